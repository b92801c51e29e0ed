package app.curriculum.nav;

import android.app.Activity;

import app.ui.common.LoadingView;

import com.app.hongxinglin.ui.model.entity.CurrMaxDiscount;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;

/**
 * 课程详情的view
 */

public interface CourseView extends LoadingView {
    //填充数据
    void showCurriculumInfo(CurriculumInfosBean bean);
    //显示空数据页面
    default void showEmpty() {}
    //显示错误页面
    default void showNetworkError() {}
    //重试
    default void showRetry() {}
    //刷新完成
    default void finishRefresh() {}
    //获取上下文
    Activity getActivity();
    //取消加载中状态
    default void hideLoading2() {}

    //更新优惠券信息
    default void showMaxDiscount(CurrMaxDiscount maxDiscount) {}
}
