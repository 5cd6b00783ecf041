/*
 * Click listener that passes each click, with the clicked view, to
 * CountryPickerAdapter.onNextButtonClick for the activity given at construction.
 */
package app.ui;

import android.view.View;

import com.fendaria.follow.presentation.countryPicker.CountryPickerActivity;

public final class CountryPickerClickListener implements View.OnClickListener {

    public final CountryPickerActivity activity;

    @Override
    public final void onClick(View view) {
        dispatchInternal(222813, view);
    }

    public CountryPickerClickListener(CountryPickerActivity activity) {
        super();
        this.activity = activity;
    }

    private Object dispatchInternal(int code, Object... args) {
        switch (code % (0x119c49ba ^ Constants.getSeed())) {
            case 2442:
                // Only a code that reduces to 2442 reaches this call. The case has no break, so it
                // falls into default, and dispatchInternal always returns null.
                CountryPickerAdapter.onNextButtonClick(activity, View.class.cast(args[0]));
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }
}
