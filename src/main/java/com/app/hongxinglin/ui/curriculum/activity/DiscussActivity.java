/*
 * Lets the user score a course on three rating bars, write a review and attach up to three images,
 * then submits everything through the presenter. The course code, cover and name come from the
 * launching intent. selectedItems backs the image grid: the chosen image paths followed by a "选择"
 * placeholder tile while there is room. Picker results, deletions and submission each add or
 * remove that placeholder. Publishing is enabled once the comment reaches five characters.
 */
package com.app.hongxinglin.ui.curriculum.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.AppActivityCurriculumDiscussBinding;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.adapter.common.ImageSelectItemType;
import com.app.hongxinglin.ui.base.BaseAppActivity;
import com.app.hongxinglin.ui.model.entity.AgreementBean;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.model.entity.LiveInfoStatusBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;
import com.app.hongxinglin.ui.presenter.ColumnSuggestPresenter;
import com.app.hongxinglin.view.GridSpaceItemDecoration;
import com.app.hongxinglin.view.SimpleTextWatcher;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.ColumnSuggestComponentImpl;
import app.ui.common.AdapterFactory;
import app.contract.PlayerViewHelper;
import app.contract.PlayerView;
import app.callback.ItemEventHelper;
import app.callback.ItemEventListener;
import app.common.CommonUtils2;
import app.common.DensityUtil;
import app.common.ImageLoader;
import com.jess.arms.di.component.AppComponent;

// Information: 课程评价发布页。
// Information: 对课程打分、填写评价内容并可附带图片。
public class DiscussActivity extends BaseAppActivity<ColumnSuggestPresenter> implements ItemEventListener, PlayerView {
    /**
     * Read from the "id", "curriculumCover" and "curriculumName" extras in initData.
     */
    public String curriculumCode, curriculumCover, curriculumName;
    public AppActivityCurriculumDiscussBinding binding;
    /**
     * The last picker result, passed back to the picker as its preselection; null until an image
     * has been picked.
     */
    public ArrayList<String> selectedImages;
    /**
     * Grid data shared with imageAdapter: image path strings plus at most one "选择" placeholder.
     */
    public ArrayList selectedItems;
    /**
     * The cap on attached images; both the placeholder rule and the picker's free-slot count are
     * derived from it.
     */
    public int maxImageCount = 3;
    public MultiTypeAdapter imageAdapter;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        setTitle(getString(R.string.app_send_feedback));
        binding.layoutHeaderBinding.rightTv.setVisibility(View.VISIBLE);
        binding.layoutHeaderBinding.rightTv.setText( R.string.app_str_publish);
        binding.layoutHeaderBinding.rightTv.setBackgroundResource(R.drawable.app_radius_button_points);

        Map items = new HashMap<>();

        curriculumCode = getIntent().getStringExtra("id");
        curriculumCover = getIntent().getStringExtra("curriculumCover");
        curriculumName = getIntent().getStringExtra("curriculumName");
        ImageLoader.loadImageDefault(this, curriculumCover, binding.ivCurriculum);
        binding.tvCurriculumName.setText(curriculumName);

        // A single String binder serves both the placeholder and the image paths, since both are
        // strings.
        items.put(String.class, new ImageSelectItemType(this, this));

        // “选择”是列表末尾的添加图片占位项
        selectedItems = new ArrayList<>();
        // The grid starts with only the placeholder tile.
        selectedItems.add("选择");
        // Three columns with 6 dp gaps in both directions, matching the GridLayoutManager span of
        // 3.
        binding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, DensityUtil.dp2px(6), DensityUtil.dp2px(6)));
        imageAdapter = CommonUtils2.setupAdapter(binding.recyclerView, selectedItems, items, new GridLayoutManager(this, 3));
        // Each bar writes its own label through getRatingLevel.
        binding.rbCurriculum1.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> updateScoreLabelOne(ratingBar, rating, fromUser));
        binding.rbCurriculum2.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> updateScoreLabelTwo(ratingBar, rating, fromUser));
        binding.rbCurriculum3.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> updateScoreLabelThree(ratingBar, rating, fromUser));
        binding.etComment.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Publish is enabled only at 5 or more characters; for example, 4 characters keep
                // it disabled.
                binding.layoutHeaderBinding.rightTv.setEnabled(s.length() >= 5);
            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = AppActivityCurriculumDiscussBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The picked paths arrive in the "select_result" extra and are also kept as the next
            // preselection.
            selectedImages = data.getStringArrayListExtra("select_result");
            // The placeholder is taken off so the new paths go before it, then put back only if
            // room is left. For example, 1 image plus 1 picked gives 2 and the tile returns; 1
            // plus 2 gives 3 and it does not.
            selectedItems.remove("选择");
            selectedItems.addAll(selectedImages);
            if (selectedItems.size() < maxImageCount) {
                selectedItems.add("选择");
            }
            imageAdapter.refreshData(selectedItems);
        }
    }

    // Action: 处理点击、返回或页面跳转。
    // Action: 处理页面上的点击交互。
    @Override
    public void onClick(View v) {
        if (CommonUtils2.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.rightTv_2:
                // The placeholder is removed so that only image paths reach the presenter; it is
                // not put back after submitting.
                if (selectedItems.contains("选择")) {
                    selectedItems.remove("选择");
                }
                // Ratings are passed in the order third bar, first bar, second bar, followed by
                // the comment text.
                mPresenter.submitEvaluationWithImages(selectedItems, curriculumCode, binding.rbCurriculum3.getRating(), binding.rbCurriculum1.getRating(), binding.rbCurriculum2.getRating(), binding.etComment.getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    public void showPlayerLoading() {
        // 占位项不计入已选图片数量
        int count = selectedItems.contains("选择") ? selectedItems.size() - 1 : selectedItems.size();
        // The picker is limited to the free slots; for example, two images plus the placeholder
        // give a count of 2, leaving one slot.
        CommonUtils2.startImagePicker(this, true, maxImageCount - count, 1, 1, selectedImages, true);
    }

    @Override
    public void onItemClick(int position) {
        // Tapping a grid tile first asks the presenter for upload permission.
        mPresenter.requestUploadPermission();
    }

    @Override
    public void onItemDeleteClick(int position) {
        // The position is used as an index into selectedItems. If the grid was full, the
        // placeholder comes back; for example, three images minus one leaves two plus the tile.
        selectedItems.remove(position);
        if (!selectedItems.contains("选择")) {
            selectedItems.add("选择");
        }
        imageAdapter.refreshData(selectedItems);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ColumnSuggestComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectDiscuss(this);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Connects the publish button configured in initData to onClick.
        binding.layoutHeaderBinding.rightTv.setOnClickListener(this);
    }

    /**
     * This PlayerView callback and the others below hand off to PlayerViewHelper or
     * AdapterFactory, passing this activity.
     */
    @Override
    public void showLiveStatus(LiveInfoStatusBean statusBean) {
        PlayerViewHelper.showLiveStatus(this, statusBean);
    }

    @Override
    public void showAgreement(AgreementBean agreementBean) {
        PlayerViewHelper.showAgreement(this, agreementBean);
    }

    @Override
    public void playModel(SuperPlayerModel model) {
        PlayerViewHelper.playModel(this, model);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        return AdapterFactory.createAdapter(this);
    }

    @Override
    public void hideControls() {
        PlayerViewHelper.startPlayer(this);
    }

    @Override
    public void startPlayback() {
        PlayerViewHelper.releasePlayer(this);
    }

    @Override
    public void showPlayerVideoSign(VideoPSignBean bean) {
        PlayerViewHelper.showPlayerVideoSign(this, bean);
    }

    public void setPlayProgress(int position) {
        PlayerViewHelper.setProgress(this, position);
    }

    // 根据评分返回对应的文字描述。
    public final String getRatingLevel(float rating) {
        // Each range includes its upper bound: 0 and 1 give very poor (非常差), 2 gives poor (差), 3
        // average (一般), 3.5 and 4 good (好), and 5 very good (非常好). Values below 0 or above 5 give
        // an empty label.
        if (rating >= 0 && rating <= 1) {
            return "非常差";
        } else if (rating > 1 && rating <= 2) {
            return "差";
        } else if (rating > 2 && rating <= 3) {
            return "一般";
        } else if (rating > 3 && rating <= 4) {
            return "好";
        } else if (rating > 4 && rating <= 5) {
            return "非常好";
        } else {
            return "";
        }
    }

    @Override
    public void showCurriculum(CurriculumInfosBean bean) {
        // Handed to PlayerViewHelper like the other PlayerView callbacks.
        PlayerViewHelper.showCurriculum(this, bean);
    }

    private void updateScoreLabelOne(RatingBar ratingBar, float rating, boolean fromUser) {
        // A score under one star is raised to one. Ratings of 0 and 1 share the same label, so the
        // text is correct either way.
        if (rating < 1) ratingBar.setRating(1);
        binding.tvCurriculumTime.setText(getRatingLevel(rating));
    }

    private void updateScoreLabelTwo(RatingBar ratingBar, float rating, boolean fromUser) {
        if (rating < 1) ratingBar.setRating(1);
        binding.tvCurriculumTimes.setText(getRatingLevel(rating));
    }

    private void updateScoreLabelThree(RatingBar ratingBar, float rating, boolean fromUser) {
        if (rating < 1) ratingBar.setRating(1);
        binding.tvCurriculumTimes1.setText(getRatingLevel(rating));
    }

    @Override
    public void onBack() {
        // This and the other ItemEventListener callbacks below are forwarded to ItemEventHelper,
        // passing this activity.
        ItemEventHelper.handleBack(this);
    }

    @Override
    public void onItemClick(View view, Object message, int position) {
        ItemEventHelper.handleItemClick(this, view, message, position);
    }

    @Override
    public void onItemClick(Object message, int position, int messageType) {
        ItemEventHelper.handleItemClick(this, message, position, messageType);
    }

    @Override
    public void onItemClick(Object message, int position, int messageType, Boolean v) {
        ItemEventHelper.handleItemClickWithFlag(this, message, position, messageType, v);
    }

    @Override
    public void onLongClick(int position) {
        ItemEventHelper.handleLongClick(this, position);
    }

    @Override
    public void onNext() {
        ItemEventHelper.handleNext(this);
    }

    @Override
    public void onPlay(View view, Object message, int position, int messageType) {
        ItemEventHelper.handlePlay(this, view, message, position, messageType);
    }
    @Override
    public void stopPlayback() {
        PlayerViewHelper.stopPlayer(this);
    }

    @Override
    public void setItems(List items) {
        AdapterFactory.setItems(this, items);
    }

}
