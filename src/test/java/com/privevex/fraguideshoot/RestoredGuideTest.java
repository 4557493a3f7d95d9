/*
 * Starts Main2Activity on its own with a hand-built intent, as a restored process would, and
 * checks that its WebView loads the page named in the extra.
 */
package com.privevex.fraguideshoot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Own sandbox: MainActivity never ran, as in a restored process. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.privevex")
public class RestoredGuideTest {
    @Test
    public void restoredGuideScreenLoadsItsPage() {
        // The extra key is written as the literal "url", so this test fails if the key
        // Main2Activity reads changes.
        Intent intent = new Intent().putExtra("url", "file:///android_asset/g3.html");
        Main2Activity guide = Robolectric.buildActivity(Main2Activity.class, intent).setup().get();
        assertEquals("file:///android_asset/g3.html", shadowOf(guide.webView).getLastLoadedUrl());
    }
}
