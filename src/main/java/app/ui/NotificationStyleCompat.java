/*
 * Sets the large icon and the summary text on a BigPictureStyle notification through one static
 * integer-keyed dispatch. Each public setter passes the style and its value as the arguments, the
 * matching case changes the style in place, and every path returns null.
 */
package app.ui;

import android.app.Notification;
import android.graphics.Bitmap;

import androidx.annotation.RequiresApi;

@RequiresApi(16)
public class NotificationStyleCompat {
    public static Object dispatch(int i, Object... args) {
        // The key is reduced modulo a value derived from Constants.next(), and keys with no case
        // change nothing.
        switch (i % (0x119c49ba ^ Constants.next())) {
            case 2:
                {
                    ((Notification.BigPictureStyle) args[0]).bigLargeIcon((Bitmap) args[1]);
                    break;
                }
            case 3:
                {
                    ((Notification.BigPictureStyle) args[0]).setSummaryText((CharSequence) args[1]);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @RequiresApi(16)
    public static void setLargeIcon(Notification.BigPictureStyle bigPictureStyle, Bitmap source) {
        dispatch(47533, bigPictureStyle, source);
    }

    @RequiresApi(16)
    public static void setSummaryText(Notification.BigPictureStyle bigPictureStyle, CharSequence summaryText) {
        dispatch(25929, bigPictureStyle, summaryText);
    }
}
