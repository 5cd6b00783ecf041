/*
 * Text view that remembers the text size of its last draw and, after each draw, tells its listener
 * when that size has changed, passing itself and the new size.
 */
package com.fendaria.follow.presentation.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.TextSizeListener;
import app.ui.TextAutoSizer;

public final class SizeAwareTextView extends AppCompatTextView {
    /**
     * Set in every constructor, so the first draw reports a change only if the size differs from
     * the inflated one.
     */
    public float lastTextSize;
    public TextSizeListener listener;

    public SizeAwareTextView(Context context) {
        super(context);
        lastTextSize = getTextSize();
    }

    public SizeAwareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        lastTextSize = getTextSize();
    }

    public SizeAwareTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        lastTextSize = getTextSize();
    }

    public final void setListener(TextSizeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (lastTextSize != getTextSize()) {
            lastTextSize = getTextSize();
            // The listener is cast to TextAutoSizer, so any other TextSizeListener set here throws
            // ClassCastException on the next size change.
            if (listener != null) {
                ((TextAutoSizer) listener).autoSize(this, lastTextSize);
            }
        }
    }
}
