/*
 * Contract for a country-code screen whose callbacks all have empty defaults, so an implementer
 * only overrides the ones it uses.
 */
package app.contract;

import android.app.Activity;

import com.app.hongxinglin.ui.model.entity.CountryCodeBean;

import java.util.List;
import java.util.Map;

import app.ui.common.TypedListView;

import com.jess.arms.mvp.IView;

/**
 * 国家码视图
 */
public interface CountryCodeView extends IView, TypedListView {
    /**
     * Receives the codes together with a list of first-index strings and a string-to-integer map.
     */
    default void showCountryCodes(List<CountryCodeBean> beans, List<String> firstIndexBeans, Map<String, Integer> returnMap) {
    }

    /**
     * Redeclared without a body, so every implementer must still supply its Activity.
     */
    @Override
    Activity getActivity();

    default void dismissLoading() {
    }
}
