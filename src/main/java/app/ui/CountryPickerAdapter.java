/*
 * Backs the country list shown by CountryPickerActivity: it holds key/label pairs, binds each one
 * into a CountryViewHolder and tracks a single selected row. The Adapter callbacks and the static
 * helpers hand a selector to dispatchPrivate or dispatchStatic, which choose a case from the
 * selector's remainder modulo a seed-derived value. Binding the row whose index equals
 * selectedPosition checks its radio button, stores that row's key on the activity and enables the
 * activity's next button. Because selectedPosition starts at -1, nothing is selected until it is
 * set. The next-button path later reads the stored key and passes it to the activity's presenter.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import com.fendaria.follow.presentation.countryPicker.CountryPickerActivity;
import com.fendaria.follow.region1.mgdl.R;

import java.util.ArrayList;
import java.util.List;

public final class CountryPickerAdapter extends Adapter<BaseViewHolder> {
    /**
     * Index into items of the chosen row, or -1 for none; every bind compares its position against
     * this value.
     */
    public int selectedPosition;
    /**
     * The owning screen; it is used to store the selected country and to reach the next button and
     * the presenter.
     */
    public final CountryPickerActivity activity;
    /**
     * Filled in place by the list-setting case, so this reference stays the same for the adapter's
     * life.
     */
    public List<StringPair> items;

    private Object dispatchPrivate(int i, Object... objArr) {
        Object obj = null;
        // The remainder, not the raw selector, decides which case below runs.
        int r = i % (0x119c49ba ^ Constants.seed());
        switch (r) {
            case 1:
                List<StringPair> list = (List) objArr[0];
                int value = ConstantSource.value();
                Preconditions2.requireArgument(list, ReflectiveSingletons.fetch("", (short) ((value | (-22362)) & ((~value) | (~(-22362))))));
                // Copies the elements into the adapter's own list, so later changes to the
                // caller's list do not show here until it is set again; notifyDataSetChanged then
                // makes RecyclerView rebind every visible row.
                this.items.clear();
                this.items.addAll(list);
                notifyDataSetChanged();
                break;
            case 7:
                // The item count reported to RecyclerView is just the current list size.
                obj = Integer.valueOf(this.items.size());
                break;
            case 23:
                BaseViewHolder baseViewHolder = (BaseViewHolder) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                int value2 = ConstantSource.value();
                Preconditions2.requireArgument(baseViewHolder, KeyTable.pick("", (short) (((~(-16635)) & value2) | ((~value2) & (~0x40fa)))));
                CountryViewHolder countryViewHolder = (CountryViewHolder) baseViewHolder;
                // The label comes from the pair's value. The radio is unchecked first because a
                // recycled holder may still be checked from an earlier row.
                countryViewHolder.getCountryName().setText(this.items.get(intValue).getValue());
                countryViewHolder.getCountrySelectionRadioButton().setChecked(false);
                // Only the row at selectedPosition ends up checked. Binding it stores the pair's
                // key, not its label, as the activity's selected country.
                if (this.selectedPosition == intValue) {
                    countryViewHolder.getCountrySelectionRadioButton().setChecked(true);
                    CountryPickerActivity.setSelectedCountry(this.activity, this.items.get(intValue).getKey());
                    // Finds the view with id button inside the activity's countryPickerNextButton
                    // container.
                    TextView nextButton = (TextView) this.activity.findView(R.id.countryPickerNextButton).findViewById(R.id.button);
                    CountryPickerActivity countryPickerActivity = this.activity;
                    // nextButton already has id button, and View.findViewById returns the view
                    // itself when the id matches, so textView is the same view as nextButton.
                    TextView textView = (TextView) nextButton.findViewById(R.id.button);
                    // Full opacity and clickability mark the button as enabled; its click listener
                    // receives the activity.
                    textView.setAlpha(1.0f);
                    textView.setClickable(true);
                    nextButton.setOnClickListener(new CountryPickerClickListener(countryPickerActivity));
                    break;
                }
                break;
            case 25:
                ViewGroup viewGroup = (ViewGroup) objArr[0];
                ((Integer) objArr[1]).intValue();
                short s = (short) (OffsetSource.next() ^ 0xfffff171);
                short s2 = (short) (OffsetSource.next() ^ 0xffff8c10);
                int[] iArr = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int i2 = 0;
                while (charCursor.hasNext()) {
                    int nextCode = charCursor.nextCode();
                    CharDecoder forCode = CharDecoder.forCode(nextCode);
                    iArr[i2] = forCode.charOf(forCode.index(nextCode) - (i2 * s2 ^ s));
                    // Equals i2 + 1, because (a & b) + (a | b) always equals a + b; with i2 = 4,
                    // (4 & 1) + (4 | 1) = 0 + 5 = 5.
                    i2 = (i2 & 1) + (i2 | 1);
                }
                // The message is built by the loop above and goes to the argument check on the
                // parent.
                Preconditions2.requireArgument(viewGroup, new String(iArr, 0, i2));
                // Inflates the row with the RecyclerView as parent, so the view gets proper layout
                // params; attachToRoot is false because RecyclerView attaches holder views itself.
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.country_picker_recycler_view_item, viewGroup, false);
                int next = IntSourceF.next();
                Preconditions2.requireState(inflate, SignatureChecker.decodeString("", (short) ((next | 0x5b52) & ((~next) | (~23378))), (short) (IntSourceF.next() ^ 0x70f8)));
                // The holder keeps a reference to this adapter along with its inflated row view.
                obj = new CountryViewHolder(this, inflate);
                break;
            default:
                return null;
        }
        return obj;
    }

    /**
     * The static counterpart of dispatchPrivate, for helpers that receive the adapter or activity
     * as an explicit argument.
     */
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x119c49ba ^ Constants.seed())) {
            case 3:
                ((CountryPickerAdapter) objArr[0]).selectedPosition = ((Integer) objArr[1]).intValue();
                break;
            case 4:
                // Hands off to proceedToNextScreen, which re-enters this switch with its own
                // selector.
                proceedToNextScreen((CountryPickerActivity) objArr[0], (View) objArr[1]);
                break;
            case 34:
                CountryPickerActivity countryPickerActivity = (CountryPickerActivity) objArr[0];
                View view = (View) objArr[1];
                Preconditions2.requireArgument(countryPickerActivity, NativeLoader.check("", (short) (Constants.seed() ^ 0x56c4)));
                // This path needs both a presenter and a stored country; when both exist, the
                // stored key goes to presenter.showMessage.
                MenuPresenter presenter = CountryPickerActivity.getPresenter(countryPickerActivity);
                if (presenter != null) {
                    String selectedCountry = CountryPickerActivity.getSelectedCountry(countryPickerActivity);
                    if (selectedCountry != null) {
                        presenter.showMessage(selectedCountry);
                        break;
                    } else {
                        int value3 = ConstantSource.value();
                        short s1 = (short) ((value3 | 0xffffccf5) & ((~value3) | (~(-13067))));
                        int[] iArr2 = new int["".length()];
                        CharCursor charCursor2 = new CharCursor("");
                        int i3 = 0;
                        while (charCursor2.hasNext()) {
                            int nextCode2 = charCursor2.nextCode();
                            CharDecoder forCode2 = CharDecoder.forCode(nextCode2);
                            iArr2[i3] = forCode2.charOf(forCode2.index(nextCode2) - (s1 ^ i3));
                            i3++;
                        }
                        // Reached when no country has been stored. The throw null that follows
                        // means this path always ends in an exception, a NullPointerException if
                        // fail returns normally.
                        Preconditions2.fail(new String(iArr2, 0, i3));
                        throw null;
                    }
                } else {
                    // Reached when the activity has no presenter; it follows the same
                    // fail-then-throw pattern with a differently built message.
                    int next = IntSourceF.next();
                    short s2 = (short) (((next | 22242) & (~22242)) | ((~next) & 22242));
                    int next2 = IntSourceF.next();
                    short s3 = (short) (((next2 | 13984) & (~13984)) | ((~next2) & 13984));
                    int[] iArr3 = new int["".length()];
                    CharCursor charCursor3 = new CharCursor("");
                    int i4 = 0;
                    while (charCursor3.hasNext()) {
                        int nextCode3 = charCursor3.nextCode();
                        CharDecoder forCode3 = CharDecoder.forCode(nextCode3);
                        int index2 = forCode3.index(nextCode3);
                        short[] sArr = KeyTable.values;
                        short s4 = sArr[i4 % sArr.length];
                        // (a & a) + (a | a) is a + a, so i5 starts at twice s2.
                        int i5 = (s2 & s2) + (s2 | s2);
                        int i6 = i4 * s3;
                        // Adds i6 into i5 bitwise: XOR gives the sum without carries and the
                        // shifted AND gives the carries, repeated until no carry remains. For 5
                        // and 3 the pairs go (6, 2), (4, 4), (0, 8), then 8.
                        while (i6 != 0) {
                            int i7 = i5 ^ i6;
                            i6 = (i5 & i6) << 1;
                            i5 = i7;
                        }
                        int i8 = s4 ^ i5;
                        iArr3[i4] = forCode3.charOf((i8 & index2) + (i8 | index2));
                        i4++;
                    }
                    Preconditions2.fail(new String(iArr3, 0, i4));
                    throw null;
                }
            default:
                return null;
        }
        return null;
    }

    public static final void setSelectedPosition(CountryPickerAdapter adapter, int position) {
        dispatchStatic(168522, adapter, Integer.valueOf(position));
    }

    public static void onNextButtonClick(CountryPickerActivity countryPickerActivity, View view) {
        dispatchStatic(203091, countryPickerActivity, view);
    }

    public static final void proceedToNextScreen(CountryPickerActivity countryPickerActivity, View view) {
        dispatchStatic(306825, countryPickerActivity, view);
    }

    public final void setItems(List<StringPair> items2) {
        dispatchPrivate(341360, items2);
    }

    @Override
    public int getItemCount() {
        // The count case returns a boxed Integer, which is unboxed here for RecyclerView.
        return ((Integer) dispatchPrivate(47538, new Object[0])).intValue();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        dispatchPrivate(47554, baseViewHolder, Integer.valueOf(i));
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return (BaseViewHolder) dispatchPrivate(125334, viewGroup, Integer.valueOf(i));
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchPrivate(i, objArr);
    }

    /**
     * Checks the activity argument first, then starts with no selection and an empty list; rows
     * appear only after setItems.
     */
    public CountryPickerAdapter(CountryPickerActivity countryPickerActivity) {
        int value = RandomSource.next();
        short s = (short) (((~(-31528)) & value) | ((~value) & (~0x7b27)));
        short s2 = (short) (RandomSource.next() ^ 0xffffaaa2);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextCode = charCursor.nextCode();
            CharDecoder forCode = CharDecoder.forCode(nextCode);
            int index = forCode.index(nextCode);
            int i2 = i * s2;
            // This mix of masks is s ^ i2, and the loop below then adds index to it with the carry
            // method used in dispatchStatic.
            int i3 = ((~s) & i2) | ((~i2) & s);
            while (index != 0) {
                int i4 = i3 ^ index;
                index = (i3 & index) << 1;
                i3 = i4;
            }
            iArr[i] = forCode.charOf(i3);
            // Same increment as in onCreateViewHolder: (i & 1) + (i | 1) equals i + 1.
            i = (i & 1) + (i | 1);
        }
        Preconditions2.requireArgument(countryPickerActivity, new String(iArr, 0, i));
        this.selectedPosition = -1;
        this.items = new ArrayList();
        this.activity = countryPickerActivity;
    }
}
