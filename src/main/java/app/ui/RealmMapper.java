/*
 * Converts Realm database records (bulk data, CGM readings, sharers, subscriber keys, key-value
 * pairs) into app-level values, and writes app values back into Realm records. Each public method
 * passes an integer opcode and its arguments to dispatch, which picks a case from the remainder of
 * that opcode against a divisor computed at runtime. Most cases check their arguments through
 * Preconditions2 with messages built from key sources, then copy fields. The credential and
 * key-value mappers encrypt on the way into Realm and decrypt on the way out with the CipherHelper
 * the caller supplies. The composite sharer mappers call toSharer, toSharerSettings, toCgmReading
 * and toSharerProfile back through dispatch, and the class holds no state between calls.
 */
package app.ui;

import com.fendaria.follow.database.realm.BulkDataRealm;
import com.fendaria.follow.database.realm.CgmReadingRealm;
import com.fendaria.follow.database.realm.KeyValueRealm;
import com.fendaria.follow.database.realm.SharerRealm;
import com.fendaria.follow.database.realm.SubscriberKeysRealm;
import com.fendaria.follow.database.realm.crypto.CipherHelper;

import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class RealmMapper {

    /**
     * Builds a ServiceEntry whose id comes from parsing the record's payload as a UUID and whose
     * second field is the batch id, so a payload that is not in UUID form makes UUID.fromString
     * throw before anything is returned.
     */
    public static final ServiceEntry toBulkData(BulkDataRealm src) {
        return (ServiceEntry) dispatch(51853, src);
    }

    /**
     * Maps one stored CGM reading into a TimedValue that pairs a Snapshot with the reading's
     * source and system time; the case-10 mapper calls this once for each reading in a sharer's
     * sorted reading list.
     */
    public static final TimedValue toCgmReading(CgmReadingRealm src) {
        return (TimedValue) dispatch(77780, src);
    }

    /**
     * Builds the full ShareInvite for a sharer, including every stored reading sorted and mapped
     * one by one, so its cost grows with the size of the sharer's reading list.
     */
    public static final ShareInvite toSharerDetail(SharerRealm src) {
        return (ShareInvite) dispatch(56183, src);
    }

    /**
     * Builds the basic Sharer descriptor (UUID, locale, time zone, owner name, tags); the profile,
     * invite and summary mappers all start from this result.
     */
    public static final Sharer toSharer(SharerRealm src) {
        return (Sharer) dispatch(276547, src);
    }

    /**
     * Reads a sharer's twenty alert fields into a SharerAlertSettings; fillSharerSettings writes
     * the same fields back, so the two have to be changed together.
     */
    public static final SharerAlertSettings toSharerSettings(SharerRealm src) {
        return (SharerAlertSettings) dispatch(38900, src);
    }

    /**
     * Combines the descriptor, the alert settings and the category from the serial number into one
     * TripleHolder; building it runs toSharer and toSharerSettings again on the same record.
     */
    public static final TripleHolder toSharerProfile(SharerRealm src) {
        return (TripleHolder) dispatch(298158, src);
    }

    /**
     * Decrypts the three stored credential fields with the given CipherHelper; when any of them is
     * missing it returns credentials made of empty strings, not null.
     */
    public static final AccountCredentials toSubscriberKeys(
            SubscriberKeysRealm src, CipherHelper cipherHelper) {
        return (AccountCredentials) dispatch(384573, src, cipherHelper);
    }

    /**
     * Like toSharerDetail but lighter: it keeps only the first reading of the sorted results, or
     * null when there are none, together with the sharer's active flag.
     */
    public static final ChartConfig toSharerSummary(SharerRealm src) {
        return (ChartConfig) dispatch(224704, src);
    }

    /**
     * The cast unboxes the Boolean that the validity case returns: true only for non-null
     * credentials whose account id is neither null nor blank.
     */
    public static final boolean isValidAccount(AccountCredentials src) {
        return (Boolean) dispatch(86428, src);
    }

    /**
     * Overwrites the three credential fields of dst with encrypted copies of the given
     * credentials; passing null credentials sets all three fields to null.
     */
    public static final void fillSubscriberKeys(
            SubscriberKeysRealm dst,
            AccountCredentials srcText,
            CipherHelper cipherHelper) {
        dispatch(207415, dst, srcText, cipherHelper);
    }

    /**
     * Copies every alert setting onto the Realm sharer in place, storing enum values by name; the
     * call returns nothing.
     */
    public static final void fillSharerSettings(SharerRealm dst, SharerAlertSettings numbers) {
        dispatch(108031, dst, numbers);
    }

    /**
     * Creates a new KeyValueRealm that keeps the key as given and stores the value in encrypted
     * form.
     */
    public static final KeyValueRealm toKeyValueRealm(
            KeyValuePair srcText,
            CipherHelper cipherHelper) {
        return (KeyValueRealm) dispatch(358648, srcText, cipherHelper);
    }

    // Each case builds its check messages at runtime from key values before mapping.
    public static Object dispatch(int i, Object... args) {
        // The divisor is recomputed from Constants.next() on every call, so the opcode-to-case
        // mapping holds only while that source returns the value the opcodes were chosen for; any
        // remainder with no case falls to default and yields null.
        switch (i % (0x119c49ba ^ Constants.next())) {
            case 1: {
                BulkDataRealm src = (BulkDataRealm) args[0];
                int key = RandomSource.next();
                // The second argument is the failure message, decoded from a key mixed with a
                // constant; the argument check runs before any field of src is read.
                Preconditions2.requireArgument(src, StringDecoder.decodeString("", (short) (~-23322 & key | ~key & ~0x5b19)));
                // UUID.fromString throws IllegalArgumentException when the payload is not in UUID
                // form, so a malformed record stops the mapping here.
                UUID id = UUID.fromString(src.getPayload());
                int key2 = ArchivedEntry.next();
                int key3 = ArchivedEntry.next();
                Preconditions2.requireState(id, StringDecoder.decodeText("",
                        (short) (~8825 & key2 | ~key2 & 0x2279), (short) (~10634 & key3 | ~key3 & 0x298a)));
                String batchId = src.getBatchId();
                return new ServiceEntry(id, batchId);
            }
            case 2: {
                CgmReadingRealm src2 = (CgmReadingRealm) args[0];
                int key = SaltSource.next();
                // The seed comes from a runtime key folded with a fixed mask; the loop below turns
                // each code point into a message character by adding a per-index offset built from
                // the seed and KeyTable.KEYS.
                short seed = (short) ((key | 0xffffd99f) & (~key | ~-9825));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.decode(codePoint);
                    short[] keys = KeyTable.KEYS;
                    // KeyTable.KEYS is indexed modulo its length, so any message length reuses the
                    // table cyclically.
                    short keyPart = keys[index % keys.length];
                    // (a & b) + (a | b) equals a + b, so doubled is twice the seed; with seed 5 it
                    // is (5) + (5) = 10.
                    int doubled = (seed & seed) + (seed | seed);
                    codes[index] = mapper.encode((keyPart ^ (doubled & index) + (doubled | index)) + value);
                    // This is index + 1 written bitwise: for index 4, (4 & 1) + (4 | 1) = 0 + 5 =
                    // 5.
                    index = (index & 1) + (index | 1);
                }
                // The check message is only used if src2 is null, and the check must come before
                // the getters below, which dereference src2.
                Preconditions2.requireArgument(src2, new String(codes, 0, index));
                String source = src2.getSource();
                Date dateTime = src2.getSystemTime();
                Integer num = src2.getTrend();
                Double num2 = src2.getRate();
                String unit = src2.getUnit();
                // A stored unit of null maps to TrendArrow.None; any other string must match a
                // constant name exactly, or valueOf throws IllegalArgumentException.
                TrendArrow trendArrow = TrendArrow.valueOf(unit == null ? TrendArrow.None.name() : unit);
                Number num3 = src2.getGlucoseValue();
                GlucoseValue glucoseValue;
                // Without a stored glucose value there is no GlucoseValue, and the snapshot below
                // gets a null tag rather than a default reading.
                if (num3 == null) {
                    glucoseValue = null;
                } else {
                    int intValue = num3.intValue();
                    GlucoseValueBuilder builder = GlucoseValue.builder();
                    builder.setValue(intValue);
                    // A missing trend stored as null becomes a delta of 0, and a missing rate
                    // becomes Double.NaN, so callers must test the rate with isNaN instead of
                    // comparing it to zero.
                    builder.setDelta(num == null ? 0 : num.intValue());
                    builder.setRate(num2 == null ? Double.NaN : num2.doubleValue());
                    builder.setTrendArrow(trendArrow);
                    glucoseValue = builder.build();
                }
                RecordBuilder snapshotBuilder = Snapshot.create();
                snapshotBuilder.setDate(src2.getDisplayTime());
                // The transmitter id is turned into an EventType by name, so a stored id that
                // matches no constant makes valueOf throw.
                snapshotBuilder.setSource(EventType.valueOf(src2.getTransmitterId()));
                snapshotBuilder.setTag(glucoseValue);
                Snapshot rpe = snapshotBuilder.build();
                short seed2 = (short) (MaskSource.next() ^ 0x5e7d);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int index2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.decode(codePoint);
                    int doubled = seed2 + seed2;
                    // Each message character is shifted down by (doubled & i) + (doubled | i),
                    // which is doubled + i; with doubled 10 and i 2 the shift is 12.
                    codes2[index2] = mapper.encode(value - ((doubled & index2) + (doubled | index2)));
                    index2++;
                }
                Preconditions2.requireState(rpe, new String(codes2, 0, index2));
                // The source is checked only after the snapshot is built, so a null source still
                // fails the mapping, but later than the other checks.
                Preconditions2.requireNonNull(source);
                // The TimedValue carries the system time, while the snapshot inside it carries the
                // display time; the two dates can differ.
                return new TimedValue(rpe, source, dateTime);
            }
            case 3: {
                SharerRealm src3 = (SharerRealm) args[0];
                int key = InfoArchive.next();
                int key2 = InfoArchive.next();
                // One message is built here and used for both checks below, one on the record
                // itself and one on its phone number.
                String options = ArchiveUtils.transformChars("", (short) ((key | 0xffffbcd2) & (~key | ~-17198)),
                        (short) ((key2 | 0xffffc30d) & (~key2 | ~-15603)));
                Preconditions2.requireArgument(src3, options);
                String phoneNumber = src3.getPhoneNumber();
                Preconditions2.requireArgument(phoneNumber, options);
                // The phone-number field is parsed as the sharer's UUID, so a value not in UUID
                // form makes fromString throw and no Sharer is built.
                UUID uuid = UUID.fromString(phoneNumber);
                int key3 = ArchivedEntry.next();
                int key4 = ArchivedEntry.next();
                Preconditions2.requireState(uuid, SignatureChecker.decodeString("", (short) (~8442 & key3 | ~key3 & 0x20fa),
                        (short) (~12550 & key4 | ~key4 & 0x3106)));
                String locale = src3.getLocale();
                String timeZone = src3.getTimezone();
                String name = src3.getOwnerName();
                Collection list = src3.getTagList();
                String[] strArray;
                // A null tag list stays null in the Sharer; an empty list becomes an empty array,
                // so callers have to treat the two cases apart.
                if (list == null) {
                    strArray = null;
                } else {
                    strArray = (String[]) list.toArray(new String[0]);
                }
                return new Sharer(uuid, locale, timeZone, name, strArray);
            }
            case 4: {
                SubscriberKeysRealm src4 = (SubscriberKeysRealm) args[0];
                CipherHelper cipherHelper = (CipherHelper) args[1];
                short seed = (short) (OffsetSource.next() ^ 0xfcf);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.decode(codePoint);
                    // The carry loop adds sum and carry without the + operator and runs until no
                    // carry is left: with seed 3 it goes (3,3) to (0,6) to (6,0), giving 6, twice
                    // the seed.
                    int sum = seed;
                    int carry = seed;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int shifted = sum + index;
                    // The same carry-based addition adds the code point's value to seed*2 + index.
                    while (value != 0) {
                        int partial = shifted ^ value;
                        value = (shifted & value) << 1;
                        shifted = partial;
                    }
                    codes[index] = mapper.encode(shifted);
                    int step = 1;
                    // Adding 1 through the carry loop moves index to the next character; for index
                    // 3 it goes (3,1) to (2,2) to (0,4), giving 4.
                    while (step != 0) {
                        int partial = index ^ step;
                        step = (index & step) << 1;
                        index = partial;
                    }
                }
                Preconditions2.requireArgument(src4, new String(codes, 0, index));
                int key = Constants.next();
                // The cipher helper is checked before any field is read, so a null helper fails
                // even when the stored fields are null.
                Preconditions2.requireArgument(cipherHelper, ObfuscationUtil.decodeText("", (short) ((key | 0x176e) & (~key | ~5998)),
                        (short) (Constants.next() ^ 0x7ef7)));
                String encryptedId = src4.getAccountId();
                String encryptedName = src4.getAccountName();
                String encryptedPwd = src4.getPassword();
                // If any one of the three encrypted fields is missing, nothing is decrypted and
                // all three results are empty strings, so partly stored credentials never yield a
                // half-filled object.
                if (encryptedId == null || encryptedName == null || encryptedPwd == null) {
                    return new AccountCredentials("", "", "");
                }
                // Each field is decrypted on its own; if decrypt throws on one field, no
                // credentials are returned.
                return new AccountCredentials(cipherHelper.decrypt(encryptedId), cipherHelper.decrypt(encryptedName), cipherHelper.decrypt(encryptedPwd));
            }
            case 5: {
                KeyValuePair src5 = (KeyValuePair) args[0];
                CipherHelper cipherHelper2 = (CipherHelper) args[1];
                int key = RandomSource.next();
                Preconditions2.requireArgument(src5, KeyTable.decode("", (short) ((key | 0xffffd5dd) & (~key | ~-10787))));
                int key2 = MaskSource.next();
                short seed = (short) (~392 & key2 | ~key2 & 0x188);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.decode(codePoint);
                    // Each message character is value + seed + index, with the value added through
                    // the carry loop that follows.
                    int shifted = seed + index;
                    while (value != 0) {
                        int partial = shifted ^ value;
                        value = (shifted & value) << 1;
                        shifted = partial;
                    }
                    codes[index] = mapper.encode(shifted);
                    index++;
                }
                // The cipher check comes after the source check, so a null source is reported
                // first when both are null.
                Preconditions2.requireArgument(cipherHelper2, new String(codes, 0, index));
                KeyValueRealm dto = new KeyValueRealm();
                dto.setKey(src5.getKey());
                // Only the value is encrypted; the key is stored as given, so records can still be
                // looked up by key.
                dto.setValue(cipherHelper2.encrypt(src5.getValue()));
                return dto;
            }
            case 6: {
                SharerRealm src6 = (SharerRealm) args[0];
                SharerAlertSettings srcText = (SharerAlertSettings) args[1];
                int key = RandomSource.next();
                // Two key-derived numbers drive the message loop below: seed is mixed into every
                // character and factor scales the index.
                short seed = (short) ((key | 0xffffb32c) & (~key | ~-19668));
                int key2 = RandomSource.next();
                short factor = (short) ((key2 | 0xffffac2a) & (~key2 | ~-21462));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.decode(codePoint);
                    short[] keys = KeyTable.KEYS;
                    short keyPart = keys[index % keys.length];
                    int scaled = index * factor;
                    // The subtracted offset is keyPart ^ (index * factor + seed), written through
                    // the (a & b) + (a | b) sum, which ^ binds more loosely than.
                    codes[index] = mapper.encode(value - (keyPart ^ (scaled & seed) + (scaled | seed)));
                    index = (index & 1) + (index | 1);
                }
                Preconditions2.requireArgument(src6, new String(codes, 0, index));
                int key3 = RandomSource.next();
                Preconditions2.requireArgument(srcText, KeyTable.decodeSafe("", (short) ((key3 | 0xffffd8b2) & (~key3 | ~-10062))));
                // Each realm setter takes one settings getter; case 11 reads the same fields back
                // in the same order, so a field added or reordered here must change there as well.
                src6.setVerified(srcText.isWrapped());
                src6.setNotifyEnabled(srcText.isLocked());
                src6.setDeleted(srcText.isEnabled());
                src6.setActive(srcText.isVisible());
                src6.setRetryCount(srcText.getDepth());
                src6.setHighThreshold(srcText.getWidth());
                src6.setLowThreshold(srcText.getHeight());
                // Enum settings are stored by name(), so getTitle, getLabel, getFooter, getCaption
                // and getCallback must return non-null values or this call throws.
                src6.setEmail(srcText.getTitle().name());
                src6.setReadingInterval(srcText.getZ());
                src6.setGlucoseUnit(srcText.getMargin());
                src6.setVersion(srcText.getY());
                src6.setSharerCode(srcText.getLabel().name());
                src6.setPendingCount(srcText.getPadding());
                src6.setSessionToken(srcText.getFooter().name());
                src6.setFollowerCount(srcText.getX());
                src6.setAvatarUrl(srcText.getCaption().name());
                src6.setShareEnabled(srcText.isActive());
                src6.setDisplayName(srcText.getCallback().name());
                src6.setAlertLevel(srcText.getSpacing());
                src6.setRank(srcText.getOffset());
                // Nothing is returned because the record given as the first argument is changed in
                // place.
                return null;
            }
            case 7: {
                SubscriberKeysRealm dst = (SubscriberKeysRealm) args[0];
                AccountCredentials arg1 = (AccountCredentials) args[1];
                CipherHelper cipherHelper3 = (CipherHelper) args[2];
                int key = ShiftSource.next();
                short seed = (short) (~-30203 & key | ~key & ~0x75fa);
                // The offset is subtracted from every character of the first check message, after
                // the seed and index have been added to the value.
                short offset = (short) (ShiftSource.next() ^ 0xffffd39e);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.decode(codePoint);
                    int sum = seed;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    // The sum holds seed + index + value at this point; removing offset gives the
                    // character code.
                    codes[index] = mapper.encode(sum - offset);
                    int step = 1;
                    while (step != 0) {
                        int partial = index ^ step;
                        step = (index & step) << 1;
                        index = partial;
                    }
                }
                Preconditions2.requireArgument(dst, new String(codes, 0, index));
                int key2 = ArchivedEntry.next();
                short seed2 = (short) (~9872 & key2 | ~key2 & 0x2690);
                int key3 = ArchivedEntry.next();
                short seed3 = (short) (~26409 & key3 | ~key3 & 0x6729);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int index2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // The index-plus-seed2 term is removed first, and then seed3 is added to the
                    // result before encoding.
                    int value = mapper.decode(codePoint) - ((seed2 & index2) + (seed2 | index2));
                    codes2[index2] = mapper.encode((value & seed3) + (value | seed3));
                    index2 = (index2 & 1) + (index2 | 1);
                }
                Preconditions2.requireArgument(cipherHelper3, new String(codes2, 0, index2));
                String encryptedPassword = null;
                String encryptedId2;
                // A null credentials object makes each of the three fields null in turn, clearing
                // what was stored, and encrypt is never called.
                if (arg1 == null) {
                    encryptedId2 = null;
                } else {
                    String txt = arg1.getAccountId();
                    int key4 = MaskSource.next();
                    // The account id must not be null when credentials are present; the check runs
                    // before encrypt is given the text.
                    Preconditions2.requireState(txt, ObfuscationUtil.decodeSafe("", (short) ((key4 | 0x1f56) & (~key4 | ~8022))));
                    encryptedId2 = cipherHelper3.encrypt(txt);
                }
                dst.setAccountId(encryptedId2);
                String encryptedName2;
                if (arg1 == null) {
                    encryptedName2 = null;
                } else {
                    String txt = arg1.getAccountName();
                    int key5 = ArchivedEntry.next();
                    short seed4 = (short) ((key5 | 0x74a8) & (~key5 | ~29864));
                    int key6 = ArchivedEntry.next();
                    short factor = (short) (~20933 & key6 | ~key6 & 0x51c5);
                    int[] codes3 = new int["".length()];
                    CodePointReader reader3 = new CodePointReader("");
                    int index3 = 0;
                    while (reader3.hasNext()) {
                        int codePoint = reader3.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int value = mapper.decode(codePoint);
                        // The mask is index*factor XOR seed4, since * binds tighter than ^, and it
                        // is added to the character value.
                        int mask = index3 * factor ^ seed4;
                        codes3[index3] = mapper.encode((mask & value) + (mask | value));
                        index3++;
                    }
                    Preconditions2.requireState(txt, new String(codes3, 0, index3));
                    // The name is encrypted only after its own check passes, so a null name leaves
                    // dst with the new account id but the old account name.
                    encryptedName2 = cipherHelper3.encrypt(txt);
                }
                dst.setAccountName(encryptedName2);
                if (arg1 != null) {
                    String password = arg1.getPassword();
                    // Like the id and name, the password is checked for null and then encrypted; a
                    // failed check leaves the first two fields already overwritten.
                    Preconditions2.requireState(password, CharCodec.decode("", (short) (RandomSource.next() ^ 0xffffcbec)));
                    encryptedPassword = cipherHelper3.encrypt(password);
                }
                dst.setPassword(encryptedPassword);
                return null;
            }
            case 8: {
                AccountCredentials src7 = (AccountCredentials) args[0];
                // The flag starts true and is cleared when the credentials are null or the account
                // id is null or blank; the name and password are never looked at.
                boolean valid = true;
                if (src7 != null) {
                    String srcText = src7.getAccountId();
                    // StringsKt.isBlank treats an empty or whitespace-only id as blank, so an id
                    // of three spaces counts as invalid.
                    if (srcText == null || StringsKt.isBlank(srcText)) {
                        valid = false;
                    }
                } else {
                    valid = false;
                }
                return valid;
            }
            case 9: {
                SharerRealm arg = (SharerRealm) args[0];
                int key = OffsetSource.next();
                short seed = (short) (~21726 & key | ~key & 0x54de);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // The subtracted term ~i & seed | ~seed & i is i XOR seed; with seed 6 and i 3
                    // it is 5.
                    codes[index] = mapper.encode(mapper.decode(codePoint) - (~index & seed | ~seed & index));
                    index++;
                }
                Preconditions2.requireArgument(arg, new String(codes, 0, index));
                Sharer info = toSharer(arg);
                SharerAlertSettings settings = toSharerSettings(arg);
                // The serial number is turned into a CategoryItem by name, so the stored serial
                // must match one of its names.
                CategoryItem category = CategoryItem.valueOf(arg.getSerialNumber());
                return new TripleHolder(info, settings, category);
            }
            case 10: {
                SharerRealm arg2 = (SharerRealm) args[0];
                short seed = (short) (OffsetSource.next() ^ 0x198e);
                int key = OffsetSource.next();
                // One message serves both null checks on arg2, the one here and the repeated one
                // after the share-id comparison.
                String message = StringDecoder.decodeText("", seed, (short) ((key | 0x7c5a) & (~key | ~31834)));
                Preconditions2.requireArgument(arg2, message);
                Sharer descriptor = toSharer(arg2);
                short seed2 = (short) (RandomSource.next() ^ 0xffffc227);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.decode(codePoint);
                    short[] keys = KeyTable.KEYS;
                    short keyPart = keys[index % keys.length];
                    int sum = seed2;
                    int carry = seed2;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int shifted = sum + index;
                    // This expression is shifted XOR keyPart, and the result is added to the
                    // character value.
                    int mask = ~shifted & keyPart | ~keyPart & shifted;
                    codes[index] = mapper.encode((mask & value) + (mask | value));
                    index = (index & 1) + (index | 1);
                }
                // The flag records whether the string built above equals the decoded reference; it
                // is passed on to SharerStateFactory together with the settings.
                boolean isShareIdValid = Preconditions2.equal(new String(codes, 0, index),
                        KeyTable.decodeText("", (short) (ArchivedEntry.next() ^ 0xe4b)));
                Preconditions2.requireArgument(arg2, message);
                SharerAlertSettings settings2 = toSharerSettings(arg2);
                // The reading snapshot depends on both the alert settings and the flag computed
                // above.
                ReadingSnapshot readingSnapshot = SharerStateFactory.create(settings2, isShareIdValid);
                CategoryItem category2 = CategoryItem.valueOf(arg2.getSerialNumber());
                // The query runs on this sharer's own reading list, and the sort field name is
                // built by the loop below before sort is called.
                RealmQuery<CgmReadingRealm> readings = arg2.getReadings().where();
                int key2 = MaskSource.next();
                short seed3 = (short) (~5785 & key2 | ~key2 & 0x1699);
                int key3 = MaskSource.next();
                short factor = (short) (~31335 & key3 | ~key3 & 0x7a67);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int index2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.decode(codePoint);
                    int scaled = index2 * factor;
                    // The subtracted term (s | q) & (~s | ~q) is s XOR q, taken between
                    // index*factor and seed3.
                    codes2[index2] = mapper.encode(value - ((scaled | seed3) & (~scaled | ~seed3)));
                    index2 = (index2 & 1) + (index2 | 1);
                }
                readings.sort(new String(codes2, 0, index2));
                Iterable iterable = readings.findAll();
                int key4 = OffsetSource.next();
                int key5 = OffsetSource.next();
                Preconditions2.requireState(iterable, SignatureChecker.decodeString("",
                        (short) ((key4 | 0x2841) & (~key4 | ~10305)), (short) ((key5 | 0x5976) & (~key5 | ~22902))));
                // collectionSizeOrDefault uses the results' size when they form a Collection and
                // 10 otherwise, only to size the list up front.
                ArrayList arrayList = new ArrayList<TimedValue>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    CgmReadingRealm item = (CgmReadingRealm) next;
                    // Each result element is checked for null before it is mapped, so a null
                    // element stops the whole invite.
                    Preconditions2.requireState(item, StreamCodec.decodeText("", (short) (RandomSource.next() ^ 0xffff869b)));
                    arrayList.add(toCgmReading(item));
                }

                // The profile rebuilds the descriptor and settings from the same record, so the
                // invite holds two separately built copies of them.
                TripleHolder sharerData = toSharerProfile(arg2);
                return new ShareInvite(descriptor, readingSnapshot, category2, arrayList, sharerData);
            }
            case 11: {
                SharerRealm arg3 = (SharerRealm) args[0];
                int key = InfoArchive.next();
                short seed = (short) (~-22329 & key | ~key & ~0x5738);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.decode(codePoint);
                    int sum = seed;
                    int carry = seed;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // The shift is seed*2 + index, the seed doubled by the carry loop above, and
                    // it is added to the character value.
                    int shifted = (sum & index) + (sum | index);
                    codes[index] = mapper.encode((shifted & value) + (shifted | value));
                    int step = 1;
                    while (step != 0) {
                        int partial = index ^ step;
                        step = (index & step) << 1;
                        index = partial;
                    }
                }
                Preconditions2.requireArgument(arg3, new String(codes, 0, index));
                // Arguments come from the realm fields in the order fillSharerSettings writes
                // them; the four string fields it stored by name are turned back through
                // AlertLevel.Companion.fromString, and the display name through
                // GlucoseUnit.valueOf, which throws on an unknown name.
                return new SharerAlertSettings(
                        arg3.isVerified(),
                        arg3.isNotifyEnabled(),
                        arg3.isDeleted(),
                        arg3.isActive(),
                        arg3.getRetryCount(),
                        arg3.getHighThreshold(),
                        arg3.getLowThreshold(),
                        AlertLevel.Companion.fromString(arg3.getEmail()),
                        arg3.getReadingInterval(),
                        arg3.getGlucoseUnit(),
                        arg3.getVersion(),
                        AlertLevel.Companion.fromString(arg3.getSharerCode()),
                        arg3.getPendingCount(),
                        AlertLevel.Companion.fromString(arg3.getSessionToken()),
                        arg3.getFollowerCount(),
                        AlertLevel.Companion.fromString(arg3.getAvatarUrl()),
                        arg3.isShareEnabled(),
                        GlucoseUnit.valueOf(arg3.getDisplayName()),
                        arg3.getAlertLevel(),
                        arg3.getRank()
                );
            }
            case 12: {
                SharerRealm arg4 = (SharerRealm) args[0];
                short seed = (short) (SaltSource.next() ^ 0xfffff612);
                int key = SaltSource.next();
                String message = ObfuscationUtil.decodeText("", seed, (short) (~-528 & key | ~key & ~0x20f));
                Preconditions2.requireArgument(arg4, message);
                Sharer descriptor2 = toSharer(arg4);
                int key2 = Constants.next();
                // The reference string is built before the compared string, and the comparison
                // result becomes the flag passed to SharerStateFactory.
                String expected = KeyTable.decode("", (short) ((key2 | 0x63db) & (~key2 | ~25563)));
                short seed2 = (short) (Constants.next() ^ 0x3395);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Each character is value + seed2 + index, with seed2 + index again written as
                    // (a & b) + (a | b).
                    codes[index] = mapper.encode((seed2 & index) + (seed2 | index) + mapper.decode(codePoint));
                    index = (index & 1) + (index | 1);
                }
                boolean isShareIdValid2 = Preconditions2.equal(expected, new String(codes, 0, index));
                Preconditions2.requireArgument(arg4, message);
                SharerAlertSettings settings3 = toSharerSettings(arg4);
                ReadingSnapshot readingSnapshot2 = SharerStateFactory.create(settings3, isShareIdValid2);
                CategoryItem category3 = CategoryItem.valueOf(arg4.getSerialNumber());
                RealmQuery<CgmReadingRealm> rpe2 = arg4.getReadings().where();
                int key3 = MaskSource.next();
                int key4 = MaskSource.next();
                // Both sort arguments are decoded strings; the first element of the sorted results
                // depends on this sort.
                rpe2.sort(SymbolCodec.decode("", (short) ((key3 | 0x3b07) & (~key3 | ~15111)),
                        (short) ((key4 | 0x367) & (~key4 | ~871))));
                RealmResults<CgmReadingRealm> first = rpe2.findAll();
                int key5 = InfoArchive.next();
                short seed3 = (short) (~-4235 & key5 | ~key5 & ~0x108a);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int index2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Here the seed and index are added with plain + and subtracted from each
                    // character value.
                    codes2[index2] = mapper.encode(mapper.decode(codePoint) - (seed3 + index2));
                    index2 = (index2 & 1) + (index2 | 1);
                }
                Preconditions2.requireState(first, new String(codes2, 0, index2));
                // firstOrNull returns null for empty results, so a sharer with no readings gets a
                // null sample instead of an exception.
                CgmReadingRealm dateTime2 = CollectionsKt.firstOrNull(first);
                TimedValue sample = dateTime2 == null ? null : toCgmReading(dateTime2);
                // The active flag is passed as a boxed Boolean, so a null stored value reaches
                // ChartConfig unchanged.
                Boolean bool = arg4.isActive();
                return new ChartConfig(descriptor2, readingSnapshot2, category3, sample, bool);
            }
            default:
                // Opcodes whose remainder matches no case return null; isValidAccount would then
                // fail when it unboxes the result.
                return null;
        }
    }
}
