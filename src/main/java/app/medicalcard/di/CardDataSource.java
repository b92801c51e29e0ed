/*
 * Declares the data contract the medical card feature reads from. Each method takes a map of query
 * parameters and returns an RxJava Observable of a wrapped server response: either a page of
 * certificate records or a page of medical cards.
 */
package app.medicalcard.di;

import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.CertificateDataBean;
import com.app.hongxinglin.ui.model.entity.MedicalCardBean;
import com.app.hongxinglin.ui.model.entity.PageBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.Map;

public interface CardDataSource extends IModel {

    /**
     * 获取证书记录
     */
    Observable<BaseResponse<PageBean<CertificateDataBean>>> getCertificates(Map<String, Object> params);

    /**
     * 获取医学卡
     */
    Observable<BaseResponse<PageBean<MedicalCardBean>>> getMedicalCards(Map<String, Object> params);

    /**
     * 获取证书记录
     */
    Observable<BaseResponse<PageBean<CertificateDataBean>>> getCertificateRecords(Map<String, Object> params);
}
