/*
 * Runtime exception whose message is assembled from a Result. buildMessage first logs the response
 * through RetrofitUtils with a computed string. It then joins a computed prefix, the response
 * code, a computed separator and the response message into the text passed to super.
 */
package app.ui;

/**
 * Exception whose message is built from a response's code and message.
 */
public class ObjectLoadException extends RuntimeException {
    
    public ObjectLoadException(Result<?> response) {
        super(buildMessage(response));
        response.getCode();
        response.getMessage();
    }
    
    private static String buildMessage(Result<?> response) {
        // Decodes an obfuscated string character by character
        short seed = (short) (ConstantSource.getSeed() ^ 0xffffa414);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is lowered by the seed XORed with its index; seed 5 at index 3
            // subtracts 6.
            codePoints[i] = codec.fromValue(codec.toValue(codePoint) - (seed ^ i));
            i++;
        }
        RetrofitUtils.log(response, new String(codePoints, 0, i));
        short first = (short) (ConstantProviderB.getSeed() ^ 0xffffbd65);
        int seedB = ConstantProviderB.getSeed();
        // The prefix and separator come from different seed sources, so each is computed on its
        // own.
        StringBuilder builder = StringMathHelper.newStringBuilder(StringDecoder.decode("", first, (short) (~-7653 & seedB | ~seedB & ~0x1de4))).append(response.getCode());
        int seedC = IntSourceB.getSeed();
        return builder.append(ReflectiveSingletons.decode("", (short) ((seedC | 0x35ba) & (~seedC | ~13754)))).append(response.getMessage()).toString();
    }
}
