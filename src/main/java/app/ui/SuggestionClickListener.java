/*
 * Makes a tap on a suggestion row select that row in the SearchView, as if it were picked there
 * directly.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

public class SuggestionClickListener implements AdapterView.OnItemClickListener {
    public final SearchView searchView;

    public SuggestionClickListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Passes KEYCODE_UNKNOWN and no message, because a tap has no key press behind it.
        searchView.onItemClicked(position, KeyEvent.KEYCODE_UNKNOWN, null);
    }
}
