/*
 * Carries a country code change to the server. The constructor passes the app context, context,
 * share-service repository and key manager to BaseServerTask. It then runs
 * Preconditions2.requireStateNonNull on each of its six arguments before storing the
 * AccountService and the code. All behaviour goes through dispatch, which reduces an int key and
 * branches: one case formats a success message containing the code, another posts a
 * CountryCodeBody with a CountryCodeCallback through runWithExecutor, and any other key goes to
 * the superclass. map, run and dispatchDefault forward into dispatch, and the static getRepository
 * reaches the stored repository through dispatchStatic.
 */
package app.ui;

import android.content.Context;

import com.fendaria.follow.internal.json.CountryCodeBody;
import com.fendaria.follow.region1.mgdl.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Also acts as the TaskCallback, and hands itself to CountryCodeCallback in the update branch so
 * the callback can reach this task.
 */
public final class CountryCodeTask extends BaseServerTask implements TaskCallback {
    /**
     * Assigned only after every constructor check has passed; dispatchStatic's case 5 returns it.
     */
    public final AccountService repository;
    /**
     * Placed in the CountryCodeBody sent to the server and used as the single format argument for
     * both messages.
     */
    public final String countryCode;

    public CountryCodeTask(AppContext appContext, Context context, ShareServiceProvider provider,
        DeviceKeyManager keyManager, AccountService repository, String countryCode) {
        // Java requires the super call first, so provider is dereferenced here, before its own
        // null check further down; a null provider fails at this call rather than at that check.
        super(appContext, context, provider.getShareServiceRepository(), keyManager);
        int seed = SeedSource.next();
        // The key is (~-5764 & seed) | (~seed & ~0x1683). Since ~-5764 equals 0x1683, this is the
        // bitwise complement of seed XOR 0x1683, cut to 16 bits.
        Preconditions2.requireStateNonNull(appContext, TextDecoder.decode("", (short) (~-5764 & seed | ~seed & ~0x1683)));
        short contextKey = (short) (IntSource.next() ^ 0xfffff622);
        int[] contextChars = new int["".length()];
        CharCursor contextCursor = new CharCursor("");
        int contextLength = 0;
        while (contextCursor.hasNext()) {
            int ch = contextCursor.nextChar();
            CharMapper mapper = CharMapper.forChar(ch);
            // (k & k) + (k | k) equals k + k, so each entry is 2 * contextKey + index + the
            // mapper's value for the character.
            contextChars[contextLength] = mapper.fromValue((contextKey & contextKey) + (contextKey | contextKey) + contextLength + mapper.toValue(ch));
            // Adds 1 to contextLength without the + operator. For 3 (011): next = 010, carry =
            // 010; then next = 000, carry = 100; then next = 100, carry = 0, leaving 4.
            int carry = 1;
            while (carry != 0) {
                int next = contextLength ^ carry;
                carry = (contextLength & carry) << 1;
                contextLength = next;
            }
        }
        Preconditions2.requireStateNonNull(context, new String(contextChars, 0, contextLength));
        int providerSeed = IntSourceB.next();
        // ~-5963 equals 0x174a, so this again yields the complement of providerSeed XOR 0x174a.
        short providerKey = (short) (~-5963 & providerSeed | ~providerSeed & ~0x174a);
        short providerStep = (short) (IntSourceB.next() ^ 0xffffe804);
        int[] providerChars = new int["".length()];
        CharCursor providerCursor = new CharCursor("");
        int providerLength = 0;
        while (providerCursor.hasNext()) {
            int ch = providerCursor.nextChar();
            CharMapper mapper = CharMapper.forChar(ch);
            int value = mapper.toValue(ch);
            // The loop below is a bitwise adder: XOR gives the partial sum and AND shifted left
            // gives the carry, so sum ends as providerKey + providerLength + value.
            int sum = providerKey + providerLength;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            // (sum & step) + (sum | step) equals sum + step, because the AND counts the shared
            // bits that the OR counts only once.
            providerChars[providerLength] = mapper.fromValue((sum & providerStep) + (sum | providerStep));
            int carry = 1;
            while (carry != 0) {
                int next = providerLength ^ carry;
                carry = (providerLength & carry) << 1;
                providerLength = next;
            }
        }
        Preconditions2.requireStateNonNull(provider, new String(providerChars, 0, providerLength));
        int keyManagerSeed = ConstantSource.next();
        // ~26285 equals the complement of 0x66ad, so (~K & s) | (~s & K) is keyManagerSeed XOR
        // 0x66ad.
        Preconditions2.requireStateNonNull(keyManager, KeyedTextDecoder.decodeText("", (short) (~26285 & keyManagerSeed | ~keyManagerSeed & 0x66ad)));
        short repositoryKey = (short) (SeedSource.next() ^ 0xffff82fa);
        int[] repositoryChars = new int["".length()];
        CharCursor repositoryCursor = new CharCursor("");
        int repositoryLength = 0;
        while (repositoryCursor.hasNext()) {
            int ch = repositoryCursor.nextChar();
            CharMapper mapper = CharMapper.forChar(ch);
            // (key & index) + (key | index) equals key + index, which is added to the character's
            // value.
            repositoryChars[repositoryLength] = mapper.fromValue((repositoryKey & repositoryLength) + (repositoryKey | repositoryLength) + mapper.toValue(ch));
            // (n & 1) + (n | 1) equals n + 1: for n = 4 it gives 0 + 5 = 5, and for n = 5 it gives
            // 1 + 5 = 6.
            repositoryLength = (repositoryLength & 1) + (repositoryLength | 1);
        }
        Preconditions2.requireStateNonNull(repository, new String(repositoryChars, 0, repositoryLength));
        int countrySeed = ConstantSource.next();
        // 10816 is 0x2a40, so countryKey is countrySeed XOR 0x2a40; countryStep below is built the
        // same way with 0x4564.
        short countryKey = (short) (~10816 & countrySeed | ~countrySeed & 0x2a40);
        int countryStepSeed = ConstantSource.next();
        short countryStep = (short) (~17764 & countryStepSeed | ~countryStepSeed & 0x4564);
        int[] countryChars = new int["".length()];
        CharCursor countryCursor = new CharCursor("");
        int countryLength = 0;
        while (countryCursor.hasNext()) {
            int ch = countryCursor.nextChar();
            CharMapper mapper = CharMapper.forChar(ch);
            int value = mapper.toValue(ch);
            short[] table = KeyedTextDecoder.KEY_TABLE;
            // The table is indexed modulo its length, so positions past the end wrap: with a
            // 4-entry table, index 5 uses entry 1.
            short tableKey = table[countryLength % table.length];
            // The adder loop below produces countryLength * countryStep + countryKey.
            int sum = countryLength * countryStep;
            int addend = countryKey;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // The masked OR here is sum XOR tableKey, and that result is subtracted from the
            // character's value.
            countryChars[countryLength] = mapper.fromValue(value - (~sum & tableKey | ~tableKey & sum));
            countryLength++;
        }
        Preconditions2.requireStateNonNull(countryCode, new String(countryChars, 0, countryLength));
        this.repository = repository;
        this.countryCode = countryCode;
    }

    public static final AccountService getRepository(CountryCodeTask countryCodeTask) {
        return (AccountService) dispatchStatic(328401, countryCodeTask);
    }

    // Key 437 builds the success message, key 3141 submits the country code update.
    public Object dispatch(int i, Object... os) {
        try {
            String s = null;
            // The remainder takes the sign of i, so the positive keys passed by map and run give
            // non-negative cases. A zero divisor throws ArithmeticException, which the catch below
            // rethrows.
            int key = i % (0x119c49ba ^ DispatchKey.next());
            switch (key) {
                case 437:
                    {
                        // The request is only null-checked in this branch; what is returned is the
                        // formatted message.
                        ApiRequest request = (ApiRequest) os[0];
                        int requestSeed = IntSource.next();
                        Preconditions2.requireStateNonNull(request,
                                KeyedTextDecoder.decodeString("", (short) (~-26181 & requestSeed | ~requestSeed & ~0x6644)));
                        Context context = this.context;
                        short classKey = (short) (IntSource.next() ^ 0xffffe5c9);
                        int classSeed = IntSource.next();
                        String contextClassName = (TextCipher.decodeWithStep("", classKey,
                                (short) ((classSeed | 0xffffd5bd) & (~classSeed | ~-10819))));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {R.string.message_response_success};
                        int methodSeed = ConstantSource.next();
                        // 14811 is 0x39db, so methodKey is methodSeed XOR 0x39db; methodStep uses
                        // 0x3e49 (15945) the same way.
                        short methodKey = (short) ((methodSeed | 0x39db) & (~methodSeed | ~14811));
                        int methodStepSeed = ConstantSource.next();
                        short methodStep = (short) ((methodStepSeed | 0x3e49) & (~methodStepSeed | ~15945));
                        int[] methodChars = new int["".length()];
                        CharCursor methodCursor = new CharCursor("");
                        int methodLength = 0;
                        while (methodCursor.hasNext()) {
                            int ch = methodCursor.nextChar();
                            CharMapper mapper = CharMapper.forChar(ch);
                            int value = mapper.toValue(ch);
                            // The adder loop leaves sum = methodKey + methodLength, which is then
                            // subtracted from the value.
                            int sum = methodKey;
                            int addend = methodLength;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            int shifted = value - sum;
                            // Adds methodStep to the shifted value using the AND-plus-OR identity.
                            methodChars[methodLength] = mapper.fromValue((shifted & methodStep) + (shifted | methodStep));
                            methodLength++;
                        }
                        String methodName = new String(methodChars, 0, methodLength);
                        // Looks up the success template through the context captured by
                        // BaseServerTask.
                        Object result = context.getString(R.string.message_response_success);
                        String template = (String) result;
                        int templateSeed = DispatchKey.next();
                        // Fails if the resource lookup gave no template, before anything is
                        // formatted.
                        Preconditions2.requireNonNullWithMessage((Object) template,
                                ShiftDecoder.decode("",
                                (short) ((templateSeed | 0x47c5) & (~templateSeed | ~18373))));
                        Object[] formatArgs = {countryCode};
                        int formatSeed = IntSourceB.next();
                        // -25946 equals ~0x6559, so formatKey is the complement of formatSeed XOR
                        // 0x6559.
                        short formatKey = (short) (~-25946 & formatSeed | ~formatSeed & ~0x6559);
                        short formatStep = (short) (IntSourceB.next() ^ 0xffffe578);
                        int[] formatChars = new int["".length()];
                        CharCursor formatCursor = new CharCursor("");
                        int formatLength = 0;
                        while (formatCursor.hasNext()) {
                            int ch = formatCursor.nextChar();
                            CharMapper mapper = CharMapper.forChar(ch);
                            int value = mapper.toValue(ch);
                            int offset = formatLength * formatStep;
                            // The masked OR is formatKey XOR (index * formatStep), and the
                            // character's value is added to it.
                            formatChars[formatLength] = mapper.fromValue((~formatKey & offset | ~offset & formatKey) + value);
                            int carry = 1;
                            while (carry != 0) {
                                int next = formatLength ^ carry;
                                carry = (formatLength & carry) << 1;
                                formatLength = next;
                            }
                        }
                        // s is the value this branch returns; the update branch leaves it null.
                        s = StringMathHelper.formatCopiedArgs(formatArgs, 1, template, new String(formatChars, 0, formatLength));
                        break;
                    }
                case 3141:
                    {
                        // The request body holds only the country code stored by the constructor.
                        CountryCodeBody body = new CountryCodeBody(countryCode);
                        CountryCodeCallback callback = new CountryCodeCallback(this);
                        Context context = this.context;
                        int classSeed = IntSourceB.next();
                        // 0xffffa668 is -22936 as an int, so the key is classSeed XOR -22936.
                        String contextClassName = (MaskDecoder.decode("",
                                (short) ((classSeed | 0xffffa668) & (~classSeed | ~-22936))));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {R.string.task_update_sub_country_code};
                        int methodSeed = DispatchKey.next();
                        // 15044 is 0x3ac4, so methodKey is methodSeed XOR 0x3ac4.
                        short methodKey = (short) ((methodSeed | 0x3ac4) & (~methodSeed | ~15044));
                        int[] methodChars = new int["".length()];
                        CharCursor methodCursor = new CharCursor("");
                        int methodLength = 0;
                        while (methodCursor.hasNext()) {
                            int ch = methodCursor.nextChar();
                            CharMapper mapper = CharMapper.forChar(ch);
                            // The masked expression is methodKey XOR methodLength, and it is
                            // subtracted from the character's value.
                            methodChars[methodLength] = mapper.fromValue(mapper.toValue(ch) - ((methodKey | methodLength) & (~methodKey | ~methodLength)));
                            methodLength = (methodLength & 1) + (methodLength | 1);
                        }
                        String methodName = new String(methodChars, 0, methodLength);
                        Object result = context.getString(R.string.task_update_sub_country_code);
                        String template = (String) result;
                        int checkSeed = RandomSource.next();
                        // checkKey is checkSeed XOR 0x6b1c (27420) and checkStep is checkStepSeed
                        // XOR 0x34f7 (13559).
                        short checkKey = (short) ((checkSeed | 0x6b1c) & (~checkSeed | ~27420));
                        int checkStepSeed = RandomSource.next();
                        short checkStep = (short) ((checkStepSeed | 0x34f7) & (~checkStepSeed | ~13559));
                        int[] checkChars = new int[""
                                .length()];
                        CharCursor checkCursor = new CharCursor("");
                        int checkLength = 0;
                        while (checkCursor.hasNext()) {
                            int ch = checkCursor.nextChar();
                            CharMapper mapper = CharMapper.forChar(ch);
                            int value = mapper.toValue(ch);
                            short[] table = KeyedTextDecoder.KEY_TABLE;
                            short tableKey = table[checkLength % table.length];
                            // Adding checkKey to itself gives 2 * checkKey; the next loop adds
                            // checkLength * checkStep to that.
                            int sum = checkKey;
                            int addend = checkKey;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            int offset = checkLength * checkStep;
                            while (offset != 0) {
                                int partial = sum ^ offset;
                                offset = (sum & offset) << 1;
                                sum = partial;
                            }
                            // The table entry is XORed with the running sum, and the character's
                            // value is then added bit by bit.
                            int mixed = tableKey ^ sum;
                            while (value != 0) {
                                int partial = mixed ^ value;
                                value = (mixed & value) << 1;
                                mixed = partial;
                            }
                            checkChars[checkLength] = mapper.fromValue(mixed);
                            int carry = 1;
                            while (carry != 0) {
                                int next = checkLength ^ carry;
                                carry = (checkLength & carry) << 1;
                                checkLength = next;
                            }
                        }
                        // Checks the update template before it is formatted and passed on.
                        Preconditions2.requireNonNullWithMessage((Object) template, new String(checkChars, 0, checkLength));
                        Object[] formatArgs = {countryCode};
                        int formatSeed = RandomSource.next();
                        // The body, the callback, this task and the formatted task message go to
                        // the executor together; this branch returns null.
                        runWithExecutor(body, callback, this,
                                StringMathHelper.formatCopiedArgs(formatArgs, 1, template,
                                TextCipher.decode("",
                                (short) (~9217 & formatSeed | ~formatSeed & 0x2401))));
                        break;
                    }
                default:
                    // Other keys go to the superclass, and its result is returned directly instead
                    // of s.
                    return super.dispatch(key, os);
            }
            return s;
        } catch (Throwable undeclared) {
            // Any Throwable, checked ones included, leaves dispatch unchanged and unwrapped.
            throw rethrow(undeclared);
        }
    }

    public static Object dispatchStatic(int i, Object... os) {
        // Uses the same reduction as dispatch; only case 5 is handled, and any other key returns
        // null.
        switch (i % (0x119c49ba ^ DispatchKey.next())) {
            case 5:
                return ((CountryCodeTask) os[0]).repository;
            default:
                return null;
        }
    }

    @Override
    public Object map(ApiRequest apiRequest) {
        // The request becomes os[0] for whichever case the reduced key selects.
        return dispatch(203524, apiRequest);
    }

    @Override
    public void run() {
        // No arguments are passed, so os is empty.
        dispatch(93882);
    }

    public Object dispatchDefault(int i, Object... os) {
        return dispatch(i, os);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original object is thrown. The caller's
        // throw keyword only satisfies the compiler, since this method never returns.
        throw (T) thrown;
    }
}
