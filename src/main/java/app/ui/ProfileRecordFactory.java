package app.ui;

import android.content.Context;

import javax.inject.Provider;

public final class ProfileRecordFactory implements ProviderFactory3 {
    public final AppModule module;
    public final Provider<Context> contextProvider;
    public final Provider<PushChannels> settingsProvider;

    public ProfileRecordFactory(AppModule module, Provider<Context> contextProvider, Provider<PushChannels> settingsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        ProfileRecord record = module.provideAppInfo(contextProvider.get(), settingsProvider.get());
        // Decodes the text that goes along with the record.
        short key = (short) (KeySeed.value() ^ 0xbf4);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            chars[length] = codec.fromValue(key + key + key + length + codec.toValue(codePoint));
            length++;
        }
        CacheWriter.write(record, new String(chars, 0, length));
        return record;
    }
}
