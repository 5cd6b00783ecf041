package app.ui;

import java.util.UUID;

public final class ReadAlertSettingsHandler extends ArityFunction implements Callback2 {
  public final SensorSyncRepository alertService;
  public final UUID sensorId;

  public ReadAlertSettingsHandler(SensorSyncRepository alertService, UUID sensorId) {
    super(1);
    this.alertService = alertService;
    this.sensorId = sensorId;
  }

  // Runs the operation selected by the index; other indices go to the superclass.
  public Object dispatch(int index, Object... args) {
    int operation = index % (0x119c49ba ^ Constants.value());
    switch (operation) {
      case 2040: {
        ResultCallback5 shareRequestListener = (ResultCallback5) args[0];
        short seed = (short) (IntSourceB2.next() ^ 0xffffb25c);
        int[] codePoints = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int length = 0;
        while (charCursor.hasNext()) {
          int codePoint = charCursor.nextCodePoint();
          CharDecoder charDecoder = CharDecoder.forCodePoint(codePoint);
          int offset = charDecoder.offsetOf(codePoint);
          int sum = seed;
          int carry = length;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          codePoints[length] = charDecoder.toChar((sum & offset) + (sum | offset));
          length = (length & 1) + (length | 1);
        }

        String string = new String(codePoints, 0, length);
        Preconditions2.requireArgument(shareRequestListener, string);
        SensorSyncRepository.access$getLogger$p(this.alertService).readAlertSettings(this.sensorId, shareRequestListener);
        return LabelText.INSTANCE;
      }
    }

    return null;
  }

  @Override
  public Object invoke(Object p1) {
    return this.dispatch(209448, p1);
  }

  public Object callDispatch(int index, Object... args) {
    return this.dispatch(index, args);
  }
}
