/*
 * Fills one dashboard card for a followed sharer: name, time-ago label, glucose value, trend
 * arrow, units, avatar image and an overflow popup with stop-following and sharer-settings
 * actions. The constructor looks up the views and builds the popup. When a refresh-status stream
 * exists, it also observes that stream so load states reach the GlucoseCardBinder. Each public
 * instance method passes a numeric index and its arguments to invokeMember, and each static
 * handler passes them to invokeStatic. Both pick a switch case from the remainder of the index
 * against a seed-derived divisor, and both rethrow any failure unchanged. The listeners installed
 * by bind carry the bound config, preferences, bulk-data helper, controller and list into the
 * static handlers. The glucose-value case writes unitLabel and the trend-arrow case reads it and
 * then clears it, so the value must be set before the arrow if the arrow size is to follow it.
 */
package app.ui;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.fendaria.follow.database.realm.KeyValueStore;
import com.fendaria.follow.presentation.detail.SharerDetailActivity;
import com.fendaria.follow.presentation.settings.SharerSettingsActivity;
import com.fendaria.follow.presentation.utils.bulkdata.BulkDataUtil;
import com.fendaria.follow.presentation.utils.bulkdata.ButtonTapCallback;
import com.fendaria.follow.region1.mgdl.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Serves as both a view holder and a CardActions implementation. dispatch is overridden so that
 * index calls from BaseViewHolder reach invokeMember first, and indexes that no case here handles
 * are passed back to the superclass.
 */
public final class SharerCardViewHolder extends BaseViewHolder implements CardActions {
    /**
     * Used for theme lookups, string and dimension resources, colours and for starting activities.
     * The static card-click and menu handlers read it through the holder passed to them.
     */
    public final Context context;
    /**
     * Invoked with config.getTimeRange() once a stop-following dialog is confirmed. The
     * constructor accepts a consumer of any supertype of Sharer and stores it here with an
     * unchecked cast.
     */
    public final Callback2<Sharer, LabelText> sharerConsumer;
    /**
     * Its ioExecutor receives the image-loading task whenever the avatar case gets a non-empty
     * URL.
     */
    public final ThreadPools dispatcher;
    /**
     * May be null. The stop-following handler checks it before logging the tap.
     */
    public final ButtonTapCallback tapCallback;
    /**
     * Header whose background the style case paints from the resolved card style, falling back to
     * the lightSurfaceLight colour.
     */
    public final ConstraintLayout cardHeader;
    public final TextView nameText;
    /**
     * Shows the time-ago text. The style case picks its colour from whether its current text
     * equals the no-data string, and the time-ago case hides it when given an empty string.
     */
    public final TextView timeAgoText;
    public final ImageView sharerImage;
    /**
     * Glucose value text. The value case may shrink the decimal part, or change the text size for
     * the high and low strings or for one device model.
     */
    public final TextView egvText;
    /**
     * Holds the arrow both as text and as view tag, so the current arrow can be read back from the
     * tag.
     */
    public final TextView trendArrow;
    public final TextView egvUnitsText;
    /**
     * Tinted by the style case and given its own content description. Clicks go to the
     * OnClickHandler installed by the constructor.
     */
    public final ImageView overflowButton;
    /**
     * Receives the date and config on every bind, and the latest non-null load state from the
     * refresh observer.
     */
    public final GlucoseCardBinder overflowMenuHelper;
    /**
     * Built once per holder from menu_dashboard_card. bind replaces its item listener on every
     * call, so the menu actions act on the most recent config.
     */
    public final PopupMenu overflowMenu;
    /**
     * Hand-off between the value case and the arrow case. It is set for high, low or
     * model-specific display, read once by the arrow case to choose a size, and then reset to
     * empty.
     */
    public String unitLabel;

    /**
     * Requires context, view, sharerConsumer and dispatcher to be non-null, and checks them in
     * that order before any field is assigned. tapCallback and syncViewModel may be null.
     * lifecycleOwner becomes required only when syncViewModel exposes a non-null refresh-status
     * stream.
     */
    public SharerCardViewHolder(Context context, View view, Callback2<? super Sharer, LabelText> sharerConsumer,
            ThreadPools dispatcher, ButtonTapCallback tapCallback, SyncViewModel syncViewModel,
            LifecycleOwner lifecycleOwner) {
        super(view);
        // The xor result is narrowed to short, keeping only its low 16 bits as a signed value. For
        // example, 0x12345 becomes 0x2345, which is 9029.
        short key = (short) (KeySeed.next() ^ 0xffffd817);
        int seed = KeySeed.next();
        // The pattern mask & seed | ~seed & ~mask is the bitwise complement of seed xor mask. Here
        // ~-29522 is 29521, which is 0x7351, so the second key is the complement of seed xor
        // 0x7351.
        Preconditions2.requireArgument(context, ReflectHelper.decodeName("", key, (short) (~-29522 & seed | ~seed & ~0x7351)));
        Preconditions2.requireArgument(view,
                KeyTable.decodeKey("", (short) (MaskSeed.next() ^ 0x7e09)));
        short key1 = (short) (ShiftSeed.next() ^ 0x102a);
        int seed1 = ShiftSeed.next();
        short key2 = (short) (~26188 & seed1 | ~seed1 & 0x664c);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        // Builds the message for the sharerConsumer check one character code at a time. Each code
        // is raised by key1 plus its position, reduced by key2, and mapped back through
        // CharDecoder.
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharDecoder decoder = CharDecoder.forCode(ch);
            int offset = decoder.offset(ch);
            int sum = key1;
            int carry = count;
            // Adds count to key1 without the plus operator. Xor gives the carry-free sum and the
            // shifted and gives the carries, and the loop repeats until no carry is left. For key1
            // 5 and count 3 it goes 6 with carry 2, then 4 with carry 4, then 0 with carry 8, then
            // 8 with carry 0, giving 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[count] = decoder.decode(sum + offset - key2);
            // Increments count by one, because (a & b) + (a | b) equals a + b. For count 2 this is
            // 0 + 3, giving 3. For count 3 it is 1 + 3, giving 4.
            count = (count & 1) + (count | 1);
        }
        // A null sharerConsumer fails here with the built message, before any field is assigned.
        Preconditions2.requireArgument(sharerConsumer, new String(codes, 0, count));
        int seed2 = OffsetSeed.next();
        // Here -14418 is 0xffffc7ae, so the or/and pattern reduces to seed2 xor that constant
        // before narrowing to short.
        short key3 = (short) ((seed2 | 0xffffc7ae) & (~seed2 | ~-14418));
        short key4 = (short) (OffsetSeed.next() ^ 0xffffff93);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int count1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CharDecoder decoder = CharDecoder.forCode(ch);
            // Each code is shifted back by key3 plus its position, and key4 is then added through
            // the same and/or sum identity.
            int shifted = decoder.offset(ch) - (key3 + count1);
            codes1[count1] = decoder.decode((shifted & key4) + (shifted | key4));
            count1++;
        }
        // dispatcher is the last required argument. tapCallback is stored without any check.
        Preconditions2.requireArgument(dispatcher, new String(codes1, 0, count1));
        // Fields are assigned only after all four checks pass. They are set before the binder and
        // the click handler receive this holder, so those helpers see a holder whose context and
        // collaborators are already set.
        this.context = context;
        this.sharerConsumer = (Callback2<Sharer, LabelText>) sharerConsumer;
        this.dispatcher = dispatcher;
        this.tapCallback = tapCallback;
        // These casts rely on the card layout containing each id with the matching widget type. A
        // missing id yields null here. For the overflow button, the non-null check further down
        // turns that null into an immediate failure.
        cardHeader = (ConstraintLayout) view.findViewById(R.id.cardHeader);
        nameText = (TextView) view.findViewById(R.id.nameText);
        timeAgoText = (TextView) view.findViewById(R.id.timeAgoText);
        sharerImage = (ImageView) view.findViewById(R.id.sharerImage);
        egvText = (TextView) view.findViewById(R.id.egvText);
        trendArrow = (TextView) view.findViewById(R.id.trendArrow);
        egvUnitsText = (TextView) view.findViewById(R.id.egvUnitsText);
        this.overflowButton = (ImageView) view.findViewById(R.id.cardOverflowMenu);
        // The binder receives this holder and a StringResources built over the same context, so
        // its text comes from the same configuration as the card.
        overflowMenuHelper = new GlucoseCardBinder(this, new StringResources(this.context));
        // 8388613 is Gravity.END, so the popup lines up with the end edge of the overflow button.
        // It uses the theme's action-overflow menu style with no default style resource.
        PopupMenu menu = new PopupMenu(this.context, this.overflowButton, 8388613,
                com.google.android.material.R.attr.actionOverflowMenuStyle, 0);
        // The menu items come from menu_dashboard_card. The menu-item case recognises only
        // actionStopFollowing and actionSharerSettings from it.
        menu.inflate(R.menu.menu_dashboard_card);
        overflowMenu = menu;
        // One click handler per holder, bound to this instance rather than to any particular
        // config.
        this.overflowButton.setOnClickListener(new OnClickHandler(this));
        ImageView button = this.overflowButton;
        int seed3 = ShiftSeed.next();
        Preconditions2.requireNonNullWithMessage(button, ObfuscationUtil.decodeLabel("", (short) (~19509 & seed3 | ~seed3 & 0x4c35)));
        // The button is confirmed non-null by the check above, so the touch helper is never handed
        // a missing view.
        TouchDelegateUtil.delegateToParent(this.context, button);
        // Observation is optional. With no view model, or a view model whose refresh-status stream
        // is null, the holder never receives load states, and the binder keeps whatever state it
        // already had.
        if (syncViewModel != null) {
            ObservableData<LoadState> refreshStatus = syncViewModel.getRefreshStatusLive();
            if (refreshStatus != null) {
                // A null lifecycleOwner fails here, at construction, rather than inside observe.
                Preconditions2.requireNonNull(lifecycleOwner);
                // The observer is tied to lifecycleOwner, so updates follow that owner's lifecycle
                // rather than the holder's reuse.
                refreshStatus.observe(lifecycleOwner, new SharerCardRefreshObserver(this));
            }
        }
        // Starts empty, so an arrow set before any glucose value gets the 55 dp size.
        unitLabel = "";
    }

    /**
     * Static accessor routed through invokeStatic. The index and argument order must match the
     * casts in the case that reads the dispatcher field.
     */
    public static final ThreadPools getDispatcher(SharerCardViewHolder holder) {
        return (ThreadPools) invokeStatic(13013, holder);
    }

    /**
     * Negative-button callback for the stop-following dialog. The matching case only unboxes which
     * and does nothing else.
     */
    public static void onCancelClicked(DialogInterface dialog, int which) {
        invokeStatic(242028, dialog, which);
    }

    /**
     * Card-click entry. config comes first and holder second, the reverse of the other handlers,
     * and the case casts its arguments in that same order.
     */
    public static final void onCardClick(ChartConfig config, SharerCardViewHolder holder, View view) {
        invokeStatic(194496, config, holder, view);
    }

    /**
     * Overflow entry. The view argument is accepted but only the holder is used to show the menu.
     */
    public static final void onOverflowClick(SharerCardViewHolder holder, View view) {
        invokeStatic(211783, holder, view);
    }

    /**
     * Positive-button path of the stop-following dialog. All eight values are passed through in
     * order, and which is unboxed from an Integer inside the case.
     */
    public static final void onStopFollowingConfirmed(SharerCardViewHolder holder, ChartConfig config,
            PreferenceStore2 preferences, BulkDataUtil util, IxsaLorController controller, List list,
            DialogInterface dialog, int which) {
        invokeStatic(77831, holder, config, preferences, util, controller, list, dialog, which);
    }

    /**
     * Receives refresh-status updates. A null state is ignored by the handling case.
     */
    public static final void onLoadStateChanged(SharerCardViewHolder holder, LoadState state) {
        invokeStatic(13018, holder, state);
    }

    /**
     * Returns whether the menu item was handled. The Object from invokeStatic is cast to Boolean
     * and unboxed here, so a dispatch that returns null would throw a NullPointerException.
     */
    public static final boolean onMenuItemClick(SharerCardViewHolder holder, ChartConfig config,
            PreferenceStore2 preferences, BulkDataUtil util, IxsaLorController controller, List list,
            MenuItem item) {
        return (Boolean) invokeStatic(371662, holder, config, preferences, util, controller, list, item);
    }

    /**
     * Plain accessor for the avatar view, returned through the static dispatcher.
     */
    public static final ImageView getSharerImage(SharerCardViewHolder holder) {
        return (ImageView) invokeStatic(211786, holder);
    }

    /**
     * Each Bridge variant takes the same arguments as its plain counterpart but uses a different
     * index. Several static cases call the plain handlers, so one action can pass through more
     * than one index before its work runs.
     */
    public static void onCardClickBridge(ChartConfig config, SharerCardViewHolder holder, View view) {
        invokeStatic(375985, config, holder, view);
    }

    public static void onOverflowClickBridge(SharerCardViewHolder holder, View view) {
        invokeStatic(293888, holder, view);
    }

    public static void onStopFollowingConfirmedBridge(SharerCardViewHolder holder, ChartConfig config,
            PreferenceStore2 preferences, BulkDataUtil util, IxsaLorController controller, List list,
            DialogInterface dialog, int which) {
        // Carries the eight stop-following values, including the dialog and the button code, in
        // the same order as the plain handler.
        invokeStatic(146973, holder, config, preferences, util, controller, list, dialog, which);
    }

    public static void onLoadStateChangedBridge(SharerCardViewHolder holder, LoadState state) {
        invokeStatic(86481, holder, state);
    }

    /**
     * Also unboxes the result, with the same null hazard as onMenuItemClick.
     */
    public static boolean onMenuItemClickBridge(SharerCardViewHolder holder, ChartConfig config,
            PreferenceStore2 preferences, BulkDataUtil util, IxsaLorController controller, List list,
            MenuItem item) {
        return (Boolean) invokeStatic(185865, holder, config, preferences, util, controller, list, item);
    }

    // Instance member bodies, selected by the index modulo a runtime seed.
    private Object invokeMember(int index, Object... args) {
        try {
            // Java's % takes the sign of the dividend, so a positive index never gives a negative
            // remainder, whatever the divisor's sign. For example, 7 % -3 is 1.
            int member = index % (0x119c49ba ^ IndexSeed.next());
            switch (member) {
                case 1:
                    {
                        // Style case. The attribute is resolved in the current theme to find a
                        // style resource, and that style's values then colour every text, the
                        // header and the overflow tint.
                        int attr = (Integer) args[0];
                        TypedValue value = new TypedValue();
                        Context context = this.context;
                        int seed = MixSeed.next();
                        // (s | m) & (~s | ~m) is s xor m, and 0x63fd is 25597, so key is seed xor
                        // 0x63fd.
                        short key = (short) ((seed | 0x63fd) & (~seed | ~25597));
                        int seed1 = MixSeed.next();
                        short key1 = (short) (~960 & seed1 | ~seed1 & 0x3c0);
                        int[] codes = new int[""
                                .length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CharDecoder decoder = CharDecoder.forCode(ch);
                            int offset = decoder.offset(ch);
                            // Starts the sum at key plus the position by the and/or identity. The
                            // carry loop then adds the character offset, and key1 is added last.
                            int sum = (key & count) + (key | count);
                            while (offset != 0) {
                                int partial = sum ^ offset;
                                offset = (sum & offset) << 1;
                                sum = partial;
                            }
                            codes[count] = decoder.decode(sum + key1);
                            count++;
                        }
                        String typeName = (new String(codes, 0, count));
                        Class[] paramTypes = new Class[0];
                        Object[] params = new Object[0];
                        int seed2 = KeySeed.next();
                        String themeMethodName = KeyTable.decodeMember("",
                                (short) (~-11334 & seed2 | ~seed2 & ~0x2c45));
                        Object result = context.getTheme();
                        ((Resources.Theme) result).resolveAttribute(attr, value, true);
                        Context context1 = this.context;
                        int seed3 = OffsetSeed.next();
                        String type1Name = (KeyTable.decodeClass("",
                                (short) (~-7522 & seed3 | ~seed3 & ~0x1d61)));
                        Class[] paramTypes1 = new Class[0];
                        Object[] params1 = new Object[0];
                        short key2 = (short) (KeySeed.next() ^ 0xffffcbe4);
                        int seed4 = KeySeed.next();
                        String method1Name = ReflectHelper.decodeName("", key2,
                                (short) (~-23379 & seed4 | ~seed4 & ~0x5b52));
                        Object result1 = context1.getTheme();
                        // Reads CardStyleable.attrs from the resolved style. The TypedArray must
                        // be recycled, which each catch below does before rethrowing and the end
                        // of the case does once on success.
                        TypedArray array = ((Resources.Theme) result1)
                                .obtainStyledAttributes(value.resourceId, CardStyleable.attrs);
                        short key3 = (short) (IndexSeed.next() ^ 0x1076);
                        int[] codes1 = new int[""
                                .length()];
                        CharCursor cursor1 = new CharCursor("");
                        int count1 = 0;
                        while (cursor1.hasNext()) {
                            int ch = cursor1.nextChar();
                            CharDecoder decoder = CharDecoder.forCode(ch);
                            codes1[count1] = decoder.decode(decoder.offset(ch) - (key3 + count1));
                            count1++;
                        }
                        // A null TypedArray fails here with the built message.
                        Preconditions2.requireNonNullWithMessage(array, new String(codes1, 0, count1));
                        int color;
                        TextView timeAgo;
                        CharSequence text;
                        Context context2;
                        Throwable error;
                        try {
                            // The header background falls back to lightSurfaceLight. The black
                            // colour fetched next is the fallback for the texts at indexes 4, 6,
                            // 7, 1, 8 and 2.
                            this.cardHeader.setBackgroundColor(array.getColor(CardStyleable.headerBackground,
                                    ContextCompat.getColor(this.context, R.color.lightSurfaceLight)));
                            // One fallback colour is shared by every text so that a style missing
                            // an entry still renders readable text.
                            color = ContextCompat.getColor(this.context, R.color.black);
                            this.nameText.setTextColor(array.getColor(4, color));
                            timeAgo = this.timeAgoText;
                            text = this.timeAgoText.getText();
                            context2 = this.context;
                        } catch (Throwable thrown) {
                            error = thrown;
                            array.recycle();
                            throw error;
                        }
                        int seed5 = KeySeed.next();
                        short key4 = (short) (~-7873 & seed5 | ~seed5 & ~0x1ec0);
                        short key5 = (short) (KeySeed.next() ^ 0xffffe618);
                        int[] codes2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int count2 = 0;
                        while (cursor2.hasNext()) {
                            int ch = cursor2.nextChar();
                            CharDecoder decoder = CharDecoder.forCode(ch);
                            int offset = decoder.offset(ch);
                            int sum = key4;
                            int carry = count2;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            while (offset != 0) {
                                int partial = sum ^ offset;
                                offset = (sum & offset) << 1;
                                sum = partial;
                            }
                            // Sum holds key4 plus the position plus the offset, built through two
                            // carry loops, and key5 is subtracted last.
                            codes2[count2] = decoder.decode(sum - key5);
                            count2++;
                        }
                        String className = new String(codes2, 0, count2);
                        Class type2;
                        Class[] paramTypes2;
                        Object[] params2;
                        try {
                            String type2Name = className;
                            paramTypes2 = new Class[]{int.class};
                            params2 = new Object[]{R.string.no_data};
                        } catch (Throwable thrown) {
                            error = thrown;
                            array.recycle();
                            throw error;
                        }
                        int seed6 = MixSeed.next();
                        int seed7 = MixSeed.next();
                        String methodName = StringCodec.decodeWithKeys("", (short) ((seed6 | 0x121c) & (~seed6 | ~4636)),
                                (short) (~20364 & seed7 | ~seed7 & 0x4f8c));
                        try {
                            String method2Name = methodName;
                            Object result2 = context2.getString(R.string.no_data);
                            // The time-ago colour depends on the text already on screen. Text
                            // equal to the localized no-data string picks index 6, and anything
                            // else picks index 7. If the style is applied before the time-ago text
                            // is set, the colour therefore follows the previous text.
                            timeAgo.setTextColor(Preconditions2.equal((Object) text, (Object) (String) result2) ? array.getColor(6, color)
                                    : array.getColor(7, color));
                            // The value, arrow and units texts take indexes 1, 8 and 2, each
                            // falling back to black.
                            egvText.setTextColor(array.getColor(1, color));
                            trendArrow.setTextColor(array.getColor(8, color));
                            this.egvUnitsText.setTextColor(array.getColor(2, color));
                            // The overflow icon is tinted with a colour filter rather than
                            // text-coloured, and its fallback is blue instead of black.
                            overflowButton.setColorFilter(array.getColor(3, ContextCompat.getColor(this.context, R.color.blue)));
                        } catch (Throwable thrown) {
                            error = thrown;
                            array.recycle();
                            throw error;
                        }
                        // Single recycle on the success path, after every colour has been read.
                        array.recycle();
                        break;
                    }
                case 2:
                    {
                        String description = (String) args[0];
                        // Sets the content description for the whole card view, which
                        // accessibility services announce for it.
                        itemView.setContentDescription(description);
                        break;
                    }
                case 3:
                    {
                        // Value case. value must be non-null. With showDecimal the styled text is
                        // set and the case ends, skipping the high/low and model checks below, so
                        // unitLabel is left unchanged on that path.
                        String value = (String) args[0];
                        boolean showDecimal = (Boolean) args[1];
                        int seed = IndexSeed.next();
                        Preconditions2.requireArgument(value, ObfuscationUtil.decodeLabel("", (short) ((seed | 0x46ce) & (~seed | ~18126))));
                        if (showDecimal) {
                            SpannableString spannable = new SpannableString(value);
                            NumberFormat numberInstance = NumberFormat.getNumberInstance(Locale.getDefault());
                            if (numberInstance != null) {
                                // Finds the first decimal separator of the default locale. For
                                // "5.4" under a locale using a period, the index is 1 and the span
                                // covers ".4", drawn at 0.8 of the normal size. With no separator,
                                // the text is set without a span. The cast assumes the number
                                // format is a DecimalFormat.
                                int separatorIndex = kotlin.text.StringsKt.indexOf(value,
                                        ((DecimalFormat) numberInstance).getDecimalFormatSymbols().getDecimalSeparator(),
                                        0, false);
                                if (separatorIndex != -1) {
                                    spannable.setSpan(new RelativeSizeSpan(0.8F), separatorIndex, value.length(), 0);
                                }
                                // The decimal path sets the text and leaves the case here, without
                                // touching the text size.
                                egvText.setText(spannable);
                                break;
                            }
                            // Reached only when no number format instance is available. The case
                            // then throws a NullPointerException with a built message instead of
                            // setting any text.
                            int seed1 = PadSeed.next();
                            short key = (short) ((seed1 | 0xffff9f89) & (~seed1 | ~-24695));
                            int seed2 = PadSeed.next();
                            short step = (short) (~-18671 & seed2 | ~seed2 & ~0x48ee);
                            int[] codes = new int[""
                                    .length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.nextChar();
                                CharDecoder decoder = CharDecoder.forCode(ch);
                                int offset = decoder.offset(ch);
                                int scaled = count * step;
                                codes[count] = decoder.decode(((scaled | key) & (~scaled | ~key)) + offset);
                                count++;
                            }
                            String message = new String(codes, 0, count);
                            throw new NullPointerException(message);
                        }
                        Context context = this.context;
                        String typeName = (ClassNameDecoder.decode("",
                                (short) (StepSeed.next() ^ 0xffffe9ec)));
                        Class[] paramTypes = {int.class};
                        Object[] params = {R.string.glucose_high};
                        short key1 = (short) (StepSeed.next() ^ 0xffffdb74);
                        int[] codes1 = new int["".length()];
                        CharCursor cursor1 = new CharCursor("");
                        int count1 = 0;
                        while (cursor1.hasNext()) {
                            int ch = cursor1.nextChar();
                            CharDecoder decoder = CharDecoder.forCode(ch);
                            codes1[count1] = decoder.decode(decoder.offset(ch) - (~count1 & key1 | ~key1 & count1));
                            count1 = (count1 & 1) + (count1 | 1);
                        }
                        String methodName = new String(codes1, 0, count1);
                        // value is compared with the localized glucose_high string and then with
                        // glucose_low. A match on either raises the text size to 45 dp and sets
                        // unitLabel for the arrow case.
                        Object result = context.getString(R.string.glucose_high);
                        // The labelled block handles three outcomes. A value matching neither
                        // string leaves through break largeText, skipping the 45 dp size and the
                        // unitLabel assignment. glucose_high skips the low comparison and goes
                        // straight to them. glucose_low reaches them after the inner check.
                        largeText: {
                            if (!Preconditions2.equal((Object) value, (Object) (String) result)) {
                                Context context1 = this.context;
                                int seed3 = OffsetSeed.next();
                                short key2 = (short) ((seed3 | 0xffffcebe) & (~seed3 | ~-12610));
                                int seed4 = OffsetSeed.next();
                                short step1 = (short) ((seed4 | 0xffff8fa2) & (~seed4 | ~-28766));
                                int[] codes2 = new int[""
                                        .length()];
                                CharCursor cursor2 = new CharCursor("");
                                int count2 = 0;
                                while (cursor2.hasNext()) {
                                    int ch = cursor2.nextChar();
                                    CharDecoder decoder = CharDecoder.forCode(ch);
                                    int offset = decoder.offset(ch);
                                    short[] table = KeyTable.table;
                                    // Operator precedence makes this table entry xor (key2 + key2
                                    // + count2 * step1). The offset is added after the xor.
                                    codes2[count2] = decoder.decode((table[count2 % table.length] ^ key2 + key2 + count2 * step1) + offset);
                                    count2++;
                                }
                                String type1Name = (new String(codes2, 0, count2));
                                Class[] paramTypes1 = {int.class};
                                Object[] params1 = {R.string.glucose_low};
                                int seed5 = MixSeed.next();
                                short key3 = (short) (~21689 & seed5 | ~seed5 & 0x54b9);
                                int[] codes3 = new int["".length()];
                                CharCursor cursor3 = new CharCursor("");
                                int count3 = 0;
                                while (cursor3.hasNext()) {
                                    int ch = cursor3.nextChar();
                                    CharDecoder decoder = CharDecoder.forCode(ch);
                                    int offset = decoder.offset(ch);
                                    short[] table = KeyTable.table;
                                    int mask = table[count3 % table.length] ^ key3 + key3 + count3;
                                    codes3[count3] = decoder.decode((mask & offset) + (mask | offset));
                                    count3 = (count3 & 1) + (count3 | 1);
                                }
                                String method1Name = new String(codes3, 0, count3);
                                Object result1 = context1.getString(R.string.glucose_low);
                                if (!Preconditions2.equal((Object) value, (Object) (String) result1)) {
                                    break largeText;
                                }
                            }
                            // The size is given in dp, so it scales with display density.
                            egvText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 45.0F);
                            int seed6 = MaskSeed.next();
                            short key4 = (short) (~30428 & seed6 | ~seed6 & 0x76dc);
                            int[] codes4 = new int["".length()];
                            CharCursor cursor4 = new CharCursor("");
                            int count4 = 0;
                            while (cursor4.hasNext()) {
                                int ch = cursor4.nextChar();
                                CharDecoder decoder = CharDecoder.forCode(ch);
                                int offset = decoder.offset(ch);
                                int sum = key4;
                                int carry = key4;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                // The label codes are shifted back by twice key4 plus their
                                // position. key4 is doubled through the carry loop, and the
                                // position is then added in plain arithmetic.
                                codes4[count4] = decoder.decode(offset - (sum + count4));
                                int increment = 1;
                                while (increment != 0) {
                                    int partial = count4 ^ increment;
                                    increment = (count4 & increment) << 1;
                                    count4 = partial;
                                }
                            }
                            // This label is what the arrow case later compares to pick 50 dp or 35
                            // dp.
                            this.unitLabel = new String(codes4, 0, count4);
                        }
                        // A device-model match overrides both the size, setting 38 dp, and
                        // unitLabel, on this path whatever the value. When the model differs and
                        // the value is ordinary, no size is set here, so the size from an earlier
                        // call remains.
                        String model = Build.MODEL;
                        int seed7 = ShiftSeed.next();
                        short key5 = (short) (~21344 & seed7 | ~seed7 & 0x5360);
                        int seed8 = ShiftSeed.next();
                        short step2 = (short) ((seed8 | 0x7ee) & (~seed8 | ~2030));
                        int[] codes5 = new int["".length()];
                        CharCursor cursor5 = new CharCursor("");
                        int count5 = 0;
                        while (cursor5.hasNext()) {
                            int ch = cursor5.nextChar();
                            CharDecoder decoder = CharDecoder.forCode(ch);
                            codes5[count5] = decoder.decode(decoder.offset(ch) - (count5 * step2 ^ key5));
                            int increment = 1;
                            while (increment != 0) {
                                int partial = count5 ^ increment;
                                increment = (count5 & increment) << 1;
                                count5 = partial;
                            }
                        }
                        // The model string comes from Build.MODEL and is compared for exact
                        // equality with the built string.
                        if (Preconditions2.equal((Object) model, (Object) new String(codes5, 0, count5))) {
                            egvText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 38.0F);
                            int seed9 = StepSeed.next();
                            int seed10 = StepSeed.next();
                            this.unitLabel = StringDecoder.decodeRef("", (short) (~-23739 & seed9 | ~seed9 & ~0x5cba),
                                    (short) (~-25260 & seed10 | ~seed10 & ~0x62ab));
                        }
                        // The plain value is set last, after any size change, with no span.
                        egvText.setText(value);
                        break;
                    }
                case 4:
                    {
                        // Bind case. All six arguments are checked for null in the order date,
                        // config, controller, list, preferences, util, before anything on the card
                        // changes.
                        Date date = (Date) args[0];
                        ChartConfig config = (ChartConfig) args[1];
                        IxsaLorController controller = (IxsaLorController) args[2];
                        List list = (List) args[3];
                        PreferenceStore2 preferences = (PreferenceStore2) args[4];
                        BulkDataUtil util = (BulkDataUtil) args[5];
                        int seed = PadSeed.next();
                        Preconditions2.requireArgument(date,
                                LabelDecoder.decode("",
                                (short) ((seed | 0xffffefd0) & (~seed | ~-4144))));
                        int seed1 = PadSeed.next();
                        short key = (short) (~-20540 & seed1 | ~seed1 & ~0x503b);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CharDecoder decoder = CharDecoder.forCode(ch);
                            int offset = decoder.offset(ch);
                            int doubled = key + key;
                            // (doubled & count) + (doubled | count) equals doubled + count, so
                            // each code is raised by twice the key plus its position.
                            codes[count] = decoder.decode((doubled & count) + (doubled | count) + offset);
                            int increment = 1;
                            while (increment != 0) {
                                int partial = count ^ increment;
                                increment = (count & increment) << 1;
                                count = partial;
                            }
                        }
                        Preconditions2.requireArgument(config, new String(codes, 0, count));
                        short key1 = (short) (ShiftSeed.next() ^ 0x344f);
                        short key2 = (short) (ShiftSeed.next() ^ 0x2eb9);
                        int[] codes1 = new int["".length()];
                        CharCursor cursor1 = new CharCursor("");
                        int count1 = 0;
                        while (cursor1.hasNext()) {
                            int ch = cursor1.nextChar();
                            CharDecoder decoder = CharDecoder.forCode(ch);
                            int offset = decoder.offset(ch);
                            int sum = key1 + count1;
                            while (offset != 0) {
                                int partial = sum ^ offset;
                                offset = (sum & offset) << 1;
                                sum = partial;
                            }
                            codes1[count1] = decoder.decode((sum & key2) + (sum | key2));
                            int increment = 1;
                            while (increment != 0) {
                                int partial = count1 ^ increment;
                                increment = (count1 & increment) << 1;
                                count1 = partial;
                            }
                        }
                        // controller's message adds key1, the position and the offset through the
                        // carry loop, and then adds key2 by the and/or identity.
                        Preconditions2.requireArgument(controller, new String(codes1, 0, count1));
                        short key3 = (short) (MaskSeed.next() ^ 0x3102);
                        int[] codes2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int count2 = 0;
                        while (cursor2.hasNext()) {
                            int ch = cursor2.nextChar();
                            CharDecoder decoder = CharDecoder.forCode(ch);
                            int offset = decoder.offset(ch);
                            // total ends up as three times key3 plus the position. The first loop
                            // doubles key3, the next line adds it once more, and the second loop
                            // adds count2.
                            int sum = key3;
                            int carry = key3;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int total = sum + key3;
                            int carry1 = count2;
                            while (carry1 != 0) {
                                int partial = total ^ carry1;
                                carry1 = (total & carry1) << 1;
                                total = partial;
                            }
                            codes2[count2] = decoder.decode(offset - total);
                            int increment = 1;
                            while (increment != 0) {
                                int partial = count2 ^ increment;
                                increment = (count2 & increment) << 1;
                                count2 = partial;
                            }
                        }
                        Preconditions2.requireArgument(list, new String(codes2, 0, count2));
                        short key4 = (short) (KeySeed.next() ^ 0xffffd26a);
                        int[] codes3 = new int["".length()];
                        CharCursor cursor3 = new CharCursor("");
                        int count3 = 0;
                        while (cursor3.hasNext()) {
                            int ch = cursor3.nextChar();
                            CharDecoder decoder = CharDecoder.forCode(ch);
                            int offset = decoder.offset(ch);
                            int sum = (key4 & count3) + (key4 | count3);
                            while (offset != 0) {
                                int partial = sum ^ offset;
                                offset = (sum & offset) << 1;
                                sum = partial;
                            }
                            codes3[count3] = decoder.decode(sum);
                            count3 = (count3 & 1) + (count3 | 1);
                        }
                        Preconditions2.requireArgument(preferences, new String(codes3, 0, count3));
                        int seed2 = OffsetSeed.next();
                        Preconditions2.requireArgument(util,
                                ReflectHelper.decodeName("", (short) (~-179 & seed2 | ~seed2 & ~0xb2),
                                (short) (OffsetSeed.next() ^ 0xffff9171)));
                        // The binder is refreshed before the listeners are replaced. Each listener
                        // captures this call's arguments, so the config from an older binding no
                        // longer reaches the menu or the card click.
                        overflowMenuHelper.update(date, config);
                        // The menu listener carries holder, config, preferences, util, controller
                        // and list, which the menu-item case later reads in that order.
                        overflowMenu.setOnMenuItemClickListener(new MenuItemListener(this, config, preferences, util, controller, list));
                        // Card taps carry this config, so the activity chosen on click follows the
                        // most recent bind.
                        itemView.setOnClickListener(new ItemClickListener(config, this));
                        break;
                    }
                case 5:
                    {
                        // Units case. The string resource is resolved with the holder's context
                        // and shown as it is.
                        int textRes = (Integer) args[0];
                        TextView units = this.egvUnitsText;
                        Context context = this.context;
                        int seed = MixSeed.next();
                        String typeName = (KeyTable.decodeKey("",
                                (short) ((seed | 0x71d7) & (~seed | ~29143))));
                        Class[] paramTypes = {int.class};
                        Object[] params = {textRes};
                        int seed1 = PadSeed.next();
                        short key = (short) (~-22092 & seed1 | ~seed1 & ~0x564b);
                        short key1 = (short) (PadSeed.next() ^ 0xffff9319);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CharDecoder decoder = CharDecoder.forCode(ch);
                            // Each code is key plus its position plus the offset, less key1, with
                            // the first addition done by the and/or identity.
                            codes[count] = decoder.decode((key & count) + (key | count) + decoder.offset(ch) - key1);
                            count = (count & 1) + (count | 1);
                        }
                        String methodName = new String(codes, 0, count);
                        Object result = context.getString(textRes);
                        units.setText((CharSequence) result);
                        break;
                    }
                case 6:
                    {
                        String imageUrl = (String) args[0];
                        Context context = this.context;
                        int placeholder;
                        // The placeholder follows the day/night mode. ThemeMode.Day gives the
                        // light avatar, and any other mode gives the dark one.
                        if (ActionBarHelper.getDayNightMode(context) == ThemeMode.Day.ordinal()) {
                            placeholder = R.drawable.ic_avatar_light;
                        } else {
                            placeholder = R.drawable.ic_avatar_dark;
                        }
                        // Null and empty URLs both show the placeholder at once. Only a non-empty
                        // URL starts a load.
                        if (imageUrl != null && !Preconditions2.equal((Object) imageUrl, (Object) "")) {
                            int seed = MaskSeed.next();
                            String contextMessage = StringCodec.decodeWithKeys("", (short) (~30895 & seed | ~seed & 0x78af),
                                    (short) (MaskSeed.next() ^ 0x659d));
                            Preconditions2.requireArgument(context, contextMessage);
                            int seed1 = IndexSeed.next();
                            String typeName = (ObfuscationUtil.decodeLabel("",
                                    (short) (~12632 & seed1 | ~seed1 & 0x3158)));
                            Class[] paramTypes = new Class[0];
                            Object[] params = new Object[0];
                            int seed2 = ShiftSeed.next();
                            String methodName = TagDecoder.decode("",
                                    (short) (~6153 & seed2 | ~seed2 & 0x1809), (short) (ShiftSeed.next() ^ 0x3ef8));
                            Object result = context.getResources();
                            // The dimension read here is passed to applyDimension as a dp amount
                            // and the result is truncated to int. A value of 48 on a display with
                            // density 2 gives 96.
                            float dimension = ((Resources) result).getDimension(R.dimen.dashboard_sharer_image_width);
                            int seed3 = OffsetSeed.next();
                            String type1Name = (ClassNameDecoder.decode("",
                                    (short) (~-8267 & seed3 | ~seed3 & ~0x204a)));
                            Class[] paramTypes1 = new Class[0];
                            Object[] params1 = new Object[0];
                            String method1Name = StringCodec.decodeWithKey("",
                                    (short) (OffsetSeed.next() ^ 0xfffffd97));
                            Object result1 = context.getResources();
                            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dimension, ((Resources) result1).getDisplayMetrics());
                            // context is checked a second time with the same message before the
                            // height is worked out from the same resources.
                            Preconditions2.requireArgument(context, contextMessage);
                            int seed4 = OffsetSeed.next();
                            short key = (short) ((seed4 | 0xffffd428) & (~seed4 | ~-11224));
                            short step = (short) (OffsetSeed.next() ^ 0xffffa1ff);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.nextChar();
                                CharDecoder decoder = CharDecoder.forCode(ch);
                                int offset = decoder.offset(ch);
                                short[] table = KeyTable.table;
                                // Each table entry is picked by position modulo the table length,
                                // so positions past the end wrap to the start.
                                short tableKey = table[count % table.length];
                                int sum = key + key;
                                int carry = count * step;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                int mask = tableKey ^ sum;
                                codes[count] = decoder.decode((mask & offset) + (mask | offset));
                                count++;
                            }
                            String type2Name = (new String(codes, 0, count));
                            Class[] paramTypes2 = new Class[0];
                            Object[] params2 = new Object[0];
                            short key1 = (short) (StepSeed.next() ^ 0xffffe75a);
                            int[] codes1 = new int["".length()];
                            CharCursor cursor1 = new CharCursor("");
                            int count1 = 0;
                            while (cursor1.hasNext()) {
                                int ch = cursor1.nextChar();
                                CharDecoder decoder = CharDecoder.forCode(ch);
                                int offset = decoder.offset(ch);
                                short[] table = KeyTable.table;
                                short tableKey = table[count1 % table.length];
                                int sum = key1 + key1 + count1;
                                int mask = (tableKey | sum) & (~tableKey | ~sum);
                                codes1[count1] = decoder.decode((mask & offset) + (mask | offset));
                                count1++;
                            }
                            String method2Name = new String(codes1, 0, count1);
                            Object result2 = context.getResources();
                            float dimension1 = ((Resources) result2).getDimension(R.dimen.dashboard_sharer_image_height);
                            int seed5 = IndexSeed.next();
                            String type3Name = (KeyTable.decodeType("",
                                    (short) (~26065 & seed5 | ~seed5 & 0x65d1)));
                            Class[] paramTypes3 = new Class[0];
                            Object[] params3 = new Object[0];
                            int seed6 = KeySeed.next();
                            String method3Name = NameDecoder.decode("",
                                    (short) ((seed6 | 0xffffbfb2) & (~seed6 | ~-16462)),
                                    (short) (KeySeed.next() ^ 0xffff966b));
                            Object result3 = context.getResources();
                            // The height goes through the same dp conversion and truncation as the
                            // width.
                            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dimension1,
                                    ((Resources) result3).getDisplayMetrics());
                            // The loader receives the context, URL, target width and height, this
                            // holder and the placeholder, and is handed to ioExecutor. On this
                            // path the image view is not changed directly.
                            this.dispatcher.ioExecutor.execute(new SharerImageLoader(context, imageUrl, width, height, this, placeholder));
                            break;
                        }
                        // The placeholder path sets the drawable directly on the calling thread.
                        sharerImage.setImageDrawable(ContextCompat.getDrawable(context, placeholder));
                        break;
                    }
                case 7:
                    {
                        // Time-ago case. The text must be non-null. An empty string hides the
                        // label with GONE, so it takes no layout space, and the case ends without
                        // changing the colour.
                        String timeAgo = (String) args[0];
                        boolean highlight = (Boolean) args[1];
                        int seed = KeySeed.next();
                        Preconditions2.requireArgument(timeAgo,
                                StringDecoder.decodeRef("", (short) ((seed | 0xffffe0ab) & (~seed | ~-8021)),
                                (short) (KeySeed.next() ^ 0xffff90b8)));
                        if (TextUtils.isEmpty(timeAgo)) {
                            this.timeAgoText.setVisibility(View.GONE);
                            break;
                        }
                        // A non-empty text makes the label visible again after an earlier empty
                        // value hid it.
                        this.timeAgoText.setVisibility(View.VISIBLE);
                        this.timeAgoText.setText(timeAgo);
                        // Only a true highlight changes the colour. false leaves whatever colour
                        // the style case or an earlier highlight applied.
                        if (highlight) {
                            this.timeAgoText.setTextColor(ContextCompat.getColor(this.context, R.color.dialogPositive));
                        }
                        break;
                    }
                case 8:
                    {
                        // Name case. A null name fails the check, and the view keeps its old text.
                        String name = (String) args[0];
                        short key = (short) (PadSeed.next() ^ 0xffff99f6);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CharDecoder decoder = CharDecoder.forCode(ch);
                            int offset = decoder.offset(ch);
                            short[] table = KeyTable.table;
                            short tableKey = table[count % table.length];
                            int sum = key;
                            int carry = count;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // Each code is the offset less (key plus position) xor the table
                            // entry, written as the or of two and-not terms.
                            codes[count] = decoder.decode(offset - (~sum & tableKey | ~tableKey & sum));
                            int increment = 1;
                            while (increment != 0) {
                                int partial = count ^ increment;
                                increment = (count & increment) << 1;
                                count = partial;
                            }
                        }
                        Preconditions2.requireArgument(name, new String(codes, 0, count));
                        this.nameText.setText(name);
                        break;
                    }
                case 9:
                    {
                        String description = (String) args[0];
                        // Sets the overflow button's own accessibility description, separate from
                        // the card's description.
                        overflowButton.setContentDescription(description);
                        break;
                    }
                case 10:
                    {
                        // Arrow case. The arrow must be non-null and is stored as both text and
                        // tag.
                        String arrow = (String) args[0];
                        int seed = MixSeed.next();
                        short key = (short) (~973 & seed | ~seed & 0x3cd);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CharDecoder decoder = CharDecoder.forCode(ch);
                            int offset = decoder.offset(ch);
                            // (key & key) + (key | key) is key + key, so each code is raised by
                            // twice the key plus its position.
                            int sum = (key & key) + (key | key) + count;
                            while (offset != 0) {
                                int partial = sum ^ offset;
                                offset = (sum & offset) << 1;
                                sum = partial;
                            }
                            codes[count] = decoder.decode(sum);
                            count++;
                        }
                        Preconditions2.requireArgument(arrow, new String(codes, 0, count));
                        trendArrow.setText(arrow);
                        trendArrow.setTag(arrow);
                        float size;
                        // Size choice: no pending unitLabel gives 55 dp, a unitLabel equal to the
                        // built comparison string gives 50 dp, and any other non-empty label gives
                        // 35 dp.
                        if (TextUtils.isEmpty(this.unitLabel)) {
                            size = 55.0F;
                        } else {
                            String label = this.unitLabel;
                            int seed1 = MaskSeed.next();
                            short key1 = (short) ((seed1 | 0x3d6b) & (~seed1 | ~15723));
                            int seed2 = MaskSeed.next();
                            short key2 = (short) (~16208 & seed2 | ~seed2 & 0x3f50);
                            int[] codes1 = new int["".length()];
                            CharCursor cursor1 = new CharCursor("");
                            int count1 = 0;
                            while (cursor1.hasNext()) {
                                int ch = cursor1.nextChar();
                                CharDecoder decoder = CharDecoder.forCode(ch);
                                // The sum starts at key1 plus the position plus the offset, and
                                // key2 is added through the carry loop.
                                int sum = (key1 & count1) + (key1 | count1) + decoder.offset(ch);
                                int carry = key2;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                codes1[count1] = decoder.decode(sum);
                                int increment = 1;
                                while (increment != 0) {
                                    int partial = count1 ^ increment;
                                    increment = (count1 & increment) << 1;
                                    count1 = partial;
                                }
                            }
                            size = Preconditions2.equal((Object) label, (Object) new String(codes1, 0, count1)) ? 50.0F : 35.0F;
                        }
                        trendArrow.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
                        // Clearing the label makes it one-shot. A second arrow update without a
                        // new value falls back to 55 dp.
                        this.unitLabel = "";
                        break;
                    }
                default:
                    // Remainders outside 1 to 10 reach BaseViewHolder.dispatch, and its return
                    // value is passed straight back.
                    return super.dispatch(member, args);
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Static member bodies, selected by the index modulo a runtime seed.
    public static Object invokeStatic(int index, Object... args) {
        try {
            Object result = null;
            switch (index % (0x119c49ba ^ IndexSeed.next())) {
                case 50:
                    // Plain field read, returned to getDispatcher.
                    result = ((SharerCardViewHolder) args[0]).dispatcher;
                    break;
                case 51:
                    {
                        // Card-click case. config and holder must be non-null. The config's format
                        // ordinal picks the destination, and extraKey names the Intent extra that
                        // carries the sharer id.
                        ChartConfig config = (ChartConfig) args[0];
                        SharerCardViewHolder holder = (SharerCardViewHolder) args[1];
                        View view = (View) args[2];
                        short key = (short) (MaskSeed.next() ^ 0x3eb7);
                        short step = (short) (MaskSeed.next() ^ 0x3f96);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CharDecoder decoder = CharDecoder.forCode(ch);
                            int offset = decoder.offset(ch);
                            int scaled = count * step;
                            // mask is scaled xor key by the or/and identity, and the and/or sum
                            // then adds the offset to it.
                            int mask = (scaled | key) & (~scaled | ~key);
                            codes[count] = decoder.decode((mask & offset) + (mask | offset));
                            count = (count & 1) + (count | 1);
                        }
                        Preconditions2.requireArgument(config, new String(codes, 0, count));
                        int seed = OffsetSeed.next();
                        short key1 = (short) (~-561 & seed | ~seed & ~0x230);
                        int[] codes1 = new int["".length()];
                        CharCursor cursor1 = new CharCursor("");
                        int count1 = 0;
                        while (cursor1.hasNext()) {
                            int ch = cursor1.nextChar();
                            CharDecoder decoder = CharDecoder.forCode(ch);
                            int offset = decoder.offset(ch);
                            int sum = ~count1 & key1 | ~key1 & count1;
                            while (offset != 0) {
                                int partial = sum ^ offset;
                                offset = (sum & offset) << 1;
                                sum = partial;
                            }
                            codes1[count1] = decoder.decode(sum);
                            int increment = 1;
                            while (increment != 0) {
                                int partial = count1 ^ increment;
                                increment = (count1 & increment) << 1;
                                count1 = partial;
                            }
                        }
                        Preconditions2.requireArgument(holder, new String(codes1, 0, count1));
                        // config.getFormat() must be non-null, since ordinal() is called on its
                        // result.
                        CategoryItem state = config.getFormat();
                        int ordinal = state.ordinal();
                        int seed1 = PadSeed.next();
                        String extraKey = StringCodec.decodeWithKey("", (short) (~-24550 & seed1 | ~seed1 & ~0x5fe5));
                        // Ordinals 0 and 2 open the detail screen when getVisible is true and the
                        // settings screen otherwise. Ordinal 1 opens settings every time. Any
                        // other ordinal starts nothing. For example, a format of ordinal 2 with
                        // getVisible false opens SharerSettingsActivity.
                        switch (ordinal) {
                            case 0:
                                {
                                    Boolean openDetail = config.getVisible();
                                    // A null visibility flag fails here, before any Intent is
                                    // built.
                                    Preconditions2.requireNonNull(openDetail);
                                    if (openDetail) {
                                        Intent intent = new Intent(holder.context, SharerDetailActivity.class);
                                        // The extra carries the UUID from getTimeRange().getId().
                                        // The same key is used for both destinations, so both
                                        // screens read the id under one name.
                                        intent.putExtra(extraKey, config.getTimeRange().getId());
                                        Context context = holder.context;
                                        try {
                                            // Exceptions from the pre-launch hook are caught and
                                            // ignored, so the activity still starts.
                                            LaunchHook.beforeLaunch();
                                        } catch (Exception ignored) {}
                                        String typeName = (KeyTable.decodeClass("",
                                                (short) (PadSeed.next() ^ 0xffffc39e)));
                                        Class[] paramTypes = new Class[1];
                                        int seed2 = StepSeed.next();
                                        String paramTypeName = (ReflectHelper.decodeName("",
                                                (short) (~-9775 & seed2 | ~seed2 & ~0x262e),
                                                (short) (StepSeed.next() ^ 0xffffbdb1)));
                                        Object[] params = {intent};
                                        int seed3 = OffsetSeed.next();
                                        short key2 = (short) ((seed3 | 0xffff8646) & (~seed3 | ~-31162));
                                        int[] codes2 = new int["".length()];
                                        CharCursor cursor2 = new CharCursor("");
                                        int count2 = 0;
                                        while (cursor2.hasNext()) {
                                            int ch = cursor2.nextChar();
                                            CharDecoder decoder = CharDecoder.forCode(ch);
                                            int offset = decoder.offset(ch);
                                            int sum = key2;
                                            int carry = count2;
                                            while (carry != 0) {
                                                int partial = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = partial;
                                            }
                                            codes2[count2] = decoder.decode(offset - sum);
                                            int increment = 1;
                                            while (increment != 0) {
                                                int partial = count2 ^ increment;
                                                increment = (count2 & increment) << 1;
                                                count2 = partial;
                                            }
                                        }
                                        String methodName = new String(codes2, 0, count2);
                                        // Started from the holder's context, which must be able to
                                        // start activities.
                                        context.startActivity(intent);
                                        break;
                                    }
                                    Intent intent = new Intent(holder.context, SharerSettingsActivity.class);
                                    intent.putExtra(extraKey, config.getTimeRange().getId());
                                    Context context = holder.context;
                                    try {
                                        LaunchHook.beforeLaunch();
                                    } catch (Exception ignored) {}
                                    int seed2 = ShiftSeed.next();
                                    int seed3 = ShiftSeed.next();
                                    String typeName = (TextDecoder.decodePair("",
                                            (short) (~3484 & seed2 | ~seed2 & 0xd9c), (short) ((seed3 | 0x1597) & (~seed3 | ~5527))));
                                    Class[] paramTypes = new Class[1];
                                    short key2 = (short) (KeySeed.next() ^ 0xffffe9bd);
                                    int seed4 = KeySeed.next();
                                    String paramTypeName = (StringCodec.decodeWithKeys("", key2,
                                            (short) ((seed4 | 0xffff96e7) & (~seed4 | ~-26905))));
                                    Object[] params = {intent};
                                    int seed5 = OffsetSeed.next();
                                    short key3 = (short) ((seed5 | 0xffffccd1) & (~seed5 | ~-13103));
                                    int[] codes2 = new int["".length()];
                                    CharCursor cursor2 = new CharCursor("");
                                    int count2 = 0;
                                    while (cursor2.hasNext()) {
                                        int ch = cursor2.nextChar();
                                        CharDecoder decoder = CharDecoder.forCode(ch);
                                        int offset = decoder.offset(ch);
                                        int sum = key3;
                                        int carry = key3;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        int carry1 = key3;
                                        while (carry1 != 0) {
                                            int partial = sum ^ carry1;
                                            carry1 = (sum & carry1) << 1;
                                            sum = partial;
                                        }
                                        codes2[count2] = decoder.decode(sum + count2 + offset);
                                        int increment = 1;
                                        while (increment != 0) {
                                            int partial = count2 ^ increment;
                                            increment = (count2 & increment) << 1;
                                            count2 = partial;
                                        }
                                    }
                                    String methodName = new String(codes2, 0, count2);
                                    context.startActivity(intent);
                                    break;
                                }
                            // Same rule as ordinal 0: the visibility flag decides between the
                            // detail screen and settings.
                            case 2:
                                {
                                    Boolean openDetail = config.getVisible();
                                    Preconditions2.requireNonNull(openDetail);
                                    if (openDetail) {
                                        Intent intent = new Intent(holder.context, SharerDetailActivity.class);
                                        intent.putExtra(extraKey, config.getTimeRange().getId());
                                        Context context = holder.context;
                                        try {
                                            LaunchHook.beforeLaunch();
                                        } catch (Exception ignored) {}
                                        short key2 = (short) (MixSeed.next() ^ 0x5940);
                                        int seed2 = MixSeed.next();
                                        short step1 = (short) (~20304 & seed2 | ~seed2 & 0x4f50);
                                        int[] codes2 = new int["".length()];
                                        CharCursor cursor2 = new CharCursor("");
                                        int count2 = 0;
                                        while (cursor2.hasNext()) {
                                            int ch = cursor2.nextChar();
                                            CharDecoder decoder = CharDecoder.forCode(ch);
                                            int offset = decoder.offset(ch);
                                            int scaled = count2 * step1;
                                            codes2[count2] = decoder.decode(offset - ((scaled | key2) & (~scaled | ~key2)));
                                            count2++;
                                        }
                                        String typeName = (new String(codes2, 0, count2));
                                        Class[] paramTypes = new Class[1];
                                        int seed3 = OffsetSeed.next();
                                        int seed4 = OffsetSeed.next();
                                        String paramTypeName = (StringDecoder.decodeRef("",
                                                (short) (~-3 & seed3 | ~seed3 & ~2), (short) (~-2912 & seed4 | ~seed4 & ~0xb5f)));
                                        Object[] params = {intent};
                                        int seed5 = ShiftSeed.next();
                                        short key3 = (short) (~21576 & seed5 | ~seed5 & 0x5448);
                                        int[] codes3 = new int["".length()];
                                        CharCursor cursor3 = new CharCursor("");
                                        int count3 = 0;
                                        while (cursor3.hasNext()) {
                                            int ch = cursor3.nextChar();
                                            CharDecoder decoder = CharDecoder.forCode(ch);
                                            int offset = decoder.offset(ch);
                                            short[] table = KeyTable.table;
                                            short tableKey = table[count3 % table.length];
                                            int sum = (key3 & count3) + (key3 | count3);
                                            codes3[count3] = decoder.decode(offset - (~sum & tableKey | ~tableKey & sum));
                                            count3 = (count3 & 1) + (count3 | 1);
                                        }
                                        String methodName = new String(codes3, 0, count3);
                                        context.startActivity(intent);
                                        break;
                                    }
                                    Intent intent = new Intent(holder.context, SharerSettingsActivity.class);
                                    intent.putExtra(extraKey, config.getTimeRange().getId());
                                    Context context = holder.context;
                                    try {
                                        LaunchHook.beforeLaunch();
                                    } catch (Exception ignored) {}
                                    short key2 = (short) (KeySeed.next() ^ 0xffffdcbb);
                                    int[] codes2 = new int["".length()];
                                    CharCursor cursor2 = new CharCursor("");
                                    int count2 = 0;
                                    while (cursor2.hasNext()) {
                                        int ch = cursor2.nextChar();
                                        CharDecoder decoder = CharDecoder.forCode(ch);
                                        int offset = decoder.offset(ch);
                                        int sum = (key2 & key2) + (key2 | key2);
                                        int carry = count2;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        codes2[count2] = decoder.decode(sum + offset);
                                        count2 = (count2 & 1) + (count2 | 1);
                                    }
                                    String typeName = (new String(codes2, 0, count2));
                                    Class[] paramTypes = new Class[1];
                                    int seed2 = MixSeed.next();
                                    short key3 = (short) (~20964 & seed2 | ~seed2 & 0x51e4);
                                    int seed3 = MixSeed.next();
                                    short key4 = (short) (~6336 & seed3 | ~seed3 & 0x18c0);
                                    int[] codes3 = new int[""
                                            .length()];
                                    CharCursor cursor3 = new CharCursor("");
                                    int count3 = 0;
                                    while (cursor3.hasNext()) {
                                        int ch = cursor3.nextChar();
                                        CharDecoder decoder = CharDecoder.forCode(ch);
                                        int offset = decoder.offset(ch);
                                        int sum = key3;
                                        int carry = count3;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        while (offset != 0) {
                                            int partial = sum ^ offset;
                                            offset = (sum & offset) << 1;
                                            sum = partial;
                                        }
                                        int carry1 = key4;
                                        while (carry1 != 0) {
                                            int partial = sum ^ carry1;
                                            carry1 = (sum & carry1) << 1;
                                            sum = partial;
                                        }
                                        codes3[count3] = decoder.decode(sum);
                                        int increment = 1;
                                        while (increment != 0) {
                                            int partial = count3 ^ increment;
                                            increment = (count3 & increment) << 1;
                                            count3 = partial;
                                        }
                                    }
                                    String paramTypeName = (new String(codes3, 0, count3));
                                    Object[] params = {intent};
                                    int seed4 = MaskSeed.next();
                                    String methodName = KeyTable.decodeMember("",
                                            (short) ((seed4 | 0x5dcd) & (~seed4 | ~24013)));
                                    context.startActivity(intent);
                                    break;
                                }
                            // This format goes straight to settings without reading the visibility
                            // flag.
                            case 1:
                                {
                                    Intent intent = new Intent(holder.context, SharerSettingsActivity.class);
                                    intent.putExtra(extraKey, config.getTimeRange().getId());
                                    Context context = holder.context;
                                    try {
                                        LaunchHook.beforeLaunch();
                                    } catch (Exception ignored) {}
                                    short key2 = (short) (ShiftSeed.next() ^ 0x17d4);
                                    int seed2 = ShiftSeed.next();
                                    short step1 = (short) (~10147 & seed2 | ~seed2 & 0x27a3);
                                    int[] codes2 = new int["".length()];
                                    CharCursor cursor2 = new CharCursor("");
                                    int count2 = 0;
                                    while (cursor2.hasNext()) {
                                        int ch = cursor2.nextChar();
                                        CharDecoder decoder = CharDecoder.forCode(ch);
                                        int offset = decoder.offset(ch);
                                        short[] table = KeyTable.table;
                                        short tableKey = table[count2 % table.length];
                                        int mask = key2 + key2 + count2 * step1;
                                        codes2[count2] = decoder.decode((~mask & tableKey | ~tableKey & mask) + offset);
                                        count2++;
                                    }
                                    String typeName = (new String(codes2, 0, count2));
                                    String paramTypeName = TextDecoder.decodeSingle("",
                                            (short) (MixSeed.next() ^ 0x6b6e));
                                    Class[] paramTypes = new Class[1];
                                    Object[] params = {intent};
                                    short key3 = (short) (PadSeed.next() ^ 0xfffffc42);
                                    int[] codes3 = new int["".length()];
                                    CharCursor cursor3 = new CharCursor("");
                                    int count3 = 0;
                                    while (cursor3.hasNext()) {
                                        int ch = cursor3.nextChar();
                                        CharDecoder decoder = CharDecoder.forCode(ch);
                                        int offset = decoder.offset(ch);
                                        int doubled = key3 + key3;
                                        codes3[count3] = decoder.decode(offset - ((doubled & count3) + (doubled | count3)));
                                        count3++;
                                    }
                                    String methodName = new String(codes3, 0, count3);
                                    context.startActivity(intent);
                                    break;
                                }
                            default:
                                // Unlisted ordinals fall through without starting any screen.
                                break;
                        }
                        break;
                    }
                case 52:
                    {
                        // Cancel case. It only unboxes which. AlertDialog buttons dismiss their
                        // dialog by default, so nothing more runs here.
                        DialogInterface dialog = (DialogInterface) args[0];
                        ((Integer) args[1]).intValue();
                        break;
                    }
                case 53:
                    {
                        // Stop-following case. All six collaborators must be non-null. The steps
                        // run in this order: log the tap, notify sharerConsumer, copy a stored
                        // preference value into bulk data, then move the controller's session off
                        // this sharer if it was the active one.
                        SharerCardViewHolder holder = (SharerCardViewHolder) args[0];
                        ChartConfig config = (ChartConfig) args[1];
                        PreferenceStore2 preferences = (PreferenceStore2) args[2];
                        BulkDataUtil util = (BulkDataUtil) args[3];
                        IxsaLorController controller = (IxsaLorController) args[4];
                        List list = (List) args[5];
                        DialogInterface dialog = (DialogInterface) args[6];
                        ((Integer) args[7]).intValue();
                        short key = (short) (KeySeed.next() ^ 0xffff847c);
                        int seed = KeySeed.next();
                        short step = (short) ((seed | 0xffff807b) & (~seed | ~-32645));
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CharDecoder decoder = CharDecoder.forCode(ch);
                            int offset = decoder.offset(ch);
                            int scaled = count * step;
                            // sum is key xor the scaled position, written as the or of two and-not
                            // terms, and the carry loop adds the offset.
                            int sum = ~key & scaled | ~scaled & key;
                            while (offset != 0) {
                                int partial = sum ^ offset;
                                offset = (sum & offset) << 1;
                                sum = partial;
                            }
                            codes[count] = decoder.decode(sum);
                            int increment = 1;
                            while (increment != 0) {
                                int partial = count ^ increment;
                                increment = (count & increment) << 1;
                                count = partial;
                            }
                        }
                        Preconditions2.requireArgument(holder, new String(codes, 0, count));
                        int seed1 = MaskSeed.next();
                        Preconditions2.requireArgument(config,
                                ClassNameDecoder.decode("",
                                (short) (~2147 & seed1 | ~seed1 & 0x863)));
                        int seed2 = ShiftSeed.next();
                        Preconditions2.requireArgument(preferences,
                                StringCodec.decodeWithKey("",
                                (short) ((seed2 | 0x3c6a) & (~seed2 | ~15466))));
                        int seed3 = MixSeed.next();
                        short key1 = (short) ((seed3 | 0x28c3) & (~seed3 | ~10435));
                        short step1 = (short) (MixSeed.next() ^ 0x5bdf);
                        int[] codes1 = new int["".length()];
                        CharCursor cursor1 = new CharCursor("");
                        int count1 = 0;
                        while (cursor1.hasNext()) {
                            int ch = cursor1.nextChar();
                            CharDecoder decoder = CharDecoder.forCode(ch);
                            int offset = decoder.offset(ch);
                            short[] table = KeyTable.table;
                            short tableKey = table[count1 % table.length];
                            int doubled = (key1 & key1) + (key1 | key1);
                            int scaled = count1 * step1;
                            int mask = tableKey ^ (doubled & scaled) + (doubled | scaled);
                            codes1[count1] = decoder.decode((mask & offset) + (mask | offset));
                            int increment = 1;
                            while (increment != 0) {
                                int partial = count1 ^ increment;
                                increment = (count1 & increment) << 1;
                                count1 = partial;
                            }
                        }
                        Preconditions2.requireArgument(util, new String(codes1, 0, count1));
                        short key2 = (short) (KeySeed.next() ^ 0xffffbe02);
                        int[] codes2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int count2 = 0;
                        while (cursor2.hasNext()) {
                            int ch = cursor2.nextChar();
                            CharDecoder decoder = CharDecoder.forCode(ch);
                            int offset = decoder.offset(ch);
                            short[] table = KeyTable.table;
                            short tableKey = table[count2 % table.length];
                            int sum = key2;
                            int carry = key2;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // Precedence makes this the table entry xor (twice key2 plus the
                            // position). The offset is then added by the carry loop.
                            int mask = tableKey ^ (sum & count2) + (sum | count2);
                            while (offset != 0) {
                                int partial = mask ^ offset;
                                offset = (mask & offset) << 1;
                                mask = partial;
                            }
                            codes2[count2] = decoder.decode(mask);
                            count2 = (count2 & 1) + (count2 | 1);
                        }
                        Preconditions2.requireArgument(controller, new String(codes2, 0, count2));
                        int seed4 = KeySeed.next();
                        short key3 = (short) ((seed4 | 0xffffd1e7) & (~seed4 | ~-11801));
                        int[] codes3 = new int["".length()];
                        CharCursor cursor3 = new CharCursor("");
                        int count3 = 0;
                        while (cursor3.hasNext()) {
                            int ch = cursor3.nextChar();
                            CharDecoder decoder = CharDecoder.forCode(ch);
                            int offset = decoder.offset(ch);
                            int sum = key3;
                            int carry = key3;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int carry1 = count3;
                            while (carry1 != 0) {
                                int partial = sum ^ carry1;
                                carry1 = (sum & carry1) << 1;
                                sum = partial;
                            }
                            codes3[count3] = decoder.decode(offset - sum);
                            count3++;
                        }
                        Preconditions2.requireArgument(list, new String(codes3, 0, count3));
                        ButtonTapCallback callback = holder.tapCallback;
                        if (callback != null) {
                            short key4 = (short) (KeySeed.next() ^ 0xffffd8a2);
                            int seed5 = KeySeed.next();
                            short step2 = (short) (~-21337 & seed5 | ~seed5 & ~0x5358);
                            int[] codes4 = new int["".length()];
                            CharCursor cursor4 = new CharCursor("");
                            int count4 = 0;
                            while (cursor4.hasNext()) {
                                int ch = cursor4.nextChar();
                                CharDecoder decoder = CharDecoder.forCode(ch);
                                int offset = decoder.offset(ch);
                                int scaled = count4 * step2;
                                codes4[count4] = decoder.decode(offset - (~key4 & scaled | ~scaled & key4));
                                int increment = 1;
                                while (increment != 0) {
                                    int partial = count4 ^ increment;
                                    increment = (count4 & increment) << 1;
                                    count4 = partial;
                                }
                            }
                            // The tap is logged only when a callback was supplied, and the log
                            // label is built just before the call.
                            callback.logButtonTap(new String(codes4, 0, count4));
                        }
                        // The consumer receives the sharer before any session or service change
                        // below, so the session work runs after it returns.
                        holder.sharerConsumer.invoke(config.getTimeRange());
                        KeyValueStore store = (KeyValueStore) preferences;
                        short key5 = (short) (MaskSeed.next() ^ 0x5375);
                        int seed6 = MaskSeed.next();
                        // A missing entry or a null value is treated as an empty string. Only a
                        // non-empty value is passed to addBulkRecord together with util.
                        KeyValuePair entry = (KeyValuePair) store.get(StringDecoder.decodeRef("",
                                key5, (short) ((seed6 | 0x7ebd) & (~seed6 | ~32445))));
                        String recordValue;
                        if (entry == null || (recordValue = entry.getValue()) == null) {
                            recordValue = "";
                        }
                        int length = recordValue.length();
                        // emptyFlag stays 1 and serves as the "no replacement" result of the test
                        // further down.
                        int emptyFlag = 1;
                        if ((length > 0 ? 1 : 0) != 0) {
                            short key6 = (short) (MaskSeed.next() ^ 0x26ab);
                            int[] codes5 = new int["".length()];
                            CharCursor cursor5 = new CharCursor("");
                            int count5 = 0;
                            while (cursor5.hasNext()) {
                                int ch = cursor5.nextChar();
                                CharDecoder decoder = CharDecoder.forCode(ch);
                                int offset = decoder.offset(ch);
                                short[] table = KeyTable.table;
                                short tableKey = table[count5 % table.length];
                                int sum = key6 + count5;
                                codes5[count5] = decoder.decode(offset - (~sum & tableKey | ~tableKey & sum));
                                count5 = (count5 & 1) + (count5 | 1);
                            }
                            TouchDelegateUtil.addBulkRecord(new String(codes5, 0, count5), recordValue, util);
                        }
                        Sharer descriptor = config.getTimeRange();
                        String sessionId = controller.getSessionId();
                        String descriptorId = descriptor.getId().toString();
                        short key7 = (short) (OffsetSeed.next() ^ 0xffff8817);
                        int[] codes6 = new int["".length()];
                        CharCursor cursor6 = new CharCursor("");
                        int count6 = 0;
                        while (cursor6.hasNext()) {
                            int ch = cursor6.nextChar();
                            CharDecoder decoder = CharDecoder.forCode(ch);
                            int offset = decoder.offset(ch);
                            int sum = key7;
                            int carry = key7;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int carry1 = count6;
                            while (carry1 != 0) {
                                int partial = sum ^ carry1;
                                carry1 = (sum & carry1) << 1;
                                sum = partial;
                            }
                            codes6[count6] = decoder.decode((sum & offset) + (sum | offset));
                            count6++;
                        }
                        // A null sharer id fails here with the built message, before any session
                        // comparison.
                        Preconditions2.requireNonNullWithMessage(descriptorId, new String(codes6, 0, count6));
                        String upperSession = sessionId.toUpperCase();
                        int seed7 = MaskSeed.next();
                        int seed8 = MaskSeed.next();
                        String upperMessage = ObfuscationUtil.decodePair("",
                                (short) ((seed7 | 0x7b19) & (~seed7 | ~31513)), (short) (~14679 & seed8 | ~seed8 & 0x3957));
                        Preconditions2.requireNonNullWithMessage(upperSession, upperMessage);
                        String upperDescriptor = descriptorId.toUpperCase();
                        Preconditions2.requireNonNullWithMessage(upperDescriptor, upperMessage);
                        // Both ids are upper-cased before comparison, so ids that differ only in
                        // letter case count as the same sharer. If the controller is on another
                        // sharer, nothing more happens.
                        if (upperSession.compareTo(upperDescriptor) != 0) {
                            break;
                        }
                        // The first list element is skipped, so replacements come only from later
                        // items.
                        if (list.size() > 1) {
                            List rest = list.subList(1, list.size());
                            boolean mapped = rest instanceof kotlin.jvm.internal.markers.KMappedMarker;
                            String nextSessionId = null;
                            // A Kotlin read-only list view fails here with a ClassCastException
                            // from throwCce. The throw null after it only gives the compiler an
                            // ending for this branch.
                            if (mapped && !(rest instanceof kotlin.jvm.internal.markers.KMutableList)) {
                                int seed9 = IndexSeed.next();
                                kotlin.jvm.internal.TypeIntrinsics.throwCce(rest,
                                        KeyTable.decodeMember("",
                                        (short) ((seed9 | 0x48fd) & (~seed9 | ~18685))));
                                throw null;
                            }
                            // Every grouped reading whose sharer id differs from the removed one
                            // overwrites nextSessionId, so the last such reading wins. With
                            // grouped ids A, B, C and B being removed, nextSessionId ends as C.
                            for (Iterator iterator = CollectionUtils.groupReadings(rest).iterator(); iterator.hasNext();) {
                                ReadingEntry readingEntry = (ReadingEntry) iterator.next();
                                String otherId = readingEntry.getReading().getTimeRange().getId().toString();
                                int seed10 = MaskSeed.next();
                                short key8 = (short) ((seed10 | 0x35c8) & (~seed10 | ~13768));
                                int[] codes7 = new int[""
                                        .length()];
                                CharCursor cursor7 = new CharCursor("");
                                int count7 = 0;
                                while (cursor7.hasNext()) {
                                    int ch = cursor7.nextChar();
                                    CharDecoder decoder = CharDecoder.forCode(ch);
                                    int offset = decoder.offset(ch);
                                    int sum = (key8 & count7) + (key8 | count7);
                                    codes7[count7] = decoder.decode((sum & offset) + (sum | offset));
                                    count7++;
                                }
                                Preconditions2.requireNonNullWithMessage(otherId, new String(codes7, 0, count7));
                                String upperOther = otherId.toUpperCase();
                                Preconditions2.requireNonNullWithMessage(upperOther, upperMessage);
                                String upperCurrent = descriptorId.toUpperCase();
                                Preconditions2.requireNonNullWithMessage(upperCurrent, upperMessage);
                                // Readings of the removed sharer are skipped by the same
                                // case-insensitive comparison used for the session.
                                if (upperOther.compareTo(upperCurrent) != 0) {
                                    nextSessionId = readingEntry.getReading().getTimeRange().getId().toString();
                                }
                            }
                            // A non-null, non-empty replacement makes the test 0, so the
                            // controller switches to it and startService is called. Otherwise the
                            // session id is cleared and stopService runs.
                            if ((nextSessionId != null && nextSessionId.length() != 0 ? 0 : emptyFlag) == 0) {
                                Preconditions2.requireNonNull((Object) nextSessionId);
                                controller.setSessionId(nextSessionId);
                                controller.startService();
                                break;
                            }
                        }
                        // Reached when the list has at most one item, or when no later reading
                        // belongs to another sharer.
                        controller.setSessionId("");
                        controller.stopService();
                        break;
                    }
                case 54:
                    {
                        SharerCardViewHolder holder = (SharerCardViewHolder) args[0];
                        View view = (View) args[1];
                        Preconditions2.requireArgument(holder,
                                ReflectHelper.decodeName("", (short) (PadSeed.next() ^ 0xffffd542),
                                (short) (PadSeed.next() ^ 0xffffe78c)));
                        // Overflow case: shows the popup built in the constructor. Its item
                        // listener is the one from the latest bind, and before any bind no item
                        // listener is installed.
                        holder.overflowMenu.show();
                        break;
                    }
                case 55:
                    {
                        SharerCardViewHolder holder = (SharerCardViewHolder) args[0];
                        LoadState state = (LoadState) args[1];
                        int seed = MixSeed.next();
                        Preconditions2.requireArgument(holder,
                                KeyTable.decodeKey("", (short) ((seed | 0x1028) & (~seed | ~4136))));
                        // A null load state leaves the binder untouched.
                        if (state != null) {
                            holder.overflowMenuHelper.setLoadState(state);
                        }
                        break;
                    }
                case 56:
                    {
                        // Menu-item case. All six collaborators must be non-null. It returns true
                        // for the two known items and false otherwise, letting the menu fall back
                        // to its default handling.
                        SharerCardViewHolder holder = (SharerCardViewHolder) args[0];
                        ChartConfig config = (ChartConfig) args[1];
                        PreferenceStore2 preferences = (PreferenceStore2) args[2];
                        BulkDataUtil util = (BulkDataUtil) args[3];
                        IxsaLorController controller = (IxsaLorController) args[4];
                        List list = (List) args[5];
                        MenuItem item = (MenuItem) args[6];
                        short key = (short) (StepSeed.next() ^ 0xfffff5fe);
                        int seed = StepSeed.next();
                        short key1 = (short) (~-12532 & seed | ~seed & ~0x30f3);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CharDecoder decoder = CharDecoder.forCode(ch);
                            int offset = decoder.offset(ch);
                            int sum = key;
                            int carry = count;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // Each code is the sum of key, position and offset, less key1, with
                            // the offset added by the and/or identity.
                            codes[count] = decoder.decode((sum & offset) + (sum | offset) - key1);
                            count++;
                        }
                        Preconditions2.requireArgument(holder, new String(codes, 0, count));
                        short key2 = (short) (PadSeed.next() ^ 0xfffffe26);
                        int seed1 = PadSeed.next();
                        short key3 = (short) ((seed1 | 0xffff9e2e) & (~seed1 | ~-25042));
                        int[] codes1 = new int["".length()];
                        CharCursor cursor1 = new CharCursor("");
                        int count1 = 0;
                        while (cursor1.hasNext()) {
                            int ch = cursor1.nextChar();
                            CharDecoder decoder = CharDecoder.forCode(ch);
                            int offset = decoder.offset(ch);
                            int sum = key2;
                            int carry = count1;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int shifted = offset - sum;
                            codes1[count1] = decoder.decode((shifted & key3) + (shifted | key3));
                            count1 = (count1 & 1) + (count1 | 1);
                        }
                        Preconditions2.requireArgument(config, new String(codes1, 0, count1));
                        int seed2 = MaskSeed.next();
                        short key4 = (short) (~1654 & seed2 | ~seed2 & 0x676);
                        int[] codes2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int count2 = 0;
                        while (cursor2.hasNext()) {
                            int ch = cursor2.nextChar();
                            CharDecoder decoder = CharDecoder.forCode(ch);
                            int offset = decoder.offset(ch);
                            int doubled = key4 + key4;
                            // sum is three times key4: doubled plus key4 by the and/or identity,
                            // before the position is added.
                            int sum = (doubled & key4) + (doubled | key4);
                            int carry = count2;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            codes2[count2] = decoder.decode((sum & offset) + (sum | offset));
                            count2 = (count2 & 1) + (count2 | 1);
                        }
                        Preconditions2.requireArgument(preferences, new String(codes2, 0, count2));
                        int seed3 = MaskSeed.next();
                        Preconditions2.requireArgument(util,
                                TagDecoder.decode("",
                                (short) ((seed3 | 0x7ab1) & (~seed3 | ~31409)), (short) (MaskSeed.next() ^ 0x45e2)));
                        int seed4 = IndexSeed.next();
                        short key5 = (short) ((seed4 | 0x3c2) & (~seed4 | ~962));
                        int[] codes3 = new int["".length()];
                        CharCursor cursor3 = new CharCursor("");
                        int count3 = 0;
                        while (cursor3.hasNext()) {
                            int ch = cursor3.nextChar();
                            CharDecoder decoder = CharDecoder.forCode(ch);
                            int offset = decoder.offset(ch);
                            int sum = ~count3 & key5 | ~key5 & count3;
                            while (offset != 0) {
                                int partial = sum ^ offset;
                                offset = (sum & offset) << 1;
                                sum = partial;
                            }
                            codes3[count3] = decoder.decode(sum);
                            count3++;
                        }
                        Preconditions2.requireArgument(controller, new String(codes3, 0, count3));
                        int seed5 = MaskSeed.next();
                        short key6 = (short) (~5939 & seed5 | ~seed5 & 0x1733);
                        int[] codes4 = new int["".length()];
                        CharCursor cursor4 = new CharCursor("");
                        int count4 = 0;
                        while (cursor4.hasNext()) {
                            int ch = cursor4.nextChar();
                            CharDecoder decoder = CharDecoder.forCode(ch);
                            codes4[count4] = decoder.decode(decoder.offset(ch) - ((key6 | count4) & (~key6 | ~count4)));
                            int increment = 1;
                            while (increment != 0) {
                                int partial = count4 ^ increment;
                                increment = (count4 & increment) << 1;
                                count4 = partial;
                            }
                        }
                        Preconditions2.requireArgument(list, new String(codes4, 0, count4));
                        int itemId = item.getItemId();
                        boolean handled = true;
                        // Stop-following asks for confirmation. The message embeds the sharer
                        // summary, the positive button passes all collaborators to
                        // SharerDeleteClickListener, and the negative button uses
                        // DialogCancelListener.INSTANCE.
                        if (itemId == R.id.actionStopFollowing) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(holder.context).setTitle(R.string.action_stop_following);
                            Context context = holder.context;
                            // The summary fills the format argument of delete_sharer_body, so the
                            // dialog names the sharer being removed.
                            Object[] formatArgs = {config.getTimeRange().getSummary()};
                            int seed6 = MaskSeed.next();
                            int seed7 = MaskSeed.next();
                            String typeName = (StringCodec.decodeShifted("",
                                    (short) (~11769 & seed6 | ~seed6 & 0x2df9), (short) (~26456 & seed7 | ~seed7 & 0x6758)));
                            Class[] paramTypes = {int.class, Object[].class};
                            Object[] params = {R.string.delete_sharer_body, formatArgs};
                            int seed8 = IndexSeed.next();
                            short key7 = (short) ((seed8 | 0x3a55) & (~seed8 | ~14933));
                            int[] codes5 = new int["".length()];
                            CharCursor cursor5 = new CharCursor("");
                            int count5 = 0;
                            while (cursor5.hasNext()) {
                                int ch = cursor5.nextChar();
                                CharDecoder decoder = CharDecoder.forCode(ch);
                                int offset = decoder.offset(ch);
                                short[] table = KeyTable.table;
                                short tableKey = table[count5 % table.length];
                                int doubled = (key7 & key7) + (key7 | key7);
                                int sum = (doubled & count5) + (doubled | count5);
                                codes5[count5] = decoder.decode(((tableKey | sum) & (~tableKey | ~sum)) + offset);
                                int increment = 1;
                                while (increment != 0) {
                                    int partial = count5 ^ increment;
                                    increment = (count5 & increment) << 1;
                                    count5 = partial;
                                }
                            }
                            String methodName = new String(codes5, 0, count5);
                            Object message = context.getString(R.string.delete_sharer_body, formatArgs);
                            AlertDialog dialog = builder.setMessage((String) message)
                                    .setPositiveButton(R.string.action_stop_following,
                                    new SharerDeleteClickListener(holder, config, preferences, util, controller, list))
                                    .setNegativeButton(R.string.cancel, DialogCancelListener.INSTANCE).show();
                            short key8 = (short) (StepSeed.next() ^ 0xffffea46);
                            int[] codes6 = new int[""
                                    .length()];
                            CharCursor cursor6 = new CharCursor("");
                            int count6 = 0;
                            while (cursor6.hasNext()) {
                                int ch = cursor6.nextChar();
                                CharDecoder decoder = CharDecoder.forCode(ch);
                                int offset = decoder.offset(ch);
                                int sum = key8;
                                int carry = key8;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                codes6[count6] = decoder.decode(offset - (sum + count6));
                                count6 = (count6 & 1) + (count6 | 1);
                            }
                            Preconditions2.requireNonNullWithMessage(dialog, new String(codes6, 0, count6));
                            // getButton returns buttons only after show, so these colour calls
                            // must follow it. -2 is BUTTON_NEGATIVE, coloured as enabled button
                            // text, and -1 is BUTTON_POSITIVE, coloured error red.
                            dialog.getButton(-2)
                                    .setTextColor(ContextCompat.getColor(holder.context, R.color.buttonTextEnabled));
                            dialog.getButton(-1)
                                    .setTextColor(ContextCompat.getColor(holder.context, R.color.errorBannerRed));
                        } else if (itemId == R.id.actionSharerSettings) {
                            // Settings item. The sharer UUID goes into the Intent under a built
                            // extra name, followed by the same pre-launch hook and startActivity
                            // as the card click.
                            Intent intent = new Intent(holder.context, SharerSettingsActivity.class);
                            UUID uuid = config.getTimeRange().getId();
                            int seed6 = MixSeed.next();
                            short key7 = (short) (~14615 & seed6 | ~seed6 & 0x3917);
                            int seed7 = MixSeed.next();
                            short step = (short) (~10569 & seed7 | ~seed7 & 0x2949);
                            int[] codes5 = new int["".length()];
                            CharCursor cursor5 = new CharCursor("");
                            int count5 = 0;
                            while (cursor5.hasNext()) {
                                int ch = cursor5.nextChar();
                                CharDecoder decoder = CharDecoder.forCode(ch);
                                codes5[count5] = decoder.decode(decoder.offset(ch) - (count5 * step ^ key7));
                                int increment = 1;
                                while (increment != 0) {
                                    int partial = count5 ^ increment;
                                    increment = (count5 & increment) << 1;
                                    count5 = partial;
                                }
                            }
                            intent.putExtra(new String(codes5, 0, count5), uuid);
                            Context context = holder.context;
                            try {
                                LaunchHook.beforeLaunch();
                            } catch (Exception ignored) {}
                            int seed8 = IndexSeed.next();
                            String typeName = (StringDecoder.decodeRef("",
                                    (short) (~15192 & seed8 | ~seed8 & 0x3b58), (short) (IndexSeed.next() ^ 0x54e3)));
                            Class[] paramTypes = new Class[1];
                            short key8 = (short) (StepSeed.next() ^ 0xffffd11a);
                            int[] codes6 = new int["".length()];
                            CharCursor cursor6 = new CharCursor("");
                            int count6 = 0;
                            while (cursor6.hasNext()) {
                                int ch = cursor6.nextChar();
                                CharDecoder decoder = CharDecoder.forCode(ch);
                                int offset = decoder.offset(ch);
                                short[] table = KeyTable.table;
                                short tableKey = table[count6 % table.length];
                                int sum = key8 + count6;
                                codes6[count6] = decoder.decode(offset - ((tableKey | sum) & (~tableKey | ~sum)));
                                count6++;
                            }
                            String paramTypeName = (new String(codes6, 0, count6));
                            Object[] params = {intent};
                            short key9 = (short) (MixSeed.next() ^ 0x336);
                            int[] codes7 = new int["".length()];
                            CharCursor cursor7 = new CharCursor("");
                            int count7 = 0;
                            while (cursor7.hasNext()) {
                                int ch = cursor7.nextChar();
                                CharDecoder decoder = CharDecoder.forCode(ch);
                                int offset = decoder.offset(ch);
                                int doubled = (key9 & key9) + (key9 | key9);
                                int sum = (doubled & count7) + (doubled | count7);
                                while (offset != 0) {
                                    int partial = sum ^ offset;
                                    offset = (sum & offset) << 1;
                                    sum = partial;
                                }
                                codes7[count7] = decoder.decode(sum);
                                int increment = 1;
                                while (increment != 0) {
                                    int partial = count7 ^ increment;
                                    increment = (count7 & increment) << 1;
                                    count7 = partial;
                                }
                            }
                            String methodName = new String(codes7, 0, count7);
                            context.startActivity(intent);
                        } else {
                            // Unrecognised items report false, so handled stays true only for the
                            // two actions above.
                            handled = false;
                        }
                        // The boolean is autoboxed into result and returned through invokeStatic
                        // to the wrapper.
                        result = handled;
                        break;
                    }
                case 57:
                    result = ((SharerCardViewHolder) args[0]).sharerImage;
                    break;
                case 58:
                    // Cases 58 to 62 call the public static handlers again, and those dispatch
                    // once more with their own indexes. The casts here must agree with those
                    // signatures.
                    onCardClick((ChartConfig) args[0], (SharerCardViewHolder) args[1], (View) args[2]);
                    break;
                case 59:
                    onStopFollowingConfirmed((SharerCardViewHolder) args[0], (ChartConfig) args[1], (PreferenceStore2) args[2],
                            (BulkDataUtil) args[3], (IxsaLorController) args[4], (List) args[5],
                            (DialogInterface) args[6], ((Integer) args[7]).intValue());
                    break;
                case 60:
                    onOverflowClick((SharerCardViewHolder) args[0], (View) args[1]);
                    break;
                case 61:
                    onLoadStateChanged((SharerCardViewHolder) args[0], (LoadState) args[1]);
                    break;
                case 62:
                    result = onMenuItemClick((SharerCardViewHolder) args[0], (ChartConfig) args[1], (PreferenceStore2) args[2],
                            (BulkDataUtil) args[3], (IxsaLorController) args[4], (List) args[5], (MenuItem) args[6]);
                    break;
                default:
                    // Unmatched remainders return null without running anything.
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * attr should resolve to a style resource whose attributes follow CardStyleable.attrs. The
     * style case holds the colour fallbacks for each entry.
     */
    public void applyCardStyle(@AttrRes int attr) {
        invokeMember(95063, attr);
    }

    public void setCardContentDescription(String description) {
        invokeMember(220373, description);
    }

    /**
     * Call this before setTrendArrow when the arrow size should follow a high, low or
     * model-specific value.
     */
    public void setGlucoseValue(String value, boolean showDecimal) {
        invokeMember(350004, value, showDecimal);
    }

    /**
     * bind must run before the overflow items can act, because it installs their listeners with
     * these arguments. The card click also follows the config given here.
     */
    public final void bind(Date date, ChartConfig config, IxsaLorController controller, List<DashboardItem> list,
            PreferenceStore2<String, KeyValuePair> preferences, BulkDataUtil util) {
        invokeMember(401857, date, config, controller, list, preferences, util);
    }

    public void setUnits(@StringRes int textRes) {
        invokeMember(43215, textRes);
    }

    /**
     * Null or empty URLs fall back to the themed placeholder without using the executor.
     */
    public void setSharerImage(String imageUrl) {
        invokeMember(254945, imageUrl);
    }

    /**
     * Should follow the text content if applyCardStyle's no-data colour choice is meant to match
     * the new text.
     */
    public void setTimeAgo(String timeAgo, boolean highlight) {
        invokeMember(384576, timeAgo, highlight);
    }

    public void setName(String name) {
        invokeMember(354330, name);
    }

    public void setOverflowContentDescription(String description) {
        invokeMember(211738, description);
    }

    /**
     * Reads and then clears unitLabel, so it should follow setGlucoseValue.
     */
    public void setTrendArrow(String arrow) {
        invokeMember(393221, arrow);
    }

    /**
     * Routes index calls from BaseViewHolder into invokeMember, which hands any index it does not
     * handle back to super.dispatch.
     */
    @Override
    public Object dispatch(int index, Object... args) {
        return invokeMember(index, args);
    }

    /**
     * Throws the given throwable unchanged. The cast to T is unchecked and erased, so checked
     * exceptions pass through without being declared. The RuntimeException return type lets
     * callers write throw rethrow$(thrown), so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
