// Stand-in for AdMob's ad listener (not rebuilt): a(int) load failed, a() closed, d() loaded.
package com.google.android.gms.ads;

public class b_2 {
    public void a(int errorCode) {
    }

    public void a() {
    }

    public void H() {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }
}
