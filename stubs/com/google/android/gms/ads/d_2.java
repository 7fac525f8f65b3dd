// Stand-in for AdMob's ad request and its builder (not rebuilt).
package com.google.android.gms.ads;

import android.os.Bundle;

public class d_2 {
    public static class a_2 {
        /** Adds a mediation network's extras. */
        public a_2 a(Class<?> adapter, Bundle extras) {
            return this;
        }

        /** Adds a test device. */
        public a_2 b(String deviceId) {
            return this;
        }

        public d_2 a() {
            return new d_2();
        }
    }
}
