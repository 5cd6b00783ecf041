/*
 * Pairs raw image bytes with an image type string and builds a text form. getImageData, toString
 * and dispatch share one router keyed by the id modulo a SeedSource value. Case 1 returns the byte
 * array, case 3640 lists every byte and the quoted type between decoded labels, and other cases
 * return null.
 */
package com.fendaria.follow.internal.json;

import app.ui.ConstantSource;
import app.ui.IntSourceB2;
import app.ui.SeedSource;
import app.ui.StringDecoder;
import app.ui.StringMathHelper;
import app.ui.TextDecoder;

import java.util.Arrays;

/**
 * Trivial class.
 */
public class SubscriptionImageInfoBody {
    /**
     * The constructor stores the caller's array reference without copying, and case 1 returns that
     * same reference, so changes made to the array by either side show up in the other.
     */
    public final byte[] ImageData;
  public final String ImageType;

  public SubscriptionImageInfoBody(byte[] imageData, String imageType) {
    this.ImageData = imageData;
    this.ImageType = imageType;
  }

  public byte[] getImageData() {
    // Returns null rather than the array whenever the id misses case 1 under the current divisor.
    return (byte[])accessImageFields(233335);
  }

  @Override
  public String toString() {
    return (String)accessImageFields(275863);
  }

    public Object dispatch(int _id, Object... _params){
       return accessImageFields(_id, _params);
    }

    // Selects the action by the id modulo a runtime value: the getter and the text form.
    private Object accessImageFields(int _id, Object... args){
      Object result;
      switch (_id % (0x119c49ba ^ SeedSource.nextValue())) {
          case 1:
              result = ImageData;
              break;
          case 3640: {
              int seed1 = ConstantSource.nextValue();
              int seed2 = ConstantSource.nextValue();
              StringBuilder builder = StringMathHelper.newStringBuilder(StringDecoder.decodeSimple("",
                      (short) (~-23520 & seed1 | ~seed1 & ~0x5bdf), (short) ((seed2 | 0xffffaad4) & (~seed2 | ~-21804))))
                      .append(Arrays.toString(ImageData));
              int seed3 = IntSourceB2.nextValue();
              // The type is placed after a second decoded label, keyed by seed3 XOR a constant,
              // and is followed by a quote and a brace.
              result = builder.append(TextDecoder.decodeSingle("",
                      (short) ((seed3 | 0xffff9e4b) & (~seed3 | ~-25013)))).append(ImageType).append('\'').append('}')
                      .toString();
              break;
          }
          default:
          return null;
        }
      return result;
      }
}
