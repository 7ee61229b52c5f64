package unnamed;

/** Posted when a machine group is picked from a list: the find tab selects it on the map. */
public class NearVmSelectEvent {
    public final ViewModelHolder vmGroup;

    public NearVmSelectEvent(ViewModelHolder vmGroup) {
        this.vmGroup = vmGroup;
    }
}
