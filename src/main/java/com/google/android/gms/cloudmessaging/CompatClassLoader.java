/*
 * A ClassLoader that returns MessengerCompat for one class name built at run time and defers every
 * other name to the parent loading logic. loadClass passes the name and the resolve flag through
 * dispatch. The case reached depends on the opcode's remainder modulo a value computed from
 * Config2.get(), and a remainder that matches no case returns null.
 */
package com.google.android.gms.cloudmessaging;

import android.os.Build;
import android.util.Log;

import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.Config2;
import app.ui.IntSourceB;
import app.ui.KeyTable;
import app.ui.ObfuscationUtil;
import app.ui.SeedSource;

public final class CompatClassLoader extends ClassLoader {
    private Object dispatch(int op, Object... args) throws ClassNotFoundException {
        switch (op % (0x119c49ba ^ Config2.get())) {
            case 2: {
                String name = (String) args[0];
                boolean resolve = (Boolean) args[1];
                short base = (short) (Config2.get() ^ 0x39b7);
                // The expected name is built one code point at a time from the cursor, each output
                // code being the sampled input shifted by twice base plus its index.
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int next = cursor.next();
                    CharDecoder decoder = CharDecoder.of(next);
                    codes[count] = decoder.pack(base + base + count + decoder.sample(next));
                    count++;
                }
                // Any name that differs from the built one goes to super.loadClass, which can
                // throw ClassNotFoundException.
                if (!new String(codes, 0, count).equals(name)) {
                    return super.loadClass(name, resolve);
                }
                short tagKey = (short) (IntSourceB.get() ^ 0x7672);
                int tagSeed = IntSourceB.get();
                String tag = ObfuscationUtil.decodeText("", tagKey, (short) (~654 & tagSeed | ~tagSeed & 0x28e));
                // Level 3 is Log.DEBUG, so the message is written only when debug logging is
                // enabled for the decoded tag.
                if (!Log.isLoggable(tag, 3)) {
                    int sdk = Build.VERSION.SDK_INT;
                } else {
                    int seed = SeedSource.get();
                    Log.d(tag, KeyTable.decode("", (short) (~-29507 & seed | ~seed & ~0x7342)));
                }
                // The matched name resolves to MessengerCompat whatever the resolve flag says.
                return MessengerCompat.class;
            }
            default:
                return null;
        }
    }

    @Override
    public final Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        return (Class) dispatch(410497, name, resolve);
    }

    public Object invoke(int op, Object... args) throws ClassNotFoundException {
        return dispatch(op, args);
    }
}
