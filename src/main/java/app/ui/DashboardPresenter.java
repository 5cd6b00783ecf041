/*
 * Presenter that carries out the dashboard screen's display commands on a DashboardFragment, which
 * is its only state. Each command looks up one of the fragment's views by id and shows, hides or
 * refreshes it, or hands new items to the fragment's adapter. The two error methods build an
 * AlertDialog whose OK button and show listener reach the dialog through a DialogHolder that is
 * filled after create() and before show(). Numeric ids can reach six of the commands through
 * dispatch(), and openNotificationsOff starts NotificationsOffActivity in a new task.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fendaria.follow.presentation.dashboard.DashboardFragment;
import com.fendaria.follow.presentation.dashboard.NotificationsOffActivity;
import com.fendaria.follow.region1.mgdl.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.List;

/**
 * Implements DashboardHost by forwarding every call to views owned by the wrapped fragment, so
 * calls are only meaningful while that fragment has its view and context.
 */
public final class DashboardPresenter implements DashboardHost {

    /**
     * Every view lookup, context request and activity start goes through this fragment, so it must
     * be attached when the host methods run.
     */
    public final DashboardFragment fragment;

    public DashboardPresenter(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void showDashboardData(Date date, List<? extends DashboardItem> list) {
        // The fragment's adapter is fetched on each call rather than cached, so the presenter
        // always feeds the adapter the fragment currently holds.
        DashboardAdapter adapter = DashboardFragment.access$getAdapter$p(fragment);
        adapter.updateItems(date, list);
    }

    @Override
    public void setLoading(boolean loading) {
        ProgressBar progressBar = (ProgressBar) fragment.findViewById(R.id.progressBar);
        // GONE rather than INVISIBLE, so the hidden bar also gives up its layout space.
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        ((SwipeRefreshLayout) fragment.findViewById(R.id.swipeRefresh)).setRefreshing(refreshing);
    }

    @Override
    public void setEmptyVisible(boolean visible) {
        ConstraintLayout layout = (ConstraintLayout) fragment.findViewById(R.id.emptyDashboardList);
        layout.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Hiding the empty placeholder also rebinds the fragment's current root view, so showing
        // the list again refreshes its bindings while showing the placeholder does not.
        if (!visible) {
            View view = fragment.getView();
            DashboardFragment.access$bindView(fragment, view);
        }
    }

    @Override
    public void setListVisible(boolean visible) {
        RecyclerView recyclerView = (RecyclerView) fragment.findViewById(R.id.dashboardList);
        recyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showServerError() {
        // The whole body is wrapped so that any Throwable, checked reflective ones included,
        // leaves through rethrow unchanged.
        try {
            Context context = fragment.requireContext();
            // The text color is read before the dialog exists so it can be handed to the show
            // listener at creation time.
            int textColor = DashboardFragment.access$getEnabledTextColor$p(fragment);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // The holder is created empty so the button listener can be built before the dialog it
            // will dismiss.
            DialogHolder<AlertDialog> holder = new DialogHolder<>();

            // The dialog texts are looked up reflectively; class and method names are stored encoded.
            int titleClassSeed = KeyShift.get();
            String titleClassName = RangeDecoder.decode("",
                    (short) (~-25206 & titleClassSeed | ~titleClassSeed & ~0x6275), (short) (KeyShift.get() ^ 0xffffd588));
            short titleMethodKey = (short) (KeyMask.get() ^ 0xfffff716);
            int[] titleMethodChars = new int["".length()];
            CodePointCursor titleMethodCursor = new CodePointCursor("");
            int titleMethodLength = 0;
            // Each code point is mapped to a value by its codec, shifted by its index XOR the key,
            // and mapped back; with a key of 5, index 2 is shifted by 7, so equal input characters
            // decode differently at different positions.
            while (titleMethodCursor.hasNext()) {
                int codePoint = titleMethodCursor.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                titleMethodChars[titleMethodLength] =
                        codec.toCodePoint((titleMethodLength ^ titleMethodKey) + codec.toValue(codePoint));
                titleMethodLength++;
            }
            String titleMethodName = new String(titleMethodChars, 0, titleMethodLength);
            Object title = context.getString(R.string.dialog_server_error_title);

            int messageClassSeed = KeyOffset.get();
            String messageClassName = MaskDecoder.decode("",
                    (short) ((messageClassSeed | 0xffff88d5) & (~messageClassSeed | ~-30507)));
            int messageSeed = KeyShift.get();
            short messageBase = (short) (~-29255 & messageSeed | ~messageSeed & ~0x7246);
            int messageStepSeed = KeyShift.get();
            short messageStep = (short) (~-14274 & messageStepSeed | ~messageStepSeed & ~0x37c1);
            int[] messageMethodChars = new int["".length()];
            CodePointCursor messageMethodCursor = new CodePointCursor("");
            int messageMethodLength = 0;
            while (messageMethodCursor.hasNext()) {
                int codePoint = messageMethodCursor.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                short[] keys = KeyTable.KEYS;
                // The key table is cycled by index modulo its length; with four keys, index 5 uses
                // keys[1].
                short key = keys[messageMethodLength % keys.length];
                // The per-character offset is twice the base plus the index times the step, then
                // XORed with the table key before being added.
                int mixed = messageBase + messageBase + messageMethodLength * messageStep;
                messageMethodChars[messageMethodLength] = codec.toCodePoint((key ^ mixed) + codec.toValue(codePoint));
                messageMethodLength++;
            }
            String messageMethodName = new String(messageMethodChars, 0, messageMethodLength);
            Object message = context.getString(R.string.dialog_server_error_text);

            int buttonClassSeed = KeyStep.get();
            short buttonClassKey = (short) ((buttonClassSeed | 0x3887) & (~buttonClassSeed | ~14471));
            int[] buttonClassChars = new int["".length()];
            CodePointCursor buttonClassCursor = new CodePointCursor("");
            int buttonClassLength = 0;
            while (buttonClassCursor.hasNext()) {
                int codePoint = buttonClassCursor.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                short[] keys = KeyTable.KEYS;
                short key = keys[buttonClassLength % keys.length];
                // Same scheme as the message loop but with a fixed step of one, so the offset is
                // twice the key plus the index.
                int mixed = buttonClassKey + buttonClassKey + buttonClassLength;
                buttonClassChars[buttonClassLength] = codec.toCodePoint((key ^ mixed) + codec.toValue(codePoint));
                buttonClassLength++;
            }
            String buttonClassName = new String(buttonClassChars, 0, buttonClassLength);
            int buttonMethodSeed = KeyBase.get();
            String buttonMethodName = KeyTable.decodeOffset("",
                    (short) (~-10525 & buttonMethodSeed | ~buttonMethodSeed & ~0x291c));
            Object cancelText = context.getString(R.string.ok);

            // The positive button gets a dismiss listener that reads the dialog from the holder
            // when clicked, not when it is built.
            builder.setTitle((String) title)
                    .setMessage((String) message)
                    .setPositiveButton((String) cancelText, new DismissDialogClickListener(holder));
            AlertDialog dialog = builder.create();
            // The holder must be filled before show(), because the dismiss and show listeners both
            // read the dialog from it.
            holder.value = dialog;
            holder.value.setOnShowListener(new DialogShowListener4(holder, textColor));
            holder.value.show();
        } catch (Throwable thrown) {
            // rethrow throws the caught Throwable itself, so callers see the original exception
            // type rather than a wrapper.
            throw rethrow(thrown);
        }
    }

    @Override
    public void showNoInternetDialog() {
        try {
            // The no-internet dialog is only built when the error banner is not already visible;
            // otherwise the call does nothing.
            if (fragment.findViewById(R.id.errorBanner).getVisibility() != View.VISIBLE) {
                Context context = fragment.requireContext();
                int textColor = DashboardFragment.access$getEnabledTextColor$p(fragment);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                DialogHolder<AlertDialog> holder = new DialogHolder<>();

                // The dialog texts are looked up reflectively; class and method names are stored encoded.
                short titleClassKey = (short) (KeyBase.get() ^ 0xffffbb20);
                int[] titleClassChars = new int["".length()];
                CodePointCursor titleClassCursor = new CodePointCursor("");
                int titleClassLength = 0;
                while (titleClassCursor.hasNext()) {
                    int codePoint = titleClassCursor.next();
                    CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                    titleClassChars[titleClassLength] =
                            codec.toCodePoint(codec.toValue(codePoint) - (titleClassKey + titleClassKey + titleClassLength));
                    titleClassLength++;
                }
                String titleClassName = new String(titleClassChars, 0, titleClassLength);
                int titleMethodSeed = KeyBase.get();
                short titleMethodKey = (short) (~-24731 & titleMethodSeed | ~titleMethodSeed & ~0x609a);
                short titleMethodStep = (short) (KeyBase.get() ^ 0xffffb60e);
                int[] titleMethodChars = new int["".length()];
                CodePointCursor titleMethodCursor = new CodePointCursor("");
                int titleMethodLength = 0;
                while (titleMethodCursor.hasNext()) {
                    int codePoint = titleMethodCursor.next();
                    CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                    // The subtracted offset is index times step XOR the key; with step 3 and key
                    // 1, index 2 subtracts 6 ^ 1 = 7.
                    int mixed = titleMethodLength * titleMethodStep;
                    titleMethodChars[titleMethodLength] =
                            codec.toCodePoint(codec.toValue(codePoint) - (mixed ^ titleMethodKey));
                    titleMethodLength++;
                }
                String titleMethodName = new String(titleMethodChars, 0, titleMethodLength);
                Object title = context.getString(R.string.dialog_no_internet_title);

                int messageClassSeed = KeyMask.get();
                int messageClassSeed2 = KeyMask.get();
                String messageClassName = TwinKeyDecoder.decode("",
                        (short) (~-9269 & messageClassSeed | ~messageClassSeed & ~0x2434),
                        (short) ((messageClassSeed2 | 0xffffb5aa) & (~messageClassSeed2 | ~-19030)));
                String messageMethodName = SingleKeyDecoder.decode("",
                        (short) (KeyOffset.get() ^ 0xffff818f));
                Object message = context.getString(R.string.dialog_no_internet_text);

                int buttonClassSeed = KeyMask.get();
                String buttonClassName = KeyTable.decode("",
                        (short) ((buttonClassSeed | 0xfffffc5a) & (~buttonClassSeed | ~-934)));
                short buttonMethodKey = (short) (KeyBias.get() ^ 0x3e6e);
                int buttonMethodSeed = KeyBias.get();
                short buttonMethodOffset = (short) (~14716 & buttonMethodSeed | ~buttonMethodSeed & 0x397c);
                int[] buttonMethodChars = new int["".length()];
                CodePointCursor buttonMethodCursor = new CodePointCursor("");
                int buttonMethodLength = 0;
                while (buttonMethodCursor.hasNext()) {
                    int codePoint = buttonMethodCursor.next();
                    CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                    // The code point value is raised by the key, the index and a second offset;
                    // with key 2 and offset 4, index 1 adds 7.
                    int shifted = buttonMethodKey + buttonMethodLength + codec.toValue(codePoint);
                    buttonMethodChars[buttonMethodLength] = codec.toCodePoint(shifted + buttonMethodOffset);
                    buttonMethodLength++;
                }
                String buttonMethodName = new String(buttonMethodChars, 0, buttonMethodLength);
                Object noText = context.getString(R.string.ok);

                // Apart from the banner check and its texts, this dialog is built, wired through
                // the holder and shown exactly as the server-error dialog is.
                builder.setTitle((String) title)
                        .setMessage((String) message)
                        .setPositiveButton((String) noText, new DismissDialogClickListener(holder));
                AlertDialog dialog = builder.create();
                holder.value = dialog;
                holder.value.setOnShowListener(new DialogShowListener4(holder, textColor));
                holder.value.show();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Starts NotificationsOffActivity from the fragment's context with FLAG_ACTIVITY_NEW_TASK,
     * after running the launch hook.
     */
    public static final void openNotificationsOff(DashboardPresenter dashboardPresenter, View view) {
        Context context = dashboardPresenter.fragment.getContext();
        Intent intent = new Intent(context, NotificationsOffActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            LaunchHook.beforeLaunch();
        } catch (Exception e) {
            // a failing hook must not block the launch
        }
        // The start goes through the fragment, not the context, so the fragment must still be
        // attached here.
        dashboardPresenter.fragment.startActivity(intent);
    }

    /**
     * Static entry point that takes the presenter explicitly and forwards to openNotificationsOff.
     */
    public static void onNotificationsOffClick(DashboardPresenter dashboardPresenter, View view) {
        openNotificationsOff(dashboardPresenter, view);
    }

    // Routes numeric call ids to the presenter methods.
    private Object route(int id, Object... args) {
        // The id is reduced modulo a divisor computed at runtime from DispatchKey; a zero divisor
        // throws ArithmeticException, and a negative id gives a negative remainder that falls to
        // default.
        switch (id % (0x119c49ba ^ DispatchKey.get())) {
            case 1:
                showNoInternetDialog();
                break;
            case 2:
                // Arguments are cast without checks, so a wrong type throws ClassCastException and
                // a null Boolean in the other cases throws NullPointerException on unboxing.
                showDashboardData((Date) args[0], (List) args[1]);
                break;
            case 3:
                setListVisible((Boolean) args[0]);
                break;
            case 4:
                showServerError();
                break;
            case 5:
                setEmptyVisible((Boolean) args[0]);
                break;
            case 6:
                setLoading((Boolean) args[0]);
                break;
            default:
                // Unmatched residues do nothing; every path returns null, so the result carries no
                // information.
                return null;
        }
        return null;
    }

    /**
     * Public form of route; the id and arguments are passed through untouched.
     */
    public Object dispatch(int id, Object... args) {
        return route(id, args);
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without being declared; the
     * declared return type only lets callers write throw rethrow(...), and the method never
     * returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
