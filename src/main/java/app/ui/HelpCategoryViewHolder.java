/*
 * Holds the category text and help icon of one dashboard row and binds a CategoryItem to them. The
 * constructor checks its three arguments, finds both views in the parent, creates a HelpPresenter
 * for this holder and widens the icon's touch area through the panel context. Binding loads the
 * item into the presenter, sets the icon's content description from a formatted string resource
 * and attaches a click listener. Clicks reach handleStatic, which passes the item to the
 * presenter's open. Instance calls go through handle and static ones through handleStatic, and
 * each picks its branch by the remainder of its code.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendaria.follow.presentation.dashboard.DashboardFragment;
import com.fendaria.follow.region1.mgdl.R;

/**
 * The help category view holder.
 */
public final class HelpCategoryViewHolder extends BaseViewHolder implements SectionHeaderView {
    /**
     * The fragment.
     */
    public final DashboardFragment fragment;
    /**
     * The category text.
     */
    public final TextView categoryText;
    /**
     * The help image.
     */
    public final ImageView helpImage;
    /**
     * The presenter.
     */
    public final HelpPresenter presenter;

    /**
     * Initializes a new instance of the HelpCategoryViewHolder class.
     *
     * @param fragment The fragment.
     * @param panel The context.
     * @param parent The parent view.
     */
    public HelpCategoryViewHolder(final DashboardFragment fragment, final Context panel, final View parent) {
        // Java requires super(parent) to come first, so the base holder receives parent before any
        // of the argument checks below run.
        super(parent);

        // Each message below is decoded code point by code point.
        {
            // Every message here comes from the same kind of loop. The source string is read one
            // code point at a time, and each code point is decoded by the CharCodec that fits it,
            // shifted by a position-dependent key and re-encoded into codes. The array is sized by
            // the source's char count, which is never smaller than its code point count, so count
            // cannot run past the array.
            int seed = Constants.nextValue();
            short base = (short) (seed ^ 0x1325);
            short step = (short) (Constants.nextValue() ^ 0x2f21);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                // The keys are used in a cycle: with four keys, position 5 uses keys[1].
                short mask = KeyTable.keys[count % KeyTable.keys.length];
                // With a base of 3 and a step of 5, for example, the third code point (count 2)
                // gets an offset of 3 + 3 + 2 * 5 = 16 before the XOR with its mask.
                codes[count] = codec.encode(((base + base + count * step) ^ mask) + value);
                count++;
            }
            Preconditions2.requireArgument(fragment, new String(codes, 0, count));
        }
        {
            short base = (short) (Constants.nextValue() ^ 0x7c1e);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                short mask = KeyTable.keys[count % KeyTable.keys.length];
                // Here the offset grows by one for each position instead of by a step.
                codes[count] = codec.encode(((base + base + count) ^ mask) + value);
                count++;
            }
            Preconditions2.requireArgument(panel, new String(codes, 0, count));
        }
        {
            short base = (short) (IntSourceF.nextValue() ^ 0x55fa);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                // This variant subtracts the offset and applies no key table mask.
                codes[count] = codec.encode(value - (base + base + count));
                count++;
            }
            Preconditions2.requireArgument(parent, new String(codes, 0, count));
        }

        // Set the objects.
        this.fragment = fragment;

        // Locate the views.
        this.categoryText = parent.findViewById(R.id.categoryText);
        // The icon is checked for null further down, before its touch area is widened.
        this.helpImage = parent.findViewById(R.id.helpImage);

        // The presenter is created after fragment and both views are assigned, so the holder it
        // receives already has them set.
        this.presenter = new HelpPresenter(this);

        // Set the image view.
        {
            short base = (short) (OffsetSource.nextValue() ^ 0x1920);
            short step = (short) (OffsetSource.nextValue() ^ 0x21fb);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                // Here the position times step is XORed with base rather than added to it, and the
                // result is subtracted.
                codes[count] = codec.encode(value - ((count * step) ^ base));
                count++;
            }
            Preconditions2.requireNonNullWithMessage(this.helpImage, new String(codes, 0, count));
        }

        // This runs last, after the null check, because it needs the icon view.
        TouchDelegateUtil.delegateToParent(panel, this.helpImage);
    }

    /**
     * Handles a click on the help icon.
     */
    public static final void onHelpClick(HelpCategoryViewHolder holder, CategoryItem item, View view) {
        // Passes holder, item and view in that order, and the static branch casts them back by
        // index.
        handleStatic(64819, holder, item, view);
    }

    /**
     * Handles a click on the help icon through the static dispatcher.
     */
    public static void performHelpClick(HelpCategoryViewHolder holder, CategoryItem item, View view) {
        // Takes the same route as onHelpClick, with its own code.
        handleStatic(233339, holder, item, view);
    }

    /**
     * The remainder of b selects the branch. A remainder that matches no case goes to the base
     * class dispatch, which receives the remainder and not the original code.
     */
    private Object handle(int b, Object... x) {
        int index = b % (0x119c49ba ^ Constants.nextValue());
        switch (index) {
            case 1: {
                // The value is a string resource id, so setText(int) looks the text up in the
                // view's resources.
                int text = (Integer) x[0];
                this.categoryText.setText(text);
                return null;
            }
            case 2: {
                final CategoryItem item = (CategoryItem) x[0];
                {
                    short base = (short) (SeedSource.nextValue() ^ 0xffffcb6e);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.decode(codePoint);
                        codes[count] = codec.encode(base + base + count + value);
                        count++;
                    }
                    Preconditions2.requireArgument(item, new String(codes, 0, count));
                }

                // Set the item.
                this.presenter.load(item);

                // Format the string.
                final String format = this.fragment.getResources().getString(R.string.sharer_dashboard_help_icon);
                {
                    int seed = ValueSource.nextValue();
                    short first = (short) (seed ^ 0x384a);
                    int seed2 = ValueSource.nextValue();
                    short second = (short) (seed2 ^ 0x661);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.decode(codePoint);
                        codes[count] = codec.encode(first + count + value + second);
                        count++;
                    }
                    Preconditions2.requireNonNullWithMessage(format, new String(codes, 0, count));
                }
                // With a format such as "Help for %s", for example, and an item whose toString()
                // gives "Alerts", the description becomes "Help for Alerts".
                final String text = String.format(format, item.toString());

                int seed = Constants.nextValue();
                // A second message for the same check, decoded through KeyTable with its own seed.
                Preconditions2.requireNonNullWithMessage(text, KeyTable.decode("", (short) (seed ^ 0x7352)));

                // The content description lets accessibility services announce the formatted text
                // for the icon.
                this.helpImage.setContentDescription(text);

                // Handle the icon click.
                this.helpImage.setOnClickListener(new HelpClickListener(this, item));
                // setOnClickListener replaces any earlier listener, so a holder that is bound
                // again opens the item it was bound to last.
                return null;
            }
            default:
                return super.dispatch(index, x);
        }
    }

    /**
     * Dispatches the static calls of this class.
     */
    public static Object handleStatic(int b, Object... x) {
        // Unlike handle, a remainder that matches no case returns null and is not passed on.
        switch (b % (0x119c49ba ^ Constants.nextValue())) {
            case 4: {
                HelpCategoryViewHolder holder = (HelpCategoryViewHolder) x[0];
                CategoryItem item = (CategoryItem) x[1];
                View view = (View) x[2];
                {
                    int seed = RandomSource.nextValue();
                    // The seed is XORed and then bit-inverted before it is cast to short.
                    short first = (short) ~(seed ^ 0x3e12);
                    int seed2 = RandomSource.nextValue();
                    short second = (short) (seed2 ^ 0xffffa968);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.decode(codePoint);
                        // Both offsets are subtracted: first the one joined with the position,
                        // then the second.
                        codes[count] = codec.encode(value - (first + count) - second);
                        count++;
                    }
                    Preconditions2.requireArgument(holder, new String(codes, 0, count));
                }
                {
                    int seed = IntSource.nextValue();
                    short base = (short) ~(seed ^ 0x2470);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.decode(codePoint);
                        short mask = KeyTable.keys[count % KeyTable.keys.length];
                        codes[count] = codec.encode(value - (mask ^ (base + count)));
                        count++;
                    }
                    Preconditions2.requireArgument(item, new String(codes, 0, count));
                }

                // Opening the item is left to the presenter that this holder created.
                holder.presenter.open(item);
                return null;
            }
            case 5:
                // This branch goes back through onHelpClick, which calls handleStatic again with
                // its own code.
                onHelpClick((HelpCategoryViewHolder) x[0], (CategoryItem) x[1], (View) x[2]);
                return null;
            default:
                return null;
        }
    }

    /**
     * Sets the category text.
     *
     * @param categoryText The category text.
     */
    public void setCategoryText(final int categoryText) {
        // The int is boxed into the argument array and unboxed again by the cast in handle.
        handle(86421, categoryText);
    }

    /**
     * Binds the item.
     *
     * @param item The item.
     */
    public final void bindCategory(final CategoryItem item) {
        handle(69138, item);
    }

    /**
     * Overrides the base dispatch, so codes from outside reach this class's handle first.
     */
    @Override
    public Object dispatch(int b, Object... x) {
        return handle(b, x);
    }
}
