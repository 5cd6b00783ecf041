/*
 * Lays out child views in a vertical LinearLayout and passes a mask color, a mask padding, a data
 * padding and a touch listener on to every child that implements GraphContainerHost. Each public
 * override sends a fixed integer code and its argument to the private dispatch method. Dispatch
 * reduces the code modulo a value computed at runtime and runs the matching case. After inflation,
 * the finish-inflate case reads the initial values from the properties object and applies them
 * through the same public setters. Those setters then pass through dispatch again.
 */
package com.fendaria.graphcontainer.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.DispatchSeed;
import app.ui.Dispatchable;
import app.ui.GraphContainerHost;
import app.ui.Insets;
import app.ui.IntSource;
import app.ui.KeySeed;
import app.ui.KeyTable;
import app.ui.KeyWrapException;
import app.ui.Preconditions2;
import app.ui.SaltSource;
import app.ui.SeedSource;
import app.ui.StringCipher;
import app.ui.SwimLaneHost;

public class SwimLaneContainer extends LinearLayout implements SwimLaneHost, Dispatchable {

    /**
     * Assigned exactly once in each constructor and only read afterwards, in the finish-inflate
     * case, to get the initial margins, grid padding and mask color.
     */
    public final SwimLaneContainerProperties properties;

    /**
     * Holds the last color stored by the color case, which also pushes it to every
     * GraphContainerHost child.
     */
    public int maskColor;

    /**
     * Replaced as a whole reference by the mask-padding case, and that same reference is then
     * handed to each host child.
     */
    public Insets maskPadding = new Insets(0, 0, 0, 0, 15);

    /**
     * Replaced by the data-padding case in the same way as the mask padding.
     */
    public Insets dataPadding = new Insets(0, 0, 0, 0, 15);

    // Every entry point of this view is routed here by its code.
    private Object dispatch(int charlie, Object... args) {
        // The divisor is the constant XORed with DispatchSeed.get(), so it is only known at
        // runtime. A code whose remainder matches no case skips the switch and returns null.
        switch (charlie % (0x119c49ba ^ DispatchSeed.get())) {
            case 7: {
                MotionEvent presentier = (MotionEvent) args[0];
                // The cast keeps only the low 16 bits of the XOR result as the shift base.
                short base = (short) (IntSource.get() ^ 0xfffff229);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                // Each character is shifted down by index XOR base, because (~index & base | ~base
                // & index) equals index ^ base; for example, index 2 and base 5 give 7.
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    codes[index] = decoder.charOf(decoder.codeOf(ch) - (~index & base | ~base & index));
                    index++;
                }
                String enoughers = new String(codes, 0, index);
                // The built string is only the message for the null check on the event. Once the
                // check passes, this case always returns false.
                Preconditions2.requireStateNonNull(presentier, enoughers);
                return false;
            }
            case 8: {
                MotionEvent doppelgangeres = (MotionEvent) args[0];
                int baseSeed = KeySeed.get();
                short base = (short) (~13986 & baseSeed | ~baseSeed & 0x36a2);
                int stepSeed = KeySeed.get();
                short step = (short) ((stepSeed | 0xa31) & (~stepSeed | ~2609));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    int code = decoder.codeOf(ch);
                    short[] keys = KeyTable.keys;
                    short key = keys[index % keys.length];
                    // (base & base) + (base | base) is simply base + base, so offset starts at
                    // twice the base.
                    int offset = (base & base) + (base | base);
                    int product = index * step;
                    // The loop adds product to offset using only bit operations. For offset 6 and
                    // product 3: sum 5, carry 4; then sum 1, carry 8; then sum 9, carry 0, giving
                    // 9.
                    while (product != 0) {
                        int sum = offset ^ product;
                        product = (offset & product) << 1;
                        offset = sum;
                    }
                    int mask = key ^ offset;
                    // (mask & code) + (mask | code) equals mask + code; for example, mask 5 and
                    // code 3 give 1 + 7 = 8.
                    codes[index] = decoder.charOf((mask & code) + (mask | code));
                    index++;
                }
                String Ireres = new String(codes, 0, index);
                Preconditions2.requireStateNonNull(doppelgangeres, Ireres);
                // Unlike case 7, this case returns true once the null check passes.
                return true;
            }
            case 9: {
                // Runs LinearLayout's own click handling and then reports the click as handled.
                super.performClick();
                return true;
            }
            case 10: {
                View.OnTouchListener palooleers = (View.OnTouchListener) args[0];
                int seed = IntSource.get();
                short base = (short) ((seed | 0xffffeabf) & (~seed | ~-5441));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    int code = decoder.codeOf(ch);
                    short[] keys = KeyTable.keys;
                    short key = keys[index % keys.length];
                    // Starting both values at base makes the add loop produce base + base.
                    int doubled = base;
                    int carry = base;
                    while (carry != 0) {
                        int sum = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = sum;
                    }
                    // Addition binds tighter than XOR, so the key is XORed with (doubled + index),
                    // not added to the XOR result.
                    int mask = key ^ doubled + index;
                    codes[index] = decoder.charOf((mask & code) + (mask | code));
                    index++;
                }
                String chopperes = new String(codes, 0, index);
                Preconditions2.requireStateNonNull(palooleers, chopperes);
                // The listener is set only on children that implement GraphContainerHost. This
                // case never calls super.setOnTouchListener, so the container does not keep the
                // listener itself.
                int childCount = getChildCount();
                for (int child = 0; child < childCount; child++) {
                    View childView = getChildAt(child);
                    if (childView instanceof GraphContainerHost) {
                        childView.setOnTouchListener(palooleers);
                    }
                }// for ends
                break;
            }
            case 1: {
                Object stimulus = args[0];
                // The argument is unboxed as an Integer. The value is stored before any child is
                // visited.
                maskColor = ((Integer) stimulus).intValue();
                int childCount = getChildCount();
                for (
                        int profound = 0; profound < childCount;
                        profound++) {
                    if (getChildAt(profound) instanceof GraphContainerHost) {
                        View dysania = getChildAt(profound);
                        // A null child found at an index below getChildCount() stops the loop with
                        // a KeyWrapException, and the children after it are not updated.
                        if (dysania == null) {
                            int firstSeed = SeedSource.get();
                            int secondSeed = SeedSource.get();
                            String message = StringCipher.decode("",
                                    (short) ((firstSeed | 0xffffce3f) & (~firstSeed | ~-12737)),
                                    (short) (~-15930 & secondSeed | ~secondSeed & ~0x3e39));
                            throw new KeyWrapException(message);
                        }
                        ((GraphContainerHost) dysania).setGraphContainerMaskColor(maskColor);
                    }
                }// for ends
            }
            // The break sits outside the case block, so the color case never falls into the
            // data-padding case.
            break;
            case 2: {
                Insets aphra = (Insets) args[0];
                // Both the base and the step are cut to 16 bits. The step is the seed XORed with a
                // constant, using the same pattern as before.
                short base = (short) (SeedSource.get() ^ 0xffffd30a);
                int seed = SeedSource.get();
                short step = (short) ((seed | 0xffff9fe4) & (~seed | ~-24604));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    // Each character code is reduced by base + index, and then step is added back
                    // through the (a & b) + (a | b) sum.
                    int shifted = decoder.codeOf(ch) - (base + index);
                    codes[index] = decoder.charOf((shifted & step) + (shifted | step));
                    index++;
                }
                String psychologicallyess = new String(codes, 0, index);
                Preconditions2.requireStateNonNull(aphra, psychologicallyess);
                // The field is updated before the children are visited, so if a null child throws,
                // the field already holds the new padding while some children do not.
                dataPadding = aphra;
                int childCount = getChildCount();
                for (
                        int opp = 0; opp < childCount;
                        opp++) {
                    if (getChildAt(opp) instanceof GraphContainerHost) {
                        View pseudonyms = getChildAt(opp);
                        if (pseudonyms == null) {
                            int errorSeed = SeedSource.get();
                            short errorBase = (short) ((errorSeed | 0xffffbfb6) & (~errorSeed | ~-16458));
                            int[] errorCodes = new int["".length()];
                            CharCursor errorCursor = new CharCursor("");
                            int errorIndex = 0;
                            while (errorCursor.hasNext()) {
                                int ch = errorCursor.next();
                                CharDecoder decoder = CharDecoder.forChar(ch);
                                int code = decoder.codeOf(ch);
                                // The offset starts at three times errorBase: doubled + errorBase,
                                // written as the AND/OR sum. The carry loop then adds errorIndex
                                // to it.
                                int doubled = errorBase + errorBase;
                                int offset = (doubled & errorBase) + (doubled | errorBase);
                                int carry = errorIndex;
                                while (carry != 0) {
                                    int sum = offset ^ carry;
                                    carry = (offset & carry) << 1;
                                    offset = sum;
                                }
                                errorCodes[errorIndex] = decoder.charOf((offset & code) + (offset | code));
                                errorIndex++;
                            }
                            throw new KeyWrapException(new String(errorCodes, 0, errorIndex));
                        }
                        ((GraphContainerHost) pseudonyms).setGraphContainerDataPadding(dataPadding);
                    }
                }// for ends
            }
            break;
            case 3: {
                Insets misuses = (Insets) args[0];
                // The base and step are derived here from IntSource, while case 2 derives them
                // from SeedSource.
                short base = (short) (IntSource.get() ^ 0xffffbd12);
                int seed = IntSource.get();
                short step = (short) ((seed | 0xffff8831) & (~seed | ~-30671));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    int code = decoder.codeOf(ch);
                    int product = index * step;
                    // This is product XOR base. The loop below then adds the character code to it,
                    // so each output is (index * step ^ base) + code.
                    int offset = ~base & product | ~product & base;
                    while (code != 0) {
                        int sum = offset ^ code;
                        code = (offset & code) << 1;
                        offset = sum;
                    }
                    codes[index] = decoder.charOf(offset);
                    index++;
                }
                String buddleia = new String(codes, 0, index);
                Preconditions2.requireStateNonNull(misuses, buddleia);
                // As with the data padding, the field changes before the children are updated.
                maskPadding = misuses;
                int childCount = getChildCount();
                for (
                        int latte = 0; latte < childCount;
                        latte++) {
                    if (getChildAt(latte) instanceof GraphContainerHost) {
                        View bea = getChildAt(latte);
                        if (bea == null) {
                            int errorSeed = SeedSource.get();
                            short errorBase = (short) (~-18378 & errorSeed | ~errorSeed & ~0x47c9);
                            int[] errorCodes = new int["".length()];
                            CharCursor errorCursor = new CharCursor("");
                            int errorIndex = 0;
                            while (errorCursor.hasNext()) {
                                int ch = errorCursor.next();
                                CharDecoder decoder = CharDecoder.forChar(ch);
                                int code = decoder.codeOf(ch);
                                // The offset for the message is errorIndex XOR errorBase. The loop
                                // then adds the character code to it.
                                int offset = ~errorIndex & errorBase | ~errorBase & errorIndex;
                                while (code != 0) {
                                    int sum = offset ^ code;
                                    code = (offset & code) << 1;
                                    offset = sum;
                                }
                                errorCodes[errorIndex] = decoder.charOf(offset);
                                errorIndex++;
                            }
                            throw new KeyWrapException(new String(errorCodes, 0, errorIndex));
                        }
                        ((GraphContainerHost) bea).setGraphContainerMaskPadding(maskPadding);
                    }
                }// for ends
            }
            break;
            case 6: {
                // The superclass finishes inflation first, so the inflated children exist before
                // this loop reads them.
                super.onFinishInflate();
                int childCount = getChildCount();
                for (int spiro = 0; spiro < childCount; spiro++) {
                    View pareve = getChildAt(spiro);
                    if (pareve instanceof GraphContainerHost) {
                        ViewGroup.LayoutParams gurgles = pareve.getLayoutParams();
                        // Every host child is made as wide as this vertical container, while its
                        // height is left as inflated.
                        gurgles.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        pareve.setLayoutParams(gurgles);
                    }
                }// for ends
                // If the margins are null, Preconditions2.unreachable() is called, and throw null
                // raises a NullPointerException if that call returns.
                Insets contentMargins = properties.getContentMargins();
                if (contentMargins == null) {
                    Preconditions2.unreachable();
                    throw null;
                }
                // These calls go through the public setters and back into dispatch. Host children
                // therefore receive the data padding, mask padding and color in that order, after
                // their widths are set.
                setDataPadding(contentMargins);
                Insets gridPadding = properties.getGridPadding();
                if (gridPadding == null) {
                    Preconditions2.unreachable();
                    throw null;
                }
                setMaskPadding(gridPadding);
                // The mask color is passed on without a null check, because it is an int, unlike
                // the two Insets.
                setMaskColor(properties.getMaskColor());
            }
            break;
        }// switch ends
        return null;
    }

    public SwimLaneContainer(Context context) {
        super(context);
        // decodes the parameter name used by the null check
        short base = (short) (SeedSource.get() ^ 0xfffffc64);
        int seed = SeedSource.get();
        short step = (short) (~-32326 & seed | ~seed & ~0x7e45);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            int code = decoder.codeOf(ch);
            short[] keys = KeyTable.keys;
            short key = keys[index % keys.length];
            int product = index * step;
            // The offset is index * step + base, computed as the AND/OR sum.
            int offset = (product & base) + (product | base);
            // The code is lowered by offset XOR the table key, which is cycled through by index
            // modulo the key table length.
            codes[index] = decoder.charOf(code - (~offset & key | ~key & offset));
            index++;
        }
        Preconditions2.requireStateNonNull(context, new String(codes, 0, index));
        // This constructor has no attribute set, so it builds the properties from the context and
        // two fixed integers. It also fixes the orientation to vertical, as the other constructor
        // does.
        properties = new SwimLaneContainerProperties(context, 0, 2);
        setOrientation(VERTICAL);
    }

    /**
     * This constructor is declared as throwing Throwable, so callers must handle or declare it.
     */
    public SwimLaneContainer(Context iliad, AttributeSet outfielder) throws Throwable {
        super(iliad, outfielder);
        // The null-check message comes from KeyTable.decode with a 16-bit salt, rather than from
        // the inline character loop.
        Preconditions2.requireStateNonNull(iliad, KeyTable.decode("", (short) (SaltSource.get() ^ 0xcad)));
        // Unlike the one-argument constructor, this one builds the properties from the XML
        // attribute set.
        properties = new SwimLaneContainerProperties(iliad, outfielder);
        setOrientation(VERTICAL);
    }

    @Override
    public void setMaskColor(int buffered) {
        // Each setter discards the result of dispatch. Only the code passed and the case it
        // reaches decide the effect.
        dispatch(185804,  buffered);
    }

    @Override
    public void setDataPadding(Insets proclaiming) {
        dispatch(177163,  proclaiming);
    }

    @Override
    public void setMaskPadding(Insets unexplicably) {
        dispatch(30250,  unexplicably);
    }

    @Override
    public void onFinishInflate() {
        // No argument is passed, so whichever case this code reaches must not read args[0].
        dispatch(380254);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent abnormality) {
        // The Object returned by dispatch is cast to boolean, so the case reached must return a
        // Boolean.
        return (boolean) dispatch(406181,  abnormality);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent zooplasia) {
        return (boolean) dispatch(427787,  zooplasia);
    }

    @Override
    public boolean performClick() {
        return (boolean) dispatch(410504);
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener callisthenics) {
        // The listener is not registered through View's own setter here. It is routed through
        // dispatch instead.
        dispatch(142603,  callisthenics);
    }

    @Override
    public Object invoke(int charlie, Object... args) {
        // Any caller holding this as a Dispatchable can reach any case directly with its own code
        // and arguments.
        return dispatch(charlie, args);
    }
}
