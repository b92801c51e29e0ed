/*
 * Holds the single answer input of a fill-in row; the constructor only stores the row view, and
 * editAnswer is filled by a separate binding class.
 */
package com.app.hongxinglin.ui.exam.adapter;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.R;

public class ExamFillItemType$ViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.editAnswer)
  public EditText editAnswer;

  protected ExamFillItemType$ViewHolder(View itemView) {
    super(itemView);
  }
}
