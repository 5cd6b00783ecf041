/*
 * Connects a CardView to its shadow-drawing code through the CardViewCallbacks methods. Each
 * method forwards a fixed code and its arguments to invokeInternal, whose case reads or changes
 * state on the card. The cases set the shadow bounds and padding, raise the minimum size, store
 * and apply the background, and report the card view, its compat-padding flag and its
 * corner-overlap flag.
 */
package app.ui;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.cardview.widget.CardView;

public class CardShadowDelegate implements CardViewCallbacks {

    /**
     * The drawable most recently given to the set case; the get case returns this field rather
     * than asking the view.
     */
    public Drawable background;
    public final CardView cardView;


    public CardShadowDelegate(CardView view) {
        this.cardView = view;
    }

    private Object invokeInternal(int i, Object... t) {
        switch (i % (0x119c49ba ^ Constants.key())) {
            case 3395:
                int left;
                left = (int) t[0];
                int top;
                top = (int) t[1];
                int right;
                right = (int) t[2];
                int bottom;
                bottom = (int) t[3];
                cardView.mShadowBounds.set(left, top, right, bottom);
                // The shadow inset is added to each side of the content padding, so a shadow left
                // of 4 with content padding left of 8 gives a left padding of 12.
                Rect contentPadding = cardView.mContentPadding;
                // Shadow padding plus the user's content padding.
                CardView.access$001(cardView, left + contentPadding.left, top + contentPadding.top,
                        right + contentPadding.right, bottom + contentPadding.bottom);
                return null;
            case 4222:
                return cardView;
            case 4225:
                int width;
                width = (int) t[0];
                int height;
                height = (int) t[1];
                // A size is passed on only when it is larger than the user's own minimum, so the
                // shadow can raise the minimum but not lower it below the user's value.
                if (width > cardView.mUserSetMinWidth) {
                    CardView.access$101(cardView, width);
                }
                if (height > cardView.mUserSetMinHeight) {
                    CardView.access$201(cardView, height);
                }
                return null;
            case 4240:
                return background;
            case 4253:
                Drawable drawable;
                drawable = (Drawable) t[0];
                background = drawable;
                // The drawable is both kept in the field and applied to the view.
                cardView.setBackgroundDrawable(drawable);
                return null;
            case 4260:
                return cardView.getUseCompatPadding();
            case 4292:
                return cardView.getPreventCornerOverlap();
            default:
                return null;
        }
    }


    @Override
    public Drawable getBackground() {
        return (Drawable) this.invokeInternal(319673);
    }


    @Override
    public boolean getPreventCornerOverlap() {
        // The case returns a boxed Boolean that is unboxed here; if the code matched no case, the
        // null from the default branch would throw NullPointerException on unboxing.
        return ((Boolean) this.invokeInternal(120959)).booleanValue();
    }


    @Override
    public boolean getUseCompatPadding() {
        return ((Boolean) this.invokeInternal(224631)).booleanValue();
    }


    @Override
    public Object invoke(int i, Object... t) {
        return invokeInternal(i, t);
    }


    @Override
    public void setBackground(Drawable background) {
        this.invokeInternal(99315, background);
    }


    @Override
    public View getView() {
        return ((View) this.invokeInternal(298050));
    }


    @Override
    public void setMinWidthHeight(int i, int i2) {
        this.invokeInternal(151139, i, i2);
    }


    @Override
    public void setShadowPadding(int i, int i2, int i3, int i4) {
        this.invokeInternal(262655, i, i2, i3, i4);
    }
}
