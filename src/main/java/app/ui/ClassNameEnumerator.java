/*
 * Enumerates, as Strings, the canonical names of the classes that declare the members used as keys
 * in a Map, which is read by reflection from a field of a named class. Both constructors go
 * through initFrom. initFrom loads the class by name, reads the field under a computed name or a
 * computed fallback name, and fills names. It then sets iterator over that list, and
 * hasMoreElements and nextElement only delegate to the iterator. The no-argument constructor
 * computes the class name itself from a source literal and two seed-derived keys.
 */
package app.ui;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;

public class ClassNameEnumerator implements Enumeration
{
    /**
     * Rebuilt on each initFrom call. It can hold duplicates, and it can hold nulls because
     * getCanonicalName returns null for classes such as anonymous ones.
     */
    public ArrayList<String> names;
    /**
     * Set at the end of initFrom. Adding to names after that makes the iterator's next call throw
     * ConcurrentModificationException.
     */
    public Iterator<String> iterator;

    public ClassNameEnumerator()
        throws IllegalArgumentException, IllegalStateException
    {
        // decode the default class name
        int baseMask = (0x4754e3b7 | 0x49db18fa) & (~1196745655 | ~1239095546);
        int keyMask = ~-244311877 & baseMask | ~baseMask & 0xf17018bb;
        int stepMask = (~209155171 & 0x18746ee3 | ~410283747 & 0xc777463) ^ 0xebfca51f;
        int keySeed = SeedSource.get();
        // key and step are each a seed from its own SeedSource.get call, XORed with its mask.
        short key = (short) (~keyMask & keySeed | ~keySeed & keyMask);
        int stepSeed = SeedSource.get();
        short step = (short) (~stepMask & stepSeed | ~stepSeed & stepMask);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext())
        {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = KeyTable.keys;
            short tableKey = table[length % table.length];
            // offset is 2 * key + index * step. Key 1 and step 2 at index 3 give 8, and tableKey 5
            // then adds 5 XOR 8 = 13 to the value.
            int offset = key + key + length * step;
            int mixed = (tableKey | offset) & (~tableKey | ~offset);
            codes[length] = codec.fromValue((mixed & value) + (mixed | value));
            length++;
        }
        initFrom(new String(codes, 0, length));
    }

    public ClassNameEnumerator(String masterClassName)
        throws IllegalArgumentException, IllegalStateException
    {
        // An unknown class name is not an error here: initFrom leaves the list empty.
        initFrom(masterClassName);
    }

    @Override
    public boolean hasMoreElements()
    {
        return iterator.hasNext();
    }

    public void initFrom(String masterClassName)
        throws IllegalArgumentException, IllegalStateException
    {
        // The list is fresh on each call, so a repeat call drops the names from an earlier one.
        names = new ArrayList<String>();

        try
        {
            Field nameField = null;
            // Class.forName also runs the class's static initializer. A ClassNotFoundException
            // jumps to its catch below before anything is added.
            Class<?> obtainer = Class.forName(masterClassName);

            int mask = (0x63f855eb | 0x186b21bf) & (~1677219307 | ~409674175) ^ 0x7b930a72;
            int seed = SaltSource.get();
            short key = (short) ((seed | mask) & (~seed | ~mask));
            int[] codes = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int length = 0;
            while (cursor.hasNext())
            {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short[] table = KeyTable.keys;
                // + binds tighter than ^, so this is tableKey XOR (2 * key + index), and the loop
                // then adds the code point's value to it.
                int sum = table[length % table.length] ^ key + key + length;
                while (value != 0)
                {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                codes[length] = codec.fromValue(sum);
                length = (length & 1) + (length | 1);
            }
            String primaryName = new String(codes, 0, length);

            try
            {
                // getDeclaredField finds a field of any access declared in this class itself, but
                // not an inherited one.
                nameField = obtainer.getDeclaredField(primaryName);
            }
            catch (NoSuchFieldException obfuscatedException)
            {
                // fall back to the second field name
                int fallbackMask = 0x104a2a78 ^ 0x104a4460;
                int fallbackSeed = MaskSource.get();
                short fallbackKey = (short) (~fallbackMask & fallbackSeed | ~fallbackSeed & fallbackMask);
                int[] fallbackCodes = new int["".length()];
                CodePointCursor fallbackCursor = new CodePointCursor("");
                int fallbackLength = 0;
                while (fallbackCursor.hasNext())
                {
                    int codePoint = fallbackCursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int sum = fallbackKey;
                    int carry = fallbackKey;
                    while (carry != 0)
                    {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // The carry loop leaves sum at 2 * key, so each value drops by 2 * key +
                    // index. Key 4 at index 1 lowers 100 to 91.
                    fallbackCodes[fallbackLength] = codec.fromValue(value - ((sum & fallbackLength) + (sum | fallbackLength)));
                    fallbackLength++;
                }
                String fallbackName = new String(fallbackCodes, 0, fallbackLength);

                try
                {
                    nameField = obtainer.getDeclaredField(fallbackName);
                }
                catch (NoSuchFieldException failedException)
                {
                    // This throw is still inside the outer try, so the Exception catch below
                    // rethrows it as IllegalStateException with a null message.
                    throw new IllegalArgumentException();
                }
            }

            // Lets a private field be read. If access is refused, the outer catch rewraps the
            // exception.
            nameField.setAccessible(true);
            @SuppressWarnings("unchecked")
            Map<Member, ?> definers = (Map<Member, ?>) nameField.get(nameField);
            for (Member member : definers.keySet())
            {
                // Only each key's declaring class is kept, so two members of one class add its
                // name twice.
                String definer = member.getDeclaringClass()
                .getCanonicalName();
                names.add(definer);
            }
        }
        catch (ClassNotFoundException missingException)
        {
            // a missing class leaves the list as it is
        }
        catch (Exception anotherException)
        {
            // Only the message survives; the original exception and its stack trace are dropped.
            throw new IllegalStateException(anotherException.getMessage());
        }

        // Reached only when the try completes or the class is missing. On any other exception,
        // iterator keeps its earlier value.
        iterator = names.iterator();
    }

    @Override
    public String nextElement()
    {
        // Throws NoSuchElementException once the list is exhausted.
        return iterator.next();
    }
}
