package app.ui;

import android.content.Context;

import app.NetworkStatus;

import java.util.Locale;

import javax.inject.Singleton;

public final class ShareServiceModule {
    // Shared body of the providers below; the selector is reduced modulo a runtime key to pick the case.
    private Object dispatch(int method, Object... args) {
        Object result;
        switch (method % (0x119c49ba ^ Constants.value())) {
            case 1: {
                ApiService apiService = (ApiService) args[0];
                ResponseParser responseParser = (ResponseParser) args[1];
                ErrorHandler errorHandler = (ErrorHandler) args[2];
                PreferenceStore2 preferenceStore = (PreferenceStore2) args[3];
                short key = (short) (Static.value() ^ 0x444c);
                int seed = Static.value();
                short step = (short) (~7051 & seed | ~seed & 0x1b8b);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    int offset = decoder.offset(codePoint);
                    int shift = index * step;
                    chars[index] = decoder.toChar(offset - ((shift | key) & (~shift | ~key)));
                    index++;
                }
                Preconditions2.requireArgument(apiService, new String(chars, 0, index));
                int seed2 = Constants.value();
                int seed3 = Constants.value();
                Preconditions2.requireArgument(responseParser,
                        MessageDecoder.decode("", (short) ((seed2 | 0x6baa) & (~seed2 | ~27562)),
                        (short) (~13457 & seed3 | ~seed3 & 0x3491)));
                Preconditions2.requireArgument(errorHandler,
                        StreamCodec.decodeString("", (short) (ShortSource.value() ^ 0xffffe8e1)));
                int seed4 = RandomSource.value();
                Preconditions2.requireArgument(preferenceStore,
                        KeyTable.lookup("",
                        (short) ((seed4 | 0xffff9b1f) & (~seed4 | ~-25825))));
                int seed5;
                int seed6;
                result = new RemoteDataSource(GlucoseDisplay.resolve("",
                        (short) (((seed5 = IntSourceF.value()) | 0x2476) & (~seed5 | ~9334)),
                        (short) (((seed6 = IntSourceF.value()) | 0x55e0) & (~seed6 | ~21984))), apiService, responseParser, false,
                        errorHandler, preferenceStore, 8);
                break;
            }
            case 2: {
                AccountStore accountStore = (AccountStore) args[0];
                PreferenceStore2 preferenceStore = (PreferenceStore2) args[1];
                AlertNotifier alertNotifier = (AlertNotifier) args[2];
                PushChannels hostConfig = (PushChannels) args[3];
                DateSource dateSource = (DateSource) args[4];
                Navigator navigator = (Navigator) args[5];
                int seed = IntSourceB2.value();
                Preconditions2.requireArgument(accountStore,
                        KeyTable.resolve("",
                        (short) (~-9399 & seed | ~seed & ~0x24b6)));
                int seed2 = IntSourceF.value();
                Preconditions2.requireArgument(preferenceStore,
                        KeyTable.find("",
                        (short) (~3436 & seed2 | ~seed2 & 0xd6c)));
                int seed3 = RandomSource.value();
                short key = (short) (~-28283 & seed3 | ~seed3 & ~0x6e7a);
                int seed4 = RandomSource.value();
                short step = (short) ((seed4 | 0xffffff05) & (~seed4 | ~-251));
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    int offset = decoder.offset(codePoint);
                    short[] keys = KeyTable.KEYS;
                    short mask = keys[index % keys.length];
                    int sum = index * step;
                    int carry = key;
                    // Addition written as repeated xor and carry
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    chars[index] = decoder.toChar(offset - (~sum & mask | ~mask & sum));
                    index++;
                }
                Preconditions2.requireArgument(alertNotifier, new String(chars, 0, index));
                Preconditions2.requireArgument(hostConfig,
                        KeyTable.fetch("", (short) (Static.value() ^ 0x2a36)));
                short key2 = (short) (EnumConstants.value() ^ 0xffffa90a);
                short key3 = (short) (EnumConstants.value() ^ 0xffffe209);
                int[] chars2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int codePoint = cursor2.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    int offset = decoder.offset(codePoint);
                    int shift = key2 + index2;
                    chars2[index2] = decoder.toChar((shift & offset) + (shift | offset) - key3);
                    index2 = (index2 & 1) + (index2 | 1);
                }
                Preconditions2.requireArgument(dateSource, new String(chars2, 0, index2));
                int seed5 = IntSourceF.value();
                short key4 = (short) (~5989 & seed5 | ~seed5 & 0x1765);
                int seed6 = IntSourceF.value();
                short key5 = (short) (~9163 & seed6 | ~seed6 & 0x23cb);
                int[] chars3 = new int["".length()];
                CharCursor cursor3 = new CharCursor("");
                int index3 = 0;
                while (cursor3.hasNext()) {
                    int codePoint = cursor3.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    int sum = decoder.offset(codePoint) - (key4 + index3);
                    int carry = key5;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    chars3[index3] = decoder.toChar(sum);
                    index3++;
                }
                Preconditions2.requireArgument(navigator, new String(chars3, 0, index3));
                result = new NetworkStatus(accountStore, preferenceStore, alertNotifier, hostConfig.getChannelSet(), dateSource, navigator);
                break;
            }
            case 3: {
                Context context = (Context) args[0];
                RegionInfo regionInfo = (RegionInfo) args[1];
                PushChannels hostConfig = (PushChannels) args[2];
                int seed = IntSourceF.value();
                Preconditions2.requireArgument(context,
                        GlucoseDisplay.createHandler("", (short) ((seed | 0x7939) & (~seed | ~31033))));
                int seed2 = ShortSource.value();
                short key = (short) ((seed2 | 0xffffb2e5) & (~seed2 | ~-19739));
                int seed3 = ShortSource.value();
                short step = (short) (~-2480 & seed3 | ~seed3 & ~0x9af);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    int offset = decoder.offset(codePoint);
                    int shift = index * step;
                    chars[index] = decoder.toChar(((shift | key) & (~shift | ~key)) + offset);
                    int carry = 1;
                    while (carry != 0) {
                        int partial = index ^ carry;
                        carry = (index & carry) << 1;
                        index = partial;
                    }
                }
                Preconditions2.requireArgument(regionInfo, new String(chars, 0, index));
                Preconditions2.requireArgument(hostConfig,
                        LabelDecoder.decode("",
                        (short) (ShortSource.value() ^ 0xffffaeb6)));
                regionInfo.setHostName(hostConfig.getSecondaryName());
                regionInfo.setAppId(hostConfig.getPrimaryName());
                Boolean debug = BuildFlags.debug;
                short key2 = (short) (Constants.value() ^ 0x4168);
                int[] chars2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int codePoint = cursor2.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    chars2[index2] = decoder.toChar(decoder.offset(codePoint) - (~index2 & key2 | ~key2 & index2));
                    index2++;
                }
                Preconditions2.requireState(debug, new String(chars2, 0, index2));
                regionInfo.setPublicKeyIndex(debug.booleanValue() ? PublicKeyIndex.Development : PublicKeyIndex.Production);
                String languageCode = regionInfo.getLanguageCode();
                if (languageCode == null) {
                    languageCode = Locale.getDefault().getLanguage();
                    int checkSeed;
                    if (languageCode != null) {
                        int hashCode = languageCode.hashCode();
                        if (hashCode != 3365) {
                            if (hashCode != 3374) {
                                if (hashCode == 3391) {
                                    int seedA = IntSourceB2.value();
                                    int seedB = IntSourceB2.value();
                                    if (languageCode.equals(ScrollType.wrap("",
                                            (short) (~-18481 & seedA | ~seedA & ~0x4830),
                                            (short) ((seedB | 0xffffb751) & (~seedB | ~-18607))))) {
                                        int seedC = EnumConstants.value();
                                        languageCode = CodeTable.lookupInt("",
                                                (short) ((seedC | 0xffffcff3) & (~seedC | ~-12301)));
                                    } else {
                                        checkSeed = IntSourceF.value();
                                        Preconditions2.requireState(languageCode,
                                                KeyTable.lookup("",
                                                (short) (~16219 & checkSeed | ~checkSeed & 0x3f5b)));
                                    }
                                } else {
                                    checkSeed = IntSourceF.value();
                                    Preconditions2.requireState(languageCode,
                                            KeyTable.lookup("",
                                            (short) (~16219 & checkSeed | ~checkSeed & 0x3f5b)));
                                }
                            } else {
                                int seedA = IntSourceB2.value();
                                short key3 = (short) (~-28683 & seedA | ~seedA & ~0x700a);
                                int[] chars3 = new int["".length()];
                                CharCursor cursor3 = new CharCursor("");
                                int index3 = 0;
                                while (cursor3.hasNext()) {
                                    int codePoint = cursor3.next();
                                    CharDecoder decoder = CharDecoder.of(codePoint);
                                    int offset = decoder.offset(codePoint);
                                    int doubled = (key3 & key3) + (key3 | key3);
                                    chars3[index3] = decoder.toChar(offset - ((doubled & index3) + (doubled | index3)));
                                    index3 = (index3 & 1) + (index3 | 1);
                                }
                                if (languageCode.equals(new String(chars3, 0, index3))) {
                                    short key4 = (short) (IntSourceF.value() ^ 0x50df);
                                    int seedB = IntSourceF.value();
                                    short step2 = (short) ((seedB | 0x6799) & (~seedB | ~26521));
                                    int[] chars4 = new int["".length()];
                                    CharCursor cursor4 = new CharCursor("");
                                    int index4 = 0;
                                    while (cursor4.hasNext()) {
                                        int codePoint = cursor4.next();
                                        CharDecoder decoder = CharDecoder.of(codePoint);
                                        int offset = decoder.offset(codePoint);
                                        int shift = index4 * step2;
                                        chars4[index4] = decoder.toChar(offset - ((shift | key4) & (~shift | ~key4)));
                                        index4 = (index4 & 1) + (index4 | 1);
                                    }
                                    languageCode = new String(chars4, 0, index4);
                                } else {
                                    checkSeed = IntSourceF.value();
                                    Preconditions2.requireState(languageCode,
                                            KeyTable.lookup("",
                                            (short) (~16219 & checkSeed | ~checkSeed & 0x3f5b)));
                                }
                            }
                        } else {
                            int seedA = RandomSource.value();
                            short key3 = (short) ((seedA | 0xffffcb3d) & (~seedA | ~-13507));
                            int seedB = RandomSource.value();
                            short key4 = (short) (~-18099 & seedB | ~seedB & ~0x46b2);
                            int[] chars3 = new int["".length()];
                            CharCursor cursor3 = new CharCursor("");
                            int index3 = 0;
                            while (cursor3.hasNext()) {
                                int codePoint = cursor3.next();
                                CharDecoder decoder = CharDecoder.of(codePoint);
                                chars3[index3] = decoder.toChar(decoder.offset(codePoint) - ((key3 & index3) + (key3 | index3)) - key4);
                                int carry = 1;
                                while (carry != 0) {
                                    int partial = index3 ^ carry;
                                    carry = (index3 & carry) << 1;
                                    index3 = partial;
                                }
                            }
                            if (languageCode.equals(new String(chars3, 0, index3))) {
                                languageCode = StreamCodec.decodeString("", (short) (EnumConstants.value() ^ 0xffff96a2));
                            } else {
                                checkSeed = IntSourceF.value();
                                Preconditions2.requireState(languageCode,
                                        KeyTable.lookup("",
                                        (short) (~16219 & checkSeed | ~checkSeed & 0x3f5b)));
                            }
                        }
                    } else {
                        checkSeed = IntSourceF.value();
                        Preconditions2.requireState(languageCode,
                                KeyTable.lookup("",
                                (short) (~16219 & checkSeed | ~checkSeed & 0x3f5b)));
                    }
                }
                regionInfo.setLanguageCode(languageCode);
                String countryCode = regionInfo.getCountryCode();
                if (countryCode == null) {
                    int seedA = EnumConstants.value();
                    int seedB = EnumConstants.value();
                    String region = GlucoseDisplay.resolve("", (short) (~-1865 & seedA | ~seedA & ~0x748),
                            (short) (~-27180 & seedB | ~seedB & ~0x6a2b));
                    short key3 = (short) (Constants.value() ^ 0x6f73);
                    int[] chars3 = new int["".length()];
                    CharCursor cursor3 = new CharCursor("");
                    int index3 = 0;
                    while (cursor3.hasNext()) {
                        int codePoint = cursor3.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        int offset = decoder.offset(codePoint);
                        int doubled = (key3 & key3) + (key3 | key3);
                        int sum = (doubled & key3) + (doubled | key3);
                        int carry = index3;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        chars3[index3] = decoder.toChar(offset - sum);
                        index3++;
                    }
                    if (!Preconditions2.equal(region, new String(chars3, 0, index3))) {
                        countryCode = Locale.getDefault().getCountry();
                    } else if (PushChannels.FLAGS.isEnabled()) {
                        countryCode = KeyTable.find("", (short) (EnumConstants.value() ^ 0xffffd42e));
                    } else {
                        short key4 = (short) (IntSourceB2.value() ^ 0xffffc756);
                        int seedC = IntSourceB2.value();
                        countryCode = TextDecoder.decode("", key4, (short) (~-31256 & seedC | ~seedC & ~0x7a17));
                    }
                }
                regionInfo.setCountryCode(countryCode);
                result = new ServiceProxy(new ShareAccountStore(context, hostConfig.getChannelSet(), regionInfo));
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Singleton
    public final NetworkStatus provideIconTitleTextView(AccountStore accountStore, PreferenceStore2<String, KeyValuePair> preferenceStore,
            AlertNotifier alertNotifier, PushChannels hostConfig, DateSource dateSource, Navigator navigator) {
        return (NetworkStatus) dispatch(207410, accountStore, preferenceStore, alertNotifier, hostConfig, dateSource, navigator);
    }

    @Singleton
    public final DataSource provideDataSource(ApiService apiService, ResponseParser responseParser, ErrorHandler errorHandler,
            PreferenceStore2<String, KeyValuePair> preferenceStore) {
        return (DataSource) dispatch(86421, apiService, responseParser, errorHandler, preferenceStore);
    }

    @Singleton
    public final AccountStore provideAccountStore(Context context, RegionInfo regionInfo, PushChannels hostConfig) {
        return (AccountStore) dispatch(116670, context, regionInfo, hostConfig);
    }

    public Object execute(int method, Object... args) {
        return dispatch(method, args);
    }
}
