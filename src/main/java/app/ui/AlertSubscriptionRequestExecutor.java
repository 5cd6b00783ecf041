package app.ui;

import com.fendaria.common.service.internal.model.ServerCallExecutor;

public final class AlertSubscriptionRequestExecutor implements ServerCallExecutor<Void> {
  public final AlertSubscriptionTask client;

  public AlertSubscriptionRequestExecutor(AlertSubscriptionTask client) {
    this.client = client;
  }

  // Runs the operation selected by the index.
  private Object dispatch(int index, Object... args) {
    switch (index % (0x119c49ba ^ Constants.value())) {
      case 877: {
        String apiToken = (String) args[0];
        short seed = (short) (RandomSource.next() ^ 0xffffe7d3);
        int[] codePoints = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int length = 0;
        while (charCursor.hasNext()) {
          int codePoint = charCursor.nextCodePoint();
          CharDecoder charDecoder = CharDecoder.forCodePoint(codePoint);
          int offset = charDecoder.offsetOf(codePoint);
          short[] keys = KeyTable.keys;
          short key = keys[length % keys.length];
          int shift = seed + length;
          codePoints[length] = charDecoder.toChar(offset - ((key | shift) & (~key | ~shift)));
          length++;
        }

        String parameterName = new String(codePoints, 0, length);
        Preconditions2.requireStateNonNull(apiToken, parameterName);
        AccountResult<Void> call = AlertSubscriptionTask.getListener(this.client).createSignedCall(apiToken);
        short valueSeed = (short) (IntSourceB2.next() ^ 0xffffbdab);
        int[] valueCodePoints = new int["".length()];
        CharCursor valueCursor = new CharCursor("");
        int valueLength = 0;
        while (valueCursor.hasNext()) {
          int codePoint = valueCursor.nextCodePoint();
          CharDecoder charDecoder = CharDecoder.forCodePoint(codePoint);
          valueCodePoints[valueLength] = charDecoder.toChar((valueSeed & valueSeed) + (valueSeed | valueSeed) + valueLength + charDecoder.offsetOf(codePoint));
          valueLength = (valueLength & 1) + (valueLength | 1);
        }

        String valueName = new String(valueCodePoints, 0, valueLength);
        Preconditions2.requireNonNullWithMessage(call, valueName);
        return call;
      }
    }

    return null;
  }

  @Override
  public SignedCall<Void> createSignedRequestCall(String apiToken) {
    return (SignedCall<Void>) this.dispatch(281742, apiToken);
  }

  public Object callDispatch(int index, Object... args) {
    return this.dispatch(index, args);
  }
}
