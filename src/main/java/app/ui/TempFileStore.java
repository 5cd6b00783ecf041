/*
 * Creates a file store from a temporary folder, destination file and full file name, handing all
 * three to BaseFileStore. It then checks the temporary folder with a message decoded from embedded
 * text, in which each code is offset by the shift plus its position.
 */
package app.ui;

import java.io.File;

public final class TempFileStore extends BaseFileStore {
    public TempFileStore(File temporaryFolder, File destinationFile, String fullFileName) {
        super(temporaryFolder, destinationFile, fullFileName);
        short shift = (short) (IntSourceF.seed() ^ 0x685c);
        // decode the embedded text
        int[] codes = new int["".length()];
        CodePointReader points = new CodePointReader("");
        int pos = 0;
        while (points.hasNext()) {
            int codePoint = points.next();
            CharMapper mapper = CharMapper.of(codePoint);
            codes[pos] = mapper.fromCode(shift + pos + mapper.toCode(codePoint));
            // The write above happens first, then this loop adds one to pos using XOR and a carry.
            // For pos 3 the carries are 2 and 4, and pos ends at 4.
            int carry = 1;
            while (carry != 0) {
                int sum = pos ^ carry;
                carry = (pos & carry) << 1;
                pos = sum;
            }
        }
        Preconditions.checkArgument(temporaryFolder, new String(codes, 0, pos));
    }
}
