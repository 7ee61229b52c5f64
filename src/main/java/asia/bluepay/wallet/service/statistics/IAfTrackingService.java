/*
 * Declares an ARouter provider for event tracking that is set up with the Application, logs named
 * events, sends data, reports to a result listener and takes Activity resumes.
 */
package asia.bluepay.wallet.service.statistics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.OnResultListener;

public interface IAfTrackingService extends IProvider {

    void init(Application application);

    void logEvent(Context context, String event);

    void sendData();

    void setResultListener(OnResultListener resultListener);

    void onResume(Activity activity);

}
