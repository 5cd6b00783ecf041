package app.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.fendaria.follow.region1.mgdl.R;

/** A country row: its name and selection mark; a tap selects it. */
public final class CountryViewHolder extends BaseViewHolder {
    public final TextView countryName;
    public final RadioButton countrySelectionRadioButton;

    public CountryViewHolder(CountryPickerAdapter adapter, View itemView) {
        super(itemView);
        this.countryName = itemView.findViewById(R.id.countryName);
        this.countrySelectionRadioButton = itemView.findViewById(R.id.countrySelectionRadioButton);
        NotifyAdapterAction select = new NotifyAdapterAction(adapter, this);
        itemView.setOnClickListener(new ActivityClickListener(select));
    }

    /** A tap on the row runs its selection. */
    public static void onRowClicked(Callback2 select, View row) {
        select.invoke(row);
    }

    public final TextView getCountryName() {
        return countryName;
    }

    public final RadioButton getCountrySelectionRadioButton() {
        return countrySelectionRadioButton;
    }
}
