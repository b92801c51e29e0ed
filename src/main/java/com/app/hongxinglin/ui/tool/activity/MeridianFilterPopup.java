/*
 * Shows a popup grid with two fixed groups of filter options, built from the two name arrays; only
 * one group is shown at a time in three columns. Tapping an option sets isSelect on the matching
 * entry of the group in view. Confirm reports the selected codes joined by commas and the selected
 * names joined by spaces for both groups, then dismisses. setTypeAndRefresh chooses the group
 * before showing, and onShow applies it. Selections stay across showings until clearSelection is
 * called.
 */
package com.app.hongxinglin.ui.tool.activity;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.model.entity.MeridianFilter;
import com.app.hongxinglin.ui.tool.adapter.MeridianFilterType;
import com.baijiayun.liveuiee.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.callback.ItemEventListener;
import app.common.ListUtils;
import app.common.CommonUtils2;

public class MeridianFilterPopup extends PartShadowPopupView {

    public interface FilterConfirmListener {
        void onConfirm(String shuPointCodeString, String shuPointNameString, String typeCodeString, String typeNameString);
    }

    public FilterConfirmListener callback;

    public int currentType = 1; // 1 - shuPoint, 2 - type

    public List<MeridianFilter> shuPointFilters;
    public List<MeridianFilter> typeFilters;
    /**
     * The adapter's backing list, refilled by selectType with the entries of one group; it holds
     * the same objects as that group.
     */
    public List visibleFilters = new ArrayList<>();

    public MultiTypeAdapter filterAdapter;
    public HashMap typeHashMap = new HashMap<>();

    public String[] typeNames = {"原穴", "络穴", "郄穴", "募穴"};
    public String[] shuPointNames = {"井穴", "荥穴", "腧穴", "经穴", "合穴"};

    public MeridianFilterPopup(@NonNull Context context, FilterConfirmListener callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        shuPointFilters = buildFilters(shuPointNames);
        typeFilters = buildFilters(typeNames);

        RecyclerView recyclerView = getPopupImplView().findViewById(R.id.recyclerView);
        TextView selectListOne = getPopupImplView().findViewById(R.id.selectListOne);
        TextView selectListTwo = getPopupImplView().findViewById(R.id.selectListTwo);
        TextView filterConfirm = getPopupImplView().findViewById(R.id.filterConfirm);

        filterConfirm.setOnClickListener(v -> {
            if (callback != null) {
                callback.onConfirm(buildCodes(shuPointFilters), buildNames(shuPointFilters),
                        buildCodes(typeFilters), buildNames(typeFilters));
            }
            dismiss();
        });

        selectListOne.setOnClickListener(v -> selectType(1));
        selectListTwo.setOnClickListener(v -> selectType(2));

        typeHashMap.put(MeridianFilter.class, new MeridianFilterType(getContext(), new ItemEventListener() {
            @Override
            public void onItemClick(Object data, int position, int subPosition, Boolean checked) {
                // subPosition is used directly as an index into the group in view; this works
                // because visibleFilters holds that whole group in order.
                if (currentType == 1) {
                    shuPointFilters.get(subPosition).isSelect = checked;
                } else {
                    typeFilters.get(subPosition).isSelect = checked;
                }
            }
        }));
        filterAdapter = CommonUtils2.setupAdapter(recyclerView, visibleFilters, typeHashMap, new GridLayoutManager(getContext(), 3));
    }

    public List<MeridianFilter> buildFilters(String[] strs) {
        List<MeridianFilter> list = new ArrayList<>();
        for (int i = 0; i < strs.length; i++) {
            MeridianFilter filter = new MeridianFilter();
            filter.name = strs[i];
            // Codes are 1-based array positions: the first name gets code 1, and the fifth gets
            // code 5.
            filter.code = i + 1;
            list.add(filter);
        }
        return list;
    }

    /**
     * Only records which group to show; onShow then calls selectType so the grid displays that
     * group.
     */
    public void setTypeAndRefresh(int type) {
        this.currentType = type;
        super.show();
    }

    @Override
    public void onShow() {
        super.onShow();
        selectType(currentType);
    }

    public final void selectType(int type) {
        currentType = type;
        // Any type other than 1 or 2 leaves the list as it was, but the adapter is still refreshed
        // and currentType is still stored.
        if (type == 1) {
            visibleFilters.clear();
            visibleFilters.addAll(shuPointFilters);
        } else if (type == 2) {
            visibleFilters.clear();
            visibleFilters.addAll(typeFilters);
        }
        filterAdapter.refreshData(visibleFilters);
    }
    
    /**
     * Resets the flags only; the grid does not redraw until the next selectType.
     */
    public void clearSelection() {
        if (ListUtils.isNotEmpty(shuPointFilters)) {
            for (MeridianFilter filter : shuPointFilters) {
                filter.isSelect = false;
            }
        }
        if (ListUtils.isNotEmpty(typeFilters)) {
            for (MeridianFilter filter : typeFilters) {
                filter.isSelect = false;
            }
        }
    }

    /**
     * Joins the codes of selected entries with commas and drops the trailing comma; e.g. selected
     * codes 1 and 3 give "1,3", and no selection gives "".
     */
    public final String buildCodes(List<MeridianFilter> filters) {
        StringBuilder sb = new StringBuilder();
        if (ListUtils.isNotEmpty(filters)) {
            for (MeridianFilter item : filters) {
                if (item.isSelect) {
                    sb.append(item.code).append(",");
                }
            }
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
        }
        return sb.toString();
    }

    /**
     * Each selected name is followed by a space and the trailing space is kept, unlike buildCodes;
     * no selection gives "".
     */
    public final String buildNames(List<MeridianFilter> filters) {
        StringBuilder sb = new StringBuilder();
        if (ListUtils.isNotEmpty(filters)) {
            for (MeridianFilter item : filters) {
                if (item.isSelect) {
                    sb.append(item.name).append(" ");
                }
            }
        }
        return sb.toString();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_jingluo_filter;
    }
}
