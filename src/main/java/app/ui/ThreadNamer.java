/*
 * Renames the current thread from a coroutine context, and is identified by a serial number and
 * the shared KEY. apply takes the coroutine's name from the context, or a computed fallback label.
 * It keeps the part of the thread name before a separator and appends a computed infix, the label,
 * '#' and the serial. It returns the previous name. Equality and hashing depend only on serial,
 * and dispatch routes integer codes to members.
 */
package app.ui;

public final class ThreadNamer extends AbstractContextKeyElement implements Keyed<String>
{
    /**
     * One key shared by every instance and handed to the superclass, so each instance is looked up
     * under the same key.
     */
    public static final ContextKey KEY = new ContextKey(null);
    public final long            serial;
    
    public ThreadNamer(final long serial) {
        super(KEY);
        this.serial = serial;
    }
    
    // Appends the coroutine name and serial to the current thread's name; returns the previous name.
    @Override
    public Object apply(final CoroutineContext context) {
        final CoroutineName coroutineName = context.get(CoroutineName.Key);
        String label;
        // label is assigned inside the condition only when coroutineName is non-null. The fallback
        // runs when the element is absent or its name is null.
        if (coroutineName == null || (label = coroutineName.getName()) == null) {
            final int first = IntSource.get();
            final int second = IntSource.get();
            label = SignatureChecker.decodeString("", (short)(0x6F9D ^ first), (short)(0x695C ^ second));
        }
        final Thread thread = Thread.currentThread();
        final String oldName = thread.getName();
        final int separator = AccountIdValidator.indexOf(oldName, StreamCodec.decodeString("", (short)(0x1615 ^ IntSourceF.get())), 0, false, 6, null);
        // A negative index means no separator was found, so the whole old name is kept as the
        // prefix; e.g. "worker-3" keeps all 8 characters.
        final int prefixEnd = (separator >= 0) ? separator : oldName.length();
        // The 10 extra chars are only a capacity hint for the infix, '#' and serial; the builder
        // grows if they are longer.
        final StringBuilder builder = new StringBuilder(label.length() + prefixEnd + 10);
        final String prefix = oldName.substring(0, prefixEnd);
        Preconditions2.requireState(prefix, KeyTable.decodeB("", (short)(ConstantSource.get() ^ 0xFFFF9FBC)));
        builder.append(prefix);
        final String newName = builder.append(ObfuscationUtil.decodeText("", (short)(IntSourceB2.get() ^ 0xFFFFED7E), (short)(IntSourceB2.get() ^ 0xFFFFE136)))
                .append(label)
                .append('#')
                .append(this.getSerial())
                .toString();
        Preconditions2.requireState(newName, KeyTable.decodeC("", (short) (Constants.get() ^ 0x37d3)));
        // Renames the shared current thread; the unchanged oldName is returned.
        thread.setName(newName);
        return oldName;
    }
    
    @Override
    public boolean equals(final Object other) {
        // Consistent with hashCode: two instances with serial 7 are equal and both hash to
        // Long.hashCode(7), which is 7.
        return this == other || (other instanceof ThreadNamer && this.serial == ((ThreadNamer)other).serial);
    }
    
    @Override
    public int hashCode() {
        return Long.hashCode(this.serial);
    }
    
    public final long getSerial() {
        return this.serial;
    }
    
    @Override
    public String toString() {
        final short seed = (short) (MaskSource.get() ^ 0xFFFFCA46);
        final int[] codePoints = new int["".length()];
        final CodePointCursor cursor = new CodePointCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            final int current = cursor.next();
            final CharCodec codec = CharCodec.of(current);
            codePoints[count] = codec.encode(codec.decode(current) + seed + count);
            count++;
        }
        // Produces the computed text followed by the serial and a closing ')'.
        return StringBuilders.of(new String(codePoints, 0, count)).append(this.serial).append(')').toString();
    }
    
    // Routes a member code to the matching member; unknown codes go to the parent.
    @Override
    public Object dispatch(final int code, final Object... args) {
        // The code is reduced modulo a runtime-derived value before matching. The default branch
        // passes this reduced member, not the original code, to the superclass.
        final int member = code % (0x119c49ba ^ Constants.get());
        switch (member) {
            case 1:
                return this.apply((CoroutineContext) args[0]);
            case 2:
                return this.getSerial();
            case 1045:
                return this.equals(args[0]);
            case 1941:
                return this.hashCode();
            case 3640:
                return this.toString();
            default:
                return super.dispatch(member, args);
        }
    }
}
