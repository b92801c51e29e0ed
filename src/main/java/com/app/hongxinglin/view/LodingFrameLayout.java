/*
 * Overlays a status layer on the content children of this FrameLayout. The constructor inflates
 * layout_loading_view and adds it as child 0; every later child counts as content. Each time a
 * content child is added, refreshView applies the current status again, and that status starts as
 * STATUS_LOADING. setmCurrentStatus and setError switch between loaded, loading, load error,
 * network error and tip. Loaded hides the layer and shows the content; the other statuses show the
 * layer and hide the content. The OnLoadNetListener is told when content visibility changes, and
 * is asked for data by show() or by a retry click.
 */
package com.app.hongxinglin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.model.LoadingMenu;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/*在内容上方显示加载中、加载失败、网络错误或提示的布局*/
public class LodingFrameLayout extends FrameLayout {
    /**
     * Starts as loading, so content declared in XML is hidden behind the loading layer until
     * another status is set.
     */
    private LoadingMenu mCurrentStatus = LoadingMenu.STATUS_LOADING;
    private View mLoadingView;
    private Context mContext;
    /**
     * Text for STATUS_TIP, null until setDefaultTip is called. It is read only when refreshView
     * runs, so set it before switching to the tip status.
     */
    private String defaultTip;
    private TextView txtLoading;
    private TextView tvReload;
    private ImageView ivTip;
    private ViewGroup avLoadingIndicatorView;

    /**
     * Callbacks from the layer to its owner: getData is asked to load or reload, and
     * setViewVisible reports whether content is now shown.
     */
    public interface OnLoadNetListener {

        void getData();

        void setViewVisible(boolean isVisible);
    }

    public LodingFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public LodingFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public LodingFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        createView();//创建LoadingLayout
    }

    /*创建视图*/
    private void createView() {
        mCurrentStatus = LoadingMenu.STATUS_LOADING;
        createLoadingView();
    }

    /*创建加载视图*/
    private void createLoadingView() {
        // mLoadingView must be assigned before the addView below, because onViewAdded compares
        // each new child with it to skip the layer itself.
        mLoadingView = LayoutInflater.from(mContext).inflate(R.layout.layout_loading_view, this, false);
        txtLoading = mLoadingView.findViewById(R.id.txt_tipmsg);
        tvReload = mLoadingView.findViewById(R.id.txt_reload);
        ivTip = mLoadingView.findViewById(R.id.tip);
        avLoadingIndicatorView = mLoadingView.findViewById(R.id.avloadingIndicatorview);
        // Both the retry label and the message text retry, and reloadClick ignores them while the
        // status is already loading.
        tvReload.setOnClickListener(reloadClick);
        txtLoading.setOnClickListener(reloadClick);
        addView(mLoadingView);//添加到FrameLayout里面去
    }

    /*刷新布局*/
    private void refreshView() {
        if (mCurrentStatus == LoadingMenu.STATUS_LOADED) {
            // The layer is hidden with INVISIBLE, not GONE, so it keeps its place in layout while
            // the content shows.
            mLoadingView.setVisibility(INVISIBLE);
            setContentViewShowStatus(true);//显示加载成功的布局数据
            avLoadingIndicatorView.setVisibility(View.GONE);
            if (onLoadNetListener != null)
                onLoadNetListener.setViewVisible(true);
        } else {
            mLoadingView.setVisibility(VISIBLE);
            setContentViewShowStatus(false);//都不显示
            if (onLoadNetListener != null)
                onLoadNetListener.setViewVisible(false);
            if (mCurrentStatus == LoadingMenu.STATUS_LOADING) {
                Log.d("STATUS_LOADING", "aaaaaaa");
                txtLoading.setText("正在加载...");
                tvReload.setVisibility(GONE);
                ivTip.setVisibility(GONE);
                avLoadingIndicatorView.setVisibility(View.VISIBLE);
            } else if (mCurrentStatus == LoadingMenu.STATUS_LOADERROR) {
                txtLoading.setText("加载失败!点击请重试");
                ivTip.setVisibility(GONE);
                avLoadingIndicatorView.setVisibility(View.GONE);
                tvReload.setVisibility(View.VISIBLE);
            } else if (mCurrentStatus == LoadingMenu.STATUS_NETERROR) {
                txtLoading.setText("网络错误，检查您的网络或点击重试");
                avLoadingIndicatorView.setVisibility(View.GONE);
                tvReload.setVisibility(View.VISIBLE);
                ivTip.setVisibility(GONE);
            } else if (mCurrentStatus == LoadingMenu.STATUS_TIP) {
                // While defaultTip is still null, the message shows empty text.
                txtLoading.setText(defaultTip);
                ivTip.setVisibility(View.VISIBLE);
                avLoadingIndicatorView.setVisibility(View.GONE);
                tvReload.setVisibility(GONE);
            }
        }
    }


    private void setContentViewShowStatus(boolean isShow) {
        int childViewCount = getChildCount();
        // Example: with the layer plus two content views, the child count is 3 and children 1 and
        // 2 are toggled; with only the layer, nothing changes.
        if (childViewCount > 1) {//第0个是加载视图，其余是内容
            for (int i = 1; i < childViewCount; i++) {
                View childView = getChildAt(i);
                if (childView != null)
                    childView.setVisibility(isShow ? VISIBLE : INVISIBLE);
            }
        }
    }


    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        Log.d("LoadingFrame", child.getClass().getSimpleName() + "");
        // The layer is skipped. Each content child refreshes the view, so a child added after a
        // status change still gets the visibility that matches that status.
        if (child == mLoadingView) {
            return;
        }
        refreshView();
    }


    private OnLoadNetListener onLoadNetListener;

    public void setOnLoadNetListener(OnLoadNetListener onLoadNetListener) {
        this.onLoadNetListener = onLoadNetListener;
    }

    /**
     * Public entry for status changes. It applies the status at once, including the setViewVisible
     * call on the listener.
     */
    public void setmCurrentStatus(LoadingMenu mCurrentStatus) {
        this.mCurrentStatus = mCurrentStatus;
        refreshView();//改变视图
    }

    private View.OnClickListener reloadClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mCurrentStatus != LoadingMenu.STATUS_LOADING) {//点击加载失败，点击网络重连,状态改变视图 ,调用getData()重新加载数据
                // The status and view switch to loading before getData runs, so a status that
                // getData sets, even synchronously, is not overwritten afterwards.
                mCurrentStatus = LoadingMenu.STATUS_LOADING;
                refreshView();
                if (onLoadNetListener != null)
                    onLoadNetListener.getData();
            }
        }
    };

    /**
     * Only asks the listener to load; it changes neither status nor view, and does nothing without
     * a listener.
     */
    public void show() {
        if (onLoadNetListener != null)
            onLoadNetListener.getData();
    }

    /**
     * UnknownHostException and SocketTimeoutException map to STATUS_NETERROR; any other throwable,
     * a null error included, maps to STATUS_LOADERROR. A null error or message is not logged.
     */
    public void setError(Throwable error) {
        if (error != null && error.getMessage() != null) {
            Log.e("LoadingFrameLayout", error.getMessage());
        }
        if (error instanceof UnknownHostException) {
            setmCurrentStatus(LoadingMenu.STATUS_NETERROR);
        } else if (error instanceof SocketTimeoutException) {
            setmCurrentStatus(LoadingMenu.STATUS_NETERROR);
        } else {
            setmCurrentStatus(LoadingMenu.STATUS_LOADERROR);
        }
    }

    public void setDefaultTip(String text) {
        this.defaultTip = text;
    }
}
