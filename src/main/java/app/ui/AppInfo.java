/*
 * Collects facts about the running application and device, caches them in static fields of
 * DeviceInfo, and hands them out through one selector-driven dispatcher. Alongside it sits a plain
 * holder of seven public string fields with its own selector-driven accessor method. Each public
 * accessor passes a fixed integer, which the dispatcher reduces modulo a divisor derived at
 * runtime to choose a branch, so which branch an accessor reaches depends on Constants.next(). One
 * branch takes a Context and stores the label, version name, long version code text and one
 * reflectively fetched string in DeviceInfo. The branches that return those cached strings fail
 * while they are still null, so the populating branch must run first.
 */
package app.ui;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.lang.reflect.InvocationTargetException;

public final class AppInfo {
    /**
     * Does nothing with its marker argument; the instance fields start null, and the DeviceInfo
     * cache stays untouched until the populating branch runs.
     */
    public AppInfo(DefaultConstructorMarker environment) {}

    // Every public accessor goes through this selector-based dispatcher.
    private Object dispatch(int selectA, Object... args) {
        // All work sits inside one try, so any throwable leaves through sneakyThrow unchanged
        // rather than wrapped. That includes checked exceptions from reflection, and an
        // ArithmeticException if the derived divisor were zero.
        try {
            // Java's remainder keeps the sign of the dividend, so with the positive selectors used
            // by the accessors the branch index lies between zero and the divisor minus one. An
            // index matching no case reaches default and yields null; for instance, if the XOR
            // gave 1000, selector 401855 would reduce to 855 and return null.
            switch (selectA % (0x119c49ba ^ Constants.next())) {
                case 1: {
                    // The SDK level is autoboxed into the Object result, which getSdkVersion later
                    // unboxes.
                    return DeviceInfo.getSdkInt();
                }
                case 2: {
                    // Fills the cached values held by DeviceInfo.
                    Context context = (Context) args[0];
                    // Rejects a null context before any lookup, with a message built by
                    // ArchiveUtils.transformChars from two keyed shorts.
                    Preconditions2.requireStateNonNull(context,
                            ArchiveUtils.transformChars("", (short) (IntSource.next() ^ 0x5b73),
                                    (short) (IntSource.next() ^ 0x2721)));
                    int keyF = IntSourceF.next();
                    // The form (k | c) & (~k | ~c) equals k XOR c; for example k=6, c=3 gives 7 &
                    // ~2 = 5, the same as 6 ^ 3. keyG and keyI are the two keys used by the loop
                    // below.
                    short keyG = (short) ((keyF | 0x20f5) & (~keyF | ~8437));
                    int keyH = IntSourceF.next();
                    short keyI = (short) ((keyH | 0x7d04) & (~keyH | ~32004));
                    // The output buffer is sized to the source string length, so every input code
                    // has a slot; idxA counts the filled slots and bounds the String built
                    // afterwards.
                    int[] tmpA = new int["".length()];
                    CharCursor cursorA = new CharCursor("");

                    int idxA = 0;
                    while (cursorA.hasMore()) {
                        // Each step reads one code from the cursor, picks a CharDecoder suited to
                        // it and extracts a number; toChar later turns the adjusted number back
                        // into a code.
                        int curA = cursorA.nextCode();
                        CharDecoder decA = CharDecoder.forCode(curA);

                        int valA = decA.extractCode(curA);
                        int sumA = keyG;
                        int itrA = idxA;
                        // This carry loop adds itrA to sumA without the + operator. XOR gives the
                        // sum without carries and AND shifted left gives the carries, repeated
                        // until no carry remains. For 5 + 3 the pairs run (6,2), (4,4), (0,8),
                        // (8,0), ending at 8.
                        while (itrA != 0) {
                            int mixA = sumA ^ itrA;
                            itrA = (sumA & itrA) << 1;
                            sumA = mixA;
                        }
                        // Each output code is the input value minus (keyG + index) minus keyI.
                        tmpA[idxA] = decA.toChar(valA - sumA - keyI);
                        idxA++;
                    }
                    String clsNameA = new String(tmpA, 0, idxA);
                    String cachedAName = clsNameA;
                    Class<?>[] noneA = new Class<?>[0];
                    Object[] noArgsA = new Object[0];
                    // keyJ is the per-string key combined with the position in the loop below.
                    short keyJ = (short) (IntSourceB2.next() ^ 0xffffae2d);
                    int[] tmpB = new int["".length()];
                    CharCursor cursorB = new CharCursor("");
                    int idxB = 0;
                    while (cursorB.hasMore()) {
                        int curB = cursorB.nextCode();
                        CharDecoder decB = CharDecoder.forCode(curB);
                        int valB = decB.extractCode(curB);
                        short[] keysB = KeyTable.KEYS;
                        // The table key cycles with the index modulo KEYS.length, so strings
                        // longer than the table reuse keys from its start; an empty table would
                        // make the modulo throw ArithmeticException.
                        short keyB = keysB[idxB % keysB.length];
                        int maskB = idxB & keyJ;
                        int flaggedB = idxB | keyJ;
                        // (i & k) + (i | k) equals i + k, so maskB becomes idxB plus keyJ before
                        // it is XORed with the table key. For i=5, k=3 that is 1 + 7 = 8.
                        maskB = flaggedB + maskB;
                        int mixedB = maskB ^ keyB;
                        tmpB[idxB] = decB.toChar(valB - mixedB);
                        idxB += 1;
                    }
                    String methodAName = new String(tmpB, 0, idxB);
                    // The ApplicationInfo of the running package supplies labelRes, which is zero
                    // when no string resource backs the label; that zero picks the branch below.
                    Object pkgInfoObj = context.getApplicationInfo();
                    ApplicationInfo appInfo = (ApplicationInfo) pkgInfoObj;
                    int labelRes = appInfo.labelRes;
                    String labelA;
                    // With no label resource the package manager is asked for the label directly.
                    // getApplicationLabel falls back to a non-localized label or the package name,
                    // so it yields text even without a resource.
                    if (labelRes == 0) {
                        int keyK = Constants.next();
                        String cachedBName = KeyTable.decodeA("", (short) (~21292 & keyK | ~keyK & 0x532c));
                        Class<?>[] noneB = new Class<?>[0];
                        Object[] noArgsB = new Object[0];
                        short keyO = (short) (SeedSource.next() ^ 0xfffffe00);

                        int keyP = SeedSource.next();
                        // This is another XOR form: ~-2903 is 2902, so the mask keeps the bits
                        // where keyP and 2902 agree, which equals keyP XOR -2903.
                        short keyQ = (short) (~-2903 & keyP | ~keyP & ~0xb56);
                        int[] tmpC = new int["".length()];
                        CharCursor cursorC = new CharCursor("");
                        int idxC = 0;
                        while (cursorC.hasMore()) {
                            int curC = cursorC.nextCode();
                            CharDecoder decC = CharDecoder.forCode(curC);
                            int valC = decC.extractCode(curC);
                            // sumC starts at keyO plus the index, the carry loop then adds the
                            // input value, and keyQ is added last, so each output is value + keyO
                            // + index + keyQ.
                            int sumC = keyO + idxC;
                            int xorC = valC;
                            while (xorC != 0) {
                                int carryC = sumC ^ xorC;
                                xorC = (sumC & xorC) << 1;
                                sumC = carryC;
                            }
                            tmpC[idxC] = decC.toChar(sumC + keyQ);
                            idxC += 1;
                        }
                        String methodBName = new String(tmpC, 0, idxC);
                        Object pmObj = context.getPackageManager();
                        PackageManager pm = (PackageManager) pmObj;
                        String cachedCName = KeyTable.decodeC("", (short) (RandomSource.next() ^ 0xffff8351));
                        Class<?>[] oneA = new Class<?>[1];
                        int keyV = IntSourceB2.next();
                        short keyW = (short) (~-21758 & keyV | ~keyV & ~0x54fd);
                        int[] tmpDVals = new int["".length()];
                        CharCursor cursorD = new CharCursor("");
                        int idxD = 0;
                        while (cursorD.hasMore()) {
                            int curD = cursorD.nextCode();
                            CharDecoder decD = CharDecoder.forCode(curD);
                            int valD = decD.extractCode(curD);
                            // The same carry addition as above makes each output code the input
                            // value plus keyW plus its position.
                            int sumD = keyW + idxD;
                            int xorD = valD;
                            while (xorD != 0) {
                                int carryD = sumD ^ xorD;
                                xorD = (sumD & xorD) << 1;
                                sumD = carryD;
                            }
                            tmpDVals[idxD] = decD.toChar(sumD);
                            idxD++;
                        }
                        String clsNameD = new String(tmpDVals, 0, idxD);
                        String oneAName = clsNameD;
                        Object[] packageArgs = new Object[]{appInfo};
                        int keyX = IntSourceB.next();
                        int keyY = IntSourceB.next();
                        String methodDName = ReflectHelper.decodeReflect("", (short) (~28727 & keyX | ~keyX & 0x7037), (short) (~7739 & keyY | ~keyY & 0x1e3b));
                        Object labelObj = pm.getApplicationLabel(appInfo);
                        // The CharSequence label is converted to String so that both branches
                        // leave a String in labelA.
                        labelA = ((CharSequence) labelObj).toString();
                    } else {
                        int keyBA = IntSourceB2.next();
                        String resClsName = KeyTable.decodeB("", (short) (~-16728 & keyBA | ~keyBA & ~0x4157));
                        Class<?>[] resArgs = new Class<?>[]{int.class};
                        Object[] resValue = new Object[]{labelRes};
                        short keyBE = (short) (RandomSource.next() ^ 0xffffa8df);
                        int keyBF = RandomSource.next();
                        String resMethodName = ReflectiveSingletons.decodeMethod("", keyBE, (short) (~-9629 & keyBF | ~keyBF & ~0x259c));
                        // getString resolves the label resource in the current locale. A labelRes
                        // that matches no resource throws Resources.NotFoundException, which
                        // reaches the outer catch.
                        Object resYield = context.getString(labelRes);
                        labelA = (String) resYield;
                        int keyBG = SeedSource.next();
                        int keyBH = SeedSource.next();
                        // Rejects a null result from getString, with a message from
                        // StringDecoder.decodeName.
                        Preconditions2.requireNonNullWithMessage(labelA,
                                StringDecoder.decodeName("", (short) (~-4118 & keyBG | ~keyBG & ~0x1015), (short) ((keyBH | 0xfffff376) & (~keyBH | ~-3210))));
                    }
                    int keyBK = SeedSource.next();
                    // errMsg is reused by the null checks on all four cached values below, so
                    // every store shares one failure message.
                    String errMsg = ObfuscationUtil.decodeConfig("", (short) ((keyBK | 0xffffda4d) & (~keyBK | ~-9651)));
                    Preconditions2.requireStateNonNull(labelA, errMsg);
                    // Once stored, the label is what the branch reading appName returns; as a
                    // static field it is shared by every AppInfo instance.
                    DeviceInfo.appName = labelA;
                    System.out.println(context);
                    short keyBO = (short) (IntSourceF.next() ^ 0x458a);
                    int keyBP = IntSourceF.next();
                    String providerName = CryptoUtils.decodeClassName("", keyBO, (short) (~9183 & keyBP | ~keyBP & 0x23df));
                    String versionA;
                    // The two nested labels give two exits. break versionBlock keeps the version
                    // found. break versionFallback is taken on any Exception during the lookup,
                    // and it falls to the decoded default assigned after the inner block.
                    versionBlock: {
                        versionFallback: {
                            String providerCls;
                            Class<?>[] providerArgs;
                            Object[] providerValues;
                            try {
                                providerCls = providerName;
                                providerArgs = new Class<?>[0];
                                providerValues = new Object[0];
                            } catch (Exception ex) {
                                break versionFallback;
                            }
                            int keyBQ = SeedSource.next();
                            short keyBR = (short) ((keyBQ | 0xffffec25) & (~keyBQ | ~-5083));
                            int[] tmpE = new int["".length()];
                            CharCursor cursorE = new CharCursor("");
                            int idxE = 0;
                            while (cursorE.hasMore()) {
                                int curE = cursorE.nextCode();
                                CharDecoder decE = CharDecoder.forCode(curE);
                                int valE = decE.extractCode(curE);
                                // (k | i) & (~k | ~i) is k XOR i, and the carry loop then adds the
                                // input value, so each output code is (keyBR ^ index) + value.
                                int sumE = (keyBR | idxE) & (~keyBR | ~idxE);
                                while (valE != 0) {
                                    int carryE = sumE ^ valE;
                                    valE = (sumE & valE) << 1;
                                    sumE = carryE;
                                }
                                tmpE[idxE] = decE.toChar(sumE);
                                idxE += 1;
                            }
                            String methodCName = new String(tmpE, 0, idxE);
                            PackageManager pmVal;
                            try {
                                Object pmObject = context.getPackageManager();
                                pmVal = (PackageManager) pmObject;
                            } catch (Exception ex) {
                                break versionFallback;
                            }
                            String clsNameF = StringDecoder.decodeLabel("", (short) (RandomSource.next() ^ 0xffffb744));
                            String clsF;
                            Class<?>[] argsF;
                            Object[] valuesF;
                            try {
                                clsF = clsNameF;
                                argsF = new Class<?>[0];
                                valuesF = new Object[0];
                            } catch (Exception ex) {
                                break versionFallback;
                            }
                            int keyBW = SeedSource.next();
                            String methodFName = StringDecoder.decodeKey("", (short) (~-4989 & keyBW | ~keyBW & ~0x137c), (short) (SeedSource.next() ^ 0xffffb3bc));
                            String nameArg;
                            try {
                                // The package name of the context is the lookup key for
                                // getPackageInfo below.
                                Object valueF = context.getPackageName();
                                nameArg = (String) valueF;
                            } catch (Exception ex) {
                                break versionFallback;
                            }
                            int keyCA = IntSourceB2.next();
                            String clsNameG = ReflectiveSingletons.decodeClass("", (short) ((keyCA | 0xffff86ff) & (~keyCA | ~-30977)));
                            String pkgInfoCls;
                            Class<?>[] pkgInfoTypes;
                            try {
                                pkgInfoCls = clsNameG;
                                pkgInfoTypes = new Class<?>[2];
                            } catch (Exception ex) {
                                break versionFallback;
                            }
                            int optIdx = 0;
                            int keyCE = Constants.next();
                            short keyCF = (short) ((keyCE | 0x1b96) & (~keyCE | ~7062));
                            int[] tmpF = new int["".length()];
                            CharCursor cursorF = new CharCursor("");
                            int idxF = 0;
                            while (cursorF.hasMore()) {
                                int curF = cursorF.nextCode();
                                CharDecoder decF = CharDecoder.forCode(curF);
                                int valF = decF.extractCode(curF);
                                // sumF is doubled by adding keyCF to itself in the first carry
                                // loop, then the second loop adds the index. The subtracted amount
                                // is therefore 2*keyCF + index; for keyCF=4 at index 3 it is 11.
                                int sumF = keyCF;
                                int xorF = keyCF;
                                while (xorF != 0) {
                                    int carryF = sumF ^ xorF;
                                    xorF = (sumF & xorF) << 1;
                                    sumF = carryF;
                                }
                                int mixF = sumF;
                                int offsetF = idxF;
                                while (offsetF != 0) {
                                    int carryF = mixF ^ offsetF;
                                    offsetF = (mixF & offsetF) << 1;
                                    mixF = carryF;
                                }
                                tmpF[idxF] = decF.toChar(valF - mixF);
                                idxF++;
                            }
                            String clsNameH = new String(tmpF, 0, idxF);
                            Object[] pkgInfoArgs;
                            try {
                                // optIdx fills the parameter types in call order, String then int,
                                // matching the two values packed into pkgInfoArgs.
                                pkgInfoTypes[optIdx++] = String.class;
                                String pkgInfoTypeName = clsNameH;
                                pkgInfoTypes[optIdx++] = int.class;
                                // The flags value 0 is boxed here and unboxed again by the Integer
                                // cast in the getPackageInfo call.
                                pkgInfoArgs = new Object[]{nameArg, 0};
                            } catch (Exception ex) {
                                break versionFallback;
                            }
                            int keyCG = ConstantSource.next();
                            int keyCH = ConstantSource.next();
                            String methodHName = ArchiveUtils.transformChars("", (short) ((keyCG | 0xffffd85d) & (~keyCG | ~-10147)), (short) (~-9894 & keyCH | ~keyCH & ~0x26a5));
                            try {
                                // getPackageInfo with flags 0 returns only basic package data.
                                // NameNotFoundException for an unknown name is an Exception, so it
                                // is caught and leads to the default version string.
                                Object pkgInfoObj2 = pmVal.getPackageInfo((String) pkgInfoArgs[0], (Integer) pkgInfoArgs[1]);
                                versionA = ((PackageInfo) pkgInfoObj2).versionName;
                            } catch (Exception ex) {
                                break versionFallback;
                            }
                            int keyCK = RandomSource.next();
                            String errorMsg = CacheWriter.decodeString("", (short) ((keyCK | 0xffffc781) & (~keyCK | ~-14463)), (short) (RandomSource.next() ^ 0xffff8b3a));
                            try {
                                // versionName can be null when the manifest declares none. If this
                                // check throws an Exception, the catch lets control fall out to
                                // the decoded default; if it passes, break versionBlock skips the
                                // default.
                                Preconditions2.requireNonNullWithMessage(versionA, errorMsg);
                                break versionBlock;
                            } catch (Exception ex) {
                                // falls back to the default value below
                            }
                        }
                        // Reached by a break to versionFallback or when the null check throws; the
                        // string from PatternMatcher.decodeString then becomes the version.
                        int keyCO = SeedSource.next();
                        versionA = PatternMatcher.decodeString("", (short) (~-7581 & keyCO | ~keyCO & ~0x1d9c));
                    }
                    // Both paths leave versionA assigned, which Java's definite assignment
                    // requires before this read; the check still rejects a null default.
                    Preconditions2.requireStateNonNull(versionA, errMsg);
                    DeviceInfo.appVersion = versionA;
                    // appIdA starts null so that a failed reflective lookup further down can be
                    // detected by a plain null test.
                    String appIdA = null;
                    int keyCW = IntSource.next();
                    short keyCX = (short) (~9614 & keyCW | ~keyCW & 0x258e);
                    int[] tmpG = new int["".length()];
                    CharCursor cursorG = new CharCursor("");
                    int idxG = 0;
                    while (cursorG.hasMore()) {
                        int curG = cursorG.nextCode();
                        CharDecoder decG = CharDecoder.forCode(curG);
                        int valG = decG.extractCode(curG);

                        // (k & k) + (k | k) is k + k, so each output code is 2*keyCX + index +
                        // input value. For keyCX=10 at index 2 with value 5 the result is 27.
                        int keyCYA = keyCX & keyCX;
                        int keyCYB = keyCX | keyCX;
                        int lhs = keyCYA + keyCYB;
                        lhs += idxG;
                        int mux = lhs;
                        while (valG != 0) {
                            int xorG = mux ^ valG;
                            valG = (mux & valG) << 1;
                            mux = xorG;
                        }
                        tmpG[idxG] = decG.toChar(mux);
                        idxG += 1;
                    }
                    String gatherClsName = new String(tmpG, 0, idxG);
                    String userAgentA;
                    // This uses the same two-label scheme as the version lookup: break agentBlock
                    // keeps the computed value, and break agentFallback uses the decoded default
                    // built after the inner block.
                    agentBlock: {
                        agentFallback: {
                            String gatherCls;
                            Class<?>[] gatherArgs;
                            Object[] gatherValues;
                            try {
                                gatherCls = gatherClsName;
                                gatherArgs = new Class<?>[0];
                                gatherValues = new Object[0];
                            } catch (Exception ex) {
                                break agentFallback;
                            }
                            int keyCYC = IntSourceB2.next();
                            int keyCYD = IntSourceB2.next();
                            String fetchMethodName = ObfuscationUtil.decodeText("", (short) ((keyCYC | 0xfffff1b9) & (~keyCYC | ~-3655)), (short) ((keyCYD | 0xffffeac3) & (~keyCYD | ~-5437)));
                            PackageManager pmVal;
                            try {
                                Object pmObject = context.getPackageManager();
                                pmVal = (PackageManager) pmObject;
                            } catch (Exception ex) {
                                break agentFallback;
                            }
                            int keyCYG = IntSourceB.next();
                            String clsNameI = KeyTable.decodeC("", (short) ((keyCYG | 0x4c9e) & (~keyCYG | ~19614)));
                            String clsI;
                            Class<?>[] argsI;
                            Object[] valuesI;
                            try {
                                clsI = clsNameI;
                                argsI = new Class<?>[0];
                                valuesI = new Object[0];
                            } catch (Exception ex) {
                                break agentFallback;
                            }
                            String methodIName = KeyTable.decodeD("", (short) (IntSourceB.next() ^ 0x7ed0));
                            String nameArgI;
                            try {
                                Object valueI = context.getPackageName();
                                nameArgI = (String) valueI;
                            } catch (Exception ex) {
                                break agentFallback;
                            }
                            short keyCYL = (short) (IntSourceB2.next() ^ 0xffffe583);
                            int keyCYK = IntSourceB2.next();
                            short keyCYM = (short) (~-32295 & keyCYK | ~keyCYK & ~0x7e26);
                            int[] tmpH = new int["".length()];
                            CharCursor cursorH = new CharCursor("");
                            int idxH = 0;
                            while (cursorH.hasMore()) {
                                int curH = cursorH.nextCode();
                                CharDecoder decH = CharDecoder.forCode(curH);
                                int valH = decH.extractCode(curH);
                                short[] keysH = KeyTable.KEYS;
                                short blendKey = keysH[idxH % keysH.length];
                                // The per-character key is idxH * keyCYM + keyCYL XORed with the
                                // cycling table key, and it is subtracted from the input value.
                                int flaggedH = idxH * keyCYM + keyCYL;
                                int resultH = (blendKey | flaggedH) & (~blendKey | ~flaggedH);
                                tmpH[idxH] = decH.toChar(valH - resultH);
                                idxH += 1;
                            }
                            String clsNameJ = new String(tmpH, 0, idxH);
                            String pkgInfoCallCls;
                            Class<?>[] pkgInfoCallArgs;
                            try {
                                pkgInfoCallCls = clsNameJ;
                                pkgInfoCallArgs = new Class<?>[2];
                            } catch (Exception ex) {
                                break agentFallback;
                            }
                            int keyCYN = IntSourceB.next();
                            short keyCYO = (short) ((keyCYN | 0x38bf) & (~keyCYN | ~14527));
                            int[] tmpI = new int["".length()];
                            CharCursor cursorI = new CharCursor("");
                            int idxI = 0;
                            while (cursorI.hasMore()) {
                                int curI = cursorI.nextCode();
                                CharDecoder decI = CharDecoder.forCode(curI);
                                tmpI[idxI] = decI.toChar(decI.extractCode(curI) - (keyCYO + idxI));
                                // (i & 1) + (i | 1) equals i + 1, so this is a plain increment:
                                // for i=2 it gives 0 + 3 = 3, and for i=3 it gives 1 + 3 = 4.
                                idxI = (idxI & 1) + (idxI | 1);
                            }
                            String clsNameK = new String(tmpI, 0, idxI);
                            Object[] pkgInfoCallValues;
                            try {
                                pkgInfoCallArgs[0] = String.class;
                                String pkgInfoCallTypeName = clsNameK;
                                pkgInfoCallArgs[1] = int.class;
                                // As in the version lookup, the name and the boxed flags 0 are
                                // packed to match the String and int parameter types set just
                                // above.
                                pkgInfoCallValues = new Object[]{nameArgI, 0};
                            } catch (Exception ex) {
                                break agentFallback;
                            }
                            int keyCYQ = IntSourceF.next();
                            int keyCYR = IntSourceF.next();
                            String methodKName = ReflectiveSingletons.decodeMethod("", (short) (~26732 & keyCYQ | ~keyCYQ & 0x686c), (short) (~24851 & keyCYR | ~keyCYR & 0x6113));
                            PackageInfo pkgInfo2;
                            try {
                                // A second getPackageInfo call with flags 0; a lookup failure
                                // routes to the default.
                                Object pkgInfoYield = pmVal.getPackageInfo((String) pkgInfoCallValues[0], (Integer) pkgInfoCallValues[1]);
                                pkgInfo2 = (PackageInfo) pkgInfoYield;
                            } catch (Exception ex) {
                                break agentFallback;
                            }
                            String pkgInfoErr = StringDecoder.decodeName("", (short) (RandomSource.next() ^ 0xffffb943), (short) (RandomSource.next() ^ 0xfffffbe3));
                            try {
                                Preconditions2.requireNonNullWithMessage(pkgInfo2, pkgInfoErr);
                                // getLongVersionCode exists only from API level 28. On older
                                // platforms the call raises NoSuchMethodError, an Error rather
                                // than an Exception, and this inner catch takes Throwable so the
                                // result becomes null instead.
                                try {
                                    Result.Companion delegate = Result.Companion;
                                    // The long code holds versionCodeMajor in its upper 32 bits
                                    // and versionCode in its lower bits, and String.valueOf
                                    // renders it in decimal, so a code of 42 becomes "42".
                                    long longVersionCode = pkgInfo2.getLongVersionCode();
                                    userAgentA = String.valueOf(longVersionCode);
                                } catch (Throwable throwable) {
                                    Result.Companion delegate = Result.Companion;
                                    ResultKt.createFailure(throwable);
                                    userAgentA = null;
                                }
                                // A non-null string leaves both blocks with the value kept. A null
                                // one goes on to Preconditions2.unreachable, and any Exception
                                // that throws is caught below and sends control to the default.
                                if (userAgentA != null) {
                                    break agentBlock;
                                }
                                Preconditions2.unreachable();
                            } catch (Exception ex) {
                                break agentFallback;
                            }
                            // throw null raises NullPointerException. It runs only if the try
                            // above completes without a break or an exception, and because it sits
                            // outside that try, it propagates to the outer catch of dispatch.
                            throw null;
                        }
                        short keyCZ = (short) (RandomSource.next() ^ 0xffffcdd5);
                        int[] tmpJ = new int["".length()];
                        CharCursor cursorJ = new CharCursor("");
                        int idxJ = 0;
                        while (cursorJ.hasMore()) {
                            int curJ = cursorJ.nextCode();
                            CharDecoder decJ = CharDecoder.forCode(curJ);
                            int valJ = decJ.extractCode(curJ);
                            // sumJ starts as 2*keyCZ, the carry loop adds keyCZ again to make
                            // 3*keyCZ, and offsetJ adds the index. The output is that offset plus
                            // the input value; for keyCZ=2 at index 1 with value 4 it is 7 + 4 =
                            // 11.
                            int sumJ = (keyCZ & keyCZ) + (keyCZ | keyCZ);
                            int walker = keyCZ;
                            while (walker != 0) {
                                int tmp = sumJ ^ walker;
                                walker = (sumJ & walker) << 1;
                                sumJ = tmp;
                            }
                            int offsetJ = (sumJ & idxJ) + (sumJ | idxJ);
                            tmpJ[idxJ] = decJ.toChar((offsetJ & valJ) + (offsetJ | valJ));
                            // Same increment form as above: i becomes i + 1.
                            idxJ = (idxJ & 1) + (idxJ | 1);
                        }
                        userAgentA = new String(tmpJ, 0, idxJ);
                    }
                    Preconditions2.requireStateNonNull(userAgentA, errMsg);
                    // The value kept here is the long version code text or its default. It is
                    // stored in DeviceInfo.appPackage, which the branch reading appPackage
                    // returns.
                    DeviceInfo.appPackage = userAgentA;
                    short keyDA = (short) (SeedSource.next() ^ 0xffff825e);
                    int keyDB = SeedSource.next();
                    String contextClsName = CryptoUtils.decodeClassName("", keyDA, (short) ((keyDB | 0xffffac2b) & (~keyDB | ~-21461)));
                    Class<?>[] contextArgs = new Class<?>[0];
                    Object[] contextValues = new Object[0];
                    String packageMethodName = NativeLoader.decodeFlag("", (short) (Constants.next() ^ 0x12e7));
                    // The package name is fetched again as the argument for the second reflective
                    // call below, and it must be non-null.
                    Object pmObj2 = context.getPackageName();
                    String nameArgL = (String) pmObj2;
                    int keyDC = IntSource.next();
                    Preconditions2.requireNonNullWithMessage(nameArgL,
                            StringDecoder.decodeLabel("", (short) (~13142 & keyDC | ~keyDC & 0x3356)));
                    // Every reflective step below stores its Throwable in failure and breaks to
                    // appIdFallback, where createFailure wraps it. Only a successful final invoke
                    // assigns appIdA and leaves the outer block.
                    appIdBlock: {
                        // failure is assigned on every path into the fallback, which satisfies
                        // definite assignment before createFailure reads it.
                        Throwable failure;
                        appIdFallback: {
                            try {
                                Result.Companion delegate = Result.Companion;
                            } catch (Throwable throwable) {
                                failure = throwable;
                                break appIdFallback;
                            }
                            short keyDD = (short) (IntSourceF.next() ^ 0x500);
                            int keyDE = IntSourceF.next();
                            short keyDF = (short) (~25508 & keyDE | ~keyDE & 0x63a4);
                            int[] tmpK = new int["".length()];
                            CharCursor cursorK = new CharCursor("");
                            int idxK = 0;
                            while (cursorK.hasMore()) {
                                int curK = cursorK.nextCode();
                                CharDecoder decK = CharDecoder.forCode(curK);
                                int valK = decK.extractCode(curK);
                                short[] keysK = KeyTable.KEYS;
                                short keyK2 = keysK[idxK % keysK.length];
                                // sumK is 2*keyDD plus idxK*keyDF via the carry loop. It is XORed
                                // with the table key and then added to the input value.
                                int sumK = (keyDD & keyDD) + (keyDD | keyDD);
                                int addK = idxK * keyDF;
                                while (addK != 0) {
                                    int tmp = sumK ^ addK;
                                    addK = (sumK & addK) << 1;
                                    sumK = tmp;
                                }
                                tmpK[idxK] = decK.toChar(((keyK2 | sumK) & (~keyK2 | ~sumK)) + valK);
                                idxK++;
                            }
                            String clsNameM = new String(tmpK, 0, idxK);
                            Class<?> clsM;
                            Class<?>[] argsM;
                            Object[] valuesM;
                            try {
                                // Class.forName loads the class by its decoded name; a missing
                                // class throws ClassNotFoundException, which is captured into
                                // failure.
                                clsM = Class.forName(clsNameM);
                                argsM = new Class<?>[0];
                                valuesM = new Object[0];
                            } catch (Throwable throwable) {
                                failure = throwable;
                                break appIdFallback;
                            }
                            short keyDG = (short) (IntSourceF.next() ^ 0xe7e);
                            int[] tmpL = new int["".length()];
                            CharCursor cursorL = new CharCursor("");
                            int idxL = 0;
                            while (cursorL.hasMore()) {
                                int curL = cursorL.nextCode();
                                CharDecoder decL = CharDecoder.forCode(curL);
                                int valL = decL.extractCode(curL);
                                short[] keysL = KeyTable.KEYS;
                                short keyL2 = keysL[idxL % keysL.length];
                                int sumL = keyDG;
                                int addL = keyDG;
                                while (addL != 0) {
                                    int tmp = sumL ^ addL;
                                    addL = (sumL & addL) << 1;
                                    sumL = tmp;
                                }
                                int offsetL = idxL;
                                while (offsetL != 0) {
                                    int tmp = sumL ^ offsetL;
                                    offsetL = (sumL & offsetL) << 1;
                                    sumL = tmp;
                                }
                                // ~s & k | ~k & s is s XOR k. The key here is the table key XORed
                                // with 2*keyDG + index, and it is added to the input value.
                                int mixL = ~sumL & keyL2 | ~keyL2 & sumL;
                                tmpL[idxL] = decL.toChar((mixL & valL) + (mixL | valL));
                                idxL = (idxL & 1) + (idxL | 1);
                            }
                            String methodMName = new String(tmpL, 0, idxL);
                            PackageManager pmInstance;
                            try {
                                // getMethod finds only public methods, inherited ones included,
                                // that match the decoded name and the empty parameter list. The
                                // result of invoking it on the context must be a PackageManager,
                                // or the cast throws ClassCastException, which is also captured.
                                java.lang.reflect.Method methodM = clsM.getMethod(methodMName, argsM);
                                Object pmYield;
                                try {
                                    methodM.setAccessible(true);
                                    pmYield = methodM.invoke(context, valuesM);
                                } catch (InvocationTargetException ex) {
                                    // The InvocationTargetException is unwrapped, so failure holds
                                    // the exception thrown by the called method itself rather than
                                    // the reflection wrapper.
                                    throw ex.getCause();
                                }
                                pmInstance = (PackageManager) pmYield;
                            } catch (Throwable throwable) {
                                failure = throwable;
                                break appIdFallback;
                            }
                            int keyDH = Constants.next();
                            String clsNameN = KeyTable.decodeE("", (short) (~12238 & keyDH | ~keyDH & 0x2fce));
                            Class<?> clsN;
                            Class<?>[] argsN;
                            try {
                                clsN = Class.forName(clsNameN);
                                argsN = new Class<?>[1];
                            } catch (Throwable throwable) {
                                failure = throwable;
                                break appIdFallback;
                            }
                            int keyDI = RandomSource.next();
                            int keyDJ = RandomSource.next();
                            String clsNameO = ArchiveUtils.transformChars("", (short) ((keyDI | 0xffff997e) & (~keyDI | ~-26242)), (short) ((keyDJ | 0xfffff6a8) & (~keyDJ | ~-2392)));
                            Object[] valuesN;
                            try {
                                // The single parameter type is itself resolved by name, so a
                                // missing class here also ends in the fallback.
                                argsN[0] = Class.forName(clsNameO);
                                valuesN = new Object[]{nameArgL};
                            } catch (Throwable throwable) {
                                failure = throwable;
                                break appIdFallback;
                            }
                            String methodNName = CacheWriter.decodeString("", (short) (IntSource.next() ^ 0x387c), (short) (IntSource.next() ^ 0x74b8));
                            try {
                                java.lang.reflect.Method methodN = clsN.getMethod(methodNName, argsN);
                                Object yieldN;
                                try {
                                    methodN.setAccessible(true);
                                    // The method is called on the PackageManager from the first
                                    // invoke, with the package name as its only argument. A null
                                    // return leaves appIdA null, and the default below is then
                                    // used.
                                    yieldN = methodN.invoke(pmInstance, valuesN);
                                } catch (InvocationTargetException ex) {
                                    throw ex.getCause();
                                }
                                appIdA = (String) yieldN;
                                break appIdBlock;
                            } catch (Throwable throwable) {
                                failure = throwable;
                            }
                        }
                        // Reached only after a break to appIdFallback or through the catch after
                        // the last invoke; the failure is wrapped as a Kotlin Result failure
                        // value.
                        Result.Companion delegate = Result.Companion;
                        ResultKt.createFailure(failure);
                    }
                    // Covers both a captured failure and a null return; in either case appId gets
                    // the string from PatternMatcher.decodeString.
                    if (appIdA == null) {
                        int keyDK = SeedSource.next();
                        appIdA = PatternMatcher.decodeString("", (short) ((keyDK | 0xffff9d6f) & (~keyDK | ~-25233)));
                    }
                    Preconditions2.requireStateNonNull(appIdA, errMsg);
                    DeviceInfo.appId = appIdA;
                    // The populating branch has no value of its own; the break ends at the shared
                    // return null after the switch.
                    break;
                }
                case 3: {
                    return DeviceInfo.getLabel();
                }
                case 4: {
                    // Returns the label stored by the populating branch. Before that branch runs,
                    // the field is null and this branch fails with its own decoded message.
                    String name = DeviceInfo.appName;
                    if (name == null) {
                        int keyCZS = ConstantSource.next();
                        short keyCZT = (short) (~-22354 & keyCZS | ~keyCZS & ~0x5751);
                        int[] tmpM = new int["".length()];
                        CharCursor cursorM = new CharCursor("");
                        int idxM = 0;
                        while (cursorM.hasMore()) {
                            int curM = cursorM.nextCode();
                            CharDecoder decM = CharDecoder.forCode(curM);
                            int valM = decM.extractCode(curM);
                            // Each error code is 2*keyCZT plus the index, added through the carry
                            // loop, plus the input value.
                            int combinedM = keyCZT + keyCZT;
                            int walkerA = idxM;
                            while (walkerA != 0) {
                                int tmp = combinedM ^ walkerA;
                                walkerA = (combinedM & walkerA) << 1;
                                combinedM = tmp;
                            }
                            tmpM[idxM] = decM.toChar(combinedM + valM);
                            idxM = (idxM & 1) + (idxM | 1);
                        }
                        String error = new String(tmpM, 0, idxM);
                        Preconditions2.fail(error);
                        // throw null raises NullPointerException if Preconditions2.fail ever
                        // returns, so the branch can never fall through to the next case.
                        throw null;
                    }
                    return name;
                }
                case 5: {
                    // Reads the long version code text that the populating branch stored in
                    // appPackage; a null value fails with a separate decoded message.
                    String agent = DeviceInfo.appPackage;
                    if (agent == null) {
                        short keyCZW = (short) (ConstantSource.next() ^ 0xffff99fe);
                        short keyCZX = (short) (ConstantSource.next() ^ 0xffffc201);
                        int[] tmpN = new int["".length()];
                        CharCursor cursorN = new CharCursor("");
                        int idxN = 0;
                        while (cursorN.hasMore()) {
                            int curN = cursorN.nextCode();
                            CharDecoder decN = CharDecoder.forCode(curN);
                            int valN = decN.extractCode(curN);
                            int baseN = keyCZW;
                            int offsetN = idxN;
                            while (offsetN != 0) {
                                int tmp = baseN ^ offsetN;
                                offsetN = (baseN & offsetN) << 1;
                                baseN = tmp;
                            }
                            // baseN is already keyCZW + index, and this second loop adds the input
                            // value; keyCZX is added last.
                            while (valN != 0) {
                                int tmp = baseN ^ valN;
                                valN = (baseN & valN) << 1;
                                baseN = tmp;
                            }
                            tmpN[idxN] = decN.toChar(baseN + keyCZX);
                            idxN += 1;
                        }
                        String error = new String(tmpN, 0, idxN);
                        Preconditions2.fail(error);
                        throw null;
                    }
                    return agent;
                }
                case 6: {
                    String version = DeviceInfo.appVersion;
                    if (version == null) {
                        int keyCZZ = RandomSource.next();
                        short keyDAA = (short) (~-25412 & keyCZZ | ~keyCZZ & ~0x6343);
                        int[] tmpO = new int["".length()];
                        CharCursor cursorO = new CharCursor("");
                        int idxO = 0;
                        while (cursorO.hasMore()) {
                            int curO = cursorO.nextCode();
                            CharDecoder decO = CharDecoder.forCode(curO);
                            int valO = decO.extractCode(curO);

                            // keyCZZA becomes 2*keyDAA through the carry loop, and mixedO then
                            // adds keyDAA again and the index. The subtracted amount is therefore
                            // 3*keyDAA + index; for keyDAA=5 at index 2 it is 17.
                            int keyCZZA = keyDAA;
                            int carryO = keyDAA;
                            while (carryO != 0) {
                                int tmp = keyCZZA ^ carryO;
                                carryO = (keyCZZA & carryO) << 1;
                                keyCZZA = tmp;
                            }

                            int mixedO = keyCZZA + keyDAA;
                            int hashO = idxO;
                            while (hashO != 0) {
                                int tmp = mixedO ^ hashO;
                                hashO = (mixedO & hashO) << 1;
                                mixedO = tmp;
                            }

                            valO -= mixedO;
                            tmpO[idxO] = decO.toChar(valO);
                            idxO += 1;
                        }
                        String error = new String(tmpO, 0, idxO);
                        Preconditions2.fail(error);
                        throw null;
                    }
                    return version;
                }
                case 7: {
                    return DeviceInfo.getModel();
                }
                case 8: {
                    DeviceInfo.getManufacturer();
                    int keyDAE = ConstantSource.next();
                    // The string this branch returns comes from KeyTable.decodeD, keyed with a
                    // ConstantSource value.
                    String fallback = KeyTable.decodeD("", (short) (~-15935 & keyDAE | ~keyDAE & ~0x3e3e));
                    return fallback;
                }
                case 9: {
                    // Returns the string fetched reflectively in the populating branch, or its
                    // default. It is null only before that branch has run.
                    String id = DeviceInfo.appId;
                    if (id == null) {
                        short keyDAG = (short) (IntSourceB2.next() ^ 0xffffba6a);
                        int keyDAI = IntSourceB2.next();
                        short keyDAH = (short) (~-26836 & keyDAI | ~keyDAI & ~0x68d3);
                        int[] tmpP = new int["".length()];
                        CharCursor cursorP = new CharCursor("");
                        int idxP = 0;
                        while (cursorP.hasMore()) {
                            int curP = cursorP.nextCode();
                            CharDecoder decP = CharDecoder.forCode(curP);
                            int valP = decP.extractCode(curP);
                            short[] keysP = KeyTable.KEYS;
                            short keyBase = keysP[idxP % keysP.length];
                            // comboP becomes idxP * keyDAH + keyDAG through the carry loop; it is
                            // XORed with the table key and subtracted from the input value.
                            int comboP = idxP * keyDAH;
                            int addP = keyDAG;
                            while (addP != 0) {
                                int tmp = comboP ^ addP;
                                addP = (comboP & addP) << 1;
                                comboP = tmp;
                            }
                            tmpP[idxP] = decP.toChar(valP - (~comboP & keyBase | ~keyBase & comboP));
                            idxP++;
                        }
                        String error = new String(tmpP, 0, idxP);
                        Preconditions2.fail(error);
                        throw null;
                    }
                    return id;
                }
                case 10: {
                    return DeviceInfo.getRelease();
                }
                case 11: {
                    return DeviceInfo.getDeviceId();
                }
                default:
                    // Any branch index without a case yields null.
                    return null;
            }
            // Reached only by the populating branch's break, so that branch returns null.
            return null;
        } catch (Throwable e) {
            // sneakyThrow always throws, so this throw statement never executes; it only tells the
            // compiler that the method ends here.
            throw sneakyThrow(e);
        }
    }

    /**
     * Initializes attributes of App object.
     */
    public final void init(Context context) {
        // Passes the context as the only vararg element, which the populating branch reads as
        // args[0].
        dispatch(401855, context);
    }

    public final int getSdkVersion() { 
        // The result is cast to Integer and unboxed. A null result would make intValue throw
        // NullPointerException, and a String result would throw ClassCastException.
        return ((Integer) dispatch(86421)).intValue(); 
    }

    public final String getAppName() { 
        // This is a plain cast of the dispatcher result, so a null result passes through as null.
        return (String) dispatch(250621); 
    }

    public final String getVersionName() { 
        return (String) dispatch(259264); 
    }

    public final String getChannel() { 
        return (String) dispatch(125315); 
    }

    public final String getInstallerName() { 
        return (String) dispatch(99390); 
    }

    public final String getPackageName() { 
        return (String) dispatch(224700); 
    }

    public final String getSignature() { 
        return (String) dispatch(367294); 
    }

    public final String getBuildType() { 
        return (String) dispatch(267912); 
    }

    public final String getDeviceModel() { 
        return (String) dispatch(168530); 
    }

    public final String getLongVersionCode() { 
        return (String) dispatch(177166); 
    }

    /**
     * Exposes the dispatcher to callers with any selector; the same modulo reduction and exception
     * handling apply.
     */
    public Object call(int selector, Object... args) {
        return dispatch(selector, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable, checked or
        // not, is thrown as is. The RuntimeException return type lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }


    /**
     * These public fields can be read and written directly as well as through the selector
     * accessors; the seven-argument constructor fills them in declaration order.
     */
    public String AppName;
    public String AppNumber;
    public String AppVersion;
    public String DeviceManufacturer;
    public String DeviceModel;
    public String DeviceOsName;
    public String DeviceOsVersion;


        // Routes accessor calls by their index reduced with the runtime key.
        private Object fields(int n, Object ... objectArray) {
            // The divisor here uses Constants.get(), not next(). Branches 1 to 7 read fields, 8 to
            // 14 write objectArray[0], and 3640 builds the text form. Write branches need at least
            // one element, or they throw ArrayIndexOutOfBoundsException, and a non-String element
            // throws ClassCastException.
            switch (n % (0x119c49ba ^ Constants.get())) {
                case 1: {
                    return this.AppName;
                }
                case 2: {
                    return this.AppNumber;
                }
                case 3: {
                    return this.AppVersion;
                }
                case 4: {
                    return this.DeviceManufacturer;
                }
                case 5: {
                    return this.DeviceModel;
                }
                case 6: {
                    return this.DeviceOsName;
                }
                case 7: {
                    return this.DeviceOsVersion;
                }
                case 8: {
                    // Write branches break to the shared return null, so whoever invokes a write
                    // branch gets null back.
                    this.AppName = (String)objectArray[0];
                    break;
                }
                case 9: {
                    this.AppNumber = (String)objectArray[0];
                    break;
                }
                case 10: {
                    this.AppVersion = (String)objectArray[0];
                    break;
                }
                case 11: {
                    this.DeviceManufacturer = (String)objectArray[0];
                    break;
                }
                case 12: {
                    this.DeviceModel = (String)objectArray[0];
                    break;
                }
                case 13: {
                    this.DeviceOsName = (String)objectArray[0];
                    break;
                }
                case 14: {
                    this.DeviceOsVersion = (String)objectArray[0];
                    break;
                }
                case 3640: {
                    // Builds the textual form; field labels are decoded at runtime.
                    short base = (short) (Constants.get() ^ 0x2fee);
                    int seed = Constants.get();
                    short step = (short) ((seed | 0x70a0) & (~seed | ~28832));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharCodec codec = CharCodec.of(c);
                        int code = codec.toCode(c);
                        short[] keys = StringDecoder.KEYS;
                        short key = keys[index % keys.length];
                        // base is doubled by the first carry loop, and index*step is then added,
                        // giving 2*base + index*step. That sum is XORed with the cycling
                        // StringDecoder key and added to each input value.
                        int sum = base;
                        int carry = base;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int offset = index * step;
                        while (offset != 0) {
                            int partial = sum ^ offset;
                            offset = (sum & offset) << 1;
                            sum = partial;
                        }
                        codes[index] = codec.fromCode((key ^ sum) + code);
                        index++;
                    }
                    String prefix = new String(codes, 0, index);
                    // The decoded prefix seeds the builder. Each following field is passed to
                    // BuilderUtil.append in declaration order, together with a quote character and
                    // a decoded label.
                    StringBuilder builder = new StringBuilder(prefix);
                    String appName = this.AppName;
                    int nameSeed = SeedProvider.get();
                    // A null field value is passed to BuilderUtil.append as is, so how it appears
                    // in the text depends on that helper.
                    BuilderUtil.append(builder, appName, '\'',
                            TextDecoder.decode("",
                            (short) (~-24193 & nameSeed | ~nameSeed & ~0x5e80)));
                    String appNumber = this.AppNumber;
                    int numberSeed = SaltProvider.get();
                    BuilderUtil.append(builder, appNumber, '\'',
                            StringDecoder.decode("",
                            (short) (~-16700 & numberSeed | ~numberSeed & ~0x413b)));
                    String appVersion = this.AppVersion;
                    int versionSeed = MaskProvider.get();
                    BuilderUtil.append(builder, appVersion, '\'',
                            PairDecoder.decode("",
                            (short) ((versionSeed | 0xffffcaa2) & (~versionSeed | ~-13662)), (short) (MaskProvider.get() ^ 0xfffff09b)));
                    String manufacturer = this.DeviceManufacturer;
                    int manufacturerSeed = SeedProvider.get();
                    BuilderUtil.append(builder, manufacturer, '\'',
                            KeyedDecoder.decode("",
                            (short) ((manufacturerSeed | 0xffffd936) & (~manufacturerSeed | ~-9930)), (short) (SeedProvider.get() ^ 0xffffde7b)));
                    String deviceModel = this.DeviceModel;
                    int modelSeed = OffsetProvider.get();
                    short shift = (short) ((modelSeed | 0x72d4) & (~modelSeed | ~29396));
                    int[] modelCodes = new int["".length()];
                    CodePointReader modelReader = new CodePointReader("");
                    int modelIndex = 0;
                    while (modelReader.hasNext()) {
                        int c = modelReader.next();
                        CharCodec codec = CharCodec.of(c);
                        int code = codec.toCode(c);
                        short[] keys = StringDecoder.KEYS;
                        short key = keys[modelIndex % keys.length];
                        // sum is shift plus the index. XORed with the table key, it is subtracted
                        // from each input value to build the label that goes with DeviceModel.
                        int sum = shift;
                        int carry = modelIndex;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        modelCodes[modelIndex] = codec.fromCode(code - (~sum & key | ~key & sum));
                        modelIndex++;
                    }
                    BuilderUtil.append(builder, deviceModel, '\'', new String(modelCodes, 0, modelIndex));
                    String osName = this.DeviceOsName;
                    int osSeed = SeedProvider.get();
                    BuilderUtil.append(builder, osName, '\'',
                            StringDecoder.unmask("",
                            (short) (~-29334 & osSeed | ~osSeed & ~0x7295)));
                    // The last field is appended directly with StringBuilder, which writes a null
                    // as the text "null"; a closing quote and a brace then end the text.
                    return builder.append(this.DeviceOsVersion).append('\'').append('}').toString();
                }
            }
            // Any index outside the listed cases, and every write branch, ends here with null.
            return null;
        }


        public String getAppNumber() {
            // Each getter passes a fixed selector and casts the result to String; which branch it
            // reaches depends on the divisor from Constants.get().
            return (String)this.fields(259262, new Object[0]);
        }

        public String getAppVersion() {
            return (String)this.fields(285189, new Object[0]);
        }

        public String getDeviceManufacturer() {
            return (String)this.fields(220375, new Object[0]);
        }


        public String getDeviceOsName() {
            return (String)this.fields(388896, new Object[0]);
        }

        public String getDeviceOsVersion() {
            return (String)this.fields(280872, new Object[0]);
        }

        public void setAppName(String string) {
            // Each setter passes its value as the sole vararg element, which the write branches
            // read as objectArray[0].
            this.fields(410503, string);
        }

        public void setAppNumber(String string) {
            this.fields(159886, string);
        }

        public void setAppVersion(String string) {
            this.fields(8652, string);
        }

        public void setDeviceManufacturer(String string) {
            this.fields(8653, string);
        }

        public void setDeviceModel(String string) {
            this.fields(302482, string);
        }

        public void setDeviceOsName(String string) {
            this.fields(190137, string);
        }

        public void setDeviceOsVersion(String string) {
            this.fields(95076, string);
        }

        @Override
        public String toString() {
            // Returns whatever the selected branch yields, cast to String; only the text-building
            // branch produces the composed form.
            return (String)this.fields(124628, new Object[0]);
        }

        /**
         * Leaves all seven fields null.
         */
        public AppInfo() {
        }

        public Object invoke(int n, Object ... objectArray) {
            // Gives callers the field dispatcher with any index and arguments, under the same
            // modulo rules.
            return this.fields(n, objectArray);
        }

        /**
         * Assigns the arguments in the order AppName, AppNumber, AppVersion, DeviceManufacturer,
         * DeviceModel, DeviceOsName, DeviceOsVersion, storing nulls without any check.
         */
        public AppInfo(String string, String string2, String string3, String string4, String string5, String string6, String string7) {
            this.AppName = string;
            this.AppNumber = string2;
            this.AppVersion = string3;
            this.DeviceManufacturer = string4;
            this.DeviceModel = string5;
            this.DeviceOsName = string6;
            this.DeviceOsVersion = string7;
        }
}
