package com.fendaria.follow.presentation.menu;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.ui.AboutClickListener;
import app.ui.TermsOfUseClickListener;
import app.ui.ActionBarHelper;
import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.CharShifter;
import app.ui.Checks;
import app.ui.CipherSeedB;
import app.ui.CipherSeedC;
import app.ui.CipherSeedE;
import app.ui.ConstantSource;
import app.ui.CryptoUtils;
import app.ui.IntSource;
import app.ui.KeyTable;
import app.ui.LaunchHook;
import app.ui.NoInternetDialogHelper;
import app.ui.NoOpAccessibilityDelegate;
import app.ui.ObfuscationUtil;
import app.ui.RandomSource;
import app.ui.RegionInfo;
import app.ui.SeedSource;
import app.ui.StreamCodec;
import app.ui.StringDecoder;
import app.ui.TextCipher;
import app.ui.TrackedActivity;

import com.fendaria.follow.region1.mgdl.R;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Subclass of TrackedActivity; getScreenName supplies the name that this base type reads, and
 * getAppInfo and getSessionManager come from it.
 */
public final class AboutActivity extends TrackedActivity {
    /**
     * Filled by injection after construction; until then it is null, and resolveScreenTitle fails
     * on any read.
     */
    @Inject
    public RegionInfo regionInfo;
    /**
     * Keyed by view id; only non-null results of findViewById are stored, so it never holds null
     * values.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    // Starts the activity unless the active network reports no internet capability.
    private final void launchIfOnline(Intent intent) {
        // The outer try turns any Throwable, including checked ones, into an unchecked throw
        // through rethrow.
        try {
            int seed = RandomSource.nextValue();
            // The mask shown is the bitwise complement of the one written in hex, so this mixes
            // the seed with a single constant.
            short s1 = (short) (~-24159 & seed | ~seed & ~0x5e5e);
            int seed2 = RandomSource.nextValue();
            short s2 = (short) ((seed2 | 0xfffffd1b) & (~seed2 | ~-741));
            int[] iArr = new int["".length()];
            CharCursor charCursor = new CharCursor("");
            int i = 0;
            while (charCursor.hasNext()) {
                int nextChar = charCursor.nextChar();
                CharDecoder charDecoder = CharDecoder.forChar(nextChar);
                int decode = charDecoder.decode(nextChar);
                short[] keys = KeyTable.KEYS;
                short key = keys[i % keys.length];
                int step = i * s2;
                // Because + binds tighter than ^, the subtracted term is key ^ (step + s1). So
                // each output char is the decoded char minus (key XOR (s1 + i*s2)), with the key
                // cycling through KeyTable.KEYS by index.
                iArr[i] = charDecoder.toChar(decode - (key ^ (step & s1) + (step | s1)));
                // Since (a & b) + (a | b) equals a + b, this is i + 1; for example i = 2 gives 0 +
                // 3 = 3.
                i = (i & 1) + (i | 1);
            }
            String serviceName = new String(iArr, 0, i);
            // the service is looked up reflectively under encoded names
            int seed3 = SeedSource.nextValue();
            String contextClassName = KeyTable.decodeEntry("", (short) (~10891 & seed3 | ~seed3 & 0x2a8b));
            short s4 = (short) (SeedSource.nextValue() ^ 0x36f6);
            int seed4 = SeedSource.nextValue();
            String paramTypeName = StringDecoder.decode("", s4, (short) ((seed4 | 0x34ba) & (~seed4 | ~13498)));
            String methodName = ObfuscationUtil.decodeText("", (short) (SeedSource.nextValue() ^ 0x9d2), (short) (SeedSource.nextValue() ^ 0x2f30));
            // Connectivity is checked on every launch instead of once, so a state change between
            // taps is seen.
            ConnectivityManager connectivityManager = getSystemService(ConnectivityManager.class);
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            // A null capabilities object is handled the same way as a network without the internet
            // capability.
            if (networkCapabilities == null || !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                // Returning here skips both the hook and startActivity, so nothing is launched
                // while offline.
                NoInternetDialogHelper.showNoInternetDialog$default(NoInternetDialogHelper.INSTANCE, this, 0, 2);
                return;
            }
            try {
                // The hook runs after the connectivity check and before startActivity.
                LaunchHook.beforeLaunch();
            } catch (Exception ignored) {
                // errors from the hook do not stop the launch
            }
            startActivity(intent);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private final void applyAccessibilityDelegate(View view) {
        view.setAccessibilityDelegate(new NoOpAccessibilityDelegate());
    }

    /**
     * Static forwarder to onTermsOfUseClick that takes the activity as an explicit argument.
     */
    public static void openTermsOfUse(AboutActivity aboutActivity, View view) {
        onTermsOfUseClick(aboutActivity, view);
    }

    /**
     * Static forwarder to onPrivacyPolicyClick in the same shape as openTermsOfUse.
     */
    public static void openPrivacyPolicy(AboutActivity aboutActivity, View view) {
        onPrivacyPolicyClick(aboutActivity, view);
    }

    /**
     * Puts three extras on the WebViewActivity Intent: the message built from the terms URL
     * resource, the region info and the app info; the title string resource id; and the boolean
     * true. It then hands the Intent to launchIfOnline.
     */
    public static final void onTermsOfUseClick(AboutActivity aboutActivity, View view) {
        Intent intent = new Intent(aboutActivity, WebViewActivity.class);
        NoInternetDialogHelper noInternetDialogHelper = NoInternetDialogHelper.INSTANCE;
        Context applicationContext = aboutActivity.getApplicationContext();
        // resolveScreenTitle throws if regionInfo was never injected, so a click before injection
        // fails here.
        String buildMessage = noInternetDialogHelper.buildMessage(applicationContext, R.string.terms_of_use_url, aboutActivity.resolveScreenTitle(), aboutActivity.getAppInfo());
        int seed = CipherSeedE.nextValue();
        intent.putExtra(ObfuscationUtil.decodeShort("", (short) ((seed | 0x1330) & (~seed | ~4912))), buildMessage);
        int seed2 = IntSource.nextValue();
        short s4 = (short) (~-27 & seed2 | ~seed2 & ~0x1a);
        short s5 = (short) (IntSource.nextValue() ^ 0xffffb185);
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i7 = 0;
        while (charCursor2.hasNext()) {
            int nextChar = charCursor2.nextChar();
            CharDecoder charDecoder = CharDecoder.forChar(nextChar);
            int decode = charDecoder.decode(nextChar);
            short[] keys = KeyTable.KEYS;
            short key = keys[i7 % keys.length];
            // Each of these carry loops adds by XOR and shifted AND until no carry remains. This
            // one leaves sum = s4 + s4, and the next adds i7 * s5.
            int sum = s4;
            int carry = s4;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int step = i7 * s5;
            while (step != 0) {
                int next = sum ^ step;
                step = (sum & step) << 1;
                sum = next;
            }
            // This equals key ^ sum. The loop below adds decode to it, so each char is decode +
            // (key XOR (2*s4 + i7*s5)).
            int value = (key | sum) & (~key | ~sum);
            while (decode != 0) {
                int next = value ^ decode;
                decode = (value & decode) << 1;
                value = next;
            }
            iArr2[i7] = charDecoder.toChar(value);
            i7 = (i7 & 1) + (i7 | 1);
        }
        // The value stored is the resource id, not the resolved text; the receiver has to resolve
        // it.
        intent.putExtra(new String(iArr2, 0, i7), R.string.about_menu_terms_of_use_title);
        short s6 = (short) (CipherSeedE.nextValue() ^ 0x36cd);
        int[] iArr3 = new int["".length()];
        CharCursor charCursor3 = new CharCursor("");
        int i8 = 0;
        while (charCursor3.hasNext()) {
            int nextChar = charCursor3.nextChar();
            CharDecoder charDecoder = CharDecoder.forChar(nextChar);
            int decode = charDecoder.decode(nextChar);
            short[] keys = KeyTable.KEYS;
            short key = keys[i8 % keys.length];
            int doubled = s6 + s6;
            // Adds doubled and i8, so shift = 2*s6 + i8. The next line adds (shift XOR key) to the
            // decoded char.
            int shift = (doubled & i8) + (doubled | i8);
            iArr3[i8] = charDecoder.toChar((~shift & key | ~key & shift) + decode);
            i8 = (i8 & 1) + (i8 | 1);
        }
        intent.putExtra(new String(iArr3, 0, i8), true);
        aboutActivity.launchIfOnline(intent);
        // This runs after launchIfOnline returns, whether or not an activity was started.
        aboutActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Same three-extra layout as onTermsOfUseClick, with the privacy URL and title resources. Here
     * each key comes from a single decoder call.
     */
    public static final void onPrivacyPolicyClick(AboutActivity aboutActivity, View view) {
        Intent intent = new Intent(aboutActivity, WebViewActivity.class);
        NoInternetDialogHelper noInternetDialogHelper = NoInternetDialogHelper.INSTANCE;
        Context applicationContext = aboutActivity.getApplicationContext();
        String buildMessage = noInternetDialogHelper.buildMessage(applicationContext, R.string.privacy_practices_url, aboutActivity.resolveScreenTitle(), aboutActivity.getAppInfo());
        int seed = ConstantSource.nextValue();
        int seed2 = ConstantSource.nextValue();
        intent.putExtra(CryptoUtils.decode("", (short) ((seed | 0xffff8879) & (~seed | ~-30599)),
                (short) ((seed2 | 0xffff8090) & (~seed2 | ~-32624))), buildMessage);
        int seed3 = SeedSource.nextValue();
        intent.putExtra(CharShifter.decode("", (short) ((seed3 | 0x5ec2) & (~seed3 | ~24258))),
                R.string.about_menu_privacy_policy_title);
        int seed4 = CipherSeedB.nextValue();
        intent.putExtra(KeyTable.decodeName("", (short) ((seed4 | 0x45c4) & (~seed4 | ~17860))), true);
        aboutActivity.launchIfOnline(intent);
        aboutActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Returns the cached view for id or falls back to findViewById. A missing view is not cached,
     * so later calls search the hierarchy again and return null again.
     */
    public View findCachedView(int id) {
        View view = this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                this.viewCache.put(Integer.valueOf(id), view);
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // The layout must be set before any findCachedView call; otherwise the lookups return
            // null and are not cached.
            setContentView(R.layout.about_activity);
            // The toolbar has to be installed as the support action bar before getSupportActionBar
            // can return a bar to configure.
            setSupportActionBar((Toolbar) findCachedView(R.id.toolbar));
            ActionBarHelper.setupActionBarDefaults(getSupportActionBar(), R.string.about, 0, 4);
            // Both clickable rows take the activity itself in their listener constructors.
            findCachedView(R.id.termsOfUse).setOnClickListener(new TermsOfUseClickListener(this));
            findCachedView(R.id.privacyPolicy).setOnClickListener(new AboutClickListener(this));
            ((TextView) findCachedView(R.id.softwareNumber).findViewById(R.id.aboutItemTitle)).setText(getString(R.string.about_menu_software_number_title));
            ((TextView) findCachedView(R.id.softwareNumber).findViewById(R.id.aboutItemSubtitle)).setText(getAppInfo().getTitle());
            ((TextView) findCachedView(R.id.softwareVersion).findViewById(R.id.aboutItemTitle)).setText(getString(R.string.about_menu_software_version_title));
            // Each info row reuses one item layout, so the title and subtitle are found inside the
            // row view rather than through the cache.
            TextView textView = (TextView) findCachedView(R.id.softwareVersion).findViewById(R.id.aboutItemSubtitle);
            // the package info is read reflectively under encoded names
            PackageManager packageManager = getPackageManager();
            String packageName = getPackageName();
            short s = (short) (RandomSource.nextValue() ^ 0xffffcada);
            int seed = RandomSource.nextValue();
            String managerClassName = StreamCodec.decodeString("", s, (short) ((seed | 0xffffb7ff) & (~seed | ~-18433)));
            int seed2 = CipherSeedC.nextValue();
            String paramTypeName = KeyTable.decodeToken("", (short) ((seed2 | 0x2b4) & (~seed2 | ~692)));
            int seed3 = SeedSource.nextValue();
            String methodName = KeyTable.decodeSymbol("", (short) ((seed3 | 0x7fdd) & (~seed3 | ~32733)));
            // getPackageInfo can throw the checked NameNotFoundException; the outer catch passes
            // it on through rethrow.
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            String versionName;
            // A non-null versionName is read again from a second getPackageInfo call; a null one
            // is replaced by the uppercased "unknown" string.
            if (packageInfo.versionName != null) {
                PackageManager packageManager2 = getPackageManager();
                String packageName2 = getPackageName();
                int seed4 = CipherSeedE.nextValue();
                int seed5 = CipherSeedE.nextValue();
                String managerClassName2 = TextCipher.decode("",
                        (short) ((seed4 | 0x53c1) & (~seed4 | ~21441)), (short) ((seed5 | 0x2b1f) & (~seed5 | ~11039)));
                short s1 = (short) (CipherSeedB.nextValue() ^ 0x6a71);
                int[] iArr = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int i = 0;
                while (charCursor.hasNext()) {
                    int nextChar = charCursor.nextChar();
                    CharDecoder charDecoder = CharDecoder.forChar(nextChar);
                    int decode = charDecoder.decode(nextChar);
                    // The carry loop gives sum = s1 + i, so each char is the decoded char minus
                    // (s1 + i), with no key table involved.
                    int sum = s1;
                    int carry = i;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    iArr[i] = charDecoder.toChar(decode - sum);
                    i = (i & 1) + (i | 1);
                }
                String paramTypeName2 = new String(iArr, 0, i);
                int seed6 = IntSource.nextValue();
                int seed7 = IntSource.nextValue();
                String methodName2 = StringDecoder.decode("",
                        (short) ((seed6 | 0xffffec2a) & (~seed6 | ~-5078)), (short) (~-7546 & seed7 | ~seed7 & ~0x1d79));
                PackageInfo packageInfo2 = packageManager2.getPackageInfo(packageName2, 0);
                versionName = packageInfo2.versionName;
            } else {
                String unknown = getString(R.string.unknown);
                // toUpperCase without arguments uses the default locale.
                versionName = unknown.toUpperCase();
            }
            // At most five characters are shown: "1.23.456" becomes "1.23.", while "1.0" is shown
            // unchanged.
            String substring = versionName.substring(0, Math.min(5, versionName.length()));
            textView.setText(substring);
            ((TextView) findCachedView(R.id.accountId).findViewById(R.id.aboutItemTitle)).setText(getString(R.string.about_menu_account_id_title));
            ((TextView) findCachedView(R.id.accountId).findViewById(R.id.aboutItemSubtitle)).setText(getSessionManager().getToken());
            // The label row is shown only when the label is non-empty; otherwise the whole row is
            // removed from layout with GONE.
            if (getAppInfo().getLabel().length() > 0) {
                ((TextView) findCachedView(R.id.udi).findViewById(R.id.aboutItemTitle)).setText(getString(R.string.udi_title));
                ((TextView) findCachedView(R.id.udi).findViewById(R.id.aboutItemSubtitle)).setText(getAppInfo().getLabel());
            } else {
                findCachedView(R.id.udi).setVisibility(View.GONE);
            }
            ((TextView) findCachedView(R.id.copyRight).findViewById(R.id.aboutItemTitle)).setText(getString(R.string.about_menu_copyright_title));
            ((TextView) findCachedView(R.id.copyRight).findViewById(R.id.aboutItemSubtitle)).setText(getString(R.string.about_menu_copyright, new Object[]{getString(R.string.copyright_symbol), getString(R.string.copyright_year)}));
            ((TextView) findCachedView(R.id.termsOfUse).findViewById(R.id.aboutItemTitle)).setText(getString(R.string.about_menu_terms_of_use_title));
            ((TextView) findCachedView(R.id.privacyPolicy).findViewById(R.id.aboutItemTitle)).setText(getString(R.string.about_menu_privacy_policy_title));
            int seed8 = CipherSeedE.nextValue();
            String decodeShort = ObfuscationUtil.decodeShort("", (short) ((seed8 | 0x43c9) & (~seed8 | ~17353)));
            // the value is compared with itself, so the markings section is always kept
            if (Checks.areEqual(decodeShort, decodeShort)) {
                // Inside the markings section, one mark is hidden unless the region's country code
                // equals the computed value.
                String countryCode = resolveScreenTitle().getCountryCode();
                int nextValue6 = CipherSeedB.nextValue();
                int nextValue7 = CipherSeedB.nextValue();
                if (!Checks.areEqual(countryCode, ObfuscationUtil.decodeWide("", (short) ((nextValue6 | 0x7e9d) & (~nextValue6 | ~32413)),
                        (short) ((nextValue7 | 0x3d2e) & (~nextValue7 | ~15662))))) {
                    ((LinearLayout) findCachedView(R.id.aboutOusMarkings)).findViewById(R.id.ucKaMark).setVisibility(View.GONE);
                }
            } else {
                ((LinearLayout) findCachedView(R.id.aboutOusMarkings)).setVisibility(View.GONE);
            }
            // Only these four read-only rows get the delegate; the label, terms and privacy rows
            // keep the default accessibility behaviour.
            applyAccessibilityDelegate(findCachedView(R.id.softwareNumber));
            applyAccessibilityDelegate(findCachedView(R.id.softwareVersion));
            applyAccessibilityDelegate(findCachedView(R.id.accountId));
            applyAccessibilityDelegate(findCachedView(R.id.copyRight));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // The toolbar's home/up button acts like the system back action and counts as handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public String getScreenName() {
        // Computed anew on every call rather than stored.
        return KeyTable.decodeName("", (short) (ConstantSource.nextValue() ^ 0xfffffdb6));
    }

    /**
     * Returns the injected RegionInfo. When it is null it reports an uninitialised property, and
     * the following throw guarantees the method never returns null.
     */
    public final RegionInfo resolveScreenTitle() {
        RegionInfo regionInfo = this.regionInfo;
        if (regionInfo == null) {
            int seed = IntSource.nextValue();
            Checks.throwUninitializedPropertyAccess(StreamCodec.decodeString("",
                    (short) (~-16262 & seed | ~seed & ~0x3f85), (short) (IntSource.nextValue() ^ 0xffff89c0)));
            throw new NullPointerException();
        }
        return regionInfo;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged. The
        // declared RuntimeException return type lets callers write throw rethrow(t) and still
        // satisfy the compiler.
        throw (T) thrown;
    }
}
