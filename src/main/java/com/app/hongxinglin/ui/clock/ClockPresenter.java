/*
 * Drives the clock-in screens by turning view calls into requests on the ClockApi model and
 * routing each reply back to ClockView. Almost every method builds a parameter map or bean, wraps
 * the model's Observable with an RxSchedulers loading transformer, and in onNext sends the data to
 * the view when the code is 200, or shows the server message otherwise. Stream errors go to the
 * shared errorHandler through ErrorHandleSubscriber. Posting a clock-in runs in two steps:
 * submitClock validates the input and uploads local images into the shared uploadImages list, then
 * saveClock joins those paths and posts the record. loadCover hands a Glide bitmap to saveBitmap,
 * and the three permission methods wrap PermissionHelper.
 */
package com.app.hongxinglin.ui.clock;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.permission.PermissionCallbacks;
import app.permission.PermissionHelper;
import app.event.AppEvent;
import app.event.AppEventBus;
import app.ui.clock.ClockApi;
import app.ui.clock.ClockView;
import app.callback.ActionCallback2;
import app.common.AppPreferences;
import app.common.RxSchedulers;
import app.common.ToastUtils2;
import app.support.common.file.FileUtils;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ClockPresenter extends BasePresenter<ClockApi, ClockView> {
    /**
     * Every ErrorHandleSubscriber below is built with this handler, and onDestroy sets it to null,
     * so only requests started before onDestroy get a handler.
     */
    public RxErrorHandler errorHandler;
    public AppManager appManager;
    public Application application;
    public RxPermissions rxPermissions;

    public ClockPresenter(ClockApi model, ClockView rootView) {
        super(model, rootView);
    }

    /**
     * Holds the images of the clock-in being submitted and is shared between submitClock and
     * saveClock. It is filled in submitClock with entries that already have a remote path, plus
     * each upload result as it arrives. saveClock reads it once and then sets it back to null.
     */
    public ArrayList<UploadImageBean> uploadImages;

    //获取打卡 详情
    public void loadDetail(String currCode, String id) {
        // Both values are sent as strings under the keys the detail endpoint reads, and the
        // reply's data goes to showDetail on code 200.
        Map<String, String> maps = new HashMap<>();
        maps.put("currCode", currCode);
        maps.put("id", id);
        mModel.getClockDetail(maps)
                .compose(RxSchedulers.withLoadingTyped(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ClockDetailBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ClockDetailBean> clockDetailBeanBaseResponse) {
                        if (clockDetailBeanBaseResponse.getCode() == 200) {
                            mRootView.showDetail(clockDetailBeanBaseResponse.getData());
                        } else {
                            mRootView.showMessage(clockDetailBeanBaseResponse.getMsg());
                        }
                    }
                })
        ;

    }

    //获取活动 详情
    public void loadClockDetail(int id) {
        // The activity id is sent as an Integer, unlike loadDetail, which sends string values. On
        // success the whole ClockDataBean goes to showClockData.
        Map<String, Integer> maps = new HashMap<>();
        maps.put("id", id);
        mModel.getClockInfo(maps)
                .compose(RxSchedulers.withLoadingTyped(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ClockDataBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ClockDataBean> clockDetailBeanBaseResponse) {
                        if (clockDetailBeanBaseResponse.getCode() == 200) {
                            mRootView.showClockData(clockDetailBeanBaseResponse.getData());
                        } else {
                            mRootView.showMessage(clockDetailBeanBaseResponse.getMsg());
                        }
                    }
                })
        ;

    }

    /**
     * Validates in a fixed order: content, minimum text length, theme, then image count. Each
     * failed check shows a message and returns before anything is uploaded. Here wordsNum is the
     * minimum number of images, while the minimum text length comes from clockTime. checkbox is
     * unboxed when passed to saveClock, so it must not be null. A value above 0 makes saveClock
     * sign up to that activity instead of updating.
     */
    public void submitClock(int wordsNum, ArrayList<String> images, String content, ClockDetailBean clockTime, ClockThemeBean theme, Integer checkbox) {
        // TextUtils.isEmpty treats both null and "" as empty, so content is non-null from here on.
        if (TextUtils.isEmpty(content)) {
            mRootView.showMessage("请输入打卡内容");
            return;
        }
        // The length limit is a string on the detail bean and is skipped when null or empty. When
        // set, it must be numeric for Integer.parseInt. For example, a limit of "50" with 30
        // characters of content shows the message and stops.
        if (clockTime != null&&clockTime.getWordsNum()!=null&&clockTime.getWordsNum().length()>0) {
            if (content.length() < Integer.parseInt(clockTime.getWordsNum())) {
                mRootView.showMessage("打卡内容不得少于" + clockTime.getWordsNum() + "个字");
                return;
            }
        }
        if (theme == null) {
            mRootView.showMessage("请选择主题");
            return;
        }
        // The list is taken to contain one placeholder entry, so the real image count is size
        // minus one. For example, with wordsNum 3 and images ["a","b","选择打卡"], 3 - 1 = 2 < 3, so
        // the message is shown. With one entry or none, the check is skipped.
        if (images.size() > 1 && images.size() - 1 < wordsNum) {
            mRootView.showMessage("图片不少于" + wordsNum + "张");
            return;
        }
        // The placeholder is removed before splitting, so it is neither uploaded nor counted in
        // images.size() later. remove(Object) drops only its first occurrence.
        if (images.contains("选择打卡")) {
            images.remove("选择打卡");
        }

        uploadImages = new ArrayList<>();
        List<String> localPaths = new ArrayList<>();
        // A path without a leading "/" is kept as an existing server path with no upload. An
        // absolute path is treated as a local file and queued for upload.
        for (String path : images) {
            if (!path.startsWith("/")) {
                UploadImageBean imageBean = new UploadImageBean();
                imageBean.setFilePath(path);
                uploadImages.add(imageBean);
            } else {
                localPaths.add(path);
            }
        }

        if (localPaths.size() > 0) {
            // flatMap runs the uploads concurrently and emits the results in completion order, so
            // the order of uploadImages can differ from the order of the selected images.
            Observable.fromIterable(localPaths)
                    .flatMap(path -> uploadImage(path))
                    .compose(RxSchedulers.withLoadingTyped(mRootView, true))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<UploadImageBean>>(errorHandler) {
                        @Override
                        public void onNext(BaseResponse<UploadImageBean> uploadImageBean) {
                            uploadImages.add(uploadImageBean.getData());
                            // The record is saved only once every image is accounted for. For
                            // example, one remote path plus two local files makes images.size() 3,
                            // and saveClock runs on the second upload result. If an upload fails,
                            // the error goes to errorHandler, the count never matches, and nothing
                            // is saved.
                            if (uploadImages.size() == images.size()) {
                                saveClock(content, clockTime, theme, checkbox);
                                if (localPaths != null) {
                                    localPaths.clear();
                                }

                            }
                        }
                    })
            ;
        } else {
            // When every image is already remote, or there are none, the record is posted
            // immediately with whatever submitClock put in uploadImages.
            saveClock(content, clockTime, theme, checkbox);
        }


    }

    /**
     * Wraps one local file as a multipart part named "file" with the image/jpeg media type. The
     * busiName value is sent alongside it. The untyped Observable lets submitClock's flatMap treat
     * each emission as BaseResponse<UploadImageBean>.
     */
    private Observable uploadImage(String imgPath) throws Exception {
        File file = new File(imgPath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        Map<String, Integer> map = new HashMap<>();
        map.put("busiName", 19);
        return mModel.uploadClockImage(map, part);
    }

    public void loadClockList(int page) {
        // The page size is fixed at 10. The loading transformer's flag is true only for page 1, so
        // later pages load without that flag.
        Map<String, Integer> maps = new HashMap<>();
        maps.put("page", page);
        maps.put("pageSize", 10);
        mModel.getClockDataList(maps)
                .compose(RxSchedulers.withLoadingTyped(mRootView, page == 1))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ClockDataBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ClockDataBean>> clockDataBeanBaseResponse) {
                        if (clockDataBeanBaseResponse.getCode() == 200) {
                            mRootView.setItems(clockDataBeanBaseResponse.getData());
                        } else {
                            mRootView.showToast(clockDataBeanBaseResponse.getMsg());
                        }
                    }
                })
        ;
    }

    /**
     * Empty or null content is rejected locally. Source 0 is set on every comment posted from
     * here.
     */
    public void submitComment(int sourceId, String content) {
        if (TextUtils.isEmpty(content)) {
            mRootView.showMessage("请输入评论内容");
            return;
        }
        ClockCommentBean bean = new ClockCommentBean();
        bean.setSourceId(sourceId);
        bean.setComment(content);
        bean.setSource(0);
        // On success the only view call is dismissLoading. No list refresh is triggered from here.
        mModel.postComment(bean).compose(RxSchedulers.withLoading(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.getCode() == 200) {
                    mRootView.dismissLoading();
                } else {
                    mRootView.showMessage(baseResponse.getMsg());
                }
            }
        });
    }

    public void loadComments(int id, int page) {
        // The reply is a PageBean, and only its inner data list reaches setItems. Paging is driven
        // by the page argument with a fixed size of 10.
        Map<String, Integer> maps = new HashMap<>();
        maps.put("id", id);
        maps.put("page", page);
        maps.put("pageSize", 10);
        mModel.getCommentPage(maps)
                .compose(RxSchedulers.withLoadingTyped(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PageBean<ClockCommentBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PageBean<ClockCommentBean>> clockCommentBeanBaseResponse) {
                        if (clockCommentBeanBaseResponse.getCode() == 200) {
                            mRootView.setItems(clockCommentBeanBaseResponse.getData().getData());
                        } else {
                            mRootView.showToast(clockCommentBeanBaseResponse.getMsg());
                        }
                    }
                })
        ;
    }

    /**
     * Calls the same endpoint and map as loadThemeList, but passes false to the loading
     * transformer and hands the list to showThemes. Failures use showMessage instead of a toast.
     */
    public void loadThemes(int id, int source) {
        Map<String, Integer> maps = new HashMap<>();
        maps.put("baseInfoId", id);
        maps.put("source", source);
        mModel.getClockThemes(maps)
                .compose(RxSchedulers.withLoadingTyped(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ClockThemeBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ClockThemeBean>> clockThemeBeanBaseResponse) {
                        if (clockThemeBeanBaseResponse.getCode() == 200) {
                            mRootView.showThemes(clockThemeBeanBaseResponse.getData());
                        } else {
                            mRootView.showMessage(clockThemeBeanBaseResponse.getMsg());
                        }
                    }
                })
        ;
    }

    /**
     * Clears the handler after the base class has run its own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void loadTheme(int themeId) {
        Map<String, Integer> maps = new HashMap<>();
        // Fetches one theme by id and hands it to showTheme.
        maps.put("themeId", themeId);
        mModel.getClockTheme(maps)
                .compose(RxSchedulers.withLoadingTyped(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ClockThemeBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ClockThemeBean> clockThemeBeanBaseResponse) {
                        if (clockThemeBeanBaseResponse.getCode() == 200) {
                            mRootView.showTheme(clockThemeBeanBaseResponse.getData());
                        } else {
                            mRootView.showMessage(clockThemeBeanBaseResponse.getMsg());
                        }
                    }
                })
        ;
    }

    /**
     * The schoolId argument is sent under the "source" key, so this is the list variant of
     * loadThemes that feeds setItems.
     */
    public void loadThemeList(int id, int schoolId) {
        Map<String, Integer> maps = new HashMap<>();
        maps.put("baseInfoId", id);
        maps.put("source", schoolId);
        mModel.getClockThemes(maps)
                .compose(RxSchedulers.withLoadingTyped(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ClockThemeBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ClockThemeBean>> clockThemeBeanBaseResponse) {
                        if (clockThemeBeanBaseResponse.getCode() == 200) {
                            mRootView.setItems(clockThemeBeanBaseResponse.getData());
                        } else {
                            mRootView.showToast(clockThemeBeanBaseResponse.getMsg());
                        }
                    }
                })
        ;
    }

    public void submitGiveUp(int sourceId, int i) {
        // The Integer in the reply's data is passed unchanged to showSuccess.
        ClockGiveUp bean = new ClockGiveUp();
        bean.setSourceId(sourceId);
        bean.setSource(i);
        mModel.giveUpClock(bean).compose(RxSchedulers.withLoadingTyped(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseResponse<Integer>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<Integer> shareResponse) {
                if (shareResponse.getCode() == 200) {
                    mRootView.showSuccess(shareResponse.getData());
                } else {
                    mRootView.showMessage(shareResponse.getMsg());
                }
            }
        });
    }


    /**
     * The argument named activityId is sent as "themeId" and is left out when it is 0, so 0 means
     * no theme filter. Argument i is sent as "types".
     */
    public void loadThemeClocks(int id, int i, int page, int activityId) {
        Map<String, Integer> maps = new HashMap<>();
        maps.put("baseInfoId", id);
        maps.put("types", i);
        maps.put("page", page);
        maps.put("pageSize", 10);
        if (activityId != 0) {
            maps.put("themeId", activityId);
        }
        mModel.getClockData(maps)
                .compose(RxSchedulers.withLoadingTyped(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ClockDataBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ClockDataBean>> clockDataBeanBaseResponse) {
                        if (clockDataBeanBaseResponse.getCode() == 200) {
                            mRootView.setItems(clockDataBeanBaseResponse.getData());
                        } else {
                            mRootView.showToast(clockDataBeanBaseResponse.getMsg());
                        }
                    }
                })
        ;
    }

    /**
     * Only id reaches the server. On success an AppEvent with -1 is posted, and the caller's m,
     * not a server value, is passed to showSignTotal.
     */
    public void cancelClock(int id, String s, int m) {
        mModel.cancelClock(id)
                .compose(RxSchedulers.withLoading(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() == 200) {
                            AppEventBus.getInstance().post(new AppEvent(-1));

                            mRootView.showSignTotal(m);

                        } else {
                            mRootView.showMessage(response.getMsg());

                        }

                    }
                });
    }

    /**
     * Builds the ClockToParams body from uploadImages and the detail bean. clockTime and theme are
     * dereferenced without checks, so both must be non-null. The activityId decides the endpoint
     * and the event code posted on success.
     */
    public void saveClock(String content, ClockDetailBean clockTime, ClockThemeBean theme, int activityId) {
        ClockToParams params = new ClockToParams();
        // Paths are joined with commas in list order. For example, "a.jpg" and "b.jpg" become
        // "a.jpg,b.jpg". An empty or null list sends "".
        if (uploadImages != null && uploadImages.size() > 0) {
            String urls = "";
            for (int i = 0; i < uploadImages.size(); i++) {
                UploadImageBean path = uploadImages.get(i);
                if (TextUtils.isEmpty(urls)) {
                    urls = path.getFilePath();
                } else {
                    urls = urls + "," + path.getFilePath();
                }
            }
            params.setLogPraise(urls);

        } else {
            params.setLogPraise("");
        }
        // Cleared right after reading, so a later call without a new submitClock sends no images.
        uploadImages = null;
        // A stored clock time marks the record as a catch-up punch (1) and sends that time.
        // Without one, the punch is flagged 2 and no time is set.
        if (!TextUtils.isEmpty(clockTime.getClockTime())) {
            params.setPunchTime(clockTime.getClockTime());
            params.setIsRepairPunch(1);
        } else {
            params.setIsRepairPunch(2);
        }

        params.setLogContent(content);
        params.setLogDetailId(clockTime.getId() + "");
        params.setCurriculumCode(clockTime.getCurriculumCode());
        params.setThemeId(theme.getId());
        if (!TextUtils.isEmpty(clockTime.getCoverUrl())) {
            params.setCoverUrl(clockTime.getCoverUrl());
        } else {
            params.setCoverUrl("");
        }
        // Video takes precedence. When a video path exists, the image list set above is blanked.
        // Otherwise both the video and the cover are blanked, so a cover is only sent together
        // with a video.
        if (!TextUtils.isEmpty(clockTime.getLogPravideo())) {
            params.setLogPravideo(clockTime.getLogPravideo());
            params.setLogPraise("");
        } else {
            params.setLogPravideo("");
            params.setCoverUrl("");
        }
        Observable<BaseResponse> obser;
        // A positive activityId is written into the body's id and posted through signUpClock. Zero
        // or less goes through updateClock.
        if (activityId > 0) {
            params.setId(activityId);

            obser = mModel.signUpClock(params);
        } else {

            obser = mModel.updateClock(params);
        }

        obser.compose(RxSchedulers.withLoading(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.getCode() == 200) {
                    // Listeners receive event code 0 after a sign-up and 1 after an update, and
                    // the hosting activity is then finished.
                    AppEventBus.getInstance().post(new AppEvent(activityId > 0 ? 0 : 1));

                    mRootView.getActivity().finish();
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }


    public void loadDefaultTheme() {
        // The response is untyped, so its data goes to showSuccess as a plain Object.
        mModel.getClockHome().compose(RxSchedulers.withLoading(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.getCode() == 200) {
                    mRootView.showSuccess(response.getData());
                } else {
                    mRootView.showMessage(response.getMsg());

                }

            }
        });
    }

    public void loadRank(int acitivityId, String describe, int page, int m, int n, int time) {
        // The raw Map mixes value types. activityId and pageSize are sent as strings, while page,
        // types and source are Integers. A null describe is sent as "" under currCode.
        Map maps = new HashMap<>();
        maps.put("activityId", acitivityId + "");
        maps.put("currCode", describe == null ? "" : describe);
        maps.put("page", page);
        maps.put("pageSize", "10");
        maps.put("types", m);
        maps.put("source", n);
        // timeType is added only when time is positive, so 0 or a negative value means no time
        // filter.
        if (time > 0) {
            maps.put("timeType", time);
        }
        mModel.getClockRank(maps)
                .compose(RxSchedulers.withLoadingTyped(mRootView, page == 1))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ClockRankBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ClockRankBean> clockRankBeanBaseResponse) {
                        if (clockRankBeanBaseResponse.getCode() == 200) {

                            // The rank header, the list and the user's own place are shown only when
                            // data is present.
                            if(clockRankBeanBaseResponse.getData()!=null){
                                mRootView.showRank(clockRankBeanBaseResponse.getData());

                                if(clockRankBeanBaseResponse.getData().getSortVoList()!=null){
                                    // The page wrapper is checked for null before its inner list
                                    // is unwrapped. showSortMe is still called with getMySort()
                                    // even when the list is missing.
                                    mRootView.setItems(clockRankBeanBaseResponse.getData().getSortVoList().getData());

                                }
                                mRootView.showSortMe(clockRankBeanBaseResponse.getData().getMySort());
                            }

                        } else {
                            mRootView.showToast(clockRankBeanBaseResponse.getMsg());

                        }

                    }
                });

    }

    // The view receives the response code whatever it is
    public void checkClockDay(int baseInfoId, int year, int month, int day) {
        // Every value, including the ids, is converted to a string before the request.
        Map maps = new HashMap<>();
        maps.put("baseInfoId", baseInfoId + "");
        maps.put("year", year + "");
        maps.put("month", month + "");
        maps.put("day", day + "");
        mModel.checkClock(maps).compose(RxSchedulers.withLoading(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                mRootView.showSuccess(response.getCode());
            }
        });
    }

    /**
     * Feeds the same list endpoint as loadClockList, but with optional filters. baseInfoId is left
     * out when 0.
     */
    public void loadClockData(int baseInfoId, int page, int day, int month, int year) {
        Map<String, Integer> maps = new HashMap<>();
        if (baseInfoId != 0) {
            maps.put("baseInfoId", baseInfoId);
        }
        maps.put("page", page);
        maps.put("pageSize", 10);
        // Month and year are sent only together with a non-zero day. For example, day 0 with month
        // 5 and year 2020 sends no date filter at all, while day 3 with month 0 sends only the
        // day.
        if (day != 0) {
            maps.put("day", day);

        }
        if (day != 0 && month != 0) {
            maps.put("month", month);

        }
        if (day != 0 && year != 0) {
            maps.put("year", year);

        }
        mModel.getClockDataList(maps)
                .compose(RxSchedulers.withLoadingTyped(mRootView, page == 1))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ClockDataBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ClockDataBean>> clockDataBeanBaseResponse) {
                        if (clockDataBeanBaseResponse.getCode() == 200) {
                            mRootView.setItems(clockDataBeanBaseResponse.getData());
                        } else {
                            mRootView.showToast(clockDataBeanBaseResponse.getMsg());
                        }
                    }
                })
        ;
    }

    public void loadCalendar(int id, String baseCode, int year, int month) {
        // The calendar query sends all values as strings. On success, showCalendar receives the
        // per-day list for that year and month.
        Map<String, String> maps = new HashMap<>();
        maps.put("baseInfoId", id + "");
        maps.put("currCode", baseCode);
        maps.put("year", year + "");
        maps.put("month", month + "");
        mModel.getClockCalendar(maps)
                .compose(RxSchedulers.withLoadingTyped(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ClockCalendarBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ClockCalendarBean>> basePageResponse) {
                        if (basePageResponse.getCode() == 200) {
                            mRootView.showCalendar(basePageResponse.getData());
                        } else {
                            mRootView.showMessage(basePageResponse.getMsg());
                        }

                    }
                });
    }

    public void loadActivities(String baseCode, int page) {
        // The loading transformer gets false regardless of page. A null baseCode is put into the
        // map as null, with no substitution.
        Map maps = new HashMap<>();
        maps.put("currCode", baseCode);
        maps.put("page", page);
        maps.put("pageSize", 10);
        mModel.getActivityPage(maps)
                .compose(RxSchedulers.withLoadingTyped(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PageBean<ClockActivityBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PageBean<ClockActivityBean>> basePageResponse) {
                        if (basePageResponse.getCode() == 200) {
                            mRootView.setItems(basePageResponse.getData().getData());
                        } else {
                            mRootView.showToast(basePageResponse.getMsg());

                        }
                    }
                });

    }

    public void loadTypedActivities(int id, int page) {
        // id is sent as "types", so this lists activities by category, 10 per page.
        Map<String, Integer> maps = new HashMap<>();
        maps.put("types", id);
        maps.put("page", page);
        maps.put("pageSize", 10);
        mModel.getActivityList(maps)
                .compose(RxSchedulers.withLoadingTyped(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PageBean<ClockActivityBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PageBean<ClockActivityBean>> basePageResponse) {
                        if (basePageResponse.getCode() == 200) {
                            mRootView.setItems(basePageResponse.getData().getData());
                        } else {
                            mRootView.showToast(basePageResponse.getMsg());

                        }
                    }
                });
    }

    public void loadNotice(int id, int id1) {
        // The fixed "1" only starts the chain, so the choice in queryNotice runs inside the
        // stream, where its checked exception can reach errorHandler. Both notice endpoints reply
        // with ClockNoticeBean.
        Observable.just("1").flatMap(s -> queryNotice(id, id1, s))
                .compose(RxSchedulers.withLoadingTyped(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ClockNoticeBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ClockNoticeBean> bannerBeanBaseResponse) {
                        if (bannerBeanBaseResponse.getCode() == 200) {
                            mRootView.showNotice(bannerBeanBaseResponse.getData());
                        } else {
                            mRootView.showMessage(bannerBeanBaseResponse.getMsg());

                        }
                    }
                });
    }

    // Falls back to the second id when the first one is 0
    private Observable queryNotice(int id, int id1, String trigger) throws Exception {
        // A zero first id selects the activity-notice endpoint. Any other value selects the clock
        // notice.
        if (id != 0) {

            return mModel.getClockNotice(id);

        } else {
            return mModel.getActivityNotice(id1);

        }
    }

    public void loadCover(String filePath) {
        // A path that does not contain "http" is treated as relative and prefixed with the stored
        // base path and "/". For example, "img/a.png" becomes base + "/img/a.png". A null path is
        // passed to Glide as is.
        String imgPath=filePath;
        if(imgPath!=null&&!imgPath.contains("http")){
            imgPath=AppPreferences.getInstance().getFilePath()+"/"+imgPath;
        }

        Glide.with(mRootView.getActivity()).asBitmap().load(imgPath).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The decoded bitmap is saved only when Glide delivers it. onLoadCleared does
                // nothing, because no placeholder is shown.
                saveBitmap(mRootView.getActivity(),resource);

            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    /**
     * Static so it needs no presenter state. It returns true only when compress reports success,
     * and false on a compress failure or an IOException.
     */
    public static boolean saveBitmap(Context context,Bitmap resource) {
        String imgPath = FileUtils.getDir(context, null).getAbsolutePath()+ File.separator + "ExampleApp";
        // 首先保存图片
        File appDir = new File(imgPath);
        // mkdir creates only the last directory level, so the parent from FileUtils.getDir must
        // already exist.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The name comes from the current time in milliseconds. The data written is JPEG at
        // quality 80, whatever the extension.
        String fileName = System.currentTimeMillis() + ".png";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            boolean isOk= resource.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();
            // 最后通知图库更新
            Uri uri=Uri.fromFile(file);
            // The media scanner broadcast is sent after the stream is closed and before the
            // compress result is checked, so it goes out even when compress returned false.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if(isOk){
                ToastUtils2.show(context,"保存成功");
                return true;
            }else{
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void loadVideoSign(String fid) {


        // This reply is not wrapped in BaseResponse, so there is no code check. The bean goes
        // straight to showVideoSign, using the withLoadingConditional transformer.
        Map<String, String> map = new HashMap<>();
        map.put("fileID", fid);
        mModel.getVideoSign(map).compose(RxSchedulers.withLoadingConditional(mRootView, true)).subscribe(new ErrorHandleSubscriber<VideoPSignBean>(errorHandler) {
            @Override
            public void onNext(VideoPSignBean videoPSignBean) {
                mRootView.showVideoSign(videoPSignBean);
            }
        });
    }

    public void loadShareImage(int activityId, String userId) {
        // The reply's string data is handed to showSuccess without any change.
        mModel.getClockCode(activityId, userId).compose(RxSchedulers.withLoadingTyped(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<String> shareResponse) {
                if (shareResponse.getCode() == 200) {
                    mRootView.showSuccess(shareResponse.getData());
                } else {
                    mRootView.showMessage(shareResponse.getMsg());
                }

            }
        });

    }

    public void joinActivity(int activityId, String userId, int i) {
        // userId is sent under the "currCode" key, and i is sent as "source" and also controls the
        // failure handling below.
        Map maps = new HashMap<>();
        maps.put("activityId", activityId + "");
        maps.put("currCode", userId);
        maps.put("source", i);
        mModel.getClockStatus(maps).compose(RxSchedulers.withLoadingTyped(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<String> shareResponse) {
                if (shareResponse.getCode() == 200) {
                    mRootView.showSuccess(shareResponse.getData());
                } else if (shareResponse.getCode() == -101) {
                    if (i <= 1) {
                        mRootView.showFailure(shareResponse.getMessage());
                    } else {
                        mRootView.showMessage(shareResponse.getMsg());

                    }
                } else {
                    mRootView.showMessage(shareResponse.getMsg());
                }

            }
        });

    }

    public void requestUploadPermissions() {
        // Asks for storage and camera. On grant it calls the view's onRefreshComplete and takes no
        // caller callback. Each denial path returns whatever the PermissionCallbacks helper
        // returns.
        PermissionHelper.checkAndRequest(
                new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                },
                "上传照片需要您授权相机、存储权限",
                new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onSuccess() {
                        mRootView.onRefreshComplete();
                    }

                    @Override
                    public boolean onDenied(List deniedPermissions) {
                        return PermissionCallbacks.notifyDenied(this, deniedPermissions);
                    }

                    @Override
                    public boolean handleNeverAskAgain(List neverAskAgainPermissions) {
                        return PermissionCallbacks.notifyNeverAskAgain(this, neverAskAgainPermissions);
                    }

                    @Override
                    public void onError(String message) {
                        PermissionCallbacks.notifyError(this, message);
                    }
                }
        );
    }

    public void requestMediaPermissions(ActionCallback2 callback) {
        // Adds RECORD_AUDIO to the storage and camera set, for video capture. The caller's
        // callback runs only after every requested permission is granted.
        PermissionHelper.checkAndRequest(
                new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO
                },
                "上传照片及视频需要您授权照片、相机权限",
                new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onSuccess() {
                        callback.run();
                    }

                    @Override
                    public boolean onDenied(List deniedPermissions) {
                        return PermissionCallbacks.notifyDenied(this, deniedPermissions);
                    }

                    @Override
                    public boolean handleNeverAskAgain(List neverAskAgainPermissions) {
                        return PermissionCallbacks.notifyNeverAskAgain(this, neverAskAgainPermissions);
                    }

                    @Override
                    public void onError(String message) {
                        PermissionCallbacks.notifyError(this, message);
                    }
                }
        );
    }

    public void requestSavePermissions(ActionCallback2 callback) {
        // Requests storage permissions only, with no camera, and runs the caller's callback on
        // grant. Denials and errors are routed to the same PermissionCallbacks helpers as above.
        PermissionHelper.checkAndRequest(
                new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                },
                "保存照片需要您授权照片、相机权限",
                new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onSuccess() {
                        callback.run();
                    }

                    @Override
                    public boolean onDenied(List deniedPermissions) {
                        return PermissionCallbacks.notifyDenied(this, deniedPermissions);
                    }

                    @Override
                    public boolean handleNeverAskAgain(List neverAskAgainPermissions) {
                        return PermissionCallbacks.notifyNeverAskAgain(this, neverAskAgainPermissions);
                    }

                    @Override
                    public void onError(String message) {
                        PermissionCallbacks.notifyError(this, message);
                    }
                }
        );
    }
}
