/*
 * Drives the medical card and certificate lists: each load method builds a query map, asks the
 * CardDataSource for a page, and reports the result to the MedicalCardView through setItems,
 * showCards or showToast. Every request is composed with RxSchedulers.withLoadingTyped, using page
 * == 1 as its flag, and subscribed with an ErrorHandleSubscriber backed by the injected
 * RxErrorHandler. The merged certificate load queries two sources at once and uses the
 * mResponseCount and mTotalCount fields as state shared by its two callbacks.
 */
package com.app.hongxinglin.ui.medicalcard;

import android.app.Application;

import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.CertificateDataBean;
import com.app.hongxinglin.ui.model.entity.MedicalCardBean;
import com.app.hongxinglin.ui.model.entity.PageBean;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.common.RxSchedulers;
import app.medicalcard.di.CardDataSource;
import app.medicalcard.di.MedicalCardView;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MedicalCardPresenter extends BasePresenter<CardDataSource, MedicalCardView> {

    public AppManager mAppManager;
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public RxPermissions mRxPermissions;

    /**
     * Counts the responses received by the current loadMergedCertificates run. It is reset to 0 on
     * each call and compared with 2, the number of sources.
     */
    public int mResponseCount = 0;

    /**
     * Sum of getTotal() over the successful merged responses, passed to showCards as the combined
     * total.
     */
    public int mTotalCount = 0;

    @Inject
    public MedicalCardPresenter(CardDataSource model, MedicalCardView rootView) {
        super(model, rootView);
    }

    /**
     * Requests one page of 10 cards and sends isExpiration to the server unchanged. A response
     * with code 200 hands the page's list to setItems; any other code shows its message as a
     * toast.
     */
    public void loadMedicalCardPage(int page, int isExpiration) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNumber", page);
        params.put("isExpiration", isExpiration);
        params.put("pageSize", 10);
        mModel.getMedicalCards(params)
                .compose(RxSchedulers.withLoadingTyped(mRootView, page == 1))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PageBean<MedicalCardBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PageBean<MedicalCardBean>> baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            mRootView.setItems(baseResponse.getData().getData());
                        } else {
                            mRootView.showToast(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Follows the same flow as loadMedicalCardPage, but only against getCertificateRecords and
     * filtered by certificateType.
     */
    public void loadCertificatePage(int page, int certificateType){
        Map<String, Object> params = new HashMap<>();
        params.put("pageNumber", page);
        params.put("certificateType", certificateType);
        params.put("pageSize", 10);
        mModel.getCertificateRecords(params)
                .compose(RxSchedulers.withLoadingTyped(mRootView, page == 1))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PageBean<CertificateDataBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PageBean<CertificateDataBean>> baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            mRootView.setItems(baseResponse.getData().getData());
                        } else {
                            mRootView.showToast(baseResponse.getMsg());
                        }
                    }
                });
    }

    public void loadMergedCertificates(int page, int certificateType){
        Map<String, Object> params = new HashMap<>();
        params.put("pageNumber", page);
        params.put("certificateType", certificateType);
        // Five items per source, so one merged page holds up to 10 items, for example 5
        // certificates plus 5 records.
        params.put("pageSize", 5);
        mResponseCount = 0;
        mTotalCount = 0;
        List<CertificateDataBean> itemList = new ArrayList<CertificateDataBean>();
        // Emits "1" and "2". flatMap subscribes to both requests together, so their responses may
        // arrive in either order, and both requests receive the same params map.
        Observable.fromArray("1", "2")
                .flatMap(new Function<String, Observable<BaseResponse<PageBean<CertificateDataBean>>>>() {
                    @Override
                    public Observable<BaseResponse<PageBean<CertificateDataBean>>> apply(@io.reactivex.annotations.NonNull String apiType) throws Exception {
                        // 根据 apiType 调用不同的 API
                        return requestCertificates(params,apiType);
                    }
                })
                .compose(RxSchedulers.withLoadingTyped(mRootView, page == 1))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PageBean<CertificateDataBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PageBean<CertificateDataBean>> baseResponse) {
                        // The count rises before the code check, so a failed response still counts
                        // toward the two. showCards then fires only if the second response to
                        // arrive has code 200.
                        mResponseCount++;
                        if (baseResponse.getCode() == 200) {
                            mTotalCount += baseResponse.getData().getTotal();

                            // A list whose first item has no receiveDateSrc goes to the front of
                            // itemList and any other list is appended, so the data fixes the
                            // order, not which response comes first. A null or empty list adds
                            // nothing.
                            if(baseResponse.getData().getData()!=null && !baseResponse.getData().getData().isEmpty())
                            if(baseResponse.getData().getData().get(0).getReceiveDateSrc()==null){
                                itemList.addAll(0, baseResponse.getData().getData());
                            }else {
                                itemList.addAll(baseResponse.getData().getData());
                            }
                            // 两个请求都返回后再展示合并结果
                            if (mResponseCount == 2) {
                                mRootView.showCards(itemList, mTotalCount);
                            }
                        } else {
                            mRootView.showToast(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Maps the source tag to a request: "1" reads the user's certificates, and any other tag reads
     * certificate records.
     */
    private Observable<BaseResponse<PageBean<CertificateDataBean>>> requestCertificates(Map<String, Object> params, String s) throws Exception {
        if(s.equals("1")){
            return mModel.getCertificates(params);
        }else{
            return mModel.getCertificateRecords(params);
        }
    }

    /**
     * Drops the error handler reference after the base class cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
