/*
 * Drives the guide app under Robolectric. Each test starts from a MainActivity that is already set
 * up, taps numbered guide buttons found by resource name, and then checks three things: the intent
 * that was started, the URL the WebView loaded, and the dialogs the consent and ad stubs show. The
 * consent dialog shows the privacy URL and the interstitial dialog shows "Ad", so the tests tell
 * them apart by message.
 */
package com.privevex.fraguideshoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class GuideAppTest {
    /**
     * JUnit builds a new test object for each test, so every test gets a fresh MainActivity that
     * has been taken through create, start and resume.
     */
    private final ActivityController<MainActivity> menu = Robolectric.buildActivity(MainActivity.class).setup();

    private Intent tap(int guide) {
        MainActivity activity = menu.get();
        // For guide 3 the view id is looked up by the name btn_guide_3; a missing name gives id 0,
        // and the click then fails on a null view.
        activity.findViewById(activity.getResources()
                .getIdentifier("btn_guide_" + guide, "id", activity.getPackageName())).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launchShowsConsentForm() {
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        assertEquals("https://privacy.example/p/privacy-policy.html", shadowOf(form).getMessage().toString());
    }

    @Test
    public void eachGuideOpensItsOwnPage() throws IOException {
        for (int i = 1; i <= 12; i++) {
            Intent intent = tap(i);
            assertEquals(Main2Activity.class.getName(), intent.getComponent().getClassName());
            assertEquals("file:///android_asset/g" + i + ".html", intent.getStringExtra(MainActivity.KEY));
            // Opening the asset fails the test with IOException if g<i>.html is not packaged.
            menu.get().getAssets().open("g" + i + ".html").close();
        }
    }

    @Test
    public void guideScreenLoadsItsPage() {
        Main2Activity guide = Robolectric.buildActivity(Main2Activity.class, tap(3)).setup().get();
        assertEquals("file:///android_asset/g3.html", shadowOf(guide.webView).getLastLoadedUrl());
    }

    @Test
    public void returnAfterAnInterstitialClosedShowsANewOne() {
        // Tapping the first guide shows the interstitial, which the stub renders as an
        // AlertDialog.
        tap(1);
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Ad", shadowOf(ad).getMessage().toString());
        ad.dismiss();
        // The dismiss listener arrives as a main-looper message, so idling runs onAdClosed before
        // the menu is brought back.
        shadowOf(Looper.getMainLooper()).idle();
        // Mimics leaving for the guide screen and coming back to the menu.
        menu.pause().stop().restart().start().resume();
        AlertDialog next = ShadowAlertDialog.getLatestAlertDialog();
        // Proves a second dialog was created, not that the old one is still found.
        assertNotSame(ad, next);
        assertTrue(next.isShowing());
        assertEquals("Ad", shadowOf(next).getMessage().toString());
    }
}
