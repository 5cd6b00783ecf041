/*
 * Holds an account's contact, subscription and alert data in three public fields, and sends the
 * getters, the static setters and the text form through two integer-keyed switch methods. The
 * getters and toString pass a fixed code to dispatch. That method reduces the code modulo a
 * divisor computed from Constants.value() at run time to pick a case. The access$ setters do the
 * same through dispatchStatic, passing the target object as the first argument. The text form
 * joins the subscription, alert and contact text in that order and ends with a closing brace.
 */
package app.ui;

public class AccountDetails {
public ContactInfo contactInfo;
public SubscriptionRecord subscriptionInfo;
public AlertSettings alertSettings;

/**
 * Passes the object and value to dispatchStatic. Its cases 5 to 7 each store the second parameter
 * into one field of the first and return it. A code that reduces to no case returns null and
 * leaves every field unchanged.
 */
public static AlertSettings access$002(AccountDetails details, AlertSettings alertSettings) {
    return (AlertSettings) dispatchStatic(211734, details, alertSettings);
}

public static ContactInfo access$102(AccountDetails details, ContactInfo contactInfo) {
    return (ContactInfo) dispatchStatic(8648, details, contactInfo);
}

public static SubscriptionRecord access$202(AccountDetails details, SubscriptionRecord subscriptionInfo) {
    return (SubscriptionRecord) dispatchStatic(116674, details, subscriptionInfo);
}

/**
 * Cases 1 to 3 return a field as it is, which may be null, and case 3640 builds the text form; any
 * other remainder returns null.
 */
private Object dispatch(int i, Object... parameters) {
    switch (i % (0x119c49ba ^ Constants.value())) {
        case 1:
            return this.alertSettings;
        case 2:
            return this.contactInfo;
        case 3:
            return this.subscriptionInfo;
        // Calls toString on each of the three fields, so this throws NullPointerException if
        // subscriptionInfo, alertSettings or contactInfo is null.
        case 3640: {
            // decode the leading text
            int seed = CipherSeed.value();
            short key = (short) (seed ^ 0x48be);
            // The array gets one slot per char of the source, and the final index gives the count
            // actually filled, which can be smaller when the source holds surrogate pairs.
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                // Each code point is shifted down by the key plus its position. For example, with
                // key 5 at position 2 a code drops by 7.
                codes[index] = mapper.fromCode(mapper.toCode(codePoint) - (key + index));
                index++;
            }
            String prefix = new String(codes, 0, index);
            StringBuilder builder = new StringBuilder(prefix).append(this.subscriptionInfo.toString())
                    .append(StringDecoder.decode("",
                            (short) (CipherOffset.value() ^ 0xffffaf76), (short) (CipherOffset.value() ^ 0xffff8518)))
                    .append(this.alertSettings.toString());
            // decode the text placed before the contact info
            short base = (short) (CipherSeed.value() ^ 0x2a2e);
            short shift = (short) (CipherSeed.value() ^ 0x6731);
            int[] contactCodes = new int["".length()];
            CodePointReader contactReader = new CodePointReader("");
            int contactIndex = 0;
            while (contactReader.hasNext()) {
                int codePoint = contactReader.nextCodePoint();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                // Here the shift is added back after subtracting base plus position. For example,
                // base 10 and shift 3 at position 2 move a code down by 9.
                int code = mapper.toCode(codePoint) - (base + contactIndex) + shift;
                contactCodes[contactIndex] = mapper.fromCode(code);
                contactIndex++;
            }
            return builder.append(new String(contactCodes, 0, contactIndex))
                    .append(this.contactInfo.toString()).append('}').toString();
        }
        default:
            return null;
    }
}

/**
 * Static counterpart of dispatch that writes a field of the object passed as parameters[0]; a
 * wrong argument type fails with ClassCastException.
 */
public static Object dispatchStatic(int i, Object... parameters) {
    switch (i % (0x119c49ba ^ Constants.value())) {
        case 5:
            AccountDetails ci = (AccountDetails) parameters[0];
            return ci.alertSettings = ((AlertSettings) parameters[1]);
        case 6:
            AccountDetails ai = (AccountDetails) parameters[0];
            return ai.contactInfo = ((ContactInfo) parameters[1]);
        case 7:
            AccountDetails si = (AccountDetails) parameters[0];
            return si.subscriptionInfo = ((SubscriptionRecord) parameters[1]);
        default:
            return null;
    }
}

public AlertSettings getAlertSettings() {
    return (AlertSettings) dispatch(345681);
}

public ContactInfo getContactInfo() {
    return (ContactInfo) dispatch(254941);
}

public SubscriptionRecord getSubscriptionInfo() {
    return (SubscriptionRecord) dispatch(332720);
}

@Override
public String toString() {
    return (String) dispatch(409814);
}

/**
 * Hands a caller-chosen code straight to dispatch, so every case reachable through the getters or
 * toString can be reached here too.
 */
public Object invoke(int i, Object... parameters) {
    return dispatch(i, parameters);
}
}
