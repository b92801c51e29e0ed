/*
 * Shows a full-width sheet at the bottom of the screen with two share options, a close area, a
 * cancel button and a toggle label that reflects the highlight preference in AppPreferences. The
 * constructor sets the layout and window geometry. initViews binds the views and sends their
 * clicks to onClick. Share clicks check the icon and address, then pick a WeChatShare call from
 * shareMode and imageUrl. The close area calls the optional DialogInterface listener before
 * dismissing, and show re-reads the preference each time the sheet appears.
 */
package com.app.hongxinglin.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IntegerRes;
import androidx.annotation.NonNull;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.base.AppBaseDialog;
import app.common.AppPreferences;
import app.common.ToastUtils2;
import app.common.WeChatShare;

/**
 * 词条分享
 */
public class DictDialog extends AppBaseDialog {
    /**
     * In mode 0 this is the page address, and in mode 1 it is handed to the image share; both
     * modes refuse to share while it is empty.
     */
    public String url;

    public TextView cancelView;
    public TextView dictToggleView;

    public ViewGroup layoutClose;
    public ViewGroup layoutOptionOne;
    public ViewGroup layoutOptionTwo;

    public String shareTitle;


    public String desc;
    public String imageUrl;

    /**
     * Fallback icon for page shares when imageUrl is empty; a value of 0 together with an empty
     * imageUrl blocks sharing.
     */
    public @IntegerRes
    int iconRes = R.mipmap.icon_share_logo;
    /**
     * 0 shares a web page and 1 shares an image from url; any other value passes the checks, calls
     * no share method and just dismisses.
     */
    public int shareMode = 0;

    /**
     * Optional callback that hears only about taps on the close area, with R.id.layout_close as
     * the which argument.
     */
    public DialogInterface.OnClickListener clickListener;

    public DictDialog(Context context, DialogInterface.OnClickListener clickListener) {
        // Delegates to the default-theme constructor first, so the layout and window are ready
        // before the listener is stored.
        this(context);
        this.clickListener = clickListener;
    }

    public DictDialog(@NonNull Context context) {
        this(context, R.style.AppDialogStyle);
    }

    public DictDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

        // Sets the layout, then sizes the window to full width and wrapped height and pins it to
        // the bottom edge.
        setContentView(R.layout.layout_popu_dict);
        setWindowSize(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        getWindow().setGravity(Gravity.BOTTOM);

    }

    @Override
    public void initViews(View view) {
        cancelView = view.findViewById(R.id.tv_dict_cancel);
        dictToggleView = view.findViewById(R.id.tv_dict_toggle);
        layoutClose = view.findViewById(R.id.layout_close);
        layoutOptionOne = view.findViewById(R.id.layout_option_one);
        layoutOptionTwo = view.findViewById(R.id.layout_option_two);

        // Label chosen from the current highlight setting; show repeats this so that a reused
        // dialog picks up later changes.
        dictToggleView.setText(AppPreferences.getInstance().isDistHighLine() ? "关闭词条" : "打开词条");

        // Only these four views forward clicks to onClick; the toggle label gets no listener here.
        cancelView.setOnClickListener(this);
        layoutClose.setOnClickListener(this);
        layoutOptionOne.setOnClickListener(this);
        layoutOptionTwo.setOnClickListener(this);
    }

    public DictDialog setDesc(String desc) {
        this.desc = desc;
        return this;
    }


    public DictDialog setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
        return this;
    }

    public DictDialog setUrl(String url) {
        this.url = url;
        return this;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.tv_dict_cancel:
                dismiss();
                break;
            case R.id.layout_option_one:
            case R.id.layout_option_two:
                // iconRes starts non-zero, so this blocks the share only when a caller has set
                // iconRes to 0 and left imageUrl empty.
                if (iconRes == 0 && TextUtils.isEmpty(imageUrl)) {
                    ToastUtils2.showToast(getContext(), "分享图标不能为空");
                    return;
                }

                // share modes 0 and 1 both need an address
                if ((shareMode == 0 || shareMode == 1) && TextUtils.isEmpty(url)) {
                    ToastUtils2.showToast(getContext(), "分享地址不能为空");
                    return;
                }

                // The first option maps to type 0 and any other share click to 1; WeChatShare
                // receives the number unchanged.
                int type = v.getId() == R.id.layout_option_one ? 0 : 1;
                switch (shareMode) {
                    case 0:
                        // A non-empty imageUrl takes precedence: with imageUrl set the page is
                        // shared from that address, otherwise the bundled iconRes is used.
                        if (!TextUtils.isEmpty(imageUrl))
                            WeChatShare.shareWebpageFromUrl(getContext(), shareTitle, url, imageUrl, desc, type);
                        else
                            WeChatShare.shareWebpageToWeChat(getContext(), shareTitle, url, iconRes, desc, type);
                        break;
                    case 1:
                        WeChatShare.shareImageToWeChat(getContext(), type, url);
                        break;
                }

                // Reached for every mode, including unknown ones that shared nothing; the early
                // returns above skip this so the sheet stays open behind the toast.
                dismiss();
                break;
            case R.id.layout_close:
                if (clickListener != null)
                    clickListener.onClick(this, R.id.layout_close);
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void show() {
        super.show();
        // dictToggleView stays null until initViews has bound it, so the label is refreshed only
        // once the views exist.
        if (dictToggleView != null) {
            dictToggleView.setText(AppPreferences.getInstance().isDistHighLine() ? "关闭词条" : "打开词条");
        }
    }
}
