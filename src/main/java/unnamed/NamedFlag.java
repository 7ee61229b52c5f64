package unnamed;

/**
 * Mutable holder pairing a name with an enabled flag.
 */
public class NamedFlag {
    public String name;
    public boolean enabled;

    public NamedFlag(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
