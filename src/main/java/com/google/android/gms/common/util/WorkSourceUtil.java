/*
 * Wraps calls on android.os.WorkSource behind reflection. The static initializer resolves each
 * WorkSource method once and stores it in a static final Method field, or null when the lookup
 * throws or the PlatformVersion gate fails. The public static methods read those fields. When a
 * field is null or its call throws, they fall back to another method or to 0, null, false or an
 * empty list, and log the failure. fromPackage and fromPackageAndModuleExperimentalPi read a uid
 * from an ApplicationInfo field, build a new WorkSource and fill it through add or the chain
 * methods. getNames and isEmpty rely on size. Every log tag, message, class, method, field and
 * permission name is built at runtime by the app.ui helpers from seed-derived values.
 */
package com.google.android.gms.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.WorkSource;
import android.util.Log;

import androidx.annotation.NonNull;

import app.ui.ReflectiveSingletons;
import app.ui.ConstantSource;
import app.ui.ObfuscationUtil;
import app.ui.SeedSource;
import app.ui.StringDecoder;
import app.ui.SignatureChecker;
import app.ui.Constants;
import app.ui.IntSourceB;
import app.ui.ReflectHelper;
import app.ui.CryptoUtils;
import app.ui.IntSource;
import app.ui.CharDecoder;
import app.ui.IntSourceB2;
import app.ui.CharCursor;
import app.ui.KeyTable;
import app.ui.StreamCodec;
import app.ui.NativeLoader;
import app.ui.IntSourceF;
import app.ui.RandomSource;
import app.ui.ArchiveUtils;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.common.wrappers.Wrappers;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@KeepForSdk
public class WorkSourceUtil {
    /**
     * Uid of the calling process, read once at class load. fromPackageAndModuleExperimentalPi
     * compares a package's uid against it and records the modules string under it.
     */
    public static final int zza;
    /**
     * One-int-argument method found under addName, or null. add falls back to it only when zzc is
     * null.
     */
    public static final Method zzb;
    /**
     * Method under the same addName taking (int, String). It is looked up only when
     * PlatformVersion.isAtLeastJellyBeanMR2() is true, and add prefers it to zzb.
     */
    public static final Method zzc;
    /**
     * No-argument method found under sizeName. size returns 0 when this is null, and getNames and
     * isEmpty depend on that result.
     */
    public static final Method zzd;
    /**
     * Int-argument method found under getUidName. get returns 0 when this is null.
     */
    public static final Method zze;
    /**
     * Int-argument method found under getNameName, resolved only behind the JellyBeanMR2 gate.
     * getName returns null when this is null.
     */
    public static final Method zzf;
    /**
     * No-argument method invoked on a WorkSource. Its return value is the receiver for zzh, so
     * both must be non-null for the chain path in fromPackageAndModuleExperimentalPi.
     */
    public static final Method zzg;
    /**
     * (int, String) method found on the class named by workSourceClassName, not on WorkSource
     * itself, and resolved only behind the isAtLeastP gate.
     */
    public static final Method zzh;
    /**
     * No-argument method resolved behind the isAtLeastP gate. isEmpty prefers it and otherwise
     * falls back to size.
     */
    public static final Method zzi;

    static {
        // Each static final field is assigned exactly once below. The temporaries keep the value
        // null whenever a lookup throws, so the fields can still be assigned after a failure.
        zza = android.os.Process.myUid();

        // Method names are kept encoded and decoded while the class loads.
        short addShift = (short) (SeedSource.seed() ^ 0xffff80ee);
        // The two seed-derived shorts are both added to every character, together with its index.
        short addOffset = (short) (SeedSource.seed() ^ 0xfffff0fc);
        int[] addChars = new int["".length()];
        CharCursor addCursor = new CharCursor("");
        int addLength = 0;
        // Each character is shifted by its position. At index i the output code is decode(cp) +
        // addShift + i + addOffset, so equal input characters at different indexes give different
        // outputs. The single addName result serves both the zzb and zzc lookups.
        while (addCursor.hasNext()) {
            int codePoint = addCursor.next();
            CharDecoder charDecoder = CharDecoder.of(codePoint);
            addChars[addLength] = charDecoder.encode(charDecoder.decode(codePoint) + addShift + addLength + addOffset);
            addLength++;
        }
        String addName = new String(addChars, 0, addLength);

        // `method` is assigned only in the last isAtLeastP block, so zzi stays null when that gate
        // is false.
        Method method = null;
        Method add = null;
        try {
            // getMethod finds public methods only, inherited ones included. When none matches, it
            // throws NoSuchMethodException, which is swallowed here and leaves zzb null.
            add = WorkSource.class.getMethod(addName, int.class);
        } catch (Exception e) {
        }
        zzb = add;
        Method addWithName = null;
        // When the gate is false, zzc stays null and every add call goes through the single-int
        // zzb instead.
        if (PlatformVersion.isAtLeastJellyBeanMR2()) {
            try {
                addWithName = WorkSource.class.getMethod(addName, int.class, String.class);
            } catch (Exception e) {
                addWithName = null;
            }
        }
        zzc = addWithName;

        String sizeName = KeyTable.decode("", (short) (IntSourceF.seed() ^ 0x9aa));
        Method size = null;
        try {
            size = WorkSource.class.getMethod(sizeName);
        } catch (Exception e) {
        }
        zzd = size;

        Method getUid = null;
        // The lookup below takes exactly one int parameter, so only a WorkSource method with
        // signature (int) matches getUidName.
        Class[] uidArgs = new Class[1];
        uidArgs[0] = int.class;
        String getUidName = KeyTable.unmask("", (short) (IntSourceF.seed() ^ 0x1e69));
        try {
            getUid = WorkSource.class.getMethod(getUidName, uidArgs);
        } catch (Exception e) {
        }
        zze = getUid;

        Method getName = null;
        if (PlatformVersion.isAtLeastJellyBeanMR2()) {
            Class[] genericArgs = new Class[1];
            genericArgs[0] = int.class;
            short nameShift = (short) (Constants.seed() ^ 0x569a);
            short nameStep = (short) (Constants.seed() ^ 0x36e3);
            int[] nameChars = new int["".length()];
            CharCursor nameCursor = new CharCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int codePoint = nameCursor.next();
                CharDecoder charDecoder = CharDecoder.of(codePoint);
                short[] keys = KeyTable.keys;
                // The key cycles through KeyTable.keys by index modulo its length. With four keys,
                // index 5 uses keys[1]. The amount subtracted is key XOR (i * nameStep +
                // nameShift).
                short key = keys[nameLength % keys.length];
                nameChars[nameLength] = charDecoder.encode(
                        charDecoder.decode(codePoint) - (key ^ (nameLength * nameStep + nameShift)));
                nameLength++;
            }
            String getNameName = new String(nameChars, 0, nameLength);
            try {
                getName = WorkSource.class.getMethod(getNameName, genericArgs);
            } catch (Exception e) {
            }
        }
        zzf = getName;

        // The gate result is read once and reused for the createWorkChain lookup. The tag is built
        // unconditionally because both warning logs below share it.
        boolean atLeastP = PlatformVersion.isAtLeastP();
        short tagShift = (short) (IntSource.seed() ^ 0x8b4);
        int[] tagChars = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.next();
            CharDecoder charDecoder = CharDecoder.of(codePoint);
            // The shift grows by one per character: index 0 subtracts tagShift, index 3 subtracts
            // tagShift + 3.
            tagChars[tagLength] = charDecoder.encode(charDecoder.decode(codePoint) - (tagShift + tagLength));
            tagLength++;
        }
        String tag = new String(tagChars, 0, tagLength);

        Method createWorkChain = null;
        // Behind this gate a failed lookup is logged as a warning with the exception and leaves
        // zzg null. Without the gate, no lookup is tried at all.
        if (atLeastP) {
            String createWorkChainName = ReflectiveSingletons.decode("",
                    (short) (IntSourceF.seed() ^ 0x399f), (short) (IntSourceF.seed() ^ 0x1df6));
            try {
                createWorkChain = WorkSource.class.getMethod(createWorkChainName);
            } catch (Exception e) {
                Log.w(tag, StringDecoder.decode("",
                        (short) (IntSourceF.seed() ^ 0x4efd), (short) (IntSourceF.seed() ^ 0x11bb)), e);
                createWorkChain = null;
            }
        }
        zzg = createWorkChain;

        Method addWorkChain = null;
        // This block is independent of the previous one, so zzg and zzh can end up in different
        // states. Callers check both before using the chain path.
        if (PlatformVersion.isAtLeastP()) {
            short chainShift = (short) (IntSourceB.seed() ^ 0x237e);
            int[] chainChars = new int["".length()];
            CharCursor chainCursor = new CharCursor("");
            int chainLength = 0;
            while (chainCursor.hasNext()) {
                int codePoint = chainCursor.next();
                CharDecoder charDecoder = CharDecoder.of(codePoint);
                chainChars[chainLength] = charDecoder.encode(
                        charDecoder.decode(codePoint) + chainShift + chainShift + chainShift + chainLength);
                chainLength++;
            }
            String workSourceClassName = new String(chainChars, 0, chainLength);
            try {
                // Class.forName, the name building and getMethod share one try, so a failure in
                // any of them logs a warning and leaves zzh null.
                Class<?> clazz = Class.forName(workSourceClassName);
                // These are the parameter types passed to getMethod, an int followed by a String.
                Class<?>[] constructorParams = new Class<?>[2];
                constructorParams[0] = int.class;
                constructorParams[1] = String.class;
                short addChainMask = (short) (IntSourceB.seed() ^ 0x18ac);
                short addChainStep = (short) (IntSourceB.seed() ^ 0x3f5c);
                int[] addChainChars = new int["".length()];
                CharCursor addChainCursor = new CharCursor("");
                int addChainLength = 0;
                while (addChainCursor.hasNext()) {
                    int codePoint = addChainCursor.next();
                    CharDecoder charDecoder = CharDecoder.of(codePoint);
                    addChainChars[addChainLength] = charDecoder.encode(
                            charDecoder.decode(codePoint) + ((addChainLength * addChainStep) ^ addChainMask));
                    addChainLength++;
                }
                String addWorkChainName = new String(addChainChars, 0, addChainLength);
                addWorkChain = clazz.getMethod(addWorkChainName, constructorParams);
            } catch (Exception e) {
                Log.w(tag, NativeLoader.decode("", (short) (RandomSource.seed() ^ -23657)), e);
                addWorkChain = null;
            }
        }
        zzh = addWorkChain;

        if (PlatformVersion.isAtLeastP()) {
            short emptyMask = (short) (SeedSource.seed() ^ 0xffff9626);
            int[] emptyChars = new int["".length()];
            CharCursor emptyCursor = new CharCursor("");
            int emptyLength = 0;
            while (emptyCursor.hasNext()) {
                int codePoint = emptyCursor.next();
                CharDecoder charDecoder = CharDecoder.of(codePoint);
                // The amount subtracted is emptyMask XOR the index. Index 0 subtracts the mask
                // unchanged, and index 1 flips its low bit.
                emptyChars[emptyLength] = charDecoder.encode(charDecoder.decode(codePoint) - (emptyMask ^ emptyLength));
                emptyLength++;
            }
            String isEmptyName = new String(emptyChars, 0, emptyLength);
            try {
                // Once getMethod succeeds, `method` keeps that value even if setAccessible throws,
                // because the catch does not reset it.
                method = WorkSource.class.getMethod(isEmptyName);
                method.setAccessible(true);
            } catch (Exception e) {
            }
        }
        zzi = method;
    }

    /**
     * Adds one uid entry to workSource. The (int, String) method is preferred and the int-only
     * method is the fallback. When both are null, the call does nothing and logs nothing. A failed
     * invocation is reported with Log.wtf instead of being rethrown. Tag and message are built
     * before the branch, even when neither is needed.
     */
    @KeepForSdk
    public static void add(@NonNull WorkSource workSource, int uid, @NonNull String packageName) throws Throwable {
        final Method method = zzc;
        short messageShift = (short) (IntSourceF.seed() ^ 0x79dd);
        short messageStep = (short) (IntSourceF.seed() ^ 0x65cf);
        int[] messageChars = new int["".length()];
        CharCursor messageCursor = new CharCursor("");
        int messageLength = 0;
        while (messageCursor.hasNext()) {
            int codePoint = messageCursor.next();
            CharDecoder charDecoder = CharDecoder.of(codePoint);
            short[] keys = KeyTable.keys;
            // As in the other keyed loops, the key repeats every keys.length characters. The value
            // added is key XOR (2 * messageShift + i * messageStep).
            short key = keys[messageLength % keys.length];
            messageChars[messageLength] = charDecoder.encode(
                    (key ^ (messageShift + messageShift + messageLength * messageStep)) + charDecoder.decode(codePoint));
            messageLength++;
        }
        String message = new String(messageChars, 0, messageLength);
        short tagShift = (short) (SeedSource.seed() ^ -31326);
        int[] tagChars = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.next();
            CharDecoder charDecoder = CharDecoder.of(codePoint);
            short[] keys = KeyTable.keys;
            short key = keys[tagLength % keys.length];
            tagChars[tagLength] = charDecoder.encode(
                    (key ^ (tagShift + tagShift + tagLength)) + charDecoder.decode(codePoint));
            tagLength++;
        }
        String tag = new String(tagChars, 0, tagLength);
        if (method != null) {
            // A null package name is replaced by the result of the empty literal before invoking,
            // so the reflective call never receives null for its String argument.
            final String name = packageName == null ? "" : packageName;
            try {
                method.invoke(workSource, uid, name);
            } catch (Exception e) {
                Log.wtf(tag, message, e);
            }
        } else {
            // The fallback records only the uid, so packageName is dropped when zzc is
            // unavailable.
            final Method add = zzb;
            if (add != null) {
                try {
                    add.invoke(workSource, uid);
                } catch (Exception e) {
                    Log.wtf(tag, message, e);
                }
            }
        }
    }

    /**
     * Returns a new WorkSource holding the uid of packageName. It returns null when the context,
     * the reflectively obtained PackageManager or the package name is null. It also returns null
     * when the package lookup throws NameNotFoundException or yields null. The uid comes from a
     * reflectively read ApplicationInfo field, and the entry is added through add.
     */
    @NonNull
    @KeepForSdk
    public static WorkSource fromPackage(@NonNull Context context, @NonNull String packageName) throws Throwable {
        short tagShift = (short) (SeedSource.seed() ^ -19388);
        int[] tagChars = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.next();
            CharDecoder charDecoder = CharDecoder.of(codePoint);
            tagChars[tagLength] = charDecoder.encode(charDecoder.decode(codePoint) - (tagShift + tagShift + tagLength));
            tagLength++;
        }
        String tag = new String(tagChars, 0, tagLength);
        // The tag is built before this check, so even a null context pays for the character loop.
        if (context == null) {
            return null;
        }
        Class<?> ownerClass = Class.forName(ArchiveUtils.decode("",
                (short) (IntSourceB2.seed() ^ 0xffffd609), (short) (IntSourceB2.seed() ^ 0xffffe556)));
        // The accessor is found by name on ownerClass with no parameters and is invoked on the
        // context itself.
        Method accessor = ownerClass.getMethod(SignatureChecker.decode("",
                (short) (IntSourceB.seed() ^ 0x44c8), (short) (IntSourceB.seed() ^ 0x5cbf)), new Class[0]);
        Object result;
        try {
            accessor.setAccessible(true);
            result = accessor.invoke(context, new Object[0]);
        } catch (InvocationTargetException cause) {
            // Unwrapping rethrows the exception the target method threw rather than the reflection
            // wrapper, which the throws Throwable clause allows.
            throw cause.getCause();
        }
        final PackageManager packageManager = (PackageManager) result;
        // The PackageManager returned here is only null-checked. The lookup below goes through
        // Wrappers.packageManager(context) instead.
        if (packageManager == null || packageName == null) {
            return null;
        }
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = Wrappers.packageManager(context).getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The package name is appended to the logged message so the failing lookup can be
            // identified.
            Log.e(tag, KeyTable.decode("", (short) (RandomSource.seed() ^ 0xffffc4cd)).concat(packageName));
            return null;
        }
        if (applicationInfo == null) {
            short missingShift = (short) (IntSource.seed() ^ 0x5a21);
            int[] missingChars = new int["".length()];
            CharCursor missingCursor = new CharCursor("");
            int missingLength = 0;
            while (missingCursor.hasNext()) {
                int codePoint = missingCursor.next();
                CharDecoder charDecoder = CharDecoder.of(codePoint);
                short[] keys = KeyTable.keys;
                short key = keys[missingLength % keys.length];
                missingChars[missingLength] = charDecoder.encode(
                        charDecoder.decode(codePoint) - ((missingShift + missingLength) ^ key));
                missingLength++;
            }
            Log.e(tag, new String(missingChars, 0, missingLength).concat(packageName));
            return null;
        }
        short classShift = (short) (RandomSource.seed() ^ -20225);
        int[] classChars = new int["".length()];
        CharCursor classCursor = new CharCursor("");
        int classLength = 0;
        while (classCursor.hasNext()) {
            int codePoint = classCursor.next();
            CharDecoder charDecoder = CharDecoder.of(codePoint);
            classChars[classLength] = charDecoder.encode(classShift + classShift + classLength + charDecoder.decode(codePoint));
            classLength++;
        }
        String infoClassName = new String(classChars, 0, classLength);
        short fieldShift = (short) (IntSourceB.seed() ^ 0x5ef2);
        short fieldOffset = (short) (IntSourceB.seed() ^ 0x53c1);
        int[] fieldChars = new int["".length()];
        CharCursor fieldCursor = new CharCursor("");
        int fieldLength = 0;
        while (fieldCursor.hasNext()) {
            int codePoint = fieldCursor.next();
            CharDecoder charDecoder = CharDecoder.of(codePoint);
            fieldChars[fieldLength] = charDecoder.encode(fieldShift + fieldLength + charDecoder.decode(codePoint) + fieldOffset);
            fieldLength++;
        }
        String fieldName = new String(fieldChars, 0, fieldLength);
        Object fieldValue = null;
        try {
            Class<?> infoClass = Class.forName(infoClassName);
            Field field;
            // The condition is constant true, so getField runs, which matches public fields
            // including inherited ones. The getDeclaredField branch is never taken.
            if (1 != 0) {
                field = infoClass.getField(fieldName);
            } else {
                field = infoClass.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            fieldValue = field.get(applicationInfo);
        } catch (Throwable e) {
        }
        // The field value is unboxed directly into an int uid.
        int uid = (Integer) fieldValue;
        WorkSource workSource = new WorkSource();
        // Going through add means the new WorkSource gets the same preferred/fallback behaviour as
        // a direct add call.
        add(workSource, uid, packageName);
        return workSource;
    }

    /**
     * Like fromPackage, but when zzg and zzh both resolved, it records a chain under the package
     * uid and the process uid instead of a plain entry. A null context, null PackageManager, null
     * modules or null packageName skips to the warning at the end and returns null. A failed
     * package lookup, a null ApplicationInfo or a negative uid returns null directly.
     */
    @NonNull
    @KeepForSdk
    public static WorkSource fromPackageAndModuleExperimentalPi(@NonNull Context context, @NonNull String packageName,
            @NonNull String modules) throws Throwable {
        short tagShift = (short) (IntSourceF.seed() ^ 0xdf2);
        int[] tagChars = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.next();
            CharDecoder charDecoder = CharDecoder.of(codePoint);
            tagChars[tagLength] = charDecoder.encode(tagShift + tagLength + charDecoder.decode(codePoint));
            tagLength++;
        }
        String tag = new String(tagChars, 0, tagLength);
        if (context != null) {
            short classShift = (short) (ConstantSource.seed() ^ -23610);
            short classStep = (short) (ConstantSource.seed() ^ -19768);
            int[] classChars = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int codePoint = classCursor.next();
                CharDecoder charDecoder = CharDecoder.of(codePoint);
                short[] keys = KeyTable.keys;
                short key = keys[classLength % keys.length];
                classChars[classLength] = charDecoder.encode(
                        charDecoder.decode(codePoint) - (key ^ (classLength * classStep + classShift)));
                classLength++;
            }
            Class<?> ownerClass = Class.forName(new String(classChars, 0, classLength));
            short methodShift = (short) (Constants.seed() ^ 0x33dd);
            int[] methodChars = new int["".length()];
            CharCursor methodCursor = new CharCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int codePoint = methodCursor.next();
                CharDecoder charDecoder = CharDecoder.of(codePoint);
                methodChars[methodLength] = charDecoder.encode(charDecoder.decode(codePoint) - (methodShift + methodLength));
                methodLength++;
            }
            Method accessor = ownerClass.getMethod(new String(methodChars, 0, methodLength), new Class[0]);
            Object result;
            try {
                accessor.setAccessible(true);
                result = accessor.invoke(context, new Object[0]);
            } catch (InvocationTargetException cause) {
                // The cause is rethrown so the caller sees the accessor's own exception.
                throw cause.getCause();
            }
            final PackageManager packageManager = (PackageManager) result;
            // All three must be non-null, otherwise execution falls through to the warning log and
            // the final null return.
            if (packageManager != null && modules != null && packageName != null) {
                int uid;
                ApplicationInfo applicationInfo;
                try {
                    applicationInfo = Wrappers.packageManager(context).getApplicationInfo(packageName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e(tag, CryptoUtils.decode("",
                            (short) (IntSource.seed() ^ 0x531b), (short) (IntSource.seed() ^ 0x61fd)).concat(packageName));
                    return null;
                }
                if (applicationInfo == null) {
                    short missingShift = (short) (IntSourceB.seed() ^ 0x574c);
                    short missingOffset = (short) (IntSourceB.seed() ^ 0x10b3);
                    int[] missingChars = new int["".length()];
                    CharCursor missingCursor = new CharCursor("");
                    int missingLength = 0;
                    while (missingCursor.hasNext()) {
                        int codePoint = missingCursor.next();
                        CharDecoder charDecoder = CharDecoder.of(codePoint);
                        missingChars[missingLength] = charDecoder.encode(
                                missingShift + missingLength + charDecoder.decode(codePoint) - missingOffset);
                        missingLength++;
                    }
                    Log.e(tag, new String(missingChars, 0, missingLength).concat(packageName));
                    return null;
                }
                String infoClassName = StringDecoder.decode("",
                        (short) (RandomSource.seed() ^ 0xffff9cff), (short) (RandomSource.seed() ^ 0xffffb77a));
                short fieldShift = (short) (IntSource.seed() ^ 0x1e81);
                int[] fieldChars = new int["".length()];
                CharCursor fieldCursor = new CharCursor("");
                int fieldLength = 0;
                while (fieldCursor.hasNext()) {
                    int codePoint = fieldCursor.next();
                    CharDecoder charDecoder = CharDecoder.of(codePoint);
                    fieldChars[fieldLength] = charDecoder.encode(
                            fieldShift + fieldShift + fieldShift + fieldLength + charDecoder.decode(codePoint));
                    fieldLength++;
                }
                String fieldName = new String(fieldChars, 0, fieldLength);
                Object fieldValue = null;
                try {
                    Class<?> infoClass = Class.forName(infoClassName);
                    Field field;
                    if (1 != 0) {
                        field = infoClass.getField(fieldName);
                    } else {
                        field = infoClass.getDeclaredField(fieldName);
                    }
                    field.setAccessible(true);
                    fieldValue = field.get(applicationInfo);
                } catch (Throwable e) {
                }
                uid = (Integer) fieldValue;
                // A negative uid is rejected before any WorkSource is created.
                if (uid < 0) {
                    return null;
                }
                WorkSource workSource = new WorkSource();
                final Method createWorkChain = zzg;
                if (createWorkChain != null && zzh != null) {
                    try {
                        Object invoke = createWorkChain.invoke(workSource);
                        // The package uid is added first, and only when it differs from the
                        // process uid, which prevents a duplicate entry. For example, with package
                        // uid 10123 and process uid 10050, the chain gets (10123, packageName)
                        // then (10050, modules). With both equal to 10050, only (10050, modules)
                        // is added.
                        if (uid != zza) {
                            zzh.invoke(invoke, uid, packageName);
                        }
                        zzh.invoke(invoke, zza, modules);
                    } catch (Exception e) {
                        Log.w(tag, NativeLoader.decode("", (short) (Constants.seed() ^ 0x71f6)), e);
                    }
                } else {
                    // Without both chain methods, only (uid, packageName) is recorded through add,
                    // and the modules string is not stored anywhere.
                    add(workSource, uid, packageName);
                }
                return workSource;
            }
        }
        // Reached only through the null checks above. Every other path in the method returns
        // earlier.
        Log.w(tag, StringDecoder.unmask("", (short) (SeedSource.seed() ^ -2665)));
        return null;
    }

    /**
     * Returns the uid at index through zze. The result is 0 when zze is null or when the call or
     * cast fails, so a real uid of 0 looks the same as a failure.
     */
    @KeepForSdk
    public static int get(@NonNull WorkSource workSource, int index) throws Throwable {
        int uid = 0;
        Method getUid = zze;
        if (getUid == null) {
            return 0;
        }
        try {
            Object invoke = getUid.invoke(workSource, index);
            // A null result throws NullPointerException from checkNotNull. The catch below handles
            // it, so uid stays 0 and the failure is logged.
            Preconditions.checkNotNull(invoke);
            uid = (int) invoke;
        } catch (Exception e) {
            short tagShift = (short) (IntSource.seed() ^ 0x7424);
            short tagStep = (short) (IntSource.seed() ^ 0x3d06);
            int[] tagChars = new int["".length()];
            CharCursor tagCursor = new CharCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                int codePoint = tagCursor.next();
                CharDecoder charDecoder = CharDecoder.of(codePoint);
                short[] keys = KeyTable.keys;
                short key = keys[tagLength % keys.length];
                tagChars[tagLength] = charDecoder.encode(
                        (key ^ (tagShift + tagShift + tagLength * tagStep)) + charDecoder.decode(codePoint));
                tagLength++;
            }
            String tag = new String(tagChars, 0, tagLength);
            short messageShift = (short) (IntSourceB2.seed() ^ 0xffff8d90);
            int[] messageChars = new int["".length()];
            CharCursor messageCursor = new CharCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int codePoint = messageCursor.next();
                CharDecoder charDecoder = CharDecoder.of(codePoint);
                short[] keys = KeyTable.keys;
                short key = keys[messageLength % keys.length];
                messageChars[messageLength] = charDecoder.encode(
                        (key ^ (messageShift + messageShift + messageLength)) + charDecoder.decode(codePoint));
                messageLength++;
            }
            Log.wtf(tag, new String(messageChars, 0, messageLength), e);
        }
        return uid;
    }

    @NonNull
    @KeepForSdk
    public static String getName(@NonNull WorkSource workSource, int index) throws Throwable {
        final Method method = zzf;
        if (method == null) {
            return null;
        }
        try {
            return (String) method.invoke(workSource, index);
        } catch (Exception e) {
            String tag = KeyTable.unscramble("", (short) (IntSourceB2.seed() ^ 0xffffdb9c));
            short messageMask = (short) (ConstantSource.seed() ^ 0xfffffd30);
            short messageStep = (short) (ConstantSource.seed() ^ 0xffffa427);
            int[] messageChars = new int["".length()];
            CharCursor messageCursor = new CharCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int codePoint = messageCursor.next();
                CharDecoder charDecoder = CharDecoder.of(codePoint);
                messageChars[messageLength] = charDecoder.encode(
                        charDecoder.decode(codePoint) - ((messageLength * messageStep) ^ messageMask));
                messageLength++;
            }
            Log.wtf(tag, new String(messageChars, 0, messageLength), e);
            return null;
        }
    }

    @NonNull
    @KeepForSdk
    public static List<String> getNames(@NonNull WorkSource workSource) throws Throwable {
        ArrayList<String> chainNames = new ArrayList<>();
        int size = workSource == null ? 0 : size(workSource);
        if (size == 0) {
            return chainNames;
        }
        // The step (i & 1) + (i | 1) equals i + 1, because a + b = (a & b) + (a | b). For example,
        // i = 2 gives 0 + 3 = 3, and i = 3 gives 1 + 3 = 4.
        for (int i = 0; i < size; i = (i & 1) + (i | 1)) {
            String workSourceName = getName(workSource, i);
            if (!Strings.isEmptyOrWhitespace(workSourceName)) {
                Preconditions.checkNotNull(workSourceName);
                chainNames.add(workSourceName);
            }
        }
        return chainNames;
    }

    /**
     * Returns true only when the context's package holds the permission named by `permission`. A
     * null context or a null reflectively obtained PackageManager gives false. Exceptions from
     * either reflective accessor are unwrapped and rethrown.
     */
    @KeepForSdk
    public static boolean hasWorkSourcePermission(@NonNull Context context) throws Throwable {
        if (context == null) return false;
        Class<?> ownerClass = Class.forName(SignatureChecker.decode("",
                (short) (SeedSource.seed() ^ -436), (short) (SeedSource.seed() ^ -6099)));
        Method accessor = ownerClass.getMethod(StreamCodec.decode("", (short) (IntSourceB2.seed() ^ 0xfffff66c)),
                new Class[0]);
        Object result;
        try {
            accessor.setAccessible(true);
            result = accessor.invoke(context, new Object[0]);
        } catch (InvocationTargetException cause) {
            throw cause.getCause();
        }
        final PackageManager packageManager = (PackageManager) result;
        if (packageManager == null) {
            return false;
        }
        PackageManagerWrapper wrapper = Wrappers.packageManager(context);
        short classShift = (short) (Constants.seed() ^ 0x6682);
        int[] classChars = new int["".length()];
        CharCursor classCursor = new CharCursor("");
        int classLength = 0;
        while (classCursor.hasNext()) {
            int codePoint = classCursor.next();
            CharDecoder charDecoder = CharDecoder.of(codePoint);
            classChars[classLength] = charDecoder.encode(classShift + classShift + classLength + charDecoder.decode(codePoint));
            classLength++;
        }
        // A second reflective accessor, invoked on the context, supplies the package name passed
        // to checkPermission.
        Class<?> nameClass = Class.forName(new String(classChars, 0, classLength));
        Method nameAccessor = nameClass.getMethod(ObfuscationUtil.decode("",
                (short) (RandomSource.seed() ^ 0xffffb319), (short) (RandomSource.seed() ^ -12922)), new Class[0]);
        Object nameResult;
        try {
            nameAccessor.setAccessible(true);
            nameResult = nameAccessor.invoke(context, new Object[0]);
        } catch (InvocationTargetException cause) {
            throw cause.getCause();
        }
        String packageName = (String) nameResult;
        String permission = KeyTable.decode("", (short) (IntSourceB2.seed() ^ 0xffffc033));
        // 0 is the value of PackageManager.PERMISSION_GRANTED. Any other result, such as
        // PERMISSION_DENIED (-1), returns false.
        if (wrapper.checkPermission(permission, packageName) == 0) {
            return true;
        }
        return false;
    }

    /**
     * Prefers zzi. When zzi is null or its call fails (logged with Log.e), the result is
     * size(workSource) == 0. Because size returns 0 when zzd is also missing, the method reports
     * empty in that case.
     */
    @KeepForSdk
    public static boolean isEmpty(@NonNull WorkSource workSource) throws Throwable {
        final Method method = zzi;
        if (method != null) {
            try {
                final Object invoke = method.invoke(workSource);
                Preconditions.checkNotNull(invoke);
                return (boolean) invoke;
            } catch (Exception e) {
                String tag = KeyTable.unmask("", (short) (IntSourceF.seed() ^ 0x6288));
                Log.e(tag, ReflectHelper.decode("",
                        (short) (IntSource.seed() ^ 0x2472), (short) (IntSource.seed() ^ 0x5fb9)), e);
            }
        }
        return size(workSource) == 0;
    }

    /**
     * Returns the entry count through zzd. It gives 0 when zzd is null, when the call throws, or
     * when the result is null, since checkNotNull's exception is caught and logged with Log.wtf.
     */
    @KeepForSdk
    public static int size(@NonNull WorkSource workSource) throws Throwable {
        final Method method = zzd;
        if (method == null) {
            return 0;
        }
        try {
            final Object invoke = method.invoke(workSource);
            Preconditions.checkNotNull(invoke);
            return (int) invoke;
        } catch (Exception e) {
            short tagShift = (short) (ConstantSource.seed() ^ 0xffffe317);
            int[] tagChars = new int["".length()];
            CharCursor tagCursor = new CharCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                int codePoint = tagCursor.next();
                CharDecoder charDecoder = CharDecoder.of(codePoint);
                tagChars[tagLength] = charDecoder.encode(charDecoder.decode(codePoint) - (tagShift + tagLength));
                tagLength++;
            }
            String tag = new String(tagChars, 0, tagLength);
            short messageShift = (short) (IntSourceB2.seed() ^ 0xffff83aa);
            // The message comes from ReflectiveSingletons.decode with two seed-derived shorts, the
            // first computed just above.
            Log.wtf(tag, ReflectiveSingletons.decode("",
                    messageShift, (short) (IntSourceB2.seed() ^ 0xffffcc5c)), e);
        }
        return 0;
    }
}
