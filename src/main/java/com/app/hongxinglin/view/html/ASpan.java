/*
 * The paint changes in updateDrawState and the tap in onClick are the only behaviour added here;
 * onClick hands the href to the system as an ACTION_VIEW intent.
 */
package com.app.hongxinglin.view.html;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Link made from an &lt;a&gt; tag: drawn in aColor and underlined; a tap opens the href, when there
 * is one, in the browser. dataList keeps the tag's data-list attribute for subclasses.
 */
public class ASpan extends ClickableSpan {

    /**
     * Public, so a caller can change the colour after the span is built; the new colour applies on
     * the next redraw.
     */
    public int aColor = Color.parseColor("#3F7FE0");
    public String dataList;
    public String href;

    public ASpan(String dataList, String href) {
        this.dataList = dataList;
        this.href = href;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Overrides the text colour in the paint so the link always shows in aColor.
        ds.setColor(aColor);
        ds.setUnderlineText(true);
    }

    @Override
    public void onClick(@NonNull View widget) {
        // A null or empty href makes the link look tappable but do nothing.
        if (TextUtils.isEmpty(href)) {
            return;
        }
        // Uri.parse does not check the href, so a relative or malformed value reaches the intent
        // unchanged.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(href));
        // Needed because the widget's context may not be an Activity, and starting an activity
        // from such a context without a new task flag fails.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            widget.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app can open the link; the tap does nothing.
        }
    }
}
