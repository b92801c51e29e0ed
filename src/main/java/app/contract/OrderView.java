/*
 * Callbacks an order screen implements; none have defaults, so every implementer must define all
 * of them, including its Activity.
 */
package app.contract;

import android.app.Activity;

import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.CouponBean;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.model.entity.OrderDetailData;
import com.app.hongxinglin.ui.model.entity.OrderGenderResultBean;
import com.app.hongxinglin.ui.model.entity.UserAddressBean;

import java.util.List;

import com.jess.arms.mvp.IView;

public interface OrderView extends IView {

    void showResult(BaseResponse t);

    void showOrderGender(OrderGenderResultBean t);

    /**
     * Declared here directly, because OrderView extends only IView and not ActivityView.
     */
    Activity getActivity();

    /**
     * The boolean travels with the address list so the implementer can handle added entries
     * differently from a plain listing.
     */
    void showAddresses(List<UserAddressBean> addresses, boolean add);

    void showEmpty();

    void hideLoading();

    void showCurriculum(CurriculumInfosBean t);

    void showCoupons(List<CouponBean> t);

    void showOrderDetail(OrderDetailData t);
}
