package app.ui;

import android.content.DialogInterface;

import com.fendaria.follow.presentation.countryPicker.CountryPickerActivity;

/** The OK button of the country picker's error dialogs: closes the dialog and the app. */
public final class NoInternetClickListener implements DialogInterface.OnClickListener {
    public final DialogHolder holder;
    public final CountryPickerActivity activity;

    public NoInternetClickListener(DialogHolder holder, CountryPickerActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CountryPickerPresenter.onNoInternetOkClick(holder, activity, dialog, which);
    }
}
