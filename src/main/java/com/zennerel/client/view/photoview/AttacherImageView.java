package com.zennerel.client.view.photoview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An ImageView driven by an {@link ImageAttacher}: the attacher refits the picture whenever the
 * picture or the view's size changes.
 */
public class AttacherImageView extends AppCompatImageView {
    /**
     * Null until setAttacher; until then the refits below are skipped.
     */
    private ImageAttacher attacher;

    public AttacherImageView(Context context) {
        super(context);
    }

    public AttacherImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAttacher(ImageAttacher attacher) {
        this.attacher = attacher;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // super first, so update() reads the new drawable.
        super.setImageDrawable(drawable);
        if (attacher != null) attacher.update();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // update needs the new size; at zero width or height it returns without fitting.
        if (attacher != null) attacher.update();
    }
}
