package com.app.hongxinglin.view.photoView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen dialog that shows the given images on a black background, one per page; the user
 * swipes between them, zooms each one, and taps to close. A label at the bottom shows the page,
 * e.g. "2/5", when there is more than one image.
 */
public class ImageBrowser extends Dialog {

    private final ViewPager viewPager;
    private final TextView indexText;
    private final ImageBrowserAdapter adapter;
    private final List<String> images = new ArrayList<>();

    public ImageBrowser(@NonNull Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        viewPager = new ViewPager(context);
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        indexText = new TextView(context);
        indexText.setTextColor(Color.WHITE);
        indexText.setTextSize(16);
        FrameLayout.LayoutParams indexParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indexParams.bottomMargin = (int) (32 * context.getResources().getDisplayMetrics().density);
        root.addView(indexText, indexParams);
        adapter = new ImageBrowserAdapter(this, context);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndex(position);
            }
        });
        setContentView(root);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Shows these images, opening at position (clamped to the list).
     */
    public void setImageList(List<String> list, int position) {
        images.clear();
        if (list != null) {
            images.addAll(list);
        }
        adapter.addImagePaths(images, position);
        int page = images.isEmpty() ? 0 : Math.max(0, Math.min(position, images.size() - 1));
        viewPager.setCurrentItem(page, false);
        updateIndex(page);
    }

    private void updateIndex(int position) {
        if (images.size() > 1) {
            indexText.setText((position + 1) + "/" + images.size());
            indexText.setVisibility(TextView.VISIBLE);
        } else {
            indexText.setVisibility(TextView.GONE);
        }
    }
}
