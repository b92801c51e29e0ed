/*
 * Address-book calls that return RxJava Observables: the list, update and save calls yield or take
 * UserAddressBean, while delete takes a string-to-integer map instead of a bean.
 */
package app.contract;

import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.UserAddressBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import com.jess.arms.mvp.IModel;

public interface AddressApi extends IModel {

    Observable<BaseResponse<List<UserAddressBean>>> getAddressList();

    Observable<BaseResponse> updateAddress(UserAddressBean bean);

    Observable<BaseResponse> saveAddress(UserAddressBean bean);

    Observable<BaseResponse> deleteAddress(Map<String, Integer> map);
}
