/*
 * Provides ObservableTransformer instances for compose that subscribe on the io scheduler and
 * deliver results on the Android main thread. The loading variants also bind the stream to the
 * view's lifecycle. They call showLoading on subscribe and hideLoading in doFinally, which runs
 * after completion, error or disposal. The variants differ only in element type and in whether
 * hideLoading also depends on showLoading.
 */
package app.common;

import androidx.annotation.Nullable;

import com.app.hongxinglin.ui.model.entity.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;

/**
 * RxSchedulers - RxJava调度器工具类
 * 统一调度、加载态管理
 */
public class RxSchedulers {

    /**
     * IO 线程订阅，主线程观察
     */
    public static <T> ObservableTransformer<T, T> applyIoToMain() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // Upstream work runs on the io pool, and results arrive on the main thread.
                return upstream
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 绑定 View、显示加载态、统一调度
     *
     * @param view 传给 bindView 并用于加载态展示
     */
    public static ObservableTransformer<BaseResponse, BaseResponse> withLoading(@Nullable IView view, boolean showLoading) {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .doOnSubscribe(d -> {
                    // doOnSubscribe runs synchronously on the thread that subscribes, so
                    // showLoading touches the view from that thread.
                    if (view != null && showLoading) {
                        view.showLoading();
                    }
                })
                .doFinally(() -> {
                    // hideLoading runs even when showLoading was false, so a request made without
                    // a spinner still hides one shown by another request.
                    if (view != null) {
                        view.hideLoading();
                    }
                });
    }

    /**
     * 支持泛型 BaseResponse<T> 的加载态处理
     */
    public static <T> ObservableTransformer<BaseResponse<T>, BaseResponse<T>> withLoadingTyped(
            @Nullable IView view, boolean showLoading) {
        // Same steps as withLoading, but the response's element type is kept.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .doOnSubscribe(d -> {
                    if (view != null && showLoading) {
                        view.showLoading();
                    }
                })
                .doFinally(() -> {
                    if (view != null) {
                        view.hideLoading();
                    }
                });
    }

    /**
     * 仅在 showLoading 为 true 时隐藏加载态
     */
    public static <T> ObservableTransformer<T, T> withLoadingConditional(@Nullable IView view, boolean showLoading) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycleUtils.bindToLifecycle(view))
                        .doOnSubscribe(d -> {
                            if (view != null && showLoading) {
                                view.showLoading();
                            }
                        })
                        .doFinally(() -> {
                            // Unlike the two methods above, hideLoading here is paired with
                            // showLoading, so a request without a spinner leaves another request's
                            // loading state alone.
                            if (view != null && showLoading) {
                                view.hideLoading();
                            }
                        });
            }
        };
    }
}
