// Stands in for Realm: the generated proxy interface of SharerRealm (minified to "S"), its field accessors.
package io.realm;

public interface S {
    int A(); int C(); RealmList E(); int J(); int K(); String Q(); int R(); String S(); RealmList T(); int V();
    String W(); int X(); int Y(); void a(int v); void a(RealmList v); void a(String v); void a(boolean v);
    boolean a0(); void b(int v); void b(String v); void b(boolean v); String b0(); String c(); void c(int v);
    void c(boolean v); boolean c0(); void d(int v); void d(String v); void d(boolean v); String d0(); String e();
    void e(int v); void e(boolean v); void f(int v); void f(String v); boolean f(); String g(); void g(int v);
    void h(int v); void h(String v); void i(int v); void j(int v); void j(String v); boolean n(); void o(String v);
    String p(); int r(); String s(); void s(String v); void t(String v); int v(); boolean z();
}
