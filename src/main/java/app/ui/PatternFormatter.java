package app.ui;

import java.util.regex.Pattern;

/** A regular expression used to rewrite text. */
public final class PatternFormatter {
    public final Pattern pattern;

    public PatternFormatter(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    public String replace(String input, String replacement) {
        return pattern.matcher(input).replaceAll(replacement);
    }
}
