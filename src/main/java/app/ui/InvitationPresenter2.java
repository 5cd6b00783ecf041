package app.ui;

import android.graphics.BitmapFactory;
import android.util.Base64;

import androidx.fragment.app.FragmentActivity;

import com.fendaria.follow.presentation.invitations.InvitationFragment;
import com.fendaria.follow.region1.mgdl.R;

import java.util.UUID;

public final class InvitationPresenter2 {
    public final StringResources context;
    public final ViewCallbacks view2;

    public InvitationPresenter2(StringResources StringFog, ViewCallbacks ViewCallbacks) {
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
        Preconditions2.requireArgument(StringFog, new String(codePoints, 0, index));
        Preconditions2.requireArgument(ViewCallbacks, KeyTable.decode("", (short) (KeySeed.get() ^ 0x1f0e)));
        this.context = StringFog;
        this.view2 = ViewCallbacks;
    }

    public final void showInvitationScreen() {
        FragmentActivity ViewCallbacks$InvitationView$fragment = ((InvitationView) view2).fragment.requireActivity();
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
        Preconditions2.requireState(ViewCallbacks$InvitationView$fragment, new String(codePoints, 0, index));
        InvitationSettingsCompanion GeneratedInvitationSettingsCompanion_ProgressionListener = InvitationSettingsFragment.Companion;
        UUID UUID = InvitationFragment.companion.generateId();
        Preconditions2.requireNonNull(UUID);
        GlucoseDisplay.showFragment(ViewCallbacks$InvitationView$fragment, GeneratedInvitationSettingsCompanion_ProgressionListener.newInstance(UUID), R.id.fragmentContainer, true);
    }

    public final void checkFollowerLimit(final int followersCount) {
        if (followersCount >= 10) {
            ((InvitationView) view2).showErrorDialog(context.getString2(R.string.invitationMaxErrorTitle), context.getString2(R.string.InvitationErrorMaxFollowers));
        }
    }

    public final void handleResult(AcceptAction<? extends ErrorCode, TripleHolder> ComparisonSuccess) {
        Preconditions2.requireArgument(ComparisonSuccess, SignatureChecker.decodeString("", (short) (CipherSeedC.get() ^ 0xffffa262), (short) (CipherSeedC.get() ^ 0xfffff358)));
        ((InvitationView) view2).resetViews();
        String str;
        if (ComparisonSuccess instanceof SuccessResult) {
            TripleHolder Triple = (TripleHolder) ((SuccessResult) ComparisonSuccess).getValue();
            Object[] arrayOfObject;
            int length;
            ((InvitationView) view2).showSharerCard();
            arrayOfObject = new Object[1];
            arrayOfObject[0] = Triple.getFirst().getSummary();
            length = arrayOfObject.length;
            str = StringMathHelper.formatAndReport(arrayOfObject, length, context.getString2(R.string.sharer_invitation_body), PatternMatcher.decodeString("", (short) (ConstantProviderB.get() ^ 0xffffbf11)));
            String str2 = Triple.getFirst().getLabel();
            if (str2 != null) {
                byte[] decode = Base64.decode(str2, 0);
                ((InvitationView) view2).showAvatar(BitmapFactory.decodeByteArray(decode, 0, decode.length));
            }
            ((InvitationView) view2).showBody(str);
        } else if (ComparisonSuccess instanceof ValueHolder4) {
            ErrorCode com_fendaria_follow_domain_entities_ErrorCode = (ErrorCode) ((ValueHolder4) ComparisonSuccess).getValue();
            ((InvitationView) view2).hideLoading();
            switch (com_fendaria_follow_domain_entities_ErrorCode) {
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
        ((InvitationView) view2).showLoading();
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
