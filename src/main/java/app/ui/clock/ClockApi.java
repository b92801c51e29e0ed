/*
 * Check-in (clock) calls as RxJava Observables: themes, calendar, check-in data, image upload,
 * ranking, video signature, detail, status, activities, notices, codes, give-up, sign-up and
 * comments. Most parameters go through Retrofit's @QueryMap or @PartMap, whose declared value
 * types differ per call, while updates, sign-up, give-up and comments send @Body objects.
 */
package app.ui.clock;

import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.ClockActivityBean;
import com.app.hongxinglin.ui.model.entity.ClockCalendarBean;
import com.app.hongxinglin.ui.model.entity.ClockCommentBean;
import com.app.hongxinglin.ui.model.entity.ClockDataBean;
import com.app.hongxinglin.ui.model.entity.ClockDetailBean;
import com.app.hongxinglin.ui.model.entity.ClockGiveUp;
import com.app.hongxinglin.ui.model.entity.ClockNoticeBean;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.ClockThemeBean;
import com.app.hongxinglin.ui.model.entity.ClockToParams;
import com.app.hongxinglin.ui.model.entity.PageBean;
import com.app.hongxinglin.ui.model.entity.UploadImageBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;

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
 * Integer-valued maps serve themes, data, info, activity lists and comments, while string-valued
 * maps serve calendar, rank, detail, status and activity pages, so callers must build the matching
 * map type for each.
 */
public interface ClockApi extends IModel {

    //获取主题
    Observable<BaseResponse<ClockThemeBean>> getClockTheme(@QueryMap Map<String, Integer> map);

    //签到日历
    Observable<BaseResponse<List<ClockCalendarBean>>> getClockCalendar(@QueryMap Map<String, String> map);

    //打卡信息
    Observable<BaseResponse<List<ClockDataBean>>> getClockData(@QueryMap Map<String, Integer> map);

    //打卡信息列表
    Observable<BaseResponse<List<ClockDataBean>>> getClockDataList(@QueryMap Map<String, Integer> map);

    /**
     * The integer map entries become separate multipart parts sent next to the single image file
     * part.
     */
    Observable<BaseResponse<UploadImageBean>> uploadClockImage(@PartMap() Map<String, Integer> maps, MultipartBody.Part file);

    Observable<BaseResponse<List<ClockThemeBean>>> getClockThemes(@QueryMap Map<String, Integer> maps);

    //取消打卡
    Observable<BaseResponse> cancelClock(Integer id);

    Observable<BaseResponse<ClockRankBean>> getClockRank(@QueryMap Map<String, String> map);

    /**
     * The only call here whose result is not wrapped in BaseResponse, so a caller reads
     * VideoPSignBean directly.
     */
    Observable<VideoPSignBean> getVideoSign(@QueryMap Map<String, String> map);

    Observable<BaseResponse<ClockDetailBean>> getClockDetail(@QueryMap Map<String, String> map);

    Observable<BaseResponse> updateClock(@Body ClockToParams body);

    Observable<BaseResponse<ClockDataBean>> getClockInfo(@QueryMap Map<String, Integer> map);

    /**
     * Yields a String status inside BaseResponse, and getClockCode likewise returns a String.
     */
    Observable<BaseResponse<String>> getClockStatus(@QueryMap Map<String, String> map);

    Observable<BaseResponse<PageBean<ClockActivityBean>>> getActivityPage(@QueryMap Map<String, String> map);

    Observable<BaseResponse<ClockNoticeBean>> getClockNotice(@Query("baseInfoId") Integer baseInfoId);

    Observable<BaseResponse<ClockNoticeBean>> getActivityNotice(@Query("activityId") Integer activityId);

    /**
     * Sends the id and the current code as two named query parameters.
     */
    Observable<BaseResponse<String>> getClockCode(@Query("id") Integer id, @Query("currCode") String currCode);

    Observable<BaseResponse<PageBean<ClockActivityBean>>> getActivityList(@QueryMap Map<String, Integer> maps);

    Observable<BaseResponse> checkClock(@QueryMap Map<String, String> maps);

    /**
     * Posts a ClockGiveUp body and yields an Integer, while signUpClock posts a ClockToParams body
     * like updateClock does.
     */
    Observable<BaseResponse<Integer>> giveUpClock(@Body ClockGiveUp giveUp);

    Observable<BaseResponse> signUpClock(@Body ClockToParams toParams);

    Observable<BaseResponse<PageBean<ClockCommentBean>>> getCommentPage(@QueryMap Map<String, Integer> maps);

    /**
     * Takes no parameters, and its untyped BaseResponse carries no declared data type.
     */
    Observable<BaseResponse> getClockHome();

    Observable<BaseResponse> postComment(@Body ClockCommentBean bean);

}
