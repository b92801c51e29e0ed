/*
 * Lists medical cases of one category as one of two list types and handles likes on each row.
 * newInstance stores an id and a tab position; initArguments turns position 0 into list type 1 and
 * any other position into type 2. Tapping a row's like control saves that row's index and bean,
 * then asks the presenter for a count. showUnreadCount uses those saved values to flip the like
 * state and update the row in place. Tapping the row itself opens the case detail screen.
 */
package com.app.hongxinglin.ui.medical.fragment;
import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.model.LoadingMenu;
import com.app.hongxinglin.ui.model.entity.ClockDetailBean;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.ClockSortMeBean;
import com.app.hongxinglin.ui.model.entity.MedicalDetailBean;
import java.util.List;
import app.di.component.DaggerMedicalComponent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListFragment;
import com.app.hongxinglin.ui.medical.MedicalPresenter;
import com.app.hongxinglin.ui.medical.activity.MedicalDetailActivity;
import com.app.hongxinglin.ui.medical.activity.MedicalHomeActivity;
import com.app.hongxinglin.ui.medical.adapter.MedicalDataItemType;
import com.app.hongxinglin.ui.model.entity.MedicalBean;

import java.util.HashMap;
import java.util.Map;

import app.common.CommonUtils2;

import ui.adapter.ViewHolderAdapter;
import app.callback.ItemEventListener;
import app.medical.MedicalView;
import com.jess.arms.di.component.AppComponent;

public class MedicalListFragment extends BaseAppListFragment<MedicalPresenter> implements MedicalView {

    public static MedicalListFragment newInstance(int id, int position) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("position", position);
        MedicalListFragment fragment = new MedicalListFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Sent as the list type to loadMedicalList; it is always set in initArguments, to 1 or 2.
     */
    public int listType;
    public int id;
    public int position;
    /**
     * getData passes this field, not the base class's pageIndex.
     */
    public int page = 1;
    /**
     * itemPosition and currentBean are written by onItemClick(int) and read by showUnreadCount, so
     * a row tap must come first; otherwise currentBean is null and showUnreadCount throws.
     */
    public int itemPosition;
    public MedicalBean currentBean;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMedicalComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void showUnreadCount(int unreadCount) {
        // A value of 1 marks the case as liked and adds one to its count. Any other value un-likes
        // it and takes one off, but never below zero: a count of 5 becomes 4, while 0 stays 0.
        if (unreadCount == 1) {
            currentBean.setHaveGive(1);
            currentBean.setGiveUpNumber(currentBean.getGiveUpNumber()+1);
            dataList.set(itemPosition, currentBean);
            showMessage(getString(R.string.medical_give_success));
        } else {
            currentBean.setHaveGive(0);
            currentBean.setGiveUpNumber(currentBean.getGiveUpNumber()-1<0?0:currentBean.getGiveUpNumber()-1);
            dataList.set(itemPosition, currentBean);
            showMessage(getString(R.string.medical_give_cancel));
        }
        // Only the changed row is redrawn, so the list keeps its scroll position.
        adapter.notifyItemChanged(itemPosition);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        Map viewHolderAdapters = new HashMap<>();
        viewHolderAdapters.put(MedicalBean.class, new MedicalDataItemType(mContext, new ItemEventListener() {
            @Override
            public void onItemClick(int itemPosition) {
                // The qualified name is needed because the parameter hides the field of the same
                // name.
                MedicalListFragment.this.itemPosition = itemPosition;
                currentBean = (MedicalBean) dataList.get(itemPosition);
                // Remembers which row and bean were tapped before calling the presenter, since
                // showUnreadCount relies on both.
                mPresenter.loadRecordCount(currentBean.getId());
            }

            @Override
            public void onItemClick(Object bean, int itemType, int itemId) {
                MedicalBean medicalBean = (MedicalBean) bean;
                // mContext must be a MedicalHomeActivity, or the cast throws; the detail screen is
                // started with request code 1 so that activity receives its result.
                Intent intent = new Intent(mContext, MedicalDetailActivity.class);
                intent.putExtra("id", medicalBean.getId());
                ((MedicalHomeActivity) mContext).startActivityForResult(intent, 1);
            }
        }, position));
        return CommonUtils2.setupAdapter(recyclerView, dataList, viewHolderAdapters, new LinearLayoutManager(mContext));
    }

    @Override
    public void getData() {
        mPresenter.loadMedicalList(id, listType, page);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        emptyItem.content = getString(R.string.medical_list_empty);
        emptyItem.imgResource = R.mipmap.icon_empty_list;
    }

    /**
     * Reloads the list only when the passed data is null; any non-null value leaves it unchanged.
     */
    public void refreshIfEmpty(@Nullable Object data) {
        if (data == null) {
            getData();
        }
    }

    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        if (bundle != null) {
            id = bundle.getInt("id");
            position = bundle.getInt("position");
            // The value read under "themeId" is not stored.
            bundle.getInt("themeId");

        }
        // A missing bundle leaves position at 0, so listType becomes 1 in that case too.
        if (position == 0) {
            listType = 1;
        }else {
            listType = 2;
        }
    }
}
