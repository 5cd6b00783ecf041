/*
 * Reads a text file line by line and collects the eighth field of each line that starts with a
 * computed prefix, with the first character of that field removed. Fields are split on a separator
 * string that is computed again for every line. The results go into a hash set, so duplicates
 * collapse and the order in which they come back is not defined. After load, the enumeration walks
 * an iterator over that set. Calling load again replaces both the set and the iterator.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;

public class PrefixedLineEnumeration implements Enumeration {
    public HashSet<String> matches;
    public Iterator<String> iterator;

    public PrefixedLineEnumeration() {
        int mask = 0x619ca3e5 ^ 0x9e63744e;
        int mask2 = (0x1ff7de9d | 0x184fea62) & (~536338077 | ~407890530);
        int seed = IntSourceB2.nextValue();
        // The default constructor reads a file whose path is computed at run time rather than
        // passed in.
        load(ArchiveUtils.transformChars("", (short) (~mask & seed | ~seed & mask),
                (short) (IntSourceB2.nextValue() ^ (mask2 | 0xf8479f06) & (~mask2 | ~-129523962))));
    }

    /**
     * @param filePath the file path to the given file to parse.
     */
    public PrefixedLineEnumeration(String filePath) {
        load(filePath);
    }

    @Override
    public boolean hasMoreElements() {
        // Valid after either constructor, because load always sets the iterator even when reading
        // fails.
        return iterator.hasNext();
    }

    public void load(String filePath) {
        // A new set each time means an earlier load leaves no results behind.
        matches = new HashSet<>();
        try {
            File file = new File(filePath);

            //Get a reader ready
            try (FileReader fileReader = new FileReader(file);
                 BufferedReader bufferedReader = new BufferedReader(fileReader)) {

                //Loop through reading the lines and build the matches hash set.
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    int separatorMask = (0x62f26bdc | 0x62f252e1) & (~1660054492 | ~1660048097);
                    int separatorMask2 = 0x6bb52d49 ^ 0x10225c50 ^ 0x7b9700f0;
                    int seed = SeedSource.nextSeed();
                    int seed2 = SeedSource.nextSeed();
                    String separator = SignatureChecker.decodeString("",
                            (short) (~separatorMask & seed | ~seed & separatorMask),
                            (short) ((seed2 | separatorMask2) & (~seed2 | ~separatorMask2)));
                    // String.split takes a regular expression, so the separator is read as a
                    // pattern.
                    String[] colMatches = line.split(separator);
                    // Lines with fewer than eight fields have no index 7 and are skipped.
                    if (colMatches.length < 8) {
                        continue;
                    }

                    String originalString = colMatches[7];

                    int offsetMask = (0x4c3d0a7b | 0x663dd2ec) & (~1279068795 | ~1715327724);
                    short offset = (short) (ConstantSource.nextValue()
                            ^ (offsetMask | 0xd5ff112b) & (~offsetMask | ~-704704213));
                    //Loop through and create chars array.
                    int[] chars = new int["".length()];
                    CharCursor iter = new CharCursor("");
                    int i = 0x0;
                    while (iter.hasNext()) {
                        int token = iter.nextChar();
                        CharDecoder decoder = CharDecoder.of(token);
                        int byteValue = decoder.offsetOf(token);
                        // (offset & i) + (offset | i) is offset + i, so the shift grows by one
                        // with each character.
                        int currentOffset = (offset & i) + (offset | i);
                        // Each character is its decoded value minus the key at position i mod
                        // key-table length XOR the shifted offset.
                        chars[i] = decoder.decodeChar((byteValue - (KeyTable.KEYS[i % KeyTable.KEYS.length] ^ currentOffset)));
                        i++;
                    }

                    String substring = new String(chars, 0, i);
                    if (originalString.startsWith(substring)) {
                        // Drops only the first character; a field "xabc" is stored as "abc".
                        matches.add(colMatches[7].substring(0x1));
                    }
                }
            }
        } catch (Throwable e) {
            // A file that cannot be read keeps the matches found so far.
        }
        // Placed after the try, so a failed read still leaves an iterator over whatever matched
        // before the failure.
        iterator = matches.iterator();
    }

    @Override
    public String nextElement() {
        // Like Iterator.next, this throws NoSuchElementException once the set is used up.
        return iterator.next();
    }
}
