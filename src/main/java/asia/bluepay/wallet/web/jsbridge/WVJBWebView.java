package asia.bluepay.wallet.web.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.JsMessage;

/**
 * A WebView with a two-way bridge to its page (the WebViewJavascriptBridge protocol): the page
 * calls handlers registered here by name and gets their answers, and the app calls the page's
 * handlers. The page side is the script in BRIDGE_JS, set up when a page finishes loading or asks
 * for it (https://__bridge_loaded__); messages from the page come in through the WVJBInterface
 * object and go out through evaluateJavascript.
 */
public class WVJBWebView extends WebView {

    /** The answer channel handed to a handler; onResult is another name for respond. */
    public interface ResponseCallback extends h {
        void respond(Object data);

        default void onResult(Object data) {
            respond(data);
        }
    }

    public interface h {
        void respond(Object data);
    }

    /** A native handler that the page calls by name. */
    public interface MessageCallback {
        void onCall(Object data, ResponseCallback callback);
    }

    public interface JsHandler extends MessageCallback {
    }

    /** Gets the page's answer to callHandler. */
    public interface ResultHandler {
        void onResult(Object data);
    }

    private static final String INTERFACE_NAME = "WVJBInterface";
    private static final String LOADED_URL = "https://__bridge_loaded__";
    private static final String QUEUE_URL_SCHEME = "wvjbscheme://";

    private static final String BRIDGE_JS = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={},callbacks={},uid=1;"
            + "function send(m){window." + INTERFACE_NAME + ".notice(JSON.stringify(m));}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(n,h){handlers[n]=h;},"
            + "callHandler:function(n,d,cb){if(typeof d=='function'){cb=d;d=null;}"
            + "var m={handlerName:n,data:d};"
            + "if(cb){var id='cb_'+(uid++)+'_'+new Date().getTime();callbacks[id]=cb;m.callbackId=id;}"
            + "send(m);},"
            + "_handleMessageFromJava:function(json){var m=JSON.parse(json);"
            + "if(m.responseId){var cb=callbacks[m.responseId];if(cb){delete callbacks[m.responseId];cb(m.responseData);}return;}"
            + "var respond=function(){};"
            + "if(m.callbackId){var cid=m.callbackId;respond=function(r){send({responseId:cid,responseData:r});};}"
            + "var h=handlers[m.handlerName];if(h){h(m.data,respond);}}"
            + "};"
            + "var cbs=window.WVJBCallbacks;delete window.WVJBCallbacks;"
            + "if(cbs){for(var i=0;i<cbs.length;i++){cbs[i](window.WebViewJavascriptBridge);}}"
            + "})();";

    private final Map<String, MessageCallback> handlers = new HashMap<>();
    private final Map<String, ResultHandler> resultHandlers = new HashMap<>();
    // Messages to the page sent before its bridge is set up wait here.
    private List<JsMessage> startupMessages = new ArrayList<>();
    private long uniqueId;

    public WVJBWebView(Context context) {
        super(context);
        initBridge();
    }

    public WVJBWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBridge();
    }

    public WVJBWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initBridge();
    }

    public static boolean isBridgeUrl(String url) {
        return url != null && (url.startsWith(QUEUE_URL_SCHEME) || url.startsWith(LOADED_URL));
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public void initBridge() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new BridgeInterface(), INTERFACE_NAME);
    }

    public void releaseBridge() {
        removeJavascriptInterface(INTERFACE_NAME);
        handlers.clear();
        resultHandlers.clear();
        startupMessages = null;
    }

    public void registerHandler(String handlerName, MessageCallback messageCallback) {
        if (handlerName != null && messageCallback != null) {
            handlers.put(handlerName, messageCallback);
        }
    }

    public void callHandler(String handlerName) {
        callHandler(handlerName, null, null);
    }

    public void callHandler(String handlerName, Object data, ResultHandler resultHandler) {
        JsMessage message = new JsMessage();
        message.handlerName = handlerName;
        message.data = data;
        if (resultHandler != null) {
            String callbackId = "java_cb_" + (++uniqueId);
            resultHandlers.put(callbackId, resultHandler);
            message.callbackId = callbackId;
        }
        if (startupMessages != null) {
            startupMessages.add(message);
        } else {
            dispatchMessage(message);
        }
    }

    /**
     * Sends one message to the page's bridge.
     */
    public void dispatchMessage(JsMessage jsMessage) {
        final String script = "window.WebViewJavascriptBridge&&WebViewJavascriptBridge._handleMessageFromJava("
                + JSONObject.quote(jsMessage.toJson()) + ");";
        runOnUi(new Runnable() {
            @Override
            public void run() {
                evaluateJavascript(script, null);
            }
        });
    }

    /**
     * A bridge URL that the page loaded: the page asks for the bridge.
     */
    public void handleNativeUrl(String toNativeUrl) {
        if (isBridgeUrl(toNativeUrl)) {
            injectBridge();
        }
    }

    /**
     * Sets up the page side of the bridge (once per page) and sends the messages that waited.
     */
    public void injectBridge() {
        runOnUi(new Runnable() {
            @Override
            public void run() {
                evaluateJavascript(BRIDGE_JS, null);
                List<JsMessage> waiting = startupMessages;
                startupMessages = null;
                if (waiting != null) {
                    for (JsMessage message : waiting) {
                        dispatchMessage(message);
                    }
                }
            }
        });
    }

    /**
     * A message from the page: an answer to callHandler, or a call of a registered handler.
     */
    private void handleMessageFromJs(String json) {
        JsMessage message;
        try {
            message = JsMessage.fromJson(new JSONObject(json));
        } catch (JSONException e) {
            return;
        }
        if (message.responseId != null) {
            ResultHandler resultHandler = resultHandlers.remove(message.responseId);
            if (resultHandler != null) {
                resultHandler.onResult(message.responseData);
            }
            return;
        }
        final String callbackId = message.callbackId;
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void respond(Object data) {
                if (callbackId == null) {
                    return;
                }
                JsMessage response = new JsMessage();
                response.responseId = callbackId;
                response.responseData = data;
                dispatchMessage(response);
            }
        };
        MessageCallback handler = handlers.get(message.handlerName);
        if (handler != null) {
            handler.onCall(message.data, callback);
        }
    }

    private void runOnUi(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            post(task);
        }
    }

    private class BridgeInterface {
        @JavascriptInterface
        public void notice(final String json) {
            post(new Runnable() {
                @Override
                public void run() {
                    handleMessageFromJs(json);
                }
            });
        }
    }
}
