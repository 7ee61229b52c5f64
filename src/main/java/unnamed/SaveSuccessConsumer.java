package unnamed;

import android.app.Activity;
import android.content.Intent;

import asia.bluepay.wallet.kyc.activity.KYCSignActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Takes the path of the saved signature. With autoUpload the image is uploaded and registered
 * with the gateway (KycSignCallback closes the page); otherwise the path goes back to the caller
 * as "save_path" with RESULT_OK.
 */
public class SaveSuccessConsumer implements ThrowingConsumer<String> {
    public final KYCSignActivity activity;

    public SaveSuccessConsumer(KYCSignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(String path) {
        if (activity.mAutoUpload) {
            OssUploader.getInstance().uploadFile(OssUploader.BUCKET_PRIVATE, path)
                    .flatMap(UploadTokenMapper.INSTANCE)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new KycSignCallback(activity, activity.loadingDialog));
            return;
        }
        activity.hideLoading();
        Intent data = new Intent();
        data.putExtra("save_path", path);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
