/*
 * Hosts one inflated compass layout inside a custom ViewGroup and keeps it bound to a
 * CompassPresenter. The constructor builds the presenter and assembles a class name, a method name
 * and a string argument from encoded text. It calls that method reflectively on the context, casts
 * the result to a LayoutInflater, inflates the compass layout and hands the child to a
 * CompassViewHolder. Measuring sizes the group from padding and suggested minimums but passes the
 * parent's specs straight to the child, and layout stretches the child over the padded area. The
 * two dispatch methods map numeric ids onto these members.
 */
package com.fendaria.glucose.ext.compass;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.CompassPresenter;
import app.ui.CompassViewHolder;
import app.ui.ConstantSource;
import app.ui.StringDecoder;
import app.ui.Constants;
import app.ui.IntSource;
import app.ui.CharDecoder;
import app.ui.IntSourceB2;
import app.ui.CharCursor;

import com.fendaria.follow.region1.mgdl.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class GlucoseCompass extends ViewGroup {

    public final CompassPresenter presenter;

    public CompassViewHolder binder;
    public View compassView;

    public GlucoseCompass(Context context, AttributeSet attrs) throws Throwable {
        super(context, attrs, 0);
        // The group draws nothing itself; all visible content comes from the inflated child.
        setWillNotDraw(true);

        // The presenter must exist before refreshLayout binds it at the end of this constructor.
        presenter = new CompassPresenter(context, attrs, this.isInEditMode());

        // Each loop below rebuilds an encoded string one character at a time.
        int keySeed = ConstantSource.value();
        // The seed and a fixed constant are combined bit by bit into a 16-bit base, and the next
        // two lines derive an offset the same way.
        short keyBase = (short) (~-31850 & keySeed | ~keySeed & ~0x7c69);
        int keyOffsetSeed = ConstantSource.value();
        short keyOffset = (short) (~-10853 & keyOffsetSeed | ~keyOffsetSeed & ~0x2a64);
        int[] keyCodes = new int["".length()];
        CharCursor keyCursor = new CharCursor("");
        int keyLength = 0;
        while (keyCursor.hasNext()) {
            int ch = keyCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            int code = decoder.toInt(ch);
            // Each character starts from the base plus its index, and the inner loop adds the
            // character code to it, with XOR giving the sum and the AND shifted left giving the
            // carry until no carry is left; the offset is then subtracted.
            int sum = keyBase + keyLength;
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            keyCodes[keyLength] = decoder.fromInt(sum - keyOffset);
            // (k & 1) + (k | 1) equals k + 1: for k = 2 it gives 0 + 3 = 3, and for k = 3 it gives
            // 1 + 3 = 4.
            keyLength = (keyLength & 1) + (keyLength | 1);
        }
        String viewServiceKey = new String(keyCodes, 0, keyLength);

        int classSeed = IntSourceB2.value();
        // The class name comes from StringDecoder, using two 16-bit keys derived from IntSourceB2
        // values.
        Class<?> viewServiceClass = Class.forName(StringDecoder.decode("",
                (short) ((classSeed | 0xfffffe71) & (~classSeed | ~-399)), (short) (IntSourceB2.value() ^ 0xffffbc0b)));

        Class<?>[] parameterTypes = new Class[1];
        int typeSeed = IntSourceB2.value();
        short typeKey = (short) ((typeSeed | 0xffff9563) & (~typeSeed | ~-27293));
        int[] typeCodes = new int["".length()];
        CharCursor typeCursor = new CharCursor("");
        int typeLength = 0;
        while (typeCursor.hasNext()) {
            int ch = typeCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            int code = decoder.toInt(ch);
            // The carry loop adds typeKey to itself, and the next lines add typeKey, the index and
            // the code, so each output is code + 3 × typeKey + index; code 100, key 2 and index 1
            // give 107.
            int doubled = typeKey;
            int carry = typeKey;
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            int tripled = (doubled & typeKey) + (doubled | typeKey);
            int shifted = (tripled & typeLength) + (tripled | typeLength);
            typeCodes[typeLength] = decoder.fromInt((shifted & code) + (shifted | code));
            typeLength++;
        }
        // Class.forName throws ClassNotFoundException if the rebuilt name resolves to no class.
        parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));

        Object args[] = new Object[]{viewServiceKey};

        short nameBase = (short) (IntSource.value() ^ 0x4048);
        short nameStep = (short) (IntSource.value() ^ 0x1d6);
        int[] nameCodes = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int ch = nameCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            int code = decoder.toInt(ch);
            int step = nameLength * nameStep;
            // ~a & b | ~b & a is XOR, so each character starts from nameBase XOR index × nameStep
            // before the carry loop adds its code.
            int sum = ~nameBase & step | ~step & nameBase;
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            nameCodes[nameLength] = decoder.fromInt(sum);
            nameLength++;
        }
        // getMethod finds only public methods whose name and parameter types match exactly, and
        // throws NoSuchMethodException otherwise.
        Method binderServiceMethod = viewServiceClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);

        Object result;
        try {
            binderServiceMethod.setAccessible(true);
            // The method runs on the context, so the context must be an instance of the looked-up
            // class or invoke throws IllegalArgumentException.
            result = binderServiceMethod.invoke(context, args);
        } catch (InvocationTargetException exception) {
            // Rethrowing the cause surfaces the exception the target method itself raised, which
            // is why the constructor declares Throwable.
            throw exception.getCause();
        }
        // The cast throws ClassCastException if the invoked method returns anything other than a
        // LayoutInflater.
        LayoutInflater layoutInflater = (LayoutInflater) result;
        compassView = layoutInflater != null ? layoutInflater.inflate(R.layout.compass, null) : null;
        addView(compassView);
        // The holder needs the inflated child, and refreshLayout needs the holder, so these three
        // steps must keep this order.
        binder = new CompassViewHolder(compassView);
        refreshLayout();
    }

    public void refreshLayout() {
        // binder is only assigned in the constructor, so this works only once construction has
        // reached that point.
        binder.bind(presenter);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {

        final int appMeasuredWidth = getMeasuredWidth();
        final int appMeasuredHeight = getMeasuredHeight();
        final int paddingLeft = getPaddingLeft();
        final int paddingTop = getPaddingTop();
        // These are right and bottom edges, not sizes: with a measured width of 300 and padding of
        // 10 on each side, the child spans 10 to 290.
        final int appPaddedWidth = appMeasuredWidth - getPaddingRight();
        final int appPaddedHeight = appMeasuredHeight - getPaddingBottom();


        //Lay out the content view
        compassView.layout(paddingLeft, paddingTop, appPaddedWidth, appPaddedHeight);
    }

    /**
     * EXACTLY returns the spec size, AT_MOST returns desired capped at the spec size, and
     * UNSPECIFIED or any other mode returns desired.
     */
    public static int resolveSize(int desired, int measureSpec) {
        int mode = View.MeasureSpec.getMode(measureSpec);
        int specSize = View.MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case MeasureSpec.EXACTLY:
                return specSize;
            // Integer.MIN_VALUE is the value of MeasureSpec.AT_MOST.
            case Integer.MIN_VALUE: {
                if (specSize < desired) {
                    // Adding 0x1000000 and subtracting that bit if it is already set amounts to
                    // OR-ing in View.MEASURED_STATE_TOO_SMALL: a spec of 300 against a desired 400
                    // yields 16777516.
                    return 16777216 + specSize - (0x1000000 & specSize);
                }
                return desired;
            }
            case View.MeasureSpec.UNSPECIFIED:
                return desired;
        }
        return desired;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int minimumWidth = getSuggestedMinimumWidth();
        int minimumHeight = getSuggestedMinimumHeight();
        // The extra 1 keeps the size one pixel beyond the padding, so padding of 8 and 8 gives 17.
        int contentWidth = getPaddingLeft() + getPaddingRight() + 1;
        int contentHeight = getPaddingTop() + getPaddingBottom() + 1;
        minimumWidth = Math.max(contentWidth, minimumWidth);
        minimumHeight = Math.max(contentHeight, minimumHeight);
        setMeasuredDimension(resolveSize(minimumWidth, widthMeasureSpec),
                resolveSize(minimumHeight, heightMeasureSpec));

        //Measure the content view
        compassView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        invalidate();
    }

    // Routes an operation id to the matching static member.
    public static Object dispatchStatic(int id, Object... args) {
        // The case comes from the remainder after dividing by a divisor derived at run time, and
        // the arguments must be boxed Integers in resolveSize's order.
        switch (id % (0x119c49ba ^ Constants.value())) {
            case 3:
                return resolveSize((Integer) args[0], (Integer) args[1]);
            default:
                return null;
        }
    }

    // Routes an operation id to the matching instance member.
    public Object dispatch(int id, Object... args) {
        // Each case casts args by position to the target's parameter types, so a wrong count or
        // type throws, and every path returns null.
        switch (id % (0x119c49ba ^ Constants.value())) {
            case 1:
                refreshLayout();
                break;
            case 4:
                onLayout((Boolean) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3], (Integer) args[4]);
                break;
            case 5:
                onMeasure((Integer) args[0], (Integer) args[1]);
                break;
            case 6:
                onSizeChanged((Integer) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3]);
                break;
            default:
                return null;
        }
        return null;
    }

}
