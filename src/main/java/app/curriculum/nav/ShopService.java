package app.curriculum.nav;

import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.ClassifyDataBean;
import com.app.hongxinglin.ui.model.entity.ShopClassBean;
import com.app.hongxinglin.ui.model.entity.ShopDetailBean;
import com.app.hongxinglin.ui.model.entity.TeacherBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import com.jess.arms.mvp.IModel;

import retrofit2.http.QueryMap;

/**
 * 商城分类的接口
 */

public interface ShopService extends IModel {
    //商城分类
    Observable<BaseResponse<List<ShopClassBean>>> getShopClasses(@QueryMap Map<String, Integer> stringIntegerMap);
    //获取老师详情
    Observable<BaseResponse<TeacherBean>> getTeacherDetail(Map<String, Integer> stringObjectMap);
    //获取系列分类
    Observable<BaseResponse<List<ClassifyDataBean>>> getClassifyList(Map<String, Integer> stringObjectMap);
    //商城分类详情
    Observable<BaseResponse<ShopDetailBean>> getShopDetail(@QueryMap Map<String, Integer> stringIntegerMap);

}
