/*
 * Provides a static comment-section title row. It inflates view_column_discuss_comment_title and
 * binds nothing, so every item mapped to this type looks the same whatever object it carries.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;

import ui.adapter.ViewHolderAdapter;

public class ColumnDiscussCommentTitleType extends ViewHolderAdapter<ColumnDiscussCommentTitleType.ViewHolder> {
    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.view_column_discuss_comment_title, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The item object is ignored; the row shows only what the layout defines.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object object) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }
}
