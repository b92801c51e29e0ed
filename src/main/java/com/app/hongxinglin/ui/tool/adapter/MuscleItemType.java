/*
 * Lists muscle names found by a search and highlights the search keyword inside each name.
 * setKeyword must be called before rows bind, because onBindViewHolder finds the keyword with
 * indexOf and splits the name into the text before, the matching part and the text after, which
 * are colored with HTML font tags and shown through Html.fromHtml. A tap hands the MuscleNameBean
 * and its position to the ItemEventListener.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import ui.adapter.ViewHolderAdapter;
import app.callback.ItemEventListener;
import com.app.hongxinglin.ui.model.entity.MuscleNameBean;

public class MuscleItemType extends ViewHolderAdapter<MuscleItemType.ViewHolder> {

    public ItemEventListener itemListener;
    /**
     * The search term to highlight; indexOf matches it case-sensitively, and only its first
     * occurrence in a name is colored.
     */
    public String keyword;

    public MuscleItemType(Context context, ItemEventListener itemListener) {
        super();
        this.itemListener = itemListener;
    }

    @Override
    public MuscleItemType.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.type_muscle_item, parent, false);
        return new MuscleItemType.ViewHolder(itemView);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object bean) {
        final ViewHolder mHolder = (ViewHolder) holder;
        MuscleNameBean muscleNameBean = (MuscleNameBean) bean;

        int index = muscleNameBean.getMuscleName().indexOf(keyword);
        if (!TextUtils.isEmpty(muscleNameBean.getMuscleName())) {
            // If the keyword is not found, index is -1 and substring throws. The catch logs it
            // and shows the plain name without highlighting. Example: "abcd"
            // with keyword "bc" gives "a", "bc" in red, then "d".
            try {
                // highlight the keyword inside the muscle name
                String nameText = "<font color='#313131'>" + muscleNameBean.getMuscleName().substring(0, index) + "</font>"
                        + " <font color='#D44229'>" + muscleNameBean.getMuscleName().substring(index, index + keyword.length()) + "</font>"
                        + "<font color='#313131'>" + muscleNameBean.getMuscleName().substring(index + keyword.length()) + "</font> ";
                // The space before the second font tag stays in the shown text, so "abcd" with
                // keyword "bc" reads "a bcd", with the trailing space after it.
                mHolder.txt.setText(Html.fromHtml(nameText));
            } catch (Exception e) {
                e.printStackTrace();
                mHolder.txt.setText(muscleNameBean.getMuscleName());
            }
        }

        mHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The three-argument onItemClick form is used here, with the position read at tap
                // time.
                itemListener.onItemClick(muscleNameBean, 0, holder.getAdapterPosition());
            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt)
        public TextView txt;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
