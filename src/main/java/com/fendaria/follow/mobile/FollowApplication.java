/*
 * Application entry point that builds the Dagger component, starts Firebase and crash reporting,
 * plants a logger, registers activity lifecycle callbacks, schedules two periodic background jobs,
 * applies the night-mode setting and records activity events through BulkDataUtil. onCreate drives
 * the startup in a fixed order: the @Inject fields are filled only once super.onCreate() has run
 * applicationInjector(), so every getter that reads them must come after that call. The getters
 * share one rule: a field that is still null makes them fail through Preconditions2.fail instead
 * of returning null. onTrimMemory records one more event when the system asks for a full memory
 * trim.
 */
package com.fendaria.follow.mobile;

import android.annotation.SuppressLint;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import app.ui.ReflectiveSingletons;
import app.ui.ConfigStore;
import app.ui.ConstantSource;
import app.ui.CacheManager;
import app.ui.TransitionOptions;
import app.ui.SeedSource;
import app.ui.StringDecoder;
import app.ui.LogWriter;
import app.ui.DateSource;
import app.ui.Builder;
import app.ui.AppComponent;
import app.ui.ActivityHook;
import app.ui.FeatureFlags2;
import app.ui.ErrorReporter;
import app.ui.Preconditions2;
import app.ui.Constants;
import app.ui.ActivityLifecycleTracker;
import app.ui.IntSourceB;
import app.ui.AccountStore;
import app.ui.ReflectHelper;
import app.ui.Analytics;
import app.ui.Clock;
import app.ui.SingletonHolder;
import app.ui.UserActivityRecord;
import app.ui.HasDateSource;
import app.ui.ComponentWrapper;
import app.ui.SessionLifecycle;
import app.ui.CryptoUtils;
import app.ui.IntSource;
import app.ui.AppComponentBuilder;
import app.ui.CharDecoder;
import app.ui.HasSupportInjector;
import app.ui.IntSourceB2;
import app.ui.CacheStore;
import app.ui.CharCursor;
import app.ui.KeyTable;
import app.ui.StreamCodec;
import app.ui.ActionBarHelper;
import app.ui.MainHandlerInitializer;
import app.ui.IntSourceF;
import app.ui.ThemeMode;
import app.ui.RandomSource;

import com.fendaria.follow.presentation.utils.bulkdata.BulkDataUtil;
import com.fendaria.follow.presentation.utils.bulkdata.BulkUploaderService;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.DaggerApplication;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.LazyKt;

@SuppressLint("Registered")
public class FollowApplication extends DaggerApplication implements HasSupportInjector, HasDateSource, HasAndroidInjector {

    /**
     * Fields filled by AppComponent.inject(this) in applicationInjector(); until then they are
     * null, and the matching getters below fail rather than return null.
     */
    @Inject
    public AccountStore module;
    @Inject
    public Analytics handler;
    @Inject
    public DispatchingAndroidInjector<Object> activityInjector;
    @Inject
    public CacheManager componentRegistry;
    @Inject
    public ActivityLifecycleTracker repository;
    @Inject
    public SessionLifecycle preferences;
    @Inject
    public DateSource settings;
    @Inject
    public Provider<ConfigStore> configProvider;
    @Inject
    public BulkDataUtil bulkDataUtil;
    @Inject
    public CacheStore store;

    public FollowApplication() {
        super();
        LazyKt.lazy(MainHandlerInitializer.INSTANCE);
        new HashMap<>();
    }

    /**
     * Sets up the default FirebaseApp from the application context; onCreate calls this before
     * FirebaseCrashlytics.getInstance(), which depends on it.
     */
    public void initializeFirebase() {
        FirebaseApp.initializeApp(getApplicationContext());
    }

    /**
     * Schedules BulkUploaderService to run once an hour (TimeUnit.HOURS.toMillis(1) = 3,600,000
     * ms) on any network. Because the job always uses id 1995, JobScheduler replaces an earlier
     * job with the same id, so calling this on every start leaves only one job.
     */
    public void scheduleBulkUpload() {
        String jobSchedulerName = ReflectHelper.decode("",
                (short) (IntSourceB2.nextInt() ^ -32518), (short) (IntSourceB2.nextInt() ^ -725));
        Object jobSchedulerObj = getSystemService(JobScheduler.class);
        // When no JobScheduler service is available this throws a NullPointerException and nothing
        // is scheduled.
        if (jobSchedulerObj == null) {
            throw new NullPointerException(KeyTable.decode("", (short) (ConstantSource.nextInt() ^ -14586)));
        }
        JobScheduler jobScheduler = (JobScheduler) jobSchedulerObj;
        Context applicationContext = getApplicationContext();
        ComponentName bulkUploaderServiceName = new ComponentName(applicationContext, BulkUploaderService.class);
        JobInfo.Builder bulkUploaderServiceJob = new JobInfo.Builder(1995, bulkUploaderServiceName);
        // setPersisted(true) keeps the job across device reboots, which Android allows only if the
        // app holds the RECEIVE_BOOT_COMPLETED permission.
        bulkUploaderServiceJob.setPeriodic(TimeUnit.HOURS.toMillis(1)).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setPersisted(true);
        jobScheduler.schedule(bulkUploaderServiceJob.build());
    }

    /**
     * Every path through onCreate either reaches the return inside the JobScheduler branch or
     * throws. Any Throwable, checked ones included, is passed on unchanged through sneakyThrow.
     */
    @Override
    public void onCreate() {
        try {
            // The hook, the lifecycle tracker and the session are handed over through reflectively resolved methods.
            ActivityHook activityHook = new ActivityHook();
            String hookClassName = ReflectiveSingletons.decode("",
                    (short) (Constants.nextInt() ^ 0x5312), (short) (Constants.nextInt() ^ 0x2c4a));
            Class<?>[] hookParameterTypes = new Class<?>[1];
            short hookTypeOffset = (short) (IntSourceB2.nextInt() ^ -10901);
            short hookTypeKey = (short) (IntSourceB2.nextInt() ^ -14683);
            int[] hookTypeChars = new int["".length()];
            CharCursor hookTypeCursor = new CharCursor("");
            int hookTypeIndex = 0;
            while (hookTypeCursor.hasNext()) {
                int codePoint = hookTypeCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                int value = decoder.decode(codePoint) - (hookTypeOffset + hookTypeIndex);
                hookTypeChars[hookTypeIndex] = decoder.encode(value + hookTypeKey);
                hookTypeIndex++;
            }
            String hookTypeName = new String(hookTypeChars, 0, hookTypeIndex);
            Object[] hookArguments = {activityHook};
            short hookNameKey = (short) (RandomSource.nextInt() ^ 0xffffd6f2);
            int[] hookNameChars = new int["".length()];
            CharCursor hookNameCursor = new CharCursor("");
            int hookNameIndex = 0;
            while (hookNameCursor.hasNext()) {
                int codePoint = hookNameCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                int value = hookNameKey + hookNameKey + hookNameKey + hookNameIndex;
                hookNameChars[hookNameIndex] = decoder.encode(value + decoder.decode(codePoint));
                hookNameIndex++;
            }
            String hookMethodName = new String(hookNameChars, 0, hookNameIndex);
            // Registered before super.onCreate(), so this hook does not depend on any injected
            // field.
            registerActivityLifecycleCallbacks(activityHook);
            // DaggerApplication.onCreate() builds the injector through applicationInjector(), and
            // that fills the @Inject fields. Every
            // getRepository/getPreferences/getSettings/getBulkDataUtil call must come after this
            // line.
            super.onCreate();
            // Must run before FirebaseCrashlytics.getInstance() below, which needs an initialized
            // FirebaseApp.
            initializeFirebase();

            // The flag is a boxed Boolean. Preconditions2.requireState is handed it first, and the
            // if then unboxes it.
            Boolean enableCrashReporting = FeatureFlags2.enabled;
            Preconditions2.requireState(enableCrashReporting, CryptoUtils.decode("",
                    (short) (Constants.nextInt() ^ 0x7911), (short) (Constants.nextInt() ^ 0xd24)));
            if (enableCrashReporting) {
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
            }

            // Builds a logging tree, gives it a tag, turns it into a Builder, checks that Builder
            // with requireState, and plants it into LogWriter wrapped in a ComponentWrapper.
            TransitionOptions timberTree = Builder.create();
            short tagKey = (short) (IntSourceF.nextInt() ^ 0x14e4);
            int[] tagChars = new int["".length()];
            CharCursor tagCursor = new CharCursor("");
            int tagIndex = 0;
            while (tagCursor.hasNext()) {
                int codePoint = tagCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                tagChars[tagIndex] = decoder.encode((tagKey ^ tagIndex) + decoder.decode(codePoint));
                tagIndex++;
            }
            timberTree.setTag(new String(tagChars, 0, tagIndex));
            Builder firebaseTree = timberTree.createBuilder();
            short treeMessageKey = (short) (Constants.nextInt() ^ 873);
            int[] treeMessageChars = new int["".length()];
            CharCursor treeMessageCursor = new CharCursor("");
            int treeMessageIndex = 0;
            while (treeMessageCursor.hasNext()) {
                int codePoint = treeMessageCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                treeMessageChars[treeMessageIndex] = decoder.encode(decoder.decode(codePoint) - (treeMessageKey ^ treeMessageIndex));
                treeMessageIndex++;
            }
            Preconditions2.requireState(firebaseTree, new String(treeMessageChars, 0, treeMessageIndex));
            LogWriter.plant(new ComponentWrapper(firebaseTree));

            // Registers an ErrorReporter with the shared SingletonHolder companion.
            SingletonHolder.Companion.register(new ErrorReporter());

            // Read after super.onCreate(), so the field is injected here. getRepository() fails if
            // it is still null.
            ActivityLifecycleTracker MActivityLifecycleTracker = getRepository();
            String trackerClassName = StringDecoder.decode("",
                    (short) (IntSource.nextInt() ^ 0x43cb), (short) (IntSource.nextInt() ^ 0x4c79));
            Class<?>[] trackerParameterTypes = new Class<?>[1];
            short trackerTypeKey = (short) (RandomSource.nextInt() ^ -11698);
            int[] trackerTypeChars = new int["".length()];
            CharCursor trackerTypeCursor = new CharCursor("");
            int trackerTypeIndex = 0;
            while (trackerTypeCursor.hasNext()) {
                int codePoint = trackerTypeCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                short[] keys = KeyTable.KEYS;
                short tableKey = keys[trackerTypeIndex % keys.length];
                int value = (trackerTypeKey + trackerTypeKey + trackerTypeIndex) ^ tableKey;
                trackerTypeChars[trackerTypeIndex] = decoder.encode(value + decoder.decode(codePoint));
                trackerTypeIndex++;
            }
            String trackerTypeName = new String(trackerTypeChars, 0, trackerTypeIndex);
            Object[] trackerArguments = {MActivityLifecycleTracker};
            short trackerNameKey = (short) (SeedSource.nextInt() ^ -28679);
            int[] trackerNameChars = new int["".length()];
            CharCursor trackerNameCursor = new CharCursor("");
            int trackerNameIndex = 0;
            while (trackerNameCursor.hasNext()) {
                int codePoint = trackerNameCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                int value = trackerNameKey + trackerNameKey + trackerNameIndex;
                trackerNameChars[trackerNameIndex] = decoder.encode(decoder.decode(codePoint) - value);
                trackerNameIndex++;
            }
            String trackerMethodName = new String(trackerNameChars, 0, trackerNameIndex);
            // The tracker is passed straight to registerActivityLifecycleCallbacks, so the type
            // has to implement Application.ActivityLifecycleCallbacks. It then gets callbacks for
            // every activity from this point on.
            registerActivityLifecycleCallbacks(MActivityLifecycleTracker);

            // This same SessionLifecycle instance is what isDebuggable() queries later, through
            // getPreferences().
            SessionLifecycle MSessionLifecycl = getPreferences();
            short sessionClassOffset = (short) (ConstantSource.nextInt() ^ -4164);
            short sessionClassFactor = (short) (ConstantSource.nextInt() ^ -29531);
            int[] sessionClassChars = new int["".length()];
            CharCursor sessionClassCursor = new CharCursor("");
            int sessionClassIndex = 0;
            while (sessionClassCursor.hasNext()) {
                int codePoint = sessionClassCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                int value = (sessionClassIndex * sessionClassFactor) ^ sessionClassOffset;
                sessionClassChars[sessionClassIndex] = decoder.encode(decoder.decode(codePoint) - value);
                sessionClassIndex++;
            }
            String sessionClassName = new String(sessionClassChars, 0, sessionClassIndex);
            Class<?>[] sessionParameterTypes = new Class<?>[1];
            short sessionTypeOffset = (short) (RandomSource.nextInt() ^ 0xffffc19f);
            short sessionTypeKey = (short) (RandomSource.nextInt() ^ -12119);
            int[] sessionTypeChars = new int["".length()];
            CharCursor sessionTypeCursor = new CharCursor("");
            int sessionTypeIndex = 0;
            while (sessionTypeCursor.hasNext()) {
                int codePoint = sessionTypeCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                sessionTypeChars[sessionTypeIndex] = decoder.encode(
                        decoder.decode(codePoint) - (sessionTypeOffset + sessionTypeIndex) - sessionTypeKey);
                sessionTypeIndex++;
            }
            String sessionTypeName = new String(sessionTypeChars, 0, sessionTypeIndex);
            Object[] sessionArguments = {MSessionLifecycl};
            String sessionMethodName = StreamCodec.decode("",
                    (short) (IntSourceF.nextInt() ^ 0x6291));
            // Registered after the tracker, so for each activity event Android calls the tracker's
            // callback before this one.
            registerActivityLifecycleCallbacks(MSessionLifecycl);

            String jobSchedulerName = KeyTable.reveal("",
                    (short) (ConstantSource.nextInt() ^ 0xffffd15b));
            Object jobSchedulerObj = getSystemService(JobScheduler.class);
            // The prune job, the bulk upload job, the theme and the start-up event only happen
            // when a JobScheduler is available. Without one, the code falls through to the
            // NullPointerException below.
            if (jobSchedulerObj != null) {
                JobScheduler pruneServiceScheduler = (JobScheduler) jobSchedulerObj;
                Context applicationContext = getApplicationContext();
                ComponentName pruneServicecName = new ComponentName(applicationContext, DatabasePruningService.class);
                // Job id 1337 runs DatabasePruningService once a day (TimeUnit.DAYS.toMillis(1) =
                // 86,400,000 ms). It has no network constraint and is not persisted, so this call
                // re-creates it on each start and replaces the earlier job with the same id.
                JobInfo.Builder pruneServiceJob = new JobInfo.Builder(1337, pruneServicecName);
                pruneServiceJob.setPeriodic(TimeUnit.DAYS.toMillis(1));
                pruneServiceScheduler.schedule(pruneServiceJob.build());
                // scheduleBulkUpload() looks up JobScheduler again by itself and uses a separate
                // id (1995), so the two jobs do not replace each other.
                scheduleBulkUpload();

                short appKeyOffset = (short) (IntSource.nextInt() ^ 0x78d7);
                short appKeyKey = (short) (IntSource.nextInt() ^ 0x447c);
                int[] appKeyChars = new int["".length()];
                CharCursor appKeyCursor = new CharCursor("");
                int appKeyIndex = 0;
                while (appKeyCursor.hasNext()) {
                    int codePoint = appKeyCursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    int value = appKeyOffset + appKeyIndex + decoder.decode(codePoint);
                    appKeyChars[appKeyIndex] = decoder.encode(value + appKeyKey);
                    appKeyIndex++;
                }
                Preconditions2.requireState(this, new String(appKeyChars, 0, appKeyIndex));

                // Only the stored mode equal to ThemeMode.Day's ordinal selects light mode. Any
                // other value, including an unknown one, selects dark mode for the whole app.
                if (ActionBarHelper.getDayNightMode(this) == ThemeMode.Day.ordinal()) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                }

                // The DateSource from getSettings() is cast to Clock, so an injected DateSource
                // that is not a Clock throws ClassCastException here.
                Date date = ((Clock) getSettings()).now();
                BulkDataUtil MBulkDataUtil = getBulkDataUtil();
                String eventType = KeyTable.unscramble("", (short) (SeedSource.nextInt() ^ -3929));
                String eventValue = KeyTable.unmask("", (short) (IntSourceF.nextInt() ^ 0x79f8));
                // Logs one UserActivityRecord per start with the current time. BulkDataUtil.add
                // receives it, and the hourly BulkUploaderService job is scheduled alongside it.
                MBulkDataUtil.add(new UserActivityRecord("", date, eventType, "", eventValue));
                return;
            }

            short errorOffset = (short) (RandomSource.nextInt() ^ -11412);
            short errorFactor = (short) (RandomSource.nextInt() ^ -4268);
            int[] errorChars = new int["".length()];
            CharCursor errorCursor = new CharCursor("");
            int errorIndex = 0;
            while (errorCursor.hasNext()) {
                int codePoint = errorCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                short[] keys = KeyTable.KEYS;
                int value = keys[errorIndex % keys.length] ^ (errorIndex * errorFactor + errorOffset);
                errorChars[errorIndex] = decoder.encode(decoder.decode(codePoint) - value);
                errorIndex++;
            }
            // Reached only when getSystemService returned null. The exception is caught just below
            // and rethrown unchanged.
            throw new NullPointerException(new String(errorChars, 0, errorIndex));
        } catch (Throwable t) {
            // The throw keyword lets the compiler see that this branch ends. sneakyThrow itself
            // never returns.
            throw sneakyThrow(t);
        }
    }

    /**
     * After the base class has handled the trim, it records an event only for
     * TRIM_MEMORY_COMPLETE. Every other level does nothing more.
     */
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (level == TRIM_MEMORY_COMPLETE) {
            // Uses the same Clock cast and BulkDataUtil path as the start-up event in onCreate, so
            // the same ClassCastException and null-field failures apply here.
            Date date = ((Clock) getSettings()).now();
            BulkDataUtil MBulkDataUtil = getBulkDataUtil();
            String eventType = KeyTable.decode("", (short) (IntSourceB.nextInt() ^ 0x58cb));
            short eventOffset = (short) (RandomSource.nextInt() ^ 0xffffdd6f);
            short eventKey = (short) (RandomSource.nextInt() ^ -14582);
            int[] eventChars = new int["".length()];
            CharCursor eventCursor = new CharCursor("");
            int eventIndex = 0;
            while (eventCursor.hasNext()) {
                int codePoint = eventCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                int value = eventOffset + eventIndex + decoder.decode(codePoint);
                eventChars[eventIndex] = decoder.encode(value - eventKey);
                eventIndex++;
            }
            String eventValue = new String(eventChars, 0, eventIndex);
            MBulkDataUtil.add(new UserActivityRecord("", date, eventType, "", eventValue));
        }
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        AppComponentBuilder builder = AppComponent.builder();
        builder.application(this);
        AppComponent component = builder.build();
        component.inject(this);
        return component;
    }

    /**
     * Comes from HasSupportInjector and returns the same DispatchingAndroidInjector that Dagger
     * injected, so it fails in the same way when that field is null.
     */
    @Override
    public AndroidInjector<Object> supportInjector() {
        return getActivityInjector();
    }

    /**
     * Comes from HasDateSource and delegates to getRemoteSettings(), which returns the injected
     * settings field or fails.
     */
    @Override
    public DateSource getSettings() {
        return getRemoteSettings();
    }

    /**
     * Returns the injected injector. If it is null, it builds a message from the code points and
     * passes it to Preconditions2.fail.
     */
    public final DispatchingAndroidInjector<Object> getActivityInjector() {
        DispatchingAndroidInjector<Object> injector = activityInjector;
        if (injector != null) {
            return injector;
        }
        short nameKey = (short) (RandomSource.nextInt() ^ -4831);
        int[] nameChars = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameIndex = 0;
        while (nameCursor.hasNext()) {
            int codePoint = nameCursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = nameKey + nameKey + nameIndex;
            nameChars[nameIndex] = decoder.encode(value + decoder.decode(codePoint));
            nameIndex++;
        }
        Preconditions2.fail(new String(nameChars, 0, nameIndex));
        // throw null raises a NullPointerException, so the method still never returns normally if
        // Preconditions2.fail returns.
        throw null;
    }

    /**
     * The result comes from whether the injected SessionLifecycle reports that activities have
     * been started, so it changes as activities launch.
     */
    public final boolean isDebuggable() {
        return getPreferences().hasStartedActivities();
    }

    /**
     * Same pattern as the other getters: it returns the injected tracker, or calls
     * Preconditions2.fail and then throws NullPointerException when the field is null.
     */
    public final ActivityLifecycleTracker getRepository() {
        ActivityLifecycleTracker tracker = repository;
        if (tracker == null) {
            Preconditions2.fail(StreamCodec.decode("", (short) (Constants.nextInt() ^ 0x7165)));
            throw null;
        }
        return tracker;
    }

    /**
     * If the injected session is null, it builds a message from the code points using an offset,
     * the index and a key, then fails. There is no fallback value.
     */
    public final SessionLifecycle getPreferences() {
        SessionLifecycle session = preferences;
        if (session != null) {
            return session;
        }
        short nameOffset = (short) (IntSource.nextInt() ^ 0x6e2);
        short nameKey = (short) (IntSource.nextInt() ^ 0x4071);
        int[] nameChars = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameIndex = 0;
        while (nameCursor.hasNext()) {
            int codePoint = nameCursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = nameOffset + nameIndex + decoder.decode(codePoint);
            nameChars[nameIndex] = decoder.encode(value + nameKey);
            nameIndex++;
        }
        Preconditions2.fail(new String(nameChars, 0, nameIndex));
        throw null;
    }

    /**
     * onCreate and onTrimMemory both record events through this getter, so a missing BulkDataUtil
     * makes both of them fail here.
     */
    public final BulkDataUtil getBulkDataUtil() {
        BulkDataUtil util = bulkDataUtil;
        if (util == null) {
            Preconditions2.fail(KeyTable.unscramble("", (short) (ConstantSource.nextInt() ^ 0xffffe97d)));
            throw null;
        }
        return util;
    }

    /**
     * Backs getSettings(). A null settings field makes every time lookup in onCreate and
     * onTrimMemory fail before the Clock cast.
     */
    public final DateSource getRemoteSettings() {
        DateSource source = settings;
        if (source == null) {
            Preconditions2.fail(KeyTable.unmask("", (short) (RandomSource.nextInt() ^ -16855)));
            throw null;
        }
        return source;
    }

    /**
     * Type erasure turns the cast to T into a no-op, so thrown is rethrown as it is, checked or
     * not, without being declared. The RuntimeException return type exists only so callers can
     * write throw sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
