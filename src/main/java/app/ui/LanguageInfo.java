package app.ui;

/** A language the share service offers: its code and its name. */
public final class LanguageInfo {
    public String Key;
    public String Value;
}
