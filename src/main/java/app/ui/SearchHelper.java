/*
 * Static search helpers that send a query to a new SearchLauncher and test for an empty query.
 */
package app.ui;

import android.content.Context;

public class SearchHelper {
    public static void startSearch(Context context, String query, String actionForId) {
        new SearchLauncher().launch(context, query, actionForId, null);
    }

    public static boolean isBlank(CharSequence query) {
        // Text made only of whitespace is not blank here.
        return query == null || query.length() == 0;
    }
}
