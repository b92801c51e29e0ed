/*
 * Row adapter that shows one GongYiBean per row: its study name goes into txtName, and each entry
 * of its detail-type list becomes a tag in a TagFlowLayout. onCreateViewHolder inflates the row
 * layout, and the ViewHolder binds its views through ButterKnife. onBindViewHolder fills them and
 * builds a fresh TagAdapter on every bind. Selecting a tag hands the matching GongYiTypesBean to
 * the ItemEventListener given at construction.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.model.entity.GongYiBean;
import com.app.hongxinglin.ui.model.entity.GongYiTypesBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.callback.ItemEventListener;
import ui.adapter.ViewHolderAdapter;

public class GongYiType extends ViewHolderAdapter<GongYiType.ViewHolder>{
    
    /**
     * Context from which each tag's TextView is inflated.
     */
    public Context context;
    /**
     * Receives the GongYiTypesBean of each selected tag; it is called with no null check, so it
     * must not be null.
     */
    public ItemEventListener listener;
    
    public GongYiType(Context context, ItemEventListener listener){
        this.context = context;
        this.listener = listener;
    }
    
    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.type_gongyi, parent, false); 
        GongYiType.ViewHolder holder = new GongYiType.ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object object) {
        // Binding this type to a holder or item of any other class fails here with
        // ClassCastException.
        ViewHolder holder = (ViewHolder) viewHolder;
        GongYiBean gongYi = (GongYiBean) object;
        holder.txtName.setText(gongYi.getStudyName());
        // With a null or empty detail list no adapter is set, and the tag views are cleared so a
        // recycled holder does not show the tags of its previous item.
        if(gongYi.getDetailTypes() != null && gongYi.getDetailTypes().size() > 0){
            // The TagAdapter wraps the bean's own list, so tag positions index straight into
            // getDetailTypes().
            TagAdapter<GongYiTypesBean> tagAdapter = new TagAdapter<GongYiTypesBean>(gongYi.getDetailTypes()) {
                @Override
                public View getView(FlowLayout parent, int position, GongYiTypesBean gongYiTypesBean) {
                    // The tag is inflated against the flow layout but not attached, so it gets
                    // that layout's params while TagFlowLayout adds the returned view itself.
                    TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.type_gongyi_item,
                            holder.idFlowlayout, false);
                    tv.setText(gongYiTypesBean.getTypeName());
                    return tv;

                }
                @Override
                public void onSelected(int position, View view) {
                    // The super call runs first; the listener then gets the bean at the selected
                    // position, with both int arguments fixed at 0.
                    super.onSelected(position, view);
                    listener.onItemClick(gongYi.getDetailTypes().get(position), 0, 0);
                }
            };
            holder.idFlowlayout.setAdapter(tagAdapter);
        } else {
            holder.idFlowlayout.removeAllViews();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_name)
        public TextView txtName;
        @BindView(R.id.id_flowlayout)
        public TagFlowLayout idFlowlayout;
        
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
