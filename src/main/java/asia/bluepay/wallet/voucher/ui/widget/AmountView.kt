/*
 * A LinearLayout counter with plus and minus images that steps an integer between 0 and maxAmount
 * and shows it in a text view. Init inflates the layout and binds the three children. Each click
 * runs onClick, which changes amount, rewrites the text and then calls notifyAmountChanged.
 * Setting amount or maxAmount directly does not refresh the text.
 */
package asia.bluepay.wallet.voucher.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import asia.bluepay.wallet.voucher.R
import unnamed.ToastUtils

//实现自增加和自减少的金额view
class AmountView @JvmOverloads constructor(context: Context,attrs: AttributeSet? =null) : LinearLayout(context,attrs), View.OnClickListener {
    /**
     * Gets the count after every plus or minus click, even a click that leaves it unchanged at a
     * bound.
     */
    var listener: ((Int) -> Unit)? = null

    var imgIncrease: ImageView
    var imgDecrease: ImageView
    var tvNum: TextView

    var maxAmount: Int = 100
    var amount: Int= 0

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.voucher_amount_view, this)
        imgIncrease = root.findViewById(R.id.iv_amount_plus)
        imgDecrease = root.findViewById(R.id.iv_amount_subtract)
        tvNum = root.findViewById(R.id.tv_now_selected_num)
        tvNum.text = amount.toString()
        imgIncrease.setOnClickListener(this)
        imgDecrease.setOnClickListener(this)
    }

    fun notifyAmountChanged(amount:Int) {
        listener?.invoke(amount)
    }

    //点击加减时触发的操作
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_amount_plus -> {
                // At the cap the count is clamped, not raised: with maxAmount 100 and amount 100
                // it stays 100 and a toast is shown.
                if (amount >= maxAmount) {
                    amount = maxAmount
                    ToastUtils.show(R.string.voucher_buy_num_exceed)
                } else {
                    amount += 1
                }
                tvNum.text = amount.toString()

                notifyAmountChanged(amount)
            }
            R.id.iv_amount_subtract -> {
                // The count never drops below zero; at 0 a minus click reports 0 again.
                if(amount > 0) {
                    amount -= 1
                }else{
                    amount = 0
                }
                tvNum.text = amount.toString()
                notifyAmountChanged(amount)
            }
        }
    }
}
