/*
 * Builds one screen-update log entry for a tracked activity and queues it with the activity's
 * bulk-data helper. invoke gathers the activity's class name, screen name and sharer count, and
 * consumes a one-time action value from the activity's resource store. It then chooses an action
 * string by flag, serializes an UpdateScreenLog with the activity's Gson, and wraps that JSON with
 * the date and screen name in a UserActivityRecord. Each key and label string is built at run time
 * from a source string and numeric keys.
 */
package app.ui;

import com.fendaria.follow.database.realm.KeyValueStore;
import com.fendaria.follow.database.realm.transactions.RealmResultList;
import com.fendaria.follow.presentation.utils.bulkdata.BulkDataUtil;
import com.fendaria.follow.presentation.utils.bulkdata.UpdateScreenLog;

import java.util.Date;

public final class BulkUpdateTask extends ArityFunction implements Action {

    public final TrackedActivity activity;
    public final boolean flag;
    public final Date date;

    @Override
    public Object invoke() {
        String simpleName = activity.getClass().getSimpleName();
        String screenName = activity.getScreenName();
        // Assumes getPreferences returns a RealmResultList; any other type throws
        // ClassCastException here.
        int size = ((RealmResultList) activity.getPreferences()).getSharers().size();
        KeyValueStore prop = (KeyValueStore) activity.getResourceMap();
        String action;
        short s = (short) (RandomSource.value() ^ 0xffffcc16);
        int randomValue = RandomSource.value();
        String something = ProgramObject.decodeA("", s,
                (short) ((randomValue | 0xffffc1a2) & (~randomValue | ~-15966)));
        KeyValuePair pair = (KeyValuePair) prop.get(something);
        // A missing entry and an entry with a null value both leave action as the empty string.
        if (pair != null) {
            action = pair.getValue();
            if (action == null) {
                action = "";
            }
        } else {
            action = "";
        }
        ((KeyValueStore) activity.getResourceMap()).delete(something);

        String transformuAction;
        // flag chooses how the action string is made: an inline code-point loop, or
        // LifecycleOptimizer.decodeKey.
        if (flag) {
            int seedValue = SeedSource.value();
            short base = (short) (~22346 & seedValue | ~seedValue & 0x574a);
            int seedValue2 = SeedSource.value();
            short offset = (short) ((seedValue2 | 0x4913) & (~seedValue2 | ~18707));
            int[] actionChars = new int["".length()];
            CodePointReader actionReader = new CodePointReader("");
            int actionLength = 0;
            while (actionReader.hasNext()) {
                int codePoint = actionReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each value is lowered by base plus its index plus offset; at index 2 with base 5
                // and offset 1, it drops by 8.
                actionChars[actionLength] = codec.fromValue(codec.toValue(codePoint) - (base + actionLength) - offset);
                actionLength++;
            }
            transformuAction = new String(actionChars, 0, actionLength);
        } else {
            int keyValue = KeySource.value();
            transformuAction = LifecycleOptimizer.decodeKey("", (short) ((keyValue | 0x3704) & (~keyValue | ~14084)));
        }
        int constantValue = ConstantSource.value();
        short nameKey = (short) (~-14198 & constantValue | ~constantValue & ~0x3775);
        int[] nameChars = new int["".length()];
        CodePointReader nameReader = new CodePointReader("");
        int nameLength = 0;
        while (nameReader.hasNext()) {
            int codePoint = nameReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int doubled = nameKey;
            int carry = nameKey;
            // Adds nameKey to itself with XOR and carry steps; for nameKey 3, carry goes 3, 6, 0
            // and doubled ends at 6.
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            nameChars[nameLength] = codec.fromValue(doubled + nameLength + value);
            nameLength++;
        }
        // The class name and the built string go to Preconditions2.requireState before any record
        // is made.
        Preconditions2.requireState(simpleName, new String(nameChars, 0, nameLength));
        UpdateScreenLog payload = new UpdateScreenLog(screenName, transformuAction, size, simpleName, action);
        BulkDataUtil bulkDataUtil = activity.getBulkDataUtil();
        String data = activity.getGson().toJson(payload);
        short dataBase = (short) (IntSourceB.value() ^ 0xa65);
        int intValue = IntSourceB.value();
        short dataOffset = (short) (~8553 & intValue | ~intValue & 0x2169);
        int[] dataChars = new int["".length()];
        CodePointReader dataReader = new CodePointReader("");
        int dataLength = 0;
        while (dataReader.hasNext()) {
            int codePoint = dataReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // (a & b) + (a | b) equals a + b, so each value gains dataBase, its index and
            // dataOffset.
            dataChars[dataLength] = codec.fromValue((dataBase & dataLength) + (dataBase | dataLength) + codec.toValue(codePoint) + dataOffset);
            // (n & 1) + (n | 1) equals n + 1 for both even and odd n, so this is a plain
            // increment.
            dataLength = (dataLength & 1) + (dataLength | 1);
        }
        Preconditions2.requireState(data, new String(dataChars, 0, dataLength));
        int seed = SeedSource.value();
        String recordType = ReminderReceiver.decodeCipher("", (short) ((seed | 0x6104) & (~seed | ~24836)));
        // The record holds the JSON payload, the constructor's date and the built record type; it
        // is only queued here, through bulkDataUtil.add.
        UserActivityRecord userActivityRecord = new UserActivityRecord("", date, recordType, data, screenName);
        bulkDataUtil.add(userActivityRecord);
        // Returns the shared LabelText instance, not a computed result.
        return LabelText.INSTANCE;
    }

    public BulkUpdateTask(TrackedActivity trackedActivity, boolean flag, Date date) {
        super(0);
        activity = trackedActivity;
        this.flag = flag;
        this.date = date;
    }

}
