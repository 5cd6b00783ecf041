/*
 * Holds a shared Service and the endpoint string it is built from, both in static fields. Each
 * public method passes an id to dispatch, which takes that id modulo a value computed from
 * Config2.nextValue() and switches on the remainder. A remainder that matches no case returns null
 * and changes nothing. One case builds the service on first request and then reuses it. Another
 * stores a new endpoint and drops the cached service. A third rebuilds the service straight away
 * and refuses an empty endpoint.
 */
package app.ui;

import android.text.TextUtils;

public class EndpointHolder {
    /**
     * Cached instance; null means it must be built again from endpoint before use.
     */
    public static Service service;
    public static String endpoint;

    // Routes a call by its id; the divisor is derived from a runtime key.
    public static Object dispatch(int a, Object... arg) {
        switch (a % (0x119c49ba ^ Config2.nextValue())) {
            case 1: {
                // The service is built only when missing, so repeated requests return the same
                // object until the endpoint changes.
                if (service == null) {
                    service = new ClientInfo(endpoint);
                }

                return service;
            }

            case 2: {
                EndpointHolder.endpoint = (String) arg[0];
                // Clearing the cache is what makes the new endpoint take effect; without it the
                // old service would keep being returned.
                service = null;
                break;
            }
            case 3: {
                // TextUtils.isEmpty treats both null and "" as empty, so an unset endpoint throws
                // instead of building a client.
                if (TextUtils.isEmpty(endpoint)){
                    // Decode the error message character by character.
                    short key = (short) (Config2.nextValue() ^ 0x5168);
                    int[] codes = new int["".length()];
                    CharCursor chars = new CharCursor("");
                    int count = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        codes[count] = codec.fromCode(key + key + key + count + code);
                        count++;
                    }

                    throw new RuntimeException(new String(codes, 0, count));
                }

                service = new ClientInfo(endpoint);
                break;
            }
        }

        // Every case but the first falls through to here, so these calls yield null.
        return null;
    }

    public static Service getService() throws java.io.IOException {
        return (Service) dispatch(350002);
    }

    public static void setEndpoint(String endpoint) {
        dispatch(190126, endpoint);
    }

    public static void reset() {
        dispatch(25929);
    }
}
