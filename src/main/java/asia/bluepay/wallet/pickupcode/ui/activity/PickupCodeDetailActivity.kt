/*
 * Shows the pickup code for one item handed in through ARouter. onCreate fills the screen from the
 * injected message and picks expired or valid styling from dayToExpired, and refund options from
 * buyType and dayToRefund. It also builds an off-screen save layout with the same data.
 * saveQrPicture later measures that layout, draws it into a bitmap and hands the bitmap to
 * SaveQrRunnable on a new thread. showQrCode encodes the QR images off the main thread for both
 * the screen and the save layout, and refundFlag goes back to the caller when the user leaves.
 */
package asia.bluepay.wallet.pickupcode.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import asia.bluepay.wallet.base.widget.TypefaceTextView
import asia.bluepay.wallet.baseactivity.BaseWalletActivity
import asia.bluepay.wallet.pickupcode.bean.PickupCodeListBean

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import kotlin.jvm.internal.Ref

import unnamed.AppHelper
import unnamed.BackButtonListener
import unnamed.ColorResources4
import unnamed.ConfirmDialog
import unnamed.ErrorConsumer
import unnamed.FontResources
import unnamed.LanguageUtils
import unnamed.PickupCodeCancelListener
import unnamed.PickupCodeClickListener
import unnamed.QrCodeEncoder
import unnamed.ResDrawable
import unnamed.ResId
import unnamed.ResLayout
import unnamed.SaveQrRunnable
import unnamed.StringResIds2
import unnamed.ToastUtils
import unnamed.DensityUtils
import unnamed.Analytics
import unnamed.f63
import unnamed.Schedulers
import unnamed.MainThreadScheduler

/**
 * 功能描述：取货码落地页
 */
@Route(path = "/pickupcode/detail")
class PickupCodeDetailActivity : BaseWalletActivity() {

    /**
     * ARouter.inject in onCreate copies the intent extra with this key into this field. If the
     * extra is missing the field stays null, and onCreate then leaves every view unfilled.
     */
    @Autowired(name = "pickupcode_detail_msg")
    @JvmField
    var mPickupCodeMsg: PickupCodeListBean.PickupCodeMsg? = null

    private lateinit var goodsImage: ImageView
    private lateinit var goodsNameText: TextView
    private lateinit var expireTimeText: TextView
    private lateinit var pickupCodeText: TextView
    private lateinit var qrCodeImage: ImageView
    private lateinit var refundSymbolImage: ImageView
    private lateinit var expiredDespText: TextView
    private lateinit var despText1: TextView
    private lateinit var pictureDespText2: TextView
    private lateinit var refundDaysText: TextView
    /**
     * Inflated in onCreate without a parent, so it is never attached to the window. It stays null
     * when no message was injected, and saveQrPicture then draws nothing.
     */
    private var saveView: View? = null
    /**
     * Assigned only inside onCreate's message block, so reading it when mPickupCodeMsg was null
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var saveButton: TextView
    /**
     * Read here only in onBackPressed, where it becomes the pickup_refund extra; its value comes
     * from whatever assigns this public field.
     */
    var refundFlag = false
    /**
     * Its queue is cleared in onDestroy so nothing posted to it runs after the activity is gone.
     */
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before mPickupCodeMsg is read below, because injection is what copies the
        // intent extra into that field.
        ARouter.getInstance().inject(this)
        setContentView(ResLayout.pickup_activity_code_detail)
        actionBarView.setStyle(1)
        actionBarView.setBottomLineVisibility(View.GONE)
        actionBarView.setTitle(getString(StringResIds2.string_pick_up_code))

        actionBarView.setBackListener(BackButtonListener(this))
        goodsImage = findViewById(ResId.iv_pickup_details_goods)
        goodsNameText = findViewById(ResId.tv_pickup_details_goods_name)
        expireTimeText = findViewById(ResId.tv_sq_automatic_expired_time)
        pickupCodeText = findViewById(ResId.tv_pickup_code_code)
        qrCodeImage = findViewById(ResId.iv_pickup_code_qr)

        refundSymbolImage = findViewById(ResId.iv_pickup_symbol_refund)
        expiredDespText = findViewById(ResId.tv_pickup_code_expired_dsp)
        despText1 = findViewById(ResId.tv_pickup_code_desp1)
        pictureDespText2 = findViewById(ResId.tv_pickup_code_picture_desp2)
        refundDaysText = findViewById(ResId.tv_save_qr_refund_days)

        mPickupCodeMsg?.let {
            val layoutParams = window.attributes
            // brightness 204 of 255; a non-positive level would fall back to the system setting
            layoutParams.screenBrightness = if (204f <= 0) {
                -1f
            } else {
                0.8f
            }
            window.attributes = layoutParams
            val dayToExpired = it.dayToExpired
            // The button is created even when it is not added to the action bar, so the lateinit
            // field is always set once a message exists.
            saveButton = TextView(this)
            // Zero still counts as valid: a dayToExpired of 0 adds the save button, while -1
            // treats the code as expired.
            if (dayToExpired >= 0) {
                saveButton.typeface = ResourcesCompat.getFont(this, FontResources.roboto_regular)
                saveButton.text = getString(StringResIds2.pickup_string_save)
                saveButton.textSize = 18f
                saveButton.setTextColor(ContextCompat.getColor(baseContext, ColorResources4.common_action_blue_text_color))
                val saveBtnParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Tag 0 on PickupCodeClickListener separates this click from the refund text's
                // tags 1 and 2 below.
                actionBarView.addRightView(saveButton, saveBtnParams, PickupCodeClickListener(0, this))
            }
            AppHelper.loadImageWithTransforms(this, goodsImage, it.img, null, null)
            goodsNameText.text = it.name
            // buyType "2" keeps the valid-until date visible even after expiry. Otherwise the
            // expired case makes it INVISIBLE, so its space in the layout is kept.
            if ("2" == it.buyType || dayToExpired >= 0) {
                expireTimeText.visibility = View.VISIBLE
                expireTimeText.text = getString(StringResIds2.pickup_valid_until_data, it.expireTime)
            }else{
                expireTimeText.visibility = View.INVISIBLE
            }
            if (dayToExpired < 0) {
                refundSymbolImage.visibility = View.VISIBLE
                var region = LanguageUtils.getCurrentLanguage()
                // Language code "2" picks the _th expired stamp, "3" picks the _ind one, and any
                // other value picks the _eng one.
                when (region) {
                    "2" -> {
                        refundSymbolImage.setImageResource(ResDrawable.pickup_code_symbol_expired_th)
                    }
                    "3" -> {
                        refundSymbolImage.setImageResource(ResDrawable.pickup_code_symbol_expired_ind)
                    }
                    else -> {
                        refundSymbolImage.setImageResource(ResDrawable.pickup_code_symbol_expired_eng)
                    }
                }
            } else {
                refundSymbolImage.visibility = View.GONE
            }
            // Expired codes get a different text colour and background and show the expired hint.
            // The two usage hints become INVISIBLE rather than GONE, so the layout keeps its
            // shape.
            if (dayToExpired < 0) {
                pickupCodeText.setTextColor(-0x373634)
                pickupCodeText.setBackgroundResource(ResDrawable.pickup_bg_f0f0f0_corner4)
                expiredDespText.visibility = View.VISIBLE
                despText1.visibility = View.INVISIBLE
                pictureDespText2.visibility = View.INVISIBLE

            } else {
                pickupCodeText.setTextColor(-0xffaa0f)
                pickupCodeText.setBackgroundResource(ResDrawable.pickup_shape_coner4_bg_140055f1)
                expiredDespText.visibility = View.GONE
                despText1.visibility = View.VISIBLE
                pictureDespText2.visibility = View.VISIBLE
            }
            pickupCodeText.text = it.pickUpCode
            showQrCode(it.qrCode, qrCodeImage)
            refundDaysText.setTextColor(ContextCompat.getColor(baseContext, ColorResources4.common_blue))
            refundDaysText.text = getString(StringResIds2.pickup_string_refund)
            // buyType "2" hides the refund text and turns off its clicks. Other types show it,
            // with a listener chosen by dayToRefund.
            if ("2" == it.buyType) {
                refundDaysText.visibility = View.INVISIBLE
                refundDaysText.isClickable = false
            } else {
                refundDaysText.visibility = View.VISIBLE
                // Only a positive dayToRefund gets tag 1; zero and negative values both get tag 2.
                if (it.dayToRefund > 0) {
                    refundDaysText.setOnClickListener(PickupCodeClickListener(1, this))
                } else {
                    refundDaysText.setOnClickListener(PickupCodeClickListener(2, this))
                }
            }

            // Nothing lays this view out on screen, so saveQrPicture has to measure and lay it out
            // by hand before drawing it.
            saveView = layoutInflater.inflate(ResLayout.pickup_layout_code_save_qr, null)
            val gIv = saveView!!.findViewById<ImageView>(ResId.iv_save_qr_goods)
            val gtv = saveView!!.findViewById<TypefaceTextView>(ResId.tv_save_qr_goods_name)
            val pctv = saveView!!.findViewById<TypefaceTextView>(ResId.tv_save_qr_pickup_code)
            val artv = saveView!!.findViewById<TypefaceTextView>(ResId.ttv_sq_automatic_refund_time)
            val qrIv = saveView!!.findViewById<ImageView>(ResId.iv_qr_save_qr)
            val despText = saveView!!.findViewById<TextView>(ResId.tv_save_qr_desp)
            val bottomText = saveView!!.findViewById<TextView>(ResId.tv_save_qr_bottom)
            AppHelper.loadImageWithTransforms(this, gIv, it.img, null, null)
            gtv.text = it.name
            // Only the saved picture shows the automatic refund time; the screen shows the
            // valid-until date instead.
            artv.text = getString(StringResIds2.pickup_automatic_refund_time_s, it.autoRefundTime)
            pctv.text = it.pickUpCode
            // The same content is encoded a second time, so this image gets its own bitmap,
            // separate from the on-screen one.
            showQrCode(it.qrCode, qrIv)
            despText.text = Html.fromHtml(getString(StringResIds2.pickup_save_qr_picture_desp1))
            bottomText.text = Html.fromHtml(getString(StringResIds2.pickup_better_life_u_enjoy))
            // Logged only when a message was injected, keyed by the message id.
            Analytics.statisticsService().logPageEvent("page_pickupcode_detail", it.id)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending callback and message at once.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("pickup_refund", refundFlag)
        // The result code is RESULT_CANCELED even when refundFlag is true, so callers have to read
        // the pickup_refund extra instead of the result code.
        setResult(Activity.RESULT_CANCELED, intent)
        super.onBackPressed()
    }

    @SuppressLint("CheckResult")
    fun showQrCode(content: String?, view: ImageView?) {
        // Encodes content as a square QR bitmap whose side is 150dp converted to pixels. The work
        // is subscribed on Schedulers.computation(), and the bitmap is set on view from
        // MainThreadScheduler.get() through ImageBitmapConsumer. Any error only shows the
        // generate-code failure toast; the error's message and code are ignored.
        f63.create<Bitmap> { e ->
            val bitmap = QrCodeEncoder.encode(content, AppHelper.dpToPx(baseContext, 150f))
            e.onNext(bitmap)
            e.onComplete()
        }.subscribeOn(Schedulers.computation()).observeOn(MainThreadScheduler.get())
                .subscribe(ImageBitmapConsumer(view), ErrorConsumer({msg, code->
                    ToastUtils.showToast(getString(StringResIds2.pickup_code_failed_generate_code), 0)
                }))
    }

    companion object {

        @JvmStatic
        fun saveQrPicture(activity: PickupCodeDetailActivity) {
            // Below API 23 the check is skipped, because storage permission is granted at install.
            // On 23 and up, a missing WRITE_EXTERNAL_STORAGE grant stops the save with a toast.
            val wrt = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
            if (wrt) {
                //권한 거부 상태일 때
                ToastUtils.showToast(StringResIds2.pickup_permission_camera_refused)
            } else {
                // Both specs are EXACTLY the screen size, so the save layout renders at full
                // screen width and height whatever its own layout params say. The same specs are
                // also passed to SaveQrRunnable.
                val measureWidth = View.MeasureSpec.makeMeasureSpec(DensityUtils.getScreenWidth(activity.baseContext), View.MeasureSpec.EXACTLY);
                val measureHeight = View.MeasureSpec.makeMeasureSpec(DensityUtils.getScreenHeight(activity.baseContext), View.MeasureSpec.EXACTLY);
                activity.saveView?.let { view ->
                    view.measure(measureWidth, measureHeight)
                    // layout() is what gives the view a non-zero width and height. Without it,
                    // createBitmap below would get 0 and throw.
                    view.layout(0, 0, view.measuredWidth, view.measuredHeight)
                    // the bitmap is shared with the saving thread
                    val bitmapRef = Ref.ObjectRef<Bitmap?>()
                    bitmapRef.element = null
                    try {
                        // RGB_565 takes 2 bytes per pixel, so a 1080x1920 screen needs 1080*1920*2
                        // = 4,147,200 bytes, about 4 MB. Any failure here, such as a zero size or
                        // running out of memory, leaves the element null.
                        bitmapRef.element = Bitmap.createBitmap(view.width, view.height,
                                Bitmap.Config.RGB_565)
                    } catch (t: Throwable) {
                        t.printStackTrace()
                    }
                    val bitmap = bitmapRef.element
                    if (bitmap == null) {
                        ToastUtils.showToast(StringResIds2.pickup_failed_to_save_image_pls_try_again)
                    } else {
                        val canvas = Canvas(bitmap)
                        // RGB_565 has no alpha and a new bitmap starts at zero, so without this
                        // fill the transparent parts of the layout would come out black instead of
                        // white.
                        canvas.drawColor(Color.WHITE)
                        view.draw(canvas)
                        // The loading indicator is shown here, and nothing in this method hides it
                        // again.
                        activity.showLoading()
                        // The runnable gets the Ref holder rather than the bitmap itself, together
                        // with the same measure specs used above.
                        Thread(SaveQrRunnable(bitmapRef, activity, measureWidth, measureHeight)).start()
                    }
                }
            }
        }

        @JvmStatic
        fun showRefundConfirm(activity: PickupCodeDetailActivity) {
            // The positive button hands the activity to PickupCodeCancelListener, and the negative
            // button has no listener.
            val refundDialog = ConfirmDialog.Builder(activity)
            refundDialog.setMessage(StringResIds2.pickup_are_you_sure_to_refund)
            refundDialog.setPositiveButton(StringResIds2.pickup_string_sure, PickupCodeCancelListener(activity))
            refundDialog.setNegativeButton(StringResIds2.cancel,null)
            refundDialog.create()
        }
    }
}
