/*
 * Looks up two integers for a context and caches them in lock-guarded fields: a package's version
 * code, and a transport kind. The transport kind comes from a permission check followed by one or
 * two intent queries made through the package manager. Once a field holds a non-zero value, later
 * calls return it without repeating the lookup; a zero result is recomputed on the next call. Both
 * public accessors pass a fixed selector to one dispatcher, which picks a case from the selector
 * modulo a divisor computed at run time.
 */
package com.google.android.gms.cloudmessaging;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import app.ui.ReflectiveSingletons;
import app.ui.ConstantSource;
import app.ui.SeedSource;
import app.ui.StringDecoder;
import app.ui.Constants;
import app.ui.IntSourceB;
import app.ui.IntSource;
import app.ui.ReflectHelper;
import app.ui.CharDecoder;
import app.ui.IntSourceB2;
import app.ui.CharCursor;
import app.ui.KeyTable;
import app.ui.StreamCodec;
import app.ui.IntSourceF;
import app.ui.RandomSource;
import app.ui.ArchiveUtils;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.common.wrappers.Wrappers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import javax.annotation.concurrent.GuardedBy;

public final class zzt {
    /**
     * Cached version code. Zero means it has not been read yet, or the last lookup failed, so case
     * 1 tries again.
     */
    @GuardedBy("this")
    public int zzb;
    /**
     * Context used for the package-manager wrapper in both lookups and as the receiver of the
     * reflective call in case 2.
     */
    public final Context zza;
    /**
     * Cached transport kind: 0 means unresolved, otherwise 1 or 2. It is read and written only
     * inside synchronized (this).
     */
    @GuardedBy("this")
    public int zzc;

    public zzt(Context context) {
        // zzc is set to zero here, and zzb keeps Java's default of zero, so both lookups run on
        // first use.
        this.zzc = 0;
        this.zza = context;
    }

    /**
     * Picks a case from j modulo (0x119c49ba ^ Constants.next()), so which case a fixed selector
     * reaches depends on the value Constants.next() returns. Neither case reads objArr. Any
     * remainder other than 1 or 2 returns null.
     */
    private Object execute(int j, Object... objArr) throws Throwable {
        Integer result;
        switch (j % (0x119c49ba ^ Constants.next())) {
            case 1: {
                // Caches the package version code on first use.
                int versionCode;
                // The zero check, the lookup and the write share one lock, so concurrent callers
                // cannot interleave between reading zzb and storing the version code.
                synchronized (this) {
                    if (this.zzb == 0) {
                        String keyOne = KeyTable.keyOne("", (short) (IntSource.next() ^ 0x6f20));
                        PackageInfo packageInfo;
                        try {
                            // Flags 0 request only basic package info, which is all that is needed
                            // to read versionCode.
                            packageInfo = Wrappers.packageManager(this.zza).getPackageInfo(keyOne, 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            String valueOf = String.valueOf(e);
                            // The 23 only sizes the builder's initial buffer. The logged message
                            // is the decoded prefix followed by the exception text.
                            StringBuilder builder = new StringBuilder(valueOf.length() + 23)
                                    .append(KeyTable.keyTwo("", (short) (Constants.next() ^ 0x20cc))).append(valueOf);
                            int next2 = IntSource.next();
                            int next3 = IntSource.next();
                            Log.w(ReflectHelper.resolveTag("", (short) ((next2 | 0x7caf) & (~next2 | ~31919)),
                                    (short) ((next3 | 0x466) & (~next3 | ~1126))), builder.toString());
                            // A null result leaves zzb at zero, so a missing package is not cached
                            // and the next call queries again.
                            packageInfo = null;
                        }
                        if (packageInfo != null) {
                            this.zzb = packageInfo.versionCode;
                        }
                    }
                    // zzb is read while still holding the lock, so the value returned matches what
                    // this thread just stored or found.
                    versionCode = this.zzb;
                }
                result = versionCode;
                break;
            }
            case 2: {
                // 0 when the permission check fails; otherwise 1 or 2 depending on
                // which intent query matches and on the platform version.
                int transportType;
                // The label lets the first query's success path leave both nested blocks at once
                // and go straight to returning 1.
                resolve:
                {
                    synchronized (this) {
                        transportType = this.zzc;
                        // Only an unresolved (zero) value triggers the lookup; a cached 1 or 2 is
                        // returned as it stands.
                        if (transportType == 0) {
                            Context context = this.zza;
                            int next4 = RandomSource.next();
                            // The context's PackageManager is obtained reflectively. A class is
                            // loaded by name, a no-argument method is looked up on it and invoked
                            // on the context, and the result is cast at the assignment below. A
                            // result that is not a PackageManager fails there with
                            // ClassCastException.
                            Class<?> contextClass = Class.forName(KeyTable.keyFour("",
                                    (short) (~-31593 & next4 | ~next4 & ~0x7b68)));
                            Class[] clsArr = new Class[0];
                            Object[] objArr2 = new Object[0];
                            short nameFirst = (short) (IntSource.next() ^ 0x719);
                            int nameSeed = IntSource.next();
                            Method method = contextClass.getMethod(ReflectiveSingletons.lookupName("", nameFirst,
                                    (short) (~6447 & nameSeed | ~nameSeed & 0x192f)), clsArr);
                            Object invoke;
                            try {
                                method.setAccessible(true);
                                invoke = method.invoke(context, objArr2);
                            } catch (InvocationTargetException e) {
                                // The cause is rethrown so the caller sees the exception the
                                // invoked method threw, not the reflective wrapper.
                                throw e.getCause();
                            }
                            PackageManager packageManager = (PackageManager) invoke;
                            // The wrapper is used only for checkPermission. Both intent queries
                            // below go to the reflectively obtained manager.
                            PackageManagerWrapper packageManager2 = Wrappers.packageManager(this.zza);
                            int permSeed1 = IntSourceF.next();
                            int permSeed2 = IntSourceF.next();
                            String permission = StringDecoder.decodeFirst("",
                                    (short) (~21110 & permSeed1 | ~permSeed1 & 0x5276),
                                    (short) ((permSeed2 | 0x6319) & (~permSeed2 | ~25369)));
                            int next5Seed = RandomSource.next();
                            short next5 = (short) (~-32077 & next5Seed | ~next5Seed & ~0x7d4c);
                            // Each character is shifted by three times next5 plus its index,
                            // because (a & b) + (a | b) equals a + b. For example, at index 2 the
                            // shift is 3*next5 + 2. The finished string is the second argument to
                            // checkPermission.
                            int[] iArr = new int["".length()];
                            CharCursor charCursor = new CharCursor("");
                            int i = 0;
                            while (charCursor.hasMore()) {
                                int nextChar = charCursor.nextChar();
                                CharDecoder forCode = CharDecoder.forCode(nextChar);
                                int codeOf = forCode.codeOf(nextChar);
                                int i3 = next5 + next5 + next5;
                                iArr[i] = forCode.toChar((i3 & i) + (i3 | i) + codeOf);
                                // Increments i by one: (i & 1) + (i | 1) is i + 1. For example, 5
                                // gives 1 + 5 = 6.
                                i = (i & 1) + (i | 1);
                            }
                            // The check returns -1 when the permission is denied, the platform's
                            // PERMISSION_DENIED value.
                            int permissionState = packageManager2.checkPermission(permission, new String(iArr, 0, i));
                            // Starting at 0 means the denied path returns 0 without writing zzc,
                            // so the check runs again on the next call.
                            transportType = 0;
                            // On denial an error is logged with a decoded tag and message, and no
                            // query is made.
                            if (permissionState == -1) {
                                int tagSeed = IntSourceB2.next();
                                short s2 = (short) ((tagSeed | 0xffffc1d4) & (~tagSeed | ~-15916));
                                short step = (short) (IntSourceB2.next() ^ 0xffffbe11);
                                int[] iArr2 = new int["".length()];
                                CharCursor charCursor2 = new CharCursor("");
                                int i4 = 0;
                                while (charCursor2.hasMore()) {
                                    int nextChar2 = charCursor2.nextChar();
                                    CharDecoder forCode2 = CharDecoder.forCode(nextChar2);
                                    int codeOf2 = forCode2.codeOf(nextChar2);
                                    int i6 = i4 * step;
                                    // (x | y) & (~x | ~y) is x ^ y, so the shift is (index * step)
                                    // XOR s2.
                                    iArr2[i4] = forCode2.toChar(((i6 | s2) & (~i6 | ~s2)) + codeOf2);
                                    int carry = 1;
                                    // This carry loop adds 1 to i4 using bit operations. For
                                    // example, 3 gives sum 2 with carry 2, then sum 0 with carry
                                    // 4, then 4 with carry 0, ending at 4.
                                    while (carry != 0) {
                                        int sum = i4 ^ carry;
                                        carry = (i4 & carry) << 1;
                                        i4 = sum;
                                    }
                                }
                                String str2 = new String(iArr2, 0, i4);
                                int msgSeed = IntSourceB.next();
                                short next6 = (short) (~7634 & msgSeed | ~msgSeed & 0x1dd2);
                                int[] iArr3 = new int["".length()];
                                CharCursor charCursor3 = new CharCursor("");
                                int i7 = 0;
                                while (charCursor3.hasMore()) {
                                    int nextChar3 = charCursor3.nextChar();
                                    CharDecoder forCode3 = CharDecoder.forCode(nextChar3);
                                    // Here the shift for each character is next6 XOR its index.
                                    iArr3[i7] = forCode3.toChar((next6 ^ i7) + forCode3.codeOf(nextChar3));
                                    int carry = 1;
                                    while (carry != 0) {
                                        int sum = i7 ^ carry;
                                        carry = (i7 & carry) << 1;
                                        i7 = sum;
                                    }
                                }
                                String str4 = new String(iArr3, 0, i7);
                                Log.e(str2, str4);
                            } else {
                                // Only before Android O is the first intent query tried. From O
                                // on, control goes straight to the second query.
                                if (!PlatformVersion.isAtLeastO()) {
                                    String action = StringDecoder.decodeSecond("",
                                            (short) (ConstantSource.next() ^ 0xffffc19b));
                                    Intent intent = new Intent(action);
                                    int seedP1 = SeedSource.next();
                                    int seedP2 = SeedSource.next();
                                    intent.setPackage(StringDecoder.decodeThird("",
                                            (short) (~-10937 & seedP1 | ~seedP1 & ~0x2ab8),
                                            (short) ((seedP2 | 0xffffcee8) & (~seedP2 | ~-12568))));
                                    int keySeed = RandomSource.next();
                                    short next7 = (short) (~-20847 & keySeed | ~keySeed & ~0x516e);
                                    int[] iArr4 = new int["".length()];
                                    CharCursor charCursor4 = new CharCursor("");
                                    int i8 = 0;
                                    while (charCursor4.hasMore()) {
                                        int nextChar4 = charCursor4.nextChar();
                                        CharDecoder forCode4 = CharDecoder.forCode(nextChar4);
                                        int codeOf4 = forCode4.codeOf(nextChar4);
                                        short[] sArr2 = KeyTable.KEYS;
                                        short key = sArr2[i8 % sArr2.length];
                                        // The add loop leaves doubled at 2 * next7. Each character
                                        // then gets key XOR (2*next7 + index) added to its code,
                                        // with the key cycled through KeyTable.KEYS by index
                                        // modulo the table length.
                                        int doubled = next7;
                                        int addend = next7;
                                        while (addend != 0) {
                                            int sum = doubled ^ addend;
                                            addend = (doubled & addend) << 1;
                                            doubled = sum;
                                        }
                                        int offset = doubled + i8;
                                        int i9 = (key | offset) & (~key | ~offset);
                                        while (codeOf4 != 0) {
                                            int sum = i9 ^ codeOf4;
                                            codeOf4 = (i9 & codeOf4) << 1;
                                            i9 = sum;
                                        }
                                        iArr4[i8] = forCode4.toChar(i9);
                                        i8 = (i8 & 1) + (i8 | 1);
                                    }
                                    // The class named by the decoded string supplies a
                                    // two-parameter method, whose parameter types are a loaded
                                    // class and int. It is invoked on the package manager with the
                                    // intent and flag 0, and its result is cast to List.
                                    Class<?> managerClass = Class.forName(new String(iArr4, 0, i8));
                                    Class[] queryParams = new Class[2];
                                    int next9 = ConstantSource.next();
                                    queryParams[0] = Class.forName(KeyTable.keyThree("",
                                            (short) (~-11320 & next9 | ~next9 & ~0x2c37)));
                                    queryParams[1] = int.class;
                                    Object[] queryArgs = {intent, 0};
                                    int nameSeed2 = IntSourceF.next();
                                    Method queryMethod = managerClass.getMethod(ArchiveUtils.transformChars("",
                                            (short) (~16954 & nameSeed2 | ~nameSeed2 & 0x423a),
                                            (short) (IntSourceF.next() ^ 0x7b92)), queryParams);
                                    Object invoke2;
                                    try {
                                        queryMethod.setAccessible(true);
                                        invoke2 = queryMethod.invoke(packageManager, queryArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    List list = (List) invoke2;
                                    // A non-null, non-empty result caches 1 and returns it. A null
                                    // or empty list falls through to the second query.
                                    if (list != null && list.size() > 0) {
                                        this.zzc = 1;
                                        transportType = 1;
                                        break resolve;
                                    }
                                }
                                // Reached on Android O and later, or on earlier versions when the
                                // first query found nothing.
                                short actionBase = (short) (IntSource.next() ^ 0x102e);
                                int actionSeed = IntSource.next();
                                short actionStep = (short) (~26343 & actionSeed | ~actionSeed & 0x66e7);
                                int[] iArr5 = new int["".length()];
                                CharCursor charCursor5 = new CharCursor("");
                                int i10 = 0;
                                while (charCursor5.hasMore()) {
                                    int nextChar5 = charCursor5.nextChar();
                                    CharDecoder forCode5 = CharDecoder.forCode(nextChar5);
                                    int codeOf5 = forCode5.codeOf(nextChar5);
                                    int shifted = actionBase;
                                    int addend = i10;
                                    while (addend != 0) {
                                        int sum = shifted ^ addend;
                                        addend = (shifted & addend) << 1;
                                        shifted = sum;
                                    }
                                    // The carry loop makes shifted equal actionBase + index, so
                                    // each character becomes code - actionBase - index -
                                    // actionStep.
                                    iArr5[i10] = forCode5.toChar(codeOf5 - shifted - actionStep);
                                    i10++;
                                }
                                String str5 = new String(iArr5, 0, i10);
                                Intent serviceIntent = new Intent(str5);
                                int pkgSeed = ConstantSource.next();
                                // The package restriction limits the second query to intent
                                // matches within the decoded package.
                                serviceIntent.setPackage(StreamCodec.decodeString("",
                                        (short) (~-9897 & pkgSeed | ~pkgSeed & ~0x26a8)));
                                short next10 = (short) (IntSource.next() ^ 0x2c97);
                                int[] iArr6 = new int["".length()];
                                CharCursor charCursor6 = new CharCursor("");
                                int i11 = 0;
                                while (charCursor6.hasMore()) {
                                    int nextChar6 = charCursor6.nextChar();
                                    CharDecoder forCode6 = CharDecoder.forCode(nextChar6);
                                    int codeOf6 = forCode6.codeOf(nextChar6);
                                    // The first carry loop doubles next10 and the second adds the
                                    // index, so each character gets 2*next10 + index added to its
                                    // code.
                                    int total = next10;
                                    int addend = next10;
                                    while (addend != 0) {
                                        int sum = total ^ addend;
                                        addend = (total & addend) << 1;
                                        total = sum;
                                    }
                                    int index = i11;
                                    while (index != 0) {
                                        int sum = total ^ index;
                                        index = (total & index) << 1;
                                        total = sum;
                                    }
                                    iArr6[i11] = forCode6.toChar(total + codeOf6);
                                    int carry = 1;
                                    while (carry != 0) {
                                        int sum = i11 ^ carry;
                                        carry = (i11 & carry) << 1;
                                        i11 = sum;
                                    }
                                }
                                Class<?> managerClass2 = Class.forName(new String(iArr6, 0, i11));
                                Class[] queryParams2 = new Class[2];
                                int seedA = SeedSource.next();
                                short s7 = (short) ((seedA | 0xffffa037) & (~seedA | ~-24521));
                                int seedB = SeedSource.next();
                                short s8 = (short) ((seedB | 0xffff96df) & (~seedB | ~-26913));
                                int[] iArr7 = new int["".length()];
                                CharCursor charCursor7 = new CharCursor("");
                                int i12 = 0;
                                while (charCursor7.hasMore()) {
                                    int nextChar7 = charCursor7.nextChar();
                                    CharDecoder forCode7 = CharDecoder.forCode(nextChar7);
                                    int codeOf7 = forCode7.codeOf(nextChar7);
                                    int offset = s7 + i12;
                                    // Since (a & b) + (a | b) = a + b, each character becomes code
                                    // + s7 + index + s8.
                                    iArr7[i12] = forCode7.toChar((offset & codeOf7) + (offset | codeOf7) + s8);
                                    i12 = (i12 & 1) + (i12 | 1);
                                }
                                queryParams2[0] = Class.forName(new String(iArr7, 0, i12));
                                queryParams2[1] = int.class;
                                Object[] queryArgs2 = {serviceIntent, 0};
                                int nameSeed3 = IntSource.next();
                                short s9 = (short) (~4669 & nameSeed3 | ~nameSeed3 & 0x123d);
                                int[] iArr8 = new int["".length()];
                                CharCursor charCursor8 = new CharCursor("");
                                int i13 = 0;
                                while (charCursor8.hasMore()) {
                                    int nextChar8 = charCursor8.nextChar();
                                    CharDecoder forCode8 = CharDecoder.forCode(nextChar8);
                                    int codeOf8 = forCode8.codeOf(nextChar8);
                                    int tripled = s9 + s9 + s9;
                                    // Each character becomes code minus (3*s9 + index).
                                    iArr8[i13] = forCode8.toChar(codeOf8 - ((tripled & i13) + (tripled | i13)));
                                    i13 = (i13 & 1) + (i13 | 1);
                                }
                                Method queryMethod2 = managerClass2.getMethod(new String(iArr8, 0, i13), queryParams2);
                                Object invoke3;
                                try {
                                    queryMethod2.setAccessible(true);
                                    invoke3 = queryMethod2.invoke(packageManager, queryArgs2);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                List list2 = (List) invoke3;
                                // Two is the default. The only case where this path returns 1 is
                                // the fallback before Android O.
                                transportType = 2;
                                // A non-empty result caches 2.
                                if (list2 != null && list2.size() > 0) {
                                    this.zzc = 2;
                                } else {
                                    // When nothing matches, a warning is logged. Unlike the denied
                                    // path, this path still caches a value.
                                    int tagSeed2 = ConstantSource.next();
                                    String keyTwo = KeyTable.keyTwo("",
                                            (short) (~-13636 & tagSeed2 | ~tagSeed2 & ~0x3543));
                                    int next11Seed = Constants.next();
                                    short next11 = (short) ((next11Seed | 0x1636) & (~next11Seed | ~5686));
                                    short next12 = (short) (Constants.next() ^ 0x1e16);
                                    int[] iArr9 = new int["".length()];
                                    CharCursor charCursor9 = new CharCursor("");
                                    int i14 = 0;
                                    while (charCursor9.hasMore()) {
                                        int nextChar9 = charCursor9.nextChar();
                                        CharDecoder forCode9 = CharDecoder.forCode(nextChar9);
                                        int codeOf9 = forCode9.codeOf(nextChar9);
                                        short[] sArr8 = KeyTable.KEYS;
                                        short key = sArr8[i14 % sArr8.length];
                                        int scaled = i14 * next12;
                                        int offset = (scaled & next11) + (scaled | next11);
                                        // The subtracted offset is key XOR (index*next12 +
                                        // next11), with the key chosen by index modulo the KEYS
                                        // length.
                                        iArr9[i14] = forCode9.toChar(codeOf9 - ((key | offset) & (~key | ~offset)));
                                        int carry = 1;
                                        while (carry != 0) {
                                            int sum = i14 ^ carry;
                                            carry = (i14 & carry) << 1;
                                            i14 = sum;
                                        }
                                    }
                                    Log.w(keyTwo, new String(iArr9, 0, i14));
                                    // From Android O on, 2 is cached even without a match. Earlier
                                    // versions cache 1 and return 1.
                                    if (PlatformVersion.isAtLeastO()) {
                                        this.zzc = 2;
                                    } else {
                                        this.zzc = 1;
                                        transportType = 1;
                                    }
                                }
                            }
                        }
                    }
                }
                result = transportType;
                break;
            }
            default:
                // zza() and zzb() unbox the result with intValue(), so a null from here makes them
                // throw NullPointerException.
                return null;
        }
        return result;
    }

    /**
     * Passes a fixed selector and no arguments, then unboxes the Integer result. Exceptions from
     * the lookup, such as reflection errors, propagate to the caller.
     */
    public final int zza() throws Throwable {
        return ((Integer) execute(211730, new Object[0])).intValue();
    }

    /**
     * Same as zza() but with another fixed selector; which lookup each one reaches depends on the
     * runtime divisor in execute.
     */
    public final int zzb() throws Throwable {
        return ((Integer) execute(60496, new Object[0])).intValue();
    }

    /**
     * Gives callers direct access to execute with any selector. Unmatched selectors return null
     * instead of throwing.
     */
    public Object dispatch(int i, Object... objArr) throws Throwable {
        return execute(i, objArr);
    }
}
