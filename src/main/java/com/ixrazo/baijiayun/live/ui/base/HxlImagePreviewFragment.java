/*
 * A full-screen dialog that pages through a list of image URLs in a ViewPager2, shows a
 * "current/total" counter and lets the user save the visible image. newInstance puts the URL list
 * and start index in the arguments, and init reads them back. init then ties the pager's page
 * callback to currentIndex and the counter before setting the adapter. Each page loads its image
 * with Glide, either as an endlessly looping GIF or as a still scaled to the screen. Saving by
 * button or long press turns the shown drawable into a ChatImgSaveModel and passes it to the
 * presenter, so setPresenter must run before any save.
 */
package com.ixrazo.baijiayun.live.ui.base;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.baijiayun.glide.Glide;
import com.baijiayun.glide.load.resource.gif.GifDrawable;
import com.baijiayun.glide.request.target.SimpleTarget;
import com.baijiayun.glide.request.transition.Transition;
import com.baijiayun.livecore.ppt.util.AliCloudImageUtil;
import com.baijiayun.livecore.utils.ToastCompat;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.base.BaseDialogFragment;
import com.baijiayun.liveuibase.chat.preview.ChatPictureViewContract;
import com.baijiayun.liveuibase.utils.DisplayUtils;
import com.baijiayun.liveuibase.widgets.chat.ChatImgSaveModel;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class HxlImagePreviewFragment extends BaseDialogFragment implements ChatPictureViewContract.View {
    private IOnBigPicCancel onBigPicCancel = null;
    private List<String> urls;
    private ViewPager2 viewPager;
    private TextView tvPage;
    private Button btnSave;
    /**
     * Index of the page on screen, kept up to date by the page callback. Both save paths read the
     * URL and the view at this index, not at the position of the holder that was touched.
     */
    private int currentIndex = 0;
    private ChatPictureViewContract.Presenter presenter;

    /**
     * Builds one page per URL in urls, each inflated from the big-picture item layout.
     */
    public class VpAdapter extends RecyclerView.Adapter<VpAdapter.VHolder> {

        private VpAdapter() {
        }

        public class VHolder extends RecyclerView.ViewHolder {

            public ImageView imageView;
            public TextView tvLoading;

            public VHolder(@NonNull View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.lp_dialog_big_picture_img);
                tvLoading = itemView.findViewById(R.id.lp_dialog_big_picture_loading_label);
                imageView.setOnClickListener(this::closeOnImageClick);
                imageView.setOnLongClickListener(this::saveOnLongClick);
            }

            private void closeOnImageClick(View v) {
                dismissAllowingStateLoss();
            }

            private boolean saveOnLongClick(View v) {
                // A long press consumes the event, because saveImageToLocal returns true on every
                // path.
                ChatImgSaveModel saveModel = convertBmpToByteArray(imageView, urls.get(currentIndex));
                return saveImageToLocal(saveModel, true);
            }
        }

        @Override
        public int getItemCount() {
            // A null list gives an empty pager instead of a crash.
            return urls == null ? 0 : urls.size();
        }

        @Override
        public void onBindViewHolder(@NonNull VHolder holder, int position) {
            String url = urls.get(position);
            // The suffix check is case-sensitive, so a URL ending in ".GIF" is loaded as a still
            // image.
            if (url.endsWith(".gif")) {
                Glide.with(holder.imageView.getContext())
                        .asGif()
                        .load(url)
                        .into(new SimpleTarget<GifDrawable>() {
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                // getString throws IllegalStateException once the fragment is
                                // detached. The activity check and the catch keep a late load
                                // callback from crashing after dismissal.
                                try {
                                    if (getActivity() != null) {
                                        holder.tvLoading.setText(getString(R.string.live_image_loading_fail));
                                    }
                                } catch (IllegalStateException ignore) {
                                }
                            }

                            @Override
                            public void onResourceReady(@NonNull GifDrawable gifDrawable, @Nullable Transition<? super GifDrawable> transition) {
                                holder.tvLoading.setVisibility(View.GONE);
                                holder.imageView.setImageDrawable(gifDrawable);
                                // A loop count of -1 makes the GIF repeat forever until the view
                                // drops it.
                                gifDrawable.setLoopCount(-1);
                                gifDrawable.start();
                            }
                        });
            } else {
                // Still images are requested at a URL scaled to the screen's pixel width and
                // height with the "m_mfit" mode, so a full-size original is not fetched.
                Glide.with(holder.imageView.getContext())
                        .load(AliCloudImageUtil.getScaledUrl(
                                url,
                                "m_mfit",
                                DisplayUtils.getScreenWidthPixels(HxlImagePreviewFragment.this.getContext()),
                                DisplayUtils.getScreenHeightPixels(HxlImagePreviewFragment.this.getContext())))
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                try {
                                    if (getActivity() != null) {
                                        holder.tvLoading.setText(getString(R.string.live_image_loading_fail));
                                    }
                                } catch (IllegalStateException ignore) {
                                }
                            }

                            @Override
                            public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                                // The loading label is hidden only on success, so after a failure
                                // it stays visible with the failure text.
                                holder.tvLoading.setVisibility(View.GONE);
                                holder.imageView.setImageDrawable(drawable);
                            }
                        });
            }
        }

        @NonNull
        @Override
        public VHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bjy_dialog_big_picture, parent, false));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.hxl_big_picture_dialog_fragment;
    }

    @Override
    public void init(Bundle savedInstanceState, Bundle bundle) {
        super.hideBackground().contentBackgroundColor(ContextCompat.getColor(getContext(), R.color.base_transparent));
        // The arguments must contain "urls", because urls.size() is called just below. The start
        // index defaults to 0 when it is absent.
        this.urls = bundle.getStringArrayList("urls");
        this.currentIndex = bundle.getInt("currentIndex");

        viewPager = contentView.findViewById(R.id.viewPager);
        tvPage = contentView.findViewById(R.id.tv_page);
        btnSave = contentView.findViewById(R.id.btn_save);
        // For example, a start index of 2 with 5 URLs shows "3/5".
        tvPage.setText(String.format("%d/%d", currentIndex + 1, urls.size()));
        // The callback is registered before the adapter and setCurrentItem, so the jump to the
        // start page also updates currentIndex and the counter.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentIndex = position;
                tvPage.setText(String.format("%d/%d", currentIndex + 1, urls.size()));
            }
        });
        viewPager.setAdapter(new VpAdapter());
        // Passing false jumps straight to the start page without a scroll animation.
        viewPager.setCurrentItem(currentIndex, false);
        btnSave.setOnClickListener(this::saveCurrentImage);
        // A tap on the area around the pager closes the dialog, just as a tap on the image does.
        contentView.setOnClickListener(this::closeOnContentClick);
    }

    /**
     * Returns null while the page has no drawable yet, for example during loading. A
     * BitmapDrawable is PNG-encoded into bytes, and the quality value is ignored for PNG. Any
     * other drawable, such as a GifDrawable, is saved by its URL with the gif flag set.
     */
    private ChatImgSaveModel convertBmpToByteArray(ImageView v, String url) {
        ChatImgSaveModel saveModel;
        if (v.getDrawable() == null) {
            return null;
        }
        if (v.getDrawable() instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) v.getDrawable()).getBitmap();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] bitmapSrc = baos.toByteArray();
            saveModel = new ChatImgSaveModel(false, bitmapSrc);
        } else {
            saveModel = new ChatImgSaveModel(true, url);
        }
        return saveModel;
    }

    private void saveCurrentImage(View v) {
        // ViewPager2 keeps its pages in an inner RecyclerView as its first child
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
        // Finds the view of the currently selected page so its ImageView can be read, because the
        // button lies outside the page views.
        View itemView = recyclerView.getLayoutManager().findViewByPosition(currentIndex);
        ImageView imageView = itemView.findViewById(R.id.lp_dialog_big_picture_img);
        ChatImgSaveModel saveModel = convertBmpToByteArray(imageView, urls.get(currentIndex));
        saveImageToLocal(saveModel, true);
    }

    /**
     * With skip true the presenter saves at once; otherwise it shows a confirmation dialog first.
     */
    private void jumpSavePic(ChatImgSaveModel saveModel, boolean skip) {
        if (skip) {
            presenter.realSavePic(saveModel);
        } else {
            presenter.showSaveDialog(saveModel);
        }
    }

    private void closeOnContentClick(View v) {
        dismissAllowingStateLoss();
    }

    public static HxlImagePreviewFragment newInstance(ArrayList<String> urls, int currentIndex) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("urls", urls);
        bundle.putInt("currentIndex", currentIndex);
        HxlImagePreviewFragment fragment = new HxlImagePreviewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the presenter reference so it is not kept after the fragment is destroyed.
        presenter = null;
    }

    public void setOnBigPicCancel(@Nullable IOnBigPicCancel onBigPicCancel) {
        this.onBigPicCancel = onBigPicCancel;
    }

    @Override
    public void setWindowParams(WindowManager.LayoutParams params) {
        // Makes the window as wide as the screen and dims what lies behind it to 85%.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.dimAmount = 0.85f;
        params.windowAnimations = R.style.BJYViewBigPicAnim;
    }

    public interface IOnBigPicCancel {
        void onCancel();
    }

    @Override
    public void setPresenter(ChatPictureViewContract.Presenter presenter) {
        // The presenter goes to the base class and is also kept here, because the save calls need
        // the chat-picture presenter type.
        super.setBasePresenter(presenter);
        this.presenter = presenter;
    }

    /**
     * The "saving" toast appears before the null check, so it shows even when nothing can be saved
     * yet. A still image is passed on only when it has bitmap bytes, while a GIF is passed on by
     * its URL. The method returns true in every case.
     */
    private boolean saveImageToLocal(ChatImgSaveModel saveModel, boolean skip) {
        if (skip) showToastMessage(getString(R.string.hxl_image_save_ing));
        if (saveModel == null) return true;
        if (!saveModel.isGif() && saveModel.getBitmapSrc() != null) {
            jumpSavePic(saveModel, skip);
        } else if (saveModel.isGif()) {
            jumpSavePic(saveModel, skip);
        }
        return true;
    }

    private void showToastMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // The toast is skipped while the host activity is finishing or already destroyed.
        if (!getActivity().isFinishing() && !getActivity().isDestroyed()) {
            ToastCompat.showToastCenter(getActivity(), message, 0);
        }
    }
}
