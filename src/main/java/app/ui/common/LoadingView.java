/*
 * View contract adding typed loading and error hooks whose defaults do nothing, so a Throwable
 * passed in is dropped unless overridden.
 */
package app.ui.common;

import com.app.hongxinglin.ui.model.LoadingMenu;

import com.jess.arms.mvp.IView;

/**
 * 带loading动画的视图接口
 */
public interface LoadingView extends IView {


    default void showLoading2(LoadingMenu type) {
    }

    /**
     * 错误监听
     */
    default void onError(Throwable throwable) {
    }

}
