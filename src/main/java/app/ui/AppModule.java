/*
 * Builds the app's shared objects for a dependency injector: each provide method forwards a fixed
 * integer id and its own parameters to a chain of dispatchers that choose what to build or return.
 * The id is reduced modulo a divisor computed at run time from Constants.next(). createFirst
 * handles three remainders and passes the rest to createSecond. createSecond handles thirteen more
 * inside a catch-all that rethrows through sneakyThrow, and passes what is left to
 * createRemaining, whose default yields null. Most branches cast args by index, check them through
 * Preconditions2 with texts built by per-character transforms, then construct the object or hand
 * back the argument. printDispatch is a separate static dispatcher reached from log.
 */
package app.ui;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import app.NetworkStatus;

import com.fendaria.WebAPI.legal.FendariaLegalServices;
import com.fendaria.follow.database.realm.EncryptedRealmProvider;
import com.fendaria.follow.database.realm.KeyValueStore;
import com.fendaria.follow.database.realm.OldDataCleanup;
import com.fendaria.follow.database.realm.RealmTransactionSource;
import com.fendaria.follow.database.realm.bulk.BulkDataRepository;
import com.fendaria.follow.database.realm.bulk.RealmSubscriberKeysStore;
import com.fendaria.follow.database.realm.transactions.RealmResultList;
import com.fendaria.follow.presentation.utils.bulkdata.BulkDataUtil;
import com.fendaria.follow.region1.mgdl.R;
import com.google.gson.Gson;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

public class AppModule {
    
    /**
     * Prints the message only if 181513, reduced by the run-time divisor, lands on the printing
     * branch in printDispatch; any other remainder returns null and prints nothing.
     */
    public static void log(String message) {
        printDispatch(181513, message);
    }

    /**
     * Last dispatcher in the chain, reached from createSecond for remainders it does not handle.
     * It reduces the incoming selector again with a freshly computed divisor, builds one of
     * thirteen objects for remainders 14 to 26, and returns null for anything else. It is declared
     * to throw Throwable, so checked exceptions from any branch reach createSecond's catch.
     */
    private Object createRemaining(int id, Object... args) throws Throwable {
        // Every shown id is positive, so Java's % yields a non-negative remainder whatever the
        // divisor's sign; a divisor of zero would throw ArithmeticException before any branch
        // runs.
        switch (id % (0x119c49ba ^ Constants.next())) {
            // Builds an AppInfo from the app title resource, the profile's title, an edited
            // template string and device fields from android.os.Build, after checking both args.
            case 14: {
                Context context = (Context) args[0];
                ProfileRecord profile = (ProfileRecord) args[1];
                Preconditions2.requireArgument(context, StringDecoder.decodeAt("", (short) (IntSourceB2.next() ^ 0xffff8681)));
                // The short cast keeps only the low 16 bits of the XOR result, and the value is
                // sign-extended again in the int arithmetic below; for example an int of 0x18005
                // becomes 0x8005, which reads as -32763.
                short profileBase = (short) (IntSourceB2.next() ^ -13246);
                short profileStep = (short) (IntSourceB2.next() ^ 0xffffb3b9);
                // The array is sized by the source's UTF-16 length, which is never smaller than
                // its code-point count, so the loop cannot write past the end; only the first
                // length entries go into the String.
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphCodec glyph = GlyphCodec.forCodePoint(codePoint);
                    int value = glyph.toValue(codePoint);
                    short[] table = KeyTable.keys;
                    // The table index wraps with the position, so a four-entry table reuses entry
                    // 1 at positions 1, 5 and 9; an empty table would make % throw
                    // ArithmeticException.
                    short mask = table[length % table.length];
                    // The shift XORs the table entry with profileBase*2 + position*profileStep and
                    // adds the code value; with base 3 and step 2, position 1 gives an inner term
                    // of 8 before the XOR.
                    chars[length] = glyph.fromValue((mask ^ (profileBase + profileBase + length * profileStep)) + value);
                    length++;
                }
                // The profile is checked here, before getTitle() is called on it further down.
                Preconditions2.requireArgument(profile, new String(chars, 0, length));
                String contextClassName = StringDecoder2.transformChars("", (short) (IntSourceF.next() ^ 0x6b4b));
                Class[] parameterTypes = {int.class};
                Object[] arguments = {R.string.app_title};
                short methodKey = (short) (SeedSource.next() ^ 0xffff9241);
                int[] chars2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int length2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.nextCodePoint();
                    GlyphCodec glyph = GlyphCodec.forCodePoint(codePoint);
                    int value = glyph.toValue(codePoint);
                    chars2[length2] = glyph.fromValue(value - (methodKey + methodKey + length2));
                    length2++;
                }
                String resourceMethodName = new String(chars2, 0, length2);
                // getString returns a String, so the later cast to String in the AppInfo call
                // cannot fail.
                Object title = context.getString(R.string.app_title);
                // The profile's title becomes the second AppInfo field; a null title is passed on
                // unchanged.
                String regionId = profile.getTitle();
                String template = ArchiveUtils.transformChars("", (short) (ConstantSource.next() ^ 0xffffb6ad), (short) (ConstantSource.next() ^ 0xfffff896));
                short patternKey = (short) (IntSourceB2.next() ^ 0xfffff063);
                short patternShift = (short) (IntSourceB2.next() ^ 0xffffa67e);
                int[] chars3 = new int["".length()];
                CodePointReader reader3 = new CodePointReader("");
                int length3 = 0;
                while (reader3.hasNext()) {
                    int codePoint = reader3.nextCodePoint();
                    GlyphCodec glyph = GlyphCodec.forCodePoint(codePoint);
                    chars3[length3] = glyph.fromValue(glyph.toValue(codePoint) - (patternKey + length3) - patternShift);
                    length3++;
                }
                // Calls TextExtensions.replaceText with template, the built pattern and "" as the
                // replacement; the result, not the original template, becomes the third AppInfo
                // field.
                String cleaned = TextExtensions.replaceText(template, new String(chars3, 0, length3), "", false, 4, null);
                // Arguments are positional: title, profile title, edited template, manufacturer,
                // model, a transformed constant text and the OS release string. Reordering them
                // compiles and silently swaps fields.
                return new AppInfo(
                        (String) title,
                        regionId,
                        cleaned,
                        Build.MANUFACTURER,
                        Build.MODEL,
                        StreamCodec.decodeString("", (short) (IntSourceF.next() ^ 0x50d0)),
                        Build.VERSION.RELEASE
                );
            }
            // Checks the database provider and then the DateSource before building OldDataCleanup
            // with them in that order.
            case 15: {
                EncryptedRealmProvider databaseProvider = (EncryptedRealmProvider) args[0];
                DateSource realmConfig = (DateSource) args[1];
                Preconditions2.requireArgument(databaseProvider, KeyTable.decodeA("", (short) (Constants.next() ^ 0x3086)));
                Preconditions2.requireArgument(realmConfig, ObfuscationUtil.decodeText("", (short) (Constants.next() ^ 0x4a3f), (short) (Constants.next() ^ 0x5f82)));
                return new OldDataCleanup(databaseProvider, realmConfig);
            }
            // Same dependencies as the cleanup branch plus a Gson instance; all three are checked
            // in argument order before BulkDataRepository is built with them.
            case 16: {
                EncryptedRealmProvider databaseProvider2 = (EncryptedRealmProvider) args[0];
                Gson gson = (Gson) args[1];
                DateSource realmConfig2 = (DateSource) args[2];
                short providerKey = (short) (Constants.next() ^ 0xb6a);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphCodec glyph = GlyphCodec.forCodePoint(codePoint);
                    int value = glyph.toValue(codePoint);
                    // Subtracts three times the key plus the position from each code value; with a
                    // key of 4, position 2 is lowered by 14.
                    chars[length] = glyph.fromValue(value - (providerKey + providerKey + providerKey + length));
                    length++;
                }
                Preconditions2.requireArgument(databaseProvider2, new String(chars, 0, length));
                Preconditions2.requireArgument(gson, KeyTable.decodeB("", (short) (RandomSource.next() ^ 0xffffb10a)));
                short configKey = (short) (IntSource.next() ^ 0x3f5);
                Preconditions2.requireArgument(realmConfig2, FormatStringResolver.decodeString("", configKey, (short) (IntSource.next() ^ 0x1bb0)));
                return new BulkDataRepository(databaseProvider2, gson, realmConfig2);
            }
            // Wires TokenRegistrar from args[0] to args[5]. It is the only branch in the document
            // that reads six arguments, so a call reaching it must pass NetworkStatus,
            // PreferenceStore2, ThreadPools, Context, BulkDataUtil and Navigator in exactly this
            // order.
            case 17: {
                NetworkStatus networkConnectivity = (NetworkStatus) args[0];
                PreferenceStore2<String, KeyValuePair> dataCache = (PreferenceStore2) args[1];
                ThreadPools excutors = (ThreadPools) args[2];
                Context context2 = (Context) args[3];
                BulkDataUtil bulkDataHelper = (BulkDataUtil) args[4];
                Navigator applicationNavigator = (Navigator) args[5];
                short networkKey = (short) (ConstantSource.next() ^ 0xffffa929);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphCodec glyph = GlyphCodec.forCodePoint(codePoint);
                    int value = glyph.toValue(codePoint);
                    // Key plus position is subtracted, so a key of 10 lowers positions 0, 1 and 2
                    // by 10, 11 and 12.
                    chars[length] = glyph.fromValue(value - (networkKey + length));
                    length++;
                }
                Preconditions2.requireArgument(networkConnectivity, new String(chars, 0, length));
                short cacheOffset = (short) (SeedSource.next() ^ 0xffffd9a9);
                short cacheShift = (short) (SeedSource.next() ^ -21372);
                int[] chars2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int length2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.nextCodePoint();
                    GlyphCodec glyph = GlyphCodec.forCodePoint(codePoint);
                    int value = glyph.toValue(codePoint);
                    // Adds offset and position and subtracts the shift; with offset 5 and shift 2,
                    // position 3 raises the value by 6.
                    chars2[length2] = glyph.fromValue(cacheOffset + length2 + value - cacheShift);
                    length2++;
                }
                Preconditions2.requireArgument(dataCache, new String(chars2, 0, length2));
                short executorsOffset = (short) (SeedSource.next() ^ -11319);
                short executorsShift = (short) (SeedSource.next() ^ 0xffffca25);
                int[] chars3 = new int["".length()];
                CodePointReader reader3 = new CodePointReader("");
                int length3 = 0;
                while (reader3.hasNext()) {
                    int codePoint = reader3.nextCodePoint();
                    GlyphCodec glyph = GlyphCodec.forCodePoint(codePoint);
                    // Split over two statements, this equals value - (offset + position) + shift,
                    // the mirror of the previous loop's arithmetic.
                    int value = glyph.toValue(codePoint) - (executorsOffset + length3);
                    chars3[length3] = glyph.fromValue(value + executorsShift);
                    length3++;
                }
                Preconditions2.requireArgument(excutors, new String(chars3, 0, length3));
                short contextKey = (short) (ConstantSource.next() ^ 0xfffff8c6);
                int[] chars4 = new int["".length()];
                CodePointReader reader4 = new CodePointReader("");
                int length4 = 0;
                while (reader4.hasNext()) {
                    int codePoint = reader4.nextCodePoint();
                    GlyphCodec glyph = GlyphCodec.forCodePoint(codePoint);
                    int value = glyph.toValue(codePoint);
                    // Triple key plus position is added here, where the network-status loop
                    // subtracts it.
                    chars4[length4] = glyph.fromValue(contextKey + contextKey + contextKey + length4 + value);
                    length4++;
                }
                Preconditions2.requireArgument(context2, new String(chars4, 0, length4));
                short helperOffset = (short) (IntSourceF.next() ^ 0x1fd2);
                short helperStep = (short) (IntSourceF.next() ^ 0x1774);
                int[] chars5 = new int["".length()];
                CodePointReader reader5 = new CodePointReader("");
                int length5 = 0;
                while (reader5.hasNext()) {
                    int codePoint = reader5.nextCodePoint();
                    GlyphCodec glyph = GlyphCodec.forCodePoint(codePoint);
                    int value = glyph.toValue(codePoint);
                    // Position times step is XORed with the offset rather than added, so the shift
                    // does not grow linearly; with step 3 and offset 1, positions 0, 1 and 2 shift
                    // by 1, 2 and 7.
                    chars5[length5] = glyph.fromValue(((length5 * helperStep) ^ helperOffset) + value);
                    length5++;
                }
                Preconditions2.requireArgument(bulkDataHelper, new String(chars5, 0, length5));
                // Navigator is checked last, just before construction.
                Preconditions2.requireArgument(applicationNavigator, NativeLoader.decodeName("", (short) (IntSource.next() ^ 0x4f6e)));
                return new TokenRegistrar(
                        networkConnectivity,
                        dataCache,
                        excutors,
                        context2,
                        bulkDataHelper,
                        applicationNavigator
                );
            }
            // Returns the same repository it receives, so one BulkDataRepository instance can be
            // handed out under the type the caller casts to.
            case 18: {
                BulkDataRepository bulkDataRepository = (BulkDataRepository) args[0];
                Preconditions2.requireArgument(bulkDataRepository, StringDecoder.decodeAt("", (short) (IntSourceB.next() ^ 0x7814)));
                return bulkDataRepository;
            }
            // Uses the same table-mixed shift as the app-info branch with the operands of the XOR
            // swapped. XOR is symmetric, so only the keys change the result.
            case 19: {
                EncryptedRealmProvider databaseProvider3 = (EncryptedRealmProvider) args[0];
                short providerBase = (short) (IntSourceB2.next() ^ 0xffff866a);
                short providerStep = (short) (IntSourceB2.next() ^ 0xfffffe47);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphCodec glyph = GlyphCodec.forCodePoint(codePoint);
                    int value = glyph.toValue(codePoint);
                    short[] table = KeyTable.keys;
                    short mask = table[length % table.length];
                    chars[length] = glyph.fromValue(((providerBase + providerBase + length * providerStep) ^ mask) + value);
                    length++;
                }
                Preconditions2.requireArgument(databaseProvider3, new String(chars, 0, length));
                // KeyValueStore gets only the database provider.
                return new KeyValueStore(databaseProvider3);
            }
            // Builds PushChannels through its no-argument constructor after the context check.
            case 20:
                Context context3 = (Context) args[0];
                Preconditions2.requireArgument(context3, StringDecoder2.transformChars("", (short) (IntSource.next() ^ 0x2a49)));
                return new PushChannels();
            // Reads no arguments; each call returns a new EventRelay.
            case 21:
                return new EventRelay();
            // Subtracts twice the key plus the position; a key of 6 lowers position 1 by 13 before
            // the provider check.
            case 22: {
                EncryptedRealmProvider databaseProvider4 = (EncryptedRealmProvider) args[0];
                short providerKey = (short) (ConstantSource.next() ^ 0xffffa57c);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphCodec glyph = GlyphCodec.forCodePoint(codePoint);
                    int value = glyph.toValue(codePoint);
                    chars[length] = glyph.fromValue(value - (providerKey + providerKey + length));
                    length++;
                }
                Preconditions2.requireArgument(databaseProvider4, new String(chars, 0, length));
                return new RealmTransactionSource(databaseProvider4);
            }
            // The offset XORed with position*step sets the subtraction; for offset 8 and step 1,
            // positions 0 to 3 subtract 8, 9, 10 and 11.
            case 23: {
                Context context4 = (Context) args[0];
                short contextOffset = (short) (RandomSource.next() ^ 0xffffc7bf);
                short contextStep = (short) (RandomSource.next() ^ -2644);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphCodec glyph = GlyphCodec.forCodePoint(codePoint);
                    int value = glyph.toValue(codePoint);
                    chars[length] = glyph.fromValue(value - (contextOffset ^ (length * contextStep)));
                    length++;
                }
                Preconditions2.requireArgument(context4, new String(chars, 0, length));
                return new NetworkValidationChecker(context4);
            }
            // A Gson with default configuration is created on every call; any sharing relies on
            // the injector.
            case 24:
                return new Gson();
            // Clock is built with no arguments and no checks.
            case 25:
                return new Clock();
            // Checks the context, then configures HttpClientBuilder with equal connect, read and
            // write timeouts before building.
            case 26: {
                Context context5 = (Context) args[0];
                Preconditions2.requireArgument(
                        context5,
                        StringDecoderB.decodeString(
                                "",
                                (short) (Constants.next() ^ 0x4446),
                                (short) (Constants.next() ^ 0x5e1f)
                        )
                );
                HttpClientBuilder httpClientBuilder = new HttpClientBuilder();
                // Connect, read and write are each set to 5 seconds; these three are the only
                // settings applied before build().
                httpClientBuilder.connectTimeout(5L, TimeUnit.SECONDS);
                httpClientBuilder.readTimeout(5L, TimeUnit.SECONDS);
                httpClientBuilder.writeTimeout(5L, TimeUnit.SECONDS);
                Object httpClient = httpClientBuilder.build();
                // The client is returned untyped, so a caller casting it to a type build() did not
                // produce gets ClassCastException.
                Preconditions2.requireState(httpClient, StreamCodec.decodeString("", (short) (IntSourceB2.next() ^ -46)));
                return httpClient;
            }
            // Unhandled remainders end the chain with null. The provide methods' casts accept
            // null, so the problem surfaces wherever the value is first used.
            default:
                return null;
        }
    }

    /**
     * Static and separate from the factory chain: it constructs nothing, prints args[0] only for
     * remainder 31, and returns null in every case.
     */
    public static Object printDispatch(int id, Object... args) {
        switch (id % (0x119c49ba ^ Constants.next())) {
            case 31:
                // A non-String first argument throws ClassCastException here; a null String is
                // allowed, and println then prints "null".
                String message = (String) args[0];
                System.out.println(message);
                return null;
            default:
                return null;
        }
    }

    /**
     * Entry point of the chain, used by every provide method and by dispatch. It reduces the id
     * once and builds the database provider, lifecycle tracker or sound player for remainders 27
     * to 29. Otherwise it hands the reduced selector, not the original id, to createSecond.
     */
    private Object createFirst(int id, Object... args) {
        // The divisor is recomputed from Constants.next() on every call, so the mapping from id to
        // branch stays fixed only while that source returns a stable value.
        int selector = id % (0x119c49ba ^ Constants.next());
        switch (selector) {
            case 27:
                Context context = (Context) args[0];
                Preconditions2.requireArgument(context, KeyTable.decodeA("", (short) (SeedSource.next() ^ 0xffffb82f)));
                return new EncryptedRealmProvider(context, false, 2);
            // Remainder 28 reads no arguments, so a call reaching it may pass none.
            case 28:
                return new ActivityLifecycleTracker();
            case 29:
                // The sound player needs only a non-null context.
                Context context2 = (Context) args[0];
                Preconditions2.requireArgument(
                        context2,
                        ObfuscationUtil.decodeText(
                                "",
                                (short) (RandomSource.next() ^ -27728),
                                (short) (RandomSource.next() ^ -20871)
                        )
                );
                return new SoundPlayer(context2);
            default:
                // createSecond reduces this value again. If both divisors are equal, the second
                // reduction leaves it unchanged, because it is already smaller than the divisor;
                // if they differ, the branch reached can change.
                return createSecond(selector, args);
        }
    }

    /**
     * Middle dispatcher for remainders 1 to 13. A catch of Throwable wraps it, so checked
     * exceptions leave through sneakyThrow unwrapped even though this method declares none; they
     * can come from getPackageInfo or from createRemaining's throws clause.
     */
    private Object createSecond(int id, Object... args) {
        try {
            int selector = id % (0x119c49ba ^ Constants.next());
            switch (selector) {
                // Builds a SharedDataLoader around a share-service holder assembled from the
                // repository and a new UserCredentialsListener, with context and true as the other
                // two arguments.
                case 1: {
                    Context context = (Context) args[0];
                    RegionInfo serviceRepository = (RegionInfo) args[1];
                    Preconditions2.requireArgument(
                            context,
                            KeyTable.decodeC("", (short) (IntSourceB2.next() ^ 0xffff9e99))
                    );
                    Preconditions2.requireArgument(
                            serviceRepository,
                            KeyTable.decodeB("", (short) (RandomSource.next() ^ 0xffffb88d))
                    );
                    // The builder gets the repository before the listener, and build() comes last.
                    // Throughout these branches, values created inside a branch go through
                    // requireState, while received args go through requireArgument.
                    ShareServiceHolder build = new ShareServiceBuilder()
                            .shareServiceRepository(serviceRepository)
                            .userCredentialsListener(new UserCredentialsListener())
                            .build();
                    short holderOffset = (short) (IntSourceF.next() ^ 0x390b);
                    short holderStep = (short) (IntSourceF.next() ^ 0x2ca7);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        GlyphCodec glyph = GlyphCodec.forCodePoint(codePoint);
                        int value = glyph.toValue(codePoint);
                        short[] table = KeyTable.keys;
                        short mask = table[length % table.length];
                        // Subtracts the table entry XORed with position*step + offset; positions
                        // table.length characters apart share a table entry.
                        chars[length] = glyph.fromValue(value - (mask ^ (length * holderStep + holderOffset)));
                        length++;
                    }
                    Preconditions2.requireState(build, new String(chars, 0, length));
                    return new SharedDataLoader(
                            build,
                            context,
                            true
                    );
                }
                // Creates the ApiService implementation: client, Gson and session are checked in
                // that order, then a ServiceBuilder is pointed at the session's base URL.
                case 2: {
                    HttpClient client = (HttpClient) args[0];
                    Gson gson = (Gson) args[1];
                    PushChannels userSession = (PushChannels) args[2];
                    short clientKey = (short) (IntSourceF.next() ^ 0x5fd3);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        GlyphCodec glyph = GlyphCodec.forCodePoint(codePoint);
                        chars[length] = glyph.fromValue(glyph.toValue(codePoint) - (clientKey + length));
                        length++;
                    }
                    Preconditions2.requireArgument(client, new String(chars, 0, length));
                    Preconditions2.requireArgument(gson, 
                            StringDecoder2.transformWithKeys("", (short) (RandomSource.next() ^ 0xfffff560), (short) (RandomSource.next() ^ -2015))
                    );
                    Preconditions2.requireArgument(userSession, 
                            StringDecoder.decodeRange(
                                    "",
                                    (short) (ConstantSource.next() ^ 0xffffc6ab),
                                    (short) (ConstantSource.next() ^ 0xfffff4f9)
                            )
                    );
                    // Configuration order is base URL, Gson converter factory, then client.
                    // build() must follow all three because create is called on the built object,
                    // and ApiService.class names the interface to implement.
                    ServiceBuilder retrofitBuilder = new ServiceBuilder();
                    retrofitBuilder.baseUrl(userSession.getBaseUrl());
                    retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
                    retrofitBuilder.client(client);
                    // The created service is held as Object and checked with requireState before
                    // the cast to ApiService on return.
                    Object apiService = retrofitBuilder.build().create(ApiService.class);
                    short serviceKey = (short) (SeedSource.next() ^ -19355);
                    int[] chars2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int length2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.nextCodePoint();
                        GlyphCodec glyph = GlyphCodec.forCodePoint(codePoint);
                        int value = glyph.toValue(codePoint);
                        chars2[length2] = glyph.fromValue(serviceKey + serviceKey + serviceKey + length2 + value);
                        length2++;
                    }
                    Preconditions2.requireState(apiService, new String(chars2, 0, length2));
                    return (ApiService) apiService;
                }
                // Hands back the received repository after the check; its shift uses the same XOR
                // form as the token registrar's helper loop.
                case 3: {
                    BulkDataRepository bulkDataRepository = (BulkDataRepository) args[0];
                    short repositoryOffset = (short) (IntSourceF.next() ^ 0x11b9);
                    short repositoryStep = (short) (IntSourceF.next() ^ 0x1d76);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        GlyphCodec glyph = GlyphCodec.forCodePoint(codePoint);
                        chars[length] = glyph.fromValue(((length * repositoryStep) ^ repositoryOffset) + glyph.toValue(codePoint));
                        length++;
                    }
                    Preconditions2.requireArgument(bulkDataRepository, new String(chars, 0, length));
                    return bulkDataRepository;
                }
                // Builds RealmResultList from the database provider and thread pools, checked in
                // that order.
                case 4: {
                    EncryptedRealmProvider databaseProvider = (EncryptedRealmProvider) args[0];
                    ThreadPools executors = (ThreadPools) args[1];
                    short providerKey = (short) (IntSourceF.next() ^ 0x4f5a);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        GlyphCodec glyph = GlyphCodec.forCodePoint(codePoint);
                        // Key XOR position is added here and subtracted in the executors loop
                        // below; for key 12, position 5 adds 9.
                        chars[length] = glyph.fromValue((providerKey ^ length) + glyph.toValue(codePoint));
                        length++;
                    }
                    Preconditions2.requireArgument(databaseProvider, new String(chars, 0, length));
                    short executorsKey = (short) (RandomSource.next() ^ 0xffff9f44);
                    int[] chars2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int length2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.nextCodePoint();
                        GlyphCodec glyph = GlyphCodec.forCodePoint(codePoint);
                        chars2[length2] = glyph.fromValue(glyph.toValue(codePoint) - (executorsKey ^ length2));
                        length2++;
                    }
                    Preconditions2.requireArgument(executors, new String(chars2, 0, length2));
                    return new RealmResultList(databaseProvider, executors);
                }
                // Creates the three executors bundled in ThreadPools without reading any
                // arguments, so each call makes new pools.
                case 5: {
                    MainLooperExecutor mainThreadExecutor = new MainLooperExecutor();
                    // Leaves one processor free but never drops below one thread: 8 processors
                    // give 7 disk threads, 2 give 1, and 1 gives max(1, 0) = 1.
                    int cores = Math.max(1, Runtime.getRuntime().availableProcessors() - 1);
                    // A fixed pool keeps at most cores threads and queues extra tasks in an
                    // unbounded queue.
                    ExecutorService diskIO = Executors.newFixedThreadPool(cores);
                    Preconditions2.requireState(diskIO,
                            StringDecoder.decodePair("", (short) (IntSourceB.next() ^ 0x595c), (short) (IntSourceB.next() ^ 0x7a0b)));
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    LinkedBlockingQueue<Runnable> largeQueue = new LinkedBlockingQueue<>();
                    // Passed as the executor's rejected-execution handler, so it is the handler
                    // the network executor calls for tasks it refuses.
                    BoundedRejectionPolicy policy = new BoundedRejectionPolicy(10);
                    // One core and one maximum thread over an unbounded LinkedBlockingQueue, so
                    // network tasks run one at a time in submission order. The queue fills only at
                    // Integer.MAX_VALUE, so in practice the handler is reached after shutdown. The
                    // 60-second keep-alive applies only to threads above the core size, and there
                    // are none.
                    ThreadPoolExecutor networkIO = new ThreadPoolExecutor(1, 1, 60L, timeUnit, largeQueue, policy);
                    // Order is disk pool, network executor, then main-looper executor.
                    return new ThreadPools(
                            diskIO,
                            networkIO,
                            mainThreadExecutor
                    );
                }
                // CacheDirProvider needs only a non-null context.
                case 6:
                    Context context2 = (Context) args[0];
                    Preconditions2.requireArgument(context2, StringDecoder2.transformChars("", (short) (IntSource.next() ^ 0x2206)));
                    return new CacheDirProvider(context2);
                // CommunicationRecorder wraps the bulk-data helper; with a key of 2, position 3 of
                // the check text is lowered by 7.
                case 7: {
                    BulkDataUtil bulkDataHelper = (BulkDataUtil) args[0];
                    short helperKey = (short) (RandomSource.next() ^ -8404);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        GlyphCodec glyph = GlyphCodec.forCodePoint(codePoint);
                        int value = glyph.toValue(codePoint);
                        chars[length] = glyph.fromValue(value - (helperKey + helperKey + length));
                        length++;
                    }
                    Preconditions2.requireArgument(bulkDataHelper, new String(chars, 0, length));
                    return new CommunicationRecorder(bulkDataHelper);
                }
                // AnalyticsLogger receives context and helper in the order they are checked.
                case 8: {
                    Context context3 = (Context) args[0];
                    BulkDataUtil bulkDataHelper2 = (BulkDataUtil) args[1];
                    Preconditions2.requireArgument(
                            context3,
                            ArchiveUtils.transformChars(
                                    "",
                                    (short) (IntSourceF.next() ^ 0x37f6),
                                    (short) (IntSourceF.next() ^ 0x10a3)
                            )
                    );
                    short helperOffset = (short) (IntSourceB2.next() ^ -22447);
                    short helperShift = (short) (IntSourceB2.next() ^ 0xffffc6a5);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        GlyphCodec glyph = GlyphCodec.forCodePoint(codePoint);
                        int value = glyph.toValue(codePoint);
                        chars[length] = glyph.fromValue(value - (helperOffset + length) - helperShift);
                        length++;
                    }
                    Preconditions2.requireArgument(bulkDataHelper2, new String(chars, 0, length));
                    return new AnalyticsLogger(context3, bulkDataHelper2);
                }
                // Assembles the ProfileRecord from a name-based UUID, three URLs built from the
                // session, four option texts chosen by PushChannels.FLAGS and the installed
                // version name, all passed positionally.
                case 9: {
                    Context context4 = (Context) args[0];
                    PushChannels userSession = (PushChannels) args[1];
                    Preconditions2.requireArgument(context4, StreamCodec.decodeString("", (short) (IntSourceF.next() ^ 0xa71)));
                    short sessionKey = (short) (IntSource.next() ^ 0x7da9);
                    int[] chars1 = new int["".length()];
                    CodePointReader reader1 = new CodePointReader("");
                    int length1 = 0;
                    while (reader1.hasNext()) {
                        int codePoint = reader1.nextCodePoint();
                        GlyphCodec glyph = GlyphCodec.forCodePoint(codePoint);
                        int value = glyph.toValue(codePoint);
                        chars1[length1] = glyph.fromValue(sessionKey + sessionKey + length1 + value);
                        length1++;
                    }
                    Preconditions2.requireArgument(userSession, new String(chars1, 0, length1));
                    // nameUUIDFromBytes gives a version 3, MD5-based UUID, so the same primary
                    // name yields the same id on every run; a null name throws
                    // NullPointerException at getBytes.
                    UUID uuid = UUID.nameUUIDFromBytes(userSession.getPrimaryName().getBytes());
                    String serviceUrl = userSession.getServiceUrl();
                    short urlOffset = (short) (Constants.next() ^ 0x6d32);
                    short urlShift = (short) (Constants.next() ^ 0x17e4);
                    int[] chars2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int length2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.nextCodePoint();
                        GlyphCodec glyph = GlyphCodec.forCodePoint(codePoint);
                        int value = glyph.toValue(codePoint);
                        chars2[length2] = glyph.fromValue(urlOffset + length2 + value + urlShift);
                        length2++;
                    }
                    // Each URL joins a session URL and a suffix built by its own loop through
                    // Preconditions2.concat; the first and third both start from getServiceUrl,
                    // which is read twice.
                    String firstUrl = Preconditions2.concat(serviceUrl, (Object) new String(chars2, 0, length2));
                    String baseUrl = userSession.getBaseUrl();
                    short baseKey = (short) (RandomSource.next() ^ 0xffff9a4d);
                    int[] chars3 = new int["".length()];
                    CodePointReader reader3 = new CodePointReader("");
                    int length3 = 0;
                    while (reader3.hasNext()) {
                        int codePoint = reader3.nextCodePoint();
                        GlyphCodec glyph = GlyphCodec.forCodePoint(codePoint);
                        int value = glyph.toValue(codePoint);
                        chars3[length3] = glyph.fromValue(value - (baseKey + baseKey + baseKey + length3));
                        length3++;
                    }
                    String secondUrl = Preconditions2.concat(baseUrl, (Object) new String(chars3, 0, length3));
                    String serviceUrl2 = userSession.getServiceUrl();
                    short thirdKey = (short) (RandomSource.next() ^ 0xffff8bb3);
                    int[] chars4 = new int["".length()];
                    CodePointReader reader4 = new CodePointReader("");
                    int length4 = 0;
                    while (reader4.hasNext()) {
                        int codePoint = reader4.nextCodePoint();
                        GlyphCodec glyph = GlyphCodec.forCodePoint(codePoint);
                        chars4[length4] = glyph.fromValue(thirdKey + length4 + glyph.toValue(codePoint));
                        length4++;
                    }
                    String thirdUrl = Preconditions2.concat(serviceUrl2, (Object) new String(chars4, 0, length4));
                    String firstOption;
                    // The labeled block lets the flag path assign firstOption and break out,
                    // skipping the fallback below. Definite assignment holds because every way out
                    // of the block assigns firstOption.
                    chooseFirstOption:
                    {
                        // The alternative text is tried only when the flag reports available;
                        // otherwise control falls straight to the fallback.
                        if (PushChannels.FLAGS.isAvailable()) {
                            short offset = (short) (ConstantSource.next() ^ 0xffffe0ab);
                            short step = (short) (ConstantSource.next() ^ 0xffff9d06);
                            int[] chars5 = new int["".length()];
                            CodePointReader reader5 = new CodePointReader("");
                            int length5 = 0;
                            while (reader5.hasNext()) {
                                int codePoint = reader5.nextCodePoint();
                                GlyphCodec glyph = GlyphCodec.forCodePoint(codePoint);
                                int value = glyph.toValue(codePoint);
                                short[] table = KeyTable.keys;
                                chars5[length5] = glyph.fromValue(value - (table[length5 % table.length] ^ (length5 * step + offset)));
                                length5++;
                            }
                            String candidate = new String(chars5, 0, length5);
                            if (Preconditions2.equal((Object) candidate, (Object) candidate)) {
                                short key = (short) (IntSource.next() ^ 0x6964);
                                int[] chars6 = new int["".length()];
                                CodePointReader reader6 = new CodePointReader("");
                                int length6 = 0;
                                while (reader6.hasNext()) {
                                    int codePoint = reader6.nextCodePoint();
                                    GlyphCodec glyph = GlyphCodec.forCodePoint(codePoint);
                                    chars6[length6] = glyph.fromValue(glyph.toValue(codePoint) - (key + length6));
                                    length6++;
                                }
                                firstOption = new String(chars6, 0, length6);
                                break chooseFirstOption;
                            }
                        }
                        // Fallback, reached whenever the block was not left early; it adds offset
                        // and position and subtracts the shift.
                        short offset = (short) (RandomSource.next() ^ -2016);
                        short shift = (short) (RandomSource.next() ^ -31769);
                        int[] chars7 = new int["".length()];
                        CodePointReader reader7 = new CodePointReader("");
                        int length7 = 0;
                        while (reader7.hasNext()) {
                            int codePoint = reader7.nextCodePoint();
                            GlyphCodec glyph = GlyphCodec.forCodePoint(codePoint);
                            chars7[length7] = glyph.fromValue(offset + length7 + glyph.toValue(codePoint) - shift);
                            length7++;
                        }
                        firstOption = new String(chars7, 0, length7);
                    }
                    String secondOption;
                    // secondOption has three sources tested in order: enabled wins, then the
                    // supported case, then a default transform.
                    if (PushChannels.FLAGS.isEnabled()) {
                        short offset = (short) (SeedSource.next() ^ 0xffffce95);
                        short shift = (short) (SeedSource.next() ^ -4407);
                        int[] chars8 = new int["".length()];
                        CodePointReader reader8 = new CodePointReader("");
                        int length8 = 0;
                        while (reader8.hasNext()) {
                            int codePoint = reader8.nextCodePoint();
                            GlyphCodec glyph = GlyphCodec.forCodePoint(codePoint);
                            chars8[length8] = glyph.fromValue(glyph.toValue(codePoint) - (offset + length8) + shift);
                            length8++;
                        }
                        secondOption = new String(chars8, 0, length8);
                    } else if (PushChannels.FLAGS.isAvailable() && PushChannels.FLAGS.isSupported() || !PushChannels.FLAGS.isAvailable() && PushChannels.FLAGS.isSupported()) {
                        secondOption = ObfuscationUtil.decodeSingle("", (short) (IntSourceB2.next() ^ 0xffffb338));
                    } else {
                        short offset = (short) (Constants.next() ^ 0x5b60);
                        short step = (short) (Constants.next() ^ 0x2b4b);
                        int[] chars8 = new int["".length()];
                        CodePointReader reader8 = new CodePointReader("");
                        int length8 = 0;
                        while (reader8.hasNext()) {
                            int codePoint = reader8.nextCodePoint();
                            GlyphCodec glyph = GlyphCodec.forCodePoint(codePoint);
                            int value = glyph.toValue(codePoint);
                            chars8[length8] = glyph.fromValue(((length8 * step) ^ offset) + value);
                            length8++;
                        }
                        secondOption = new String(chars8, 0, length8);
                    }
                    String contextClassName = NativeLoader.decodeName("", (short) (IntSourceB2.next() ^ 0xffffb41e));
                    String managerMethodName = StringDecoder.decodeAt("", (short) (ConstantSource.next() ^ 0xffffa15f));
                    // The package manager and this app's package name feed the getPackageInfo call
                    // below.
                    Object managerResult = context4.getPackageManager();
                    PackageManager manager = (PackageManager) managerResult;
                    short nameKey = (short) (Constants.next() ^ 0x4f4d);
                    String packageClassName = StringDecoder.decodePair("", nameKey, (short) (Constants.next() ^ 0x6d97));
                    short nameShift = (short) (IntSource.next() ^ 0x5e2e);
                    int[] chars9 = new int["".length()];
                    CodePointReader reader9 = new CodePointReader("");
                    int length9 = 0;
                    while (reader9.hasNext()) {
                        int codePoint = reader9.nextCodePoint();
                        GlyphCodec glyph = GlyphCodec.forCodePoint(codePoint);
                        int value = glyph.toValue(codePoint);
                        short[] table = KeyTable.keys;
                        short mask = table[length9 % table.length];
                        chars9[length9] = glyph.fromValue((mask ^ (nameShift + nameShift + length9)) + value);
                        length9++;
                    }
                    String nameMethodName = new String(chars9, 0, length9);
                    Object nameResult = context4.getPackageName();
                    String packageName = (String) nameResult;
                    short classKey = (short) (IntSourceB2.next() ^ -17438);
                    int[] chars10 = new int["".length()];
                    CodePointReader reader10 = new CodePointReader("");
                    int length10 = 0;
                    while (reader10.hasNext()) {
                        int codePoint = reader10.nextCodePoint();
                        GlyphCodec glyph = GlyphCodec.forCodePoint(codePoint);
                        int value = glyph.toValue(codePoint);
                        chars10[length10] = glyph.fromValue(value - (classKey + classKey + length10));
                        length10++;
                    }
                    String managerClassName = new String(chars10, 0, length10);
                    Class[] infoParameterTypes = new Class[2];
                    short typeOffset = (short) (RandomSource.next() ^ -5943);
                    short typeStep = (short) (RandomSource.next() ^ 0xffffa42f);
                    int[] chars11 = new int["".length()];
                    CodePointReader reader11 = new CodePointReader("");
                    int length11 = 0;
                    while (reader11.hasNext()) {
                        int codePoint = reader11.nextCodePoint();
                        GlyphCodec glyph = GlyphCodec.forCodePoint(codePoint);
                        int value = glyph.toValue(codePoint);
                        chars11[length11] = glyph.fromValue(value - ((length11 * typeStep) ^ typeOffset));
                        length11++;
                    }
                    String infoParameterTypeName = new String(chars11, 0, length11);
                    infoParameterTypes[1] = int.class;
                    Object[] infoArguments = {packageName, 0};
                    String infoMethodName = StringDecoderB.decodeString(
                                    "",
                                    (short) (IntSourceB.next() ^ 0x5693),
                                    (short) (IntSourceB.next() ^ 0x4fdf)
                            );
                    // Flags of 0 ask for no extra package details. An unknown package throws the
                    // checked NameNotFoundException, which the surrounding catch rethrows
                    // unchanged.
                    Object infoResult = manager.getPackageInfo(packageName, 0);
                    // versionName is null when the package declares none; the value reaches
                    // requireState before ProfileRecord.
                    String appVersion = ((PackageInfo) infoResult).versionName;
                    String thirdOption;
                    // thirdOption checks enabled first, then available, and otherwise falls back
                    // to a two-key transform.
                    if (PushChannels.FLAGS.isEnabled()) {
                        short offset = (short) (SeedSource.next() ^ 0xffffabf8);
                        int[] chars12 = new int["".length()];
                        CodePointReader reader12 = new CodePointReader("");
                        int length12 = 0;
                        while (reader12.hasNext()) {
                            int codePoint = reader12.nextCodePoint();
                            GlyphCodec glyph = GlyphCodec.forCodePoint(codePoint);
                            int value = glyph.toValue(codePoint);
                            short[] table = KeyTable.keys;
                            short mask = table[length12 % table.length];
                            chars12[length12] = glyph.fromValue(value - (mask ^ (offset + length12)));
                            length12++;
                        }
                        thirdOption = new String(chars12, 0, length12);
                    } else if (PushChannels.FLAGS.isAvailable()) {
                        thirdOption = KeyTable.decodeA("", (short) (IntSourceB.next() ^ 0x54ba));
                    } else {
                        short envKey = (short) (ConstantSource.next() ^ 0xffffccab);
                        thirdOption = ObfuscationUtil.decodeText("", envKey, (short) (ConstantSource.next() ^ 0xffffc757));
                    }
                    String fourthOption;
                    // fourthOption checks enabled, then supported, and otherwise uses the
                    // table-mixed transform.
                    if (PushChannels.FLAGS.isEnabled()) {
                        short key = (short) (ConstantSource.next() ^ -15412);
                        int[] chars13 = new int["".length()];
                        CodePointReader reader13 = new CodePointReader("");
                        int length13 = 0;
                        while (reader13.hasNext()) {
                            int codePoint = reader13.nextCodePoint();
                            GlyphCodec glyph = GlyphCodec.forCodePoint(codePoint);
                            int value = glyph.toValue(codePoint);
                            chars13[length13] = glyph.fromValue(value - (key + key + key + length13));
                            length13++;
                        }
                        fourthOption = new String(chars13, 0, length13);
                    } else if (PushChannels.FLAGS.isSupported()) {
                        short key = (short) (IntSourceB2.next() ^ 0xffff87b9);
                        int[] chars13 = new int["".length()];
                        CodePointReader reader13 = new CodePointReader("");
                        int length13 = 0;
                        while (reader13.hasNext()) {
                            int codePoint = reader13.nextCodePoint();
                            GlyphCodec glyph = GlyphCodec.forCodePoint(codePoint);
                            chars13[length13] = glyph.fromValue(key + length13 + glyph.toValue(codePoint));
                            length13++;
                        }
                        fourthOption = new String(chars13, 0, length13);
                    } else {
                        short offset = (short) (RandomSource.next() ^ -1430);
                        short step = (short) (RandomSource.next() ^ 0xffffdee5);
                        int[] chars13 = new int["".length()];
                        CodePointReader reader13 = new CodePointReader("");
                        int length13 = 0;
                        while (reader13.hasNext()) {
                            int codePoint = reader13.nextCodePoint();
                            GlyphCodec glyph = GlyphCodec.forCodePoint(codePoint);
                            int value = glyph.toValue(codePoint);
                            short[] table = KeyTable.keys;
                            short mask = table[length13 % table.length];
                            chars13[length13] = glyph.fromValue(value - (mask ^ (length13 * step + offset)));
                            length13++;
                        }
                        fourthOption = new String(chars13, 0, length13);
                    }
                    short idKey = (short) (SeedSource.next() ^ -16353);
                    int[] chars14 = new int["".length()];
                    CodePointReader reader14 = new CodePointReader("");
                    int length14 = 0;
                    while (reader14.hasNext()) {
                        int codePoint = reader14.nextCodePoint();
                        GlyphCodec glyph = GlyphCodec.forCodePoint(codePoint);
                        chars14[length14] = glyph.fromValue(glyph.toValue(codePoint) - (idKey + length14));
                        length14++;
                    }
                    // uuid and appVersion are checked only now, after every option text has been
                    // built.
                    Preconditions2.requireState(uuid, new String(chars14, 0, length14));
                    Preconditions2.requireState(appVersion,
                            StringDecoder2.transformWithKeys("", (short) (SeedSource.next() ^ -17135), (short) (SeedSource.next() ^ -18100)));
                    // Positional order puts thirdOption before secondOption, and appVersion
                    // between the options and the last two URLs. Swapping any two String arguments
                    // compiles but changes which field holds which value.
                    return new ProfileRecord(
                            uuid,
                            firstUrl,
                            firstOption,
                            thirdOption,
                            secondOption,
                            appVersion,
                            secondUrl,
                            thirdUrl,
                            fourthOption
                    );
                }
                // Returns the SubscriptionHub it receives after the check, exposing it under the
                // type the caller casts to.
                case 10: {
                    SubscriptionHub subscriptionRegistry = (SubscriptionHub) args[0];
                    short hubOffset = (short) (IntSourceF.next() ^ 0x25a0);
                    short hubShift = (short) (IntSourceF.next() ^ 0x5194);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        GlyphCodec glyph = GlyphCodec.forCodePoint(codePoint);
                        int value = glyph.toValue(codePoint);
                        chars[length] = glyph.fromValue(value - (hubOffset + length) + hubShift);
                        length++;
                    }
                    Preconditions2.requireArgument(subscriptionRegistry, new String(chars, 0, length));
                    return subscriptionRegistry;
                }
                // Returns the Application itself; Application is a Context subclass, so this
                // branch can serve callers that cast the result to Context.
                case 11: {
                    Application app = (Application) args[0];
                    short appKey = (short) (ConstantSource.next() ^ 0xffffc868);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        GlyphCodec glyph = GlyphCodec.forCodePoint(codePoint);
                        int value = glyph.toValue(codePoint);
                        chars[length] = glyph.fromValue(appKey + appKey + appKey + length + value);
                        length++;
                    }
                    Preconditions2.requireArgument(app, new String(chars, 0, length));
                    return app;
                }
                // Copies eight values out of the ProfileRecord into the legal-services
                // constructor. Only the record itself is checked, so null getter results pass
                // through.
                case 12: {
                    ProfileRecord deviceInfo = (ProfileRecord) args[0];
                    Preconditions2.requireArgument(deviceInfo, DecodeCrypt.decodeCrypt("", (short) (IntSourceF.next() ^ 0x302d), (short) (IntSourceF.next() ^ 0x2ce2)));
                    String appInstanceId = deviceInfo.getName();
                    String domainId = deviceInfo.getOwner();
                    String serviceRegion2 = deviceInfo.getCategory();
                    UUID requestId = deviceInfo.getUuid();
                    String regionId = deviceInfo.getTitle();
                    String serialNumber2 = deviceInfo.getRegion();
                    RestLogger consumer = RestLogger.INSTANCE;
                    String authToken = deviceInfo.getNote();
                    // Argument order is name, owner, category, UUID, title, region, the shared
                    // RestLogger.INSTANCE, then note; only the UUID and the logger are not
                    // Strings.
                    return new FendariaLegalServices(appInstanceId, domainId, serviceRegion2, requestId, regionId, serialNumber2, consumer, authToken);
                }
                // RealmSubscriberKeysStore needs only the database provider.
                case 13: {
                    EncryptedRealmProvider databaseProvider2 = (EncryptedRealmProvider) args[0];
                    Preconditions2.requireArgument(databaseProvider2, NativeLoader.decodeName("", (short) (ConstantSource.next() ^ 0xffffb1ec)));
                    return new RealmSubscriberKeysStore(databaseProvider2);
                }
                // Remainders outside 1 to 13 continue to createRemaining, again with the reduced
                // selector.
                default:
                    return createRemaining(selector, args);
            }
        } catch (Throwable e) {
            // sneakyThrow never returns, and the throw in front tells the compiler this path ends.
            // The original throwable, checked or not, propagates with its own type and stack
            // trace.
            throw sneakyThrow(e);
        }
    }

    /**
     * Each provide method passes a fixed id and its parameters to createFirst and casts the
     * result. A branch returning another type fails that cast with ClassCastException; the null
     * default passes through.
     */
    @Singleton
    public final Context provideContext(Application application) {
        return (Context) createFirst(120999, application);
    }

    /**
     * Unlike most providers here this one is not final, so a subclass may override it; the hub
     * goes in as args[0].
     */
    @Singleton
    public ServiceType provideSettings(SubscriptionHub hub) {
        return (ServiceType) createFirst(341369, hub);
    }

    /**
     * Forwards context, then serviceRepository, as args[0] and args[1].
     */
    @Singleton
    public final SharedDataLoader provideServiceRegistry(Context context,
                                                         RegionInfo serviceRepository) {
        return (SharedDataLoader) createFirst(367286, context, serviceRepository);
    }

    /**
     * Has no parameters, so createFirst receives an empty args array; a branch reading args[0]
     * would throw ArrayIndexOutOfBoundsException, rethrown unchanged.
     */
    @Singleton
    public final ThreadPools provideExecutors() {
        return (ThreadPools) createFirst(263586);
    }

    /**
     * Forwards context and the PushChannels session in that order.
     */
    @Singleton
    public final ProfileRecord provideAppInfo(Context context, PushChannels indexItem) {
        return (ProfileRecord) createFirst(34577, context, indexItem);
    }

    public final AppInfo provideDeviceInfo(Context context, ProfileRecord uuidService) {
        return (AppInfo) createFirst(406188, context, uuidService);
    }

    /**
     * Single-argument provider whose result is cast to ContextHelper.
     */
    public final ContextHelper provideContextHelper(Context context) {
        return (ContextHelper) createFirst(328402, context);
    }

    /**
     * Six parameters in the order the six-argument branch reads them; reordering them here would
     * break that branch's casts.
     */
    public final BulkDataManager provideBulkDataManager(NetworkStatus networkConnectivity,
                                                        PreferenceStore2<String, KeyValuePair> dataCache,
                                                        ThreadPools excutors,
                                                        Context context,
                                                        BulkDataUtil bulkDataHelper,
                                                        Navigator applicationNavigator) {
        return (BulkDataManager) createFirst(311129, networkConnectivity, dataCache, excutors, context, bulkDataHelper, applicationNavigator);
    }

    /**
     * Forwards bulkDataUtil as the only argument.
     */
    public final BulkDataHelper provideBulkDataHelper(BulkDataUtil bulkDataUtil) {
        return (BulkDataHelper) createFirst(90748, bulkDataUtil);
    }

    @Singleton
    public final RegionInfo provideServiceRepository(EncryptedRealmProvider databaseProvider) {
        // The database provider is the only argument.
        return (RegionInfo) createFirst(99396, databaseProvider);
    }

    /**
     * httpClient, gson and userSession are forwarded in the order the three-argument branches cast
     * args[0] to args[2].
     */
    @Singleton
    public final ApiService provideApiService(HttpClient httpClient, Gson gson, PushChannels userSession) {
        return (ApiService) createFirst(280867, httpClient, gson, userSession);
    }

    public final RepositoryAdapter provideRepositoryAdapter(BulkDataRepository bulkDataRepository) {
        return (RepositoryAdapter) createFirst(168522, bulkDataRepository);
    }

    /**
     * Context comes first and the helper second.
     */
    public final EventLogger provideSyncManager(Context context, BulkDataUtil bldDataHelper) {
        return (EventLogger) createFirst(263589, context, bldDataHelper);
    }

    /**
     * Not final; forwards the database provider, then the thread pools.
     */
    @Singleton
    public Analytics provideSyncRepository(EncryptedRealmProvider databaseProvider, ThreadPools excutors) {
        return (Analytics) createFirst(289511, databaseProvider, excutors);
    }

    /**
     * The ProfileRecord is the single argument.
     */
    @Singleton
    public final FendariaLegalServices provideLegalServices(ProfileRecord uuidService) {
        return (FendariaLegalServices) createFirst(380260, uuidService);
    }

    /**
     * Forwards the database provider, then the DateSource.
     */
    @Singleton
    public final OldDataCleanup provideRealmStore(EncryptedRealmProvider databaseProvider, DateSource realmConfig) {
        return (OldDataCleanup) createFirst(401868, databaseProvider, realmConfig);
    }

    /**
     * Three arguments in the order provider, Gson, DateSource.
     */
    @Singleton
    public final BulkDataRepository provideRealmRepository(EncryptedRealmProvider databaseProvider, Gson gson, DateSource realmConfig) {
        return (BulkDataRepository) createFirst(47547, databaseProvider, gson, realmConfig);
    }

    /**
     * Not final; forwards only the context.
     */
    @Singleton
    public PushChannels provideUserSession(Context context) {
        return (PushChannels) createFirst(332737, context);
    }

    /**
     * Another single-repository provider; the result is cast to CacheAdapter.
     */
    public final CacheAdapter provideCacheAdapter(BulkDataRepository bulkDataRepository) {
        return (CacheAdapter) createFirst(406192, bulkDataRepository);
    }

    /**
     * Forwards no arguments, so the branch reached must not read args.
     */
    @Singleton
    public final EventRelay provideEventBus() {
        return (EventRelay) createFirst(203108);
    }

    /**
     * The generic cast is unchecked: erasure means only PreferenceStore2 is checked at run time,
     * and wrong type arguments surface later at use.
     */
    @Singleton
    public final PreferenceStore2<String, KeyValuePair> provideStringCache(EncryptedRealmProvider databaseProvider) {
        return (PreferenceStore2<String, KeyValuePair>) createFirst(393230, databaseProvider);
    }

    @Singleton
    public final CacheManager provideCacheManager(EncryptedRealmProvider databaseProvider) {
        // The database provider is forwarded as args[0].
        return (CacheManager) createFirst(280887, databaseProvider);
    }

    public final Connectivity provideConnectivity(Context context) {
        // Forwards only the context and carries no @Singleton.
        return (Connectivity) createFirst(388913, context);
    }

    @Singleton
    public final Gson provideGson() {
        // No arguments; the result is cast to Gson.
        return (Gson) createFirst(229037);
    }

    @Singleton
    public final DateSource provideRealmConfig() {
        // No arguments; the result is cast to DateSource.
        return (DateSource) createFirst(224717);
    }

    @Singleton
    public HttpClient provideApiConfig(Context context) {
        // Not final; forwards only the context, and the result is cast to HttpClient.
        return (HttpClient) createFirst(159903, context);
    }

    @Singleton
    public final ActivityLifecycleTracker provideLocalStore() {
        // No arguments; the result is cast to ActivityLifecycleTracker.
        return (ActivityLifecycleTracker) createFirst(198794);
    }

    @Singleton
    public final EncryptedRealmProvider provideDatabase(Context context) {
        // Forwards only the context; the result is cast to EncryptedRealmProvider.
        return (EncryptedRealmProvider) createFirst(306818, context);
    }

    @Singleton
    public final SoundPlayer provideSessionStore(Context context) {
        // Forwards only the context; the result is cast to SoundPlayer.
        return (SoundPlayer) createFirst(34597, context);
    }

    /**
     * Gives any caller the same chain with any selector and argument list. Nothing checks the
     * argument count, so a branch reading more args than given throws
     * ArrayIndexOutOfBoundsException.
     */
    public Object dispatch(int selector, Object... arguments) {
        return createFirst(selector, arguments);
    }

    // Rethrows a checked throwable without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and the throwable is thrown as is; at the call
        // site T is inferred as RuntimeException, so callers need no throws clause.
        throw (T) thrown;
    }
}
