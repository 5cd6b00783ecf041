// Stands in for Realm: the generated proxy interface of SubscriberKeysRealm (minified to "T"), its accessors.
package io.realm;

public interface T {
    void A(String v); String D(); String H(); String I(); String L(); String N(); Long Z(); void a(Long v);
    void c(String v); String d(); void e(String v); String e0(); void g(String v); String k(); void k(String v);
    String l(); void n(String v); void p(String v); String q(); void q(String v); void r(String v);
    void u(String v); String w(); String y(); void y(String v); void z(String v);
}
