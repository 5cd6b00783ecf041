package app.ui;

import java.util.List;

/** Where the list of supported countries (code and name) or the failure to read it is reported. */
public interface CountryListCallback extends ResultCallback5<List<StringPair>> {
}
