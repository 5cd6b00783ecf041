/*
 * Runs a server task that fetches an account for a stored region through the invite repository and
 * passes the result to the base class's execute, with this object as the callback. The constructor
 * checks each of its six arguments for null before it stores the repository and region. The run,
 * map and dispatch entry points all go through one private dispatcher, which picks a branch from
 * the id reduced by a modulus read at call time. Ids it does not handle go to the base class's
 * dispatch.
 */
package app.ui;

import android.content.Context;

import com.fendaria.follow.region1.mgdl.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public final class CountryLoadTask extends BaseServerTask implements TaskCallback {

    /**
     * Repository used for the account fetch; set once in the constructor.
     */
    public final InviteApi repository;
    public final String region;

    public CountryLoadTask(AppContext appContext, Context context, RegionInfo regionInfo, DeviceKeyManager deviceKeyManager, InviteApi inviteApi, String str) {
        super(appContext, context, regionInfo, deviceKeyManager);
        Preconditions2.requireStateNonNull(appContext, StringDecoder.decodeWithKey("", (short) (RandomSource.nextInt() ^ 0x2b41), (short) (RandomSource.nextInt() ^ 0x4c00)));
        Preconditions2.requireStateNonNull(context, ObfuscationUtil.decodeOne("", (short) (Constants.nextInt() ^ 0x159c)));
        Preconditions2.requireStateNonNull(regionInfo, CryptoUtils.decodeTriple("", (short) (IntSource.nextInt() ^ -20775), (short) (IntSource.nextInt() ^ -8688)));
        Preconditions2.requireStateNonNull(deviceKeyManager, NativeLoader.decodeNamed("", (short) (SeedSource.nextInt() ^ 0x3ce5)));
        Preconditions2.requireStateNonNull(inviteApi, StringDecoder.decodeSingle("", (short) (RandomSource.nextInt() ^ 0x5edc)));
        // The seed and step feed the per-position shift below, so the built message depends on the
        // values MaskSource returns.
        short seed = (short) (MaskSource.nextInt() ^ 0xffffb43c);
        short step = (short) (MaskSource.nextInt() ^ 0xffffb6e4);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            short key = KeyTable.keys[index % KeyTable.keys.length];
            // Each code point is shifted by a KeyTable key that cycles by position, XORed with
            // twice the seed plus position times step, then re-encoded with the codec chosen for
            // that character.
            codes[index] = codec.encode((key ^ (seed + seed + index * step)) + codec.decode(codePoint));
            index++;
        }
        // Only the first index entries are used, which matches the number of code points read.
        Preconditions2.requireStateNonNull(str, new String(codes, 0, index));
        this.repository = inviteApi;
        this.region = str;
    }

    private Object dispatchLocal(int id, Object... args) {
        try {
            List list = null;
            // The modulus comes from Constants at call time, so the case an id reaches depends on
            // that value; other selectors go to the parent as the reduced value, not the original
            // id.
            int selector = id % (0x119c49ba ^ Constants.nextInt());
            switch (selector) {
                case 437: {
                    ApiRequest apiRequest = (ApiRequest) args[0];
                    Preconditions2.requireStateNonNull(apiRequest, ReflectiveSingletons.decodeWrapped("", (short) (IntSource.nextInt() ^ -29984)));
                    // A null result gives null instead of a failed cast, while a non-null result
                    // that is not a List throws ClassCastException, which the catch passes on
                    // unchanged.
                    list = apiRequest.getResult() == null ? null : (List) apiRequest.getResult();
                    break;
                }
                case 3141: {
                    // The fetch runs before the message text is built, so if it throws, execute is
                    // never called.
                    AccountResult accountResultFetchAccount = this.repository.fetchAccount(this.region);
                    Context context = this.context;
                    short classSeed = (short) (ConstantSource.nextInt() ^ 0xffffc6d4);
                    int[] classCodes = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classIndex = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        classCodes[classIndex] = codec.encode(codec.decode(codePoint) - (classSeed + classSeed + classIndex));
                        classIndex++;
                    }
                    String clsName = (new String(classCodes, 0, classIndex));
                    // Reads the string resource through reflection
                    String methodName = ArchiveUtils.transformChars("", (short) (OffsetSource.nextInt() ^ 0x292e), (short) (OffsetSource.nextInt() ^ 0x1c57));
                    Object objInvoke = context.getString(R.string.task_read_supported_countries);
                    String text = (String) objInvoke;
                    short textSeed = (short) (RandomSource.nextInt() ^ 0x1b9a);
                    short textOffset = (short) (RandomSource.nextInt() ^ 0x4241);
                    int[] textCodes = new int["".length()];
                    CodePointReader textReader = new CodePointReader("");
                    int textIndex = 0;
                    while (textReader.hasNext()) {
                        int codePoint = textReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        textCodes[textIndex] = codec.encode(codec.decode(codePoint) - (textSeed + textIndex) - textOffset);
                        textIndex++;
                    }
                    // Fails with the built message if the resource lookup returned null.
                    Preconditions2.requireNonNullWithMessage((Object) text, new String(textCodes, 0, textIndex));
                    // Formats the region into the resource text and hands the account result, with
                    // this task as the callback, to the base execute.
                    execute(accountResultFetchAccount, this, StringMathHelper.formatCopiedArgs(new Object[]{this.region}, 1, text, StreamCodec.decodeString("", (short) (IntSource.nextInt() ^ 0xffffcbb7))));
                    break;
                }
                default:
                    return super.dispatch(selector, args);
            }
            return list;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public Object map(ApiRequest apiRequest) {
        return dispatchLocal(9079, apiRequest);
    }

    @Override
    public void run() {
        dispatchLocal(102524, new Object[0]);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchLocal(id, args);
    }

    /**
     * The cast to the type parameter lets a checked throwable pass as unchecked; the method never
     * returns normally, and its RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
