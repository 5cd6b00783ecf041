package com.google.android.gms.common.stats;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;

import app.ui.StringDecoder;
import app.ui.ConstantProvider;
import app.ui.StringDecoderD;
import app.ui.CipherSeedD;
import app.ui.StringDecoderC;
import app.ui.Config2;
import app.ui.CipherSeedA;
import app.ui.CipherSeedE;
import app.ui.CharDecoder;
import app.ui.CipherSeedC;
import app.ui.CharCursor;
import app.ui.KeyTable;
import app.ui.Checker;
import app.ui.CipherSeedB;
import app.ui.ConstantProviderB;
import app.ui.StringDecoder2;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zzs;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.common.wrappers.Wrappers;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * Tracks service connections.
 */
@KeepForSdk
public class ConnectionTracker {
    public static final Object lock;

    @Nullable
    public static volatile ConnectionTracker instance;

    @NonNull
    @VisibleForTesting
    public ConcurrentHashMap<ServiceConnection, ServiceConnection> connections;

    static {
        lock = new Object();
    }

    @NonNull
    @KeepForSdk
    public static ConnectionTracker getInstance() {
        return (ConnectionTracker)
                dispatchStatic(319761);
    }

    public ConnectionTracker() {
        connections = new ConcurrentHashMap<>();
    }

    @KeepForSdk
    public boolean bindService(@NonNull Context context, @NonNull Intent intent, @NonNull ServiceConnection serviceConnection, int flags) {
        return (Boolean)
                dispatch(224693, context, intent, serviceConnection, flags);
    }

    @KeepForSdk
    public void unbindService(@NonNull Context context, @NonNull ServiceConnection serviceConnection) {
        dispatch(393213, context, serviceConnection);
    }

    @KeepForSdk
    public void unbindServiceSafe(@NonNull Context context, @NonNull ServiceConnection serviceConnection) {
        dispatch(168522, context, serviceConnection);
    }

    public final boolean bindServiceForSource(@NonNull Context context, @NonNull String source, @NonNull Intent intent, @NonNull ServiceConnection serviceConnection, int flags, @Nullable Executor executor) {
        return (Boolean)
                dispatch(172844, context, source, intent, serviceConnection, flags, executor);
    }

    public static void unbindReflectively(Context context, ServiceConnection serviceConnection) {
        dispatchStatic(129638, context, serviceConnection);
    }

    public static boolean isNotLegacyConnection(ServiceConnection serviceConnection) {
        return (Boolean)
                dispatchStatic(375937, serviceConnection);
    }

    private final boolean doBindService(Context context, String source, Intent intent, ServiceConnection serviceConnection, int flags, boolean unusedFlag, @Nullable Executor executor) {
        return (Boolean)
                dispatch(38898, context, source, intent, serviceConnection, flags, unusedFlag, executor);
    }

    public static final boolean bindWithFlags(Context context, Intent intent, ServiceConnection serviceConnection, int flags, @Nullable Executor executor) {
        return (Boolean)
                dispatchStatic(324086, context, intent, serviceConnection, flags, executor);
    }

    public static Object dispatchStatic(int id, Object... dispatchObjectsStatic) {
        try {
            switch (id % (0x119c49ba ^ Config2.nextValue())) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                default:
                    return null;
                case 7: {
                    if (instance == null) {
                        synchronized (lock) {
                            if (instance == null) {
                                instance = new ConnectionTracker();
                            }
                        }
                    }
                    return Preconditions.checkNotNull(instance);
                }
                case 8: {
                    Context context = (Context) dispatchObjectsStatic[0];
                    ServiceConnection serviceConnection = (ServiceConnection) dispatchObjectsStatic[1];
                    int classSeed = Config2.nextValue();
                    int classSeed2 = Config2.nextValue();
                    String className = StringDecoderC.decode("",
                            (short) ((classSeed | 0x2581) & (~classSeed | ~9601)),
                            (short) ((classSeed2 | 0x6630) & (~classSeed2 | ~26160)));
                    Class targetClass;
                    Class[] parameterTypes;
                    try {
                        targetClass = Class.forName(className);
                        parameterTypes = new Class[1];
                    } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                        return null;
                    }
                    int paramSeed = ConstantProvider.nextConstant();
                    String paramClassName = StringDecoderD.decodeName("",
                            (short) (~-14492 & paramSeed | ~paramSeed & ~0x389b));
                    Object[] callArgs;
                    try {
                        parameterTypes[0] = Class.forName(paramClassName);
                        callArgs = new Object[]{serviceConnection};
                    } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                        return null;
                    }
                    int baseSeed = CipherSeedC.nextSeed();
                    short base = (short) ((baseSeed | 0xffff8016) & (~baseSeed | ~-32746));
                    int stepSeed = CipherSeedC.nextSeed();
                    short step = (short) (~-1524 & stepSeed | ~stepSeed & ~0x5f3);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharDecoder decoder = CharDecoder.forChar(ch);
                        int code = decoder.toCode(ch);
                        int offset = index * step;
                        int mask = ~base & offset | ~offset & base;
                        codes[index] = decoder.fromCode((mask & code) + (mask | code));
                        index = (index & 1) + (index | 1);
                    }
                    String methodName = new String(codes, 0, index);
                    try {
                        Method method = targetClass.getMethod(methodName, parameterTypes);
                        try {
                            method.setAccessible(true);
                            method.invoke(context, callArgs);
                        } catch (InvocationTargetException invocationTargetException) {
                            throw invocationTargetException.getCause();
                        }
                    } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                        // failures of the reflective call are ignored
                    }
                    return null;
                }
                case 10:
                    return !((ServiceConnection) dispatchObjectsStatic[0] instanceof zzs);
                case 11: {
                    Context context3 = (Context) dispatchObjectsStatic[0];
                    Intent intent2 = (Intent) dispatchObjectsStatic[1];
                    ServiceConnection serviceConnection3 = (ServiceConnection) dispatchObjectsStatic[2];
                    int intValue2 = (Integer) dispatchObjectsStatic[3];
                    Executor executor2 = (Executor) dispatchObjectsStatic[4];
                    boolean bound;
                    if (PlatformVersion.isAtLeastQ() && executor2 != null) {
                        int seed = Config2.nextValue();
                        short base = (short) (~16996 & seed | ~seed & 0x4264);
                        int seed2 = Config2.nextValue();
                        short shift = (short) ((seed2 | 0x2207) & (~seed2 | ~8711));
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharDecoder decoder = CharDecoder.forChar(ch);
                            int code = decoder.toCode(ch);
                            int sum = base;
                            int carry = index;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            codes[index] = decoder.fromCode(code - sum - shift);
                            index = (index & 1) + (index | 1);
                        }
                        Class<?> targetClass = Class.forName(new String(codes, 0, index));
                        Class[] parameterTypes = new Class[4];
                        int seed3 = CipherSeedE.nextSeed();
                        short base2 = (short) ((seed3 | 0x3044) & (~seed3 | ~12356));
                        int[] codes2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int index2 = 0;
                        while (cursor2.hasNext()) {
                            int ch = cursor2.next();
                            CharDecoder decoder = CharDecoder.forChar(ch);
                            int code = decoder.toCode(ch);
                            short[] keys = KeyTable.keys;
                            short key = keys[index2 % keys.length];
                            int mixed = (base2 & index2) + (base2 | index2);
                            codes2[index2] = decoder.fromCode(code - (~mixed & key | ~key & mixed));
                            index2++;
                        }
                        parameterTypes[0] = Class.forName(new String(codes2, 0, index2));
                        parameterTypes[1] = int.class;
                        int seed4 = ConstantProviderB.nextConstant();
                        short base3 = (short) (~-24485 & seed4 | ~seed4 & ~0x5fa4);
                        int[] codes3 = new int["".length()];
                        CharCursor cursor3 = new CharCursor("");
                        int index3 = 0;
                        while (cursor3.hasNext()) {
                            int ch = cursor3.next();
                            CharDecoder decoder = CharDecoder.forChar(ch);
                            int code = decoder.toCode(ch);
                            int doubled = (base3 & base3) + (base3 | base3);
                            codes3[index3] = decoder.fromCode((doubled & index3) + (doubled | index3) + code);
                            int carry = 1;
                            while (carry != 0) {
                                int partial = index3 ^ carry;
                                carry = (index3 & carry) << 1;
                                index3 = partial;
                            }
                        }
                        parameterTypes[2] = Class.forName(new String(codes3, 0, index3));
                        int seed5 = ConstantProviderB.nextConstant();
                        short base4 = (short) ((seed5 | 0xfffff8a9) & (~seed5 | ~-1879));
                        int seed6 = ConstantProviderB.nextConstant();
                        short shift4 = (short) (~-14705 & seed6 | ~seed6 & ~0x3970);
                        int[] codes4 = new int["".length()];
                        CharCursor cursor4 = new CharCursor("");
                        int index4 = 0;
                        while (cursor4.hasNext()) {
                            int ch = cursor4.next();
                            CharDecoder decoder = CharDecoder.forChar(ch);
                            int sum = (base4 & index4) + (base4 | index4) + decoder.toCode(ch);
                            codes4[index4] = decoder.fromCode((sum & shift4) + (sum | shift4));
                            index4 = (index4 & 1) + (index4 | 1);
                        }
                        parameterTypes[3] = Class.forName(new String(codes4, 0, index4));
                        Object[] callArgs = {intent2, intValue2, executor2, serviceConnection3};
                        short base5 = (short) (CipherSeedC.nextSeed() ^ 0xffffd043);
                        int[] codes5 = new int["".length()];
                        CharCursor cursor5 = new CharCursor("");
                        int index5 = 0;
                        while (cursor5.hasNext()) {
                            int ch = cursor5.next();
                            CharDecoder decoder = CharDecoder.forChar(ch);
                            int code = decoder.toCode(ch);
                            int tripled = (base5 & base5) + (base5 | base5) + base5;
                            codes5[index5] = decoder.fromCode(code - ((tripled & index5) + (tripled | index5)));
                            int carry = 1;
                            while (carry != 0) {
                                int partial = index5 ^ carry;
                                carry = (index5 & carry) << 1;
                                index5 = partial;
                            }
                        }
                        Method method = targetClass.getMethod(new String(codes5, 0, index5), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context3, callArgs);
                        } catch (InvocationTargetException invocationTargetException) {
                            throw invocationTargetException.getCause();
                        }
                        bound = (Boolean) result;
                    } else {
                        int seed = Config2.nextValue();
                        short base = (short) (~8401 & seed | ~seed & 0x20d1);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharDecoder decoder = CharDecoder.forChar(ch);
                            int code = decoder.toCode(ch);
                            int sum = base;
                            int carry = index;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            codes[index] = decoder.fromCode(sum + code);
                            int increment = 1;
                            while (increment != 0) {
                                int partial = index ^ increment;
                                increment = (index & increment) << 1;
                                index = partial;
                            }
                        }
                        Class<?> targetClass = Class.forName(new String(codes, 0, index));
                        Class[] parameterTypes = new Class[3];
                        short base2 = (short) (ConstantProviderB.nextConstant() ^ 0xffff987e);
                        short step2 = (short) (ConstantProviderB.nextConstant() ^ 0xffffadeb);
                        int[] codes2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int index2 = 0;
                        while (cursor2.hasNext()) {
                            int ch = cursor2.next();
                            CharDecoder decoder = CharDecoder.forChar(ch);
                            int code = decoder.toCode(ch);
                            short[] keys = KeyTable.keys;
                            short key = keys[index2 % keys.length];
                            int sum = index2 * step2;
                            int carry = base2;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            codes2[index2] = decoder.fromCode(code - ((key | sum) & (~key | ~sum)));
                            index2++;
                        }
                        parameterTypes[0] = Class.forName(new String(codes2, 0, index2));
                        int seed3 = CipherSeedD.nextSeed();
                        short base3 = (short) (~-28568 & seed3 | ~seed3 & ~0x6f97);
                        int[] codes3 = new int["".length()];
                        CharCursor cursor3 = new CharCursor("");
                        int index3 = 0;
                        while (cursor3.hasNext()) {
                            int ch = cursor3.next();
                            CharDecoder decoder = CharDecoder.forChar(ch);
                            codes3[index3] = decoder.fromCode(decoder.toCode(ch) - ((base3 & index3) + (base3 | index3)));
                            int carry = 1;
                            while (carry != 0) {
                                int partial = index3 ^ carry;
                                carry = (index3 & carry) << 1;
                                index3 = partial;
                            }
                        }
                        parameterTypes[1] = Class.forName(new String(codes3, 0, index3));
                        parameterTypes[2] = int.class;
                        Object[] callArgs = {intent2, serviceConnection3, intValue2};
                        int nameSeed = Config2.nextValue();
                        int nameSeed2 = Config2.nextValue();
                        Method method = targetClass.getMethod(StringDecoder.decode("",
                                (short) (~2099 & nameSeed | ~nameSeed & 0x833),
                                (short) ((nameSeed2 | 0x38f0) & (~nameSeed2 | ~14576))), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context3, callArgs);
                        } catch (InvocationTargetException invocationTargetException) {
                            throw invocationTargetException.getCause();
                        }
                        bound = (Boolean) result;
                    }
                    return bound;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private Object dispatch(int id, Object... dispatchObjects) {
        switch (id % (0x119c49ba ^ Config2.nextValue())) {
            case 1: {
                Context context = (Context) dispatchObjects[0];
                Intent intent = (Intent) dispatchObjects[1];
                ServiceConnection serviceConnection = (ServiceConnection) dispatchObjects[2];
                int intValue = ((Integer) dispatchObjects[3]).intValue();
                return Boolean.valueOf(doBindService(context, context.getClass().getName(), intent, serviceConnection, intValue, true, null));
            }
            case 2: {
                Context context2 = (Context) dispatchObjects[0];
                ServiceConnection serviceConnection2 = (ServiceConnection) dispatchObjects[1];
                if (isNotLegacyConnection(serviceConnection2) && connections.containsKey(serviceConnection2)) {
                    try {
                        unbindReflectively(context2, connections.get(serviceConnection2));
                        return null;
                    } finally {
                        connections.remove(serviceConnection2);
                    }
                } else {
                    unbindReflectively(context2, serviceConnection2);
                    return null;
                }
            }
            case 3: {
                Context context3 = (Context) dispatchObjects[0];
                ServiceConnection serviceConnection3 = (ServiceConnection) dispatchObjects[1];
                try {
                    unbindService(context3, serviceConnection3);
                    return null;
                } catch (IllegalArgumentException e) {
                    return null;
                }
            }
            case 4: {
                return Boolean.valueOf(doBindService((Context) dispatchObjects[0], (String) dispatchObjects[1], (Intent) dispatchObjects[2], (ServiceConnection) dispatchObjects[3], ((Integer) dispatchObjects[4]).intValue(), true, (Executor) dispatchObjects[5]));
            }
            case 9: {
                Context context4 = (Context) dispatchObjects[0];
                String source = (String) dispatchObjects[1];
                Intent intent2 = (Intent) dispatchObjects[2];
                ServiceConnection serviceConnection4 = (ServiceConnection) dispatchObjects[3];
                int intValue2 = ((Integer) dispatchObjects[4]).intValue();
                ((Boolean) dispatchObjects[5]).booleanValue();
                Executor executor = (Executor) dispatchObjects[6];
                ComponentName component = intent2.getComponent();
                String tag = Checker.decode("",
                        (short) (Config2.nextValue() ^ 0x4648));
                if (component != null) {
                    String packageName = component.getPackageName();
                    int packageSeed = CipherSeedA.nextSeed();
                    StringDecoderC.decodeSingle("",
                            (short) (~14211 & packageSeed | ~packageSeed & 0x3783)).equals(packageName);
                    try {
                        ApplicationInfo applicationInfo = Wrappers.packageManager(context4).getApplicationInfo(packageName, 0);
                        int nextSeed = CipherSeedD.nextSeed();
                        int nextSeed2 = CipherSeedD.nextSeed();
                        String decodeAlt = StringDecoderC.decodeAlt("",
                                (short) ((nextSeed | -17829) & (~nextSeed | 17828)),
                                (short) ((nextSeed2 | -13174) & (~nextSeed2 | 13173)));
                        short fieldBase = (short) (CipherSeedD.nextSeed() ^ 0xffff9cc5);
                        int[] fieldCodes = new int["".length()];
                        CharCursor fieldCursor = new CharCursor("");
                        int fieldIndex = 0;
                        while (fieldCursor.hasNext()) {
                            int ch = fieldCursor.next();
                            CharDecoder decoder = CharDecoder.forChar(ch);
                            int code = decoder.toCode(ch);
                            short[] keys = KeyTable.keys;
                            short key = keys[fieldIndex % keys.length];
                            int doubled = (fieldBase & fieldBase) + (fieldBase | fieldBase);
                            fieldCodes[fieldIndex] = decoder.fromCode((key ^ (doubled & fieldIndex) + (doubled | fieldIndex)) + code);
                            fieldIndex++;
                        }
                        String fieldName = new String(fieldCodes, 0, fieldIndex);
                        Object appFlags = null;
                        try {
                            Class<?> targetClass = Class.forName(decodeAlt);
                            Field field;
                            if (1 != 0) {
                                field = targetClass.getField(fieldName);
                            } else {
                                field = targetClass.getDeclaredField(fieldName);
                            }
                            field.setAccessible(true);
                            appFlags = field.get(applicationInfo);
                        } catch (Throwable e) {
                            // the flags stay null when the field cannot be read
                        }
                        if ((((Integer) appFlags).intValue() & 0x200000) != 0) {
                            int messageSeed = CipherSeedB.nextSeed();
                            short messageBase = (short) (~19142 & messageSeed | ~messageSeed & 0x4ac6);
                            int[] messageCodes = new int["".length()];
                            CharCursor messageCursor = new CharCursor("");
                            int messageIndex = 0;
                            while (messageCursor.hasNext()) {
                                int ch = messageCursor.next();
                                CharDecoder decoder = CharDecoder.forChar(ch);
                                int code = decoder.toCode(ch);
                                int sum = messageBase;
                                int carry = messageBase;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                messageCodes[messageIndex] = decoder.fromCode(code - (sum + messageIndex));
                                messageIndex = (messageIndex & 1) + (messageIndex | 1);
                            }
                            Log.w(tag, new String(messageCodes, 0, messageIndex));
                            return false;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        // binding is still attempted
                    }
                }
                boolean bound;
                if (isNotLegacyConnection(serviceConnection4)) {
                    ServiceConnection existing = connections.putIfAbsent(serviceConnection4, serviceConnection4);
                    if (existing != null && serviceConnection4 != existing) {
                        Object[] formatArgs = new Object[]{serviceConnection4, source, intent2.getAction()};
                        Log.w(tag, String.format(StringDecoder2.transformChars("", (short) (ConstantProviderB.nextConstant() ^ 0xffffeaae), (short) (ConstantProviderB.nextConstant() ^ 0xffffb0ef)), formatArgs));
                    }
                    try {
                        bound = bindWithFlags(context4, intent2, serviceConnection4, intValue2, executor);
                    } catch (Throwable e) {
                        connections.remove(serviceConnection4, serviceConnection4);
                        throw e;
                    }
                    if (!bound) {
                        connections.remove(serviceConnection4, serviceConnection4);
                    }
                } else {
                    bound = bindWithFlags(context4, intent2, serviceConnection4, intValue2, executor);
                }
                return Boolean.valueOf(bound);
            }
            default:
                return null;
        }
    }

    public Object callDispatch(int id, Object... dispatchObjects) {
        return dispatch(id, dispatchObjects);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
