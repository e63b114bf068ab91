/*
 * Tests the secondary earnings screen, reached from the main screen's unlimitedearnings button:
 * its balance against a 3.0 redeem mark, the update dialog driven by the earnserver.latestVersion
 * property, and the credits from banner clicks, full-screen ads, rewarded videos and the timed
 * banner view. openHome fills the shared home field that refreshShows and progress read, so each
 * test must call it first. Timed steps move the main looper's clock forward with idleFor instead
 * of sleeping.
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
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SecondaryEarningsTest {

    /**
     * Set by openHome, and null until then, so refreshShows and progress fail if called first.
     */
    private SecondaryHome home;

    private SecondaryHome openHome() throws Exception {
        MainActivityn main = launch();
        main.findViewById(R.id.unlimitedearnings).performClick();
        home = open(main, SecondaryHome.class);
        // Waits for the first balance, so later refreshes start from a settled screen.
        waitFor(() -> !text(home, R.id.moneytext).isEmpty());
        return home;
    }

    /** Reloads the balance with the menu's refresh and waits until it shows `expected`. */
    private void refreshShows(final String expected) {
        shadowOf(home).clickMenuItem(R.id.refresh);
        // Waiting for an exact string passes at once when the text is already equal, so a refresh
        // that changes nothing is not detected here.
        waitFor(() -> text(home, R.id.moneytext).equals(expected));
    }

    private int progress() {
        return ((ProgressBar) home.findViewById(R.id.progressBar)).getProgress();
    }

    @After
    public void noNewVersion() {
        // The update test sets this property, and clearing it after each test keeps later
        // refreshes from reporting a new version.
        System.clearProperty("earnserver.latestVersion");
    }

    @Test
    public void showsBalanceBelowTheMarkAndItsButtonsOpenTheirScreens() throws Exception {
        openHome();
        assertEquals("Secondary Earnings", home.getSupportActionBar().getSubtitle());
        assertEquals("₹ 0.00", text(home, R.id.moneytext));
        // At ₹ 0.00 the remaining amount is 3.0, so the secondary mark is 3.0.
        assertEquals("+ ₹ 3.0 MORE to REDEEM", text(home, R.id.remainingtxt));
        assertEquals(0, progress());

        Object[][] buttons = {{R.id.viewbanner, PrimaryBanner.class}, {R.id.clickbanner, BannerClick.class},
                {R.id.fullscreenad, FullScreenClick.class}, {R.id.videoad, VideoAd.class}};
        for (Object[] button : buttons) {
            home.findViewById((Integer) button[0]).performClick();
            // The row holds the class as Object, so it is cast back, and open checks that the
            // started activity has that class.
            open(home, (Class<? extends android.app.Activity>) button[1]);
        }
        home.findViewById(R.id.redeembtn).performClick();
        LivePages redeem = open(home, LivePages.class);
        assertEquals("Redeem Secondary Balance", redeem.getSupportActionBar().getTitle());
        // The redeem page opens in LivePages with redeem2.php, the version and the device id.
        assertTrue(loadedUrl(redeem).contains("//redeem2.php?version=14.0&device_id="));
    }

    @Test
    public void refreshShowsTheUpdateDialogOnlyWhenTheServerSaysUpdate() throws Exception {
        openHome();
        // Blanking the balance makes refreshShows wait for a real reload instead of passing on the
        // text already shown.
        home.<TextView>findViewById(R.id.moneytext).setText("");
        refreshShows("₹ 0.00");
        // Half a second of wall time while pumping the looper gives a late update dialog time to
        // appear before the check that none did.
        final long settled = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > settled);
        assertFalse(latestDialog() instanceof AlertDialog);

        // With a newer version reported, the same refresh now shows the update alert.
        System.setProperty("earnserver.latestVersion", "15.0");
        shadowOf(home).clickMenuItem(R.id.refresh);
        waitFor(() -> latestDialog() instanceof AlertDialog);
        AlertDialog update = (AlertDialog) latestDialog();
        assertEquals("New Update Found!!", ((TextView) update.findViewById(R.id.alertTitle)).getText().toString());
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idle runs the work the button queued, so the store intent has been started before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=com.BelraRen.FastEarnMoney", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void bannerClicksCreditB1AndB2() throws Exception {
        openHome().findViewById(R.id.clickbanner).performClick();
        final BannerClick banners = open(home, BannerClick.class);
        assertEquals("CLICK ON BANNER AD", banners.getSupportActionBar().getSubtitle());
        answered(() -> banners.findViewById(R.id.adView1).performClick());
        // B1 pays 5 paisa and B2 pays 10, so 0.15 in all; against the 3.0 mark that leaves 2.85,
        // and the progress is 0.15 / 3.0 = 5 percent.
        assertEquals("Congratulations You Got +5PAISA", ShadowToast.getTextOfLatestToast());
        answered(() -> banners.findViewById(R.id.adView2).performClick());
        assertEquals("Congratulations You Got +10PAISA", ShadowToast.getTextOfLatestToast());
        refreshShows("₹ 0.15");
        assertEquals("+ ₹ 2.85 MORE to REDEEM", text(home, R.id.remainingtxt));
        assertEquals(5, progress());
    }

    @Test
    public void eachFullScreenAdCreditsWhenClicked() throws Exception {
        openHome().findViewById(R.id.fullscreenad).performClick();
        FullScreenClick screens = open(home, FullScreenClick.class);
        assertEquals("CLICK ON FULL SCREEN AD", screens.getSupportActionBar().getSubtitle());
        Dialog previous = null;
        // Each button shows its own interstitial dialog, so each must differ from the one before.
        for (int button : new int[] {R.id.showfsad1, R.id.showfsad2, R.id.showfsad3}) {
            screens.findViewById(button).performClick();
            final Dialog ad = latestDialog();
            assertNotSame(previous, ad);
            answered(() -> clickAd(ad));
            assertEquals("Click Success. Congratulations You Got Money", ShadowToast.getTextOfLatestToast());
            previous = ad;
        }
        // The three credited full-screen clicks together show ₹ 0.60.
        refreshShows("₹ 0.60");
    }

    @Test
    public void eachWatchedVideoCreditsV1UpToTheMark() throws Exception {
        openHome().findViewById(R.id.videoad).performClick();
        VideoAd videos = open(home, VideoAd.class);
        for (int button : new int[] {R.id.videoad1, R.id.videoad2, R.id.videoad3}) {
            videos.findViewById(button).performClick();
            Dialog video = latestDialog();
            assertTrue(video.isShowing());
            assertTrue(ShadowToast.showedToast("WATCH FULL VIDEO"));
            // idleFor moves the looper clock forward by the stub video's length so the reward
            // fires, and answered waits for the server's ok.
            answered(() -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(RewardedVideoAd.VIDEO_MILLIS)));
            video.dismiss();
            // Idle after dismissing, so the next button press starts from a settled looper.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Three videos reach ₹ 3.00, exactly the mark, so the remaining text switches to eligible
        // and the progress bar is full.
        refreshShows("₹ 3.00");
        assertEquals("Congratulations !! Eligible for REDEEM", text(home, R.id.remainingtxt));
        assertEquals(100, progress());
    }

    @Test
    public void primaryBannerHoldsBackFor15SecondsThenCreditsTheView() throws Exception {
        openHome().findViewById(R.id.viewbanner).performClick();
        final PrimaryBanner banner = open(home, PrimaryBanner.class);
        assertEquals("VIEW BANNER AD FOR 10 SEC", banner.getSupportActionBar().getSubtitle());

        // Back during the wait only shows a toast and a dialog, and the screen stays open.
        banner.onBackPressed();
        assertEquals("PLZ WAIT FOR 10  SEC", ShadowToast.getTextOfLatestToast());
        assertTrue(latestDialog().isShowing());
        assertFalse(banner.isFinishing());

        // Moving the clock 15 seconds ends the wait, sends the view credit and shows the
        // congratulations alert.
        answered(() -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15)));
        AlertDialog congratulations = (AlertDialog) latestDialog();
        assertEquals("CONGRATULATIONS!!", ((TextView) congratulations.findViewById(R.id.alertTitle)).getText().toString());
        congratulations.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the alert is confirmed, the spinner is gone and the message turns blue.
        assertEquals(View.GONE, banner.findViewById(R.id.progressBar2).getVisibility());
        assertEquals("CONGRATULATIONS", text(banner, R.id.msg));
        assertEquals(Color.BLUE, banner.<TextView>findViewById(R.id.msg).getCurrentTextColor());

        banner.onBackPressed();
        // Back now finishes the screen, and the view has credited ₹ 0.05.
        assertTrue(banner.isFinishing());
        refreshShows("₹ 0.05");
    }

    @Test
    public void primaryBannerRotatedDuringTheWaitCreditsTheViewOnce() throws Exception {
        openHome().findViewById(R.id.viewbanner).performClick();
        // recreate destroys the built activity and builds a new one, as a rotation does, before
        // the 15 seconds pass.
        Robolectric.buildActivity(PrimaryBanner.class, shadowOf(home).getNextStartedActivity()).setup().recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        // Requests ending in ad_type=VIEW are counted across both instances, and exactly one is
        // expected.
        assertEquals(1, ShadowLog.getLogsForTag("requesting").stream().filter(item -> item.msg.endsWith("&ad_type=VIEW")).count());
    }
}
