/*
 * Finds the action bar's home icon in one of two ways. It first looks up two ActionBar methods by
 * reflection, one taking a Drawable and one taking an int, and builds the first method's name at
 * run time from a seed. If either lookup throws NoSuchMethodException, it searches the view tree
 * for the ImageView that sits beside the home view.
 */
package app.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.lang.reflect.Method;

public class ActionBarHomeHelper {
    public Method iconMethod;
    public Method optionsMethod;
    public ImageView homeIcon;

    public ActionBarHomeHelper(Activity activity) {
        try {
            int seed = IntSourceF.next();
            short shift = (short)(~15761 & seed | ~seed & 0x3d91);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each code point is shifted down by twice the seed-derived shift plus its index
                // in the string.
                codePoints[index] = codec.encode(codec.decode(codePoint) - (shift + shift + index));
                index++;
            }
            this.iconMethod = ActionBar.class.getDeclaredMethod(new String(codePoints, 0, index), Drawable.class);
            int seed2 = IntSourceF.next();
            // If only this lookup fails, iconMethod stays set from the line above while the
            // fallback still runs.
            this.optionsMethod = ActionBar.class.getDeclaredMethod(DualKeyDecoder.decode("", (short)((seed2 | 0xab4) & (~seed2 | ~2740)), (short)(IntSourceF.next() ^ 0x53cc)), Integer.TYPE);
            // On success the fallback is skipped, so homeIcon stays null.
            return;
        }
        catch (NoSuchMethodException noSuchMethodException) {
            // Without the reflective methods, look for the home icon view next to the home view.
            View view = activity.findViewById(android.R.id.home);
            if (view == null) {
                return;
            }
            ViewGroup viewGroup = (ViewGroup)view.getParent();
            // Only a parent with exactly two children is searched; any other layout leaves
            // homeIcon null.
            if (viewGroup.getChildCount() != 2) {
                return;
            }
            View view2 = viewGroup.getChildAt(0);
            View view3 = viewGroup.getChildAt(1);
            // Picks whichever of the two children is not the home view itself.
            View view4 = view2.getId() == android.R.id.home ? view3 : view2;
            if (view4 instanceof ImageView) {
                this.homeIcon = (ImageView)view4;
            }
            return;
        }
    }
}
