// Stands in for Realm: the proxy interface its annotation processor generates for SharerRealm, its field
// accessors (under the shrunk build's accessor names).
package io.realm;

public interface com_fendaria_follow_database_realm_SharerRealmRealmProxyInterface {
    int A(); int C(); RealmList E(); int J(); int K(); String Q(); int R(); String S(); RealmList T(); int V();
    String W(); int X(); int Y(); void a(int v); void a(RealmList v); void a(String v); void a(boolean v);
    boolean a0(); void b(int v); void b(String v); void b(boolean v); String b0(); String c(); void c(int v);
    void c(boolean v); boolean c0(); void d(int v); void d(String v); void d(boolean v); String d0(); String e();
    void e(int v); void e(boolean v); void f(int v); void f(String v); boolean f(); String g(); void g(int v);
    void h(int v); void h(String v); void i(int v); void j(int v); void j(String v); boolean n(); void o(String v);
    String p(); int r(); String s(); void s(String v); void t(String v); int v(); boolean z();
}
