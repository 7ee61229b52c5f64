/*
 * A MessageInfoFactory that returns null for both syntax and default instance and reports that it
 * is not a message set.
 */
package unnamed;

import com.google.protobuf.ProtoSyntax;

public final class NullMessageInfoFactory implements MessageInfoFactory {

    @Override
    public ProtoSyntax getSyntax() {
        return null;
    }

    @Override
    public ProtoMessage getDefaultInstance() {
        return null;
    }

    @Override
    public boolean isMessageSet() {
        return false;
    }

}
