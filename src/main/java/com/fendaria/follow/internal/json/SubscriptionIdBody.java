/*
 * Wraps one subscription UUID and builds its text form. toString and dispatch call a router that
 * works on the id modulo a SeedSource value. On case 3640 it appends the UUID after a decoded
 * label and closes with a brace; otherwise it returns null.
 */
package com.fendaria.follow.internal.json;

import app.ui.IntSourceB2;
import app.ui.SeedSource;
import app.ui.SignatureChecker;
import app.ui.StringMathHelper;

import java.util.UUID;

/**
 * Trivial class.
 */
public class SubscriptionIdBody {
  public final UUID SubscriptionId;

  public SubscriptionIdBody(UUID subscriptionId) {
    this.SubscriptionId = subscriptionId;
  }

  @Override
  public String toString() {
      return (String)accessIdFields(388209);
  }

    public Object dispatch(int _id, Object... _params){
      return accessIdFields(_id, _params);
    }

    // Selects the action by the id modulo a runtime value; 3640 builds the text form.
    private Object accessIdFields(int _id, Object... args){
      switch (_id % (0x119c49ba ^ SeedSource.nextValue())) {
          case 3640: {
            int seed1 = IntSourceB2.nextValue();
            int seed2 = IntSourceB2.nextValue();
            // Both keys are 16-bit mixes of IntSourceB2 values with fixed constants; a null
            // SubscriptionId is appended as null.
            return StringMathHelper.newStringBuilder(SignatureChecker.decodeString("",
                    (short) (~-31337 & seed1 | ~seed1 & ~0x7a68), (short) (~-32071 & seed2 | ~seed2 & ~0x7d46)))
                    .append(SubscriptionId).append('}').toString();
          }
          default:
          return null;
        }
    }
}
