/*
 * Runs a network diagnosis against a fixed host list and shows the output. onCreate builds one
 * DomainItem per host, wraps them in a DomainCheckTask with the device IMEI, and starts a
 * NetDiagnosisTask aimed at the host flagged for tracing. The activity is the KycResultCallback:
 * onFailure appends text to resultView, while onSuccess and onError unlock the copy button. The
 * copy button puts the collected text on the clipboard. onDestroy stops the task and drops both
 * references.
 */
package asia.bluepay.client.business.module.user.setup;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.utils.DeviceInfoUtil;
import asia.bluepay.wallet.base.utils.ImsCardInfo;
import asia.bluepay.wallet.baseactivity.BaseWalletActivity;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.AppConfig2;
import unnamed.ClipboardUtil;
import unnamed.DomainCheckTask;
import unnamed.DomainItem;
import unnamed.KycResultCallback;
import unnamed.NetDiagnosisTask;
import unnamed.ToastUtils;

public class NetworkDiagnosisActivity extends BaseWalletActivity implements KycResultCallback {


    /**
     * Cleared in onCreate; text is added to it only through onFailure.
     */
    public TextView resultView;
    public Button copyButton;
    /**
     * Assigned in onCreate and set to null in onDestroy; the null check there relies on that.
     */
    public DomainCheckTask diagnosisTask;


    /**
     * true marks a run in progress: the button is disabled, dimmed to 0.4 alpha and labelled as
     * running; false restores it.
     */
    public final void updateCopyButton(boolean copying) {
        if (copying) {
            copyButton.setEnabled(false);
            copyButton.setAlpha(0.4f);
            copyButton.setText("Running...");
        } else {
            copyButton.setEnabled(true);
            copyButton.setAlpha(1f);
            copyButton.setText("Copy Result");
        }
    }

    @Override
    public void onSuccess(String bigStr) {
        updateCopyButton(false);

    }

    @Override
    public void onFailure(String detail) {
        // Null or empty details are skipped so nothing blank is appended.
        if (!TextUtils.isEmpty(detail)) {
            resultView.append(detail);
        }
    }

    @Override
    public void onError(Exception e) {
        // Unlocks the button so any partial output can still be copied.
        updateCopyButton(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_diagnosis);
        setActionBarTitleRes(R.string.network_diagnosis_title);
        resultView = findViewById(R.id.tv_result);

        copyButton = findViewById(R.id.btn_copy);
        findViewById(R.id.btn_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A clipboard failure is caught and shown as a toast.
                try {
                    ClipboardUtil.copyText(NetworkDiagnosisActivity.this, resultView.getText().toString());
                    ToastUtils.show(R.string.netdiag_copy_success);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show(R.string.netdiag_copy_fail);
                }
            }
        });
        resultView.setText("");

        // Only the IMEI from this card info is passed to the task.
        ImsCardInfo ims = DeviceInfoUtil.getImsCardInfo(this);
        Application application = this.getApplication();
        // ping and DNS checks are turned off for this host and the next four; their other checks
        // keep the DomainItem defaults.
        DomainItem itemImg = new DomainItem("images.wallet.example");
        itemImg.pingCheck = false;
        itemImg.dnsCheck = false;

        DomainItem itemOss = new DomainItem("storage.wallet.example");
        itemOss.pingCheck = false;
        itemOss.dnsCheck = false;

        DomainItem itemMart = new DomainItem("mall-images.wallet.example");
        itemMart.pingCheck = false;
        itemMart.dnsCheck = false;

        DomainItem itemGoogle = new DomainItem("www.google.com");
        itemGoogle.pingCheck = false;
        itemGoogle.dnsCheck = false;

        DomainItem itemFacebook = new DomainItem("www.facebook.com");
        itemFacebook.pingCheck = false;
        itemFacebook.dnsCheck = false;

        // The gateway is the only item this method sets traceCheck on, so the loop below picks its
        // host as the trace target.
        DomainItem itemGW = new DomainItem(AppConfig2.BASE_URL_GATEWAY);
        itemGW.webCheck = true;
        itemGW.traceCheck = true;

        // The gateway goes first in the list.
        ArrayList<DomainItem> domains = new ArrayList<>();
        domains.add(itemGW);
        domains.add(itemGoogle);
        domains.add(itemFacebook);
        domains.add(itemImg);
        domains.add(itemOss);
        domains.add(itemMart);


        diagnosisTask = new DomainCheckTask(application, domains, ims.imei, this);

        try {
            // the last domain flagged for tracing becomes the trace target
            Iterator<DomainItem> iterator = diagnosisTask.domains.iterator();
            // Stays empty if no item has traceCheck set.
            String traceHost = "";
            while (iterator.hasNext()) {
                DomainItem item = iterator.next();
                if (item.traceCheck) {
                    traceHost = item.host;
                }
            }
            NetDiagnosisTask task = new NetDiagnosisTask(diagnosisTask.application, diagnosisTask.domains, traceHost, diagnosisTask.imei, diagnosisTask);
            // Kept on diagnosisTask so onDestroy can reach and stop it.
            diagnosisTask.task = task;
            task.running = true;
            task.execute(new String[0]);
        } catch (Exception e) {
            // A failure while starting goes to the task's callback, which is this activity.
            KycResultCallback callback = diagnosisTask.callback;
            if (callback != null) {
                callback.onError(e);
            }
        }


        // Locks the copy button while the diagnosis runs; onSuccess or onError unlocks it.
        updateCopyButton(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the running diagnosis and clears both references; the null checks make a repeated
        // call harmless.
        DomainCheckTask checkTask = this.diagnosisTask;
        if (checkTask != null) {
            Log.i("AAA", "TraceTask stop");
            NetDiagnosisTask task = checkTask.task;
            if (task != null) {
                task.stopNetDiagnosis();
            }
            checkTask.task = null;
            diagnosisTask = null;
        }
    }

}
