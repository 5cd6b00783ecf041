/*
 * Holds one record as loose public fields and turns it into a typed record chosen by its event
 * type. getRecordOfType sends the requested SharerEventType to dispatch. Dispatch picks the
 * glucose or meter builder directly, or for user events parses Name through MeasureType to pick
 * the health, carbs, insulin, exercise or food builder. Each builder reads the fields at call
 * time, turns Timestamp (and SYNC where used) from milliseconds into whole seconds, and constructs
 * the record. A throwable raised inside a builder is rethrown as an IllegalStateException that
 * carries it as the cause.
 */
package app.ui;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class RecordEntry {
    public String EntryType;
    public String EventDisplayTime;
    public String EventId;
    public String EventSystemTime;
    public String MeterDisplayTime;
    public String MeterSystemTime;
    /**
     * For user-event records this is parsed by MeasureType.fromString to choose the record kind. A
     * null result, or a kind with no case below, ends in IllegalStateException.
     */
    public String Name;
    public String RecordStatus;
    public String RecordVersion;
    public String RecordedDisplayTime;
    public String RecordedSystemTime;
    /**
     * Read only by the glucose and meter builders, and both need it to be non-null.
     */
    public Date SYNC;
    public String SubType;
    public String TXId;
    /**
     * Every builder needs this non-null and turns it from epoch milliseconds into whole seconds,
     * truncating, so 1,500 ms becomes 1.
     */
    public Date Timestamp;
    public String TransmitterId;
    public String TransmitterTime;
    /**
     * Kept untyped; TrendDirection.getTrendArrowValue maps it to a direction, and only the glucose
     * builder does so.
     */
    public Object TrendArrow;
    public String Units;
    public String Value;

    /**
     * Each private getter passes a fixed op code to dispatch and casts the result. The remainder
     * of that code decides which builder case runs.
     */
    private final CarbEntry getCarbsRecord() {
        return (CarbEntry)this.dispatch(0xca8f);
    }

    private final TileMeasurement getExerciseRecord() {
        return (TileMeasurement)this.dispatch(0x12fd6);
    }

    private final FoodRecord getFoodRecord() {
        return (FoodRecord)this.dispatch(0x10e6);
    }

    private final TrendRecord getGlucoseRecord() {
        return (TrendRecord)this.dispatch(0x21c26);
    }

    private final HealthRecord getHealthRecord() {
        return (HealthRecord)this.dispatch(0x11ef8);
    }

    private final InsulinValue getInsulinRecord() {
        return (InsulinValue)this.dispatch(0x35cdb);
    }

    private final MeterReading getMeterRecord() {
        return (MeterReading)this.dispatch(0x60004);
    }

    /**
     * Reduces the op code modulo a value derived from Constants.value() and runs the matching
     * case. Case 1 routes by event type, and cases 3 to 9 each build one record kind from the
     * current fields.
     */
    private Object dispatch(int optId, Object... args) {
        switch (optId % (0x119c49ba ^ Constants.value())) {
            case 1: {
                SharerEventType type = (SharerEventType) args[0];
                // Decodes the parameter name reported by the null check.
                int nameSeed = ParamKeys.value();
                // The character loop below shifts each code point's table index back by the XOR of
                // its position and this key, so each character's shift depends on both.
                short nameKey = (short) (~-2405 & nameSeed | ~nameSeed & ~0x964);
                int[] nameChars = new int["".length()];
                CodePointReader nameReader = new CodePointReader("");
                int nameLength = 0;
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.next();
                    CharTable table = CharTable.forCodePoint(codePoint);
                    nameChars[nameLength] = table.fromIndex(table.toIndex(codePoint) - (~nameLength & nameKey | ~nameKey & nameLength));
                    nameLength++;
                }
                // The event type is checked here before the switch, so a null type fails with a
                // named parameter rather than inside the switch.
                NullChecks.checkParameterNotNull(type, new String(nameChars, 0, nameLength));
                switch (type) {
                    case Glucose:
                        return this.getGlucoseRecord();
                    case MeterRecord:
                        return this.getMeterRecord();
                    // User events carry their kind in Name rather than in the event type, so the
                    // measure type decides the builder.
                    case UserEventRecord: {
                        MeasureType measureType = MeasureType.fromString(this.Name);
                        if (measureType != null) {
                            switch (measureType) {
                                case Health:
                                    return this.getHealthRecord();
                                case Carbs:
                                    return this.getCarbsRecord();
                                case Insulin:
                                    return this.getInsulinRecord();
                                case Exercise:
                                    return this.getExerciseRecord();
                                case Food:
                                    return this.getFoodRecord();
                                default:
                                    break;
                            }
                        }
                        // Reached when Name parses to null or to a measure type not listed above.
                        // The message is built from two keys before throwing.
                        int firstSeed = ErrorKeys.value();
                        short base = (short) (~-773 & firstSeed | ~firstSeed & ~0x304);
                        int secondSeed = ErrorKeys.value();
                        short step = (short) (~-23448 & secondSeed | ~secondSeed & ~0x5b97);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharTable table = CharTable.forCodePoint(codePoint);
                            int index = table.toIndex(codePoint);
                            short[] keys = KeyTable.values;
                            short key = keys[length % keys.length];
                            // The mask starts at twice base and grows by step per position. The
                            // expression in the next line combines it with the table key as an
                            // XOR.
                            int mask = base + base + length * step;
                            chars[length] = table.fromIndex(((key | mask) & (~key | ~mask)) + index);
                            length++;
                        }
                        String message = new String(chars, 0, length);
                        throw new IllegalStateException(message);
                    }
                    // Event types other than glucose, meter and user events have no record form
                    // here and are rejected.
                    default: {
                        String message = StringDecoder.decode("",
                                (short) (ErrorKeys.value() ^ 0xffffc769));
                        throw new IllegalStateException(message);
                    }
                }
            }
            // Builds the carbs record. The fields are copied to locals first, so the null test and
            // the constructor see the same values.
            case 3: {
                try {
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    Date timestamp = this.Timestamp;
                    String recordedSystemTime = this.RecordedSystemTime;
                    String recordedDisplayTime = this.RecordedDisplayTime;
                    String eventSystemTime = this.EventSystemTime;
                    String eventDisplayTime = this.EventDisplayTime;
                    String eventId = this.EventId;
                    String subType = this.SubType;
                    String recordStatus = this.RecordStatus;
                    String recordVersion = this.RecordVersion;
                    String value = this.Value;
                    String units = this.Units;
                    // A carbs record needs every one of these fields.
                    if (timestamp != null && recordedSystemTime != null && recordedDisplayTime != null
                            && eventSystemTime != null && eventDisplayTime != null && eventId != null
                            && subType != null && recordStatus != null && recordVersion != null
                            && value != null && units != null) {
                        // Whole seconds, truncated: a Timestamp of 1,700,000,000,999 ms gives
                        // 1,700,000,000.
                        long seconds = unit.toSeconds(timestamp.getTime());
                        return new CarbEntry(
                                seconds,
                                recordedSystemTime,
                                recordedDisplayTime,
                                eventSystemTime,
                                eventDisplayTime,
                                eventId,
                                subType,
                                recordStatus,
                                recordVersion,
                                value,
                                units
                        );
                    }
                    // Reached only when at least one of the eleven values is null.
                    NullChecks.throwNpe();
                } catch (Throwable e) {
                    int seed = Constants.value();
                    short base = (short) (~19699 & seed | ~seed & 0x4cf3);
                    short step = (short) (Constants.value() ^ 0x45d1);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharTable table = CharTable.forCodePoint(codePoint);
                        int index = table.toIndex(codePoint);
                        short[] keys = KeyTable.values;
                        short key = keys[length % keys.length];
                        int offset = length * step;
                        // (offset & base) + (offset | base) equals offset + base, so each index is
                        // lowered by the table key XOR (base + position × step).
                        chars[length] = table.fromIndex(index - (key ^ (offset & base) + (offset | base)));
                        length++;
                    }
                    String message = new String(chars, 0, length);
                    throw new IllegalStateException(message, e);
                }
                throw null;
            }
            // Exercise: only Timestamp is required, and the other ten values pass through as they
            // are, nulls included.
            case 4: {
                try {
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    Date timestamp = this.Timestamp;
                    if (timestamp != null) {
                        long seconds = unit.toSeconds(timestamp.getTime());
                        String recordedSystemTime = this.RecordedSystemTime;
                        String recordedDisplayTime = this.RecordedDisplayTime;
                        String eventSystemTime = this.EventSystemTime;
                        String eventDisplayTime = this.EventDisplayTime;
                        String eventId = this.EventId;
                        String subType = this.SubType;
                        String recordStatus = this.RecordStatus;
                        String recordVersion = this.RecordVersion;
                        String value = this.Value;
                        String units = this.Units;
                        return new TileMeasurement(seconds, recordedSystemTime, recordedDisplayTime, eventSystemTime, eventDisplayTime, eventId, subType, recordStatus, recordVersion, value, units);
                    }
                    // Only a null Timestamp gets here.
                    NullChecks.throwNpe();
                } catch (Throwable e) {
                    // The message comes from KeyTable.decrypt with a key derived from EntryKeys,
                    // and the cause is kept.
                    int seed = EntryKeys.value();
                    String message = KeyTable.decrypt("",
                            (short) (~-1926 & seed | ~seed & ~0x785));
                    throw new IllegalStateException(message, e);
                }
                throw null;
            }
            // Food uses the same field set and the same Timestamp-only requirement as exercise,
            // but a different record type and message.
            case 5: {
                try {
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    Date timestamp = this.Timestamp;
                    if (timestamp != null) {
                        long seconds = unit.toSeconds(timestamp.getTime());
                        String recordedSystemTime = this.RecordedSystemTime;
                        String recordedDisplayTime = this.RecordedDisplayTime;
                        String eventSystemTime = this.EventSystemTime;
                        String eventDisplayTime = this.EventDisplayTime;
                        String eventId = this.EventId;
                        String subType = this.SubType;
                        String recordStatus = this.RecordStatus;
                        String recordVersion = this.RecordVersion;
                        String value = this.Value;
                        String units = this.Units;
                        return new FoodRecord(seconds, recordedSystemTime, recordedDisplayTime, eventSystemTime, eventDisplayTime, eventId, subType, recordStatus, recordVersion, value, units);
                    }
                    NullChecks.throwNpe();
                } catch (Throwable e) {
                    // The message comes from StringDecoder.decodePair using two keys, each derived
                    // from a separate EntryKeys read.
                    int firstSeed = EntryKeys.value();
                    int secondSeed = EntryKeys.value();
                    String message = StringDecoder.decodePair("",
                            (short) ((firstSeed | 0xfffffd51) & (~firstSeed | ~-687)),
                            (short) ((secondSeed | 0xfffff5a8) & (~secondSeed | ~-2648)));
                    throw new IllegalStateException(message, e);
                }
                throw null;
            }
            // Glucose needs Timestamp and SYNC. Value and TXId are not checked and may be null.
            case 6: {
                try {
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    Date timestamp = this.Timestamp;
                    if (timestamp != null) {
                        long seconds = unit.toSeconds(timestamp.getTime());
                        String value = this.Value;
                        // The trend mapping runs before SYNC is checked, so a failure here
                        // surfaces even when SYNC is missing; it is wrapped like any other.
                        TrendDirection trend = TrendDirection.getTrendArrowValue(this.TrendArrow);
                        String txId = this.TXId;
                        TimeUnit syncUnit = TimeUnit.MILLISECONDS;
                        Date syncDate = this.SYNC;
                        if (syncDate != null) {
                            // SYNC gets the same truncating conversion and is boxed as Long for
                            // the constructor.
                            Long sync = syncUnit.toSeconds(syncDate.getTime());
                            return new TrendRecord(seconds, value, trend, txId, sync);
                        }
                    }
                    // Reached when Timestamp or SYNC is null.
                    NullChecks.throwNpe();
                } catch (Throwable e) {
                    // The message comes from TextCipher.decode with two keys, each derived from a
                    // separate GlucoseKeys read.
                    int firstSeed = GlucoseKeys.value();
                    int secondSeed = GlucoseKeys.value();
                    String message = TextCipher.decode("",
                            (short) (~-6991 & firstSeed | ~firstSeed & ~0x1b4e),
                            (short) (~-11637 & secondSeed | ~secondSeed & ~0x2d74));
                    throw new IllegalStateException(message, e);
                }
                throw null;
            }
            // Health takes the eight string fields up to RecordVersion and ignores Value and
            // Units.
            case 7: {
                try {
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    Date timestamp = this.Timestamp;
                    if (timestamp != null) {
                        long seconds = unit.toSeconds(timestamp.getTime());
                        String recordedSystemTime = this.RecordedSystemTime;
                        String recordedDisplayTime = this.RecordedDisplayTime;
                        String eventSystemTime = this.EventSystemTime;
                        String eventDisplayTime = this.EventDisplayTime;
                        String eventId = this.EventId;
                        String subType = this.SubType;
                        String recordStatus = this.RecordStatus;
                        String recordVersion = this.RecordVersion;
                        return new HealthRecord(seconds, recordedSystemTime, recordedDisplayTime, eventSystemTime, eventDisplayTime, eventId, subType, recordStatus, recordVersion);
                    }
                    // Only a null Timestamp gets here.
                    NullChecks.throwNpe();
                } catch (Throwable e) {
                    int seed = ErrorKeys.value();
                    short base = (short) (~-27985 & seed | ~seed & ~0x6d50);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharTable table = CharTable.forCodePoint(codePoint);
                        int index = table.toIndex(codePoint);
                        // (a & a) + (a | a) equals 2a, so doubled is 2 × base. The next line adds
                        // base again and the position, shifting each index up by 3 × base +
                        // position. For example, position 2 with base 1 shifts it by 5.
                        int doubled = (base & base) + (base | base);
                        chars[length] = table.fromIndex((doubled & base) + (doubled | base) + length + index);
                        length++;
                    }
                    String message = new String(chars, 0, length);
                    throw new IllegalStateException(message, e);
                }
                throw null;
            }
            // Insulin has the same eleven-value shape as exercise and food and needs only
            // Timestamp.
            case 8: {
                try {
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    Date timestamp = this.Timestamp;
                    if (timestamp != null) {
                        long seconds = unit.toSeconds(timestamp.getTime());
                        String recordedSystemTime = this.RecordedSystemTime;
                        String recordedDisplayTime = this.RecordedDisplayTime;
                        String eventSystemTime = this.EventSystemTime;
                        String eventDisplayTime = this.EventDisplayTime;
                        String eventId = this.EventId;
                        String subType = this.SubType;
                        String recordStatus = this.RecordStatus;
                        String recordVersion = this.RecordVersion;
                        String value = this.Value;
                        String units = this.Units;
                        return new InsulinValue(seconds, recordedSystemTime, recordedDisplayTime, eventSystemTime, eventDisplayTime, eventId, subType, recordStatus, recordVersion, value, units);
                    }
                    NullChecks.throwNpe();
                } catch (Throwable e) {
                    // The message comes from CryptoUtils.decode with two keys, each derived from
                    // an InsulinKeys read.
                    short first = (short) (InsulinKeys.value() ^ 0x1264);
                    int seed = InsulinKeys.value();
                    String message = CryptoUtils.decode("", first,
                            (short) ((seed | 0x362c) & (~seed | ~13868)));
                    throw new IllegalStateException(message, e);
                }
                throw null;
            }
            // Meter uses the transmitter and meter time fields plus EntryType instead of the event
            // fields, and needs both Timestamp and SYNC.
            case 9: {
                try {
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    Date timestamp = this.Timestamp;
                    if (timestamp != null) {
                        long seconds = unit.toSeconds(timestamp.getTime());
                        String recordedSystemTime = this.RecordedSystemTime;
                        String recordedDisplayTime = this.RecordedDisplayTime;
                        String transmitterId = this.TransmitterId;
                        String transmitterTime = this.TransmitterTime;
                        String meterSystemTime = this.MeterSystemTime;
                        String meterDisplayTime = this.MeterDisplayTime;
                        String value = this.Value;
                        String entryType = this.EntryType;
                        TimeUnit syncUnit = TimeUnit.MILLISECONDS;
                        Date syncDate = this.SYNC;
                        if (syncDate != null) {
                            Long sync = syncUnit.toSeconds(syncDate.getTime());
                            return new MeterReading(seconds, recordedSystemTime,
                                    recordedDisplayTime, transmitterId, transmitterTime, meterSystemTime,
                                    meterDisplayTime, value, entryType,
                                    sync);
                        }
                    }
                    // Reached when Timestamp or SYNC is null.
                    NullChecks.throwNpe();
                } catch (Throwable e) {
                    int seed = ErrorKeys.value();
                    short base = (short) (~-26768 & seed | ~seed & ~0x688f);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharTable table = CharTable.forCodePoint(codePoint);
                        // Each code point's table index is raised by base XOR its position.
                        chars[length] = table.fromIndex(((base | length) & (~base | ~length)) + table.toIndex(codePoint));
                        length++;
                    }
                    String message = new String(chars, 0, length);
                    throw new IllegalStateException(message, e);
                }
                throw null;
            }
            // Remainders with no case return null, and the casting callers pass that on as null.
            default:
                return null;
        }
    }

    /**
     * The public entry point. It passes the event type as the single argument that the event-type
     * case reads, and casts the built record to TimedRecord.
     */
    public final TimedRecord getRecordOfType(SharerEventType eventType2) {
        return (TimedRecord)this.dispatch(0x29248, eventType2);
    }

    /**
     * Exposes dispatch for any op code. The caller must pass the arguments the chosen case reads,
     * and an unmatched code gives null.
     */
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    /**
     * Leaves every field null, so the fields must be set before a record is requested.
     */
    public RecordEntry() {

    }
}
