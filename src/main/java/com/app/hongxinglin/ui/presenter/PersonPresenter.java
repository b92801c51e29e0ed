/*
 * Presenter for the account, order, shop-application, feedback, patient and logistics screens,
 * driving a ShopView from ShopApi requests. Most request methods follow the same path: check the
 * inputs locally and stop at the first failure with a message, send one model request through an
 * RxSchedulers loading transformer, then hand the data to the view on code 200 or show the server
 * message otherwise. Some flows chain calls: loadToolNumber feeds fillCertificateCount, and
 * sendSmsCode starts startSmsCountdown. Feedback runs checkVerifiedStatus first, which sets
 * feedbackSubmitted, then submitFeedbackForm, uploadImagesThenSubmit and submitFeedback, sharing
 * the uploadImages list. Separate methods open WeChat customer service and mini programs through
 * the WeChat OpenSDK.
 */
package com.app.hongxinglin.ui.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.app.hongxinglin.ui.dialog.IssueDialog;
import com.app.hongxinglin.ui.model.LoadingMenu;
import com.app.hongxinglin.ui.model.entity.AddPatientParams;
import com.app.hongxinglin.ui.model.entity.AgreementBean;
import com.app.hongxinglin.ui.model.entity.AuditDataBean;
import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.CertificateDataBean;
import com.app.hongxinglin.ui.model.entity.Feedback;
import com.app.hongxinglin.ui.model.entity.IssueOptionBean;
import com.app.hongxinglin.ui.model.entity.LogisticInfoBean;
import com.app.hongxinglin.ui.model.entity.LogisticListBean;
import com.app.hongxinglin.ui.model.entity.NoticeBean;
import com.app.hongxinglin.ui.model.entity.OrderBean;
import com.app.hongxinglin.ui.model.entity.OrderDetailData;
import com.app.hongxinglin.ui.model.entity.OrderPayWechatBean;
import com.app.hongxinglin.ui.model.entity.PageBean;
import com.app.hongxinglin.ui.model.entity.PatientInfoBean;
import com.app.hongxinglin.ui.model.entity.SendCodeData;
import com.app.hongxinglin.ui.model.entity.ShopIntoParams;
import com.app.hongxinglin.ui.model.entity.ToolNumberBean;
import com.app.hongxinglin.ui.model.entity.UploadImageBean;
import com.app.hongxinglin.ui.model.entity.UserConfig;
import com.app.hongxinglin.ui.model.entity.UserFeedBack;
import com.app.hongxinglin.ui.model.entity.UserInfoBean;
import com.app.hongxinglin.ui.model.entity.WechatKf;
import com.app.hongxinglin.ui.user.activity.BindPhoneActivity;
import com.app.hongxinglin.ui.user.activity.OrderDetailActivity;
import com.app.hongxinglin.ui.user.activity.ShopIntoActivity;
import com.app.hongxinglin.ui.user.activity.ShopIntoSuccessActivity;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.permission.PermissionCallbacks;
import app.permission.PermissionHelper;
import app.contract.ShopApi;
import app.contract.ShopView;
import app.common.AppPreferences;
import app.common.CommonUtils2;
import lib.base.app.util.CountdownTimer;
import app.common.RxSchedulers;
import app.common.TimeUtils;
import app.common.ToastUtils;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Each public action starts at most one request chain, or none when validation fails. Results
 * reach the screen only through mRootView callbacks, so the bound view decides what each callback
 * such as showSuccess or showMessage2 means.
 */
public class PersonPresenter extends BasePresenter<ShopApi, ShopView> {

    /**
     * Given to every ErrorHandleSubscriber built in this class, so request failures that a
     * subscriber does not override go to this shared handler. It is assigned from outside this
     * class and set to null in onDestroy.
     */
    public RxErrorHandler errorHandler;

    /**
     * Read only by startSmsCountdown, to choose which open screens get countdown ticks. It is
     * assigned from outside and set to null in onDestroy.
     */
    public AppManager appManager;

    public Application application;

    public RxPermissions rxPermissions;

    /**
     * Collects the UploadImageBean results of one feedback image batch. uploadImagesThenSubmit
     * replaces it with a new list on every run, and submitFeedback reads it to build the
     * comma-joined image string. Its element type is Object, so submitFeedback casts each entry
     * back.
     */
    public ArrayList<Object> uploadImages;

    /**
     * Starts false. Only checkVerifiedStatus sets it, to true, when the server reports that
     * feedback was already sent. submitFeedbackForm reads it to decide whether to ask for
     * confirmation before uploading.
     */
    public boolean feedbackSubmitted = false;

    public PersonPresenter(ShopApi model, ShopView rootView) {
        super(model, rootView);
    }

    /**
     * Wraps a local path as a multipart part named "file" with type image/jpeg and the file's own
     * name, and tags it with busiName 19. The File is not checked for existence here. The throws
     * clause lets the flatMap lambda in uploadImagesThenSubmit call this method directly.
     */
    private Observable uploadImageFile(String file) throws Exception {
        File file1 = new File(file);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file1);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file1.getName(), requestFile);
        Map<String, Integer> busiName = new HashMap<>();
        busiName.put("busiName", 19);
        return mModel.uploadImage(busiName, body);

    }

    /**
     * 审核列表
     */
    public void loadAuditList() {
        // Fetches the audit page with no paging arguments. On code 200 the whole PageBean goes to
        // showAuditPage; any other code shows the server's msg text.
        mModel.getAuditPage()
                .compose(RxSchedulers.withLoadingTyped(mRootView,true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PageBean<AuditDataBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PageBean<AuditDataBean>> response) {
                        // Only a literal 200 counts as success here. Other methods use isSuccess
                        // or isCodeSuccess instead, so keep the check that matches each endpoint
                        // when editing.
                        if (response.getCode() == 200) {
                            mRootView.showAuditPage(response.getData());
                        } else mRootView.showMessage(response.getMsg());

                    }

                });


    }

    /**
     * 入驻
     */
    public void submitShopIntoForm(int id, String shopSignname, String contactName, String legallicenceNum,
                                   String legalFronturl, String ylegalFronturl, String legalBackurl, String ylegalBackurl,
                                   String doctorCertificate, String teacherCertificate, String province,
                                   String city, String area, String address, String legalMobile,
                                   String legalCode, boolean ok, int businessType, String licenceNum,
                                   String licenceFile, String yopLicenceFile) {


        // The checks run in a fixed order and each returns on failure, so the user sees only the
        // first problem. For example, an empty shop name with a bad phone number reports only the
        // shop name.
        if (TextUtils.isEmpty(shopSignname)) {
            mRootView.showMessage("请输入店铺名称");
            return;
        }
        // String.length counts UTF-16 units, so a two-character Chinese name passes. A single
        // character such as "店" is rejected.
        if (shopSignname.length() < 2) {
            mRootView.showMessage("店铺名称不能少于2个字");
            return;
        }
        if (TextUtils.isEmpty(contactName)) {
            mRootView.showMessage("请输入姓名");
            return;
        }
        if (contactName.length() < 2) {
            mRootView.showMessage("姓名不能少于2个字");
            return;
        }
        if (TextUtils.isEmpty(legallicenceNum)) {
            mRootView.showMessage("请输入身份证号");
            return;
        }
        // Both ID-photo fields for each side must be present, ylegal* and legal*, and the same
        // message appears whichever one is missing. Both values are sent as separate params fields
        // below.
        if (TextUtils.isEmpty(ylegalFronturl)) {
            mRootView.showMessage("请上传身份证正面照");
            return;
        }
        if (TextUtils.isEmpty(legalFronturl)) {
            mRootView.showMessage("请上传身份证正面照");
            return;
        }
        if (TextUtils.isEmpty(legalBackurl)) {
            mRootView.showMessage("请上传身份证反面照");
            return;
        }
        if (TextUtils.isEmpty(ylegalBackurl)) {
            mRootView.showMessage("请上传身份证反面照");
            return;
        }
        if (TextUtils.isEmpty(doctorCertificate)) {
            mRootView.showMessage("请上传职业医师资格证书");
            return;
        }
        if (TextUtils.isEmpty(teacherCertificate)) {
            mRootView.showMessage("请上传教师资格证书");
            return;
        }
        if (TextUtils.isEmpty(province)) {
            mRootView.showMessage("请选择省份");
            return;
        }
        if (TextUtils.isEmpty(city)) {
            mRootView.showMessage("请选择所在市");
            return;
        }
        if (TextUtils.isEmpty(area)) {
            mRootView.showMessage("请选择所在区");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            mRootView.showMessage("请输入详细地址");
            return;
        }
        // Together with the next check, this limits the address to 2 to 50 characters inclusive. A
        // 50-character address passes and a 51-character one is rejected.
        if (address.length() < 2) {
            mRootView.showMessage("详细地址不能少于2个字");
            return;
        }
        if (address.length() > 50) {
            mRootView.showMessage("详细地址不能多于50个字");
            return;
        }
        if (TextUtils.isEmpty(legalMobile)) {
            mRootView.showMessage("请输入手机号");
            return;
        }
        // The phone is checked for format before the code field. A malformed number never reaches
        // the code or agreement checks.
        if (!CommonUtils2.isValidPhone(legalMobile)) {
            mRootView.showMessage("手机格式不正确");
            return;
        }
        if (TextUtils.isEmpty(legalCode)) {
            mRootView.showMessage("请输入验证码");
            return;
        }
        // ok is the agreement checkbox state. Without it the form stops after all personal fields
        // have passed.
        if (!ok) {
            mRootView.showMessage("请勾选《青禾商户入驻协议》");
            return;
        }
        // These default to empty strings, so every business type other than 0 sends blank licence
        // fields whatever the caller passed in.
        String licenceNumber = "";
        String licenceUrl = "";
        String yoplicenceUrl = "";
        // Only businessType 0 requires and forwards the licence number and both licence file
        // values. For example, type 1 with a filled licenceNum still sends "".
        if (businessType == 0) {
            if (TextUtils.isEmpty(licenceNum)) {
                mRootView.showMessage("请输入证件编号");
                return;
            }
            if (TextUtils.isEmpty(licenceFile)) {
                mRootView.showMessage("请上传企业营业执照");
                return;
            }
            if (TextUtils.isEmpty(yopLicenceFile)) {
                mRootView.showMessage("请上传企业营业执照");
                return;
            }
            licenceNumber = licenceNum;
            licenceUrl = licenceFile;
            yoplicenceUrl = yopLicenceFile;


        }

        // The params carry the caller's id together with the validated fields, and updateShopInfo
        // receives them as a single object.
        ShopIntoParams params = new ShopIntoParams();

        params.shopSignname = shopSignname;
        params.contactName = contactName;
        params.legallicenceNum = legallicenceNum;
        params.yopLegalFronturl = ylegalFronturl;
        params.legalFronturl = legalFronturl;
        params.yopLegalBackurl = ylegalBackurl;
        params.legalBackurl = legalBackurl;
        params.doctorCertificate = doctorCertificate;
        params.teacherCertificate = teacherCertificate;
        params.province = province;
        params.city = city;
        params.area = area;
        params.address = address;
        params.legalMobile = legalMobile;
        params.legalCode = legalCode;
        params.id = id;
        params.businessType = businessType;
        params.licenceNum = licenceNumber;
        params.licenceUrl = licenceUrl;
        params.yoplicenceUrl = yoplicenceUrl;

        // This call uses the untyped withLoading transformer because the response body is not read
        // beyond its code and message.
        mModel.updateShopInfo(params)
                .compose(RxSchedulers.withLoading(mRootView,true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() == 200) {
                            mRootView.showMessage("提交成功");
                            // The success screen is started before this activity finishes, so the
                            // user lands on it rather than the previous screen.
                            ArmsUtils.startActivity(ShopIntoSuccessActivity.class);
                            mRootView.getActivity().finish();

                        } else mRootView.showMessage(response.getMessage());

                    }

                });


    }

    /**
     * 订单详情
     */
    public void loadOrderDetail(String orderNo) {
        // Same endpoint and key as loadOrderInfo, but the result goes to showOrderInfo instead of
        // showOrderDetail. Pick the method by which view callback the screen implements.
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo);
        mModel.getOrderDetailInfo(map)
                .compose(RxSchedulers.withLoadingTyped(mRootView,true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderDetailData>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderDetailData> response) {
                        if (response.getCode() == 200) {
                            mRootView.showOrderInfo(response.getData());
                        } else mRootView.showMessage(response.getMsg());
                    }

                });
    }

    public void operateOrder(String id) {
        // Sends deleteOrder for the given id. On code 200 the view's showError callback is invoked
        // with no data; any other code shows the server msg.
        mModel.deleteOrder(id)
                .compose(RxSchedulers.withLoading(mRootView,true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() == 200) {
                            mRootView.showError();

                        } else mRootView.showMessage(response.getMsg());
                    }

                });
    }

    /**
     * 发送验证码倒计时
     */
    public void startSmsCountdown(final int timer) {

        // Math.abs makes a negative start count down the same length, so -60 behaves like 60. The
        // chain is bound to the view lifecycle, so ticks stop when the view is destroyed. Errors
        // are ignored by the empty onError.
        CountdownTimer.countdown(Math.abs(timer))
                .compose(RxSchedulers.applyIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        // Each tick is sent to the view as text when OrderDetailActivity or
                        // ShopIntoActivity is alive. If both are alive, showToast2 is called twice
                        // per tick.
                        if (appManager.activityClassIsLive(OrderDetailActivity.class)) {
                            mRootView.showToast2(String.valueOf(integer));
                        }
                        if (appManager.activityClassIsLive(ShopIntoActivity.class)) {
                            mRootView.showToast2(String.valueOf(integer));
                        }


                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // On completion showNoData is called when BindPhoneActivity or
                        // ShopIntoActivity is alive, and twice if both are.
                        if (appManager.activityClassIsLive(BindPhoneActivity.class)) {
                            mRootView.showNoData();
                        }
                        if (appManager.activityClassIsLive(ShopIntoActivity.class)) {
                            mRootView.showNoData();
                        }

                    }
                });
    }

    public void finishWithResult(int id) {
        // Deletes the certificate by id and, on code 200, closes the screen with result code 3, so
        // the opening screen can tell a deletion apart from other results.
        mModel.deleteCertificate(id)
                .compose(RxSchedulers.withLoading(mRootView,true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() == 200) {
                            mRootView.getActivity().setResult(3);
                            mRootView.getActivity().finish();

                        } else mRootView.showMessage(response.getMsg());

                    }

                });
    }

    /**
     * 协议内容
     */
    public void loadAgreement(int id) {
        // The requested id goes back to showMessage2 with the agreement, so one view callback can
        // tell which agreement loaded. loadIssueOptions uses the same callback with -1.
        mModel.getAgreement(id)
                .compose(RxSchedulers.withLoadingTyped(mRootView,true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AgreementBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<AgreementBean> response) {
                        if (response.getCode() == 200) {
                            mRootView.showMessage2(response.getData(), id);

                        } else mRootView.showMessage(response.getMsg());

                    }

                });
    }

    /**
     * 物流查询
     */
    public void queryLogistics(String code, String name) {
        // The code and name are sent as expressCode and expressName. The result list is shown in
        // one call at index 0 through showListAt.
        Map<String, String> map = new HashMap<>();
        map.put("expressCode", code);
        map.put("expressName", name);
        mModel.getLogisticInfo(map)
                .compose(RxSchedulers.withLoadingTyped(mRootView,true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<LogisticInfoBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<LogisticInfoBean>> response) {
                        if (response.getCode() == 200) {
                            // A null list becomes an empty list, so showListAt always gets a
                            // non-null list on success.
                            if (response.getData() == null) {
                                response.setData(new ArrayList<>());
                            }
                            mRootView.showListAt(response.getData(),0);


                        } else mRootView.showMessage(response.getMsg());

                    }

                });
    }

    /**
     * 问题反馈详情
     */
    public void loadFeedbackDetail(int id) {
        // Flattens one feedback record and its work log into one list for setItems. The record
        // itself comes first, followed by each log entry in server order.
        mModel.getFeedback(id)
                .compose(RxSchedulers.withLoadingTyped(mRootView,true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Feedback>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Feedback> response) {
                        if (response.getCode() == 200) {
                            List<Feedback> list = new ArrayList<>();
                            // The top record's imgs string is split on commas. For example
                            // "a.jpg,b.jpg" gives imgList ["a.jpg", "b.jpg"]. An empty or null
                            // imgs leaves imgList as the server sent it.
                            if (!TextUtils.isEmpty(response.getData().imgs)) {
                                response.getData().imgList = Arrays.asList(response.getData().imgs.split(","));
                            }
                            list.add(response.getData());
                            // Log entries build imgList differently from the top record: they take
                            // the filePath value of each attachment map. Every entry gets a new
                            // list, which stays empty when it has no attachments.
                            if (response.getData().feedbackWorkLogList != null) {
                                for (Feedback t : response.getData().feedbackWorkLogList) {
                                    t.imgList = new ArrayList<>();
                                    List<Map<String, String>> attachment = t.feedbackWorkAttachmentList;
                                    if (attachment != null) {
                                        for (Map<String, String> imgs : attachment) {
                                            t.imgList.add(imgs.get("filePath"));
                                        }
                                    }
                                }
                                list.addAll(response.getData().feedbackWorkLogList);
                            }
                            mRootView.setItems(list);


                        } else mRootView.showMessage(response.getMsg());

                    }

                });
    }

    /**
     * 订单列表
     */
    public void loadOrderList(int status, int page) {
        // A status of -1 means no filter: the status key is left out entirely. Any other value,
        // including 0, is sent.
        Map<String, Integer> map = new HashMap<>();
        if (status != -1) {
            map.put("status", status);
        }
        // Page size is fixed at 10 and page is sent as given. Whether paging starts at 0 or 1
        // depends on the server.
        map.put("pageSize", 10);
        map.put("page", page);
        mModel.getOrderList(map)
                .compose(RxSchedulers.withLoadingTyped(mRootView,true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<OrderBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<OrderBean>> response) {
                        if (response.getCode() == 200) {

                            mRootView.setItems(response.getData());
                        } else {
                            mRootView.showToast(response.getMessage());
                        }
                    }

                    // super.onError passes the error to errorHandler first, and only then does the
                    // view get its own onError callback to end refresh or loading state.
                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.onError(t);

                    }
                });
    }

    /**
     * 工具数量
     */
    public void loadToolNumber() {
        // Loads tool counts without the loading flag used by most calls. On success the counts are
        // not shown yet: fillCertificateCount adds the certificate total and then displays them.
        mModel.getToolNumber()
                .compose(RxSchedulers.withLoadingTyped(mRootView,false))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ToolNumberBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ToolNumberBean> response) {
                        if (response.getCode() == 200) {
                            fillCertificateCount(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                });

    }

    /**
     * 通知列表
     */
    public void loadNoticeList(int page) {
        // Requests the given page with a page size of 10. Only the inner list from
        // PageBean.getData reaches setItems, so the page total is not passed on.
        mModel.getNoticePage(page, 10)
                .compose(RxSchedulers.withLoadingTyped(mRootView,true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PageBean<NoticeBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PageBean<NoticeBean>> response) {
                        if (response.getCode() == 200) {
                            mRootView.setItems(response.getData().getData());
                        } else mRootView.showMessage(response.getMsg());

                    }

                });
    }

    /**
     * 加载问题反馈选项
     */
    public void loadIssueOptions() {
        // Loads the issue options and passes them to showMessage2 with -1, the same callback
        // loadAgreement uses with a real id.
        mModel.getIssueOptions()
                .compose(RxSchedulers.withLoadingTyped(mRootView,true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<IssueOptionBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<IssueOptionBean> response) {
                        if (response.getCode() == 200) {
                            mRootView.showMessage2(response.getData(),-1);
                        } else mRootView.showMessage(response.getMsg());

                    }

                });
    }

    /**
     * 订单信息
     */
    public void loadOrderInfo(String orderNo) {
        Map<String, String> param = new HashMap<>();
        param.put("orderNo", orderNo);
        // Same endpoint as loadOrderDetail, but success calls showOrderDetail.
        mModel.getOrderDetailInfo(param)
                .compose(RxSchedulers.withLoadingTyped(mRootView,true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderDetailData>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderDetailData> response) {
                        if (response.getCode() == 200) {
                            mRootView.showOrderDetail(response.getData());
                        } else mRootView.showMessage(response.getMsg());
                    }

                });
    }

    /**
     * 提交问题反馈+图片上传
     */
    public void submitFeedbackForm(ArrayList<String> images, String info,
                                   String name, String phone, String wechat, String problem, String type) {
        // Checks stop at the first failure: project, type, text of at least 5 characters, name of
        // 2 to 10 characters, phone format, then WeChat ID. Images are not checked.
        if (TextUtils.isEmpty(problem)) {
            mRootView.showMessage("请选择项目");
            return;
        }

        if (TextUtils.isEmpty(type)) {
            mRootView.showMessage("请选择问题类型");
            return;
        }

        if (TextUtils.isEmpty(info)) {
            mRootView.showMessage("请输入您的建议和意见");
            return;
        }
        if (info.length() < 5) {
            mRootView.showMessage("建议和意见最少5个字");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            mRootView.showMessage("请输入姓名");
            return;
        }
        // Both bounds are inclusive. A 10-character name passes and an 11-character one fails, as
        // does a single character.
        if (name.length() < 2 || name.length() > 10) {
            mRootView.showMessage("姓名最少2个字最多10个字");
            return;
        }

        // Unlike the other fields, the phone has no separate empty check; an empty value goes
        // straight to isValidPhone.
        if (!CommonUtils2.isValidPhone(phone)) {
            mRootView.showMessage("手机格式不正确");
            return;
        }
        if (TextUtils.isEmpty(wechat)) {
            mRootView.showMessage("请输入微信号");
            return;
        }

        // When checkVerifiedStatus has marked feedback as already sent, the upload waits for the
        // dialog's positive button. That button reruns it with the same arguments, and the return
        // here prevents a second, immediate upload.
        if (feedbackSubmitted) {
            IssueDialog issueDialog = new IssueDialog(mRootView.getActivity());
            issueDialog.setContent("您今天已经提交过一份反馈，确定继续提交吗？");
            issueDialog.setPositiveListener((v) -> {
                confirmResubmitFeedback(images, info, name, phone, wechat, problem, type, v);
            });
            issueDialog.show();
            return;
        }
        // Reached only when no earlier feedback was reported, so upload and submission start at
        // once.
        uploadImagesThenSubmit(images, info, name, phone, wechat, problem, type);
    }

    /**
     * 账户注销
     */
    public void closeAccount(String realReason) {
        // Sends the reason with the huid cached in AppPreferences, so the stored user must be
        // loaded before this call. Success uses isCodeSuccess and calls showEmptyState.
        Map<String, Object> map = new HashMap<>();
        map.put("closeReason", realReason);
        map.put("huid", AppPreferences.getInstance().getHuid());
        mModel.submitShopForm(map)
                .compose(RxSchedulers.withLoading(mRootView,true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isCodeSuccess()) {
                            mRootView.showEmptyState();
                        } else mRootView.showMessage(response.getMessage());
                    }

                });

    }

    /**
     * 商户入驻回显查询
     */
    public void loadShopInfo(int userinfoid) {
        Map<String, Integer> map = new HashMap<>();
        // The caller's userinfoid is sent under the storeId key, and the returned ShopIntoParams
        // go to showSuccess to refill the form.
        map.put("storeId", userinfoid);
        mModel.getShopIntoInfo(map)
                .compose(RxSchedulers.withLoadingTyped(mRootView,true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShopIntoParams>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShopIntoParams> response) {
                        if (response.getCode() == 200) {
                            mRootView.showSuccess(response.getData());
                        } else mRootView.showMessage(response.getMessage());
                    }

                });
    }

    /**
     * 格式化倒计时文本（参数为秒）
     */
    public String formatCountdownText(int millisUntilFinished) {

        // The argument is in seconds despite its name. For 90061 seconds: day = 1 (86400), hour =
        // 3661 / 3600 = 1, minute = 61 / 60 = 1, second = 1, giving "1天1小时1分1秒后关闭".
        int day = millisUntilFinished / (24 * 3600);
        int hour = millisUntilFinished % (24 * 3600) / (3600);
        int minute = millisUntilFinished % 3600 / 60;
        int second = millisUntilFinished % 60;
        StringBuilder sb = new StringBuilder();
        // A nonzero day is printed even when negative, but hour, minute and second print only when
        // positive. For 3600 the output is "1小时00分00秒后关闭".
        if (day != 0) {
            sb.append(day + "天");
        }
        if (hour > 0) {
            sb.append(hour + "小时");
        }
        // Minutes and seconds always appear, padded to "00" when zero, so 59 becomes "00分59秒后关闭".
        // Nonzero values are not padded, so 5 seconds shows as "5秒".
        if (minute > 0) {
            sb.append(minute + "分");
        } else {
            sb.append("00分");
        }
        if (second > 0) {
            sb.append(second + "秒");
        } else {
            sb.append("00秒");
        }
        sb.append("后关闭");
        return sb.toString();
    }

    /**
     * 检查今天是否已提交过反馈
     */
    public void checkVerifiedStatus() {
        // This is the only place that sets feedbackSubmitted, and only ever to true, so a false or
        // null answer leaves the earlier value.
        mModel.checkStatus()
                .compose(RxSchedulers.withLoadingTyped(mRootView,true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Boolean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Boolean> response) {
                        if (response.getCode() == 200 && response.getData() != null && response.getData()) {
                            feedbackSubmitted = true;
                        } else {
                            // This branch also runs on code 200 when the data is false or null, so
                            // the server's msg is shown even when no feedback was sent.
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void loadUserInfo() {
        // Loads the profile without the loading flag used by most calls. On code 200 it saves the
        // data to AppPreferences before showing it, so later reads of the cache, such as huid in
        // closeAccount, see this response.
        mModel.getUserInfo()
                .compose(RxSchedulers.withLoadingTyped(mRootView,false))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserInfoBean> response) {
                        if (response.getCode() == 200) {
                            // The second argument to saveUserInfo is false. What it controls is
                            // decided in AppPreferences.
                            AppPreferences.getInstance().saveUserInfo(response.getData(), false);
                            mRootView.showUserInfo(response.getData());
                            mRootView.showLoading2(LoadingMenu.STATUS_LOADED);
                        } else {
                            mRootView.showLoading2(LoadingMenu.STATUS_LOADERROR);
                        }
                    }

                    // super.onError is not called, so errors skip errorHandler and reach only the
                    // view's onError. This is unlike loadOrderList.
                    @Override
                    public void onError(@NonNull Throwable t) {
                        mRootView.onError(t);
                    }
                });
    }

    /**
     * 获取客服链接
     */
    public void openWechatCustomerService() {
        // Gets the corp ID and service URL from the server and opens a WeChat customer-service
        // chat. Every check below fails silently: a failed response, missing data, an empty field
        // or an old client leaves the screen unchanged.
        mModel.getWechatKf()
                .compose(RxSchedulers.withLoadingTyped(mRootView,true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WechatKf>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<WechatKf> response) {
                        if (response != null && response.isSuccess()) {
                            if (response.getData() != null) {
                                if (!TextUtils.isEmpty(response.getData().corpId) && !TextUtils.isEmpty(response.getData().openUrl)) {
                                    IWXAPI api = WXAPIFactory.createWXAPI(mRootView.getActivity(), "YOUR_WECHAT_APP_ID", false);
                                    api.registerApp("YOUR_WECHAT_APP_ID");
                                    // The request is sent only when the installed client's
                                    // supported API level reaches this threshold. Below it,
                                    // nothing is shown to the user.
                                    if (api.getWXAppSupportAPI() >= 671090490) {
                                        // 打开微信客服
                                        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                                        req.corpId = response.getData().corpId; // 企业ID
                                        req.url = response.getData().openUrl;// 客服URL
                                        api.sendReq(req);
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 打开微信客服
     */
    public void openWechatKefu() {
        // Opens customer service through a fixed intent URI instead of the SDK. Parsing and
        // launching share one try block, so a bad URI or a missing WeChat app both end in the same
        // failure toast.
        try {
            Intent intent = Intent.parseUri("weixin://biz/ww/kefu/https://work.weixin.qq.com/kfid/YOUR_KF_ID?schema=1&refkey=", Intent.URI_INTENT_SCHEME);
            // setPackage limits the intent to the WeChat app, so no other app can take the weixin
            // URI.
            intent.setPackage("com.tencent.mm");
            mRootView.getActivity().startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showToast(mRootView.getActivity(), "打开微信客服失败");
        }
    }

    /**
     * 申请权限
     */
    public void requestUploadPermissions() {
        // Storage write, storage read and camera permissions are requested together with one
        // rationale message. Success only dismisses the loading state; the actual upload is
        // started elsewhere.
        String[] permissions = new String[]{
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA
        };
        PermissionHelper.checkAndRequest(permissions, "上传照片需要您授权相机、存储权限", new PermissionHelper.PermissionCallback() {
            @Override
            public void onSuccess() {
                mRootView.dismissLoading();
            }

            @Override
            public void onError(String message) {
                // Error, denial and never-ask-again results are passed to PermissionCallbacks. The
                // boolean results of the last two are returned to PermissionHelper unchanged.
                PermissionCallbacks.notifyError(this, message);
            }

            @Override
            public boolean onDenied(List missingPermissions) {
                return PermissionCallbacks.notifyDenied(this, missingPermissions);
            }

            @Override
            public boolean handleNeverAskAgain(List missingPermissions) {
                return PermissionCallbacks.notifyNeverAskAgain(this, missingPermissions);
            }
        });
    }

    /**
     * 把证书总数累加到工具数量中再显示
     */
    public final void fillCertificateCount(ToolNumberBean toolNumber) {
        // Fetches page 1 of certificates with a page size of 5. Only the page total is used, so
        // the page size does not change the sum.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNumber", 1);
        map.put("pageSize", 5);
        mModel.getCertificatePage(map)
                .compose(RxSchedulers.withLoadingTyped(mRootView,false))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PageBean<CertificateDataBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PageBean<CertificateDataBean>> response) {
                        if (response.getCode() == 200) {
                            // The certificate total is added to the existing count before display.
                            // For example 3 tools plus a total of 7 shows 10. On a non-200 reply
                            // nothing is shown, so the tool counts from loadToolNumber are not
                            // displayed either.
                            toolNumber.setCertificateNumber(toolNumber.getCertificateNumber() + response.getData().getTotal());
                            mRootView.showToolNumber(toolNumber);
                        }
                    }
                });
    }


    /**
     * 确认重复提交反馈
     */
    private void confirmResubmitFeedback(ArrayList<String> images, String info, String name, String phone, String wechat,
                                         String problem, String type, View v) {
        // The clicked View is accepted but not used. Confirming the dialog simply runs the normal
        // upload and submit path.
        uploadImagesThenSubmit(images, info, name, phone, wechat, problem, type);
    }


    /**
     * 上传图片并提交
     */
    public final void uploadImagesThenSubmit(ArrayList<String> images, String info, String name,
                                        String phone, String wechat, String problem, String type) {

        // 创建一个新的ArrayList来存储所有上传的图片
        uploadImages = new ArrayList<>();

        // Upload runs only for a non-empty list. An empty list goes straight to submitFeedback,
        // and the fresh, empty uploadImages means no imgs value is set.
        if (images.size() > 0) {
            // 上传图片列表
            Observable.fromIterable(images)
                    .flatMap(file -> uploadImageFile((String) file))
                    .compose(RxSchedulers.withLoadingTyped(mRootView,true))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<UploadImageBean>>(errorHandler) {
                        // flatMap can run uploads concurrently and deliver them in any order, so
                        // stored paths may not follow the order of images.
                        @Override
                        public void onNext(BaseResponse<UploadImageBean> response) {
                            // Every reply is stored, even one with null data; submitFeedback later
                            // skips null entries. If any upload errors, the stream ends in
                            // errorHandler and the count never reaches the total, so nothing is
                            // submitted.
                            uploadImages.add(response.getData());
                            // 所有图片都上传完成后
                            if (uploadImages.size() == images.size()) {
                                // Submission waits until one reply per input path has arrived. For
                                // 3 images, submitFeedback runs once, after the third reply.
                                submitFeedback(info, name, phone, wechat, problem, type);
                            }
                        }
                    });
        } else {
            submitFeedback(info, name, phone, wechat, problem, type);
        }
    }

    /**
     * 提交反馈表单
     *
     * @param info    详细描述
     * @param name    真实姓名
     * @param phone   真实手机号
     * @param wechat  真实微信号
     * @param problem 问题项目Id
     * @param type    问题类型
     */
    public final void submitFeedback(String info, String name, String phone, String wechat, String problem, String type) {
        // Builds the UserFeedBack from the form values plus whatever uploadImagesThenSubmit
        // collected in uploadImages.
        UserFeedBack feedback = new UserFeedBack();
        feedback.setContent(info);
        if (uploadImages != null && uploadImages.size() > 0) {
            String url = "";
            for (int i = 0; i < uploadImages.size(); i++) {
                UploadImageBean data = (UploadImageBean) uploadImages.get(i);
                if (data != null) {
                    // File paths are joined with commas and null entries are skipped. For example
                    // paths "a" and "b" give "a,b", and if all entries are null, imgs is set to
                    // "".
                    if (TextUtils.isEmpty(url)) {
                        url = data.getFilePath();
                    } else {
                        url += ("," + data.getFilePath());
                    }
                }
            }
            feedback.setImgs(url);
        }
        // The source is fixed at 3 for every submission from this presenter.
        feedback.setSource(3);
        feedback.setRealName(name);
        feedback.setRealPhone(phone);
        feedback.setRealWechat(wechat);
        // problem and type must be numeric strings. Integer.parseInt throws NumberFormatException
        // on anything else, before any request is sent.
        feedback.setProjectId(Integer.parseInt(problem));
        feedback.setQuesType(Integer.parseInt(type));


        mModel.submitFeedback(feedback)
                .compose(RxSchedulers.withLoading(mRootView,true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // On success the view gets a message and showSuccess(""), and then the
                        // screen is finished.
                        if (response.getCode() == 200) {
                            mRootView.showMessage("您的问题已经反馈。");
                            mRootView.showSuccess("");
                            mRootView.getActivity().finish();
                        } else mRootView.showMessage(response.getMsg());

                    }

                });
    }

    public void loadLogisticsByPhone(String phone, int type, int pageIndex) {
        // The phone must be non-empty and pass isValidPhone before any request is sent. Each
        // failure has its own message.
        if (TextUtils.isEmpty(phone)) {
            mRootView.showMessage("请输入手机号");
            return;
        } else if (!CommonUtils2.isValidPhone(phone)) {
            mRootView.showMessage("请输入正确的手机号码");
            return;
        }

        // This is a raw Map, so it mixes the String phone with Integer paging values. The page
        // index is sent directly as offset, with limit fixed at 10.
        Map map = new HashMap();
        map.put("phone", phone);
        map.put("limit", 10);
        map.put("offset", pageIndex);

        mModel.getLogisticList(map)
                .compose(RxSchedulers.withLoadingTyped(mRootView,true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<LogisticListBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<LogisticListBean>> response) {
                        // There are three outcomes on code 200: a non-empty list goes to showList,
                        // an empty list gives a fixed no-records message, and null data shows the
                        // server msg.
                        if (response.getCode() == 200) {
                            if (response.getData() != null) {
                                if (response.getData().size() > 0) {
                                    mRootView.showList(response.getData());
                                } else {
                                    mRootView.showMessage("暂无物流记录");
                                }
                            } else {
                                mRootView.showMessage(response.getMsg());
                            }


                        } else mRootView.showMessage(response.getMsg());

                    }

                });
    }

    public void sendSmsCode(String phone) {
        // Validation here uses if/else instead of early returns. An empty or malformed phone shows
        // a message and sends nothing.
        if (TextUtils.isEmpty(phone)) {
            mRootView.showMessage("请输入手机号码");
        } else if (!CommonUtils2.isValidPhone(phone)) {
            mRootView.showMessage("手机格式不正确");
        } else {
            SendCodeData sendCodeData = new SendCodeData();
            sendCodeData.setSendPhone(phone);
            // The source, source type and country code values are fixed for every code request
            // made here.
            sendCodeData.setSource(5);
            sendCodeData.setSourceType(0);
            sendCodeData.setCountryCode(86);

            mModel.sendCode(sendCodeData)
                    .compose(RxSchedulers.withLoading(mRootView,true))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                        @Override
                        public void onNext(BaseResponse response) {
                            // The server's msg is shown whether or not the send worked. Only code
                            // 200 starts the 60-second countdown that the bound screens display.
                            mRootView.showMessage(response.getMsg());
                            if (response.getCode() == 200) {
                                startSmsCountdown(60);
                            }

                        }
                    });
        }

    }

    public void saveUserConfig(UserConfig userConfig) {

        // Saves the given config. Success uses isSuccess and calls showRetry; a failed reply shows
        // no message.
        mModel.saveUserConfig(userConfig)
                .compose(RxSchedulers.withLoading(mRootView,true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.showRetry();
                        }
                    }
                });
    }


    /**
     * Builds the same multipart upload as uploadImageFile, with busiName 19, but sends it at once.
     * The caller's type is passed back with the result so the view knows which image slot it
     * fills.
     */
    public void uploadPatientImage(String image, final int type) {

        File file1 = new File(image);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file1);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file1.getName(), requestFile);
        Map<String, Integer> busiName = new HashMap<>();
        busiName.put("busiName", 19);

        mModel.uploadImage(busiName, body)

                .compose(RxSchedulers.withLoadingTyped(mRootView,true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UploadImageBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<UploadImageBean> response) {
                        if (response.getCode() == 200) {
                            mRootView.showUploadResult(response.getData(), type);
                        } else mRootView.showMessage(response.getMsg());
                    }

                });
    }

    /**
     * Sends the image to the feedback upload endpoint without busiName. The result is read as the
     * response data's toString.
     */
    public void uploadImageForUrl(String image, final int type) {

        File file1 = new File(image);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file1);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file1.getName(), requestFile);

        mModel.uploadFeedbackImage(body)
                .compose(RxSchedulers.withLoading(mRootView,true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() == 200) {
                            // Success needs code 200 and non-empty data text. Every other case
                            // shows the same retry message, so the user cannot tell a server
                            // rejection from an empty reply.
                            if (response.getData() != null && !TextUtils.isEmpty(response.getData().toString())) {
                                mRootView.showStatusText(response.getData().toString(), type);
                            } else {
                                mRootView.showMessage("图片上传失败,请重新上传");
                            }
                        } else {
                            mRootView.showMessage("图片上传失败,请重新上传");
                        }
                    }

                });
    }

    /**
     * Requests the user config with the fixed argument 1. Only an isSuccess reply reaches
     * showSuccess, and failures show nothing.
     */
    public void loadUserConfig() {

        mModel.getUserConfig(1)
                .compose(RxSchedulers.withLoadingTyped(mRootView,true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserConfig>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserConfig> response) {
                        if (response.isSuccess()) {
                            mRootView.showSuccess(response.getData());
                        }
                    }
                });
    }


    public void cancelOrderRequest(String orderNo) {
        // Sends receiveOrder for the order number. On code 200 the whole response object is passed
        // to showSuccess.
        mModel.receiveOrder(orderNo)
                .compose(RxSchedulers.withLoading(mRootView,true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() == 200) {
                            mRootView.showSuccess(response);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void payOrderWechat(String orderNo) {
        // Requests WeChat pay parameters with payType "0". A 200 reply with null data does nothing
        // at all.
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo);
        map.put("payType", "0");
        mModel.getWechatPayParams(map)
                .compose(RxSchedulers.withLoadingTyped(mRootView,true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderPayWechatBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderPayWechatBean> response) {
                        if (response.getCode() == 200) {
                            // The mini program is launched before onRefreshComplete, so the
                            // refresh indicator ends as WeChat takes over.
                            if (response.getData() != null) {
                                launchWechatMiniProgram(response.getData());
                                mRootView.onRefreshComplete();
                            }
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void launchWechatMiniProgram(OrderPayWechatBean wechatBean) {
        // The SDK client is created and registered on every call. The mini-program ID and page
        // path come from the payment reply, and the type is fixed at 0.
        if (wechatBean != null) {
            IWXAPI api = WXAPIFactory.createWXAPI(mRootView.getActivity(), "YOUR_WECHAT_APP_ID", false);
            api.registerApp("YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req launchMiniProgramReq = new WXLaunchMiniProgram.Req();
            launchMiniProgramReq.userName = wechatBean.getAppId(); // 小程序id
            launchMiniProgramReq.path = wechatBean.getPath(); // 拉起小程序页面的路径
            launchMiniProgramReq.miniprogramType = 0;// 小程序类型
            api.sendReq(launchMiniProgramReq);
        } else {
            // Reached only when the caller passes null. payOrderWechat never does this because it
            // checks for null first.
            mRootView.showMessage("支付异常，缺少必要参数");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared after the base class releases its own resources. Any request
        // method called after this would build subscribers with a null handler.
        this.errorHandler = null;
        this.appManager = null;
    }

    /**
     * Validates and saves a patient. A null map adds a new patient, and a non-null map edits that
     * patient by its id.
     */
    public void savePatient(PatientInfoBean map, String name, String birthDate, String sex, String career,
                            String p, String c, String a) {

        if (TextUtils.isEmpty(name)) {
            mRootView.showMessage("请填写姓名");
            return;
        }
        if (TextUtils.isEmpty(birthDate)) {
            mRootView.showMessage("请填写年龄");
            return;
        }
        // The placeholder text "选择性别" counts as no choice, the same as an empty value.
        if (TextUtils.isEmpty(sex) || sex.equals("选择性别")) {
            mRootView.showMessage("请选择性别");
            return;
        }

        // 将birthDate字符串转换为时间戳
        long birthTimestamp = TimeUtils.parseTimeMillis(birthDate);


        // A birth time later than now is rejected. Parsing and the current time both come from
        // TimeUtils, so both use its clock and format.
        long currentTime = TimeUtils.currentTimeMillis();


        // 计算时间差
        long timeDiff = birthTimestamp - currentTime;

        if (timeDiff > 0) {
            mRootView.showMessage("出生时间不能大于当前时间");
            return;
        }
        AddPatientParams params = new AddPatientParams();
        params.setPatientName(name);
        // Age is the day count from TimeUtils.daysBetween divided by 365 in integer division. For
        // example 400 days gives 1 and 364 days gives 0.
        params.setAge(TimeUtils.daysBetween(TimeUtils.currentDate(), birthDate) / 365);
        // Only the exact string "男" maps to 0; any other value that passed the checks above maps
        // to 1.
        params.setSex(sex.equals("男") ? 0 : 1);
        params.setOccupation(career);
        params.setProvince(p);
        params.setCity(c);
        params.setArea(a);
        params.setBirthday(birthDate);
        // The id is set only when editing, so a new patient is sent without one.
        if (map != null) {
            params.setId(map.getId());
        }

        mModel.addPatient(params)
                .compose(RxSchedulers.withLoading(mRootView,true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() == 200) {
                            // The success message follows the same null check as the id, so an
                            // edit says 修改 and an add says 添加.
                            if (map != null) {
                                mRootView.showMessage("修改成功");
                            } else
                                mRootView.showMessage("添加成功");
                            // -1 is the value of Activity.RESULT_OK, so the screen that opened
                            // this one sees a normal success result after either an add or an
                            // edit.
                            mRootView.getActivity().setResult(-1);
                            mRootView.getActivity().finish();
                        } else mRootView.showMessage(response.getMsg());

                    }

                });

    }

}
