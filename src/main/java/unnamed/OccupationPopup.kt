/*
 * Popup listing occupations from a string array resource in a RecyclerView, with save and close
 * buttons. Showing it through showAtLocation dims the host activity window to half opacity, and
 * dismiss restores full opacity. selectedOccupation is shared state: the adapter highlights the
 * row whose text matches it, and save passes it to listener before closing. Row taps are handed to
 * CareerOptionClickListener together with the adapter, position and text.
 */
package unnamed

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class OccupationPopup(activity: Activity) : PopupWindow(), View.OnClickListener {
  internal val activity: Activity
  /**
   * Copied into a mutable list in init; getItemCount treats null as zero rows.
   */
  internal var occupations: MutableList<String>?
  lateinit var recyclerView: RecyclerView
  lateinit var adapter: OccupationAdapter
  lateinit var saveTextView: TextView
  var listener: OnOccupationSelectListener? = null
  /**
   * Passed to listener on save even when still null because no row was chosen.
   */
  var selectedOccupation: String? = null
  var occupationSelected = false

  init {
    this.activity = activity
    // Declares that the popup does not interact with the input method.
    inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
    val contentView: View = LayoutInflater.from(activity).inflate(
      LayoutRes3.kyc_layout_occupation_select, null, false
    )
    setContentView(contentView)
    width = WindowManager.LayoutParams.MATCH_PARENT
    height = ViewGroup.LayoutParams.WRAP_CONTENT
    // 设置PopupWindow可获得焦点
    isFocusable = true

    // 设置背景图片
    setBackgroundDrawable(BitmapDrawable())
    // 点击外部区域关闭
    isOutsideTouchable = true
    saveTextView = contentView.findViewById(IdRes2.tv_save)
    recyclerView = contentView.findViewById(IdRes2.recycler_view)
    recyclerView.setLayoutManager(LinearLayoutManager(activity))
    adapter = OccupationAdapter()
    // The list comes from resources, so its texts follow the app's current resource configuration.
    val data: Array<String> = activity.getResources().getStringArray(ResStrings.kyc_common_career_list)
    // The spread copies the array into a new mutable list.
    occupations = mutableListOf(*data)
    recyclerView.setAdapter(adapter)
    // Save and close both route to this popup's onClick, which tells them apart by view id.
    saveTextView.setOnClickListener(this)
    val closeIv: View = contentView.findViewById(IdRes2.verifyingCloseIv)
    closeIv.setOnClickListener(this)
  }

  // 设置窗口透明度
  fun setBackgroundAlpha(alpha: Float) {
    // Sets the alpha of the whole activity window behind the popup; e.g. 0.5f halves opacity and
    // 1f restores it.
    val window: Window = activity.getWindow()
    val lp: WindowManager.LayoutParams = window.getAttributes()
    lp.alpha = alpha
    activity.getWindow().setAttributes(lp)
  }

  override fun dismiss() {
    super.dismiss()
    // Full opacity is restored after the popup closes, for both the close and save paths.
    setBackgroundAlpha(1f)
  }

  override fun onClick(v: View) {
    val id: Int = v.getId()
    if (id == IdRes2.verifyingCloseIv) {
      dismiss()
    } else if (id == IdRes2.tv_save) {
      // The listener is optional; without one, save just closes the popup.
      val fn: OnOccupationSelectListener? = this.listener
      if (fn != null) {
        fn.onOccupationSelected(selectedOccupation)
      }
      dismiss()
    }
  }

  override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
    super.showAtLocation(parent, gravity, x, y)
    // Dimming follows a successful show, and dismiss undoes it.
    setBackgroundAlpha(0.5f)
  }

  /**
   * Inner class so rows read occupations and selectedOccupation directly from the popup.
   */
  inner class OccupationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    /**
     * Gives holders of the adapter, such as the row click listener, access to the owning popup.
     */
    val popup: OccupationPopup
      get() = this@OccupationPopup

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      // 这里加载自定义的Item布局。
      val view: View = LayoutInflater.from(parent.getContext())
        .inflate(LayoutRes3.kyc_item_occupation_select, parent, false)
      return OccupationViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
      val holder: OccupationViewHolder = viewHolder as OccupationViewHolder
      // occupations is non-null here because getItemCount returns 0 for null, so no row is bound
      // then.
      val strNumber: String = occupations!!.get(position)
      holder.textView.setText(strNumber)
      // A row is marked selected only when its text exactly equals selectedOccupation.
      holder.textView.setSelected(TextUtils.equals(strNumber, selectedOccupation))
      // A new listener per bind carries this row's position and text, so a recycled view never
      // reports its previous row.
      holder.textView.setOnClickListener(
        CareerOptionClickListener(
          this, position, strNumber
        )
      )
    }

    override fun getItemCount(): Int {
      return if (occupations != null) occupations!!.size else 0
    }
  }

  /**
   * ViewHolder，用于缓存控件
   */
  inner class OccupationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The row label is looked up once per holder and reused across binds.
     */
    val textView: TextView

    init {
      textView = itemView.findViewById(IdRes2.text)
    }
  }

  /**
   * Receives the occupation on save, which may be null if none was picked.
   */
  interface OnOccupationSelectListener {
    /**
     * 选择
     */
    fun onOccupationSelected(message: String?)
  }
}
