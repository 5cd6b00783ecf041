/*
 * Keeps one point series per distinct ChartStyle and paints each series' points as round dots with
 * a fill paint and a border paint. Adding a point appends it to the series whose config equals the
 * style, building the series and its two paints the first time a style is seen. activeStyles
 * records which styles already own a series, and the two collections are filled and cleared
 * together. Drawing first refits the node's bounds through BarLayoutHelper, paints the series only
 * when visible, then always runs the parent's draw. Each public method routes through handle by
 * slot number, and unmatched remainders go to the parent's invoke.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FingerPathView extends SceneNode {
  /**
   * handle adds a series here only together with its style in activeStyles.
   */
  public final List<PointSeries> paths =           new ArrayList<>();

  /**
   * Membership uses ChartStyle's equals and hashCode and decides between extending an existing
   * series and creating a new one.
   */
  public final Set<ChartStyle> activeStyles =           new HashSet<>();
  public FingerPathView() {
    super();
  }

  private Object handle(int slot, Object... args) {
    int index = slot % (0x119c49ba ^ Constants.value());
    switch (index) {
      case 970: {
                    Canvas canvas = (Canvas) args[0];
        int firstSeed = MaskSeed.value();
        int secondSeed = MaskSeed.value();
        Preconditions2.requireStateNonNull(canvas,
            StringDecoder.decode("", (short) (firstSeed ^ 0xffffd773), (short) (secondSeed ^ ~0x5835)));

        // Bounds are refitted before the visibility check, so they update even when nothing is
        // painted.
        BarLayoutHelper.INSTANCE.alignBounds(getAnchor(), getPosition(), getSize());
        BarLayoutHelper.INSTANCE.stretchBounds(getOffset(), getOrigin(), getScale());

        if (isVisible()) {
          int i = 0;
          // The size is read once, so series added during the loop are not drawn in this pass.
          for (int __max = paths.size(); i < __max; i++) {
            paths.get(i).draw(canvas, getPosition(), getOrigin());

            // The fill dots are skipped when the series scale is zero or negative, so a zero
            // radius shows only border dots.
            if (paths.get(i).getScale() > 0
                  && paths.get(i).getPaints().first != null) {
              canvas.drawPoints(paths.get(i).getCoords(), paths.get(i).getPaints().first);
            }

            if (paths.get(i).getPaints().second != null) {
              canvas.drawPoints(paths.get(i).getCoords(), paths.get(i).getPaints().second);
            }
          }
        }

        // Parent drawing runs after the series, whether or not they were painted.
        super.draw(canvas);

        break;
      }
      case 20: {
                    // Both collections are emptied together, so no style stays marked active
                    // without its series.
                    activeStyles.clear();
        paths.clear();

        break;
      }
      case 1: {
                    float x = (Float) args[0];
        float y = (Float) args[1];
        ChartStyle config = (ChartStyle) args[2];
        // builds the message for the null check
        int seed = Constants.value();
        short mask = (short) (seed ^ 0x4152);
        short step = (short) (Constants.value() ^ 0x7d60);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int code = reader.next();
          CharCodec codec = CharCodec.of(code);
          int value = codec.decode(code);
          short key = KeyTable.KEYS[count % KeyTable.KEYS.length];
          codes[count] = codec.encode(value - ((count * step + mask) ^ key));
          count++;
        }
        // config is checked before it serves as a set key and as the source of paint values.
        Preconditions2.requireStateNonNull(config, new String(codes, 0, count));

        // Only the first series whose config equals the style gets the point; the labeled break
        // stops the search there.
        if (activeStyles.contains(config)) {
          keyLoop:
            for (int j = 0, __max = paths.size(); j < __max; j++) {
              if (Preconditions2.equal(paths.get(j).getConfig(), config)) {
                paths.get(j).getPoints().add(new Pair2<>(x, y));
                break keyLoop;
              }
            }
        } else {
          PointSeries path = new PointSeries();
          path.getPoints().add(new Pair2<>(x, y));

          // With a ROUND cap, drawPoints paints circles whose diameter is the stroke width.
          // Example: stroke 2 and radius 3 give a 10 px fill dot.
          Paint paint = new Paint();
          paint.setColor(config.getColor());
          paint.setStrokeWidth((config.getStroke() + config.getRadius()) * 2);
          paint.setStyle(Paint.Style.FILL);
          paint.setStrokeCap(Paint.Cap.ROUND);
          paint.setFlags(Paint.ANTI_ALIAS_FLAG);

          // The copy keeps style, cap and flags; only the color and width change. Stroke 2 gives a
          // 4 px border-colored dot drawn over the fill.
          Paint paint2 = new Paint(paint);
          paint2.setColor(config.getBorderColor());
          paint2.setStrokeWidth(config.getStroke() * 2);

          path.setPaints(paint, paint2);
          // The radius doubles as the scale that draw tests before using the fill paint.
          path.setScale(config.getRadius());
          path.setConfig(config);

          activeStyles.add(config);
          paths.add(path);
        }
        break;
      }
      case 19: {
                    // Visibility alone decides whether the node should be drawn.
                    return isVisible();
      }
      case 16: {
                    DrawingNode child = (DrawingNode) args[0];
        // builds the message for the null check
        int seed = KeySeed.value();
        short mask = (short) (seed ^ ~0x1661);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int code = reader.next();
          CharCodec codec = CharCodec.of(code);
          codes[count] = codec.encode(codec.decode(code) - (mask + count));
          count++;
        }
        // child is checked before it is handed to the parent's addChild.
        Preconditions2.requireStateNonNull(child, new String(codes, 0, count));

        super.addChild(child);

        break;
      }
      default:
        // The reduced index, not the raw slot, is passed to the parent.
        return super.invoke(index, args);
    }
    return null;
  }

  public final void addPoint(float x, float y, ChartStyle config) {
    handle(38890, x, y, config);
  }

  @Override
public void addChild(DrawingNode child) {
    handle(73473, child);
  }

  @Override
public boolean shouldDraw() {
    return (Boolean) handle(185822);
  }

  @Override
public void clearChildren() {
    handle(177181);
  }

  @Override
public void draw(Canvas canvas) {
    handle(294798, canvas);
  }

  @Override
  public Object invoke(int slot, Object... args) {
    return handle(slot, args);
  }
}
