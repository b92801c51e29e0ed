/*
 * The static cache holds the whole tree, and each picker keeps its own path through it: picked[i]
 * is the region chosen at level i, and level is the level whose choices are in the list. Tapping a
 * row goes to onItemPicked, which either descends to the region's children or ends the pick and
 * calls the listener. Tapping a tab goes to showLevel, which clears the picks from that level down
 * and lists the parent's children again. Call showProvince to start; until the tree has loaded the
 * list stays empty.
 */
package com.app.hongxinglin.view.address;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.area.service.AreaService;

/**
 * Picks a province, then a city, then an area from the region tree of the region service. A row
 * of tabs shows what has been picked so far (tapping one goes back to that level) and the list
 * below shows the choices at the current level. The address mode sets how many levels are picked:
 * 0 province, city and area; 1 province and city; 2 province only. When the last level is picked
 * the listener gets the three picks; levels the mode leaves out, or that have no regions under
 * the one picked, come as an entity with an empty name.
 */
public class AddressPickerView extends LinearLayout {

    public interface OnAddressPickerListener {
        void onAddressPicker(AddressEntity province, AddressEntity city, AddressEntity area);
    }

    private static final int COLOR_SELECTED = Color.parseColor("#E0463C");
    private static final int COLOR_NORMAL = Color.parseColor("#333333");
    private static final String HINT = "请选择";

    /** The region tree is loaded once per process and shared by every picker. */
    private static List<AddressEntity> cachedProvinces;

    /**
     * One tab per level. Tabs after the current level are hidden.
     */
    private final TextView[] tabs = new TextView[3];
    /**
     * Indexed by level. An entry is null until that level is picked, and going back clears it and
     * every entry after it.
     */
    private final AddressEntity[] picked = new AddressEntity[3];
    private final List<AddressEntity> items = new ArrayList<>();
    private final ItemAdapter adapter = new ItemAdapter();
    private int level;
    private int addressMode;
    /**
     * Stops a second fetch while one is in flight. It belongs to the instance, not to the shared
     * cache, so two pickers can each start one.
     */
    private boolean loading;
    private OnAddressPickerListener addressPickerListener;

    public AddressPickerView(Context context) {
        this(context, null);
    }

    public AddressPickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout tabRow = new LinearLayout(context);
        tabRow.setOrientation(HORIZONTAL);
        int pad = (int) (12 * density);
        for (int i = 0; i < tabs.length; i++) {
            final int tabLevel = i;
            TextView tab = new TextView(context);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding(pad, pad, pad, pad);
            tab.setGravity(Gravity.CENTER);
            // Tapping a tab goes back to that level. showLevel ignores the tap when the level
            // above has not been picked.
            tab.setOnClickListener(v -> showLevel(tabLevel));
            tabs[i] = tab;
            tabRow.addView(tab, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        addView(tabRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // The list has a fixed height of 320dp, so the dialog keeps one size at every level.
        addView(list, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (320 * density)));
        // Level is 0 here, so only the first tab shows, with the hint.
        updateTabs();
    }

    public void setAddressPickerListener(OnAddressPickerListener listener) {
        this.addressPickerListener = listener;
    }

    public void setAddressMode(int addressMode) {
        this.addressMode = addressMode;
    }

    private int levelCount() {
        // Any mode other than 1 or 2 picks all three levels.
        return addressMode == 2 ? 1 : addressMode == 1 ? 2 : 3;
    }

    /**
     * Starts over at the province list, loading the region tree first if it is not loaded yet.
     */
    public void showProvince() {
        picked[0] = picked[1] = picked[2] = null;
        if (cachedProvinces != null) {
            showLevel(0);
            return;
        }
        // Empties the list and shows the province tab with the hint while the tree loads.
        showItems(Collections.<AddressEntity>emptyList(), 0);
        if (loading) {
            return;
        }
        loading = true;
        // post hands the reply to the view's UI thread before any list or adapter is touched,
        // whatever thread the callback runs on.
        new AreaService().fetchAllAreas(getContext(), json -> post(() -> onAreasLoaded(json)));
    }

    private void onAreasLoaded(String json) {
        // Cleared before parsing, so a failed load can be tried again by calling showProvince.
        loading = false;
        List<AddressEntity> provinces = null;
        try {
            provinces = new Gson().fromJson(json, new TypeToken<List<AddressEntity>>() {
            }.getType());
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Covers a parse error and JSON that reads as null. The cache stays unset, so the next
        // showProvince fetches again and the list stays empty until then.
        if (provinces == null) {
            return;
        }
        cachedProvinces = provinces;
        showLevel(0);
    }

    private void showLevel(int target) {
        // Example: at level 2, tapping tab 1 lists the children of the picked province and clears
        // the city and area. Tapping tab 2 before a city is picked does nothing.
        if (target > 0 && picked[target - 1] == null) {
            return;
        }
        List<AddressEntity> choices;
        if (target == 0) {
            choices = cachedProvinces;
        } else {
            choices = picked[target - 1].getChildren();
        }
        // Clears the pick at the target level as well, so the tab there shows the hint again.
        for (int i = target; i < picked.length; i++) {
            picked[i] = null;
        }
        // A region whose children are null shows an empty list rather than failing.
        showItems(choices == null ? Collections.<AddressEntity>emptyList() : choices, target);
    }

    private void showItems(List<AddressEntity> choices, int newLevel) {
        level = newLevel;
        items.clear();
        items.addAll(choices);
        adapter.notifyDataSetChanged();
        updateTabs();
    }

    private void onItemPicked(AddressEntity entity) {
        // Picking again at the same level replaces the earlier pick.
        picked[level] = entity;
        // With mode 1, levelCount is 2. A province with cities opens level 1, and picking a city
        // then fails the test (2 < 2), so the listener gets the province, the city and an empty
        // area. A province with no cities ends at once.
        if (level + 1 < levelCount() && entity.hasChildren()) {
            showItems(entity.getChildren(), level + 1);
            return;
        }
        // Level stays at the last level, so the current tab now shows the picked name and the list
        // can still be tapped to pick again.
        updateTabs();
        if (addressPickerListener != null) {
            addressPickerListener.onAddressPicker(orEmpty(picked[0]), orEmpty(picked[1]), orEmpty(picked[2]));
        }
    }

    private static AddressEntity orEmpty(AddressEntity entity) {
        // A new empty entity on each call, with both id and name set to "".
        return entity != null ? entity : new AddressEntity("", "");
    }

    private void updateTabs() {
        for (int i = 0; i < tabs.length; i++) {
            TextView tab = tabs[i];
            // Tabs before the current level show their picks in the normal colour. The current tab
            // shows its pick, or the hint, in the selected colour.
            if (i < level) {
                tab.setVisibility(VISIBLE);
                tab.setText(picked[i] != null ? picked[i].getName() : HINT);
                tab.setTextColor(COLOR_NORMAL);
            } else if (i == level) {
                tab.setVisibility(VISIBLE);
                tab.setText(picked[i] != null ? picked[i].getName() : HINT);
                tab.setTextColor(COLOR_SELECTED);
            } else {
                tab.setVisibility(GONE);
            }
        }
    }

    private class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView text = new TextView(parent.getContext());
            float density = parent.getResources().getDisplayMetrics().density;
            int padH = (int) (16 * density);
            int padV = (int) (12 * density);
            text.setPadding(padH, padV, padH, padV);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(text) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final AddressEntity entity = items.get(position);
            TextView text = (TextView) holder.itemView;
            text.setText(entity.getName());
            // Compares by reference, so only the very object stored in picked is highlighted.
            text.setTextColor(entity == picked[level] ? COLOR_SELECTED : COLOR_NORMAL);
            // Set on every bind because recycled rows show a different region each time.
            text.setOnClickListener(v -> onItemPicked(entity));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
