/*
 * Shows one advert as a full-window dialog with a close icon and a tappable image, and reports its
 * show and click events through the AdverManager singleton. The AdverInfo constructor chains to
 * the theme constructor, which sets the layout and size, and only then stores adInfo. onStart
 * loads both images and reports SHOW. Tapping the image may open the course detail screen with an
 * id cut from jumpUrl, then reports CLICK with that id and dismisses. With a null adInfo, nothing
 * is loaded into the ad image and no event is reported.
 */
package com.app.hongxinglin.ui.adver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.advert.AdverManager;
import app.common.ImageLoader;
import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.base.AppBaseDialog;
import com.app.hongxinglin.ui.curriculum.activity.CurriculumDetailActivity;
import com.app.hongxinglin.ui.model.entity.adver.AdverInfo;
import com.app.hongxinglin.ui.model.entity.adver.AdverPoint;

import com.jess.arms.utils.ArmsUtils;

public class AdverDialog extends AppBaseDialog {

    public ImageView closeIcon;
    public ImageView adImage;

    public AdverInfo adInfo;


    /**
     * adInfo is assigned after the chained constructor returns, so it is still null while
     * setContentView runs there.
     */
    public AdverDialog(@NonNull Context context,AdverInfo info) {
        this(context, R.style.base_dialog);
        this.adInfo = info;
    }

    public AdverDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_adver);
        setWindowSize(-1, -1);
    }


    @Override
    public void initView(View view) {
        closeIcon = view.findViewById(R.id.close_icon);
        adImage = view.findViewById(R.id.ad_image);
        closeIcon.setOnClickListener(this);
        adImage.setOnClickListener(this);
    }


    /**
     * Builds the event point from adInfo and forwards only SHOW and CLICK; any other type is built
     * and then dropped. Returns at once when adInfo is null.
     */
    public final void reportEvent(AdverPoint.AdverEventType adverPointType, String id) {
        if (adInfo == null) {
            return;
        }
        AdverPoint adverPoint = AdverManager.getInstance().buildEventPoint(adInfo, adverPointType);
        if (adverPoint.eventType == AdverPoint.AdverEventType.SHOW.value()) {
            AdverManager.getInstance().onShowEvent();
        } else if (adverPoint.eventType == AdverPoint.AdverEventType.CLICK.value()) {
            AdverManager.getInstance().onClickEvent(id);
        }
    }

    public AdverDialog withCancelable(boolean isCancelable) {
        setCancelable(isCancelable);
        return this;
    }

    public AdverDialog withCanceledOnTouchOutside(boolean cancelOutsideTouch) {
        setCanceledOnTouchOutside(cancelOutsideTouch);
        return this;
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.close_icon:
                dismiss();
                break;
            case R.id.ad_image:
                // Stays empty when adInfo is null, when jumpType is not 0 or when jumpUrl yields
                // no id, and the CLICK report then gets the empty string.
                String id = "";
                if (adInfo != null) {
                    if (adInfo.jumpType == 0) {
                        Intent intent = new Intent(getContext(), CurriculumDetailActivity.class);
                        if (!TextUtils.isEmpty(adInfo.jumpUrl)) {
                            // Takes the text after the last '=': "detail?id=42" splits into
                            // ["detail?id", "42"] and gives "42". A url without '=' gives one
                            // piece, so the detail screen opens with no id extra.
                            String[] split = adInfo.jumpUrl.split("=");
                            if (split.length > 1) {
                                id = split[split.length - 1];
                                intent.putExtra("id", id);
                            }
                        }
                        ArmsUtils.startActivity(intent);
                    }
                }
                reportEvent(AdverPoint.AdverEventType.CLICK, id);
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Context context = getContext();
        ImageLoader.loadImageWithBase(context, "static/hxlpt/icon/icon_close.png", closeIcon);
        if (adInfo != null) {
            ImageLoader.loadImageDefault(context, adInfo.adPic, adImage);
        }
        // Runs on every onStart, so each time the dialog is shown again another SHOW is reported.
        reportEvent(AdverPoint.AdverEventType.SHOW, null);
    }

    @Override
    public void show() {
        super.show();
    }
}
