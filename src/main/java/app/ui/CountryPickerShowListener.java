package app.ui;

import android.content.DialogInterface;

import com.fendaria.follow.presentation.countryPicker.CountryPickerActivity;

/** Tints the OK button of the country picker's error dialogs when they show. */
public final class CountryPickerShowListener implements DialogInterface.OnShowListener {
    public final DialogHolder holder;
    public final CountryPickerActivity activity;

    public CountryPickerShowListener(DialogHolder holder, CountryPickerActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        CountryPickerPresenter.onServerErrorDialogShow(holder, activity, dialog);
    }
}
