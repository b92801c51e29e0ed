package app.medical;

import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.ClockActivityBean;
import com.app.hongxinglin.ui.model.entity.ClockCommentBean;
import com.app.hongxinglin.ui.model.entity.ClockDetailBean;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.IllnessFileBean;
import com.app.hongxinglin.ui.model.entity.MeddicalMyBean;
import com.app.hongxinglin.ui.model.entity.MedicalActiviteBean;
import com.app.hongxinglin.ui.model.entity.MedicalAddFuzhenParams;
import com.app.hongxinglin.ui.model.entity.MedicalBean;
import com.app.hongxinglin.ui.model.entity.MedicalClassBean;
import com.app.hongxinglin.ui.model.entity.MedicalCommentParams;
import com.app.hongxinglin.ui.model.entity.MedicalCommitParams;
import com.app.hongxinglin.ui.model.entity.MedicalDetailBean;
import com.app.hongxinglin.ui.model.entity.MedicalHonorBean;
import com.app.hongxinglin.ui.model.entity.MedicalWayBean;
import com.app.hongxinglin.ui.model.entity.PageBean;
import com.app.hongxinglin.ui.model.entity.PatientInfoBean;
import com.app.hongxinglin.ui.model.entity.UpdatePatientParams;
import com.app.hongxinglin.ui.model.entity.UploadImageBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import com.jess.arms.mvp.IModel;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 类描述：求医问药页面接口
 */
public interface MedicalApi extends IModel {


    // 查询患者列表
    Observable<BaseResponse<List<PatientInfoBean>>> getPatientList();

    // 获取病症档案
    Observable<BaseResponse<IllnessFileBean>> getIllnessFile(@Query("hzId") Integer hzId);

    // 编辑病症档案
    Observable<BaseResponse> updatePatient(@Body UpdatePatientParams params);

    // 维度列表
    Observable<BaseResponse<List<MedicalWayBean>>> getMedicalWays();

    // 类别列表（普通列表）
    Observable<BaseResponse<List<MedicalClassBean>>> getMedicalClasses();

    // 获取自己未读消息数
    Observable<BaseResponse<Integer>> getUnreadCount();

    // 删除报道
    Observable<BaseResponse> deleteReport(@Query("reportId ") Integer reportId);

    // 获取带分页的报道列表
    Observable<BaseResponse<List<MeddicalMyBean>>> getMyMedicalList(@QueryMap Map<String, Integer> params);

    // 发表求医问药
    Observable<BaseResponse> commitMedical(@Body MedicalCommitParams params);

    // 获取报道详情
    Observable<BaseResponse<MedicalDetailBean>> getMedicalDetail(@Query("id") Integer id);

    // 评论/点赞报道（普）（仅老师）
    Observable<BaseResponse> commentMedical(@Body MedicalCommentParams params);

    // 获取报道列表（普）
    Observable<BaseResponse<List<MedicalBean>>> getMedicalList(@QueryMap Map<String, Integer> params);

    // 获取打卡活动列表
    Observable<BaseResponse<PageBean<ClockActivityBean>>> getClockActivityPage(@QueryMap Map<String, String> params);

    // 获取上期活动（普）
    Observable<BaseResponse<List<MedicalActiviteBean>>> getMedicalActivities();

    // 上报图片
    Observable<BaseResponse<UploadImageBean>> uploadImage(@PartMap Map<String, Integer> params,
                                                          MultipartBody.Part file);

    // 获取活动打卡详情
    Observable<BaseResponse<ClockDetailBean>> getClockDetail(@QueryMap Map<String, String> params);

    // 同步药品（普）
    Observable<BaseResponse<List<String>>> getSearchSuggestions(String name);

    // 提交活动打卡(普)
    Observable<BaseResponse> submitClock(@QueryMap Map<String, String> params);

    // 查询打卡活动的打卡列表（可根据活动id或是否完成查询 普
    Observable<BaseResponse<List<ClockCommentBean>>> getClockComments(@QueryMap Map<String, Integer> params);

    //查询打卡排行榜（可根据活动id查询
    Observable<BaseResponse<ClockRankBean>> getClockRank(@QueryMap Map<String, String> params);

    //生成分享文案
    Observable<BaseResponse<String>> getShareUrl(@QueryMap Map<String, String> params);

    //  添加就诊信息
    Observable<BaseResponse> addFollowUp(@Body MedicalAddFuzhenParams params);

    //查询求医问药打卡活动数(普)
    Observable<BaseResponse<Integer>> getMedicalCount(@Query("mhId") Integer id);

    //查询荣誉榜
    Observable<BaseResponse<List<MedicalHonorBean>>> getActivityHonors(@Query("activityId") Integer activityId);

    //获取打卡活动分页列表(非进行中) 普
    Observable<BaseResponse<PageBean<ClockActivityBean>>> getClockActivities(@QueryMap Map<String, Integer> params);

}
