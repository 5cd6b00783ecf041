/*
 * Builds and posts an ongoing glucose notification for a followed sharer, through a notification
 * channel that is registered when the object is constructed. The constructor gets the
 * NotificationManager, creates the channel and sets up a lazily built date source; if no manager
 * is returned, it throws instead. The named entry points pass fixed codes to dispatch or
 * dispatchStatic, which pick a case from the code's remainder. One case returns a bare placeholder
 * notification. Another fills a RemoteViews panel with the reading, its colour, the trend, the age
 * and an avatar, then posts it under id 9992. A third returns the lazily created state.
 */
package app.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.TypedValue;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.fendaria.follow.presentation.dashboard.DashboardActivity;
import com.fendaria.follow.presentation.detail.SharerDetailActivity;
import com.fendaria.follow.region1.mgdl.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds the application context, the lazy date source and the notification manager. All three are
 * assigned once, in the constructor, and every later call only reads them.
 */
public final class GlucoseNotifier {
    /**
     * Every resource lookup, builder, intent and PendingIntent below reads from this context.
     */
    public final Context context;
    /**
     * Wraps a LazyStateFactory bound to this notifier. The value is built on the first getValue()
     * in case 5 and the same instance is returned after that.
     */
    public final Lazy lazyState;
    /**
     * Assigned only when getSystemService returns non-null. Otherwise the constructor throws, so
     * any notifier that finishes construction has a manager.
     */
    public final NotificationManager notificationManager;

    /**
     * Registers the channel during construction, so it exists before any build or update call can
     * run.
     */
    public GlucoseNotifier(Context context) {
        // Hands the context to Preconditions2.requireArgument before storing it. The message
        // argument is built at run time from CipherSeedE.value().
        Preconditions2.requireArgument(context, Checker.decodeName("", (short) (CipherSeedE.value() ^ 0x411a)));
        this.context = context;
        // The factory receives this notifier, but nothing is built until the first getValue()
        // call.
        lazyState = LazyKt.lazy(new LazyStateFactory(this));
        Context serviceContext = this.context;
        String serviceName = StringDecoderC.decodeBeta("", (short) (CipherSeedE.value() ^ 0x553b));
        int classSeed = ConstantProvider.value();
        // (a | b) & (~a | ~b) equals a ^ b, and the two constants here are bitwise complements of
        // each other. So classKey is the low 16 bits of classSeed XOR that constant.
        short classKey = (short) ((classSeed | 0xffffe3cd) & (~classSeed | ~-7219));
        short classStep = (short) (ConstantProvider.value() ^ 0xffff8be3);
        // The array is sized by the source string's UTF-16 length. That is never smaller than its
        // number of code points, so writing one entry per code point cannot overrun it.
        int[] classCodes = new int["".length()];
        CodePointReader classReader = new CodePointReader("");
        int classIndex = 0;
        // Decodes the class name one code point at a time.
        while (classReader.hasNext()) {
            int codePoint = classReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            short[] keys = PatternMatcher.keys;
            // The mask cycles through PatternMatcher.keys by index, so index keys.length wraps
            // back to keys[0].
            short mask = keys[classIndex % keys.length];
            int sum = classKey;
            int carry = classKey;
            // Adds carry into sum bit by bit: XOR gives the digits and AND shifted left gives the
            // carry, repeated until no carry is left. For example, sum 5 and carry 3 step through
            // 6/2, 4/4 and 0/8, then end at 8/0, which is 5 + 3.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The offset grows by classStep at each position, so every code point gets a different
            // shift. The second carry loop adds it onto sum.
            int offset = classIndex * classStep;
            while (offset != 0) {
                int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            // Same XOR identity as the key above: mixed is mask ^ sum.
            int mixed = (mask | sum) & (~mask | ~sum);
            // (x & y) + (x | y) equals x + y, so the stored code is the decoded code point plus
            // mixed.
            classCodes[classIndex] = codec.encode((mixed & decoded) + (mixed | decoded));
            // (i & 1) + (i | 1) equals i + 1. For example, i = 2 gives 0 + 3 = 3, and i = 3 gives
            // 1 + 3 = 4.
            classIndex = (classIndex & 1) + (classIndex | 1);
        }
        // Only the first classIndex entries are read, which is exactly the number written by the
        // loop.
        String contextClassName = new String(classCodes, 0, classIndex);
        String serviceParameterTypesName = StringDecoder.decodeOne("",
                (short) (ConstantProviderB.value() ^ 0x60f1));
        Object[] serviceArguments = {serviceName};
        String getServiceName = PatternMatcher.decodeTwo("",
                (short) (CipherSeedC.value() ^ 0xffffd8d7));
        // Looks up the manager by class. A null result skips the channel setup and leads to the
        // throw at the end of the constructor.
        Object service = serviceContext.getSystemService(NotificationManager.class);
        Object manager = service;
        if (manager != null) {
            this.notificationManager = (NotificationManager) manager;
            NotificationManager channelManager = this.notificationManager;
            Context resourceContext = this.context;
            int resourceSeed = Config2.value();
            int resourceShiftSeed = Config2.value();
            String resourceClassName = StringDecoder2.decodeThree("",
                    (short) (~9624 & resourceSeed | ~resourceSeed & 0x2598),
                    (short) (~27846 & resourceShiftSeed | ~resourceShiftSeed & 0x6cc6));
            Class[] stringParameterTypes = {int.class};
            // The channel's visible name comes from the persistent-notifications settings title
            // resource.
            Object[] stringArguments = {R.string.settings_persistent_notifications_title};
            int methodSeed = Config2.value();
            String getStringName = FormatStringResolver.decodeSix("",
                    (short) (~18109 & methodSeed | ~methodSeed & 0x46bd),
                    (short) (Config2.value() ^ 0x3cdf));
            Object titleResult = resourceContext.getString(R.string.settings_persistent_notifications_title);
            String channelName = (String) titleResult;
            final String channelId = StringDecoderE.decodeEleven("",
                    (short) (CipherSeedD.value() ^ 0xffffcd3c));
            // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT. It sets how intrusive posts
            // on this channel may be.
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, 3);
            // No badge, no sound (null sound and audio attributes) and lockscreen visibility 0
            // (VISIBILITY_PRIVATE) keep the constant reading quiet and hide its content on a
            // secure lock screen.
            notificationChannel.setShowBadge(false);
            notificationChannel.setSound(null, null);
            notificationChannel.setLockscreenVisibility(0);
            // If a channel with the same id already exists, Android keeps the settings the user
            // may have changed, so repeated construction does not reset them.
            channelManager.createNotificationChannel(notificationChannel);
            // Returning here ends the constructor normally. The code that follows runs only when
            // no manager was found.
            return;
        }
        // Builds the exception text. Throwing leaves the final field unassigned, which Java allows
        // only because the constructor does not complete.
        short messageKey = (short) (CipherSeedB.value() ^ 0xffff9455);
        int[] messageCodes = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageIndex = 0;
        while (messageReader.hasNext()) {
            int codePoint = messageReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // sum starts at twice messageKey. The two carry loops then add the index and the
            // decoded code point.
            int sum = messageKey + messageKey;
            int carry = messageIndex;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            while (decoded != 0) {
                int partial = sum ^ decoded;
                decoded = (sum & decoded) << 1;
                sum = partial;
            }
            messageCodes[messageIndex] = codec.encode(sum);
            messageIndex = (messageIndex & 1) + (messageIndex | 1);
        }
        String message = new String(messageCodes, 0, messageIndex);
        // Construction fails with NullPointerException when the system returns no
        // NotificationManager.
        throw new NullPointerException(message);
    }

    /**
     * Static accessor that goes through dispatchStatic with a fixed code. It yields the context
     * only if that code's remainder is 4, and null otherwise.
     */
    public static final Context getContext(final GlucoseNotifier glucoseNotifier) {
        return (Context) dispatchStatic(397536, glucoseNotifier);
    }

    /**
     * Goes through dispatch with a fixed code; the cast matches what case 5 returns. Case 2 calls
     * this twice per update and casts the result to Clock to read now().
     */
    private final DateSource getState() {
        return (DateSource) dispatch(250623);
    }

    /**
     * Central switch for instance work. The divisor is 0x119c49ba XOR Config2.value(), so which
     * case a code reaches depends on that value. A code whose remainder matches no case returns
     * null. Case 1 returns a Notification, case 2 posts one and returns null, and case 5 returns
     * the state.
     */
    private Object dispatch(final int code, final Object... array) {
        Object result = null;
        switch (code % (0x119c49ba ^ Config2.value())) {
            // Builds a minimal ongoing notification with the decorated custom-view style and no
            // custom content. It is returned to the caller, not posted.
            case 1: {
                Context builderContext = this.context;
                int keySeed = ConstantProviderB.value();
                short channelKey = (short) ((keySeed | 0x59af) & (~keySeed | ~22959));
                int shiftSeed = ConstantProviderB.value();
                short channelShift = (short) ((shiftSeed | 0x322a) & (~shiftSeed | ~12842));
                int[] channelCodes = new int["".length()];
                CodePointReader channelReader = new CodePointReader("");
                int channelIndex = 0;
                while (channelReader.hasNext()) {
                    int codePoint = channelReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    int sum = channelKey;
                    int carry = channelIndex;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int shifted = (sum & decoded) + (sum | decoded);
                    channelCodes[channelIndex] = codec.encode((shifted & channelShift) + (shifted | channelShift));
                    channelIndex = (channelIndex & 1) + (channelIndex | 1);
                }
                String channelId = new String(channelCodes, 0, channelIndex);
                // setOngoing(true) keeps the user from swiping it away, and setAutoCancel(false)
                // keeps a tap from dismissing it.
                NotificationCompat.Builder builder = new NotificationCompat.Builder(builderContext, channelId)
                        .setSmallIcon(R.drawable.ic_notifcation_icon)
                        .setStyle(new NotificationCompat.DecoratedCustomViewStyle()).setOngoing(true).setAutoCancel(false);
                Context colorContext = this.context;
                int colorSeed = CipherSeedD.value();
                short colorKey = (short) ((colorSeed | 0xfffff8c0) & (~colorSeed | ~-1856));
                int[] colorCodes = new int["".length()];
                CodePointReader colorReader = new CodePointReader("");
                int colorIndex = 0;
                while (colorReader.hasNext()) {
                    int codePoint = colorReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    int doubled = colorKey + colorKey;
                    // (a & b) + (a | b) equals a + b, so sum starts at three times colorKey; the
                    // carry loop then adds the index. With colorKey 10, index 0 subtracts 30 and
                    // index 1 subtracts 31.
                    int sum = (doubled & colorKey) + (doubled | colorKey);
                    int carry = colorIndex;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    colorCodes[colorIndex] = codec.encode(decoded - sum);
                    colorIndex = (colorIndex & 1) + (colorIndex | 1);
                }
                String colorClassName = new String(colorCodes, 0, colorIndex);
                Class[] colorParameterTypes = {int.class};
                Object[] colorArguments = {R.color.green};
                int methodSeed = ConstantProvider.value();
                String getColorName = PatternMatcher.decodeFive("",
                        (short) ((methodSeed | 0xffffc9b9) & (~methodSeed | ~-13895)));
                // The accent colour is R.color.green. The int is boxed for the cast to Integer and
                // unboxed again by setColor.
                Object colorValue = colorContext.getColor(R.color.green);
                NotificationCompat.Builder coloredBuilder = builder.setColor((Integer) colorValue).setOnlyAlertOnce(true)
                        .setPriority(2);
                int builderSeed = CipherSeedD.value();
                Preconditions2.requireState(coloredBuilder,
                        StringDecoderF.decodeEight("",
                        (short) (~-8610 & builderSeed | ~builderSeed & ~0x21a1),
                        (short) (CipherSeedD.value() ^ 0xffffd861)));
                // This is the value buildNotification casts to Notification.
                result = coloredBuilder.build();
                int messageSeed = CipherSeedC.value();
                short messageKey = (short) (~-12397 & messageSeed | ~messageSeed & ~0x306c);
                int[] messageCodes = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageIndex = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    int sum = messageKey;
                    int carry = messageIndex;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    messageCodes[messageIndex] = codec.encode(decoded - sum);
                    int increment = 1;
                    // Adds 1 to messageIndex with the same carry technique. For example, 3 becomes
                    // 2 with carry 2, then 0 with carry 4, then 4.
                    while (increment != 0) {
                        int partial = messageIndex ^ increment;
                        increment = (messageIndex & increment) << 1;
                        messageIndex = partial;
                    }
                }
                Preconditions2.requireState(result, new String(messageCodes, 0, messageIndex));
                break;
            }
            // Builds and posts the full reading notification from the ChartConfig in array[0].
            // Each path either posts under id 9992 or ends in an exception, and result stays null.
            case 2: {
                // If array[0] is not a ChartConfig the cast throws ClassCastException; if the
                // array is empty, ArrayIndexOutOfBoundsException is thrown.
                ChartConfig p2 = (ChartConfig) array[0];
                short parameterKey = (short) (CipherSeedD.value() ^ 0xffff908b);
                int parameterSeed = CipherSeedD.value();
                Preconditions2.requireArgument(p2,
                        StringDecoder.decodeFour("", parameterKey,
                        (short) (~-29976 & parameterSeed | ~parameterSeed & ~0x7517)));
                // The Sharer supplies the name, the avatar label and the id. The ReadingSnapshot
                // supplies the limits and units. The TimedValue holds the latest Snapshot. The
                // CategoryItem is compared with Active below.
                Sharer searchResultEntity = p2.getTimeRange();
                ReadingSnapshot sensorKey = p2.getValueRange();
                TimedValue sensorEntity = p2.getScale();
                CategoryItem sensorStatus = p2.getFormat();
                // Long.MAX_VALUE marks a missing timestamp, so such a reading counts as older than
                // any smaller max age and takes the stale branch.
                long secondsAgo = Long.MAX_VALUE;
                if (sensorEntity != null) {
                    Snapshot source = sensorEntity.getSource();
                    if (source != null) {
                        Date timestamp = source.getTimestamp();
                        if (timestamp != null) {
                            // The seconds between the reading's timestamp and the state's current
                            // time. The same value later feeds the short "time since" text.
                            secondsAgo = TimeFormatter.secondsBetween(timestamp, ((Clock) this.getState()).now());
                        }
                    }
                }
                GlucoseValue glucoseValue;
                Snapshot latestSource;
                // Reads the value again from the source, with the same null check at each step; a
                // missing source gives a null value.
                if (sensorEntity != null && (latestSource = sensorEntity.getSource()) != null) {
                    glucoseValue = latestSource.getExtra();
                } else {
                    glucoseValue = null;
                }
                int current;
                // A reading older than the allowed age is kept only if its timestamp compares
                // equal to now. Otherwise current is 0 and the value is dropped below. Example:
                // with a max age of 600 and a reading 900 seconds old whose timestamp is not now,
                // current is 0 and the invalid text is shown.
                if (secondsAgo > TimeFormatter.getMaxAgeSeconds()) {
                    Date readingDate;
                    Snapshot readingSource;
                    if (sensorEntity != null && (readingSource = sensorEntity.getSource()) != null) {
                        readingDate = readingSource.getTimestamp();
                    } else {
                        readingDate = null;
                    }
                    if (!Preconditions2.equal(readingDate, ((Clock) this.getState()).now())) {
                        current = 0;
                    } else {
                        current = 1;
                    }
                } else {
                    current = 1;
                }
                if (current == 0) {
                    glucoseValue = null;
                }
                final CategoryItem active = CategoryItem.Active;
                int colorRes = R.color.glucoseBlack;
                GlucoseNotificationContent keyedValue;
                // The real value is shown only if the sensor is Active, a value survived the age
                // check and ActionBarHelper accepts it. Any other case shows the invalid text,
                // black colour and the None arrow.
                if (sensorStatus == active && glucoseValue != null && ActionBarHelper.isValidGlucose(glucoseValue)) {
                    Context statusContext = this.context;
                    // Gets a pair from GlucoseFormatting; the shown label is its first element.
                    DetailEvent<String, Boolean> glucoseStatus = GlucoseFormatting.getGlucoseStatus(
                            new StringResources(statusContext), glucoseValue.getValue(), sensorKey);
                    String label = glucoseStatus.getFirst();
                    glucoseStatus.getSecond().booleanValue();
                    Context colorContext = this.context;
                    int value = glucoseValue.getValue();
                    // Yellow means above the upper limit. Example: limit 180, enabled, value 180:
                    // the first test needs value > 180 and fails, and the second passes only if
                    // isVisible() is also true.
                    if (sensorKey.isEnabled() && value > sensorKey.getLimit()
                            || sensorKey.isEnabled() && sensorKey.isVisible() && value >= sensorKey.getLimit()) {
                        colorRes = R.color.glucoseYellow;
                    } else if (value < sensorKey.getStep() || sensorKey.isPinned() && value <= sensorKey.getStep()) {
                        colorRes = R.color.glucoseRed;
                    }
                    // Resolves the chosen colour resource to an ARGB int through ContextCompat,
                    // which works across API levels.
                    int color = ContextCompat.getColor(colorContext, colorRes);
                    Context trendContext = this.context;
                    TrendArrow trend = glucoseValue.getTrend();
                    int trendSeed = CipherSeedB.value();
                    Preconditions2.requireState(trend,
                            StringDecoderC.decodeGamma("", (short) ((trendSeed | 0xffffaddb) & (~trendSeed | ~-21029)),
                            (short) (CipherSeedB.value() ^ 0xffffb8f2)));
                    // Maps the trend to a string resource id; the arrow text shown comes from that
                    // resource.
                    int trendRes = ActionBarHelper.getTrendArrowRes(trend);
                    short classKey = (short) (CipherSeedE.value() ^ 0x5df8);
                    int[] classCodes = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classIndex = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int decoded = codec.decode(codePoint);
                        int doubled = classKey + classKey;
                        int sum = (doubled & classKey) + (doubled | classKey);
                        classCodes[classIndex] = codec.encode((sum & classIndex) + (sum | classIndex) + decoded);
                        classIndex = (classIndex & 1) + (classIndex | 1);
                    }
                    String trendClassName = new String(classCodes, 0, classIndex);
                    Class[] trendParameterTypes = {int.class};
                    Object[] trendArguments = {trendRes};
                    int methodSeed = ConstantProvider.value();
                    int methodShiftSeed = ConstantProvider.value();
                    String getTrendStringName = StringDecoderB.decodeTwelve("",
                            (short) ((methodSeed | 0xffffef7d) & (~methodSeed | ~-4227)),
                            (short) ((methodShiftSeed | 0xffff86d0) & (~methodShiftSeed | ~-31024)));
                    Object trendText = trendContext.getString(trendRes);
                    String arrow = (String) trendText;
                    short messageKey = (short) (CipherSeedB.value() ^ 0xffffd5b0);
                    int[] messageCodes = new int["".length()];
                    CodePointReader messageReader = new CodePointReader("");
                    int messageIndex = 0;
                    while (messageReader.hasNext()) {
                        int codePoint = messageReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int decoded = codec.decode(codePoint);
                        // (~i & k) | (~k & i) equals i ^ k, so each code point is offset by the
                        // index XOR the key.
                        int mixed = ~messageIndex & messageKey | ~messageKey & messageIndex;
                        messageCodes[messageIndex] = codec.encode((mixed & decoded) + (mixed | decoded));
                        messageIndex++;
                    }
                    Preconditions2.requireState(arrow, new String(messageCodes, 0, messageIndex));
                    Context timeContext = this.context;
                    // Short "time since" text, from the same secondsAgo used for the age check.
                    String timeAgo = GlucoseFormatting.formatTimeSinceShort(new StringResources(timeContext), secondsAgo);
                    keyedValue = new GlucoseNotificationContent(label, color, arrow, timeAgo);
                } else {
                    // Reached when the value is missing, stale or rejected, or the sensor is not
                    // Active.
                    Context invalidContext = this.context;
                    int classSeed = CipherSeedE.value();
                    String invalidClassName = StringDecoderC.decodeBeta("",
                            (short) (~14104 & classSeed | ~classSeed & 0x3718));
                    Class[] invalidParameterTypes = {int.class};
                    Object[] invalidArguments = {R.string.invalid_egv};
                    String getInvalidStringName = StringDecoderC.decodeDelta("",
                            (short) (CipherSeedE.value() ^ 0x713b), (short) (CipherSeedE.value() ^ 0x4c89));
                    // The label is the text of R.string.invalid_egv.
                    Object invalidText = invalidContext.getString(R.string.invalid_egv);
                    String label = (String) invalidText;
                    int labelSeed = CipherSeedE.value();
                    Preconditions2.requireState(label,
                            StringDecoder.decodeOne("",
                            (short) (~18290 & labelSeed | ~labelSeed & 0x4772)));
                    int color = ContextCompat.getColor(this.context, R.color.glucoseBlack);
                    Context trendContext = this.context;
                    // Uses TrendArrow.None's resource so the arrow slot still gets a string.
                    int trendRes = ActionBarHelper.getTrendArrowRes(TrendArrow.None);
                    int trendSeed = CipherSeedD.value();
                    String trendClassName = PatternMatcher.decodeTwo("",
                            (short) ((trendSeed | 0xffffd5b6) & (~trendSeed | ~-10826)));
                    Class[] trendParameterTypes = {int.class};
                    Object[] trendArguments = {trendRes};
                    short methodKey = (short) (CipherSeedE.value() ^ 0x2014);
                    int methodSeed = CipherSeedE.value();
                    String getTrendStringName = StringDecoder2.decodeThree("", methodKey,
                            (short) (~10186 & methodSeed | ~methodSeed & 0x27ca));
                    Object trendText = trendContext.getString(trendRes);
                    String arrow = (String) trendText;
                    short messageKey = (short) (CipherSeedE.value() ^ 0x6b34);
                    short messageShift = (short) (CipherSeedE.value() ^ 0x2f1c);
                    int[] messageCodes = new int["".length()];
                    CodePointReader messageReader = new CodePointReader("");
                    int messageIndex = 0;
                    while (messageReader.hasNext()) {
                        int codePoint = messageReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        messageCodes[messageIndex] = codec.encode(codec.decode(codePoint)
                                - ((messageKey & messageIndex) + (messageKey | messageIndex)) - messageShift);
                        messageIndex = (messageIndex & 1) + (messageIndex | 1);
                    }
                    Preconditions2.requireState(arrow, new String(messageCodes, 0, messageIndex));
                    keyedValue = new GlucoseNotificationContent(label, color, arrow, "");
                }
                final String code2 = keyedValue.getCode();
                final int position = keyedValue.getPosition();
                final String label2 = keyedValue.getLabel();
                final CharSequence title = keyedValue.getTitle();
                Context packageContext = this.context;
                int packageSeed = CipherSeedD.value();
                short packageKey = (short) ((packageSeed | 0xffff8c1e) & (~packageSeed | ~-29666));
                int[] packageCodes = new int["".length()];
                CodePointReader packageReader = new CodePointReader("");
                int packageIndex = 0;
                while (packageReader.hasNext()) {
                    int codePoint = packageReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    short[] keys = PatternMatcher.keys;
                    short mask = keys[packageIndex % keys.length];
                    int sum = packageKey;
                    int carry = packageIndex;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // The stored code is the decoded code point minus mask XOR (key + index).
                    packageCodes[packageIndex] = codec.encode(decoded - ((mask | sum) & (~mask | ~sum)));
                    packageIndex = (packageIndex & 1) + (packageIndex | 1);
                }
                String packageClassName = new String(packageCodes, 0, packageIndex);
                Class[] packageParameterTypes = new Class[0];
                Object[] packageArguments = new Object[0];
                int packageMethodSeed = ConstantProviderB.value();
                String getPackageNameName = PatternMatcher.decodeSeven("",
                        (short) ((packageMethodSeed | 0x8ab) & (~packageMethodSeed | ~2219)));
                // RemoteViews needs the package name because the system inflates the layout
                // outside this app's process.
                Object packageResult = packageContext.getPackageName();
                final String packageName = (String) packageResult;
                final RemoteViews remoteViews = new RemoteViews(packageName, R.layout.notification_quick_glance_expanded);
                // The Sharer's summary fills the name field and also starts the collapsed title
                // below.
                remoteViews.setTextViewText(R.id.nameText, searchResultEntity.getSummary());
                Context unitsContext = this.context;
                // The units label resource depends on the ReadingSnapshot, so the units shown
                // follow that setting.
                int unitsRes = GlucoseFormatting.getUnitsLabelRes(sensorKey);
                int unitsSeed = ConstantProvider.value();
                int unitsShiftSeed = ConstantProvider.value();
                String unitsClassName = StringDecoderD.decodeNine("",
                        (short) ((unitsSeed | 0xffffa70f) & (~unitsSeed | ~-22769)),
                        (short) ((unitsShiftSeed | 0xffffa01a) & (~unitsShiftSeed | ~-24550)));
                Class[] unitsParameterTypes = {int.class};
                Object[] unitsArguments = {unitsRes};
                int unitsMethodSeed = ConstantProviderB.value();
                short unitsKey = (short) (~155 & unitsMethodSeed | ~unitsMethodSeed & 0x9b);
                int[] unitsCodes = new int["".length()];
                CodePointReader unitsReader = new CodePointReader("");
                int unitsIndex = 0;
                while (unitsReader.hasNext()) {
                    int codePoint = unitsReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    int doubled = unitsKey + unitsKey;
                    // doubled + unitsKey equals three times unitsKey; the carry loop then adds the
                    // index before it is subtracted.
                    int sum = (doubled & unitsKey) + (doubled | unitsKey);
                    int carry = unitsIndex;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    unitsCodes[unitsIndex] = codec.encode(decoded - sum);
                    unitsIndex++;
                }
                String getUnitsStringName = new String(unitsCodes, 0, unitsIndex);
                Object unitsText = unitsContext.getString(unitsRes);
                remoteViews.setTextViewText(R.id.egvUnitsText, (String) unitsText);
                // The avatar source is the Sharer's label as text. An image is loaded only if it
                // is not empty; otherwise the default avatar drawable is set.
                final String avatarSource = String.valueOf(searchResultEntity.getLabel());
                remoteViews.setTextViewText(R.id.glucose_value, code2);
                remoteViews.setTextColor(R.id.glucose_value, position);
                remoteViews.setTextViewText(R.id.trendArrow, label2);
                remoteViews.setTextViewText(R.id.timeAgoText, title);
                if (!Preconditions2.equal((Object) avatarSource, (Object) "")) {
                    final Context context2 = this.context;
                    int contextSeed = ConstantProvider.value();
                    short contextKey = (short) ((contextSeed | 0xffff9edb) & (~contextSeed | ~-24869));
                    int[] contextCodes = new int["".length()];
                    CodePointReader contextReader = new CodePointReader("");
                    int contextIndex = 0;
                    while (contextReader.hasNext()) {
                        int codePoint = contextReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code point is shifted by the key plus its index.
                        contextCodes[contextIndex] = codec.encode(contextKey + contextIndex + codec.decode(codePoint));
                        contextIndex = (contextIndex & 1) + (contextIndex | 1);
                    }
                    final String s2 = new String(contextCodes, 0, contextIndex);
                    // s2 is reused as the message for the second context check before the height
                    // is read.
                    Preconditions2.requireArgument(context2, s2);
                    int widthClassSeed = IntSourceF.value();
                    int widthClassShiftSeed = IntSourceF.value();
                    String widthClassName = StringDecoderF.decodeEight("",
                            (short) (~6143 & widthClassSeed | ~widthClassSeed & 0x17ff),
                            (short) (~25777 & widthClassShiftSeed | ~widthClassShiftSeed & 0x64b1));
                    Class[] widthParameterTypes = new Class[0];
                    Object[] widthArguments = new Object[0];
                    int widthMethodSeed = CipherSeedC.value();
                    short widthKey = (short) (~-10247 & widthMethodSeed | ~widthMethodSeed & ~0x2806);
                    int[] widthCodes = new int["".length()];
                    CodePointReader widthReader = new CodePointReader("");
                    int widthIndex = 0;
                    while (widthReader.hasNext()) {
                        int codePoint = widthReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int decoded = codec.decode(codePoint);
                        int sum = widthKey;
                        int carry = widthIndex;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        widthCodes[widthIndex] = codec.encode(decoded - sum);
                        widthIndex = (widthIndex & 1) + (widthIndex | 1);
                    }
                    String getWidthResourcesName = new String(widthCodes, 0, widthIndex);
                    Object invoke = context2.getResources();
                    // getDimension returns the resource value as a float in pixels.
                    final float dimension = ((Resources) invoke).getDimension(R.dimen.sharer_detail_sharer_image_width);
                    int metricsSeed = CipherSeedB.value();
                    short metricsKey = (short) (~-28060 & metricsSeed | ~metricsSeed & ~0x6d9b);
                    int metricsShiftSeed = CipherSeedB.value();
                    short metricsShift = (short) ((metricsShiftSeed | 0xffff9bca) & (~metricsShiftSeed | ~-25654));
                    int[] metricsCodes = new int["".length()];
                    CodePointReader metricsReader = new CodePointReader("");
                    int metricsIndex = 0;
                    while (metricsReader.hasNext()) {
                        int codePoint = metricsReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        metricsCodes[metricsIndex] = codec.encode(metricsKey + metricsIndex + codec.decode(codePoint)
                                - metricsShift);
                        metricsIndex++;
                    }
                    String metricsClassName = new String(metricsCodes, 0, metricsIndex);
                    Class[] metricsParameterTypes = new Class[0];
                    Object[] metricsArguments = new Object[0];
                    int metricsMethodSeed = CipherSeedB.value();
                    int metricsMethodShiftSeed = CipherSeedB.value();
                    String getMetricsResourcesName = StringDecoderC.decodeGamma("",
                            (short) (~-21669 & metricsMethodSeed | ~metricsMethodSeed & ~0x54a4),
                            (short) (~-10376 & metricsMethodShiftSeed | ~metricsMethodShiftSeed & ~0x2887));
                    Object metricsResources = context2.getResources();
                    // Passes the dimension through applyDimension as dp with the display metrics
                    // and truncates it to int. At density 2.0, a value of 48.0 becomes 96.
                    final int n2 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dimension,
                            ((Resources) metricsResources).getDisplayMetrics());
                    final Context context3 = this.context;
                    Preconditions2.requireArgument(context3, s2);
                    int heightClassSeed = IntSourceF.value();
                    String heightClassName = StringDecoderD.decodeThirteen("",
                            (short) ((heightClassSeed | 0xebf) & (~heightClassSeed | ~3775)));
                    Class[] heightParameterTypes = new Class[0];
                    Object[] heightArguments = new Object[0];
                    int heightMethodSeed = CipherSeedC.value();
                    int heightMethodShiftSeed = CipherSeedC.value();
                    String getHeightResourcesName = StringDecoderB.decodeTwelve("",
                            (short) ((heightMethodSeed | 0xfffffa0a) & (~heightMethodSeed | ~-1526)),
                            (short) ((heightMethodShiftSeed | 0xffffb6d5) & (~heightMethodShiftSeed | ~-18731)));
                    Object invoke2 = context3.getResources();
                    final float heightDimension = ((Resources) invoke2)
                            .getDimension(R.dimen.sharer_detail_sharer_image_height);
                    int heightMetricsSeed = ConstantProvider.value();
                    short heightMetricsKey = (short) ((heightMetricsSeed | 0xffffe818) & (~heightMetricsSeed | ~-6120));
                    int[] heightMetricsCodes = new int["".length()];
                    CodePointReader heightMetricsReader = new CodePointReader("");
                    int heightMetricsIndex = 0;
                    while (heightMetricsReader.hasNext()) {
                        int codePoint = heightMetricsReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int decoded = codec.decode(codePoint);
                        // sum starts at key XOR index, and the loop adds the decoded code point
                        // onto it.
                        int sum = heightMetricsKey ^ heightMetricsIndex;
                        while (decoded != 0) {
                            int partial = sum ^ decoded;
                            decoded = (sum & decoded) << 1;
                            sum = partial;
                        }
                        heightMetricsCodes[heightMetricsIndex] = codec.encode(sum);
                        int increment = 1;
                        while (increment != 0) {
                            int partial = heightMetricsIndex ^ increment;
                            increment = (heightMetricsIndex & increment) << 1;
                            heightMetricsIndex = partial;
                        }
                    }
                    String heightMetricsClassName = new String(heightMetricsCodes, 0, heightMetricsIndex);
                    Class[] heightMetricsParameterTypes = new Class[0];
                    Object[] heightMetricsArguments = new Object[0];
                    int heightMetricsMethodSeed = ConstantProvider.value();
                    short heightMetricsMethodKey = (short) ((heightMetricsMethodSeed | 0xffff871a)
                            & (~heightMetricsMethodSeed | ~-30950));
                    int[] heightMetricsMethodCodes = new int["".length()];
                    CodePointReader heightMetricsMethodReader = new CodePointReader("");
                    int heightMetricsMethodIndex = 0;
                    while (heightMetricsMethodReader.hasNext()) {
                        int codePoint = heightMetricsMethodReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        heightMetricsMethodCodes[heightMetricsMethodIndex] = codec.encode(codec.decode(codePoint)
                                - (~heightMetricsMethodIndex & heightMetricsMethodKey
                                | ~heightMetricsMethodKey & heightMetricsMethodIndex));
                        heightMetricsMethodIndex = (heightMetricsMethodIndex & 1) + (heightMetricsMethodIndex | 1);
                    }
                    String getHeightMetricsResourcesName = new String(heightMetricsMethodCodes, 0, heightMetricsMethodIndex);
                    Object heightMetricsResources = context3.getResources();
                    // The height converted the same way as the width; it is used only for the load
                    // request below.
                    final int n3 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDimension,
                            ((Resources) heightMetricsResources).getDisplayMetrics());
                    // AvatarLoader fetches the image for the source at n2 by n3. A null result
                    // falls back to the default avatar drawable.
                    final Bitmap load = AvatarLoader.instance.load(this.context, avatarSource, n2, n3);
                    if (load != null) {
                        int loadSeed = CipherSeedE.value();
                        int loadShiftSeed = CipherSeedE.value();
                        Preconditions2.requireArgument(load,
                                StringDecoderC.decodeDelta("", (short) (~17494 & loadSeed | ~loadSeed & 0x4456),
                                (short) (~14263 & loadShiftSeed | ~loadShiftSeed & 0x37b7)));
                        // The output is an n2 by n2 ARGB bitmap, so the area outside the circle
                        // can stay transparent. Only the width n2 sets the square's size.
                        final Bitmap bitmap = Bitmap.createBitmap(n2, n2, Bitmap.Config.ARGB_8888);
                        Bitmap bitmap2;
                        // Crops the avatar to a centered square.
                        if (load.getWidth() >= load.getHeight()) {
                            // For a wide image, takes a square as tall as the image from the
                            // middle. Example: 400 by 300 gives x = 200 - 150 = 50 and a 300 by
                            // 300 square.
                            bitmap2 = Bitmap.createBitmap(load, load.getWidth() / 2 - load.getHeight() / 2, 0,
                                    load.getHeight(), load.getHeight());
                            int cropSeed = CipherSeedB.value();
                            Preconditions2.requireState(bitmap2,
                                    StringDecoder.decodeOne("",
                                    (short) ((cropSeed | 0xffffb701) & (~cropSeed | ~-18687))));
                        } else {
                            // For a tall image, crops vertically instead. Example: 300 by 400
                            // gives y = 50 and a 300 by 300 square.
                            bitmap2 = Bitmap.createBitmap(load, 0, load.getHeight() / 2 - load.getWidth() / 2,
                                    load.getWidth(), load.getWidth());
                            int cropSeed = CipherSeedC.value();
                            short cropKey = (short) ((cropSeed | 0xffffa594) & (~cropSeed | ~-23148));
                            int[] cropCodes = new int["".length()];
                            CodePointReader cropReader = new CodePointReader("");
                            int cropIndex = 0;
                            while (cropReader.hasNext()) {
                                int codePoint = cropReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int decoded = codec.decode(codePoint);
                                int doubled = cropKey + cropKey;
                                // The stored code is the decoded code point minus (2 × key +
                                // index).
                                cropCodes[cropIndex] = codec.encode(decoded - ((doubled & cropIndex) + (doubled | cropIndex)));
                                cropIndex++;
                            }
                            Preconditions2.requireState(bitmap2, new String(cropCodes, 0, cropIndex));
                        }
                        // Scales the square crop to n2 by n2 so that it fills the target
                        // rectangle; true enables filtering.
                        final Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap2, n2, n2, true);
                        final Canvas canvas = new Canvas(bitmap);
                        final Paint paint = new Paint();
                        final Rect rect = new Rect(0, 0, n2, n2);
                        paint.setAntiAlias(true);
                        paint.setColor(-12434878);
                        // Clears the canvas to fully transparent, so pixels outside the circle end
                        // with alpha 0.
                        canvas.drawARGB(0, 0, 0, 0);
                        float radius = n2 / 2.0F;
                        // Draws a circle centred in the square that touches all four edges. For n2
                        // = 96, the centre is (48, 48) and the radius is 48.
                        canvas.drawCircle(radius, radius, radius, paint);
                        PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                        // SRC_IN keeps the image only where the destination already has alpha,
                        // which is inside the circle drawn above, so the avatar comes out round.
                        paint.setXfermode(new PorterDuffXfermode(mode));
                        canvas.drawBitmap(scaledBitmap, rect, rect, paint);
                        int circleSeed = CipherSeedE.value();
                        short circleKey = (short) ((circleSeed | 0x1cfe) & (~circleSeed | ~7422));
                        int circleStepSeed = CipherSeedE.value();
                        short circleStep = (short) ((circleStepSeed | 0x7dfa) & (~circleStepSeed | ~32250));
                        int[] circleCodes = new int["".length()];
                        CodePointReader circleReader = new CodePointReader("");
                        int circleIndex = 0;
                        while (circleReader.hasNext()) {
                            int codePoint = circleReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            circleCodes[circleIndex] = codec.encode(codec.decode(codePoint)
                                    - (circleIndex * circleStep ^ circleKey));
                            circleIndex++;
                        }
                        Preconditions2.requireState(bitmap, new String(circleCodes, 0, circleIndex));
                        // The round avatar goes into the sharer image slot. Both branches below
                        // set the default avatar instead.
                        remoteViews.setImageViewBitmap(R.id.sharerImage, bitmap);
                    } else {
                        remoteViews.setImageViewResource(R.id.sharerImage, R.drawable.ic_avatar_light);
                    }
                } else {
                    remoteViews.setImageViewResource(R.id.sharerImage, R.drawable.ic_avatar_light);
                }
                final Context context5 = this.context;
                int channelSeed = CipherSeedE.value();
                final String channelId = FormatStringResolver.decodeSix("",
                        (short) (~32035 & channelSeed | ~channelSeed & 0x7d23), (short) (CipherSeedE.value() ^ 0x3954));
                // setCustomBigContentView puts the panel only in the expanded view; the collapsed
                // view shows the content title.
                final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context5, channelId)
                        .setSmallIcon(R.drawable.ic_notifcation_icon)
                        .setCustomBigContentView(remoteViews).setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                        .setContentTitle(searchResultEntity.getSummary() + " " + code2 + " " + label2);
                final UUID id = searchResultEntity.getId();
                final Boolean visible = p2.getVisible();
                final Context context6 = this.context;
                Intent intent = new Intent(context6, DashboardActivity.class);
                // Opens the detail screen only if visible equals Boolean TRUE; null or FALSE keep
                // the dashboard intent.
                if (Preconditions2.equal(visible, Boolean.valueOf(true))) {
                    final Context context7 = this.context;
                    intent = new Intent(context7, SharerDetailActivity.class);
                    // NEW_TASK together with CLEAR_TASK starts the detail screen in a fresh task,
                    // replacing anything already in it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // Adds the sharer's UUID as a Serializable extra under a key built at run
                    // time.
                    intent.putExtra(StringDecoderE.decodeEleven("", (short) (CipherSeedE.value() ^ 0x422a)), id);
                }
                // getActivity returns an existing PendingIntent that matches the request code and
                // intent, ignoring extras, and FLAG_IMMUTABLE blocks updating it. Cancelling first
                // makes the next call create one that carries the current sharer id.
                PendingIntent.getActivity(this.context, 9992, intent, PendingIntent.FLAG_IMMUTABLE).cancel();
                // The request code 9992 matches the notification id. FLAG_IMMUTABLE stops other
                // parties from changing the wrapped intent.
                final PendingIntent activity = PendingIntent.getActivity(this.context, 9992, intent, PendingIntent.FLAG_IMMUTABLE);
                int intentSeed = CipherSeedC.value();
                short intentKey = (short) (~-22312 & intentSeed | ~intentSeed & ~0x5727);
                int[] intentCodes = new int["".length()];
                CodePointReader intentReader = new CodePointReader("");
                int intentIndex = 0;
                while (intentReader.hasNext()) {
                    int codePoint = intentReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    int sum = intentKey;
                    // sum ends at twice intentKey. The (a & b) + (a | b) form then adds the index,
                    // and the decoded code point is added last.
                    int carry = intentKey;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    intentCodes[intentIndex] = codec.encode((sum & intentIndex) + (sum | intentIndex) + decoded);
                    intentIndex++;
                }
                Preconditions2.requireState(activity, new String(intentCodes, 0, intentIndex));
                final NotificationCompat.Builder notificationBuilder2 = notificationBuilder.setContentIntent(activity)
                        .setOngoing(true).setAutoCancel(false);
                final Context context8 = this.context;
                int colorClassSeed = CipherSeedC.value();
                int colorClassShiftSeed = CipherSeedC.value();
                String colorClassName = StringDecoderD.decodeNine("",
                        (short) (~-4614 & colorClassSeed | ~colorClassSeed & ~0x1205),
                        (short) (~-2908 & colorClassShiftSeed | ~colorClassShiftSeed & ~0xb5b));
                Class[] colorParameterTypes = {int.class};
                Object[] colorArguments = {R.color.green};
                short colorKey = (short) (CipherSeedD.value() ^ 0xffffcec4);
                int[] colorCodes = new int["".length()];
                CodePointReader colorReader = new CodePointReader("");
                int colorIndex = 0;
                while (colorReader.hasNext()) {
                    int codePoint = colorReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    // (k & k) + (k | k) is twice colorKey and the carry loop adds colorKey again,
                    // giving three times the key; the index is added before subtracting.
                    int sum = (colorKey & colorKey) + (colorKey | colorKey);
                    int carry = colorKey;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    colorCodes[colorIndex] = codec.encode(decoded - ((sum & colorIndex) + (sum | colorIndex)));
                    colorIndex++;
                }
                String getColorName = new String(colorCodes, 0, colorIndex);
                Object colorValue = context8.getColor(R.color.green);
                final NotificationCompat.Builder color = notificationBuilder2.setColor((Integer) colorValue)
                        .setOnlyAlertOnce(true).setPriority(2);
                int builderSeed = ConstantProvider.value();
                short builderKey = (short) (~-12390 & builderSeed | ~builderSeed & ~0x3065);
                int[] builderCodes = new int["".length()];
                CodePointReader builderReader = new CodePointReader("");
                int builderIndex = 0;
                while (builderReader.hasNext()) {
                    int codePoint = builderReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    int shifted = (builderKey & builderIndex) + (builderKey | builderIndex);
                    // The stored code is the decoded code point plus the key and the index.
                    builderCodes[builderIndex] = codec.encode((shifted & decoded) + (shifted | decoded));
                    builderIndex = (builderIndex & 1) + (builderIndex | 1);
                }
                Preconditions2.requireState(color, new String(builderCodes, 0, builderIndex));
                // An empty age text hides the timestamp. Otherwise the notification time is the
                // reading's timestamp rather than the posting time, so the shown time matches when
                // the reading was taken.
                if ((title.length() == 0 ? 1 : 0) == 1) {
                    color.setShowWhen(false);
                } else {
                    Long when;
                    Snapshot whenSource;
                    Date whenDate;
                    if (sensorEntity != null && (whenSource = sensorEntity.getSource()) != null
                            && (whenDate = whenSource.getTimestamp()) != null) {
                        // Date.getTime gives milliseconds since the epoch, the unit setWhen
                        // expects.
                        when = whenDate.getTime();
                    } else {
                        when = null;
                    }
                    // when is null only if the source chain is broken. The check runs before
                    // unboxing into setWhen, which would otherwise throw NullPointerException.
                    Preconditions2.requireNonNull(when);
                    color.setWhen(when);
                }
                final Notification build = color.build();
                int buildSeed = Config2.value();
                int buildShiftSeed = Config2.value();
                Preconditions2.requireState(build,
                        StringDecoderF.decodeEight("",
                        (short) ((buildSeed | 0x239e) & (~buildSeed | ~9118)),
                        (short) ((buildShiftSeed | 0x3119) & (~buildShiftSeed | ~12569))));
                // Posting with the fixed id 9992 replaces the previous reading notification
                // instead of adding a second one.
                this.notificationManager.notify(9992, build);
                break;
            }
            case 5: {
                // The first call builds the state through LazyStateFactory; later calls return the
                // same cached value.
                result = (DateSource) this.lazyState.getValue();
                break;
            }
            default: {
                // Any remainder not handled above returns null without touching state.
                return null;
            }
        }
        // Cases 1 and 5 set result; case 2 leaves it null.
        return result;
    }

    /**
     * Static counterpart of dispatch, using the same divisor. Only remainder 4 is handled:
     * array[0] must be a GlucoseNotifier, and its context is returned.
     */
    public static Object dispatchStatic(final int n, final Object... array) {
        if (n % (0x119c49ba ^ Config2.value()) == 4) {
            return ((GlucoseNotifier) array[0]).context;
        }
        return null;
    }

    /**
     * The cast matches the Notification case 1 returns; nothing is posted here.
     */
    public final Notification buildNotification() {
        return (Notification) dispatch(203088);
    }

    /**
     * Rebuilds and posts the notification from the given ChartConfig; the null returned by
     * dispatch is ignored.
     */
    public final void updateNotification(final ChartConfig clickTarget) {
        dispatch(99385, clickTarget);
    }

    /**
     * Forwards any code and arguments to dispatch, under the same remainder rules, and returns
     * whatever the chosen case produces.
     */
    public Object invoke(final int n, final Object... array) {
        return dispatch(n, array);
    }
}
