/*
 * Static helpers read and write the tint list and tint mode of a CheckedTextView's check mark, all
 * through one dispatch method. Each public wrapper passes a fixed key and its arguments to
 * dispatch. Dispatch reduces the key modulo a value derived from Constants.value(), and the
 * remainder picks the platform call.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * The CheckedTextView check-mark tint methods called here exist only from API 21.
 */
@RequiresApi(21)
public class CheckedTextViewTint {
	/**
	 * args[0] must be a CheckedTextView, and the setter cases also cast args[1]. Getter cases
	 * return the platform value and setter cases return null. Any other remainder returns null
	 * without reading args.
	 */
	public static Object dispatch(int key, Object... args) {
		Object result = null;
		switch(key % (0x119c49ba ^ Constants.value())) {
		case 2:
			result = ((CheckedTextView)args[0]).getCheckMarkTintList();
			break;
		case 3:
			result = ((CheckedTextView)args[0]).getCheckMarkTintMode();
			break;
		case 4:
			((CheckedTextView)args[0]).setCheckMarkTintList((ColorStateList)args[1]);
			break;
		case 5:
			((CheckedTextView)args[0]).setCheckMarkTintMode((PorterDuff.Mode)args[1]);
			break;
		default:
			return null;
		}
		return result;
	}

	@Nullable
	public static ColorStateList getCheckMarkTintList2(@NonNull CheckedTextView textView) {
		return (ColorStateList)dispatch(250620, textView);
	}

	@Nullable
	public static PorterDuff.Mode getCheckMarkTintMode2(@NonNull CheckedTextView textView) {
		return (PorterDuff.Mode)dispatch(250621, textView);
	}

	public static void setCheckMarkTintList2(@NonNull CheckedTextView textView, @Nullable ColorStateList tint) {
		dispatch(60498, textView, tint);
	}

	public static void setCheckMarkTintMode2(@NonNull CheckedTextView textView, @Nullable PorterDuff.Mode tintMode) {
		dispatch(203092, textView, tintMode);
	}

}
