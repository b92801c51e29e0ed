/*
 * Each method takes a FindView and one or two payloads and reads none of them, so forwarding any
 * FindView result here, with null or real data, has no effect.
 */
package app.contract;

import com.app.hongxinglin.ui.model.entity.MassageDetailBean;
import com.app.hongxinglin.ui.model.entity.MeridianBean;
import com.app.hongxinglin.ui.model.entity.RefreshXueBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;

import java.util.List;

/**
 * Static helpers that mirror FindView (study tool screens) callbacks. Every body is empty, so a
 * screen that does not show a given result forwards here and nothing happens.
 */
public final class MassageViewHelper {

    /**
     * Private constructor keeps the class static-only.
     */
    private MassageViewHelper() {
    }

    public static void showVideoSign(FindView view, VideoPSignBean bean) {
    }

    public static void showRefreshXue(FindView view, RefreshXueBean bean) {
    }

    public static void showMeridian(FindView view, MeridianBean bean) {
    }

    public static void showMassageDetail(FindView view, MassageDetailBean bean) {
    }

    /**
     * The position is ignored as well as the list.
     */
    public static void showListAt(FindView view, List list, int position) {
    }

    /**
     * Both lists are ignored; raw List types accept any elements.
     */
    public static void showTwoLists(FindView view, List first, List second) {
    }

    public static void showItems(FindView view, List items) {
    }

    /**
     * Same empty behaviour as showItems, under a second name.
     */
    public static void showFindItems(FindView view, List items) {
    }

    public static void showData(FindView view, Object data) {
    }

    public static void showResult(FindView view, Object result) {
    }

    public static void showPatients(FindView view, List patients) {
    }

    public static void showMeridians(FindView view, List meridians) {
    }
}
