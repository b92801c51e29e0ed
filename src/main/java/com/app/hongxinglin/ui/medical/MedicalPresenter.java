/*
 * Presenter that sits between MedicalView and MedicalApi, covering medical records, follow-up
 * visits, patients, comments, clock-in activities, rankings, image uploads and runtime
 * permissions. Nearly every public method builds a request (a Map or a params object), calls the
 * model, composes it with RxSchedulers and subscribes with an ErrorHandleSubscriber that is given
 * the errorHandler field. Its onNext checks for code 200 and either hands the payload to a view
 * method or shows the server message. Write operations finish the host activity with RESULT_OK on
 * success, and submitClock reloads the detail afterwards. The shared state is errorHandler, which
 * onDestroy clears, and the uploadImages list, which is reset on every upload call.
 */
package com.app.hongxinglin.ui.medical;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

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
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.permission.PermissionHelper;
import app.permission.PermissionCallbacks;
import app.callback.ActionCallback2;
import app.medical.MedicalApi;
import app.medical.MedicalView;
import app.common.RxSchedulers;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MedicalPresenter extends BasePresenter<MedicalApi, MedicalView> {


    /**
     * The constructor does not set this field, so it must be assigned before any request runs.
     * Every subscriber below is given whatever value the field holds at the moment its request is
     * made.
     */
    public RxErrorHandler errorHandler; //用于rxjava 调用onError()方法处理异常怪
    public AppManager appManager;
    public RxPermissions rxPermissions; //请求系统权限管理
    public Application application;
    public MedicalPresenter(MedicalApi model, MedicalView rootView) {

        super(model, rootView);
    }
    
    /**
     * Wraps one local file path into a multipart part named "file" and declares it as image/jpeg
     * whatever the file's real extension is. The fixed busiName value 19 goes along as a separate
     * map. It returns a raw Observable so it fits the untyped Function used by uploadImages, and
     * the throws clause comes from that lambda's signature.
     */
    private Observable uploadImageFile(String url) throws Exception {

        File file = new File(url);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        Map<String, Integer> param = new HashMap<>();
        param.put("busiName", 19);
        return mModel.uploadImage(param, body);
    }

    /**
     * Collects the upload results of the most recent uploadImages call. The call replaces the
     * list, and onNext appends to whatever list this field points at.
     */
    public ArrayList<UploadImageBean> uploadImages;

    /**
     * Uploads every path in images concurrently and reports to the view once, when the result
     * count matches the input count. An empty list reports null at once instead of starting a
     * stream.
     */
    public void uploadImages(final ArrayList<String> images) {
        uploadImages = new ArrayList<>();
        if (images.size() > 0) {

            // flatMap merges the uploads as they finish, so the result order follows completion
            // order and not the order of images. If any upload errors, the stream terminates, the
            // count never reaches images.size() and showUploadedImages is not called.
            Observable.fromIterable(images)
                    .flatMap((Function) o -> uploadImageFile(o.toString())).compose(RxSchedulers.withLoadingTyped(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseResponse<UploadImageBean>>(errorHandler) {
                @Override
                public void onNext(BaseResponse<UploadImageBean> data) {

                    // Each response's payload is appended without checking its code. For 3 paths,
                    // the third onNext makes the size 3 == 3 and triggers the callback.
                    uploadImages.add(data.getData());
                    if (uploadImages.size() == images.size()) {
                        mRootView.showUploadedImages(uploadImages);
                    }
                }
            });

        } else {
            // Passing null rather than an empty list tells the view that nothing was uploaded.
            mRootView.showUploadedImages(null);
        }

    }

    /**
     * Sends types under the key mhId together with activityId. On success it reloads the medical
     * detail for that same types value, so the view shows the state after the clock-in.
     */
    public void submitClock(int activityId,int types){
        Map params  = new HashMap<>();
        params.put("activityId",activityId);
        params.put("mhId",types);
        mModel.submitClock(params).compose(RxSchedulers.withLoading(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(BaseResponse data) {

                if (data.getCode() == 200) {
                    loadMedicalDetail(types);
                } else {
                    mRootView.showMessage(data.getMsg());
                }

            }
        });
    }

    /**
     * way is dereferenced for its title and id, so it must not be null. patientId and way.getId()
     * are sent as strings through concatenation with "".
     */
    public void addFollowUpRecord(int patientId, String followUpTime, MedicalWayBean way, String planDesc, String ben, String[] images,String[] fzimages) {
        MedicalAddFuzhenParams params = new MedicalAddFuzhenParams();
        params.setPatientId(patientId + "");
        params.setRtTime(followUpTime);
        params.setAppliedTechnology(way.getTitle());
        params.setAppliedTechnologyCode(way.getId() + "");
        params.setSpecificOperation(planDesc);
        params.setDiagnosisEffect(ben);
        // A null array leaves the field unset on the params instead of sending an empty list. The
        // same holds for fzimages below and for images in updatePatient.
        if (images != null) {
            params.setFzPlan(Arrays.asList(images));
        }
        if (fzimages != null) {
            params.setTreatmentReport(Arrays.asList(fzimages));
        }
        mModel.addFollowUp(params).compose(RxSchedulers.withLoading(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(BaseResponse data) {

                if (data.getCode() == 200) {
                    // On success the host activity reports RESULT_OK and closes, so the screen
                    // that launched it can refresh. Any other code leaves the screen open and
                    // shows the server message.
                    mRootView.getActivity().setResult(Activity.RESULT_OK);
                    mRootView.getActivity().finish();
                } else {
                    mRootView.showMessage(data.getMsg());
                }

            }
        });
    }

    /**
     * items is sent as diagnosisEffect and the image paths as treatmentEffect for the given
     * patient id. Success closes the screen with RESULT_OK, the same as addFollowUpRecord.
     */
    public void updatePatient(String items, String[] images, int patientId) {
        UpdatePatientParams params = new UpdatePatientParams();

        params.setId(patientId);
        params.setDiagnosisEffect(items);
        if (images != null) {
            params.setTreatmentEffect(Arrays.asList(images));
        }
        mModel.updatePatient(params).compose(RxSchedulers.withLoading(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(BaseResponse data) {

                if (data.getCode() == 200) {
                    mRootView.getActivity().setResult(Activity.RESULT_OK);
                    mRootView.getActivity().finish();
                } else {
                    mRootView.showMessage(data.getMsg());
                }

            }
        });
    }

    /**
     * Deletes the report by id and closes the screen with RESULT_OK on success, so the caller can
     * drop the entry.
     */
    public void deleteMedical(int id) {
        mModel.deleteReport(id).compose(RxSchedulers.withLoading(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(BaseResponse data) {

                if (data.getCode() == 200) {
                    mRootView.getActivity().setResult(Activity.RESULT_OK);
                    mRootView.getActivity().finish();
                } else {
                    mRootView.showMessage(data.getMsg());
                }

            }
        });
    }

    /**
     * Of the write methods, only this one shows a local success message before setting RESULT_OK
     * and finishing.
     */
    public void addMedical(MedicalCommitParams params) {
        mModel.commitMedical(params).compose(RxSchedulers.withLoading(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(BaseResponse data) {

                if (data.getCode() == 200) {
                    mRootView.showMessage("添加成功");
                    mRootView.getActivity().setResult(Activity.RESULT_OK);
                    mRootView.getActivity().finish();
                } else {
                    mRootView.showMessage(data.getMsg());
                }

            }
        });
    }

    /**
     * Fills the list with the record entries of a patient's illness file.
     */
    public void loadIllnessFile(int patientId) {
        mModel.getIllnessFile(patientId).compose(RxSchedulers.withLoadingTyped(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseResponse<IllnessFileBean>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<IllnessFileBean> data) {
                // A 200 code with a null payload also goes to the toast branch, so
                // getMedicalSearchVos is only called on a non-null bean.
                if (data.getCode() == 200 && data.getData() != null) {
                    mRootView.setItems(data.getData().getMedicalSearchVos());
                } else {
                    mRootView.showToast(data.getMsg());
                }
            }
        });
    }

    /**
     * Passes the Integer payload to showResult unchanged, null included, unlike loadRecordCount,
     * which filters out null.
     */
    public void loadPendingCount() {
        mModel.getUnreadCount().compose(RxSchedulers.withLoadingTyped(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseResponse<Integer>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<Integer> data) {
                if (data.getCode() == 200) {
                    mRootView.showResult(data.getData());
                } else {
                    mRootView.showMessage(data.getMsg());
                }
            }
        });
    }

    public void loadRecordCount(int id) {
        mModel.getMedicalCount(id).compose(RxSchedulers.withLoadingTyped(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseResponse<Integer>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<Integer> data) {
                if (data.getCode() == 200) {
                    // This null check is required because intValue() would throw on a missing
                    // count. A missing count skips the view update silently.
                    if (data.getData() != null) {
                        mRootView.showUnreadCount(data.getData().intValue());
                    }
                } else {
                    mRootView.showMessage(data.getMsg());
                }
            }
        });
    }

    /**
     * An activityId of 0 leaves the filter out of the request. For example, loadMyMedicals(0, 2)
     * sends only {page=2, pageSize=10}, while loadMyMedicals(7, 1) adds activityId=7.
     */
    public void loadMyMedicals(int activityId, int page) {
        Map<String, Integer> params = new HashMap<>();
        if (activityId != 0) {
            params.put("activityId", activityId);
        }
        params.put("page", page);
        params.put("pageSize", 10);
        mModel.getMyMedicalList(params).compose(RxSchedulers.withLoadingTyped(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<MeddicalMyBean>>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<List<MeddicalMyBean>> data) {
                if (data.getCode() == 200) {
                    mRootView.setItems(data.getData());
                } else {
                    mRootView.showToast(data.getMsg());
                }
            }
        });
    }

    /**
     * Sends the patient list to showPatients and routes failures to showMessage instead of a
     * toast.
     */
    public void loadPatients() {
        mModel.getPatientList().compose(RxSchedulers.withLoadingTyped(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<PatientInfoBean>>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<List<PatientInfoBean>> data) {
                if (data.getCode() == 200) {
                    mRootView.showPatients(data.getData());
                } else {
                    mRootView.showMessage(data.getMsg());
                }
            }
        });
    }

    /**
     * Loads the selectable treatment methods. Their title and id later become the technology
     * fields in addFollowUpRecord.
     */
    public void loadMedicalWays() {
        mModel.getMedicalWays().compose(RxSchedulers.withLoadingTyped(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<MedicalWayBean>>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<List<MedicalWayBean>> data) {
                if (data.getCode() == 200) {
                    mRootView.showWays(data.getData());
                } else {
                    mRootView.showMessage(data.getMsg());
                }
            }
        });
    }

    /**
     * Unlike loadMyMedicals, activityId is always sent here, even when it is 0, and type goes
     * under the key "types". The page size is fixed at 10.
     */
    public void loadMedicalList(int activityId, int type, int page) {
        Map<String, Integer> params = new HashMap<>();
        params.put("activityId", activityId);
        params.put("types", type);
        params.put("page", page);
        params.put("pageSize", 10);
        mModel.getMedicalList(params).compose(RxSchedulers.withLoadingTyped(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<MedicalBean>>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<List<MedicalBean>> data) {
                if (data.getCode() == 200) {
                    mRootView.setItems(data.getData());
                } else {
                    mRootView.showToast(data.getMsg());
                }
            }
        });
    }

    /**
     * Puts the honor list of one activity into the shared setItems list.
     */
    public void loadHonors(int activityId) {
        mModel.getActivityHonors(activityId).compose(RxSchedulers.withLoadingTyped(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<MedicalHonorBean>>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<List<MedicalHonorBean>> data) {
                if (data.getCode() == 200) {
                    mRootView.setItems(data.getData());
                } else {
                    mRootView.showToast(data.getMsg());
                }
            }
        });
    }

    /**
     * sourceId is sent under the key mhId, the same key submitClock uses, with a page size of 10.
     */
    public void loadComments(int sourceId, int page) {
        Map<String, Integer> params = new HashMap<>();
        params.put("mhId", sourceId);
        params.put("page", page);
        params.put("pageSize", 10);
        mModel.getClockComments(params).compose(RxSchedulers.withLoadingTyped(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<ClockCommentBean>>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<List<ClockCommentBean>> data) {
                if (data.getCode() == 200) {
                    mRootView.showClockComments(data.getData());
                } else {
                    mRootView.showMessage(data.getMsg());
                }
            }
        });
    }

    /**
     * Also called from submitClock after a successful clock-in to refresh the displayed detail.
     */
    public void loadMedicalDetail(int sourceId) {
        mModel.getMedicalDetail(sourceId).compose(RxSchedulers.withLoadingTyped(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseResponse<MedicalDetailBean>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<MedicalDetailBean> data) {
                if (data.getCode() == 200) {
                    mRootView.showMedicalDetail(data.getData());
                } else {
                    mRootView.showMessage(data.getMsg());
                }
            }
        });
    }

    /**
     * Sends the category list to showMedicalClasses and routes errors to showMessage.
     */
    public void loadMedicalClasses() {
        mModel.getMedicalClasses().compose(RxSchedulers.withLoadingTyped(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<MedicalClassBean>>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<List<MedicalClassBean>> data) {
                if (data.getCode() == 200) {
                    mRootView.showMedicalClasses(data.getData());
                } else {
                    mRootView.showMessage(data.getMsg());
                }
            }
        });
    }

    /**
     * state is sent under the key "types". The response is a PageBean, so the items sit one level
     * deeper.
     */
    public void loadActivityList(int state, int page) {
        Map<String, Integer> params = new HashMap<>();
        params.put("types", state);
        params.put("page", page);
        params.put("pageSize", 10);
        mModel.getClockActivities(params).compose(RxSchedulers.withLoadingTyped(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseResponse<PageBean<ClockActivityBean>>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<PageBean<ClockActivityBean>> data) {
                if (data.getCode() == 200) {
                    // The double getData() unwraps BaseResponse and then PageBean. A null page
                    // here would throw inside onNext.
                    mRootView.setItems(data.getData().getData());
                } else {
                    mRootView.showToast(data.getMsg());
                }
            }
        });
    }

    /**
     * Loads the activity entries and puts them into the shared setItems list.
     */
    public void loadActivityBanners() {
        mModel.getMedicalActivities().compose(RxSchedulers.withLoadingTyped(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<MedicalActiviteBean>>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<List<MedicalActiviteBean>> data) {
                if (data.getCode() == 200) {
                    mRootView.setItems(data.getData());
                } else {
                    mRootView.showToast(data.getMsg());
                }
            }
        });
    }

    /**
     * Runs the base cleanup first, then releases the error handler. Subscribers created before
     * this keep the handler they were given.
     */
    @Override
    public void onDestroy() {

        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * The text check happens before any request is built, so an empty or null reply never reaches
     * the server. status 0, commentType 0 and source 1 are fixed values sent with every comment.
     */
    public void submitComment(int id, String reply) {

        if (TextUtils.isEmpty(reply)) {
            mRootView.showMessage("请输入评论内容");
            return;
        }
        MedicalCommentParams params = new MedicalCommentParams();
        params.setSourceId(id);
        params.setComment(reply);
        params.setStatus(0);
        params.setCommentType(0);
        params.setSource(1);
        mModel.commentMedical(params).compose(RxSchedulers.withLoading(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(BaseResponse data) {

                if (data.getCode() == 200) {
                    // On success the view is told to show its empty state, and the comment list is
                    // not reloaded here.
                    mRootView.showEmptyState();
                } else {
                    mRootView.showMessage(data.getMsg());
                }

            }
        });
    }

    /**
     * Sends the key to the suggestions endpoint and shows the returned strings through setItems.
     */
    public void loadTags(String key) {
        mModel.getSearchSuggestions(key).compose(RxSchedulers.withLoadingTyped(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<String>>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<List<String>> data) {
                if (data.getCode() == 200) {
                    mRootView.setItems(data.getData());
                } else {
                    mRootView.showToast(data.getMsg());
                }
            }
        });
    }

    /**
     * Asks for storage and camera access, and calls showRefreshDone once all are granted. Denials,
     * never-ask-again and errors are all delegated to PermissionCallbacks, whose return value is
     * handed back to PermissionHelper.
     */
    public void requestCameraPermission() {
        PermissionHelper.checkAndRequest(
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                "上传照片需要您授权照片、相机权限",
                new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onSuccess() {
                        mRootView.showRefreshDone();
                    }

                    @Override
                    public boolean onDenied(List deniedPermissions) {
                        // The boolean returned here is whatever PermissionCallbacks decides for
                        // these denied permissions.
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
                });
    }

    /**
     * 请求读写存储、相机和录音权限
     */
    public void requestMediaPermission(ActionCallback2 listener) {
        // Same as requestCameraPermission plus RECORD_AUDIO, and it runs the caller's listener
        // instead of a view method when access is granted.
        PermissionHelper.checkAndRequest(
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                "上传照片需要您授权照片、相机权限",
                new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onSuccess() {
                        listener.run();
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
                });
    }

    /**
     * The parameter named id is sent under the key currCode, and activityId is sent under the key
     * id.
     */
    public void loadClockDetail(String id, String activityId) {
        Map<String, String> params = new HashMap<>();
        params.put("currCode", id);
        params.put("id", activityId);
        mModel.getClockDetail(params).compose(RxSchedulers.withLoadingTyped(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseResponse<ClockDetailBean>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<ClockDetailBean> data) {
                if (data.getCode() == 200) {
                    mRootView.showClockDetail(data.getData());
                } else {
                    mRootView.showMessage(data.getMsg());
                }
            }
        });
    }
    /**
     * The raw Map mixes a String currCode with Integer paging values. The response is unwrapped
     * through PageBean, as in loadActivityList.
     */
    public void loadActivities(String id,int page) {
        Map params = new HashMap<>();
        params.put("currCode", id);
        params.put("page", page);
        params.put("pageSize", 10);
        mModel.getClockActivityPage(params).compose(RxSchedulers.withLoadingTyped(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseResponse<PageBean<ClockActivityBean>>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<PageBean<ClockActivityBean>> data) {
                if (data.getCode() == 200) {
                    mRootView.setItems(data.getData().getData());
                } else {
                    mRootView.showToast(data.getMsg());
                }
            }
        });
    }


    /**
     * Builds a mixed-type request: activityId and pageSize go as strings, while page, types and
     * source go as integers. For example, loadClockRank(5, null, 2, 1, 0, 0) sends
     * {activityId="5", currCode="", page=2, pageSize="10", types=1, source=0} and no timeType.
     */
    public void loadClockRank(int id,String type,int page, int sortType,int source,int timeType) {
        Map params = new HashMap<>();
        params.put("activityId", id +"");
        // A null type is sent as an empty string instead of leaving the key out.
        params.put("currCode", type==null?"":type);
        params.put("page", page);
        params.put("pageSize", 10 +"");
        params.put("types", sortType);
        params.put("source", source);
        // timeType is included only when positive, so 0 or a negative value omits the key
        // entirely.
        if (timeType>0)
        params.put("timeType",timeType);
        // The flag that every other request sets to true is true here only for page 1, so later
        // pages pass false.
        mModel.getClockRank(params).compose(RxSchedulers.withLoadingTyped(mRootView, page==1)).subscribe(new ErrorHandleSubscriber<BaseResponse<ClockRankBean>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<ClockRankBean> data) {
                if (data.getCode() == 200) {
                    if (data.getData()!=null) {
                        mRootView.showClockRank(data.getData());
                    }
                    // This line and the showClockSortMe call use the same null check on getData()
                    // as showClockRank.
                    if (data.getData()!=null && data.getData().getSortVoList()!=null) {
                        // getSortVoList() is itself a paged wrapper, and its getData() gives the
                        // row list for setItems.
                        mRootView.setItems(data.getData().getSortVoList().getData());
                    }
                    if (data.getData()!=null)
                    mRootView.showClockSortMe(data.getData().getMySort());
                } else {
                    mRootView.showToast(data.getMsg());
                }
            }
        });
    }



    /**
     * Sends activityId as a string and source as an integer, and puts the id argument under
     * currCode. The result is a string payload.
     */
    public void submitClockCheckIn(int activityId,String id,int source) {
        Map params = new HashMap<>();
        params.put("activityId", activityId +"");
        params.put("currCode", id);
        params.put("source", source);
        mModel.getShareUrl(params).compose(RxSchedulers.withLoadingTyped(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<String> data) {
                // Code 200 passes the returned string to showResult.
                if (data.getCode() == 200) {
                    {
                        mRootView.showResult(data.getData());
                    }
                }
                else if (data.getCode() == -101 && source<=1){
                    mRootView.showSubmitResult(data.getMessage());
                }
                else {
                    mRootView.showMessage(data.getMsg());
                }
            }
        });
    }



}
