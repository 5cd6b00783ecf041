/*
 * Reads device and build facts once, in the static initializer, into static fields, and exposes
 * them through getters that each pass a numeric id to dispatch. The initializer makes a random
 * UUID, upper-cases it with the root locale and keeps it as the device id, then reads the Build
 * manufacturer, model, SDK level and release string. dispatch reduces the id modulo a configured
 * value and returns the field for the matching case, or null for any other key.
 */
package app.ui;

import android.os.Build;

import java.util.Locale;
import java.util.UUID;

public final class DeviceInfo {
    public static final String manufacturer;

    public static final String model;

    public static final int sdkInt;

    public static final String release;

    public static String defaultText = "";

    public static final AppInfo storage;

    /**
     * Not final, so other code may replace it; until then it holds the upper-cased random UUID,
     * which is made again each time the class is loaded in a new process.
     */
    public static String deviceId;

    public static String appId;

    public static String appName;

    public static String appVersion;

    public static String appPackage;

    static {
        defaultText = "";
        storage = new AppInfo(null);
        String randomId = UUID.randomUUID().toString();
        Preconditions2.requireState((Object) randomId, "");
        Locale locale = Locale.ROOT;
        Preconditions2.requireState(locale,
                KeyedStringCodec.decode("", (short) (CodecSeed.value() ^ 0xb2)));
        // Locale.ROOT keeps the result the same on every device, so locale-specific casing rules
        // such as the Turkish dotted i cannot change the hex letters.
        String upperId = randomId.toUpperCase(locale);
        Preconditions2.requireState((Object) upperId,
                ShiftStringCodec.decode("",
                        (short) (CodecSeed.value() ^ 0x4442), (short) (CodecSeed.value() ^ 0x761f)));
        deviceId = upperId;
        manufacturer = Build.MANUFACTURER;
        model = Build.MODEL;
        sdkInt = Build.VERSION.SDK_INT;
        release = Build.VERSION.RELEASE;
        defaultText = "";
    }

    public static final int getSdkInt() {
        return (Integer) dispatch(354324);
    }

    public static final String getDeviceId() {
        return (String) dispatch(82102);
    }

    public static final String getModel() {
        return (String) dispatch(397536);
    }

    public static final String getLabel() {
        return (String) dispatch(285191);
    }

    public static final String getManufacturer() {
        return (String) dispatch(410501);
    }

    public static final String getRelease() {
        return (String) dispatch(51859);
    }

    /**
     * The switch key is id modulo a value built from Config2, so a getter's id only reaches its
     * case when that value maps it there; a key with no case returns null, and getSdkInt's
     * unboxing cast then throws NullPointerException.
     */
    public static Object dispatch(int id, Object... input) {
        switch (id % (0x119c49ba ^ Config2.value())) {
            case 2:
                return sdkInt;

            case 3:
                return deviceId;

            case 4:
                return model;

            case 5:
                return "";

            case 6:
                return manufacturer;

            case 7:
                return release;

            default:
                return null;
        }
    }
}
