/*
 * Home screen that looks up twelve guide buttons, asks for ad consent and runs banner and
 * interstitial ads. onCreate requests the consent status, builds a consent form that shows itself
 * once loaded, starts the ads SDK and copies each button's id into btnId in the same order as
 * Btns. pageWeb maps the clicked view's id to one of twelve asset pages and hands it to
 * Main2Activity under KEY. pageWeb and onRestart both show an interstitial when one is loaded, and
 * the ad listener requests a new one after each close.
 */
package com.privevex.fraguideshoot;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.net.MalformedURLException;
import java.net.URL;

public class MainActivity extends AppCompatActivity {

    private InterstitialAd mInterstitialAd;
    private Button[] Btns;
    private int[] btnId;
    /**
     * Extra name shared with Main2Activity, which reads the page address back under this same key,
     * so both sides must use the same string.
     */
    public static String KEY = "url";
    private ConsentForm form;
    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

//        Consent...
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        String[] publisherIds = {"pub-0000000000000000"};
        // Both callbacks are empty, so the returned status is not used; the ad requests below are
        // built the same way whatever it is.
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // User's consent status successfully updated.
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // User's consent status failed to update.
            }
        });
        // Stays null if the address fails to parse; the exception is only printed, and the builder
        // below then receives that null.
        URL privacyUrl = null;
        try {
            privacyUrl = new URL("https://privacy.example/p/privacy-policy.html");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        form = new ConsentForm.Builder(this, privacyUrl)
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        // The form is displayed here, once the asynchronous load started by
                        // form.load() completes, rather than right after build().
                        form.show();
                        // Consent form loaded successfully.
                    }

                    @Override
                    public void onConsentFormOpened() {
                        // Consent form was displayed.
                    }

                    @Override
                    public void onConsentFormClosed(
                            ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        // Consent form was closed.
                    }

                    @Override
                    public void onConsentFormError(String errorDescription) {
                        // Consent form error.
                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .withAdFreeOption()
                .build();
        form.load();

//        Ads...
        MobileAds.initialize(MainActivity.this, "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());
        // A shown interstitial cannot be shown again, so a new ad is requested as soon as one
        // closes, letting isLoaded() become true again for the next pageWeb or onRestart.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        Btns = new Button[12];
        btnId = new int[12];
        KEY = "url";

        Btns[0] = findViewById(R.id.btn_guide_1);
        Btns[1] = findViewById(R.id.btn_guide_2);
        Btns[2] = findViewById(R.id.btn_guide_3);
        Btns[3] = findViewById(R.id.btn_guide_4);
        Btns[4] = findViewById(R.id.btn_guide_5);
        Btns[5] = findViewById(R.id.btn_guide_6);
        Btns[6] = findViewById(R.id.btn_guide_7);
        Btns[7] = findViewById(R.id.btn_guide_8);
        Btns[8] = findViewById(R.id.btn_guide_9);
        Btns[9] = findViewById(R.id.btn_guide_10);
        Btns[10] = findViewById(R.id.btn_guide_11);
        Btns[11] = findViewById(R.id.btn_guide_12);
        // Fills btnId in the same order as Btns, so btnId[k] holds the id of the (k+1)-th guide
        // button; pageWeb relies on that order to pick g(k+1).html.
        int i = 0;
        for(Button button : Btns){
            btnId[i] = button.getId();
            i++;
        }
    }

    public void pageWeb(View view){
        int id = view.getId();
        Intent intent = new Intent(this, Main2Activity.class);
        String page = "";
        if(id == btnId[0]){
            page =  "file:///android_asset/g1.html";
        }else if(id == btnId[1]){
            page =  "file:///android_asset/g2.html";
        }else if(id == btnId[2]){
            page =  "file:///android_asset/g3.html";
        }else if(id == btnId[3]){
            page =  "file:///android_asset/g4.html";
        }else if(id == btnId[4]){
            page =  "file:///android_asset/g5.html";
        }else if(id == btnId[5]){
            page =  "file:///android_asset/g6.html";
        }else if(id == btnId[6]){
            page =  "file:///android_asset/g7.html";
        }else if(id == btnId[7]){
            page =  "file:///android_asset/g8.html";
        }else if(id == btnId[8]){
            page =  "file:///android_asset/g9.html";
        }else if(id == btnId[9]){
            page =  "file:///android_asset/g10.html";
        }else if(id == btnId[10]){
            page =  "file:///android_asset/g11.html";
        }else if(id == btnId[11]){
            page =  "file:///android_asset/g12.html";
        }
        intent.putExtra(KEY, page);
        startActivity(intent);
        // The interstitial is shown after startActivity, so it appears over the guide screen; if
        // none has finished loading, the guide opens without an ad.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs when the user returns to this screen after it was stopped, for instance by pressing
        // back from a guide, so coming back also shows a loaded interstitial.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
