/*
 * Links a text field's callbacks to a one-slot holder and the profile edit activity. One case of
 * invoke fills nameHolder.value with the first non-empty text it gets. Another case, only once
 * that value is set, forwards the new text and turns the save button on by making it clickable and
 * giving it the enabled colour. Each of the three TextWatcher callbacks passes its own selector
 * into invoke.
 */
package app.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import com.fendaria.follow.presentation.settings.SharerProfileEditActivity;
import com.fendaria.follow.region1.mgdl.R;

/**
 * Remembers the first non-empty text seen before a change; once one is held,
 * passes each non-empty new text to the activity and enables its save button.
 */
public final class ProfileNameWatcher implements TextWatcher {

    /**
     * Written here only while its value is null, so the first captured text is kept and later
     * texts never replace it.
     */
    public final DialogHolder<String> nameHolder;
    public final SharerProfileEditActivity activity;

    public ProfileNameWatcher(DialogHolder<String> nameHolder, SharerProfileEditActivity activity) {
        super();
        this.nameHolder = nameHolder;
        this.activity = activity;
    }

    // The selector is reduced modulo a runtime key before it picks a case.
    private Object invoke(int i, Object... args) {
        i = i % (Config2.value() ^ 0x119c49ba);

        switch (i) {
            case 602: {
                Editable s = (Editable) args[0];
                // String.valueOf turns a null Editable into the four-character text "null", so
                // that input also passes the length check.
                if (nameHolder.value != null && String.valueOf((Object) s).length() > 0) {
                    activity.setPendingName(String.valueOf((Object) s));
                    ((TextView) activity.findCachedView(R.id.saveButton)).setClickable(true);
                    ((TextView) activity.findCachedView(R.id.saveButton)).setTextColor(SharerProfileEditActivity.getEnabledTextColor(activity));
                }
                break;
            }

            case 680: {
                CharSequence s = (CharSequence) args[0];
                // String.valueOf gives "null" for a null CharSequence, which is not empty, so a
                // null argument would be stored as that text.
                if (nameHolder.value == null
                    && !TextUtils.isEmpty(String.valueOf(s))) {
                    nameHolder.value = String.valueOf((CharSequence) s);
                }
                break;
            }

            // Matching this case does the same as default: nothing, returning null.
            case 2683:
                break;

            default:
                return null;
        }
        return null;
    }

    @Override
    public void afterTextChanged(Editable s) {
        invoke(156158, s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        invoke(281545, s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        invoke(89103, s, start, before, count);
    }

    public Object dispatch(int selector, Object... args) {
        return invoke(selector, args);
    }
}
