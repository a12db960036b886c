/*
 * Builds the ImageView's matrix from a base matrix, which fits the drawable centred in the view,
 * followed by a zoom matrix that the gestures scale and shift. update() recomputes base and resets
 * zoom; each gesture edits zoom and then calls apply(), which clamps the result into the view. The
 * x scale of zoom is the zoom level.
 */
package com.zennerel.client.view.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Makes an ImageView zoomable: the picture is fitted to the view, pinching zooms between 1x and
 * 3x, a double tap toggles 2x, and dragging pans a zoomed picture within its bounds.
 */
public class ImageAttacher implements View.OnTouchListener {
    private static final float MAX_SCALE = 3f, DOUBLE_TAP_SCALE = 2f;
    private final ImageView imageView;
    private final Matrix base = new Matrix();
    private final Matrix zoom = new Matrix();
    private final Matrix draw = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public ImageAttacher(ImageView imageView) {
        this.imageView = imageView;
        // ImageView applies the image matrix only with the MATRIX scale type.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Only the ratio to the clamped target is applied: at 2.8x with a gesture factor
                // of 1.2, the target 3.36 becomes 3 and the factor about 1.07.
                float target = Math.max(1f, Math.min(MAX_SCALE, getScale() * detector.getScaleFactor()));
                float factor = target / getScale();
                zoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // The distances are old position minus new, so they are negated to move the
                // picture with the finger.
                zoom.postTranslate(-dx, -dy);
                apply();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // At 2.5x the factor is 0.4, which goes back to 1x; at 1x it is 2.
                float factor = (getScale() > 1f ? 1f : DOUBLE_TAP_SCALE) / getScale();
                zoom.postScale(factor, factor, e.getX(), e.getY());
                apply();
                return true;
            }
        });
        update();
    }

    private float getScale() {
        float[] values = new float[9];
        zoom.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Fits the picture inside the view, centred, and drops any zoom. */
    public void update() {
        Drawable drawable = imageView.getDrawable();
        int width = imageView.getWidth(), height = imageView.getHeight();
        // Before layout, or without a sized drawable, nothing can be fitted and both matrices stay
        // as they are.
        if (drawable == null || width == 0 || height == 0 || drawable.getIntrinsicWidth() <= 0) return;
        // A 2000x1000 picture in a 1000x1000 view gets scale 0.5 and sits 250 px from the top.
        base.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
        zoom.reset();
        apply();
    }

    /** Keeps the zoomed picture covering the view where it can, centred where it is smaller. */
    private void apply() {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) return;
        draw.set(base);
        draw.postConcat(zoom);
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        draw.mapRect(rect);
        float width = imageView.getWidth(), height = imageView.getHeight(), dx = 0, dy = 0;
        // Narrower than the view, the picture is centred (width 800 at left 50 in a 1000 view
        // gives dx 50); wider, a gap at an edge is closed (width 1500 at left 100 gives dx -100).
        if (rect.width() <= width) dx = (width - rect.width()) / 2 - rect.left;
        else if (rect.left > 0) dx = -rect.left;
        else if (rect.right < width) dx = width - rect.right;
        if (rect.height() <= height) dy = (height - rect.height()) / 2 - rect.top;
        else if (rect.top > 0) dy = -rect.top;
        else if (rect.bottom < height) dy = height - rect.bottom;
        // zoom takes the shift too, so the next gesture starts from the corrected place.
        zoom.postTranslate(dx, dy);
        draw.postTranslate(dx, dy);
        imageView.setImageMatrix(draw);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // When zoomed, the parent may not intercept, so drags pan the picture; at 1x the parent
        // can still take swipes.
        if (getScale() > 1f && v.getParent() != null) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }
}
