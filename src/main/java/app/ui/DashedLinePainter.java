/*
 * Draws one straight segment on a canvas, solid or dashed, between two points built from offsets,
 * the canvas insets and the node's position and origin. The setters store offsets, insets, colour,
 * stroke width and dash mode, and each reaches its case through dispatch, which reduces the id
 * modulo a value derived from Constants.getKey(). Drawing recomputes both ends on every call, so
 * setters take effect on the next draw. The end point comes either from explicit end offsets or,
 * when arcOffset is non-zero, from a pixel distance along one axis from the start.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

public class DashedLinePainter extends SceneNode {
   public float arcDirection;
   public float arcOffset;
   public boolean dashed;
   /**
    * Default insets are all zero, so until setInsets is called the insets add no shift to either
    * end.
    */
   public FloatRect insets = new FloatRect(0.0F, 0.0F, 0.0F, 0.0F, 15);
   public float pixelEndX;
   public float pixelEndY;
   public float pixelStartX;
   public float pixelStartY;
   /**
    * Reused across draws and rebuilt each time, so the node holds no path state between frames.
    */
   public final Path path = new Path();
   public float secondaryStartX;
   public float secondaryStartY;
   public float startOffsetX;
   public float startOffsetY;
   public float startX;
   public float startY;
   public float endOffsetX;
   public float endOffsetY;

   public DashedLinePainter() {
   }

   /**
    * A null paint is ignored, so anti-aliasing and the paint are only set when one is passed.
    */
   public DashedLinePainter(Paint paint) {
      if (paint != null) {
         paint.setAntiAlias(true);
         this.setPaint(paint);
      }

   }

   private Object dispatch(int id, Object... args) {
      Object result = null;
      // Ids that reduce to no case here fall through to SceneNode.invoke with the reduced code.
      int code = id % (0x119c49ba ^ Constants.getKey());
      switch(code) {
      case 1: {
         float width = (Float)args[0];
         this.getPaint().setStrokeWidth(width);
         break;
      }
      case 2: {
         this.startOffsetX = (Float)args[0];
         this.startOffsetY = (Float)args[1];
         this.endOffsetX = (Float)args[2];
         this.endOffsetY = (Float)args[3];
         break;
      }
      case 3: {
         FloatRect rect = (FloatRect)args[0];
         // Rejects a null rectangle before the insets are replaced, so the draw case can read them
         // without a null check.
         Preconditions2.requireStateNonNull(rect, KeyTable.decodeKeyedAlt("", (short)(SmsEntrypointCheck.getKey() ^ 0xffff9de9)));
         this.insets = rect;
         break;
      }
      case 4: {
         this.startOffsetX = (Float)args[0];
         this.startOffsetY = (Float)args[1];
         this.arcOffset = (Float)args[2];
         this.arcDirection = (Float)args[3];
         break;
      }
      case 5: {
         int color = (Integer)args[0];
         this.getPaint().setColor(color);
         break;
      }
      case 6:
         this.dashed = (Boolean)args[0];
         if (this.dashed) {
            this.getPaint().setStyle(Paint.Style.STROKE);
            // Dash intervals are taken from the stroke width at this moment, for example width 4
            // gives 4 on and 8 off; changing the width later leaves the intervals as they were
            // until dash mode is set again.
            this.getPaint().setPathEffect(new DashPathEffect(new float[]{this.getPaint().getStrokeWidth(), this.getPaint().getStrokeWidth() * 2}, 0.0F));
         } else {
            this.getPaint().setStyle(Paint.Style.FILL);
            this.getPaint().setPathEffect(null);
         }
         break;
      case 7:
         result = this.insets;
         break;
      case 19:
         result = this.isVisible();
         break;
      case 970: {
         Canvas canvas = (Canvas)args[0];
         short first = (short)(ChartDimensions.getKey() ^ 0x6e4d);
         int key = ChartDimensions.getKey();
         Preconditions2.requireStateNonNull(canvas, DayNightUiTokens.decodeWithModulus("", first, (short)((key | 0x56d7) & (~key | ~22231))));
         float width = (float)canvas.getWidth();
         float height = (float)canvas.getHeight();
         // The net horizontal shift is the left inset mapped over the width minus the right one,
         // and it is added to both the start and end offsets.
         float offsetX = BarLayoutHelper.INSTANCE.mapStart(width, this.insets.getLeft()) - BarLayoutHelper.INSTANCE.mapStart(width, this.insets.getRight());
         float offsetY = BarLayoutHelper.INSTANCE.scaleCenter(height, this.insets.getTop()) - BarLayoutHelper.INSTANCE.scaleCenter(height, this.insets.getBottom());
         this.startX = BarLayoutHelper.INSTANCE.mapToBounds(this.getPosition(), this.startOffsetX + offsetX);
         this.startY = BarLayoutHelper.INSTANCE.shiftBounds(this.getOrigin(), this.startOffsetY + offsetY);
         // In arc mode the secondary point is not recomputed, so it keeps its last value; only the
         // start is rebuilt.
         if (this.arcOffset == 0.0F) {
            this.secondaryStartX = BarLayoutHelper.INSTANCE.mapToBounds(this.getPosition(), this.endOffsetX + offsetX);
            this.secondaryStartY = BarLayoutHelper.INSTANCE.shiftBounds(this.getOrigin(), this.endOffsetY + offsetY);
         }

         if (this.isVisible()) {
            // Pixel coordinates are only refreshed while visible, so an invisible node keeps its
            // last pixel values.
            this.pixelStartX = BarLayoutHelper.INSTANCE.scaleValue(canvas.getWidth(), this.startX);
            this.pixelStartY = BarLayoutHelper.INSTANCE.scaleValueClamped(canvas.getHeight(), this.startY, true);
            if (this.arcOffset == 0.0F) {
               this.pixelEndX = BarLayoutHelper.INSTANCE.scaleValue(canvas.getWidth(), this.secondaryStartX);
               this.pixelEndY = BarLayoutHelper.INSTANCE.scaleValueClamped(canvas.getHeight(), this.secondaryStartY, true);
            } else {
               // the end point lies arcOffset away from the start in the direction given in degrees
               this.pixelEndX = this.pixelStartX;
               // Only 0, 90, 180 and 270 degrees move the end; any other direction leaves it equal
               // to the start, a zero-length segment. With the start at (100, 50), arcOffset 20
               // and direction 90, the end is (100, 30), because canvas y grows downward.
               if (this.arcDirection == 0.0F) {
                  this.pixelEndX += this.arcOffset;
               } else if (this.arcDirection == 180.0F) {
                  this.pixelEndX -= this.arcOffset;
               }

               this.pixelEndY = this.pixelStartY;
               if (this.arcDirection == 90.0F) {
                  this.pixelEndY -= this.arcOffset;
               } else if (this.arcDirection == 270.0F) {
                  this.pixelEndY += this.arcOffset;
               }
            }

            if (this.dashed) {
               // Reset is needed because the path is a field; without it each frame would add
               // another segment.
               this.path.reset();
               this.path.moveTo(this.pixelStartX, this.pixelStartY);
               this.path.lineTo(this.pixelEndX, this.pixelEndY);
               canvas.drawPath(this.path, this.getPaint());
            } else {
               // A line is always stroked, so the FILL style set when not dashed does not hide it.
               canvas.drawLine(this.pixelStartX, this.pixelStartY, this.pixelEndX, this.pixelEndY, this.getPaint());
            }
         }

         // Runs whether or not the node is visible, so base drawing is never skipped by this
         // check.
         super.draw(canvas);
         break;
      }
      default:
         return super.invoke(code, args);
      }

      return result;
   }

   public final void setStrokeWidth2(float width) {
      this.dispatch(406175, width);
   }

   public final void setPositions(float startOffsetX, float startOffsetY, float endOffsetX, float endOffsetY) {
      this.dispatch(302472, startOffsetX, startOffsetY, endOffsetX, endOffsetY);
   }

   public final void setInsets(FloatRect insets) {
      this.dispatch(3, insets);
   }

   @Override
   public boolean shouldDraw() {
      return ((Boolean)this.dispatch(116686)).booleanValue();
   }

   public final void setArcPositions(float startOffsetX, float startOffsetY, float arcOffset, float arcDirection) {
      this.dispatch(419141, startOffsetX, startOffsetY, arcOffset, arcDirection);
   }

   public final void setColor2(int color) {
      this.dispatch(133956, color);
   }

   public final void setDashed(boolean dashed) {
      this.dispatch(56179, dashed);
   }

   @Override
   public void draw(Canvas canvas) {
      this.dispatch(290477, canvas);
   }

   public final FloatRect getInsets() {
      return (FloatRect)this.dispatch(319761);
   }

   @Override
   public Object invoke(int id, Object... args) {
      return this.dispatch(id, args);
   }
}
