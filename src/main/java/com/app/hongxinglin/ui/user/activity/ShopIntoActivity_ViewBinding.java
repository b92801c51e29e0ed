/*
 * Fills the view fields of a ShopIntoActivity from a layout and sends clicks on fourteen of those
 * views to the activity's single onClick method. The constructor searches the given source view
 * once per id. Each lookup fails with an exception, naming the field in its quoted description,
 * when the id is missing or the view is not the requested class. For every clickable view, the
 * binding also keeps the untyped View in a field of its own. unbind may run only once: it nulls
 * the activity's view fields, then uses those kept views to detach each listener and drops them.
 */
package com.app.hongxinglin.ui.user.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.view.NestRadioGroup;
import com.baijiayun.liveuiee.R;

public class ShopIntoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected and rejected.
   */
  public ShopIntoActivity target;

  /**
   * This and the thirteen View fields below it hold the clickable views separately from the
   * activity's typed fields, because unbind clears those fields before it removes the listeners
   * and still needs a reference to each view.
   */
  public View tab1View;

  public View tab2View;

  public View imgCardUpView;

  public View imgCardBackView;

  public View frameUploadYszgView;

  public View frameUploadJszgView;

  public View rlSelectAddressView;

  public View txtGetCodeView;

  public View txtXieyi1View;

  public View txtBackView;

  public View txtSaveView;

  public View frameBusinessLicenseView;

  public View txtXieyi2View;

  public View txtXieyi3View;

  /**
   * Must be called on the main thread with a source view that already contains the inflated
   * layout, since every lookup here is required and none is optional.
   */
  @UiThread
  public ShopIntoActivity_ViewBinding(ShopIntoActivity target, View source) {
    this.target = target;

    // Temporary reused by each clickable block: it holds the looked-up view just long enough to
    // cast it, keep it and attach a listener.
    View view;
    // Non-clickable views take one call that both finds the id and checks the class. For example,
    // if img_back were a TextView, binding would stop here rather than leaving a wrong-typed
    // field.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtShare = Utils.findRequiredViewAsType(source, R.id.txt_share, "field 'txtShare'", TextView.class);
    target.txtOk = Utils.findRequiredViewAsType(source, R.id.txt_ok, "field 'txtOk'", TextView.class);
    target.txtSure = Utils.findRequiredViewAsType(source, R.id.txt_sure, "field 'txtSure'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FrameLayout.class);
    // Clickable views are looked up untyped first, so the same instance can go both to the
    // activity's typed field and to the untyped field kept for unbind.
    view = Utils.findRequiredView(source, R.id.tab1, "field 'tab1' and method 'onClick'");
    target.tab1 = Utils.castView(view, R.id.tab1, "field 'tab1'", RadioButton.class);
    tab1View = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending
    // reset on the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view itself, so the activity's one onClick must tell
        // the fourteen sources apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab2, "field 'tab2' and method 'onClick'");
    target.tab2 = Utils.castView(view, R.id.tab2, "field 'tab2'", RadioButton.class);
    tab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener; only the two tabs inside it forward clicks here.
    target.nestRadioGroup = Utils.findRequiredViewAsType(source, R.id.nest_radioGroup, "field 'nestRadioGroup'", NestRadioGroup.class);
    target.txtShopName = Utils.findRequiredViewAsType(source, R.id.txt_shop_name, "field 'txtShopName'", TextView.class);
    target.editShopName = Utils.findRequiredViewAsType(source, R.id.edit_shop_name, "field 'editShopName'", EditText.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.txtCardNumber = Utils.findRequiredViewAsType(source, R.id.txt_card_number, "field 'txtCardNumber'", TextView.class);
    target.editCard = Utils.findRequiredViewAsType(source, R.id.edit_card, "field 'editCard'", EditText.class);
    target.txtCardUp = Utils.findRequiredViewAsType(source, R.id.txt_card_up, "field 'txtCardUp'", TextView.class);
    // Same click pattern as tab1: the image itself is the tap target, not the frame around it.
    view = Utils.findRequiredView(source, R.id.img_card_up, "field 'imgCardUp' and method 'onClick'");
    target.imgCardUp = Utils.castView(view, R.id.img_card_up, "field 'imgCardUp'", ImageView.class);
    imgCardUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The class check uses ImageView.class as given here, whatever the field's name suggests, so
    // the layout view must be an ImageView.
    target.frameUploadImg = Utils.findRequiredViewAsType(source, R.id.frame_upload_img, "field 'frameUploadImg'", ImageView.class);
    target.txtUploadImg = Utils.findRequiredViewAsType(source, R.id.txt_upload_img, "field 'txtUploadImg'", TextView.class);
    // Bound without a listener, so taps on this FrameLayout do not reach onClick unless a child
    // view forwards them.
    target.frameUploadImgCard = Utils.findRequiredViewAsType(source, R.id.frame_upload_img_card, "field 'frameUploadImgCard'", FrameLayout.class);
    target.txtCardBack = Utils.findRequiredViewAsType(source, R.id.txt_card_back, "field 'txtCardBack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_card_back, "field 'imgCardBack' and method 'onClick'");
    target.imgCardBack = Utils.castView(view, R.id.img_card_back, "field 'imgCardBack'", ImageView.class);
    imgCardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Back-side counterparts of the upload views above, again ImageView, TextView and FrameLayout,
    // and none of them clickable.
    target.frameUploadImgBack = Utils.findRequiredViewAsType(source, R.id.frame_upload_img_back, "field 'frameUploadImgBack'", ImageView.class);
    target.txtUploadImgBack = Utils.findRequiredViewAsType(source, R.id.txt_upload_img_back, "field 'txtUploadImgBack'", TextView.class);
    target.frameUploadImgCardBack = Utils.findRequiredViewAsType(source, R.id.frame_upload_img_card_back, "field 'frameUploadImgCardBack'", FrameLayout.class);
    target.txtYszg = Utils.findRequiredViewAsType(source, R.id.txt_yszg, "field 'txtYszg'", TextView.class);
    target.imgYszg = Utils.findRequiredViewAsType(source, R.id.img_yszg, "field 'imgYszg'", ImageView.class);
    target.frameUploadYszgBack = Utils.findRequiredViewAsType(source, R.id.frame_upload_yszg_back, "field 'frameUploadYszgBack'", ImageView.class);
    target.txtUploadYszgBack = Utils.findRequiredViewAsType(source, R.id.txt_upload_yszg_back, "field 'txtUploadYszgBack'", TextView.class);
    // Here the FrameLayout is the click target, while the ImageView bound just above it has no
    // listener.
    view = Utils.findRequiredView(source, R.id.frame_upload_yszg, "field 'frameUploadYszg' and method 'onClick'");
    target.frameUploadYszg = Utils.castView(view, R.id.frame_upload_yszg, "field 'frameUploadYszg'", FrameLayout.class);
    frameUploadYszgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtJszg = Utils.findRequiredViewAsType(source, R.id.txt_jszg, "field 'txtJszg'", TextView.class);
    target.imgJszg = Utils.findRequiredViewAsType(source, R.id.img_jszg, "field 'imgJszg'", ImageView.class);
    target.frameUploadJszgBack = Utils.findRequiredViewAsType(source, R.id.frame_upload_jszg_back, "field 'frameUploadJszgBack'", ImageView.class);
    target.txtUploadJszgBack = Utils.findRequiredViewAsType(source, R.id.txt_upload_jszg_back, "field 'txtUploadJszgBack'", TextView.class);
    // Same arrangement as frameUploadYszg: the frame takes the click and the image inside it is
    // only bound.
    view = Utils.findRequiredView(source, R.id.frame_upload_jszg, "field 'frameUploadJszg' and method 'onClick'");
    target.frameUploadJszg = Utils.castView(view, R.id.frame_upload_jszg, "field 'frameUploadJszg'", FrameLayout.class);
    frameUploadJszgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtAddressTitle = Utils.findRequiredViewAsType(source, R.id.txt_address_title, "field 'txtAddressTitle'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    // The whole RelativeLayout row takes the tap, so a click anywhere in the row calls onClick
    // with this view.
    view = Utils.findRequiredView(source, R.id.rl_select_address, "field 'rlSelectAddress' and method 'onClick'");
    target.rlSelectAddress = Utils.castView(view, R.id.rl_select_address, "field 'rlSelectAddress'", RelativeLayout.class);
    rlSelectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editDetailAddress = Utils.findRequiredViewAsType(source, R.id.edit_detail_address, "field 'editDetailAddress'", EditText.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    target.editPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edit_phone_number, "field 'editPhoneNumber'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    // Clickable text, so onClick receives this TextView and can change its text or state through
    // the typed field bound here.
    view = Utils.findRequiredView(source, R.id.txt_get_code, "field 'txtGetCode' and method 'onClick'");
    target.txtGetCode = Utils.castView(view, R.id.txt_get_code, "field 'txtGetCode'", TextView.class);
    txtGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener, so checking or unchecking the box never calls onClick; its state
    // must be read from the field.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.txt_xieyi1, "field 'txtXieyi1' and method 'onClick'");
    target.txtXieyi1 = Utils.castView(view, R.id.txt_xieyi1, "field 'txtXieyi1'", TextView.class);
    txtXieyi1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Container only; the clickable text views inside it are bound separately with their own
    // listeners.
    target.linXieyi = Utils.findRequiredViewAsType(source, R.id.lin_xieyi, "field 'linXieyi'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_back, "field 'txtBack' and method 'onClick'");
    target.txtBack = Utils.castView(view, R.id.txt_back, "field 'txtBack'", TextView.class);
    txtBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like txtBack above, a clickable TextView whose clicks go to the same onClick.
    view = Utils.findRequiredView(source, R.id.txt_save, "field 'txtSave' and method 'onClick'");
    target.txtSave = Utils.castView(view, R.id.txt_save, "field 'txtSave'", TextView.class);
    txtSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Despite its prefix, this field is cast to TextView, so the layout view with this id must be
    // a TextView.
    target.linPaperNumber = Utils.findRequiredViewAsType(source, R.id.lin_paper_number, "field 'linPaperNumber'", TextView.class);
    target.editPaper = Utils.findRequiredViewAsType(source, R.id.edit_paper, "field 'editPaper'", EditText.class);
    target.linBusinessLicense = Utils.findRequiredViewAsType(source, R.id.lin_business_license, "field 'linBusinessLicense'", TextView.class);
    target.imgBusinessLicense = Utils.findRequiredViewAsType(source, R.id.img_business_license, "field 'imgBusinessLicense'", ImageView.class);
    target.frameBusinessLicenseBack = Utils.findRequiredViewAsType(source, R.id.frame_business_license_back, "field 'frameBusinessLicenseBack'", ImageView.class);
    target.txtBusinessLicenseBack = Utils.findRequiredViewAsType(source, R.id.txt_business_license_back, "field 'txtBusinessLicenseBack'", TextView.class);
    // The frame is the click target for the business licence section, while the image and text
    // bound just above it have no listeners.
    view = Utils.findRequiredView(source, R.id.frame_business_license, "field 'frameBusinessLicense' and method 'onClick'");
    target.frameBusinessLicense = Utils.castView(view, R.id.frame_business_license, "field 'frameBusinessLicense'", FrameLayout.class);
    frameBusinessLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_xieyi2, "field 'txtXieyi2' and method 'onClick'");
    target.txtXieyi2 = Utils.castView(view, R.id.txt_xieyi2, "field 'txtXieyi2'", TextView.class);
    txtXieyi2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last of the fourteen clickable bindings; each one has a matching listener removal and null
    // assignment in unbind.
    view = Utils.findRequiredView(source, R.id.txt_xieyi3, "field 'txtXieyi3' and method 'onClick'");
    target.txtXieyi3 = Utils.castView(view, R.id.txt_xieyi3, "field 'txtXieyi3'", TextView.class);
    txtXieyi3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call it, because only this method releases the fields and
   * listeners set up in the constructor.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopIntoActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so if a later step throws, another unbind call still fails
    // fast instead of repeating the work.
    this.target = null;

    // After this, activity code that touches these fields gets null, so any view access must
    // happen before unbind.
    target.imgBack = null;
    target.btnBack = null;
    target.txtTitle = null;
    target.txtShare = null;
    target.txtOk = null;
    target.txtSure = null;
    target.header = null;
    target.tab1 = null;
    target.tab2 = null;
    target.nestRadioGroup = null;
    target.txtShopName = null;
    target.editShopName = null;
    target.txtName = null;
    target.editName = null;
    target.txtCardNumber = null;
    target.editCard = null;
    target.txtCardUp = null;
    target.imgCardUp = null;
    target.frameUploadImg = null;
    target.txtUploadImg = null;
    target.frameUploadImgCard = null;
    target.txtCardBack = null;
    target.imgCardBack = null;
    target.frameUploadImgBack = null;
    target.txtUploadImgBack = null;
    target.frameUploadImgCardBack = null;
    target.txtYszg = null;
    target.imgYszg = null;
    target.frameUploadYszgBack = null;
    target.txtUploadYszgBack = null;
    target.frameUploadYszg = null;
    target.txtJszg = null;
    target.imgJszg = null;
    target.frameUploadJszgBack = null;
    target.txtUploadJszgBack = null;
    target.frameUploadJszg = null;
    target.txtAddressTitle = null;
    target.txtAddress = null;
    target.rlSelectAddress = null;
    target.editDetailAddress = null;
    target.txtPhone = null;
    target.editPhoneNumber = null;
    target.editCode = null;
    target.txtGetCode = null;
    target.checkBox = null;
    target.txtXieyi1 = null;
    target.linXieyi = null;
    target.txtBack = null;
    target.txtSave = null;
    target.linPaperNumber = null;
    target.editPaper = null;
    target.linBusinessLicense = null;
    target.imgBusinessLicense = null;
    target.frameBusinessLicenseBack = null;
    target.txtBusinessLicenseBack = null;
    target.frameBusinessLicense = null;
    target.txtXieyi2 = null;
    target.txtXieyi3 = null;

    // Detaching each listener removes the view's hold on the anonymous listener, which captured
    // the activity. The kept View fields are needed here because the activity's own fields were
    // nulled above.
    tab1View.setOnClickListener(null);
    tab1View = null;
    tab2View.setOnClickListener(null);
    tab2View = null;
    imgCardUpView.setOnClickListener(null);
    imgCardUpView = null;
    imgCardBackView.setOnClickListener(null);
    imgCardBackView = null;
    frameUploadYszgView.setOnClickListener(null);
    frameUploadYszgView = null;
    frameUploadJszgView.setOnClickListener(null);
    frameUploadJszgView = null;
    rlSelectAddressView.setOnClickListener(null);
    rlSelectAddressView = null;
    txtGetCodeView.setOnClickListener(null);
    txtGetCodeView = null;
    txtXieyi1View.setOnClickListener(null);
    txtXieyi1View = null;
    txtBackView.setOnClickListener(null);
    txtBackView = null;
    txtSaveView.setOnClickListener(null);
    txtSaveView = null;
    frameBusinessLicenseView.setOnClickListener(null);
    frameBusinessLicenseView = null;
    txtXieyi2View.setOnClickListener(null);
    txtXieyi2View = null;
    txtXieyi3View.setOnClickListener(null);
    txtXieyi3View = null;
  }
}
