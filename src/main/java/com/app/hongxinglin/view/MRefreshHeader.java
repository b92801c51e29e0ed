/*
 * Supplies a SmartRefreshLayout pull header that shows one ImageView from m_refresh_header. While
 * the header is pulled, onMoving scales the image by the pull percent. onStateChanged sets a still
 * image when pulling starts. It sets frame animations when the pull reaches the release point and
 * when refreshing begins, and keeps each AnimationDrawable in a field. onFinish stops whichever of
 * those animations is still running and reports no finish delay.
 */
package com.app.hongxinglin.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class MRefreshHeader extends LinearLayout implements RefreshHeader {

    private ImageView mImage;

    /**
     * Both animations are kept so onFinish can stop them. Each one is replaced whenever its state
     * is entered, and it stays null until that state is first reached.
     */
    private AnimationDrawable mAnimPull;
    private AnimationDrawable mAnimRefresh;

    public MRefreshHeader(Context context) {
        this(context, null);
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {//返回 Spinner 显示形式
        return SpinnerStyle.Translate;
    }

    public MRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MRefreshHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = View.inflate(context, R.layout.m_refresh_header, this);

        mImage = view.findViewById(R.id.image);
    }

    @NonNull
    @Override
    public View getView() {
        return this;//真实的视图就是自己，不能return null
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }//是否开启横向拖动

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Any other state falls through without change, so the image keeps its last drawable until
        // the next pull-down sets the still image.
        switch (newState) {
            case PullDownToRefresh:
                // 开始下拉
                mImage.setImageResource(R.drawable.commonui_pull_image);
                break;
            case ReleaseToRefresh:
                // 开始释放
                mImage.setImageResource(R.drawable.anim_pull_end);
                // The cast needs anim_pull_end to be an animation-list drawable; getDrawable
                // returns the drawable just set, which start() then runs.
                mAnimPull = (AnimationDrawable) mImage.getDrawable();
                mAnimPull.start();
                break;
            case Refreshing:
                // 全开刷新
                mImage.setImageResource(R.drawable.anim_pull_refreshing);
                mAnimRefresh = (AnimationDrawable) mImage.getDrawable();
                mAnimRefresh.start();
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {//结束动画 true刷新成功 false刷新失败
        // The null checks cover a refresh that never reached the state that creates the animation,
        // where the field is still null.
        if (mAnimRefresh != null && mAnimRefresh.isRunning()) {
            mAnimRefresh.stop();
        }
        if (mAnimPull != null && mAnimPull.isRunning()) {
            mAnimPull.stop();
        }
        return 0;//刷新总用时 0表示立即结束
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
    }//初始化

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Below 1 the image scale follows percent, so a pull to half the header height gives half
        // size. Once percent reaches 1, the scale stays at the last value below 1 that was set.
        if (percent < 1) {
            mImage.setScaleX(percent);
            mImage.setScaleY(percent);
        }
    }//释放手指后持续到真实高度

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
    }//从手指释放到开始动画时持续高度

    @Override
    public void setPrimaryColors(int... colors) { // 设置主题色

    }
}
