/*
 * Holds a subscription id and a notification id and builds their text form. The two getters,
 * toString and dispatch share a router keyed by the id modulo a SeedSource value. Case 1 returns
 * the notification id, case 2 the subscription id, and 3640 builds the text; any other case
 * returns null.
 */
package com.fendaria.follow.internal.json;

import app.ui.ConstantSource;
import app.ui.IntSourceF;
import app.ui.KeyTable;
import app.ui.ObfuscationUtil;
import app.ui.SeedSource;
import app.ui.StringMathHelper;

import java.util.UUID;

/**
 * Trivial class.
 */
public class SubscriptionNotificationIdBody {

  public final UUID SubscriptionId;
  public final UUID NotificationId;

  public SubscriptionNotificationIdBody(UUID subscriptionId, UUID notificationId) {
    SubscriptionId = subscriptionId;
    NotificationId = notificationId;
  }

  /**
   * Returns null, not the field, whenever the id misses case 1; the public final field holds the
   * same value.
   */
  public UUID getNotificationId() {
    return (UUID)accessNotificationFields(229014);
  }

  public UUID getSubscriptionId() {
    return (UUID)accessNotificationFields(185805);
  }

  @Override
  public String toString() {
      return (String)accessNotificationFields(314752);
   }

  public Object dispatch(int _id, Object... _params){
    return accessNotificationFields(_id, _params);
  }

  // Selects the action by the id modulo a runtime value: getters and the text form.
  private Object accessNotificationFields(int _id, Object... args) {
    Object result;
    switch (_id % (0x119c49ba ^ SeedSource.nextValue())) {
      case 1:
        result = NotificationId;
        break;
      case 2:
        result = SubscriptionId;
        break;
      case 3640: {
        short key = (short) (IntSourceF.nextValue() ^ 0x6805);
        int seed = IntSourceF.nextValue();
        // Both constants equal 501, so the second key is seed XOR 501. The subscription id follows
        // the first decoded label, the notification id follows a second label keyed from
        // ConstantSource, and a brace ends the text.
        result = StringMathHelper.newStringBuilder(ObfuscationUtil.decodeText("", key,
            (short) ((seed | 0x1f5) & (~seed | ~501)))).append(SubscriptionId)
            .append(KeyTable.decodeAlt("", (short) (ConstantSource.nextValue() ^ 0xffffc5cf)))
            .append(NotificationId).append('}').toString();
        break;
      }
      default:
        return null;
    }
    return result;
  }
}
