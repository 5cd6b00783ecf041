/*
 * Shows the sharer settings screen: on creation it inflates its layout, installs the layout's
 * toolbar as the support action bar and applies default action bar settings titled with the
 * settings string. A map kept by each instance stores views once they are found. The public
 * methods send fixed codes to a private router that uses the same modulo scheme as
 * RemoveSharerImageActivity.
 */
package com.fendaria.follow.presentation.settings;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.ui.StringDecoder;
import app.ui.TrackedActivity;
import app.ui.Constants;
import app.ui.ActionBarHelper;

import com.fendaria.follow.region1.mgdl.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SharerSettingsActivity extends TrackedActivity {
    /**
     * Maps view ids to views already found, and fills as lookups happen.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    // Routes call codes to the matching implementation.
    private Object route(int code, Object... args) {
        Object result = null;
        int caseId = code % (0x119c49ba ^ Constants.value());
        switch (caseId) {
            case 1:
                {
                    int viewId = (Integer) args[0];
                    Map<Integer, View> cache = this._$_findViewCache;
                    result = cache.get(viewId);
                    if (result == null) {
                        result = findViewById(viewId);
                        // A cache miss falls back to findViewById. A null result is returned
                        // without being stored, so an absent id is searched again on every call.
                        if (result == null) {
                            result = null;
                            break;
                        }
                        ((Map) cache).put(viewId, result);
                    }
                    break;
                }
            case 5:
                super.onCreate((Bundle) args[0]);
                setContentView(R.layout.sharer_settings_activity);
                // The toolbar is looked up in the layout set just above, so this line must come
                // after setContentView.
                setSupportActionBar((Toolbar) _$_findCachedViewById(R.id.toolbar));
                ActionBarHelper.setupActionBarDefaults(getSupportActionBar(), R.string.action_settings, 0, 4);
                break;
            case 27:
                {
                    int firstSeed = Constants.value();
                    int secondSeed = Constants.value();
                    // Each key is Constants.value() XOR a constant; the first is the value XOR
                    // 0x2abf, since 10943 is 0x2abf.
                    result = StringDecoder.decode("",
                            (short) (~10943 & firstSeed | ~firstSeed & 0x2abf),
                            (short) (~23533 & secondSeed | ~secondSeed & 0x5bed));
                    break;
                }
            default:
                return super.dispatchEntry(caseId, args);
        }
        return result;
    }

    public View _$_findCachedViewById(int viewId) {
        return (View) route(328397, viewId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        route(289512, savedInstanceState);
    }

    @Override
    public String getScreenName() {
        return (String) route(384596);
    }

    @Override
    public Object dispatchEntry(int code, Object... args) {
        return route(code, args);
    }
}
