/*
 * Feeds a RecyclerView with dashboard rows: section headers get a category holder, and reading
 * entries get a card holder built from dependencies taken from the owning fragment. Every public
 * override and accessor passes a fixed selector and its arguments to one private dispatcher. That
 * dispatcher's switch holds the real work and hands unknown cases to the superclass. updateItems
 * must run before reading rows can bind, because it stores the date those cards need.
 * setTapCallback should run before holders are created, since each card receives the callback when
 * it is built.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import com.fendaria.follow.presentation.dashboard.DashboardFragment;
import com.fendaria.follow.presentation.utils.bulkdata.ButtonTapCallback;
import com.fendaria.follow.presentation.widgets.SizeAwareTextView;
import com.fendaria.follow.region1.mgdl.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class DashboardAdapter extends RecyclerAdapter<BaseViewHolder> {
    /**
     * Read only when a card holder is created, so holders made before setTapCallback keep the
     * earlier value, possibly null.
     */
    public ButtonTapCallback tapCallback;
    /**
     * Date of the last update. It stays null until updateItems first runs, and binding a reading
     * row requires it to be set.
     */
    public Date currentDate;
    public final DashboardFragment fragment;
    /**
     * Updates mutate this list in place rather than replace it, so the list returned by getItems
     * and passed to each card bind keeps tracking the adapter's contents.
     */
    public List<DashboardItem> items = new ArrayList<>();
    /**
     * Gains one entry for each created card view that has an egvText view; nothing in this class
     * removes entries.
     */
    public final List<SizeAwareTextView> egvTextViews = new ArrayList<>();
    /**
     * One listener instance shared by every egvText view that card creation registers.
     */
    public final TextSizeListener sizeListener = new TextAutoSizer(this);

    public DashboardAdapter(DashboardFragment fragment) {
        int keyA = KeySource.value();
        int keyB = KeySource.value();
        // The fragment is checked through Preconditions2 before it is stored, since every holder
        // creation and card bind reads dependencies from it.
        Preconditions2.requireArgument(fragment,
                ObfuscationUtil.decodeText("", (short) ((keyA | 0xffffc87a) & (~keyA | ~-14214)),
                (short) ((keyB | 0xffffeee6) & (~keyB | ~-4378))));
        this.fragment = fragment;
    }

    // Routes a selector to the matching adapter operation.
    private Object handle(int selector, Object... args) {
        Object result = null;
        // The selector reduced modulo a value derived from Constants.value(). The default branch
        // passes this remainder, not the raw selector, to the superclass.
        int index = selector % (0x119c49ba ^ Constants.value());
        switch (index) {
            case 1:
                result = items;
                break;
            case 2:
                tapCallback = (ButtonTapCallback) args[0];
                break;
            case 3:
                {
                    Date date = (Date) args[0];
                    List newItems = (List) args[1];
                    Preconditions2.requireArgument(date, StringDecoder.decodeShifted("", (short) (SaltSource.value() ^ 0x61d1)));
                    int maskKey = MaskSource.value();
                    Preconditions2.requireArgument(newItems, StringDecoder.decodeMasked("", (short) (~-25398 & maskKey | ~maskKey & ~0x6335)));
                    // items is the same list object as oldItems, so the diff must be computed
                    // before the clear below. Otherwise the callback would compare against an
                    // already emptied list.
                    List<DashboardItem> oldItems = items;
                    Date oldDate = currentDate;
                    // calculateDiff runs synchronously, and the callback receives both lists and
                    // both dates, the old date being null on the first update.
                    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ItemDiffCallback(oldItems, newItems, oldDate, date));
                    int offsetKeyA = OffsetSource.value();
                    short base = (short) ((offsetKeyA | 0x5200) & (~offsetKeyA | ~20992));
                    int offsetKeyB = OffsetSource.value();
                    short step = (short) (~24438 & offsetKeyB | ~offsetKeyB & 0x5f76);
                    int[] decoded = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    // Decodes the message for the result check.
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        short[] keys = StringDecoder.keyTable;
                        // The key cycles through StringDecoder.keyTable by position: index 0 uses
                        // the first entry, and the index wraps once it reaches the table length.
                        short key = keys[length % keys.length];
                        int sum = length * step;
                        int carry = base;
                        // Adds base to length * step without the plus operator. XOR gives the sum
                        // without carries, and AND shifted left gives the carries; this repeats
                        // until no carry is left. For 3 + 1: 011 ^ 001 = 010 with carry 010, then
                        // 000 with carry 100, then 100.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        decoded[length] = codec.fromValue(value - (key ^ sum));
                        int increment = 1;
                        // The same carry addition, here adding one to length.
                        while (increment != 0) {
                            int partial = length ^ increment;
                            increment = (length & increment) << 1;
                            length = partial;
                        }
                    }
                    Preconditions2.requireNonNullWithMessage(diffResult, new String(decoded, 0, length));
                    // Contents are swapped only once the diff exists. dispatchUpdatesTo then sends
                    // the positional inserts, removals and changes to this adapter.
                    items.clear();
                    items.addAll(newItems);
                    // Set before dispatch, so any bind that follows the notifications sees the new
                    // date together with the new items.
                    currentDate = date;
                    diffResult.dispatchUpdatesTo(this);
                    break;
                }
            case 4:
                result = egvTextViews;
                break;
            case 7:
                result = items.size();
                break;
            case 9:
                {
                    int position = (Integer) args[0];
                    DashboardItem item = items.get(position);
                    int viewType;
                    // View type 1 marks a section header and 2 a reading entry. Holder creation
                    // relies on the same two numbers, and any other item class raises
                    // IllegalRecordException.
                    if (item instanceof SectionHeaderItem) {
                        viewType = 1;
                    } else {
                        if (!(item instanceof ReadingEntry)) {
                            throw new IllegalRecordException();
                        }
                        viewType = 2;
                    }
                    result = viewType;
                    break;
                }
            case 23:
                {
                    BaseViewHolder holder = (BaseViewHolder) args[0];
                    int position = (Integer) args[1];
                    short key = (short) (SaltSource.value() ^ 0x586c);
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // The value subtracted at each position is key plus position; for key 10
                        // at position 2 that is 12.
                        int sum = key;
                        int carry = length;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        decoded[length] = codec.fromValue(value - sum);
                        int increment = 1;
                        while (increment != 0) {
                            int partial = length ^ increment;
                            increment = (length & increment) << 1;
                            length = partial;
                        }
                    }
                    Preconditions2.requireArgument(holder, new String(decoded, 0, length));
                    DashboardItem item = items.get(position);
                    // The casts assume the holder was created from this position's view type:
                    // header items need a HelpCategoryViewHolder, reading entries a
                    // SharerCardViewHolder.
                    if (item instanceof SectionHeaderItem) {
                        ((HelpCategoryViewHolder) holder).bindCategory(((SectionHeaderItem) item).getKey());
                        break;
                    }
                    if (item instanceof ReadingEntry) {
                        SharerCardViewHolder cardHolder = (SharerCardViewHolder) holder;
                        // Reading cards need the date from the last update, which is checked
                        // non-null before binding.
                        Date date = currentDate;
                        Preconditions2.requireNonNull(date);
                        // The card also receives the live items list plus the fragment's
                        // quick-glance controller, record cache and bulk-data helper.
                        cardHolder.bind(date, ((ReadingEntry) item).getReading(), fragment.getQuickGlanceController(), items, fragment.getRecordCache(), fragment.getBulkDataUtil());
                    }
                    break;
                }
            case 25:
                {
                    ViewGroup parent = (ViewGroup) args[0];
                    int viewType = (Integer) args[1];
                    int groupKey = KeySource.value();
                    short base = (short) (~-5167 & groupKey | ~groupKey & ~0x142e);
                    short offset = (short) (KeySource.value() ^ 0xffffb9a9);
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each value is base plus position plus the source value, minus offset.
                        decoded[length] = codec.fromValue(base + length + codec.toValue(codePoint) - offset);
                        length++;
                    }
                    Preconditions2.requireArgument(parent, new String(decoded, 0, length));
                    String viewMessage = TextDecoder.decode("", (short) (ShiftSource.value() ^ 0x27b1),
                            (short) (ShiftSource.value() ^ 0x162));
                    int contextKey = Constants.value();
                    short contextBase = (short) (~7622 & contextKey | ~contextKey & 0x1dc6);
                    int[] contextDecoded = new int["".length()];
                    CodePointReader contextReader = new CodePointReader("");
                    int contextLength = 0;
                    while (contextReader.hasNext()) {
                        int codePoint = contextReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // The carry loop leaves doubled equal to contextBase + contextBase.
                        int doubled = contextBase;
                        int carry = contextBase;
                        while (carry != 0) {
                            int partial = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = partial;
                        }
                        // (a & b) + (a | b) equals a + b, so sum starts at three times contextBase
                        // plus the position; for contextBase 5 at position 1 that is 16. The loop
                        // below then adds the source value.
                        int sum = (doubled & contextBase) + (doubled | contextBase) + contextLength;
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        contextDecoded[contextLength] = codec.fromValue(sum);
                        int increment = 1;
                        while (increment != 0) {
                            int partial = contextLength ^ increment;
                            increment = (contextLength & increment) << 1;
                            contextLength = partial;
                        }
                    }
                    String contextMessage = new String(contextDecoded, 0, contextLength);
                    // Type 2 builds a card, type 1 skips ahead to the category holder at the end,
                    // and any other type throws IllegalStateException.
                    if (viewType != 1) {
                        if (viewType == 2) {
                            View view = LayoutInflater.from(parent.getContext())
                                    .inflate(R.layout.dashboard_card_item, parent, false);
                            // Only card layouts with an egvText view get the size listener and
                            // join egvTextViews.
                            SizeAwareTextView egvText = (SizeAwareTextView) view.findViewById(R.id.egvText);
                            if (egvText != null) {
                                egvText.setListener(sizeListener);
                                getEgvTextViews().add(egvText);
                            }
                            Context context = parent.getContext();
                            Preconditions2.requireNonNullWithMessage(context, contextMessage);
                            Preconditions2.requireNonNullWithMessage(view, viewMessage);
                            // A card needs the fragment's presenter. If the presenter is null,
                            // this branch fails with a message instead of returning a holder.
                            SharerPresenter dependencies = DashboardFragment.access$getPresenter$p(fragment);
                            if (dependencies != null) {
                                CardPresenter presenter = new CardPresenter(dependencies);
                                ThreadPools config = fragment.getNavigator();
                                // The holder receives the callback value current at this moment;
                                // later setTapCallback calls change only holders created
                                // afterwards.
                                ButtonTapCallback callback = tapCallback;
                                SyncViewModel actions = DashboardFragment.access$getViewModel$p(fragment);
                                DashboardFragment owner = fragment;
                                result = new SharerCardViewHolder(context, view, presenter, config, callback, actions, owner);
                                break;
                            }
                            short errorBase = (short) (Constants.value() ^ 0x4131);
                            int errorKey = Constants.value();
                            short errorStep = (short) ((errorKey | 0x52ac) & (~errorKey | ~21164));
                            int[] errorDecoded = new int["".length()];
                            CodePointReader errorReader = new CodePointReader("");
                            int errorLength = 0;
                            while (errorReader.hasNext()) {
                                int codePoint = errorReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int value = codec.toValue(codePoint);
                                int product = errorLength * errorStep;
                                // (p | b) & (~p | ~b) is p XOR b, so each position combines
                                // errorBase with position times errorStep before the source value
                                // is added.
                                int sum = (product | errorBase) & (~product | ~errorBase);
                                while (value != 0) {
                                    int partial = sum ^ value;
                                    value = (sum & value) << 1;
                                    sum = partial;
                                }
                                errorDecoded[errorLength] = codec.fromValue(sum);
                                // (x & 1) + (x | 1) equals x + 1, which advances the index by one.
                                errorLength = (errorLength & 1) + (errorLength | 1);
                            }
                            // The dependencies were never initialized.
                            Preconditions2.fail(new String(errorDecoded, 0, errorLength));
                            throw null;
                        }
                        short stateKey = (short) (MaskSource.value() ^ 0xffffcef3);
                        int[] stateDecoded = new int["".length()];
                        CodePointReader stateReader = new CodePointReader("");
                        int stateLength = 0;
                        while (stateReader.hasNext()) {
                            int codePoint = stateReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            // By the same XOR identity, the starting sum is stateKey XOR position.
                            int sum = (stateKey | stateLength) & (~stateKey | ~stateLength);
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            stateDecoded[stateLength] = codec.fromValue(sum);
                            int increment = 1;
                            while (increment != 0) {
                                int partial = stateLength ^ increment;
                                increment = (stateLength & increment) << 1;
                                stateLength = partial;
                            }
                        }
                        String message = new String(stateDecoded, 0, stateLength);
                        throw new IllegalStateException(message);
                    }
                    // View type 1: inflates the category layout and builds the holder from the
                    // fragment, context and view.
                    View view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.dashboard_category_item, parent, false);
                    DashboardFragment owner = fragment;
                    Context context = parent.getContext();
                    Preconditions2.requireNonNullWithMessage(context, contextMessage);
                    Preconditions2.requireNonNullWithMessage(view, viewMessage);
                    result = new HelpCategoryViewHolder(owner, context, view);
                    break;
                }
            default:
                // Unhandled remainders go to the superclass dispatcher.
                return super.invoke(index, args);
        }
        return result;
    }

    /**
     * Each public method sends its own fixed selector; which case runs depends on the remainder
     * computed in handle.
     */
    @Override
    public int getItemCount() {
        return (Integer) handle(12970);
    }

    @Override
    public int getItemViewType(int position) {
        return (Integer) handle(315442, position);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        handle(64838, holder, position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (BaseViewHolder) handle(259285, parent, viewType);
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return handle(selector, args);
    }

    public final void setTapCallback(ButtonTapCallback callback) {
        handle(306793, callback);
    }

    public final List<DashboardItem> getItems() {
        return (List) handle(56174);
    }

    public final List<SizeAwareTextView> getEgvTextViews() {
        return (List) handle(250622);
    }

    /**
     * Accepts a list of any DashboardItem subtype; the adapter copies its elements into its own
     * list.
     */
    public final void updateItems(Date currentDate, List<? extends DashboardItem> updatedItems) {
        handle(259263, currentDate, updatedItems);
    }
}
