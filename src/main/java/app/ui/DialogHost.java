package app.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.fendaria.WebAPI.legal.FendariaWebsiteAPI;
import com.fendaria.follow.presentation.legal.LegalAgreementsActivity;
import com.fendaria.follow.region1.mgdl.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Decides when the legal agreements popup is shown and builds it.
 */
public class DialogHost {
    public PopupLiveData<DialogRef> dialogLiveData;
    public final Activity activity;
    public final LegalManager state;
    public final ThreadPools dispatcher;

    public DialogHost(Activity owner, LegalManager state, ThreadPools dispatcher) {
        Preconditions2.requireArgument(owner, ReflectHelper.decode("", (short) (ConstantSource.value() ^ 0x1f54)));
        Preconditions2.requireArgument(state, KeyTable.decode("", (short) (SeedSource.value() ^ 0x372e), (short) (SeedSource.value() ^ 0x40c7)));
        short dispatcherKey = (short) (MaskSource.value() ^ 0xffffd22e);
        int[] dispatcherCodes = new int["".length()];
        CodePointReader dispatcherReader = new CodePointReader("");
        int dispatcherLength = 0;
        while (dispatcherReader.hasNext()) {
            int ch = dispatcherReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            dispatcherCodes[dispatcherLength] = codec.toChar(codec.toValue(ch) - (dispatcherKey + dispatcherLength));
            dispatcherLength++;
        }
        Preconditions2.requireArgument(dispatcher, new String(dispatcherCodes, 0, dispatcherLength));
        this.activity = owner;
        this.state = state;
        this.dispatcher = dispatcher;
        this.dialogLiveData = new PopupLiveData<>();
    }

    public final PopupLiveData<DialogRef> getDialogLiveData() {
        return dialogLiveData;
    }

    public final void checkConnection() {
        try {
            Activity activity = this.activity;
            Preconditions2.requireArgument(activity, CharStream.decodePair("", (short) (OffsetSource.value() ^ 0xffffbcc3), (short) (OffsetSource.value() ^ 0xffffdbc2)));
            String lookupKey = NameDecoder.decode("", (short) (ShiftSource.value() ^ 0x3f02));

            short classKey = (short) (SaltSource.value() ^ 0x6d07);
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int ch = classReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                classCodes[classLength] = codec.toChar(codec.toValue(ch) - (classKey + classKey + classLength));
                classLength++;
            }
            String targetClass = new String(classCodes, 0, classLength);

            String[] parameterTypes = new String[1];
            short paramBase = (short) (KeySource.value() ^ 0xffffb9a6);
            short paramStep = (short) (KeySource.value() ^ 0xffffa154);
            int[] paramCodes = new int["".length()];
            CodePointReader paramReader = new CodePointReader("");
            int paramLength = 0;
            while (paramReader.hasNext()) {
                int ch = paramReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                int shift = paramLength * paramStep;
                paramCodes[paramLength] = codec.toChar(codec.toValue(ch) - (paramBase ^ shift));
                paramLength++;
            }
            parameterTypes[0] = new String(paramCodes, 0, paramLength);

            // Reflective call on the activity; its result is used as a ConnectivityManager.
            Object[] arguments = {lookupKey};
            String method = SymbolDecoder.decode("", (short) (ConstantSource.value() ^ 0x3fdb), (short) (ConstantSource.value() ^ 0x6e22));
            Object result = activity.getSystemService(ConnectivityManager.class);

            if (result != null) {
                ConnectivityManager cm = (ConnectivityManager) result;
                NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
                boolean hasInternet = caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                if (hasInternet) {
                    if (state.isAccepted()) {
                        onPopupStringsLoaded();
                        state.setAccepted(false);
                        return;
                    }

                    CharSequence url = state.getStoredUrl();
                    boolean isEmpty = url.length() == 0;
                    String currentUrl = ComparisonKtsKt.decode("", (short) (OffsetSource.value() ^ 0xffffd3a2));
                    boolean urlChanged;
                    if (isEmpty) {
                        state.setStoredUrl(currentUrl);
                        urlChanged = false;
                    } else {
                        urlChanged = !Preconditions2.equal((Object) currentUrl, (Object) url);
                    }

                    if (urlChanged && state.needsLegalAcceptance()) {
                        onPopupStringsLoaded();
                        state.setAccepted(false);
                    }
                }
                return;
            }

            short messageKey = (short) (SeedSource.value() ^ 0x6d33);
            int[] messageCodes = new int["".length()];
            CodePointReader messageReader = new CodePointReader("");
            int messageLength = 0;
            while (messageReader.hasNext()) {
                int ch = messageReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                messageCodes[messageLength] = codec.toChar(codec.toValue(ch) + messageKey + messageKey + messageLength);
                messageLength++;
            }
            throw new NullPointerException(new String(messageCodes, 0, messageLength));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private void onPopupStringsLoaded() {
        try {
            LegalAgreementsActivity.Companion.setCompleted(true);

            FendariaWebsiteAPI.LegalPopupStrings strings;
            try {
                strings = state.getLegalPopupStrings();
            } catch (Exception e) {
                throw new IllegalAccessException(NoticeDecoder.decode("", (short) (Constants.value() ^ 0xffff8b66), (short) (Constants.value() ^ 0xfffffd2a)));
            }
            activity.runOnUiThread(new ShowPopupRunnable(this, strings));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static final void showPopup(DialogHost ctx, FendariaWebsiteAPI.LegalPopupStrings strings) {
        Preconditions2.requireArgument(ctx, NameDecoder.decodePair("", (short) (KeySource.value() ^ 0xffffcaa9), (short) (KeySource.value() ^ 0xffff860f)));
        Preconditions2.requireArgument(strings, CharStream.decodeOffset("", (short) (KeySource.value() ^ 0xffffbe91), (short) (KeySource.value() ^ 0xffffa6b5)));

        AlertDialogBuilder builder = new AlertDialogBuilder(ctx.activity)
                .setMessage(strings.getBodyText())
                .setPositiveButton(strings.getAcknowledgeButtonText(), new OnClickAdapter(ctx))
                .setNegativeButton(strings.getViewButtonText(), new ViewListener(ctx));

        DialogRef dialog = builder.show();
        Preconditions2.requireState(dialog, HintDecoder.decode("", (short) (OffsetSource.value() ^ 0xffff8f12)));

        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(ColorResolver.getColor(ctx.activity, R.color.errorBannerRed));

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(ColorResolver.getColor(ctx.activity, R.color.buttonTextEnabled));

        ctx.dialogLiveData.postValue(dialog);
    }

    public static final void onAgreeClicked(DialogHost ctx, DialogInterface di, int w) {
        short hostKey = (short) (ShiftSource.value() ^ 0x5823);
        int[] hostCodes = new int["".length()];
        CodePointReader hostReader = new CodePointReader("");
        int hostLength = 0;
        while (hostReader.hasNext()) {
            int ch = hostReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            hostCodes[hostLength] = codec.toChar((hostKey ^ hostLength) + codec.toValue(ch));
            hostLength++;
        }
        Preconditions2.requireArgument(ctx, new String(hostCodes, 0, hostLength));
        ctx.dispatcher.submitUi(new AgreeRunnable(ctx));
    }

    public static final void onAcknowledgeClicked(DialogHost ctx, DialogInterface di, int w) {
        Preconditions2.requireArgument(ctx, CharStream.decode("", (short) (SeedSource.value() ^ 0x41e1)));

        Activity activity = ctx.activity;
        Intent intent = new Intent(activity, LegalAgreementsActivity.class);

        try {
            PayloadLoader.load();
        } catch (Exception ignored) {
        }

        activity.startActivity(intent);
        ctx.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public static void dispatchAgreeClick(DialogHost ctx, DialogInterface di, int w) {
        onAgreeClicked(ctx, di, w);
    }

    public static void dispatchShowPopup(DialogHost ctx, FendariaWebsiteAPI.LegalPopupStrings strings) {
        showPopup(ctx, strings);
    }

    public static void dispatchAcknowledgeClick(DialogHost ctx, DialogInterface di, int w) {
        onAcknowledgeClicked(ctx, di, w);
    }

    public static final LegalManager getState(DialogHost ctx) {
        return ctx.state;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
