/*
 * Declares user lookup, listing, agreement and update calls as RxJava Observables emitting
 * BaseResponse wrappers; listUsers yields an ArrayList of users for one appUid.
 */
package app.contract;

import com.app.hongxinglin.ui.model.entity.AgreementBean;
import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.UserInfoBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Query;

public interface UserService extends com.jess.arms.mvp.IModel {
    Observable<BaseResponse<UserInfoBean>> getUserInfo(Map<String,String> params);

    Observable<BaseResponse<ArrayList<UserInfoBean>>> listUsers(String appUid);

    /**
     * 获取用户协议
     * @return
     */
    Observable<BaseResponse<AgreementBean>> getAgreement(@Query("types") Integer types);

    /**
     * Takes a List of HashMap entries rather than one map, and replies with a single UserInfoBean.
     */
    Observable<BaseResponse<UserInfoBean>> postUserInfo(List<HashMap<String,Object>> params);
}
