/*
 * Declares the account-binding calls as RxJava Observables: one fetches country codes, and the
 * others send a verification code and bind or unbind an account using the same BindParams type.
 */
package app.contract;

import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.BindParams;
import com.app.hongxinglin.ui.model.entity.CountryCodeBean;
import com.app.hongxinglin.ui.model.entity.SendCodeData;

import io.reactivex.Observable;

import java.util.List;

import com.jess.arms.mvp.IModel;

public interface AccountApi extends IModel {
    Observable<BaseResponse<List<CountryCodeBean>>> getCountryCodes();

    Observable<BaseResponse> bindAccount(BindParams bean);

    Observable<BaseResponse> sendCode(SendCodeData bean);

    Observable<BaseResponse> unbindAccount(BindParams bean);
}
