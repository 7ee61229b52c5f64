/*
 * Shows a sample photo with two instruction lines, either for a passport (foreign users) or for a
 * Thai citizen ID, based on the "foreigner" intent extra. When the "take_photo" extra is set, it
 * also shows a take-photo button. That button sets RESULT_OK before going back, so a caller
 * started for a result can tell a confirm from a plain back. createIntent writes the two extras
 * under the same keys that onCreate reads.
 */
package asia.bluepay.wallet.kyc.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import asia.bluepay.wallet.baseactivity.BaseWalletActivity
import butterknife.ButterKnife
import unnamed.AnimRes
import unnamed.DrawableRes2
import unnamed.IdRes2
import unnamed.LayoutRes3
import unnamed.StringResourceIds3

class KYCPhotoExampleActivity : BaseWalletActivity() {
    /**
     * The exit animation is applied after the base back handling, so this screen leaves by sliding
     * down, both from the back button and from take-photo.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(0, AnimRes.slide_out_to_bottom)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes3.kyc_activity_photo_example)
        ButterKnife.bind(this)
        actionBarView.visibility = View.VISIBLE
        actionBarView.setStyle(1)
        actionBarView.setBackListener { v: View? -> onBackPressed() }
        val foreigner = intent.getBooleanExtra("foreigner", false)
        if (foreigner) {
            setActionBarTitleRes(StringResourceIds3.kyc_photo_passport_example_text1)
            findViewById<TextView>(IdRes2.textView2).setText(StringResourceIds3.kyc_photo_passport_example_text2)
            findViewById<TextView>(IdRes2.textView3).setText(StringResourceIds3.kyc_photo_passport_example_text3)
            findViewById<ImageView>(IdRes2.imageView).setImageResource(DrawableRes2.kyc_ic_photo_example_foreigner)
        } else {
            setActionBarTitleRes(StringResourceIds3.kyc_photo_citizenid_example_text1)
            findViewById<TextView>(IdRes2.textView2).setText(StringResourceIds3.kyc_photo_citizenid_example_text2)
            findViewById<TextView>(IdRes2.textView3).setText(StringResourceIds3.kyc_photo_citizenid_example_text3)
            findViewById<ImageView>(IdRes2.imageView).setImageResource(DrawableRes2.kyc_ic_photo_example_thai)
        }
        // Without this extra the button stays hidden. The screen then only shows the example, and
        // leaving it keeps Android's default result of RESULT_CANCELED.
        val takePhoto = intent.getBooleanExtra("take_photo", false)
        findViewById<TextView>(IdRes2.takePhotoTv).visibility = if (takePhoto) View.VISIBLE else View.GONE
        findViewById<TextView>(IdRes2.takePhotoTv).setOnClickListener { v: View? ->
            setResult(RESULT_OK)
            onBackPressed()
        }
    }

    companion object {
        /**
         * Both flags go in as boolean extras; onCreate reads each with a default of false.
         */
        fun createIntent(
            context: Context,
            foreigner: Boolean,
            takePhoto: Boolean
        ): Intent {
            val intent = Intent(context, KYCPhotoExampleActivity::class.java)
            intent.putExtra("foreigner", foreigner)
            intent.putExtra("take_photo", takePhoto)
            return intent
        }
    }
}
