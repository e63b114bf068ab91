/*
 * Drives the launched main screen under Robolectric against the earnings server that AppHost
 * starts, checking registration, ad-click credits against the redeem mark, page buttons, menu
 * items, the back-button rating and exit dialogs, and push logging. Each test calls launch first,
 * which starts the server once per JVM, gives the phone an ANDROID_ID if it has none, and waits
 * for the first balance. answered and waitFor then pump the main looper until a server reply or a
 * view's text arrives, so the assertions after them see a settled screen.
 */
package com.BelraRen.FastEarnMoney;

import static com.BelraRen.FastEarnMoney.AppHost.answered;
import static com.BelraRen.FastEarnMoney.AppHost.clickAd;
import static com.BelraRen.FastEarnMoney.AppHost.latestDialog;
import static com.BelraRen.FastEarnMoney.AppHost.launch;
import static com.BelraRen.FastEarnMoney.AppHost.loadedUrl;
import static com.BelraRen.FastEarnMoney.AppHost.open;
import static com.BelraRen.FastEarnMoney.AppHost.text;
import static com.BelraRen.FastEarnMoney.AppHost.waitFor;
import static com.BelraRen.FastEarnMoney.AppHost.withServerAnswering;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void startRegistersFetchesCodeAndShowsBalanceBelowTheMark() throws Exception {
        final MainActivityn main = launch();
        String device = AppUtils.getDeviceId(main);

        // At 0.00 the remaining text reads 100.0, so the main redeem mark is 100.0 (100.0 minus
        // 0.00), and the progress bar starts at 0.
        assertEquals("0.00", text(main, R.id.moneytext));
        assertEquals("+ ₹ 100.0 MORE to REDEEM", text(main, R.id.remainingtxt));
        assertEquals(0, ((ProgressBar) main.findViewById(R.id.progressBar)).getProgress());
        // The registration request is found among the "requesting" log lines by its full URL,
        // which carries this device's ANDROID_ID and version 14.0.
        assertTrue(ShadowLog.getLogsForTag("requesting").stream().anyMatch(item -> item.msg.equals(
                "http://api-server.example/apps/dailyearningapi/insertDeviceId.php?device_id=" + device + "&version=14.0")));
        // The referral code is stored after launch has returned, so the test polls the user data
        // until it reads EARN followed by four digits.
        waitFor(() -> AppUtils.getUserData(main, "ref_code").matches("EARN\\d{4}"));
        // The web view's URL is compared exactly, including the double slash before
        // notifications.php.
        assertEquals("http://earnapp.example/apps/dailyearningapi//notifications.php?device_id=" + device + "&version=14.0",
                loadedUrl(main));
    }

    @Test
    public void bannerFullScreenAndVideoClicksCreditTheBalanceUpToTheMark() throws Exception {
        final MainActivityn main = launch();

        // answered runs the click and then waits for one more "ok" under the response tag, so the
        // toast checked next belongs to the credited click.
        answered(() -> main.findViewById(R.id.adView2).performClick());
        assertEquals("Click Success. Congratulations You Got Money", ShadowToast.getTextOfLatestToast());

        main.findViewById(R.id.fullscreenad).performClick();
        answered(() -> clickAd(latestDialog()));
        // The stub ad dismisses its own dialog when clicked, so the latest dialog is no longer
        // showing.
        assertFalse(latestDialog().isShowing());
        assertEquals("Click Success. Congratulations You Got Money", ShadowToast.getTextOfLatestToast());

        // The video button opens a dialog and shows a toast telling the user to click install
        // after watching.
        main.findViewById(R.id.video).performClick();
        Dialog video = latestDialog();
        assertTrue(ShadowToast.showedToast("Click INSTALL BUTTON After Watching the video"));
        answered(() -> clickAd(video));
        assertEquals("Click Success. Congratulations You Got Money", ShadowToast.getTextOfLatestToast());
        // The video dialog is dismissed by hand before the test waits on the balance.
        video.dismiss();

        // After these three credited clicks the balance reaches 100.00, the mark, where the
        // remaining text switches to the eligible message and the progress bar is full.
        waitFor(() -> text(main, R.id.moneytext).equals("100.00"));
        assertEquals("Congraulations !! Eligible for REDEEM", text(main, R.id.remainingtxt));
        assertEquals(100, ((ProgressBar) main.findViewById(R.id.progressBar)).getProgress());

        // Once the mark is reached, tapping video again gives a different toast from the first
        // one.
        main.findViewById(R.id.video).performClick();
        assertEquals("the next video", "CLICK TO GET MONEY after watching the video", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBalanceThatIsNoNumberLeavesBothBalanceScreensRunning() throws Exception {
        final MainActivityn main = launch();
        // The app's http host is pointed at a server that replies "Database error" to every
        // request, and the old port is restored afterwards, even when an assertion fails.
        withServerAnswering("Database error", () -> {
            shadowOf(main).clickMenuItem(R.id.refresh);
            // The non-numeric reply is shown raw as the balance, and the screen keeps running.
            waitFor(() -> text(main, R.id.moneytext).equals("Database error"));
            main.findViewById(R.id.unlimitedearnings).performClick();
            SecondaryHome home = open(main, SecondaryHome.class);
            // The secondary screen shows the same raw text after the rupee sign.
            waitFor(() -> text(home, R.id.moneytext).equals("₹ Database error"));
        });
        // The remaining text keeps the value it had at 0.00, because no number reached it.
        assertEquals("+ ₹ 100.0 MORE to REDEEM", text(main, R.id.remainingtxt));
    }

    @Test
    public void buttonsOpenTheirPages() throws Exception {
        MainActivityn main = launch();
        // Each row pairs a button id with the title and page file that the opened LivePages screen
        // should show.
        Object[][] pages = {{R.id.contact, "CONTACT US", "contactus.php"}, {R.id.howto, "HOW TO EARN", "howtoearn.php"},
                {R.id.mobilerecharge, "MOBILE RECHARGE", "recharge.php"}, {R.id.banktransfer, "BANK TRANSFER", "banktransfer.php"}};
        for (Object[] page : pages) {
            main.findViewById((Integer) page[0]).performClick();
            LivePages livePages = open(main, LivePages.class);
            assertEquals(page[1], livePages.getSupportActionBar().getTitle());
            // In this URL version comes before device_id, the reverse of the order in the
            // notifications URL.
            assertEquals("http://earnapp.example/apps/dailyearningapi//" + page[2] + "?version=14.0&device_id=" + AppUtils.getDeviceId(main),
                    loadedUrl(livePages));
            // Back on a LivePages screen shows a dialog and finishes that screen.
            livePages.onBackPressed();
            assertTrue(latestDialog().isShowing());
            assertTrue(livePages.isFinishing());
        }

        main.findViewById(R.id.unlimitedearnings).performClick();
        open(main, SecondaryHome.class);

        main.findViewById(R.id.ratenow).performClick();
        assertEquals("market://details?id=com.BelraRen.FastEarnMoney", shadowOf(main).getNextStartedActivity().getDataString());

        // The tv view stays hidden until the banner button is tapped.
        assertEquals(View.GONE, main.findViewById(R.id.tv).getVisibility());
        main.findViewById(R.id.banner).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv).getVisibility());
    }

    @Test
    public void menuRefreshesAndOpensPagesAndShares() throws Exception {
        final MainActivityn main = launch();
        answered(() -> main.findViewById(R.id.adView2).performClick());
        // The dialogs are counted after the banner credit, so the check below counts only what
        // refresh adds.
        int shown = ShadowDialog.getShownDialogs().size();
        shadowOf(main).clickMenuItem(R.id.refresh);
        assertEquals("the interstitial and the loading dialog", shown + 2, ShadowDialog.getShownDialogs().size());
        // After one main banner click alone, the refreshed balance is 10.00.
        waitFor(() -> text(main, R.id.moneytext).equals("10.00"));

        Object[][] pages = {{R.id.aboutapp, "About App", "info.php"}, {R.id.myearnings, "MY EARNINGS", "myearnings.php"},
                {R.id.myredeems, "MY REDEEMS", "myredeems.php"}, {R.id.updateprofile, "UPDATE PROFILE", "updateProfile.php"},
                {R.id.howtoearnmenu, "HOW TO EARN", "howtoearn.php"}};
        // Menu pages are checked only through the started intent's extras, so the page screens are
        // never built.
        for (Object[] page : pages) {
            shadowOf(main).clickMenuItem((Integer) page[0]);
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(LivePages.class.getName(), intent.getComponent().getClassName());
            assertEquals(page[1], intent.getStringExtra("title"));
            // The url extra holds the bare page file name, not a full URL.
            assertEquals(page[2], intent.getStringExtra("url"));
        }
        shadowOf(main).clickMenuItem(R.id.refer);
        open(main, ReferAFriend.class);
        shadowOf(main).clickMenuItem(R.id.addref);
        open(main, AddRefer.class);

        shadowOf(main).clickMenuItem(R.id.shareapp);
        // Sharing goes through a chooser, and the text of the intent it wraps ends with the app's
        // store details path.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.BelraRen.FastEarnMoney"));
    }

    @Test
    public void backAsksForRatingUntilRatedThenConfirmsExit() throws Exception {
        MainActivityn main = launch();
        // Back on the first launch shows the rating dialog with five of five preset.
        main.onBackPressed();
        Dialog rating = latestDialog();
        assertEquals("Your rating: 5 of 5", ((TextView) rating.findViewById(R.id.smile_rating)).getText().toString());
        // Later finishes the screen but leaves the pre-rate flag unset, so the next launch asks
        // again.
        rating.findViewById(R.id.btn_later).performClick();
        assertTrue(main.isFinishing());
        assertFalse(PreferenceStore.getInstance(main).isPreRateApp());

        main = launch();
        main.onBackPressed();
        rating = latestDialog();
        // Rate sets the flag, opens the store page, closes the dialog and finishes the screen.
        rating.findViewById(R.id.btn_rate).performClick();
        assertTrue(PreferenceStore.getInstance(main).isPreRateApp());
        assertEquals("market://details?id=com.BelraRen.FastEarnMoney", shadowOf(main).getNextStartedActivity().getDataString());
        assertFalse(rating.isShowing());
        assertTrue(main.isFinishing());

        // With the flag set, back shows a different AlertDialog, the exit confirmation titled with
        // the app name.
        main = launch();
        main.onBackPressed();
        AlertDialog exit = (AlertDialog) latestDialog();
        assertNotSame(rating, exit);
        assertEquals(main.getString(R.string.app_name), ((TextView) exit.findViewById(R.id.alertTitle)).getText().toString());
        assertEquals(main.getString(R.string.dialog_exit), ((TextView) exit.findViewById(android.R.id.message)).getText().toString());
        // The screen stays open until the positive button is pressed, and because finishing can
        // follow later on the looper, the test waits for it.
        assertFalse(main.isFinishing());
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(main::isFinishing);
    }

    @Test
    public void openedPushIsLoggedWithItsKeyAndButton() throws Exception {
        launch();
        // Opening a push whose data holds customkey and whose button id is claim logs both values
        // under the OneSignalExample tag, in that order.
        OneSignal.notificationOpened(new JSONObject().put("customkey", "bonus"), "claim");
        // get(0) and get(1) expect these to be the first two entries under that tag in this test.
        assertEquals("customkey set with value: bonus", ShadowLog.getLogsForTag("OneSignalExample").get(0).msg);
        assertEquals("Button pressed with id: claim", ShadowLog.getLogsForTag("OneSignalExample").get(1).msg);
    }
}
