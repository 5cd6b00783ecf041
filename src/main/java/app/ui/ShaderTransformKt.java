/*
 * Applies a caller-supplied edit to a Shader's local matrix. transform sends both arguments to
 * dispatch, whose single case checks them and then round-trips the matrix; other reduced codes
 * just return null.
 */
package app.ui;

import android.graphics.Matrix;
import android.graphics.Shader;

public final class ShaderTransformKt {
    public static Object dispatch(int code, Object... args) {
        switch(code % (Constants.value() ^ 0x119c49ba)) {
            case 1: {
                Shader shader = (Shader)args[0];
                Callback2 stransformation = (Callback2)args[1];

                short key = (short) (Constants.value() ^ 0x334e);
                int seed = Constants.value();
                short step = (short) (~3888 & seed | ~seed & 0xf30);
                int[] buffer = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasMore()) {
                    int codePoint = cursor.nextCodePoint();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    buffer[index] = mapper.fromValue(mapper.toValue(codePoint) - (index * step ^ key));
                    index++;
                }
                // Both arguments are checked with Preconditions2 before any shader call, each with
                // its own message built from a keyed string.
                Preconditions2.requireStateNonNull(shader, new String(buffer, 0, index));
                int shift = ShiftSource.value();
                Preconditions2.requireStateNonNull(stransformation, KeyedTextDecoder.decode("", (short) ((shift | 0x5261) & (~shift | ~21089)), (short) (ShiftSource.value() ^ 0x134d)));
                // The fresh Matrix receives the shader's current local transform, so the callback
                // edits that transform rather than an identity matrix. setLocalMatrix afterwards
                // is what applies the edited matrix to the shader.
                Matrix matrix = new Matrix();
                shader.getLocalMatrix(matrix);
                stransformation.invoke(matrix);
                shader.setLocalMatrix(matrix);
            }
        }
        return null;
    }

    public static final void transform(Shader shader, Callback2<? super Matrix, LabelText> transformation) {
        dispatch(211730, new Object[]{shader, transformation});
    }
}
