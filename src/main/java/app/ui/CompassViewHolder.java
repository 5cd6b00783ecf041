/*
 * Binds a glucose compass screen: the constructor finds every child view under a root view, fails
 * fast with a message if any is missing, and keeps them in final fields. bind sends a presenter to
 * the private dispatch method, whose switch picks a case from the id modulo a value returned by
 * ShiftSource. The presenter case sets the reading and unit texts, tints the ring, circle, arrows
 * and shadows, and moves eight guidelines to scale and offset the inner circle and pointer. It
 * then animates the pointer toward the presenter's angle. The auto-size case sets uniform text
 * auto-sizing with a density-based minimum. The fields are set once and read on every bind.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.TextViewCompat;

import com.fendaria.follow.region1.mgdl.R;
import com.fendaria.glucose.ext.compass.InnerCircleView;

/**
 * Owns one inflated compass layout; each field is a child view resolved in the constructor and
 * restyled on each bind.
 */
public final class CompassViewHolder {
    /**
     * Pointer view whose layered background is swapped for the arrow count and whose rotation is
     * animated on bind.
     */
    public final View compassPointer;
    public final TextView egvUnitsText;
    public final TextView egvText;
    public final View innerRing;
    public final InnerCircleView innerCircleBackground;
    public final View innerCircleShadow;
    public final View compassPointerShadow;
    /**
     * These four guidelines frame the inner circle; bind sets them to a centered margin plus the
     * presenter's inner offsets.
     */
    public final Guideline innerLeftGuideline;
    public final Guideline innerRightGuideline;
    public final Guideline innerTopGuideline;
    public final Guideline innerBottomGuideline;
    /**
     * These four guidelines frame the pointer area; bind sets them the same way using the outer
     * scale and offsets.
     */
    public final Guideline outerLeftGuideline;
    public final Guideline outerRightGuideline;
    public final Guideline outerTopGuideline;
    public final Guideline outerBottomGuideline;
    /**
     * Lower edge of the reading text; bind moves it to 0.55 when a unit label is shown and to 0.6
     * when it is hidden.
     */
    public final Guideline egvTextGuidelineBottom;

    /**
     * Resolves each child once, in layout order; every lookup is checked before it is cast and
     * stored, so a missing id throws here and never leaves a null field.
     */
    public CompassViewHolder(View rootView) {
        // Each seed is a fresh value from SeedSource; the failure message for a null root is built
        // from the two seeds.
        int seed = SeedSource.next();
        int seed2 = SeedSource.next();
        // The root is checked before any findViewById call, so a null root fails with this message
        // rather than inside the lookups.
        Preconditions2.requireStateNonNull(rootView,
                TextDecoder.decode("", (short) (~-4822 & seed | ~seed & ~0x12d5),
                (short) ((seed2 | 0xffffcf14) & (~seed2 | ~-12524))));
        // Each child below follows one pattern: look it up by id, build a failure message from
        // seed-derived keys, require non-null, then assign.
        View pointerView = rootView.findViewById(R.id.compassPointer);
        int seed3 = MaskSource.next();
        Preconditions2.requireNonNullWithMessage(pointerView,
                KeyTable.decode("",
                (short) ((seed3 | 0x2d72) & (~seed3 | ~11634))));
        compassPointer = pointerView;
        View unitsView = rootView.findViewById(R.id.textViewEGVUnits);
        int seed4 = SeedSource.next();
        // The expression (s | c) & (~s | ~c) equals s XOR c, so the key is the seed XORed with the
        // constant and truncated to 16 bits.
        short key = (short) ((seed4 | 0xffffa681) & (~seed4 | ~-22911));
        int seed5 = SeedSource.next();
        short key2 = (short) (~-29171 & seed5 | ~seed5 & ~0x71f2);
        // The code array is sized to the source length; index counts the code points written, so
        // the String later takes exactly that many.
        int[] codes = new int[""
                .length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextCode();
            CharDecoder decoder = CharDecoder.forCode(ch);
            int code = decoder.step(ch);
            // sum starts at key and this loop adds index without using +: XOR gives the bitwise
            // sum and the AND shifted left carries. For example, sum 5 and carry 3 go to 6 and 2,
            // then 4 and 4, then 0 and 8, then 8 and 0, which ends at 8.
            int sum = key;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The same carry loop adds the stepped code into sum, so sum becomes key + index +
            // code.
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            // The decoded code point for this position is sum minus the second key, passed through
            // the decoder's emit step.
            codes[index] = decoder.emit(sum - key2);
            // Carry loop that adds 1 to index; it runs until no carry remains, so index ends one
            // higher.
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        // Only the first index entries become the message, which is used only if the units view
        // was not found.
        Preconditions2.requireNonNullWithMessage(unitsView, new String(codes, 0, index));
        // The cast throws ClassCastException if the id resolves to a view that is not a TextView.
        egvUnitsText = (TextView) unitsView;
        View egvView = rootView.findViewById(R.id.textViewEGV);
        int seed6 = SaltSource.next();
        Preconditions2.requireNonNullWithMessage(egvView,
                StringDecoder.decode("",
                (short) ((seed6 | 0xffff91e1) & (~seed6 | ~-28191)), (short) (SaltSource.next() ^ 0xffff8989)));
        egvText = (TextView) egvView;
        View ringView = rootView.findViewById(R.id.innerRing);
        int seed7 = ShiftSource.next();
        Preconditions2.requireNonNullWithMessage(ringView,
                LabelDecoder.decode("",
                (short) (~24380 & seed7 | ~seed7 & 0x5f3c)));
        innerRing = ringView;
        View circleView = rootView.findViewById(R.id.innerCircleBackground);
        int seed8 = OffsetSource.next();
        int seed9 = OffsetSource.next();
        Preconditions2.requireNonNullWithMessage(circleView,
                NameDecoder.decode("",
                (short) ((seed8 | 0xfffff979) & (~seed8 | ~-1671)), (short) ((seed9 | 0xfffff0e0) & (~seed9 | ~-3872))));
        innerCircleBackground = (InnerCircleView) circleView;
        View shadowView = rootView.findViewById(R.id.innerCircleShadow);
        Preconditions2.requireNonNullWithMessage(shadowView,
                MessageDecoder.decode("",
                (short) (NoiseSource.next() ^ 0x2f80)));
        innerCircleShadow = shadowView;
        View pointerShadowView = rootView.findViewById(R.id.compassPointerShadow);
        short key3 = (short) (TweakSource.next() ^ 0x51da);
        int[] codes2 = new int[""
                .length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextCode();
            CharDecoder decoder = CharDecoder.forCode(ch);
            // The per-position key is key3 XOR the index, so the subtracted offset changes with
            // every character.
            codes2[index2] = decoder.emit(decoder.step(ch) - (key3 ^ index2));
            index2++;
        }
        Preconditions2.requireNonNullWithMessage(pointerShadowView, new String(codes2, 0, index2));
        compassPointerShadow = pointerShadowView;
        View innerLeftView = rootView.findViewById(R.id.innerLeftGuideline);
        int seed10 = PadSource.next();
        int seed11 = PadSource.next();
        Preconditions2.requireNonNullWithMessage(innerLeftView,
                StringDecoder.unscramble("",
                (short) ((seed10 | 0xffff8512) & (~seed10 | ~-31470)), (short) (~-2927 & seed11 | ~seed11 & ~0xb6e)));
        innerLeftGuideline = (Guideline) innerLeftView;
        View innerRightView = rootView.findViewById(R.id.innerRightGuideline);
        int seed12 = SeedSource.next();
        short key4 = (short) ((seed12 | 0xffffd157) & (~seed12 | ~-11945));
        int[] codes3 = new int[""
                .length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.nextCode();
            CharDecoder decoder = CharDecoder.forCode(ch);
            int code = decoder.step(ch);
            short[] keys = KeyTable.keys;
            // The table key cycles through KeyTable.keys by index modulo the table length.
            short tableKey = keys[index3 % keys.length];
            // Starting both sum and carry at key4 makes the loop compute key4 + key4.
            int sum = key4;
            int carry = key4;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Because + binds tighter than ^, this is tableKey XOR (doubled key plus index).
            int mixed = tableKey ^ sum + index3;
            // The expression (a & b) + (a | b) equals a + b, so the emitted value is mixed + code.
            codes3[index3] = decoder.emit((mixed & code) + (mixed | code));
            index3++;
        }
        Preconditions2.requireNonNullWithMessage(innerRightView, new String(codes3, 0, index3));
        innerRightGuideline = (Guideline) innerRightView;
        View innerTopView = rootView.findViewById(R.id.innerTopGuideline);
        int seed13 = OffsetSource.next();
        Preconditions2.requireNonNullWithMessage(innerTopView,
                KeyTable.unmask("",
                (short) (~-27918 & seed13 | ~seed13 & ~0x6d0d)));
        innerTopGuideline = (Guideline) innerTopView;
        View innerBottomView = rootView.findViewById(R.id.innerBottomGuideline);
        short key5 = (short) (SeedSource.next() ^ 0xffffda7d);
        int seed14 = SeedSource.next();
        short key6 = (short) (~-5622 & seed14 | ~seed14 & ~0x15f5);
        int[] codes4 = new int[""
                .length()];
        CharCursor cursor4 = new CharCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int ch = cursor4.nextCode();
            CharDecoder decoder = CharDecoder.forCode(ch);
            int code = decoder.step(ch);
            int product = index4 * key6;
            // The expression (p | k) & (~p | ~k) is p XOR k, so each code has (index * key6) XOR
            // key5 subtracted from it.
            codes4[index4] = decoder.emit(code - ((product | key5) & (~product | ~key5)));
            int increment = 1;
            while (increment != 0) {
                int partial = index4 ^ increment;
                increment = (index4 & increment) << 1;
                index4 = partial;
            }
        }
        Preconditions2.requireNonNullWithMessage(innerBottomView, new String(codes4, 0, index4));
        innerBottomGuideline = (Guideline) innerBottomView;
        View outerLeftView = rootView.findViewById(R.id.outerLeftGuideline);
        short key7 = (short) (ShiftSource.next() ^ 0x51f);
        int seed15 = ShiftSource.next();
        short key8 = (short) ((seed15 | 0x3403) & (~seed15 | ~13315));
        int[] codes5 = new int[""
                .length()];
        CharCursor cursor5 = new CharCursor("");
        int index5 = 0;
        while (cursor5.hasNext()) {
            int ch = cursor5.nextCode();
            CharDecoder decoder = CharDecoder.forCode(ch);
            // Subtracts both the indexed first key and the second key from each stepped code.
            codes5[index5] = decoder.emit(decoder.step(ch) - (key7 + index5) - key8);
            index5++;
        }
        Preconditions2.requireNonNullWithMessage(outerLeftView, new String(codes5, 0, index5));
        outerLeftGuideline = (Guideline) outerLeftView;
        View outerRightView = rootView.findViewById(R.id.outerRightGuideline);
        short key9 = (short) (NoiseSource.next() ^ 0x3111);
        int[] codes6 = new int[""
                .length()];
        CharCursor cursor6 = new CharCursor("");
        int index6 = 0;
        while (cursor6.hasNext()) {
            int ch = cursor6.nextCode();
            CharDecoder decoder = CharDecoder.forCode(ch);
            int code = decoder.step(ch);
            short[] keys = KeyTable.keys;
            short tableKey = keys[index6 % keys.length];
            // (k & i) + (k | i) is k + i, and the next line's ~a & b | ~b & a is a XOR b, so the
            // code loses (key9 + index) XOR the table key.
            int offset = (key9 & index6) + (key9 | index6);
            codes6[index6] = decoder.emit(code - (~offset & tableKey | ~tableKey & offset));
            int increment = 1;
            while (increment != 0) {
                int partial = index6 ^ increment;
                increment = (index6 & increment) << 1;
                index6 = partial;
            }
        }
        Preconditions2.requireNonNullWithMessage(outerRightView, new String(codes6, 0, index6));
        outerRightGuideline = (Guideline) outerRightView;
        View outerTopView = rootView.findViewById(R.id.outerTopGuideline);
        int seed16 = PadSource.next();
        short key10 = (short) (~-283 & seed16 | ~seed16 & ~0x11a);
        int[] codes7 = new int[""
                .length()];
        CharCursor cursor7 = new CharCursor("");
        int index7 = 0;
        while (cursor7.hasNext()) {
            int ch = cursor7.nextCode();
            CharDecoder decoder = CharDecoder.forCode(ch);
            int code = decoder.step(ch);
            // Doubles key10 with the carry loop; the index is then added and the loop below adds
            // the code.
            int sum = key10;
            int carry = key10;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int total = sum + index7;
            while (code != 0) {
                int partial = total ^ code;
                code = (total & code) << 1;
                total = partial;
            }
            codes7[index7] = decoder.emit(total);
            int increment = 1;
            while (increment != 0) {
                int partial = index7 ^ increment;
                increment = (index7 & increment) << 1;
                index7 = partial;
            }
        }
        Preconditions2.requireNonNullWithMessage(outerTopView, new String(codes7, 0, index7));
        outerTopGuideline = (Guideline) outerTopView;
        View outerBottomView = rootView.findViewById(R.id.outerBottomGuideline);
        int seed17 = ShiftSource.next();
        short key11 = (short) ((seed17 | 0x3f5e) & (~seed17 | ~16222));
        int seed18 = ShiftSource.next();
        short key12 = (short) (~14336 & seed18 | ~seed18 & 0x3800);
        int[] codes8 = new int["".length()];
        CharCursor cursor8 = new CharCursor("");
        int index8 = 0;
        while (cursor8.hasNext()) {
            int ch = cursor8.nextCode();
            CharDecoder decoder = CharDecoder.forCode(ch);
            int code = decoder.step(ch);
            int sum = key11;
            int carry = index8;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Emits key11 + index (from the carry loop) + code + key12.
            codes8[index8] = decoder.emit(sum + code + key12);
            int increment = 1;
            while (increment != 0) {
                int partial = index8 ^ increment;
                increment = (index8 & increment) << 1;
                index8 = partial;
            }
        }
        Preconditions2.requireNonNullWithMessage(outerBottomView, new String(codes8, 0, index8));
        outerBottomGuideline = (Guideline) outerBottomView;
        View egvGuidelineView = rootView.findViewById(R.id.egvTextViewGuidelineBottom);
        short key13 = (short) (TweakSource.next() ^ 0x463f);
        int[] codes9 = new int["".length()];
        CharCursor cursor9 = new CharCursor("");
        int index9 = 0;
        while (cursor9.hasNext()) {
            int ch = cursor9.nextCode();
            CharDecoder decoder = CharDecoder.forCode(ch);
            int code = decoder.step(ch);
            // (k & k) + (k | k) is 2k, and the carry loop then adds k again, so sum is three times
            // key13.
            int sum = (key13 & key13) + (key13 | key13);
            int carry = key13;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Subtracts sum + index from each code, since (s & i) + (s | i) is s + i.
            codes9[index9] = decoder.emit(code - ((sum & index9) + (sum | index9)));
            // (i & 1) + (i | 1) equals i + 1, so this advances the index by one.
            index9 = (index9 & 1) + (index9 | 1);
        }
        Preconditions2.requireNonNullWithMessage(egvGuidelineView, new String(codes9, 0, index9));
        egvTextGuidelineBottom = (Guideline) egvGuidelineView;
    }

    /**
     * Static entry that asks dispatchStatic for the pointer with a fixed id; the returned value
     * depends on which case that id selects.
     */
    public static final View accessCompassPointer(CompassViewHolder holder) {
        return (View) dispatchStatic(341362, holder);
    }

    /**
     * Routes the text view and its maximum size through dispatch with a fixed id; bind calls this
     * for both the reading and the unit text.
     */
    private final void applyAutoSizeText(TextView view, float maxTextSize) {
        dispatch(86424, view, maxTextSize);
    }

    // The call id modulo the source value selects the case to run.
    private Object dispatch(int id, Object... args) {
        // A case runs only when the remainder matches its label; any other remainder returns null
        // without touching the views.
        switch (id % (0x119c49ba ^ ShiftSource.next())) {
            case 1:
                {
                    // Presenter case: reads every value from the presenter and applies them to the
                    // held views in one pass.
                    CompassPresenter presenter = (CompassPresenter) args[0];
                    int seed = SeedSource.next();
                    short key = (short) ((seed | 0xffffcdbb) & (~seed | ~-12869));
                    int seed2 = SeedSource.next();
                    short key2 = (short) ((seed2 | 0xffff9d3f) & (~seed2 | ~-25281));
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextCode();
                        CharDecoder decoder = CharDecoder.forCode(ch);
                        int code = decoder.step(ch);
                        short[] keys = KeyTable.keys;
                        short tableKey = keys[index % keys.length];
                        int product = index * key2;
                        codes[index] = decoder.emit(code - (tableKey ^ (product & key) + (product | key)));
                        int increment = 1;
                        while (increment != 0) {
                            int partial = index ^ increment;
                            increment = (index & increment) << 1;
                            index = partial;
                        }
                    }
                    // Fails with the built message if the presenter is null, before any view is
                    // changed.
                    Preconditions2.requireStateNonNull(presenter, new String(codes, 0, index));
                    egvText.setText(presenter.getEgvText());
                    egvText.setTextColor(presenter.getEgvTextColor());
                    // A null units text hides the label with GONE, so it takes no space, and lets
                    // the reading text extend lower.
                    if (presenter.getUnitsText() != null) {
                        egvUnitsText.setVisibility(View.VISIBLE);
                        egvUnitsText.setText(presenter.getUnitsText());
                        egvTextGuidelineBottom.setGuidelinePercent(0.55F);
                    } else {
                        egvUnitsText.setVisibility(View.GONE);
                        egvTextGuidelineBottom.setGuidelinePercent(0.6F);
                    }
                    // The unit color is set on both branches, including when the label is hidden.
                    egvUnitsText.setTextColor(presenter.getUnitsTextColor());
                    // The presenter sizes are the auto-size maximums; the minimum is fixed in the
                    // auto-size case.
                    applyAutoSizeText(egvText, presenter.getEgvTextSize());
                    applyAutoSizeText(egvUnitsText, presenter.getUnitsTextSize());
                    // SRC_IN keeps each drawable's shape and replaces its color with the filter
                    // color, which tints every layer set below.
                    PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                    Drawable background = this.innerRing.getBackground();
                    int seed3 = MaskSource.next();
                    Preconditions2.requireNonNullWithMessage(background,
                            KeyTable.decode("",
                            (short) ((seed3 | 0x476e) & (~seed3 | ~18286))));
                    // The ring background is checked first, because setColorFilter on a missing
                    // background would fail.
                    background.setColorFilter(new PorterDuffColorFilter(presenter.getInnerRingColor(), mode));
                    Drawable background1 = innerCircleBackground.getBackground();
                    int seed4 = NoiseSource.next();
                    int seed5 = NoiseSource.next();
                    Preconditions2.requireNonNullWithMessage(background1,
                            SymbolDecoder.decode("",
                            (short) (~7162 & seed4 | ~seed4 & 0x1bfa), (short) ((seed5 | 0x3d6d) & (~seed5 | ~15725))));
                    background1.setColorFilter(new PorterDuffColorFilter(presenter.getInnerCircleColor(), mode));
                    // The arrow count selects one of three pointer drawables: exactly 1, more than
                    // 1, or anything else including 0 and negatives.
                    int arrowCount = presenter.getArrowCount();
                    int seed6 = TweakSource.next();
                    short key3 = (short) (~27691 & seed6 | ~seed6 & 0x6c2b);
                    int seed7 = TweakSource.next();
                    short key4 = (short) (~4090 & seed7 | ~seed7 & 0xffa);
                    int[] codes2 = new int[""
                            .length()];
                    CharCursor cursor2 = new CharCursor("");
                    int index2 = 0;
                    while (cursor2.hasNext()) {
                        int ch = cursor2.nextCode();
                        CharDecoder decoder = CharDecoder.forCode(ch);
                        int value = decoder.step(ch) - ((key3 & index2) + (key3 | index2));
                        int carry = key4;
                        while (carry != 0) {
                            int partial = value ^ carry;
                            carry = (value & carry) << 1;
                            value = partial;
                        }
                        codes2[index2] = decoder.emit(value);
                        index2++;
                    }
                    // One message is built before the branches and shared by all three, thrown if
                    // the new pointer background is null.
                    String castMessage = new String(codes2, 0, index2);
                    if (arrowCount == 1) {
                        // Setting the resource replaces the background, so the layers looked up
                        // next belong to this drawable.
                        compassPointer.setBackgroundResource(R.drawable.fendaria_glucose_compass_one_arrows_svg);
                        Drawable pointerBackground = compassPointer.getBackground();
                        if (pointerBackground == null) {
                            throw new KeyWrapException(castMessage);
                        }
                        // The cast assumes the pointer drawable is a layer list; its layers are
                        // found by id and tinted one by one.
                        LayerDrawable layers = (LayerDrawable) pointerBackground;
                        Drawable singleArrow = layers.findDrawableByLayerId(R.id.singleArrow);
                        int seed8 = MaskSource.next();
                        short key5 = (short) (~28211 & seed8 | ~seed8 & 0x6e33);
                        int[] codes3 = new int[""
                                .length()];
                        CharCursor cursor3 = new CharCursor("");
                        int index3 = 0;
                        while (cursor3.hasNext()) {
                            int ch = cursor3.nextCode();
                            CharDecoder decoder = CharDecoder.forCode(ch);
                            int code = decoder.step(ch);
                            // (k & k) + (k | k) is 2k and the loop adds k again, so sum is 3 *
                            // key5; the index and then the code are added to it.
                            int sum = (key5 & key5) + (key5 | key5);
                            int carry = key5;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int total = sum + index3;
                            while (code != 0) {
                                int partial = total ^ code;
                                code = (total & code) << 1;
                                total = partial;
                            }
                            codes3[index3] = decoder.emit(total);
                            // Advances index3 by one, since (i & 1) + (i | 1) equals i + 1.
                            index3 = (index3 & 1) + (index3 | 1);
                        }
                        Preconditions2.requireNonNullWithMessage(singleArrow, new String(codes3, 0, index3));
                        singleArrow.setColorFilter(new PorterDuffColorFilter(presenter.getSingleArrowColor(), mode));
                        Drawable magGlass = layers.findDrawableByLayerId(R.id.magGlass1);
                        short key6 = (short) (SeedSource.next() ^ 0xffff9848);
                        int seed9 = SeedSource.next();
                        short key7 = (short) (~-29460 & seed9 | ~seed9 & ~0x7313);
                        int[] codes4 = new int[""
                                .length()];
                        CharCursor cursor4 = new CharCursor("");
                        int index4 = 0;
                        while (cursor4.hasNext()) {
                            int ch = cursor4.nextCode();
                            CharDecoder decoder = CharDecoder.forCode(ch);
                            int code = decoder.step(ch);
                            int product = index4 * key7;
                            // ~a & b | ~b & a is a XOR b, so mixed is (index * key7) XOR key6; the
                            // next line adds it to the code.
                            int mixed = ~key6 & product | ~product & key6;
                            codes4[index4] = decoder.emit((mixed & code) + (mixed | code));
                            int increment = 1;
                            while (increment != 0) {
                                int partial = index4 ^ increment;
                                increment = (index4 & increment) << 1;
                                index4 = partial;
                            }
                        }
                        Preconditions2.requireNonNullWithMessage(magGlass, new String(codes4, 0, index4));
                        magGlass.setColorFilter(new PorterDuffColorFilter(presenter.getMagGlassColor(), mode));
                    } else if (presenter.getArrowCount() > 1) {
                        compassPointer.setBackgroundResource(R.drawable.fendaria_glucose_compass_two_arrows_svg);
                        Drawable pointerBackground = compassPointer.getBackground();
                        if (pointerBackground == null) {
                            throw new KeyWrapException(castMessage);
                        }
                        LayerDrawable layers = (LayerDrawable) pointerBackground;
                        Drawable innerArrow = layers.findDrawableByLayerId(R.id.innerArrow);
                        Preconditions2.requireNonNullWithMessage(innerArrow,
                                MessageDecoder.decode("",
                                (short) (TweakSource.next() ^ 0x6d73)));
                        innerArrow.setColorFilter(new PorterDuffColorFilter(presenter.getInnerArrowColor(), mode));
                        Drawable outerArrow = layers.findDrawableByLayerId(R.id.outerArrow);
                        int seed8 = ShiftSource.next();
                        Preconditions2.requireNonNullWithMessage(outerArrow,
                                StringDecoder.unmask("",
                                (short) ((seed8 | 0x5d56) & (~seed8 | ~23894))));
                        outerArrow.setColorFilter(new PorterDuffColorFilter(presenter.getOuterArrowColor(), mode));
                        Drawable magGlass = layers.findDrawableByLayerId(R.id.magGlass2);
                        int seed9 = TweakSource.next();
                        short key5 = (short) (~28285 & seed9 | ~seed9 & 0x6e7d);
                        short key6 = (short) (TweakSource.next() ^ 0x5709);
                        int[] codes3 = new int[""
                                .length()];
                        CharCursor cursor3 = new CharCursor("");
                        int index3 = 0;
                        while (cursor3.hasNext()) {
                            int ch = cursor3.nextCode();
                            CharDecoder decoder = CharDecoder.forCode(ch);
                            int code = decoder.step(ch);
                            short[] keys = KeyTable.keys;
                            short tableKey = keys[index3 % keys.length];
                            int sum = key5;
                            int carry = key5;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // With + ahead of ^, total starts at tableKey XOR (2 * key5 + index *
                            // key6), and the loop adds the code.
                            int total = tableKey ^ sum + index3 * key6;
                            while (code != 0) {
                                int partial = total ^ code;
                                code = (total & code) << 1;
                                total = partial;
                            }
                            codes3[index3] = decoder.emit(total);
                            int increment = 1;
                            while (increment != 0) {
                                int partial = index3 ^ increment;
                                increment = (index3 & increment) << 1;
                                index3 = partial;
                            }
                        }
                        Preconditions2.requireNonNullWithMessage(magGlass, new String(codes3, 0, index3));
                        magGlass.setColorFilter(new PorterDuffColorFilter(presenter.getMagGlassColor(), mode));
                    } else {
                        // With no arrows, only the magnifier layer is tinted.
                        compassPointer.setBackgroundResource(R.drawable.fendaria_glucose_compass_no_arrows_svg);
                        Drawable pointerBackground = compassPointer.getBackground();
                        if (pointerBackground == null) {
                            throw new KeyWrapException(castMessage);
                        }
                        Drawable magGlass = ((LayerDrawable) pointerBackground).findDrawableByLayerId(R.id.magGlass3);
                        int seed8 = TweakSource.next();
                        short key5 = (short) ((seed8 | 0x16ae) & (~seed8 | ~5806));
                        int[] codes3 = new int[""
                                .length()];
                        CharCursor cursor3 = new CharCursor("");
                        int index3 = 0;
                        while (cursor3.hasNext()) {
                            int ch = cursor3.nextCode();
                            CharDecoder decoder = CharDecoder.forCode(ch);
                            int code = decoder.step(ch);
                            short[] keys = KeyTable.keys;
                            short tableKey = keys[index3 % keys.length];
                            // sum is 2 * key5 plus the index; it is XORed with the table key and
                            // the code is then added.
                            int sum = key5 + key5;
                            int carry = index3;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int mixed = ~sum & tableKey | ~tableKey & sum;
                            while (code != 0) {
                                int partial = mixed ^ code;
                                code = (mixed & code) << 1;
                                mixed = partial;
                            }
                            codes3[index3] = decoder.emit(mixed);
                            index3++;
                        }
                        Preconditions2.requireNonNullWithMessage(magGlass, new String(codes3, 0, index3));
                        magGlass.setColorFilter(new PorterDuffColorFilter(presenter.getMagGlassColor(), mode));
                    }
                    // mutate gives this view its own drawable state, so recoloring the gradient
                    // does not change other views that share the resource.
                    Drawable innerShadowDrawable = this.innerCircleShadow.getBackground().mutate();
                    short shadowKey = (short) (NoiseSource.next() ^ 0x11d);
                    int[] codes5 = new int[""
                            .length()];
                    CharCursor cursor5 = new CharCursor("");
                    int index5 = 0;
                    while (cursor5.hasNext()) {
                        int ch = cursor5.nextCode();
                        CharDecoder decoder = CharDecoder.forCode(ch);
                        // Subtracts 2 * shadowKey + index from each code point.
                        codes5[index5] = decoder.emit(decoder.step(ch) - (shadowKey + shadowKey + index5));
                        index5++;
                    }
                    String gradientMessage = new String(codes5, 0, index5);
                    if (innerShadowDrawable == null) {
                        throw new KeyWrapException(gradientMessage);
                    }
                    GradientDrawable innerShadow = (GradientDrawable) innerShadowDrawable;
                    // The two-stop gradient runs from the shadow color to 0, a fully transparent
                    // color.
                    innerShadow.setColors(new int[]{presenter.getInnerShadowColor(), 0});
                    this.innerCircleShadow.setBackground(innerShadow);
                    // The pointer shadow gets the same treatment, with its own color, and reuses
                    // the same message.
                    Drawable pointerShadowDrawable = compassPointerShadow.getBackground().mutate();
                    if (pointerShadowDrawable == null) {
                        throw new KeyWrapException(gradientMessage);
                    }
                    GradientDrawable pointerShadow = (GradientDrawable) pointerShadowDrawable;
                    pointerShadow.setColors(new int[]{presenter.getPointerShadowColor(), 0});
                    compassPointerShadow.setBackground(pointerShadow);
                    // Scale 1 gives an inner size of 0.59 and an outer size of two thirds of the
                    // parent, as fractions.
                    double innerSize = presenter.getInnerScale() * 0.59;
                    double outerSize = presenter.getOuterScale() * 0.6666666666666666;
                    double one = 1;
                    // Each margin centers its box: inner scale 1 gives (1 - 0.59) / 2 = 0.205, so
                    // top and left sit at 0.205 and bottom and right at 0.795 before offsets.
                    double innerMargin = (one - innerSize) / 2.0;
                    double outerMargin = (one - outerSize) / 2.0;
                    Guideline innerBottom = this.innerBottomGuideline;
                    float innerEnd = (float) (one - innerMargin);
                    // Offsets are added to both edges, so they move the box without resizing it;
                    // values outside 0 to 1 can push guidelines off the parent.
                    innerBottom.setGuidelinePercent(presenter.getInnerOffsetY() + innerEnd);
                    Guideline innerTop = this.innerTopGuideline;
                    float innerStart = (float) innerMargin;
                    innerTop.setGuidelinePercent(presenter.getInnerOffsetY() + innerStart);
                    this.innerLeftGuideline.setGuidelinePercent(innerStart + presenter.getInnerOffsetX());
                    this.innerRightGuideline.setGuidelinePercent(innerEnd + presenter.getInnerOffsetX());
                    Guideline outerBottom = this.outerBottomGuideline;
                    float outerEnd = (float) (one - outerMargin);
                    // Outer scale 1 gives margin (1 - 0.6667) / 2 ≈ 0.1667, so the outer edges
                    // fall near 0.1667 and 0.8333 plus the outer offsets.
                    outerBottom.setGuidelinePercent(presenter.getOuterOffsetY() + outerEnd);
                    Guideline outerTop = this.outerTopGuideline;
                    float outerStart = (float) outerMargin;
                    outerTop.setGuidelinePercent(presenter.getOuterOffsetY() + outerStart);
                    outerLeftGuideline.setGuidelinePercent(outerStart + presenter.getOuterOffsetX());
                    this.outerRightGuideline.setGuidelinePercent(outerEnd + presenter.getOuterOffsetX());
                    float innerScale = presenter.getInnerScale();
                    float maxScale = 1;
                    // A shadow is hidden only when its scale is at most 1 and both offsets are
                    // exactly zero; any enlargement or shift shows it.
                    if (innerScale <= maxScale && presenter.getInnerOffsetX() == 0.0F && presenter.getInnerOffsetY() == 0.0F) {
                        this.innerCircleShadow.setVisibility(View.GONE);
                    } else {
                        this.innerCircleShadow.setVisibility(View.VISIBLE);
                    }
                    if (presenter.getOuterScale() <= maxScale && presenter.getOuterOffsetX() == 0.0F && presenter.getOuterOffsetY() == 0.0F) {
                        compassPointerShadow.setVisibility(View.GONE);
                    } else {
                        compassPointerShadow.setVisibility(View.VISIBLE);
                    }
                    // The angle is in radians and is negated into degrees, so angle π/2 targets
                    // -90°; the change is measured from the view's current rotation.
                    float targetRotation = (float) (Math.toDegrees(presenter.getAngle()) * -1.0F);
                    float rotationDelta = targetRotation - compassPointer.getRotation();
                    // The animation runs from 0 to the change, about the view's own center (type 1
                    // is relative to self, 0.5 by 0.5). At rotation 0 and target -90 it turns
                    // -90°.
                    RotateAnimation animation = new RotateAnimation(0.0F, rotationDelta, 1, 0.5F, 1, 0.5F);
                    animation.setInterpolator(new AccelerateInterpolator());
                    animation.setDuration(750L);
                    animation.setFillEnabled(true);
                    // Fill-after holds the end pose once the animation stops; the view's rotation
                    // property itself is left unchanged here.
                    animation.setFillAfter(true);
                    // The listener receives the target rotation, so the end state can be tied to
                    // that angle once the animation ends.
                    animation.setAnimationListener(new RotationResetListener(this, targetRotation));
                    compassPointer.startAnimation(animation);
                    break;
                }
            case 4:
                {
                    // Auto-size case: args hold the text view and its maximum size in pixels, as a
                    // boxed Float.
                    TextView textView = (TextView) args[0];
                    float floatValue = (Float) args[1];
                    // The minimum is 12 scaled by screen density, so density 2.0 gives 24 px.
                    Number number = 12;
                    Resources resources = compassPointer.getResources();
                    int seed = ShiftSource.next();
                    Preconditions2.requireNonNullWithMessage(resources,
                            KeyTable.unscramble("", (short) ((seed | 0x1348) & (~seed | ~4936))));
                    float density = resources.getDisplayMetrics().density;
                    int minSize = (int) (number.floatValue() * density);
                    int maxSize = (int) floatValue;
                    // If the minimum is not below the maximum, (m & 1) + (1 | m) gives m + 1 as
                    // the maximum. With minimum 24 and maximum 20 the range becomes 24 to 25, so
                    // the maximum stays above the minimum. The step is 1 and unit 0 is pixels.
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, minSize,
                            minSize >= maxSize ? (minSize & 1) + (1 | minSize) : maxSize, 1,
                            0);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    /**
     * Static counterpart of dispatch that uses the same modulus on a fresh ShiftSource value.
     */
    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x119c49ba ^ ShiftSource.next())) {
            case 3:
                // Returns the first argument's pointer view; every other remainder returns null.
                return ((CompassViewHolder) args[0]).compassPointer;
            default:
                return null;
        }
    }

    /**
     * Main entry for redrawing: hands the presenter to dispatch with a fixed id.
     */
    public final void bind(CompassPresenter presenter) {
        dispatch(233335, presenter);
    }

    /**
     * Lets callers reach dispatch with any id; ids whose remainder matches no case return null and
     * do nothing.
     */
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
