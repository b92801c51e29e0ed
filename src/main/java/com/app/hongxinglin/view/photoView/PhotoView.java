/*
 * Fits a drawable into the view and lets the user zoom and pan it on top of that fit. Two matrices
 * multiply into the one drawn: baseMatrix, rebuilt by fitImage when the drawable or the view size
 * changes, and zoomMatrix, changed by the gesture listeners and reset on a new drawable or on
 * disable. Every change ends in applyMatrix, which recomputes the drawn rect and pushes the image
 * back against the edges, writing that shift into zoomMatrix too. onTouchEvent feeds each event to
 * both detectors, and both listeners check zoomEnabled, so before enable() only single-tap clicks
 * work.
 */
package com.app.hongxinglin.view.photoView;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view showing its image fitted to the view. After {@link #enable()} the image can be
 * pinched between its fitted size and {@link #MAX_SCALE} times that, dragged while zoomed, and
 * double-tapped to zoom to 2x or back to fit. A single tap still counts as a click.
 */
public class PhotoView extends AppCompatImageView {

    /**
     * Upper bound of the zoom factor; 1 is the lower bound, which is the fitted size.
     */
    public static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    /**
     * Fit of the intrinsic image into the view; it does not change with gestures.
     */
    private final Matrix baseMatrix = new Matrix();
    /**
     * The user's zoom and pan, applied after baseMatrix; its x scale is the zoom that getZoom
     * reports.
     */
    private final Matrix zoomMatrix = new Matrix();
    /**
     * baseMatrix then zoomMatrix; rebuilt on every applyMatrix and handed to setImageMatrix.
     */
    private final Matrix drawMatrix = new Matrix();
    /**
     * Where the image lies on screen after the last applyMatrix, in view pixels.
     */
    private final RectF imageRect = new RectF();
    private boolean zoomEnabled;
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Called on super because the image matrix only takes effect in MATRIX scale type.
        super.setScaleType(ScaleType.MATRIX);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true makes the detector report the down as handled, so onTouchEvent
                // returns true and the view keeps getting the rest of the gesture.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only once the double-tap window has passed, so the first tap of a double
                // tap is not also a click.
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!zoomEnabled) {
                    return false;
                }
                float scale = getZoom();
                // Divides by the current zoom so that postScale lands on an absolute zoom: at zoom
                // 3 the factor is 1/3 and the result is 1; at zoom 1 it is 2 and the result is 2.
                // The 1.01 threshold treats float drift near 1 as not zoomed.
                float target = scale > 1.01f ? 1f / scale : DOUBLE_TAP_SCALE / scale;
                // Scaling about the tap point keeps the tapped pixel under the finger; applyMatrix
                // then pulls any gap back.
                zoomMatrix.postScale(target, target, e.getX(), e.getY());
                applyMatrix();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // At fit size the scroll is not taken, so it falls through to super and the parent
                // can use it.
                if (!zoomEnabled || getZoom() <= 1.01f) {
                    return false;
                }
                // distanceX/Y is the previous position minus the current one, so it is negated to
                // move the image with the finger.
                zoomMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!zoomEnabled) {
                    return false;
                }
                float scale = getZoom();
                float factor = detector.getScaleFactor();
                // Clamps the zoom that would result, then turns it back into a relative factor. At
                // zoom 1.5 with a pinch factor of 3 the result of 4.5 is cut to 4, so the factor
                // applied is 4 / 1.5, about 2.67.
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
                factor = target / scale;
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
    }

    /**
     * Turns on pinch, drag and double-tap zoom.
     */
    public void enable() {
        zoomEnabled = true;
    }

    /**
     * Turns zoom off and shows the image fitted again.
     */
    public void disable() {
        zoomEnabled = false;
        // Dropping the zoom matrix leaves only the fit; applyMatrix re-centres it.
        zoomMatrix.reset();
        applyMatrix();
    }

    public Info getInfo() {
        RectF widget = new RectF(0, 0, getWidth(), getHeight());
        return new Info(widget, imageRect, getZoom());
    }

    /**
     * Reads only the x scale of zoomMatrix; both gestures scale x and y equally, so that is the
     * zoom relative to fit.
     */
    private float getZoom() {
        float[] values = new float[9];
        zoomMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        // When the superclass constructor sets a drawable, this class's field initializers have
        // not run yet and zoomMatrix is null; onSizeChanged does the fit later.
        if (zoomMatrix == null) {
            return;
        }
        // A new image always starts unzoomed.
        zoomMatrix.reset();
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    private void fitImage() {
        Drawable drawable = getDrawable();
        baseMatrix.reset();
        // Without a drawable, a laid-out view or a positive intrinsic size, baseMatrix stays
        // identity and the image is drawn at its own size.
        if (drawable != null && getWidth() > 0 && getHeight() > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, getWidth(), getHeight());
            // CENTER scales by the smaller ratio, keeping the aspect ratio, and centres on the
            // other axis: a 2000x1000 image in a 1000x1000 view becomes 1000x500 with a top of
            // 250.
            baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    /**
     * Shows base x zoom, keeping the image from leaving gaps at an edge it could cover and
     * centring it on an axis it is smaller than the view along.
     */
    private void applyMatrix() {
        Drawable drawable = getDrawable();
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        if (drawable != null) {
            // Maps the drawable's own bounds through the combined matrix to get the on-screen
            // rect.
            imageRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawMatrix.mapRect(imageRect);
            float dx = 0;
            float dy = 0;
            int w = getWidth();
            int h = getHeight();
            if (imageRect.width() <= w) {
                // Narrower than the view: centre it. A 600 wide image at left 100 in a 1000 wide
                // view gets dx = 200 - 100 = 100.
                dx = (w - imageRect.width()) / 2f - imageRect.left;
            } else if (imageRect.left > 0) {
                // Wider than the view but with a gap on the left: move its left edge to 0.
                dx = -imageRect.left;
            } else if (imageRect.right < w) {
                dx = w - imageRect.right;
            }
            if (imageRect.height() <= h) {
                dy = (h - imageRect.height()) / 2f - imageRect.top;
            } else if (imageRect.top > 0) {
                dy = -imageRect.top;
            } else if (imageRect.bottom < h) {
                dy = h - imageRect.bottom;
            }
            if (dx != 0 || dy != 0) {
                // The shift goes into zoomMatrix as well, so the next gesture starts from the
                // corrected position rather than snapping back.
                zoomMatrix.postTranslate(dx, dy);
                drawMatrix.postTranslate(dx, dy);
                imageRect.offset(dx, dy);
            }
        }
        setImageMatrix(drawMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event; the scale detector goes first, so a pinch has already
        // changed the zoom before the gesture detector checks it.
        scaleDetector.onTouchEvent(event);
        boolean handled = gestureDetector.onTouchEvent(event);
        if (zoomEnabled && getZoom() > 1.01f && getParent() != null) {
            // While zoomed in, the pager must not take the drag for a page swipe.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // If no gesture claimed the event, the view's own handling still runs.
        return handled || super.onTouchEvent(event);
    }
}
