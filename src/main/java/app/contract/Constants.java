/*
 * Holds static no-op versions of FindView callbacks: every method has an empty body, so it reads
 * neither the FindView nor the data and cannot fail, even on null arguments. A caller can pass one
 * where a callback is required but nothing should happen.
 */
package app.contract;

import com.app.hongxinglin.ui.model.entity.MassageDetailBean;
import com.app.hongxinglin.ui.model.entity.MeridianBean;
import com.app.hongxinglin.ui.model.entity.RefreshXueBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;

import java.util.List;

/**
 * No-op default callbacks for {@link FindView}.
 */

public final class Constants {

    public static void showData(FindView findView, Object data) {
    }

    public static void showMeridian(FindView findView, MeridianBean meridianBean) {
    }

    /**
     * Raw List parameters here accept elements of any type unchecked.
     */
    public static void showItems(FindView findView, List wuXingBeanList) {
    }

    public static void showTwoLists(FindView findView, List o, List o2) {
    }

    public static void showMassageDetail(FindView findView, MassageDetailBean massageDetailBean) {
    }

    public static void showVideoSign(FindView findView, VideoPSignBean videoPSignBean) {
    }

    public static void showFindItems(FindView findView, List findList) {
    }

    /**
     * The int index is ignored along with the list.
     */
    public static void showListAt(FindView findView, List wuXingDetailBeanList,int i) {
    }

    public static void showRefreshXue(FindView findView, RefreshXueBean refreshXueBean) {
    }
}
