/*
 * Adapter type for FindDetailBean rows showing a name and a description; rows have no click
 * handling.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.ui.model.entity.FindDetailBean;
import com.baijiayun.liveuiee.R;

import ui.adapter.ViewHolderAdapter;

public class FindDetailItemType extends ViewHolderAdapter<FindDetailItemType.ViewHolder> {

  /**
   * The context argument is neither stored nor used.
   */
  public FindDetailItemType(Context context) {
  }

  @Override
  public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
    return new ViewHolder(inflater.inflate(R.layout.type_find_detail_item, parent, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
    ViewHolder holder1 = (ViewHolder) holder;
    // The cast requires the type map to send only FindDetailBean items to this type.
    FindDetailBean detail = (FindDetailBean) item;
    holder1.txtName.setText(detail.getName());
    // Html.fromHtml parses the description as HTML, so tags in nameDesc become styling and
    // entities are decoded rather than shown literally.
    holder1.txtContent.setText(Html.fromHtml(detail.getNameDesc()));
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.txt_name)
    public TextView txtName;
    @BindView(R.id.txt_content)
    public TextView txtContent;
    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
