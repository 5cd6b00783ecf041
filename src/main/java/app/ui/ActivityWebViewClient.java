/*
 * Handles a web view's loads for the owning activity, sending URL loads and page-finish events
 * through one private switch keyed by an integer code. A URL that contains a decoded host text but
 * not a decoded base URL is loaded again as base URL plus URL and reported as handled. On page
 * finish, matching pages trigger further decoded loads, and then the progress bar gives way to the
 * web view. Errors only hide the progress.
 */
package app.ui;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.fendaria.follow.presentation.menu.WebViewActivity;
import com.fendaria.follow.region1.mgdl.R;

public final class ActivityWebViewClient extends WebViewClient {
    public final WebViewActivity activity;

    public ActivityWebViewClient(final WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        // Follows WebViewClient rules: true means this client has already loaded a replacement,
        // and false lets the web view load the URL itself.
        return (boolean) handle(190128, view, url);
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        handle(159879, view, url);
    }

    @Override
    public void onReceivedError(final WebView view, final WebResourceRequest request,
                                final WebResourceError error) {
        super.onReceivedError(view, request, error);

        // This runs after the default error handling so the progress indicator does not stay up on
        // a failed load.
        WebViewActivity.hideProgress(activity);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    private Object handle(int i, Object... args) {
        // The branch is the remainder of the code divided by a value from Constants, so a code
        // must leave the intended case's remainder; any other remainder returns null.
        switch (i % (0x119c49ba ^ Constants.getConstant())) {
            case 2:
                String url = (String) args[1];
                int markerSeed = MaskSeed.value();
                // Both contains checks must match before the extra loads run; every other page
                // goes straight to showing the content.
                if (url.contains(StringCipher.decrypt("", (short) ((markerSeed | 0x513a) & (~markerSeed | ~20794)),
                        (short) (MaskSeed.value() ^ 0x3acd)))) {
                    int pathSeed = MaskSeed.value();
                    if (url.contains(StringDecoder.decipher("",
                            (short) ((pathSeed | 0x1c28) & (~pathSeed | ~7208))))) {
                        int shiftSeed = ShiftSeed.value();
                        ((WebView) activity.findView(R.id.webView)).loadUrl(StringDecoder.unscramble("",
                                (short) (~19050 & shiftSeed | ~shiftSeed & 0x4a6a)));
                        int firstOffsetSeed = OffsetSeed.value();
                        int secondOffsetSeed = OffsetSeed.value();
                        ((WebView) activity.findView(R.id.webView))
                                .loadUrl(StringUnmasker.unmask("",
                                        (short) (~-12238 & firstOffsetSeed | ~firstOffsetSeed & ~0x2fcd),
                                        (short) (~-10955 & secondOffsetSeed | ~secondOffsetSeed & ~0x2aca)));
                    }
                }

                ((ProgressBar) activity.findView(R.id.progressBar)).setVisibility(View.INVISIBLE);
                ((WebView) activity.findView(R.id.webView)).setVisibility(View.VISIBLE);
                return null;
            case 4:
                String url2 = (String) args[1];

                // Stays false for any URL without the host text, or one that already holds the
                // base URL, so the web view loads it unchanged.
                boolean shouldOverrideUrlLoading = false;
                int saltSeed = SaltSeed.value();
                // This OR/AND-NOT form equals the exclusive or of the seed and the constant, cut
                // to 16 bits.
                short hostKey = (short) ((saltSeed | 0xffffebce) & (~saltSeed | ~-5170));
                int secondSaltSeed = SaltSeed.value();
                short hostOffset = (short) ((secondSaltSeed | 0xffffbc78) & (~secondSaltSeed | ~-17288));
                // Decodes the hidden host text character by character
                int[] hostChars = new int["".length()];
                CharCursor hostCursor = new CharCursor("");
                int hostLength = 0;
                while (hostCursor.hasNext()) {
                    int encoded = hostCursor.next();
                    CharCodec codec = CharCodec.forChar(encoded);
                    // Each character moves down by the key plus its position and up by the offset;
                    // for example key 10 and offset 4 at position 2 shift a code by -8.
                    hostChars[hostLength] = codec.encode(codec.decode(encoded) - (hostKey + hostLength) + hostOffset);
                    // Adds one to the length by bitwise carry
                    int carry = 1;
                    // For example, length 3 (011) gives sum 010 and carry 010, then sum 000 and
                    // carry 100, then sum 100 and carry 0, so the length becomes 4.
                    while (carry != 0) {
                        int sum = hostLength ^ carry;
                        carry = (hostLength & carry) << 1;
                        hostLength = sum;
                    }
                }
                if (url2.contains(new String(hostChars, 0, hostLength))) {
                    int baseSeed = Constants.getConstant();
                    short baseKey = (short) (~18716 & baseSeed | ~baseSeed & 0x491c);
                    // Decodes the hidden base URL character by character
                    int[] baseUrlChars = new int["".length()];
                    CharCursor baseUrlCursor = new CharCursor("");
                    int baseUrlLength = 0;
                    while (baseUrlCursor.hasNext()) {
                        int encoded = baseUrlCursor.next();
                        CharCodec codec = CharCodec.forChar(encoded);
                        int decoded = codec.decode(encoded);
                        // Doubles the key by bitwise carry
                        int doubledKey = baseKey;
                        int carry = baseKey;
                        // Adding the key to itself this way gives twice the key, so 2 becomes 4.
                        while (carry != 0) {
                            int sum = doubledKey ^ carry;
                            carry = (doubledKey & carry) << 1;
                            doubledKey = sum;
                        }
                        // The shift is three times the key plus the position, so key 2 at position
                        // 0 gives 4 + 2 + 0 = 6.
                        int shift = doubledKey + baseKey + baseUrlLength;
                        // AND plus OR of two numbers equals their sum, so this adds the shift to
                        // the code; for example shift 6 and code 5 give 4 + 7 = 11.
                        baseUrlChars[baseUrlLength] = codec.encode((shift & decoded) + (shift | decoded));
                        baseUrlLength++;
                    }
                    final String baseUrl = new String(baseUrlChars, 0, baseUrlLength);

                    // Skipping URLs that already contain the base keeps it from being prefixed
                    // twice and stops the replacement load from being rewritten again.
                    if (!url2.contains(baseUrl)) {
                        ((WebView) activity.findView(R.id.webView)).loadUrl(baseUrl + url2);
                        shouldOverrideUrlLoading = true;
                    }
                }

                return shouldOverrideUrlLoading;
        }
        return null;
    }
}
