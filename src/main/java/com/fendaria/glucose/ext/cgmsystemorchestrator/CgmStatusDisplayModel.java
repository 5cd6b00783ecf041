/*
 * Holds every setting the status view displays, read once from the view's styled XML attributes.
 * The constructor gets a TypedArray by reflectively invoking a two-argument method on the context
 * with the attribute set and the styleable index array. It then reads icon, primary text,
 * secondary text, subtitle and button values in turn, each falling back to a resource default when
 * absent. Four times it also reflectively fetches a Resources object from the context to resolve
 * default dimensions. The TypedArray is recycled at the end, so all reading happens inside the
 * constructor, and the public fields and getters serve afterwards.
 */
package com.fendaria.glucose.ext.cgmsystemorchestrator;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.ui.ReflectiveSingletons;
import app.ui.SeedSource;
import app.ui.SwimLaneConstants;
import app.ui.Preconditions2;
import app.ui.Constants;
import app.ui.IntSourceB;
import app.ui.ReflectHelper;
import app.ui.IntSource;
import app.ui.CharDecoder;
import app.ui.IntSourceB2;
import app.ui.CharCursor;
import app.ui.KeyTable;
import app.ui.StreamCodec;
import app.ui.IntSourceF;
import app.ui.ColorResolver;
import app.ui.RandomSource;

import com.fendaria.follow.region1.mgdl.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class CgmStatusDisplayModel {
    /**
     * Resource id of the icon drawable; defaults to the warning drawable when the attribute is
     * missing.
     */
    public int iconResId;
    public boolean iconVisible;
    /**
     * Pixel size from index 17, defaulting to the status display text dimension.
     */
    public int textSize;
    /**
     * Text fields are never null after construction: a missing string attribute becomes an empty
     * string.
     */
    public CharSequence text;
    public int textColor;
    public boolean boldText;
    public int secondaryTextSize;
    public CharSequence secondaryText;
    public int secondaryTextColor;
    public boolean secondaryBold;
    public CharSequence subtitle;
    public int subtitleColor;
    /**
     * Read from index 5 with the button text default; getSubtitleTextSize returns this value.
     */
    public int buttonTextSize;
    public CharSequence buttonText;
    public boolean buttonBold;
    public int buttonTextColor;
    /**
     * Read from index 2 with the action button default; getButtonTextSize returns this value.
     */
    public int actionButtonTextSize;
    public boolean actionButtonBold;

    /**
     * Throws Throwable because any failure inside a reflective call is rethrown as its own cause;
     * context must be non-null.
     */
    public CgmStatusDisplayModel(Context context, AttributeSet attrs) throws Throwable {
        // Obfuscated strings are decoded one code point at a time
        short messageKey = (short) (Constants.seed() ^ 0x22f0);
        int[] messageCodes = new int["".length()];
        CharCursor messageCursor = new CharCursor("");
        int messageLength = 0;
        while (messageCursor.hasNext()) {
            int codePoint = messageCursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.read(codePoint);
            short[] keys = KeyTable.KEYS;
            // The table key cycles with the position, e.g. with a three-entry table position 5
            // uses entry 2, and is then XORed with twice the key plus the position.
            short tableKey = keys[messageLength % keys.length];
            messageCodes[messageLength] = decoder.write((tableKey ^ (messageKey + messageKey + messageLength)) + value);
            messageLength++;
        }
        Preconditions2.requireStateNonNull(context, new String(messageCodes, 0, messageLength));
        // The numeric indices read below are positions within this array, so its order fixes which
        // attribute each index means.
        int[] styleable = SwimLaneConstants.STYLEABLE;

        Class<?> receiverClass = Class.forName(KeyTable.decodeClassName("", (short) ~(IntSourceB2.seed() ^ 0x35ec)));
        Class<?>[] parameterTypes = new Class<?>[2];
        short typeKey = (short) (RandomSource.seed() ^ 0xffff9f77);
        short typeStep = (short) ~(RandomSource.seed() ^ 0x1bbd);
        int[] typeCodes = new int["".length()];
        CharCursor typeCursor = new CharCursor("");
        int typeLength = 0;
        while (typeCursor.hasNext()) {
            int codePoint = typeCursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            // Multiplication binds tighter than XOR, so this subtracts (position times step) XOR
            // key; e.g. position 2 with step 3 gives 6 XOR key.
            typeCodes[typeLength] = decoder.write(decoder.read(codePoint) - (typeLength * typeStep ^ typeKey));
            typeLength++;
        }
        parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
        // The second parameter type matches the styleable int array passed as the second argument.
        parameterTypes[1] = int[].class;
        // Argument order must match parameterTypes: attribute set first, styleable array second.
        Object[] arguments = {attrs, styleable};
        short nameKey = (short) (IntSource.seed() ^ 0x3ebd);
        short nameOffset = (short) (IntSource.seed() ^ 0x25cb);
        int[] nameCodes = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int codePoint = nameCursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            nameCodes[nameLength] = decoder.write(decoder.read(codePoint) - (nameKey + nameLength) - nameOffset);
            nameLength++;
        }
        // getMethod finds only public methods, including inherited ones; a missing name or
        // signature throws NoSuchMethodException.
        final Method lookupMethod = receiverClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
        Object styled;
        try {
            lookupMethod.setAccessible(true);
            styled = lookupMethod.invoke(context, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The reflective result must be a TypedArray; anything else throws ClassCastException
        // here.
        TypedArray a = (TypedArray) styled;
        // icon
        iconResId = a.getResourceId(14, R.drawable.fendaria_glucose_warning);
        iconVisible = a.getBoolean(9, false);
        text = a.getString(15);
        // getString returns null for an undefined attribute; the empty-string fallback keeps
        // getText from returning null.
        if (null == text) {
            text = "";
        }
        // The fallback color is resolved on every construction, even when index 16 is set, because
        // Java evaluates the argument first.
        textColor = a.getColor(16, ColorResolver.getColor(context, R.color.fendaria_glucose_normal_text));

        // A Resources object is fetched reflectively from the context through a no-argument
        // method, only to supply the default text size below.
        Class<?> textResourcesOwner = Class.forName(StreamCodec.decode("", (short) (SeedSource.seed() ^ 0xffff81aa)));
        final Method textResourcesMethod = textResourcesOwner.getMethod(
                KeyTable.decodeMethodName("", (short) (IntSourceF.seed() ^ 0x489)), new Class<?>[0]);
        Object textResources;
        try {
            textResourcesMethod.setAccessible(true);
            textResources = textResourcesMethod.invoke(context, new Object[0]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // getDimensionPixelSize converts the attribute to whole pixels; the default is already a
        // pixel size from the resources.
        textSize = a.getDimensionPixelSize(17,
                ((Resources) textResources).getDimensionPixelSize(R.dimen.fendaria_glucose_status_display_text_def));
        boldText = a.getBoolean(10, false);
        secondaryText = a.getString(11);
        if (null == secondaryText) {
            secondaryText = "";
        }
        secondaryTextColor = a.getColor(12, ColorResolver.getColor(context, R.color.fendaria_glucose_normal_text));

        short ownerKey = (short) (IntSourceB2.seed() ^ 0xffffa7ee);
        short ownerOffset = (short) ~(IntSourceB2.seed() ^ 0x7d56);
        int[] ownerCodes = new int["".length()];
        CharCursor ownerCursor = new CharCursor("");
        int ownerLength = 0;
        while (ownerCursor.hasNext()) {
            int codePoint = ownerCursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.read(codePoint);
            // Each code is the decoded value plus key, position and offset.
            ownerCodes[ownerLength] = decoder.write(ownerKey + ownerLength + value + ownerOffset);
            ownerLength++;
        }
        Class<?> secondaryResourcesOwner = Class.forName(new String(ownerCodes, 0, ownerLength));
        final Method secondaryResourcesMethod = secondaryResourcesOwner.getMethod(
                KeyTable.decodeAccessorName("", (short) ~(SeedSource.seed() ^ 0x11ac)), new Class<?>[0]);
        Object secondaryResources;
        try {
            secondaryResourcesMethod.setAccessible(true);
            secondaryResources = secondaryResourcesMethod.invoke(context, new Object[0]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // Secondary text falls back to the same default dimension as the primary text.
        secondaryTextSize = a.getDimensionPixelSize(13,
                ((Resources) secondaryResources).getDimensionPixelSize(R.dimen.fendaria_glucose_status_display_text_def));
        secondaryBold = a.getBoolean(8, false);
        subtitle = a.getString(3);
        if (subtitle == null) {
            subtitle = "";
        }
        // Subtitle and button text both default to the light blue color.
        subtitleColor = a.getColor(4, ColorResolver.getColor(context, R.color.fendaria_glucose_light_blue));

        Class<?> subtitleResourcesOwner = Class.forName(
                KeyTable.decodeTargetClassName("", (short) (IntSourceB.seed() ^ 0x6eda)));
        final Method subtitleResourcesMethod = subtitleResourcesOwner.getMethod(
                ReflectHelper.decode("", (short) (Constants.seed() ^ 0x532d), (short) (Constants.seed() ^ 0x1480)),
                new Class<?>[0]);
        Object subtitleResources;
        try {
            subtitleResourcesMethod.setAccessible(true);
            subtitleResources = subtitleResourcesMethod.invoke(context, new Object[0]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // Reads the button text size with its own default dimension, using the Resources fetched
        // just above.
        buttonTextSize = a.getDimensionPixelSize(5,
                ((Resources) subtitleResources).getDimensionPixelSize(R.dimen.fendaria_glucose_status_display_btn_text_def));
        buttonBold = a.getBoolean(7, false);
        // The button text index comes from a shared constant rather than a literal like the other
        // reads.
        buttonText = a.getString(SwimLaneConstants.BUTTON_TEXT_INDEX);
        if (null == buttonText) {
            buttonText = "";
        }
        a.getString(SwimLaneConstants.BUTTON_TEXT_INDEX);
        // button
        buttonTextColor = a.getColor(1, ColorResolver.getColor(context, R.color.fendaria_glucose_light_blue));

        Class<?> buttonResourcesOwner = Class.forName(
                KeyTable.decodeReceiverClassName("", (short) (IntSourceB2.seed() ^ 0xffffe39a)));
        final Method buttonResourcesMethod = buttonResourcesOwner.getMethod(
                ReflectiveSingletons.decodeTwoKeys("", (short) (RandomSource.seed() ^ 0xffffc942),
                        (short) ~(RandomSource.seed() ^ 0x7424)),
                new Class<?>[0]);
        Object buttonResources;
        try {
            buttonResourcesMethod.setAccessible(true);
            buttonResources = buttonResourcesMethod.invoke(context, new Object[0]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The action button size uses a separate default dimension from the button text size.
        actionButtonTextSize = a.getDimensionPixelSize(2,
                ((Resources) buttonResources).getDimensionPixelSize(
                        R.dimen.fendaria_glucose_status_display_action_btn_text_def));
        actionButtonBold = a.getBoolean(6, false);
        // Recycling returns the TypedArray for reuse, so no read may follow this line; any new
        // attribute must be read above it.
        a.recycle();
    }

    public final int getIconResId() {
        return iconResId;
    }

    public final boolean isIconVisible() {
        return iconVisible;
    }

    public final int getTextSize() {
        return textSize;
    }

    public final CharSequence getText() {
        return text;
    }

    public final int getTextColor() {
        return textColor;
    }

    public final boolean isBold() {
        return boldText;
    }

    public final int getSecondaryTextSize() {
        return secondaryTextSize;
    }

    public final CharSequence getSecondaryText() {
        return secondaryText;
    }

    public final int getSecondaryTextColor() {
        return secondaryTextColor;
    }

    public final boolean isSecondaryBold() {
        return secondaryBold;
    }

    /**
     * Returns buttonTextSize, the value read from index 5.
     */
    public final int getSubtitleTextSize() {
        return buttonTextSize;
    }

    public final CharSequence getSubtitle() {
        return subtitle;
    }

    public final int getSubtitleColor() {
        return subtitleColor;
    }

    public final boolean isButtonBold() {
        return buttonBold;
    }

    public final CharSequence getButtonText() {
        return buttonText;
    }

    /**
     * Returns actionButtonTextSize, the value read from index 2.
     */
    public final int getButtonTextSize() {
        return actionButtonTextSize;
    }

    public final int getButtonTextColor() {
        return buttonTextColor;
    }

    public final boolean isActionButtonBold() {
        return actionButtonBold;
    }
}
