/*
 * Holds the views of one sharer row in a QuickGlanceAdapter list and wires their clicks. The
 * constructor checks both arguments, looks up the image, text and radio button views, checks each
 * lookup with Preconditions2.requireState, and routes the row and its radio button to one shared
 * SharerClickHandler. The getters and setAvatar go through dispatchInstance, and the static click
 * helpers go through dispatchStatic; both choose a branch from the remainder of an integer code
 * divided by a value from DispatchKey.next(). setAvatar shows a default avatar that follows the
 * day/night theme when its string is null or empty, and otherwise hands loading to a
 * PickerImageLoader run on CoroutineHelpers.worker.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fendaria.follow.region1.mgdl.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class SharerViewHolder extends BaseViewHolder {
    /**
     * Passed to the click handler, and its host is handed to the image loader.
     */
    public final QuickGlanceAdapter adapter;
    public final ImageView sharerImage;
    public final TextView sharerText;
    public final RadioButton selectionRadioButton;
    /**
     * One handler instance serves both the row click and the radio button click.
     */
    public final Callback2<View, LabelText> clickHandler;

    public SharerViewHolder(QuickGlanceAdapter dashboardAdapter, View view) {
        super(view);
        // The message for this check comes from StringDecoder with a key mixed from
        // RandomSource.next().
        Preconditions2.requireArgument(dashboardAdapter, StringDecoder.decodeWithKey("", (short) (RandomSource.next() ^ 0xffffab92)));
        int i = ConstantSource.next();
        short s = (short) (~-3542 & i | ~i & ~0xdd5);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i1 = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharDecoder forChar = CharDecoder.forChar(nextChar);
            int decodeIndex = forChar.decodeIndex(nextChar);
            // (s & s) + (s | s) equals 2*s, and the XOR-and-carry loop below adds the index i1 to
            // it, so each decoded index is reduced by 2*s + i1.
            int i4 = (s & s) + (s | s);
            int i5 = i1;
            while (i5 != 0) {
                int i6 = i4 ^ i5;
                i5 = (i4 & i5) << 1;
                i4 = i6;
            }
            iArr[i1] = forChar.toChar(decodeIndex - i4);
            // Adds 1 to i1 using XOR and a shifted carry; the loop ends once no carry is left.
            int i6 = 1;
            while (i6 != 0) {
                int i7 = i1 ^ i6;
                i6 = (i1 & i6) << 1;
                i1 = i7;
            }
        }
        Preconditions2.requireArgument(view, new String(iArr, 0, i1));
        this.adapter = dashboardAdapter;
        // Each findViewById result is checked with requireState before being cast and stored.
        View findViewById = view.findViewById(R.id.sharerImage);
        int i2 = SeedSource.next();
        short s1 = (short) ((i2 | 0xffff92ad) & (~i2 | ~-27987));
        int i3 = SeedSource.next();
        short s2 = (short) (~-4207 & i3 | ~i3 & ~0x106e);
        int[] iArr1 = new int["".length()];
        CharCursor charCursor1 = new CharCursor("");
        int i4 = 0;
        while (charCursor1.hasNext()) {
            int nextChar = charCursor1.nextChar();
            CharDecoder forChar = CharDecoder.forChar(nextChar);
            int decodeIndex = forChar.decodeIndex(nextChar);
            int i7 = i4 * s2;
            // (i7 | s1) & (~i7 | ~s1) is i7 XOR s1, so each index is reduced by (position * s2)
            // XOR s1.
            iArr1[i4] = forChar.toChar(decodeIndex - ((i7 | s1) & (~i7 | ~s1)));
            // (i4 & 1) + (i4 | 1) equals i4 + 1.
            i4 = (i4 & 1) + (i4 | 1);
        }
        Preconditions2.requireState(findViewById, new String(iArr1, 0, i4));
        this.sharerImage = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.sharerTextView);
        short s3 = (short) (TokenTable.next() ^ 0xfffff992);
        short s4 = (short) (TokenTable.next() ^ 0xffffc212);
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i5 = 0;
        while (charCursor2.hasNext()) {
            int nextChar = charCursor2.nextChar();
            CharDecoder forChar = CharDecoder.forChar(nextChar);
            // Each index is reduced by s3 + position + s4 before conversion.
            iArr2[i5] = forChar.toChar(forChar.decodeIndex(nextChar) - (s3 + i5) - s4);
            int i7 = 1;
            while (i7 != 0) {
                int i8 = i5 ^ i7;
                i7 = (i5 & i7) << 1;
                i5 = i8;
            }
        }
        Preconditions2.requireState(findViewById2, new String(iArr2, 0, i5));
        this.sharerText = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.sharerSelectionRadioButton);
        int i6 = SaltSource.next();
        Preconditions2.requireState(findViewById3, MessageDecoder.decode("", (short) (~8728 & i6 | ~i6 & 0x2218)));
        this.selectionRadioButton = (RadioButton) findViewById3;
        // The holder passes itself along with the adapter, so the handler can tell which row was
        // clicked.
        this.clickHandler = new SharerClickHandler(this.adapter, this);
        view.setOnClickListener(new ButtonClickListener(this.clickHandler));
        this.selectionRadioButton.setOnClickListener(new SelectionRadioClickListener(this.clickHandler));
    }

    /**
     * Static click helpers, for example usable as method references; each forwards its callback
     * and view to dispatchStatic under its own code.
     */
    public static final void onSharerRadioClick(Callback2 callback2, View view) {
        dispatchStatic(172846, callback2, view);
    }

    public static final void onSharerTextClick(Callback2 callback2, View view) {
        dispatchStatic(367292, callback2, view);
    }

    public static void onSharerClick$(Callback2 callback2, View view) {
        dispatchStatic(371614, callback2, view);
    }

    public static void onSharerImageClick$(Callback2 callback2, View view) {
        dispatchStatic(241985, callback2, view);
    }

    /**
     * Two branches check the callback with a built message and then invoke it with the clicked
     * view. The other two call onSharerRadioClick or onSharerTextClick, which enter this method
     * again with their own codes.
     */
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x119c49ba ^ DispatchKey.next())) {
            case 6: {
                Callback2 callback2 = (Callback2) objArr[0];
                View view = (View) objArr[1];
                int i1 = MaskSource.next();
                Preconditions2.requireArgument(callback2, TextDecoder.decodeParamMessage("", (short) ((i1 | 0x4e0) & (~i1 | ~1248))));
                callback2.invoke(view);
                break;
            }
            case 7: {
                Callback2 callback2 = (Callback2) objArr[0];
                View view = (View) objArr[1];
                short s = (short) (TokenTable.next() ^ 0xffffe3f9);
                short s1 = (short) (TokenTable.next() ^ 0xfffffe87);
                int[] iArr = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int i1 = 0;
                while (charCursor.hasNext()) {
                    int nextChar = charCursor.nextChar();
                    CharDecoder forChar = CharDecoder.forChar(nextChar);
                    int decodeIndex = forChar.decodeIndex(nextChar);
                    // The shift starts at s, the carry loop adds the index, and (i6 & s1) + (i6 |
                    // s1) adds s1, giving code + s + i1 + s1.
                    int i4 = s;
                    int i5 = i1;
                    while (i5 != 0) {
                        int i6 = i4 ^ i5;
                        i5 = (i4 & i5) << 1;
                        i4 = i6;
                    }
                    int i6 = i4 + decodeIndex;
                    iArr[i1] = forChar.toChar((i6 & s1) + (i6 | s1));
                    int i7 = 1;
                    while (i7 != 0) {
                        int i8 = i1 ^ i7;
                        i7 = (i1 & i7) << 1;
                        i1 = i8;
                    }
                }
                Preconditions2.requireArgument(callback2, new String(iArr, 0, i1));
                callback2.invoke(view);
                break;
            }
            case 8:
                onSharerRadioClick((Callback2) objArr[0], (View) objArr[1]);
                break;
            case 9:
                onSharerTextClick((Callback2) objArr[0], (View) objArr[1]);
                break;
            default:
                return null;
        }
        return null;
    }

    /**
     * Any Throwable raised here, checked or not, is rethrown unchanged by rethrow without being
     * wrapped.
     */
    private Object dispatchInstance(int i, Object... objArr) {
        try {
            View view = null;
            // The reduced code i1, not the original i, is what the default branch passes on to the
            // superclass.
            int i1 = i % (0x119c49ba ^ DispatchKey.next());
            switch (i1) {
                case 1:
                    view = this.selectionRadioButton;
                    break;
                case 2: {
                    String str = (String) objArr[0];
                    Context context = this.itemView.getContext();
                    int i2 = TokenTable.next();
                    Preconditions2.requireState(context, TextDecoder.decodeCheckMessage("", (short) (~-21244 & i2 | ~i2 & ~0x52fb)));
                    // Default avatar follows the current day/night theme
                    int i3;
                    // Only the Day ordinal picks the light avatar; every other mode picks the dark
                    // one.
                    if (ActionBarHelper.getDayNightMode(context) == ThemeMode.Day.ordinal()) {
                        i3 = R.drawable.ic_avatar_light;
                    } else {
                        i3 = R.drawable.ic_avatar_dark;
                    }
                    // Both null and the empty string take the direct default-drawable path below.
                    if (str != null && !Preconditions2.equal(str, "")) {
                        // Queue loading of the sharer's image at the configured size, in pixels
                        int i4 = MaskSource.next();
                        String str2 = TextDecoder.decodeValueMessage("", (short) (~2840 & i4 | ~i4 & 0xb18));
                        Preconditions2.requireArgument(context, str2);
                        int i5 = RandomSource.next();
                        int i6 = RandomSource.next();
                        String clsName = ClassNameDecoder.decode("", (short) ((i5 | 0xfffffc1c) & (~i5 | ~-996)), (short) (~-11267 & i6 | ~i6 & ~0x2c02));
                        Class[] clsArr = new Class[0];
                        Object[] objArr2 = new Object[0];
                        int i7 = SeedSource.next();
                        String methodName = TextDecoder.decodeMethodName("", (short) ((i7 | 0xffff96f4) & (~i7 | ~-26892)));
                        Object obj = context.getResources();
                        // The width dimension is passed through TypedValue.applyDimension as dp
                        // and truncated to int; for example, 48 at display density 2 becomes 96.
                        float dimension = ((Resources) obj).getDimension(R.dimen.dashboard_sharer_image_width);
                        String cls1Name = StringDecoder.decodeWithKeys("", (short) (ConstantSource.next() ^ 0xffff9fd7), (short) (ConstantSource.next() ^ 0xffffc4e7));
                        Class[] clsArr1 = new Class[0];
                        Object[] objArr3 = new Object[0];
                        short s2 = (short) (MaskSource.next() ^ 0x4168);
                        int i8 = MaskSource.next();
                        String method1Name = MethodNameDecoder.decode("", s2, (short) (~2121 & i8 | ~i8 & 0x849));
                        Object obj1 = context.getResources();
                        int applyDimension = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dimension, ((Resources) obj1).getDisplayMetrics());
                        Preconditions2.requireArgument(context, str2);
                        short s3 = (short) (RandomSource.next() ^ 0xffffafc7);
                        int[] iArr = new int["".length()];
                        CharCursor charCursor = new CharCursor("");
                        int i10 = 0;
                        while (charCursor.hasNext()) {
                            int nextChar = charCursor.nextChar();
                            CharDecoder forChar = CharDecoder.forChar(nextChar);
                            int decodeIndex = forChar.decodeIndex(nextChar);
                            // (s3 & s3) + (s3 | s3) + s3 is 3*s3; adding the position and then the
                            // decoded index through the carry loop gives the output char.
                            int i13 = (s3 & s3) + (s3 | s3) + s3 + i10;
                            while (decodeIndex != 0) {
                                int i14 = i13 ^ decodeIndex;
                                decodeIndex = (i13 & decodeIndex) << 1;
                                i13 = i14;
                            }
                            iArr[i10] = forChar.toChar(i13);
                            i10++;
                        }
                        String cls2Name = new String(iArr, 0, i10);
                        Class[] clsArr2 = new Class[0];
                        Object[] objArr4 = new Object[0];
                        int i11 = MaskSource.next();
                        int i12 = MaskSource.next();
                        String method2Name = SymbolDecoder.decode("", (short) (~7118 & i11 | ~i11 & 0x1bce), (short) ((i12 | 0x2d14) & (~i12 | ~11540)));
                        Object obj2 = context.getResources();
                        float dimension1 = ((Resources) obj2).getDimension(R.dimen.dashboard_sharer_image_height);
                        int i13 = TokenTable.next();
                        short s4 = (short) ((i13 | 0xffff98d7) & (~i13 | ~-26409));
                        int[] iArr1 = new int["".length()];
                        CharCursor charCursor1 = new CharCursor("");
                        int i14 = 0;
                        while (charCursor1.hasNext()) {
                            int nextChar = charCursor1.nextChar();
                            CharDecoder forChar = CharDecoder.forChar(nextChar);
                            int decodeIndex = forChar.decodeIndex(nextChar);
                            // The key is s4 XOR position, and (i17 & d) + (i17 | d) adds it to the
                            // decoded index.
                            int i17 = (s4 | i14) & (~s4 | ~i14);
                            iArr1[i14] = forChar.toChar((i17 & decodeIndex) + (i17 | decodeIndex));
                            int i18 = 1;
                            while (i18 != 0) {
                                int i19 = i14 ^ i18;
                                i18 = (i14 & i18) << 1;
                                i14 = i19;
                            }
                        }
                        String cls3Name = new String(iArr1, 0, i14);
                        Class[] clsArr3 = new Class[0];
                        Object[] objArr5 = new Object[0];
                        short s5 = (short) (DispatchKey.next() ^ 0x529);
                        int[] iArr2 = new int["".length()];
                        CharCursor charCursor2 = new CharCursor("");
                        int i15 = 0;
                        while (charCursor2.hasNext()) {
                            int nextChar = charCursor2.nextChar();
                            CharDecoder forChar = CharDecoder.forChar(nextChar);
                            // Each index is reduced by position XOR s5.
                            iArr2[i15] = forChar.toChar(forChar.decodeIndex(nextChar) - (~i15 & s5 | ~s5 & i15));
                            i15++;
                        }
                        String method3Name = new String(iArr2, 0, i15);
                        Object obj3 = context.getResources();
                        // The height goes through the same dp conversion and truncation as the
                        // width.
                        int applyDimension2 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dimension1, ((Resources) obj3).getDisplayMetrics());
                        // The loader receives the context, the string, the pixel width and height,
                        // the adapter's host, this holder and the default drawable id. The break
                        // skips the direct image set below, so this path never sets the default
                        // drawable itself.
                        CoroutineHelpers.worker.execute(new PickerImageLoader(context, str, applyDimension, applyDimension2, this.adapter.host, this, i3));
                        break;
                    }
                    // Reached only for a null or empty string, so the default avatar is shown
                    // right away.
                    this.sharerImage.setImageDrawable(ContextCompat.getDrawable(context, i3));
                    break;
                }
                case 3:
                    view = this.sharerImage;
                    break;
                case 4:
                    view = this.sharerText;
                    break;
                default:
                    // Codes with no case here are handed to BaseViewHolder.dispatch.
                    return super.dispatch(i1, objArr);
            }
            return view;
        } catch (Throwable thrown) {
            // rethrow always throws, so the throw keyword here never runs; it only tells the
            // compiler this path ends.
            throw rethrow(thrown);
        }
    }

    public final RadioButton getSelectionRadioButton() {
        // The getters pass no arguments, so their branches must not read objArr.
        return (RadioButton) dispatchInstance(112347);
    }

    public final void setAvatar(String str) {
        // A null argument is boxed into the array as a null entry and takes the default-avatar
        // path.
        dispatchInstance(181484, str);
    }

    public final ImageView getSharerImage() {
        return (ImageView) dispatchInstance(151238);
    }

    public final TextView getSharerText() {
        return (TextView) dispatchInstance(358647);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept throwing any Throwable, and the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
