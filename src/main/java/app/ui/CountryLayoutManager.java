package app.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** The country list's layout: one country a row. */
public final class CountryLayoutManager extends LinearLayoutManager {
    public CountryLayoutManager(Context context) {
        super(context);
    }
}
