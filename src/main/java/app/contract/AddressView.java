/*
 * Callbacks a screen implements to receive the address list and, separately, a count.
 */
package app.contract;

import com.app.hongxinglin.ui.model.entity.UserAddressBean;

import java.util.List;

import com.jess.arms.mvp.IView;

public interface AddressView extends IView {

    void showAddressList(List<UserAddressBean> beans);

    void showAddressCount(int count);
}
