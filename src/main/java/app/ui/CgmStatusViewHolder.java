/*
 * Holds the views of a CGM status row and fills them from a CgmStatusDisplayModel. The constructor
 * looks up each child view by id, checks that it is present using a message decoded at run time,
 * and keeps it in a final field. bindModel and setViewVisible both go through handle. Binding
 * therefore calls back into handle once for each view whose visibility it sets. Any Throwable
 * raised inside handle leaves through rethrow unchanged.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendaria.follow.region1.mgdl.R;
import com.fendaria.glucose.ext.cgmsystemorchestrator.CgmStatusDisplayModel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class CgmStatusViewHolder {

    public final ImageView statusImageView;
    public final TextView titleTextView;
    public final TextView detailTextView;
    public final Button statusButton;
    public final Button actionButton;
    public final Context context;
    public final LinearLayout containerView;

    /**
     * Each findViewById result is checked before it is cast, so a layout that lacks one of the ids
     * fails here rather than at the first bind. The casts assume the ids name an ImageView,
     * TextViews, Buttons and a LinearLayout.
     */
    public CgmStatusViewHolder(View view) {
        int viewSeed = Constants.next();
        int viewSeed2 = Constants.next();
        // The view must be non-null before getContext is called on it; the check message is
        // decoded from the two XOR-derived keys.
        Preconditions2.requireStateNonNull(view,
                StringDecoder.decodeString("", (short) (~28446 & viewSeed | ~viewSeed & 0x6f1e),
                (short) ((viewSeed2 | 0x31b6) & (~viewSeed2 | ~12726))));
        Context context = view.getContext();
        // Check messages are decoded one code point at a time.
        int contextSeed = RandomSource.next();
        // (s | c) & (~s | ~c) equals s XOR c, so the key is the seed XOR a constant, truncated to
        // 16 bits.
        short contextKey = (short) ((contextSeed | 0xffff88f1) & (~contextSeed | ~-30479));
        int[] contextChars = new int["".length()];
        CodePointReader contextReader = new CodePointReader("");
        int contextLength = 0;
        // For each code point this loop adds the code point to twice the key plus the position.
        // XOR gives the sum without carries, and AND shifted left gives the carries, repeated
        // until no carry is left. For example, 5 plus 3 goes 6 carry 2, 4 carry 4, 0 carry 8, 8
        // carry 0, giving 8.
        while (contextReader.hasNext()) {
            int codePoint = contextReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toCode(codePoint);
            int doubled = contextKey + contextKey;
            // (a & b) + (a | b) equals a + b, so sum starts as twice the key plus the position;
            // key 3 at position 2 gives (6 & 2) + (6 | 2) = 8.
            int sum = (doubled & contextLength) + (doubled | contextLength);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            contextChars[contextLength] = mapper.fromCode(sum);
            contextLength++;
        }
        Preconditions2.requireNonNullWithMessage(context, new String(contextChars, 0, contextLength));
        this.context = context;
        View imageView = view.findViewById(R.id.cgmStatusImageView);
        int imageSeed = IntSourceB2.next();
        Preconditions2.requireNonNullWithMessage(imageView,
                CryptoUtils.decodeString("",
                (short) (~-12789 & imageSeed | ~imageSeed & ~0x31f4), (short) (IntSourceB2.next() ^ 0xffffe273)));
        statusImageView = (ImageView) imageView;
        View titleView = view.findViewById(R.id.cgmStatusTitleTextView);
        int titleSeed = IntSourceB2.next();
        Preconditions2.requireNonNullWithMessage(titleView,
                NativeLoader.decodeString("",
                (short) ((titleSeed | 0xffffd3c9) & (~titleSeed | ~-11319))));
        titleTextView = (TextView) titleView;
        View detailView = view.findViewById(R.id.cgmStatusDetailTextView);
        int detailSeed = MaskSource.next();
        // ~c & s | ~s & c is also s XOR c.
        short detailKey = (short) (~15869 & detailSeed | ~detailSeed & 0x3dfd);
        int[] detailChars = new int["".length()];
        CodePointReader detailReader = new CodePointReader("");
        int detailLength = 0;
        while (detailReader.hasNext()) {
            int codePoint = detailReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // Unlike the context message, each code point here is shifted down by the key XOR its
            // position.
            detailChars[detailLength] = mapper.fromCode(mapper.toCode(codePoint) - (detailKey ^ detailLength));
            // (n & 1) + (n | 1) equals n + 1 for both even and odd n, so the length steps by one
            // per code point.
            detailLength = (detailLength & 1) + (detailLength | 1);
        }
        Preconditions2.requireNonNullWithMessage(detailView, new String(detailChars, 0, detailLength));
        detailTextView = (TextView) detailView;
        View buttonView = view.findViewById(R.id.cgmStatusButton);
        int buttonSeed = MaskSource.next();
        short buttonKey = (short) ((buttonSeed | 0xf68) & (~buttonSeed | ~3944));
        int buttonStepSeed = MaskSource.next();
        short buttonStep = (short) ((buttonStepSeed | 0x2971) & (~buttonStepSeed | ~10609));
        int[] buttonChars = new int["".length()];
        CodePointReader buttonReader = new CodePointReader("");
        int buttonLength = 0;
        while (buttonReader.hasNext()) {
            int codePoint = buttonReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toCode(codePoint);
            short[] keys = KeyTable.keys;
            // The table is indexed by position modulo its length, so messages longer than the
            // table reuse its entries from the start.
            short tableKey = keys[buttonLength % keys.length];
            // mixed is twice the key plus position times step; it is XOR-ed with the table entry
            // before the carry loop adds the code point.
            int mixed = buttonKey + buttonKey + buttonLength * buttonStep;
            int sum = ~mixed & tableKey | ~tableKey & mixed;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            buttonChars[buttonLength] = mapper.fromCode(sum);
            buttonLength++;
        }
        Preconditions2.requireNonNullWithMessage(buttonView, new String(buttonChars, 0, buttonLength));
        statusButton = (Button) buttonView;
        View actionView = view.findViewById(R.id.cgmStatusActionButton);
        int actionSeed = OffsetSource.next();
        short actionKey = (short) (~18299 & actionSeed | ~actionSeed & 0x477b);
        int[] actionChars = new int["".length()];
        CodePointReader actionReader = new CodePointReader("");
        int actionLength = 0;
        while (actionReader.hasNext()) {
            int codePoint = actionReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toCode(codePoint);
            short[] keys = KeyTable.keys;
            short tableKey = keys[actionLength % keys.length];
            // The carry loop adds the position to twice the key; that result is XOR-ed with the
            // table entry and then added to the code point through (a & b) + (a | b).
            int offset = actionKey + actionKey;
            int carry = actionLength;
            while (carry != 0) {
                int partial = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = partial;
            }
            int mixed = ~offset & tableKey | ~tableKey & offset;
            actionChars[actionLength] = mapper.fromCode((mixed & value) + (mixed | value));
            actionLength = (actionLength & 1) + (actionLength | 1);
        }
        Preconditions2.requireNonNullWithMessage(actionView, new String(actionChars, 0, actionLength));
        actionButton = (Button) actionView;
        View containerLayout = view.findViewById(R.id.cgmStatusContainer);
        int containerSeed = SeedSource.next();
        Preconditions2.requireNonNullWithMessage(containerLayout,
                KeyTable.decodeString("",
                (short) (~-29453 & containerSeed | ~containerSeed & ~0x730c)));
        containerView = (LinearLayout) containerLayout;
    }

    /**
     * Routes through handle case 3, which shows the view when visible is true and otherwise makes
     * it INVISIBLE.
     */
    private void setViewVisible(View view, boolean visible) {
        handle(190127, view, visible);
    }

    /**
     * Copies every field of the model onto the held views through handle case 1; the model must be
     * non-null.
     */
    public final void bindModel(CgmStatusDisplayModel model) {
        handle(233335, model);
    }

    public Object dispatch(int function, Object... parameters) {
        return handle(function, parameters);
    }

    /**
     * Catches every Throwable, including reflective errors and KeyWrapException, and passes it to
     * rethrow so that it propagates unwrapped. A reduced id that matches no case returns null and
     * does nothing.
     */
    private Object handle(int function, Object... parameters) {
        try {
            // The runtime key folds the id onto one of the cases.
            switch (function % (0x119c49ba ^ Constants.next())) {
                case 1:
                    CgmStatusDisplayModel model = (CgmStatusDisplayModel) parameters[0];
                    short modelKey = (short) (SeedSource.next() ^ 0xffffa52a);
                    int modelSeed = SeedSource.next();
                    short modelStep = (short) (~-1927 & modelSeed | ~modelSeed & ~0x786);
                    int[] modelChars = new int["".length()];
                    CodePointReader modelReader = new CodePointReader("");
                    int modelLength = 0;
                    while (modelReader.hasNext()) {
                        int codePoint = modelReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.toCode(codePoint);
                        int product = modelLength * modelStep;
                        modelChars[modelLength] = mapper.fromCode(value - ((product | modelKey) & (~product | ~modelKey)));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = modelLength ^ carry;
                            carry = (modelLength & carry) << 1;
                            modelLength = partial;
                        }
                    }
                    // The model is checked before any view is touched, so a null model leaves the
                    // row unchanged.
                    Preconditions2.requireStateNonNull(model, new String(modelChars, 0, modelLength));
                    // Each getter feeds the view property it is passed to here, whatever its name.
                    // For example, getSubtitleColor supplies the image resource and
                    // getButtonTextColor the title size.
                    statusImageView.setImageResource(model.getSubtitleColor());
                    setViewVisible(statusImageView, model.isButtonBold());
                    titleTextView.setText(model.getSubtitle());
                    titleTextView.setTextColor(model.getButtonTextSize());
                    // COMPLEX_UNIT_PX treats the model value as raw pixels with no density
                    // scaling.
                    titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, model.getButtonTextColor());
                    setViewVisible(titleTextView, model.isSecondaryBold());
                    detailTextView.setText(model.getSecondaryText());
                    detailTextView.setTextColor(model.getSecondaryTextSize());
                    detailTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, model.getSubtitleTextSize());
                    setViewVisible(detailTextView, model.isIconVisible());
                    statusButton.setText(model.getText());
                    statusButton.setTextColor(model.getTextSize());
                    statusButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, model.getSecondaryTextColor());
                    setViewVisible(statusButton, model.isActionButtonBold());
                    actionButton.setText(model.getButtonText());
                    actionButton.setTextColor(model.getIconResId());
                    // The same value is used both as the action button's text color and as the
                    // color of its background stroke.
                    int iconResId = model.getIconResId();
                    Drawable background = actionButton.getBackground();
                    // Only a non-null background continues binding. When the background is null,
                    // the text size, the action button visibility and the container visibility are
                    // all skipped, and KeyWrapException is thrown instead.
                    if (background != null) {
                        // The cast assumes the button background is a GradientDrawable; any other
                        // drawable raises ClassCastException, which leaves through rethrow.
                        GradientDrawable gradB = (GradientDrawable) background;
                        Context context2 = context;
                        int classSeed = SeedSource.next();
                        int classSeed2 = SeedSource.next();
                        // Both the class and the method name are decoded at run time, and the
                        // method is invoked with no arguments on the held context. Its result is
                        // cast to Resources, so the method must return one.
                        Class<?> cls = Class.forName(SignatureChecker.decodeString("",
                                (short) (~-10583 & classSeed | ~classSeed & ~0x2956), (short) (~-23276 & classSeed2 | ~classSeed2 & ~0x5aeb)));
                        Class[] clsArr = new Class[0];
                        Object[] objArr = new Object[0];
                        Method method = cls.getMethod(StreamCodec.decodeString("",
                                (short) (SeedSource.next() ^ 0xffffaf1f)), clsArr);
                        Object obj = null;
                        try {
                            method.setAccessible(true);
                            obj = method.invoke(context2, objArr);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The stroke width is the dimension resource in whole pixels.
                        gradB.setStroke(((Resources) obj).getDimensionPixelSize(R.dimen.fendaria_glucose_stroke_width_dp), iconResId);
                        actionButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, model.getTextColor());
                        setViewVisible(actionButton, model.isBold());
                        // A bold model hides the container with INVISIBLE, which keeps its layout
                        // space, unlike GONE.
                        if (model.isBold()) {
                            containerView.setVisibility(View.INVISIBLE);
                            return null;
                        }
                        containerView.setVisibility(View.VISIBLE);
                        return null;
                    }
                    int messageSeed = RandomSource.next();
                    short messageKey = (short) ((messageSeed | 0xffffb9ef) & (~messageSeed | ~-17937));
                    int[] messageChars = new int["".length()];
                    CodePointReader messageReader = new CodePointReader("");
                    int messageLength = 0;
                    while (messageReader.hasNext()) {
                        int codePoint = messageReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.toCode(codePoint);
                        int doubled = messageKey + messageKey;
                        int sum = (doubled & messageLength) + (doubled | messageLength);
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        messageChars[messageLength] = mapper.fromCode(sum);
                        messageLength++;
                    }
                    String message = new String(messageChars, 0, messageLength);
                    throw new KeyWrapException(message);
                // parameters[1] must be a Boolean; setViewVisible supplies it by autoboxing its
                // boolean argument.
                case 3:
                    View viewArg = (View) parameters[0];
                    if (((Boolean) parameters[1]).booleanValue()) {
                        viewArg.setVisibility(View.VISIBLE);
                        return null;
                    }
                    viewArg.setVisibility(View.INVISIBLE);
                    return null;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The type parameter lets any Throwable, checked or not, be thrown without a throws clause.
     * The cast is unchecked and erased, so the original object is thrown as is, and the declared
     * RuntimeException is never actually returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
