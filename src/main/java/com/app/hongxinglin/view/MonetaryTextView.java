package com.app.hongxinglin.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows an amount after a smaller monetary unit, "￥" unless {@link #setMonetaryUnit(String)} gives
 * another (e.g. "实付￥"). setText takes the bare amount (one already after the unit shows as it
 * is); empty text shows nothing.
 */
public class MonetaryTextView extends AppCompatTextView {

    private static final float UNIT_SCALE = 0.7f;

    private String monetaryUnit = "￥";
    private CharSequence amount;

    public MonetaryTextView(Context context) {
        super(context);
    }

    public MonetaryTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MonetaryTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMonetaryUnit(String unit) {
        monetaryUnit = unit == null ? "" : unit;
        setText(amount);
    }

    public String getMonetaryUnit() {
        return monetaryUnit;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        amount = text;
        // The super constructor sets the text before this class's fields are initialised.
        String unit = monetaryUnit == null ? "￥" : monetaryUnit;
        if (TextUtils.isEmpty(text) || unit.isEmpty() || text.toString().startsWith(unit)) {
            super.setText(text, type);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(unit);
        builder.setSpan(new RelativeSizeSpan(UNIT_SCALE), 0, unit.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(text);
        super.setText(builder, BufferType.SPANNABLE);
    }
}
