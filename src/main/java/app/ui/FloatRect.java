/*
 * Holds the four mutable float edges of a rectangle. The masked constructor zeroes the edges
 * chosen by bits and then delegates to the plain one. Getters and setters route through a keyed
 * handle method that reads or writes one edge, and start and end are aliases for left and right.
 */
package app.ui;

public class FloatRect {
   public float left;
   public float top;
   public float right;
   public float bottom;

   public FloatRect(float left, float top, float right, float bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   // Each bit set in mask replaces the matching value with 0.
   public FloatRect(float left, float top, float right, float bottom, int mask) {
      // mask + b - (b | mask) equals mask & b, so it is nonzero exactly when bit b is set; with
      // mask 5, left and right become 0 while top and bottom keep their values.
      this(mask + 1 - (1 | mask) != 0 ? 0.0F : left, mask + 2 - (2 | mask) != 0 ? 0.0F : top,
              mask + 4 - (4 | mask) != 0 ? 0.0F : right, mask + 8 - (mask | 8) != 0 ? 0.0F : bottom);
   }

   // Keys are reduced by a runtime modulus and routed to the matching getter or setter.
   private Object handle(int mode, Object... args) {
      // Setter branches leave value null, so handle returns null after a write, while getter
      // branches box the edge into a Float.
      Float value = null;
      switch (mode % (0x119c49ba ^ Constants.value())) {
         case 1:
            value = right;
            break;
         case 2:
            // args[0] comes from the setter's autoboxed float, so any argument that is not a Float
            // fails this cast.
            right = (Float) args[0];
            break;
         case 3:
            value = left;
            break;
         case 4:
            left = (Float) args[0];
            break;
         case 5:
            value = top;
            break;
         case 6:
            top = (Float) args[0];
            break;
         case 7:
            value = bottom;
            break;
         case 8:
            bottom = (Float) args[0];
            break;
         default:
            return null;
      }
      return value;
   }

   /**
    * The Float cast and unboxing assume the fixed key reaches a getter branch.
    */
   public final float getRight() {
      return (Float) handle(315434);
   }

   public final void setRight(float value) {
      handle(384571, value);
   }

   public final float getLeft() {
      return (Float) handle(410498);
   }

   public final void setLeft(float value) {
      handle(99387, value);
   }

   public final float getTop() {
      return (Float) handle(8647);
   }

   public final void setTop(float value) {
      handle(30253, value);
   }

   public final float getBottom() {
      return (Float) handle(207415);
   }

   public final void setBottom(float value) {
      handle(95070, value);
   }

   /**
    * Start and end map onto left and right through the same keyed path, with no check of layout
    * direction.
    */
   public final float getStart() { return getLeft(); }

   public final void setStart(float value) { setLeft(value); }

   public final float getEnd() { return getRight(); }

   public final void setEnd(float value) { setRight(value); }

   public Object dispatch(int mode, Object... args) {
      return handle(mode, args);
   }
}
