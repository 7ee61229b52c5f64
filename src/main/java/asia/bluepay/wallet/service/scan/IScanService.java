/*
 * ARouter provider contract for scanning: it opens the scanner with or without a request code for
 * a result, handles a given code or result string, and opens the scan history.
 */
package asia.bluepay.wallet.service.scan;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 扫码相关能力
 */
public interface IScanService extends IProvider {

    /**
     * 打开扫码界面返回一个result
     */
    void startScanForResult(Context activity, int requestCode);

    /**
     * 打开扫码界面
     */
    void openScanPage(Context activity);

    void openScanWithCode(Context activity, String code);


    void parseScanResult(Context activity, String result);


    /**
     * openScanHistory
     */
    void openScanHistory(Context context);

}
