/*
 * Reads and sets a window's light navigation bar appearance through the decor view's system UI
 * visibility bits and the window flags. Both public members go through one opcode switch, and
 * remainders that match no case go to the parent class's dispatch.
 */
package app.ui;

import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * A controller that changes the appearance of the navigation bar.
 */
@RequiresApi(26)
public class NavigationBarAppearance extends WindowControllerBase {

	public NavigationBarAppearance(@NonNull Window window, @Nullable View decorViewOrContainer) {
		super(window, decorViewOrContainer);
	}

	/**
	 * Routes each member to its implementation by opcode.
	 */
	private Object handle(int opcode, Object... args) throws ClassNotFoundException, IllegalAccessException,
			NoSuchMethodException {
		Boolean result = null;
		int selector = opcode % (0x119c49ba ^ DispatchKey.next());
		switch (selector) {
			case 5: {
				int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
				// Since a + b equals (a | b) + (a & b), this is visibility & 0x10. A value of 0x30
				// gives 48 + 16 - 48 = 16, which is true, and 0x20 gives 32 + 16 - 48 = 0, which
				// is false.
				result = systemUiVisibility + 16 - (systemUiVisibility | 0x10) != 0;
				break;
			}
			case 8:
				// Turning light on changes two window flags before setting bit 0x10. Turning it
				// off clears only bit 0x10 and leaves the window flags as they are.
				if ((Boolean) args[0]) {
					clearWindowFlags(134217728);
					setWindowFlags(Integer.MIN_VALUE);
					setSystemUiFlags(16);
					break;
				}
				clearSystemUiFlags(16);
				break;
			default:
				return super.dispatch(selector, args);
		}
		return result;
	}

	@Override
	public boolean isAppearanceLightNavigationBars() throws ClassNotFoundException, IllegalAccessException,
			NoSuchMethodException {
		return (Boolean) handle(56178);
	}

	@Override
	public void setAppearanceLightNavigationBars(boolean isLight) throws ClassNotFoundException, IllegalAccessException,
			NoSuchMethodException {
		handle(388898, isLight);
	}

	@Override
	public Object dispatch(int opcode, Object... args) throws ClassNotFoundException, IllegalAccessException,
			NoSuchMethodException {
		return handle(opcode, args);
	}
}
