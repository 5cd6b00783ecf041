/*
 * Walks a chain of reflective calls to read values from this application's ApplicationInfo and
 * collect them in a list of strings. A static method yields a Context, whose method gives the
 * package name; a second static method yields another Context, whose method gives a
 * PackageManager. A two-argument method on that manager, given the package name and 0, returns an
 * ApplicationInfo, from which one String field is read and, on API 21 and above, a String[] field
 * is appended. Every class, method and field name is rebuilt at runtime from a 16-bit key.
 * hasAllPermissions separately checks a PackageInfo's requested permissions, and rethrow lets
 * checked throwables leave unchanged.
 */
package app.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Permission utilities
 */
public class PermissionChecker {

    /**
     * Reads values from this application's ApplicationInfo via reflection; on newer SDK versions
     * an array field is added as well. Stops at the first step that fails.
     *
     * @return List of collected values
     */
    public static List<String> getPermissions() {
        // The whole chain sits in one try; throwables not handled by an inner catch, such as a
        // missing class or method in the first four lookups or a failed cast, leave through
        // rethrow at the end rather than producing a partial list.
        try {
            // An expression written as (~a & b | ~b & a) is the bitwise XOR of a and b, and so is
            // (a | b) & (~a | ~b); both forms recur throughout this method.
            int seedKey = SeedSource.value() ^ (~692882859 & 0x38d0bff0 | ~953204720 & 0x294c8dab);
            int maskValue = MaskSource.value();
            // The key is seedKey XOR maskValue truncated to 16 bits, so only the low 16 bits of
            // the runtime values matter.
            short contextClassKey = (short) (~seedKey & maskValue | ~maskValue & seedKey);
            // Exactly one output code is written per input character, so an array sized to the
            // input length is never overrun and contextClassLength ends equal to it.
            int[] contextClassCodes = new int["".length()];
            StringCursor contextClassCursor = new StringCursor("");
            int contextClassLength = 0;
            while (contextClassCursor.hasNext()) {
                int ch = contextClassCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.codeOf(ch);
                short[] keys = KeyTable.keys;
                // Since + binds tighter than ^, each code is shifted down by the table entry for
                // its position (cycling by modulo) XOR the sum key + index; (k & i) + (k | i)
                // equals k + i, for example k=5, i=3 gives 1 + 7 = 8.
                contextClassCodes[contextClassLength] = codec.charOf(code - (keys[contextClassLength % keys.length] ^ (contextClassKey & contextClassLength) + (contextClassKey | contextClassLength)));
                contextClassLength++;
            }
            // Class.forName throws if the built name matches no class, and that reaches the outer
            // catch.
            Class<?> contextClass = Class.forName(new String(contextClassCodes, 0, contextClassLength));
            Class[] contextParams = new Class[0];
            Object[] contextArgs = new Object[0];

            int offsetValue = OffsetSource.value();
            int offsetMask = 0x18ec63f3 ^ 0x162f70b1;
            int offsetKey = (offsetValue | offsetMask) & (~offsetValue | ~offsetMask);
            int seedValue = SeedSource.value();
            // contextMethodKey is OffsetSource XOR a constant XOR SeedSource, again cut to 16
            // bits.
            short contextMethodKey = (short) (~offsetKey & seedValue | ~seedValue & offsetKey);
            int[] contextMethodCodes = new int["".length()];
            StringCursor contextMethodCursor = new StringCursor("");
            int contextMethodLength = 0;
            while (contextMethodCursor.hasNext()) {
                int ch = contextMethodCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.codeOf(ch);
                int shift = contextMethodKey;
                int carry = contextMethodKey;
                // This loop adds without +: each pass keeps the XOR as the partial sum and moves
                // the AND one bit left as the carry until none remains, here doubling the key; for
                // shift=6, carry=3 it goes to sum 5 carry 4, then sum 1 carry 8, then sum 9 carry
                // 0, giving 9.
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                // Adding the index the same way makes the offset for character i equal to 2*key +
                // i, which is added to the code below.
                int indexCarry = contextMethodLength;
                while (indexCarry != 0) {
                    int sum = shift ^ indexCarry;
                    indexCarry = (shift & indexCarry) << 1;
                    shift = sum;
                }
                contextMethodCodes[contextMethodLength] = codec.charOf(shift + code);
                int step = 1;
                // Increments contextMethodLength by one with the same carry scheme; from 3 the
                // value passes through 2 and 0 before settling at 4.
                while (step != 0) {
                    int incremented = contextMethodLength ^ step;
                    step = (contextMethodLength & step) << 1;
                    contextMethodLength = incremented;
                }
            }
            // getDeclaredMethod with no parameter types finds only a no-argument method declared
            // on that class itself, not an inherited one.
            Method contextMethod = contextClass.getDeclaredMethod(new String(contextMethodCodes, 0, contextMethodLength), contextParams);
            Object contextResult;
            try {
                // setAccessible allows a non-public method to be invoked, and passing null as the
                // target requires the method to be static.
                contextMethod.setAccessible(true);
                contextResult = contextMethod.invoke(null, contextArgs);
            } catch (InvocationTargetException e) {
                // Unwrapping hands the caller the exception the target threw instead of the
                // reflection wrapper.
                throw e.getCause();
            }
            // The cast throws ClassCastException if the result is not a Context, which leaves
            // through the outer catch.
            Context context = (Context) contextResult;

            int contextTypeMask = (0x197abc06 | 0x197aa6d9) & (~427473926 | ~427468505);
            short contextTypeKey = (short) (MaskSource.value() ^ (~1527050881 & 0x5b04fb50 | ~1527053136 & 0x5b04f281));
            int contextTypeMaskValue = MaskSource.value();
            // contextTypeShift is the mask XOR a fresh MaskSource reading, separate from
            // contextTypeKey.
            short contextTypeShift = (short) (~contextTypeMask & contextTypeMaskValue | ~contextTypeMaskValue & contextTypeMask);
            int[] contextTypeCodes = new int["".length()];
            StringCursor contextTypeCursor = new StringCursor("");
            int contextTypeLength = 0;
            while (contextTypeCursor.hasNext()) {
                int ch = contextTypeCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.codeOf(ch);
                int base = contextTypeKey + contextTypeLength;
                // (base & code) + (base | code) equals base + code, and the loop below adds the
                // shift, so character i becomes code + key + i + shift.
                int total = (base & code) + (base | code);
                int carry = contextTypeShift;
                while (carry != 0) {
                    int sum = total ^ carry;
                    carry = (total & carry) << 1;
                    total = sum;
                }
                contextTypeCodes[contextTypeLength] = codec.charOf(total);
                contextTypeLength++;
            }
            Class<?> contextType = Class.forName(new String(contextTypeCodes, 0, contextTypeLength));
            Class[] packageNameParams = new Class[0];
            Object[] packageNameArgs = new Object[0];

            short packageNameKey = (short) (OffsetSource.value() ^ (~1914308007 & 0x721a37d9 | ~1914320857 & 0x721a05a7));
            int[] packageNameMethodCodes = new int["".length()];
            StringCursor packageNameMethodCursor = new StringCursor("");
            int packageNameMethodLength = 0;
            while (packageNameMethodCursor.hasNext()) {
                int ch = packageNameMethodCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.codeOf(ch);
                // Starting from 2*key and adding key through the loop gives 3*key; the index is
                // then added, so character i is shifted down by 3*key + i.
                int shift = packageNameKey + packageNameKey;
                int carry = packageNameKey;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                int indexCarry = packageNameMethodLength;
                while (indexCarry != 0) {
                    int sum = shift ^ indexCarry;
                    indexCarry = (shift & indexCarry) << 1;
                    shift = sum;
                }
                packageNameMethodCodes[packageNameMethodLength] = codec.charOf(code - shift);
                // (n & 1) + (n | 1) equals n + 1: for n=4 it is 0 + 5 = 5, for n=5 it is 1 + 5 =
                // 6.
                packageNameMethodLength = (packageNameMethodLength & 1) + (packageNameMethodLength | 1);
            }
            // getMethod, unlike getDeclaredMethod, searches public methods including inherited
            // ones; the result is invoked on the Context obtained above.
            Method packageNameMethod = contextType.getMethod(new String(packageNameMethodCodes, 0, packageNameMethodLength), packageNameParams);
            Object packageNameResult;
            try {
                packageNameMethod.setAccessible(true);
                packageNameResult = packageNameMethod.invoke(context, packageNameArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The package name becomes the first argument of the info lookup further down.
            String packageName = (String) packageNameResult;

            int appClassMask = (0x25f393a3 | 0xda0c5404) & (~636720035 | ~-636726268);
            int shiftValue = ShiftSource.value();
            short appClassKey = (short) (~appClassMask & shiftValue | ~shiftValue & appClassMask);
            int[] appClassCodes = new int["".length()];
            StringCursor appClassCursor = new StringCursor("");
            int appClassLength = 0;
            while (appClassCursor.hasNext()) {
                int ch = appClassCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Here key + index is added to the code instead of subtracted.
                appClassCodes[appClassLength] = codec.charOf((appClassKey & appClassLength) + (appClassKey | appClassLength) + codec.codeOf(ch));
                int step = 1;
                while (step != 0) {
                    int incremented = appClassLength ^ step;
                    step = (appClassLength & step) << 1;
                    appClassLength = incremented;
                }
            }
            // This class supplies a second static no-argument method returning a Context, used to
            // reach the package manager.
            Class<?> appClass = Class.forName(new String(appClassCodes, 0, appClassLength));
            Class[] appContextParams = new Class[0];
            Object[] appContextArgs = new Object[0];

            int appMethodMask = 0x75cf9bd0 ^ 0x75cff1b0;
            int appMethodFactor = ~638523243 & 0x260f2465 | ~638526565 & 0x260f176b;
            int firstMaskValue = MaskSource.value();
            short appMethodKey = (short) ((firstMaskValue | appMethodMask) & (~firstMaskValue | ~appMethodMask));
            int secondMaskValue = MaskSource.value();
            short appMethodMultiplier = (short) (~appMethodFactor & secondMaskValue | ~secondMaskValue & appMethodFactor);
            int[] appMethodCodes = new int["".length()];
            StringCursor appMethodCursor = new StringCursor("");
            int appMethodLength = 0;
            while (appMethodCursor.hasNext()) {
                int ch = appMethodCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.codeOf(ch);
                short[] keys = KeyTable.keys;
                short tableKey = keys[appMethodLength % keys.length];
                int scaled = appMethodLength * appMethodMultiplier;
                // For character i the code is shifted down by table[i mod length] XOR (i *
                // multiplier + key), both keys being MaskSource readings XOR constants.
                appMethodCodes[appMethodLength] = codec.charOf(code - (tableKey ^ (scaled & appMethodKey) + (scaled | appMethodKey)));
                appMethodLength = (appMethodLength & 1) + (appMethodLength | 1);
            }
            Method appContextMethod = appClass.getDeclaredMethod(new String(appMethodCodes, 0, appMethodLength), appContextParams);
            Object appContextResult;
            try {
                appContextMethod.setAccessible(true);
                appContextResult = appContextMethod.invoke(null, appContextArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Context appContext = (Context) appContextResult;

            int appContextTypeMask = (0xc077b1 | 0xff3fee1b) & (~12613553 | ~-12587493);
            int saltValue = SaltSource.value();
            short appContextTypeKey = (short) (~appContextTypeMask & saltValue | ~saltValue & appContextTypeMask);
            int[] appContextTypeCodes = new int["".length()];
            StringCursor appContextTypeCursor = new StringCursor("");
            int appContextTypeLength = 0;
            while (appContextTypeCursor.hasNext()) {
                int ch = appContextTypeCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Character i is shifted down by key + i, with the key from SaltSource XOR a
                // constant.
                appContextTypeCodes[appContextTypeLength] = codec.charOf(codec.codeOf(ch) - ((appContextTypeKey & appContextTypeLength) + (appContextTypeKey | appContextTypeLength)));
                appContextTypeLength = (appContextTypeLength & 1) + (appContextTypeLength | 1);
            }
            Class<?> appContextType = Class.forName(new String(appContextTypeCodes, 0, appContextTypeLength));
            Class[] managerParams = new Class[0];
            Object[] managerArgs = new Object[0];
            int managerFirstMask = (~329556512 & 0x7f5dc3 | ~8347075 & 0x13a4a220) ^ 0x13dbd93a;
            int managerMaskBase = ~1667707462 & 0x327e3f0e | ~847134478 & 0x63673246;
            int managerSecondMask = (managerMaskBase | 0x51196875) & (~managerMaskBase | ~1360619637);
            int firstNoise = NoiseSource.value();
            int secondNoise = NoiseSource.value();
            // TextDecoder receives two 16-bit keys, each a NoiseSource reading XOR a constant; the
            // method it names takes no arguments and is invoked on appContext.
            Method managerMethod = appContextType.getMethod(TextDecoder.decode("", (short) (~managerFirstMask & firstNoise | ~firstNoise & managerFirstMask),
                    (short) (~managerSecondMask & secondNoise | ~secondNoise & managerSecondMask)), managerParams);
            Object managerResult;
            try {
                managerMethod.setAccessible(true);
                managerResult = managerMethod.invoke(appContext, managerArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            PackageManager packageManager = (PackageManager) managerResult;
            // Every later early return hands back this list holding whatever was added so far.
            List<String> permissions = new ArrayList<>();

            int managerTypeMixed = (0x49593856 | 0x508db33f) & (~1230583894 | ~1351463743);
            int managerTypeMask = (managerTypeMixed | 0x19d4e705) & (~managerTypeMixed | ~433383173);
            short managerTypeKey = (short) (SeedSource.value() ^ (0x71bdead0 ^ 0x71bdb431));
            int managerSeedValue = SeedSource.value();
            short managerTypeShift = (short) ((managerSeedValue | managerTypeMask) & (~managerSeedValue | ~managerTypeMask));
            int[] managerTypeCodes = new int["".length()];
            StringCursor managerTypeCursor = new StringCursor("");
            int managerTypeLength = 0;
            while (managerTypeCursor.hasNext()) {
                int ch = managerTypeCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.codeOf(ch);
                int offset = managerTypeKey;
                int indexCarry = managerTypeLength;
                while (indexCarry != 0) {
                    int sum = offset ^ indexCarry;
                    indexCarry = (offset & indexCarry) << 1;
                    offset = sum;
                }
                int difference = code - offset;
                // The difference is code minus (key + i), and (d & s) + (d | s) adds the shift, so
                // character i becomes code - key - i + shift.
                managerTypeCodes[managerTypeLength] = codec.charOf((difference & managerTypeShift) + (difference | managerTypeShift));
                int step = 1;
                while (step != 0) {
                    int incremented = managerTypeLength ^ step;
                    step = (managerTypeLength & step) << 1;
                    managerTypeLength = incremented;
                }
            }
            String managerClassName = new String(managerTypeCodes, 0, managerTypeLength);
            Class managerType;
            Class[] infoParams;
            // From here on a missing class or method ends the walk with the list as built instead
            // of throwing; at this point that list is still empty.
            try {
                managerType = Class.forName(managerClassName);
                // The info method takes two parameters: a type resolved below and int.
                infoParams = new Class[2];
            } catch (Throwable ex) {
                return permissions;
            }

            int paramMask = ~43735939 & 0x29b7c82 | ~43744386 & 0x29b5b83;
            int paramNoise = NoiseSource.value();
            short paramKey = (short) (~paramMask & paramNoise | ~paramNoise & paramMask);
            int[] paramTypeCodes = new int["".length()];
            StringCursor paramTypeCursor = new StringCursor("");
            int paramTypeLength = 0;
            while (paramTypeCursor.hasNext()) {
                int ch = paramTypeCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.codeOf(ch);
                // The base is 3*key + i, and the carry loop adds the character code to it,
                // consuming code as the carry.
                int total = paramKey + paramKey + paramKey + paramTypeLength;
                while (code != 0) {
                    int sum = total ^ code;
                    code = (total & code) << 1;
                    total = sum;
                }
                paramTypeCodes[paramTypeLength] = codec.charOf(total);
                int step = 1;
                while (step != 0) {
                    int incremented = paramTypeLength ^ step;
                    step = (paramTypeLength & step) << 1;
                    paramTypeLength = incremented;
                }
            }
            String paramClassName = new String(paramTypeCodes, 0, paramTypeLength);
            Object[] infoArgs;
            try {
                infoParams[0] = Class.forName(paramClassName);
                infoParams[1] = int.class;
                infoArgs = new Object[2];
                infoArgs[0] = packageName;
                // The second argument is autoboxed to Integer 0 to match the int parameter.
                infoArgs[1] = 0;
            } catch (Throwable ex) {
                return permissions;
            }

            int infoMethodMixed = ~454883420 & 0x69d9a92a | ~1775872298 & 0x1b1cf85c;
            int infoMethodFirstMask = ~-1925519930 & infoMethodMixed | ~infoMethodMixed & 0x8d3ae5c6;
            int infoMethodSecondMask = 0x2fc74757 ^ 0xd038e9fe;
            int firstSalt = SaltSource.value();
            int secondSalt = SaltSource.value();
            // LabelDecoder yields the info method name from two keys, each a SaltSource reading
            // XOR a constant.
            String infoMethodName = LabelDecoder.decode("", (short) ((firstSalt | infoMethodFirstMask) & (~firstSalt | ~infoMethodFirstMask)),
                    (short) (~infoMethodSecondMask & secondSalt | ~secondSalt & infoMethodSecondMask));
            ApplicationInfo info;
            try {
                // If the method is absent, throws, or returns something other than
                // ApplicationInfo, the catch returns the still-empty list.
                Method infoMethod = managerType.getMethod(infoMethodName, infoParams);
                Object infoResult;
                try {
                    infoMethod.setAccessible(true);
                    infoResult = infoMethod.invoke(packageManager, infoArgs);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
                info = (ApplicationInfo) infoResult;
            } catch (Throwable ex) {
                return permissions;
            }

            // The class and field names for the first read each come from a decoder keyed by a
            // source reading XOR a constant.
            String infoClassName = SymbolDecoder.decode("",
                    (short) (TweakSource.value() ^ ((~403698591 & 0x2fbcded4 | ~800906964 & 0x180ff39f) ^ 0xc84ced8d)));
            String firstFieldName = FieldDecoder.decode("",
                    (short) (SeedSource.value() ^ (0x3bf3ad65 | 0x3bf3dfff) & (~1005825381 | ~1005838335)));
            Object firstFieldValue = null;
            try {
                Class<?> infoType = Class.forName(infoClassName);
                Field field;
                // The constant condition makes getField the lookup used; it finds public fields,
                // including inherited ones.
                if (1 != 0) {
                    field = infoType.getField(firstFieldName);
                } else {
                    field = infoType.getDeclaredField(firstFieldName);
                }
                field.setAccessible(true);
                // Any failure in this block is swallowed, leaving firstFieldValue null.
                firstFieldValue = field.get(info);
            } catch (Throwable ignored) {
            }

            try {
                // A null value passes the String cast, so a failed read still adds a null entry; a
                // non-String value throws ClassCastException and the empty list is returned.
                permissions.add((String) firstFieldValue);
            } catch (Throwable ex) {
                return permissions;
            }

            // The array field is read only on API 21 and above; below that the list holds just the
            // first value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                int arrayClassMask = 0x577e2df2 ^ 0x798041b5 ^ 0x2efe6454;
                int arrayMixed = ~389073202 & 0x66ef2b | ~6745899 & 0x1730c932;
                int arraySecondMask = (arrayMixed | 0x17566797) & (~arrayMixed | ~391538583);
                int firstOffset = OffsetSource.value();
                int secondOffset = OffsetSource.value();
                // decodeWithKeys receives two keys, each an OffsetSource reading XOR a constant.
                String arrayClassName = FieldDecoder.decodeWithKeys("",
                        (short) (~arrayClassMask & firstOffset | ~firstOffset & arrayClassMask), (short) (~arraySecondMask & secondOffset | ~secondOffset & arraySecondMask));
                int arrayFieldMixed = 0x33fb4389 ^ 0x7ec133b5;
                short arrayFieldKey = (short) (SaltSource.value() ^ (arrayFieldMixed | 0xb2c59606) & (~arrayFieldMixed | ~-1295673850));
                int[] arrayFieldCodes = new int["".length()];
                StringCursor arrayFieldCursor = new StringCursor("");
                int arrayFieldLength = 0;
                while (arrayFieldCursor.hasNext()) {
                    int ch = arrayFieldCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.codeOf(ch);
                    short[] keys = KeyTable.keys;
                    short tableKey = keys[arrayFieldLength % keys.length];
                    int shift = arrayFieldKey + arrayFieldKey;
                    int indexCarry = arrayFieldLength;
                    while (indexCarry != 0) {
                        int sum = shift ^ indexCarry;
                        indexCarry = (shift & indexCarry) << 1;
                        shift = sum;
                    }
                    // For character i the offset is table[i mod length] XOR (2*key + i), and it is
                    // added to the code.
                    arrayFieldCodes[arrayFieldLength] = codec.charOf(((tableKey | shift) & (~tableKey | ~shift)) + code);
                    arrayFieldLength = (arrayFieldLength & 1) + (arrayFieldLength | 1);
                }
                String secondFieldName = new String(arrayFieldCodes, 0, arrayFieldLength);
                Object secondFieldValue = null;
                try {
                    Class<?> infoType = Class.forName(arrayClassName);
                    Field field;
                    if (1 != 0) {
                        field = infoType.getField(secondFieldName);
                    } else {
                        field = infoType.getDeclaredField(secondFieldName);
                    }
                    field.setAccessible(true);
                    // As with the first read, any failure leaves secondFieldValue null.
                    secondFieldValue = field.get(info);
                } catch (Throwable ignored) {
                }
                try {
                    // A null value makes Arrays.asList throw NullPointerException and a
                    // non-String[] value throws ClassCastException; either way the list is
                    // returned with only the first entry.
                    permissions.addAll(Arrays.asList((String[]) secondFieldValue));
                } catch (Throwable ex) {
                    return permissions;
                }
            }

            // On success the list holds the first field's value followed by every element of the
            // array field, in array order.
            return permissions;
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw only satisfies the compiler; the original
            // throwable, checked or not, propagates unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Check if particular package has all the given permissions
     *
     * @param packageInfo Package to check for permissions
     * @param permissions Permissions to check for under package
     * @return true if has permissions, otherwise false
     * @throws Exception when retrieving package's permission fails
     */
    public static boolean hasAllPermissions(PackageInfo packageInfo, List<String> permissions) throws Exception {
        // A null package or null requestedPermissions yields false without looking at the list.
        if (packageInfo != null) {
            if (packageInfo.requestedPermissions != null) {
                // containsAll ignores order and duplicates, and an empty list gives true:
                // requested [A, B] with [B, A, A] is true, with [A, C] false; a null permissions
                // list makes containsAll throw NullPointerException.
                return Arrays.asList(packageInfo.requestedPermissions).containsAll(permissions);
            }
        }

        return false;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast is unchecked and never fails, so a checked throwable
        // escapes without a throws clause; the method never returns normally.
        throw (T) thrown;
    }

}
