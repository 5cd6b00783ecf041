/*
 * Holds a DrawStyle and a TextStyle that can be read and replaced through dispatch, with route
 * exposing the same dispatch to Dispatchable callers. Getters and setters each pass their own id,
 * which is reduced modulo a key before it selects a case.
 */
package app.ui;

public class DataHolder implements Dispatchable {
   public DrawStyle item;
   public TextStyle handler;

   public DataHolder() {
      this(null, null);
   }

   public DataHolder(DrawStyle item, TextStyle handler) {
      this.item = item;
      this.handler = handler;
   }

   private Object dispatch(int id, Object... args) {
      Object result;
      switch(id % (0x119c49ba ^ Constants.getKey())) {
      case 1:
         result = this.item;
         break;
      case 2:
         this.item = (DrawStyle)args[0];
         result = null;
         break;
      case 3:
         this.handler = (TextStyle)args[0];
         result = null;
         break;
      case 4:
         result = this.handler;
         break;
      // Unknown codes return null without throwing, so a getter whose id reaches no case returns
      // null instead of its field.
      default:
         result = null;
      }

      return result;
   }

   public final DrawStyle getItem() {
      return (DrawStyle)this.dispatch(419138);
   }

   public final void setItem(DrawStyle item) {
      this.dispatch(164200, item);
   }

   public final void setHandler(TextStyle handler) {
      this.dispatch(43213, handler);
   }

   public final TextStyle getHandler() {
      return (TextStyle)this.dispatch(168523);
   }

   public Object route(int id, Object... args) {
      return this.dispatch(id, args);
   }
}
