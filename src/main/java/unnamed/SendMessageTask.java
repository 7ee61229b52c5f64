/*
 * Wraps ChatMsgActivityPresenter.saveMessageToDb as an RxJava Function. The constructor captures
 * the ten message strings. apply passes them on with the incoming Integer as the last argument and
 * returns the presenter's Boolean.
 */
package unnamed;

import asia.bluepay.client.business.module.im.ChatMsgActivityPresenter;

import io.reactivex.functions.Function;

/**
 * Stores a sent message and its session on a background thread; see
 * ChatMsgActivityPresenter.saveMessageToDb for the arguments.
 */
public class SendMessageTask implements Function<Integer, Boolean> {
    public final ChatMsgActivityPresenter presenter;
    public final String senderName;
    public final String senderPic;
    public final String receiverName;
    public final String receiverPic;
    public final String receiverId;
    public final String receiveType;
    public final String messageId;
    public final String messageType;
    public final String messageBody;
    public final String isRedPackageOpen;

    /**
     * All ten strings are stored as given, with no null checks, so whatever the caller passes
     * reaches saveMessageToDb unchanged.
     */
    public SendMessageTask(ChatMsgActivityPresenter presenter, String senderName, String senderPic, String receiverName, String receiverPic, String receiverId, String receiveType, String messageId, String messageType, String messageBody, String isRedPackageOpen) {
        this.presenter = presenter;
        this.senderName = senderName;
        this.senderPic = senderPic;
        this.receiverName = receiverName;
        this.receiverPic = receiverPic;
        this.receiverId = receiverId;
        this.receiveType = receiveType;
        this.messageId = messageId;
        this.messageType = messageType;
        this.messageBody = messageBody;
        this.isRedPackageOpen = isRedPackageOpen;
    }

    @Override
    public Boolean apply(Integer value) throws Exception {
        // Any exception thrown by saveMessageToDb propagates out of apply. RxJava turns it into an
        // onError signal for the stream.
        return presenter.saveMessageToDb(senderName, senderPic, receiverName, receiverPic, receiverId, receiveType, messageId, messageType, messageBody, isRedPackageOpen, value);
    }
}
