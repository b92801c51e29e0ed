/*
 * Supplies a pull-to-refresh header for the SmartRefreshLayout library. The constructor chain
 * inflates hxl_refresh_header into this LinearLayout and puts the RecfreshView found there into
 * intermediate mode once. The header moves with the content and returns itself as its view. Every
 * drag, release, state and color callback is left empty, so nothing in the header changes as the
 * user pulls or as refresh states move.
 */
package com.app.hongxinglin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class HXLRefreshHeader extends LinearLayout implements RefreshHeader {

    /**
     * Looked up by the id pullview in the inflated layout; set once in the constructor and not
     * touched again in this class.
     */
    private RecfreshView recfreshView;

    public HXLRefreshHeader(Context context) {
        this(context, null);
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {//返回 Spinner 显示形式
        // Translate moves the header along with the content as it is pulled, rather than fixing it
        // behind the content.
        return SpinnerStyle.Translate;
    }

    public HXLRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * View.inflate with this as root attaches the layout's views as children of the header, so the
     * returned view is this header and findViewById searches its subtree.
     */
    public HXLRefreshHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = View.inflate(context, R.layout.hxl_refresh_header, this);
        recfreshView = view.findViewById(R.id.pullview);
        recfreshView.setIntermediateMode(true);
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
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // A duration of 0 lets the layout close the header as soon as refresh ends, whatever the
        // value of success.
        return 0;//联动动画时长
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel layout, int height, int maxDragHeight) {
    }//初始化

    @Override
    public void onMoving(boolean isDragging, float smoothPercent, int offset, int height, int maxDragHeight) {
    }//释放手指后持续到真实高度

    @Override
    public void onReleased(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
    }//从手指释放到开始动画时持续高度


    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
    }

    @Override
    public void setPrimaryColors(int... colors) { // 设置主题色

    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

}
