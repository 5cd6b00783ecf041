/*
 * Server task that gathers app and device details into a RuntimeInfoBody and passes it, with an
 * executor and a formatted message, to runWithExecutor. run and map enter dispatch with fixed ids.
 * One case runs execute to build and send the body. The other checks the given request and returns
 * a success message formatted from the stored app info. The constructor rejects null services
 * before storing them, and a static accessor returns the account service.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.fendaria.common.service.internal.model.RuntimeInfoBody;
import com.fendaria.follow.region1.mgdl.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class RuntimeInfoTask extends BaseServerTask implements TaskCallback {
    /**
     * Optional app details; null is allowed. execute copies its fields only when they are
     * non-empty, and its string form is put into both formatted messages.
     */
    public final AppInfo appInfo;
    /**
     * Assigned only after every null check has passed.
     */
    public final AccountService repository;

    /**
     * Checks each service argument except appDeviceInfo for null, each with its own message,
     * before storing them; appDeviceInfo may be null. The base constructor call comes first, so
     * shareServiceProvider is used there before its own check below.
     */
    public RuntimeInfoTask(AppContext appContext, Context context, ShareServiceProvider shareServiceProvider, DeviceKeyManager deviceKeyManager, AccountService accountService, AppInfo appDeviceInfo) {
        super(appContext, context, shareServiceProvider.getShareServiceRepository(), deviceKeyManager);
        // Each required argument is checked with a message decoded at runtime.
        short s = (short) (ConstantSource.value() ^ -20926);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int next = charCursor.next();
            CharDecoder of = CharDecoder.of(next);
            // Each message character is the input character's key, shifted by the runtime value
            // XORed with the position.
            iArr[i] = of.charOf((s ^ i) + of.keyOf(next));
            i++;
        }
        Preconditions2.requireStateNonNull(appContext, new String(iArr, 0, i));
        short value2 = (short) (IntSourceB.value() ^ 1854);
        Preconditions2.requireStateNonNull(context, StringCodec.decode("", value2));
        short value3 = (short) (RandomSource.value() ^ 0xffffd855);
        short s2 = (short) (RandomSource.value() ^ -5641);
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i5 = 0;
        while (charCursor2.hasNext()) {
            int next2 = charCursor2.next();
            CharDecoder of2 = CharDecoder.of(next2);
            int keyOf2 = of2.keyOf(next2);
            short[] sArr = KeyTable.keys;
            short s3 = sArr[i5 % sArr.length];
            // The key mixes a table entry chosen by position modulo the table length with twice
            // value3 plus position times s2. The XOR is written as and/or terms, and (a & b) + (a
            // | b) equals a + b; for example, a = 5 and b = 3 give 1 + 7 = 8.
            int i6 = value3 + value3 + i5 * s2;
            int i9 = ~i6 & s3 | ~s3 & i6;
            iArr2[i5] = of2.charOf((i9 & keyOf2) + (i9 | keyOf2));
            int i7 = 1;
            // Adds one to i5 by XOR and carry shifting. For i5 = 3: 3^1 = 2 with carry 2, then 2^2
            // = 0 with carry 4, then 0^4 = 4 with carry 0, giving 4.
            while (i7 != 0) {
                int i8 = i5 ^ i7;
                i7 = (i5 & i7) << 1;
                i5 = i8;
            }
        }
        Preconditions2.requireStateNonNull(shareServiceProvider, new String(iArr2, 0, i5));
        short value5 = (short) (IntSource.value() ^ 10683);
        int[] iArr3 = new int["".length()];
        CharCursor charCursor3 = new CharCursor("");
        int i10 = 0;
        while (charCursor3.hasNext()) {
            int next3 = charCursor3.next();
            CharDecoder of3 = CharDecoder.of(next3);
            int keyOf3 = of3.keyOf(next3);
            short[] sArr2 = KeyTable.keys;
            short s4 = sArr2[i10 % sArr2.length];
            int i11 = (value5 & value5) + (value5 | value5);
            int i12 = i10;
            // Adds the position to i11 by carry propagation, so i11 ends as 2*value5 + i10.
            while (i12 != 0) {
                int carry = i11 ^ i12;
                i12 = (i11 & i12) << 1;
                i11 = carry;
            }
            int i15 = s4 ^ i11;
            iArr3[i10] = of3.charOf((i15 & keyOf3) + (i15 | keyOf3));
            // (i & 1) + (i | 1) equals i + 1. For i = 2, this gives 0 + 3 = 3.
            i10 = (i10 & 1) + (i10 | 1);
        }
        Preconditions2.requireStateNonNull(deviceKeyManager, new String(iArr3, 0, i10));
        short value6 = (short) (IntSourceB2.value() ^ -25767);
        int[] iArr4 = new int["".length()];
        CharCursor charCursor4 = new CharCursor("");
        int i13 = 0;
        while (charCursor4.hasNext()) {
            int next4 = charCursor4.next();
            CharDecoder of4 = CharDecoder.of(next4);
            int keyOf4 = of4.keyOf(next4);
            int i14 = value6;
            int i16 = value6;
            // Adding value6 to itself gives i14 = 2*value6 as an int. Each character is the key
            // minus that sum and the position.
            while (i16 != 0) {
                int i17 = i14 ^ i16;
                i16 = (i14 & i16) << 1;
                i14 = i17;
            }
            iArr4[i13] = of4.charOf(keyOf4 - (i14 + i13));
            i13++;
        }
        Preconditions2.requireStateNonNull(accountService, new String(iArr4, 0, i13));
        this.repository = accountService;
        this.appInfo = appDeviceInfo;
    }

    /**
     * Returns whatever dispatchStatic yields for its id, cast to AccountService. A remainder with
     * no case gives null.
     */
    public static final AccountService access$getRepository$p(RuntimeInfoTask runtimeInfoTask) {
        return (AccountService) dispatchStatic(341364, runtimeInfoTask);
    }

    /**
     * Static counterpart of dispatch that reduces the id by the same runtime modulus. Unmatched
     * remainders return null here, because no base class is consulted.
     */
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x119c49ba ^ Constants.value())) {
            case 5:
                return ((RuntimeInfoTask) objArr[0]).repository;
            default:
                return null;
        }
    }

    /**
     * Builds a fresh AppInfo rather than sending the stored one. The device's OS version, model,
     * manufacturer and an OS name read from resources are always set. The body, an executor
     * holding this task, and a formatted update message are then passed to runWithExecutor.
     */
    private final void execute() throws Throwable {
        AppInfo appDeviceInfo = new AppInfo();
        // With a null appInfo, only the device fields are filled.
        if (this.appInfo != null) {
            // Only non-empty values are copied, so null or blank name, number or version stay
            // unset on the new object.
            if (!TextUtils.isEmpty(this.appInfo.getAppName())) {
                appDeviceInfo.setAppName(this.appInfo.getAppName());
            }
            if (!TextUtils.isEmpty(this.appInfo.getAppNumber())) {
                appDeviceInfo.setAppNumber(this.appInfo.getAppNumber());
            }
            if (!TextUtils.isEmpty(this.appInfo.getAppVersion())) {
                appDeviceInfo.setAppVersion(this.appInfo.getAppVersion());
            }
        }
        appDeviceInfo.setDeviceOsVersion(Build.VERSION.RELEASE);
        Context context = this.context;
        String clsName = (KeyTable.decode("", (short) (IntSource.value() ^ 23174)));
        Class[] clsArr = {int.class};
        Object[] args = {R.string.task_runtimeinfo_android};
        short value = (short) (IntSourceB2.value() ^ -21929);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int next = charCursor.next();
            CharDecoder of = CharDecoder.of(next);
            int keyOf = of.keyOf(next);
            int sum = value;
            int carry = i;
            while (carry != 0) {
                int t = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = t;
            }
            iArr[i] = of.charOf((sum & keyOf) + (sum | keyOf));
            i = (i & 1) + (i | 1);
        }
        String methodName = new String(iArr, 0, i);
        // The OS name comes from a string resource, so it follows the current configuration's
        // value for that resource.
        Object osName = context.getString(R.string.task_runtimeinfo_android);
        appDeviceInfo.setDeviceOsName((String) osName);
        appDeviceInfo.setDeviceModel(Build.MODEL);
        appDeviceInfo.setDeviceManufacturer(Build.MANUFACTURER);
        RuntimeInfoBody runtimeInfoBody = new RuntimeInfoBody(appDeviceInfo);
        RuntimeInfoExecutor activityRef = new RuntimeInfoExecutor(this);
        Context context2 = this.context;
        String cls2Name = (TextUnmasker.decode("", (short) (RandomSource.value() ^ -1787), (short) (RandomSource.value() ^ -21219)));
        Class[] clsArr2 = {int.class};
        Object[] args2 = {R.string.task_update_runtimeinfo_updated};
        String method2Name = KeyTable.unmask("", (short) (IntSource.value() ^ 0x69b6));
        Object invoke = context2.getString(R.string.task_update_runtimeinfo_updated);
        String str = (String) invoke;
        // A null resource string fails here with its own message, before anything is sent.
        Preconditions2.requireNonNullWithMessage((Object) str, NameDecoder.decode("", (short) (KeySource.value() ^ -23684), (short) (KeySource.value() ^ -2349)));
        // String.valueOf turns a null appInfo into the text "null" instead of failing, so the
        // format always gets one argument.
        Object[] formatArgs = {String.valueOf(this.appInfo)};
        short value2 = (short) (Constants.value() ^ 32530);
        short value3 = (short) (Constants.value() ^ 0x5a72);
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i2 = 0;
        while (charCursor2.hasNext()) {
            int next2 = charCursor2.next();
            CharDecoder of2 = CharDecoder.of(next2);
            // Each character is the key minus (value2 + position), and value3 is then added by
            // carry propagation.
            int total = of2.keyOf(next2) - (value2 + i2);
            int add = value3;
            while (add != 0) {
                int t = total ^ add;
                add = (total & add) << 1;
                total = t;
            }
            iArr2[i2] = of2.charOf(total);
            i2 = (i2 & 1) + (i2 | 1);
        }
        // The task itself is passed as the callback, alongside the body and the executor that
        // holds a reference to it.
        runWithExecutor(runtimeInfoBody, activityRef, this, StringMathHelper.formatCopiedArgs(formatArgs, 1, str, new String(iArr2, 0, i2)));
    }

    @Override
    public Object map(ApiRequest apiRequest) {
        // Returns whatever dispatch yields for this id with the request as its only argument.
        return dispatch(216487, apiRequest);
    }

    @Override
    public void run() {
        // Enters dispatch with a fixed id and no arguments.
        dispatch(284006, new Object[0]);
    }

    // Routes each call id to its handler; other ids go to the base class.
    @Override
    public Object dispatch(int i, Object... objArr) {
        // A single try covers every case, so throwables from execute, which declares Throwable,
        // leave through rethrow unchanged.
        try {
            String str = null;
            int index = i % (0x119c49ba ^ Constants.value());
            switch (index) {
                case 437: {
                    // The request is only checked for null; the reply is built from the stored app
                    // info and a resource string, not from the request.
                    ApiRequest apiRequest = (ApiRequest) objArr[0];
                    short value = (short) (IntSourceB2.value() ^ 0xffffd7b0);
                    short value2 = (short) (IntSourceB2.value() ^ -30451);
                    Preconditions2.requireStateNonNull(apiRequest, CharShifter.decode("", value, value2));
                    Context context = this.context;
                    short value3 = (short) (IntSource.value() ^ 23425);
                    short value4 = (short) (IntSource.value() ^ 0x60da);
                    int[] iArr = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int i2 = 0;
                    while (charCursor.hasNext()) {
                        int next = charCursor.next();
                        CharDecoder of = CharDecoder.of(next);
                        // Character = key minus (value3 + position) minus value4.
                        iArr[i2] = of.charOf(of.keyOf(next) - (value3 + i2) - value4);
                        i2++;
                    }
                    String clsName = (new String(iArr, 0, i2));
                    Class[] clsArr = {int.class};
                    Object[] args = {R.string.message_response_success};
                    short value5 = (short) (Constants.value() ^ 18537);
                    int[] iArr2 = new int["".length()];
                    CharCursor charCursor2 = new CharCursor("");
                    int i3 = 0;
                    while (charCursor2.hasNext()) {
                        int next2 = charCursor2.next();
                        CharDecoder of2 = CharDecoder.of(next2);
                        int keyOf2 = of2.keyOf(next2);
                        short[] sArr = KeyTable.keys;
                        short key = sArr[i3 % sArr.length];
                        int sum = (value5 & i3) + (value5 | i3);
                        // sum is value5 plus the position, by the and/or identity, and each
                        // character is the key minus (table entry XOR sum).
                        iArr2[i3] = of2.charOf(keyOf2 - (~sum & key | ~key & sum));
                        int carry = 1;
                        while (carry != 0) {
                            int t = i3 ^ carry;
                            carry = (i3 & carry) << 1;
                            i3 = t;
                        }
                    }
                    String methodName = new String(iArr2, 0, i3);
                    Object invoke = context.getString(R.string.message_response_success);
                    String message = (String) invoke;
                    short value6 = (short) (IntSourceB2.value() ^ 0xffffc719);
                    int[] iArr3 = new int["".length()];
                    CharCursor charCursor3 = new CharCursor("");
                    int i4 = 0;
                    while (charCursor3.hasNext()) {
                        int next3 = charCursor3.next();
                        CharDecoder of3 = CharDecoder.of(next3);
                        int keyOf3 = of3.keyOf(next3);
                        int doubled = value6 + value6;
                        // sum2 is 2*value6 plus the position, and it is added to the key through
                        // the same identity.
                        int sum2 = (doubled & i4) + (doubled | i4);
                        iArr3[i4] = of3.charOf((sum2 & keyOf3) + (sum2 | keyOf3));
                        i4 = (i4 & 1) + (i4 | 1);
                    }
                    Preconditions2.requireNonNullWithMessage((Object) message, new String(iArr3, 0, i4));
                    Object[] formatArgs = {String.valueOf(this.appInfo)};
                    short value7 = (short) (RandomSource.value() ^ -5295);
                    short value8 = (short) (RandomSource.value() ^ 0xffffdca4);
                    int[] iArr4 = new int["".length()];
                    CharCursor charCursor4 = new CharCursor("");
                    int i5 = 0;
                    while (charCursor4.hasNext()) {
                        int next4 = charCursor4.next();
                        CharDecoder of4 = CharDecoder.of(next4);
                        int keyOf4 = of4.keyOf(next4);
                        int base = value7 + i5;
                        // total is value7 plus the position plus the key; value8 is then added by
                        // the carry loop below.
                        int total = (base & keyOf4) + (base | keyOf4);
                        int add = value8;
                        while (add != 0) {
                            int t = total ^ add;
                            add = (total & add) << 1;
                            total = t;
                        }
                        iArr4[i5] = of4.charOf(total);
                        i5 = (i5 & 1) + (i5 | 1);
                    }
                    str = StringMathHelper.formatCopiedArgs(formatArgs, 1, message, new String(iArr4, 0, i5));
                    break;
                }
                case 3141:
                    execute();
                    break;
                default:
                    // Unmatched remainders are passed to the base class already reduced.
                    return super.dispatch(index, objArr);
            }
            // Only the request case sets str, so the execute case returns null.
            return str;
        } catch (Throwable th) {
            // rethrow always throws, so this statement never completes normally; it only lets the
            // catch block end without a return value.
            throw rethrow(th);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not,
        // propagates as the same object with its original stack trace.
        throw (T) thrown;
    }
}
