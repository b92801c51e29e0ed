/*
 * Wraps the views of the person screen layout so callers reach them through typed fields instead
 * of repeated lookups. inflate builds the layout from R.layout.fragment_person, optionally adds it
 * to a parent, then hands the root to bind. bind looks up each required id in a fixed order inside
 * a labeled block. When every lookup succeeds, it passes all the views to the constructor, which
 * keeps only the root and ten of them. When a lookup returns null, control leaves the block and
 * the method throws a NullPointerException naming that id.
 */
package com.app.hongxinglin.databinding;

import com.app.hongxinglin.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * bind builds an instance only after every lookup has succeeded, so an instance obtained through
 * bind or inflate never holds a null field.
 */
public final class FragmentPersonBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ShapeableImageView imgHeader;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView pointsText;

  /**
   * Every view that bind found arrives here, but the panels, labels and other views without a
   * matching field are not kept; for them, the lookup in bind serves only as a presence check.
   */
  public FragmentPersonBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout avatarFrame, @NonNull ShapeableImageView imgHeader,
      @NonNull LinearLayout avatarPanel, @NonNull LinearLayout borderPanel,
      @NonNull LinearLayout headerPanel, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout messageContainer, @NonNull LinearLayout personalSettingsPanel,
      @NonNull LinearLayout pointPanel, @NonNull LinearLayout pointTitlePanel,
      @NonNull LinearLayout settingsPanel, @NonNull LinearLayout tabPanel,
      @NonNull LinearLayout topNavigationPanel, @NonNull LinearLayout userInfoPanel,
      @NonNull LinearLayout userInfoPanel0, @NonNull LinearLayout userInfoPanel1,
      @NonNull LinearLayout userInfoPanel2, @NonNull LinearLayout userInfoPanel3,
      @NonNull LinearLayout userInfoPanel4, @NonNull LinearLayout userInfoPanel5,
      @NonNull TextView nameText, @NonNull TextView nameTextView,
      @NonNull TextView phoneTextView, @NonNull TextView phoneText,
      @NonNull AppCompatTextView titleText, @NonNull TextView titleTextView,
      @NonNull TextView emailText, @NonNull TextView txtName,
      @NonNull TextView addressLabel, @NonNull TextView addressHint,
      @NonNull TextView birthdayLabel, @NonNull TextView birthdayText,
      @NonNull TextView genderLabel, @NonNull TextView genderText,
      @NonNull TextView levelText, @NonNull TextView pointsText) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.titleText = titleText;
    this.emailText = emailText;
    this.txtName = txtName;
    this.birthdayText = birthdayText;
    this.genderText = genderText;
    this.levelText = levelText;
    this.pointsText = pointsText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Narrows the ViewBinding return type to NestedScrollView, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for that
    // parent's type from the XML without attaching the view yet.
    View root = inflater.inflate(R.layout.fragment_person, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required id absent from the inflated layout makes this call throw rather than return.
    return bind(root);
  }

  @NonNull
  public static FragmentPersonBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error below.
    int id;
    // Each successful lookup falls through to the next; a break jumps past the return to the code
    // after the block, so reaching the error lines means exactly one lookup has just failed.
    missingId: {
      id = R.id.avatarFrame;
      // findViewById searches rootView and its descendants. A found view of the wrong class throws
      // ClassCastException here instead of the missing-view error.
      FrameLayout avatarFrame = (FrameLayout) rootView.findViewById(id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      ShapeableImageView imgHeader = (ShapeableImageView) rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.avatarPanel;
      LinearLayout avatarPanel = (LinearLayout) rootView.findViewById(id);
      if (avatarPanel == null) {
        break missingId;
      }

      id = R.id.borderPanel;
      LinearLayout borderPanel = (LinearLayout) rootView.findViewById(id);
      if (borderPanel == null) {
        break missingId;
      }

      id = R.id.couponItem;
      LinearLayout headerPanel = (LinearLayout) rootView.findViewById(id);
      if (headerPanel == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      LinearLayout messageContainer = (LinearLayout) rootView.findViewById(id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.personalSettingsPanel;
      LinearLayout personalSettingsPanel = (LinearLayout) rootView.findViewById(id);
      if (personalSettingsPanel == null) {
        break missingId;
      }

      id = R.id.pointPanel;
      LinearLayout pointPanel = (LinearLayout) rootView.findViewById(id);
      if (pointPanel == null) {
        break missingId;
      }

      id = R.id.pointTitlePanel;
      LinearLayout pointTitlePanel = (LinearLayout) rootView.findViewById(id);
      if (pointTitlePanel == null) {
        break missingId;
      }

      id = R.id.settingsPanel;
      LinearLayout settingsPanel = (LinearLayout) rootView.findViewById(id);
      if (settingsPanel == null) {
        break missingId;
      }

      id = R.id.tabPanel;
      LinearLayout tabPanel = (LinearLayout) rootView.findViewById(id);
      if (tabPanel == null) {
        break missingId;
      }

      id = R.id.topNavigationPanel;
      LinearLayout topNavigationPanel = (LinearLayout) rootView.findViewById(id);
      if (topNavigationPanel == null) {
        break missingId;
      }

      id = R.id.linShare;
      LinearLayout userInfoPanel = (LinearLayout) rootView.findViewById(id);
      if (userInfoPanel == null) {
        break missingId;
      }

      id = R.id.userInfoPanel0;
      LinearLayout userInfoPanel0 = (LinearLayout) rootView.findViewById(id);
      if (userInfoPanel0 == null) {
        break missingId;
      }

      id = R.id.userInfoPanel1;
      LinearLayout userInfoPanel1 = (LinearLayout) rootView.findViewById(id);
      if (userInfoPanel1 == null) {
        break missingId;
      }

      id = R.id.actionText;
      LinearLayout userInfoPanel2 = (LinearLayout) rootView.findViewById(id);
      if (userInfoPanel2 == null) {
        break missingId;
      }

      id = R.id.userInfoPanel3;
      LinearLayout userInfoPanel3 = (LinearLayout) rootView.findViewById(id);
      if (userInfoPanel3 == null) {
        break missingId;
      }

      id = R.id.userInfoPanel4;
      LinearLayout userInfoPanel4 = (LinearLayout) rootView.findViewById(id);
      if (userInfoPanel4 == null) {
        break missingId;
      }

      id = R.id.userInfoPanel5;
      LinearLayout userInfoPanel5 = (LinearLayout) rootView.findViewById(id);
      if (userInfoPanel5 == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = (TextView) rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      TextView phoneTextView = (TextView) rootView.findViewById(id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = (TextView) rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.titleText_7;
      // This lookup needs an AppCompatTextView, not just any TextView, or the cast fails.
      AppCompatTextView titleText = (AppCompatTextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextView emailText = (TextView) rootView.findViewById(id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = (TextView) rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.addressLabel;
      TextView addressLabel = (TextView) rootView.findViewById(id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.addressHint;
      TextView addressHint = (TextView) rootView.findViewById(id);
      if (addressHint == null) {
        break missingId;
      }

      id = R.id.birthdayLabel;
      TextView birthdayLabel = (TextView) rootView.findViewById(id);
      if (birthdayLabel == null) {
        break missingId;
      }

      id = R.id.birthdayText;
      TextView birthdayText = (TextView) rootView.findViewById(id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.genderLabel;
      TextView genderLabel = (TextView) rootView.findViewById(id);
      if (genderLabel == null) {
        break missingId;
      }

      id = R.id.genderText;
      TextView genderText = (TextView) rootView.findViewById(id);
      if (genderText == null) {
        break missingId;
      }

      id = R.id.levelText_2;
      TextView levelText = (TextView) rootView.findViewById(id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.pointsText;
      TextView pointsText = (TextView) rootView.findViewById(id);
      if (pointsText == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast requires the layout's top view to be a
      // NestedScrollView.
      return new FragmentPersonBinding((NestedScrollView) rootView, avatarFrame, imgHeader,
          avatarPanel, borderPanel, headerPanel, linearLayout, messageContainer,
          personalSettingsPanel, pointPanel, pointTitlePanel, settingsPanel, tabPanel,
          topNavigationPanel, userInfoPanel, userInfoPanel0, userInfoPanel1, userInfoPanel2,
          userInfoPanel3, userInfoPanel4, userInfoPanel5, nameText, nameTextView, phoneTextView,
          phoneText, titleText, titleTextView, emailText, txtName, addressLabel,
          addressHint, birthdayLabel, birthdayText, genderLabel, genderText,
          levelText, pointsText);
    }
    // Example: if avatarFrame exists but imgHeader does not, id still holds R.id.imgHeader.
    // getResourceName turns it into the "package:id/imgHeader" form, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
