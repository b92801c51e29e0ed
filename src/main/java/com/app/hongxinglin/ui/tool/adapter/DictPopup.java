/*
 * Centered popup that lists DictData entries and lets the user jump to an entry's detail screen.
 * onCreate builds a RecyclerView whose type map sends DictData items to the inner TagDataType,
 * which fills each row and decides from the stored dict code and the entry's category whether a
 * query button appears. A button tap opens MeridianDetailActivity for categories 1 and 2 or
 * DictDetailActivity for 99, then dismisses the popup.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.ui.model.DictData;
import com.app.hongxinglin.ui.tool.activity.DictDetailActivity;
import com.app.hongxinglin.ui.tool.activity.MeridianDetailActivity;
import com.baijiayun.liveuiee.R;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ui.adapter.ViewHolderAdapter;
import app.common.AppPreferences;
import app.common.CommonUtils2;
import app.common.ToastUtils;
import com.jess.arms.utils.ArmsUtils;

public class DictPopup extends CenterPopupView {

  /**
   * Held as given; onCreate hands this list to the adapter.
   */
  public List<DictData> dictList;
  public DictPopup(@NonNull Context context, List<DictData> dictList) {
    super(context);
    this.dictList = dictList;
  }

  @Override
  public int getImplLayoutId() {
    return R.layout.pop_dict;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    RecyclerView recyclerView = findViewById(R.id.recyclerView);
    Map typeMap = new HashMap<>();
    // TagDataType is an inner class, so it can dismiss this popup through DictPopup.this.
    typeMap.put(DictData.class, new TagDataType(getContext()));
    CommonUtils2.setupAdapter(
      recyclerView, dictList,
      typeMap, new LinearLayoutManager(getContext()));
  }


  public class TagDataType extends ViewHolderAdapter<TagDataType.ViewHolder> {

    public Context context ;

    public TagDataType(Context context) {
      this.context = context;
    }

    @Override
    public TagDataType.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
      return new TagDataType.ViewHolder(inflater.inflate(R.layout.item_dict_popup, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
      TagDataType.ViewHolder holder1 = (TagDataType.ViewHolder) holder;
      DictData detail = (DictData) item;
      holder1.tvTitle.setText(detail.dictName);
      holder1.tvDesc.setText(TextUtils.isEmpty(detail.description) ? "暂无描述信息" : detail.description);
      holder1.tvQuery.setText(String.format("查%s", detail.getCategoryStr()));
      //当前页面或不支持查询的类型不显示按钮
      holder1.tvQuery.setVisibility(AppPreferences.getInstance().getDictCode().equals(detail.dictCode)
        || (detail.category != 1 && detail.category != 2 && detail.category != 99) ? GONE : VISIBLE);
      holder1.tvQuery.setOnClickListener(v -> handleDictClick(detail, v));
    }

    private void handleDictClick(DictData detail, View view) {
      // Same check as the visibility rule; it shows a toast instead of reopening the page already
      // shown.
      if (AppPreferences.getInstance().getDictCode().equals(detail.dictCode)) {
        ToastUtils.showToast(context, String.format("%s已在当前页面中", detail.dictName));
      }else {
        switch (detail.category) {
          case 1:
          case 2: {
            Intent intent = new Intent(context, MeridianDetailActivity.class);
            intent.putExtra("code", detail.dictCode);
            // Category 1 or 2 is passed through unchanged, so MeridianDetailActivity receives the
            // same value the entry carries.
            intent.putExtra("category", detail.category);
            intent.putExtra("title", detail.dictName);
            ArmsUtils.startActivity(intent);
            break;
          }
          case 99: {
            Intent intent = new Intent(context, DictDetailActivity.class);
            intent.putExtra("code", detail.dictCode);
            intent.putExtra("title", detail.dictName);
            // No category extra is sent to DictDetailActivity.
            ArmsUtils.startActivity(intent);
            break;
          }
          default: {
            // Categories other than 1, 2 and 99 land here; their button is hidden by the rule in
            // onBindViewHolder.
            ToastUtils.showToast(context, "暂不支持该类型查询");
          }
        }
      }
      // Runs after every branch, including both toast cases, so any tap on the query button closes
      // the popup.
      DictPopup.this.dismiss();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

      @BindView(R.id.tv_title)
      public TextView tvTitle;
      @BindView(R.id.tv_query)
      public TextView tvQuery;
      @BindView(R.id.tv_desc)
      public TextView tvDesc;
      public ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
      }
    }
  }
}
