/*
 * Mutable carrier for a named handler call, holding a callback id and data, plus response id and
 * data.
 */
package unnamed;

public class BridgeMessage {
    public String handlerName;
    public String callbackId;
    public Object data;

    public String responseId;
    public Object responseData;
}
