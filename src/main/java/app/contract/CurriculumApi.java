/*
 * Course-catalogue calls as RxJava Observables, each taking a string-to-integer query map: course
 * infos, first-level classifications and their child classifications.
 */
package app.contract;

import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.ClassifyDataBean;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import com.jess.arms.mvp.IModel;

public interface CurriculumApi extends IModel {

    /**
     * Values must be Integers because of the map's type, and the result is a full list rather than
     * a PageBean page.
     */
    Observable<BaseResponse<List<CurriculumInfosBean>>> getCurriculumList(Map<String, Integer> map);

    //获取一级分类
    Observable<BaseResponse<List<ClassifyDataBean>>> getClassifyList(Map<String, Integer> map);

    //获取子类
    Observable<BaseResponse<List<ClassifyDataBean>>> getClassifyDetailList(Map<String, Integer> map);
}
