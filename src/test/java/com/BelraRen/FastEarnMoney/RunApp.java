package com.BelraRen.FastEarnMoney;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Runs the app as a user would, with Robolectric as its host (see README); not part of the test suite. */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() throws Exception {
        MainActivityn main = AppHost.launch();
        System.out.println("title:     " + main.getSupportActionBar().getTitle());
        System.out.println("balance:   " + AppHost.text(main, R.id.moneytext));
        System.out.println("remaining: " + AppHost.text(main, R.id.remainingtxt));
    }
}
