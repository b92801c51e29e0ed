/*
 * Hosts the user's medical cards as two tabs, each a MyMedicalCardFragment created with an
 * expiration flag and titled from string resources. As a MedicalCardView it forwards setItems and
 * showCards to the shared AdapterFactory and MedicalCardBinder helpers. Every listener callback
 * overridden here is passed unchanged, together with this activity, to the matching
 * ItemEventHelper method.
 */
package com.app.hongxinglin.ui.medicalcard.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseTabActivity;
import com.app.hongxinglin.ui.medicalcard.MedicalCardPresenter;
import com.app.hongxinglin.ui.medicalcard.fragment.MyMedicalCardFragment;

import java.util.ArrayList;
import java.util.List;

import app.di.component.MedicalCardComponent;
import app.di.component.MyMedicalCardComponent;
import app.callback.ItemEventHelper;
import app.callback.ItemEventListener;
import app.medicalcard.di.MedicalCardBinder;
import app.medicalcard.di.MedicalCardView;
import app.ui.common.AdapterFactory;
import com.jess.arms.di.component.AppComponent;

public class MyMedicalCardActivity extends BaseTabActivity<MedicalCardPresenter>
        implements MedicalCardView, ItemEventListener {

    @Override
    public MultiTypeAdapter getAdapter() {
        return AdapterFactory.getAdapter(this);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        setTitle(getString(R.string.app_str_medicalcard_my));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Uses the same wiring as the detail screen, but the built component receives this
        // activity through injectMyMedicalCard.
        MedicalCardComponent.MedicalCardComponentBuilder builder = MyMedicalCardComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().injectMyMedicalCard(this);
    }

    @Override
    public List<String> getTitles() {
        // Kept in the same order as getFragments: index 0 holds the app_str_medicalcard_my_not
        // title beside the fragment built with 0, and index 1 holds the
        // app_str_medicalcard_my_valid title beside the one built with 1.
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.app_str_medicalcard_my_not));
        titles.add(getString(R.string.app_str_medicalcard_my_valid));
        return titles;
    }

    @Override
    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        // The int goes to newExpirationFragment as given; 0 and 1 are the only values used here.
        fragments.add(MyMedicalCardFragment.newExpirationFragment(0));
        fragments.add(MyMedicalCardFragment.newExpirationFragment(1));
        return fragments;
    }

    @Override
    public void setItems(List items) {
        AdapterFactory.setItems(this, items);
    }

    @Override
    public void showCards(List items, int total) {
        MedicalCardBinder.bindCards(this, items, total);
    }

    /**
     * The three onItemClick overloads are told apart by their parameter lists, and each goes to a
     * differently named helper: handleItemClick3, handleItemClickView and handleItemClick4.
     */
    @Override
    public void onItemClick(Object object, int position, int event) {
        ItemEventHelper.handleItemClick3(this, object, position, event);
    }

    @Override
    public void onItemClick(View view, Object object, int position) {
        ItemEventHelper.handleItemClickView(this, view, object, position);
    }

    @Override
    public void onItemClick(Object object, int position, int artistIndex, Boolean isInfo) {
        ItemEventHelper.handleItemClick4(this, object, position, artistIndex, isInfo);
    }

    @Override
    public void onNext() {
        ItemEventHelper.handleNext(this);
    }

    @Override
    public void onBack() {
        ItemEventHelper.handleBack(this);
    }

    @Override
    public void onPlay(View view, Object object, int position, int event) {
        ItemEventHelper.handlePlay(this, view, object, position, event);
    }

    /**
     * Long clicks pass only the position, so the helper receives no item object.
     */
    @Override
    public void onLongClick(int position) {
        ItemEventHelper.handleLongClick(this, position);
    }

    @Override
    public void onItemClick(int position) {
        ItemEventHelper.handleItemClick(this, position);
    }

    @Override
    public void onItemDeleteClick(int position) {
        ItemEventHelper.handleItemDeleteClick(this, position);
    }


}
