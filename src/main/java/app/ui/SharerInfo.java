/*
 * Constructor that checks its arguments and stores nothing. account, sharerId, name and startDate
 * each go to Preconditions2.requireArgument with a message built from a table value, and
 * timesToWait is taken but not checked.
 */
package app.ui;

import java.util.Date;
import java.util.UUID;

public final class SharerInfo {
    public SharerInfo(SensorSyncRepository account,
                      UUID sharerId,
                      String name,
                      Date startDate,
                      TimedValue timesToWait) {
        Preconditions2.requireArgument(account, LabelCodec.decode("", (short) (ShiftTable.nextValue() ^ 0x7dbe)));

        // Message for the sharerId check, decoded character by character
        short idKey = (short) (MixTable.nextValue() ^ 0xffff8d83);
        int[] idCodes = new int["".length()];
        CharCursor idCursor = new CharCursor("");
        int idLength = 0;
        while (idCursor.hasNext()) {
            int ch = idCursor.next();
            CharMapper mapper = CharMapper.forChar(ch);
            int code = mapper.toCode(ch);
            // doubled is 2 * idKey because a & b plus a | b is a + b. shifted then adds the
            // position, and the carry loop adds the character code, so each output is code + 2 *
            // idKey + position.
            int doubled = (idKey & idKey) + (idKey | idKey);
            int shifted = (doubled & idLength) + (doubled | idLength);
            while (code != 0) {
                int sum = shifted ^ code;
                code = (shifted & code) << 1;
                shifted = sum;
            }
            idCodes[idLength] = mapper.fromCode(shifted);
            idLength++;
        }
        Preconditions2.requireArgument(sharerId, new String(idCodes, 0, idLength));

        // Message for the name check, decoded character by character
        int firstMask = MaskTable.nextValue();
        // In the XOR forms used throughout, nameBase is firstMask ^ 32324 and nameOffset is
        // secondMask ^ 11471.
        short nameBase = (short) ((firstMask | 0x7e44) & (~firstMask | ~32324));
        int secondMask = MaskTable.nextValue();
        short nameOffset = (short) (~11471 & secondMask | ~secondMask & 0x2ccf);
        int[] nameCodes = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int ch = nameCursor.next();
            CharMapper mapper = CharMapper.forChar(ch);
            int code = mapper.toCode(ch);
            int base = nameBase + nameLength;
            // (base & code) + (base | code) equals base + code, so for base 10 and code 3 the slot
            // gets 2 + 11 = 13, plus nameOffset.
            nameCodes[nameLength] = mapper.fromCode((base & code) + (base | code) + nameOffset);
            nameLength++;
        }
        Preconditions2.requireArgument(name, new String(nameCodes, 0, nameLength));

        int pad = PadTable.nextValue();
        Preconditions2.requireArgument(startDate, KeyTable.resolveText("", (short) (~-1041 & pad | ~pad & ~0x410)));
    }
}
