/*
 * Fills a sharer's settings screen from string values: name, avatar, urgent-low, low and high
 * alert texts, alert unit and a formatted product-name line. Each public setter sends a fixed key
 * and its argument to dispatch, which picks the action, checks the argument and the looked-up
 * views through Preconditions2, and writes into views found with the fragment's findCachedView.
 * The avatar action picks a drawable that matches the day or night theme, then either shows it at
 * once or hands a load request to the fragment's repository. Every throwable raised inside
 * dispatch leaves unchanged through rethrow.
 */
package app.ui;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendaria.follow.presentation.settings.SharerSettingsFragment;
import com.fendaria.follow.region1.mgdl.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class SharerSettingsUi implements AlertViewBase {
    public final SharerSettingsFragment fragment;

    public SharerSettingsUi(SharerSettingsFragment fragment) {
        // The constructor builds the requireArgument message by mapping each code point to a code,
        // subtracting shift plus the running index, and mapping it back.
        short shift = (short) (Constants.value() ^ 3925);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            codes[length] = mapper.fromCode(mapper.toCode(codePoint) - (shift + length));
            length++;
        }
        // The fragment reference is stored only after this check, and every later action reads
        // views and context through it.
        Preconditions2.requireArgument(fragment, new String(codes, 0, length));
        this.fragment = fragment;
    }

    public void setSharerName(String name) {
        dispatch(250623, name);
    }

    public void setSharerAvatar(String avatar) {
        dispatch(47535, avatar);
    }

    public void setUrgentLowAlert(String urgentLowAlert) {
        dispatch(263587, urgentLowAlert);
    }

    public void setLowAlert(String lowAlert) {
        dispatch(280868, lowAlert);
    }

    public void setHighAlert(String highAlert) {
        dispatch(237657, highAlert);
    }

    public void setAlertUnit(int unit) {
        // The int is boxed, and the unit action reads it back with an Integer cast.
        dispatch(427780, unit);
    }

    public void setSharerGcmProductName(String productName) {
        dispatch(311119, productName);
    }

    /**
     * Forwards straight to dispatch, so callers outside this class can use the same keys as the
     * setters.
     */
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    // Selects the action by key; argument checks carry decoded messages.
    private Object dispatch(int key, Object... args) {
        try {
            // The key is reduced modulo a divisor derived from Constants.value(), and the
            // remainder picks the case; a remainder with no case returns null and does nothing.
            switch (key % (0x119c49ba ^ Constants.value())) {
                case 1: {
                    // Only 300 is kept as it is, and any other value, for example 250, becomes 400
                    // before the fragment updates its graph-height text.
                    int alertUnit = ((Integer) args[0]).intValue() != 300 ? 400 : 300;
                    SharerSettingsFragment.updateGraphHeightText(fragment, alertUnit);
                    break;
                }
                case 2: {
                    String highAlert = (String) args[0];
                    // The argument is checked before the views are looked up, so a failing
                    // argument stops before any view is touched.
                    Preconditions2.requireArgument(highAlert, ReflectiveSingletons.decodeField("", (short) (IntSource.value() ^ 1959), (short) (IntSource.value() ^ 7174)));
                    TextView view = (TextView) this.fragment.findCachedView(R.id.highAlertSettingsSubtitle);
                    short shift = (short) (RandomSource.value() ^ 0xffffdb8e);
                    short offset = (short) (RandomSource.value() ^ 0xffffbc2b);
                    int[] codes = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        codes[length] = mapper.fromCode(mapper.toCode(codePoint) - (shift + length) + offset);
                        length++;
                    }
                    // Both the subtitle and the title views must resolve, but only the subtitle
                    // gets the new text.
                    Preconditions2.requireState(view, new String(codes, 0, length));
                    TextView view2 = (TextView) this.fragment.findCachedView(R.id.highAlertSettingsTitle);
                    short titleShift = (short) (RandomSource.value() ^ 0xffffcda4);
                    int[] titleCodes = new int["".length()];
                    CodePointCursor titleCursor = new CodePointCursor("");
                    int titleLength = 0;
                    while (titleCursor.hasNext()) {
                        int codePoint = titleCursor.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        // The title message uses its own formula, adding three times titleShift
                        // plus the index to each code.
                        titleCodes[titleLength] = mapper.fromCode(titleShift * 3 + titleLength + mapper.toCode(codePoint));
                        titleLength++;
                    }
                    Preconditions2.requireState(view2, new String(titleCodes, 0, titleLength));
                    view.setText(highAlert);
                    break;
                }
                case 3: {
                    String lowAlert = (String) args[0];
                    Preconditions2.requireArgument(lowAlert, ObfuscationUtil.decodeMixed("", (short) (ConstantSource.value() ^ 0xffffe1e5), (short) (ConstantSource.value() ^ 0xffffd68b)));
                    TextView view = (TextView) this.fragment.findCachedView(R.id.lowAlertSettingsSubtitle);
                    Preconditions2.requireState(view, NativeLoader.decodeValue("", (short) (RandomSource.value() ^ 0xfffff0e8)));
                    // The title view is only checked for presence here, and its result is not
                    // kept.
                    Preconditions2.requireState((TextView) this.fragment.findCachedView(R.id.lowAlertSettingsTitle), StringDecoder.decodeAt("", (short) (IntSourceB2.value() ^ 0xffffb2bf)));
                    view.setText(lowAlert);
                    break;
                }
                case 4: {
                    String sharerAvatar = (String) args[0];
                    Preconditions2.requireArgument(sharerAvatar, StringDecoder.decodeOffset("", (short) (IntSourceF.value() ^ 9580), (short) (IntSourceF.value() ^ 701)));
                    Context context = this.fragment.requireContext();
                    Preconditions2.requireState(context, ReflectiveSingletons.decodeTail("", (short) (Constants.value() ^ 0x5742)));
                    int avatarRes;
                    // ActionBarHelper's mode is compared with the ordinal of ThemeMode.Day, so
                    // every other mode falls back to the dark avatar.
                    if (ActionBarHelper.getDayNightMode(context) == ThemeMode.Day.ordinal()) {
                        avatarRes = R.drawable.ic_avatar_light;
                    } else {
                        avatarRes = R.drawable.ic_avatar_dark;
                    }
                    // With no avatar string, the theme-matched drawable is shown directly and no
                    // load request is made.
                    if (TextUtils.isEmpty(sharerAvatar)) {
                        ((ImageView) this.fragment.findCachedView(R.id.sharerSettingsImage)).setImageDrawable(ContextCompat.getDrawable(context, avatarRes));
                        break;
                    }
                    short contextShift = (short) (RandomSource.value() ^ 0xffff978f);
                    int[] contextCodes = new int["".length()];
                    CodePointCursor contextCursor = new CodePointCursor("");
                    int contextLength = 0;
                    while (contextCursor.hasNext()) {
                        int codePoint = contextCursor.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        contextCodes[contextLength] = mapper.fromCode(mapper.toCode(codePoint) - (contextShift + contextShift + contextLength));
                        contextLength++;
                    }
                    String contextName = new String(contextCodes, 0, contextLength);
                    Preconditions2.requireArgument(context, contextName);

                    String widthClassName = ArchiveUtils.transformChars("", (short) (SeedSource.value() ^ 0xffff9ab7), (short) (SeedSource.value() ^ 0xffffeb6d));
                    short nameShift = (short) (Constants.value() ^ 0x2dc3);
                    short nameOffset = (short) (Constants.value() ^ 6945);
                    int[] nameCodes = new int["".length()];
                    CodePointCursor nameCursor = new CodePointCursor("");
                    int nameLength = 0;
                    while (nameCursor.hasNext()) {
                        int codePoint = nameCursor.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        nameCodes[nameLength] = mapper.fromCode(mapper.toCode(codePoint) - (nameShift + nameLength) - nameOffset);
                        nameLength++;
                    }
                    String widthMethodName = new String(nameCodes, 0, nameLength);
                    Object widthResources = context.getResources();
                    // getDimension returns the resource value as a float, which the next step
                    // scales.
                    float width = ((Resources) widthResources).getDimension(R.dimen.sharer_settings_sharer_image_width);

                    short classShift = (short) (IntSourceB.value() ^ 0x47bb);
                    int[] classCodes = new int["".length()];
                    CodePointCursor classCursor = new CodePointCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int codePoint = classCursor.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        short[] offsets = KeyTable.OFFSETS;
                        short keyOffset = offsets[classLength % offsets.length];
                        classCodes[classLength] = mapper.fromCode(mapper.toCode(codePoint) - (keyOffset ^ (classShift + classLength)));
                        classLength++;
                    }
                    String widthMetricsMethodClassName = new String(classCodes, 0, classLength); String widthMetricsMethodName = KeyTable.decodeShifted("", (short) (IntSourceB2.value() ^ 0xffffa011));
                    Object widthMetricsResources = context.getResources();
                    // applyDimension with COMPLEX_UNIT_DIP multiplies the value by the display
                    // density and the cast truncates, for example 48.0 at density 2.0 gives 96 and
                    // 47.7 at 1.5 gives 71.
                    int widthPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, ((Resources) widthMetricsResources).getDisplayMetrics());

                    Preconditions2.requireArgument(context, contextName);
                    String heightClassName = ReflectHelper.decodeMasked("", (short) (RandomSource.value() ^ 0xffff9554), (short) (RandomSource.value() ^ 0xfffff5ef));
                    short heightShift = (short) (Constants.value() ^ 0x31cc);
                    int[] heightCodes = new int["".length()];
                    CodePointCursor heightCursor = new CodePointCursor("");
                    int heightLength = 0;
                    while (heightCursor.hasNext()) {
                        int codePoint = heightCursor.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        heightCodes[heightLength] = mapper.fromCode(mapper.toCode(codePoint) - (heightShift * 3 + heightLength));
                        heightLength++;
                    }
                    String heightMethodName = new String(heightCodes, 0, heightLength);
                    Object heightResources = context.getResources();
                    float height = ((Resources) heightResources).getDimension(R.dimen.sharer_settings_sharer_image_height);

                    String heightMetricsClassName = KeyTable.decodeText("", (short) (RandomSource.value() ^ 0xffff94a0));
                    String heightMetricsMethodName = NameDecoder.decode("", (short) (ConstantSource.value() ^ 0xfffffdc1), (short) (ConstantSource.value() ^ 0xffff87d2));
                    Object heightMetricsResources = context.getResources();
                    // Height gets the same conversion as width, so both sizes of the request use
                    // one scale.
                    int heightPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, ((Resources) heightMetricsResources).getDisplayMetrics());

                    // The request carries the avatar string, the pixel size, the fragment and
                    // avatarRes, so the theme-matched drawable travels with it.
                    this.fragment.getRepository().submitIo(new BitmapLoadAction(context, sharerAvatar, widthPx, heightPx, this.fragment, avatarRes));
                    break;
                }
                case 5: {
                    String sharerName = (String) args[0];
                    Preconditions2.requireArgument(sharerName, KeyTable.decodeKeyed("", (short) (IntSource.value() ^ 0x12a9)));
                    ((EditText) this.fragment.findCachedView(R.id.sharerName)).setText(sharerName);
                    ((EditText) this.fragment.findCachedView(R.id.sharerName)).setFocusable(false);
                    break;
                }
                case 6: {
                    String urgentLowAlert = (String) args[0];
                    Preconditions2.requireArgument(urgentLowAlert, ReflectiveSingletons.decodeField("", (short) (Constants.value() ^ 0x233e), (short) (Constants.value() ^ 0x5368)));
                    TextView view = (TextView) this.fragment.findCachedView(R.id.urgentLowAlertSettingsSubtitle);
                    Preconditions2.requireState(view, StringDecoder.decodeValue("", (short) (RandomSource.value() ^ 0xffffa8e3), (short) (RandomSource.value() ^ 0xffffb081)));
                    TextView view2 = (TextView) this.fragment.findCachedView(R.id.urgentLowAlertSettingsTitle);
                    short titleShift = (short) (IntSourceB2.value() ^ 0xffffa1bb);
                    int[] titleCodes = new int["".length()];
                    CodePointCursor titleCursor = new CodePointCursor("");
                    int titleLength = 0;
                    while (titleCursor.hasNext()) {
                        int codePoint = titleCursor.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        titleCodes[titleLength] = mapper.fromCode(titleShift * 3 + titleLength + mapper.toCode(codePoint));
                        titleLength++;
                    }
                    Preconditions2.requireState(view2, new String(titleCodes, 0, titleLength));
                    view.setText(urgentLowAlert);
                    break;
                }
                case 7: {
                    String sharerGcmProductName = (String) args[0];
                    short mask = (short) (RandomSource.value() ^ 0xfffff8f9);
                    short factor = (short) (RandomSource.value() ^ 0xffffaafd);
                    int[] codes = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        codes[length] = mapper.fromCode(((length * factor) ^ mask) + mapper.toCode(codePoint));
                        length++;
                    }
                    Preconditions2.requireArgument(sharerGcmProductName, new String(codes, 0, length));
                    ((TextView) this.fragment.findCachedView(R.id.sharerGCMProductName)).setText(this.fragment.getString(R.string.sharer_gcm_product_name, sharerGcmProductName));
                    break;
                }
                default:
                    return null;
            }
            // Every handled case ends by breaking out to this point, so dispatch returns null for
            // known and unknown keys alike.
            return null;
        } catch (Throwable undeclared) {
            // rethrow never returns normally; writing throw before it lets the compiler accept
            // that this branch ends here.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates as it is with no wrapping.
        throw (T) thrown;
    }
}
