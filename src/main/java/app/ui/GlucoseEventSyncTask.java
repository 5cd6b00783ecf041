/*
 * Works out where a sensor's glucose event sync should start, then asks for the events after that
 * point. When invoked with a result callback, it reads the sensor's newest stored reading. It
 * keeps that reading's timestamp if it is later than the fallback date, and otherwise uses the
 * fallback. It stores the chosen date in the shared start-time holder and requests glucose events
 * from the repository's logger, starting one second after that date. Codes with other remainders
 * go to the superclass dispatcher.
 */
package app.ui;

import com.fendaria.follow.database.realm.transactions.RealmResultList;

import java.util.Date;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class GlucoseEventSyncTask extends ArityFunction implements Callback2 {

    public final SensorSyncRepository this$0;

    public final UUID $sensorId;

    public final Date $fallbackDate;

    /**
     * Receives the start time chosen during invocation and is overwritten on each call.
     */
    public final DialogHolder<Date> $startTime;

    public GlucoseEventSyncTask(SensorSyncRepository sensorSyncRepository, UUID uuid, Date date, DialogHolder<Date> dateHolder) {
        super(1);
        this.this$0 = sensorSyncRepository;
        this.$sensorId = uuid;
        this.$fallbackDate = date;
        this.$startTime = dateHolder;
    }

    private Object handle(int i, Object... objArr) {
        int code = i % (0x119c49ba ^ Constants.key());
        switch (code) {
            case 2040:
                {
                    ResultCallback5 resultCallback = (ResultCallback5) objArr[0];
                    short c3 = (short) (Constants.key() ^ 0x7905);
                    int[] iArr = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int i2 = 0;
                    // Decode the check message character by character
                    while (charCursor.hasNext()) {
                        int b = charCursor.nextChar();
                        CharCodec codec = CharCodec.of(b);
                        iArr[i2] = codec.encode(c3 + c3 + i2 + codec.decode(b));
                        i2 = (i2 & 1) + (i2 | 1);
                    }
                    // The callback must be non-null before any database work begins.
                    Preconditions2.requireArgument(resultCallback, new String(iArr, 0, i2));


                    Analytics database = SensorSyncRepository.access$getDatabase$p(this$0);
                    UUID sensorId = $sensorId;
                    SortOrder sortOrder = SortOrder.Descending;
                    // Sorting descending puts the newest reading first, and firstOrNull gives null
                    // when the sensor has no readings.
                    TimedValue latestGlucoseEvent = CollectionUtils.firstOrNull(((RealmResultList) database).getReadings(sensorId, sortOrder, 1));


                    Date date;
                    // If the newest reading is at T plus five minutes and the fallback is T, the
                    // reading's time wins. A reading exactly at T is not after it, so the fallback
                    // is used.
                    if (latestGlucoseEvent != null && latestGlucoseEvent.getTimestamp().after($fallbackDate)) {
                        date = latestGlucoseEvent.getTimestamp();
                    } else {
                        date = $fallbackDate;
                    }
                    // The holder is set before readEvents is called.
                    $startTime.value = date;
                    AccountStore logger = SensorSyncRepository.access$getLogger$p(this$0);
                    UUID uuid = $sensorId;
                    SharerEventType eventType2 = SharerEventType.Glucose;
                    short c6 = (short) (ConstantSource.value() ^ 0xffffb9cc);
                    int s2 = ConstantSource.value();
                    Preconditions2.requireArgument(date, ObfuscationUtil.decodeText("", c6, (short) ((s2 | 0xfffff8bf)
                            & ((~s2) | (~-1857)))));
                    // Events are requested from one second past the chosen date, so a date of T
                    // plus 5:00 gives a start of T plus 5:01.
                    logger.readEvents(
                            uuid,
                            eventType2,
                            ActionBarHelper.addMillis(date, TimeUnit.SECONDS.toMillis(1L)),
                            resultCallback);

                    return LabelText.INSTANCE;
                }
            default:
                // The code passed on here is already reduced by the modulus.
                return super.dispatch(code, objArr);
        }
    }


    @Override
    public Object invoke(Object obj) {
        return handle(2040, obj);
    }

    @Override // app.ui.ArityFunction
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

}
