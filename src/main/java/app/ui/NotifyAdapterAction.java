/*
 * A one-argument callback that takes a View, records the holder's row as the adapter's selected
 * position, and redraws the list. invoke routes through dispatchInvoke by message id. Reduced ids
 * it does not handle go to ArityFunction's dispatch.
 */
package app.ui;

import android.view.View;

public final class NotifyAdapterAction extends ArityFunction implements Callback2 {
   public final CountryPickerAdapter adapter;
   public final CountryViewHolder holder;

   public NotifyAdapterAction(CountryPickerAdapter adapter, CountryViewHolder holder) {
      super(1);
      this.adapter = adapter;
      this.holder = holder;
   }

   // routes the invocation by message id
   private Object dispatchInvoke(int msg, Object... params) {
      int key = msg % (0x119c49ba ^ Constants.seed());
      switch(key) {
      case 2040:
         View it = (View)params[0];
         short first = (short)(MaskSource.get() ^ 0xfffff184);
         int mask = MaskSource.get();
         Preconditions2.requireArgument(it, ArchiveUtils.transformChars("", first, (short)(mask ^ ~0x129e)));
         // The position is read when the callback runs, not when it is built, so it reflects where
         // the holder sits now, even after rows have been rebound.
         CountryPickerAdapter.setSelectedPosition(this.adapter, this.holder.getAdapterPosition());
         // A full data-set change rebinds every visible row, so the previously selected row and
         // the new one both redraw.
         this.adapter.notifyDataSetChanged();
         return LabelText.INSTANCE;
      default:
         return super.dispatch(key, params);
      }
   }

   @Override
   public Object invoke(Object p1) {
      return (Object)this.dispatchInvoke(287226, p1);
   }

   @Override
   public Object dispatch(int msg, Object... params) { return dispatchInvoke(msg, params); }
}
