/*
 * Handles a click in a confirmation dialog for stopping following a sharer. It captures a view
 * holder, settings, a preference store, bulk data, a controller and a list of sharers, then passes
 * them with the dialog and button index to SharerCardViewHolder.onStopFollowingConfirmedBridge.
 * The click reaches that call through a keyed dispatch, which is also exposed through route.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.follow.presentation.utils.bulkdata.BulkDataUtil;

import java.util.List;

public final class SharerDeleteClickListener implements DialogInterface.OnClickListener {
   public final BulkDataUtil bulkData;
   public final IxsaLorController request;
   /**
    * Untyped list, passed unchanged to the bridge.
    */
   public final List sharers;
   public final ChartConfig sharerSettings;
   public final PreferenceStore2 sessionStore;
   public final SharerCardViewHolder viewModel;

   public SharerDeleteClickListener(SharerCardViewHolder viewModel, ChartConfig sharerSettings, PreferenceStore2 sessionStore, BulkDataUtil bulkData, IxsaLorController request, List sharers) {
      this.viewModel = viewModel;
      this.sharerSettings = sharerSettings;
      this.sessionStore = sessionStore;
      this.bulkData = bulkData;
      this.request = request;
      this.sharers = sharers;
   }

   private Object dispatch(int id, Object... args) {
      switch(id % (0x119c49ba ^ Constants.getKey())) {
      case 2440:
         DialogInterface dialog = (DialogInterface)args[0];
         int which = (Integer)args[1];
         // Which button was pressed is not checked here; it is passed as it is, so any filtering
         // by button happens in the bridge.
         SharerCardViewHolder.onStopFollowingConfirmedBridge(this.viewModel, this.sharerSettings, this.sessionStore, this.bulkData, this.request, this.sharers, dialog, which);
         return null;
      // Codes that reach no case do nothing and return null.
      default:
         return null;
      }
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      this.dispatch(330836, dialog, which);
   }

   public Object route(int id, Object... args) {
      return this.dispatch(id, args);
   }
}
