/*
 * Realm model holding one record of subscriber credentials and device details. Every accessor,
 * whether a named getter or setter or a short-named interface override, goes through route. route
 * handles two field writes itself and passes every other index to routeRemaining. routeRemaining
 * either reads or writes one field directly, or calls back into a short-named override that routes
 * again with its own code. Which case a code reaches depends on the divisor from
 * Constants.value(), so codes and fields cannot be paired by reading them. Setters discard the
 * routed result, and getters cast it to String or Long.
 */
package com.fendaria.follow.database.realm;

import app.ui.Constants;

import io.realm.RealmObject;
import io.realm.com_fendaria_follow_database_realm_SubscriberKeysRealmRealmProxyInterface;

/**
 * The class is not final because Realm builds a generated proxy subclass of each model class to
 * manage stored instances.
 */
public class SubscriberKeysRealm extends RealmObject implements com_fendaria_follow_database_realm_SubscriberKeysRealmRealmProxyInterface {
    public String serial;
    /**
     * A boxed Long, so this column can hold null.
     */
    public Long updatedAt;
    public String accountId;
    public String refreshToken;
    public String region;
    public String transmitterKey;
    public String token;
    public String sessionId;
    public String deviceId;
    public String displayName;
    public String secret;
    public String email;
    public String pairingCode;

    public SubscriberKeysRealm() {
        // Realm's proxy subclasses need their object context injected during construction; plain
        // unmanaged instances skip this step.
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // Picks the handler from the code modulo a key that is only known at runtime.
    private Object route(int code, Object... args) {
        // The divisor is computed on every call, so a given code reaches the same case only while
        // Constants.value() stays the same. A zero divisor makes this modulo throw
        // ArithmeticException.
        int index = code % (0x119c49ba ^ Constants.value());
        switch (index) {
            case 3848:
                sessionId = (String) args[0];
                break;
            case 3851:
                refreshToken = (String) args[0];
                break;
            default:
                // index already has a smaller magnitude than the divisor, so routeRemaining's own
                // modulo leaves it unchanged.
                return routeRemaining(index, args);
        }
        return null;
    }

    private Object routeRemaining(int code, Object... args) {
        // result stays null on every write branch, so setters routed here get null back.
        Object result = null;
        int index = code % (0x119c49ba ^ Constants.value());
        switch (index) {
            // Cases 1 to 13 pass the argument on to a short-named setter override. Cases 14 to 26
            // return whatever a short-named getter override yields, and that override routes once
            // more with its own code.
            case 1:
                n((String) args[0]);
                break;
            case 2:
                g((String) args[0]);
                break;
            case 3:
                q((String) args[0]);
                break;
            case 4:
                u((String) args[0]);
                break;
            case 5:
                k((String) args[0]);
                break;
            case 6:
                y((String) args[0]);
                break;
            case 7:
                A((String) args[0]);
                break;
            case 8:
                r((String) args[0]);
                break;
            case 9:
                c((String) args[0]);
                break;
            case 10:
                p((String) args[0]);
                break;
            case 11:
                z((String) args[0]);
                break;
            case 12:
                e((String) args[0]);
                break;
            case 13:
                a((Long) args[0]);
                break;
            case 14:
                result = w();
                break;
            case 15:
                result = H();
                break;
            case 16:
                result = d();
                break;
            case 17:
                result = l();
                break;
            case 18:
                result = e0();
                break;
            case 19:
                result = k();
                break;
            case 20:
                result = L();
                break;
            case 21:
                result = Z();
                break;
            case 22:
                result = q();
                break;
            case 23:
                result = D();
                break;
            case 24:
                result = N();
                break;
            case 25:
                result = I();
                break;
            case 26:
                result = y();
                break;
            // From here on, the cases touch fields directly. Every field has one read case and one
            // write case, except sessionId and refreshToken, whose writes sit in route.
            case 389:
                region = (String) args[0];
                break;
            case 392:
                result = pairingCode;
                break;
            case 396:
                result = serial;
                break;
            case 397:
                result = refreshToken;
                break;
            case 400:
                result = region;
                break;
            case 402:
                result = secret;
                break;
            case 414:
                result = updatedAt;
                break;
            case 465:
                // The argument is cast to Long, so a non-Long value throws ClassCastException,
                // while null is stored as is.
                updatedAt = (Long) args[0];
                break;
            case 709:
                pairingCode = (String) args[0];
                break;
            case 886:
                result = email;
                break;
            case 984:
                displayName = (String) args[0];
                break;
            case 986:
                result = token;
                break;
            case 1138:
                serial = (String) args[0];
                break;
            case 2184:
                result = sessionId;
                break;
            case 2186:
                token = (String) args[0];
                break;
            case 2192:
                result = transmitterKey;
                break;
            case 2284:
                deviceId = (String) args[0];
                break;
            case 2726:
                secret = (String) args[0];
                break;
            case 2898:
                result = accountId;
                break;
            case 2899:
                email = (String) args[0];
                break;
            case 2908:
                accountId = (String) args[0];
                break;
            case 3668:
                transmitterKey = (String) args[0];
                break;
            case 3736:
                result = deviceId;
                break;
            case 3847:
                result = displayName;
                break;
            default:
                // Unmatched indexes return null: a getter whose code lands here yields null, and a
                // setter changes nothing.
                return null;
        }
        return result;
    }

    @Override
    public void A(String value) {
        route(65204, value);
    }

    public final void setDeviceKey(String value) {
        route(233335, value);
    }

    public final void setAppId(String value) {
        route(362966, value);
    }

    @Override
    public String D() {
        return (String) route(52244);
    }

    public final void setUamAccountId(String value) {
        route(280868, value);
    }

    public final void setCountryCode(String value) {
        route(4325, value);
    }

    public final void setUamAccessToken(String value) {
        route(367290, value);
    }

    public final void setRequestId(String value) {
        // If the divisor's magnitude is above 6, code 6 stays 6. It then reaches routeRemaining
        // case 6, which passes value to y(String), and y routes again with 137799.
        route(6, value);
    }

    @Override
    public String H() {
        return (String) route(259656);
    }

    public final void setHostName(String value) {
        route(419144, value);
    }

    @Override
    public String I() {
        return (String) route(125706);
    }

    public final void setAccountId(String value) {
        route(272231, value);
    }

    public final void setPublicKeyIndex(String value) {
        route(99392, value);
    }

    public final void setPassword(String value) {
        route(116677, value);
    }

    @Override
    public String L() {
        return (String) route(255339);
    }

    public final void setLanguageCode(String value) {
        route(38900, value);
    }

    public final void setAccountName(String value) {
        route(375939, value);
    }

    @Override
    public String N() {
        return (String) route(324477);
    }

    /**
     * Z is the only override returning Long, so its code has to reach a case yielding updatedAt or
     * null; a String result would fail this cast.
     */
    @Override
    public Long Z() {
        return (Long) route(251032);
    }

    @Override
    public void a(Long value) {
        route(82564, value);
    }

    public final void setExpireAt(Long value) {
        route(4334, value);
    }

    @Override
    public void c(String value) {
        route(277253, value);
    }

    @Override
    public String d() {
        return (String) route(126195);
    }

    @Override
    public void e(String value) {
        route(420121, value);
    }

    @Override
    public String e0() {
        return (String) route(186789);
    }

    @Override
    public void g(String value) {
        route(303608, value);
    }

    public final String getDeviceKey() {
        return (String) route(125323);
    }

    public final String getAppId() {
        return (String) route(350016);
    }

    public final String getUamAccountId() {
        return (String) route(367301);
    }

    public final String getCountryCode() {
        return (String) route(241993);
    }

    /**
     * k, q and y each have a getter and a setter overload told apart only by their parameters, and
     * each overload routes with a different code.
     */
    @Override
    public String k() {
        return (String) route(58357);
    }

    @Override
    public void k(String value) {
        route(235520, value);
    }

    public final String getUamAccessToken() {
        return (String) route(17302);
    }

    @Override
    public String l() {
        return (String) route(144785);
    }

    public final String getRequestId() {
        return (String) route(30266);
    }

    public final String getHostName() {
        return (String) route(125329);
    }

    @Override
    public void n(String value) {
        route(71420, value);
    }

    /**
     * Like Z, this getter casts to Long, so its code has to reach a case that yields a Long or
     * null.
     */
    public final Long getExpireAt() {
        return (Long) route(224713);
    }

    public final String getAccountId() {
        return (String) route(47553);
    }

    @Override
    public void p(String value) {
        route(270628, value);
    }

    public final String getPublicKeyIndex() {
        return (String) route(302493);
    }

    @Override
    public String q() {
        return (String) route(370183);
    }

    @Override
    public void q(String value) {
        route(335616, value);
    }

    public final String getPassword() {
        return (String) route(332741);
    }

    @Override
    public void r(String value) {
        route(223279, value);
    }

    public final String getLanguageCode() {
        return (String) route(159902);
    }

    public final String getAccountName() {
        return (String) route(350027);
    }

    @Override
    public void u(String value) {
        route(366632, value);
    }

    @Override
    public String w() {
        return (String) route(219786);
    }

    @Override
    public String y() {
        return (String) route(211255);
    }

    @Override
    public void y(String value) {
        route(137799, value);
    }

    @Override
    public void z(String value) {
        route(431630, value);
    }

    /**
     * Gives callers direct access to route with their own codes. It returns what the reached case
     * yields: a field value for reads, and null for writes or unmatched indexes.
     */
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
