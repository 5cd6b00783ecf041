package app.ui;

import android.graphics.BitmapFactory;
import android.util.Base64;

import androidx.fragment.app.FragmentActivity;

import com.fendaria.follow.presentation.invitations.InvitationFragment;
import com.fendaria.follow.region1.mgdl.R;

import java.util.UUID;

public final class InvitationFragmentPresenter {
    public final StringResources context;
    public final ViewCallbacks view2;

    public InvitationFragmentPresenter(StringResources strings, ViewCallbacks view) {
        // Build the message for the first null check from the encoded key table
        short seed = (short) (MaskSeed.get() ^ 0xffff9fed);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.decode(ch);
            short key = KeyTable.keys[index % KeyTable.keys.length];
            codePoints[index] = codec.encode(((seed + seed + index) ^ key) + value);
            index++;
        }
        Preconditions2.requireArgument(strings, new String(codePoints, 0, index));
        Preconditions2.requireArgument(view, KeyTable.decode("", (short) (KeySeed.get() ^ 0x1f0e)));
        this.context = strings;
        this.view2 = view;
    }

    public final void showInvitationScreen() {
        FragmentActivity activity = ((InvitationView) view2).fragment.requireActivity();
        // Build the message for the null check on the activity
        short offset = (short) (MaskSeed.get() ^ 0xffff850c);
        short step = (short) (MaskSeed.get() ^ 0xffff9645);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.decode(ch);
            int mask = index * step;
            codePoints[index] = codec.encode(value - (mask ^ offset));
            index++;
        }
        Preconditions2.requireState(activity, new String(codePoints, 0, index));
        InvitationSettingsCompanion settingsCompanion = InvitationSettingsFragment.Companion;
        UUID invitationId = InvitationFragment.companion.generateId();
        Preconditions2.requireNonNull(invitationId);
        GlucoseDisplay.showFragment(activity, settingsCompanion.newInstance(invitationId), R.id.fragmentContainer, true);
    }

    public final void checkFollowerLimit(final int followersCount) {
        if (followersCount >= 10) {
            ((InvitationView) view2).showErrorDialog(context.getString2(R.string.invitationMaxErrorTitle), context.getString2(R.string.InvitationErrorMaxFollowers));
        }
    }

    public final void handleResult(AcceptAction<? extends ErrorCode, TripleHolder> result) {
        Preconditions2.requireArgument(result, SignatureChecker.decodeString("", (short) (CipherSeedC.get() ^ 0xffffa262), (short) (CipherSeedC.get() ^ 0xfffff358)));
        ((InvitationView) view2).resetViews();
        String str;
        if (result instanceof SuccessResult) {
            TripleHolder sharerInfo = (TripleHolder) ((SuccessResult) result).getValue();
            Object[] arrayOfObject;
            int length;
            ((InvitationView) view2).showSharerCard();
            arrayOfObject = new Object[1];
            arrayOfObject[0] = sharerInfo.getFirst().getSummary();
            length = arrayOfObject.length;
            str = StringMathHelper.formatAndReport(arrayOfObject, length, context.getString2(R.string.sharer_invitation_body), PatternMatcher.decodeString("", (short) (ConstantProviderB.get() ^ 0xffffbf11)));
            String str2 = sharerInfo.getFirst().getLabel();
            if (str2 != null) {
                byte[] decode = Base64.decode(str2, 0);
                ((InvitationView) view2).showAvatar(BitmapFactory.decodeByteArray(decode, 0, decode.length));
            }
            ((InvitationView) view2).showBody(str);
        } else if (result instanceof ErrorResult) {
            ErrorCode errorCode = (ErrorCode) ((ErrorResult) result).getValue();
            ((InvitationView) view2).hideLoading();
            switch (errorCode) {
                case Pending:
                    ((InvitationView) view2).showLoading();
                    break;
                case ServerError:
                    ((InvitationView) view2).resetViews();
                    ((InvitationView) view2).showErrorDialog(context.getString2(R.string.dialog_server_error_title), context.getString2(R.string.dialog_server_error_text));
                    break;
                case NoInternet:
                    ((InvitationView) view2).resetViews();
                    ((InvitationView) view2).showErrorDialog(context.getString2(R.string.dialog_no_internet_title), context.getString2(R.string.dialog_no_internet_text));
                    break;
                case InviteExpiredError:
                    ((InvitationView) view2).resetViews();
                    ((InvitationView) view2).showErrorDialog(context.getString2(R.string.invitationError), context.getString2(R.string.InvitationExpiredErrorMsg));
                    break;
                default:
                    break;
            }
        }
    }

    public final void hideLoading() {
        ((InvitationView) view2).hideLoading();
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x119c49ba ^ Constants.get())) {
            case 1:
                showInvitationScreen();
                break;
            case 2:
                checkFollowerLimit((Integer) args[0]);
                break;
            case 3:
                handleResult((AcceptAction<? extends ErrorCode, TripleHolder>) args[0]);
                break;
            case 4:
                hideLoading();
                break;
            default:
                return null;
        }
        return null;
    }
}
