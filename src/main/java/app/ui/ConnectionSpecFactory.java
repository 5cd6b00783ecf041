/*
 * Builds an AccountStore by passing the current values of the context, RegionInfo and PushChannels
 * providers to the module's provideAccountStore. The store goes through NullChecks.checkNotNull,
 * whose message text is assembled code point by code point at run time, and is then returned.
 * invoke maps a numeric id onto get.
 */
package app.ui;

import android.content.Context;

import javax.inject.Provider;

public final class ConnectionSpecFactory implements ProviderFactory3 {
    public final ShareServiceModule appModule;

    public final Provider<Context> context;

    public final Provider<RegionInfo> settings;

    public final Provider<PushChannels> clock;

    public ConnectionSpecFactory(ShareServiceModule appModule, Provider<Context> context, Provider<RegionInfo> settings,
                                 Provider<PushChannels> clock) {
        this.appModule = appModule;
        this.context = context;
        this.settings = settings;
        this.clock = clock;
    }

    @Override
    public Object get() {
	    // All three providers are read again on every get call, in argument order.
	    AccountStore store = this.appModule.provideAccountStore(this.context.get(), this.settings.get(), this.clock.get());
	    // Decode the protected text.
	    short key = (short) (MaskSeed.get() ^ -23038);
	    int[] codes = new int["".length()];
	    CodePointReader reader = new CodePointReader("");
	    int length = 0;
	    while (reader.hasNext()) {
		    int codePoint = reader.next();
		    CharCodec codec = CharCodec.forCodePoint(codePoint);
		    int code = codec.toCode(codePoint);
		    short[] table = StringKeys.TABLE;
		    short tableKey = table[length % table.length];
		    // Each output code point is the input code shifted by a table entry XORed with twice
		    // the key plus the index; the table repeats by index modulo its length, so with a
		    // four-entry table index 5 uses entry 1.
		    codes[length] = codec.fromCode(((key + key + length) ^ tableKey) + code);
		    length++;
	    }
	    NullChecks.checkNotNull(store, new String(codes, 0, length));
        return store;
    }

    public Object invoke(int id, Object... args) {
        // The id is reduced modulo a value taken from KeySeed XOR a constant; only remainder 1146
        // reaches get, and any other id returns null.
        switch (id % (0x119c49ba ^ KeySeed.get())) {
            case 1146:
                return get();
            default:
                return null;
        }
    }
}
