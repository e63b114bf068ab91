// Stand-in for Google Mobile Ads (an ad service, not served): an ad request, built by its Builder.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest a() {
            return new AdRequest();
        }
    }
}
