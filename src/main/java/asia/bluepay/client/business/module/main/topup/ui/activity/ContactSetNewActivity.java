/*
 * Screen for creating or editing a top-up contact: it pre-fills name, number, amount slot, paid
 * type and telco from an optional ContactNewItem, then sends them to a FriendAddPresenter when the
 * save menu item is tapped. The amount grid's adapter holds the shared selection state: a preset
 * index, or the last slot, which carries a custom amount. The paid type and the telco limit each
 * other's choices, because each choice dialog enables options according to the other value. A
 * photo pick returns through onActivityResult and is uploaded, and custom amounts arrive through
 * ActivityHandler. The presenter calls back closeActivity or closeFriendAddFail.
 */
package asia.bluepay.client.business.module.main.topup.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.main.topup.bean.ContactNewItem;
import asia.bluepay.wallet.baseactivity.ChoosePhotoActivity;
import asia.bluepay.wallet.baseactivity.mvp.BaseMvpActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.ref.WeakReference;
import java.util.List;

import unnamed.AmountAdapter;
import unnamed.ActionSheetDialog;
import unnamed.AppHelper;
import unnamed.AvatarUploadCallback;
import unnamed.ConfirmDialog;
import unnamed.ContactChooseDialog;
import unnamed.ContactPermissionCallback;
import unnamed.ContactSetNewCallback;
import unnamed.ContactSetNoOpListener;
import unnamed.ContactTypeListener;
import unnamed.ContactTypeSelectListener;
import unnamed.DataCallback;
import unnamed.FingerprintAuthCallback;
import unnamed.FriendAddPresenter;
import unnamed.IFriendAddPresenter;
import unnamed.FriendAddView;
import unnamed.UtilsMsisdn;
import unnamed.StringUtils;
import unnamed.TelcoCatListener;
import unnamed.TelcoAisListener;
import unnamed.TelcoPenListener;
import unnamed.WalletUtils;
import unnamed.Schedulers;
import unnamed.MainThreadScheduler;
import unnamed.OssUploader;

@Route(path = "/topup/postpaid/contact")
public class ContactSetNewActivity extends BaseMvpActivity
  implements FriendAddView {
  /**
   * Null when the screen is opened without a contact; every pre-fill in initView checks this
   * before use.
   */
  @Autowired(name = "contact_item_data")
  public ContactNewItem mContactItem;

  public GridView mGridView;
  public EditText mInputNameView;
  public EditText mInputNumberView;
  public ImageView mSelectNumberView;
  public TextView mPaidTypeView;
  public TextView mTelcoTypeView;

  public int mPaidType = 1; // 1:top up 2:post paid
  /**
   * Starts at 2 and is replaced by the contact's telco when one is given; showPaidTypeDialog
   * enables the post-paid item only when this is 2 or 3.
   */
  public int mTelcoId = 2;
  /**
   * Created in initView and cleared in closeActivity so that no queued message runs after finish.
   */
  public Handler mHandler;

  /**
   * Its last index is the custom-amount slot; selectedIndex and customAmount are read on save.
   */
  public AmountAdapter mAmountAdapter;

  /**
   * The save listener casts this presenter to IFriendAddPresenter to call addFriend.
   */
  @Override
  public DataCallback createPresenter() {
    return new FriendAddPresenter();
  }

  @Override
  public void initView() {
    // Must run before mContactItem is read below, or every pre-fill sees null.
    ARouter.getInstance().inject(this);
    getActionBarView().setTitle(getString(R.string.top_up_contacts_set_up));
    getActionBarView().addMenuItem(0, R.string.set_number_save, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        String name = StringUtils.getText(mInputNameView);
        String number = StringUtils.getText(mInputNumberView);
        // Saving is refused when the name or number is empty or the number normalizes to an empty
        // string; the error dialog is shown and nothing is sent.
        if (name.length() < 1 || number.length() < 1 ||
          TextUtils.isEmpty(UtilsMsisdn.normalizeByCountry(0, number))) {
          ConfirmDialog.Builder builder = new ConfirmDialog.Builder(ContactSetNewActivity.this);
          builder.setTitle(R.string.UI_Model_Error_Goto_Tip);
          builder.setMessage(R.string.top_up_contacts_set_empty_tip);
          builder.setPositiveButton(R.string.ok, ContactSetNewActivity::dismissDialog);
          // Not cancelable, so the user must tap OK to leave the dialog.
          builder.params.cancelable = false;
          builder.show();
          return;
        }

        String customAmount = "";
        // The custom amount is sent only when the last slot is selected. With six amounts and
        // selectedIndex 5 it is sent, and 6 is passed as the last argument; with selectedIndex 2
        // an empty string and 3 are sent.
        if (mAmountAdapter.selectedIndex == mAmountAdapter.amounts.length - 1) {
          customAmount = mAmountAdapter.customAmount;
        }
        ((IFriendAddPresenter) presenter).addFriend(number, customAmount, name, mTelcoId, mPaidType,
          mAmountAdapter.selectedIndex + 1);
      }
    });

    mHandler = new ActivityHandler(ContactSetNewActivity.this);
    mGridView = findViewById(R.id.gv_contact_select);
    mAmountAdapter = new AmountAdapter();
    mGridView.setAdapter(mAmountAdapter);
    if (mContactItem != null && !TextUtils.isEmpty(mContactItem.getDefaultPic())) {
      // Integer.parseInt throws on non-numeric text. Values above 1 are shifted down by one: "3"
      // selects index 2, while "1" selects index 1.
      int p = Integer.parseInt(mContactItem.getDefaultPic());
      if (p > 1) p--;
      mAmountAdapter.setSelected(p);
    }
    // Position 0 opens the photo dialog. The last position opens it too while no custom amount is
    // set, and is selected once one exists. Every other position is selected directly.
    mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // last one : other
        if (position == 0) {
          // upload photo
          showPhotoDialog();
        } else {
          if (position == mAmountAdapter.amounts.length - 1) {
            if (TextUtils.isEmpty(mAmountAdapter.customAmount)) {
              showPhotoDialog();
            } else {
              // The bounds check keeps selectedIndex inside the amounts array.
              if (position >= 0 && position < mAmountAdapter.amounts.length) {
                mAmountAdapter.selectedIndex = position;
              }
              mAmountAdapter.notifyDataSetChanged();
              mAmountAdapter.notifyDataSetChanged();
            }
          } else {
            if (position >= 0 && position < mAmountAdapter.amounts.length) {
              mAmountAdapter.selectedIndex = position;
            }
            mAmountAdapter.notifyDataSetChanged();
            mAmountAdapter.notifyDataSetChanged();
          }
        }
      }
    });

    mInputNameView = findViewById(R.id.et_contact_input_name);
    if (mContactItem != null && !TextUtils.isEmpty(mContactItem.getUserName())) {
      mInputNameView.setText(mContactItem.getUserName());
    }

    mInputNumberView = findViewById(R.id.et_contact_input_number);
    if (mContactItem != null && !TextUtils.isEmpty(mContactItem.getMsisdn())) {
      mInputNumberView.setText(mContactItem.getMsisdn());
    }

    mSelectNumberView = findViewById(R.id.iv_contact_select_number);
    // ContactPermissionCallback receives the outcome of opening the contact picker.
    mSelectNumberView.setOnClickListener(view -> AppHelper.openTransformActivity(
      this, new ContactPermissionCallback(this)));

    mPaidTypeView = findViewById(R.id.tv_contact_paid_type);
    mPaidTypeView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showPaidTypeDialog();
      }
    });
    if (mContactItem != null && !TextUtils.isEmpty(mContactItem.getUserType())) {
      // A user type of 1 shows the top-up label, and any other number shows post-paid; mPaidType
      // takes the parsed value unchanged.
      int p = Integer.parseInt(mContactItem.getUserType());
      if (p == 1) {
        mPaidTypeView.setText(getString(R.string.contact_set_item_type_top_up));
      } else {
        mPaidTypeView.setText(getString(R.string.contact_set_item_type_post_paid));
      }
      mPaidType = p;
    } else {
      mPaidTypeView.setText(getString(R.string.contact_set_item_type_top_up));
    }

    mTelcoTypeView = findViewById(R.id.tv_contact_telco_type);
    mTelcoTypeView.setOnClickListener(view -> showTelcoDialog());
    if (mContactItem != null && !TextUtils.isEmpty(mContactItem.getTelco())) {
      // The label comes from WalletUtils.getTelcoName. Without a contact telco the default label
      // is set, and mTelcoId keeps its initial 2.
      int p = Integer.parseInt(mContactItem.getTelco());
      mTelcoTypeView.setText(WalletUtils.getTelcoName(p));
      mTelcoId = p;
    } else {
      mTelcoTypeView.setText(R.string.telco_name_ais);
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_contact_new_set;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 4065 is the request code that showPhotoDialog passes to both the camera and the gallery
    // crop, so only those results are handled here, and only when they are RESULT_OK with a data
    // URI.
    if (requestCode == 4065) {
      if (resultCode == Activity.RESULT_OK) {
        if (data != null && data.getData() != null) {
          String avatarUrl = data.getData().getPath();
          if (!TextUtils.isEmpty(avatarUrl)) {
            showLoading();
            // The upload runs on the computation scheduler and its result is delivered on the main
            // thread to AvatarUploadCallback, which gets the loading dialog that was just shown.
            OssUploader.getInstance().uploadFile(1, avatarUrl)
              .subscribeOn(Schedulers.computation())
              .observeOn(MainThreadScheduler.get())
              .subscribe(new AvatarUploadCallback(this, getLoadingDialog()));
          }
        }
      }
    }
  }

  /**
   * Does nothing for a null or empty list; picking an entry in the dialog writes that number into
   * the number field.
   */
  public void showSuggestedNumbers(List list) {
    if (list == null || list.size() < 1) {
      return;
    }
    ContactChooseDialog dialog = new ContactChooseDialog(ContactSetNewActivity.this);
    dialog.contacts = list;
    RecyclerView.Adapter adapter = dialog.adapter;
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
    dialog.selectListener = number -> mInputNumberView.setText(number);
    dialog.show();
  }

  /**
   * Top-up is always selectable. Post-paid is active only for telco 2 or 3; otherwise it is shown
   * greyed with a no-op listener.
   */
  private void showPaidTypeDialog() {
    ActionSheetDialog.Builder builder = new ActionSheetDialog.Builder(ContactSetNewActivity.this);
    builder.params.showTitle = false;
    builder.params.showCancel = true;
    builder.addItem(getString(R.string.contact_set_item_type_top_up),
      new ContactTypeListener(this));
    if (mTelcoId == 2 || mTelcoId == 3) {
      builder.addItem(getString(R.string.contact_set_item_type_post_paid),
        new ContactTypeSelectListener(this));
    } else {
      builder.addColoredItem(getString(R.string.contact_set_item_type_post_paid), Color.parseColor("#8190A7"),
        new ContactSetNoOpListener(this));
    }

    builder.show();
  }

  /**
   * Holds the activity through a WeakReference so pending messages do not keep it alive; a message
   * with what 17 carries the custom amount string in obj.
   */
  public static class ActivityHandler extends Handler {
    public WeakReference<Activity> activityRef;

    public ActivityHandler(Activity activity) {
      activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
      super.handleMessage(msg);
      if (msg.what == 17) {
        ContactSetNewActivity activity = (ContactSetNewActivity) activityRef.get();
        applyCustomAmount(activity, (String) msg.obj);
      }
    }
  }

  /**
   * The first two telco entries are always offered. When mPaidType is 1, three more are offered;
   * otherwise only one greyed entry with a no-op listener is added.
   */
  private void showTelcoDialog() {
    ActionSheetDialog.Builder builder = new ActionSheetDialog.Builder(ContactSetNewActivity.this);
    builder.params.showTitle = false;
    builder.params.showCancel = true;
    builder.addItem(getString(R.string.telco_name_ais),
      new TelcoAisListener(this));
    builder.addItem(getString(R.string.telco_name_dtac),
      new ContactSetNewCallback(this));

    if (mPaidType == 1) {
      builder.addItem(getString(R.string.telco_name_true),
        new FingerprintAuthCallback(this));
      builder.addItem(getString(R.string.telco_name_cat),
        new TelcoCatListener(this));
      builder.addItem(getString(R.string.telco_name_pen),
        new TelcoPenListener(this));
    } else {
      builder.addColoredItem(getString(R.string.telco_name_cat), Color.parseColor("#8190A7"),
        new ContactSetNoOpListener(this));
    }

    builder.show();
  }

  @Override
  public void closeFriendAddFail() {
    ConfirmDialog.Builder builder = new ConfirmDialog.Builder(ContactSetNewActivity.this);
    builder.setTitle(R.string.UI_Model_Error_Goto_Tip);
    builder.setMessage(R.string.top_up_contact_set_up_oper_fail);
    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
      }
    });
    builder.show();
  }

  /**
   * Empty; used as the OK handler for the validation dialog in initView.
   */
  public static void dismissDialog(DialogInterface dialog, int which) {
  }
  @Override
  public void closeActivity() {
    mHandler.removeCallbacksAndMessages(null);
    finish();
  }

  /**
   * Both options crop to 600 by 600 and return with request code 4065 to onActivityResult.
   */
  private void showPhotoDialog() {

    ActionSheetDialog.Builder builder = new ActionSheetDialog.Builder(ContactSetNewActivity.this);
    builder.addItemRes(R.string.edit_phonenumber_model_Photograph, (which, text) ->
      ChoosePhotoActivity.launchCameraCrop(
        new ChoosePhotoActivity.ActivityLauncher(this), 600, 600, 4065));
    builder.addItemRes(R.string.edit_phonenumber_model_Photo_album, (which, text) ->
      ChoosePhotoActivity.launchGalleryCrop(
        new ChoosePhotoActivity.ActivityLauncher(this), 600, 600, 4065));
    builder.show();
  }

  /**
   * An empty message is ignored. Otherwise the amount is stored and the last slot selected, so the
   * next save sends it.
   */
  public static void applyCustomAmount(ContactSetNewActivity activity, String message) {
    if (!TextUtils.isEmpty(message)) {
      activity.mAmountAdapter.customAmount = message;
      activity.mAmountAdapter.setSelected(activity.mAmountAdapter.amounts.length - 1);
      activity.mAmountAdapter.notifyDataSetChanged();
    }
  }

}
