// Stand-in for Google Mobile Ads (an ad service, not served): the short name of AdSize (d_2.a is the banner).
package com.google.android.gms.ads;

public class d_2 extends AdSize {
    d_2() {
        super(a.width, a.height);
    }
}
