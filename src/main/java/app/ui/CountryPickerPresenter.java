/*
 * Connects the country picker screen to its view callbacks. When countries arrive, it fills the
 * list adapter and hides the loading spinner. It passes a chosen country code to the activity's
 * record and builds error dialogs. Each dialog goes into a DialogHolder after creation, so click
 * and show listeners built before the dialog exists can reach it. The static helpers act on that
 * holder: the show helpers recolor the positive button, and the click helpers dismiss the dialog
 * and end the app's task.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ProgressBar;

import com.fendaria.follow.presentation.countryPicker.CountryPickerActivity;
import com.fendaria.follow.region1.mgdl.R;

import java.util.List;

public final class CountryPickerPresenter implements CountryPickerView {
    /**
     * Serves as the Context for dialogs and as the source of strings, views and the list adapter.
     */
    public final CountryPickerActivity activity;

    public CountryPickerPresenter(CountryPickerActivity activity) {
        this.activity = activity;
    }

    // Entry points used by the dialog listeners
    public static void onServerErrorDialogShow(DialogHolder holder, CountryPickerActivity activity, DialogInterface dialogInterface) {
        tintServerErrorButton(holder, activity, dialogInterface);
    }

    public static void onNoInternetOkClick(DialogHolder holder, CountryPickerActivity activity, DialogInterface dialogInterface, int which) {
        closeNoInternetDialog(holder, activity, dialogInterface, which);
    }

    public static void onNoInternetDialogShow(DialogHolder holder, CountryPickerActivity activity, DialogInterface dialogInterface) {
        tintNoInternetButton(holder, activity, dialogInterface);
    }

    public static void onServerErrorOkClick(DialogHolder holder, CountryPickerActivity activity, DialogInterface dialogInterface, int which) {
        closeServerErrorDialog(holder, activity, dialogInterface, which);
    }

    /**
     * Button -1 is the dialog's positive button, which is only available once the dialog is shown;
     * holder.value must already hold the dialog here.
     */
    public static final void tintNoInternetButton(DialogHolder holder, CountryPickerActivity activity, DialogInterface dialogInterface) {
        ((AlertDialog) holder.value).getButton(-1).setTextColor(CountryPickerActivity.accessButtonBackground(activity));
    }

    // Dismisses the dialog and closes the app
    public static final void closeNoInternetDialog(DialogHolder holder, CountryPickerActivity activity, DialogInterface dialogInterface, int which) {
        ((AlertDialog) holder.value).dismiss();
        // finishAffinity finishes this activity and every activity below it in the same task, so
        // the user leaves the app instead of returning to an earlier screen.
        activity.finishAffinity();
    }

    public static final void tintServerErrorButton(DialogHolder holder, CountryPickerActivity activity, DialogInterface dialogInterface) {
        ((AlertDialog) holder.value).getButton(-1).setTextColor(CountryPickerActivity.accessButtonBackground(activity));
    }

    // Dismisses the dialog and closes the app
    public static final void closeServerErrorDialog(DialogHolder holder, CountryPickerActivity activity, DialogInterface dialogInterface, int which) {
        ((AlertDialog) holder.value).dismiss();
        activity.finishAffinity();
    }

    @Override
    public void showNoInternetError() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        // Left empty here because the listener must be handed to the builder before create()
        // produces the dialog it will act on.
        DialogHolder holder = new DialogHolder<>();
        builder.setTitle(this.activity.getString(R.string.dialog_no_internet_title))
                .setMessage(this.activity.getString(R.string.dialog_no_internet_text))
                .setPositiveButton(this.activity.getString(R.string.ok), new NoInternetClickListener(holder, this.activity));
        AlertDialog dialog = builder.create();
        // Filled before the show listener is registered and show() is called, so a listener
        // reading the holder gets the dialog rather than null.
        holder.value = dialog;
        ((AlertDialog) holder.value).setOnShowListener(new CountryPickerShowListener(holder, this.activity));
        ((AlertDialog) holder.value).show();
    }

    @Override
    public void recordCountryCode(String countryCode) {
        this.activity.addCountryCodeToUserActivityRecord(countryCode);
    }

    @Override
    public void showCountries(List<StringPair> countries) {
        // The items are set before the spinner is hidden, so the spinner stays until the list has
        // its data.
        CountryPickerActivity.getAdapter(this.activity).setItems(countries);
        ((ProgressBar) this.activity.findView(R.id.getCountriesProgressBar)).setVisibility(View.GONE);
    }

    @Override
    public void showServerError() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        // Uses the same holder pattern as the no-internet dialog, with the server error title and
        // text.
        DialogHolder holder = new DialogHolder<>();
        builder.setTitle(this.activity.getString(R.string.dialog_server_error_title))
                .setMessage(this.activity.getString(R.string.dialog_server_error_text))
                .setPositiveButton(this.activity.getString(R.string.ok), new NoInternetClickListener(holder, this.activity));
        AlertDialog dialog = builder.create();
        holder.value = dialog;
        ((AlertDialog) holder.value).setOnShowListener(new CountryPickerShowListener(holder, this.activity));
        ((AlertDialog) holder.value).show();
    }
}
