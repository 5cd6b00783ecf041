/*
 * Supplies the schema lifecycle for WorkDatabase_Impl. It creates and drops tables by running SQL
 * on a DatabaseHandle, passes the handle to the database's registered DatabaseCallback objects on
 * create, destructive migration and open, and checks seven tables on disk against an expected
 * layout. The lifecycle overrides and invoke all forward to the private dispatch method, whose
 * switch picks a case from a selector reduced modulo a runtime value and hands unmatched codes to
 * SchemaDelegate.invoke. Each SQL statement and each table, column, index and type name is built
 * at runtime, either by an inline per-character loop or by a static helper given one or two short
 * keys.
 */
package androidx.work.impl;

import app.ui.DatabaseCallback;
import app.ui.ReflectiveSingletons;
import app.ui.ConstantSource;
import app.ui.ObfuscationUtil;
import app.ui.SeedSource;
import app.ui.StringDecoder;
import app.ui.SchemaInfo;
import app.ui.SignatureChecker;
import app.ui.DatabaseHandle;
import app.ui.Constants;
import app.ui.IntSourceB;
import app.ui.ReflectHelper;
import app.ui.CryptoUtils;
import app.ui.IntSource;
import app.ui.CharDecoder;
import app.ui.FtsHelper;
import app.ui.IntSourceB2;
import app.ui.CharCursor;
import app.ui.ValidationResult;
import app.ui.KeyTable;
import app.ui.StreamCodec;
import app.ui.ColumnInfo;
import app.ui.SchemaDelegate;
import app.ui.ForeignKeySpec;
import app.ui.IndexSpec;
import app.ui.NativeLoader;
import app.ui.IntSourceF;
import app.ui.RandomSource;
import app.ui.ArchiveUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Binds one SchemaDelegate to one WorkDatabase_Impl and keeps no other state, so each callback
 * works only through the handle it receives and the owning database.
 */
public class WorkDatabaseCallback extends SchemaDelegate {

    /**
     * Final, so the delegate stays tied to the same database for its whole life; dispatch passes
     * it to WorkDatabase_Impl's static access$ methods to reach the callback list and to hand over
     * an opened handle.
     */
    public final WorkDatabase_Impl workDatabase;

    /**
     * The int goes unchanged to the SchemaDelegate constructor and is never read back here; the
     * database reference is stored for the callback cases in dispatch.
     */
    public WorkDatabaseCallback(WorkDatabase_Impl workDatabase_Impl, int i) {
        super(i);
        this.workDatabase = workDatabase_Impl;
    }

    // Routes every delegate callback through one switch keyed by a computed code;
    // the SQL text is decoded character by character at runtime.
    private Object dispatch(int i, Object... objArr) {
        // Java's % keeps the sign of the dividend, so a negative i yields a zero or negative code
        // that only default can take, and a divisor that evaluates to zero throws
        // ArithmeticException. Because the divisor is 0x119c49ba XORed with Constants.nextInt() on
        // each call, which case a given selector reaches depends on what that method returns, not
        // on the selector alone.
        int code = i % (0x119c49ba ^ Constants.nextInt());
        switch (code) {
            // Runs fifteen statements on one handle in sequence. Each statement's text is finished
            // immediately before its execSQL call, so if any execSQL throws, the later texts are
            // never built and their statements never run; the order of the blocks below is the
            // order the statements reach the database.
            case 1: {
                // The first argument must be a DatabaseHandle: an empty argument array throws
                // ArrayIndexOutOfBoundsException and a different type throws ClassCastException,
                // both before any SQL runs.
                DatabaseHandle databaseHandle = (DatabaseHandle) objArr[0];
                int seed1 = IntSourceF.nextInt();
                // (s | c) & (~s | ~c) equals s XOR c, since the left part keeps bits set in either
                // value and the right part drops bits set in both; with s = 6 and c = 3 it gives 7
                // & ~2 = 5 = 6 ^ 3. The short cast keeps only the low 16 bits, so key1 is the low
                // half of seed1 XOR 0x5472.
                short key1 = (short) ((seed1 | 0x5472) & (~seed1 | ~21618));
                // The output buffer gets one slot per source char, and each loop pass writes
                // exactly one slot and then advances the count by one, so the count can never pass
                // the buffer length and new String copies exactly the slots that were written.
                int[] codePoints1 = new int["".length()];
                CharCursor charCursor1 = new CharCursor("");
                int count1 = 0;
                // Each pass takes one code point, lets CharDecoder.of choose a decoder for it,
                // turns it into a number with decode, subtracts key1 XOR the current position, and
                // turns the result back into a code point with encode. Because the position is
                // mixed into the shift, equal source chars at different positions come out
                // differently.
                while (charCursor1.hasNext()) {
                    int codePoint = charCursor1.nextChar();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    codePoints1[count1] = decoder.encode(decoder.decode(codePoint) - (key1 ^ count1));
                    // (c & 1) + (c | 1) equals c + 1, because (a & b) + (a | b) is always a + b:
                    // for c = 4 it is 0 + 5 = 5, and for c = 5 it is 1 + 5 = 6.
                    count1 = (count1 & 1) + (count1 | 1);
                }
                databaseHandle.execSQL(new String(codePoints1, 0, count1));
                // seed2 is read before the call so the first key uses the earlier
                // Constants.nextInt() result; Java evaluates the argument list left to right, so
                // the second key takes the next result.
                int seed2 = Constants.nextInt();
                databaseHandle.execSQL(StringDecoder.unmask("",
                        (short) ((seed2 | 0x1801) & (~seed2 | ~6145)), (short) (Constants.nextInt() ^ 0x490)));
                // This helper takes a single key, here the low 16 bits of ConstantSource.nextInt()
                // XORed with a constant; the statement text comes back ready for execSQL.
                databaseHandle.execSQL(ReflectiveSingletons.decode("",
                        (short) (ConstantSource.nextInt() ^ 0xffff97fa)));
                int seed4 = IntSourceF.nextInt();
                // Same XOR-by-identity form as key1, with its own seed source and constant.
                short key4 = (short) ((seed4 | 0x1c52) & (~seed4 | ~7250));
                int[] codePoints4 = new int["".length()];
                CharCursor charCursor4 = new CharCursor("");
                int count4 = 0;
                while (charCursor4.hasNext()) {
                    int codePoint = charCursor4.nextChar();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    int value = decoder.decode(codePoint);
                    // sum starts at 2 * key4 and the inner loop adds the position without using +:
                    // XOR gives the sum without carries, AND shifted left gives the carries,
                    // repeated until no carry remains. With sum = 5 and carry = 3 the pairs go
                    // 6/2, 4/4, 0/8, 8/0, ending at 8 = 5 + 3.
                    int sum = key4 + key4;
                    int carry = count4;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Each char therefore loses 2 * key4 plus its position; for key4 = 3 at
                    // position 2 the value drops by 8.
                    codePoints4[count4] = decoder.encode(value - sum);
                    // The same carry loop with an addend of 1 advances count4 by one: from 3 it
                    // goes 2 with carry 2, then 0 with carry 4, then 4 with no carry left.
                    int step = 1;
                    while (step != 0) {
                        int next = count4 ^ step;
                        step = (count4 & step) << 1;
                        count4 = next;
                    }
                }
                databaseHandle.execSQL(new String(codePoints4, 0, count4));
                int seed5 = SeedSource.nextInt();
                // This helper receives two keys, the first from seed5 and the second from a later
                // SeedSource.nextInt() call XORed with another constant.
                databaseHandle.execSQL(ArchiveUtils.unmask("",
                        (short) ((seed5 | 0xfffff101) & (~seed5 | ~-3839)), (short) (SeedSource.nextInt() ^ 0xffffd94b)));
                int seed6 = IntSource.nextInt();
                databaseHandle.execSQL(SignatureChecker.unmask("",
                        (short) ((seed6 | 0x1cea) & (~seed6 | ~7402)), (short) (IntSource.nextInt() ^ 0x7715)));
                int seed7 = IntSourceF.nextInt();
                // ~c & s | ~s & c keeps bits set in exactly one of s and c, so key7 is again the
                // low 16 bits of seed7 XOR a constant.
                short key7 = (short) (~1035 & seed7 | ~seed7 & 0x40b);
                int[] codePoints7 = new int["".length()];
                CharCursor charCursor7 = new CharCursor("");
                int count7 = 0;
                while (charCursor7.hasNext()) {
                    int codePoint = charCursor7.nextChar();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    int value = decoder.decode(codePoint);
                    // KeyTable.keys is a shared static table indexed by position modulo its
                    // length, so the mask repeats once the text is longer than the table; an empty
                    // table would make % throw ArithmeticException.
                    short[] keys = KeyTable.keys;
                    short mask = keys[count7 % keys.length];
                    int sum = key7;
                    int carry = count7;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Subtracts mask XOR (key7 + position); at position 0 with key7 = 10 and mask
                    // = 3 the shift is 3 ^ 10 = 9.
                    codePoints7[count7] = decoder.encode(value - (mask ^ sum));
                    count7 = (count7 & 1) + (count7 | 1);
                }
                databaseHandle.execSQL(new String(codePoints7, 0, count7));
                short key8 = (short) (RandomSource.nextInt() ^ 0xffffbcc0);
                int[] codePoints8 = new int["".length()];
                CharCursor charCursor8 = new CharCursor("");
                int count8 = 0;
                while (charCursor8.hasNext()) {
                    int codePoint = charCursor8.nextChar();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    int value = decoder.decode(codePoint);
                    // Unlike the previous loops this one adds: the first carry loop doubles key8,
                    // the second adds the position, and the total is added to the char value, so
                    // each char gains 2 * key8 plus its position.
                    int sum = key8;
                    int carry = key8;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int offset = count8;
                    while (offset != 0) {
                        int partial = sum ^ offset;
                        offset = (sum & offset) << 1;
                        sum = partial;
                    }
                    codePoints8[count8] = decoder.encode(sum + value);
                    int step = 1;
                    while (step != 0) {
                        int next = count8 ^ step;
                        step = (count8 & step) << 1;
                        count8 = next;
                    }
                }
                databaseHandle.execSQL(new String(codePoints8, 0, count8));
                int seed9 = IntSourceF.nextInt();
                // key9 and salt9 come from two separate IntSourceF.nextInt() calls, each XORed
                // with its own constant.
                short key9 = (short) ((seed9 | 0x5f5a) & (~seed9 | ~24410));
                int saltSeed9 = IntSourceF.nextInt();
                short salt9 = (short) (~27089 & saltSeed9 | ~saltSeed9 & 0x69d1);
                int[] codePoints9 = new int["".length()];
                CharCursor charCursor9 = new CharCursor("");
                int count9 = 0;
                while (charCursor9.hasNext()) {
                    int codePoint = charCursor9.nextChar();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    int value = decoder.decode(codePoint);
                    // (a & b) + (a | b) is a + b, so each char becomes value + key9 + position +
                    // salt9; with key9 = 2, salt9 = 1, position 3 and value 100 the result is 106.
                    int shifted = (key9 & count9) + (key9 | count9);
                    int sum = (shifted & value) + (shifted | value);
                    codePoints9[count9] = decoder.encode((sum & salt9) + (sum | salt9));
                    count9 = (count9 & 1) + (count9 | 1);
                }
                databaseHandle.execSQL(new String(codePoints9, 0, count9));
                int seed10 = IntSource.nextInt();
                short key10 = (short) (~8014 & seed10 | ~seed10 & 0x1f4e);
                int[] codePoints10 = new int["".length()];
                CharCursor charCursor10 = new CharCursor("");
                int count10 = 0;
                while (charCursor10.hasNext()) {
                    int codePoint = charCursor10.nextChar();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    int value = decoder.decode(codePoint);
                    // a & a and a | a are both a, so doubled is 2 * key10 and tripled is 3 *
                    // key10; each char then loses 3 * key10 plus its position, for example 17 when
                    // key10 = 5 at position 2.
                    int doubled = (key10 & key10) + (key10 | key10);
                    int tripled = (doubled & key10) + (doubled | key10);
                    codePoints10[count10] = decoder.encode(value - ((tripled & count10) + (tripled | count10)));
                    count10++;
                }
                databaseHandle.execSQL(new String(codePoints10, 0, count10));
                int seed11 = IntSourceB.nextInt();
                short key11 = (short) ((seed11 | 0x1362) & (~seed11 | ~4962));
                int[] codePoints11 = new int["".length()];
                CharCursor charCursor11 = new CharCursor("");
                int count11 = 0;
                while (charCursor11.hasNext()) {
                    int codePoint = charCursor11.nextChar();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    int value = decoder.decode(codePoint);
                    // key11 plus the position is added to each value through the (a & b) + (a | b)
                    // identity.
                    int shifted = key11 + count11;
                    codePoints11[count11] = decoder.encode((shifted & value) + (shifted | value));
                    count11++;
                }
                databaseHandle.execSQL(new String(codePoints11, 0, count11));
                // key12 is taken before seed12, so the two Constants.nextInt() results are
                // consumed in a fixed order: the first becomes the first key and the second
                // becomes the second.
                short key12 = (short) (Constants.nextInt() ^ 0x469f);
                int seed12 = Constants.nextInt();
                databaseHandle.execSQL(ReflectHelper.unmask("",
                        key12, (short) (~26672 & seed12 | ~seed12 & 0x6830)));
                short key13 = (short) (SeedSource.nextInt() ^ 0xffffffe1);
                int[] codePoints13 = new int["".length()];
                CharCursor charCursor13 = new CharCursor("");
                int count13 = 0;
                while (charCursor13.hasNext()) {
                    int codePoint = charCursor13.nextChar();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    int value = decoder.decode(codePoint);
                    // Each char loses key13 plus its position, the addition done by the carry
                    // loop.
                    int sum = key13;
                    int carry = count13;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codePoints13[count13] = decoder.encode(value - sum);
                    count13 = (count13 & 1) + (count13 | 1);
                }
                databaseHandle.execSQL(new String(codePoints13, 0, count13));
                int seed14 = Constants.nextInt();
                short key14 = (short) ((seed14 | 0x1075) & (~seed14 | ~4213));
                short salt14 = (short) (Constants.nextInt() ^ 0x2c4a);
                int[] codePoints14 = new int["".length()];
                CharCursor charCursor14 = new CharCursor("");
                int count14 = 0;
                while (charCursor14.hasNext()) {
                    int codePoint = charCursor14.nextChar();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    int value = decoder.decode(codePoint);
                    // Here the char value itself serves as the carry, so the loop adds value to
                    // key14 + position; salt14 is then subtracted, giving value + key14 + position
                    // - salt14.
                    int sum = key14 + count14;
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    codePoints14[count14] = decoder.encode(sum - salt14);
                    count14++;
                }
                databaseHandle.execSQL(new String(codePoints14, 0, count14));
                int seed15 = ConstantSource.nextInt();
                // With ~-2373 equal to 0x944, the expression is s & 0x944 | ~s & ~0x944, which
                // keeps bits where s agrees with 0x944, i.e. s XOR ~0x944; it is still a XOR of
                // the seed with a fixed value.
                short key15 = (short) (~-2373 & seed15 | ~seed15 & ~0x944);
                int saltSeed15 = ConstantSource.nextInt();
                short salt15 = (short) ((saltSeed15 | 0xfffff3f7) & (~saltSeed15 | ~-3081));
                int[] codePoints15 = new int["".length()];
                CharCursor charCursor15 = new CharCursor("");
                int count15 = 0;
                while (charCursor15.hasNext()) {
                    int codePoint = charCursor15.nextChar();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    int value = decoder.decode(codePoint);
                    int sum = key15;
                    int carry = count15;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // The result is value - (key15 + position) + salt15, with the final addition
                    // done by the (a & b) + (a | b) identity.
                    int difference = value - sum;
                    codePoints15[count15] = decoder.encode((difference & salt15) + (difference | salt15));
                    int step = 1;
                    while (step != 0) {
                        int next = count15 ^ step;
                        step = (count15 & step) << 1;
                        count15 = next;
                    }
                }
                databaseHandle.execSQL(new String(codePoints15, 0, count15));
                // Ends case 1; dispatch then returns null to the caller.
                break;
            }
            // Runs seven statements built the same ways as in case 1, then calls
            // onDestructiveMigration on each registered callback with the same handle. The
            // callbacks therefore run only after all seven statements have completed; an exception
            // from any execSQL skips both the remaining statements and the callbacks.
            case 2: {
                DatabaseHandle databaseHandle2 = (DatabaseHandle) objArr[0];
                databaseHandle2.execSQL(ObfuscationUtil.decode("",
                        (short) (RandomSource.nextInt() ^ 0xffffa248)));
                databaseHandle2.execSQL(CryptoUtils.unmask("",
                        (short) (IntSourceB2.nextInt() ^ 0xfffffaa4), (short) (IntSourceB2.nextInt() ^ 0xffffc02a)));
                int seed3 = RandomSource.nextInt();
                databaseHandle2.execSQL(NativeLoader.decode("",
                        (short) ((seed3 | 0xfffff9ec) & (~seed3 | ~-1556))));
                int seed4 = IntSourceB.nextInt();
                short key4 = (short) ((seed4 | 0x7328) & (~seed4 | ~29480));
                int[] codePoints4 = new int["".length()];
                CharCursor charCursor4 = new CharCursor("");
                int count4 = 0;
                while (charCursor4.hasNext()) {
                    int codePoint = charCursor4.nextChar();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    // (k | c) & (~k | ~c) is k XOR c, so each char loses key4 XOR its position.
                    codePoints4[count4] = decoder.encode(decoder.decode(codePoint) - ((key4 | count4) & (~key4 | ~count4)));
                    count4++;
                }
                databaseHandle2.execSQL(new String(codePoints4, 0, count4));
                int seed5 = IntSourceF.nextInt();
                short key5 = (short) (~8697 & seed5 | ~seed5 & 0x21f9);
                int saltSeed5 = IntSourceF.nextInt();
                short salt5 = (short) (~31741 & saltSeed5 | ~saltSeed5 & 0x7bfd);
                int[] codePoints5 = new int["".length()];
                CharCursor charCursor5 = new CharCursor("");
                int count5 = 0;
                while (charCursor5.hasNext()) {
                    int codePoint = charCursor5.nextChar();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    int value = decoder.decode(codePoint);
                    short[] keys = KeyTable.keys;
                    short mask = keys[count5 % keys.length];
                    // sum starts at 2 * key5 and the carry loop adds position * salt5, an int
                    // product that wraps on overflow; mask XOR that sum is then added to the char
                    // value. At position 0 the product is 0, so only the mask and 2 * key5 shift
                    // the first char.
                    int sum = (key5 & key5) + (key5 | key5);
                    int carry = count5 * salt5;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codePoints5[count5] = decoder.encode((mask ^ sum) + value);
                    count5 = (count5 & 1) + (count5 | 1);
                }
                databaseHandle2.execSQL(new String(codePoints5, 0, count5));
                int seed6 = IntSourceF.nextInt();
                databaseHandle2.execSQL(ReflectiveSingletons.decode("",
                        (short) ((seed6 | 0x2efd) & (~seed6 | ~12029))));
                int seed7 = SeedSource.nextInt();
                databaseHandle2.execSQL(KeyTable.unmask("",
                        (short) ((seed7 | 0xffffdf46) & (~seed7 | ~-8378))));
                // The null check uses access$000, the size comes from access$100 and is read once
                // before iterating, and each element is fetched by index from access$200 and cast
                // to DatabaseCallback, so an element of another type throws ClassCastException and
                // stops the remaining calls.
                if (WorkDatabase_Impl.access$000(this.workDatabase) != null) {
                    int size = WorkDatabase_Impl.access$100(this.workDatabase).size();
                    // (i & 1) + (i | 1) is i + 1, so callbacks are visited at positions 0 through
                    // size - 1 in list order; a size of 0 runs none.
                    for (int index = 0; index < size; index = (index & 1) + (index | 1)) {
                        ((DatabaseCallback) WorkDatabase_Impl.access$200(this.workDatabase).get(index)).onDestructiveMigration(databaseHandle2);
                    }
                }
                break;
            }
            // Runs no SQL: it only forwards the handle to each registered callback's onCreate in
            // list order, under the same null guard and single size read as case 2.
            case 3: {
                DatabaseHandle databaseHandle3 = (DatabaseHandle) objArr[0];
                if (WorkDatabase_Impl.access$300(this.workDatabase) != null) {
                    int size = WorkDatabase_Impl.access$400(this.workDatabase).size();
                    for (int index = 0; index < size; index = (index & 1) + (index | 1)) {
                        ((DatabaseCallback) WorkDatabase_Impl.access$500(this.workDatabase).get(index)).onCreate(databaseHandle3);
                    }
                }
                break;
            }
            // The order here is fixed: the handle is first passed to access$602, then one
            // statement runs, then access$700 receives the handle, and only after that are the
            // callbacks' onOpen methods called. Callbacks therefore see the handle after both
            // database steps, and are skipped if the statement throws.
            case 4: {
                DatabaseHandle databaseHandle4 = (DatabaseHandle) objArr[0];
                WorkDatabase_Impl.access$602(this.workDatabase, databaseHandle4);
                int seed1 = Constants.nextInt();
                // key1 and salt1 are each the low 16 bits of a Constants.nextInt() result XORed
                // with its own constant.
                short key1 = (short) (~660 & seed1 | ~seed1 & 0x294);
                int saltSeed1 = Constants.nextInt();
                short salt1 = (short) (~7736 & saltSeed1 | ~saltSeed1 & 0x1e38);
                int[] codePoints1 = new int["".length()];
                CharCursor charCursor1 = new CharCursor("");
                int count1 = 0;
                while (charCursor1.hasNext()) {
                    int codePoint = charCursor1.nextChar();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    // * binds tighter than ^, so the shift is (position * salt1) XOR key1; at
                    // position 0 it is key1 alone, at position 2 it is (2 * salt1) XOR key1.
                    codePoints1[count1] = decoder.encode(decoder.decode(codePoint) - (count1 * salt1 ^ key1));
                    count1 = (count1 & 1) + (count1 | 1);
                }
                databaseHandle4.execSQL(new String(codePoints1, 0, count1));
                WorkDatabase_Impl.access$700(this.workDatabase, databaseHandle4);
                if (WorkDatabase_Impl.access$800(this.workDatabase) != null) {
                    int size = WorkDatabase_Impl.access$900(this.workDatabase).size();
                    for (int index = 0; index < size; index = (index & 1) + (index | 1)) {
                        ((DatabaseCallback) WorkDatabase_Impl.access$1000(this.workDatabase).get(index)).onOpen(databaseHandle4);
                    }
                }
                break;
            }
            // Does no work beyond the cast, which still requires objArr[0] to be a DatabaseHandle
            // and throws otherwise; the case then returns null.
            case 5: {
                DatabaseHandle databaseHandle5 = (DatabaseHandle) objArr[0];
                break;
            }
            // Leaves trigger removal entirely to FtsHelper.dropFtsSyncTriggers; no SQL text is
            // built in this case.
            case 6:
                DatabaseHandle databaseHandle6 = (DatabaseHandle) objArr[0];
                FtsHelper.dropFtsSyncTriggers(databaseHandle6);
                break;
            // Any code other than 1 through 6, including zero and negatives, goes to
            // SchemaDelegate.invoke together with the original arguments; note that the reduced
            // code is passed, not the original i, and its result is returned unchanged while every
            // matched case returns null.
            default:
                return super.invoke(code, objArr);
        }
        return null;
    }

    /**
     * Checks seven tables in a fixed order. For each it builds the expected columns, foreign keys
     * and indices, wraps them with a table name in a SchemaInfo, reads the live SchemaInfo through
     * SchemaInfo.read and compares the two with equals. The first mismatch returns
     * ValidationResult(false, message), where message is a table-specific prefix, the expected
     * layout, the shared separator and the found layout; later tables are then never read.
     */
    @Override
    public ValidationResult onValidateSchema(DatabaseHandle databaseHandle) {
        // First table: two columns, two foreign keys and two indices; the map keys are the column
        // names used by the comparison.
        HashMap<String, ColumnInfo> columns = new HashMap<>(2);
        short key1 = (short) (SeedSource.nextInt() ^ 0xffffac1c);
        int seed1 = SeedSource.nextInt();
        // The ColumnInfo's own name and the key it is stored under come from separate
        // computations; only the map key, firstKeyColumn, is reused by other tables.
        String columnName1 = SignatureChecker.unmask("", key1, (short) (~-28526 & seed1 | ~seed1 & ~0x6f6d));
        int seed2 = ConstantSource.nextInt();
        String columnType2 = StreamCodec.decode("", (short) ((seed2 | 0xffffd43a) & (~seed2 | ~-11206)));
        // The fourth argument is 1 for the first column here and 2 for the second; across the
        // method each table's first column passes 1 and every other column passes 2 or 0.
        ColumnInfo column1 = new ColumnInfo(columnName1, columnType2, true, 1, null, 1);
        short key3 = (short) (ConstantSource.nextInt() ^ 0xffffd420);
        int[] codePoints3 = new int["".length()];
        CharCursor charCursor3 = new CharCursor("");
        int count3 = 0;
        while (charCursor3.hasNext()) {
            int codePoint = charCursor3.nextChar();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint);
            // doubled is 2 * key3, so each char gains 2 * key3 plus its position, both additions
            // done by the (a & b) + (a | b) identity.
            int doubled = key3 + key3;
            int shifted = (doubled & count3) + (doubled | count3);
            codePoints3[count3] = decoder.encode((shifted & value) + (shifted | value));
            count3++;
        }
        // firstKeyColumn is reused as this table's first foreign-key and index column, as a column
        // key and foreign-key column in tables three to six, and as the index column in tables
        // three and five, so changing how it is built changes all of these at once.
        String firstKeyColumn = new String(codePoints3, 0, count3);
        columns.put(firstKeyColumn, column1);
        int seed4 = SeedSource.nextInt();
        short key4 = (short) (~-32265 & seed4 | ~seed4 & ~0x7e08);
        int saltSeed4 = SeedSource.nextInt();
        short salt4 = (short) (~-7715 & saltSeed4 | ~saltSeed4 & ~0x1e22);
        int[] codePoints4 = new int["".length()];
        CharCursor charCursor4 = new CharCursor("");
        int count4 = 0;
        while (charCursor4.hasNext()) {
            int codePoint = charCursor4.nextChar();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint);
            // The char value acts as the carry, so the loop yields value + key4 + position; salt4
            // is then added, and the count advances via the (c & 1) + (c | 1) increment.
            int sum = key4 + count4;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codePoints4[count4] = decoder.encode(sum + salt4);
            count4 = (count4 & 1) + (count4 | 1);
        }
        String columnName4 = new String(codePoints4, 0, count4);
        int seed5 = ConstantSource.nextInt();
        String columnType5 = KeyTable.unscramble("", (short) (~-14389 & seed5 | ~seed5 & ~0x3834));
        // column2 passes 2 as its fourth argument, matching the second slot in this table.
        ColumnInfo column2 = new ColumnInfo(columnName4, columnType5, true, 2, null, 1);
        int seed6 = SeedSource.nextInt();
        short key6 = (short) ((seed6 | 0xffffd76f) & (~seed6 | ~-10385));
        int[] codePoints6 = new int["".length()];
        CharCursor charCursor6 = new CharCursor("");
        int count6 = 0;
        while (charCursor6.hasNext()) {
            int codePoint = charCursor6.nextChar();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint);
            int shifted = key6 + count6;
            codePoints6[count6] = decoder.encode((shifted & value) + (shifted | value));
            count6++;
        }
        // secondKeyColumn is the key of this table's second column and the only column of its
        // second foreign key and second index.
        String secondKeyColumn = new String(codePoints6, 0, count6);
        columns.put(secondKeyColumn, column2);
        HashSet<ForeignKeySpec> foreignKeys = new HashSet<>(2);
        // Arrays.asList over a one-element array gives a fixed-size list, so each foreign key here
        // names exactly one local column and one referenced column.
        List foreignKeyColumns1 = Arrays.asList(new String[]{firstKeyColumn});
        String[] referencedArray = new String[1];
        short key7 = (short) (IntSourceB2.nextInt() ^ 0xffffb505);
        int seed7 = IntSourceB2.nextInt();
        // referencedColumn is built once and shared: it is the referenced column of every foreign
        // key in the method and the map key of the second table's first column.
        String referencedColumn = ReflectHelper.unmask("", key7, (short) (~-21916 & seed7 | ~seed7 & ~0x559b));
        referencedArray[0] = referencedColumn;
        List referencedColumns1 = Arrays.asList(referencedArray);
        int seed8 = ConstantSource.nextInt();
        String referenceTable8 = KeyTable.decode("", (short) ((seed8 | 0xffffd184) & (~seed8 | ~-11900)));
        int seed9 = IntSource.nextInt();
        String onDelete9 = ReflectiveSingletons.unmask("", (short) (~22505 & seed9 | ~seed9 & 0x57e9),
                (short) (IntSource.nextInt() ^ 0x6b10));
        int seed10 = SeedSource.nextInt();
        short key10 = (short) ((seed10 | 0xffff8103) & (~seed10 | ~-32509));
        short salt10 = (short) (SeedSource.nextInt() ^ 0xffffaacc);
        int[] codePoints10 = new int["".length()];
        CharCursor charCursor10 = new CharCursor("");
        int count10 = 0;
        while (charCursor10.hasNext()) {
            int codePoint = charCursor10.nextChar();
            CharDecoder decoder = CharDecoder.of(codePoint);
            // Each char becomes value - (key10 + position) + salt10, the two additions done
            // through the (a & b) + (a | b) identity.
            int difference = decoder.decode(codePoint) - ((key10 & count10) + (key10 | count10));
            codePoints10[count10] = decoder.encode((difference & salt10) + (difference | salt10));
            int step = 1;
            while (step != 0) {
                int next = count10 ^ step;
                step = (count10 & step) << 1;
                count10 = next;
            }
        }
        String onUpdate10 = new String(codePoints10, 0, count10);
        // Arguments go in this order: three strings, the local column list, the referenced column
        // list. HashSet membership uses ForeignKeySpec's equals and hashCode, so two equal specs
        // would collapse into a single entry.
        foreignKeys.add(new ForeignKeySpec(referenceTable8, onDelete9, onUpdate10, foreignKeyColumns1, referencedColumns1));
        List foreignKeyColumns2 = Arrays.asList(new String[]{secondKeyColumn});
        List referencedColumns2 = Arrays.asList(new String[]{referencedColumn});
        int seed11 = Constants.nextInt();
        short key11 = (short) (~3692 & seed11 | ~seed11 & 0xe6c);
        int[] codePoints11 = new int["".length()];
        CharCursor charCursor11 = new CharCursor("");
        int count11 = 0;
        while (charCursor11.hasNext()) {
            int codePoint = charCursor11.nextChar();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint);
            int sum = key11;
            int carry = key11;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // sum is 2 * key11, so shifted is 3 * key11 + position; with key11 = 4 at position 1
            // the value gains 13.
            int shifted = (sum & key11) + (sum | key11) + count11;
            codePoints11[count11] = decoder.encode((shifted & value) + (shifted | value));
            int step = 1;
            while (step != 0) {
                int next = count11 ^ step;
                step = (count11 & step) << 1;
                count11 = next;
            }
        }
        String referenceTable11 = new String(codePoints11, 0, count11);
        int seed12 = Constants.nextInt();
        int saltSeed12 = Constants.nextInt();
        String onDelete12 = CryptoUtils.unmask("", (short) (~23346 & seed12 | ~seed12 & 0x5b32),
                (short) ((saltSeed12 | 0x743) & (~saltSeed12 | ~1859)));
        int seed13 = IntSourceF.nextInt();
        String onUpdate13 = NativeLoader.decode("", (short) ((seed13 | 0x1308) & (~seed13 | ~4872)));
        foreignKeys.add(new ForeignKeySpec(referenceTable11, onDelete12, onUpdate13, foreignKeyColumns2, referencedColumns2));
        // Both indices of the first table pass false as their second argument and a one-column
        // list.
        HashSet<IndexSpec> indices = new HashSet<>(2);
        List indexColumns1 = Arrays.asList(new String[]{firstKeyColumn});
        short key14 = (short) (RandomSource.nextInt() ^ 0xffffba6a);
        int[] codePoints14 = new int["".length()];
        CharCursor charCursor14 = new CharCursor("");
        int count14 = 0;
        while (charCursor14.hasNext()) {
            int codePoint = charCursor14.nextChar();
            CharDecoder decoder = CharDecoder.of(codePoint);
            // ~c & k | ~k & c keeps bits set in exactly one operand, so each char loses position
            // XOR key14.
            codePoints14[count14] = decoder.encode(decoder.decode(codePoint) - (~count14 & key14 | ~key14 & count14));
            count14 = (count14 & 1) + (count14 | 1);
        }
        String indexName14 = new String(codePoints14, 0, count14);
        indices.add(new IndexSpec(indexName14, false, indexColumns1));
        List indexColumns2 = Arrays.asList(new String[]{secondKeyColumn});
        int seed15 = ConstantSource.nextInt();
        short key15 = (short) ((seed15 | 0xffffe48e) & (~seed15 | ~-7026));
        short salt15 = (short) (ConstantSource.nextInt() ^ 0xffffa31f);
        int[] codePoints15 = new int["".length()];
        CharCursor charCursor15 = new CharCursor("");
        int count15 = 0;
        while (charCursor15.hasNext()) {
            int codePoint = charCursor15.nextChar();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint);
            short[] keys = KeyTable.keys;
            short mask = keys[count15 % keys.length];
            int sum = key15;
            int carry = key15;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // sum starts at 2 * key15 and the second carry loop adds position * salt15; mixed is
            // mask XOR that sum, and the char value is then added with the value serving as the
            // carry.
            int scaled = count15 * salt15;
            while (scaled != 0) {
                int partial = sum ^ scaled;
                scaled = (sum & scaled) << 1;
                sum = partial;
            }
            int mixed = (mask | sum) & (~mask | ~sum);
            while (value != 0) {
                int partial = mixed ^ value;
                value = (mixed & value) << 1;
                mixed = partial;
            }
            codePoints15[count15] = decoder.encode(mixed);
            int step = 1;
            while (step != 0) {
                int next = count15 ^ step;
                step = (count15 & step) << 1;
                count15 = next;
            }
        }
        String indexName15 = new String(codePoints15, 0, count15);
        indices.add(new IndexSpec(indexName15, false, indexColumns2));
        int seed16 = IntSourceB2.nextInt();
        String tableName16 = ReflectiveSingletons.decode("", (short) (~-12842 & seed16 | ~seed16 & ~0x3229));
        SchemaInfo expected1 = new SchemaInfo(tableName16, columns, foreignKeys, indices);
        // The live layout is read under the same name given to the expected SchemaInfo, and only
        // the boolean from equals decides whether validation goes on.
        SchemaInfo existing1 = SchemaInfo.read(databaseHandle, tableName16);
        boolean matches = expected1.equals(existing1);
        int seed17 = ConstantSource.nextInt();
        // separator is built once, before the first comparison, and is placed between the expected
        // and found layouts in every failure message; it is computed even when all seven tables
        // match.
        String separator = KeyTable.unmask("", (short) ((seed17 | 0xffff887d) & (~seed17 | ~-30595)));
        if (!matches) {
            // Only the first table's message uses a StringBuilder; later tables use +
            // concatenation. Both forms turn expected and existing into text via their string
            // forms, and a null existing appears as the text null.
            StringBuilder builder = new StringBuilder();
            int seed18 = Constants.nextInt();
            short key18 = (short) (~15666 & seed18 | ~seed18 & 0x3d32);
            int saltSeed18 = Constants.nextInt();
            short salt18 = (short) ((saltSeed18 | 0x9d3) & (~saltSeed18 | ~2515));
            int[] codePoints18 = new int["".length()];
            CharCursor charCursor18 = new CharCursor("");
            int count18 = 0;
            while (charCursor18.hasNext()) {
                int codePoint = charCursor18.nextChar();
                CharDecoder decoder = CharDecoder.of(codePoint);
                int value = decoder.decode(codePoint);
                int scaled = count18 * salt18;
                // Subtracts (position * salt18) XOR key18 from each char, using the (a | b) & (~a
                // | ~b) XOR identity.
                codePoints18[count18] = decoder.encode(value - ((scaled | key18) & (~scaled | ~key18)));
                count18 = (count18 & 1) + (count18 | 1);
            }
            String message = builder.append(new String(codePoints18, 0, count18)).append(expected1).append(separator).append(existing1).toString();
            return new ValidationResult(false, message);
        }
        // Second table: twenty-five columns, matching the twenty-five put calls below, no foreign
        // keys and two indices. If two built keys ever came out equal, the later put would replace
        // the earlier column and the map would hold fewer entries than the layout expects.
        HashMap<String, ColumnInfo> columns2 = new HashMap<>(25);
        short key19 = (short) (IntSourceF.nextInt() ^ 0x7b92);
        int saltSeed19 = IntSourceF.nextInt();
        short salt19 = (short) ((saltSeed19 | 0x4af) & (~saltSeed19 | ~1199));
        int[] codePoints19 = new int["".length()];
        CharCursor charCursor19 = new CharCursor("");
        int count19 = 0;
        while (charCursor19.hasNext()) {
            int codePoint = charCursor19.nextChar();
            CharDecoder decoder = CharDecoder.of(codePoint);
            // Each char becomes value - (key19 + position) - salt19, evaluated left to right.
            codePoints19[count19] = decoder.encode(decoder.decode(codePoint) - (key19 + count19) - salt19);
            count19 = (count19 & 1) + (count19 | 1);
        }
        String columnName19 = new String(codePoints19, 0, count19);
        int seed20 = IntSourceB.nextInt();
        String columnType20 = StreamCodec.decode("", (short) ((seed20 | 0x85b) & (~seed20 | ~2139)));
        // Stored under referencedColumn, the name shared with the foreign keys, while ColumnInfo's
        // own name comes from columnName19.
        columns2.put(referencedColumn, new ColumnInfo(columnName19, columnType20, true, 1, null, 1));
        int seed21 = Constants.nextInt();
        String columnName21 = KeyTable.reveal("", (short) (~16463 & seed21 | ~seed21 & 0x404f));
        int seed22 = IntSourceF.nextInt();
        short key22 = (short) (~23837 & seed22 | ~seed22 & 0x5d1d);
        short salt22 = (short) (IntSourceF.nextInt() ^ 0x61e2);
        int[] codePoints22 = new int["".length()];
        CharCursor charCursor22 = new CharCursor("");
        int count22 = 0;
        while (charCursor22.hasNext()) {
            int codePoint = charCursor22.nextChar();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint);
            int sum = key22;
            int carry = count22;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // total is value + key22 + position, and the carry loop then adds salt22.
            int total = sum + value;
            int extra = salt22;
            while (extra != 0) {
                int partial = total ^ extra;
                extra = (total & extra) << 1;
                total = partial;
            }
            codePoints22[count22] = decoder.encode(total);
            count22++;
        }
        String columnType22 = new String(codePoints22, 0, count22);
        ColumnInfo column3 = new ColumnInfo(columnName21, columnType22, true, 0, null, 1);
        short key23 = (short) (RandomSource.nextInt() ^ 0xffff9a68);
        int[] codePoints23 = new int["".length()];
        CharCursor charCursor23 = new CharCursor("");
        int count23 = 0;
        while (charCursor23.hasNext()) {
            int codePoint = charCursor23.nextChar();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint);
            // doubled and tripled are 2 * key23 and 3 * key23, so each char loses 3 * key23 plus
            // its position.
            int doubled = (key23 & key23) + (key23 | key23);
            int tripled = (doubled & key23) + (doubled | key23);
            codePoints23[count23] = decoder.encode(value - ((tripled & count23) + (tripled | count23)));
            count23++;
        }
        columns2.put(new String(codePoints23, 0, count23), column3);
        int seed24 = IntSource.nextInt();
        String columnName24 = KeyTable.decipher("", (short) ((seed24 | 0x2cb9) & (~seed24 | ~11449)));
        int seed25 = IntSourceF.nextInt();
        short key25 = (short) ((seed25 | 0x4f48) & (~seed25 | ~20296));
        int saltSeed25 = IntSourceF.nextInt();
        short salt25 = (short) ((saltSeed25 | 0x5f93) & (~saltSeed25 | ~24467));
        int[] codePoints25 = new int["".length()];
        CharCursor charCursor25 = new CharCursor("");
        int count25 = 0;
        while (charCursor25.hasNext()) {
            int codePoint = charCursor25.nextChar();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint);
            short[] keys = KeyTable.keys;
            short mask = keys[count25 % keys.length];
            // scaled is position * salt25 plus key25, added by the carry loop; each char then
            // loses mask XOR scaled.
            int scaled = count25 * salt25;
            int carry = key25;
            while (carry != 0) {
                int partial = scaled ^ carry;
                carry = (scaled & carry) << 1;
                scaled = partial;
            }
            codePoints25[count25] = decoder.encode(value - (~scaled & mask | ~mask & scaled));
            count25++;
        }
        String columnType25 = new String(codePoints25, 0, count25);
        ColumnInfo column4 = new ColumnInfo(columnName24, columnType25, true, 0, null, 1);
        int seed26 = IntSourceB2.nextInt();
        short key26 = (short) (~-10671 & seed26 | ~seed26 & ~0x29ae);
        int[] codePoints26 = new int["".length()];
        CharCursor charCursor26 = new CharCursor("");
        int count26 = 0;
        while (charCursor26.hasNext()) {
            int codePoint = charCursor26.nextChar();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint);
            // Each char loses key26 plus its position.
            int sum = key26;
            int carry = count26;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codePoints26[count26] = decoder.encode(value - sum);
            count26++;
        }
        columns2.put(new String(codePoints26, 0, count26), column4);
        short key27 = (short) (ConstantSource.nextInt() ^ 0xffffcfa1);
        int seed27 = ConstantSource.nextInt();
        String columnName27 = ReflectiveSingletons.unmask("", key27, (short) (~-3987 & seed27 | ~seed27 & ~0xf92));
        int seed28 = ConstantSource.nextInt();
        String columnType28 = StringDecoder.unscramble("", (short) ((seed28 | 0xfffff657) & (~seed28 | ~-2473)),
                (short) (ConstantSource.nextInt() ^ 0xffffbfd1));
        // column5 passes false as its third argument; it is one of four columns in the method
        // built that way, alongside column19, column26 and column32.
        ColumnInfo column5 = new ColumnInfo(columnName27, columnType28, false, 0, null, 1);
        int seed29 = Constants.nextInt();
        short key29 = (short) (~27545 & seed29 | ~seed29 & 0x6b99);
        int[] codePoints29 = new int["".length()];
        CharCursor charCursor29 = new CharCursor("");
        int count29 = 0;
        while (charCursor29.hasNext()) {
            int codePoint = charCursor29.nextChar();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint);
            int sum = key29;
            int carry = key29;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // sum is 2 * key29, so total is 3 * key29, then the carry loop adds the position; that
            // total is added to the value.
            int total = (sum & key29) + (sum | key29);
            int offset = count29;
            while (offset != 0) {
                int partial = total ^ offset;
                offset = (total & offset) << 1;
                total = partial;
            }
            codePoints29[count29] = decoder.encode((total & value) + (total | value));
            int step = 1;
            while (step != 0) {
                int next = count29 ^ step;
                step = (count29 & step) << 1;
                count29 = next;
            }
        }
        columns2.put(new String(codePoints29, 0, count29), column5);
        int seed30 = IntSourceB2.nextInt();
        int saltSeed30 = IntSourceB2.nextInt();
        String columnName30 = CryptoUtils.unmask("", (short) ((seed30 | 0xffffa519) & (~seed30 | ~-23271)),
                (short) (~-24098 & saltSeed30 | ~saltSeed30 & ~0x5e21));
        int seed31 = IntSourceB2.nextInt();
        short key31 = (short) (~-24362 & seed31 | ~seed31 & ~0x5f29);
        int[] codePoints31 = new int["".length()];
        CharCursor charCursor31 = new CharCursor("");
        int count31 = 0;
        while (charCursor31.hasNext()) {
            int codePoint = charCursor31.nextChar();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint);
            // sum is key31 XOR position, and the carry loop adds the char value to it.
            int sum = key31 ^ count31;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codePoints31[count31] = decoder.encode(sum);
            count31++;
        }
        String columnType31 = new String(codePoints31, 0, count31);
        ColumnInfo column6 = new ColumnInfo(columnName30, columnType31, true, 0, null, 1);
        int seed32 = IntSourceB2.nextInt();
        // The map key comes from a separate StringDecoder.decode call, independent of
        // columnName30.
        columns2.put(StringDecoder.decode("", (short) (~-30530 & seed32 | ~seed32 & ~0x7741)), column6);
        int seed33 = IntSourceB2.nextInt();
        short key33 = (short) (~-18525 & seed33 | ~seed33 & ~0x485c);
        int saltSeed33 = IntSourceB2.nextInt();
        short salt33 = (short) ((saltSeed33 | 0xffffa5d2) & (~saltSeed33 | ~-23086));
        int[] codePoints33 = new int["".length()];
        CharCursor charCursor33 = new CharCursor("");
        int count33 = 0;
        while (charCursor33.hasNext()) {
            int codePoint = charCursor33.nextChar();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint);
            short[] keys = KeyTable.keys;
            short mask = keys[count33 % keys.length];
            int sum = key33;
            int carry = key33;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int scaled = count33 * salt33;
            // + binds tighter than ^, so mixed is mask XOR (2 * key33 + position * salt33), not
            // the XOR followed by an addition; mixed is then added to the value.
            int mixed = mask ^ (sum & scaled) + (sum | scaled);
            codePoints33[count33] = decoder.encode((mixed & value) + (mixed | value));
            count33++;
        }
        String columnName33 = new String(codePoints33, 0, count33);
        int seed34 = Constants.nextInt();
        short key34 = (short) (~31870 & seed34 | ~seed34 & 0x7c7e);
        int[] codePoints34 = new int["".length()];
        CharCursor charCursor34 = new CharCursor("");
        int count34 = 0;
        while (charCursor34.hasNext()) {
            int codePoint = charCursor34.nextChar();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint);
            short[] keys = KeyTable.keys;
            short mask = keys[count34 % keys.length];
            int sum = key34;
            int carry = key34;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int offset = count34;
            while (offset != 0) {
                int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            // mixed is mask XOR (2 * key34 + position), and the char value is added through the
            // carry loop.
            int mixed = mask ^ sum;
            while (value != 0) {
                int partial = mixed ^ value;
                value = (mixed & value) << 1;
                mixed = partial;
            }
            codePoints34[count34] = decoder.encode(mixed);
            count34 = (count34 & 1) + (count34 | 1);
        }
        String columnType34 = new String(codePoints34, 0, count34);
        ColumnInfo column7 = new ColumnInfo(columnName33, columnType34, true, 0, null, 1);
        int seed35 = IntSourceB.nextInt();
        short key35 = (short) ((seed35 | 0x31f) & (~seed35 | ~799));
        int[] codePoints35 = new int["".length()];
        CharCursor charCursor35 = new CharCursor("");
        int count35 = 0;
        while (charCursor35.hasNext()) {
            int codePoint = charCursor35.nextChar();
            CharDecoder decoder = CharDecoder.of(codePoint);
            // Each char loses 2 * key35 plus its position.
            codePoints35[count35] = decoder.encode(decoder.decode(codePoint) - (key35 + key35 + count35));
            count35 = (count35 & 1) + (count35 | 1);
        }
        columns2.put(new String(codePoints35, 0, count35), column7);
        int seed36 = ConstantSource.nextInt();
        short key36 = (short) (~-12470 & seed36 | ~seed36 & ~0x30b5);
        int saltSeed36 = ConstantSource.nextInt();
        short salt36 = (short) (~-18959 & saltSeed36 | ~saltSeed36 & ~0x4a0e);
        int[] codePoints36 = new int["".length()];
        CharCursor charCursor36 = new CharCursor("");
        int count36 = 0;
        while (charCursor36.hasNext()) {
            int codePoint = charCursor36.nextChar();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint);
            int scaled = count36 * salt36;
            // Each char loses (position * salt36) XOR key36.
            codePoints36[count36] = decoder.encode(value - ((scaled | key36) & (~scaled | ~key36)));
            int step = 1;
            while (step != 0) {
                int next = count36 ^ step;
                step = (count36 & step) << 1;
                count36 = next;
            }
        }
        String columnName36 = new String(codePoints36, 0, count36);
        short key37 = (short) (RandomSource.nextInt() ^ 0xffffcbc7);
        int seed37 = RandomSource.nextInt();
        String columnType37 = SignatureChecker.unmask("", key37, (short) (~-22512 & seed37 | ~seed37 & ~0x57ef));
        ColumnInfo column8 = new ColumnInfo(columnName36, columnType37, true, 0, null, 1);
        int seed38 = IntSourceF.nextInt();
        short key38 = (short) (~14586 & seed38 | ~seed38 & 0x38fa);
        int[] codePoints38 = new int["".length()];
        CharCursor charCursor38 = new CharCursor("");
        int count38 = 0;
        while (charCursor38.hasNext()) {
            int codePoint = charCursor38.nextChar();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint);
            short[] keys = KeyTable.keys;
            short mask = keys[count38 % keys.length];
            int shifted = key38 + count38;
            // ~s & m | ~m & s is s XOR m, so each char loses mask XOR (key38 + position).
            codePoints38[count38] = decoder.encode(value - (~shifted & mask | ~mask & shifted));
            count38 = (count38 & 1) + (count38 | 1);
        }
        columns2.put(new String(codePoints38, 0, count38), column8);
        int seed39 = IntSource.nextInt();
        String columnName39 = KeyTable.reveal("",
                (short) (~10867 & seed39 | ~seed39 & 0x2a73));
        short key40 = (short) (IntSourceF.nextInt() ^ 0x4e8c);
        short salt40 = (short) (IntSourceF.nextInt() ^ 0x1a7f);
        int[] codePoints40 = new int["".length()];
        CharCursor charCursor40 = new CharCursor("");
        int count40 = 0;
        while (charCursor40.hasNext()) {
            int codePoint = charCursor40.nextChar();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint);
            // total is value + key40 + position, and the carry loop then adds salt40.
            int shifted = key40 + count40;
            int total = (shifted & value) + (shifted | value);
            int extra = salt40;
            while (extra != 0) {
                int partial = total ^ extra;
                extra = (total & extra) << 1;
                total = partial;
            }
            codePoints40[count40] = decoder.encode(total);
            count40++;
        }
        String columnType40 = new String(codePoints40, 0, count40);
        ColumnInfo column9 = new ColumnInfo(columnName39, columnType40, true, 0, null, 1);
        int seed41 = RandomSource.nextInt();
        short key41 = (short) (~-911 & seed41 | ~seed41 & ~0x38e);
        int[] codePoints41 = new int["".length()];
        CharCursor charCursor41 = new CharCursor("");
        int count41 = 0;
        while (charCursor41.hasNext()) {
            int codePoint = charCursor41.nextChar();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint);
            int sum = key41;
            int carry = key41;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // sum is 2 * key41, so each char loses 3 * key41 plus its position.
            codePoints41[count41] = decoder.encode(value - (sum + key41 + count41));
            count41 = (count41 & 1) + (count41 | 1);
        }
        columns2.put(new String(codePoints41, 0, count41), column9);
        short key42 = (short) (IntSourceF.nextInt() ^ 0x6c7d);
        int[] codePoints42 = new int["".length()];
        CharCursor charCursor42 = new CharCursor("");
        int count42 = 0;
        while (charCursor42.hasNext()) {
            int codePoint = charCursor42.nextChar();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint);
            // Each char becomes key42 + position + value, with the value serving as the carry.
            int sum = key42 + count42;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codePoints42[count42] = decoder.encode(sum);
            int step = 1;
            while (step != 0) {
                int next = count42 ^ step;
                step = (count42 & step) << 1;
                count42 = next;
            }
        }
        String columnName42 = new String(codePoints42, 0, count42);
        int seed43 = SeedSource.nextInt();
        int saltSeed43 = SeedSource.nextInt();
        String columnType43 = ReflectHelper.unmask("", (short) ((seed43 | 0xffffe344) & (~seed43 | ~-7356)),
                (short) (~-27585 & saltSeed43 | ~saltSeed43 & ~0x6bc0));
        ColumnInfo column10 = new ColumnInfo(columnName42, columnType43, true, 0, null, 1);
        columns2.put(KeyTable.decode("",
                (short) (IntSourceB.nextInt() ^ 0x4c73)), column10);
        int seed44 = IntSourceB.nextInt();
        short key44 = (short) ((seed44 | 0x3fb) & (~seed44 | ~1019));
        short salt44 = (short) (IntSourceB.nextInt() ^ 0x5c32);
        int[] codePoints44 = new int["".length()];
        CharCursor charCursor44 = new CharCursor("");
        int count44 = 0;
        while (charCursor44.hasNext()) {
            int codePoint = charCursor44.nextChar();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint);
            int sum = key44;
            int carry = count44;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Evaluated left to right as (key44 + position + value) - salt44.
            codePoints44[count44] = decoder.encode(sum + value - salt44);
            count44++;
        }
        String columnName44 = new String(codePoints44, 0, count44);
        int seed45 = IntSourceB.nextInt();
        String columnType45 = StringDecoder.unscramble("", (short) (~17559 & seed45 | ~seed45 & 0x4497),
                (short) (IntSourceB.nextInt() ^ 0x5c6));
        ColumnInfo column11 = new ColumnInfo(columnName44, columnType45, true, 0, null, 1);
        columns2.put(ObfuscationUtil.decode("",
                (short) (IntSourceB.nextInt() ^ 0x4385)), column11);
        int seed46 = SeedSource.nextInt();
        String columnName46 = CryptoUtils.unmask("",
                (short) ((seed46 | 0xffff91ef) & (~seed46 | ~-28177)), (short) (SeedSource.nextInt() ^ 0xffffe556));
        short key47 = (short) (SeedSource.nextInt() ^ 0xffffc0ff);
        int[] codePoints47 = new int["".length()];
        CharCursor charCursor47 = new CharCursor("");
        int count47 = 0;
        while (charCursor47.hasNext()) {
            int codePoint = charCursor47.nextChar();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint);
            // Each char gains key47 XOR its position.
            int mixed = key47 ^ count47;
            codePoints47[count47] = decoder.encode((mixed & value) + (mixed | value));
            count47 = (count47 & 1) + (count47 | 1);
        }
        String columnType47 = new String(codePoints47, 0, count47);
        ColumnInfo column12 = new ColumnInfo(columnName46, columnType47, true, 0, null, 1);
        columns2.put(StringDecoder.decode("", (short) (IntSourceB2.nextInt() ^ 0xffffcf3b)), column12);
        int seed48 = SeedSource.nextInt();
        int saltSeed48 = SeedSource.nextInt();
        String columnName48 = StringDecoder.unmask("",
                (short) ((seed48 | 0xffffe9ea) & (~seed48 | ~-5654)), (short) (~-32317 & saltSeed48 | ~saltSeed48 & ~0x7e3c));
        int seed49 = RandomSource.nextInt();
        short key49 = (short) ((seed49 | 0xffff8e4f) & (~seed49 | ~-29105));
        int[] codePoints49 = new int["".length()];
        CharCursor charCursor49 = new CharCursor("");
        int count49 = 0;
        while (charCursor49.hasNext()) {
            int codePoint = charCursor49.nextChar();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint);
            short[] keys = KeyTable.keys;
            short mask = keys[count49 % keys.length];
            // doubled is 2 * key49 and shifted adds the position; mixed is mask XOR shifted, then
            // the value is added through the carry loop.
            int doubled = (key49 & key49) + (key49 | key49);
            int shifted = (doubled & count49) + (doubled | count49);
            int mixed = ~shifted & mask | ~mask & shifted;
            while (value != 0) {
                int partial = mixed ^ value;
                value = (mixed & value) << 1;
                mixed = partial;
            }
            codePoints49[count49] = decoder.encode(mixed);
            int step = 1;
            while (step != 0) {
                int next = count49 ^ step;
                step = (count49 & step) << 1;
                count49 = next;
            }
        }
        String columnType49 = new String(codePoints49, 0, count49);
        ColumnInfo column13 = new ColumnInfo(columnName48, columnType49, true, 0, null, 1);
        int seed50 = IntSourceB2.nextInt();
        columns2.put(KeyTable.unmask("", (short) ((seed50 | 0xffffc7e9) & (~seed50 | ~-14359))),
                column13);
        short key51 = (short) (Constants.nextInt() ^ 0x4a05);
        int saltSeed51 = Constants.nextInt();
        short salt51 = (short) (~29683 & saltSeed51 | ~saltSeed51 & 0x73f3);
        int[] codePoints51 = new int["".length()];
        CharCursor charCursor51 = new CharCursor("");
        int count51 = 0;
        while (charCursor51.hasNext()) {
            int codePoint = charCursor51.nextChar();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint);
            int scaled = count51 * salt51;
            // Each char loses key51 XOR (position * salt51).
            codePoints51[count51] = decoder.encode(value - (~key51 & scaled | ~scaled & key51));
            int step = 1;
            while (step != 0) {
                int next = count51 ^ step;
                step = (count51 & step) << 1;
                count51 = next;
            }
        }
        String columnName51 = new String(codePoints51, 0, count51);
        int seed52 = IntSourceB2.nextInt();
        short key52 = (short) (~-22138 & seed52 | ~seed52 & ~0x5679);
        short salt52 = (short) (IntSourceB2.nextInt() ^ 0xffffde82);
        int[] codePoints52 = new int["".length()];
        CharCursor charCursor52 = new CharCursor("");
        int count52 = 0;
        while (charCursor52.hasNext()) {
            int codePoint = charCursor52.nextChar();
            CharDecoder decoder = CharDecoder.of(codePoint);
            // Each char becomes value - (key52 + position) - salt52.
            codePoints52[count52] = decoder.encode(decoder.decode(codePoint) - (key52 + count52) - salt52);
            count52++;
        }
        String columnType52 = new String(codePoints52, 0, count52);
        ColumnInfo column14 = new ColumnInfo(columnName51, columnType52, true, 0, null, 1);
        // otherIndexedColumn is kept in a variable because the second index of this table names
        // it.
        String otherIndexedColumn = StreamCodec.decode("",
                (short) (RandomSource.nextInt() ^ 0xffffcc97));
        columns2.put(otherIndexedColumn, column14);
        String columnName53 = KeyTable.reveal("", (short) (IntSourceB2.nextInt() ^ 0xffffcfa8));
        int seed54 = RandomSource.nextInt();
        int saltSeed54 = RandomSource.nextInt();
        String columnType54 = ObfuscationUtil.unmask("", (short) ((seed54 | 0xffff8819) & (~seed54 | ~-30695)),
                (short) (~-18710 & saltSeed54 | ~saltSeed54 & ~0x4915));
        ColumnInfo column15 = new ColumnInfo(columnName53, columnType54, true, 0, null, 1);
        int seed55 = Constants.nextInt();
        columns2.put(KeyTable.unscramble("",
                (short) ((seed55 | 0x2219) & (~seed55 | ~8729))), column15);
        int seed56 = IntSource.nextInt();
        String columnName56 = KeyTable.decipher("",
                (short) (~29938 & seed56 | ~seed56 & 0x74f2));
        int seed57 = IntSourceB.nextInt();
        short key57 = (short) (~26255 & seed57 | ~seed57 & 0x668f);
        int saltSeed57 = IntSourceB.nextInt();
        short salt57 = (short) (~20266 & saltSeed57 | ~saltSeed57 & 0x4f2a);
        int[] codePoints57 = new int["".length()];
        CharCursor charCursor57 = new CharCursor("");
        int count57 = 0;
        while (charCursor57.hasNext()) {
            int codePoint = charCursor57.nextChar();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint);
            short[] keys = KeyTable.keys;
            short mask = keys[count57 % keys.length];
            int scaled = count57 * salt57;
            int carry = key57;
            while (carry != 0) {
                int partial = scaled ^ carry;
                carry = (scaled & carry) << 1;
                scaled = partial;
            }
            // scaled is position * salt57 plus key57, and each char loses mask XOR scaled.
            codePoints57[count57] = decoder.encode(value - (mask ^ scaled));
            count57 = (count57 & 1) + (count57 | 1);
        }
        String columnType57 = new String(codePoints57, 0, count57);
        ColumnInfo column16 = new ColumnInfo(columnName56, columnType57, true, 0, null, 1);
        int seed58 = IntSourceB.nextInt();
        // indexedColumn is kept because the first index of this table names it.
        String indexedColumn = KeyTable.decode("",
                (short) (~11681 & seed58 | ~seed58 & 0x2da1));
        columns2.put(indexedColumn, column16);
        int seed59 = IntSourceB.nextInt();
        String columnName59 = ReflectiveSingletons.unmask("", (short) (~12967 & seed59 | ~seed59 & 0x32a7),
                (short) (IntSourceB.nextInt() ^ 0x4f4b));
        int seed60 = IntSource.nextInt();
        short key60 = (short) (~8394 & seed60 | ~seed60 & 0x20ca);
        int saltSeed60 = IntSource.nextInt();
        short salt60 = (short) ((saltSeed60 | 0x2fcf) & (~saltSeed60 | ~12239));
        int[] codePoints60 = new int["".length()];
        CharCursor charCursor60 = new CharCursor("");
        int count60 = 0;
        while (charCursor60.hasNext()) {
            int codePoint = charCursor60.nextChar();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint);
            int sum = key60;
            int carry = count60;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each char becomes value - (key60 + position) + salt60.
            codePoints60[count60] = decoder.encode(value - sum + salt60);
            count60++;
        }
        String columnType60 = new String(codePoints60, 0, count60);
        ColumnInfo column17 = new ColumnInfo(columnName59, columnType60, true, 0, null, 1);
        short key61 = (short) (IntSourceB2.nextInt() ^ 0xffffd46b);
        int[] codePoints61 = new int["".length()];
        CharCursor charCursor61 = new CharCursor("");
        int count61 = 0;
        while (charCursor61.hasNext()) {
            int codePoint = charCursor61.nextChar();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint);
            int sum = key61;
            int carry = key61;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // sum is 2 * key61, so each char becomes 3 * key61 + position + value.
            codePoints61[count61] = decoder.encode(sum + key61 + count61 + value);
            count61++;
        }
        columns2.put(new String(codePoints61, 0, count61), column17);
        int seed62 = IntSourceB2.nextInt();
        short key62 = (short) (~-25259 & seed62 | ~seed62 & ~0x62aa);
        int saltSeed62 = IntSourceB2.nextInt();
        short salt62 = (short) (~-7556 & saltSeed62 | ~saltSeed62 & ~0x1d83);
        int[] codePoints62 = new int["".length()];
        CharCursor charCursor62 = new CharCursor("");
        int count62 = 0;
        while (charCursor62.hasNext()) {
            int codePoint = charCursor62.nextChar();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint);
            int scaled = count62 * salt62;
            // Each char gains key62 XOR (position * salt62).
            codePoints62[count62] = decoder.encode((~key62 & scaled | ~scaled & key62) + value);
            count62++;
        }
        String columnName62 = new String(codePoints62, 0, count62);
        int seed63 = IntSourceB.nextInt();
        String columnType63 = NativeLoader.decode("", (short) (~17075 & seed63 | ~seed63 & 0x42b3));
        ColumnInfo column18 = new ColumnInfo(columnName62, columnType63, true, 0, null, 1);
        columns2.put(StringDecoder.decode("",
                (short) (IntSource.nextInt() ^ 0x856)), column18);
        short key64 = (short) (Constants.nextInt() ^ 0x85a);
        int seed64 = Constants.nextInt();
        String columnName64 = StringDecoder.unmask("", key64,
                (short) (~10289 & seed64 | ~seed64 & 0x2831));
        int seed65 = SeedSource.nextInt();
        String columnType65 = ReflectiveSingletons.decode("", (short) ((seed65 | 0xffffe092) & (~seed65 | ~-8046)));
        ColumnInfo column19 = new ColumnInfo(columnName64, columnType65, false, 0, null, 1);
        int seed66 = ConstantSource.nextInt();
        short key66 = (short) ((seed66 | 0xfffff472) & (~seed66 | ~-2958));
        int[] codePoints66 = new int["".length()];
        CharCursor charCursor66 = new CharCursor("");
        int count66 = 0;
        while (charCursor66.hasNext()) {
            int codePoint = charCursor66.nextChar();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint);
            int sum = key66;
            int carry = key66;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // sum is 2 * key66, so each char loses 2 * key66 plus its position.
            codePoints66[count66] = decoder.encode(value - (sum + count66));
            count66 = (count66 & 1) + (count66 | 1);
        }
        columns2.put(new String(codePoints66, 0, count66), column19);
        int seed67 = ConstantSource.nextInt();
        short key67 = (short) (~-9928 & seed67 | ~seed67 & ~0x26c7);
        int saltSeed67 = ConstantSource.nextInt();
        short salt67 = (short) (~-29538 & saltSeed67 | ~saltSeed67 & ~0x7361);
        int[] codePoints67 = new int["".length()];
        CharCursor charCursor67 = new CharCursor("");
        int count67 = 0;
        while (charCursor67.hasNext()) {
            int codePoint = charCursor67.nextChar();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint);
            int scaled = count67 * salt67;
            // Each char loses key67 XOR (position * salt67), as in the column51 loop.
            codePoints67[count67] = decoder.encode(value - (~key67 & scaled | ~scaled & key67));
            count67++;
        }
        String columnName67 = new String(codePoints67, 0, count67);
        int seed68 = ConstantSource.nextInt();
        String columnType68 = SignatureChecker.unmask("",
                (short) ((seed68 | 0xffffbdc7) & (~seed68 | ~-16953)), (short) (ConstantSource.nextInt() ^ 0xffffbee3));
        ColumnInfo column20 = new ColumnInfo(columnName67, columnType68, true, 0, null, 1);
        int seed69 = ConstantSource.nextInt();
        short key69 = (short) (~-8818 & seed69 | ~seed69 & ~0x2271);
        int[] codePoints69 = new int["".length()];
        CharCursor charCursor69 = new CharCursor("");
        int count69 = 0;
        while (charCursor69.hasNext()) {
            int codePoint = charCursor69.nextChar();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint);
            short[] keys = KeyTable.keys;
            short mask = keys[count69 % keys.length];
            int sum = key69;
            int carry = count69;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each char loses mask XOR (key69 + position).
            codePoints69[count69] = decoder.encode(value - (mask ^ sum));
            count69 = (count69 & 1) + (count69 | 1);
        }
        columns2.put(new String(codePoints69, 0, count69), column20);
        String columnName70 = KeyTable.reveal("", (short) (IntSource.nextInt() ^ 0x72e1));
        int seed71 = RandomSource.nextInt();
        String columnType71 = ObfuscationUtil.unmask("", (short) ((seed71 | 0xffffce68) & (~seed71 | ~-12696)),
                (short) (RandomSource.nextInt() ^ 0xffffad91));
        ColumnInfo column21 = new ColumnInfo(columnName70, columnType71, true, 0, null, 1);
        columns2.put(KeyTable.unscramble("", (short) (IntSourceB2.nextInt() ^ 0xffffe18d)), column21);
        int seed72 = ConstantSource.nextInt();
        String columnName72 = KeyTable.decipher("",
                (short) ((seed72 | 0xffffb6a3) & (~seed72 | ~-18781)));
        int seed73 = SeedSource.nextInt();
        int saltSeed73 = SeedSource.nextInt();
        String columnType73 = ReflectHelper.unmask("", (short) ((seed73 | 0xffffe0b3) & (~seed73 | ~-8013)),
                (short) (~-18251 & saltSeed73 | ~saltSeed73 & ~0x474a));
        ColumnInfo column22 = new ColumnInfo(columnName72, columnType73, true, 0, null, 1);
        columns2.put(KeyTable.decode("",
                (short) (IntSourceB.nextInt() ^ 0x46e)), column22);
        short key74 = (short) (IntSourceB.nextInt() ^ 0x75bd);
        int seed74 = IntSourceB.nextInt();
        String columnName74 = ReflectiveSingletons.unmask("", key74,
                (short) ((seed74 | 0x5248) & (~seed74 | ~21064)));
        int seed75 = RandomSource.nextInt();
        int saltSeed75 = RandomSource.nextInt();
        String columnType75 = StringDecoder.unscramble("", (short) ((seed75 | 0xfffff290) & (~seed75 | ~-3440)),
                (short) ((saltSeed75 | 0xffffe15b) & (~saltSeed75 | ~-7845)));
        ColumnInfo column23 = new ColumnInfo(columnName74, columnType75, true, 0, null, 1);
        int seed76 = IntSourceB2.nextInt();
        columns2.put(ObfuscationUtil.decode("",
                (short) ((seed76 | 0xffffeff6) & (~seed76 | ~-4106))), column23);
        short key77 = (short) (RandomSource.nextInt() ^ 0xfffff60a);
        int seed77 = RandomSource.nextInt();
        String columnName77 = CryptoUtils.unmask("", key77,
                (short) ((seed77 | 0xffff872f) & (~seed77 | ~-30929)));
        int seed78 = IntSourceB.nextInt();
        String columnType78 = NativeLoader.decode("", (short) ((seed78 | 0x13b3) & (~seed78 | ~5043)));
        ColumnInfo column24 = new ColumnInfo(columnName77, columnType78, true, 0, null, 1);
        columns2.put(StringDecoder.decode("", (short) (IntSourceF.nextInt() ^ 0x21b6)), column24);
        int seed79 = IntSourceB.nextInt();
        int saltSeed79 = IntSourceB.nextInt();
        String columnName79 = StringDecoder.unmask("",
                (short) (~20308 & seed79 | ~seed79 & 0x4f54), (short) ((saltSeed79 | 0x36ab) & (~saltSeed79 | ~13995)));
        String columnType80 = ReflectiveSingletons.decode("", (short) (ConstantSource.nextInt() ^ 0xffffeb22));
        ColumnInfo column25 = new ColumnInfo(columnName79, columnType80, true, 0, null, 1);
        int seed81 = RandomSource.nextInt();
        columns2.put(KeyTable.unmask("",
                (short) (~-15076 & seed81 | ~seed81 & ~0x3ae3)), column25);
        int seed82 = ConstantSource.nextInt();
        int saltSeed82 = ConstantSource.nextInt();
        String columnName82 = ArchiveUtils.unmask("", (short) (~-3895 & seed82 | ~seed82 & ~0xf36),
                (short) ((saltSeed82 | 0xffffb94a) & (~saltSeed82 | ~-18102)));
        short key83 = (short) (IntSourceB.nextInt() ^ 0x1c11);
        int seed83 = IntSourceB.nextInt();
        String columnType83 = SignatureChecker.unmask("", key83, (short) ((seed83 | 0x5e44) & (~seed83 | ~24132)));
        ColumnInfo column26 = new ColumnInfo(columnName82, columnType83, false, 0, null, 1);
        int seed84 = Constants.nextInt();
        columns2.put(StreamCodec.decode("", (short) (~7039 & seed84 | ~seed84 & 0x1b7f)),
                column26);
        // The second table declares no foreign keys; the set starts empty with capacity 0 and is
        // compared as such.
        HashSet<ForeignKeySpec> foreignKeys2 = new HashSet<>(0);
        HashSet<IndexSpec> indices2 = new HashSet<>(2);
        List indexColumns3 = Arrays.asList(new String[]{indexedColumn});
        String indexName85 = KeyTable.reveal("",
                (short) (IntSource.nextInt() ^ 0x76fc));
        // The first index covers indexedColumn and the second otherIndexedColumn, both with false
        // as second argument.
        indices2.add(new IndexSpec(indexName85, false, indexColumns3));
        List indexColumns4 = Arrays.asList(new String[]{otherIndexedColumn});
        int seed86 = ConstantSource.nextInt();
        int saltSeed86 = ConstantSource.nextInt();
        String indexName86 = ObfuscationUtil.unmask("",
                (short) ((seed86 | 0xffff822a) & (~seed86 | ~-32214)), (short) (~-10859 & saltSeed86 | ~saltSeed86 & ~0x2a6a));
        indices2.add(new IndexSpec(indexName86, false, indexColumns4));
        String tableName87 = KeyTable.unscramble("",
                (short) (IntSourceB.nextInt() ^ 0x62b7));
        SchemaInfo expected2 = new SchemaInfo(tableName87, columns2, foreignKeys2, indices2);
        SchemaInfo existing2 = SchemaInfo.read(databaseHandle, tableName87);
        // On mismatch the message is a prefix, expected2, separator and existing2 joined by +, and
        // validation stops before the third table.
        if (!expected2.equals(existing2)) {
            String message = KeyTable.decipher("",
                    (short) (IntSource.nextInt() ^ 0x6236)) + expected2 + separator + existing2;
            return new ValidationResult(false, message);
        }
        // Third table: two columns, one foreign key from firstKeyColumn to referencedColumn and
        // one index on firstKeyColumn.
        HashMap<String, ColumnInfo> columns3 = new HashMap<>(2);
        int seed88 = SeedSource.nextInt();
        int saltSeed88 = SeedSource.nextInt();
        String columnName88 = ReflectHelper.unmask("", (short) ((seed88 | 0xffff9592) & (~seed88 | ~-27246)),
                (short) (~-7800 & saltSeed88 | ~saltSeed88 & ~0x1e77));
        int seed89 = IntSourceB2.nextInt();
        String columnType89 = KeyTable.decode("", (short) (~-24789 & seed89 | ~seed89 & ~0x60d4));
        ColumnInfo column27 = new ColumnInfo(columnName88, columnType89, true, 1, null, 1);
        int seed90 = RandomSource.nextInt();
        columns3.put(ReflectiveSingletons.unmask("", (short) ((seed90 | 0xffffd88b) & (~seed90 | ~-10101)),
                (short) (RandomSource.nextInt() ^ 0xffffdfe4)), column27);
        int seed91 = IntSource.nextInt();
        String columnName91 = StringDecoder.unscramble("",
                (short) ((seed91 | 0x28a8) & (~seed91 | ~10408)), (short) (IntSource.nextInt() ^ 0x6d81));
        String columnType92 = ObfuscationUtil.decode("", (short) (IntSourceB2.nextInt() ^ 0xfffff131));
        // firstKeyColumn keys the column with 2 as fourth argument in this table.
        columns3.put(firstKeyColumn, new ColumnInfo(columnName91, columnType92, true, 2, null, 1));
        HashSet<ForeignKeySpec> foreignKeys3 = new HashSet<>(1);
        List foreignKeyColumns3 = Arrays.asList(new String[]{firstKeyColumn});
        List referencedColumns3 = Arrays.asList(new String[]{referencedColumn});
        int seed93 = IntSourceB.nextInt();
        String referenceTable93 = CryptoUtils.unmask("", (short) ((seed93 | 0x1f48) & (~seed93 | ~8008)),
                (short) (IntSourceB.nextInt() ^ 0x182d));
        String onDelete94 = NativeLoader.decode("", (short) (ConstantSource.nextInt() ^ 0xffff8874));
        int seed95 = IntSourceF.nextInt();
        String onUpdate95 = StringDecoder.decode("", (short) ((seed95 | 0x4c5b) & (~seed95 | ~19547)));
        foreignKeys3.add(new ForeignKeySpec(referenceTable93, onDelete94, onUpdate95, foreignKeyColumns3, referencedColumns3));
        HashSet<IndexSpec> indices3 = new HashSet<>(1);
        List indexColumns5 = Arrays.asList(new String[]{firstKeyColumn});
        int seed96 = IntSourceB2.nextInt();
        int saltSeed96 = IntSourceB2.nextInt();
        String indexName96 = StringDecoder.unmask("",
                (short) (~-23315 & seed96 | ~seed96 & ~0x5b12), (short) ((saltSeed96 | 0xffffe71d) & (~saltSeed96 | ~-6371)));
        indices3.add(new IndexSpec(indexName96, false, indexColumns5));
        String tableName97 = ReflectiveSingletons.decode("", (short) (ConstantSource.nextInt() ^ 0xfffff3f2));
        SchemaInfo expected3 = new SchemaInfo(tableName97, columns3, foreignKeys3, indices3);
        SchemaInfo existing3 = SchemaInfo.read(databaseHandle, tableName97);
        if (!expected3.equals(existing3)) {
            int seed98 = IntSourceB.nextInt();
            String message = KeyTable.unmask("",
                    (short) ((seed98 | 0x6372) & (~seed98 | ~25458))) + expected3 + separator + existing3;
            return new ValidationResult(false, message);
        }
        // Fourth table: firstKeyColumn keys the first column, one foreign key from it to
        // referencedColumn, and an empty index set.
        HashMap<String, ColumnInfo> columns4 = new HashMap<>(2);
        int seed99 = IntSourceF.nextInt();
        int saltSeed99 = IntSourceF.nextInt();
        String columnName99 = ArchiveUtils.unmask("", (short) (~9772 & seed99 | ~seed99 & 0x262c),
                (short) (~7104 & saltSeed99 | ~saltSeed99 & 0x1bc0));
        short key100 = (short) (SeedSource.nextInt() ^ 0xffff8530);
        int seed100 = SeedSource.nextInt();
        String columnType100 = SignatureChecker.unmask("", key100, (short) ((seed100 | 0xfffff47f) & (~seed100 | ~-2945)));
        columns4.put(firstKeyColumn, new ColumnInfo(columnName99, columnType100, true, 1, null, 1));
        int seed101 = Constants.nextInt();
        String columnName101 = StreamCodec.decode("", (short) (~19778 & seed101 | ~seed101 & 0x4d42));
        int seed102 = IntSource.nextInt();
        String columnType102 = KeyTable.reveal("", (short) ((seed102 | 0x74f3) & (~seed102 | ~29939)));
        ColumnInfo column28 = new ColumnInfo(columnName101, columnType102, true, 0, null, 1);
        columns4.put(ObfuscationUtil.unmask("", (short) (RandomSource.nextInt() ^ 0xffffcaf6),
                (short) (RandomSource.nextInt() ^ 0xfffff687)), column28);
        HashSet<ForeignKeySpec> foreignKeys4 = new HashSet<>(1);
        List foreignKeyColumns4 = Arrays.asList(new String[]{firstKeyColumn});
        List referencedColumns4 = Arrays.asList(new String[]{referencedColumn});
        int seed103 = SeedSource.nextInt();
        String referenceTable103 = KeyTable.unscramble("", (short) (~-18198 & seed103 | ~seed103 & ~0x4715));
        int seed104 = RandomSource.nextInt();
        String onDelete104 = KeyTable.decipher("", (short) (~-19560 & seed104 | ~seed104 & ~0x4c67));
        int seed105 = IntSourceB2.nextInt();
        int saltSeed105 = IntSourceB2.nextInt();
        String onUpdate105 = ReflectHelper.unmask("", (short) (~-4035 & seed105 | ~seed105 & ~0xfc2),
                (short) (~-2484 & saltSeed105 | ~saltSeed105 & ~0x9b3));
        foreignKeys4.add(new ForeignKeySpec(referenceTable103, onDelete104, onUpdate105, foreignKeyColumns4, referencedColumns4));
        // No indices are declared for the fourth table; the set stays empty for the comparison.
        HashSet<IndexSpec> indices4 = new HashSet<>(0);
        int seed106 = Constants.nextInt();
        String tableName106 = KeyTable.decode("", (short) ((seed106 | 0x4e91) & (~seed106 | ~20113)));
        SchemaInfo expected4 = new SchemaInfo(tableName106, columns4, foreignKeys4, indices4);
        SchemaInfo existing4 = SchemaInfo.read(databaseHandle, tableName106);
        if (!expected4.equals(existing4)) {
            int seed107 = SeedSource.nextInt();
            int saltSeed107 = SeedSource.nextInt();
            String message = ReflectiveSingletons.unmask("",
                    (short) (~-9412 & seed107 | ~seed107 & ~0x24c3), (short) (~-13005 & saltSeed107 | ~saltSeed107 & ~0x32cc)) + expected4
                    + separator + existing4;
            return new ValidationResult(false, message);
        }
        // Fifth table: same shape as the third, with two columns, one foreign key and one index on
        // firstKeyColumn.
        HashMap<String, ColumnInfo> columns5 = new HashMap<>(2);
        short key108 = (short) (IntSourceF.nextInt() ^ 0x7ba3);
        int seed108 = IntSourceF.nextInt();
        String columnName108 = StringDecoder.unscramble("", key108, (short) ((seed108 | 0x62aa) & (~seed108 | ~25258)));
        int seed109 = Constants.nextInt();
        String columnType109 = ObfuscationUtil.decode("", (short) (~10478 & seed109 | ~seed109 & 0x28ee));
        ColumnInfo column29 = new ColumnInfo(columnName108, columnType109, true, 1, null, 1);
        int seed110 = SeedSource.nextInt();
        columns5.put(CryptoUtils.unmask("", (short) ((seed110 | 0xffffef5d) & (~seed110 | ~-4259)),
                (short) (SeedSource.nextInt() ^ 0xffffe660)), column29);
        String columnName111 = NativeLoader.decode("", (short) (SeedSource.nextInt() ^ 0xffff9fea));
        int seed112 = IntSourceF.nextInt();
        String columnType112 = StringDecoder.decode("", (short) ((seed112 | 0x1d32) & (~seed112 | ~7474)));
        columns5.put(firstKeyColumn, new ColumnInfo(columnName111, columnType112, true, 2, null, 1));
        HashSet<ForeignKeySpec> foreignKeys5 = new HashSet<>(1);
        List foreignKeyColumns5 = Arrays.asList(new String[]{firstKeyColumn});
        List referencedColumns5 = Arrays.asList(new String[]{referencedColumn});
        short key113 = (short) (IntSourceB.nextInt() ^ 0x1e9a);
        int seed113 = IntSourceB.nextInt();
        String referenceTable113 = StringDecoder.unmask("", key113, (short) ((seed113 | 0x4fdc) & (~seed113 | ~20444)));
        String onDelete114 = ReflectiveSingletons.decode("", (short) (IntSource.nextInt() ^ 0x4f4));
        int seed115 = ConstantSource.nextInt();
        String onUpdate115 = KeyTable.unmask("",
                (short) ((seed115 | 0xffffdf5f) & (~seed115 | ~-8353)));
        foreignKeys5.add(new ForeignKeySpec(referenceTable113, onDelete114, onUpdate115, foreignKeyColumns5, referencedColumns5));
        HashSet<IndexSpec> indices5 = new HashSet<>(1);
        List indexColumns6 = Arrays.asList(new String[]{firstKeyColumn});
        int seed116 = IntSourceB2.nextInt();
        String indexName116 = ArchiveUtils.unmask("",
                (short) (~-2159 & seed116 | ~seed116 & ~0x86e), (short) (IntSourceB2.nextInt() ^ 0xffffd6b5));
        indices5.add(new IndexSpec(indexName116, false, indexColumns6));
        int seed117 = IntSourceB.nextInt();
        String tableName117 = SignatureChecker.unmask("", (short) (~27591 & seed117 | ~seed117 & 0x6bc7),
                (short) (IntSourceB.nextInt() ^ 0x6c56));
        SchemaInfo expected5 = new SchemaInfo(tableName117, columns5, foreignKeys5, indices5);
        SchemaInfo existing5 = SchemaInfo.read(databaseHandle, tableName117);
        if (!expected5.equals(existing5)) {
            String message = StreamCodec.decode("",
                    (short) (IntSourceB2.nextInt() ^ 0xffffa4c6)) + expected5 + separator + existing5;
            return new ValidationResult(false, message);
        }
        // Sixth table: same shape as the fourth, with firstKeyColumn first, one foreign key and no
        // indices.
        HashMap<String, ColumnInfo> columns6 = new HashMap<>(2);
        int seed118 = IntSourceB.nextInt();
        String columnName118 = KeyTable.reveal("",
                (short) ((seed118 | 0x5ba9) & (~seed118 | ~23465)));
        int seed119 = IntSourceF.nextInt();
        int saltSeed119 = IntSourceF.nextInt();
        String columnType119 = ObfuscationUtil.unmask("", (short) (~487 & seed119 | ~seed119 & 0x1e7),
                (short) ((saltSeed119 | 0x5388) & (~saltSeed119 | ~21384)));
        columns6.put(firstKeyColumn, new ColumnInfo(columnName118, columnType119, true, 1, null, 1));
        String columnName120 = KeyTable.unscramble("", (short) (IntSourceF.nextInt() ^ 0x5fbd));
        String columnType121 = KeyTable.decipher("", (short) (IntSourceB2.nextInt() ^ 0xffff8dd0));
        ColumnInfo column30 = new ColumnInfo(columnName120, columnType121, true, 0, null, 1);
        int seed122 = IntSourceF.nextInt();
        int saltSeed122 = IntSourceF.nextInt();
        columns6.put(ReflectHelper.unmask("", (short) ((seed122 | 0x6418) & (~seed122 | ~25624)),
                (short) (~14742 & saltSeed122 | ~saltSeed122 & 0x3996)), column30);
        HashSet<ForeignKeySpec> foreignKeys6 = new HashSet<>(1);
        List foreignKeyColumns6 = Arrays.asList(new String[]{firstKeyColumn});
        List referencedColumns6 = Arrays.asList(new String[]{referencedColumn});
        int seed123 = RandomSource.nextInt();
        String referenceTable123 = KeyTable.decode("", (short) ((seed123 | 0xffffcbbd) & (~seed123 | ~-13379)));
        short key124 = (short) (IntSourceF.nextInt() ^ 0x2992);
        int seed124 = IntSourceF.nextInt();
        String onDelete124 = ReflectiveSingletons.unmask("", key124, (short) ((seed124 | 0x2f7f) & (~seed124 | ~12159)));
        short key125 = (short) (IntSourceB.nextInt() ^ 0x2883);
        int seed125 = IntSourceB.nextInt();
        String onUpdate125 = StringDecoder.unscramble("", key125,
                (short) (~3462 & seed125 | ~seed125 & 0xd86));
        foreignKeys6.add(new ForeignKeySpec(referenceTable123, onDelete124, onUpdate125, foreignKeyColumns6, referencedColumns6));
        HashSet<IndexSpec> indices6 = new HashSet<>(0);
        String tableName126 = ObfuscationUtil.decode("", (short) (ConstantSource.nextInt() ^ 0xffffba56));
        SchemaInfo expected6 = new SchemaInfo(tableName126, columns6, foreignKeys6, indices6);
        SchemaInfo existing6 = SchemaInfo.read(databaseHandle, tableName126);
        if (!expected6.equals(existing6)) {
            int seed127 = IntSource.nextInt();
            String message = CryptoUtils.unmask("",
                    (short) (~24501 & seed127 | ~seed127 & 0x5fb5), (short) (IntSource.nextInt() ^ 0x4340)) + expected6 + separator
                    + existing6;
            return new ValidationResult(false, message);
        }
        // Seventh table: two columns, the second built with false as third argument, and neither
        // foreign keys nor indices.
        HashMap<String, ColumnInfo> columns7 = new HashMap<>(2);
        int seed128 = ConstantSource.nextInt();
        String columnName128 = NativeLoader.decode("", (short) (~-18951 & seed128 | ~seed128 & ~0x4a06));
        String columnType129 = StringDecoder.decode("", (short) (IntSource.nextInt() ^ 0x6501));
        ColumnInfo column31 = new ColumnInfo(columnName128, columnType129, true, 1, null, 1);
        columns7.put(StringDecoder.unmask("", (short) (IntSourceB.nextInt() ^ 0x448f),
                (short) (IntSourceB.nextInt() ^ 0x6f8e)), column31);
        int seed130 = ConstantSource.nextInt();
        String columnName130 = ReflectiveSingletons.decode("", (short) ((seed130 | 0xffffe7ea) & (~seed130 | ~-6166)));
        int seed131 = IntSourceB2.nextInt();
        String columnType131 = KeyTable.unmask("", (short) (~-30888 & seed131 | ~seed131 & ~0x78a7));
        ColumnInfo column32 = new ColumnInfo(columnName130, columnType131, false, 0, null, 1);
        int seed132 = ConstantSource.nextInt();
        columns7.put(ArchiveUtils.unmask("", (short) (~-13446 & seed132 | ~seed132 & ~0x3485),
                (short) (ConstantSource.nextInt() ^ 0xffffc19c)), column32);
        HashSet<ForeignKeySpec> foreignKeys7 = new HashSet<>(0);
        HashSet<IndexSpec> indices7 = new HashSet<>(0);
        int seed133 = IntSourceF.nextInt();
        String tableName133 = SignatureChecker.unmask("", (short) ((seed133 | 0x598) & (~seed133 | ~1432)),
                (short) (IntSourceF.nextInt() ^ 0x4ba3));
        SchemaInfo expected7 = new SchemaInfo(tableName133, columns7, foreignKeys7, indices7);
        int seed134 = RandomSource.nextInt();
        SchemaInfo existing7 = SchemaInfo.read(databaseHandle,
                StreamCodec.decode("", (short) ((seed134 | 0xffffea22) & (~seed134 | ~-5598))));
        // A mismatch here returns the last possible failure; a match falls through to the success
        // result.
        if (!expected7.equals(existing7)) {
            int seed135 = IntSource.nextInt();
            String message = KeyTable.reveal("",
                    (short) ((seed135 | 0x53f2) & (~seed135 | ~21490))) + expected7 + separator + existing7;
            return new ValidationResult(false, message);
        }
        // Reached only when all seven tables compare equal, so the message is null.
        return new ValidationResult(true, null);
    }

    @Override
    public void createAllTables(DatabaseHandle databaseHandle) {
        // Passes a fixed selector to dispatch; which case runs depends on the divisor computed
        // there at call time, and the returned object is ignored.
        dispatch(177162, databaseHandle);
    }

    @Override
    public void dropAllTables(DatabaseHandle databaseHandle) {
        // Forwards the handle with its own fixed selector; the reduced code, not the selector
        // itself, picks the case.
        dispatch(358645, databaseHandle);
    }

    @Override
    public void onCreate(DatabaseHandle databaseHandle) {
        // Forwards the handle to dispatch and discards the result; any exception from the chosen
        // case reaches the caller.
        dispatch(319757, databaseHandle);
    }

    @Override
    public void onOpen(DatabaseHandle databaseHandle) {
        // Forwards the handle with another fixed selector; case order and effects are whatever the
        // reduced code selects.
        dispatch(276548, databaseHandle);
    }

    @Override
    public void onPostMigrate(DatabaseHandle databaseHandle) {
        // Forwards the handle to dispatch; a code outside the handled cases is passed on to
        // SchemaDelegate.invoke.
        dispatch(332722, databaseHandle);
    }

    @Override
    public void onPreMigrate(DatabaseHandle databaseHandle) {
        // Forwards the handle with its own selector and ignores what dispatch returns.
        dispatch(241982, databaseHandle);
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        // Exposes dispatch for arbitrary selectors and arguments; it returns null for a matched
        // case and the superclass result for any other code.
        return dispatch(i, objArr);
    }
}
