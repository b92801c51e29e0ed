/*
 * Adapter type for AnatomyBean sections: each row shows a position name above a 3-column grid of
 * that position's muscles. The grid is a nested RecyclerView set up through
 * CommonUtils2.setupAdapter with typeMap, which routes AnatomyMuscleBean items to AnatomyItemType,
 * so this class and AnatomyItemType together form a two-level list.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.ui.model.entity.AnatomyBean;
import com.app.hongxinglin.ui.model.entity.AnatomyMuscleBean;
import com.app.hongxinglin.view.GridSpaceItemDecoration;
import com.baijiayun.liveuiee.R;

import java.util.HashMap;
import java.util.Map;

import ui.adapter.ViewHolderAdapter;
import app.common.CommonUtils2;
import app.common.DensityUtil;

public class AnatomyType extends ViewHolderAdapter<AnatomyType.ViewHolder> {

  public Context context;
  /**
   * One AnatomyItemType instance, created in the constructor, serves the nested grid of every
   * section row.
   */
  public Map typeMap = new HashMap();

  public AnatomyType(Context context) {
    this.context = context;
    typeMap.put(AnatomyMuscleBean.class, new AnatomyItemType(context));
  }

  @Override
  public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
    return new ViewHolder(inflater.inflate(R.layout.type_anatomy, parent, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
    ViewHolder holder1 = (ViewHolder) holder;
    AnatomyBean detail = (AnatomyBean) item;
    holder1.txtPosition.setText(detail.getPositionName());

    //复用时避免重复添加间距
    if (holder1.recyclerView.getItemDecorationCount() == 0) {
      // dpToPx converts the 8dp gaps to pixels for the current screen density; the first argument
      // is the same 3 used as the grid's column count below.
      GridSpaceItemDecoration decoration = new GridSpaceItemDecoration(3, DensityUtil.dpToPx(8), DensityUtil.dpToPx(8));
      holder1.recyclerView.addItemDecoration(decoration);
    }
    // A new 3-column GridLayoutManager is created on every bind and handed over together with this
    // section's muscle list and the shared type map.
    CommonUtils2.setupAdapter(holder1.recyclerView,
      detail.getMuscleRecordList(),
      typeMap, new GridLayoutManager(context, 3));
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txt_position)
    public TextView txtPosition;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
