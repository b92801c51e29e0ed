/*
 * Renders one list row showing an agreement notice, part of which is a tappable link.
 * onCreateViewHolder inflates type_column_agreement. onBindViewHolder ignores the item and
 * rebuilds the same styled text from a string resource on every bind. Tapping the link builds an
 * intent from the stored context and opens AgreementActivity. The context is kept for resource
 * lookups, colours and that intent.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.user.login.AgreementActivity;

import ui.adapter.ViewHolderAdapter;
import com.jess.arms.utils.ArmsUtils;

public class CurriculumAgreementType extends ViewHolderAdapter<CurriculumAgreementType.ViewHolder> {
    public Context context;

    public CurriculumAgreementType(Context context) {
        this.context = context;
    }

    @Override
    public CurriculumAgreementType.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.type_column_agreement, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        SpannableString ss = new SpannableString(context.getString(R.string.curriculum_agreement_tip));
        // Characters 11 to 21 of the text are the clickable agreement link
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, AgreementActivity.class);
                // The integer extra 7 and the Chinese title ("user course service agreement")
                // travel with the intent to AgreementActivity.
                intent.putExtra("type", 7);
                intent.putExtra("title", "用户课程服务协议");
                ArmsUtils.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Takes the paint's link colour and removes the underline; the ForegroundColorSpan
                // added next covers the same characters with text_link_gold.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        }, 11, 21, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_link_gold)),11, 21, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        viewHolder.txtContent.setText(ss);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, so the
        // link would be styled but do nothing.
        viewHolder.txtContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_content)
        public TextView txtContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
