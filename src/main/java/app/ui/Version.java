/*
 * Holds a three-part version number as longs, either given directly or parsed from a
 * separator-delimited string. toString renders it as text with a decoded separator between the
 * parts, and isNewerThan compares two versions.
 */
package app.ui;

import java.util.regex.Pattern;

public class Version {
public final long major;
public final long minor;
public final long patch;

/**
 * Stores the parts without checks, so negative values are kept as given.
 */
public Version(long major, long minor, long patch)
{
    this.major = major;
    this.minor = minor;
    this.patch = patch;
}

public Version(String s)
{
    long maj = 0;
    long min = 0;
    long pat = 0;
    // Pattern.quote makes the separator match literally. Missing parts stay 0, so "4" gives 4, 0,
    // 0, and tokens after the third are ignored. A non-numeric part becomes 0 while the others
    // still parse. An empty string yields one empty token, which fails to parse and leaves major
    // at 0.
    String[] tokens = s.split(Pattern.quote(KeyTable.unpackAlt("", ((short) (0x13d3 ^ Constants.value())))));
    if(tokens.length >= 1) {
        try {
            maj = Long.parseLong(tokens[0]);
        } catch(NumberFormatException nfe) {
            // Version number is corrupted, but we've initialized it to zeros already.
        }
    }

    if(tokens.length >= 2) {
        try {
            min = Long.parseLong(tokens[1]);
        } catch(NumberFormatException nfe) {
            // Version number is corrupted, but we've initialized it to zeros already.
        }
    }

    if(tokens.length >= 3) {
        try {
            pat = Long.parseLong(tokens[2]);
        } catch(NumberFormatException nfe) {
            // Version number is corrupted, but we've initialized it to zeros already.
        }
    }

    this.major = maj;
    this.minor = min;
    this.patch = pat;
}

@Override
public String toString()
{
    StringBuilder sb = new StringBuilder();
    sb.append(major);
    // decode the separator placed between the parts
    int seed = CipherSeed.value();
    short base = (short) (CipherSalt.value() ^ seed ^ 0x377a5254);
    short step = (short) (CipherSalt.value() ^ 0x7c45);
    int[] codes = new int["'".length()];
    CodePointReader reader = new CodePointReader("'");
    int index = 0;
    while (reader.hasNext()) {
        int codePoint = reader.nextCodePoint();
        GlyphMapper mapper = GlyphMapper.of(codePoint);
        int code = mapper.toCode(codePoint);
        short[] keys = KeyTable.keys;
        // The key is taken cyclically from KeyTable.keys by position. At index 0 the offset is 0,
        // so the first code is reduced by key XOR base.
        short key = keys[index % keys.length];
        int offset = index * step;
        codes[index] = mapper.fromCode(code - (key ^ (offset + base)));
        index++;
    }
    String separator = new String(codes, 0, index);
    sb.append(separator);
    sb.append(minor);
    sb.append(separator);
    sb.append(patch);
    return sb.toString();
}

/**
 * Compares major first, then minor, then patch, and returns false for equal versions. For example,
 * 1.3.0 against 1.2.9 is true, while 1.2.3 against 1.2.3 is false. A null comp throws
 * NullPointerException.
 */
public boolean isNewerThan(Version comp)
{
    return major > comp.major
            || major == comp.major && minor > comp.minor
            || major == comp.major && minor == comp.minor && patch > comp.patch;
}
}
