/*
 * Presenter for a course screen that turns user actions into server calls and routes the results
 * to the view. Each public method builds request parameters, calls one model method, applies the
 * shared loading and lifecycle transform, and subscribes with an ErrorHandleSubscriber built on
 * mErrorHandler. Most handlers branch on a response code of 200: on success they call a view
 * method or finish the activity, otherwise they show the server message. The methods that take
 * image paths upload each file first and only then call submitEvaluation or submitFeedback,
 * passing the uploaded results through mUploadedImages or a local list. Two methods ask for
 * storage and camera permissions before a photo action.
 */
package com.app.hongxinglin.ui.presenter;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import app.permission.PermissionCallbacks;
import app.permission.PermissionHelper;
import app.callback.ActionCallback2;
import app.contract.CollectionService;
import app.contract.PlayerView;
import app.curriculum.nav.CourseNavigator;
import app.common.AppPreferences;
import app.common.ListUtils;
import app.common.RxSchedulers;
import app.common.ToastUtils2;

import com.app.hongxinglin.ui.model.LoadingMenu;
import com.app.hongxinglin.ui.model.entity.AgreementBean;
import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.CollectionParams;
import com.app.hongxinglin.ui.model.entity.CurriculumContentsBean;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.model.entity.DiscussBean;
import com.app.hongxinglin.ui.model.entity.LiveInfoStatusBean;
import com.app.hongxinglin.ui.model.entity.UploadImageBean;
import com.app.hongxinglin.ui.model.entity.UploadImageBody;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The model and view reach the parent through the injected constructor and are used as mModel and
 * mRootView in every request method.
 */
public class ColumnSuggestPresenter extends BasePresenter<CollectionService, PlayerView> {
    /**
     * Given to every ErrorHandleSubscriber created here; onDestroy sets it to null, so requests
     * started after that get a null handler.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public AppManager mAppManager;
    @Inject
    public RxPermissions mRxPermissions;
    /**
     * Holds the UploadImageBean results of the image uploads for one evaluation. It is null until
     * submitEvaluationWithImages runs, is replaced by a new list on each of its calls, and is read
     * and cast element by element in submitEvaluation.
     */
    public ArrayList<Object> mUploadedImages;//保存已上传的评价图片

    @Inject
    public ColumnSuggestPresenter(CollectionService model, PlayerView rootView) {
        super(model, rootView);
    }

    /**
     * 举报
     */
    public void reportContent(String contentCode, final String curriculumCode, String message) {
        // All three values go to the server as strings under fixed keys; a null argument is stored
        // as a null value, since HashMap accepts it.
        Map<String, String> params = new HashMap<>();
        params.put("contentCode", contentCode);
        params.put("curriculumCode", curriculumCode);
        params.put("message", message);
        mModel.getCollectionCount(params)
                .compose(RxSchedulers.<Integer>withLoadingTyped(mRootView, true)) //使用 Rx 生命周期和显示Loading 和 隐藏Loading
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Integer>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Integer> response) {
                        // Only code 200 counts as success; any other code shows the server's
                        // message and the view is not told to start playback.
                        if (response.getCode() == 200) {
                            mRootView.startPlayback();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }

                    }
                });

    }


    /**
     * 课程收藏
     */
    public void collectCurriculum(String curriculumCode) {
        CollectionParams params = new CollectionParams();
        params.setSourceId(curriculumCode);
        // The huid is read from AppPreferences at call time, so it reflects whatever value is
        // stored when the user taps.
        params.setHuid(AppPreferences.getInstance().getHuid());
        // Source is fixed at 1 for every request sent from this method.
        params.setSource(1);
        mModel.submitCollection(params)
                .compose(RxSchedulers.withLoading(mRootView, true)) //使用 Rx 生命周期和显示Loading 和 隐藏Loading
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() == 200) {
                            mRootView.hideControls();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }

                    }
                });
    }

    /**
     * 提交评价内容
     */
    public void submitEvaluation(String curriculumCode, float score, float curriculumScore, float serviceScore, String evalContent) {
        UploadImageBody body = new UploadImageBody();
        body.setCurriculumCode(curriculumCode);
        // Each rating is narrowed from float to int by truncation, so a rating of 4.5 is sent as 4
        // and 0.9 as 0.
        body.setCurriculumContet((int) score);
        body.setCurriculumScore((int) curriculumScore);
        body.setServiceScore((int) serviceScore);
        body.setEvalContetn(evalContent);

        // With no uploaded images the body is sent without file infos; with images, one
        // FileInfosBean per entry carries the upload id.
        if (mUploadedImages != null && mUploadedImages.size() > 0) {
            List<UploadImageBody.FileInfosBean> fileInfosBeans = new ArrayList<>();
            for (int i = 0; i < mUploadedImages.size(); i++) {
                // Every element must be an UploadImageBean, as submitEvaluationWithImages stores;
                // any other type here throws ClassCastException.
                UploadImageBean imageBean = (UploadImageBean) mUploadedImages.get(i);
                UploadImageBody.FileInfosBean bean = new UploadImageBody.FileInfosBean();
                bean.setId(imageBean.getId());
                // Uses the same value 19 that the image upload sends as busiName.
                bean.setSource(19);
                fileInfosBeans.add(bean);
            }

            body.setFileInfos(fileInfosBeans);

        }

        mModel.uploadImageBody(body)
                .compose(RxSchedulers.withLoading(mRootView, true)) //使用 Rx 生命周期和显示Loading 和 隐藏Loading
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() == 200) {
                            // RESULT_OK is set before finish so the calling screen receives it
                            // when this activity closes.
                            mRootView.getActivity().setResult(Activity.RESULT_OK);
                            mRootView.getActivity().finish();
                        } else {
                            // Failures use ToastUtils2 on the activity instead of the view's
                            // showMessage, and the activity stays open.
                            ToastUtils2.showToast(mRootView.getActivity(), response.getMsg());
                        }

                    }
                });
    }


    /**
     * 从讨论列表 点赞或者取消点赞
     */
    public void setDiscussLikeStatus(Long id, final int value, final int position) {

        // The map has Object values so the Long id and int status are sent without converting them
        // to strings.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", id);
        params.put("likeStatus", value);

        mModel.getCollectionTotal(params)
                .compose(RxSchedulers.<Integer>withLoadingTyped(mRootView, true)) //使用 Rx 生命周期和显示Loading 和 隐藏Loading
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Integer>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Integer> response) {
                        if (response.getCode() == 200) {
                            // Only the list position goes back to the view, which must update that
                            // row itself; the new like value is not passed on.
                            mRootView.setProgress(position);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });


    }

    /**
     * 评价点赞 或者 取消点赞
     */
    public void setEvaluateLikeStatus(Long evaluateId, final int value, final int position) {
        // Same flow as setDiscussLikeStatus, but keyed by evaluateId and sent through a different
        // model call.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("evaluateId", evaluateId);
        params.put("likeStatus", value);

        mModel.getCollectionStatus(params)
                .compose(RxSchedulers.<Integer>withLoadingTyped(mRootView, true)) //使用 Rx 生命周期和显示Loading 和 隐藏Loading
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Integer>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Integer> response) {
                        if (response.getCode() == 200) {
                            mRootView.setProgress(position);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 提交反馈
     */
    public final void submitFeedback(List<String> urls, String message, Map<String, String> params) {
        // params is copied first, so a caller's "message" or "imageUrls" entry is overwritten by
        // the values put after it.
        Map<String, Object> paramsObj = new HashMap<>();
        paramsObj.putAll(params);
        paramsObj.put("message", message);
        // The URLs are passed to ListUtils.join with a comma separator and sent as one value under
        // imageUrls.
        paramsObj.put("imageUrls", ListUtils.join(urls, ","));

        mModel.postLiveAction(paramsObj)
                .compose(RxSchedulers.<Object>withLoadingTyped(mRootView, true)) //使用 Rx 生命周期和显示Loading 和 隐藏Loading
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // On success the view shows a fixed confirmation, gets startPlayback, and
                        // then the activity finishes, in that order.
                        if (response.getCode() == 200) {
                            mRootView.showMessage("提交反馈成功");
                            mRootView.startPlayback();
                            mRootView.getActivity().finish();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 加载课程信息
     */
    public void loadCurriculumInfo(String curriculumCode) {
        Map<String, String> params = new HashMap<>();
        params.put("curriculumCode", curriculumCode);
        mModel.getCurriculumInfo(params)
                .compose(RxSchedulers.<CurriculumInfosBean>withLoadingTyped(mRootView, true)) //使用 Rx 生命周期和显示Loading 和 隐藏Loading
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CurriculumInfosBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CurriculumInfosBean> response) {
                        if (response.getCode() == 200) {
                            // A 200 response with null data changes nothing, so the loading status
                            // keeps its previous value.
                            if (response.getData() != null) {
                                mRootView.showCurriculum(response.getData());
                                mRootView.showLoading2(LoadingMenu.STATUS_LOADED);
                            }
                        } else {
                            // A non-200 code sets the error status without showing the server
                            // message.
                            mRootView.showLoading2(LoadingMenu.STATUS_LOADERROR);
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // The parent handles the error through mErrorHandler first; the view then
                        // gets the same throwable to update its own state.
                        super.onError(throwable);
                        mRootView.onError(throwable);
                    }
                });

    }


    /**
     * 讨论列表
     *
     * @param curriculumCode 课程code
     * @param page           页
     * @param selectType     排序方式
     * @param contentCode    内容code 选填
     * @param selectSelfTag  选择类型
     */
    public void loadDiscussList(String curriculumCode, int page, int selectType, String contentCode, int selectSelfTag) {
        // A raw map is used so integer and string values share one map even though it is created
        // as HashMap<String, String>.
        Map map = new HashMap<String, String>();
        map.put("curriculumCode", curriculumCode);
        map.put("page", page);
        // Page size is fixed at 10; callers vary only page, sort and filter.
        map.put("pageSize", 10);
        map.put("selectSelfTag", selectSelfTag);
        map.put("selectType", selectType);
        // Null or empty contentCode is sent as an empty string, so the key is always present.
        map.put("contentCode", TextUtils.isEmpty(contentCode) ? "" : contentCode);

        mModel.listDiscuss(map)
                .compose(RxSchedulers.<List<DiscussBean>>withLoadingTyped(mRootView, false)) //使用 Rx 生命周期和显示Loading 和 隐藏Loading
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DiscussBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DiscussBean>> response) {
                        if (response.getCode() == 200) {
                            // The list is handed over as returned, including null; paging and
                            // merging are left to the view.
                            mRootView.setItems(response.getData());
                        } else {
                            mRootView.showToast(response.getMsg());
                        }

                    }
                });
    }


    /**
     * 提交模型数据 获取 开始时间
     */
    public void loadPlayStartTime(String contentCode, final SuperPlayerModel model, final String curriculumCode) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("contentCode", contentCode);
        params.put("curriculumCode", curriculumCode);
        mModel.submitForm(params)
                .compose(RxSchedulers.<BaseResponse>withLoading(mRootView, false)) //使用 Rx 生命周期和显示Loading 和 隐藏Loading
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() == 200) {
                            // Success with null data still plays the model, keeping whatever
                            // startTime it already had.
                            if (response.getData() != null) {
                                String hrs = response.getData().toString();
                                // The data is parsed as a double and truncated toward zero, so
                                // "125.7" gives a start time of 125 and "0.4" gives 0.
                                int time = (int) Double.parseDouble(hrs);
                                model.startTime = time;
                            }
                            // Playback starts only on code 200; any other code ends the call with
                            // no message and no playback.
                            mRootView.playModel(model);
                        }
                    }
                });
    }


    /**
     * 开始直播播放
     */
    public void startLivePlayback(String curriculumCode, final CurriculumContentsBean contentsBean) {
        Map<String, String> params = new HashMap<>();
        // The content code comes from the bean while the course code goes under the key currCode,
        // not curriculumCode.
        params.put("contentCode", contentsBean.getContentCode());
        params.put("currCode", curriculumCode);
        mModel.getLiveStatus(params)
                .compose(RxSchedulers.<LiveInfoStatusBean>withLoadingTyped(mRootView, true)) //使用 Rx 生命周期和显示Loading 和 隐藏Loading
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LiveInfoStatusBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LiveInfoStatusBean> response) {
                        if (response.getCode() == 200) {
                            LiveInfoStatusBean data = response.getData();
                            // 校验能否进入直播
                            if (CourseNavigator.INSTANCE.canEnterLive(data, mRootView.getActivity(), true)) {

                                // canEnterLive decides whether to continue; only then is the live
                                // page opened and the status shown. An isReview of 1 passes false
                                // as the third argument, any other value passes true.
                                CourseNavigator.INSTANCE.openLive(mRootView.getActivity(), data, data.getIsReview() == 1 ? false : true, contentsBean);
                                mRootView.showLiveStatus(response.getData());
                            }
                        } else {
                            // Only a non-200 code shows a message here; a refusal from
                            // canEnterLive produces nothing in this method.
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }


    /**
     * 请求上传照片权限
     */
    public void requestUploadPermission() {
        // Asks for write storage, read storage and camera together; onSuccess runs only when the
        // helper reports all three granted.
        PermissionHelper.checkAndRequest(
                new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                },
                "上传照片请您授权照片、相机权限",
                new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onSuccess() {
                        // After permission is granted the view's showPlayerLoading is called; no
                        // other action follows here.
                        mRootView.showPlayerLoading();
                    }

                    @Override
                    public boolean onDenied(java.util.List<String> deniedPermissions) {
                        // Denial and never-ask-again cases go to PermissionCallbacks, and its
                        // boolean result is returned to the helper unchanged.
                        return PermissionCallbacks.notifyDenied(this, deniedPermissions);
                    }

                    @Override
                    public boolean handleNeverAskAgain(java.util.List<String> deniedPermissions) {
                        return PermissionCallbacks.notifyNeverAskAgain(this, deniedPermissions);
                    }

                    @Override
                    public void onError(String error) {
                        PermissionCallbacks.notifyError(this, error);
                    }
                });
    }

    /**
     * 请求上传照片权限之后 执行回调
     */
    public void requestUploadPermissionWithCallback(final ActionCallback2 actionCallback2) {
        // Same permissions as requestUploadPermission, but success runs the caller's callback, so
        // any action can be gated.
        PermissionHelper.checkAndRequest(
                new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                },
                "上传照片需要您授权照片、相机权限",
                new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onSuccess() {
                        // The callback runs only after the grant; if permission is denied it is
                        // never called.
                        actionCallback2.run();
                    }

                    @Override
                    public boolean onDenied(java.util.List<String> deniedPermissions) {
                        return PermissionCallbacks.notifyDenied(this, deniedPermissions);
                    }

                    @Override
                    public boolean handleNeverAskAgain(java.util.List<String> deniedPermissions) {
                        return PermissionCallbacks.notifyNeverAskAgain(this, deniedPermissions);
                    }

                    @Override
                    public void onError(String error) {
                        PermissionCallbacks.notifyError(this, error);
                    }
                });
    }

    /**
     * 加载协议
     */
    public void loadAgreement() {
        // The agreement type is fixed at 8 for this screen.
        mModel.getAgreement(8)
                .compose(RxSchedulers.<AgreementBean>withLoadingTyped(mRootView, false)) //使用 Rx 生命周期和显示Loading 和 隐藏Loading
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AgreementBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AgreementBean> response) {
                        if (response.getCode() == 200) {
                            mRootView.showAgreement(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 加载腾讯视频签名信息
     */
    public void loadVideoSign(String fileId) {
        Map<String, String> params = new HashMap<>();
        params.put("fileID", fileId);
        // The response type is VideoPSignBean itself, not a BaseResponse, so there is no code
        // check and every emitted item reaches the view.
        mModel.getVideoSign(params)
                .compose(RxSchedulers.<VideoPSignBean>withLoadingConditional(mRootView, true)) //使用 Rx 生命周期和显示Loading 和 隐藏Loading
                .subscribe(new ErrorHandleSubscriber<VideoPSignBean>(mErrorHandler) {
                    @Override
                    public void onNext(VideoPSignBean response) {
                        mRootView.showPlayerVideoSign(response);
                    }
                });
    }

    /**
     * 提交评价内容 (带有图片)
     */
    public void submitEvaluationWithImages(final List<String> urls, final String curriculumCode, final float score, final float curriculumScore, final float serviceScore, final String evalContent) {
        // Checks run in order: course description, service, content, then text, and only the first
        // failure is shown. A zero means not rated.
        if (curriculumScore == 0) {
            mRootView.showMessage("请对课程描述进行打分");
            return;
        }
        if (serviceScore == 0) {
            mRootView.showMessage("请对服务态度进行打分");
            return;
        }
        if (score == 0) {
            mRootView.showMessage("请对课程内容进行打分");
            return;
        }
        // Newlines are removed before trimming, so "ab\ncd" becomes "abcd", has 4 characters and
        // is rejected; null or empty text is rejected first.
        if (TextUtils.isEmpty(evalContent) || evalContent.replaceAll("\n", "").trim().length() < 5) {
            mRootView.showMessage("评价内容不能低于5个字");
            return;
        }

        // A fresh list is created before any upload so results from an earlier attempt are never
        // mixed in.
        mUploadedImages = new ArrayList<>();
        if (urls.size() > 0) {
            // flatMap runs the uploads concurrently and emits responses as they finish, so the
            // list order can differ from the order of the urls.
            Observable.fromIterable(urls)
                    .flatMap(new Function<String, Observable<BaseResponse<UploadImageBean>>>() {
                        @Override
                        public Observable<BaseResponse<UploadImageBean>> apply(String s) throws Exception {
                            // Each path is read as a File and sent as an image/jpeg multipart part
                            // named "file" with the file's own name.
                            File file = new File(s);
                            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
                            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                            Map<String, Integer> params = new HashMap<>();
                            params.put("busiName", 19);
                            return mModel.uploadImage(params, body);
                        }
                    }).compose(RxSchedulers.<UploadImageBean>withLoadingTyped(mRootView, true)) //使用 Rx 生命周期和显示Loading 和 隐藏Loading
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<UploadImageBean>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse<UploadImageBean> response) {
                            // Only a successful upload with data is added. Any other response is
                            // reported and not counted, so the evaluation is not submitted.
                            if (response.getCode() != 200 || response.getData() == null) {
                                mRootView.showMessage(response.getMsg());
                                return;
                            }
                            mUploadedImages.add(response.getData());
                            // The evaluation is submitted once, when the count of successful
                            // uploads reaches the number of paths; duplicate paths are uploaded
                            // and counted separately.
                            if (mUploadedImages.size() == urls.size()) {
                                submitEvaluation(curriculumCode, score, curriculumScore, serviceScore, evalContent);
                            }

                        }
                    });

        } else {
            // With no images the evaluation goes straight to submitEvaluation, which then sends no
            // file infos.
            submitEvaluation(curriculumCode, score, curriculumScore, serviceScore, evalContent);
        }


    }

    /**
     * 提交反馈(带有图片)
     */
    public void uploadFeedbackImages(final List<String> urls, final String message, final Map<String, String> params) {
        // Collects the server file paths of successful uploads; it is local to this call, unlike
        // mUploadedImages.
        final List<String> imageList = new ArrayList<>();
        // An empty urls list starts no upload and never calls submitFeedback.
        if (urls.size() > 0) {
            Observable.fromIterable(urls)
                    .flatMap(new Function<String, Observable<BaseResponse<UploadImageBean>>>() {
                        @Override
                        public Observable<BaseResponse<UploadImageBean>> apply(String s) throws Exception {
                            File file = new File(s);
                            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
                            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                            Map<String, Integer> params = new HashMap<>();
                            params.put("busiName", 19);
                            return mModel.uploadImage(params, body);
                        }
                    }).compose(RxSchedulers.<UploadImageBean>withLoadingTyped(mRootView, true)) //使用 Rx 生命周期和显示Loading 和 隐藏Loading
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<UploadImageBean>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse<UploadImageBean> response) {
                            // A failed or empty upload is reported and not counted, so the count
                            // can never reach urls.size() and the feedback is not submitted.
                            if (response.getCode() != 200 || response.getData() == null) {
                                mRootView.showMessage(response.getMsg());
                                return;
                            }
                            // Only the server's file path is kept, because submitFeedback takes
                            // plain URL strings.
                            imageList.add(response.getData().getFilePath());
                            // As with evaluations, submission happens once, when every path has a
                            // successful response.
                            if (imageList.size() == urls.size()) {
                                submitFeedback(imageList, message, params);
                            }

                        }
                    });

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first, and then the handler reference is cleared.
        this.mErrorHandler = null;
    }
}
