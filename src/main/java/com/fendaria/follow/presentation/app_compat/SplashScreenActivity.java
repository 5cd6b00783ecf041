package com.fendaria.follow.presentation.app_compat;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.SplashPresenter;
import app.ui.BooleanPreferenceStore;
import app.ui.CharCodec;
import app.ui.CharCursor;
import app.ui.CharShiftDecoder;
import app.ui.ConstantSource;
import app.ui.KeySeed;
import app.ui.KeyValuePair;
import app.ui.LaunchHook;
import app.ui.MaskSource;
import app.ui.NotificationGate;
import app.ui.ObfuscationUtil;
import app.ui.OffsetSource;
import app.ui.IxsaLorController;
import app.ui.Preconditions2;
import app.ui.SaltSource;
import app.ui.SeedSource;
import app.ui.SplashView;
import app.ui.StreamCodec;
import app.ui.StringDecoder;
import app.ui.TextDecoder;
import app.ui.TrackedActivity;

import com.fendaria.follow.database.realm.KeyValueStore;
import com.fendaria.follow.presentation.dashboard.DashboardActivity;
import com.fendaria.follow.presentation.menu.ProductOverviewIntroActivity;
import com.fendaria.follow.presentation.menu.WhatsNewInfoActivity;
import com.fendaria.follow.region1.mgdl.R;
import com.google.android.gms.common.GoogleApiAvailability;

import androidx.core.content.ContextCompat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Injected collaborators are reached through the final getters below rather than the fields
 * directly. Dialog references are kept in fields so listeners and onDestroy can reach them.
 */
public final class SplashScreenActivity extends TrackedActivity implements SplashView {
    @Inject
    public BooleanPreferenceStore getIntroState;
    @Inject
    public SplashPresenter resolveScreenTitle;
    @Inject
    public IxsaLorController ixsaLorController;
    @Inject
    public NotificationGate getWhatsNewState;

    /**
     * Set by showDialog when Play services is unavailable. onDestroy dismisses it with its
     * listener removed.
     */
    public Dialog playServicesDialog;
    /**
     * Shared by the retry and exit dialogs, so whichever was built last is the one the show and
     * click handlers act on.
     */
    public AlertDialog errorDialog;
    /**
     * Maps view ids to views already found so repeated lookups skip findViewById. Insertion order
     * is kept but not relied on here.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public String getScreenName() {
        // Builds the name character by character. Each code has three times the key plus its index
        // subtracted; with a key of 2, the character at index 1 loses 7.
        int seed = SaltSource.value();
        short key = (short) (seed ^ -30350);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            chars[length] = codec.fromCode(code - (key + key + key + length));
            length++;
        }
        return new String(chars, 0, length);
    }

    public final NotificationGate getWhatsNewStateGate() {
        return getWhatsNewState;
    }

    public final SplashPresenter getScreenTitleSettings() {
        return resolveScreenTitle;
    }

    public final BooleanPreferenceStore getIntroStateStore() {
        return getIntroState;
    }

    public final IxsaLorController getIxsaLorController() {
        return ixsaLorController;
    }

    /**
     * Returns the cached view if present, otherwise looks it up and caches it. A null lookup is
     * not cached, so a later call with the same id searches again.
     */
    public View findCachedView(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view == null) {
                return null;
            }
            cache.put(id, view);
        }
        return view;
    }

    /**
     * Called on every resume and again after the Play services dialog closes, so the user is held
     * here until the check passes.
     */
    private void showDialog() {
        String fingerprint = Build.FINGERPRINT;
        boolean enabled = false;
        int fingerprintSeed = OffsetSource.value();
        // Either the build fingerprint matches or Play services are available
        if (fingerprint.contains(StreamCodec.decode("", (short) (fingerprintSeed ^ -7947)))
                || GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == 0) {
            SplashPresenter settings = getScreenTitleSettings();
            // The resource map is cast to KeyValueStore, and the decoded key selects the entry
            // whose value becomes the flag.
            KeyValueStore store = (KeyValueStore) getResourceMap();
            short firstKey = (short) (OffsetSource.value() ^ 0xffffe261);
            int secondSeed = OffsetSource.value();
            KeyValuePair entry = (KeyValuePair) store.get(ObfuscationUtil.decode("", firstKey, (short) (secondSeed ^ -12734)));
            // A missing entry or null value leaves enabled at false, and Boolean.parseBoolean
            // gives false for any text other than a case-insensitive "true".
            if (entry != null) {
                String value = entry.getValue();
                if (value != null) {
                    enabled = Boolean.parseBoolean(value);
                }
            }
            settings.setEnabled(enabled);
            return;
        }
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        // The dialog is built for the actual error code with request code 1. Each step below
        // checks for null, so with no dialog the method ends without showing anything.
        this.playServicesDialog = availability.getErrorDialog(this, availability.isGooglePlayServicesAvailable(this), 1);
        Dialog dialog = this.playServicesDialog;
        if (dialog != null) {
            // Not cancelable, so only the dialog's own action or dismissal moves on, and dismissal
            // re-enters showDialog.
            dialog.setCancelable(false);
        }
        Dialog dialog2 = this.playServicesDialog;
        if (dialog2 != null) {
            dialog2.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public final void onDismiss(DialogInterface dialogInterface) {
                    SplashScreenActivity.onPlayServicesDialogDismissed(SplashScreenActivity.this, dialogInterface);
                }
            });
        }
        Dialog dialog3 = this.playServicesDialog;
        if (dialog3 == null) {
            return;
        }
        dialog3.show();
    }

    /**
     * Static forwarders that pass the activity and dialog arguments unchanged to the matching on*
     * handler.
     */
    public static void handleServerDialogShow(SplashScreenActivity activity, DialogInterface dialog) {
        onServerDialogShown(activity, dialog);
    }

    public static void handleRetryClick(SplashScreenActivity activity, DialogInterface dialog, int which) {
        onRetryClicked(activity, dialog, which);
    }

    public static void handlePlayServicesDismiss(SplashScreenActivity activity, DialogInterface dialog) {
        onPlayServicesDialogDismissed(activity, dialog);
    }

    public static void handleServerOkClick(SplashScreenActivity activity, DialogInterface dialog, int which) {
        onServerOkClicked(activity, dialog, which);
    }

    public static void handleRetryDialogShow(SplashScreenActivity activity, DialogInterface dialog) {
        onRetryDialogShown(activity, dialog);
    }

    public static void handleExitClick(SplashScreenActivity activity, DialogInterface dialog, int which) {
        onExitClicked(activity, dialog, which);
    }

    /**
     * Re-runs the availability check, so closing the dialog while Play services is still missing
     * shows a fresh one.
     */
    public static final void onPlayServicesDialogDismissed(SplashScreenActivity this$0, DialogInterface anErrorDialog) {
        this$0.showDialog();
    }

    @Override
    public void showRetryDialog() {
        // Skipped while the activity is finishing, since showing a dialog then would attach it to
        // a window that is going away.
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getString(R.string.app_compat_no_internet)).setPositiveButton(getString(R.string.retry), new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int i) {
                    SplashScreenActivity.onRetryClicked(SplashScreenActivity.this, dialogInterface, i);
                }
            }).setNegativeButton(getString(R.string.exit_application), new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int i) {
                    SplashScreenActivity.onExitClicked(SplashScreenActivity.this, dialogInterface, i);
                }
            }).setCancelable(false);
            this.errorDialog = builder.create();
            AlertDialog alertDialog = this.errorDialog;
            if (alertDialog != null) {
                alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public final void onShow(DialogInterface dialogInterface) {
                        SplashScreenActivity.onRetryDialogShown(SplashScreenActivity.this, dialogInterface);
                    }
                });
            }
            AlertDialog alertDialog2 = this.errorDialog;
            if (alertDialog2 == null) {
                return;
            }
            alertDialog2.show();
        }
    }

    /**
     * Dismisses the shared dialog and calls setEnabled with false directly, without reading the
     * stored flag that showDialog uses.
     */
    public static final void onRetryClicked(SplashScreenActivity this$0, DialogInterface aDialog, int anInt) {
        AlertDialog alertDialog = this$0.errorDialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        // Passes a fixed false here, unlike showDialog, which passes the value read from the
        // store.
        this$0.getScreenTitleSettings().setEnabled(false);
    }

    /**
     * Dismisses the dialog before finish so it is not left attached to the finishing activity.
     */
    public static final void onExitClicked(SplashScreenActivity this$0, DialogInterface aDialog, int anInt) {
        AlertDialog alertDialog = this$0.errorDialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        this$0.finish();
    }

    /**
     * Colors both buttons once the dialog is shown, because getButton only returns the buttons
     * after show. It reads errorDialog rather than the passed interface.
     */
    public static final void onRetryDialogShown(SplashScreenActivity this$0, DialogInterface aDialog) {
        AlertDialog alertDialog = this$0.errorDialog;
        if (alertDialog != null) {
            Button posButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            if (posButton != null) {
                posButton.setTextColor(ContextCompat.getColor(this$0, R.color.buttonTextEnabled));
            }
        }
        AlertDialog alertDialog2 = this$0.errorDialog;
        if (alertDialog2 == null) {
            return;
        }
        Button negButton = alertDialog2.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (negButton == null) {
            return;
        }
        negButton.setTextColor(ContextCompat.getColor(this$0, R.color.buttonTextEnabled));
    }

    /**
     * Server-unavailable dialog with a single OK button that closes the activity. Like the retry
     * dialog, it is stored in errorDialog and skipped while finishing.
     */
    @Override
    public void showExitDialog() {
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.app_compat_server_unavailable)).setMessage(getString(R.string.app_compat_server_error_msg)).setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int i) {
                    SplashScreenActivity.onServerOkClicked(SplashScreenActivity.this, dialogInterface, i);
                }
            }).setCancelable(false);
            this.errorDialog = builder.create();
            AlertDialog alertDialog = this.errorDialog;
            if (alertDialog != null) {
                alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public final void onShow(DialogInterface dialogInterface) {
                        SplashScreenActivity.onServerDialogShown(SplashScreenActivity.this, dialogInterface);
                    }
                });
            }
            AlertDialog alertDialog2 = this.errorDialog;
            if (alertDialog2 == null) {
                return;
            }
            alertDialog2.show();
        }
    }

    /**
     * Only finishes. The dialog is not dismissed first, unlike in onExitClicked.
     */
    public static final void onServerOkClicked(SplashScreenActivity this$0, DialogInterface aDialog, int anInt) {
        this$0.finish();
    }

    /**
     * Colors the single positive button after show; with no dialog or button it returns without
     * change.
     */
    public static final void onServerDialogShown(SplashScreenActivity this$0, DialogInterface aDialog) {
        AlertDialog alertDialog = this$0.errorDialog;
        if (alertDialog == null) {
            return;
        }
        Button posButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (posButton == null) {
            return;
        }
        posButton.setTextColor(ContextCompat.getColor(this$0, R.color.buttonTextEnabled));
    }

    @Override
    public void onFallback() {
        // Adds no behavior of its own; it runs the SplashView interface's default onFallback.
        SplashView.super.onFallback();
    }

    /**
     * Chooses the next screen. Without the intro flag it opens the product intro and does not
     * start the service. Otherwise it opens what's-new when the gate says so, or the dashboard,
     * then starts the controller's service. Every branch ends with finish, so the splash does not
     * stay on the back stack.
     */
    @Override
    public void proceed() {
        if (!getIntroStateStore().isPrimaryEnabled()) {
            Intent x = new Intent(this, ProductOverviewIntroActivity.class);
            try {
                // Any exception from the launch hook is swallowed, so the activity still starts.
                LaunchHook.beforeLaunch();
            } catch (Exception ignored) { }
            startActivity(x);
        } else {
            if (getWhatsNewStateGate().areNotificationsEnabled2()) {
                Intent x2 = new Intent(this, WhatsNewInfoActivity.class);
                try {
                    LaunchHook.beforeLaunch();
                } catch (Exception ignored) { }

                startActivity(x2);
            } else {
                Intent x3 = new Intent(this, DashboardActivity.class);

                try {
                    LaunchHook.beforeLaunch();
                } catch (Exception ignored) { }

                startActivity(x3);
            }

            getIxsaLorController().startService();
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getPackageInfo declares a checked exception, so the body is wrapped and any Throwable is
        // rethrown unchanged through sneakyThrow.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.splash_screen_activity);

            TextView version = (TextView) findCachedView(R.id.splashVersion);

            PackageManager packageManager = getPackageManager();
            String packageName = getPackageName();

            int classSeed = KeySeed.value();
            short classKey = (short) (classSeed ^ 0x5587);
            int classStepSeed = KeySeed.value();
            short classStep = (short) (classStepSeed ^ 0x2e8a);
            int[] classChars = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // The mask grows with the index: each code gets index times the step, XORed with
                // the key, added to it.
                int mask = classLength * classStep ^ classKey;
                classChars[classLength] = codec.fromCode(mask + code);
                classLength++;
            }
            String managerClassName = new String(classChars, 0, classLength);
            String parameterTypeName = TextDecoder.decode("",
                    (short) (ConstantSource.value() ^ 0xffffd65e));
            Object[] arguments = {packageName, 0};
            int methodSeed = KeySeed.value();
            String lookupName = StringDecoder.decode("", (short) (methodSeed ^ 0x352d));
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);

            String label;
            // A null versionName falls back to the localized "unknown" string in upper case.
            if (packageInfo.versionName != null) {
                PackageManager packageManager2 = getPackageManager();
                String packageName2 = getPackageName();
                int managerSeed = MaskSource.value();
                String managerClassName2 = StringDecoder.decodeTwoKeys("",
                        (short) (managerSeed ^ 0x7a78), (short) (MaskSource.value() ^ 0x2eab));
                String parameterTypeName2 = CharShiftDecoder.decode("",
                        (short) (OffsetSource.value() ^ 0xfffffa63));
                Object[] arguments2 = {packageName2, 0};
                int nameSeed = SeedSource.value();
                short nameKey = (short) (nameSeed ^ -1482);
                int[] nameChars = new int["".length()];
                CharCursor nameCursor = new CharCursor("");
                int nameLength = 0;
                while (nameCursor.hasNext()) {
                    int ch = nameCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    // Each code has twice the key plus its index subtracted, so with a key of 3
                    // the character at index 2 loses 8.
                    nameChars[nameLength] = codec.fromCode(code - (nameKey + nameKey + nameLength));
                    nameLength++;
                }
                String lookupName2 = new String(nameChars, 0, nameLength);
                PackageInfo packageInfo2 = packageManager2.getPackageInfo(packageName2, 0);
                String versionName = packageInfo2.versionName;
                // Keeps the first five characters: a version name of "1.2.3-beta" is shown as
                // "1.2.3".
                label = versionName.substring(0, 5);
            } else {
                String string = getString(R.string.unknown);
                label = string.toUpperCase();
            }

            version.setText(label);
            ((TextView) findCachedView(R.id.splashCopyright))
                    .setText(getString(R.string.about_menu_copyright, getString(R.string.copyright_symbol), getString(R.string.copyright_year)));
            LinearLayout markings = (LinearLayout) findCachedView(R.id.ousMarkings);
            short flavorKey = (short) (MaskSource.value() ^ 0x5fe9);
            int flavorSeed = MaskSource.value();
            String flavor = ObfuscationUtil.decode("", flavorKey, (short) (flavorSeed ^ 0x7f3f));
            // Visibility value 4 is View.INVISIBLE and 0 is View.VISIBLE, chosen by
            // Preconditions2.equal on the decoded flavor.
            markings.setVisibility(!Preconditions2.equal(flavor, flavor) ? 4 : 0);
            // The gate's state is synced in onCreate, before proceed later asks it whether to show
            // what's-new.
            getWhatsNewStateGate().syncState();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onDestroy() {
        AlertDialog alertDialog = this.errorDialog;
        // Only a dialog that is still showing is dismissed, so a window is not left attached to
        // the destroyed activity.
        if (alertDialog != null && alertDialog.isShowing()) {
            AlertDialog toDismiss = this.errorDialog;
            if (toDismiss != null) {
                toDismiss.dismiss();
            }
        }
        Dialog it = this.playServicesDialog;
        if (it != null && it.isShowing()) {
            Dialog toDismiss = this.playServicesDialog;
            if (toDismiss != null) {
                // The dismiss listener is removed first, or dismissing here would call showDialog
                // and build a new dialog on a dying activity.
                toDismiss.setOnDismissListener(null);
                toDismiss.dismiss();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running the check on resume also covers returning from the Play services resolution
        // screen.
        showDialog();
    }

    @Override
    public void showAppCompatWarning() {
        Intent warningIntent = new Intent(this, AppCompatWarningActivity.class);
        try {
            LaunchHook.beforeLaunch();
        } catch (Exception ignored) { }
        startActivity(warningIntent);
        finish();
    }

    // Lets checked exceptions from reflective calls pass through unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // unwrapped. The RuntimeException return type lets callers write throw sneakyThrow(t), and
        // no value is ever returned.
        throw (T) thrown;
    }
}
