/*
 * Lets the user write feedback text and attach up to three images, then passes both to the
 * presenter for upload. selectedImages backs a three-column grid. It holds the picked image paths
 * plus, while there is room, the placeholder string addItemTag at its end, which the grid shows as
 * the add tile. Tapping that tile or the image button opens the picker inside the presenter's
 * permission callback, and the result comes back through onActivityResult with request code 2.
 * submitFeedback drops the placeholder, requires an image and ten characters of text, and sends
 * them with device fields.
 */
package com.app.hongxinglin.ui.curriculum.activity;
import app.di.component.ColumnSuggestComponentImpl;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.databinding.ActivityUserFeedbackBinding;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.adapter.common.ImageSelectItemTypeClock;
import com.app.hongxinglin.ui.base.BaseAppActivity;
import com.app.hongxinglin.ui.model.entity.AgreementBean;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.model.entity.LiveInfoStatusBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;
import com.app.hongxinglin.ui.presenter.ColumnSuggestPresenter;
import com.app.hongxinglin.view.GridSpaceItemDecoration;
import com.app.hongxinglin.view.SimpleTextWatcher;
import com.baijiayun.liveuiee.R;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.di.component.CurriculumComponent;

import ui.adapter.ViewHolderAdapter;
import app.ui.common.AdapterFactory;
import app.callback.ItemEventListener;
import app.contract.PlayerView;
import app.contract.PlayerViewHelper;
import app.callback.ActionCallback2;
import app.common.CommonUtils2;
import app.common.DensityUtil;
import app.common.ListUtils;
import com.jess.arms.di.component.AppComponent;

public class UserFeedbackActivity extends BaseAppActivity<ColumnSuggestPresenter> implements PlayerView {

    public ActivityUserFeedbackBinding binding;
    /**
     * Maps an item class to the view-holder adapter that renders it. setupImageGrid replaces it
     * with a map whose only key is String.class, so image paths and the placeholder are drawn by
     * the same item type.
     */
    public HashMap<Class<?>, ViewHolderAdapter<? extends RecyclerView.ViewHolder>> itemTypeMap = new HashMap<>();
    public MultiTypeAdapter imageAdapter;
    public List<String> selectedImages = new ArrayList<>();
    /**
     * Upper bound on real images. It sizes the picker request and decides whether the placeholder
     * stays in the list.
     */
    public int maxImageCount = 3;
    /**
     * Placeholder entry for the add tile. contains, remove and Objects.equals all find it by
     * value, not by position.
     */
    public String addItemTag = "选择";
    /**
     * Length shown in the counter. The watcher stops updating the counter once the text is longer
     * than this.
     */
    public int maxTextLength = 200;
    /**
     * Rebuilt on every submit from selectedImages, without the placeholder.
     */
    public List<String> submitImages = new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // binding is created here. setupTextInput, setupImageGrid and the listener wiring in
        // initView(View) all read it, so this must run before that method.
        binding = ActivityUserFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    /**
     * While the text box content can scroll, the parent is told not to intercept, so drags scroll
     * the text rather than the page. The flag is released on ACTION_UP, and returning false leaves
     * the event to the EditText.
     */
    private boolean handleEditTouch(View v, MotionEvent event) {
        if (isTextScrollable(binding.editText)) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is the same value launchImagePicker passes to
        // CommonUtils2.startImagePicker.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            // 选择图片后的结果
            binding.recyclerView.setVisibility(View.VISIBLE);
            ArrayList<String> newData = data.getStringArrayListExtra("select_result");
            // Removing the placeholder first keeps it at the end after new paths are appended.
            // E.g. [a, placeholder] plus two picks becomes [a, b, c]; that reaches maxImageCount,
            // so no placeholder is re-added.
            selectedImages.remove(addItemTag);
            selectedImages.addAll(newData);
            if (selectedImages.size() < maxImageCount) {
                selectedImages.add(addItemTag);
            }
            imageAdapter.refreshData(selectedImages);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks for which CommonUtils2.isFastClick returns true are ignored, which guards submit
        // and the picker against double taps.
        if (!CommonUtils2.isFastClick() ){
            int id = v.getId();
            if (id == R.id.btn_submit) { // 提交按钮
                submitFeedback();
            } else if (id == R.id.image_view) { // 图片
                launchImagePicker();
            } else if (id == R.id.btn_goback) { // 返回按钮
                finish();
            }
        }
    }

    /**
     * scrollRange is the laid-out text height minus the inner height between the compound
     * paddings. E.g. text 500 px, view 300 px and paddings 20 and 20 give 500 - 260 = 240; at
     * scrollY 0, 0 < 239 holds and true is returned. Text shorter than the box gives a negative
     * range and, at scrollY 0, false.
     */
    public final boolean isTextScrollable(EditText editText) {
        int scrollY = editText.getScrollY();
        int scrollRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        if (scrollRange == 0) {
            return false;
        }
        return scrollY > 0 || scrollY < scrollRange - 1;
    }

    public final void setupTextInput() {
        // ScrollingMovementMethod lets the EditText scroll its own content, which handleEditTouch
        // depends on.
        binding.editText.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.editText.setOnTouchListener((v, event) -> handleEditTouch(v, event));

        binding.editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter reads length/max, e.g. "57/200". Once the text is longer than
                // maxTextLength, the counter keeps its last value.
                if (s.length() <= maxTextLength) {
                    int length = s.toString().length();
                    binding.tvCheckWords.setText(length + "/" + maxTextLength);
                }
            }
        });
    }

    public final void setupImageGrid() {
        if (selectedImages == null) {
            selectedImages = new ArrayList<>();
        }
        // Seeds the list with the placeholder so an empty grid shows one add tile.
        selectedImages.add(addItemTag);
        itemTypeMap = new HashMap<>();
        itemTypeMap.put(String.class, new ImageSelectItemTypeClock(this, new ItemEventListener() {
            @Override
            public void onItemClick(int position) {
                // launchImagePicker checks the free room itself, so a tap on any tile opens the
                // picker only while fewer than maxImageCount images are held.
                launchImagePicker();
            }

            @Override
            public void onItemDeleteClick(int position) {
                // Deleting frees a slot, so the placeholder is re-appended if the list was full.
                // E.g. [a, b, c] minus index 0 gives [b, c, placeholder].
                selectedImages.remove(position);
                if (!selectedImages.contains(addItemTag)) {
                    selectedImages.add(addItemTag);
                }
                imageAdapter.refreshData(selectedImages);
            }
        }));
        // The three columns here match the span count of the GridLayoutManager below; both 6 dp
        // gaps are converted to pixels first.
        binding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, DensityUtil.dpToPx(6), DensityUtil.dpToPx(6)));

        imageAdapter = CommonUtils2.setupAdapter(binding.recyclerView, selectedImages, itemTypeMap, new GridLayoutManager(this, 3));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component from the app-wide component, with this activity as its
        // module, and injects this activity through injectUserFeedback.
        CurriculumComponent.CurriculumComponentBuilder builder = ColumnSuggestComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().injectUserFeedback(this);
    }

    public final void launchImagePicker() {
        mPresenter.requestUploadPermissionWithCallback(new ActionCallback2() {
            @Override
            public void run() {
                // Remaining slots are maxImageCount minus the real images, e.g. 2 images plus the
                // placeholder gives 3 - 2 = 1. When the list is full (no placeholder)
                // no picker is opened.
                int curSelectSize = selectedImages.size();
                if (selectedImages.contains(addItemTag)) {
                    curSelectSize = selectedImages.size() - 1;
                }
                if (curSelectSize >= maxImageCount) {
                    return;
                }
                // Requests only the free slots, e.g. 3 - 1 = 2 with one image held. The 2 passed
                // here is the request code onActivityResult checks.
                CommonUtils2.startImagePicker(UserFeedbackActivity.this, true, maxImageCount - curSelectSize, 1, 2, null, true);
            }
        });
    }

    public final void submitFeedback() {
        // Cleared first so paths from an earlier attempt are not sent again.
        submitImages.clear();
        for (String item : selectedImages) {
            if (Objects.equals(item, addItemTag)) {
                continue;
            }
            submitImages.add(item);
        }
        // At least one real image is required; otherwise the hint is shown and nothing is sent.
        if (ListUtils.isEmpty(submitImages)) {
            showMessage(getString(R.string.uploading_image_hint));
            return;
        }
        String errorText = binding.editText.getText().toString();
        // Text under ten characters is rejected with a prompt: 9 characters stop here, 10 go on.
        if (errorText.length() < 10) {
            showMessage(getString(R.string.error_text_label) + "，请输入");
            return;
        }
        // Model, brand and OS release come from Build. The app version, the device type and an
        // empty wechatVersion are fixed strings.
        HashMap<String, String> maps = new HashMap<>();
        maps.put("deviceModel", android.os.Build.MODEL);
        maps.put("brand", android.os.Build.BRAND);
        maps.put("wechatVersion", "");
        maps.put("appVersion", "1.24.0");
        maps.put("deviceType", "APP");
        maps.put("operatingSystem", "安卓-" + android.os.Build.VERSION.RELEASE);
        // With a null presenter, the submit does nothing.
        if (mPresenter != null) {
            mPresenter.uploadFeedbackImages(submitImages, errorText, maps);
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        setTitle(getString(R.string.feedback_label));
        setupTextInput();
        setupImageGrid();
        binding.includeHeader.rightTv.setOnClickListener(this);
        binding.imageView.setOnClickListener(this);
        binding.btnGoback.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    /**
     * setItems, getAdapter and the player methods below pass this activity to AdapterFactory or
     * PlayerViewHelper, which do the work.
     */
    @Override
    public void setItems(List items) {
        AdapterFactory.setItems(this, items);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        return AdapterFactory.getAdapter(this);
    }

    @Override
    public void showLiveStatus(LiveInfoStatusBean entity) {
        PlayerViewHelper.showLiveStatus(this, entity);
    }

    @Override
    public void showAgreement(AgreementBean entity) {
        PlayerViewHelper.showAgreement(this, entity);
    }

    @Override
    public void playModel(SuperPlayerModel superPlayerModel) {
        PlayerViewHelper.playModel(this, superPlayerModel);
    }

    @Override
    public void startPlayback() {
        PlayerViewHelper.startPlayer(this);
    }

    @Override
    public void hideControls() {
        PlayerViewHelper.releasePlayer(this);
    }

    @Override
    public void showPlayerVideoSign(VideoPSignBean playerVideoSign) {
        PlayerViewHelper.showPlayerVideoSign(this, playerVideoSign);
    }

    public void setPlayProgress(int num) {
        PlayerViewHelper.setProgress(this, num);
    }

    @Override
    public void showPlayerLoading() {
        PlayerViewHelper.showLoading(this);
    }

    @Override
    public void showCurriculum(CurriculumInfosBean entity) {
        PlayerViewHelper.showCurriculum(this, entity);
    }

    @Override
    public void stopPlayback() {
        PlayerViewHelper.stopPlayer(this);
    }
}
