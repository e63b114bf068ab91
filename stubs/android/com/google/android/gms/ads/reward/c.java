// Stand-in for Google Mobile Ads (an ad service, not served): the short-named rewarded video listener.
// p() loaded, b(int) failed to load, q() opened, n() started, a(item) rewarded, m() clicked, o() closed.
package com.google.android.gms.ads.reward;

public interface c {
    void a(a rewardItem);

    void b(int errorCode);

    void m();

    void n();

    void o();

    void p();

    void q();
}
