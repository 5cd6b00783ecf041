package app.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class SavedStateHolder implements SavedStateRegistry.SavedStateProvider {
  public final Set<String> savedKeys = new HashSet<>();

  public SavedStateHolder(SavedStateRegistry registry) {
    short seed = (short) (RandomSource.next() ^ 0xffffb753);
    int[] codePoints = new int["".length()];
    CharCursor charCursor = new CharCursor("");
    int length = 0;
    while (charCursor.hasNext()) {
      int codePoint = charCursor.nextCodePoint();
      CharDecoder charDecoder = CharDecoder.forCodePoint(codePoint);
      int offset = charDecoder.offsetOf(codePoint);
      int mask = seed ^ length;
      codePoints[length] = charDecoder.toChar((mask & offset) + (mask | offset));
      length++;
    }

    String providerKey = new String(codePoints, 0, length);
    registry.registerSavedStateProvider(providerKey, this);
  }

  // Runs the operation selected by the index.
  private Object dispatch(int index, Object... args) {
    Bundle bundle = null;
    switch (index % (0x119c49ba ^ Constants.value())) {
      case 1: {
        String key = (String) args[0];
        this.savedKeys.add(key);
        break;
      }
      case 3156: {
        bundle = new Bundle();
        ArrayList value = new ArrayList<>(this.savedKeys);
        int seed = Constants.value();
        bundle.putStringArrayList(
                StringDecoder.decode(
                        "",
                        (short) (~6413 & seed | ~seed & 0x190d)
                ),
                value
        );
        break;
      }
      default:
        return null;
    }

    return bundle;
  }

  @NonNull
  @Override
  public Bundle saveState() {
    return (Bundle) this.dispatch(106860);
  }

  public Object callDispatch(int index, Object... args) {
    return this.dispatch(index, args);
  }

  public void saveKey(String key) {
    this.dispatch(198767, key);
  }
}
