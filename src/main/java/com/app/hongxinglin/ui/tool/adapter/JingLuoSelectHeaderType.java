/*
 * Adapter whose items are plain Strings, each shown as a name with a close icon. Tapping the icon
 * asks the ItemEventListener to delete the row at the holder's current adapter position.
 * onCreateViewHolder inflates the row and ButterKnife binds both views; onBindViewHolder sets the
 * text and the close listener.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;

import app.callback.ItemEventListener;
import app.common.CommonUtils2;
import ui.adapter.ViewHolderAdapter;

/*
 *   已选的脉络列表
 * */
public class JingLuoSelectHeaderType extends ViewHolderAdapter<JingLuoSelectHeaderType.ViewHolder>{

    /**
     * Only onItemDeleteClick is called on it; the Context passed to the constructor is not stored.
     */
    public ItemEventListener listener;

    public JingLuoSelectHeaderType(Context context, ItemEventListener listener){
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.type_jingluo_select_header, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object object) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Items must be Strings; anything else fails this cast.
        String name = (String)object;
        holder.txtName.setText(name);
        holder.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils2.isFastClick()) {
                    return;
                }
                // The position is read at click time, not bind time, so it stays right after
                // earlier rows are removed. It is RecyclerView.NO_POSITION (-1) if the holder is
                // no longer tied to an adapter row.
                listener.onItemDeleteClick(holder.getAdapterPosition());
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_name)
        public TextView txtName;
        @BindView(R.id.img_close)
        public ImageView imgClose;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
