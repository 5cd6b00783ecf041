/*
 * Builds one marker object in the static initializer from a decoded name and exposes it. It also
 * provides a helper that turns either a wrapper or a bare node into a ListNode.
 */
package app.ui;

public final class Markers {
    public static final Object MARKER;

    static {
        // Decode the name of the marker.
        short key = (short) (KeySeed.get() ^ 0x96b);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int length = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharCodec codec = CharCodec.of(ch);
            // Each char is shifted up by three times the key plus its position.
            codes[length] = codec.encode(key + key + key + length + codec.decode(ch));
            length++;
        }
        MARKER = new NamedMarker(new String(codes, 0, length));
        int first = KeySalt.get();
        int second = KeySalt.get();
        String label = LabelDecoder.decode("", (short) (first ^ -9617), (short) (second ^ -9565));
        new NamedMarker(label);
    }

    /** Returns the node held by a wrapper, or the object itself as a node. */
    public static final ListNode unwrap(Object o) {
        NodeWrapper wrapper = o instanceof NodeWrapper ? (NodeWrapper) o : null;
        Object node = null;
        if (wrapper != null) {
            node = wrapper.node;
        }
        // Falls back to casting the object itself when it is not a wrapper or its node is null;
        // any other type fails with ClassCastException.
        if (node == null) {
            node = (ListNode) o;
        }
        return (ListNode) node;
    }

    public static final Object getMarker() {
        return MARKER;
    }
}
