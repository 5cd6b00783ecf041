package app.ui;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;

/**
 * A enumeration to read line per line.
 */
public class FileLineEnumeration implements Enumeration {

    public Iterator<String> iterator;
    public HashSet<String> lines;

    /**
     * Creates a FileLineEnumeration from the lines of a fixed file
     */
    public FileLineEnumeration() throws IOException {
        int pathKey = 0x353df1e6 ^ 0x353db7ed;
        int pathSeed;
        load(new File(KeyedDecoder.decodeText("",
                (short) (((pathSeed = RandomSource.value()) | pathKey) & (~pathSeed | ~pathKey)))));
    }

    /**
     * Creates a FileLineEnumeration from the specified lines
     * @param lines the lines to enumerate
     */
    public FileLineEnumeration(String lines) {
        parseLines(lines);
    }

    @Override
    public boolean hasMoreElements() {
        return this.iterator.hasNext();
    }

    /**
     * Loads the lines of the text file at the specified file and sets the enumeration to traverse the lines.
     * @param file the file to load
     * @throws IOException if file is null or any other I/O error is encountered
     */
    public void load(File file) throws IOException {
        if(file == null)
            throw new FileNotFoundException();
        lines = new HashSet<String>();
        try (FileReader reader = new FileReader(file);  BufferedReader buffer = new BufferedReader(reader)){
            String line;
            while((line = buffer.readLine()) != null)
                addLine(line);
        }
        iterator = lines.iterator();
    }

    /**
     * Parses the specified line and adds the result to the line collection
     * @param line the encoded line to parse
     */
    public void addLine(String line) {
        int offsetKey = KeySeed.value() ^ 0x3d4753c1;
        short shift = (short) (Constants.value() ^ ((0x7311f784 | 0x2cb5df64) & (~1930557316 | ~750116708) ^ 0x5fa43584));
        int offsetSeed = Constants.value();
        short offset = (short) ((offsetSeed | offsetKey) & (~offsetSeed | ~offsetKey));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            codes[index] = codec.fromCode(codec.toCode(ch) - (shift + index) + offset);
            index++;
        }
        String[] parts = line.split(new String(codes, 0, index));
        int minSeed = PartsSeed.value();
        int minParts = ~1447735228 & minSeed | ~minSeed & 0x564aafbc;
        //is invalid ignore
        if(parts.length < minParts)
            return;
        String domain = parts[(0x49c88f17 | 0x6603d423) & (~1237880599 | ~1711526947) ^ 0x2fcb5b31];
        if (parts.length > minParts) {
            int startSeed = RandomSource.value();
            int startMask = ~782082616 & 0x205eb437 | ~543077431 & 0x2e9da238;
            // rejoin the remaining parts with a decoded separator
            for (int i = (startSeed | startMask) & (~startSeed | ~startMask); i < parts.length; i++) {
                StringBuilder builder = new StringBuilder().append(domain);
                int separatorKey = Constants.value() ^ (0x19c040e9 ^ 0x85c7f73);
                short separatorShift = (short) (KeySeed.value() ^ separatorKey);
                int[] separatorCodes = new int["".length()];
                CharCursor separatorCursor = new CharCursor("");
                int separatorIndex = 0;
                while (separatorCursor.hasNext()) {
                    int ch = separatorCursor.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    separatorCodes[separatorIndex] = codec.fromCode(3 * separatorShift + separatorIndex + codec.toCode(ch));
                    separatorIndex++;
                }
                domain = builder.append(new String(separatorCodes, 0, separatorIndex)).append(parts[i]).toString();
            }
        }
        int prefixSeed = MaskSource.value();
        int prefixKey = ~220650113 & prefixSeed | ~prefixSeed & 0xd26da81;
        int prefixMask = IntSource.value() ^ 0x564ab5ec;
        int prefixSeed2 = RandomSource.value();
        int prefixSeed3 = RandomSource.value();
        if(domain.startsWith(ArchiveUtils.decodeSegment("", (short) (~prefixKey & prefixSeed2 | ~prefixSeed2 & prefixKey),
                (short) (~prefixMask & prefixSeed3 | ~prefixSeed3 & prefixMask)))
                || domain.startsWith(TransformRegistry.run("", (short) (SeedSource.value() ^ (0x4253a91 ^ 0xfbda9bf4))))) {
            int fromIndex = 0x276b69ca ^ 0x276b69c0;
            int markerKey = (0x738bf05a | 0x8c7459de) & (~1938550874 | ~-1938531874);
            int indexOf = domain.indexOf(StringEncoderC.decodeSingle("", (short) (MaskSource.value() ^ markerKey)), fromIndex);
            int missingSeed = MarkerSeed.value();
            int missingMask = (0x6e7033e9 | 0xb1a24eff) & (~1852847081 | ~-1314763009);
            if(indexOf != ((missingSeed | missingMask) & (~missingSeed | ~missingMask)))
                domain = domain.substring(indexOf + 1);
        }
        this.lines.add(domain);
    }

    @Override
    public String nextElement() {
        return iterator.next();
    }

    /**
     * Parses the specified encoded lines and adds each one to a line set
     * @param lines the encoded lines to parse
     */
    public void parseLines(String lines) {
        this.lines = new HashSet<String>();
        int firstSeed = CipherSeed.value();
        int firstKey = 0x487a9447 ^ 0x80ff15c4;
        int first = (firstSeed | firstKey) & (~firstSeed | ~firstKey);
        int secondSeed = IntSource.value();
        int secondKey = ~-1521090221 & 0xce32478 | ~216212600 & 0xa5560153;
        int second = ~secondKey & secondSeed | ~secondSeed & secondKey;
        int splitSeed = ConstantSource.value();
        int splitSeed2 = ConstantSource.value();
        String[] dataplex = lines.split(SegmentDecoder.decodeWithMask("",
                (short) ((splitSeed | first) & (~splitSeed | ~first)),
                (short) ((splitSeed2 | second) & (~splitSeed2 | ~second))));
        for (String string : dataplex)
            addLine(string);
        iterator = this.lines.iterator();
    }
}
