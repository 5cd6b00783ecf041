/*
 * Supplies a PushChannels object that the app module builds from a Context taken from the
 * provider. get routes to dispatchImpl, whose case asks provideUserSession for the object and
 * decodes a string key. It then passes the object and key to CacheWriter.write before returning
 * the object. Every get call runs this whole sequence again; the factory itself keeps no result.
 */
package app.ui;

import android.content.Context;

import javax.inject.Provider;

public final class ContextBoundFactory implements ProviderFactory3 {
    public final AppModule appModule;
    public final Provider<Context> contextProvider;

    public ContextBoundFactory(AppModule appModule, Provider<Context> contextProvider) {
        this.appModule = appModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Object[] objArr = new Object[0];
        return dispatchImpl(195591, objArr);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchImpl(selector, args);
    }

    private Object dispatchImpl(int selector, Object... args) {
        switch (selector % (0x119c49ba ^ Constants.next())) {
            case 1146: {
                // A fresh Context is read from the provider on each call, not captured at
                // construction.
                PushChannels pushChannels = this.appModule.provideUserSession(this.contextProvider.get());
                int seed = IntSourceF.next();
                // The mask expression is seed XOR 0x50f1 (20721), truncated to a short, and serves
                // as the per-string offset.
                short offset = (short) (~20721 & seed | ~seed & 0x50f1);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int value = codec.decode(codePoint);
                    // mixed is index XOR offset, and (mixed & value) + (mixed | value) equals
                    // mixed + value, so each code point is raised by index ^ offset.
                    int mixed = ~index & offset | ~offset & index;
                    chars[index] = codec.encode((mixed & value) + (mixed | value));
                    // (index & 1) + (index | 1) equals index + 1, so index is both the write
                    // position and the final string length.
                    index = (index & 1) + (index | 1);
                }
                // The key is complete only after the loop, which is why the write happens here,
                // with index as the length.
                CacheWriter.write(pushChannels, new String(chars, 0, index));
                return pushChannels;
            }
            default:
                return null;
        }
    }
}
