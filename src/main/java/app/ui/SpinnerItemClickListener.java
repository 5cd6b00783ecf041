/*
 * Forwards an item click from a spinner's popup to the popup's own list and then closes the popup.
 * onItemClick boxes its four arguments and routes them through dispatchItemClick, which acts only
 * when the computed index matches one case.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;

public class SpinnerItemClickListener  implements android.widget.AdapterView.OnItemClickListener{
    public final PopupHelper popup;
    public final AppCompatSpinner spinner;

    public SpinnerItemClickListener(PopupHelper popup, AppCompatSpinner spinner) {
        this.popup = popup;
        this.spinner = spinner;
    }

    private Object dispatchItemClick(int _context, Object... args) {
        switch(_context%(0x119c49ba^Constants.value())){
            case 2537:{
                AdapterView<?> adapterView = (AdapterView<?>) args[0];
                View view = (View) args[1];
                // The Integer and Long boxed by onItemClick are unboxed here; passing other types
                // would throw ClassCastException.
                int position = (int) args[2];
                long id = (long) args[3];
                // Selection is set before performItemClick so a listener already sees the clicked
                // position as selected.
                this.popup.list.setSelection(position);
                if (this.popup.list.getOnItemClickListener() != null) {
                    // The id comes from the popup's adapter for that position, not from the id
                    // argument.
                    this.popup.list.performItemClick(view, position, this.popup.adapter.getItemId(position));
                }
                // Dismissal comes after the click is delivered, whether or not a listener was
                // registered.
                this.popup.dismiss();
                break;
            }
        }
        return null;
    }
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
        dispatchItemClick(296365, adapterView, view,pos,l);
    }

    public Object dispatchAll(int carrierID, Object... args) {
        return dispatchItemClick(carrierID, args);
    }


}
