package app.ui;

import android.content.Context;

import javax.inject.Provider;

public final class AppInfoFactory implements ProviderFactory3 {
  public final AppModule module;
  public final Provider<Context> context;
  public final Provider<ProfileRecord> settings;

  public AppInfoFactory(AppModule module, Provider<Context> context, Provider<ProfileRecord> settings) {
    this.module = module;
    this.context = context;
    this.settings = settings;
  }

  @Override
  public Object get() {
    return dispatchCreate(290653);
  }

  private Object dispatchCreate(int opcode, Object... args) {
    switch (opcode % (0x119c49ba ^ Constants.seed())) {
      case 1146: {
        AppInfo appInfo = module.provideDeviceInfo(context.get(), settings.get());
        short key = (short) (ConstantSource.value() ^ 0xffffef61);
        // Decode the check message one code point at a time.
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int count = 0;
        while (cursor.hasNext()) {
          int ch = cursor.next();
          GlyphMapper mapper = GlyphMapper.forChar(ch);
          codes[count] = mapper.fromIndex((key ^ count) + mapper.toIndex(ch));
          count++;
        }
        Preconditions.checkNotNull(appInfo, new String(codes, 0, count));
        return appInfo;
      }
      default:
        break;
    }
    return null;
  }

  public Object dispatch(int opcode, Object... args) {
    return dispatchCreate(opcode, args);
  }
}
