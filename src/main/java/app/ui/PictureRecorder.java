/*
 * Records drawing into an android Picture. record forwards the picture, size and drawing callback
 * to dispatch. dispatch checks the picture and callback with NullChecks, opens a recording canvas
 * of the given width and height, and hands that canvas to the callback. It then ends the recording
 * and returns the same picture. Which case runs depends on a divisor derived from
 * Constants.value() at run time, and any other remainder returns null.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Picture;

public final class PictureRecorder {
  public static Object dispatch(int i, Object... parameters) {
    switch (i % (0x119c49ba ^ Constants.value())) {
      case 1: {
        Picture picture = (Picture) parameters[0];
        int width = ((Integer) parameters[1]).intValue();
        int height = ((Integer) parameters[2]).intValue();
        Callback2 block = (Callback2) parameters[3];

        // decode the message for the receiver check
        int firstSeed = CipherSeed.value();
        short firstKey = (short) (firstSeed ^ 0x6dbe);
        int secondSeed = CipherSeed.value();
        short secondKey = (short) (secondSeed ^ 0x11ed);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.nextCodePoint();
          GlyphMapper mapper = GlyphMapper.of(codePoint);
          int code = mapper.toCode(codePoint);
          // Each code point is shifted up by both keys plus its position. For example, keys
          // summing to 4 at position 3 add 7.
          codes[index] = mapper.fromCode(firstKey + index + code + secondKey);
          index++;
        }
        // Both parameter checks run before beginRecording, so they happen before the picture
        // enters recording state.
        NullChecks.checkParameter(picture, new String(codes, 0, index));
        int maskSeed = CipherMask.value();
        NullChecks.checkParameter(block, KeyTable.unpack("", (short) (~-31675 & maskSeed | ~maskSeed & ~0x7bba)));

        Canvas canvas = picture.beginRecording(width, height);

        // decode the message for the canvas check
        int canvasSeed = CipherSeed.value();
        short canvasKey = (short) (canvasSeed ^ 0x5a54);
        int[] canvasCodes = new int["".length()];
        CodePointReader canvasReader = new CodePointReader("");
        int canvasIndex = 0;
        while (canvasReader.hasNext()) {
          int codePoint = canvasReader.nextCodePoint();
          GlyphMapper mapper = GlyphMapper.of(codePoint);
          int code = mapper.toCode(codePoint);
          canvasCodes[canvasIndex] = mapper.fromCode(canvasKey + canvasIndex + code);
          canvasIndex++;
        }
        String canvasMessage = new String(canvasCodes, 0, canvasIndex);
        // The finally ends recording even when the canvas check or the callback throws, so the
        // picture is not left mid-recording; the exception still propagates.
        try {
          NullChecks.checkValue(canvas, canvasMessage);
          block.invoke(canvas);
        } finally {
          picture.endRecording();
        }
        return picture;
      }
      default:
        return null;
    }
  }

  /**
   * Casts dispatch's result, so this returns null if the code selects no case.
   */
  public static final Picture record(Picture $this$record, int width, int height, Callback2<? super Canvas, LabelText> block2) {
    return (Picture)dispatch(332718, $this$record, width, height, block2);
  }
}
