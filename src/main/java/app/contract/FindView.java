/*
 * Callbacks a find screen receives, layered on LoadingView and TypedListView. Every method has an
 * empty default body, so an implementer overrides only what it shows and unhandled results are
 * discarded without error.
 */
package app.contract;

import com.app.hongxinglin.ui.model.entity.MassageDetailBean;
import com.app.hongxinglin.ui.model.entity.MeridianBean;
import com.app.hongxinglin.ui.model.entity.PatientInfoBean;
import com.app.hongxinglin.ui.model.entity.RefreshXueBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;

import java.util.List;

import app.ui.common.LoadingView;
import app.ui.common.TypedListView;

public interface FindView extends LoadingView, TypedListView {
    default void showVideoSign(VideoPSignBean videoSignBean) {}

    default void showMeridian(MeridianBean meridianBean) {}


    /**
     * at is an index supplied with the raw list; the default ignores both.
     */
    default void showListAt(List wuXingDetailBeans,int at) {}

    default void showTwoLists(List megerBeanList, List dialectBeanList) {}

    default void showResult(Object result) {}

    default void showMassageDetail(MassageDetailBean massageDetailBean) {}

    default void showRefreshXue(RefreshXueBean refreshXueBean) {}

    default void showMeridians(List<MeridianBean> megerArrayList) {}

    default void showPatients(List<PatientInfoBean> patientList) {}
}
