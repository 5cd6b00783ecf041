/*
 * Holds one sharer's profile as a Realm-persisted object, with the public fields as its stored
 * values. The named getters and setters never touch those fields directly. Each one calls a short
 * accessor declared by the Realm proxy interface, and each accessor reads or writes exactly one
 * field. The constructor sets its defaults through the same short setters, so every access in the
 * class shares one path. The short names are overloaded by parameter type, so one letter can reach
 * unrelated fields, and the argument type decides which field a call hits.
 */
package com.fendaria.follow.database.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_fendaria_follow_database_realm_SharerRealmRealmProxyInterface;

public class SharerRealm extends RealmObject implements com_fendaria_follow_database_realm_SharerRealmRealmProxyInterface {

    /**
     * Within this class, each read and write of these fields goes through one of the short
     * accessors at the bottom. None of them checks its value, so null strings and any int pass
     * through unchanged.
     */
    public int rank;
    public int readingInterval;
    public String serialNumber;
    /**
     * Starts as an empty list, assigned by b(RealmList) in the constructor.
     */
    public RealmList<CgmReadingRealm> readings;
    public String phoneNumber;
    public String timezone;
    public String locale;
    public String displayName;
    /**
     * Starts as an empty list, assigned by a(RealmList) in the constructor.
     */
    public RealmList<String> tagList;
    public boolean verified;
    public boolean shareEnabled;
    public boolean notifyEnabled;
    public boolean active;
    public int glucoseUnit;
    public int version;
    public int lowThreshold;
    public String avatarUrl;
    public int highThreshold;
    public int followerCount;
    public int alertLevel;
    public String sharerCode;
    public int retryCount;
    public String email;
    public int pendingCount;
    public String ownerName;
    /**
     * Starts true like the other four flags, so a freshly constructed object reports isDeleted()
     * as true until setDeleted(false) is called.
     */
    public boolean deleted;
    public String sessionToken;

    public SharerRealm() {
        // every flag starts out set and both lists start out empty
        a(new RealmList());
        // Calling d, a, c, b and e with true resolves to their boolean overloads. In order, they
        // set verified, shareEnabled, notifyEnabled, active and deleted. An argument of another
        // type would reach a different field with the same letter.
        d(true);
        a(true);
        c(true);
        b(true);
        e(true);
        b(new RealmList());
    }

    public final String getEmail() {
        return b0();
    }

    public final void setEmail(String email) {
        a(email);
    }

    public final int getRetryCount() {
        return Y();
    }

    public final void setRetryCount(int retryCount) {
        d(retryCount);
    }

    public final boolean isVerified() {
        return n();
    }

    public final void setVerified(boolean verified) {
        d(verified);
    }

    public final boolean isShareEnabled() {
        return c0();
    }

    public final void setShareEnabled(boolean shareEnabled) {
        a(shareEnabled);
    }

    public final boolean isActive() {
        return a0();
    }

    public final void setActive(boolean active) {
        b(active);
    }

    public final boolean isDeleted() {
        return f();
    }

    public final void setDeleted(boolean deleted) {
        e(deleted);
    }

    public final boolean isNotifyEnabled() {
        return z();
    }

    public final void setNotifyEnabled(boolean notifyEnabled) {
        c(notifyEnabled);
    }

    /**
     * No named setter exists for readings, so the list is assigned only by b(RealmList). This
     * returns that stored list object, not a copy.
     */
    public final RealmList<CgmReadingRealm> getReadings() {
        return E();
    }

    public final String getSessionToken() {
        return S();
    }

    public final void setSessionToken(String sessionToken) {
        b(sessionToken);
    }

    /**
     * Returns the stored list object, not a copy.
     */
    public final RealmList<String> getTagList() {
        return T();
    }

    /**
     * Replaces the list reference through a(RealmList). A null argument is stored as is, and
     * getTagList then returns null.
     */
    public final void setTagList(RealmList<String> tagList) {
        a(tagList);
    }

    public final int getRank() {
        return r();
    }

    public final void setRank(int rank) {
        b(rank);
    }

    public final int getReadingInterval() {
        return v();
    }

    public final void setReadingInterval(int readingInterval) {
        f(readingInterval);
    }

    public final int getVersion() {
        return C();
    }

    public final void setVersion(int version) {
        c(version);
    }

    public final String getAvatarUrl() {
        return s();
    }

    /**
     * Writes through f(String), while getAvatarUrl reads through s(). The same letter s also names
     * the setter for serialNumber.
     */
    public final void setAvatarUrl(String avatarUrl) {
        f(avatarUrl);
    }

    public final int getLowThreshold() {
        return V();
    }

    public final void setLowThreshold(int lowThreshold) {
        a(lowThreshold);
    }

    public final int getGlucoseUnit() {
        return J();
    }

    public final void setGlucoseUnit(int glucoseUnit) {
        h(glucoseUnit);
    }

    public final String getPhoneNumber() {
        return W();
    }

    public final void setPhoneNumber(String phoneNumber) {
        B(phoneNumber);
    }

    public final String getLocale() {
        return Q();
    }

    public final void setLocale(String locale) {
        j(locale);
    }

    public final int getFollowerCount() {
        return X();
    }

    public final void setFollowerCount(int followerCount) {
        j(followerCount);
    }

    public final String getSharerCode() {
        return g();
    }

    public final void setSharerCode(String sharerCode) {
        d(sharerCode);
    }

    public final int getAlertLevel() {
        return R();
    }

    public final void setAlertLevel(int alertLevel) {
        g(alertLevel);
    }

    public final int getHighThreshold() {
        return A();
    }

    public final void setHighThreshold(int highThreshold) {
        e(highThreshold);
    }

    public final String getTimezone() {
        return d0();
    }

    public final void setTimezone(String timezone) {
        h(timezone);
    }

    public final int getPendingCount() {
        return K();
    }

    public final void setPendingCount(int pendingCount) {
        i(pendingCount);
    }

    public final String getOwnerName() {
        return p();
    }

    public final void setOwnerName(String ownerName) {
        t(ownerName);
    }

    public final String getDisplayName() {
        return c();
    }

    public final void setDisplayName(String displayName) {
        o(displayName);
    }

    public final String getSerialNumber() {
        return e();
    }

    /**
     * Writes through s(String) and reads back through e(). Neither letter matches its partner,
     * unlike most pairs here.
     */
    public final void setSerialNumber(String serialNumber) {
        s(serialNumber);
    }

    /**
     * Each method from here on implements one proxy-interface accessor. It returns or assigns a
     * single field with no checks or conversion.
     */
    @Override
    public int A() {
        return highThreshold;
    }

    public void B(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public int C() {
        return version;
    }

    @Override
    public RealmList E() {
        return readings;
    }

    @Override
    public int J() {
        return glucoseUnit;
    }

    @Override
    public int K() {
        return pendingCount;
    }

    @Override
    public String Q() {
        return locale;
    }

    @Override
    public int R() {
        return alertLevel;
    }

    @Override
    public String S() {
        return sessionToken;
    }

    @Override
    public RealmList T() {
        return tagList;
    }

    @Override
    public int V() {
        return lowThreshold;
    }

    @Override
    public String W() {
        return phoneNumber;
    }

    @Override
    public int X() {
        return followerCount;
    }

    @Override
    public int Y() {
        return retryCount;
    }

    /**
     * The four a overloads write lowThreshold (int), tagList (RealmList), email (String) and
     * shareEnabled (boolean). The compiler picks among them by the static type of the argument.
     */
    @Override
    public void a(int lowThreshold) {
        this.lowThreshold = lowThreshold;
    }

    @Override
    public void a(RealmList tagList) {
        this.tagList = tagList;
    }

    @Override
    public void a(String email) {
        this.email = email;
    }

    @Override
    public void a(boolean shareEnabled) {
        this.shareEnabled = shareEnabled;
    }

    @Override
    public boolean a0() {
        return active;
    }

    /**
     * The four b overloads write rank (int), readings (RealmList), sessionToken (String) and
     * active (boolean).
     */
    @Override
    public void b(int rank) {
        this.rank = rank;
    }

    public void b(RealmList readings) {
        this.readings = readings;
    }

    @Override
    public void b(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    @Override
    public void b(boolean active) {
        this.active = active;
    }

    @Override
    public String b0() {
        return email;
    }

    /**
     * With no arguments, c() reads displayName. The c(int) and c(boolean) overloads below write
     * version and notifyEnabled, and displayName is written by o(String).
     */
    @Override
    public String c() {
        return displayName;
    }

    @Override
    public void c(int version) {
        this.version = version;
    }

    @Override
    public void c(boolean notifyEnabled) {
        this.notifyEnabled = notifyEnabled;
    }

    @Override
    public boolean c0() {
        return shareEnabled;
    }

    /**
     * The three d overloads write retryCount (int), sharerCode (String) and verified (boolean).
     * The constructor's d(true) therefore sets verified.
     */
    @Override
    public void d(int retryCount) {
        this.retryCount = retryCount;
    }

    @Override
    public void d(String sharerCode) {
        this.sharerCode = sharerCode;
    }

    @Override
    public void d(boolean verified) {
        this.verified = verified;
    }

    @Override
    public String d0() {
        return timezone;
    }

    /**
     * With no arguments, e() reads serialNumber. The e(int) and e(boolean) overloads write
     * highThreshold and deleted.
     */
    @Override
    public String e() {
        return serialNumber;
    }

    @Override
    public void e(int highThreshold) {
        this.highThreshold = highThreshold;
    }

    @Override
    public void e(boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public void f(int readingInterval) {
        this.readingInterval = readingInterval;
    }

    @Override
    public void f(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /**
     * Reads deleted, the flag written by e(boolean), not by any f overload. The f(int) and
     * f(String) overloads write readingInterval and avatarUrl.
     */
    @Override
    public boolean f() {
        return deleted;
    }

    @Override
    public String g() {
        return sharerCode;
    }

    @Override
    public void g(int alertLevel) {
        this.alertLevel = alertLevel;
    }

    /**
     * The h overloads write glucoseUnit (int) and timezone (String), which are read back by J()
     * and d0().
     */
    @Override
    public void h(int glucoseUnit) {
        this.glucoseUnit = glucoseUnit;
    }

    @Override
    public void h(String timezone) {
        this.timezone = timezone;
    }

    @Override
    public void i(int pendingCount) {
        this.pendingCount = pendingCount;
    }

    /**
     * The j overloads write followerCount (int) and locale (String), which are read back by X()
     * and Q().
     */
    @Override
    public void j(int followerCount) {
        this.followerCount = followerCount;
    }

    @Override
    public void j(String locale) {
        this.locale = locale;
    }

    @Override
    public boolean n() {
        return verified;
    }

    @Override
    public void o(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public String p() {
        return ownerName;
    }

    @Override
    public int r() {
        return rank;
    }

    /**
     * Reads avatarUrl, while the s(String) overload below writes serialNumber. A value set with
     * s(String) is therefore read back with e(), not s().
     */
    @Override
    public String s() {
        return avatarUrl;
    }

    @Override
    public void s(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    @Override
    public void t(String ownerName) {
        this.ownerName = ownerName;
    }

    @Override
    public int v() {
        return readingInterval;
    }

    /**
     * Reads notifyEnabled, the flag written by c(boolean) and set true by the constructor.
     */
    @Override
    public boolean z() {
        return notifyEnabled;
    }
}
