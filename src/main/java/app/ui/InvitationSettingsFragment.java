/*
 * Drives a screen that shows settings for one invitation, identified by a UUID read from the
 * fragment arguments. onViewCreated builds an InvitationPresenter, registers observers on the
 * lazily created SharingViewModel and wires up the start-following button. The static handle
 * methods pass non-null view-model values into that presenter, so they depend on onViewCreated
 * having run first. Tapping the button checks that the active network offers internet: if not, a
 * one-button dialog appears; if so, the presenter refreshes and the save result for the same UUID
 * is observed. onResume and onPause stamp start and end times on the host InvitationActivity and
 * log the screen display.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.fendaria.follow.presentation.invitations.InvitationActivity;
import com.fendaria.follow.region1.mgdl.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

public final class InvitationSettingsFragment extends BaseInjectingFragment {

    /**
     * Shared static instance, built with a null argument.
     */
    public static final InvitationSettingsCompanion Companion = new InvitationSettingsCompanion(null);

    @Inject
    public ApiClient presenter;

    @Inject
    public SharerViewModelFactory viewModelFactory;

    /**
     * Creates the view model on the first getValue call, so each later getViewModel call returns
     * the same instance.
     */
    public final Lazy viewModelLazy = new SharingViewModelInitializer(this);
    /**
     * Drawable resource id applied as the start button's background in onViewCreated.
     */
    public int buttonBackground;
    /**
     * Stays null until onViewCreated assigns it, so every handle method throws if a value arrives
     * earlier.
     */
    public InvitationPresenter controller;
    /**
     * Resolved color used for the start button's text and passed to the no-internet dialog's show
     * listener.
     */
    public int enabledTextColor;
    /**
     * Resolved in onViewCreated. It is read only through accessProgressColor.
     */
    public int progressColor;
    /**
     * Cache of views by id used by findCachedViewById. It keeps insertion order and is emptied in
     * onDestroyView so views from a destroyed layout are not returned.
     */
    public Map<Integer, View> managedViews = new LinkedHashMap<>();

    /**
     * Static accessors like this one let helper classes that hold a fragment reference read its
     * private state.
     */
    public static final int accessEnabledTextColor(InvitationSettingsFragment fragment) {
        return fragment.enabledTextColor;
    }

    public static final int accessProgressColor(InvitationSettingsFragment fragment) {
        return fragment.progressColor;
    }

    public static final SharingViewModel accessViewModel(InvitationSettingsFragment fragment) {
        return fragment.getViewModel();
    }

    /**
     * The dispatch methods are thin static entry points that forward to the matching handle method
     * without extra checks.
     */
    public static void dispatchErrorDetail(InvitationSettingsFragment fragment, ErrorDetail detail) {
        handleErrorDetail(fragment, detail);
    }

    public static void dispatchAcceptAction(InvitationSettingsFragment fragment, AcceptAction action) {
        handleAcceptAction(fragment, action);
    }

    public static void dispatchLoadState(InvitationSettingsFragment fragment, LoadState state) {
        handleLoadState(fragment, state);
    }

    public static void dispatchAlertEvent(InvitationSettingsFragment fragment, AlertEvent event) {
        handleAlertEvent(fragment, event);
    }

    public static void dispatchAlertContent(InvitationSettingsFragment fragment, AlertEvent event) {
        handleAlertContent(fragment, event);
    }

    /**
     * Parameters match those of the TextViewClickListener built in onViewCreated (activity,
     * button, fragment, uuid) plus the clicked view, which is forwarded and never read.
     */
    public static void dispatchStartFollowingClick(FragmentActivity activity, TextView view,
            InvitationSettingsFragment fragment, UUID uuid, View clicked) {
        onStartFollowingClicked(activity, view, fragment, uuid, clicked);
    }

    /**
     * Null events are dropped here, so observers may pass whatever the view model emits. Non-null
     * events go to the presenter's onStatusChanged.
     */
    public static final void handleAlertEvent(InvitationSettingsFragment fragment, AlertEvent event) {
        if (event != null) {
            fragment.controller.onStatusChanged(event);
        }
    }

    public static final void handleAcceptAction(InvitationSettingsFragment fragment, AcceptAction action) {
        if (action != null) {
            fragment.controller.onResult(action);
        }
    }

    public static final void handleErrorDetail(InvitationSettingsFragment fragment, ErrorDetail detail) {
        if (detail != null) {
            fragment.controller.onInvitationError(detail);
        }
    }

    public static final void handleLoadState(InvitationSettingsFragment fragment, LoadState state) {
        if (state != null) {
            fragment.controller.onStateChanged(state);
        }
    }

    /**
     * Two null checks guard this path, so a missing event or missing content both end without
     * touching the presenter.
     */
    public static final void handleAlertContent(InvitationSettingsFragment fragment, AlertEvent event) {
        if (event == null) {
            return;
        }
        // The content is cast to SaveResult; any other content type raises ClassCastException,
        // which is not caught here.
        SaveResult content = (SaveResult) event.getContent();
        if (content == null) {
            return;
        }
        fragment.controller.onSendResult(content);
    }

    /**
     * Runs on a tap of the start-following button, with the checked-exception handling of
     * onViewCreated.
     */
    public static final void onStartFollowingClicked(FragmentActivity activity, TextView view,
            InvitationSettingsFragment fragment, UUID uuid, View clicked) {
        try {
            ((TrackedActivity) activity).trackButtonTap(LabelDecoder.decodeShort("", (short) (ClassSeed.value() ^ 0x19cc)));
            Context context = view.getContext();
            // Looks up the connectivity service reflectively
            int serviceSeed = ClassSeed.value();
            // The seed expressions in this method have the form ~k & s | ~s & k, which equals s ^
            // k; for example s = 0, k = 0x6ee gives 0x6ee.
            String serviceName = TextDecoder.decode("", (short) (~1774 & serviceSeed | ~serviceSeed & 0x6ee));
            int classSeed = ResourceSeed.value();
            String contextClassName = StringCipher.decodeSingle("",
                    (short) (~6044 & classSeed | ~classSeed & 0x179c));
            Class[] parameterTypes = new Class[1];
            int paramSeed1 = PackageSeed.value();
            int paramSeed2 = PackageSeed.value();
            String parameterTypeName = (StringCipher.decodePair("",
                    (short) (~-19543 & paramSeed1 | ~paramSeed1 & ~0x4c56),
                    (short) (~-27521 & paramSeed2 | ~paramSeed2 & ~0x6b80)));
            Object[] serviceArguments = {serviceName};
            String serviceMethodName = NameDecoder.decode("",
                    (short) (PackageSeed.value() ^ 0xffffe4c0));
            // Fetches the ConnectivityManager through the typed getSystemService overload.
            Object service = context.getSystemService(ConnectivityManager.class);
            ConnectivityManager manager = (ConnectivityManager) service;
            // When there is no active network, getActiveNetwork returns null,
            // getNetworkCapabilities returns null, and the dialog path below is taken.
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
            if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                // No internet connection: show a dialog instead of starting to follow
                Context dialogContext = view.getContext();
                // Copied before the dialog is built so the show listener gets a plain int.
                int buttonColor = fragment.enabledTextColor;
                AlertDialog.Builder builder = new AlertDialog.Builder(dialogContext);
                // The holder lets the OK listener reach the dialog, which does not exist yet when
                // the listener is created.
                DialogHolder<AlertDialog> dialogHolder = new DialogHolder<>();

                int titleSeed = BuildSeed.value();
                short titleOffset = (short) ((titleSeed | 0xffff81c4) & (~titleSeed | ~-32316));
                int[] titleCodes = new int["".length()];
                CodePointReader titleReader = new CodePointReader("");
                int titleIndex = 0;
                while (titleReader.hasNext()) {
                    int codePoint = titleReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    // The two carry loops add without the + operator: the first leaves sum at
                    // twice titleOffset, the second adds titleIndex. For example, offset 3 and
                    // index 2 give 8.
                    int sum = titleOffset;
                    int carry = titleOffset;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int indexCarry = titleIndex;
                    while (indexCarry != 0) {
                        int partial = sum ^ indexCarry;
                        indexCarry = (sum & indexCarry) << 1;
                        sum = partial;
                    }
                    titleCodes[titleIndex] = codec.encode(decoded - sum);
                    // (i & 1) + (i | 1) equals i + 1; for example, i = 2 gives 0 + 3 = 3.
                    titleIndex = (titleIndex & 1) + (titleIndex | 1);
                }
                String titleClassName = new String(titleCodes, 0, titleIndex);
                Class[] titleParameterTypes = {int.class};
                Object[] titleArguments = {R.string.dialog_no_internet_title};
                int titleNameSeed1 = ResourceSeed.value();
                int titleNameSeed2 = ResourceSeed.value();
                String titleMethodName = MethodNameDecoder.decode("",
                        (short) (~20843 & titleNameSeed1 | ~titleNameSeed1 & 0x516b),
                        (short) ((titleNameSeed2 | 0x4981) & (~titleNameSeed2 | ~18817)));
                // The title comes from the string resource through a direct getString call.
                Object title = dialogContext.getString(R.string.dialog_no_internet_title);
                // AlertDialog.Builder setters return the same builder, so titledBuilder,
                // messageBuilder and builder all refer to one object.
                AlertDialog.Builder titledBuilder = builder.setTitle((String) title);

                int messageSeed1 = MethodSeed.value();
                int messageSeed2 = MethodSeed.value();
                String messageClassName = (TypeNameDecoder.decode("",
                        (short) ((messageSeed1 | 0x3c79) & (~messageSeed1 | ~15481)),
                        (short) (~9061 & messageSeed2 | ~messageSeed2 & 0x2365)));
                Class[] messageParameterTypes = {int.class};
                Object[] messageArguments = {R.string.dialog_no_internet_text};
                int messageNameSeed = BuildSeed.value();
                String messageMethodName = MemberNameDecoder.decode("",
                        (short) (~-12972 & messageNameSeed | ~messageNameSeed & ~0x32ab));
                Object message = dialogContext.getString(R.string.dialog_no_internet_text);
                AlertDialog.Builder messageBuilder = titledBuilder.setMessage((String) message);

                int okSeed = PackageSeed.value();
                short okOffset = (short) (~-11529 & okSeed | ~okSeed & ~0x2d08);
                int[] okCodes = new int["".length()];
                CodePointReader okReader = new CodePointReader("");
                int okIndex = 0;
                while (okReader.hasNext()) {
                    int codePoint = okReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    // Same carry addition as in the title loop, giving 2 × okOffset + okIndex.
                    int sum = okOffset;
                    int carry = okOffset;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int indexCarry = okIndex;
                    while (indexCarry != 0) {
                        int partial = sum ^ indexCarry;
                        indexCarry = (sum & indexCarry) << 1;
                        sum = partial;
                    }
                    // (a & b) + (a | b) equals a + b; for example, 5 and 3 give 1 + 7 = 8.
                    okCodes[okIndex] = codec.encode((sum & decoded) + (sum | decoded));
                    okIndex = (okIndex & 1) + (okIndex | 1);
                }
                String okClassName = new String(okCodes, 0, okIndex);
                Class[] okParameterTypes = {int.class};
                Object[] okArguments = {R.string.ok};
                int okNameSeed1 = FieldSeed.value();
                int okNameSeed2 = FieldSeed.value();
                String okMethodName = LabelDecoder.decode("",
                        (short) ((okNameSeed1 | 0xffffebc7) & (~okNameSeed1 | ~-5177)),
                        (short) (~-3292 & okNameSeed2 | ~okNameSeed2 & ~0xcdb));
                Object okLabel = dialogContext.getString(R.string.ok);
                messageBuilder.setPositiveButton((String) okLabel, new DismissDialogClickListener(dialogHolder));
                // create is called on the original builder, which already holds the title, message
                // and button set through the chained calls.
                AlertDialog dialog = builder.create();
                // Filling the holder before show means the OK listener and show listener see the
                // dialog by the time either can fire.
                dialogHolder.value = dialog;
                ((AlertDialog) dialogHolder.value).setOnShowListener(new DialogShowListener4(dialogHolder, buttonColor));
                ((AlertDialog) dialogHolder.value).show();
                // Returns without refreshing the presenter or observing anything, so a tap while
                // offline changes no state.
                return;
            }
            // Online path: refreshes the presenter, then observes the save result for this UUID,
            // bound to the view lifecycle so the observer is removed in onDestroyView.
            fragment.controller.refresh();
            fragment.getViewModel().observeSaveResult(uuid)
                    .observe(fragment.getViewLifecycleOwner(), new StartFollowingObserver(fragment));
        } catch (Throwable thrown) {
            // The throw statement keeps flow analysis satisfied; rethrow itself throws the
            // original Throwable without wrapping it.
            throw rethrow(thrown);
        }
    }

    /**
     * A lookup returns null when the fragment has no root view or the id is absent. Misses are not
     * cached, so a later call tries again.
     */
    public View findCachedViewById(int id) {
        Map<Integer, View> views = this.managedViews;
        View view = views.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            if (view == null) {
                return null;
            }
            views.put(id, view);
        }
        return view;
    }

    public void clearFindViewByIdCache() {
        this.managedViews.clear();
    }

    public final ApiClient getPresenter() {
        return presenter;
    }

    public final SharerViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Enables this fragment's contribution to the options menu before the layout is inflated.
        setHasOptionsMenu(true);
        // Inflates without attaching to the container, as the fragment framework expects.
        return inflater.inflate(R.layout.invitation_settings_fragment, group, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so no cached view outlives the layout it came from.
        clearFindViewByIdCache();
    }

    @Override
    public void onPause() {
        InvitationActivity activity = (InvitationActivity) getActivity();
        // Stamps the end time from the activity's clock before super.onPause.
        activity.setEndDate(((Clock) activity.getTimeSource()).now());
        short offset = (short) (FieldSeed.value() ^ 0xffffd520);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // Key entries repeat cyclically, because index % length wraps the index back to zero.
            short[] keyTable = KeyDecoder.KEY_TABLE;
            short keyPart = keyTable[index % keyTable.length];
            // (offset & index) + (offset | index) is offset + index; the expression on the next
            // line XORs that value with keyPart.
            int shifted = (offset & index) + (offset | index);
            codes[index] = codec.encode(decoded - (~shifted & keyPart | ~keyPart & shifted));
            index++;
        }
        activity.trackScreen(new String(codes, 0, index));
        // Logs the display with false here, while onResume logs it with true.
        TrackedActivity.logScreenDisplay$default(activity, false, null, 2, null);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        InvitationActivity activity = (InvitationActivity) getActivity();
        // Stamps the start time after super.onResume, pairing with the end time written in
        // onPause.
        activity.setStartDate(((Clock) activity.getTimeSource()).now());
        activity.trackScreen(LabelDecoder.decode("",
                (short) (PackageSeed.value() ^ 0xffffb79a), (short) (PackageSeed.value() ^ 0xffff87f3)));
        TrackedActivity.logScreenDisplay$default(activity, true, null, 2, null);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        try {
            FragmentActivity activity = requireActivity();
            Bundle arguments = getArguments();
            String invitationId;
            // Missing arguments and a missing value under the key both leave invitationId null,
            // which finishes the activity below.
            if (arguments == null) {
                invitationId = null;
            } else {
                int keySeed = FieldSeed.value();
                invitationId = arguments.getString(KeyDecoder.decode("",
                        (short) ((keySeed | 0xffff89ed) & (~keySeed | ~-30227))));
            }
            // A string that is not in UUID format makes fromString throw IllegalArgumentException,
            // which is rethrown.
            UUID uuid = invitationId == null ? null : UUID.fromString(invitationId);
            if (uuid == null) {
                // Without a UUID the screen has nothing to show, so it closes the host activity
                // and skips all setup.
                activity.finish();
                return;
            }
            Toolbar toolbar = (Toolbar) findCachedViewById(R.id.toolbar);
            BaseActivity hostActivity = (BaseActivity) requireActivity();
            hostActivity.setSupportActionBar(toolbar);
            ActionBarHelper.setupActionBar(hostActivity.getSupportActionBar(), R.string.action_sharer_notification_settings,
                    R.drawable.ic_back);
            // The navigation listener receives the host activity; what it does on a back tap is
            // defined in ViewClickListener.
            toolbar.setNavigationOnClickListener(new ViewClickListener(hostActivity));
            Context context = requireContext();
            Context resourcesContext = requireContext();
            StringResources stringResources = new StringResources(resourcesContext);
            SharerSettingsPresenter viewBinder = new SharerSettingsPresenter(this, view);
            // Must be assigned before the observers below are registered, because each observed
            // change reaches this presenter through the handle methods.
            controller = new InvitationPresenter(context, stringResources, viewBinder);
            // Colors are resolved against the current context so they follow the active theme
            // resources.
            this.enabledTextColor = ColorResolver.getColor(requireContext(), R.color.buttonTextEnabled);
            buttonBackground = R.drawable.button_hollow;
            this.progressColor = ColorResolver.getColor(requireContext(), R.color.settingProgressBar);
            // Each observer receives this fragment and is bound to the view lifecycle, so updates
            // stop after onDestroyView.
            getViewModel().observeInviteState(uuid).observe(getViewLifecycleOwner(), new ChangeObserver(this));
            getViewModel().getErrorEvent().observe(getViewLifecycleOwner(), new InvitationErrorObserver(this));
            getViewModel().getStatus().observe(getViewLifecycleOwner(), new StatusObserver(this));
            getViewModel().getResult().observe(getViewLifecycleOwner(), new ResultLiveObserver(this));
            // The button sits inside the startFollowing container, so it is found through the
            // cached container and then its child id.
            TextView startButton = (TextView) findCachedViewById(R.id.startFollowing).findViewById(R.id.button);
            startButton.setTextColor(this.enabledTextColor);
            startButton.setBackgroundResource(buttonBackground);
            Context buttonContext = startButton.getContext();
            // Resolves the button label reflectively
            int labelSeed1 = ClassSeed.value();
            short labelOffset = (short) ((labelSeed1 | 0x18b3) & (~labelSeed1 | ~6323));
            int labelSeed2 = ClassSeed.value();
            short labelStep = (short) ((labelSeed2 | 0x5dbe) & (~labelSeed2 | ~23998));
            int[] labelCodes = new int["".length()];
            CodePointReader labelReader = new CodePointReader("");
            int labelIndex = 0;
            while (labelReader.hasNext()) {
                int codePoint = labelReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                // (a | b) & (~a | ~b) equals a ^ b, so mask is (labelIndex × labelStep) XOR
                // labelOffset; for example, 2 × 3 = 6 XOR 5 gives 3.
                int scaled = labelIndex * labelStep;
                int mask = (scaled | labelOffset) & (~scaled | ~labelOffset);
                labelCodes[labelIndex] = codec.encode((mask & decoded) + (mask | decoded));
                labelIndex = (labelIndex & 1) + (labelIndex | 1);
            }
            String labelClassName = new String(labelCodes, 0, labelIndex);
            Class[] labelParameterTypes = {int.class};
            Object[] labelArguments = {R.string.startFollowing};
            int labelNameSeed = DispatchSeed.value();
            String labelMethodName = TextDecoder.decode("",
                    (short) ((labelNameSeed | 0x5fc7) & (~labelNameSeed | ~24519)));
            // The label comes from the startFollowing string resource through the button's own
            // context.
            Object label = buttonContext.getString(R.string.startFollowing);
            startButton.setText((String) label);
            // The listener carries the activity, button, fragment and UUID needed by
            // onStartFollowingClicked.
            startButton.setOnClickListener(new TextViewClickListener(activity, startButton, this, uuid));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Safe to call repeatedly; the lazy returns the same instance after the first call.
     */
    private final SharingViewModel getViewModel() {
        return (SharingViewModel) viewModelLazy.getValue();
    }

    /**
     * Generic sneaky throw: at the call sites T is inferred as RuntimeException, so checked
     * exceptions propagate unchanged without being declared. The method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
