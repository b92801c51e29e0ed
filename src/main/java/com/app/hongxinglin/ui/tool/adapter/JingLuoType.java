/*
 * Adapter for FindMeridian rows that shows the type name and splits the type explanation into its
 * first character and the rest. It hides that block when the explanation is empty. Tapping the
 * more area opens JingLuoDetailActivity with the explanation as title and the bean's typeCode.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.model.entity.FindMeridian;
import com.app.hongxinglin.ui.tool.activity.JingLuoDetailActivity;

import java.util.HashMap;

import ui.adapter.ViewHolderAdapter;

public class JingLuoType extends ViewHolderAdapter<JingLuoType.ViewHolder> {

    public Context context;
    private HashMap<String, String> params = new HashMap<>();

    public JingLuoType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.type_jingluo, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object object) {
        ViewHolder holder = (ViewHolder) viewHolder;
        FindMeridian meridian = (FindMeridian) object;
        // For example, an explanation "ABC" puts "A" in txtType and "BC" in txtTypeExplain, and a
        // one-character explanation leaves txtTypeExplain empty.
        if (!TextUtils.isEmpty(meridian.getTypeExplain())) {
            holder.txtType.setText(meridian.getTypeExplain().substring(0,1));
            holder.txtTypeExplain.setText(meridian.getTypeExplain().substring(1));
            holder.llType.setVisibility(View.VISIBLE);
        } else {
            // A null or empty explanation clears both texts and hides llType, so a recycled holder
            // shows nothing left from its previous row.
            holder.txtTypeExplain.setText("");
            holder.txtType.setText("");
            holder.llType.setVisibility(View.GONE);
        }

        // The lambda captures this row's meridian, and setting it again on each bind keeps a
        // recycled row pointing at its current bean.
        holder.layMore.setOnClickListener(v-> openDetail(meridian, v));
        holder.txtTypeName.setText(meridian.getTypeName());
    }

    private void openDetail(FindMeridian meridian, View v) {
        Intent i1 = new Intent(context, JingLuoDetailActivity.class);
        // The title is the full, unsplit explanation, and it may be null or empty here, since
        // opening the detail does not depend on llType being visible.
        i1.putExtra("title", meridian.getTypeExplain());
        i1.putExtra("typeCode",meridian.getTypeCode());
        context.startActivity(i1);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_type)
        public TextView txtType;
        @BindView(R.id.ll_type)
        public LinearLayout llType;
        @BindView(R.id.lay_more)
        public LinearLayout layMore;
        @BindView(R.id.txt_type_explain)
        public TextView txtTypeExplain;
        @BindView(R.id.txt_type_name)
        public TextView txtTypeName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
