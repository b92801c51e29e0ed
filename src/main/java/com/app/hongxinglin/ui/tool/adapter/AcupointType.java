/*
 * Adapter type that renders AcupointBean items as one-line rows and opens the acupoint's detail
 * screen on tap. onCreateViewHolder inflates item_acupoint, onBindViewHolder fills the name and
 * installs the click listener, and openMeridianDetail builds the Intent with the bean's name and
 * code.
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

import com.app.hongxinglin.ui.model.entity.AcupointBean;
import com.app.hongxinglin.ui.tool.activity.MeridianDetailActivity;
import com.baijiayun.liveuiee.R;

import ui.adapter.ViewHolderAdapter;

public class AcupointType extends ViewHolderAdapter<AcupointType.ViewHolder> {

  public Context context;
  public AcupointType(Context context) {
    this.context = context;
  }

  @Override
  public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
    return new ViewHolder(inflater.inflate(R.layout.item_acupoint, parent, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
    ViewHolder holder1 = (ViewHolder) holder;
    // The cast assumes the type map routes only AcupointBean items here; any other item class
    // fails with ClassCastException.
    AcupointBean detail = (AcupointBean) item;
    holder1.tvName.setText(detail.getAcupointName());
    // The listener is replaced on every bind, so a recycled row always opens the bean it currently
    // shows.
    holder1.itemView.setOnClickListener(v -> openMeridianDetail(detail, v));
  }

  private void openMeridianDetail(AcupointBean item, View view) {
    Intent intent = new Intent(context, MeridianDetailActivity.class);
    intent.putExtra("title", item.getAcupointName());
    intent.putExtra("code", item.getAcupointCode());
    // Category 2 is the same value DictPopup forwards to MeridianDetailActivity for its category-2
    // entries.
    intent.putExtra("category", 2);
    // Starting an activity from a plain context without FLAG_ACTIVITY_NEW_TASK needs context to be
    // an Activity.
    context.startActivity(intent);
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_name)
    public TextView tvName;
    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
