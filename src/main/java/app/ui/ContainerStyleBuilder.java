/*
 * Collects optional graphics settings for a GraphContainer2 and builds one, taking unset colors
 * and corner radius from app resources and using a 1×1 bitmap when none is set. Setters store
 * values and return the builder for chaining, and build reads the fields at call time, so later
 * changes only affect later builds. Each public method passes a fixed code and its arguments to
 * dispatch, which picks the private implementation by the code modulo a value derived from
 * Config2. Any Throwable from an implementation is rethrown unchecked.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import com.fendaria.follow.region1.mgdl.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ContainerStyleBuilder {
  /**
   * Each of these fields stays null until its setter runs, and null tells buildContainer to
   * substitute a default.
   */
  public Bitmap bitmap;
  public Integer selectedFillColor;
  public Integer selectedShadowColor;
  public Integer inRangeFillColor;
  public Integer inRangeInnerShadowColor;
  public Integer inRangeBgColor;
  public Integer cornerRadius;

  private ContainerStyleBuilder setBitmap(final Bitmap bitmap) {
    int offsetSeed = IntSourceF.value();
    // offset is offsetSeed XOR 0x75B2, because (a | c) & (~a | ~c) equals a ^ c; for example a = 5
    // and c = 3 give 7 & ~1 = 6, which is 5 ^ 3.
    short offset = (short) ((offsetSeed | 0x75b2) & (~offsetSeed | ~30130));
    // step is drawn fresh on each call, and it scales the per-character mask below by index.
    short step = (short) (IntSourceF.value() ^ 0x5b98);
    // Decodes the message for the null check.
    int[] messageChars = new int["".length()];
    var messageReader = new CodePointReader("");
    int messageLength = 0;
    while (messageReader.hasNext()) {
      int codePoint = messageReader.next();
      var codec = CharCodec.of(codePoint);
      int value = codec.toValue(codePoint);
      short[] keys = KeyTable.KEYS;
      short key = keys[messageLength % keys.length];
      int mask = messageLength * step + offset;
      // Subtracts key XOR mask, where key cycles through KeyTable.KEYS and mask is index * step +
      // offset; with index 2, step 3, offset 10 and key 5, the mask is 16 and the value drops by 5
      // ^ 16 = 21.
      messageChars[messageLength] = codec.fromValue(value - ((key | mask) & (~key | ~mask)));
      messageLength++;
    }
    Preconditions2.requireStateNonNull(bitmap, new String(messageChars, 0, messageLength));
    this.bitmap = bitmap;
    return this;
  }

  private ContainerStyleBuilder setSelectedFillColor(final Integer selectedFillColor) {
    this.selectedFillColor = selectedFillColor;
    return this;
  }

  private ContainerStyleBuilder setSelectedShadowColor(final Integer selectedShadowColor) {
    this.selectedShadowColor = selectedShadowColor;
    return this;
  }

  private ContainerStyleBuilder setInRangeFillColor(final Integer time_in_range_fill_color) {
    this.inRangeFillColor = time_in_range_fill_color;
    return this;
  }

  private ContainerStyleBuilder setInRangeInnerShadowColor(final Integer time_in_range_inner_shadow_color) {
    this.inRangeInnerShadowColor = time_in_range_inner_shadow_color;
    return this;
  }

  private ContainerStyleBuilder setInRangeBgColor(final Integer time_in_range_bg_color) {
    this.inRangeBgColor = time_in_range_bg_color;
    return this;
  }

  /**
   * The int is boxed into the field, so after this call the radius no longer falls back to the
   * resource value on this builder.
   */
  private ContainerStyleBuilder setCornerRadius(final int cornerRadius) {
    this.cornerRadius = cornerRadius;
    return this;
  }

  private GraphContainer2 buildContainer(final Context context) throws Throwable {
    Preconditions2.requireStateNonNull(context, KeyTable.value("", (short) (IntSourceF.value() ^ 0x7a53)));

    // With no bitmap set, each build makes a new 1×1 ARGB_4444 bitmap, so GraphContainer2 is never
    // given null here.
    var bitmap = this.bitmap == null ? Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_4444) : this.bitmap;
    // Each unset color is looked up from its color resource through ColorResolver with the given
    // context, and an explicitly set Integer is used as is.
    var selectedFillColor = this.selectedFillColor == null ? ColorResolver.getColor(context, R.color.fendaria_graph_container_selected_fill_color) : this.selectedFillColor;
    var selectedShadowColor = this.selectedShadowColor == null ? ColorResolver.getColor(context, R.color.fendaria_graph_container_time_in_range_selected_outer_shadow_color) : this.selectedShadowColor;
    var inRangeFillColor = this.inRangeFillColor == null ? ColorResolver.getColor(context, R.color.fendaria_graph_container_time_in_range_fill_color) : this.inRangeFillColor;
    var inRangeInnerShadowColor = this.inRangeInnerShadowColor == null ? ColorResolver.getColor(context, R.color.fendaria_graph_container_time_in_range_inner_shadow_color) : this.inRangeInnerShadowColor;
    var inRangeBgColor = this.inRangeBgColor == null ? ColorResolver.getColor(context, R.color.fendaria_graph_container_time_in_range_bg_color) : this.inRangeBgColor;
    int cornerRadius;
    if (this.cornerRadius != null) {
      cornerRadius = this.cornerRadius;
    } else {
      int offsetSeed = StringKeySource.value();
      // offset and shift are each a StringKeySource value XOR a constant (0x553C and 0x77C8), by
      // the same (a | c) & (~a | ~c) identity.
      short offset = (short) ((offsetSeed | 0x553c) & (~offsetSeed | ~21820));
      int shiftSeed = StringKeySource.value();
      short shift = (short) ((shiftSeed | 0x77c8) & (~shiftSeed | ~30664));
      // Decodes the name of the class that declares the resources getter.
      int[] classNameChars = new int["".length()];
      var classNameReader = new CodePointReader("");
      int classNameLength = 0;
      while (classNameReader.hasNext()) {
        int codePoint = classNameReader.next();
        var codec = CharCodec.of(codePoint);
        // Each character becomes offset + index − shift plus its own value; for example offset 7,
        // shift 4, index 2 and value 100 give 105.
        classNameChars[classNameLength] = codec.fromValue(offset + classNameLength + codec.toValue(codePoint) - shift);
        classNameLength++;
      }
      var ownerClass = Class.forName(new String(classNameChars, 0, classNameLength));
      int firstSeed = MethodKeySource.value();
      int secondSeed = MethodKeySource.value();
      // The method name comes from two MethodKeySource values, each XOR a 16-bit constant, and
      // getMethod only finds public methods, inherited ones included.
      Method resourcesGetter = ownerClass.getMethod(StringDecoder.decodeWithShorts("",
          (short) ((firstSeed | 0xffffe1ae) & (~firstSeed | ~-7762)),
          (short) ((secondSeed | 0xffff9914) & (~secondSeed | ~-26348))));
      Object resources;
      try {
        resourcesGetter.setAccessible(true);
        resources = resourcesGetter.invoke(context);
      } catch (InvocationTargetException e) {
        // Unwraps the invoked method's own exception so callers of build see it instead of the
        // reflection wrapper, and dispatch then rethrows it unchecked.
        throw e.getCause();
      }
      // The invoked method's result must be a Resources; getDimension returns a float pixel size
      // and the cast truncates it, so 12.75 becomes 12.
      cornerRadius = (int) ((Resources) resources).getDimension(R.dimen.fendaria_graph_container_time_in_range_corner_radius);
    }

    return new GraphContainer2(bitmap, selectedFillColor, selectedShadowColor, inRangeFillColor, inRangeInnerShadowColor, inRangeBgColor, cornerRadius);
  }

  // Routes an operation code to its implementation.
  private Object dispatch(int op, Object... args) {
    try {
      // The divisor is 0x119C49BA XOR Config2.value(), so which case a public code reaches depends
      // on that run-time value; a code matching no case yields null, which the wrapper then
      // returns.
      return switch (op % (0x119c49ba ^ Config2.value())) {
        case 1 -> this.setCornerRadius((int) args[0]);
        case 2 -> this.setBitmap((Bitmap) args[0]);
        case 3 -> this.setInRangeBgColor((Integer) args[0]);
        case 4 -> this.buildContainer((Context) args[0]);
        case 5 -> this.setInRangeFillColor((Integer) args[0]);
        case 6 -> this.setInRangeInnerShadowColor((Integer) args[0]);
        case 7 -> this.setSelectedFillColor((Integer) args[0]);
        case 8 -> this.setSelectedShadowColor((Integer) args[0]);
        default -> null;
      };
    } catch (Throwable t) {
      // rethrow passes the original throwable through, checked exceptions from buildContainer
      // included, instead of wrapping it in another type.
      throw rethrow(t);
    }
  }

  public final ContainerStyleBuilder withCornerRadius(int cornerRadius) {
    // Returns whatever the selected case returns, and the setters return this, so these calls can
    // be chained.
    return (ContainerStyleBuilder) dispatch(207409, cornerRadius);
  }

  public final ContainerStyleBuilder withBitmap(Bitmap bitmap) {
    return (ContainerStyleBuilder) dispatch(375929, bitmap);
  }

  public final ContainerStyleBuilder withInRangeBgColor(Integer color) {
    return (ContainerStyleBuilder) dispatch(125312, color);
  }

  public final GraphContainer2 build(Context context) {
    // Each call makes a new GraphContainer2 from the current fields, and the builder stays usable
    // afterwards.
    return (GraphContainer2) dispatch(237659, context);
  }

  public final ContainerStyleBuilder withInRangeFillColor(Integer color) {
    return (ContainerStyleBuilder) dispatch(427784, color);
  }

  public final ContainerStyleBuilder withInRangeInnerShadowColor(Integer color) {
    return (ContainerStyleBuilder) dispatch(362970, color);
  }

  public final ContainerStyleBuilder withSelectedFillColor(Integer color) {
    return (ContainerStyleBuilder) dispatch(397539, color);
  }

  public final ContainerStyleBuilder withSelectedShadowColor(Integer color) {
    return (ContainerStyleBuilder) dispatch(233342, color);
  }

  /**
   * Lets other code send any operation code and arguments straight into dispatch, with the same
   * modulo routing and unchecked rethrow.
   */
  public Object dispatchBuilder(int op, Object... args) {
    return dispatch(op, args);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable is thrown unchanged; the RuntimeException
    // return type only lets callers write throw rethrow(t), and nothing is ever returned.
    throw (T) thrown;
  }
}
