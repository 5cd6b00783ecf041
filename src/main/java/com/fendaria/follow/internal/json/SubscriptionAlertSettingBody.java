/*
 * Wraps one AlertDefinition and builds a text form of it. toString and dispatch share a router
 * that reduces the id modulo a SeedSource value. On case 3640 it appends a decoded label, the
 * definition's own toString and a closing brace; otherwise it returns null.
 */
package com.fendaria.follow.internal.json;

import app.ui.AlertDefinition;
import app.ui.RandomSource;
import app.ui.SeedSource;
import app.ui.StringMathHelper;
import app.ui.StringTransformer;

/**
 * Trivial class.
 */
public class SubscriptionAlertSettingBody {

    /**
     * Supplies the body of the text form through its toString; a null definition is appended as
     * null.
     */
    public final AlertDefinition AlertDef;

    public SubscriptionAlertSettingBody(AlertDefinition def) {
        this.AlertDef = def;
    }

    @Override
    public String toString() {
        return (String)accessAlertFields(211048);
    }

    public Object dispatch(int _id, Object... _params){
        return accessAlertFields(_id, _params);
    }

    // Selects the action by the id modulo a runtime value; 3640 builds the text form.
    private Object accessAlertFields(int _id, Object... args){
        switch (_id % (0x119c49ba ^ SeedSource.nextValue())) {
        case 3640: {
            int seed1 = RandomSource.nextValue();
            int seed2 = RandomSource.nextValue();
            // Each key mixes a RandomSource value with fixed constants and is cut to 16 bits;
            // transformValue uses both keys to produce the leading label.
            return StringMathHelper.newStringBuilder(StringTransformer.transformValue("",
                    (short) (~-22779 & seed1 | ~seed1 & ~0x58fa), (short) (~-21213 & seed2 | ~seed2 & ~0x52dc)))
                    .append(AlertDef).append('}').toString();
        }
        }
        // Default case
        return null;
    }
}
