/*
 * Static wrappers for EditorInfo methods that need API 30, so callers must check the SDK level
 * first. Each public method passes a fixed id and its arguments to handle. handle reduces the id
 * by a runtime key and calls the matching EditorInfo getter or setter.
 */
package app.ui;

import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(30)
public class EditorInfoApi30Helper {
    /**
     * Integer arguments arrive boxed and are unboxed by the casts. The setter case falls through
     * to return null, as does any reduced id that matches no case.
     */
    public static Object handle(int function, Object... parameters) {
        // The runtime key folds the id onto one of the cases.
        switch (function % (0x119c49ba ^ Constants.next())) {
            case 2:
                return ((EditorInfo) parameters[0]).getInitialSelectedText((Integer) parameters[1]);
            case 3:
                return ((EditorInfo) parameters[0]).getInitialTextAfterCursor((Integer) parameters[1], (Integer) parameters[2]);
            case 4:
                return ((EditorInfo) parameters[0]).getInitialTextBeforeCursor((Integer) parameters[1], (Integer) parameters[2]);
            case 5:
                ((EditorInfo) parameters[0]).setInitialSurroundingSubText((CharSequence) parameters[1], (Integer) parameters[2]);
        }
        return null;
    }

    public static CharSequence getInitialSelectedText2(@NonNull EditorInfo editorInfo, int flags) {
        return (CharSequence) handle(112348, editorInfo, flags);
    }

    public static void setInitialSurroundingSubText(@NonNull EditorInfo editorInfo, CharSequence subText, int subTextStart) {
        handle(367290, editorInfo, subText, subTextStart);
    }

    public static CharSequence getInitialTextAfterCursor(@NonNull EditorInfo editorInfo, int maxChars, int flags) {
        return (CharSequence) handle(77781, editorInfo, maxChars, flags);
    }

    public static CharSequence getInitialTextBeforeCursor(@NonNull EditorInfo editorInfo, int maxChars, int flags) {
        return (CharSequence) handle(151239, editorInfo, maxChars, flags);
    }
}
