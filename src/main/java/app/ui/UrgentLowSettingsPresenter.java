/*
 * Drives the urgent-low alert settings screen by applying UI commands to views and strings reached
 * through the wrapped activity. Commands arrive either through the listener methods or through the
 * numeric dispatch method, which routes to the same methods. The two dialog methods build an
 * AlertDialog, keep it in a holder so its callbacks can reach it, and tint its message text once
 * it is shown. showAlertOn and showAlertOff set the switch, hide the time and repeat rows, show
 * the sound row with the level's label, and fill the info text from the shared settings store. The
 * only field is the activity reference.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import com.fendaria.follow.presentation.settings.UrgentLowNotificationSettingActivity;
import com.fendaria.follow.region1.mgdl.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * Presenter class for {@link UrgentLowNotificationSettingActivity}
 */
public final class UrgentLowSettingsPresenter implements UrgentLowAlertListener
{
    /**
     * The activity is passed to Preconditions2.requireArgument before it is stored, and every
     * later view lookup and string read goes through it.
     */
    public UrgentLowSettingsPresenter(UrgentLowNotificationSettingActivity activity)
    {
        Preconditions2.requireArgument(activity, "");
        this.activity = activity;
    }

    @Override
    public void showServerErrorDialog()
    {
        AlertDialog dlg;
        int color = UrgentLowNotificationSettingActivity.getEnabledTextColor(activity);
        // A holder is needed because the anonymous click and show listeners are written inside the
        // builder expression, before dlg is assigned, so they cannot capture dlg itself.
        DialogHolder<AlertDialog> holder = new DialogHolder<>();

        dlg = new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.dialog_server_error_title))
                .setMessage(activity.getString(R.string.dialog_server_error_text))
                .setPositiveButton(activity.getString(R.string.ok), new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // The button handler dismisses the dialog through the holder and then
                        // clears the holder's reference.
                        holder.value.dismiss();
                        holder.value = null;
                    }
                })
                .create();

        // The created dialog is passed to Preconditions2.requireState before it is stored in the
        // holder and shown.
        Preconditions2.requireState(dlg, "");
        holder.value = dlg;

        // The listener is attached before show() so that the message view is looked up after the
        // dialog's content exists, and then recoloured to the enabled text color.
        holder.value.setOnShowListener(new DialogInterface.OnShowListener()
        {
            @Override
            public void onShow(DialogInterface dialogInterface)
            {
                ((TextView) holder.value.findViewById(android.R.id.message)).setTextColor(color);
            }
        });

        holder.value.show();
    }

    @Override
    public void showNoInternetDialog()
    {
        AlertDialog dlg;
        // Built the same way as the server error dialog, with the no-internet title and text.
        int color = UrgentLowNotificationSettingActivity.getEnabledTextColor(activity);
        DialogHolder<AlertDialog> holder = new DialogHolder<>();

        dlg = new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.dialog_no_internet_title))
                .setMessage(activity.getString(R.string.dialog_no_internet_text))
                .setPositiveButton(activity.getString(R.string.ok), new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        holder.value.dismiss();
                        holder.value = null;
                    }
                })
                .create();
        Preconditions2.requireState(dlg, "");
        holder.value = dlg;
        holder.value.setOnShowListener(new DialogInterface.OnShowListener()
        {
            @Override
            public void onShow(DialogInterface dialogInterface)
            {
                ((TextView) holder.value.findViewById(android.R.id.message)).setTextColor(color);
            }
        });
        holder.value.show();
    }

    @Override
    public void showSnackbar(int textResource)
    {
        // The snackbar is anchored on the detail view; textResource is a string resource id shown
        // for the short duration.
        Snackbar.make(activity.findCachedViewById(R.id.urgentLowSettingsDetail), textResource, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Makes the bar visible and tints its indeterminate drawable with SRC_IN, so the drawable's
     * shape is drawn entirely in the progress color; each call installs a new filter.
     */
    @Override
    public void showProgress()
    {
        ((ProgressBar) activity.findCachedViewById(R.id.settingsProgressBar)).setVisibility(View.VISIBLE);
        ((ProgressBar) activity.findCachedViewById(R.id.settingsProgressBar)).getIndeterminateDrawable()
                .setColorFilter(new PorterDuffColorFilter(UrgentLowNotificationSettingActivity.getProgressColor(activity),
                        PorterDuff.Mode.SRC_IN));
    }

    /**
     * The text color is set explicitly to the enabled color before the button is disabled.
     */
    @Override
    public void disableSaveButton()
    {
        ((TextView) activity.findCachedViewById(R.id.saveButton)).setTextColor(UrgentLowNotificationSettingActivity.getEnabledTextColor(activity));
        ((TextView) activity.findCachedViewById(R.id.saveButton)).setEnabled(false);
    }

    /**
     * GONE removes the bar from layout, not just from view, so the space it used is freed.
     */
    @Override
    public void hideProgress()
    {
        ((ProgressBar) activity.findCachedViewById(R.id.settingsProgressBar)).setVisibility(View.GONE);
    }

    /**
     * Triggered upon ON state display
     *
     * @param valueSubtext the value subtext
     * @param alertLevel   the alert level
     */
    public void showAlertOn(String valueSubtext, AlertLevel alertLevel)
    {
        // Both arguments are checked before any view is touched.
        Preconditions2.requireArgument(valueSubtext, "");
        Preconditions2.requireArgument(alertLevel, "");

        // The switch is found inside the detail view rather than through the activity's cached
        // lookup.
        Switch alertSwitch = (Switch) activity.findCachedViewById(R.id.urgentLowSettingsDetail).findViewById(R.id.alertSwitch);
        alertSwitch.setChecked(true);

        // value subtext
        TextView unitText = (TextView) activity.findCachedViewById(R.id.valueSubtext);
        unitText.setText(valueSubtext);

        // hide time & repeat labels
        activity.findCachedViewById(R.id.timeHolder).setVisibility(View.GONE);
        // Time and repeat rows are hidden in both the on and off states; only the sound row is
        // shown.
        activity.findCachedViewById(R.id.repeatHolder).setVisibility(View.GONE);

        // display sound label

        activity.findCachedViewById(R.id.urgentLowSettingsDetail).findViewById(R.id.soundHolder).setVisibility(View.VISIBLE);
        TextView soundSubtext = (TextView) activity.findCachedViewById(R.id.urgentLowSettingsDetail).findViewById(R.id.soundSubtext);

        // The sound label comes from the alert level.
        soundSubtext.setText(ActionBarHelper.getAlertLabel(activity, alertLevel));

        TextView textView = (TextView) activity.findCachedViewById(R.id.alert_info);
        // The page info string is formatted with the summary of the first header entry in the
        // static store, the same text in both states.
        String alertInfo = String.format(
                activity.getString(R.string.urgent_low_alert_settings_page_info),
                AlertSettingsController.store.getHeader().getFirst().getSummary());
        Preconditions2.requireState(alertInfo, "");
        textView.setText(alertInfo);
    }

    /**
     * Triggered upon OFF state display
     *
     * @param valueSubtext the value subtext
     */
    public void showAlertOff(String valueSubtext, AlertLevel alertLevel)
    {
        // Mirrors showAlertOn except that the switch is unchecked; alertLevel still drives the
        // sound label.
        Preconditions2.requireArgument(valueSubtext, "");
        Preconditions2.requireArgument(alertLevel, "");

        Switch alertSwitch = (Switch) activity.findCachedViewById(R.id.urgentLowSettingsDetail).findViewById(R.id.alertSwitch);
        alertSwitch.setChecked(false);

        // value subtext
        TextView unitText = (TextView) activity.findCachedViewById(R.id.valueSubtext);
        unitText.setText(valueSubtext);

        // hide time & repeat labels
        activity.findCachedViewById(R.id.timeHolder).setVisibility(View.GONE);
        activity.findCachedViewById(R.id.repeatHolder).setVisibility(View.GONE);

        // display sound label

        activity.findCachedViewById(R.id.urgentLowSettingsDetail).findViewById(R.id.soundHolder).setVisibility(View.VISIBLE);
        TextView soundSubtext = (TextView) activity.findCachedViewById(R.id.urgentLowSettingsDetail).findViewById(R.id.soundSubtext);

        soundSubtext.setText(ActionBarHelper.getAlertLabel(activity, alertLevel));

        TextView textView = (TextView) activity.findCachedViewById(R.id.alert_info);
        String alertInfo = String.format(
                activity.getString(R.string.urgent_low_alert_settings_page_info),
                AlertSettingsController.store.getHeader().getFirst().getSummary());
        Preconditions2.requireState(alertInfo, "");
        textView.setText(alertInfo);
    }

    // Generic entry point: the call code, reduced modulo 4321, selects the handler
    @Override
    public Object dispatch(int code, Object... args)
    {
        // Java's % keeps the sign of the dividend, so 4323 gives 2 and selects showAlertOn, while
        // -1 stays -1 and falls to default.
        switch (code % 4321)
        {
            case 1:
                // Cases 1 and 2 require args[0] to be a String and args[1] an AlertLevel, or the
                // casts throw.
                showAlertOff((String) args[0], (AlertLevel) args[1]);
                break;
            case 2:
                showAlertOn((String) args[0], (AlertLevel) args[1]);
                break;
            case 444:
                hideProgress();
                break;
            case 445:
                // args[0] must be an Integer; it is unboxed to the int resource id.
                showSnackbar((Integer) args[0]);
                break;
            case 672:
                showServerErrorDialog();
                break;
            case 707:
                showProgress();
                break;
            case 887:
                disableSaveButton();
                break;
            case 982:
                showNoInternetDialog();
                break;
            default:
                // Unknown codes do nothing and return null, exactly as known codes do after
                // running their handler.
                return null;
        }
        return null;
    }

    /**
     * Public and final, so the activity is fixed at construction and can be read by other classes.
     */
    public final UrgentLowNotificationSettingActivity activity;
}
