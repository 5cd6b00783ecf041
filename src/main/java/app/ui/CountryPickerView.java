package app.ui;

import java.util.List;

/** What the country picker's presenter asks of its screen. */
public interface CountryPickerView {
    void showNoInternetError();

    void recordCountryCode(String countryCode);

    void showCountries(List<StringPair> countries);

    void showServerError();
}
