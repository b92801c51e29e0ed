/*
 * Extends the AppCompat rating bar so that a platform-style listener and a listener typed to this
 * class can both be set. The constructor installs one internal dispatcher as the bar's only real
 * listener; the two setters just store their listener, and every rating change passes through the
 * dispatcher to each one that is set.
 */
package com.app.hongxinglin.view.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * Star rating bar that also reports changes through {@link OnRatingChangeListener}, which names
 * this class rather than the platform RatingBar.
 */
public class AndRatingBar extends AppCompatRatingBar {

    /**
     * Like the platform listener, but receives this class, so callers need no cast.
     */
    public interface OnRatingChangeListener {
        void onRatingChanged(AndRatingBar ratingBar, float rating, boolean fromUser);
    }

    private OnRatingChangeListener ratingChangeListener;
    /**
     * Held here and not passed to super, so that super keeps the dispatcher.
     */
    private RatingBar.OnRatingBarChangeListener ratingBarChangeListener;

    public AndRatingBar(Context context) {
        this(context, null);
    }

    public AndRatingBar(Context context, @Nullable AttributeSet attrs) {
        // Passing the platform rating bar style keeps the usual look when the view is inflated
        // from XML.
        this(context, attrs, android.R.attr.ratingBarStyle);
    }

    public AndRatingBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must go through super: this class's override of the setter only stores the listener.
        super.setOnRatingBarChangeListener(this::dispatchRatingChanged);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.ratingChangeListener = listener;
    }

    @Override
    public void setOnRatingBarChangeListener(RatingBar.OnRatingBarChangeListener listener) {
        // Both kinds of listener are kept; the bar's own listener passes changes on to each.
        this.ratingBarChangeListener = listener;
    }

    /**
     * bar is this view. The platform-style listener is called first, then the typed one; either
     * may be absent.
     */
    private void dispatchRatingChanged(RatingBar bar, float rating, boolean fromUser) {
        if (ratingBarChangeListener != null) {
            ratingBarChangeListener.onRatingChanged(bar, rating, fromUser);
        }
        if (ratingChangeListener != null) {
            ratingChangeListener.onRatingChanged(this, rating, fromUser);
        }
    }
}
