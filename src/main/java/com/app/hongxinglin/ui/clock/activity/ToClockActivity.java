/*
 * Drives the screen where a user writes a check-in entry with a theme, a text body and either a
 * set of images or one video, for a new entry or an existing one being edited. Intent extras fill
 * clockDetail and clockData, initData asks the presenter for themes, and showThemes and
 * showClockData fill the UI. Picked images build up in selectedImages, and a video's path and
 * cover arrive through onActivityResult or the LiveDataBus video stream. On submit, an image entry
 * goes straight to the presenter, while a video entry is uploaded with TXUGCPublish and saved in
 * onPublishComplete.
 */
package com.app.hongxinglin.ui.clock.activity;
import app.ui.common.AdapterFactory;
import com.app.hongxinglin.ui.model.LoadingMenu;
import com.app.hongxinglin.ui.model.entity.ClockNoticeBean;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.ClockSortMeBean;
import app.di.component.DaggerClockComponent;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityToClockBinding;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.adapter.common.ImageSelectItemTypeClock;
import com.app.hongxinglin.ui.base.BaseAppActivity;
import com.app.hongxinglin.ui.clock.ClockPresenter;
import com.app.hongxinglin.ui.model.entity.ClockDataBean;
import com.app.hongxinglin.ui.model.entity.ClockDetailBean;
import com.app.hongxinglin.ui.model.entity.ClockThemeBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;
import com.app.hongxinglin.view.GridSpaceItemDecoration;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;
import com.app.hongxinglin.view.SimpleTextWatcher;
import com.tencent.ugcupload.videoupload.TXUGCPublish;
import com.tencent.ugcupload.videoupload.TXUGCPublishTypeDef;
import com.tencent.ugcupload.videoupload.UgcUploadTool;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.jess.arms.di.component.AppComponent;

import lib.shared.common.event.LiveDataBus;
import lib.shared.common.event.VideoResultEvent;
import ui.adapter.ViewHolderAdapter;
import app.ui.clock.ClockView;
import app.callback.ItemEventListener;
import app.callback.ItemCallback;
import app.callback.ThemeSelectListener;
import lib.shared.common.util.BitmapUtils;
import app.common.CommonUtils2;
import app.common.DensityUtil;
import app.common.ImageLoader;
import app.callback.ActionCallback2;
import lombok.SneakyThrows;

/**
 * 去打卡
 */
public class ToClockActivity extends BaseAppActivity<ClockPresenter> implements ClockView, TXUGCPublishTypeDef.ITXVideoPublishListener {

    /**
     * Keyed by item class; picked image paths and the placeholder text are both Strings, so every
     * entry renders with the one item type registered in initView, which replaces this map.
     */
    public HashMap<Class<?>, ViewHolderAdapter<? extends RecyclerView.ViewHolder>> adapterMap = new HashMap<>();
    public ActivityToClockBinding binding;
    public MultiTypeAdapter imageAdapter;
    /**
     * Path list from the last image picker result, handed back to the picker as its prior
     * selection; null until the first pick returns.
     */
    public ArrayList<String> selectedPaths;
    /**
     * Entries shown in the image grid, with the addImageText placeholder kept last while fewer
     * than maxImageCount entries are present; initView starts it with the placeholder alone.
     */
    public ArrayList<Object> selectedImages;
    /**
     * Theme of the entry; a video submit is refused while this is null.
     */
    public ClockThemeBean theme;
    public List<ClockThemeBean> themeList;

    /**
     * Minimum picture count parsed from clockDetail in updateWordsHint and passed to submitClock;
     * it stays 0 when clockDetail gives no positive count.
     */
    public int picNum = 0;
    /**
     * Position of the chosen theme in themeList, with -1 meaning none chosen yet; passed to the
     * theme dialog to mark the selection.
     */
    public int themeIndex = -1;
    public ClockDetailBean clockDetail;
    public ClockDataBean clockData;
    /**
     * Id of the entry being edited, set only by showClockData; it stays 0 for a new entry.
     */
    public int clockId;
    public int maxImageCount = 9;
    public String addImageText = "选择打卡";
    /**
     * videoUri, videoPath and coverPath hold the current video; a non-empty videoPath is what
     * makes submit take the video branch.
     */
    public Uri videoUri;
    public TXUGCPublish publisher;
    public String coverPath, videoPath;
    /**
     * Upload signature stored by showSuccess and passed to the uploader in publishVideo.
     */
    public String mSignature;

    @Override
    public void initIntentData(Bundle bundle) {
        super.initIntentData(bundle);
        // clockData is present only when an existing entry is opened for editing; either extra may
        // be absent.
        if (bundle != null) {
            //打卡详情
            clockDetail = (ClockDetailBean) bundle.getSerializable("clockDetailBean");
            //打卡数据
            clockData = (ClockDataBean) bundle.getSerializable("clockDataListBean");
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Bound to this activity's lifecycle, so video results are delivered only while the screen
        // is active.
        LiveDataBus.videoResult().observe(this, this::onVideoResult);
        if (mPresenter != null) {
            mPresenter.loadDefaultTheme();
            //如果是初始打卡数据，加载打卡主题
            if (clockData != null) {
                // When editing, themes are loaded by the entry's detail id and the saved values
                // are shown straight away; showThemes later replaces the minimal theme built in
                // showClockData.
                mPresenter.loadThemes(clockData.getLogDetailId(), 0);
                showClockData(clockData);
            } else if (clockDetail != null)
                mPresenter.loadThemes(clockDetail.getId(), 0);

        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The content view is set here from the binding, and 0 is returned in place of a layout
        // resource id.
        binding = ActivityToClockBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        setTitle(getString(R.string.clock));
        binding.rlTheme.setBackgroundResource(R.drawable.bg_theme_normal);
        binding.clearVideo.rootView.setVisibility(View.VISIBLE);
        // Lets the text field scroll its own content; onContentTouch stops the enclosing scroll
        // container from taking those drags.
        binding.editText.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.editText.setOnTouchListener(this::onContentTouch);
        binding.editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter reads "length/10000"; once the text passes 10000 characters the
                // counter keeps its last value.
                if (s.length() > 10000) {
                    return;
                }
                binding.emptyTv.setText(s.toString().length() + "/" + "10000");
            }
        });
        selectedImages = new ArrayList<>();
        selectedImages.add(addImageText);
        adapterMap = new HashMap();
        // Clicking an image cell asks the presenter for upload permissions; deleting removes that
        // cell and brings the placeholder back if the grid had been full.
        adapterMap.put(String.class, new ImageSelectItemTypeClock(this, new ItemEventListener() {
            @Override
            public void onItemClick(int index) {
                mPresenter.requestUploadPermissions();
            }

            @Override
            public void onItemDeleteClick(int position) {
                // With 9 images and no placeholder, deleting one leaves 8, and the check below
                // appends the placeholder to make 9 cells again.
                selectedImages.remove(position);
                if (!selectedImages.contains(addImageText)) {
                    selectedImages.add(addImageText);
                }
                // When only the placeholder remains, the layout switches back to the empty media
                // chooser panel.
                if (selectedImages.size() == 1 && selectedImages.get(0).toString().equals(addImageText)) {
                    binding.linearLayout1.setVisibility(View.VISIBLE);
                    binding.tvClockPlay.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.GONE);
                }
                imageAdapter.refreshData(selectedImages);
            }
        }));
        // Three-column grid with 6dp gaps in both directions.
        binding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, DensityUtil.dp2px(6), DensityUtil.dp2px(6)));
        imageAdapter = CommonUtils2.setupAdapter(binding.recyclerView, selectedImages, adapterMap, new GridLayoutManager(this, 3));

        // Shows the word and picture minimums from the intent's clockDetail, if any.
        updateWordsHint();

        binding.rlTheme.setOnClickListener(this);
        binding.clearVideo.rootView.setOnClickListener(this);
        binding.tvAddVideo.setOnClickListener(this);
        binding.tvAddImg.setOnClickListener(this);
        binding.tvClockPlay.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Taps that come too quickly after the previous one are ignored.
        if (CommonUtils2.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_clock_play:
                playVideo();
                break;
            case R.id.tv_add_video://添加视频
                // After media permission is granted, a popup offers the album or the camera. Both
                // start with request code 100, which onActivityResult does not handle, so a video
                // from either screen has to reach this activity through onVideoResult.
                mPresenter.requestMediaPermissions(new ActionCallback2() {
                    @Override
                    public void run() {
                        MyPopuWindow.getInstance().showSelectPopu(getActivity(), null, new ItemCallback() {
                            @Override
                            public void onViewClick(View view) {
                                Intent intent;
                                switch (view.getId()) {
                                    case R.id.tv_up:
                                        intent = new Intent(getActivity(), VideoAlbumActivity.class);
                                        startActivityForResult(intent, 100);
                                        break;
                                    case R.id.tv_confirm_video:
                                        intent = new Intent(getActivity(), VideoCameraActivity.class);
                                        startActivityForResult(intent, 100);
                                        break;
                                }
                            }
                        });
                    }
                });
                break;
            case R.id.tv_add_img://添加图片
                //上传图片权限
                mPresenter.requestMediaPermissions(new ActionCallback2() {
                    @Override
                    public void run() {
                        // The "add" placeholder sits in the same list as the real images, so it is
                        // subtracted before the remaining quota is worked out. With 4 images plus
                        // the placeholder, size is 5, count is 4, and 5 more can be picked. When
                        // the list is full and has no placeholder, count is the full size.
                        int count = selectedImages.contains(addImageText) ? selectedImages.size() - 1 : selectedImages.size();
                        CommonUtils2.startImagePicker(ToClockActivity.this, true, (maxImageCount - count), 1, 2, selectedPaths, true);
                    }
                });
                break;
            case R.id.rl_theme://选择主题
                // The theme is fixed when an existing entry is edited.
                if (clockData != null) return;
                MyPopuWindow.getInstance().showThemeDialog(getActivity(), themeList, themeIndex, new ThemeSelectListener() {
                    @Override
                    public void onThemeSelected(ClockThemeBean themeBean, int selectPosition) {
                        // The chosen theme and its position are kept, and its title and
                        // explanation are shown in the theme panel.
                        theme = themeBean;
                        themeIndex = selectPosition;
                        if (theme != null) {
                            binding.rlTheme.setBackgroundResource(R.drawable.bg_theme);
                            binding.txtDesc.setText(theme.getThemeTitle());
                            binding.llCheckInInfo.setVisibility(View.VISIBLE);
                            binding.tvCheckWords.setText(theme.getThemeExplain());
                            binding.txtDesc.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.arrow_up, 0, 0, 0);
                            if (theme.getThemeType() == 0 || theme.getThemeType() == 1) {
                            } else {
                                theme.getThemeType();
                            }
                        }
                    }
                });
                break;
            case R.id.clear_video://清除视频
                clearVideo();
                break;
            case R.id.tv_submit://提交按钮
                // A video entry is checked here for theme, non-empty content and the minimum word
                // count. For example, with a wordsNum of "50" and 30 characters typed, the message
                // is shown and nothing is sent.
                if (!TextUtils.isEmpty(videoPath)) {
                    if (theme == null) {
                        showMessage("请选择打卡主题");
                        return;
                    }
                    if (TextUtils.isEmpty(binding.editText.getText().toString())) {
                        showMessage("请输入打卡内容");
                        return;
                    }
                    if (clockDetail != null && clockDetail.getWordsNum() != null && clockDetail.getWordsNum().length() > 0) {
                        if (binding.editText.getText().toString().length() < Integer.parseInt(clockDetail.getWordsNum())) {
                            showMessage("打卡内容不得少于" + clockDetail.getWordsNum() + "个字");
                            return;
                        }
                    }
                    // The record is saved only after the upload finishes, in onPublishComplete.
                    publishVideo();
                } else {
                    // Image entries are sent without local checks. The presenter gets picNum as
                    // the minimum picture count and clockId, which is 0 for a new entry.
                    mPresenter.submitClock(picNum, (ArrayList) selectedImages, binding.editText.getText().toString(), clockDetail, theme, clockId);
                }
                break;
        }
    }

    //手指触摸到内容区域时，拦截滚动解决scroll和EditText冲突问题
    private boolean onContentTouch(View v, MotionEvent event) {
        // While the text can scroll, the parent is told not to intercept, so drags scroll the
        // text; on ACTION_UP interception is allowed again. Returning false lets the EditText
        // still handle the event itself.
        if (canScroll(binding.editText)) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }

    //是否可滚动(解决scroll与EditText点击冲突)
    public final boolean canScroll(EditText editText) {
        // Full height of the laid-out text compared with the visible area inside the compound
        // paddings. For example, text 800px tall in a 400px view with 20px top and bottom padding
        // gives an extent of 360 and a difference of 440, and at scrollY 0 the check 0 < 439 is
        // true.
        int scrollY = editText.getScrollY();
        int scrollRange = editText.getLayout().getHeight();
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        int scrollDifference = scrollRange - scrollExtent;

        // Text that exactly fills the view cannot scroll. Shorter text gives a negative
        // difference, for example -100, and then 0 > 0 and 0 < -101 are both false, so the result
        // is false as well.
        if (scrollDifference == 0) {
            return false;
        }

        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component for this screen and injects it, which provides mPresenter.
        DaggerClockComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onRefreshComplete() {
        // Opens the image picker with the same remaining quota the add-image button works out.
        int count = selectedImages.contains(addImageText) ? selectedImages.size() - 1 : selectedImages.size();
        CommonUtils2.startImagePicker(this, true, (maxImageCount - count), 1, 2, selectedPaths, true);
    }

    @Override
    public void showThemes(List<ClockThemeBean> clockThemeBeans) {
        // A non-empty list stores themeList and shows the theme panel. When an entry is being
        // edited, the theme whose id matches the saved one replaces the minimal theme, and the
        // search stops at the first match.
        if (clockThemeBeans != null && clockThemeBeans.size() > 0) {
            binding.llCheckInInfoTitle.setVisibility(View.VISIBLE);
            binding.iconPanel.setVisibility(View.GONE);

            themeList = clockThemeBeans;
            ClockThemeBean themeBean;
            if (clockData != null) {
                for (int i = 0; i < clockThemeBeans.size(); i++) {
                    themeBean = clockThemeBeans.get(i);
                    if (themeBean.getId() == clockData.getThemeId()) {
                        theme = themeBean;
                        themeBean.setId(clockData.getThemeId());
                        binding.rlTheme.setBackgroundResource(R.drawable.bg_theme);
                        binding.txtDesc.setText(themeBean.getThemeTitle());
                        binding.llCheckInInfo.setVisibility(View.VISIBLE);
                        binding.tvCheckWords.setText(themeBean.getThemeExplain());
                        binding.txtDesc.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.arrow_up, 0, 0, 0);

                        // The matched theme's word and picture minimums are copied into
                        // clockDetail so the hint and the submit checks use them.
                        if (clockDetail != null) {
                            clockDetail.setWordsNum(themeBean.getWordsNum());
                            clockDetail.setPicNum(themeBean.getPicNum());

                            updateWordsHint();
                        }
                        return;
                    }
                }
            }
        } else {
            // An empty or null list turns the screen into a notice that check-in is not possible,
            // and the video clear control is hidden.
            binding.llCheckInInfoTitle.setVisibility(View.GONE);
            binding.tvWordsDo.setText("主题列表为空，不能打卡");

            binding.clearVideo.rootView.setVisibility(View.GONE);
            binding.iconPanel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 更新字数提示
     */
    public final void updateWordsHint() {
        // For example, a picNum of "3" with a wordsNum of "50" shows both minimums and sets picNum
        // to 3. A picNum of "0" or an empty one shows only the word minimum and leaves picNum
        // unchanged.
        if (clockDetail != null) {
            if (clockDetail.getPicNum() != null && !TextUtils.isEmpty(clockDetail.getPicNum())) {
                if (Integer.parseInt(clockDetail.getPicNum()) > 0) {
                    picNum = Integer.parseInt(clockDetail.getPicNum());
                    binding.tv1.setText("内容不少于" + clockDetail.getWordsNum() + "个字，"
                            + "图片不少于" + picNum + "张");
                } else {
                    binding.tv1.setText("内容不少于" + clockDetail.getWordsNum() + "个字");
                }
            } else {
                binding.tv1.setText("内容不少于" + clockDetail.getWordsNum() + "个字");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 returns a chosen theme. The arrow drawable gets explicit bounds here because
        // setCompoundDrawables, unlike the intrinsic-bounds variant used elsewhere, does not size
        // it.
        if (requestCode == 1 && resultCode == RESULT_OK) {//选择主题后返回数据
            theme = (ClockThemeBean) data.getSerializableExtra("clockThemeData");
            if (theme != null) {
                binding.rlTheme.setBackgroundResource(R.drawable.bg_theme);
                binding.txtDesc.setText(theme.getThemeTitle());
                Drawable drawable = getResources().getDrawable(R.mipmap.arrow_up);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.txtDesc.setCompoundDrawables(drawable, null, null, null);

                if (theme.getThemeType() == 0 || theme.getThemeType() == 1) {
                } else {
                    theme.getThemeType();
                }
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            binding.linearLayout1.setVisibility(View.GONE);
            binding.tvClockPlay.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);

            // Request 2 returns picked image paths, which are appended after the placeholder is
            // removed. With 3 images and the placeholder, picking 2 gives 5 entries, and since 5 <
            // 9 the placeholder is added again. At exactly 9 entries it is left off.
            selectedPaths = data.getStringArrayListExtra("select_result");

            selectedImages.remove(addImageText);
            selectedImages.addAll(selectedPaths);
            if (selectedImages.size() < maxImageCount) {
                selectedImages.add(addImageText);
            }
            imageAdapter.refreshData(selectedImages);
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            binding.linearLayout1.setVisibility(View.GONE);
            binding.tvClockPlay.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);

            // Request 3 returns a video content Uri. Its first frame is saved as the cover file,
            // and the file path is read from the "_data" column. If the cursor has no row,
            // videoPath keeps its previous value.
            videoUri = data.getData();
            if (videoUri != null) {
                Bitmap videoCover = getVideoFrame(videoUri);

                coverPath = BitmapUtils.saveBitmap("small_video", videoCover);
                binding.imageView.setImageBitmap(videoCover);

                String[] proj = new String[]{"_data"};
                Cursor cursor = getContentResolver().query(videoUri, proj, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    videoPath = cursor.getString(0);
                }
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if (requestCode == 4 && resultCode == RESULT_OK) {
            // Request 4 comes back from the VideoPlayActivity started by playVideo; RESULT_OK
            // there means the video should be dropped.
            clearVideo();
        }
    }

    @Override
    public void showSuccess(Object object) {
        Log.d("mSignature----", object.toString());
        // The value's string form becomes the upload signature used by publishVideo.
        mSignature = object.toString();
    }

    @Override
    public void showVideoSign(VideoPSignBean videoPSignBean) {
        // Reached after playVideo asks the presenter for a play signature; the player screen
        // receives the whole bean.
        Intent intent = new Intent(this, SuperPlayerActivity.class);
        intent.putExtra("videoPSignBean", videoPSignBean);
        startActivity(intent);
    }

    private void onVideoResult(VideoResultEvent event) {
        // Events without a result are ignored. Otherwise the layout switches to video mode and the
        // result's path and first frame become the video and cover.
        if (event.result != null) {
            binding.linearLayout1.setVisibility(View.GONE);
            binding.tvClockPlay.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);

            videoPath = event.result.getPath();
            coverPath = event.result.getFirstFram();
            Log.d("videoResultBean----", event.result.toString());

            ImageLoader.loadImagePlain(getActivity(), event.result.getFirstFram(), binding.imageView);
        }
    }

    /**
     * 播放视频
     */
    public final void playVideo() {
        // An edited entry with a stored video id is played through the presenter's signing call.
        // Otherwise a local Uri is built from videoPath when needed, and nothing happens if there
        // is no video at all.
        if (clockData != null && !TextUtils.isEmpty(clockData.getLogPravideo())) {
            if (mPresenter != null) {
                mPresenter.loadVideoSign(clockData.getLogPravideo());
            }
        } else {
            if (videoUri == null && !TextUtils.isEmpty(videoPath)) {
                videoUri = Uri.fromFile(new File(videoPath));
            }

            if (videoUri == null) {
                return;
            }

            Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
            intent.putExtra("uri", videoUri.toString());
            // Started with request 4 so the player's OK result clears the video in
            // onActivityResult.
            startActivityForResult(intent, 4);
        }
    }

    /**
     * 清除视频
     */
    public final void clearVideo() {
        // The stored video id and cover are dropped from clockDetail so a later save does not keep
        // them. The empty videoPath sends the next submit down the image branch, and
        // selectedImages is not touched.
        if (clockDetail != null) {
            clockDetail.setLogPravideo(null);
            clockDetail.setCoverUrl(null);
        }

        videoPath = "";
        videoUri = null;
        binding.linearLayout1.setVisibility(View.VISIBLE);
        binding.tvClockPlay.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    @SneakyThrows
    public final Bitmap getVideoFrame(Uri video) {
        // getFrameAtTime() with no argument lets the retriever pick a frame. @SneakyThrows lets
        // any checked exception from these calls propagate without a throws clause.
        MediaMetadataRetriever retriever = null;
        try {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(this, video);
            return retriever.getFrameAtTime();
        } finally {
            retriever.release();
        }
    }

    @Override
    public void showClockData(ClockDataBean dataBean) {
        if (dataBean != null) {
            // clockDetail is built from the entry's data only when no detail came with the intent,
            // copying the course code, detail id and any video id and cover.
            clockData = dataBean;
            if (clockDetail == null) {
                clockDetail = new ClockDetailBean();
                clockDetail.setCurriculumCode(dataBean.getCurriculumCode());
                clockDetail.setId(dataBean.getLogDetailId());
                if (!TextUtils.isEmpty(dataBean.getCoverUrl())) {
                    clockDetail.setCoverUrl(dataBean.getCoverUrl());
                }
                if (!TextUtils.isEmpty(dataBean.getLogPravideo())) {
                    clockDetail.setLogPravideo(dataBean.getLogPravideo());
                }
            }
            clockId = dataBean.getId();
            binding.llCheckInInfoTitle.setVisibility(View.VISIBLE);
            binding.iconPanel.setVisibility(View.GONE);

            binding.editText.setText(dataBean.getLogContent());

            // The theme gets only the saved id; the title and explanation shown come from
            // dataBean, and showThemes later swaps in the full theme.
            theme = new ClockThemeBean();
            theme.setId(dataBean.getThemeId());
            binding.rlTheme.setBackgroundResource(R.drawable.bg_theme);
            binding.txtDesc.setText(dataBean.getThemeTitle());
            binding.llCheckInInfo.setVisibility(View.VISIBLE);
            binding.tvCheckWords.setText(dataBean.getThemeExplain());
            binding.txtDesc.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.arrow_up, 0, 0, 0);

            // Saved images are appended to the grid under the same placeholder rule as picked
            // images.
            if (dataBean.getPraiseList() != null && dataBean.getPraiseList().size() > 0) {
                binding.linearLayout1.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.tvClockPlay.setVisibility(View.GONE);

                selectedImages.remove(addImageText);
                selectedImages.addAll(dataBean.getPraiseList());
                if (selectedImages.size() < maxImageCount) {
                    selectedImages.add(addImageText);
                }
                imageAdapter.refreshData(selectedImages);
            }
            // An entry with both a video id and a cover URL ends up in video mode, since this runs
            // after the image branch and hides the grid. coverPath then holds the remote cover
            // URL.
            if (!TextUtils.isEmpty(dataBean.getLogPravideo()) && !TextUtils.isEmpty(dataBean.getCoverUrl())) {
                binding.linearLayout1.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.GONE);
                binding.tvClockPlay.setVisibility(View.VISIBLE);
                coverPath = dataBean.getCoverUrl();

                ImageLoader.loadImagePlain(getActivity(), dataBean.getCoverUrl(), binding.imageView);
            }
        }
    }


    /**
     * 发布视频
     */
    public final void publishVideo() {
        // The uploader is created once and reused, with this activity as its progress and
        // completion listener.
        if (publisher == null) {
            publisher = new TXUGCPublish(getApplicationContext(), "independence_android");
            publisher.setListener(this);
        }

        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        // 签名
        param.signature = mSignature;
        //视频文件路径
        param.videoPath = videoPath;
        //封面文件路径
        param.coverPath = coverPath;

        // A non-zero return means the upload did not start.
        int ret = publisher.publishVideo(param);
        // A non-zero return means the upload did not start. The loading dialog is not shown
        // after the message.
        if (ret != 0) {
            showMessage("发布失败，错误码：" + ret);
            return;
        }
        MyDialog.showLoading(getActivity(), "正在上传...");
    }

    @Override
    public void onPublishProgress(long uploadBytes, long totalBytes) {
        // The percentage is computed in long arithmetic before the cast, so large byte counts do
        // not overflow. For example, 2,500,000 of 10,000,000 bytes gives 25.
        int progress = (int) (uploadBytes * 100 / totalBytes);
        MyDialog.setProgress("上传中" + progress + "%");
    }

    @Override
    public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
        MyDialog.setProgress("发布中");
        // Depends on clockDetail being set, either from the intent or by showClockData. The
        // uploaded video id and cover URL are stored there before the presenter saves the entry.
        clockDetail.setLogPravideo(result.videoId);
        clockDetail.setCoverUrl(result.coverURL);
        mPresenter.saveClock(binding.editText.getText().toString(), clockDetail, theme, clockId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration in onResume is paired with removal in onStop.
        UgcUploadTool.registerReceiver(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        UgcUploadTool.unRegisterReceiver(this);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        // The adapter comes from AdapterFactory instead of the imageAdapter field.
        return AdapterFactory.getAdapter(this);
    }

    @Override
    public void setItems(List data) {
        // Items are handed to AdapterFactory, not to the image grid's adapter.
        AdapterFactory.setItems(this, data);
    }
}
