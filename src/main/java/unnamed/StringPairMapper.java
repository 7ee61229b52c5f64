package unnamed;

/**
 * A single-method callback that maps a default string pair and a name to a resulting string.
 */
public interface StringPairMapper {
    String transform(String defaultPair, String name);
}
