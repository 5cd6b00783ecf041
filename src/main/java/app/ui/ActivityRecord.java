/*
 * Holds one motion-interval record (activity counts, step count, timing, transmitter id and
 * version) as public mutable fields. Every getter, setter and toJson passes a selector number, and
 * any arguments, to one private switch. The switch reduces the selector modulo a value from
 * Constants.value() and then reads a field, writes a field from args[0], or runs a case-specific
 * check. The record type case ignores the fields entirely, and toJson hands the record to a
 * caller-supplied callback.
 */
package app.ui;

import java.util.Date;

public final class ActivityRecord implements Record {
    public int ErrorCode;

    public int HighActivity;

    public String IntervalEndReferenceTime;

    public int IntervalLength;

    public int LowActivity;

    public int MotionTime;

    public int NoActivity;

    public String RecordVersion;

    public Date RecordedTime;

    public int StepCount;

    public String TransmitterId;

    // Every public accessor is routed through this selector table.
    private Object dispatchField(int i, Object... args) {
        Object result = null;
        // A selector only reaches a case after this reduction, so the numbers in the accessors are
        // not the case labels themselves.
        switch (i % (0x119c49ba ^ Constants.value())) {
            case 1:
                result = ErrorCode;
                break;
            case 2:
                result = HighActivity;
                break;
            case 3:
                result = IntervalEndReferenceTime;
                break;
            case 4:
                result = IntervalLength;
                break;
            case 5:
                result = LowActivity;
                break;
            case 6:
                result = MotionTime;
                break;
            case 7:
                result = NoActivity;
                break;
            case 8: {
                result = RecordedTime;
                // A non-null timestamp is returned at once; only a null one falls through to build
                // a message and fail.
                if (result != null) {
                    break;
                }
                int i1 = IntSourceB2.value();
                short s = (short) (~-25540 & i1 | ~i1 & ~0x63c3);
                int i2 = IntSourceB2.value();
                short s2 = (short) (~-30676 & i2 | ~i2 & ~0x77d3);
                int[] iArr = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int pos = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    int index = decoder.index(ch);
                    int increment = pos * s2;
                    // Since (x | s) & (~x | ~s) equals x ^ s, each character index is offset by s
                    // XOR pos*s2 before decoding.
                    iArr[pos] = decoder.decode(index - ((increment | s) & (~increment | ~s)));
                    // This loop adds 1 to pos by carry propagation. For pos = 3 it goes to temp 2
                    // with carry 2, then temp 0 with carry 4, then temp 4 with carry 0, giving 4.
                    int carry = 1;
                    while (carry != 0) {
                        int temp = pos ^ carry;
                        carry = (pos & carry) << 1;
                        pos = temp;
                    }
                }
                Preconditions2.fail(new String(iArr, 0, pos));
                // If fail returns normally, throw null still ends the call with a
                // NullPointerException, so this path never returns a null Date.
                throw null;
            }
            case 9:
                result = RecordVersion;
                break;
            case 10:
                result = RecordedTime;
                // This case also returns RecordedTime, but a null value goes straight to fail with
                // a decoded message.
                if (result == null) {
                    int i1 = ConstantSource.value();
                    int i2 = ConstantSource.value();
                    Preconditions2.fail(SignatureChecker.decodeString("", (short) ((i1 | 0xffffa9c4) & (~i1 | ~-22076)),
                            (short) (~-16804 & i2 | ~i2 & ~0x41a3)));
                    throw null;
                }
                break;
            case 11:
                result = StepCount;
                break;
            case 12:
                result = TransmitterId;
                break;
            case 13:
                // The int setters box their argument with Integer.valueOf, so this cast back to
                // Integer succeeds for them.
                ErrorCode = ((Integer) args[0]).intValue();
                break;
            case 14:
                HighActivity = ((Integer) args[0]).intValue();
                break;
            case 15:
                IntervalEndReferenceTime = (String) args[0];
                break;
            case 16:
                IntervalLength = ((Integer) args[0]).intValue();
                break;
            case 17:
                LowActivity = ((Integer) args[0]).intValue();
                break;
            case 18:
                MotionTime = ((Integer) args[0]).intValue();
                break;
            case 19:
                NoActivity = ((Integer) args[0]).intValue();
                break;
            case 20:
                RecordVersion = (String) args[0];
                break;
            case 21: {
                Date date = (Date) args[0];
                int i1 = SeedSource.value();
                short s = (short) ((i1 | 0x78ea) & (~i1 | ~30954));
                int[] iArr = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int pos = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    int index = decoder.index(ch);
                    short[] mask = KeyTable.MASK;
                    // The mask table is read cyclically by position, so MASK must be non-empty or
                    // the modulo throws ArithmeticException.
                    short maskValue = mask[pos % mask.length];
                    // (s & pos) + (s | pos) equals s + pos, and the next line XORs that sum with
                    // the mask entry.
                    int shift = (s & pos) + (s | pos);
                    iArr[pos] = decoder.decode(index - (~shift & maskValue | ~maskValue & shift));
                    // (pos & 1) + (pos | 1) equals pos + 1. For example, pos 4 gives 0 + 5 = 5.
                    pos = (pos & 1) + (pos | 1);
                }
                // The check runs before the assignment, so if it throws on null, RecordedTime
                // keeps its previous value.
                Preconditions2.checkNotNull(date, new String(iArr, 0, pos));
                RecordedTime = date;
                break;
            }
            case 22:
                StepCount = ((Integer) args[0]).intValue();
                break;
            case 23:
                TransmitterId = (String) args[0];
                break;
            case 24: {
                Callback2 callback2 = (Callback2) args[0];
                short s = (short) (ConstantSource.value() ^ 0xffff95f8);
                int[] iArr = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int pos = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    int index = decoder.index(ch);
                    // (s & s) + (s | s) equals 2*s. The inner loop then adds the character index
                    // to 2*s + pos by carry propagation.
                    int doubled = (s & s) + (s | s);
                    int sum = (doubled & pos) + (doubled | pos);
                    while (index != 0) {
                        int temp = sum ^ index;
                        index = (sum & index) << 1;
                        sum = temp;
                    }
                    iArr[pos] = decoder.decode(sum);
                    pos++;
                }
                Preconditions2.checkNotNull(callback2, new String(iArr, 0, pos));
                // The callback receives the record itself, and its result is cast to String, so a
                // callback returning any other type fails with ClassCastException.
                result = (String) callback2.invoke(this);
                break;
            }
            case 1684:
                // The record type is a constant and does not depend on any field.
                result = RecordType.TxMotionRecord;
                break;
            default:
                // An unmatched selector yields null, which makes the int getters throw
                // NullPointerException when they unbox it.
                return null;
        }
        return result;
    }

    public final int getErrorCode() {
        return ((Integer) dispatchField(211730)).intValue();
    }

    public final Date getRecordTimeStamp() {
        return (Date) dispatchField(272231);
    }

    @Override
    public final RecordType getRecordType() {
        return (RecordType) dispatchField(161561);
    }

    public final int getHighActivity() {
        return ((Integer) dispatchField(406176)).intValue();
    }

    public final int getStepCount() {
        return ((Integer) dispatchField(108036)).intValue();
    }

    public final int getIntervalLength() {
        return ((Integer) dispatchField(64819)).intValue();
    }

    public final int getNoActivity() {
        return ((Integer) dispatchField(56180)).intValue();
    }

    public final String getRecordVersion() {
        return (String) dispatchField(159886);
    }

    public final int getLowActivity() {
        return ((Integer) dispatchField(64820)).intValue();
    }

    public final String getIntervalEndReferenceTime() {
        return (String) dispatchField(198769);
    }

    public final Date getRecordedTime() {
        return (Date) dispatchField(12973);
    }

    public final String getTransmitterId() {
        return (String) dispatchField(293840);
    }

    public final int getMotionTime() {
        return ((Integer) dispatchField(384575)).intValue();
    }

    public final void setHighActivity(int i) {
        dispatchField(406188, Integer.valueOf(i));
    }

    public final void setStepCount(int i) {
        dispatchField(17306, Integer.valueOf(i));
    }

    public final void setIntervalEndReferenceTime(String str) {
        dispatchField(298164, str);
    }

    public final void setTransmitterId(String str) {
        dispatchField(272246, str);
    }

    public final void setRecordedTime(Date date) {
        dispatchField(302491, date);
    }

    public final void setLowActivity(int i) {
        dispatchField(38906, Integer.valueOf(i));
    }

    public final void setRecordVersion(String str) {
        dispatchField(99403, str);
    }

    public final void setIntervalLength(int i) {
        dispatchField(56189, Integer.valueOf(i));
    }

    public final void setMotionTime(int i) {
        dispatchField(267920, Integer.valueOf(i));
    }

    public final void setNoActivity(int i) {
        dispatchField(289526, Integer.valueOf(i));
    }

    public final void setErrorCode(int i) {
        dispatchField(311125, Integer.valueOf(i));
    }

    public final String toJson(Callback2<Object, String> callback2) {
        // JSON building is left entirely to the callback, which receives this record through the
        // selector case.
        return (String) dispatchField(133975, callback2);
    }

    public Object dispatch(int i, Object... args) {
        // args is passed on as the varargs array itself, so the caller's first extra argument
        // becomes args[0] in the switch.
        return dispatchField(i, args);
    }
}
