// Stand-in for Google Mobile Ads (an ad service, not served): an ad request; its Builder builds it with `a()`.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest a() {
            return new AdRequest();
        }
    }
}
