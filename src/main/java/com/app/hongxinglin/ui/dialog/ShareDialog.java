/*
 * Sends a web page or an image to WeChat through WeChatShare from a bottom sheet with two share
 * options and a cancel button. Callers set the address, title, description, image address, icon
 * and mode through chained setters before calling show. initViews wires the three views to
 * onClick. A share click checks that there is an icon source and, for modes 0 and 1, an address;
 * it then picks the WeChatShare call from shareMode and imageUrl and dismisses. A failed check
 * shows a toast and leaves the sheet open.
 */
package com.app.hongxinglin.ui.dialog;

import android.content.Context;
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
import app.common.ToastUtils2;
import app.common.WeChatShare;

public class ShareDialog extends AppBaseDialog {
    /**
     * The page address in mode 0 and the image address in mode 1; if it is empty, both modes show
     * a toast instead of sharing.
     */
    public String url;

    public TextView cancelView;

    public TextView firstShareView;
    public TextView secondShareView;

    public String shareTitle;


    public String desc;
    public String imageUrl;

    /**
     * Used only by page shares without an imageUrl; setting it to 0 with no imageUrl makes every
     * share click stop at the icon check.
     */
    public @IntegerRes
    int iconRes = R.mipmap.icon_share_logo;
    /**
     * Selects the WeChatShare call; values other than 0 and 1 skip the address check and the
     * share, so the click only dismisses.
     */
    public int shareMode = 0;


    public ShareDialog(@NonNull Context context) {
        this(context, R.style.AppDialogStyle);
    }

    public ShareDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

        // The sheet spans the width, wraps its content height and is pinned to the bottom of the
        // screen.
        setContentView(R.layout.layout_popu_share);
        setWindowSize(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        getWindow().setGravity(Gravity.BOTTOM);

    }

    @Override
    public void initViews(View view) {
        cancelView = view.findViewById(R.id.tv_cancel);
        firstShareView = view.findViewById(R.id.tv_share_first);
        secondShareView = view.findViewById(R.id.tv_share_second);

        cancelView.setOnClickListener(this);
        firstShareView.setOnClickListener(this);
        secondShareView.setOnClickListener(this);
    }

    public ShareDialog setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public ShareDialog setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public ShareDialog setIconRes(@IntegerRes int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public ShareDialog setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
        return this;
    }

    /**
     * Mode 1 ignores title, description, icon and imageUrl and passes only url and the option
     * type.
     */
    public ShareDialog setShareMode(int shareMode) {
        this.shareMode = shareMode;
        return this;
    }

    public ShareDialog setUrl(String url) {
        this.url = url;
        return this;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_share_first:
            case R.id.tv_share_second:
                // Checked first, so with no icon source at all the toast appears even if the
                // address is also empty.
                if (iconRes == 0 && TextUtils.isEmpty(imageUrl)) {
                    ToastUtils2.showToast(getContext(), "分享图标不能为空");
                    return;
                }

                // share modes 0 and 1 both need an address
                if ((shareMode == 0 || shareMode == 1) && TextUtils.isEmpty(url)) {
                    ToastUtils2.showToast(getContext(), "分享地址不能为空");
                    return;
                }

                // Share options map to 0 for the first view and 1 for the second; the number is
                // forwarded unchanged.
                int type = v.getId() == R.id.tv_share_first ? 0 : 1;
                switch (shareMode) {
                    case 0:
                        // A set imageUrl switches the page share to the address-based image;
                        // otherwise the bundled iconRes is sent.
                        if (!TextUtils.isEmpty(imageUrl))
                            WeChatShare.shareWebpageFromUrl(getContext(), shareTitle, url, imageUrl, desc, type);
                        else
                            WeChatShare.shareWebpageToWeChat(getContext(), shareTitle, url, iconRes, desc, type);
                        break;
                    case 1:
                        WeChatShare.shareImageToWeChat(getContext(), type, url);
                        break;
                }

                // Dismisses after any share call, but the early returns above bypass this so the
                // user can fix the input.
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
