package app.curriculum.nav;

import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.model.entity.RecommendLiveBean;
import com.app.hongxinglin.ui.model.entity.TeacherBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import com.jess.arms.mvp.IModel;

import retrofit2.http.QueryMap;

/**
 * 课程列表接口
 */

public interface CourseListService extends IModel {
    //课程列表
    Observable<BaseResponse<List<CurriculumInfosBean>>> getCurriculumList(@QueryMap Map<String, String> map);
    //独家学堂推荐课程列表的推荐直播
    Observable<BaseResponse<List<RecommendLiveBean>>> getRecommendLives(Map<String, Integer> stringObjectMap);
    //老师列表
    Observable<BaseResponse<List<TeacherBean>>> getTeacherList(Map params);
    //课程列表头部
    Observable<BaseResponse<List<CurriculumInfosBean>>> getCurriculumTop(Map<String, Integer> stringObjectMap);

}
