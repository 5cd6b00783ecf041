/*
 * Appends a batch of timed readings to one sharer's stored reading list, as a one-argument
 * function that runs with an open Realm. invoke passes the Realm to handle under a fixed id.
 * handle runs the body only when that id modulo a runtime value is 2040, and hands other keys to
 * the superclass dispatch. The body looks up the sharer by its id string and converts each
 * TimedValue into a new CgmReadingRealm, gathering them in a list. It then adds the whole list to
 * the sharer's readings in one addAll call. If no sharer matches, the entries are dropped without
 * error.
 */
package com.fendaria.follow.database.realm.transactions;

import app.ui.ArityFunction;
import app.ui.Callback2;
import app.ui.CharCursor;
import app.ui.CharDecoder;
import kotlin.collections.CollectionsKt;
import app.ui.ConstantSource;
import app.ui.Constants;
import app.ui.GlucoseValue;
import app.ui.IntSource;
import app.ui.IntSourceF;
import app.ui.KeyTable;
import app.ui.LabelText;
import app.ui.ObfuscationUtil;
import app.ui.Preconditions2;
import app.ui.ReflectiveSingletons;
import app.ui.Snapshot;
import app.ui.TimedValue;
import app.ui.TrendArrow;

import com.fendaria.follow.database.realm.CgmReadingRealm;
import com.fendaria.follow.database.realm.SharerRealm;
import com.fendaria.follow.database.realm.RealmRows;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public final class SaveCgmReadingsTransaction extends ArityFunction implements Callback2 {
    public final UUID sharerId;
    public final List<TimedValue> entries;

    public SaveCgmReadingsTransaction(UUID sharerId, List<TimedValue> entries) {
        // Declares a single parameter, which is the Realm that invoke receives.
        super(1);
        this.sharerId = sharerId;
        this.entries = entries;
    }

    // Dispatches on a key derived at runtime; unhandled keys go to the superclass.
    private Object handle(int id, Object... args) {
        int key = id % (0x119c49ba ^ LabelText.value());
        switch (key) {
            case 2040:
                {
                    Realm realm = (Realm) args[0];
                    Preconditions2.requireArgument(realm, KeyTable.unmask("", (short) (IntSourceF.value() ^ 0x4e2f)));
                    RealmQuery query = realm.where(SharerRealm.class);
                    String string = this.sharerId.toString();
                    int firstSeed = ConstantSource.value();
                    int secondSeed = ConstantSource.value();
                    String field = ReflectiveSingletons.decodePair("", (short) (~-13476 & firstSeed | ~firstSeed & ~0x34a3),
                            (short) (~-5686 & secondSeed | ~secondSeed & ~0x1635));
                    SharerRealm sharerRealm = RealmRows.sharer(query, string);
                    if (sharerRealm != null) {
                        Iterable<TimedValue> entries = this.entries;
                        AbstractList readings = sharerRealm.getReadings();
                        // collectionSizeOrDefault returns the size when entries is a Collection
                        // and 10 otherwise, so the list is sized once for the whole batch.
                        Collection<CgmReadingRealm> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                        for (TimedValue entry : entries) {
                            // Decodes the obfuscated message for the null check on the entry.
                            short offset = (short) (ConstantSource.value() ^ 0xffffed80);
                            short mask = (short) (ConstantSource.value() ^ 0xffffd32b);
                            int[] entryMessageCodes = new int["".length()];
                            CharCursor entryMessageCursor = new CharCursor("");
                            int entryMessageLength = 0;
                            while (entryMessageCursor.hasNext()) {
                                int codePoint = entryMessageCursor.next();
                                CharDecoder decoder = CharDecoder.of(codePoint);
                                // Each character is reduced by offset plus its position. Then (s &
                                // m) + (s | m) adds the mask back, giving s + mask.
                                int shifted = decoder.decode(codePoint) - (offset + entryMessageLength);
                                entryMessageCodes[entryMessageLength] = decoder.encode((shifted & mask) + (shifted | mask));
                                entryMessageLength++;
                            }
                            // The entry is checked before any of its getters are called.
                            Preconditions2.requireArgument(entry, new String(entryMessageCodes, 0, entryMessageLength));
                            Snapshot snapshot = entry.getSource();
                            String label = entry.getLabel();
                            Date timestamp = entry.getTimestamp();
                            CgmReadingRealm reading = new CgmReadingRealm();
                            // The display time comes from the snapshot, not from the entry, and it
                            // must pass requireState before it is stored.
                            Date displayTime = snapshot.getTimestamp();
                            int displayTimeSeed = IntSource.value();
                            Preconditions2.requireState(displayTime,
                                    ObfuscationUtil.decode("", (short) (~20337 & displayTimeSeed | ~displayTimeSeed & 0x4f71)));
                            reading.setDisplayTime(displayTime);
                            // The enum constant name of the snapshot's origin is stored as the
                            // transmitter id.
                            reading.setTransmitterId(snapshot.getOrigin().name());
                            GlucoseValue glucoseSource = snapshot.getExtra();
                            String unit = null;
                            Integer glucoseValue = glucoseSource == null ? null : Integer.valueOf(glucoseSource.getValue());
                            Integer currentGlucoseValue = reading.getGlucoseValue();
                            // A value of 0 is stored as null, the same as a missing GlucoseValue.
                            // For example, getValue 0 gives null and 112 gives 112.
                            if (glucoseValue != null && glucoseValue.intValue() == 0) {
                                glucoseValue = null;
                            }
                            reading.setGlucoseValue(glucoseValue);
                            GlucoseValue trendSource = snapshot.getExtra();
                            Integer trend = trendSource == null ? null : Integer.valueOf(trendSource.getDelta());
                            Integer currentTrend = reading.getTrend();
                            // A delta of 0 is likewise stored as null, so a zero change and a
                            // missing value look the same in the row.
                            if (trend != null && trend.intValue() == 0) {
                                trend = null;
                            }
                            reading.setTrend(trend);
                            GlucoseValue rateSource = snapshot.getExtra();
                            Double rate;
                            if (rateSource != null) {
                                rate = rateSource.getRate();
                                double rateValue = rate.doubleValue();
                                // Non-finite rates are dropped. A rate of 1.5 is kept, while
                                // Infinity or NaN becomes null.
                                if (Double.isInfinite(rateValue) || Double.isNaN(rateValue)) {
                                    rate = null;
                                }
                            } else {
                                rate = null;
                            }
                            reading.setRate(rate);
                            GlucoseValue arrowSource = snapshot.getExtra();
                            // unit stays null unless both the extra value and its trend arrow are
                            // present. In that case it holds the arrow's enum constant name.
                            if (arrowSource != null) {
                                TrendArrow trendArrow = arrowSource.getTrend();
                                if (trendArrow != null) {
                                    unit = trendArrow.name();
                                }
                            }
                            reading.setUnit(unit);
                            // The entry's own label and timestamp become the source and system
                            // time, separate from the snapshot's display time.
                            reading.setSource(label);
                            reading.setSystemTime(timestamp);
                            collection.add(reading);
                        }
                        // All entries are converted before this call, so a failed check on any
                        // entry throws before this call adds any of the batch to the list.
                        readings.addAll(collection);
                    }
                    // The same shared instance is returned whether or not a sharer was found.
                    return LabelText.INSTANCE;
                }
            default:
                return super.dispatch(key, args);
        }
    }

    @Override
    public Object invoke(Object argument) {
        // This fixed id runs the save only if it reduces to 2040 under the runtime divisor.
        return handle(88460, argument);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
