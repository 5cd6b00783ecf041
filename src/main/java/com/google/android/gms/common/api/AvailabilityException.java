/*
 * Wraps a map from each API key to its ConnectionResult and answers lookups on it. Both
 * getConnectionResult overloads first resolve the caller's key. They then build an error text from
 * a decoded prefix, the key's zab() name and a decoded suffix, and pass it to
 * Preconditions.checkArgument before returning the stored result. An unknown key therefore throws
 * instead of yielding null. getMessage walks the same map, picks one of two decoded headers
 * depending on whether any result succeeded, and appends one name-plus-result entry per key.
 */
package com.google.android.gms.common.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.ConnectionResultMap;
import app.ui.ConstantSource;
import app.ui.Constants;
import app.ui.IntSource;
import app.ui.IntSourceB;
import app.ui.IntSourceB2;
import app.ui.KeyTable;
import app.ui.ObfuscationUtil;
import app.ui.RandomSource;
import app.ui.ReflectiveSingletons;
import app.ui.SeedSource;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class AvailabilityException extends Exception {
  /**
   * Assigned once by the constructor and read by every method; it refers to the caller's map
   * object itself, so later changes to that map show through here.
   */
  public final ConnectionResultMap<ApiKey<?>, ConnectionResult> zaa;

  public AvailabilityException(@NonNull ConnectionResultMap<ApiKey<?>, ConnectionResult> connectionResults) {
    this.zaa = connectionResults;
  }

  @NonNull
  public ConnectionResult getConnectionResult(@NonNull GoogleApi<? extends Api.ApiOptions> googleApi) {
    ApiKey<?> apiKey = googleApi.getApiKey();
    // Taken before the message is built, so the message text is assembled on every call, even when
    // the key is present.
    boolean hasResult = this.zaa.get(apiKey) != null;

    String apiKeyName = apiKey.zab();
    int nameLength = String.valueOf(apiKeyName).length();
    // (n & 0x3a) + (n | 0x3a) equals n + 58, so a 10-character name reserves 68 chars.
    StringBuilder builder = new StringBuilder((nameLength & 0x3a) + (nameLength | 0x3a));

    // The message parts below are stored encoded and decoded at runtime.
    int seed1 = IntSourceB.next();
    // ~K & s | ~s & K is s XOR K, so key1 is seed1 XOR 0x76d1 cut to 16 bits; key2 is formed the
    // same way.
    short key1 = (short) (~30417 & seed1 | ~seed1 & 0x76d1);
    int seed2 = IntSourceB.next();
    short key2 = (short) (~6369 & seed2 | ~seed2 & 0x18e1);
    int[] decodedChars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int charAt = cursor.nextChar();
      CharDecoder decoder = CharDecoder.of(charAt);
      int decoded = decoder.offset(charAt);
      // The carry loop adds decoded to key1 + index: for 5 plus 3 it goes 6 carry 2, 4 carry 4, 0
      // carry 8, 8 carry 0, ending at 8.
      int sum = key1 + index;
      // addition written as carry loop
      while (decoded != 0) {
        int xor = sum ^ decoded;
        decoded = (sum & decoded) << 1;
        sum = xor;
      }
      decodedChars[index] = decoder.encode(sum + key2);
      // (i & 1) + (i | 1) equals i + 1, so index ends as the count of decoded characters, which
      // bounds the String built below.
      index = (index & 1) + (index | 1);
    }
    StringBuilder errorMessage = builder.append(new String(decodedChars, 0, index)).append(apiKeyName);

    int seed3 = IntSource.next();
    // (s | K) & (~s | ~K) is s XOR K.
    short key3 = (short) ((seed3 | 0x74c0) & (~seed3 | ~29888));
    int[] suffixChars = new int["".length()];
    CharCursor suffixCursor = new CharCursor("");
    int suffixIndex = 0;
    while (suffixCursor.hasNext()) {
      int charAt = suffixCursor.nextChar();
      CharDecoder decoder = CharDecoder.of(charAt);
      int decoded = decoder.offset(charAt);
      // The two carry loops make offset equal 2 * key3 + suffixIndex, which is then subtracted
      // from the character.
      int offset = key3 + key3;
      int addend = key3;
      while (addend != 0) {
        int xor = offset ^ addend;
        addend = (offset & addend) << 1;
        offset = xor;
      }
      int position = suffixIndex;
      while (position != 0) {
        int xor = offset ^ position;
        position = (offset & position) << 1;
        offset = xor;
      }
      suffixChars[suffixIndex] = decoder.encode(decoded - offset);
      int increment = 1;
      // Adds 1 to suffixIndex.
      while (increment != 0) {
        int xor = suffixIndex ^ increment;
        increment = (suffixIndex & increment) << 1;
        suffixIndex = xor;
      }
    }
    // checkArgument throws with the assembled text when hasResult is false; otherwise checkNotNull
    // re-reads the same map entry and returns it.
    Preconditions.checkArgument(hasResult, errorMessage.append(new String(suffixChars, 0, suffixIndex)).toString());
    return (ConnectionResult) Preconditions.checkNotNull(this.zaa.get(apiKey));
  }

  @NonNull
  public ConnectionResult getConnectionResult(@NonNull HasApiKey<? extends Api.ApiOptions> hasApiKey) {
    ApiKey<?> apiKey = hasApiKey.getApiKey();
    boolean hasResult = this.zaa.get(apiKey) != null;

    String apiKeyName = apiKey.zab();
    // Same sizing as the other overload: the loop adds 58 to the name length.
    int capacity = String.valueOf(apiKeyName).length();
    int extra = 58;
    while (extra != 0) {
      int xor = capacity ^ extra;
      extra = (capacity & extra) << 1;
      capacity = xor;
    }
    StringBuilder builder = new StringBuilder(capacity);

    // The message parts below are stored encoded and decoded at runtime.
    int seed1 = Constants.next();
    short key1 = (short) ((seed1 | 0x7e26) & (~seed1 | ~32294));
    int[] decodedChars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int charAt = cursor.nextChar();
      CharDecoder decoder = CharDecoder.of(charAt);
      int decoded = decoder.offset(charAt);
      // (a & b) + (a | b) equals a + b, so sum starts at key1 + index.
      int sum = (key1 & index) + (key1 | index);
      while (decoded != 0) {
        int xor = sum ^ decoded;
        decoded = (sum & decoded) << 1;
        sum = xor;
      }
      decodedChars[index] = decoder.encode(sum);
      int increment = 1;
      while (increment != 0) {
        int xor = index ^ increment;
        increment = (index & increment) << 1;
        index = xor;
      }
    }
    StringBuilder errorBuilder = builder.append(new String(decodedChars, 0, index)).append(apiKeyName);

    // Unlike the prefix, the suffix shift changes per position: a KeyTable entry XORed with
    // suffixIndex * key3 + key2.
    short key2 = (short) (IntSourceB2.next() ^ 0xffff856a);
    short key3 = (short) (IntSourceB2.next() ^ 0xffffb4ae);
    int[] suffixChars = new int["".length()];
    CharCursor suffixCursor = new CharCursor("");
    int suffixIndex = 0;
    while (suffixCursor.hasNext()) {
      int charAt = suffixCursor.nextChar();
      CharDecoder decoder = CharDecoder.of(charAt);
      int decoded = decoder.offset(charAt);
      short[] table = KeyTable.table;
      // The modulo wraps the lookup, so text longer than the table reuses its entries from the
      // start.
      short keyVal = table[suffixIndex % table.length];
      int mixed = suffixIndex * key3;
      int addend = key2;
      while (addend != 0) {
        int xor = mixed ^ addend;
        addend = (mixed & addend) << 1;
        mixed = xor;
      }
      suffixChars[suffixIndex] = decoder.encode(decoded - (keyVal ^ mixed));
      suffixIndex++;
    }
    Preconditions.checkArgument(hasResult, errorBuilder.append(new String(suffixChars, 0, suffixIndex)).toString());
    return (ConnectionResult) Preconditions.checkNotNull(this.zaa.get(apiKey));
  }

  @Override
  @NonNull
  public String getMessage() {
    List<String> errorStrings = new ArrayList<>();
    // stays true only while every result is unsuccessful
    boolean allFailed = true;
    // On an empty map the loop never runs and allFailed stays true, so the first header is chosen.
    for (ApiKey<?> apiKey : this.zaa.keySet()) {
      ConnectionResult connResult = Preconditions.checkNotNull(this.zaa.get(apiKey));
      // &= keeps false once it is set; checkNotNull makes a null entry throw instead of being
      // skipped.
      allFailed &= !connResult.isSuccess();
      String apiKeyName = apiKey.zab();
      String connResultStr = String.valueOf(connResult);
      int nameLength = String.valueOf(apiKeyName).length();
      int resultLength = connResultStr.length();
      // Sized as name length plus result length plus 2; the separator decoded next goes between
      // name and result.
      StringBuilder entryBuilder = new StringBuilder(nameLength + 2 + resultLength).append(apiKeyName);
      int seed = IntSource.next();
      errorStrings.add(entryBuilder.append(KeyTable.decode("", (short) ((seed | 0x49cb) & (~seed | ~18891))))
          .append(connResultStr).toString());
    }

    StringBuilder sb = new StringBuilder();
    // When no entry succeeded, or the map is empty, the formatted header is used; otherwise the
    // one decoded below.
    if (allFailed) {
      int seed = SeedSource.next();
      sb.append(ReflectiveSingletons.format("",
          (short) ((seed | 0xffffa054) & (~seed | ~-24492)), (short) (SeedSource.next() ^ 0xffffaa2b)));
    } else {
      int seed1 = ConstantSource.next();
      short key1 = (short) (~-28633 & seed1 | ~seed1 & ~0x6fd8);
      int seed2 = ConstantSource.next();
      short key2 = (short) ((seed2 | 0xffffdabc) & (~seed2 | ~-9540));
      int[] buffer = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int pos = 0;
      while (cursor.hasNext()) {
        int curr = cursor.nextChar();
        CharDecoder dec = CharDecoder.of(curr);
        int off = dec.offset(curr);
        // Each character is shifted down by key1 + pos, then up by key2, through the two carry
        // loops.
        int offset = key1;
        int position = pos;
        while (position != 0) {
          int xor = offset ^ position;
          position = (offset & position) << 1;
          offset = xor;
        }
        int value = off - offset;
        int addend = key2;
        while (addend != 0) {
          int xor = value ^ addend;
          addend = (value & addend) << 1;
          value = xor;
        }
        buffer[pos] = dec.encode(value);
        pos++;
      }
      sb.append(new String(buffer, 0, pos));
    }
    int seed = RandomSource.next();
    // Entries are joined in the order the map's keySet yields them, after the chosen header.
    return sb.append(TextUtils.join(ObfuscationUtil.separator("",
        (short) ((seed | 0xffffc505) & (~seed | ~-15099))), errorStrings)).toString();
  }
}
