/*
 * Creates plain threads for a DefaultTaskExecutor, naming each one through a format string and a
 * per-factory counter that starts at zero. A static block builds NAME when the class loads. It
 * maps each code point of a source string through CharDecoder and adds a key from KeyTable.keys,
 * chosen by position, together with values derived from seed calls.
 */
package app.ui;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskExecutorThreadFactory implements ThreadFactory
{
    public static final String NAME;

    static
    {
        // Decodes the obfuscated constant
        int seedMix = ConstantSource.seed() ^ 0xe1820468;
        int seed = CipherSeedC.seed();
        short keyBase = (short) (~seedMix & seed | ~seed & seedMix);
        short keyStep = (short) (CipherSeedC.seed() ^ (0x79d4e18d | 0x862b2716) & (~2043994509 | ~-2043992298));
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;

        while (cursor.hasNext())
        {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int encoded = decoder.index(codePoint);
            short key = KeyTable.keys[index % KeyTable.keys.length];
            int doubled = keyBase;
            int carry = keyBase;

            // This loop adds keyBase to itself using XOR and a shifted AND carry. For keyBase 3 it
            // goes from (3,3) to (0,6) to (6,0), leaving doubled at 6.
            while (carry != 0)
            {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }

            int offset = index * keyStep;
            // (a & b) + (a | b) equals a + b, and + binds tighter than ^, so mixed is key XOR
            // (2*keyBase + index*keyStep).
            int mixed = key ^ (doubled & offset) + (doubled | offset);
            // By the same identity, charAt receives mixed + encoded.
            codePoints[index] = decoder.charAt((mixed & encoded) + (mixed | encoded));
            ++index;
        }

        // index counts code points, which can be fewer than the char length used to size the
        // array, so only the first index entries are used.
        NAME = new String(codePoints, 0, index);
    }

    public final AtomicInteger threadCount;
    public final androidx.arch.core.executor.DefaultTaskExecutor source;

    public TaskExecutorThreadFactory(androidx.arch.core.executor.DefaultTaskExecutor source)
    {
        this.source = source;
        // getAndIncrement gives each new thread a distinct number, even when threads are created
        // concurrently.
        threadCount = new AtomicInteger(0);
    }

    @Override
    public Thread newThread(Runnable r)
    {
        Thread ret = new Thread(r);
        int seed = CipherSeedC.seed();
        ret.setName(String.format(StringDecoder.decode("", (short) ((seed | 0xffffcbb7) & (~seed | ~-13385))), threadCount.getAndIncrement()));

        return ret;
    }
}
