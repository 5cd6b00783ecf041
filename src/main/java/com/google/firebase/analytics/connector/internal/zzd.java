/*
 * Converts analytics conditional user properties between
 * AnalyticsConnector.ConditionalUserProperty objects and Bundles, and checks origins, event names,
 * parameter bundles and property names against fixed lists. The lists are built once by the static
 * initializer, and every branch that reads them relies on it having run. Each public static helper
 * passes a fixed selector and its arguments to dispatch. dispatch reduces the selector by a
 * runtime modulus and runs a single branch. The property-validation branch calls back into the
 * public helpers, so each of its sub-checks also goes through dispatch. Text keys for Bundles are
 * rebuilt on every call, one character at a time, from keys mixed out of several value sources.
 */
package com.google.firebase.analytics.connector.internal;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.ConstantSource;
import app.ui.Constants;
import app.ui.CryptoUtils;
import app.ui.IntSource;
import app.ui.IntSourceB;
import app.ui.IntSourceB2;
import app.ui.IntSourceF;
import app.ui.KeyTable;
import app.ui.NativeLoader;
import app.ui.ObfuscationUtil;
import app.ui.RandomSource;
import app.ui.ReflectHelper;
import app.ui.ReflectiveSingletons;
import app.ui.SeedSource;
import app.ui.SignatureChecker;
import app.ui.StringDecoder;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.ArrayUtils;
import com.google.android.gms.measurement.internal.zzgy;
import com.google.android.gms.measurement.internal.zzgz;
import com.google.android.gms.measurement.internal.zzha;
import com.google.android.gms.measurement.internal.zzik;
import com.google.firebase.analytics.connector.AnalyticsConnector;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Holds no instance state. All of its data lives in the static fields filled below, and every
 * helper is static.
 */
public final class zzd {

  /**
   * Set of fifteen decoded names. The one-name case 10 reports true only for a name absent from
   * it. Because it is built through a HashSet, duplicate entries collapse, so its size can be
   * below fifteen.
   */
  public static final Set<String> zza;
  /**
   * Seven decoded event names. Case 5 refuses any name in this list, whatever parameters come with
   * it.
   */
  public static final List<String> zzb;
  /**
   * Three decoded entries. Case 4 returns true only for a name not found in this list.
   */
  public static final List<String> zzc;
  /**
   * Two decoded parameter keys. Case 5 refuses a parameter bundle holding either of them. Case 7
   * refuses one holding either of them before it writes a key of its own.
   */
  public static final List<String> zzd;
  /**
   * Concatenation of zzha.zza followed by zzha.zzb. Case 6 refuses any name found here once its
   * special names have not matched.
   */
  public static final List<String> zze;
  /**
   * Two decoded regular expressions. Case 6 tests the name against each with String.matches, which
   * requires the whole name to match, and refuses it on the first hit.
   */
  public static final List<String> zzf;

  // The string constants below are decoded when the class is loaded.
  static {
    // Each key below is a short cast of a source value mixed with a constant. The cast keeps only
    // the low 16 bits, sign-extended, before the decoding helper receives the key together with
    // the text.
    String name0 = KeyTable.decode("", (short) (RandomSource.nextRandom() ^ 0xffff8e49));
    int seed1 = IntSourceF.nextValueF();
    int seed1b = IntSourceF.nextValueF();
    // ~c & s | ~s & c is s XOR c written out bit by bit. For example, s = 5 and c = 3 gives 2 | 4
    // = 6, the same as 5 ^ 3.
    String name1 = ReflectiveSingletons.unscrambleTwo("", (short) (~16881 & seed1 | ~seed1 & 0x41f1),
        (short) ((seed1b | 0x19d8) & (~seed1b | ~6616)));
    int seed2 = IntSourceB.nextIntB();
    // (s | c) & (~s | ~c) is another spelling of s ^ c. With s = 5 and c = 3 it is 7 & ~1 = 6.
    String name2 = StringDecoder.decodeTwo("", (short) ((seed2 | 0x42fb) & (~seed2 | ~17147)),
        (short) (IntSourceB.nextIntB() ^ 0x2358));
    int seed3 = IntSourceF.nextValueF();
    String name3 = ObfuscationUtil.unscramble("", (short) ((seed3 | 0x542d) & (~seed3 | ~21549)));
    int seed4 = RandomSource.nextRandom();
    String name4 = CryptoUtils.decodeE("", (short) ((seed4 | 0xffffbb7f) & (~seed4 | ~-17537)),
        (short) (RandomSource.nextRandom() ^ 0xffffcb31));
    int seed5 = RandomSource.nextRandom();
    // ~0xdc9 equals -3530, so this expression is seed5 ^ -3530 in the same XOR form.
    short key5 = (short) (~-3530 & seed5 | ~seed5 & ~0xdc9);
    // One int slot is reserved per source character. The loop fills the slots in order, and new
    // String(codes, 0, pos) takes only the filled prefix.
    int[] codes5 = new int["".length()];
    CharCursor cursor5 = new CharCursor("");
    int pos5 = 0;
    // Walks the source text item by item. CharDecoder.of picks a decoder for the current item,
    // lookup turns the item into an integer for the arithmetic, and toChar turns the result back.
    while (cursor5.hasNext()) {
      int ch = cursor5.next();
      CharDecoder decoder = CharDecoder.of(ch);
      int code = decoder.lookup(ch);
      // sum starts as key5 ^ position, so the effective key changes at every position.
      int sum = (key5 | pos5) & (~key5 | ~pos5);
      // Adds code to sum without +. XOR gives the carry-free sum, and the AND shifted left is the
      // carry, repeated until no carry is left. For sum 5 and code 3 this gives 6 carry 2, then 4
      // carry 4, then 0 carry 8, then 8 carry 0, so 8.
      while (code != 0) {
        int partial = sum ^ code;
        code = (sum & code) << 1;
        sum = partial;
      }
      // Each output item is therefore code + (key5 ^ position).
      codes5[pos5] = decoder.toChar(sum);
      pos5++;
    }
    // The string is built only from slots 0 to pos5 - 1, which is exactly the number of items the
    // loop produced.
    String name5 = new String(codes5, 0, pos5);
    String name6 = StringDecoder.decodeOne("", (short) (SeedSource.nextSeed() ^ 0xffffc655));
    short key7 = (short) (IntSourceF.nextValueF() ^ 0x6185);
    int seed7 = IntSourceF.nextValueF();
    String name7 = StringDecoder.decodePair("", key7, (short) (~14118 & seed7 | ~seed7 & 0x3726));
    int seed8 = Constants.nextValue();
    short key8 = (short) ((seed8 | 0x4dfd) & (~seed8 | ~19965));
    int[] codes8 = new int["".length()];
    CharCursor cursor8 = new CharCursor("");
    int pos8 = 0;
    while (cursor8.hasNext()) {
      int ch = cursor8.next();
      CharDecoder decoder = CharDecoder.of(ch);
      int code = decoder.lookup(ch);
      // The table entry cycles through KeyTable.KEYS by taking the position modulo the table
      // length.
      short[] keys = KeyTable.KEYS;
      short tableKey = keys[pos8 % keys.length];
      // Adding key8 to itself through the carry loop doubles it, so doubled ends as 2 * key8.
      int doubled = key8;
      int addend = key8;
      while (addend != 0) {
        int partial = doubled ^ addend;
        addend = (doubled & addend) << 1;
        doubled = partial;
      }
      // (a & b) + (a | b) equals a + b, because shared bits are counted once in each term. With a
      // = 6 and b = 3 it is 2 + 7 = 9. Here offset is 2 * key8 + position.
      int offset = (doubled & pos8) + (doubled | pos8);
      // mixed is tableKey ^ offset, and the loop after it adds the looked-up code.
      int mixed = (tableKey | offset) & (~tableKey | ~offset);
      while (code != 0) {
        int partial = mixed ^ code;
        code = (mixed & code) << 1;
        mixed = partial;
      }
      codes8[pos8] = decoder.toChar(mixed);
      pos8++;
    }
    String name8 = new String(codes8, 0, pos8);
    int seed9 = IntSourceB.nextIntB();
    short key9 = (short) (~11561 & seed9 | ~seed9 & 0x2d29);
    int[] codes9 = new int["".length()];
    CharCursor cursor9 = new CharCursor("");
    int pos9 = 0;
    while (cursor9.hasNext()) {
      int ch = cursor9.next();
      CharDecoder decoder = CharDecoder.of(ch);
      // Each output is code minus (2 * key9 + position).
      codes9[pos9] = decoder.toChar(decoder.lookup(ch) - (key9 + key9 + pos9));
      // Increments pos9 by adding 1 through the carry loop. From 3 (binary 011) it goes to 010
      // carry 010, then 000 carry 100, then 100, so 4.
      int carry = 1;
      while (carry != 0) {
        int partial = pos9 ^ carry;
        carry = (pos9 & carry) << 1;
        pos9 = partial;
      }
    }
    String name9 = new String(codes9, 0, pos9);
    int seed10 = IntSourceB.nextIntB();
    short key10 = (short) ((seed10 | 0x4a29) & (~seed10 | ~18985));
    int seed10b = IntSourceB.nextIntB();
    short step10 = (short) ((seed10b | 0x7ea2) & (~seed10b | ~32418));
    int[] codes10 = new int["".length()];
    CharCursor cursor10 = new CharCursor("");
    int pos10 = 0;
    while (cursor10.hasNext()) {
      int ch = cursor10.next();
      CharDecoder decoder = CharDecoder.of(ch);
      int code = decoder.lookup(ch);
      int scaled = pos10 * step10;
      // Each output is code minus ((position * step10) ^ key10), the bracketed AND-of-ORs being
      // XOR.
      codes10[pos10] = decoder.toChar(code - ((scaled | key10) & (~scaled | ~key10)));
      pos10++;
    }
    String name10 = new String(codes10, 0, pos10);
    short key11 = (short) (IntSourceF.nextValueF() ^ 0x1be3);
    int seed11 = IntSourceF.nextValueF();
    short step11 = (short) (~3351 & seed11 | ~seed11 & 0xd17);
    int[] codes11 = new int["".length()];
    CharCursor cursor11 = new CharCursor("");
    int pos11 = 0;
    while (cursor11.hasNext()) {
      int ch = cursor11.next();
      CharDecoder decoder = CharDecoder.of(ch);
      // (key11 & pos) + (key11 | pos) is key11 + pos, so each output is code - (key11 + pos) -
      // step11.
      codes11[pos11] = decoder.toChar(decoder.lookup(ch) - ((key11 & pos11) + (key11 | pos11)) - step11);
      pos11++;
    }
    String name11 = new String(codes11, 0, pos11);
    int seed12 = IntSourceB.nextIntB();
    short key12 = (short) (~10485 & seed12 | ~seed12 & 0x28f5);
    int[] codes12 = new int["".length()];
    CharCursor cursor12 = new CharCursor("");
    int pos12 = 0;
    while (cursor12.hasNext()) {
      int ch = cursor12.next();
      CharDecoder decoder = CharDecoder.of(ch);
      int code = decoder.lookup(ch);
      short[] keys = KeyTable.KEYS;
      short tableKey = keys[pos12 % keys.length];
      // offset is key12 + position, and the output subtracts offset ^ tableKey from the code.
      int offset = (key12 & pos12) + (key12 | pos12);
      codes12[pos12] = decoder.toChar(code - (~offset & tableKey | ~tableKey & offset));
      // (p & 1) + (p | 1) is p + 1, the same sum identity applied to 1.
      pos12 = (pos12 & 1) + (pos12 | 1);
    }
    String name12 = new String(codes12, 0, pos12);
    int seed13 = SeedSource.nextSeed();
    String name13 = KeyTable.decodeText("", (short) ((seed13 | 0xffffb070) & (~seed13 | ~-20368)));
    int seed14 = IntSourceB2.nextValueB();
    short key14 = (short) ((seed14 | 0xffffc7b3) & (~seed14 | ~-14413));
    int seed14b = IntSourceB2.nextValueB();
    short step14 = (short) (~-30250 & seed14b | ~seed14b & ~0x7629);
    int[] codes14 = new int["".length()];
    CharCursor cursor14 = new CharCursor("");
    int pos14 = 0;
    while (cursor14.hasNext()) {
      int ch = cursor14.next();
      CharDecoder decoder = CharDecoder.of(ch);
      // shifted is key14 + position + code. The next line adds step14 with the sum identity, so
      // each output is the sum of all four.
      int shifted = (key14 & pos14) + (key14 | pos14) + decoder.lookup(ch);
      codes14[pos14] = decoder.toChar((shifted & step14) + (shifted | step14));
      int carry = 1;
      while (carry != 0) {
        int partial = pos14 ^ carry;
        carry = (pos14 & carry) << 1;
        pos14 = partial;
      }
    }
    // The names are gathered in index order. name14 is built only after names[4] is set, which has
    // no effect because its slot is still filled before the list is made.
    String[] names = new String[15];
    names[0] = name0;
    names[1] = name1;
    names[2] = name2;
    names[3] = name3;
    names[4] = name4;
    String name14 = new String(codes14, 0, pos14);
    names[5] = name5;
    names[6] = name6;
    names[7] = name7;
    names[8] = name8;
    names[9] = name9;
    names[10] = name10;
    names[11] = name11;
    names[12] = name12;
    names[13] = name13;
    names[14] = name14;
    // Arrays.asList wraps the array as a fixed-size list, and the HashSet constructor copies its
    // entries.
    List<String> list = Arrays.asList(names);
    zza = new HashSet<>(list);

    int seed15 = IntSourceB.nextIntB();
    short key15 = (short) ((seed15 | 0x2346) & (~seed15 | ~9030));
    int[] codes15 = new int["".length()];
    CharCursor cursor15 = new CharCursor("");
    int pos15 = 0;
    while (cursor15.hasNext()) {
      int ch = cursor15.next();
      CharDecoder decoder = CharDecoder.of(ch);
      int code = decoder.lookup(ch);
      // doubled is 2 * key15 and tripled adds key15 once more, so each output is code - (3 * key15
      // + position).
      int doubled = key15 + key15;
      int tripled = (doubled & key15) + (doubled | key15);
      codes15[pos15] = decoder.toChar(code - ((tripled & pos15) + (tripled | pos15)));
      int carry = 1;
      while (carry != 0) {
        int partial = pos15 ^ carry;
        carry = (pos15 & carry) << 1;
        pos15 = partial;
      }
    }
    String event0 = new String(codes15, 0, pos15);
    int seed16 = IntSourceF.nextValueF();
    // Some entries come straight from helper decoders that take the text and one or two short
    // keys.
    String event1 = KeyTable.decodeLabel("", (short) (~19414 & seed16 | ~seed16 & 0x4bd6));
    short key17 = (short) (SeedSource.nextSeed() ^ 0xffffe842);
    int seed17 = SeedSource.nextSeed();
    String event2 = ReflectHelper.decode("", key17, (short) ((seed17 | 0xffffde91) & (~seed17 | ~-8559)));
    short key18 = (short) (IntSourceB.nextIntB() ^ 0x60be);
    int[] codes18 = new int["".length()];
    CharCursor cursor18 = new CharCursor("");
    int pos18 = 0;
    while (cursor18.hasNext()) {
      int ch = cursor18.next();
      CharDecoder decoder = CharDecoder.of(ch);
      // Each output is code - (key18 + position), using the sum identity.
      codes18[pos18] = decoder.toChar(decoder.lookup(ch) - ((key18 & pos18) + (key18 | pos18)));
      int carry = 1;
      while (carry != 0) {
        int partial = pos18 ^ carry;
        carry = (pos18 & carry) << 1;
        pos18 = partial;
      }
    }
    // Built from the same kind of steps as the set above but kept as a list. Duplicates would
    // remain, and contains scans the entries in order.
    String[] events = new String[7];
    events[0] = event0;
    events[1] = event1;
    events[2] = event2;
    events[3] = new String(codes18, 0, pos18);
    events[4] = ReflectiveSingletons.unscrambleTwo("", (short) (RandomSource.nextRandom() ^ 0xffffd93f),
        (short) (RandomSource.nextRandom() ^ 0xffffb2ca));
    int seed19 = RandomSource.nextRandom();
    int seed19b = RandomSource.nextRandom();
    events[5] = StringDecoder.decodeTwo("", (short) (~-16203 & seed19 | ~seed19 & ~0x3f4a),
        (short) (~-29853 & seed19b | ~seed19b & ~0x749c));
    events[6] = ObfuscationUtil.unscramble("", (short) (IntSourceB2.nextValueB() ^ 0xffffc957));
    zzb = Arrays.asList(events);

    int seed20 = IntSourceB2.nextValueB();
    int seed20b = IntSourceB2.nextValueB();
    String entry0 = CryptoUtils.decodeE("", (short) ((seed20 | 0xffffa1fb) & (~seed20 | ~-24069)),
        (short) ((seed20b | 0xffffda22) & (~seed20b | ~-9694)));
    int seed21 = IntSource.nextInt();
    short key21 = (short) ((seed21 | 0x2261) & (~seed21 | ~8801));
    int[] codes21 = new int["".length()];
    CharCursor cursor21 = new CharCursor("");
    int pos21 = 0;
    while (cursor21.hasNext()) {
      int ch = cursor21.next();
      CharDecoder decoder = CharDecoder.of(ch);
      int code = decoder.lookup(ch);
      // sum starts as key21 ^ position, and the carry loop then adds the code.
      int sum = ~pos21 & key21 | ~key21 & pos21;
      while (code != 0) {
        int partial = sum ^ code;
        code = (sum & code) << 1;
        sum = partial;
      }
      codes21[pos21] = decoder.toChar(sum);
      pos21++;
    }
    String entry1 = new String(codes21, 0, pos21);
    int seed22 = IntSourceB.nextIntB();
    short key22 = (short) (~21489 & seed22 | ~seed22 & 0x53f1);
    int[] codes22 = new int["".length()];
    CharCursor cursor22 = new CharCursor("");
    int pos22 = 0;
    while (cursor22.hasNext()) {
      int ch = cursor22.next();
      CharDecoder decoder = CharDecoder.of(ch);
      // Each output is code - (key22 ^ position), with the position advanced by the p + 1
      // identity.
      codes22[pos22] = decoder.toChar(decoder.lookup(ch) - (key22 ^ pos22));
      pos22 = (pos22 & 1) + (pos22 | 1);
    }
    // zzc keeps entry order: the helper-decoded entry, then the XOR-and-add entry, then the
    // XOR-and-subtract one.
    zzc = Arrays.asList(new String[]{entry0, entry1, new String(codes22, 0, pos22)});

    // The two parameter keys that cases 5 and 7 look for in a Bundle.
    String[] paramNames = new String[2];
    short key23 = (short) (Constants.nextValue() ^ 0x52f9);
    int seed23 = Constants.nextValue();
    paramNames[0] = StringDecoder.decodePair("", key23, (short) (~31069 & seed23 | ~seed23 & 0x795d));
    int seed24 = RandomSource.nextRandom();
    paramNames[1] = ReflectiveSingletons.unscrambleOne("", (short) ((seed24 | 0xffffebac) & (~seed24 | ~-5204)));
    zzd = Arrays.asList(paramNames);

    // ArrayUtils.concat joins both arrays into one, zzha.zza first, and Arrays.asList exposes the
    // result as a fixed-size list.
    zze = Arrays.asList(ArrayUtils.concat(new String[][]{zzha.zza, zzha.zzb}));

    int seed25 = RandomSource.nextRandom();
    String pattern0 = KeyTable.decodeEntry("", (short) ((seed25 | 0xffffe85c) & (~seed25 | ~-6052)));
    int seed26 = IntSourceF.nextValueF();
    short key26 = (short) (~6434 & seed26 | ~seed26 & 0x1922);
    short step26 = (short) (IntSourceF.nextValueF() ^ 0x413c);
    int[] codes26 = new int["".length()];
    CharCursor cursor26 = new CharCursor("");
    int pos26 = 0;
    while (cursor26.hasNext()) {
      int ch = cursor26.next();
      CharDecoder decoder = CharDecoder.of(ch);
      int code = decoder.lookup(ch);
      int scaled = pos26 * step26;
      // Each output is code - ((position * step26) ^ key26).
      codes26[pos26] = decoder.toChar(code - ((scaled | key26) & (~scaled | ~key26)));
      pos26 = (pos26 & 1) + (pos26 | 1);
    }
    // Entries of zzf are used as regular expressions in case 6, so any regex metacharacters in
    // them take effect.
    zzf = Arrays.asList(new String[]{pattern0, new String(codes26, 0, pos26)});
  }

  public static AnalyticsConnector.ConditionalUserProperty zza(@NonNull Bundle bundle) {
    // Casts dispatch's result. A null result comes back as null rather than failing.
    return (AnalyticsConnector.ConditionalUserProperty) dispatch(21607, bundle);
  }

  public static boolean zza(AnalyticsConnector.ConditionalUserProperty property) {
    // Unboxes dispatch's Boolean, so a null result throws NullPointerException. Case 3 builds its
    // verdict by calling the four overloads below.
    return (Boolean) dispatch(237658, property);
  }

  public static boolean zza(@NonNull String s) {
    // One-string check. Case 3 and case 7 each apply it to an origin.
    return (Boolean) dispatch(263585, s);
  }

  public static boolean zza(@NonNull String s, @Nullable Bundle bundle) {
    // Name-and-parameters check. Case 3 calls it for each non-null event name with that event's
    // parameter bundle.
    return (Boolean) dispatch(233339, s, bundle);
  }

  public static boolean zza(@NonNull String s, @NonNull String s1) {
    // Origin-and-name check. Case 3 calls it with the property's origin and name.
    return (Boolean) dispatch(397538, s, s1);
  }

  public static boolean zza(@NonNull String s, @NonNull String s1, @Nullable Bundle bundle) {
    // Origin, event name and parameters check. Case 3 calls it only after the two-argument check
    // has passed for the same event.
    return (Boolean) dispatch(341366, s, s1, bundle);
  }

  public static Bundle zzb(AnalyticsConnector.ConditionalUserProperty property) {
    // Casts dispatch's result to the Bundle built for the property.
    return (Bundle) dispatch(47539, property);
  }

  public static void zzb(@NonNull String s, @NonNull String s1, @NonNull Bundle bundle) {
    // Discards dispatch's result. Any effect of this call happens on the bundle passed in.
    dispatch(133960, s, s1, bundle);
  }

  public static boolean zzb(@NonNull String s) {
    // Boolean check on one string, unboxed like the others, so a null result throws
    // NullPointerException.
    return (Boolean) dispatch(341369, s);
  }

  public static boolean zzc(String s) {
    // Boolean check on a possibly null string. Cases 11 and 12 return false for null instead of
    // throwing.
    return (Boolean) dispatch(380259, s);
  }

  public static boolean zzd(String s) {
    return (Boolean) dispatch(151247, s);
  }

  public static String zze(String s) {
    // Returns dispatch's String unchanged.
    return (String) dispatch(259273, s);
  }

  public static String zzf(String s) {
    // Returns dispatch's String. The lookup branches return the input itself when their lookup
    // yields null.
    return (String) dispatch(194459, s);
  }

  // Selects the implementation for each public helper from the selector value.
  public static Object dispatch(int selector, Object... args) {
    // result stays null in branches that only change their arguments, such as case 9, and is
    // returned at the end.
    Object result = null;
    // Every selector passed in is positive. Java's remainder takes the sign of the dividend, so it
    // is zero or positive whatever the divisor's sign. A remainder with no matching case returns
    // null.
    switch (selector % (0x119c49ba ^ Constants.nextValue())) {
      // Reads a ConditionalUserProperty out of a Bundle. Each field is fetched through zzgz.zza
      // with a key, an expected type and a default: null for object fields, 0L for longs and false
      // for active.
      case 2: {
        Bundle bundle = (Bundle) args[0];
        // Preconditions.checkNotNull throws NullPointerException for a null bundle before any
        // field is read.
        Preconditions.checkNotNull(bundle);
        AnalyticsConnector.ConditionalUserProperty property = new AnalyticsConnector.ConditionalUserProperty();
        // result refers to the same object, so the fields filled below reach the caller.
        result = property;
        short originKey = (short) (RandomSource.nextRandom() ^ 0xffffb135);
        short originShift = (short) (RandomSource.nextRandom() ^ 0xffffe280);
        int[] originCodes = new int["".length()];
        CharCursor originCursor = new CharCursor("");
        int originPos = 0;
        while (originCursor.hasNext()) {
          int ch = originCursor.next();
          CharDecoder decoder = CharDecoder.of(ch);
          int code = decoder.lookup(ch);
          // sum becomes originKey + position, so each key item is code - sum - originShift.
          int sum = originKey;
          int addend = originPos;
          while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
          }
          originCodes[originPos] = decoder.toChar(code - sum - originShift);
          originPos = (originPos & 1) + (originPos | 1);
        }
        property.origin = zzgz.zza(bundle, new String(originCodes, 0, originPos), String.class, null);
        int nameSeed = ConstantSource.nextValue();
        short nameKey = (short) ((nameSeed | 0xfffff24f) & (~nameSeed | ~-3505));
        int[] nameCodes = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int namePos = 0;
        while (nameCursor.hasNext()) {
          int ch = nameCursor.next();
          CharDecoder decoder = CharDecoder.of(ch);
          int code = decoder.lookup(ch);
          short[] keys = KeyTable.KEYS;
          short tableKey = keys[namePos % keys.length];
          // Each name-key item is code - (tableKey ^ (nameKey + position)), with tableKey cycling
          // through KeyTable.KEYS.
          int sum = nameKey;
          int addend = namePos;
          while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
          }
          nameCodes[namePos] = decoder.toChar(code - ((tableKey | sum) & (~tableKey | ~sum)));
          namePos = (namePos & 1) + (namePos | 1);
        }
        property.name = zzgz.zza(bundle, new String(nameCodes, 0, namePos), String.class, null);
        int valueSeed = IntSourceB.nextIntB();
        property.value = zzgz.zza(bundle,
            KeyTable.decodeText("", (short) ((valueSeed | 0x7fb8) & (~valueSeed | ~32696))),
            Object.class, null);
        int triggerSeed = IntSource.nextInt();
        short triggerKey = (short) (~16682 & triggerSeed | ~triggerSeed & 0x412a);
        int triggerSeedB = IntSource.nextInt();
        short triggerShift = (short) (~3062 & triggerSeedB | ~triggerSeedB & 0xbf6);
        int[] triggerCodes = new int["".length()];
        CharCursor triggerCursor = new CharCursor("");
        int triggerPos = 0;
        while (triggerCursor.hasNext()) {
          int ch = triggerCursor.next();
          CharDecoder decoder = CharDecoder.of(ch);
          int code = decoder.lookup(ch);
          // sum becomes triggerKey + position, the second loop adds code, and the next step adds
          // triggerShift through the sum identity.
          int sum = triggerKey;
          int addend = triggerPos;
          while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
          }
          while (code != 0) {
            int partial = sum ^ code;
            code = (sum & code) << 1;
            sum = partial;
          }
          triggerCodes[triggerPos] = decoder.toChar((sum & triggerShift) + (sum | triggerShift));
          triggerPos = (triggerPos & 1) + (triggerPos | 1);
        }
        property.triggerEventName = zzgz.zza(bundle, new String(triggerCodes, 0, triggerPos), String.class, null);
        // Shared boxed default for the long fields. .longValue() turns each fetched Long back into
        // a primitive.
        Long zero = 0L;
        int timeoutSeed = SeedSource.nextSeed();
        short timeoutKey = (short) ((timeoutSeed | 0xffffd650) & (~timeoutSeed | ~-10672));
        int[] timeoutCodes = new int["".length()];
        CharCursor timeoutCursor = new CharCursor("");
        int timeoutPos = 0;
        while (timeoutCursor.hasNext()) {
          int ch = timeoutCursor.next();
          CharDecoder decoder = CharDecoder.of(ch);
          int code = decoder.lookup(ch);
          // sum starts at 3 * timeoutKey (doubled plus key, via the sum identity), and the loop
          // adds the position. Each item is code - sum.
          int doubled = timeoutKey + timeoutKey;
          int sum = (doubled & timeoutKey) + (doubled | timeoutKey);
          int addend = timeoutPos;
          while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
          }
          timeoutCodes[timeoutPos] = decoder.toChar(code - sum);
          int carry = 1;
          while (carry != 0) {
            int partial = timeoutPos ^ carry;
            carry = (timeoutPos & carry) << 1;
            timeoutPos = partial;
          }
        }
        property.triggerTimeout = zzgz.zza(bundle, new String(timeoutCodes, 0, timeoutPos), Long.class, zero).longValue();
        int timedOutSeed = IntSourceB2.nextValueB();
        property.timedOutEventName = zzgz.zza(bundle,
            KeyTable.decodeLabel("", (short) (~-10095 & timedOutSeed | ~timedOutSeed & ~0x276e)),
            String.class, null);
        property.timedOutEventParams = zzgz.zza(bundle,
            ReflectHelper.decode("",
                (short) (Constants.nextValue() ^ 0x2c91), (short) (Constants.nextValue() ^ 0x4386)), Bundle.class,
            null);
        int triggeredSeed = IntSourceB.nextIntB();
        short triggeredKey = (short) (~28721 & triggeredSeed | ~triggeredSeed & 0x7031);
        int[] triggeredCodes = new int["".length()];
        CharCursor triggeredCursor = new CharCursor("");
        int triggeredPos = 0;
        while (triggeredCursor.hasNext()) {
          int ch = triggeredCursor.next();
          CharDecoder decoder = CharDecoder.of(ch);
          int code = decoder.lookup(ch);
          // Each item is code - (triggeredKey + position).
          int sum = triggeredKey;
          int addend = triggeredPos;
          while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
          }
          triggeredCodes[triggeredPos] = decoder.toChar(code - sum);
          triggeredPos = (triggeredPos & 1) + (triggeredPos | 1);
        }
        property.triggeredEventName = zzgz.zza(bundle, new String(triggeredCodes, 0, triggeredPos), String.class, null);
        int triggeredParamsSeed = IntSourceB2.nextValueB();
        int triggeredParamsSeedB = IntSourceB2.nextValueB();
        property.triggeredEventParams = zzgz.zza(bundle,
            ReflectiveSingletons.unscrambleTwo("",
                (short) (~-1684 & triggeredParamsSeed | ~triggeredParamsSeed & ~0x693),
                (short) ((triggeredParamsSeedB | 0xffff9294) & (~triggeredParamsSeedB | ~-28012))),
            Bundle.class, null);
        int ttlSeed = IntSourceB2.nextValueB();
        short ttlKey = (short) (~-16922 & ttlSeed | ~ttlSeed & ~0x4219);
        short ttlShift = (short) (IntSourceB2.nextValueB() ^ 0xffffa1df);
        int[] ttlCodes = new int["".length()];
        CharCursor ttlCursor = new CharCursor("");
        int ttlPos = 0;
        while (ttlCursor.hasNext()) {
          int ch = ttlCursor.next();
          CharDecoder decoder = CharDecoder.of(ch);
          // Each item is code - (ttlKey + position) + ttlShift.
          ttlCodes[ttlPos] = decoder.toChar(decoder.lookup(ch) - (ttlKey + ttlPos) + ttlShift);
          ttlPos = (ttlPos & 1) + (ttlPos | 1);
        }
        property.timeToLive = zzgz.zza(bundle, new String(ttlCodes, 0, ttlPos), Long.class, zero).longValue();
        int expiredSeed = IntSource.nextInt();
        property.expiredEventName = zzgz.zza(bundle,
            ObfuscationUtil.unscramble("",
                (short) (~14290 & expiredSeed | ~expiredSeed & 0x37d2)), String.class, null);
        int expiredParamsSeed = Constants.nextValue();
        short expiredParamsKey = (short) ((expiredParamsSeed | 0x1ffc) & (~expiredParamsSeed | ~8188));
        int expiredParamsSeedB = Constants.nextValue();
        short expiredParamsStep = (short) (~28957 & expiredParamsSeedB | ~expiredParamsSeedB & 0x711d);
        int[] expiredParamsCodes = new int["".length()];
        CharCursor expiredParamsCursor = new CharCursor("");
        int expiredParamsPos = 0;
        while (expiredParamsCursor.hasNext()) {
          int ch = expiredParamsCursor.next();
          CharDecoder decoder = CharDecoder.of(ch);
          int code = decoder.lookup(ch);
          // Each item is ((position * step) ^ key) + code.
          int scaled = expiredParamsPos * expiredParamsStep;
          expiredParamsCodes[expiredParamsPos] =
              decoder.toChar(((scaled | expiredParamsKey) & (~scaled | ~expiredParamsKey)) + code);
          expiredParamsPos = (expiredParamsPos & 1) + (expiredParamsPos | 1);
        }
        property.expiredEventParams = zzgz.zza(bundle, new String(expiredParamsCodes, 0, expiredParamsPos), Bundle.class, null);
        // active falls back to false when the bundle lacks its key.
        Boolean defaultActive = false;
        property.active = zzgz.zza(bundle,
            NativeLoader.decode("", (short) (Constants.nextValue() ^ 0x618c)), Boolean.class, defaultActive)
            .booleanValue();
        property.creationTimestamp = zzgz.zza(bundle,
            StringDecoder.decodeOne("", (short) (IntSourceF.nextValueF() ^ 0x5fb7)), Long.class, zero)
            .longValue();
        int triggeredTimeSeed = IntSourceB.nextIntB();
        int triggeredTimeSeedB = IntSourceB.nextIntB();
        property.triggeredTimestamp = zzgz.zza(bundle,
            StringDecoder.decodePair("",
                (short) ((triggeredTimeSeed | 0x1b84) & (~triggeredTimeSeed | ~7044)),
                (short) (~29988 & triggeredTimeSeedB | ~triggeredTimeSeedB & 0x7524)),
            Long.class, zero).longValue();
        break;
      }
      // Accepts a property only when it is non-null and its origin is non-empty. Its value must be
      // null or give a non-null zzik.zza result, and both the origin alone and the origin with the
      // name must pass. A null property yields false rather than an exception.
      case 3: {
        AnalyticsConnector.ConditionalUserProperty property = (AnalyticsConnector.ConditionalUserProperty) args[0];
        boolean valid = false;
        if (property != null) {
          String origin = property.origin;
          if (origin != null && !origin.isEmpty()) {
            Object value = property.value;
            // For a null value, || short-circuits, so zzik.zza is consulted only for non-null
            // values.
            if ((value == null || zzik.zza(value) != null) && zza(origin) && zza(origin, property.name)) {
              String expiredEventName = property.expiredEventName;
              // && binds tighter than ||, so a null expired event name passes outright. A non-null
              // one must pass both the two-argument and the three-argument check. The triggered
              // and timed-out events follow the same rule, and the nesting stops at the first
              // failure.
              if (expiredEventName == null || zza(expiredEventName, property.expiredEventParams)
                  && zza(origin, property.expiredEventName, property.expiredEventParams)) {
                String triggeredEventName = property.triggeredEventName;
                if (triggeredEventName == null || zza(triggeredEventName,
                    property.triggeredEventParams)
                    && zza(origin, property.triggeredEventName, property.triggeredEventParams)) {
                  String timedOutEventName = property.timedOutEventName;
                  if (timedOutEventName == null || zza(timedOutEventName,
                      property.timedOutEventParams)
                      && zza(origin, property.timedOutEventName, property.timedOutEventParams)) {
                    valid = true;
                  }
                }
              }
            }
          }
        }
        // valid is still false if any of the nested conditions failed.
        result = valid;
        break;
      }
      case 4: {
        String name = (String) args[0];
        // True only for names absent from zzc.
        result = !zzc.contains(name);
        break;
      }
      // Allows the call only when name is outside zzb and, if params is given, params holds none
      // of the zzd keys. If params holds the second zzd key, the do-while exits on it and allowed
      // stays false. With params null, or with no zzd key present, allowed becomes true.
      case 5: {
        String name = (String) args[0];
        Bundle params = (Bundle) args[1];
        boolean contains = zzb.contains(name);
        boolean allowed = false;
        // The labeled blocks act as exits: break scan lands on allowed = true, while break check
        // skips it.
        check: {
          if (!contains) {
            scan: {
              if (params != null) {
                Iterator<String> iterator = zzd.iterator();
                do {
                  if (!iterator.hasNext()) {
                    break scan;
                  }
                } while (!params.containsKey(iterator.next()));
                break check;
              }
            }
            allowed = true;
          }
        }
        result = allowed;
        break;
      }
      // Decides whether an origin may use a name. A name equal to the first or second special text
      // must come with expectedOrigin or one more decoded origin. A name equal to the third needs
      // expectedOrigin or the alt origin. Any other name is refused if it is in zze or matches a
      // zzf pattern, and allowed otherwise.
      case 6: {
        String origin = (String) args[0];
        String name = (String) args[1];
        int firstSeed = IntSourceB.nextIntB();
        short firstKey = (short) (~22404 & firstSeed | ~firstSeed & 0x5784);
        int[] firstCodes = new int["".length()];
        CharCursor firstCursor = new CharCursor("");
        int firstPos = 0;
        while (firstCursor.hasNext()) {
          int ch = firstCursor.next();
          CharDecoder decoder = CharDecoder.of(ch);
          int code = decoder.lookup(ch);
          short[] keys = KeyTable.KEYS;
          short tableKey = keys[firstPos % keys.length];
          int doubled = firstKey;
          int addend = firstKey;
          while (addend != 0) {
            int partial = doubled ^ addend;
            addend = (doubled & addend) << 1;
            doubled = partial;
          }
          // + binds tighter than ^, so mixed is tableKey ^ (2 * firstKey + position), and the code
          // is added to it with the sum identity.
          int mixed = tableKey ^ doubled + firstPos;
          firstCodes[firstPos] = decoder.toChar((mixed & code) + (mixed | code));
          int carry = 1;
          while (carry != 0) {
            int partial = firstPos ^ carry;
            carry = (firstPos & carry) << 1;
            firstPos = partial;
          }
        }
        boolean equals = new String(firstCodes, 0, firstPos).equals(name);
        short originKey = (short) (RandomSource.nextRandom() ^ 0xfffff4a2);
        int[] originCodes = new int["".length()];
        CharCursor originCursor = new CharCursor("");
        int originPos = 0;
        while (originCursor.hasNext()) {
          int ch = originCursor.next();
          CharDecoder decoder = CharDecoder.of(ch);
          int code = decoder.lookup(ch);
          int doubled = originKey;
          int addend = originKey;
          while (addend != 0) {
            int partial = doubled ^ addend;
            addend = (doubled & addend) << 1;
            doubled = partial;
          }
          // Each expectedOrigin item is code - (2 * originKey + position).
          originCodes[originPos] = decoder.toChar(code - ((doubled & originPos) + (doubled | originPos)));
          originPos = (originPos & 1) + (originPos | 1);
        }
        String expectedOrigin = new String(originCodes, 0, originPos);
        // Starts allowed. Only a branch below that finds a mismatch sets it to false.
        boolean allowed = true;
        check: {
          if (!equals) {
            int secondSeed = IntSourceB.nextIntB();
            short secondKey = (short) ((secondSeed | 0x5357) & (~secondSeed | ~21335));
            int secondSeedB = IntSourceB.nextIntB();
            short secondStep = (short) (~18465 & secondSeedB | ~secondSeedB & 0x4821);
            int[] secondCodes = new int["".length()];
            CharCursor secondCursor = new CharCursor("");
            int secondPos = 0;
            while (secondCursor.hasNext()) {
              int ch = secondCursor.next();
              CharDecoder decoder = CharDecoder.of(ch);
              // * binds tighter than ^, so the subtracted value is (position * secondStep) ^
              // secondKey.
              secondCodes[secondPos] = decoder.toChar(decoder.lookup(ch) - (secondPos * secondStep ^ secondKey));
              int carry = 1;
              while (carry != 0) {
                int partial = secondPos ^ carry;
                carry = (secondPos & carry) << 1;
                secondPos = partial;
              }
            }
            if (!new String(secondCodes, 0, secondPos).equals(name)) {
              int thirdSeed = SeedSource.nextSeed();
              int thirdSeedB = SeedSource.nextSeed();
              // For this name the origin must be expectedOrigin or the alt text built below.
              // Either way control then leaves the block, skipping the list and pattern checks.
              if (SignatureChecker.decodeString("", (short) (~-13865 & thirdSeed | ~thirdSeed & ~0x3628),
                  (short) ((thirdSeedB | 0xffffcf8f) & (~thirdSeedB | ~-12401))).equals(name)) {
                if (!origin.equals(expectedOrigin)) {
                  short altKey = (short) (IntSource.nextInt() ^ 0x6267);
                  int[] altCodes = new int["".length()];
                  CharCursor altCursor = new CharCursor("");
                  int altPos = 0;
                  while (altCursor.hasNext()) {
                    int ch = altCursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    int code = decoder.lookup(ch);
                    short[] keys = KeyTable.KEYS;
                    short tableKey = keys[altPos % keys.length];
                    int offset = altKey + altPos;
                    // Each alt item is code - ((altKey + position) ^ tableKey).
                    altCodes[altPos] = decoder.toChar(code - (~offset & tableKey | ~tableKey & offset));
                    int carry = 1;
                    while (carry != 0) {
                      int partial = altPos ^ carry;
                      carry = (altPos & carry) << 1;
                      altPos = partial;
                    }
                  }
                  if (!origin.equals(new String(altCodes, 0, altPos))) {
                    allowed = false;
                  }
                }
                break check;
              }
              // A name listed in zze is refused for every origin.
              if (zze.contains(name)) {
                allowed = false;
                break check;
              }
              // The loop stops at the first pattern the whole name matches and refuses the name.
              // Running out of patterns leaves allowed true with no origin check.
              Iterator<String> iterator = zzf.iterator();
              do {
                if (!iterator.hasNext()) {
                  break check;
                }
              } while (!name.matches(iterator.next()));
              allowed = false;
              break check;
            }
          }
          // Reached only when name equals the first or the second special text. The origin must
          // then equal expectedOrigin or the text decoded here, otherwise the call is refused.
          if (!origin.equals(expectedOrigin)) {
            int fallbackSeed = Constants.nextValue();
            if (!origin.equals(KeyTable.decodeText("", (short) ((fallbackSeed | 0x44aa) & (~fallbackSeed | ~17578))))) {
              allowed = false;
            }
          }
        }
        result = allowed;
        break;
      }
      // For one decoded name, checks the origin with the one-string helper and requires a non-null
      // params holding none of the zzd keys. It then writes a string chosen by origin into params
      // under a decoded key. Any other name is allowed and params is left untouched.
      case 7: {
        String origin = (String) args[0];
        String name = (String) args[1];
        Bundle params = (Bundle) args[2];
        int matchSeed = IntSourceF.nextValueF();
        int matchSeedB = IntSourceF.nextValueF();
        boolean equals = ObfuscationUtil.decodeText("", (short) ((matchSeed | 0x3192) & (~matchSeed | ~12690)),
            (short) (~30800 & matchSeedB | ~matchSeedB & 0x7850)).equals(name);
        boolean allowed = true;
        check: {
          if (equals) {
            if (!zza(origin)) {
              allowed = false;
            } else if (params != null) {
              Iterator<String> iterator = zzd.iterator();
              do {
                if (!iterator.hasNext()) {
                  // Works like a Java switch on a string. The hash code picks a candidate branch,
                  // and equals against the decoded text confirms it, so a hash match alone leaves
                  // originIndex at -1.
                  int originIndex = -1;
                  int hashCode = origin.hashCode();
                  if (hashCode != 101200) {
                    if (hashCode != 101230) {
                      if (hashCode == 3142703) {
                        int originSeed = IntSourceF.nextValueF();
                        short originKey = (short) ((originSeed | 0x5a6d) & (~originSeed | ~23149));
                        int[] originCodes = new int["".length()];
                        CharCursor originCursor = new CharCursor("");
                        int originPos = 0;
                        while (originCursor.hasNext()) {
                          int ch = originCursor.next();
                          CharDecoder decoder = CharDecoder.of(ch);
                          int code = decoder.lookup(ch);
                          // Three carry loops build 3 * originKey + position, so each item is code
                          // - (3 * originKey + position).
                          int sum = originKey;
                          int addend = originKey;
                          while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                          }
                          int second = originKey;
                          while (second != 0) {
                            int partial = sum ^ second;
                            second = (sum & second) << 1;
                            sum = partial;
                          }
                          int offset = originPos;
                          while (offset != 0) {
                            int partial = sum ^ offset;
                            offset = (sum & offset) << 1;
                            sum = partial;
                          }
                          originCodes[originPos] = decoder.toChar(code - sum);
                          originPos = (originPos & 1) + (originPos | 1);
                        }
                        if (origin.equals(new String(originCodes, 0, originPos))) {
                          originIndex = 2;
                        }
                      }
                    } else {
                      int originSeed = SeedSource.nextSeed();
                      short originKey = (short) ((originSeed | 0xffffd885) & (~originSeed | ~-10107));
                      int[] originCodes = new int["".length()];
                      CharCursor originCursor = new CharCursor("");
                      int originPos = 0;
                      while (originCursor.hasNext()) {
                        int ch = originCursor.next();
                        CharDecoder decoder = CharDecoder.of(ch);
                        int code = decoder.lookup(ch);
                        // Each item is originKey + position + code, added by the two carry loops.
                        int sum = originKey;
                        int addend = originPos;
                        while (addend != 0) {
                          int partial = sum ^ addend;
                          addend = (sum & addend) << 1;
                          sum = partial;
                        }
                        while (code != 0) {
                          int partial = sum ^ code;
                          code = (sum & code) << 1;
                          sum = partial;
                        }
                        originCodes[originPos] = decoder.toChar(sum);
                        int carry = 1;
                        while (carry != 0) {
                          int partial = originPos ^ carry;
                          carry = (originPos & carry) << 1;
                          originPos = partial;
                        }
                      }
                      if (origin.equals(new String(originCodes, 0, originPos))) {
                        originIndex = 1;
                      }
                    }
                  } else {
                    short originKey = (short) (IntSource.nextInt() ^ 0x1f39);
                    short originStep = (short) (IntSource.nextInt() ^ 0x3f26);
                    int[] originCodes = new int["".length()];
                    CharCursor originCursor = new CharCursor("");
                    int originPos = 0;
                    while (originCursor.hasNext()) {
                      int ch = originCursor.next();
                      CharDecoder decoder = CharDecoder.of(ch);
                      int code = decoder.lookup(ch);
                      short[] keys = KeyTable.KEYS;
                      short tableKey = keys[originPos % keys.length];
                      // offset is position * originStep + originKey, and each item is code -
                      // (offset ^ tableKey).
                      int offset = originPos * originStep + originKey;
                      originCodes[originPos] = decoder.toChar(code - (~offset & tableKey | ~tableKey & offset));
                      originPos++;
                    }
                    if (origin.equals(new String(originCodes, 0, originPos))) {
                      originIndex = 0;
                    }
                  }
                  int keySeed = Constants.nextValue();
                  short keyBase = (short) ((keySeed | 0x378f) & (~keySeed | ~14223));
                  int[] keyCodes = new int["".length()];
                  CharCursor keyCursor = new CharCursor("");
                  int keyPos = 0;
                  while (keyCursor.hasNext()) {
                    int ch = keyCursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    int code = decoder.lookup(ch);
                    // Each paramKey item is code - (keyBase + position).
                    int sum = keyBase;
                    int addend = keyPos;
                    while (addend != 0) {
                      int partial = sum ^ addend;
                      addend = (sum & addend) << 1;
                      sum = partial;
                    }
                    keyCodes[keyPos] = decoder.toChar(code - sum);
                    keyPos++;
                  }
                  String paramKey = new String(keyCodes, 0, keyPos);
                  // Each recognised origin writes its own decoded value into params under paramKey
                  // and keeps allowed true. An unrecognised origin (index -1) is refused and
                  // params stays unchanged.
                  if (originIndex != 0) {
                    if (originIndex != 1) {
                      if (originIndex != 2) {
                        allowed = false;
                        break check;
                      }
                      params.putString(paramKey,
                          ReflectiveSingletons.unscrambleTwo("",
                              (short) (Constants.nextValue() ^ 0x26eb),
                              (short) (Constants.nextValue() ^ 0x365f)));
                      break check;
                    }
                    params.putString(paramKey,
                        StringDecoder.decodeTwo("",
                            (short) (RandomSource.nextRandom() ^ 0xffffebfb),
                            (short) (RandomSource.nextRandom() ^ 0xffff9eb1)));
                    break check;
                  }
                  int lastSeed = IntSourceB.nextIntB();
                  params.putString(paramKey,
                      ObfuscationUtil.unscramble("",
                          (short) (~20978 & lastSeed | ~lastSeed & 0x51f2)));
                  break check;
                }
              } while (!params.containsKey(iterator.next()));
              // Reached when params already holds a zzd key: the call is refused before anything
              // is written.
              allowed = false;
            } else {
              // A null params is refused for this name.
              allowed = false;
            }
          }
        }
        result = allowed;
        break;
      }
      // Writes a ConditionalUserProperty into a new Bundle, mirroring case 2's reads. Object
      // fields are written only when non-null, so their keys are absent rather than mapped to
      // null. triggerTimeout, timeToLive, creationTimestamp, active and triggeredTimestamp are
      // always written. A null property throws NullPointerException at the first field read.
      case 8: {
        AnalyticsConnector.ConditionalUserProperty property = (AnalyticsConnector.ConditionalUserProperty) args[0];
        Bundle bundle = new Bundle();
        result = bundle;
        String origin = property.origin;
        if (origin != null) {
          short originKey = (short) (IntSourceB2.nextValueB() ^ 0xffff929c);
          int originSeed = IntSourceB2.nextValueB();
          short originStep = (short) ((originSeed | 0xffffb138) & (~originSeed | ~-20168));
          int[] originCodes = new int["".length()];
          CharCursor originCursor = new CharCursor("");
          int originPos = 0;
          while (originCursor.hasNext()) {
            int ch = originCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            int code = decoder.lookup(ch);
            int scaled = originPos * originStep;
            // Each key item is (originKey ^ (position * originStep)) + code.
            originCodes[originPos] = decoder.toChar((~originKey & scaled | ~scaled & originKey) + code);
            int carry = 1;
            while (carry != 0) {
              int partial = originPos ^ carry;
              carry = (originPos & carry) << 1;
              originPos = partial;
            }
          }
          // The origin is stored under the key built just above.
          bundle.putString(new String(originCodes, 0, originPos), origin);
        }
        String name = property.name;
        if (name != null) {
          int nameSeed = ConstantSource.nextValue();
          bundle.putString(NativeLoader.decode("", (short) ((nameSeed | 0xfffff680) & (~nameSeed | ~-2432))), name);
        }
        Object value = property.value;
        if (value != null) {
          // The value goes to zzgz.zza together with the bundle. No key for it is built here.
          zzgz.zza(bundle, value);
        }
        String triggerEventName = property.triggerEventName;
        if (triggerEventName != null) {
          int triggerSeed = IntSourceB2.nextValueB();
          bundle.putString(StringDecoder.decodeOne("",
              (short) (~-7489 & triggerSeed | ~triggerSeed & ~0x1d40)), triggerEventName);
        }
        long triggerTimeout = property.triggerTimeout;
        int timeoutSeed = IntSource.nextInt();
        int timeoutSeedB = IntSource.nextInt();
        bundle.putLong(StringDecoder.decodePair("",
            (short) ((timeoutSeed | 0x5f2b) & (~timeoutSeed | ~24363)),
            (short) ((timeoutSeedB | 0x23c7) & (~timeoutSeedB | ~9159))),
            triggerTimeout);
        String timedOutEventName = property.timedOutEventName;
        if (timedOutEventName != null) {
          short timedOutKey = (short) (SeedSource.nextSeed() ^ 0xffffd96d);
          int[] timedOutCodes = new int["".length()];
          CharCursor timedOutCursor = new CharCursor("");
          int timedOutPos = 0;
          while (timedOutCursor.hasNext()) {
            int ch = timedOutCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            int code = decoder.lookup(ch);
            short[] keys = KeyTable.KEYS;
            short tableKey = keys[timedOutPos % keys.length];
            int doubled = timedOutKey;
            int addend = timedOutKey;
            while (addend != 0) {
              int partial = doubled ^ addend;
              addend = (doubled & addend) << 1;
              doubled = partial;
            }
            int offset = doubled + timedOutPos;
            // Each key item is (tableKey ^ (2 * timedOutKey + position)) + code.
            timedOutCodes[timedOutPos] = decoder.toChar((~offset & tableKey | ~tableKey & offset) + code);
            int carry = 1;
            while (carry != 0) {
              int partial = timedOutPos ^ carry;
              carry = (timedOutPos & carry) << 1;
              timedOutPos = partial;
            }
          }
          bundle.putString(new String(timedOutCodes, 0, timedOutPos), timedOutEventName);
        }
        Bundle timedOutEventParams = property.timedOutEventParams;
        if (timedOutEventParams != null) {
          short timedOutParamsKey = (short) (IntSourceF.nextValueF() ^ 0x2f01);
          int[] timedOutParamsCodes = new int["".length()];
          CharCursor timedOutParamsCursor = new CharCursor("");
          int timedOutParamsPos = 0;
          while (timedOutParamsCursor.hasNext()) {
            int ch = timedOutParamsCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            int code = decoder.lookup(ch);
            int doubled = timedOutParamsKey;
            int addend = timedOutParamsKey;
            while (addend != 0) {
              int partial = doubled ^ addend;
              addend = (doubled & addend) << 1;
              doubled = partial;
            }
            // Each key item is code - (2 * timedOutParamsKey + position).
            timedOutParamsCodes[timedOutParamsPos] = decoder.toChar(code - (doubled + timedOutParamsPos));
            int carry = 1;
            while (carry != 0) {
              int partial = timedOutParamsPos ^ carry;
              carry = (timedOutParamsPos & carry) << 1;
              timedOutParamsPos = partial;
            }
          }
          bundle.putBundle(new String(timedOutParamsCodes, 0, timedOutParamsPos), timedOutEventParams);
        }
        String triggeredEventName = property.triggeredEventName;
        if (triggeredEventName != null) {
          int triggeredSeed = Constants.nextValue();
          short triggeredKey = (short) ((triggeredSeed | 0x29ee) & (~triggeredSeed | ~10734));
          int triggeredSeedB = Constants.nextValue();
          short triggeredStep = (short) ((triggeredSeedB | 0x530e) & (~triggeredSeedB | ~21262));
          int[] triggeredCodes = new int["".length()];
          CharCursor triggeredCursor = new CharCursor("");
          int triggeredPos = 0;
          while (triggeredCursor.hasNext()) {
            int ch = triggeredCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            // * binds tighter than ^, so each key item is code - ((position * triggeredStep) ^
            // triggeredKey).
            triggeredCodes[triggeredPos] = decoder.toChar(decoder.lookup(ch) - (triggeredPos * triggeredStep ^ triggeredKey));
            triggeredPos++;
          }
          bundle.putString(new String(triggeredCodes, 0, triggeredPos), triggeredEventName);
        }
        Bundle triggeredEventParams = property.triggeredEventParams;
        if (triggeredEventParams != null) {
          int triggeredParamsSeed = ConstantSource.nextValue();
          bundle.putBundle(SignatureChecker.decodeString("", (short) (~-2080 & triggeredParamsSeed | ~triggeredParamsSeed & ~0x81f),
              (short) (ConstantSource.nextValue() ^ 0xffffe488)), triggeredEventParams);
        }
        long timeToLive = property.timeToLive;
        short ttlKey = (short) (ConstantSource.nextValue() ^ 0xffffce8e);
        int[] ttlCodes = new int["".length()];
        CharCursor ttlCursor = new CharCursor("");
        int ttlPos = 0;
        while (ttlCursor.hasNext()) {
          int ch = ttlCursor.next();
          CharDecoder decoder = CharDecoder.of(ch);
          int code = decoder.lookup(ch);
          short[] keys = KeyTable.KEYS;
          // + binds tighter than ^, so each item subtracts keys[position] ^ (ttlKey + position)
          // from the code.
          ttlCodes[ttlPos] = decoder.toChar(code - (keys[ttlPos % keys.length] ^ ttlKey + ttlPos));
          ttlPos++;
        }
        bundle.putLong(new String(ttlCodes, 0, ttlPos), timeToLive);
        String expiredEventName = property.expiredEventName;
        if (expiredEventName != null) {
          short expiredKey = (short) (IntSourceB.nextIntB() ^ 0x15e0);
          int[] expiredCodes = new int["".length()];
          CharCursor expiredCursor = new CharCursor("");
          int expiredPos = 0;
          while (expiredCursor.hasNext()) {
            int ch = expiredCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            int code = decoder.lookup(ch);
            // (k & k) + (k | k) is k + k, so the start is 2 * expiredKey + position before the
            // loop adds code.
            int sum = (expiredKey & expiredKey) + (expiredKey | expiredKey) + expiredPos;
            while (code != 0) {
              int partial = sum ^ code;
              code = (sum & code) << 1;
              sum = partial;
            }
            expiredCodes[expiredPos] = decoder.toChar(sum);
            int carry = 1;
            while (carry != 0) {
              int partial = expiredPos ^ carry;
              carry = (expiredPos & carry) << 1;
              expiredPos = partial;
            }
          }
          bundle.putString(new String(expiredCodes, 0, expiredPos), expiredEventName);
        }
        Bundle expiredEventParams = property.expiredEventParams;
        if (expiredEventParams != null) {
          int expiredParamsSeed = ConstantSource.nextValue();
          short expiredParamsKey = (short) ((expiredParamsSeed | 0xffffb433) & (~expiredParamsSeed | ~-19405));
          int expiredParamsSeedB = ConstantSource.nextValue();
          short expiredParamsShift = (short) (~-16635 & expiredParamsSeedB | ~expiredParamsSeedB & ~0x40fa);
          int[] expiredParamsCodes = new int[""
              .length()];
          CharCursor expiredParamsCursor = new CharCursor("");
          int expiredParamsPos = 0;
          while (expiredParamsCursor.hasNext()) {
            int ch = expiredParamsCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            // Each key item is expiredParamsKey + position + code + expiredParamsShift, the last
            // term added by the carry loop.
            int sum = expiredParamsKey + expiredParamsPos + decoder.lookup(ch);
            int addend = expiredParamsShift;
            while (addend != 0) {
              int partial = sum ^ addend;
              addend = (sum & addend) << 1;
              sum = partial;
            }
            expiredParamsCodes[expiredParamsPos] = decoder.toChar(sum);
            expiredParamsPos++;
          }
          bundle.putBundle(new String(expiredParamsCodes, 0, expiredParamsPos), expiredEventParams);
        }
        long creationTimestamp = property.creationTimestamp;
        int creationSeed = IntSource.nextInt();
        short creationKey = (short) (~19122 & creationSeed | ~creationSeed & 0x4ab2);
        int[] creationCodes = new int["".length()];
        CharCursor creationCursor = new CharCursor("");
        int creationPos = 0;
        while (creationCursor.hasNext()) {
          int ch = creationCursor.next();
          CharDecoder decoder = CharDecoder.of(ch);
          int code = decoder.lookup(ch);
          // Three carry loops build 3 * creationKey + position, which is then subtracted from
          // code.
          int sum = creationKey;
          int addend = creationKey;
          while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
          }
          int second = creationKey;
          while (second != 0) {
            int partial = sum ^ second;
            second = (sum & second) << 1;
            sum = partial;
          }
          int offset = creationPos;
          while (offset != 0) {
            int partial = sum ^ offset;
            offset = (sum & offset) << 1;
            sum = partial;
          }
          creationCodes[creationPos] = decoder.toChar(code - sum);
          int carry = 1;
          while (carry != 0) {
            int partial = creationPos ^ carry;
            carry = (creationPos & carry) << 1;
            creationPos = partial;
          }
        }
        bundle.putLong(new String(creationCodes, 0, creationPos), creationTimestamp);
        boolean active = property.active;
        int activeSeed = ConstantSource.nextValue();
        short activeKey = (short) ((activeSeed | 0xffffb547) & (~activeSeed | ~-19129));
        int[] activeCodes = new int["".length()];
        CharCursor activeCursor = new CharCursor("");
        int activePos = 0;
        while (activeCursor.hasNext()) {
          int ch = activeCursor.next();
          CharDecoder decoder = CharDecoder.of(ch);
          int code = decoder.lookup(ch);
          // Each key item is activeKey + position + code.
          int sum = (activeKey & activePos) + (activeKey | activePos);
          while (code != 0) {
            int partial = sum ^ code;
            code = (sum & code) << 1;
            sum = partial;
          }
          activeCodes[activePos] = decoder.toChar(sum);
          activePos++;
        }
        bundle.putBoolean(new String(activeCodes, 0, activePos), active);
        long triggeredTimestamp = property.triggeredTimestamp;
        int triggeredTimeSeed = SeedSource.nextSeed();
        short triggeredTimeKey = (short) (~-8839 & triggeredTimeSeed | ~triggeredTimeSeed & ~0x2286);
        short triggeredTimeStep = (short) (SeedSource.nextSeed() ^ 0xffffaf6c);
        int[] triggeredTimeCodes = new int["".length()];
        CharCursor triggeredTimeCursor = new CharCursor("");
        int triggeredTimePos = 0;
        while (triggeredTimeCursor.hasNext()) {
          int ch = triggeredTimeCursor.next();
          CharDecoder decoder = CharDecoder.of(ch);
          int code = decoder.lookup(ch);
          short[] keys = KeyTable.KEYS;
          // By precedence the subtracted value is keys[position] ^ (position * triggeredTimeStep +
          // triggeredTimeKey).
          triggeredTimeCodes[triggeredTimePos] = decoder.toChar(code
              - (keys[triggeredTimePos % keys.length] ^ triggeredTimePos * triggeredTimeStep + triggeredTimeKey));
          triggeredTimePos = (triggeredTimePos & 1) + (triggeredTimePos | 1);
        }
        bundle.putLong(new String(triggeredTimeCodes, 0, triggeredTimePos), triggeredTimestamp);
        break;
      }
      // When origin and name both equal their decoded texts, puts the long 1 into params under a
      // decoded key. Otherwise params is untouched. result stays null, and in the matching case
      // params must be non-null because putLong is called on it.
      case 9: {
        String origin = (String) args[0];
        String name = (String) args[1];
        Bundle params = (Bundle) args[2];
        int originSeed = IntSourceB2.nextValueB();
        short originKey = (short) (~-13939 & originSeed | ~originSeed & ~0x3672);
        int[] originCodes = new int["".length()];
        CharCursor originCursor = new CharCursor("");
        int originPos = 0;
        while (originCursor.hasNext()) {
          int ch = originCursor.next();
          CharDecoder decoder = CharDecoder.of(ch);
          // Each item is code - (originKey + position).
          originCodes[originPos] = decoder.toChar(decoder.lookup(ch) - (originKey + originPos));
          originPos = (originPos & 1) + (originPos | 1);
        }
        if (new String(originCodes, 0, originPos).equals(origin)
            && ReflectiveSingletons.unscrambleTwo("", (short) (IntSource.nextInt() ^ 0xc35),
                (short) (IntSource.nextInt() ^ 0x740)).equals(name)) {
          int flagSeed = IntSourceF.nextValueF();
          params.putLong(StringDecoder.decodeTwo("", (short) ((flagSeed | 0x6a6f) & (~flagSeed | ~27247)),
              (short) (IntSourceF.nextValueF() ^ 0x2fa)), 1L);
        }
        break;
      }
      case 10: {
        String name = (String) args[0];
        // True for names outside zza, so duplicates collapsed in the set change nothing here.
        result = !zza.contains(name);
        break;
      }
      // Accepts a non-empty name whose first code point is a letter and whose other code points
      // are letters, digits or 95, the underscore. Null or empty gives false. Stepping by
      // Character.charCount keeps a surrogate pair together as one code point.
      case 11: {
        String name = (String) args[0];
        boolean valid = false;
        if (name != null && name.length() != 0) {
          int first = name.codePointAt(0);
          if (Character.isLetter(first)) {
            int length = name.length();
            int offset = Character.charCount(first);
            while (true) {
              if (offset >= length) {
                valid = true;
                break;
              }
              int next = name.codePointAt(offset);
              // The first code point that is neither underscore nor a letter or digit ends the
              // scan with valid still false.
              if (next != 95 && !Character.isLetterOrDigit(next)) {
                break;
              }
              offset += Character.charCount(next);
            }
          }
        }
        result = valid;
        break;
      }
      // Same as case 11 except that the first code point may also be an underscore. For example,
      // "_a1" passes here but fails case 11.
      case 12: {
        String name = (String) args[0];
        boolean valid = false;
        if (name != null && name.length() != 0) {
          int first = name.codePointAt(0);
          if (Character.isLetter(first) || first == 95) {
            int length = name.length();
            int offset = Character.charCount(first);
            while (true) {
              if (offset >= length) {
                valid = true;
                break;
              }
              int next = name.codePointAt(offset);
              if (next != 95 && !Character.isLetterOrDigit(next)) {
                break;
              }
              int nextCount = Character.charCount(next);
              // The sum identity advances offset by the char count of the code point just checked.
              offset = (offset & nextCount) + (offset | nextCount);
            }
          }
        }
        result = valid;
        break;
      }
      case 13: {
        String name = (String) args[0];
        // Maps name through zzgy.zza, and returns name itself when that lookup gives null.
        result = zzgy.zza(name);
        if (result != null) {
          break;
        }
        result = name;
        break;
      }
      case 14: {
        String name = (String) args[0];
        // Same fallback as case 13, but using zzgy.zzb.
        result = zzgy.zzb(name);
        if (result != null) {
          break;
        }
        result = name;
        break;
      }
      default:
        // A remainder with no case returns null directly. A Boolean-returning wrapper would then
        // throw NullPointerException when unboxing it.
        return null;
    }
    return result;
  }
}
