/*
 * Handles reply Messages for a ConnectionManager. It looks up the pending request named by
 * message.arg1, removes it, and then completes it with the message's data Bundle or fails it.
 * handleMessage routes through dispatch, whose case depends on the opcode's remainder modulo a
 * value computed from Config2.get(). The log tags, the warning text and the Bundle key are each
 * built at run time from per-call seeds. The lookup and removal run while holding the
 * ConnectionManager's monitor, and the request is completed only after that lock is released.
 */
package com.google.android.gms.cloudmessaging;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.Config2;
import app.ui.ConstantSource;
import app.ui.IntSource;
import app.ui.IntSourceB;
import app.ui.KeyTable;
import app.ui.NativeLoader;
import app.ui.RandomSource;
import app.ui.ReflectiveSingletons;

public final class ResponseCallback implements Handler.Callback {
    public final ConnectionManager rpc;

    public ResponseCallback(ConnectionManager connectionManager) {
        this.rpc = connectionManager;
    }

    private Object dispatch(int op, Object... args) {
        switch (op % (0x119c49ba ^ Config2.get())) {
            case 1897: {
                Message message = (Message) args[0];
                ConnectionManager connectionManager = this.rpc;
                // arg1 carries the request id, which is the key into pendingRequests.
                int requestId = message.arg1;
                int tagSeed = RandomSource.get();
                short tagBase = (short) ((tagSeed | 0xffffdaa3) & (~tagSeed | ~-9565));

                int tagStepSeed = RandomSource.get();
                short tagStep = (short) ((tagStepSeed | 0xffffe2ea) & (~tagStepSeed | ~-7446));
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int next = tagCursor.next();
                    CharDecoder decoder = CharDecoder.of(next);
                    int code = decoder.sample(next);
                    // Each code is shifted by (index times tagStep) XOR tagBase, so the shift
                    // changes with position.
                    int key = (tagLength * tagStep) ^ tagBase;
                    tagCodes[tagLength] = decoder.pack(key + code);
                    tagLength++;
                }

                // Level 3 is Log.DEBUG, so the request id is logged only when debug logging is on
                // for the built tag.
                if (Log.isLoggable(new String(tagCodes, 0, tagLength), 3)) {
                    // A capacity of 41 is only the initial size; the builder grows if the text is
                    // longer.
                    String text = new StringBuilder(41)
                            .append(NativeLoader.check("", (short) (IntSource.get() ^ 0x3de8)))
                            .append(requestId).toString();

                    int debugSeed = RandomSource.get();
                    short debugKey = (short) ((debugSeed | 0xffff9995) & (~debugSeed | ~-26219));

                    int[] debugCodes = new int["".length()];
                    CharCursor debugCursor = new CharCursor("");
                    int debugLength = 0;
                    while (debugCursor.hasNext()) {
                        int next = debugCursor.next();
                        CharDecoder decoder = CharDecoder.of(next);
                        debugCodes[debugLength] = decoder.pack(decoder.sample(next) - (debugKey ^ debugLength));
                        debugLength++;
                    }

                    Log.d(new String(debugCodes, 0, debugLength), text);
                }
                Request request;
                // The lookup, the removal and onRequestFinished happen in one synchronized block
                // on connectionManager, so a second reply with the same id finds no entry.
                synchronized (connectionManager) {
                    request = connectionManager.pendingRequests.get(requestId);
                    // An unknown or already completed id is logged as a warning, and the message
                    // still counts as handled.
                    if (request == null) {
                        StringBuilder warning = new StringBuilder(50);
                        short warnBase = (short) (IntSourceB.get() ^ 0x512);
                        int warnSeed = IntSourceB.get();
                        short warnStep = (short) (~4577 & warnSeed | ~warnSeed & 0x11e1);
                        int[] warnCodes = new int["".length()];
                        CharCursor warnCursor = new CharCursor("");
                        int warnLength = 0;
                        while (warnCursor.hasNext()) {
                            int next = warnCursor.next();
                            CharDecoder decoder = CharDecoder.of(next);
                            int code = decoder.sample(next);
                            short[] table = KeyTable.KEYS;
                            short tableKey = table[warnLength % table.length];
                            // The per-index shift combines twice warnBase, the index times
                            // warnStep, and a key taken from KeyTable.KEYS at the index modulo the
                            // table length.
                            int key = warnBase + warnBase + warnLength * warnStep;
                            warnCodes[warnLength] = decoder.pack((tableKey ^ key) + code);
                            warnLength++;
                        }
                        warning.append(new String(warnCodes, 0, warnLength)).append(requestId);
                        Log.w(ReflectiveSingletons.decode("", (short) (IntSourceB.get() ^ 0x2bfa)), warning.toString());
                        return Boolean.TRUE;
                    }
                    // Removal comes before completion, so duplicate replies cannot complete the
                    // same request twice.
                    connectionManager.pendingRequests.remove(requestId);
                    connectionManager.onRequestFinished();
                }
                // Message.getData returns an empty Bundle when none was set; getBoolean then
                // yields its default false and the request completes with that empty Bundle.
                Bundle data = message.getData();

                int keySeed = Config2.get();
                short keyBase = (short) ((keySeed | 0x775) & (~keySeed | ~1909));

                int[] keyCodes = new int["".length()];
                CharCursor keyCursor = new CharCursor("");
                int keyLength = 0;
                while (keyCursor.hasNext()) {
                    int next = keyCursor.next();
                    CharDecoder decoder = CharDecoder.of(next);
                    keyCodes[keyLength] = decoder.pack(decoder.sample(next) - (keyBase + keyBase + keyLength));
                    keyLength++;
                }

                // When the flag stored under the built key is true, the request fails with
                // RequestException code 4 and a built message; otherwise it receives the whole
                // Bundle.
                if (data.getBoolean(new String(keyCodes, 0, keyLength), false)) {
                    int errorSeed = ConstantSource.get();
                    short errorKey = (short) ((errorSeed | 0xffffa386) & (~errorSeed | ~-23674));
                    short errorStep = (short) (ConstantSource.get() ^ 0xffff88a6);
                    int[] errorCodes = new int["".length()];
                    CharCursor errorCursor = new CharCursor("");
                    int errorLength = 0;
                    while (errorCursor.hasNext()) {
                        int next = errorCursor.next();
                        CharDecoder decoder = CharDecoder.of(next);
                        int code = decoder.sample(next);
                        int step = errorLength * errorStep;
                        errorCodes[errorLength] = decoder.pack(code - (step ^ errorKey));
                        errorLength++;
                    }

                    String error = new String(errorCodes, 0, errorLength);
                    request.fail(new RequestException(4, error, null));
                } else {
                    request.onBundle(data);
                }
                // Returning true tells the Handler that the message was consumed, including in the
                // unknown-id path above.
                return Boolean.TRUE;
            }
            default:
                return null;
        }
    }

    @Override
    public final boolean handleMessage(Message message) {
        return ((Boolean) dispatch(131527, message)).booleanValue();
    }

    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }
}
