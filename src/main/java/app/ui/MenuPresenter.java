/*
 * Holds a navigator, repository, thread pools, legal-state manager and connectivity object for a
 * menu screen, and sends all of its public operations through two switches keyed by integers. The
 * instance actions (navigateOnStart, showMessage, requestRefresh) go through handle. Depending on
 * the case, handle either launches another activity from the navigator's activity or submits a
 * task to the I/O pool of eventBus. The static helpers go through dispatch, which reads or writes
 * the presenter's fields or submits an ObserveTask. Both switches pick their case from the
 * remainder of a fixed key modulo 0x119c49ba XOR Constants.next(), so the case chosen depends on
 * that run-time value.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.fendaria.follow.presentation.legal.LegalAgreementsActivity;
import com.fendaria.follow.presentation.menu.ProductOverviewActivity;

public final class MenuPresenter {
    public final CountryPickerView navigator;
    public final ThreadPools eventBus;
    /**
     * The only non-final field; in this class it is set and read through dispatch (setStage and
     * getStage), never directly.
     */
    public int stage;
    public final CacheStore repository;
    public final LegalManager session;
    public final Connectivity agreements;

    public MenuPresenter(CountryPickerView navigator, CacheStore repository, ThreadPools eventBus, LegalManager session,
            Connectivity agreements) {
        // Each check below decodes the parameter name it reports at runtime.
        short navigatorKey = (short) (Constants.next() ^ 0x6e9a);
        int[] navigatorName = new int["".length()];
        CharCursor navigatorCursor = new CharCursor("");
        int navigatorLength = 0;
        // Builds the reported name one code point at a time. The inner carry loop is plain
        // addition, so sum ends as twice navigatorKey, and (sum & i) + (sum | i) equals sum + i.
        // For example, key 3 at index 2 subtracts 8 from the code point.
        while (navigatorCursor.hasNext()) {
            int ch = navigatorCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toInt(ch);
            int sum = navigatorKey;
            int carry = navigatorKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            navigatorName[navigatorLength] = codec.fromInt(value - ((sum & navigatorLength) + (sum | navigatorLength)));
            int increment = 1;
            // The same carry addition adds 1 to navigatorLength, which serves as both the write
            // index and the final string length.
            while (increment != 0) {
                int partial = navigatorLength ^ increment;
                increment = (navigatorLength & increment) << 1;
                navigatorLength = partial;
            }
        }
        Preconditions.requireArgument(navigator, new String(navigatorName, 0, navigatorLength));
        int repositorySeed = IntSourceB.next();
        // The form (~c & seed | ~seed & c) is seed XOR c; here c is 0x7bc9, which is 31689.
        short repositoryMask = (short) (~31689 & repositorySeed | ~repositorySeed & 0x7bc9);
        short repositoryStep = (short) (IntSourceB.next() ^ 0x549e);
        int[] repositoryName = new int["".length()];
        CharCursor repositoryCursor = new CharCursor("");
        int repositoryLength = 0;
        while (repositoryCursor.hasNext()) {
            int ch = repositoryCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Because * binds before ^, each code point has (index * step) XOR mask subtracted
            // from it.
            repositoryName[repositoryLength] = codec.fromInt(codec.toInt(ch) - (repositoryLength * repositoryStep ^ repositoryMask));
            repositoryLength++;
        }
        Preconditions.requireArgument(repository, new String(repositoryName, 0, repositoryLength));
        int eventBusFirst = Constants.next();
        int eventBusSecond = Constants.next();
        Preconditions.requireArgument(eventBus,
                TextDecoder.decode("", (short) ((eventBusFirst | 0xde3) & (~eventBusFirst | ~3555)),
                (short) ((eventBusSecond | 0x2a2d) & (~eventBusSecond | ~10797))));
        int sessionSeed = Constants.next();
        Preconditions.requireArgument(session, LabelDecoder.decode("", (short) ((sessionSeed | 0x4407) & (~sessionSeed | ~17415))));
        int agreementsSeed = IntSourceB.next();
        Preconditions.requireArgument(agreements, KeyedDecoder.decodeName("", (short) ((agreementsSeed | 0xe11) & (~agreementsSeed | ~3601))));
        // Fields are assigned only after all five checks, so a rejected argument leaves nothing
        // stored.
        this.navigator = navigator;
        this.repository = repository;
        this.eventBus = eventBus;
        this.session = session;
        this.agreements = agreements;
    }

    public final void navigateOnStart() {
        handle(190125);
    }

    public static final void setStage(MenuPresenter presenter, int stage) {
        dispatch(47537, presenter, stage);
    }

    public static final CountryPickerView getNavigator(MenuPresenter presenter) {
        return (CountryPickerView) dispatch(177171, presenter);
    }

    public static final CacheStore getRepository(MenuPresenter presenter) {
        return (CacheStore) dispatch(198771, presenter);
    }

    public static final void observe(MenuPresenter presenter, CallOutcome payload) {
        dispatch(354329, presenter, payload);
    }

    public static final ThreadPools getEventBus(MenuPresenter presenter) {
        return (ThreadPools) dispatch(224700, presenter);
    }

    public final void showMessage(String message) {
        handle(350003, message);
    }

    public static final int getStage(MenuPresenter presenter) {
        return (Integer) dispatch(267911, presenter);
    }

    public final void requestRefresh() {
        handle(103707);
    }

    // Instance operations, selected by the key modulo a runtime value.
    private Object handle(int key, Object... args) {
        // Unmatched remainders return null without doing anything, and so does every path of
        // handle.
        switch (key % (0x119c49ba ^ Constants.next())) {
            case 1:
                {
                    // Chooses one of three routes: configured with no acceptance needed goes to
                    // ActivityNavigator, configured with acceptance needed opens the legal
                    // agreements screen, and not configured opens the product overview.
                    if (session.isConfigured()) {
                        if (!this.session.needsLegalAcceptance()) {
                            // The navigator must really be a CountryPickerPresenter, because its
                            // activity field is read through this cast.
                            ActivityNavigator.navigate(((CountryPickerPresenter) this.navigator).activity);
                            break;
                        }
                        CountryPickerPresenter activityNavigator = (CountryPickerPresenter) this.navigator;
                        Activity activity = activityNavigator.activity;
                        Intent intent = new Intent(activity, LegalAgreementsActivity.class);
                        try {
                            // Any exception from the hook is swallowed so that the launch still
                            // happens.
                            LaunchHook.beforeLaunch();
                        } catch (Exception e) {}
                        // Order matters: start the new activity, apply the transition override,
                        // then finish the current one so Back does not return to it.
                        activity.startActivity(intent);
                        activityNavigator.activity.overrideForwardTransition();
                        activityNavigator.activity.finish();
                        break;
                    }
                    // Reached only when session.isConfigured() is false.
                    CountryPickerPresenter activityNavigator = (CountryPickerPresenter) this.navigator;
                    Activity activity = activityNavigator.activity;
                    Intent intent = new Intent(activity, ProductOverviewActivity.class);
                    try {
                        LaunchHook.beforeLaunch();
                    } catch (Exception e) {}
                    activity.startActivity(intent);
                    activityNavigator.activity.overrideForwardTransition();
                    activityNavigator.activity.finish();
                    break;
                }
            case 2:
                {
                    String message = (String) args[0];
                    short offset = (short) (OffsetSource.next() ^ 0xffff8705);
                    int seed = OffsetSource.next();
                    // The mask is seed XOR 0xffffc5a0, where the negative literal -14944 is the
                    // same 16-bit pattern.
                    short mask = (short) ((seed | 0xffffc5a0) & (~seed | ~-14944));
                    int[] messageName = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int shifted = offset + length + codec.toInt(ch);
                        // (shifted & mask) + (shifted | mask) equals shifted + mask, so each code
                        // point gains offset + index + mask.
                        messageName[length] = codec.fromInt((shifted & mask) + (shifted | mask));
                        length++;
                    }
                    Preconditions.requireArgument(message, new String(messageName, 0, length));
                    // The message is posted to the I/O pool as a MessageTask that holds this
                    // presenter, so the work runs off the caller's thread.
                    eventBus.submitIo(new MessageTask(this, message));
                    break;
                }
            case 3:
                // The refresh also runs on the I/O pool, through a CountryRefreshTask that
                // receives this presenter.
                eventBus.submitIo(new CountryRefreshTask(this));
                break;
            default:
                return null;
        }
        return null;
    }

    // Static accessors, selected by the key modulo a runtime value.
    public static Object dispatch(int key, Object... args) {
        Object result = null;
        // Unmatched remainders return null, so getStage's unboxing of the Integer result throws
        // NullPointerException in that case.
        switch (key % (0x119c49ba ^ Constants.next())) {
            case 5:
                result = ((MenuPresenter) args[0]).repository;
                break;
            case 6:
                ((MenuPresenter) args[0]).stage = (Integer) args[1];
                break;
            case 7:
                {
                    MenuPresenter presenter = (MenuPresenter) args[0];
                    CallOutcome payload = (CallOutcome) args[1];
                    // Unlike the I/O submissions in handle, observing a CallOutcome goes to the
                    // background pool.
                    presenter.eventBus.submitBackground(new ObserveTask(payload, presenter));
                    break;
                }
            case 8:
                result = ((MenuPresenter) args[0]).eventBus;
                break;
            case 9:
                // The int is autoboxed here and unboxed by the cast in getStage.
                result = ((MenuPresenter) args[0]).stage;
                break;
            case 10:
                result = ((MenuPresenter) args[0]).navigator;
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Gives outside callers access to the private handle with any key.
     */
    public Object invoke(int key, Object... args) {
        return handle(key, args);
    }
}
