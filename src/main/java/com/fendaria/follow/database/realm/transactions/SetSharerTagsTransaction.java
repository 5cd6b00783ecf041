/*
 * Finds one SharerRealm row by the held UUID in the Realm given to invoke and replaces its owner
 * name and tag list with the held values. invoke and dispatch both reach perform, which runs the
 * update only for a remainder of 2040 and defers other remainders to the base class. A missing row
 * raises IllegalStateException carrying the UUID; success returns LabelText.INSTANCE.
 */
package com.fendaria.follow.database.realm.transactions;

import app.ui.ArityFunction;
import app.ui.Callback2;
import app.ui.ConstantSource;
import app.ui.Constants;
import app.ui.KeyTable;
import app.ui.LabelText;
import app.ui.ObfuscationUtil;
import app.ui.SeedSource;
import app.ui.ShiftSource;
import app.ui.StreamCodec;
import app.ui.Preconditions2;

import com.fendaria.follow.database.realm.SharerRealm;
import com.fendaria.follow.database.realm.RealmRows;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;

import java.util.Arrays;
import java.util.UUID;

public final class SetSharerTagsTransaction extends ArityFunction implements Callback2 {
    public final String $ownerName;
    public final UUID $sharerId;
    /**
     * May be null, which clears the row's tag list instead of building one.
     */
    public final String[] $tags;

    public SetSharerTagsTransaction(UUID sharerId, String ownerName, String[] tags) {
        super(1);
        this.$sharerId = sharerId;
        this.$ownerName = ownerName;
        this.$tags = tags;
    }

    // Selector-based dispatch shared by invoke and the base class bridge.
    private Object perform(int selector, Object... args) {
        // The divisor depends on ConstantSource.value(); only a remainder of 2040 runs the body.
        int action = selector % (0x119c49ba ^ ConstantSource.value());
        switch (action) {
            case 2040:
                {
                    Realm it = (Realm) args[0];
                    Preconditions2.requireArgument(it,
                            StreamCodec.decodeString("", (short) (Constants.value() ^ 0x6668),
                            (short) (Constants.value() ^ 0x69d9)));
                    RealmQuery sharer = it.where(SharerRealm.class);
                    String sharerID = this.$sharerId.toString();
                    int key1 = ShiftSource.value();
                    String field = ObfuscationUtil.decode("", (short) ((key1 | 0xffffc285) & (~key1 | ~-15739)));
                    SharerRealm realmSharer = RealmRows.sharer(sharer, sharerID);
                    // No row for this id, so fail before either setter runs.
                    if (realmSharer == null) {
                        UUID uuid = this.$sharerId;
                        int key2 = SeedSource.value();
                        String message = Preconditions2.concat(KeyTable.decodeText("",
                                (short) ((key2 | 0x5440) & (~key2 | ~21568))), uuid);
                        throw new IllegalStateException(message);
                    }
                    realmSharer.setOwnerName(this.$ownerName);
                    String[] tags = this.$tags;
                    RealmList tagList;
                    // Null tags become a null list, not an empty one; an empty array gives an
                    // empty list.
                    if (tags == null) {
                        tagList = null;
                    } else {
                        // Copying first means later writes to the held array do not reach the new
                        // list.
                        Object[] copy = Arrays.copyOf(tags, tags.length);
                        tagList = new RealmList<>(copy);
                    }
                    // Realm allows changes to a managed row only inside a write transaction.
                    realmSharer.setTagList(tagList);
                    return LabelText.INSTANCE;
                }
            default:
                return super.dispatch(action, args);
        }
    }

    @Override
    public Object invoke(Object o) {
        return perform(174880, o);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return perform(selector, args);
    }
}
