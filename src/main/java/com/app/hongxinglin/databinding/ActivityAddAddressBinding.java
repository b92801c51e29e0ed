/*
 * View binding for the address form: inflate creates the layout, and bind finds the toolbar
 * include and six views by id, wrapping the include in its own LayoutToolbarBinding. A missing
 * view stops binding with a NullPointerException naming its id, so a binding that is returned
 * always holds all of its views.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.app.hongxinglin.R;

/**
 * Binds the add / edit shipping address screen (activity_add_address).
 */
public final class ActivityAddAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding for the included toolbar layout; its views are reached through this object, not
   * by id lookups on the root.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final EditText editConsignee;

  @NonNull
  public final EditText editPhone;

  /** Province, city and area; tapping opens the address picker. */
  @NonNull
  public final TextView shippingAddress;

  /** Street address. */
  @NonNull
  public final EditText editAddress;

  /** Whether this is the default address. */
  @NonNull
  public final CheckBox cbDefault;

  /** Deletes the address; hidden when adding one. */
  @NonNull
  public final TextView txtDelete;

  private ActivityAddAddressBinding(@NonNull LinearLayout rootView, @NonNull LayoutToolbarBinding toolbar, @NonNull EditText editConsignee, @NonNull EditText editPhone, @NonNull TextView shippingAddress, @NonNull EditText editAddress, @NonNull CheckBox cbDefault, @NonNull TextView txtDelete) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.editConsignee = editConsignee;
    this.editPhone = editPhone;
    this.shippingAddress = shippingAddress;
    this.editAddress = editAddress;
    this.cbDefault = cbDefault;
    this.txtDelete = txtDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind gets the layout's own root even when a
    // parent is given.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // The first view missing from the layout stops the lookup and is named in the error.
    int id;
    // With edit_phone and cb_default both absent, only edit_phone is reported, because the block
    // is left at the first null before any later id is assigned.
    missingId: {
      id = R.id.toolbar;
      // Looked up as a plain View because the id belongs to an include; a null here breaks out
      // before LayoutToolbarBinding.bind would receive null.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Nothing in this method catches exceptions, so any failure in the nested bind passes
      // straight through to the caller.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.edit_consignee;
      EditText editConsignee = rootView.findViewById(id);
      if (editConsignee == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.shipping_address;
      TextView shippingAddress = rootView.findViewById(id);
      if (shippingAddress == null) {
        break missingId;
      }

      id = R.id.edit_address;
      EditText editAddress = rootView.findViewById(id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.cb_default;
      CheckBox cbDefault = rootView.findViewById(id);
      if (cbDefault == null) {
        break missingId;
      }

      id = R.id.txt_delete;
      TextView txtDelete = rootView.findViewById(id);
      if (txtDelete == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must also be a LinearLayout, or
      // the cast throws.
      return new ActivityAddAddressBinding((LinearLayout) rootView, binding_toolbar, editConsignee, editPhone, shippingAddress, editAddress, cbDefault, txtDelete);
    }
    // id still holds the value set just before the failed lookup, so the message names that exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
