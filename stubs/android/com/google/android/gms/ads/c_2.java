// Stand-in for Google Mobile Ads (an ad service, not served): the short name of AdRequest.
package com.google.android.gms.ads;

public class c_2 extends AdRequest {

    public static class a extends AdRequest.Builder {
        @Override
        public c_2 a() {
            return new c_2();
        }
    }
}
