/*
 * Turns sound requests into Android Message objects and hands them to the handler of a
 * PlayerThread that the constructor creates and starts. queueUri sends a caller's Uri with what 0
 * or 1. play maps an AlertLevel to a raw resource, builds a Uri from a prefix, the package name, a
 * separator and the resource entry name, and sends it with what 1. stop sends what 2 with no
 * payload, and getStreamVolume2 reads a stream volume from the AudioManager service. Methods that
 * catch Throwable pass it through rethrow, so checked exceptions leave undeclared and unwrapped.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Message;

import com.fendaria.follow.region1.mgdl.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Sends sound playback requests to a background player thread.
 */
public final class SoundPlayer {
  /**
   * Held for the player's lifetime; getContext returns it, and play uses it for the package name
   * and resources.
   */
  public final Context context;
  /**
   * The single worker thread, created and started once in the constructor; every request reaches
   * it through its handler.
   */
  public final PlayerThread worker;

  public SoundPlayer(Context c){
    // Casting to short keeps only the low 16 bits of the XOR, so the key depends on what
    // KeySeed.get() returns at call time.
    short key = (short) (KeySeed.get() ^ 0xffffc37c);
    int seed = KeySeed.get();
    // (seed | c) & (~seed | ~c) equals seed XOR c, with c the same constant in both halves. The
    // check on the context comes before the worker is built and started.
    Preconditions2.requireArgument(c, StringCodec.decodeWithKeys("", key, (short) ((seed | 0xffff915e) & (~seed | ~-28322))));
    context = c;
    worker = new PlayerThread(this, "");
    // The thread is started here rather than on first use, so sends made after construction go to
    // a running worker.
    worker.start();
  }

  /**
   * A static accessor for a given player's worker; it reads the final field directly.
   */
  public static final PlayerThread getWorker(SoundPlayer player) { return player.worker; }

  // Looks up the audio service through reflection and reads the volume of the given stream.
  public final int getStreamVolume2(int streamType) {
    try {
      Context context = this.context;
      int seed = KeySource.get();
      // ~-17086 is 0x42bd, so the expression is the bitwise complement of seed XOR 0x42bd, cut to
      // 16 bits.
      short key = (short) (~-17086 & seed | ~seed & ~0x42bd);
      int[] serviceNameCodes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharMapper mapper = CharMapper.forCodePoint(codePoint);
        int value = mapper.toValue(codePoint);
        // This loop and the next each add key to sum by ripple carry. XOR gives the bits without
        // carry, and AND shifted left gives the carries; this repeats until none remain, so sum
        // ends at three times key.
        int sum = key;
        int carry = key;
        while (carry != 0) {
          int partial = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = partial;
        }
        int carry2 = key;
        while (carry2 != 0) {
          int partial = sum ^ carry2;
          carry2 = (sum & carry2) << 1;
          sum = partial;
        }
        // Each code is value minus (3 * key + position); for key 2 at position 1, that subtracts
        // 7.
        serviceNameCodes[length] = mapper.fromValue(value - (sum + length));
        // (a & 1) + (a | 1) equals a + 1, so length advances by one per code point; for example, 4
        // becomes 0 + 5 = 5.
        length = (length & 1) + (length | 1);
      }
      String serviceName = new String(serviceNameCodes, 0, length);
      int seed2 = KeyBase.get();
      String contextClassName = KeyedStrings.decode("",
          (short) (~17361 & seed2 | ~seed2 & 0x43d1));
      Class[] parameterTypes = new Class[1];
      int seed3 = KeyMaterial.get();
      String parameterTypes0Name = HiddenStrings.decode("",
          (short) (~19209 & seed3 | ~seed3 & 0x4b09), (short) (KeyMaterial.get() ^ 0x136f));
      Object[] arguments = {serviceName};
      int seed4 = KeySource.get();
      String methodName = KeyedStrings.unscramble("",
          (short) ((seed4 | 0xffffa247) & (~seed4 | ~-23993)));
      // The service is looked up by class. A null result becomes a NullPointerException carrying a
      // message from MaskedStrings, instead of failing at the cast.
      Object service = context.getSystemService(AudioManager.class);
      if (service == null) {
        String message = MaskedStrings.decode("",
            (short) (KeyBase.get() ^ 0x26f6), (short) (KeyBase.get() ^ 0x136e));
        throw new NullPointerException(message);
      }
      // Returns the current volume index that AudioManager reports for the given stream type.
      return ((AudioManager) service).getStreamVolume(streamType);
    } catch (Throwable t) {
      // rethrow never returns normally; writing throw here lets the compiler see that the method
      // ends.
      throw rethrow(t);
    }
  }

  public final Context getContext() { return this.context; }

  /**
   * immediate chooses the message code: true sends what 0, and false sends what 1, which is the
   * same code play uses.
   */
  public final void queueUri(Uri uri, boolean immediate){
    int seed = KeyMaterial.get();
    Preconditions2.requireArgument(uri,
        GuardedStrings.decode("", (short) ((seed | 0x729c) & (~seed | ~29340)),
            (short) (KeyMaterial.get() ^ 0x29ec)));
    // Message.obtain takes a message from the platform pool. Once it is sent, the handler owns it,
    // so it is not touched afterwards.
    Message message = Message.obtain();
    if (immediate) {
      message.what = 0;
    } else {
      message.what = 1;
    }
    message.obj = uri;
    worker.getHandler().sendMessage(message);
  }

  public final void play(AlertLevel audioAlert) {
    try {
      Preconditions2.requireArgument(audioAlert,
          CodedStrings.decodeWithKeys("", (short) (KeyBase.get() ^ 0x3c4d),
              (short) (KeyBase.get() ^ 0x4c44)));
      // The sound Uri is built as prefix, package name, separator and resource entry name, all
      // appended to this one builder.
      StringBuilder builder = new StringBuilder()
          .append(StringCodec.decodeWithKey("",
              (short) (KeySource.get() ^ 0xffffd463)));
      Context context = this.context;
      int seed = KeyValue.get();
      int seed2 = KeyValue.get();
      String contextClassName = PackedStrings.decode("",
          (short) (~23237 & seed | ~seed & 0x5ac5), (short) (~11206 & seed2 | ~seed2 & 0x2bc6));
      Class[] noParameters = new Class[0];
      Object[] noArguments = new Object[0];
      int seed3 = KeyMaterial.get();
      String methodName = VeiledStrings.decode("",
          (short) ((seed3 | 0x1b57) & (~seed3 | ~6999)));
      // Using the running package name makes the Uri name this app's own package.
      Object packageName = context.getPackageName();
      StringBuilder uriBuilder = builder.append((String) packageName)
          .append(CodedStrings.decodeWithKey("", (short) (KeyValue.get() ^ 0x555e)));

      // Fetches the resources of the context through reflection.
      Context resourceContext = this.context;
      // The steps below compute each code as value + (tableKey XOR (2 * key + index * step)). The
      // table is indexed by position modulo its length, so it repeats. For key 1, step 2 and index
      // 3, the inner sum is 2 + 6 = 8 before the XOR.
      short key = (short) (KeyBase.get() ^ 0x2f18);
      int seed4 = KeyBase.get();
      short step = (short) ((seed4 | 0xa62) & (~seed4 | ~2658));
      int[] classNameCodes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int classNameLength = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharMapper mapper = CharMapper.forCodePoint(codePoint);
        int value = mapper.toValue(codePoint);
        short[] table = KeyedStrings.keyTable;
        short tableKey = table[classNameLength % table.length];
        int sum = key;
        int carry = key;
        while (carry != 0) {
          int partial = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = partial;
        }
        int carry2 = classNameLength * step;
        while (carry2 != 0) {
          int partial = sum ^ carry2;
          carry2 = (sum & carry2) << 1;
          sum = partial;
        }
        int mask = (tableKey | sum) & (~tableKey | ~sum);
        classNameCodes[classNameLength] = mapper.fromValue((mask & value) + (mask | value));
        int increment = 1;
        // Adds 1 by ripple carry, so classNameLength counts the codes written.
        while (increment != 0) {
          int partial = classNameLength ^ increment;
          increment = (classNameLength & increment) << 1;
          classNameLength = partial;
        }
      }
      String resourceContextClassName = new String(classNameCodes, 0, classNameLength);
      Class[] noParameters2 = new Class[0];
      Object[] noArguments2 = new Object[0];
      int seed5 = KeyProvider.get();
      short methodKey = (short) ((seed5 | 0xfffff5a4) & (~seed5 | ~-2652));
      int[] methodNameCodes = new int["".length()];
      CodePointReader methodReader = new CodePointReader("");
      int methodNameLength = 0;
      while (methodReader.hasNext()) {
        int codePoint = methodReader.next();
        CharMapper mapper = CharMapper.forCodePoint(codePoint);
        int value = mapper.toValue(codePoint);
        short[] table = KeyedStrings.keyTable;
        short tableKey = table[methodNameLength % table.length];
        // offset is 2 * methodKey + index, because (a & b) + (a | b) equals a + b. It is XORed
        // with the table entry, and value is then added by ripple carry.
        int doubled = methodKey + methodKey;
        int offset = (doubled & methodNameLength) + (doubled | methodNameLength);
        int sum = (tableKey | offset) & (~tableKey | ~offset);
        while (value != 0) {
          int partial = sum ^ value;
          value = (sum & value) << 1;
          sum = partial;
        }
        methodNameCodes[methodNameLength] = mapper.fromValue(sum);
        methodNameLength++;
      }
      String resourcesMethodName = new String(methodNameCodes, 0, methodNameLength);
      // These resources supply the entry name that ends the Uri.
      Object resourcesObject = resourceContext.getResources();
      Resources resources = (Resources) resourcesObject;
      int soundId;
      // Each listed AlertLevel maps to exactly one raw resource. Any value not listed falls to
      // default and throws.
      switch (audioAlert) {
        case BabyCry:
          soundId = R.raw.baby_cry;
          break;
        case AlarmClockLong:
          soundId = R.raw.alarm_clock_long;
          break;
        case AlarmClockShort:
          soundId = R.raw.alarm_clock_short;
          break;
        case Dings:
          soundId = R.raw.dings;
          break;
        case Dinging:
          soundId = R.raw.dinging;
          break;
        case Doorbell:
          soundId = R.raw.doorbell;
          break;
        case High:
          soundId = R.raw.high;
          break;
        case Low:
          soundId = R.raw.low;
          break;
        case TruckSiren:
          soundId = R.raw.truck_siren;
          break;
        case UrgentLow:
          soundId = R.raw.urgent_low;
          break;
        case Disconnected:
          soundId = R.raw.disconnected;
          break;
        case FireAlarm:
          soundId = R.raw.fire_alarm;
          break;
        case HighAttentive:
          soundId = R.raw.high_att;
          break;
        case LongNoDataAttentive:
          soundId = R.raw.long_no_data_att;
          break;
        case LowAttentive:
          soundId = R.raw.low_att;
          break;
        case NoData:
          soundId = R.raw.no_data;
          break;
        case NoDataAttentive:
          soundId = R.raw.no_data_att;
          break;
        case QuietBeeps:
          soundId = R.raw.quiet_beeps;
          break;
        case ShortAlarm:
          soundId = R.raw.short_alarm;
          break;
        case ShortBeeps1:
          soundId = R.raw.short_beeps1;
          break;
        case ShortBeeps2:
          soundId = R.raw.short_beeps2;
          break;
        case Siren1:
          soundId = R.raw.siren1;
          break;
        case Siren2:
          soundId = R.raw.siren2;
          break;
        case Tune:
          soundId = R.raw.tune;
          break;
        case UrgentLowAttentive:
          soundId = R.raw.urgent_low_att;
          break;
        case Beep:
          soundId = R.raw.beep;
          break;
        // Builds a message from codes shifted down by 2 * errorKey + position and appends the
        // rejected level through Preconditions2.concat. It then throws IllegalArgumentException,
        // so no message is sent.
        default: {
          int seed6 = KeySeed.get();
          short errorKey = (short) ((seed6 | 0xffff8298) & (~seed6 | ~-32104));
          int[] errorCodes = new int["".length()];
          CodePointReader errorReader = new CodePointReader("");
          int errorLength = 0;
          while (errorReader.hasNext()) {
            int codePoint = errorReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            int doubled = errorKey + errorKey;
            errorCodes[errorLength] = mapper.fromValue(value - ((doubled & errorLength) + (doubled | errorLength)));
            errorLength++;
          }
          String errorMessage = Preconditions2.concat(new String(errorCodes, 0, errorLength), audioAlert);
          throw new IllegalArgumentException(errorMessage);
        }
      }
      // getResourceEntryName gives only the name part of the resource, such as beep for
      // R.raw.beep, which completes the string before it is parsed.
      Uri uri = Uri.parse(uriBuilder.append(resources.getResourceEntryName(soundId)).toString());
      int seed7 = KeyMaterial.get();
      int seed8 = KeyMaterial.get();
      // The parsed Uri is checked as state, not as an argument, because it comes from the player's
      // own work rather than from the caller.
      Preconditions2.requireState(uri,
          SealedStrings.decode("",
              (short) ((seed7 | 0x1123) & (~seed7 | ~4387)), (short) (~2979 & seed8 | ~seed8 & 0xba3)));
      Message message = Message.obtain();
      // play always uses code 1, matching queueUri with immediate set to false.
      message.what = 1;
      message.obj = uri;
      worker.getHandler().sendMessage(message);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Sends code 2 with no Uri through the same handler, so it is queued after requests already
   * sent.
   */
  public final void stop()  {
    Message message = Message.obtain();
    message.what = 2;
    worker.getHandler().sendMessage(message);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Type erasure makes the cast to T unchecked, so the original throwable propagates unchanged,
    // checked or not. The declared RuntimeException is never actually returned.
    throw (T) thrown;
  }

}
