/*
 * Declares how a RecyclerView holder is created and bound, with binding receiving any holder and
 * an untyped model.
 */
package ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewHolderAdapter<T extends RecyclerView.ViewHolder> {

    public abstract T onCreateViewHolder(LayoutInflater inflater, ViewGroup parent);

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, Object model);
}
