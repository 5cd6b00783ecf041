/*
 * Text style created with fixed constructor arguments. The code argument is only null-checked and
 * is not stored.
 */
package app.ui;

public class TextSegment extends TextStyle {

    public TextSegment(final String code) {
        super(null, 0f, 0, null, null, 31);
        int seed = MaskSource.next();
        int mask = MaskSource.next();
        Preconditions2.requireStateNonNull(code, ValueCodec.decodeWithKeys("7'94", (short) (~15168 & seed | ~seed & 0x3b40), (short) ((mask | 0x3489) & (~mask | ~13449))));
    }

}
