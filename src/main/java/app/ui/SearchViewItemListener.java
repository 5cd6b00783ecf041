/*
 * Forwards item selections from an AdapterView to a SearchView by position. Both listener
 * callbacks pack their arguments into an Object array and pass through one code-switched
 * dispatcher, which the public dispatch method also exposes.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

public class SearchViewItemListener implements AdapterView.OnItemSelectedListener {

    public final SearchView searchView;

    /** Creates a new item listener for managing {@code searchView}.*/
    public SearchViewItemListener(SearchView searchView) {
        this.searchView = searchView;
    }

    private Object dispatchEvent(int code, Object... args) {
        switch (code % (0x119c49ba ^ Constants.value())) {
            case 2540: // onItemSelected
            {
                AdapterView adapterView = (AdapterView) args[0];
                View parentView = (View) args[1];
                // Varargs boxing in onItemSelected turns position into an Integer and id into a
                // Long, so these casts match. Only the position reaches the search view.
                int position = (Integer) args[2];
                long id = (Long) args[3];
                searchView.onItemSelected(position);
                break;
            }
            // A cleared selection leaves the search view untouched.
            case 2589: // onNothingSelected
            {
                AdapterView adapterView = (AdapterView) args[0];

                break;
            }
        }
        return null;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View parentView, int position, long id) {
        dispatchEvent(330936, adapterView, parentView, position, id);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        dispatchEvent(28515, adapterView);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchEvent(code, args);
    }
}
