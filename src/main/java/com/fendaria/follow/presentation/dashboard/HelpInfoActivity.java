/*
 * Help screen whose title and body come from two resource ids passed as intent extras. onCreate
 * sets the toolbar title from the first id and inflates the second as the layout of the
 * helpContent ViewStub; when either extra is absent it backs out instead. The close icon's
 * listener gets this activity, and onCloseClick and onNavigationClick both end in onBackPressed.
 */
package com.fendaria.follow.presentation.dashboard;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.appcompat.widget.Toolbar;

import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.Constants;
import app.ui.HelpInfoCloseClickListener;
import app.ui.IntSourceB;
import app.ui.Preconditions2;
import app.ui.RandomSource;
import app.ui.StreamCodec;
import app.ui.TrackedActivity;

import com.fendaria.follow.region1.mgdl.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class HelpInfoActivity extends TrackedActivity {

    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * Delegates straight to onCloseClick, so both entry points share its argument check.
     */
    public static void onNavigationClick(HelpInfoActivity helpInfoActivity, View view) {
        onCloseClick(helpInfoActivity, view);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.help_info_activity);
        Bundle extras = getIntent().getExtras();
        Object obj = null;
        // obj2 holds the title string resource id; it stays null when the intent has no extras or
        // lacks the key.
        Object obj2 = extras == null ? null : extras.get(StreamCodec.decodeString("", (short) (Constants.value() ^ 0x216d)));
        Bundle extras1 = getIntent().getExtras();
        if (extras1 != null) {
            int seed = RandomSource.seed();
            short s = (short) (~-17270 & seed | ~seed & ~0x4375);
            // Decodes an obfuscated string.
            int[] iArr = new int["".length()];
            CharCursor charCursor = new CharCursor("");
            int i = 0;
            while (charCursor.hasNext()) {
                int next = charCursor.next();
                CharDecoder forCode = CharDecoder.forCode(next);
                int index = forCode.index(next);
                // i2 starts at twice s and the carry loop adds the position i, so for s 4 and i 2
                // it becomes 8 then 10; that plus index is the table input.
                int i2 = (s & s) + (s | s);
                int i3 = i;
                while (i3 != 0) {
                    int i4 = i2 ^ i3;
                    i3 = (i2 & i3) << 1;
                    i2 = i4;
                }
                iArr[i] = forCode.decodeValue((i2 & index) + (i2 | index));
                i = (i & 1) + (i | 1);
            }
            // obj receives the layout resource id used for the ViewStub below.
            obj = extras1.get(new String(iArr, 0, i));
        }
        // Both ids are needed; with either missing the screen closes at once and the toolbar is
        // never set up.
        if (obj2 == null || obj == null) {
            onBackPressed();
            return;
        }
        Toolbar toolbar = (Toolbar) findView(R.id.helpToolbar);
        // Both extras are cast to Integer, so a value of another type throws ClassCastException
        // here or at setLayoutResource.
        toolbar.setTitle(getString(((Integer) obj2).intValue()));
        toolbar.setNavigationIcon(R.drawable.ic_close);
        toolbar.setNavigationContentDescription(R.string.close);
        toolbar.setNavigationOnClickListener(new HelpInfoCloseClickListener(this));
        ((ViewStub) findView(R.id.helpContent)).setLayoutResource((Integer) obj);
        ((ViewStub) findView(R.id.helpContent)).inflate();
    }

    /**
     * The requireArgument message is built on each call; i2 is value plus the position, and each
     * code point's table input is index minus that and minus seed.
     */
    public static final void onCloseClick(HelpInfoActivity helpInfoActivity, View view) {
        short value = (short) (IntSourceB.seed() ^ 28529);
        short seed = (short) (IntSourceB.seed() ^ 20191);
        // Decodes an obfuscated string.
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int next = charCursor.next();
            CharDecoder forCode = CharDecoder.forCode(next);
            int index = forCode.index(next);
            int i2 = value;
            int i3 = i;
            while (i3 != 0) {
                int i4 = i2 ^ i3;
                i3 = (i2 & i3) << 1;
                i2 = i4;
            }
            iArr[i] = forCode.decodeValue(index - i2 - seed);
            i = (i & 1) + (i | 1);
        }
        Preconditions2.requireArgument(helpInfoActivity, new String(iArr, 0, i));
        helpInfoActivity.onBackPressed();
    }

    @Override
    public String getScreenName() {
        return "";
    }

    /**
     * Hits return directly; misses query findViewById and store only a found view, so absent ids
     * give null.
     */
    public View findView(int i) {
        View view = this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        if (findViewById == null) {
            return null;
        }
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    // Routes a numeric call code to the matching static member.
    public static Object dispatchStatic(int code, Object... args) {
        // Remainders 5 and 31 both run onCloseClick; every path returns null.
        switch (code % (0x119c49ba ^ Constants.value())) {
            case 5:
            case 31:
                onCloseClick((HelpInfoActivity) args[0], (View) args[1]);
                break;
            default:
                return null;
        }
        return null;
    }

    // Routes a numeric call code to the matching member, otherwise to the superclass.
    @Override
    public Object dispatchEntry(int code, Object... args) {
        // Unmatched remainders go to TrackedActivity's dispatchEntry; case 32 runs onCreate and
        // returns null.
        int index = code % (0x119c49ba ^ Constants.value());
        switch (index) {
            case 1:
                return findView((Integer) args[0]);
            case 27:
                return getScreenName();
            case 32:
                onCreate((Bundle) args[0]);
                return null;
            default:
                return super.dispatchEntry(index, args);
        }
    }
}
