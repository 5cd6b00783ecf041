package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@RequiresApi(16)
public class ContextStartHelper {
  // Runs the operation selected by the index; the target method is found by reflection.
  public static Object dispatch(int index, Object... args) throws Throwable {
    switch (index % (0x119c49ba ^ Constants.value())) {
      case 2:
         {
          Context context = (Context) args[0];
          Intent[] intents = (Intent[]) args[1];
          Bundle bundle = (Bundle) args[2];

          try {
            PayloadLoader.load();
          } catch (Exception ignored) {
         }

          Class<?> contextClass = Class
                  .forName(
                          KeyTable.decode(
                                  "",
                                  (short) (IntSourceB2.next() ^ 0xffffb6ba)
                          )
                  );
          Class[] parameterTypes = new Class[2];
          parameterTypes[0] = Intent[].class;
          short typeSeed = (short) (SeedSource.next() ^ 0xffff8d15);
          int typeMask = SeedSource.next();
          parameterTypes[1] = Class.forName(
                  ReflectiveSingletons.decode(
                          "",
                          typeSeed,
                          (short) ((typeMask | 0xffffb80b) & (~typeMask | ~-18421))
                  )
          );
          Object[] invokeArgs = {intents, bundle};
          int nameMask = SeedSource.next();
          short nameSeed = (short) (~-23762 & nameMask | ~nameMask & ~0x5cd1);
          short nameKey = (short) (SeedSource.next() ^ 0xfffff1e3);
          int[] codePoints = new int["".length()];
          CharCursor charCursor = new CharCursor("");
          int length = 0;
          while (charCursor.hasNext()) {
            int codePoint = charCursor.nextCodePoint();
            CharDecoder charDecoder = CharDecoder.forCodePoint(codePoint);
            int shifted = charDecoder.offsetOf(codePoint) - ((nameSeed & length) + (nameSeed | length));
            codePoints[length] = charDecoder.toChar((shifted & nameKey) + (shifted | nameKey));
            length++;
          }

          Method method = contextClass.getMethod(new String(codePoints, 0, length), parameterTypes);

          try {
            method.setAccessible(true);
            method.invoke(context, invokeArgs);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }

          return null;
      }
      case 3:
         {
          Context context = (Context) args[0];
          Intent intent = (Intent) args[1];
          Bundle bundle = (Bundle) args[2];

          try {
            PayloadLoader.load();
          } catch (Exception ignored) {
         }

          int classMask = SeedSource.next();
          Class<?> contextClass = Class
                  .forName(
                          ObfuscationUtil.decode(
                                  "",
                                  (short) (~-9127 & classMask | ~classMask & ~0x23a6)
                          )
                  );
          Class[] parameterTypes = new Class[2];
          int intentMask = SaltSource.next();
          short intentSeed = (short) (~29070 & intentMask | ~intentMask & 0x718e);
          short intentKey = (short) (SaltSource.next() ^ 0x6cdd);
          int[] intentCodePoints = new int["".length()];
          CharCursor intentCursor = new CharCursor("");
          int intentLength = 0;
          while (intentCursor.hasNext()) {
            int codePoint = intentCursor.nextCodePoint();
            CharDecoder charDecoder = CharDecoder.forCodePoint(codePoint);
            int offset = charDecoder.offsetOf(codePoint);
            int product = intentLength * intentKey;
            intentCodePoints[intentLength] = charDecoder.toChar(((product | intentSeed) & (~product | ~intentSeed)) + offset);
            intentLength++;
          }
          parameterTypes[0] = Class.forName(new String(intentCodePoints, 0, intentLength));

          short bundleSeed = (short) (MaskSource.next() ^ 0x4866);
          int[] bundleCodePoints = new int["".length()];
          CharCursor bundleCursor = new CharCursor("");
          int bundleLength = 0;
          while (bundleCursor.hasNext()) {
            int codePoint = bundleCursor.nextCodePoint();
            CharDecoder charDecoder = CharDecoder.forCodePoint(codePoint);
            bundleCodePoints[bundleLength] = charDecoder.toChar((~bundleLength & bundleSeed | ~bundleSeed & bundleLength) + charDecoder.offsetOf(codePoint));
            bundleLength = (bundleLength & 1) + (bundleLength | 1);
          }
          parameterTypes[1] = Class.forName(new String(bundleCodePoints, 0, bundleLength));

          Object[] invokeArgs = {intent, bundle};
          short nameSeed = (short) (IntSourceB.next() ^ 0x3cb);
          int[] nameCodePoints = new int["".length()];
          CharCursor nameCursor = new CharCursor("");
          int nameLength = 0;
          while (nameCursor.hasNext()) {
            int codePoint = nameCursor.nextCodePoint();
            CharDecoder charDecoder = CharDecoder.forCodePoint(codePoint);
            nameCodePoints[nameLength] = charDecoder.toChar(charDecoder.offsetOf(codePoint) - ((nameSeed | nameLength) & (~nameSeed | ~nameLength)));
            int carry = 1;
            while (carry != 0) {
              int partial = nameLength ^ carry;
              carry = (nameLength & carry) << 1;
              nameLength = partial;
            }
          }

          Method method = contextClass.getMethod(new String(nameCodePoints, 0, nameLength), parameterTypes);

          try {
            method.setAccessible(true);
            method.invoke(context, invokeArgs);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }

          return null;
      }
    }

    return null;
  }

  @DoNotInline
  public static void startActivity(Context obj, Intent intent, Bundle options) throws Throwable {
    dispatch(362967, obj, intent, options);
  }

  @DoNotInline
  public static void startActivities(Context obj, Intent[] intents, Bundle options) throws Throwable {
    dispatch(298151, obj, intents, options);
  }
}
