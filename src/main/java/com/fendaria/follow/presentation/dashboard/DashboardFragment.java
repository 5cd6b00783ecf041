package com.fendaria.follow.presentation.dashboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.NetworkStatus;

import app.ui.ActionBarHelper;
import app.ui.AlertEvent;
import app.ui.BaseInjectingFragment;
import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.ConstantSource;
import app.ui.Constants;
import app.ui.DashboardAdapter;
import app.ui.DashboardLifecycleObserver;
import app.ui.RefreshResultObserver;
import app.ui.RefreshStatusObserver;
import app.ui.UploadStatusObserver;
import app.ui.DashboardStateObserver;
import app.ui.UpdateScreenLogObserver;
import app.ui.DashboardPresenter;
import app.ui.DashboardRefreshListener;
import app.ui.DashboardReloadAction;
import app.ui.DashboardSaveObserver;
import app.ui.DashboardState;
import app.ui.DetailEvent;
import app.ui.GlucoseFormatting;
import app.ui.GradientUtils;
import app.ui.IntSource;
import app.ui.IxsaLorController;
import app.ui.IntSourceB;
import app.ui.IntSourceB2;
import app.ui.IntSourceF;
import app.ui.KeyTable;
import app.ui.KeyValuePair;
import app.ui.Lazy;
import app.ui.LinkPreviewFormatter;
import app.ui.LoadState;
import app.ui.Navigator;
import app.ui.ObfuscationUtil;
import app.ui.LaunchHook;
import app.ui.PhraseDecoder;
import app.ui.Preconditions2;
import app.ui.PreferenceStore2;
import app.ui.RandomSource;
import app.ui.ReceiverCall;
import app.ui.ReceiverCallback;
import app.ui.SaveResult;
import app.ui.SeedSource;
import app.ui.SharerPresenter;
import app.ui.SharerViewModelFactory;
import app.ui.StringDecoder;
import app.ui.StringDecoderB;
import app.ui.StringDecoderC;
import app.ui.StringDecoderD;
import app.ui.SyncViewModel;
import app.ui.TextDecoder;
import app.ui.ThemeMode;
import app.ui.ThreadPools;
import app.ui.TimeoutsKt;
import app.ui.TouchDelegateUtil;
import app.ui.TrackedActivity;
import app.ui.ViewModelInitializer;

import com.fendaria.follow.database.realm.KeyValueStore;
import com.fendaria.follow.presentation.utils.bulkdata.BulkDataUtil;
import com.fendaria.follow.presentation.utils.bulkdata.ButtonTapCallback;
import com.fendaria.follow.region1.mgdl.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements ButtonTapCallback so the adapter, which gets this fragment as its tap callback in
 * onViewCreated, can report button taps here; logButtonTap passes them on to the host activity.
 */
public final class DashboardFragment extends BaseInjectingFragment implements ButtonTapCallback {


    /**
     * Colour for enabled button text, set from R.color.buttonTextEnabled at the start of
     * onCreateView. It holds 0 until then, so code that reads it through
     * access$getEnabledTextColor$p before the view exists gets transparent black.
     */
    public int enabledTextColor;


    /**
     * Set in onViewCreated. refresh uses it to check whether the list has items and fails if it is
     * still null, so refresh must not run before the view has been created.
     */
    public DashboardAdapter adapter;

    /**
     * Set in onViewCreated. refresh and every show* entry point forward to it, and each one fails
     * through Preconditions2.fail when it is still null.
     */
    public SharerPresenter presenter;
    /**
     * Injected; read through getSettings, which fails instead of returning null when injection has
     * not filled it.
     */
    @Inject
    public SharerViewModelFactory settings;

    /**
     * Injected; read through getNavigator, which fails when the field is still null. The field
     * name is kept as declared even though its type is ThreadPools.
     */
    @Inject
    public ThreadPools navigator;

    /**
     * Injected, but no method in this class reads it.
     */
    @Inject
    public NetworkStatus analytics;

    /**
     * Injected store that refresh reads through getRecordCache and casts to KeyValueStore, so the
     * injected instance must be a KeyValueStore or refresh throws ClassCastException.
     */
    @Inject
    public PreferenceStore2<String, KeyValuePair> recordCache;

    /**
     * Injected, but no method in this class reads it.
     */
    @Inject
    public Navigator glucoseSource;

    /**
     * Injected; read through getBulkDataUtil by refresh and showSaveResult, which fail when it is
     * null.
     */
    @Inject
    public BulkDataUtil bulkDataUtil;

    /**
     * Injected; read through getQuickGlanceController, which fails when the field is null.
     */
    @Inject
    public IxsaLorController quickGlanceController;
    /**
     * Produces the SyncViewModel when asked. getViewModel calls getValue on every use, so
     * onViewCreated, onResume, the presenter's collaborators and the observers all go through this
     * one Lazy.
     */
    public final Lazy viewModel = new ViewModelInitializer(this);

    /**
     * Built in the instance initializer below, which runs before any constructor body, so it
     * exists before any lifecycle callback. onViewCreated attaches it to the fragment's own
     * lifecycle, not the view lifecycle.
     */
    public final DashboardLifecycleObserver lifecycleObserver;

    {
        // Pairs the stale timeout from TimeoutsKt with a DashboardReloadAction bound to this
        // fragment, so the observer can trigger a reload of this same fragment.
        lifecycleObserver = new DashboardLifecycleObserver(TimeoutsKt.getStaleTimeoutMillis(), new DashboardReloadAction(this));
    }

    /**
     * Maps view ids to views found in the current view hierarchy. LinkedHashMap keeps insertion
     * order; findViewById fills it and releaseResources clears it when the view is destroyed.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Casts whatever the Lazy yields; if ViewModelInitializer returns a different type, every
     * caller gets a ClassCastException here.
     */
    private final SyncViewModel getViewModel() {
        return (SyncViewModel) this.viewModel.getValue();
    }

    /**
     * Chooses a theme from the current day/night mode, applies it to the context, then inflates
     * the dashboard layout. Any Throwable raised on the way is rethrown unchanged through rethrow.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            int inflaterSeed = IntSource.next();
            Preconditions2.requireArgument(inflater, KeyTable.reveal("", (short) ((inflaterSeed | 0x35a5) & (~inflaterSeed | ~13733))));
            // Registers the fragment for options-menu callbacks from its host.
            setHasOptionsMenu(true);

            // requireContext throws IllegalStateException if the fragment is not attached, so this
            // line also fails fast when onCreateView runs on a detached fragment.
            this.enabledTextColor = ContextCompat.getColor(requireContext(), R.color.buttonTextEnabled);
            final Context context = requireContext();
            short contextKey = (short) (SeedSource.next() ^ 0xfffffc95);
            int contextSeed = SeedSource.next();
            Preconditions2.requireNonNullWithMessage(context, GradientUtils.decode("", contextKey, (short) (~-31349 & contextSeed | ~contextSeed & ~0x7a74)));
            // Only an exact match with ThemeMode.Night's ordinal selects the dark theme. Day, and
            // any other value getDayNightMode returns, takes the light branch.
            if (ActionBarHelper.getDayNightMode(context) == ThemeMode.Night.ordinal()) {
                Context themedContext = requireContext();
                short classKey = (short) (IntSourceB2.next() ^ 0x5d2d);
                short classStep = (short) (IntSourceB2.next() ^ 0x3d5f);
                int[] classChars = new int["".length()];
                CharCursor classCursor = new CharCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int ch = classCursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    classChars[classLength] = decoder.charFor(decoder.valueOf(ch) - (classKey + classLength) - classStep);
                    classLength++;
                }
                String contextClassName = (new String(classChars, 0, classLength));
                Class[] parameterTypes = {int.class};
                Object[] arguments = {R.style.DarkAppTheme};
                short methodKey = (short) (SeedSource.next() ^ 0xffffbec0);
                int[] methodChars = new int["".length()];
                CharCursor methodCursor = new CharCursor("");
                int methodLength = 0;
                while (methodCursor.hasNext()) {
                    int ch = methodCursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    int value = decoder.valueOf(ch);
                    short[] keys = KeyTable.KEYS;
                    short tableKey = keys[methodLength % keys.length];
                    methodChars[methodLength] = decoder.charFor(value - (tableKey ^ (methodKey + methodLength)));
                    methodLength++;
                }
                String methodName = new String(methodChars, 0, methodLength);
                // Sets the theme on the fragment's context before the inflate call at the end of
                // this method, so theme attributes in the layout resolve against the chosen theme.
                // Calling it after inflation would leave the new views styled by the previous
                // theme.
                themedContext.setTheme(R.style.DarkAppTheme);
            } else {
                Context themedContext = requireContext();
                int classSeed = SeedSource.next();
                short classKey = (short) ((classSeed | 0xffffed2e) & (~classSeed | ~-4818));
                int[] classChars = new int["".length()];
                CharCursor classCursor = new CharCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int ch = classCursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    int value = decoder.valueOf(ch);
                    classChars[classLength] = decoder.charFor(classKey + classKey + classLength + value);
                    classLength++;
                }
                String contextClassName = (new String(classChars, 0, classLength));
                Class[] parameterTypes = {int.class};
                Object[] arguments = {R.style.LightAppTheme};
                String methodName = TextDecoder.decode("",
                        (short) (Constants.next() ^ 0x4f8b), (short) (Constants.next() ^ 0x328d));
                // Light counterpart of the dark branch. The setTheme call likewise runs before
                // inflation.
                themedContext.setTheme(R.style.LightAppTheme);
            }

            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself. Passing true would add it twice and fail.
            return inflater.inflate(R.layout.dashboard_fragment, container, false);
        } catch (Throwable thrown) {
            // Throwing the result of rethrow tells the compiler the method ends here. rethrow
            // never returns normally, so the original throwable, checked or not, reaches the
            // caller unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the adapter and presenter first, because the observers registered at the end call
     * static entry points that fail while either field is null. It then tints the progress bar,
     * starts a refresh, and configures swipe-to-refresh and the list.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            int viewSeed = IntSourceB.next();
            short viewKey = (short) ((viewSeed | 0x4180) & (~viewSeed | ~16768));
            int[] viewChars = new int["".length()];
            CharCursor viewCursor = new CharCursor("");
            int viewLength = 0;
            while (viewCursor.hasNext()) {
                int ch = viewCursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                viewChars[viewLength] = decoder.charFor(decoder.valueOf(ch) - (viewKey + viewKey + viewKey + viewLength));
                viewLength++;
            }
            Preconditions2.requireArgument(view, new String(viewChars, 0, viewLength));
            // The adapter gets this fragment both as its constructor argument and as its tap
            // callback, so taps come back through logButtonTap.
            DashboardAdapter dashboardAdapter = new DashboardAdapter(this);
            dashboardAdapter.setTapCallback(this);
            // Stored before any observer is registered. The observers and refresh read this field
            // and fail while it is null.
            this.adapter = dashboardAdapter;
            // All three collaborators are built over the view model returned by getViewModel, so
            // the presenter, the receiver call and the receiver callback all work on the view
            // model the fragment observes.
            this.presenter = new SharerPresenter(
                    new DashboardPresenter(this),
                    new ReceiverCall(getViewModel()),
                    new ReceiverCallback(getViewModel())
            );
            // A view can exist while getActivity already returns null, for example during
            // teardown. That case becomes an explicit NullPointerException instead of a failure
            // inside getColor.
            FragmentActivity activity = getActivity();
            if (activity == null) {
                throw new NullPointerException(LinkPreviewFormatter.decode("", (short) (Constants.next() ^ 0xe54), (short) (Constants.next() ^ 0x6001)));
            }
            // The activity is cast to DashboardActivity only to serve as a Context. Hosting this
            // fragment in another activity type throws ClassCastException here. SRC_IN on the next
            // line keeps the drawable's shape and alpha and replaces its colour with this one.
            int color = ContextCompat.getColor((DashboardActivity) activity, R.color.settingProgressBar);
            ((ProgressBar) findViewById(R.id.progressBar)).getIndeterminateDrawable().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            // Starts a load as soon as the view exists. onResume calls refresh as well, so on
            // first display the view model is asked to refresh twice: once here and once when the
            // fragment resumes.
            getViewModel().refresh();
            // findViewById goes through the view cache, which is safe here because getView already
            // returns the view passed to this callback.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefresh);
            TypedValue typedValue = new TypedValue();
            Context context = requireContext();
            int classSeed = IntSourceF.next();
            short classKey = (short) ((classSeed | 0xffffb715) & (~classSeed | ~-18667));
            int[] classChars = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                int value = decoder.valueOf(ch);
                classChars[classLength] = decoder.charFor(classKey + classLength + value);
                classLength++;
            }
            String contextClassName = (new String(classChars, 0, classLength));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int methodSeed = Constants.next();
            short methodKey = (short) (~22060 & methodSeed | ~methodSeed & 0x562c);
            int stepSeed = Constants.next();
            short methodStep = (short) ((stepSeed | 0x73ab) & (~stepSeed | ~29611));
            int[] methodChars = new int["".length()];
            CharCursor methodCursor = new CharCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int ch = methodCursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                int value = decoder.valueOf(ch);
                short[] keys = KeyTable.KEYS;
                short tableKey = keys[methodLength % keys.length];
                int offset = methodLength * methodStep + methodKey;
                methodChars[methodLength] = decoder.charFor(value - (tableKey ^ offset));
                methodLength++;
            }
            String methodName = new String(methodChars, 0, methodLength);
            Resources.Theme theme = context.getTheme();
            // With resolveRefs true, a colorAccent that points at another resource is followed to
            // the final value, and typedValue.resourceId then names the colour resource that the
            // next line hands to the spinner.
            theme.resolveAttribute(com.google.android.material.R.attr.colorAccent, typedValue, true);
            // setColorSchemeResources takes resource ids, not colour ints, which is why resourceId
            // is passed instead of typedValue.data.
            swipeRefreshLayout.setColorSchemeResources(typedValue.resourceId);
            // Swipe gestures go to DashboardRefreshListener, which is bound to this fragment.
            swipeRefreshLayout.setOnRefreshListener(new DashboardRefreshListener(this));
            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.dashboardList);
            // setHasFixedSize tells the RecyclerView that adapter changes do not alter its own
            // size, so it can skip a full layout pass on item updates. The default
            // LinearLayoutManager lays the items out vertically.
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            DashboardAdapter currentAdapter = this.adapter;
            if (currentAdapter != null) {
                // The list is wired only when the adapter exists. Everything from here to the
                // return, including the observers and the lifecycle observer, depends on that.
                recyclerView.setAdapter(currentAdapter);
                RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
                SimpleItemAnimator dashboardItemAnimator = itemAnimator instanceof SimpleItemAnimator ? (SimpleItemAnimator) itemAnimator : null;
                if (dashboardItemAnimator != null) {
                    // Turns off the cross-fade that SimpleItemAnimator plays when an item is
                    // changed in place. When items are refreshed, the rows update without flicker.
                    // If the animator is not a SimpleItemAnimator, or is null, this step is
                    // skipped.
                    dashboardItemAnimator.setSupportsChangeAnimations(false);
                }
                // Each LiveData is observed with the view lifecycle owner, so the observers are
                // removed when the view is destroyed and added again when a new view is created.
                // Observing with the fragment itself would pile up observers across view
                // recreations.
                getViewModel().getUiStateLive().observe(getViewLifecycleOwner(), new DashboardStateObserver(this));
                getViewModel().getUploadStatusLive().observe(getViewLifecycleOwner(), new UploadStatusObserver(this));
                getViewModel().getRefreshStatusLive().observe(getViewLifecycleOwner(), new RefreshStatusObserver(this));
                getViewModel().getSyncResultLive().observe(getViewLifecycleOwner(), new DashboardSaveObserver(this));
                getViewModel().getClearResultLive().observe(getViewLifecycleOwner(), new RefreshResultObserver(this));
                getViewModel().getDateValidatorLive().observe(getViewLifecycleOwner(), new UpdateScreenLogObserver(this));
                // Adding the same observer again on a later view creation has no effect, because
                // androidx LifecycleRegistry ignores an observer it already holds.
                getLifecycle().addObserver(this.lifecycleObserver);
                return;
            }
            int errorSeed = IntSourceB2.next();
            short errorKey = (short) (~20179 & errorSeed | ~errorSeed & 0x4ed3);
            int[] errorChars = new int["".length()];
            CharCursor errorCursor = new CharCursor("");
            int errorLength = 0;
            while (errorCursor.hasNext()) {
                int ch = errorCursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                int value = decoder.valueOf(ch);
                errorChars[errorLength] = decoder.charFor(value - (errorKey + errorLength));
                errorLength++;
            }
            Preconditions2.fail(new String(errorChars, 0, errorLength));
            throw null;
        } catch (Throwable thrown) {
            // Same unwrapping rethrow as in onCreateView.
            throw rethrow(thrown);
        }
    }


    /**
     * Opens HelpInfoActivity with a string resource (i) and a layout resource (i2) as int extras.
     * Other classes reach it through access$showDialog.
     */
    private final void showDialog(@StringRes int i, @LayoutRes int i2) {
        Intent intent = new Intent(getContext(), HelpInfoActivity.class);
        short titleKey = (short) (ConstantSource.next() ^ 0xffff95db);
        int titleSeed = ConstantSource.next();
        intent.putExtra(StringDecoderD.decode("", titleKey,
                (short) ((titleSeed | 0xffffd1d2) & (~titleSeed | ~-11822))), i);
        int layoutSeed = IntSourceB.next();
        intent.putExtra(StringDecoder.decode("",
                (short) ((layoutSeed | 0x536e) & (~layoutSeed | ~21358))), i2);
        // NEW_TASK lets the launch work from any Context. Here the activity itself does the
        // starting.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Activity activity = getActivity();
        // When the fragment is detached there is nothing to launch from, so the call is dropped
        // silently instead of throwing.
        if (activity == null) {
            return;
        }
        try {
            // Any Exception from the pre-launch hook is swallowed, so the activity still starts
            // whether or not the hook succeeds. Errors, which are not Exceptions, still propagate.
            LaunchHook.beforeLaunch();
        } catch (Exception e) {
        }
        // startActivity throws ActivityNotFoundException if HelpInfoActivity is not declared in
        // the manifest.
        activity.startActivity(intent);
    }


    /**
     * Fills a sample sharer card (the view passed in, not the fragment's root): name, time ago,
     * glucose value with units and a flat trend arrow, then colours it for the day or night theme.
     * It searches the card view directly, so the fragment's view cache is neither used nor filled.
     */
    private final void bindView(View view) {
        try {
            TextView textView = (TextView) view.findViewById(R.id.nameText);
            Context context = view.getContext();
            int nameClassSeed = SeedSource.next();
            short nameClassKey = (short) (~-23543 & nameClassSeed | ~nameClassSeed & ~0x5bf6);
            int[] nameClassChars = new int["".length()];
            CharCursor nameClassCursor = new CharCursor("");
            int nameClassLength = 0;
            while (nameClassCursor.hasNext()) {
                int ch = nameClassCursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                nameClassChars[nameClassLength] = decoder.charFor(decoder.valueOf(ch) - (nameClassKey ^ nameClassLength));
                nameClassLength++;
            }
            String nameClassName = (new String(nameClassChars, 0, nameClassLength));
            Class[] nameTypes = {int.class};
            Object[] nameArguments = {R.string.example_sharer_name};
            int nameMethodSeed = SeedSource.next();
            short nameMethodKey = (short) ((nameMethodSeed | 0xffffe5a1) & (~nameMethodSeed | ~-6751));
            int nameStepSeed = SeedSource.next();
            short nameMethodStep = (short) ((nameStepSeed | 0xffff9dd4) & (~nameStepSeed | ~-25132));
            int[] nameMethodChars = new int["".length()];
            CharCursor nameMethodCursor = new CharCursor("");
            int nameMethodLength = 0;
            while (nameMethodCursor.hasNext()) {
                int ch = nameMethodCursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                int value = decoder.valueOf(ch);
                short[] keys = KeyTable.KEYS;
                short tableKey = keys[nameMethodLength % keys.length];
                int offset = nameMethodKey + nameMethodKey + nameMethodLength * nameMethodStep;
                nameMethodChars[nameMethodLength] = decoder.charFor((tableKey ^ offset) + value);
                nameMethodLength++;
            }
            String nameMethodName = new String(nameMethodChars, 0, nameMethodLength);
            // The text comes from the card view's own context, so it follows that context's locale
            // and configuration.
            String nameValue = context.getString(R.string.example_sharer_name);
            textView.setText(nameValue);
            TextView textView2 = (TextView) view.findViewById(R.id.timeAgoText);
            Context context2 = view.getContext();
            int timeClassSeed = IntSourceB.next();
            short timeClassKey = (short) ((timeClassSeed | 0x6eb6) & (~timeClassSeed | ~28342));
            int[] timeClassChars = new int["".length()];
            CharCursor timeClassCursor = new CharCursor("");
            int timeClassLength = 0;
            while (timeClassCursor.hasNext()) {
                int ch = timeClassCursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                int value = decoder.valueOf(ch);
                short[] keys = KeyTable.KEYS;
                int offset = keys[timeClassLength % keys.length] ^ (timeClassKey + timeClassKey + timeClassLength);
                timeClassChars[timeClassLength] = decoder.charFor(offset + value);
                timeClassLength++;
            }
            String timeClassName = (new String(timeClassChars, 0, timeClassLength));
            Class[] timeTypes = {int.class};
            Object[] timeArguments = {R.string.example_sharer_time_ago};
            int timeMethodSeed = Constants.next();
            String timeMethodName = KeyTable.reveal("",
                    (short) (~24858 & timeMethodSeed | ~timeMethodSeed & 0x611a));
            String timeValue = context2.getString(R.string.example_sharer_time_ago);
            textView2.setText(timeValue);
            // When GlucoseFormatting.isGlucoseAlertsEnabled() returns true, the card shows the
            // mmol/L sample value and mmol units. Otherwise the else branch shows the mg/dL sample
            // and units. Both branches write to the same egvText and egvUnitsText views.
            if (GlucoseFormatting.isGlucoseAlertsEnabled()) {
                TextView egvText = (TextView) view.findViewById(R.id.egvText);
                Context context3 = view.getContext();
                short egvClassKey = (short) (RandomSource.next() ^ 0xffff8d2c);
                int egvStepSeed = RandomSource.next();
                short egvClassStep = (short) (~-21390 & egvStepSeed | ~egvStepSeed & ~0x538d);
                int[] egvClassChars = new int["".length()];
                CharCursor egvClassCursor = new CharCursor("");
                int egvClassLength = 0;
                while (egvClassCursor.hasNext()) {
                    int ch = egvClassCursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    egvClassChars[egvClassLength] = decoder.charFor(decoder.valueOf(ch) - (egvClassLength * egvClassStep ^ egvClassKey));
                    egvClassLength++;
                }
                String egvClassName = (new String(egvClassChars, 0, egvClassLength));
                Class[] egvTypes = {int.class};
                Object[] egvArguments = {R.string.example_sharer_mmol_egv};
                int egvMethodSeed = RandomSource.next();
                int egvMethodStepSeed = RandomSource.next();
                String egvMethodName = StringDecoderB.decode("",
                        (short) (~-27668 & egvMethodSeed | ~egvMethodSeed & ~0x6c13), (short) (~-30417 & egvMethodStepSeed | ~egvMethodStepSeed & ~0x76d0));
                String egvValue = context3.getString(R.string.example_sharer_mmol_egv);
                egvText.setText(egvValue);
                TextView egvUnitsText = (TextView) view.findViewById(R.id.egvUnitsText);
                Context context4 = view.getContext();
                short unitsClassKey = (short) (IntSourceB.next() ^ 0xec0);
                int[] unitsClassChars = new int["".length()];
                CharCursor unitsClassCursor = new CharCursor("");
                int unitsClassLength = 0;
                while (unitsClassCursor.hasNext()) {
                    int ch = unitsClassCursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    int value = decoder.valueOf(ch);
                    short[] keys = KeyTable.KEYS;
                    short tableKey = keys[unitsClassLength % keys.length];
                    int offset = unitsClassKey + unitsClassLength;
                    unitsClassChars[unitsClassLength] = decoder.charFor(value - (offset ^ tableKey));
                    unitsClassLength++;
                }
                String unitsClassName = (new String(unitsClassChars, 0, unitsClassLength));
                Class[] unitsTypes = {int.class};
                Object[] unitsArguments = {R.string.egv_units_mmol};
                String unitsMethodName = KeyTable.decode("",
                        (short) (IntSource.next() ^ 0x67d6));
                // The units label pairs with the mmol sample value set just above, so value and
                // units always come from the same branch.
                String unitsValue = context4.getString(R.string.egv_units_mmol);
                egvUnitsText.setText(unitsValue);
            } else {
                TextView egvText2 = (TextView) view.findViewById(R.id.egvText);
                Context context5 = view.getContext();
                int egvClassSeed = IntSource.next();
                short egvClassKey = (short) ((egvClassSeed | 0x6360) & (~egvClassSeed | ~25440));
                int egvStepSeed = IntSource.next();
                short egvClassStep = (short) ((egvStepSeed | 0x7dcc) & (~egvStepSeed | ~32204));
                int[] egvClassChars = new int["".length()];
                CharCursor egvClassCursor = new CharCursor("");
                int egvClassLength = 0;
                while (egvClassCursor.hasNext()) {
                    int ch = egvClassCursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    int value = decoder.valueOf(ch);
                    egvClassChars[egvClassLength] = decoder.charFor(egvClassKey + egvClassLength + value + egvClassStep);
                    egvClassLength++;
                }
                String egvClassName = (new String(egvClassChars, 0, egvClassLength));
                Class[] egvTypes = {int.class};
                Object[] egvArguments = {R.string.example_sharer_mgdl_egv};
                int egvMethodSeed = RandomSource.next();
                String egvMethodName = KeyTable.unscramble("",
                        (short) (~-4588 & egvMethodSeed | ~egvMethodSeed & ~0x11eb));
                String egvValue = context5.getString(R.string.example_sharer_mgdl_egv);
                egvText2.setText(egvValue);
                TextView egvUnitsText2 = (TextView) view.findViewById(R.id.egvUnitsText);
                Context context6 = view.getContext();
                int unitsClassSeed = Constants.next();
                short unitsClassKey = (short) ((unitsClassSeed | 0x5072) & (~unitsClassSeed | ~20594));
                int[] unitsClassChars = new int["".length()];
                CharCursor unitsClassCursor = new CharCursor("");
                int unitsClassLength = 0;
                while (unitsClassCursor.hasNext()) {
                    int ch = unitsClassCursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    unitsClassChars[unitsClassLength] = decoder.charFor(unitsClassKey + unitsClassLength + decoder.valueOf(ch));
                    unitsClassLength++;
                }
                String unitsClassName = (new String(unitsClassChars, 0, unitsClassLength));
                Class[] unitsTypes = {int.class};
                Object[] unitsArguments = {R.string.egv_units_mgdl};
                short unitsMethodKey = (short) (IntSourceF.next() ^ 0xffffa5e1);
                int unitsMethodSeed = IntSourceF.next();
                String unitsMethodName = StringDecoderC.decode("", unitsMethodKey,
                        (short) ((unitsMethodSeed | 0xffffd2f0) & (~unitsMethodSeed | ~-11536)));
                // mg/dL units, matching the mg/dL sample value set earlier in this branch.
                String unitsValue = context6.getString(R.string.egv_units_mgdl);
                egvUnitsText2.setText(unitsValue);
            }
            TextView textView3 = (TextView) view.findViewById(R.id.trendArrow);
            Context context7 = view.getContext();
            int trendClassSeed = SeedSource.next();
            short trendClassKey = (short) ((trendClassSeed | 0xffffb1b7) & (~trendClassSeed | ~-20041));
            int[] trendClassChars = new int["".length()];
            CharCursor trendClassCursor = new CharCursor("");
            int trendClassLength = 0;
            while (trendClassCursor.hasNext()) {
                int ch = trendClassCursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                trendClassChars[trendClassLength] = decoder.charFor(decoder.valueOf(ch) - (trendClassKey + trendClassLength));
                trendClassLength++;
            }
            String trendClassName = (new String(trendClassChars, 0, trendClassLength));
            Class[] trendTypes = {int.class};
            Object[] trendArguments = {R.string.unicode_arrow_flat};
            int trendMethodSeed = RandomSource.next();
            int trendStepSeed = RandomSource.next();
            String trendMethodName = LinkPreviewFormatter.decode("",
                    (short) (~-29130 & trendMethodSeed | ~trendMethodSeed & ~0x71c9), (short) (~-26968 & trendStepSeed | ~trendStepSeed & ~0x6957));
            String trendValue = context7.getString(R.string.unicode_arrow_flat);
            // The trend arrow always shows the flat arrow string, whichever unit branch ran.
            textView3.setText(trendValue);
            Context context8 = requireContext();
            short themeKey = (short) (IntSourceB2.next() ^ 0x7ae5);
            int themeSeed = IntSourceB2.next();
            Preconditions2.requireNonNullWithMessage(context8, PhraseDecoder.decode("", themeKey, (short) (~9604 & themeSeed | ~themeSeed & 0x2584)));
            // Only an exact match with ThemeMode.Day takes this branch. It colours the value,
            // arrow and units text black and returns early, so the name text and the overflow icon
            // keep the colours from the layout.
            if (ActionBarHelper.getDayNightMode(context8) == ThemeMode.Day.ordinal()) {
                ContextCompat.getDrawable(context8, R.drawable.ic_avatar_light);
                ((TextView) view.findViewById(R.id.egvText))
                        .setTextColor(ContextCompat.getColor(requireContext(), R.color.blackText));
                ((TextView) view.findViewById(R.id.trendArrow))
                        .setTextColor(ContextCompat.getColor(requireContext(), R.color.blackText));
                ((TextView) view.findViewById(R.id.egvUnitsText))
                        .setTextColor(ContextCompat.getColor(requireContext(), R.color.blackText));
                return;
            }
            // Reached for every mode other than Day. The three reading views, the overflow menu
            // icon (as a colour filter) and the name text all take darkThemeText.
            ContextCompat.getDrawable(context8, R.drawable.ic_avatar_dark);
            ((TextView) view.findViewById(R.id.egvText))
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.darkThemeText));
            ((TextView) view.findViewById(R.id.trendArrow))
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.darkThemeText));
            ((TextView) view.findViewById(R.id.egvUnitsText))
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.darkThemeText));
            ((ImageView) view.findViewById(R.id.cardOverflowMenu))
                    .setColorFilter(ContextCompat.getColor(requireContext(), R.color.darkThemeText));
            ((TextView) view.findViewById(R.id.nameText))
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.darkThemeText));
        } catch (Throwable thrown) {
            // Same unwrapping rethrow as in the lifecycle callbacks.
            throw rethrow(thrown);
        }
    }


    /**
     * Refreshes on every resume, so returning to the screen reloads the data even if the view was
     * not recreated.
     */
    @Override
    public void onResume() {
        super.onResume();
        getViewModel().refresh();
    }


    /**
     * Static alias that only delegates to refresh.
     */
    public static void refreshDashboard(DashboardFragment dashboardFragment) {
        refresh(dashboardFragment);
    }

    /**
     * Reloads through the presenter. If the list already holds items, it also records the stored
     * value found under a fixed key in the record cache. It fails when the presenter or adapter is
     * null, so it must only run after onViewCreated.
     */
    public static final void refresh(DashboardFragment dashboardFragment) {
        Preconditions2.requireArgument(dashboardFragment, KeyTable.unscramble("", (short) (Constants.next() ^ 0x26cd)));
        SharerPresenter c = dashboardFragment.presenter;
        // A missing presenter means onViewCreated has not run yet. fail is expected to throw; the
        // throw null after it makes the compiler treat this path as ending, and raises
        // NullPointerException if fail ever returns.
        if (c == null) {
            short presenterKey = (short) (IntSourceB2.next() ^ 0x1587);
            int presenterSeed = IntSourceB2.next();
            Preconditions2.fail(LinkPreviewFormatter.decode("", presenterKey,
                    (short) (~26057 & presenterSeed | ~presenterSeed & 0x65c9)));
            throw null;
        }
        // The reload runs before the adapter check, so a null adapter still fails only after the
        // presenter has been asked to reload.
        c.reload();
        DashboardAdapter dashboardAdapter = dashboardFragment.adapter;
        if (dashboardAdapter != null) {
            // The bulk record is written only when the adapter already has items. An empty list
            // skips it.
            if (dashboardAdapter.getItems().size() > 0) {
                // Casts the injected store to KeyValueStore, which must hold or this throws
                // ClassCastException. getRecordCache itself fails if injection did not happen.
                KeyValueStore store = (KeyValueStore) dashboardFragment.getRecordCache();
                int keySeed = IntSourceB.next();
                short keyKey = (short) (~13917 & keySeed | ~keySeed & 0x365d);
                int[] keyChars = new int["".length()];
                CharCursor keyCursor = new CharCursor("");
                int keyLength = 0;
                while (keyCursor.hasNext()) {
                    int ch = keyCursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    keyChars[keyLength] = decoder.charFor(keyKey + keyLength + decoder.valueOf(ch));
                    keyLength++;
                }
                KeyValuePair pair = (KeyValuePair) store.get(new String(keyChars, 0, keyLength));
                // Falls back to the empty string both when no pair is stored and when the stored
                // pair has a null value, so the length check below sees one uniform "nothing"
                // case.
                String b2 = "";
                if (pair != null) {
                    String value = pair.getValue();
                    if (value != null) {
                        b2 = value;
                    }
                }
                // Only a non-empty value is recorded. For example, a stored value "abc" has length
                // 3 and is passed to addBulkRecord, while a missing pair gives "" and is skipped.
                if (b2.length() > 0) {
                    BulkDataUtil bulkDataUtil2 = dashboardFragment.getBulkDataUtil();
                    short tagKey = (short) (IntSourceB2.next() ^ 0x2cff);
                    int tagSeed = IntSourceB2.next();
                    TouchDelegateUtil.addBulkRecord(StringDecoderC.decode("", tagKey,
                            (short) ((tagSeed | 0x4115) & (~tagSeed | ~16661))), b2, bulkDataUtil2);
                }
            }
            // Returns whether or not a record was written. The code after this point runs only
            // when the adapter is null.
            return;
        }
        short errorKey = (short) (ConstantSource.next() ^ 0xffffbc95);
        int[] errorChars = new int["".length()];
        CharCursor errorCursor = new CharCursor("");
        int errorLength = 0;
        while (errorCursor.hasNext()) {
            int ch = errorCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            int value = decoder.valueOf(ch);
            errorChars[errorLength] = decoder.charFor(value - (errorKey + errorLength));
            errorLength++;
        }
        Preconditions2.fail(new String(errorChars, 0, errorLength));
        throw null;
    }

    /**
     * Receives taps from the adapter and passes the button name to the host activity's tracking.
     * The host must implement TrackedActivity, or the cast throws ClassCastException.
     */
    @Override
    public void logButtonTap(String buttonName) {
        short tagKey = (short) (ConstantSource.next() ^ 0xffffd486);
        int tagSeed = ConstantSource.next();
        Preconditions2.requireArgument(buttonName, PhraseDecoder.unscramble("", tagKey, (short) ((tagSeed | 0xffff9a58) & (~tagSeed | ~-26024))));
        FragmentActivity activity = getActivity();
        // Taps that arrive after the fragment has detached raise NullPointerException instead of
        // being dropped.
        if (activity == null) {
            int seed;
            throw new NullPointerException(LinkPreviewFormatter.decode("",
                    (short) (~15961 & (seed = Constants.next()) | ~seed & 0x3e59)));
        }
        ((TrackedActivity) activity).trackButtonTap(buttonName);
    }

    /**
     * Clears the view cache after the base class has destroyed the view. Without this,
     * findViewById would keep returning views from the old hierarchy once a new view is created.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseResources();
    }

    /**
     * Drops every cached view reference so the destroyed view hierarchy is not kept reachable
     * through this map.
     */
    public void releaseResources() {
        this.viewCache.clear();
    }

    /**
     * Looks up a view by id in the current view, caching hits. For example, the first call for
     * R.id.progressBar searches the tree and stores the result, and the second returns the cached
     * view without searching. Misses are not cached, so a view added later can still be found.
     */
    public View findViewById(int i) {
        View view = this.viewCache.get(i);
        if (view == null) {
            // Before onCreateView returns, or after the view is destroyed, getView is null and the
            // lookup returns null instead of throwing.
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            if (view != null) {
                // The id is boxed to Integer as the map key. Only non-null results are stored, so
                // a null in the map never stands for a view that was found.
                this.viewCache.put(Integer.valueOf(i), view);
            } else {
                return null;
            }
        }
        return view;
    }


    /**
     * Returns the injected ThreadPools or fails. Callers never see null from this getter.
     */
    public final ThreadPools getNavigator() {
        ThreadPools threadPools = this.navigator;
        if (threadPools != null) {
            return threadPools;
        }
        short key = (short) (IntSource.next() ^ 0x2433);
        int stepSeed = IntSource.next();
        short step = (short) ((stepSeed | 0x6dad) & (~stepSeed | ~28077));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            int value = decoder.valueOf(ch);
            chars[length] = decoder.charFor(value - (key + length) + step);
            length++;
        }
        // fail is expected to throw. The throw null that follows keeps the compiler satisfied and
        // raises NullPointerException if fail returns.
        Preconditions2.fail(new String(chars, 0, length));
        throw null;
    }


    /**
     * Returns the injected BulkDataUtil or fails. refresh and showSaveResult depend on this when
     * they record data.
     */
    public final BulkDataUtil getBulkDataUtil() {
        BulkDataUtil bulkDataUtil2 = this.bulkDataUtil;
        if (bulkDataUtil2 != null) {
            return bulkDataUtil2;
        }
        int seed = IntSourceF.next();
        short key = (short) ((seed | 0xffffcd29) & (~seed | ~-13015));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            int value = decoder.valueOf(ch);
            chars[length] = decoder.charFor(key + key + key + length + value);
            length++;
        }
        Preconditions2.fail(new String(chars, 0, length));
        throw null;
    }


    /**
     * Returns the injected record cache or fails. refresh casts the result to KeyValueStore.
     */
    public final PreferenceStore2<String, KeyValuePair> getRecordCache() {

        PreferenceStore2<String, KeyValuePair> b = this.recordCache;
        if (b != null) {
            return b;
        }
        int keySeed = IntSource.next();
        int stepSeed = IntSource.next();
        Preconditions2.fail(StringDecoderD.decode("",
                (short) ((keySeed | 0x1821) & (~keySeed | ~6177)), (short) (~30408 & stepSeed | ~stepSeed & 0x76c8)));
        throw null;
    }


    /**
     * Returns the injected controller or fails. The local variable name is kept as declared.
     */
    public final IxsaLorController getQuickGlanceController() {

        IxsaLorController messageStatus2 = this.quickGlanceController;
        if (messageStatus2 != null) {
            return messageStatus2;
        }
        short key = (short) (IntSourceF.next() ^ 0xffffade9);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            int value = decoder.valueOf(ch);
            chars[length] = decoder.charFor((key ^ length) + value);
            length++;
        }
        Preconditions2.fail(new String(chars, 0, length));
        throw null;
    }


    /**
     * Returns the injected factory or fails, like the other injection getters.
     */
    public final SharerViewModelFactory getSettings() {

        SharerViewModelFactory settingsViewModelFactory2 = this.settings;
        if (settingsViewModelFactory2 != null) {
            return settingsViewModelFactory2;
        }
        int seed = IntSourceF.next();
        Preconditions2.fail(PhraseDecoder.decode("",
                (short) ((seed | 0xffff8d9a) & (~seed | ~-29286))));
        throw null;
    }


    /**
     * Static bridges that let helper classes built with this fragment reach its private methods
     * and read its fields without holding another reference.
     */
    public static final SyncViewModel access$getViewModel$p(DashboardFragment dashboardFragment) {
        return dashboardFragment.getViewModel();
    }

    public static final void access$showDialog(DashboardFragment dashboardFragment, int i, int i2) {
        dashboardFragment.showDialog(i, i2);
    }

    public static final void access$bindView(DashboardFragment dashboardFragment, View view) {
        dashboardFragment.bindView(view);
    }

    public static final int access$getEnabledTextColor$p(DashboardFragment dashboardFragment) {
        return dashboardFragment.enabledTextColor;
    }

    public static final SharerPresenter access$getPresenter$p(DashboardFragment dashboardFragment) {
        return dashboardFragment.presenter;
    }

    public static final DashboardAdapter access$getAdapter$p(DashboardFragment dashboardFragment) {
        return dashboardFragment.adapter;
    }

    /**
     * Static alias that only delegates to showDashboardState.
     */
    public static void onDashboardStateChanged(DashboardFragment dashboardFragment, DashboardState state) {
        showDashboardState(dashboardFragment, state);
    }

    /**
     * Passes a new dashboard state to the presenter as its two parts. A null state is ignored, and
     * a null presenter fails.
     */
    public static final void showDashboardState(DashboardFragment dashboardFragment, DashboardState state) {
        Preconditions2.requireArgument(dashboardFragment, StringDecoder.decode("", (short) (IntSourceB.next() ^ 0x791e)));
        // A null state ends the method without touching the presenter, so a LiveData that emits
        // null before its first value does no harm.
        if (state != null) {
            SharerPresenter e0Var = dashboardFragment.presenter;
            if (e0Var != null) {
                // DashboardState is split into getFirst and getSecond, and the presenter receives
                // both parts separately.
                e0Var.showDashboardState(state.getFirst(), state.getSecond());
                return;
            }
            short key = (short) (IntSourceB2.next() ^ 0x66c6);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                chars[length] = decoder.charFor(decoder.valueOf(ch) - (key ^ length));
                length++;
            }
            Preconditions2.fail(new String(chars, 0, length));
            throw null;
        }
    }

    /**
     * Static alias that only delegates to showReading.
     */
    public static void onReadingSelected(DashboardFragment dashboardFragment, DetailEvent pair) {
        showReading(dashboardFragment, pair);
    }

    /**
     * Logs a date event on the host activity from a DetailEvent whose first part must be a Date
     * and whose second a Boolean. A null pair, or parts of other types, throws at the casts.
     */
    public static final void showReading(DashboardFragment dashboardFragment, DetailEvent pair) {
        int seed = IntSource.next();
        short key = (short) (~12414 & seed | ~seed & 0x307e);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            int value = decoder.valueOf(ch);
            chars[length] = decoder.charFor(key + key + key + length + value);
            length++;
        }
        Preconditions2.requireArgument(dashboardFragment, new String(chars, 0, length));
        FragmentActivity baseActivity2 = dashboardFragment.getActivity();
        // The host must implement TrackedActivity. getSecond must not be null, or unboxing with
        // booleanValue throws NullPointerException.
        if (baseActivity2 != null) {
            ((TrackedActivity) baseActivity2).logDateEvent((Date) pair.getFirst(), ((Boolean) pair.getSecond()).booleanValue());
            return;
        }
        int errorSeed = IntSource.next();
        short errorKey = (short) (~7278 & errorSeed | ~errorSeed & 0x1c6e);
        short errorStep = (short) (IntSource.next() ^ 0x745d);
        int[] errorChars = new int["".length()];
        CharCursor errorCursor = new CharCursor("");
        int errorLength = 0;
        while (errorCursor.hasNext()) {
            int ch = errorCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            int value = decoder.valueOf(ch);
            int offset = errorLength * errorStep;
            errorChars[errorLength] = decoder.charFor((offset ^ errorKey) + value);
            errorLength++;
        }
        // When the fragment is detached, the event is not dropped: it ends in
        // NullPointerException.
        throw new NullPointerException(new String(errorChars, 0, errorLength));
    }

    /**
     * Static alias that only delegates to showLoadState.
     */
    public static void onLoadStateChanged(DashboardFragment dashboardFragment, LoadState loadState) {
        showLoadState(dashboardFragment, loadState);
    }

    /**
     * Static alias that only delegates to showRefreshState.
     */
    public static void onRefreshStateChanged(DashboardFragment dashboardFragment, LoadState loadState) {
        showRefreshState(dashboardFragment, loadState);
    }

    /**
     * Passes the swipe/refresh load state to the presenter. A null state is ignored, and a null
     * presenter fails.
     */
    public static final void showRefreshState(DashboardFragment dashboardFragment, LoadState loadState) {
        short key = (short) (IntSourceF.next() ^ 0xffff8c45);
        short step = (short) (IntSourceF.next() ^ 0xffffaa2a);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            int value = decoder.valueOf(ch);
            short[] keys = KeyTable.KEYS;
            chars[length] = decoder.charFor((keys[length % keys.length] ^ key + key + length * step) + value);
            length++;
        }
        Preconditions2.requireArgument(dashboardFragment, new String(chars, 0, length));
        // Null states end the method silently, the same convention as showDashboardState.
        if (loadState != null) {
            SharerPresenter e0Var = dashboardFragment.presenter;
            if (e0Var != null) {
                // Sent to showRefreshState on the presenter, kept apart from showLoadState, which
                // handles the main load.
                e0Var.showRefreshState(loadState);
                return;
            }
            int errorSeed = IntSourceB.next();
            short errorKey = (short) ((errorSeed | 0x1223) & (~errorSeed | ~4643));
            int[] errorChars = new int["".length()];
            CharCursor errorCursor = new CharCursor("");
            int errorLength = 0;
            while (errorCursor.hasNext()) {
                int ch = errorCursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                int value = decoder.valueOf(ch);
                short[] keys = KeyTable.KEYS;
                short tableKey = keys[errorLength % keys.length];
                int offset = tableKey ^ (errorKey + errorKey + errorLength);
                errorChars[errorLength] = decoder.charFor(offset + value);
                errorLength++;
            }
            Preconditions2.fail(new String(errorChars, 0, errorLength));
            throw null;
        }
    }

    /**
     * Passes the main list load state to the presenter. A null state is ignored, and a null
     * presenter fails.
     */
    public static final void showLoadState(DashboardFragment dashboardFragment, LoadState loadState) {
        int checkSeed = IntSourceB.next();
        Preconditions2.requireArgument(dashboardFragment,
                StringDecoderB.decode("", (short) (~17182 & checkSeed | ~checkSeed & 0x431e),
                (short) (IntSourceB.next() ^ 0x3fad)));
        if (loadState != null) {
            SharerPresenter e0Var = dashboardFragment.presenter;
            if (e0Var != null) {
                // Sent to showLoadState on the presenter; refresh states go through
                // showRefreshState instead.
                e0Var.showLoadState(loadState);
                return;
            }
            int errorSeed = IntSource.next();
            short errorKey = (short) ((errorSeed | 0x6152) & (~errorSeed | ~24914));
            int[] errorChars = new int["".length()];
            CharCursor errorCursor = new CharCursor("");
            int errorLength = 0;
            while (errorCursor.hasNext()) {
                int ch = errorCursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                int value = decoder.valueOf(ch);
                short[] keys = KeyTable.KEYS;
                errorChars[errorLength] = decoder.charFor(value - (keys[errorLength % keys.length] ^ (errorKey + errorLength)));
                errorLength++;
            }
            Preconditions2.fail(new String(errorChars, 0, errorLength));
            throw null;
        }
    }

    /**
     * Static alias that only delegates to showActionResult.
     */
    public static void onActionResult(DashboardFragment dashboardFragment, AlertEvent eventParam) {
        showActionResult(dashboardFragment, eventParam);
    }

    /**
     * Static alias that only delegates to showSaveResult.
     */
    public static void onSaveResult(DashboardFragment dashboardFragment, AlertEvent eventParam) {
        showSaveResult(dashboardFragment, eventParam);
    }

    /**
     * Handles a save outcome wrapped in an AlertEvent. A null event or empty content does nothing.
     * A Success first adds a notification-settings record, then the presenter shows the outcome.
     */
    public static final void showSaveResult(DashboardFragment dashboardFragment, AlertEvent eventParam) {
        int seed = IntSource.next();
        short key = (short) (~28777 & seed | ~seed & 0x7069);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            chars[length] = decoder.charFor(decoder.valueOf(ch) - (key + key + length));
            length++;
        }
        Preconditions2.requireArgument(dashboardFragment, new String(chars, 0, length));
        if (eventParam == null) {
            return;
        }
        // getContent yields null when the event carries no content, which ends the method. Content
        // that is not a SaveResult throws ClassCastException.
        SaveResult state = (SaveResult) eventParam.getContent();
        if (state == null) {
            return;
        }
        // Only a Success writes the notification-settings record. It runs before the presenter
        // check, so if the presenter is null the record is still written before the failure below.
        if (state == SaveResult.Success) {
            dashboardFragment.getBulkDataUtil().addAllNotificationSettingsRecord();
        }
        // Every non-null outcome, successful or not, goes to the presenter's showSaveResult.
        SharerPresenter e0Var = dashboardFragment.presenter;
        if (e0Var != null) {
            e0Var.showSaveResult(state);
            return;
        }
        short errorKey = (short) (RandomSource.next() ^ 0xffffafc8);
        short errorStep = (short) (RandomSource.next() ^ 0xffffedc7);
        int[] errorChars = new int["".length()];
        CharCursor errorCursor = new CharCursor("");
        int errorLength = 0;
        while (errorCursor.hasNext()) {
            int ch = errorCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            int value = decoder.valueOf(ch);
            int offset = errorLength * errorStep;
            errorChars[errorLength] = decoder.charFor(value - (errorKey ^ offset));
            errorLength++;
        }
        Preconditions2.fail(new String(errorChars, 0, errorLength));
        throw null;
    }

    /**
     * Same flow as showSaveResult without the Success-only record: a non-null SaveResult goes to
     * the presenter's showActionResult, null events or contents are ignored, and a null presenter
     * fails.
     */
    public static final void showActionResult(DashboardFragment dashboardFragment, AlertEvent eventParam) {
        Preconditions2.requireArgument(dashboardFragment, KeyTable.decode("", (short) (Constants.next() ^ 0x7ca2)));
        if (eventParam == null) {
            return;
        }
        // As in showSaveResult, the event's content is cast to SaveResult, and null content ends
        // the method.
        SaveResult state = (SaveResult) eventParam.getContent();
        if (state == null) {
            return;
        }
        // A presenter that is still null fails here, so action results must not arrive before
        // onViewCreated.
        SharerPresenter e0Var = dashboardFragment.presenter;
        if (e0Var != null) {
            e0Var.showActionResult(state);
            return;
        }
        int keySeed = IntSourceF.next();
        short errorKey = (short) ((keySeed | 0xfffff0d3) & (~keySeed | ~-3885));
        int stepSeed = IntSourceF.next();
        short errorStep = (short) (~-6127 & stepSeed | ~stepSeed & ~0x17ee);
        int[] errorChars = new int["".length()];
        CharCursor errorCursor = new CharCursor("");
        int errorLength = 0;
        while (errorCursor.hasNext()) {
            int ch = errorCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            int value = decoder.valueOf(ch);
            errorChars[errorLength] = decoder.charFor(errorKey + errorLength + value + errorStep);
            errorLength++;
        }
        Preconditions2.fail(new String(errorChars, 0, errorLength));
        throw null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter T is unchecked and erased, so the original throwable is
        // thrown unchanged, and a checked exception can leave a method that does not declare it.
        // The declared RuntimeException return type is never produced; it only lets callers write
        // throw rethrow(...).
        throw (T) thrown;
    }

}
