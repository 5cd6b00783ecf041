/*
 * Builds alert dialogs around a number picker inflated from one layout, for choosing one string
 * from a list or one delay from a list of minute values. Each create method inflates the layout,
 * sets up its picker through createPicker, stores that picker in a field the caller reads back
 * through the getters, and returns an unshown builder. The builder has a title, a cancel button
 * and cannot be dismissed otherwise, so the caller adds any confirm button and shows it.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.fendaria.follow.region1.mgdl.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Objects;

public final class NumberPickerDialogs {
	public final Context context;
	public NumberPicker primaryPicker;
	public NumberPicker secondaryPicker;
	public LayoutInflater inflater;

	public NumberPickerDialogs(Context context, NumberPicker primaryNumberPicker, NumberPicker secondaryNumberPicker, int defaultMask) {
		// The 4 bit of the mask means no secondary picker was passed
		if ((defaultMask & 4) != 0) {
			// This fresh picker is attached to no layout; createListDialog later replaces it with
			// the inflated one.
			secondaryNumberPicker = new NumberPicker(context);
		}

		this.context = context;
		this.primaryPicker = primaryNumberPicker;
		this.secondaryPicker = secondaryNumberPicker;
		this.inflater = LayoutInflater.from(this.context);
	}

	public AlertDialog.Builder createSingleChoiceDialog(String choiceToHighlight, String[] choices) {
		View v = this.inflater.inflate(R.layout.number_picker_dialog_layout, null);

		// When glucose alerts are enabled, the label shows the mmol units string instead of the
		// layout's own text.
		if (app.ui.GlucoseDisplay.isGlucoseAlertsEnabled()) {
			TextView textView = (TextView)v.findViewById(R.id.textView);
			textView.setText(R.string.egv_units_mmol);
		}

		// The maximum is the last index, so with three choices the picker spans 0 to 2 and shows
		// each label in order.
		this.primaryPicker = createPicker(v, choices.length - 1, choices, choiceToHighlight);

		AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
		// The title text comes from a method looked up by reflection
		String title;
		try {
			Context builderContext = builder.getContext();
			short nameKey = (short) (IntSourceB2.next() ^ -29998);
			short nameOffset = (short) (IntSourceB2.next() ^ -18448);
			int[] nameChars = new int["".length()];
			CodePointReader nameReader = new CodePointReader("");
			int nameLength = 0;
			while (nameReader.hasNext()) {
				int codePoint = nameReader.next();
				CharCodec codec = CharCodec.of(codePoint);
				nameChars[nameLength] = codec.encode(nameKey + nameLength + codec.decode(codePoint) + nameOffset);
				nameLength++;
			}
			String targetClassName = new String(nameChars, 0, nameLength);
			String methodName = KeyTable.decodeName("", (short) (KeySource.next() ^ -12970));
			// The title is read from the glucose_alert_dialog_title resource through the builder's
			// context.
			Object result = builderContext.getString(R.string.glucose_alert_dialog_title);
			title = (String) result;
		} catch (Throwable t) {
			// Any throwable, checked or not, leaves the method unchanged through rethrow.
			throw rethrow(t);
		}
		builder.setTitle(title);
		builder.setView(v);
		builder.setNegativeButton(R.string.cancel, DialogClickListener.INSTANCE);
		// Back presses and outside taps do not close the dialog, so only its buttons do.
		builder.setCancelable(false);
		return builder;
	}

	public AlertDialog.Builder createListDialog(ArrayList<String> choices, int valueToHighlight, boolean showNever, String messageToDisplay) {
		String[] delays = new String[choices.size()];

		for (int i=0, iCount=choices.size(); i < iCount; i+=1) {
			delays[i] = choices.get(0);
		}

		for (int j=0, jCount=choices.size(); j < jCount; j+=1) {
			StringResources stringResourceHelper = new StringResources(this.context);
			String delay = choices.get(j);

			// Each entry must parse as an integer number of minutes, or NumberFormatException ends
			// the call.
			delays[j] = TimeFormatter.formatMinutesDelay(stringResourceHelper, Integer.parseInt(delay));
		}

		// With showNever, the label at index 0 becomes the never string, whatever its minute value
		// was.
		if (showNever) {
			// The first label comes from a method looked up by reflection
			try {
				short nameKey = (short) (IntSourceF.next() ^ 0x2bd4);
				short nameOffset = (short) (IntSourceF.next() ^ 756);
				int[] nameChars = new int["".length()];
				CodePointReader nameReader = new CodePointReader("");
				int nameLength = 0;
				while (nameReader.hasNext()) {
					int codePoint = nameReader.next();
					CharCodec codec = CharCodec.of(codePoint);
					nameChars[nameLength] = codec.encode(nameKey + nameLength + codec.decode(codePoint) - nameOffset);
					nameLength++;
				}
				String targetClassName = new String(nameChars, 0, nameLength);
				String methodName = StringCipher.decode("", (short) (IntSourceF.next() ^ 30309), (short) (IntSourceF.next() ^ 3437));
				Object result = this.context.getString(R.string.never);
				delays[0] = (String) result;
			} catch (Throwable t) {
				throw rethrow(t);
			}
		}

		View v = this.inflater.inflate(R.layout.number_picker_dialog_layout, null);
		final TextView textView = (TextView)v.findViewById(R.id.textView);
		textView.setVisibility(View.GONE);

		// valueToHighlight must be a valid index; an empty list fails here before any picker is
		// set up.
		this.secondaryPicker = createPicker(v, delays.length - 1, delays, delays[valueToHighlight]);

		AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
		builder.setTitle(messageToDisplay);
		builder.setView(v);
		builder.setNegativeButton(R.string.cancel, DialogClickListener.INSTANCE);
		builder.setCancelable(false);
		return builder;
	}

	public NumberPicker getPrimaryPicker() {
		return this.primaryPicker;
	}

	public NumberPicker getSecondaryPicker() {
		return this.secondaryPicker;
	}

	private NumberPicker createPicker(View view, int maxVal, String[] displayedVals, String defaultCheckedVal) {
		NumberPicker picker = (NumberPicker)view.findViewById(R.id.number_picker);

		// If the layout has no number_picker view, null is returned and stored in the caller's
		// field.
		if (picker != null) {
			picker.setMinValue(0);
			picker.setMaxValue(maxVal);
			picker.setWrapSelectorWheel(false);
			// 393216 is the value of FOCUS_BLOCK_DESCENDANTS, so the picker's inner text field
			// cannot take focus.
			picker.setDescendantFocusability(393216);
			picker.setDisplayedValues(displayedVals);

			// Every match sets the value, so with duplicate labels the last match wins; no match
			// leaves the value unchanged.
			for (int i = 0, iCount = displayedVals.length; i < iCount; i+=1) {
				if (Objects.equals(displayedVals[i], defaultCheckedVal)) {
					picker.setValue(i);
				}
			}
		}

		return picker;
	}

	// Click handlers that do nothing
	public static void onSingleChoiceCancel(DialogInterface dialog, int which) {
	}

	public static void onListCancel(DialogInterface dialog, int which) {
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Generics are erased, so the cast checks nothing and the original throwable is thrown;
		// the RuntimeException return type lets callers write throw rethrow(t).
		throw (T) thrown;
	}
}
