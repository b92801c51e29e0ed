/*
 * Checks whether a learner may open course content and then routes them to the matching screen.
 * canStudyContent and canEnterLive read status codes on the beans. At the first rule that fails
 * they show a toast and return false; the open methods run no such checks themselves. openLive
 * picks the SDK live room (launchLiveRoom) or the web page (openLiveWeb) from liveType and the
 * stored live channel. Both paths stamp the shared currentTime, which reportLiveExit later sends
 * to LiveStatistics with the content codes.
 */
package app.curriculum.nav

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.common.AppPreferences
import app.common.LiveStatistics
import app.common.TimeUtils
import app.common.ToastUtils
import app.common.ToastUtils2
import com.app.hongxinglin.ui.curriculum.activity.CurriculumDetailActivity
import com.app.hongxinglin.ui.curriculum.activity.ImgTxtContentActivity
import com.app.hongxinglin.ui.curriculum.activity.SystemClassDetailActivity
import com.app.hongxinglin.ui.curriculum.activity.VideoContentActivity
import com.app.hongxinglin.ui.live.LiveWebActivity
import com.app.hongxinglin.ui.model.entity.CurriculumContentsBean
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean
import com.app.hongxinglin.ui.model.entity.LiveInfoStatusBean
import com.baijiayun.liveuibase.listeners.LPRoomListener
import com.jess.arms.utils.ArmsUtils

/**
 * A process-wide singleton, so currentTime is shared by every caller and is overwritten each time
 * a live room or live page is opened.
 */
object CourseNavigator {
    // Time at which the last live room was opened
    private var currentTime = ""


    /**
     * Returns the stamp from the last room opened; it stays empty until launchLiveRoom or
     * openLiveWeb has run.
     */
    @JvmStatic
    fun getCurrentTime(): String {
        return currentTime
    }

        // Reports the watched live content when the user leaves the room
        @JvmStatic
        fun reportLiveExit(
            liveInfoBean: LiveInfoStatusBean,
            context: Context?,
            callback: LPRoomListener.LPRoomExitCallback?
        ) {
            // Sends the content and curriculum codes, the content name and the stamp from
            // currentTime, with a literal 0 as the last argument; only the bean and currentTime
            // feed the report.
            LiveStatistics.report(
                liveInfoBean.contentCode, liveInfoBean.curriculumCode,
                liveInfoBean.contentName, currentTime, 0,
            )
        }

    /**
     * Checks run in order and the first failure wins, so a content with validStatus 2 shows the
     * invalid-content toast even if it is also locked.
     */
    fun canStudyContent(context: Context, curriculumData: CurriculumInfosBean, contentData: CurriculumContentsBean): Boolean {
        if (contentData.validStatus == 2) {
            ToastUtils2.show(context, context.getString(com.app.hongxinglin.R.string.app_invalid_content))
            return false
        }
        if (contentData.contentType == 2) {
            ToastUtils2.show(context, context.getString(com.app.hongxinglin.R.string.app_unsupport_texts))
            return false
        }
        // Unsigned, non-trial content always returns false; a toast appears only for contentType
        // 1, 3 or 4. For example, contentType 5 is rejected silently.
        if (curriculumData.isSign != 1 && contentData.isTry != 1) {
            if (contentData.contentType == 4 || contentData.contentType == 1) {
                ToastUtils2.show(context, context.getString(com.app.hongxinglin.R.string.app_expand_texts))
                return false
            }
            if (contentData.contentType == 3) {
                ToastUtils2.show(context, context.getString(com.app.hongxinglin.R.string.app_expand_live_texts))
                return false
            }
            return false
        } else {
            // Reached when isSign is 1 or isTry is 1; trial content on an unsigned curriculum
            // skips the inner checks and is allowed.
            if (curriculumData.isSign == 1) {
                // A showStatus other than 4 blocks only non-trial content, but the lock check
                // below applies to trial content as well.
                if (curriculumData.showStatus != 4 && contentData.isTry != 1) {
                    ToastUtils2.show(context, context.getString(com.app.hongxinglin.R.string.app_expand_date_end_texts))
                    return false
                }
                if (contentData.isLock == 1) {
                    ToastUtils2.show(context, context.getString(com.app.hongxinglin.R.string.app_unitlocks))
                    return false
                }
            }
        }
        return true
    }

    /**
     * A null bean is rejected first, so every later branch can read the bean's fields directly.
     */
    fun canEnterLive(bean: LiveInfoStatusBean?, context: Context, isLiveRequired: Boolean): Boolean {
        if (bean == null) {
            ToastUtils2.show(context, "参数错误")
            return false
        }
        if (bean.validStatus == 2) {
            ToastUtils2.show(context, "课程内容已到期，去学习其他课程吧")
            return false
        }
        if (bean.isShow == 2) {
            ToastUtils2.show(context, "课程内容已到期，去学习其他课程吧")
            return false
        }
        // showStatus 7 or 10 is rejected only together with isPermanent 1; for example, showStatus
        // 7 with isPermanent 0 falls through to the later checks.
        if ((bean.showStatus == 7 || bean.showStatus == 10) && bean.isPermanent == 1) {
            ToastUtils2.show(context, "课程内容已到期，去学习其他课程吧")
            return false
        } else if (bean.showStatus == 5) {
            ToastUtils2.show(context, "直播未开始，开始后可进入")
            return false
        } else if (bean.showStatus == 8) {
            ToastUtils2.show(context, "当前直播未生成回放，去学习其他课程吧")
            return false
        } else if (bean.isJoinLive != 1 && isLiveRequired) {
            ToastUtils2.show(context, "当前直播不可用，去学习其他课程吧")
            return false
        } else if (bean.isReview == 1 && TextUtils.isEmpty(bean.reviewToken)) {
            ToastUtils2.show(context, "回放暂未生成，稍后再来观看吧")
            return false
        } else if (bean.isReview == 1) {
            return true
        } else {
            return true
        }
    }

    fun launchLiveRoom(
        context: Context,
        bean: LiveInfoStatusBean,
        isLive: Boolean?
    ) {
        // The stamp is taken before the room opens, so a later exit report carries the time of
        // entry.
        currentTime = TimeUtils.getCurrentTime2()
        val params = LiveRoomParams()
        params.setLiveId(bean.liveId.toLong())
        params.setNickName(AppPreferences.getInstance().userInfo.nickName)
        params.setHeadUrl(AppPreferences.getInstance().userInfo.headUrl)
        params.setPuid(AppPreferences.getInstance().userInfo.puid.toString())
        params.setContentCode(bean.contentCode)
        params.setCurriculumCode(bean.curriculumCode)
        params.setReviewToken(bean.reviewToken)
        // A null sign is sent as an empty string.
        params.setSign(bean.sign ?: "")
        // Live channel 2 maps to "hxl"; any other channel sends an empty channel.
        params.setLiveChannel(if (AppPreferences.getInstance().getLiveChannel() == 2) "hxl" else "")
        // isLive is nullable, and null takes the fallback path just as false does.
        if (isLive == true) {
            LiveRoomLauncher.enterWithListener(
                context, params,
                LiveEnterListener(
                    bean
                )
            )
        } else {
            LiveRoomLauncher.enterWithFallback(
                context, params,
                LiveEnterFallbackListener(
                    bean
                )
            )
        }
    }

    fun openCurriculumDetail(
        context: Context,
        currCode: String,
        type: Int
    ) {
        // Empty codes or a type below 1 open nothing. Types above 3 keep the default
        // CurriculumDetailActivity.
        if (TextUtils.isEmpty(currCode) || type < 1) {
            return
        }
        val intent = Intent()
        intent.putExtra("id", currCode)
        var targetClass: Class<*> =
            CurriculumDetailActivity::class.java
        if (type == 1 || type == 2) {
            targetClass =
                CurriculumDetailActivity::class.java
        } else if (type == 3) {
            targetClass =
                SystemClassDetailActivity::class.java
        }
        intent.setClass(context, targetClass)
        ArmsUtils.startActivity(intent)
    }

    fun openLiveWeb(
        context: Context,
        bean: LiveInfoStatusBean,
        isLive: Boolean
    ) {
        currentTime = TimeUtils.getCurrentTime2()
        // These map keys are what LiveWebActivity receives under the "param" extra.
        val map =
            HashMap<String, Any?>()
        map["room_id"] = bean.liveId
        // The sign is sent only for live sessions, and the replay token below only when isLive is
        // false.
        if (isLive) {
            map["sign"] = bean.sign
        }
        map["userOrigin"] = "app"
        map["isLive"] = isLive
        map["contentName"] = bean.contentName
        map["curriculumCode"] = bean.curriculumCode
        map["contentCode"] = bean.contentCode
        map["userToken"] = AppPreferences.getInstance().getToken()
        if (!isLive) {
            map["token"] = bean.reviewToken
        }
        val intent = Intent(context, LiveWebActivity::class.java)
        // exitListener is a static field, so each call replaces the previous listener with one
        // bound to this bean. Its context parameter shadows the outer context.
        LiveWebActivity.exitListener =
            LPRoomListener.LPRoomExitListener { context, roomExitCallback ->
                reportLiveExit(
                    bean,
                    context,
                    roomExitCallback
                )
            }
        // HashMap is Serializable, which lets the whole map travel as one Intent extra.
        intent.putExtra("param", map)
        ArmsUtils.startActivity(intent)
    }

    fun openImageTextContent(
        context: Context,
        contentCode: String,
        curriculumCode: String
    ) {
        val intent = Intent(context, ImgTxtContentActivity::class.java)
            .putExtra("contentCode", contentCode)
            .putExtra("curriculumCode", curriculumCode)
        ArmsUtils.startActivity(intent)
    }

    fun openLive(
        context: Context,
        liveInfo: LiveInfoStatusBean,
        isLive: Boolean,
        bean: CurriculumContentsBean?
    ) {
        // Copies the live id onto the caller's content bean, changing it in place.
        if (bean != null) {
            bean.liveId = liveInfo.liveId
        }
        // liveType 2 only shows a toast and opens nothing. liveType 3 uses the SDK room unless the
        // live channel is 1. Every other type opens the web page.
        if (liveInfo.liveType == 2) {
            ToastUtils.showToast(context, "展示互动暂不支持")
        } else if (liveInfo.liveType == 3) {
            if (AppPreferences.getInstance().getLiveChannel() != 1) {
                launchLiveRoom(
                    context,
                    liveInfo,
                    isLive
                )
            } else {
                openLiveWeb(
                    context,
                    liveInfo,
                    isLive
                )
            }
        } else {
            openLiveWeb(
                context,
                liveInfo,
                isLive
            )
        }
    }

    fun openVideoContent(
        context: Context,
        contentCode: String,
        curriculumCode: String,
        isTry: Boolean
    ) {
        // isTry is passed as a boolean extra next to the two codes.
        val intent = Intent(context, VideoContentActivity::class.java)
            .putExtra("contentCode", contentCode)
            .putExtra("curriculumCode", curriculumCode)
            .putExtra("isTry", isTry)
        ArmsUtils.startActivity(intent)
    }

}
