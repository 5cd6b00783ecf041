/*
 * Holds a subscription's version, creation date, id, ErrorDetail state and RecordItem list in
 * final fields. Every accessor, equals, hashCode and toString goes through dispatchInfo, which
 * reduces a fixed key modulo a divisor derived from Constants.nextInt() and picks a case. Equality
 * and hashing cover all five fields and accept nulls.
 */
package app.ui;

import java.util.Date;
import java.util.List;
import java.util.UUID;

public final class SubscriptionInfo {

    public final ErrorDetail state;
    public final List<RecordItem> items;
    public final Date createdAt;
    public final UUID subscriptionId;
    public final Integer version;


    /**
     * The parameter order is version, date, id, state, list, unlike the field order; no field is
     * checked, so any of them may be null.
     */
    public SubscriptionInfo(Integer num, Date date, UUID subscriptionId, ErrorDetail errorDetail, List<RecordItem> list) {
        this.version = num;
        this.createdAt = date;
        this.subscriptionId = subscriptionId;
        this.state = errorDetail;
        this.items = list;
    }

    /**
     * Returns whatever case the reduced key selects; cases 1, 2 and 3 return state, subscriptionId
     * and createdAt.
     */
    public final ErrorDetail getState() {
        return (ErrorDetail) dispatchInfo(324076);
    }

    public final UUID getSubscriptionId() {
        return (UUID) dispatchInfo(354324);
    }

    public final Date getCreatedAt() {
        return (Date) dispatchInfo(99386);
    }

    private Object dispatchInfo(int i, Object... objArr) {
        switch (i % (0x119c49ba ^ Constants.nextInt())) {
            case 1:
                return state;
            case 2:
                return subscriptionId;
            case 3:
                return createdAt;
            case 1045:
                // Fields are compared in the order version, createdAt, subscriptionId, state,
                // items, stopping at the first mismatch. The same instance is equal at once, and
                // null or any other type is not equal because instanceof fails.
                Object obj = objArr[0];
                return Boolean.valueOf(this == obj ? true : !(obj instanceof SubscriptionInfo) ? false :
                        !Preconditions2.equal(version, ((SubscriptionInfo) obj).version) ? false :
                                !Preconditions2.equal(createdAt, ((SubscriptionInfo) obj).createdAt) ? false :
                                        !Preconditions2.equal(subscriptionId, ((SubscriptionInfo) obj).subscriptionId) ? false :
                                                !Preconditions2.equal(state, ((SubscriptionInfo) obj).state) ? false :
                                                        !Preconditions2.equal(items, ((SubscriptionInfo) obj).items) ? false : true);
            case 1941:
                Integer num = version;
                // A null field contributes 0. Version times 31 plus the date hash is multiplied by
                // 31 again before the id is added.
                int iHashCode = (((num != null ? num.hashCode() : 0) * 31) + (createdAt != null ? createdAt.hashCode() : 0)) * 31;
                UUID uuid = subscriptionId;
                int iHashCode2 = uuid != null ? uuid.hashCode() : 0;
                // Adds the id hash without the + operator: XOR gives the sum without carries, and
                // AND shifted left gives the carries, repeated until no carry remains. For 5 and 3
                // the pairs go (6,2), (4,4), (0,8), (8,0), giving 8, with the usual int
                // wraparound.
                while (iHashCode2 != 0) {
                    int i2 = iHashCode ^ iHashCode2;
                    iHashCode2 = (iHashCode & iHashCode2) << 1;
                    iHashCode = i2;
                }
                // The state and items hashes are folded in with the same factor of 31.
                return Integer.valueOf((((iHashCode * 31) + (state != null ? state.hashCode() : 0)) * 31) + (items != null ? items.hashCode() : 0));
            case 3640: {
                int prefixSeed = RandomSource.nextInt();
                short prefixKey = (short) (prefixSeed ^ 0xfffff251);
                int prefixSeed2 = RandomSource.nextInt();
                short prefixKey2 = (short) (prefixSeed2 ^ ~0x770f);
                // Builds a label-then-value string for each field; the label texts come from
                // decoding helpers or shift loops, and a null field is appended as "null".
                StringBuilder builder = new StringBuilder(ObfuscationUtil.decodeText("", prefixKey, prefixKey2)).append(version);

                int createdSeed = IntSource.nextInt();
                short createdKey = (short) (createdSeed ^ 0x4a74);
                int[] createdCodes = new int["".length()];
                CodePointReader createdReader = new CodePointReader("");
                int createdLength = 0;
                while (createdReader.hasNext()) {
                    int codePoint = createdReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    // Subtracts 3*key + index from each code.
                    createdCodes[createdLength] = mapper.fromCode(code - (3 * createdKey + createdLength));
                    createdLength++;
                }
                builder.append(new String(createdCodes, 0, createdLength)).append(createdAt);

                int idSeed = IntSource.nextInt();
                short idKey = (short) (idSeed ^ 0x175d);
                int[] idCodes = new int["".length()];
                CodePointReader idReader = new CodePointReader("");
                int idLength = 0;
                while (idReader.hasNext()) {
                    int codePoint = idReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    // Adds key + index to each code.
                    idCodes[idLength] = mapper.fromCode((idKey + idLength) + code);
                    idLength++;
                }
                builder.append(new String(idCodes, 0, idLength)).append(subscriptionId);

                short stateKey = (short) (RandomSource.nextInt() ^ 0xffffb47d);
                int stateSeed = RandomSource.nextInt();
                // The state label uses FallbackKeyDecoder with two RandomSource-derived keys.
                builder.append(FallbackKeyDecoder.decodeKeyWithFallback("", stateKey,
                        (short) (stateSeed ^ ~0x6db))).append(state);

                int itemsSeed = IntSource.nextInt();
                short itemsKey = (short) (itemsSeed ^ 0x6be9);
                int[] itemsCodes = new int["".length()];
                CodePointReader itemsReader = new CodePointReader("");
                int itemsLength = 0;
                while (itemsReader.hasNext()) {
                    int codePoint = itemsReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Subtracts key + index from each code.
                    itemsCodes[itemsLength] = mapper.fromCode(mapper.toCode(codePoint) - (itemsKey + itemsLength));
                    itemsLength++;
                }
                builder.append(new String(itemsCodes, 0, itemsLength)).append(items);

                int suffixSeed = RandomSource.nextInt();
                short suffixKey = (short) (suffixSeed ^ ~0x353e);
                short suffixOffset = (short) (RandomSource.nextInt() ^ 0xffff97b2);
                int[] suffixCodes = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int codePoint = suffixReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    // Adds key + index and then subtracts the offset, so index 1 becomes code +
                    // key + 1 - offset.
                    int shifted = suffixKey + suffixLength + code;
                    suffixCodes[suffixLength] = mapper.fromCode(shifted - suffixOffset);
                    suffixLength++;
                }
                return builder.append(new String(suffixCodes, 0, suffixLength)).toString();
            }
            default:
                return null;
        }
    }
    @Override
    public final boolean equals(Object obj) {
        // The boxed Boolean is unboxed here, so the key must reach the equality case.
        return ((Boolean) dispatchInfo(31292, obj)).booleanValue();
    }

    @Override
    public final int hashCode() {
        // Passes an empty argument array because the hash case reads only fields.
        return ((Integer) dispatchInfo(122929, new Object[0])).intValue();
    }

    @Override
    public final String toString() {
        return (String) dispatchInfo(254258, new Object[0]);
    }

    /**
     * Public entry to the same dispatcher, so outside callers can reach any case by key.
     */
    public Object dispatch(int i, Object... objArr) {
        return dispatchInfo(i, objArr);
    }
}
