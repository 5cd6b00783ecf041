/*
 * Drives the widgets of a landscape sharer-detail fragment on behalf of the GlucoseView interface.
 * Each public method forwards to the private dispatch method with an integer code and its boxed
 * arguments. dispatch reduces the code modulo a divisor computed at run time and switches on the
 * remainder. The branches apply theme colors, pick an error-banner message, toggle a progress bar,
 * set a name label or set a content description. The fragment must be attached when a branch calls
 * requireContext, and any Throwable raised inside dispatch reaches the caller unchanged.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.TypedValue;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.annotation.AttrRes;
import androidx.cardview.widget.CardView;

import com.fendaria.follow.region1.mgdl.R;
import com.fendaria.graphcontainer.ui.GraphContainer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class SharingViewUpdater implements GlucoseView {
  /**
   * Source of the Context, string resources and every child view looked up through
   * findCachedViewById.
   */
  public final SharerDetailLandscapeFragment fragment;
  /**
   * Read only by the content-description branch; every other branch reaches its views through the
   * fragment.
   */
  public final View view;

  public SharingViewUpdater(SharerDetailLandscapeFragment sharerDetailLandscapeFragment, View view) {
    this.fragment = sharerDetailLandscapeFragment;
    this.view = view;
  }

  /**
   * Every branch returns null, so callers get no result back. parts holds the caller's arguments
   * in order, and a branch that reads parts[i] fails with a ClassCastException or
   * ArrayIndexOutOfBoundsException if that slot is missing or has the wrong type.
   */
  private Object dispatch(int code, Object... parts) {
    try {
      // The divisor is a literal XORed with Constants.value(), so which case a given code reaches
      // depends on that run-time value. A zero divisor throws ArithmeticException, and a negative
      // code gives a negative remainder that falls to default.
      switch (code % (0x119c49ba ^ Constants.value())) {
        case 444:
          break;
        case 445:
          {
            int attr = (Integer) parts[0];
            TypedValue value = new TypedValue();
            Context ctx = fragment.requireContext();
            int contextSeed = IntSourceB.nextInt();
            // The bitwise mix ~A & s | ~s & A equals s XOR A, so this short is the seed XORed with
            // a constant and then truncated to 16 bits.
            Preconditions2.requireState(ctx, ReflectHelper.decodeString("", (short) (~26621 & contextSeed | ~contextSeed & 0x67fd), (short) (IntSourceB.nextInt() ^ 0x3bd0)));
            int classSeed = IntSourceB2.nextInt();
            short classShift = (short) (~-29902 & classSeed | ~classSeed & ~0x74cd);
            // Decode the embedded string one character at a time.
            int[] classCodes = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
              int ch = classCursor.nextChar();
              CharMapper mapper = CharMapper.forChar(ch);
              // Each character is turned into a numeric value, reduced by the shift plus its own
              // index, and mapped back. The offset therefore grows by one per position: with a
              // shift of 10, index 0 subtracts 10 and index 3 subtracts 13.
              classCodes[classLength] = mapper.fromValue(mapper.toValue(ch) - (classShift + classLength));
              int carry = 1;
              // Adds 1 to classLength without using +. XOR gives the partial sum and AND shifted
              // left gives the carry. For 3 + 1: sum 2 with carry 2, then sum 0 with carry 4, then
              // sum 4 with carry 0.
              while (carry != 0) {
                int sum = classLength ^ carry;
                carry = (classLength & carry) << 1;
                classLength = sum;
              }
            }
            String clsName = new String(classCodes, 0, classLength);
            Class[] types = new Class[0];
            Object[] args = new Object[0];
            int firstSeed = SeedSource.nextInt();
            int secondSeed = SeedSource.nextInt();
            String mName = ReflectiveSingletons.decodeString("", (short) ((firstSeed | 0xfffff091) & (~firstSeed | ~-3951)), (short) (~-3817 & secondSeed | ~secondSeed & ~0xee8));
            Object theme = ctx.getTheme();
            ((Resources.Theme) theme).resolveAttribute(attr, value, true);
            int themeClassSeed = ConstantSource.value();
            int themeClassKey = ConstantSource.value();
            String themeClassName = StringDecoder.decodeString("", (short) ((themeClassSeed | 0xffff8a16) & (~themeClassSeed | ~-30186)), (short) (~-8298 & themeClassKey | ~themeClassKey & ~0x2069));
            Class[] typesTheme = new Class[0];
            Object[] argsTheme = new Object[0];
            int nameSeed = Constants.value();
            short nameShift = (short) ((nameSeed | 0x3caa) & (~nameSeed | ~15530));
            // Decode the embedded string one character at a time.
            int[] nameCodes = new int["".length()];
            CharCursor nameCursor = new CharCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
              int ch = nameCursor.nextChar();
              CharMapper mapper = CharMapper.forChar(ch);
              int decoded = mapper.toValue(ch);
              // This carry loop adds nameShift to itself, so doubled becomes 2 * nameShift. offset
              // then comes to 3 * nameShift + nameLength; for example, a shift of 2 at index 1
              // gives 7.
              int doubled = nameShift;
              int carry = nameShift;
              while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
              }
              int offset = doubled + nameShift + nameLength;
              // (a & b) + (a | b) equals a + b, so the decoded value is the character's value plus
              // offset.
              nameCodes[nameLength] = mapper.fromValue((offset & decoded) + (offset | decoded));
              // (n & 1) + (n | 1) equals n + 1. For n = 4 that is 0 + 5 = 5, and for n = 3 it is 1
              // + 3 = 4.
              nameLength = (nameLength & 1) + (nameLength | 1);
            }
            String mThemeName = new String(nameCodes, 0, nameLength);
            Object themeObj = ctx.getTheme();
            // Indices passed to getColor below are positions within CardStyleable.attrs, not
            // resource ids, so reordering that array changes which colors are read.
            TypedArray ta = ((Resources.Theme) themeObj).obtainStyledAttributes(value.resourceId, CardStyleable.attrs);
            int arraySeed = Constants.value();
            int arrayKey = Constants.value();
            Preconditions2.requireState(ta, ObfuscationUtil.decodeText("", (short) (~4680 & arraySeed | ~arraySeed & 0x1248), (short) ((arrayKey | 0x6059) & (~arrayKey | ~24665))));
            // The try/finally makes sure the TypedArray is recycled even if a view lookup or cast
            // throws.
            try {
              // The same fallback is used for all three container backgrounds, so they stay
              // consistent when the style does not define the header background color.
              int mutedColor = ColorResolver.getColor(ctx, R.color.lightSurfaceLight);
              ((CardView) fragment.findCachedViewById(R.id.sharerData)).setBackgroundColor(ta.getColor(CardStyleable.headerBackground, mutedColor));
              fragment.findCachedViewById(R.id.glucoseData).setBackgroundColor(ta.getColor(CardStyleable.headerBackground, mutedColor));
              ((GraphContainer) fragment.findCachedViewById(R.id.graphContainer)).setBackgroundColor(ta.getColor(CardStyleable.headerBackground, mutedColor));
              // The four text colors come from separate style indices but share a black fallback.
              int fallback = ColorResolver.getColor(ctx, R.color.black);
              ((TextView) fragment.findCachedViewById(R.id.sharerName)).setTextColor(ta.getColor(5, fallback));
              ((TextView) fragment.findCachedViewById(R.id.timeAgoText)).setTextColor(ta.getColor(7, fallback));
              ((TextView) fragment.findCachedViewById(R.id.egvText)).setTextColor(ta.getColor(1, fallback));
              ((TextView) fragment.findCachedViewById(R.id.trendArrow)).setTextColor(ta.getColor(8, fallback));
            } finally {
              ta.recycle();
            }
            break;
          }
        case 467:
          {
            String message = (String) parts[0];
            break;
          }
        case 468:
          {
            String message = (String) parts[0];
            boolean condition = (Boolean) parts[1];
            int seed = RandomSource.nextInt();
            // The seed is XORed with a constant to form the short passed along with message.
            Preconditions2.requireArgument(message, NativeLoader.decodeMessage("", (short) (~-22577 & seed | ~seed & ~0x5830)));
            break;
          }
        case 471:
          {
            boolean lowGlucose = (Boolean) parts[0];
            Context ctx = fragment.requireContext();
            int contextSeed = IntSourceB2.nextInt();
            Preconditions2.requireState(ctx, StringDecoder.decodeLabel("", (short) (~-24353 & contextSeed | ~contextSeed & ~0x5f20)));
            int firstSeed = SeedSource.nextInt();
            int secondSeed = SeedSource.nextInt();
            Preconditions2.requireArgument(ctx, StringDecoder.decodeKey("", (short) (~-14004 & firstSeed | ~firstSeed & ~0x36b3), (short) ((secondSeed | 0xffffeb5f) & (~secondSeed | ~-5281))));
            // Unlike the neighbouring seeds, this one is XORed with a full int constant before
            // being cut to a short.
            short shift = (short) (SeedSource.nextInt() ^ 0xffffd989);
            // Decode the embedded string one character at a time.
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
              int ch = cursor.nextChar();
              CharMapper mapper = CharMapper.forChar(ch);
              int decoded = mapper.toValue(ch);
              short[] keys = KeyTable.key;
              // + binds tighter than ^, so the key entry is XORed with (2 * shift + length), and
              // the result is added to the character's value. The key table index wraps with
              // modulo, so strings longer than the table reuse its entries.
              codes[length] = mapper.fromValue((keys[length % keys.length] ^ shift + shift + length) + decoded);
              int carry = 1;
              while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
              }
            }
            String serviceName = new String(codes, 0, length);
            String clsName = KeyTable.decodeClassName("", (short) (IntSourceB.nextInt() ^ 0x4d8d));
            Class[] types = new Class[1];
            int typeSeed = IntSource.nextInt();
            String types0Name = ArchiveUtils.transformChars("", (short) (~4926 & typeSeed | ~typeSeed & 0x133e), (short) (IntSource.nextInt() ^ 0x1530));
            Object[] args = {serviceName};
            int methodSeed = RandomSource.nextInt();
            int methodKey = RandomSource.nextInt();
            String mName = SignatureChecker.decodeString("", (short) (~-32029 & methodSeed | ~methodSeed & ~0x7d1c), (short) ((methodKey | 0xffffb295) & (~methodKey | ~-19819)));
            // getSystemService may return null, and the explicit check turns that into a
            // NullPointerException with a computed message rather than failing inside the later
            // calls.
            Object connectivityManager = ctx.getSystemService(ConnectivityManager.class);
            if (connectivityManager == null) {
              int errorSeed;
              throw new NullPointerException(StreamCodec.decodeString("", (short) (((errorSeed = IntSourceB.nextInt()) | 0x7a6f) & (~errorSeed | ~31343))));
            }
            Network network = ((ConnectivityManager) connectivityManager).getActiveNetwork();
            NetworkCapabilities caps = ((ConnectivityManager) connectivityManager).getNetworkCapabilities(network);
            // Capability 12 is NetworkCapabilities.NET_CAPABILITY_INTERNET. Null capabilities
            // count as no internet, so a missing network shows the offline banner.
            boolean noInternet = (caps != null && caps.hasCapability(12)) ? false : true;
            // The checks run in priority order: no internet, then notifications disabled, then the
            // low-glucose flag. Only the first match sets the banner text, so a low reading while
            // offline still shows the offline message.
            if (noInternet) {
              fragment.findCachedViewById(R.id.errorBanner).setVisibility(View.VISIBLE);
              ((TextView) fragment.findCachedViewById(R.id.errorBanner).findViewById(R.id.errorText))
                      .setText(fragment.getString(R.string.error_banner_no_internet));
            } else if (!NotificationManagerCompat.from(fragment.requireContext()).areNotificationsEnabled()) {
              fragment.findCachedViewById(R.id.errorBanner).setVisibility(View.VISIBLE);
              ((TextView) fragment.findCachedViewById(R.id.errorBanner).findViewById(R.id.errorText))
                      .setText(fragment.getString(R.string.notifications_off));
            } else if (lowGlucose) {
              fragment.findCachedViewById(R.id.errorBanner).setVisibility(View.VISIBLE);
              ((TextView) fragment.findCachedViewById(R.id.errorBanner).findViewById(R.id.errorText))
                      .setText(fragment.getString(R.string.urgent_low));
            } else {
              // GONE rather than INVISIBLE, so the hidden banner takes up no layout space.
              fragment.findCachedViewById(R.id.errorBanner).setVisibility(View.GONE);
            }
            break;
          }
        case 472:
          {
            boolean isUrgent = (Boolean) parts[0];
            String message = (String) parts[1];
            ShareInvite invite = (ShareInvite) parts[2];
            int seed = IntSource.nextInt();
            short shift = (short) ((seed | 0x6cca) & (~seed | ~27850));
            // Decode the embedded string one character at a time.
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
              int ch = cursor.nextChar();
              CharMapper mapper = CharMapper.forChar(ch);
              int decoded = mapper.toValue(ch);
              // offset starts at 2 * shift, and the carry loop adds length to it. At index 2 with
              // a shift of 5, that gives 12, which the next step adds to the character's value.
              int offset = shift + shift;
              int carry = length;
              while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
              }
              codes[length] = mapper.fromValue((offset & decoded) + (offset | decoded));
              length++;
            }
            // message is checked before invite, so when both fail, the message check is the one
            // that raises.
            Preconditions2.requireArgument(message, new String(codes, 0, length));
            short inviteShift = (short) (Constants.value() ^ 0x63e5);
            int inviteSeed = Constants.value();
            Preconditions2.requireArgument(invite, TextCodec.decodeText("", inviteShift, (short) ((inviteSeed | 0x1c45) & (~inviteSeed | ~7237))));
            break;
          }
        case 676:
          {
            String message = (String) parts[0];
            int seed = RandomSource.nextInt();
            short shift = (short) (~-11323 & seed | ~seed & ~0x2c3a);
            // Decode the embedded string one character at a time.
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
              int ch = cursor.nextChar();
              CharMapper mapper = CharMapper.forChar(ch);
              int decoded = mapper.toValue(ch);
              // doubled is 2 * shift, and the masked sum adds shift once more, giving 3 * shift
              // plus the index after the carry loop. That amount is then subtracted from the
              // character's value.
              int doubled = shift + shift;
              int offset = (doubled & shift) + (doubled | shift);
              int carry = length;
              while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
              }
              codes[length] = mapper.fromValue(decoded - offset);
              length = (length & 1) + (length | 1);
            }
            Preconditions2.requireArgument(message, new String(codes, 0, length));
            break;
          }
        case 678:
          {
            boolean visible = (Boolean) parts[0];
            ((ProgressBar) fragment.findCachedViewById(R.id.progressBar)).setVisibility(visible ? View.VISIBLE : View.GONE);
            break;
          }
        case 709:
          {
            String message = (String) parts[0];
            int seed = IntSource.nextInt();
            Preconditions2.requireArgument(message, KeyTable.decodeMessage("", (short) ((seed | 0x118f) & (~seed | ~4495))));
            break;
          }
        case 890:
          {
            String name = (String) parts[0];
            int baseSeed = IntSourceB.nextInt();
            short base = (short) ((baseSeed | 0x795b) & (~baseSeed | ~31067));
            int stepSeed = IntSourceB.nextInt();
            short step = (short) (~29418 & stepSeed | ~stepSeed & 0x72ea);
            // Decode the embedded string one character at a time.
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
              int ch = cursor.nextChar();
              CharMapper mapper = CharMapper.forChar(ch);
              int decoded = mapper.toValue(ch);
              short[] keys = KeyTable.key;
              short key = keys[length % keys.length];
              // The position-dependent offset is length * step + base. The masked expression (k |
              // o) & (~k | ~o) is k XOR o, and that result is subtracted from the character's
              // value.
              int offset = length * step + base;
              codes[length] = mapper.fromValue(decoded - ((key | offset) & (~key | ~offset)));
              int carry = 1;
              while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
              }
            }
            // The label is set only after the check, so a value that fails it leaves the previous
            // text in place.
            Preconditions2.requireArgument(name, new String(codes, 0, length));
            ((TextView) fragment.findCachedViewById(R.id.landscapeSharerName)).setText(name);
            break;
          }
        case 984:
          {
            String value = (String) parts[0];
            int seed = IntSourceF.nextInt();
            short shift = (short) ((seed | 0x1095) & (~seed | ~4245));
            // Decode the embedded string one character at a time.
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
              int ch = cursor.nextChar();
              CharMapper mapper = CharMapper.forChar(ch);
              // Same scheme as the class-name decode above: subtract shift plus the index, then
              // step the index by one using the carry loop.
              codes[length] = mapper.fromValue(mapper.toValue(ch) - (shift + length));
              int carry = 1;
              while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
              }
            }
            Preconditions2.requireArgument(value, new String(codes, 0, length));
            break;
          }
        case 1081:
          {
            String message = (String) parts[0];
            int seed = SeedSource.nextInt();
            Preconditions2.requireArgument(message, ReflectiveSingletons.decodeString("", (short) (~-7096 & seed | ~seed & ~0x1bb7), (short) (SeedSource.nextInt() ^ 0xffff899c)));
            break;
          }
        case 1138:
          {
            String message = (String) parts[0];
            int firstSeed = IntSourceB2.nextInt();
            int secondSeed = IntSourceB2.nextInt();
            Preconditions2.requireArgument(message, StringDecoder.decodeString("", (short) (~-17398 & firstSeed | ~firstSeed & ~0x43f5), (short) (~-31210 & secondSeed | ~secondSeed & ~0x79e9)));
            break;
          }
        case 1885:
          {
            String desc = (String) parts[0];
            // Only this branch writes to the root view; it sets the text accessibility services
            // read for it.
            view.setContentDescription(desc);
            break;
          }
        // Remainders that match no case are silently ignored.
        default:
          return null;
      }
      return null;
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @Override
  public void clearGlucose() {
    // No arguments are passed, so whichever case this code reaches must not read parts.
    dispatch(151679);
  }

  @Override
  public void applyThemeAttr(@AttrRes int attr) {
    // The int is autoboxed into the varargs array; a branch that reads it must cast it back to
    // Integer.
    dispatch(99828, attr);
  }

  @Override
  public void setSharerImage(String desc) {
    dispatch(277011, desc);
  }

  @Override
  public void setGlucoseValue(String msg, boolean debug) {
    // Arguments go in declaration order, with the boolean boxed as Boolean in the second slot.
    dispatch(177629, msg, debug);
  }

  @Override
  public void updateErrorBanner(boolean offline) {
    dispatch(255410, offline);
  }

  @Override
  public void showGlucose(boolean lowGlucose, String message, ShareInvite invite) {
    // Three arguments in declaration order; a branch reading them expects Boolean, String, then
    // ShareInvite.
    dispatch(194917, lowGlucose, message, invite);
  }

  @Override
  public void setTimeAgoDescription(String name) {
    dispatch(186479, name);
  }

  @Override
  public void setRefreshing(boolean visible) {
    // The boolean is boxed into parts[0].
    dispatch(199444, visible);
  }

  @Override
  public void setGlucoseDescription(String message) {
    dispatch(402562, message);
  }

  @Override
  public void setSharerName(String title) {
    dispatch(359533, title);
  }

  @Override
  public void setTimeAgoText(String subtitle) {
    dispatch(178145, subtitle);
  }

  @Override
  public void setTrendArrow(String msg) {
    dispatch(143674, msg);
  }

  @Override
  public void setUnitsText(String msg) {
    dispatch(165336, msg);
  }

  @Override
  public void setRootDescription(String msg) {
    dispatch(386454, msg);
  }

  @Override
  public Object invoke(int code, Object... args) {
    // Passes caller-chosen codes straight through, so any branch is reachable here. The args array
    // becomes parts itself rather than being wrapped in another array.
    return dispatch(code, args);
  }

  /**
   * The unchecked cast to T lets a checked Throwable be thrown without a throws clause. The method
   * never returns, and its RuntimeException return type only lets callers write throw rethrow(t)
   * so the compiler sees the path end.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }
}
