/*
 * Shows the electronic-signature step of KYC in one of two modes, chosen by the route extras
 * injected at creation. When not yet signed, it shows a drawing palette, a clear link, a tip and a
 * save button in the action bar. When already signed, it hides those and loads the stored
 * signature image from the signed URL. Every click is routed through one inner listener class that
 * switches on an action code.
 */
package asia.bluepay.wallet.kyc.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import asia.bluepay.wallet.base.widget.PaletteView
import asia.bluepay.wallet.baseactivity.BaseWalletActivity
import asia.bluepay.wallet.common.widget.ActionBarView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import android.widget.ImageView
import android.widget.TextView
import unnamed.R
import unnamed.AppHelper
import unnamed.ColorRes3
import unnamed.LayoutRes3
import unnamed.StringResourceIds3

@Route(path = "/kyc/sign")
class KYCSignActivity: BaseWalletActivity() {

    companion object

    /**
     * Each getter calls findViewById again on every access, so these work only after
     * setContentView; before that the lookup returns null and the cast fails.
     */
    private val paletteView get() = `_$_findCachedViewById`(R.id.paletteView) as PaletteView
    private val signClearTv get() = `_$_findCachedViewById`(R.id.signClearTv) as TextView
    private val signTipTv get() = `_$_findCachedViewById`(R.id.signTipTv) as TextView
    private val signPicIv get() = `_$_findCachedViewById`(R.id.signPicIv) as ImageView

    /**
     * Does a fresh findViewById on each call and keeps no cache.
     */
    fun `_$_findCachedViewById`(id: Int): View? = findViewById(id)

    /**
     * Stays false when the intent has no "isSigned" extra, which opens the drawing mode.
     */
    @kotlin.jvm.JvmField
    @com.alibaba.android.arouter.facade.annotation.Autowired(name = "isSigned")
    public var mIsSigned : Boolean = false

    /**
     * Read only in the signed branch, and null when the extra is absent.
     */
    @kotlin.jvm.JvmField
    @com.alibaba.android.arouter.facade.annotation.Autowired(name = "signedUrl")
    public var mSignedUrl : String? = null

    /**
     * Defaults to true when the intent has no "autoUpload" extra.
     */
    @kotlin.jvm.JvmField
    @com.alibaba.android.arouter.facade.annotation.Autowired(name = "autoUpload")
    public var mAutoUpload : Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the mIsSigned check below, or the default false would always pick the
        // drawing mode.
        ARouter.getInstance().inject(this)

        setContentView(LayoutRes3.kyc_activity_sign)
        if (!mIsSigned) {
            paletteView.visibility = View.VISIBLE
            signClearTv.visibility = View.VISIBLE
            signTipTv.visibility = View.VISIBLE
            signPicIv.visibility = View.GONE
            paletteView.mode = PaletteView.Mode.DRAW
            paletteView.setEraserSize(30F)
            paletteView.setPenRawSize(20F)
            //  右侧text item
            actionBarView.setRightButton(0, getString(StringResourceIds3.kyc_sign_save),
                    resources.getColor(ColorRes3.common_action_blue_text_color), SignClickListener(0))
        } else {
            paletteView.visibility = View.GONE
            signClearTv.visibility = View.GONE
            signTipTv.visibility = View.GONE
            signPicIv.visibility = View.VISIBLE
            AppHelper.loadImageWithTransforms(this, signPicIv, mSignedUrl, null, null)
        }
        // Set in both modes, though the clear link is hidden when already signed.
        signClearTv.setOnClickListener(SignClickListener(1))

        val titleBar: ActionBarView = actionBarView
        titleBar.style = 1
        titleBar.setTitle(StringResourceIds3.kyc_e_sign)
        // Back only finishes the activity and sets no result.
        titleBar.setBackListener(SignClickListener(2))
    }

    override fun getAFPageName(): String {
        return "View_KYC_SIGN"
    }

    // action: 0 = save button, 1 = clear button, 2 = back button
    private inner class SignClickListener(private val action: Int) : View.OnClickListener {
        /**
         * Any code other than 0, 1 or 2 does nothing.
         */
        override fun onClick(v: View?) {
            when (action) {
                1 -> {
                    // Wipes the strokes on the palette but keeps the activity open.
                    paletteView.clearMaskPaint()
                }
                2 -> {
                    finish()
                }
                0 -> {
                    // The drawn signature is saved through unnamed.SignClickListener, which hands
                    // the file back ("save_path", RESULT_OK) or uploads it when mAutoUpload is set.
                    unnamed.SignClickListener(0, this@KYCSignActivity).onClick(v)
                }
            }
        }
    }

}
