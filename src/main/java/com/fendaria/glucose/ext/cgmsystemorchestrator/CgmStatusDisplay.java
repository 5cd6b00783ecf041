/*
 * Compound status view. Its constructor checks the context, builds a CgmStatusDisplayModel from
 * the XML attributes, gets a LayoutInflater by reflectively invoking a method on the context with
 * one decoded string argument, inflates the status contents into itself, wraps them in a
 * CgmStatusViewHolder and binds the model. The model must exist before updateView runs, and
 * updateView needs the presenter, so construction order matters. Changes to the public model
 * fields show only after another updateView call.
 */
package com.fendaria.glucose.ext.cgmsystemorchestrator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.ui.ReflectiveSingletons;
import app.ui.CgmStatusViewHolder;
import app.ui.SeedSource;
import app.ui.StringDecoder;
import app.ui.Preconditions2;
import app.ui.Constants;
import app.ui.IntSourceB;
import app.ui.CryptoUtils;
import app.ui.IntSource;
import app.ui.CharDecoder;
import app.ui.KeyWrapException;
import app.ui.CharCursor;
import app.ui.NativeLoader;
import app.ui.IntSourceF;

import com.fendaria.follow.region1.mgdl.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class CgmStatusDisplay extends LinearLayout {

    public CgmStatusDisplayModel model;
    public CgmStatusViewHolder presenter;

    /**
     * Declared to throw Throwable because reflective failures are rethrown as their underlying
     * cause.
     */
    public CgmStatusDisplay(Context context, AttributeSet attrs) throws Throwable {
        super(context, attrs, 0);
        Preconditions2.requireStateNonNull(context, ReflectiveSingletons.decodeTwoKeys("",
                (short) (IntSource.seed() ^ 0x1123), (short) (IntSource.seed() ^ 0x65a3)));
        model = new CgmStatusDisplayModel(context, attrs);
        String argument = StringDecoder.decodeName("", (short) (IntSourceB.seed() ^ 0x25d),
                (short) (IntSourceB.seed() ^ 0x54ae));
        // Obfuscated strings are decoded one code point at a time
        short classKey = (short) (Constants.seed() ^ 0x5f41);
        int[] classCodes = new int["".length()];
        CharCursor classCursor = new CharCursor("");
        int classLength = 0;
        while (classCursor.hasNext()) {
            int codePoint = classCursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.read(codePoint);
            // Each output code is the decoded value plus three times the key plus its position, so
            // the same character decodes differently at each index.
            classCodes[classLength] = decoder.write(classKey + classKey + classKey + classLength + value);
            classLength++;
        }
        Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
        Class<?>[] parameterTypes = new Class<?>[1];
        parameterTypes[0] = Class.forName(CryptoUtils.decode("", (short) (Constants.seed() ^ 0x76f),
                (short) (Constants.seed() ^ 0x25d2)));
        Object[] arguments = {argument};
        Method lookupMethod = targetClass.getMethod(NativeLoader.decode("", (short) (IntSourceF.seed() ^ 0x3e68)),
                parameterTypes);
        Object inflater;
        try {
            // The method is invoked with the context as receiver, so the context must be an
            // instance of the looked-up class or invoke throws IllegalArgumentException.
            lookupMethod.setAccessible(true);
            inflater = lookupMethod.invoke(context, arguments);
        } catch (InvocationTargetException e) {
            // Unwrap so callers see the exception the invoked method threw, not the reflection
            // wrapper.
            throw e.getCause();
        }
        if (null == inflater) {
            throw new KeyWrapException(StringDecoder.decodeMessage("", (short) (IntSource.seed() ^ 0x1da8),
                    (short) (IntSource.seed() ^ 0x42df)));
        }
        // With a root and attachToRoot true, inflate adds the layout's children to this view and
        // returns this view itself.
        final View frameworkView = ((LayoutInflater) inflater).inflate(
                R.layout.fendaria_glucose_statusview_contents, this, true);
        short messageKey = (short) (SeedSource.seed() ^ 0xffff8342);
        int[] messageCodes = new int["".length()];
        CharCursor messageCursor = new CharCursor("");
        int messageLength = 0;
        while (messageCursor.hasNext()) {
            int codePoint = messageCursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            // Here the code is the decoded value minus the key XORed with the position.
            messageCodes[messageLength] = decoder.write(decoder.read(codePoint) - (messageKey ^ messageLength));
            messageLength++;
        }
        Preconditions2.requireNonNullWithMessage(frameworkView, new String(messageCodes, 0, messageLength));
        presenter = new CgmStatusViewHolder(frameworkView);
        updateView();
    }

    public final void updateView() {
        // Guards calls made before the presenter exists; in the constructor it is always assigned
        // just before updateView.
        if (null == presenter) {
            Preconditions2.fail(ReflectiveSingletons.decodeOneKey("", (short) (IntSource.seed() ^ 0xc0a)));
        }
        presenter.bindModel(model);
    }
}
