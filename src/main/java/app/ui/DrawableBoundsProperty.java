/*
 * An animation Property that reads and writes a Drawable's top-left corner as a PointF. The public
 * get, set, getPosition and setPosition methods all pass an operation code to dispatchImpl, whose
 * remainder picks either the branch that does the work or a branch that calls back into these
 * methods.
 */
package app.ui;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Property;

public final class DrawableBoundsProperty extends Property {
    /**
     * One Rect is reused by every get and set, so each call overwrites the previous call's bounds.
     */
    public Rect bounds = new Rect();

    public DrawableBoundsProperty(Class cls, String str) {
        super(cls, str);
    }

    @Override
    public Object get(Object obj) {
        return dispatchImpl(146918, obj);
    }

    @Override
    public void set(Object obj, Object obj2) {
        dispatchImpl(427784, obj, obj2);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }

    private Object dispatchImpl(int i, Object... objArr) {
        switch (i % (0x119c49ba ^ Constants.value())) {
            case 1:
                Drawable drawable = (Drawable) objArr[0];
                drawable.copyBounds(this.bounds);
                // Only the left and top edges are reported; the width and height are not part of
                // the value.
                return new PointF((float) this.bounds.left, (float) this.bounds.top);
            case 2:
                Drawable drawable2 = (Drawable) objArr[0];
                PointF pointF = (PointF) objArr[1];
                drawable2.copyBounds(this.bounds);
                // offsetTo keeps the size. For bounds (10,20,50,60) and point (3.6,7.4) the
                // rounded target is (4,7), giving (4,7,44,47).
                this.bounds.offsetTo(Math.round(pointF.x), Math.round(pointF.y));
                drawable2.setBounds(this.bounds);
                return null;
            case 4:
                return getPosition((Drawable) objArr[0]);
            case 5:
                setPosition((Drawable) objArr[0], (PointF) objArr[1]);
                return null;
            default:
                return null;
        }
    }

    public PointF getPosition(Drawable drawable) {
        return (PointF) dispatchImpl(164199, drawable);
    }

    public void setPosition(Drawable drawable, PointF pointF) {
        dispatchImpl(12965, drawable, pointF);
    }
}
