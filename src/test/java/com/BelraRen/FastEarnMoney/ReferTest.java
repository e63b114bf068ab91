/*
 * Checks the referral flow: the refer screen shows and shares the stored ref_code, and a second
 * device that enters the first device's code gets it credited. Both tests first wait for the code
 * to be stored, because it arrives after the balance that launch waits for.
 */
package com.BelraRen.FastEarnMoney;

import static com.BelraRen.FastEarnMoney.AppHost.launch;
import static com.BelraRen.FastEarnMoney.AppHost.newDevice;
import static com.BelraRen.FastEarnMoney.AppHost.open;
import static com.BelraRen.FastEarnMoney.AppHost.text;
import static com.BelraRen.FastEarnMoney.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReferTest {

    @Test
    public void referAFriendShowsAndSharesTheStoredCode() throws Exception {
        final MainActivityn main = launch();
        // ref_code is saved after launch returns, so the test waits until it is non-empty.
        waitFor(() -> !AppUtils.getUserData(main, "ref_code").isEmpty());
        String code = AppUtils.getUserData(main, "ref_code");

        shadowOf(main).clickMenuItem(R.id.refer);
        ReferAFriend refer = open(main, ReferAFriend.class);
        // The code is shown with one trailing space.
        assertEquals(code + " ", text(refer, R.id.refcodetxt));

        refer.findViewById(R.id.referbtn).performClick();
        // The refer button starts a chooser, and the text of the intent it wraps carries the code
        // and the RS 20 offer.
        Intent share = shadowOf(refer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("USE CODE " + code + " TO GET RS 20"));
    }

    @Test
    public void addReferSendsTheTrimmedCodeAndShowsTheServersAnswer() throws Exception {
        final MainActivityn friend = launch();
        waitFor(() -> !AppUtils.getUserData(friend, "ref_code").isEmpty());
        String code = AppUtils.getUserData(friend, "ref_code");

        // A new ANDROID_ID makes the next launch a different device, so the code added below
        // belongs to another user.
        newDevice();
        final MainActivityn main = launch();
        shadowOf(main).clickMenuItem(R.id.addref);
        AddRefer addRefer = open(main, AddRefer.class);
        assertEquals("ADD YOUR REFERAL CODE", addRefer.getSupportActionBar().getTitle());

        addRefer.findViewById(R.id.addbtn).performClick();
        // Adding with an empty field only shows a prompt toast.
        waitFor(() -> "Please enter a referral code.".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) addRefer.findViewById(R.id.etcode)).setText("  " + code + " ");
        // The field holds the code padded with spaces, and the server accepts it, so the app sends
        // the code trimmed.
        addRefer.findViewById(R.id.addbtn).performClick();
        waitFor(() -> "Referral code added: you got RS 20.00.".equals(ShadowToast.getTextOfLatestToast()));

        shadowOf(main).clickMenuItem(R.id.refresh);
        // Refresh shows the 20.00 credit on this device's balance.
        waitFor(() -> text(main, R.id.moneytext).equals("20.00"));
    }
}
