/*
 * Callbacks a pay result screen implements on top of LoadingView. Through them it receives the
 * queried result, a banner ad, a status flag, the comment prompt, processing texts and a shake
 * result.
 */
package unnamed;

import asia.bluepay.wallet.common.function.advert.bean.AdWrapperEntity;
import asia.bluepay.wallet.payresult.bean.PayResultMsgEntity;
import asia.bluepay.wallet.payresult.bean.ShakeResultBean;

public interface PayResultView extends LoadingView {

    void onQueryPayResultCompleted(PayResultMsgEntity data);

    void showBanner(AdWrapperEntity ad);

    void onRequestMsmStatusSuccess(boolean need);

    void showCommentDialog();

    void setProcessingDefaultText();

    void setProcessingText(String ptdz, String pseq, String clk, String merName);

    void onShakeResult(ShakeResultBean shakeResult);
}
