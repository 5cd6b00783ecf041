// Stands in for Realm: the proxy interface its annotation processor generates for SubscriberKeysRealm, its
// field accessors (under the shrunk build's accessor names).
package io.realm;

public interface com_fendaria_follow_database_realm_SubscriberKeysRealmRealmProxyInterface {
    void A(String v); String D(); String H(); String I(); String L(); String N(); Long Z(); void a(Long v);
    void c(String v); String d(); void e(String v); String e0(); void g(String v); String k(); void k(String v);
    String l(); void n(String v); void p(String v); String q(); void q(String v); void r(String v);
    void u(String v); String w(); String y(); void y(String v); void z(String v);
}
