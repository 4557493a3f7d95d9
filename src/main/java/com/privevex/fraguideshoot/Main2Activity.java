/*
 * Shows one bundled guide page in a WebView and loads ads around it. The page address arrives as
 * an Intent extra under MainActivity.KEY, which MainActivity.pageWeb sets before it starts this
 * screen. onCreate then starts the ads SDK, loads the banner and requests an interstitial.
 */
package com.privevex.fraguideshoot;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Main2Activity extends AppCompatActivity {
    WebView webView;
    /**
     * Created with this activity as its context when the object is built; onCreate later sets its
     * unit id and requests an ad.
     */
    private InterstitialAd mInterstitialAd = new InterstitialAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        webView = findViewById(R.id.WV);
        if (getIntent() != null){
            // The extra holds the bundled guide page picked in MainActivity.
            webView.loadUrl(getIntent().getStringExtra(MainActivity.KEY));
        }
        MobileAds.initialize(Main2Activity.this, "ca-app-pub-0000000000000000~0000000000");
        AdView adView = findViewById(R.id.adView2);
        adView.loadAd(new AdRequest.Builder().build());

        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
