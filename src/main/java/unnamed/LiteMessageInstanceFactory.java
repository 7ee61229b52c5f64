/*
 * Builds a fresh mutable message by asking the given lite default instance for
 * NEW_MUTABLE_INSTANCE; any input that is not a GeneratedMessageLite fails the cast.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class LiteMessageInstanceFactory implements InstanceFactory {

    public final Object newInstance(Object defaultInstance) {
        return ((GeneratedMessageLite) defaultInstance).dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE);
    }
}
