/*
 * Screen where the user picks a country from a RecyclerView list. onCreate builds a MenuPresenter
 * from the injected LegalManager and Connectivity plus the base activity's session manager and
 * navigator. It then wires the adapter and layout manager and asks the presenter to refresh. It
 * leaves the next button dimmed and unclickable, with the progress bar showing. selectedCountry is
 * read and written through static accessors, and a chosen code can be logged as a user-activity
 * record.
 */
package com.fendaria.follow.presentation.countryPicker;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.BaseActivity;
import app.ui.Connectivity;
import app.ui.Constants;
import app.ui.CountryLayoutManager;
import app.ui.CountryPickerAdapter;
import app.ui.CountryPickerPresenter;
import app.ui.CharCursor;
import app.ui.Clock;
import app.ui.UserActivityRecord;
import app.ui.CharDecoder;
import app.ui.CryptoUtils;
import app.ui.IntSource;
import app.ui.IntSourceB2;
import app.ui.IntSourceF;
import app.ui.KeyTable;
import app.ui.LegalManager;
import app.ui.MenuPresenter;
import app.ui.Preconditions2;
import app.ui.RandomSource;
import app.ui.ReflectiveSingletons;
import app.ui.SeedSource;
import app.ui.StringDecoder;

import com.fendaria.follow.presentation.utils.bulkdata.CountryCodeLog;
import com.fendaria.follow.region1.mgdl.R;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

public final class CountryPickerActivity extends BaseActivity {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public CountryPickerAdapter adapter;

    /**
     * Injected; getViewModel fails rather than return it while it is null.
     */
    @Inject
    public LegalManager countryViewModel;

    /**
     * In the shown code it is set and read only through the static accessors or dispatchStatic,
     * and it is null until one of them writes it.
     */
    public String selectedCountry;

    @Inject
    public Connectivity navigator3;

    /**
     * presenter and recyclerView are created or bound in onCreate and are null before it.
     */
    public MenuPresenter presenter;
    public RecyclerView recyclerView;

    /**
     * Static accessors taking the activity as first argument; dispatchStatic codes 75 to 79
     * perform the same five operations.
     */
    public static final int accessButtonBackground(CountryPickerActivity activity) {
        return activity.getButtonBackground();
    }

    public static final void setSelectedCountry(CountryPickerActivity activity, String str) {
        activity.selectedCountry = str;
    }

    public static final CountryPickerAdapter getAdapter(CountryPickerActivity activity) {
        return activity.adapter;
    }

    public static final MenuPresenter getPresenter(CountryPickerActivity activity) {
        return activity.presenter;
    }

    public static final String getSelectedCountry(CountryPickerActivity activity) {
        return activity.selectedCountry;
    }

    public final LegalManager getViewModel() {
        LegalManager obj = this.countryViewModel;
        if (obj == null) {
            // If fail ever returns, throw null still ends the call with a NullPointerException, so
            // a null field is never returned.
            Preconditions2.fail(ReflectiveSingletons.decodeMessage("", (short) (IntSource.seed() ^ 0x4032), (short) (IntSource.seed() ^ 0x76db)));
            throw null;
        }
        return obj;
    }

    public final Connectivity getConnectivity() {
        Connectivity obj = this.navigator3;
        if (obj == null) {
            int value = Constants.value();
            // The mask expression (value | m) & (~value | ~m) equals value XOR 0x67a.
            Preconditions2.fail(KeyTable.decode("", (short) ((value | 0x67a) & (~value | ~1658))));
            throw null;
        }
        return obj;
    }

    /**
     * Cache hits return at once; a miss falls back to findViewById and caches only a found view,
     * so ids absent from the layout give null.
     */
    public View findView(int i) {
        Map map = this.viewCache;
        View view = (View) map.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            if (findViewById == null) {
                return null;
            }
            map.put(Integer.valueOf(i), findViewById);
            view = findViewById;
        }
        return view;
    }

    @Override
    public String getScreenName() {
        int value = RandomSource.seed();
        return StringDecoder.decodeSingleKey("", (short) ((value | (-14128)) & ((value ^ (-1)) | ((-14128) ^ (-1)))));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_country_picker);
        // getViewModel and getConnectivity fail here if injection has not filled their fields,
        // before any presenter exists.
        this.presenter = new MenuPresenter(new CountryPickerPresenter(this), getSessionManager(), getNavigator(), getViewModel(), getConnectivity());
        this.adapter = new CountryPickerAdapter(this);
        View findView = findViewById(R.id.countryPickerRecyclerView);
        Preconditions2.requireState(findView, StringDecoder.decode("", (short) (IntSourceF.seed() ^ 0x3124), (short) (IntSourceF.seed() ^ 0x41b2)));
        this.recyclerView = (RecyclerView) findView;
        RecyclerView recyclerView = this.recyclerView;
        int seed = RandomSource.seed();
        short value = (short) (~-5415 & seed | ~seed & ~0x1526);
        // Decodes an obfuscated string.
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int next = charCursor.next();
            CharDecoder forCode = CharDecoder.forCode(next);
            int index = forCode.index(next);
            // i2 starts at twice value and the carry loop adds value again, so for value 5 it goes
            // 10 then 15; each code point's table input is three times value plus its position and
            // index.
            int i2 = (value & value) + (value | value);
            int i3 = value;
            while (i3 != 0) {
                int i4 = i2 ^ i3;
                i3 = (i2 & i3) << 1;
                i2 = i4;
            }
            iArr[i] = forCode.decodeValue(i2 + i + index);
            // (i & 1) + (i | 1) is i + 1: for i 2 it gives 0 + 3, for i 3 it gives 1 + 3.
            i = (i & 1) + (i | 1);
        }
        String str = new String(iArr, 0, i);
        // The decoded text serves only as the failure message for the two recyclerView null
        // checks.
        if (recyclerView == null) {
            Preconditions2.fail(str);
            throw null;
        }
        recyclerView.setLayoutManager(new CountryLayoutManager(this));
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 == null) {
            Preconditions2.fail(str);
            throw null;
        }
        CountryPickerAdapter countryPickerAdapter = this.adapter;
        if (countryPickerAdapter == null) {
            short seed2 = (short) (IntSourceB2.seed() ^ (-29517));
            // Decodes an obfuscated string.
            int[] iArr2 = new int["".length()];
            CharCursor charCursor2 = new CharCursor("");
            int i5 = 0;
            while (charCursor2.hasNext()) {
                int next2 = charCursor2.next();
                CharDecoder forCode2 = CharDecoder.forCode(next2);
                int index2 = forCode2.index(next2);
                // This mask expression is i5 XOR seed2, and the sum below is that value plus
                // index2, since (a & b) + (a | b) equals a + b.
                int i6 = (i5 ^ (-1)) & seed2 | (seed2 ^ (-1)) & i5;
                iArr2[i5] = forCode2.decodeValue((i6 & index2) + (i6 | index2));
                i5 = (i5 & 1) + (i5 | 1);
            }
            Preconditions2.fail(new String(iArr2, 0, i5));
            throw null;
        }
        recyclerView2.setAdapter(countryPickerAdapter);
        MenuPresenter menuPresenter = this.presenter;
        if (menuPresenter == null) {
            Preconditions2.fail(CryptoUtils.decodeWide("", (short) (SeedSource.seed() ^ (-18955)), (short) (SeedSource.seed() ^ (-25414))));
            throw null;
        }
        menuPresenter.requestRefresh();
        // The TextView with id button inside the next-button container gets the enabled colors but
        // is then set to 30 percent opacity and made unclickable; findViewById on that TextView
        // matches its own id, so both later calls change the same view.
        TextView textView = (TextView) findView(R.id.countryPickerNextButton).findViewById(R.id.button);
        textView.setTextColor(getEnabledTextColor());
        textView.setBackgroundResource(getButtonBackground());
        ((TextView) textView.findViewById(R.id.button)).setAlpha(0.3f);
        ((TextView) textView.findViewById(R.id.button)).setClickable(false);
        ((ProgressBar) findView(R.id.getCountriesProgressBar)).setVisibility(View.VISIBLE);
    }

    /** The picked country, as a user-activity record of the telemetry. */
    public final void addCountryCodeToUserActivityRecord(String countryCode) {
        // The record carries the clock's current time, the screen name, and the country code
        // serialized to JSON by Gson through CountryCodeLog.
        getBulkDataUtil().add(new UserActivityRecord("", ((Clock) getTimeSource()).now(), "",
                getGson().toJson(new CountryCodeLog(countryCode)), getScreenName()));
    }

    // Routes a numeric call code to the matching static accessor.
    public static Object dispatchStatic(int code, Object... args) {
        Object result = null;
        // Codes are taken modulo a runtime divisor from Constants; case 76 writes the field and
        // returns null, and unknown remainders return null.
        switch (code % (0x119c49ba ^ Constants.value())) {
            case 75:
                result = ((CountryPickerActivity) args[0]).getButtonBackground();
                break;
            case 76:
                ((CountryPickerActivity) args[0]).selectedCountry = (String) args[1];
                break;
            case 77:
                result = ((CountryPickerActivity) args[0]).adapter;
                break;
            case 78:
                result = ((CountryPickerActivity) args[0]).presenter;
                break;
            case 79:
                result = ((CountryPickerActivity) args[0]).selectedCountry;
                break;
            default:
                return null;
        }
        return result;
    }

    // Routes a numeric call code to the matching member, otherwise to the superclass.
    public Object dispatch(int code, Object... args) {
        // When no case matches, the remainder, not the raw code, goes to the superclass; case 80
        // runs onCreate and returns null.
        int index = code % (0x119c49ba ^ Constants.value());
        switch (index) {
            case 1:
                return getConnectivity();
            case 4:
                return getViewModel();
            case 5:
                return findView((Integer) args[0]);
            case 27:
                return getScreenName();
            case 80:
                onCreate((Bundle) args[0]);
                return null;
            default:
                return super.dispatchEntry(index, args);
        }
    }
}
