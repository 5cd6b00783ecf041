/*
 * Starts and stops a background service that shows a glucose notification, and keeps two settings
 * for it (an alerts flag and a session id) in a key-value store whose keys are rebuilt from
 * encoded text on every call. startService sends a START action only when the flag is on and a
 * session id is stored, while stopService sends STOP. sendAction uses a foreground start on
 * Android O and later and a plain start before that, and records any failure through the bulk data
 * utility. refreshAndShow is a coroutine state machine that loads sensor details for the stored
 * session UUID. It hands the result to handleSensorResult, which caches it in latestResult and
 * updates the notification.
 */
package ixsalor;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.fendaria.follow.database.realm.KeyValueStore;
import app.ui.ChartConfig;
import app.ui.Continuation2;
import app.ui.CoroutineSingletons;
import app.ui.GlucoseNotifier;
import app.ui.KeyValuePair;
import app.ui.LabelText;
import app.ui.CacheWriter;
import app.ui.SensorSyncRepository;
import app.ui.PreferenceStore2;
import app.ui.SubscriptionHub;
import com.fendaria.follow.presentation.ixsalor.IxsaLorService;
import com.fendaria.follow.presentation.utils.bulkdata.BulkDataUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.UUID;

import javax.inject.Inject;
import app.ui.ClassNameDecoder;
import app.ui.CodePointReader;
import app.ui.GlyphCodec;
import app.ui.KeyTable;

public class StatusHelper {

    public final Context context;
    /**
     * Each accessor casts this store to KeyValueStore, and entries are KeyValuePair objects whose
     * values are strings.
     */
    public final PreferenceStore2<String, KeyValuePair> store;
    public final BulkDataUtil bulkData;
    public final SubscriptionHub sessionSource;

    /**
     * Holds the last non-null sensor result, so a later load that yields null still redraws the
     * notification from this cached value.
     */
    public ChartConfig latestResult;

    @Inject
    public StatusHelper(
            Context context,
            PreferenceStore2<String, KeyValuePair> store,
            BulkDataUtil bulkData,
            SubscriptionHub sessionSource) {

        this.context = context;
        this.store = store;
        this.bulkData = bulkData;
        this.sessionSource = sessionSource;
    }

    public final void startService() {
        // Only start when enabled and a session id has been stored
        if (isAlertsEnabled()) {
            // getSessionId returns an empty string rather than null when nothing is stored, so the
            // length check is what rejects an unset id.
            CharSequence sessionId = getSessionId();
            if (sessionId != null && sessionId.length() != 0) {
                sendAction(IxsaLorAction.START);
            }
        }
    }

    public final void stopService() {
        // Unlike startService, this does not check the alerts flag or the session id before
        // sending STOP.
        sendAction(IxsaLorAction.STOP);
    }

    public final void setSessionId(String value) {
        KeyValueStore storeRef = (KeyValueStore) store;

        // Decode the storage key
        short base = (short) (KeyStream.next() ^ 13341);
        short step = (short) (KeyStream.next() ^ 0x68c2);
        // Each code point is shifted back by a KeyTable mask, chosen by position modulo the table
        // length and XORed with length*step+base. The base and step seeds come from two successive
        // KeyStream.next calls.
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int cp = reader.nextCodePoint();
            GlyphCodec codec = GlyphCodec.forCodePoint(cp);
            short mask = KeyTable.masks[length % KeyTable.masks.length];
            chars[length] = codec.fromValue(codec.toValue(cp) - (mask ^ (length * step + base)));
            length++;
        }
        String key = new String(chars, 0, length);

        Object entry = storeRef.get(key);

        // An absent key is inserted with put, while an existing key gets the same pair through
        // putAll, so repeated calls overwrite rather than duplicate.
        if (entry == null) {
            storeRef.put(new KeyValuePair(key, value));
        } else {
            storeRef.putAll(new KeyValuePair(key, value));
        }
    }

    public final String getSessionId() {
        KeyValueStore storeRef = (KeyValueStore) store;

        // Decode the storage key
        short base = (short) (KeyRoll.next() ^ -25983);
        short offset = (short) (KeyRoll.next() ^ 0xffffd99b);
        // Here the position is added to the base and the offset is subtracted, so this key rule
        // differs from the one in setSessionId.
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int cp = reader.nextCodePoint();
            GlyphCodec codec = GlyphCodec.forCodePoint(cp);
            chars[length] = codec.fromValue(base + length + codec.toValue(cp) - offset);
            length++;
        }
        String key = new String(chars, 0, length);

        KeyValuePair entry = (KeyValuePair) storeRef.get(key);

        // Both a missing entry and a null value give an empty string, so callers never receive
        // null from this method.
        if (entry == null) return "";

        String v = entry.getValue();
        return v == null ? "" : v;
    }

    public final void setAlertsEnabled(boolean enabled) {
        KeyValueStore storeRef = (KeyValueStore) store;

        // Decode the storage key
        short base = (short) (KeyCounter.next() ^ 0xffffa3df);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int cp = reader.nextCodePoint();
            GlyphCodec codec = GlyphCodec.forCodePoint(cp);
            // Only a per-position offset of base+length is used here, with no mask table, and the
            // base comes from a single KeyCounter value.
            chars[length] = codec.fromValue(codec.toValue(cp) - (base + length));
            length++;
        }
        String key = new String(chars, 0, length);

        Object entry = storeRef.get(key);
        if (entry == null) {
            storeRef.put(new KeyValuePair(key, String.valueOf(enabled)));
        } else {
            storeRef.putAll(new KeyValuePair(key, String.valueOf(enabled)));
        }
    }

    public final boolean isAlertsEnabled() {
        KeyValueStore storeRef = (KeyValueStore) store;

        // Decode the storage key
        short base = (short) (KeyRing.next() ^ 0x5716);
        short offset = (short) (KeyRing.next() ^ 27757);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int cp = reader.nextCodePoint();
            GlyphCodec codec = GlyphCodec.forCodePoint(cp);
            chars[length] = codec.fromValue(codec.toValue(cp) - (base + length) + offset);
            length++;
        }
        String key = new String(chars, 0, length);

        // A missing key counts as enabled, so alerts stay on until setAlertsEnabled(false) is
        // stored. A stored value goes through Boolean.parseBoolean, so anything except "true" in
        // any letter case reads as false.
        if (storeRef.get(key) == null) return true;

        KeyValuePair entry = (KeyValuePair) storeRef.get(key);
        return Boolean.parseBoolean(entry.getValue());
    }

    public final Notification buildNotification() {
        return new GlucoseNotifier(context).buildNotification();
    }

    private void sendAction(IxsaLorAction action) {
        try {
            // The action string is the enum constant's name, for example "START" or "STOP", which
            // the service receives through Intent.getAction.
            Intent intent = new Intent(context, IxsaLorService.class);
            intent.setAction(action.name());

            // From API 26 an app in the background must use startForegroundService, and the
            // started service is then expected to call startForeground soon after.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Context ctx = context;

                // Decode the target class name
                short classBase = (short) (KeySpin.next() ^ -5184);
                short classStep = (short) (KeySpin.next() ^ -27692);
                // This uses the same masked decode as the storage keys, except that the base is
                // doubled and the shift is added instead of subtracted.
                int[] classChars = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int cp = classReader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                    short mask = KeyTable.masks[classLength % KeyTable.masks.length];
                    classChars[classLength] = codec.fromValue(
                            (mask ^ (classBase + classBase + classLength * classStep)) + codec.toValue(cp));
                    classLength++;
                }
                String clsName = new String(classChars, 0, classLength);

                // Decode the parameter class name
                short paramBase = (short) (KeyCounter.next() ^ 0xffffd08b);
                int[] paramChars = new int["".length()];
                CodePointReader paramReader = new CodePointReader("");
                int paramLength = 0;
                while (paramReader.hasNext()) {
                    int cp = paramReader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                    short mask = KeyTable.masks[paramLength % KeyTable.masks.length];
                    paramChars[paramLength] = codec.fromValue(
                            (mask ^ (paramBase + paramBase + paramLength)) + codec.toValue(cp));
                    paramLength++;
                }
                String paramTypeName = new String(paramChars, 0, paramLength);

                String methodName = KeyTable.lookup("", (short) (KeyClock.next() ^ 0x7874));

                ctx.startForegroundService(intent);
                return;
            }

            Context ctx = context;

            try {
                // Any exception from this probe is swallowed, so the pre-O service start goes
                // ahead whatever it reports.
                EnvironmentProbe.run();
            } catch (Exception ignored) {
            }

            String clsName =
                    ClassNameDecoder.decode("", (short) (KeyRoll.next() ^ -25732), (short) (KeyRoll.next() ^ -24168));

            // Decode the parameter class name
            short paramBase = (short) (KeyPulse.next() ^ -22337);
            short paramOffset = (short) (KeyPulse.next() ^ 0xffffa014);
            int[] paramChars = new int["".length()];
            CodePointReader paramReader = new CodePointReader("");
            int paramLength = 0;
            while (paramReader.hasNext()) {
                int cp = paramReader.nextCodePoint();
                GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                paramChars[paramLength] = codec.fromValue(codec.toValue(cp) - (paramBase + paramLength) - paramOffset);
                paramLength++;
            }
            String paramTypeName = new String(paramChars, 0, paramLength);

            // Decode the method name
            short nameBase = (short) (KeyStream.next() ^ 0x6399);
            int[] nameChars = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int cp = nameReader.nextCodePoint();
                GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                short mask = KeyTable.masks[nameLength % KeyTable.masks.length];
                nameChars[nameLength] = codec.fromValue(codec.toValue(cp) - (mask ^ (nameBase + nameLength)));
                nameLength++;
            }

            String methodName = new String(nameChars, 0, nameLength);

            // Below API 26 a plain startService is used, since background start limits do not
            // apply there.
            ctx.startService(intent);

        } catch (Exception e) {
            // No exception escapes sendAction. Each failure is stored as a crash record: a prefix
            // from KeyTable.fetch followed by the exception message, which may be null.
            bulkData.add(bulkData.addIxsaLorCrashRecord(
                    KeyTable.fetch("", (short) (KeyClock.next() ^ 0x1ab2)) + e.getMessage()));
        }
    }

    /**
     * Returns either the suspension marker or LabelText.INSTANCE once the refresh has finished or
     * been skipped.
     */
    public final Object refreshAndShow(boolean forceUpdate, Continuation2<? super LabelText> continuation) {

        UpdateGlanceContinuation cont;

        if (continuation instanceof UpdateGlanceContinuation) {
            cont = (UpdateGlanceContinuation) continuation;

            // A set high bit on the label marks a resumed call. Clearing it lets the same
            // continuation be reused, and otherwise a fresh continuation wraps the caller's.
            if ((cont.label & Integer.MIN_VALUE) != 0) {
                cont.label -= Integer.MIN_VALUE;
            } else {
                cont = new UpdateGlanceContinuation(this, continuation);
            }
        } else {
            cont = new UpdateGlanceContinuation(this, continuation);
        }

        // When the method is resumed, result holds the value, or the failure, that the repository
        // delivered.
        Object result = cont.result;
        Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (cont.label) {

            case 0: {
                CacheWriter.throwOnFailure(result);

                if (isAlertsEnabled()) {
                    try {
                        String sid = getSessionId();
                        SubscriptionHub validation = sessionSource;
                        // UUID.fromString throws IllegalArgumentException for an empty or
                        // malformed id. The catch below swallows it, so the refresh then does
                        // nothing.
                        UUID uuid = UUID.fromString(sid);

                        // The owner and label 1 are stored before the call, so that resuming the
                        // continuation re-enters this method at case 1.
                        cont.outer = this;
                        cont.label = 1;

                        Object sensorResult = ((SensorSyncRepository) validation).loadSensorDetails(uuid, forceUpdate, cont);
                        // On suspension the marker goes back up the call chain, and the repository
                        // later resumes cont with the loaded details.
                        if (sensorResult == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED;
                        }

                        // If the repository returned without suspending, the result is handled
                        // here and control does not pass through case 1.
                        handleSensorResult(sensorResult);

                    } catch (Exception ignored) {
                    }
                }
                break;
            }

            case 1: {
                StatusHelper owner = (StatusHelper) cont.outer;

                try {
                    // throwOnFailure rethrows a failed result, and the catch drops it, so a failed
                    // load leaves the cached result and the notification unchanged.
                    CacheWriter.throwOnFailure(result);
                    owner.handleSensorResult(result);
                } catch (Exception ignored) {
                }
                break;
            }

            default: {
                // Any label other than 0 or 1 is a corrupted state and ends in
                // IllegalStateException with a decoded message.
                short base = (short) (KeyCounter.next() ^ -19572);
                short offset = (short) (KeyCounter.next() ^ 0xffff8e7a);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int cp = reader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                    chars[length] = codec.fromValue(base + length + codec.toValue(cp) + offset);
                    length++;
                }
                throw new IllegalStateException(new String(chars, 0, length));
            }
        }

        return LabelText.INSTANCE;
    }

    private void handleSensorResult(Object result) {
        // A null result is allowed through the cast and does not replace the cached value.
        ChartConfig tmp = (ChartConfig) result;

        if (tmp != null) {
            latestResult = tmp;
        }

        // The notification is redrawn from the cached value even when this load returned null, and
        // it is skipped only if nothing has ever loaded.
        if (latestResult != null) {
            new GlucoseNotifier(context)
                    .updateNotification(latestResult);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because generics are erased, the cast to T is not checked at run time, so any throwable,
        // including a checked one, propagates without a throws clause. The declared return type
        // only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
