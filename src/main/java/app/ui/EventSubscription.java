/*
 * Mutable holder of a subscription id and a map from string keys to lists of records, with public
 * fields and matching getters and setters; toString places decoded text around the two values.
 */
package app.ui;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public class EventSubscription {

        public UUID SubscriptionId;

        public UUID getSubscriptionId() {
            return SubscriptionId;
        }

        public void setSubscriptionId(UUID subscriptionId) {
            SubscriptionId = subscriptionId;
        }

        public Map<String, List<RecordEntry>> Events;

        public Map<String, List<RecordEntry>> getEvents() {
            return Events;
        }

        public void setEvents(Map<String, List<RecordEntry>> events) {
            Events = events;
        }


        @Override
        public String toString() {
            // The prefix is decoded on every call from a key taken from KeyMask, and the id is
            // appended right after it.
            StringBuilder builder = new StringBuilder(PrefixDecoder.decode("",
                    (short) (KeyMask.get() ^ -14253))).append(SubscriptionId);
            // Decode the separator placed before the events.
            short base = (short) (KeyPad.get() ^ 0xffffa282);
            short step = (short) (KeyPad.get() ^ -16480);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int length = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.of(ch);
                short tableKey = KeyTable.KEYS[length % KeyTable.KEYS.length];
                // Each input char is shifted by the repeating table key XOR a value that grows by
                // step at each position, so the same char maps differently at different positions.
                codes[length] = codec.encode((tableKey ^ (base + base + length * step)) + codec.decode(ch));
                length++;
            }
            // Only the first length slots of codes hold decoded chars; the map's own text follows,
            // then a closing brace.
            return builder.append(new String(codes, 0, length)).append(Events).append('}').toString();
        }
    }
