/*
 * Enumerates the entries of a path list by splitting a string on the platform's
 * File.pathSeparator. Both constructors end in setTokens, which replaces the underlying
 * StringTokenizer, so calling it again restarts enumeration over a new string.
 */
package app.ui;

import java.io.File;
import java.util.Enumeration;
import java.util.StringTokenizer;

public class PathTokenizer implements Enumeration {
    public StringTokenizer tokenizer;

    public PathTokenizer(String tokens) throws IllegalArgumentException {
        setTokens(tokens);
    }

    public PathTokenizer() throws IllegalArgumentException {
        int value = IntSourceB2.value();
        int key = (value | 0xa9b5482d) & ((value ^ (-1)) | ((-1447737299) ^ (-1)));
        int value2 = RandomSource.value();
        short mask = (short) (((key ^ (-1)) & value2) | ((value2 ^ (-1)) & key));
        int[] codePoints = new int["".length()];
        UrlDelegate2 reader = new UrlDelegate2("");
        int i = 0;
        while (reader.hasMoreCodePoints()) {
            int codePoint = reader.nextCodePoint();
            EqualsSource source = EqualsSource.withMask(codePoint);
            codePoints[i] = source.toChar(source.lookup(codePoint) - (mask ^ i));
            // (i & 1) + (i | 1) equals i + 1, so each pass fills the next slot.
            i = (i & 1) + (i | 1);
        }
        // the tokens come from a system property
        setTokens(System.getProperty(new String(codePoints, 0, i)));
    }

    @Override
    public boolean hasMoreElements() {
        return this.tokenizer.hasMoreElements();
    }

    @Override
    public String nextElement() {
        // nextToken throws NoSuchElementException when no tokens remain, so callers check
        // hasMoreElements first.
        return this.tokenizer.nextToken();
    }

    public void setTokens(String tokens) throws IllegalArgumentException {
        // Null input, including an unset property in the no-argument constructor, where
        // System.getProperty returns null, is rejected with IllegalArgumentException.
        if (tokens == null) {
            throw new IllegalArgumentException();
        }
        // Example: where the separator is ':', "a:b::c" yields a, b and c, because StringTokenizer
        // skips empty tokens.
        this.tokenizer = new StringTokenizer(tokens, File.pathSeparator);
    }
}
