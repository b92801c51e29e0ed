/*
 * Adapter type for AnatomyMuscleBean cells inside the nested grid that AnatomyType builds for each
 * body position. Each cell shows the muscle name and, on tap, starts AnatomyDetailActivity with
 * the whole bean as an extra.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.ui.model.entity.AnatomyMuscleBean;
import com.app.hongxinglin.ui.tool.activity.AnatomyDetailActivity;
import com.baijiayun.liveuiee.R;

import ui.adapter.ViewHolderAdapter;

public class AnatomyItemType extends ViewHolderAdapter<AnatomyItemType.ViewHolder> {

  public Context context;
  public AnatomyItemType(Context context) {
    this.context = context;
  }

  @Override
  public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
    return new ViewHolder(inflater.inflate(R.layout.type_anatomy_item, parent, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
    ViewHolder holder1 = (ViewHolder) holder;
    AnatomyMuscleBean detail = (AnatomyMuscleBean) item;
    holder1.txtName.setText(detail.getMuscleName());

    // Capturing detail in the lambda ties the click to the bean bound last, since rebinding a
    // recycled cell replaces the listener.
    holder1.itemView.setOnClickListener(v -> openAnatomyDetail(detail, v));
  }

  private void openAnatomyDetail(AnatomyMuscleBean item, View view) {
    Intent intent = new Intent(context, AnatomyDetailActivity.class);
    // This putExtra overload compiles only because AnatomyMuscleBean is Serializable or
    // Parcelable; keep it so when changing the bean.
    intent.putExtra("detail", item);
    // Without FLAG_ACTIVITY_NEW_TASK this call needs context to be an Activity.
    context.startActivity(intent);
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.txt_name)
    public TextView txtName;
    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
