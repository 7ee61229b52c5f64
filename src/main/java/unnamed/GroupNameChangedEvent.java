package unnamed;

/**
 * Posted when a group gets a new name: type "type_default" when this user renamed it,
 * "type_net" when the name came with a fetched message.
 */
public class GroupNameChangedEvent {
    public final String groupId;
    public final String groupName;
    public final String type;

    public GroupNameChangedEvent(String groupId, String groupName, String type) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.type = type;
    }
}
