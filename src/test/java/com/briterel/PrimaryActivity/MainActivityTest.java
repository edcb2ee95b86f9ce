/*
 * Robolectric tests of MainActivity's home screen, each on a fresh activity built by start. idle
 * runs whatever is posted to the main looper, such as ad load answers, dialog dismissals and list
 * layout. click taps a card, checks its toast and returns the next started Intent; offered unwraps
 * a chooser to the Intent it offers. Link cards are tested before and after addLinkViewer
 * registers an https viewer, since without one they start nothing.
 */
package com.briterel.PrimaryActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.briterel.RulesActivity.*;
import com.briterel.main.*;
import com.briterel.poemsforchildren.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The app's own store page: the rate card opens it, and the share card sends it as text.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.briterel.poemsforchildren";

    ActivityController<MainActivity> app;
    MainActivity activity;

    @Before
    public void start() {
        app = Robolectric.buildActivity(MainActivity.class).setup();
        activity = app.get();
    }

    /**
     * Needed wherever the result comes from posted work; FullScreenAd.load answers only on a later
     * turn of this looper.
     */
    void idle() {
        shadowOf(activity.getMainLooper()).idle();
    }

    /**
     * findViewsWithText matches a lower-cased substring, so every open full-screen panel with this
     * label counts once. A tapped panel has been removed from the decor view and no longer counts,
     * and the banner's text never matches.
     */
    int adsShown(String label) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, label + " (stand-in)", View.FIND_VIEWS_WITH_TEXT);
        return found.size();
    }

    /**
     * getNextStartedActivity removes the Intent it returns and gives null when nothing was
     * started, so each click's Intent is read once.
     */
    Intent click(int card, String toast) {
        activity.findViewById(card).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Returns the Intent the chooser wraps in EXTRA_INTENT, so callers check that Intent rather
     * than the chooser.
     */
    Intent offered(Intent chooser, String title) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(title, chooser.getStringExtra(Intent.EXTRA_TITLE));
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /**
     * The filter needs CATEGORY_DEFAULT because resolving an implicit Intent to start an activity
     * only matches filters that carry it. After this, a VIEW Intent for an https link finds an
     * app.
     */
    void addLinkViewer() throws Exception {
        ComponentName browser = new ComponentName("browser.example", "Browser");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, filter);
    }

    @Test
    public void appOpenAdShowsWhenTheAppComesBackOnceLoaded() {
        idle();
        app.pause().stop().restart().start().resume();
        assertEquals(1, adsShown("App open ad"));
        app.pause().stop().restart().start().resume();
        assertEquals(1, adsShown("App open ad"));
    }

    @Test
    public void homeScreenShowsTheEightWordedCardsTheBannerAndTheList() {
        int[] cards = {R.id.privacyId, R.id.termsId, R.id.dmcaId, R.id.feedbackId, R.id.starId, R.id.shareId, R.id.playStoreId, R.id.websiteId};
        String[] words = {"Privacy", "Terms", "DMCA", "Feedback", "Rate", "Share", "Play Store", "Website"};
        for (int i = 0; i < cards.length; i++) {
            ViewGroup card = activity.findViewById(cards[i]);
            assertTrue(card.isShown());
            assertEquals(words[i], ((TextView) card.getChildAt(0)).getText().toString());
        }
        assertTrue(activity.adView.isShown());
        assertTrue(activity.recyclerView.isShown());
    }

    @Test
    public void listShowsElevenRowsInOrderFromTheTop() {
        RecyclerView list = activity.recyclerView;
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals(0, list.findViewHolderForAdapterPosition(0).itemView.getTop());
        assertTrue(list.findViewHolderForAdapterPosition(1).itemView.getTop() > 0);
        for (int row : new int[]{0, 10}) {
            list.scrollToPosition(row);
            idle();
            ItemAdapter.ViewHolder holder = (ItemAdapter.ViewHolder) list.findViewHolderForAdapterPosition(row);
            assertTrue(holder.title.getText().toString().endsWith("(" + (row + 1) + ")"));
            assertEquals(activity.adapter.images[row], shadowOf(holder.image.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void rulesCardsToastAndOpenTheirPages() {
        // Each pair is a card id and the WebView id on the page it opens.
        int[][] ids = {{R.id.privacyId, R.id.privacyWebID}, {R.id.termsId, R.id.termsWebID}, {R.id.dmcaId, R.id.dmcaWebID}};
        Class<?>[] pages = {Privacy.class, Terms.class, Dmca.class};
        String[] names = {"Privacy", "Terms", "Dmca"};
        for (int i = 0; i < pages.length; i++) {
            Intent intent = click(ids[i][0], names[i]);
            assertEquals(pages[i].getName(), intent.getComponent().getClassName());
            WebView web = Robolectric.buildActivity(pages[i].asSubclass(Activity.class), intent).setup().get().findViewById(ids[i][1]);
            assertTrue(web.getSettings().getJavaScriptEnabled());
            assertTrue(web.getSettings().getBuiltInZoomControls());
            assertFalse(web.getSettings().getDisplayZoomControls());
            assertEquals("file:///android_asset/" + names[i].toLowerCase() + ".html", shadowOf(web).getLastLoadedUrl());
        }
    }

    @Test
    public void feedbackOpensTheMailChooser() {
        Intent mail = offered(click(R.id.feedbackId, "FeedBack"), "Send Email");
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("text/html", mail.getType());
        assertArrayEquals(new String[]{"contact@support.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Subject", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("I'm email body.", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensTheStorePage() throws Exception {
        // The https viewer is registered before the click; the chooser must then wrap a link to
        // STORE.
        addLinkViewer();
        assertEquals(STORE, offered(click(R.id.starId, "Apps Review"), "Open Website Using...").getDataString());
    }

    @Test
    public void shareOpensTheShareChooserWithTheStoreLink() {
        Intent text = offered(click(R.id.shareId, "Share"), "Share Now");
        assertEquals(Intent.ACTION_SEND, text.getAction());
        assertEquals("text/plain", text.getType());
        assertEquals(STORE, text.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void storeAndWebsiteOpenTheirLinksOnlyWhenAnAppCanViewThem() throws Exception {
        // No app handles https yet, so both cards still toast but start nothing.
        assertNull(click(R.id.playStoreId, "Visit our Google Play Store"));
        assertNull(click(R.id.websiteId, "Visit our Website"));
        addLinkViewer();
        Intent store = offered(click(R.id.playStoreId, "Visit our Google Play Store"), "Open PlayStore ...");
        assertEquals("https://play.google.com/store/apps/dev?id=DEVELOPER_ID", store.getDataString());
        // The website chooser reuses the Play Store chooser's title.
        Intent website = offered(click(R.id.websiteId, "Visit our Website"), "Open PlayStore ...");
        assertEquals("https://website.example/", website.getDataString());
    }

    @Test
    public void bannerShowsTheLoadedAd() {
        // This text is what AdView.loadAd sets, so the test passes only once the activity has
        // called loadAd on its banner.
        assertEquals("Banner ad (stand-in)", activity.adView.getText().toString());
    }

    @Test
    public void interstitialIsKeptAndShownOnceLoadedAndNothingOnAFailedLoad() {
        // Start has already let the interstitial load answer, so the field holds the ad and one
        // panel is up.
        assertNotNull(activity.interstitialAd);
        assertEquals(1, adsShown("Interstitial ad"));
        activity.interstitialAd = null;
        // An empty ad unit id makes FullScreenAd.load post a failure, which idle delivers. The
        // listener acts only on onAdLoaded, so the field stays null and no second panel appears.
        InterstitialAd.load(activity, "", activity.adRequest, new InterstitialLoadListener(activity));
        idle();
        assertNull(activity.interstitialAd);
        assertEquals(1, adsShown("Interstitial ad"));
    }

    @Test
    public void backAsksBeforeExitingNoStaysYesCloses() {
        // Back must raise a dialog rather than finish. It is not cancelable, so only its buttons
        // close it.
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Exit", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("Do You Want To Exit?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The button posts the dialog's dismissal, so the looper must run before isShowing is
        // read.
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }
}
