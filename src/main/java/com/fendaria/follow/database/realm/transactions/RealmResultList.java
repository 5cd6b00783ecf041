/*
 * Gives the app read and write access to sharer records and their CGM readings kept in Realm
 * databases obtained from an EncryptedRealmProvider. The data methods that take arguments first
 * pass each one to Preconditions2.requireArgument. Reads then open a fresh Realm through
 * openRealm, query SharerRealm, and map the managed rows through RealmMapper before the Realm is
 * closed. Writes hand a transaction object carrying the arguments to
 * RealmTransactions.transaction, and any Throwable from that Realm work reaches the caller as a
 * WrappedException. The constructor starts a dedicated HandlerThread: close posts a
 * CloseRealmRunnable to it before ending it, and the static closeRealm detaches listeners from,
 * closes and clears the public realm field.
 */
package com.fendaria.follow.database.realm.transactions;

import android.os.Handler;
import android.os.HandlerThread;

import app.ui.ReflectiveSingletons;
import app.ui.ConstantSource;
import app.ui.ObfuscationUtil;
import kotlin.collections.EmptyList;
import app.ui.SeedSource;
import app.ui.StringDecoder;
import kotlin.io.CloseableKt;
import app.ui.SignatureChecker;
import app.ui.ThreadPools;
import app.ui.SortOrder;
import app.ui.ShareInvite;
import app.ui.RealmMapper;
import app.ui.Preconditions2;
import app.ui.SharerAlertSettings;
import app.ui.Constants;
import app.ui.IntSourceB;
import app.ui.Analytics;
import app.ui.CategoryItem;
import app.ui.TimedValue;
import app.ui.CryptoUtils;
import app.ui.IntSource;
import app.ui.TripleHolder;
import app.ui.CharDecoder;
import app.ui.IntSourceB2;
import app.ui.CharCursor;
import app.ui.KeyTable;
import app.ui.StreamCodec;
import app.ui.ChartConfig;
import kotlin.collections.CollectionsKt;
import app.ui.WrappedException;
import app.ui.NativeLoader;
import app.ui.IntSourceF;
import app.ui.RandomSource;

import com.fendaria.follow.database.realm.CgmReadingRealm;
import com.fendaria.follow.database.realm.SharerRealm;
import com.fendaria.follow.database.realm.EncryptedRealmProvider;
import com.fendaria.follow.database.realm.RealmRows;
import com.fendaria.follow.database.realm.RealmTransactions;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * Implements Closeable for the handler thread and the realm field; the Realms that the query
 * methods open are closed inside those methods, not by close.
 */
public final class RealmResultList implements Analytics, Closeable {

    // Fields

    public Realm realm;
    /**
     * Source of every Realm this class opens; openRealm asks it for a new one on each call.
     */
    public final EncryptedRealmProvider provider;
    /**
     * Started in the constructor and stopped by close through quitSafely.
     */
    public final HandlerThread thread;
    /**
     * Bound to the looper of thread, so runnables posted here run on that thread, one at a time,
     * in the order they were posted.
     */
    public final Handler handler;

    // Constructor

    public RealmResultList(EncryptedRealmProvider provider, ThreadPools pools) {
        super();

        // decode the message for the null check
        int seed = IntSource.next();
        // Writing (~c & x) | (~x & c) gives x XOR c, so base holds the low 16 bits of seed XOR the
        // constant; base and step key the character loop below.
        short base = (short) (~24502 & seed | ~seed & 0x5fb6);
        int seed2 = IntSource.next();
        // (x | c) & (~x | ~c) is also x XOR c. Bits set in both operands make the second factor 0,
        // and bits clear in both make the first factor 0.
        short step = (short) ((seed2 | 0x22b1) & (~seed2 | ~8881));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        // Builds the message text for the provider check: each code point from the cursor is
        // turned into a number by its CharDecoder, reduced by a key that depends on its position,
        // and encoded back.
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint);
            short[] keys = KeyTable.KEYS;
            // Keys repeat with a period of KEYS.length, so position 0 and position KEYS.length use
            // the same entry.
            short key = keys[count % keys.length];
            int shift = count * step;
            int carry = base;
            // Adds base to count * step without using +: XOR gives the sum bits, AND shifted left
            // gives the carry, and the loop stops when no carry is left. For 5 + 3: sum 6 carry 2,
            // then 4 carry 4, then 0 carry 8, then 8 carry 0, so shift ends as 8.
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // (key | shift) & (~key | ~shift) is key XOR shift, so each value is reduced by key ^
            // (count * step + base).
            chars[count] = decoder.encode(value - ((key | shift) & (~key | ~shift)));
            count++;
        }
        // provider goes to Preconditions2.requireArgument, with the built text as its message,
        // before it is stored; every later Realm access goes through it via openRealm.
        Preconditions2.requireArgument(provider, new String(chars, 0, count));
        // pools gets the same check, with its message taken from KeyTable.decode under a
        // seed-derived key.
        Preconditions2.requireArgument(pools, KeyTable.decode("", (short) (ConstantSource.nextVal() ^ 0xffffded9)));

        this.provider = provider;

        int seed3 = IntSource.next();
        short first = (short) ((seed3 | 0x71ab) & (~seed3 | ~29099));
        int seed4 = IntSource.next();
        // The thread name comes from ReflectiveSingletons.decodeRange, keyed by first and by a
        // second seed XORed with a constant.
        HandlerThread handlerThread = new HandlerThread(ReflectiveSingletons.decodeRange("", first,
                (short) ((seed4 | 0x3204) & (~seed4 | ~12804))));
        // start must come before getLooper. HandlerThread.getLooper returns null for a thread that
        // is not alive, and once the thread has started it waits until the looper exists.
        handlerThread.start();
        this.thread = handlerThread;
        this.handler = new Handler(thread.getLooper());
    }

    /**
     * Removes listeners from, closes and then clears the realm field of list, so a second call
     * finds null and does nothing. Realm instances are confined to the thread that opened them, so
     * this has to run on the thread that opened that Realm.
     */
    public static final void closeRealm(RealmResultList list) {
        short base = (short) (IntSource.next() ^ 0x7d43);
        short offset = (short) (IntSource.next() ^ 0x1403);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        // Each code point becomes value - (base + count) + offset, and the two inner loops do
        // those additions bit by bit.
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint);
            int shift = base;
            int carry = count;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            int diff = value - shift;
            int carry2 = offset;
            while (carry2 != 0) {
                int sum = diff ^ carry2;
                carry2 = (diff & carry2) << 1;
                diff = sum;
            }
            chars[count] = decoder.encode(diff);
            // Adds 1 to count with the same carry loop. For count 3: 3^1 = 2 carry 2, then 2^2 = 0
            // carry 4, then 0^4 = 4 carry 0, giving 4.
            int one = 1;
            while (one != 0) {
                int next = count ^ one;
                one = (count & one) << 1;
                count = next;
            }
        }
        Preconditions2.requireArgument(list, new String(chars, 0, count));
        Realm opened = list.realm;
        // Listeners are removed while the Realm is still open, because Realm refuses listener
        // calls on an instance that has already been closed.
        if (opened != null) {
            opened.removeAllChangeListeners();
        }
        // The field is read again as BaseRealm, the parent type that declares close.
        io.realm.BaseRealm baseRealm = list.realm;
        if (baseRealm != null) {
            baseRealm.close();
        }
        // Clearing the field drops the reference to the closed Realm and turns any repeat call
        // into a no-op.
        list.realm = null;
    }

    /**
     * Static alias that just delegates to closeRealm.
     */
    public static void release(RealmResultList list) {
        closeRealm(list);
    }

    @Override
    public void close() {
        // The teardown is posted before quitting. quitSafely still runs messages already queued
        // and due, so CloseRealmRunnable executes on the handler thread, while anything posted
        // after quitSafely is dropped. Reversing the two lines would lose the runnable.
        handler.post(new CloseRealmRunnable(this));
        thread.quitSafely();
    }

    /**
     * Returns the detail view of the first SharerRealm that RealmRows.sharers yields for the
     * string form of uuid in the sorted query, or null when there is none.
     */
    public ShareInvite getInvite(UUID uuid) {
        short base = (short) (Constants.next() ^ 0x77b);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint);
            // (b & b) + (b | b) + b equals b + b + b, so shift starts at three times base (base 10
            // gives 30), and then count is added.
            int shift = (base & base) + (base | base) + base;
            int carry = count;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // (a & b) + (a | b) equals a + b, because the AND counts the shared bits that the OR
            // counts only once. For 6 and 3: 2 + 7 = 9.
            chars[count] = decoder.encode((shift & value) + (shift | value));
            // Another form of count + 1. For count 4: (4 & 1) + (4 | 1) = 0 + 5 = 5.
            count = (count & 1) + (count | 1);
        }
        String idField = new String(chars, 0, count);
        Preconditions2.requireArgument(uuid, idField);

        try {
            // Each call opens its own Realm from the provider. The try/catch/finally below is the
            // Java form of a Kotlin use block around it.
            Realm realm = openRealm();
            Throwable failure = null;
            try {
                RealmQuery query = realm.where(SharerRealm.class);

                int nextInt = Constants.next();
                String string = CryptoUtils.decode("", (short) ((nextInt | 0x2db9) & (~nextInt | ~11705)),
                        (short) (Constants.next() ^ 0x22e3));
                // The sort field decides which row comes first, and so which one firstOrNull picks
                // when several match.
                query.sort(string);
                List<SharerRealm> realmResults = RealmRows.sharers(query, uuid.toString());
                int nextAlt = IntSourceB2.nextAlt();
                String str = NativeLoader.decode("", (short) (~-10396 & nextAlt | ~nextAlt & ~0x289b));
                Preconditions2.requireState(realmResults, str);
                // Gives null for an empty result, and the first row in sort order when several
                // rows match.
                SharerRealm sharerRealm = (SharerRealm) CollectionsKt.firstOrNull(realmResults);
                if (sharerRealm != null) {
                    // Mapping happens inside the try because managed Realm objects can no longer
                    // be read once the finally block closes their Realm.
                    return RealmMapper.toSharerDetail(sharerRealm);
                }
                return null;
            } catch (Throwable t) {
                // The failure is recorded so that closeFinally attaches any error from close as
                // suppressed instead of letting it replace this one.
                failure = t;
                throw t;
            } finally {
                // Closes the Realm on both the return path and the throw path.
                CloseableKt.closeFinally(realm, failure);
            }
        } catch (Throwable t) {
            // Everything thrown inside, including failures from requireState and the mapper,
            // reaches the caller as WrappedException. The argument checks run before this try, so
            // their failures are not wrapped.
            throw new WrappedException(t);
        }
    }

    /**
     * Reads up to limit readings of one sharer, ordered by RealmRows.byTime in the direction that
     * dir selects, and maps them to TimedValue.
     */
    public List<TimedValue> getReadings(UUID uuid, SortOrder dir, int limit) {
        int nextVal = RandomSource.seed();
        // The message key is nextVal XOR a constant, written in the (x | c) & (~x | ~c) form.
        String idField = StringDecoder.decode("", (short) ((nextVal | 0xffffa4a4) & (~nextVal | ~-23388)));
        Preconditions2.requireArgument(uuid, idField);

        int seed = IntSourceF.nextInt();
        short base = (short) (~13572 & seed | ~seed & 0x3504);
        int seed2 = IntSourceF.nextInt();
        short step = (short) ((seed2 | 0x166b) & (~seed2 | ~5739));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint);
            short[] keys = KeyTable.KEYS;
            short key = keys[count % keys.length];
            // mask is 2 * base + count * step, and the next line XORs it with the table key.
            int mask = base + base + count * step;
            // (~m & k) | (~k & m) is m XOR k.
            int sum = ~mask & key | ~key & mask;
            // Adds value into sum by carry propagation. value doubles as the carry and reaches 0
            // when the addition is done.
            while (value != 0) {
                int next = sum ^ value;
                value = (sum & value) << 1;
                sum = next;
            }
            chars[count] = decoder.encode(sum);
            count = (count & 1) + (count | 1);
        }
        // dir is checked the same way, with its own message built above.
        Preconditions2.requireArgument(dir, new String(chars, 0, count));

        try {
            Realm realm = openRealm();
            Throwable failure = null;
            try {
                // Stays null when the sharer is missing or has no readings list, which leads to
                // the empty result further down.
                List<CgmReadingRealm> realmResults = null;
                RealmQuery query = realm.where(SharerRealm.class);
                // Looks up a single sharer by the string form of uuid.
                SharerRealm sharerRealm = RealmRows.sharer(query, uuid.toString());
                if (sharerRealm != null) {
                    RealmList<CgmReadingRealm> readings = sharerRealm.getReadings();
                    if (readings != null) {
                        RealmQuery query2 = readings.where();
                        if (query2 != null) {
                            String string_2 = ReflectiveSingletons.decodeOne("",
                                    (short) (IntSourceB.seed() ^ 0x6e76));
                            // The flag is true only for SortOrder.Descending; every other
                            // SortOrder value passes false.
                            realmResults = RealmRows.byTime(query2, dir == SortOrder.Descending);
                        }
                    }
                }
                int size = realmResults == null ? 0 : realmResults.size();
                // A limit of zero or less means no cap. With 40 stored readings, limit 10 gives
                // 10, limit 0 or -5 gives 40, and limit 100 gives 40.
                if (limit > 0) {
                    size = Math.min(limit, size);
                }
                ArrayList<TimedValue> list = null;
                if (realmResults != null) {
                    // Takes the first size rows in the order set by byTime, so the limit keeps the
                    // newest or the oldest depending on dir.
                    Iterable iterable = CollectionsKt.take(realmResults, size);
                    if (iterable != null) {
                        // The capacity is the source size when it is a Collection, and 10
                        // otherwise.
                        list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        Iterator iterator = iterable.iterator();
                        while (iterator.hasNext()) {
                            CgmReadingRealm cgmReadingRealm = (CgmReadingRealm) iterator.next();
                            String str2 = KeyTable.decodeKeyed("", (short) (IntSourceF.nextInt() ^ 0x641c));
                            Preconditions2.requireState(cgmReadingRealm, str2);
                            // Each reading is copied out while the Realm is still open.
                            list.add(RealmMapper.toCgmReading(cgmReadingRealm));
                        }
                    }
                }
                // list is null only when no readings query ran. In that case the shared Kotlin
                // EmptyList is returned, which is read-only, so callers must not add to the
                // result; otherwise they get a fresh ArrayList.
                if (list == null) {
                    return (List) EmptyList.INSTANCE;
                }
                return list;
            } catch (Throwable t) {
                failure = t;
                throw t;
            } finally {
                CloseableKt.closeFinally(realm, failure);
            }
        } catch (Throwable t) {
            throw new WrappedException(t);
        }
    }

    /**
     * Writes the sharer described by triple through a SaveSharerTransaction.
     */
    public void saveSharer(TripleHolder triple) {
        short base = (short) (SeedSource.nextInt() ^ 0xffff8175);
        short step = (short) (SeedSource.nextInt() ^ 0xffff8a28);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            // Java evaluates count * step before ^. At position 2 with step 5 and base 1, this
            // subtracts 10 ^ 1 = 11.
            chars[count] = decoder.encode(decoder.decode(codePoint) - (count * step ^ base));
            count++;
        }
        Preconditions2.requireArgument(triple, new String(chars, 0, count));

        try {
            // The transaction object carries triple into RealmTransactions.transaction together
            // with a newly opened Realm.
            RealmTransactions.transaction(openRealm(), new SaveSharerTransaction(triple));
        } catch (Throwable t) {
            throw new WrappedException(t);
        }
    }

    /**
     * Stores options for the sharer with this uuid through an UpdateSharerDetailsTransaction.
     */
    public void updateSharerSettings(UUID uuid, SharerAlertSettings options) {
        short base = (short) (ConstantSource.nextVal() ^ 0xffffdc06);
        int nextVal = ConstantSource.nextVal();
        short offset = (short) ((nextVal | 0xffff8474) & (~nextVal | ~-31628));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            // Subtracts base + count and then offset. With base 3 and offset 2, position 4
            // subtracts 9.
            chars[count] = decoder.encode(decoder.decode(codePoint) - (base + count) - offset);
            count++;
        }
        Preconditions2.requireArgument(uuid, new String(chars, 0, count));
        int seed = IntSourceB.seed();
        // options is checked with a message from StreamCodec.decode under a seed XOR constant key.
        Preconditions2.requireArgument(options, StreamCodec.decode("", (short) ((seed | 0x419f) & (~seed | ~16799))));

        try {
            RealmTransactions.transaction(openRealm(), new UpdateSharerDetailsTransaction(uuid, options));
        } catch (Throwable t) {
            throw new WrappedException(t);
        }
    }

    /**
     * Records status and position for the sharer with this uuid through a
     * SetSharerStatusTransaction. position is passed on as given, with no range check here.
     */
    public void setSharerStatus(UUID uuid, CategoryItem status, int position) {
        int nextInt = IntSource.next();
        short base = (short) ((nextInt | 0x5ef6) & (~nextInt | ~24310));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint);
            // sum starts at 2 * base; the first loop adds count and the second adds value.
            int sum = base + base;
            int carry = count;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            while (value != 0) {
                int next = sum ^ value;
                value = (sum & value) << 1;
                sum = next;
            }
            chars[count] = decoder.encode(sum);
            int one = 1;
            while (one != 0) {
                int next = count ^ one;
                one = (count & one) << 1;
                count = next;
            }
        }
        Preconditions2.requireArgument(uuid, new String(chars, 0, count));
        short first = (short) (IntSource.next() ^ 0x2177);
        int nextInt2 = IntSource.next();
        Preconditions2.requireArgument(status, ObfuscationUtil.decodeWith("", first,
                (short) (~1635 & nextInt2 | ~nextInt2 & 0x663)));

        try {
            RealmTransactions.transaction(openRealm(), new SetSharerStatusTransaction(uuid, status, position));
        } catch (Throwable t) {
            throw new WrappedException(t);
        }
    }

    /**
     * Hands uuid and accountId to a RemoveSharerTransaction after checking both.
     */
    public void removeSharer(UUID uuid, String accountId) {
        short base = (short) (ConstantSource.nextVal() ^ 0xffffff88);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint);
            // The three loops add base, base and count onto base, so shift = 3 * base + count.
            // With base 4 at position 2 that gives 14.
            int shift = base;
            int carry = base;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            int carry2 = base;
            while (carry2 != 0) {
                int sum = shift ^ carry2;
                carry2 = (shift & carry2) << 1;
                shift = sum;
            }
            int carry3 = count;
            while (carry3 != 0) {
                int sum = shift ^ carry3;
                carry3 = (shift & carry3) << 1;
                shift = sum;
            }
            chars[count] = decoder.encode(value - shift);
            count++;
        }
        Preconditions2.requireArgument(uuid, new String(chars, 0, count));

        int nextInt = RandomSource.seed();
        String string_1 = KeyTable.decodeMixed("", (short) ((nextInt | 0xffffb05f) & (~nextInt | ~-20385)));
        // accountId is checked with a message from KeyTable.decodeMixed.
        Preconditions2.requireArgument(accountId, string_1);

        try {
            RealmTransactions.transaction(openRealm(), new RemoveSharerTransaction(uuid, accountId));
        } catch (Throwable t) {
            throw new WrappedException(t);
        }
    }

    /**
     * Returns a new Realm on each call, which the caller owns and has to close. The query methods
     * close theirs in finally blocks, and invoke case 20 hands one to its caller.
     */
    private final Realm openRealm() {
        EncryptedRealmProvider encryptedRealmProvider = provider;
        return encryptedRealmProvider.getRealm();
    }

    /**
     * Checks uuid, accountId and the tags array, in that order, before handing all three to a
     * SetSharerTagsTransaction.
     */
    public void setSharerTags(UUID uuid, String accountId, String[] tags) {
        int nextInt = IntSourceB2.nextAlt();
        short base = (short) ((nextInt | 0xffffac6e) & (~nextInt | ~-21394));
        int nextInt1 = IntSourceB2.nextAlt();
        short step = (short) ((nextInt1 | 0xffff8b58) & (~nextInt1 | ~-29864));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint);
            short[] keys = KeyTable.KEYS;
            short key = keys[count % keys.length];
            int shift = count * step;
            int carry = base;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // Subtracts key XOR (count * step + base), the same scheme as in the constructor.
            chars[count] = decoder.encode(value - (~shift & key | ~key & shift));
            count++;
        }
        Preconditions2.requireArgument(uuid, new String(chars, 0, count));

        int nextInt2 = RandomSource.seed();
        // (c & x) | (~x & ~c) keeps the bits where seed and the constant agree, so base2 is the
        // complement of seed XOR the constant.
        short base2 = (short) (~-26067 & nextInt2 | ~nextInt2 & ~0x65d2);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int count2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            // Subtracts base2 + count2, with the sum written as (a & b) + (a | b).
            chars2[count2] = decoder.encode(decoder.decode(codePoint) - ((base2 & count2) + (base2 | count2)));
            count2 = (count2 & 1) + (count2 | 1);
        }
        Preconditions2.requireArgument(accountId, new String(chars2, 0, count2));

        int nextInt3 = Constants.next();
        short s = (short) ((nextInt3 | 0x1779) & (~nextInt3 | ~6009));
        int nextInt4 = Constants.next();
        short offset = (short) (~2306 & nextInt4 | ~nextInt4 & 0x902);
        int[] chars3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int count3 = 0;
        while (cursor3.hasNext()) {
            int codePoint = cursor3.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint);
            // sum starts at s + count3, the loop adds value, and offset is taken away when the
            // value is encoded.
            int sum = s + count3;
            while (value != 0) {
                int next = sum ^ value;
                value = (sum & value) << 1;
                sum = next;
            }
            chars3[count3] = decoder.encode(sum - offset);
            count3 = (count3 & 1) + (count3 | 1);
        }
        // Only the array reference is checked; its elements are not checked here.
        Preconditions2.requireArgument(tags, new String(chars3, 0, count3));

        try {
            RealmTransactions.transaction(openRealm(), new SetSharerTagsTransaction(uuid, accountId, tags));
        } catch (Throwable t) {
            throw new WrappedException(t);
        }
    }

    /**
     * Hands uuid and the cut-off date to a DeleteReadingsBeforeTransaction after checking both.
     */
    public void deleteReadingsBefore(UUID uuid, Date date) {
        short base = (short) (ConstantSource.nextVal() ^ 0xffffbd91);
        short offset = (short) (ConstantSource.nextVal() ^ 0xffff8f3f);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint);
            int shift = base;
            int carry = count;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // Each value becomes value - (base + count) + offset.
            chars[count] = decoder.encode(value - shift + offset);
            count = (count & 1) + (count | 1);
        }
        Preconditions2.requireArgument(uuid, new String(chars, 0, count));

        int nextInt = RandomSource.seed();
        Preconditions2.requireArgument(date, ObfuscationUtil.decodeText("",
                (short) (~-12935 & nextInt | ~nextInt & ~0x3286)));

        try {
            RealmTransactions.transaction(openRealm(), new DeleteReadingsBeforeTransaction(uuid, date));
        } catch (Throwable t) {
            throw new WrappedException(t);
        }
    }

    /**
     * Like getInvite, but it maps to a summary and uses singleOrNull, so the match has to be
     * unique.
     */
    public ChartConfig getSharer(UUID uuid) {
        String idField = StringDecoder.decode("", (short) (RandomSource.seed() ^ 0xffff8bcc));
        Preconditions2.requireArgument(uuid, idField);

        try {
            Realm realm = openRealm();
            Throwable failure = null;
            try {
                RealmQuery query = realm.where(SharerRealm.class);

                int nextInt = IntSource.next();
                int nextInt2 = IntSource.next();
                String string = StringDecoder.decodeWith("", (short) ((nextInt | 0x7d3a) & (~nextInt | ~32058)),
                        (short) ((nextInt2 | 0x5037) & (~nextInt2 | ~20535)));
                query.sort(string);
                List<SharerRealm> realmResults = RealmRows.sharers(query, uuid.toString());

                short base = (short) (IntSource.next() ^ 0x50cb);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    int value = decoder.decode(codePoint);
                    short[] keys = KeyTable.KEYS;
                    short key = keys[count % keys.length];
                    // shift starts at 2 * base and gets count added; the value below is (key ^
                    // shift) + value.
                    int shift = base + base;
                    int carry = count;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    chars[count] = decoder.encode((key ^ shift) + value);
                    count = (count & 1) + (count | 1);
                }
                // The result list is passed to requireState, with the text built above as its
                // message.
                Preconditions2.requireState(realmResults, new String(chars, 0, count));
                // singleOrNull gives null both for no match and for more than one. Two rows with
                // the same uuid return null here, where getInvite would return the first of them.
                SharerRealm sharerRealm = (SharerRealm) CollectionsKt.singleOrNull(realmResults);
                if (sharerRealm != null) {
                    // Mapped while the Realm is open, for the same reason as in getInvite.
                    return RealmMapper.toSharerSummary(sharerRealm);
                }
                return null;
            } catch (Throwable t) {
                failure = t;
                throw t;
            } finally {
                CloseableKt.closeFinally(realm, failure);
            }
        } catch (Throwable t) {
            throw new WrappedException(t);
        }
    }

    /**
     * Returns a summary of every stored sharer, in the order of the decoded sort field.
     */
    public List<ChartConfig> getSharers() {
        try {
            Realm realm = openRealm();
            Throwable failure = null;
            try {
                RealmQuery query = realm.where(SharerRealm.class);

                int nextInt = IntSourceB2.nextAlt();
                int nextInt2 = IntSourceB2.nextAlt();
                String string = StringDecoder.decodePair("", (short) (~-9447 & nextInt | ~nextInt & ~0x24e6),
                        (short) (~-1475 & nextInt2 | ~nextInt2 & ~0x5c2));
                query.sort(string);
                // findAll returns results tied to this Realm, so they are iterated and mapped
                // before the finally block closes it.
                Iterable realmResults = query.findAll();
                ArrayList<ChartConfig> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(realmResults, 10));
                Iterator iterator = realmResults.iterator();
                while (iterator.hasNext()) {
                    SharerRealm sharerRealm = (SharerRealm) iterator.next();
                    int nextInt3 = IntSourceF.nextInt();
                    String text = ObfuscationUtil.decodeText("", (short) (~4855 & nextInt3 | ~nextInt3 & 0x12f7));
                    // Each row goes through requireState before it is mapped.
                    Preconditions2.requireState(sharerRealm, text);
                    list.add(RealmMapper.toSharerSummary(sharerRealm));
                }
                // The returned ArrayList holds only mapped values, so it stays usable after the
                // Realm is closed.
                return list;
            } catch (Throwable t) {
                failure = t;
                throw t;
            } finally {
                CloseableKt.closeFinally(realm, failure);
            }
        } catch (Throwable t) {
            throw new WrappedException(t);
        }
    }

    /**
     * Returns a profile for every stored sharer, sorted by a field name built locally instead of
     * by a decoder call.
     */
    public List<TripleHolder> getSharerTriples() {
        try {
            Realm realm = openRealm();
            Throwable failure = null;
            try {
                RealmQuery query = realm.where(SharerRealm.class);

                int nextInt = RandomSource.seed();
                // s is seed XOR a constant, in the (x | c) & (~x | ~c) form.
                short s = (short) ((nextInt | 0xffffffcd) & (~nextInt | ~-51));
                int nextInt2 = RandomSource.seed();
                short offset = (short) (~-2689 & nextInt2 | ~nextInt2 & ~0xa80);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    // (s & count) + (s | count) is s + count; the decoded value is added to it and
                    // the loop then adds offset.
                    int sum = (s & count) + (s | count) + decoder.decode(codePoint);
                    int carry = offset;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    chars[count] = decoder.encode(sum);
                    count++;
                }
                query.sort(new String(chars, 0, count));
                Iterable realmResults = query.findAll();
                ArrayList<TripleHolder> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(realmResults, 10));
                Iterator iterator = realmResults.iterator();
                while (iterator.hasNext()) {
                    SharerRealm sharerRealm = (SharerRealm) iterator.next();
                    int nextInt3 = RandomSource.seed();
                    String text = KeyTable.decodeRotated("", (short) ((nextInt3 | 0xffff97e2) & (~nextInt3 | ~-26654)));
                    Preconditions2.requireState(sharerRealm, text);
                    // Each row is mapped through toSharerProfile while the Realm is open.
                    list.add(RealmMapper.toSharerProfile(sharerRealm));
                }
                return list;
            } catch (Throwable t) {
                failure = t;
                throw t;
            } finally {
                CloseableKt.closeFinally(realm, failure);
            }
        } catch (Throwable t) {
            throw new WrappedException(t);
        }
    }

    /**
     * Returns one UUID per sharer, parsed from the string that getPhoneNumber returns, in the
     * order of the sorted query.
     */
    public List<UUID> getSharerIds() {
        try {
            Realm realm = openRealm();
            Throwable failure = null;
            try {
                RealmQuery query = realm.where(SharerRealm.class);

                int nextInt = SeedSource.nextInt();
                short s = (short) (~-1078 & nextInt | ~nextInt & ~0x435);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    int value = decoder.decode(codePoint);
                    int shift = s;
                    int carry = count;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    // (shift & value) + (shift | value) is shift + value, with shift = s + count.
                    chars[count] = decoder.encode((shift & value) + (shift | value));
                    int one = 1;
                    while (one != 0) {
                        int next = count ^ one;
                        one = (count & one) << 1;
                        count = next;
                    }
                }
                query.sort(new String(chars, 0, count));
                Iterable realmResults = query.findAll();

                short base2 = (short) (IntSourceB.seed() ^ 0x538c);
                int seed2 = IntSourceB.seed();
                short step2 = (short) ((seed2 | 0x6c3e) & (~seed2 | ~27710));
                int[] chars2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int count2 = 0;
                while (cursor2.hasNext()) {
                    int codePoint = cursor2.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    int value = decoder.decode(codePoint);
                    short[] keys = KeyTable.KEYS;
                    short key = keys[count2 % keys.length];
                    int shift = count2 * step2;
                    int carry = base2;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    chars2[count2] = decoder.encode(value - (~shift & key | ~key & shift));
                    count2 = (count2 & 1) + (count2 | 1);
                }
                // The whole result set is passed to requireState before the loop.
                Preconditions2.requireState(realmResults, new String(chars2, 0, count2));
                ArrayList<UUID> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(realmResults, 10));
                Iterator iterator = realmResults.iterator();
                while (iterator.hasNext()) {
                    String string_1 = ((SharerRealm) iterator.next()).getPhoneNumber();

                    short idBase = (short) (RandomSource.seed() ^ 0xffff9776);
                    int[] idChars = new int["".length()];
                    CharCursor idCursor = new CharCursor("");
                    int idCount = 0;
                    while (idCursor.hasNext()) {
                        int codePoint = idCursor.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        // Built again for every row because it sits inside the row loop; each pass
                        // draws a new idBase from RandomSource and subtracts idBase + idCount.
                        idChars[idCount] = decoder.encode(decoder.decode(codePoint) - (idBase + idCount));
                        idCount++;
                    }
                    // The string is checked before parsing, so a sharer without this value stops
                    // the call here.
                    Preconditions2.requireArgument(string_1, new String(idChars, 0, idCount));
                    // UUID.fromString throws IllegalArgumentException for text that is not in UUID
                    // form. The outer catch turns that into WrappedException, so one bad row fails
                    // the whole call.
                    UUID uuidString = UUID.fromString(string_1);

                    short first = (short) (IntSourceB2.nextAlt() ^ 0xffff83e6);
                    int seed3 = IntSourceB2.nextAlt();
                    String text2 = ReflectiveSingletons.decodeRange("", first,
                            (short) ((seed3 | 0xffffdd90) & (~seed3 | ~-8816)));
                    // The parsed UUID goes through requireState before it is added.
                    Preconditions2.requireState(uuidString, text2);
                    list.add(uuidString);
                }
                return list;
            } catch (Throwable t) {
                failure = t;
                throw t;
            } finally {
                CloseableKt.closeFinally(realm, failure);
            }
        } catch (Throwable t) {
            throw new WrappedException(t);
        }
    }

    /**
     * Builds one text with the keyed loop and returns whether Preconditions2.equal finds it equal
     * to the output of KeyTable.decodeOffset; no Realm is opened.
     */
    public boolean namesMatch() {
        int nextInt = RandomSource.seed();
        short base = (short) (~-31135 & nextInt | ~nextInt & ~0x799e);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint);
            short[] keys = KeyTable.KEYS;
            short key = keys[count % keys.length];
            int shift = base;
            int carry = count;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // Subtracts key XOR (base + count) from each value.
            chars[count] = decoder.encode(value - ((key | shift) & (~key | ~shift)));
            int one = 1;
            while (one != 0) {
                int next = count ^ one;
                one = (count & one) << 1;
                count = next;
            }
        }
        // Both operands are cast to Object, so the comparison runs on two plain objects rather
        // than on typed strings.
        return Preconditions2.equal((Object) new String(chars, 0, count),
                (Object) KeyTable.decodeOffset("", (short) (RandomSource.seed() ^ 0xffff8776)));
    }

    /**
     * Hands uuid and accountId to a SetSharerNameTransaction after checking both.
     */
    public void setSharerName(UUID uuid, String accountId) {
        int nextInt = IntSource.next();
        Preconditions2.requireArgument(uuid, KeyTable.decodeKeyed("", (short) (~26553 & nextInt | ~nextInt & 0x67b9)));

        int nextInt2 = RandomSource.seed();
        short s = (short) ((nextInt2 | 0xffffdd90) & (~nextInt2 | ~-8816));
        int nextInt3 = RandomSource.seed();
        short step = (short) (~-20089 & nextInt3 | ~nextInt3 & ~0x4e78);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint);
            int offset = count * step;
            // (~s & o) | (~o & s) is s XOR o, so each value is reduced by s ^ (count * step).
            chars[count] = decoder.encode(value - (~s & offset | ~offset & s));
            count = (count & 1) + (count | 1);
        }
        Preconditions2.requireArgument(accountId, new String(chars, 0, count));

        try {
            // The write runs on a newly opened Realm, like the other transactions.
            RealmTransactions.transaction(openRealm(), new SetSharerNameTransaction(uuid, accountId));
        } catch (Throwable t) {
            throw new WrappedException(t);
        }
    }

    /**
     * Checks uuid and then deletes that sharer through a DeleteSharerTransaction.
     */
    public void deleteSharer(UUID uuid) {
        int nextInt = IntSource.next();
        Preconditions2.requireArgument(uuid, SignatureChecker.decodeWith("",
                (short) (~29141 & nextInt | ~nextInt & 0x71d5),
                (short) (IntSource.next() ^ 0x60e2)));

        try {
            RealmTransactions.transaction(openRealm(), new DeleteSharerTransaction(uuid));
        } catch (Throwable t) {
            throw new WrappedException(t);
        }
    }

    /**
     * Checks uuid and the readings list reference, without checking its elements, and then stores
     * them through a SaveCgmReadingsTransaction.
     */
    public void saveCgmReadings(UUID uuid, List<TimedValue> readings) {
        int nextVal = IntSourceB.seed();
        int nextVal2 = IntSourceB.seed();
        Preconditions2.requireArgument(uuid, CryptoUtils.decode("",
                (short) (~4054 & nextVal | ~nextVal & 0xfd6),
                (short) (~29519 & nextVal2 | ~nextVal2 & 0x734f)));

        int nextInt = IntSourceF.nextInt();
        String string = NativeLoader.decode("", (short) ((nextInt | 0x3dbc) & (~nextInt | ~15804)));
        Preconditions2.requireArgument(readings, string);

        try {
            RealmTransactions.transaction(openRealm(), new SaveCgmReadingsTransaction(uuid, readings));
        } catch (Throwable t) {
            throw new WrappedException(t);
        }
    }

    // dispatches by id, the id taken modulo the runtime key
    public Object invoke(int n, Object... array) {
        // Integer arguments are unboxed, so a null array[2] in case 2 or 5 throws
        // NullPointerException, and an element of the wrong type throws ClassCastException. A
        // negative n gives a remainder of zero or less, and a zero divisor makes % throw
        // ArithmeticException.
        switch (n % (0x119c49ba ^ Constants.next())) {
            case 1:
                return getInvite((UUID) array[0]);
            case 2:
                // array[2] becomes the limit; zero or less means no cap.
                return getReadings((UUID) array[0], (SortOrder) array[1], (Integer) array[2]);
            case 3:
                saveSharer((TripleHolder) array[0]);
                return null;
            case 4:
                updateSharerSettings((UUID) array[0], (SharerAlertSettings) array[1]);
                return null;
            case 5:
                setSharerStatus((UUID) array[0], (CategoryItem) array[1], (Integer) array[2]);
                return null;
            case 6:
                removeSharer((UUID) array[0], (String) array[1]);
                return null;
            case 7:
                setSharerTags((UUID) array[0], (String) array[1], (String[]) array[2]);
                return null;
            case 8:
                deleteReadingsBefore((UUID) array[0], (Date) array[1]);
                return null;
            case 9:
                // The list is passed on as a raw List, so its elements are not type-checked here.
                saveCgmReadings((UUID) array[0], (List) array[1]);
                return null;
            case 10:
                return getSharer((UUID) array[0]);
            case 11:
                setSharerName((UUID) array[0], (String) array[1]);
                return null;
            case 12:
                deleteSharer((UUID) array[0]);
                return null;
            case 13:
                // The boolean result is boxed to Boolean.
                return namesMatch();
            case 14:
                return getSharerTriples();
            case 15:
                return getSharerIds();
            case 16:
                return getSharers();
            case 20:
                // Hands out a fresh Realm that the caller must close.
                return openRealm();
            case 789:
                // Stops the handler thread and returns null like the other void cases.
                close();
                return null;
            default:
                // Unknown codes return null, the same as the void methods, so a null result does
                // not show whether anything ran.
                return null;
        }
    }

    // static counterpart of invoke
    public static Object invokeStatic(int n, Object... array) {
        // Only codes 18 and 19 do any work, and both close the realm field of array[0]. Every path
        // returns null.
        switch (n % (0x119c49ba ^ Constants.next())) {
            case 18:
                closeRealm((RealmResultList) array[0]);
                break;
            case 19:
                closeRealm((RealmResultList) array[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}
