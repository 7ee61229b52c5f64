/*
 * Read-only view of a ProtoMessage: initialization check and default instance.
 */
package unnamed;

public interface ProtoMessageOrBuilder {

    boolean isInitialized();

    ProtoMessage getDefaultInstanceForType();


}
