/*
 * Shows a banner ad and a WebView that browses the bundled street view guide pages. An
 * interstitial ad appears when the user follows a link to one of the pages named in AllowHtmlAd.
 * onCreate loads both ads before calling browser(), because browser's link handler and close
 * listener use the interstitial field. After each close, the interstitial is requested again so
 * the next matching link can show it.
 */
package com.lantavel.mapview.livemapsguide;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class mapthird extends AppCompatActivity {
    public final String[] AllowHtmlAd = {"streetviewmenu.html",
            "1WhatIsGoogleStreet.html",
            "2SearchaLocation.html",
            "5FindMoreOptions.html",
            "6StreetViewApp.html"};

    InterstitialAd ads;
    AdRequest interstitialRequest;

    AdView mAdView;
    AdRequest adRequest;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thirdmap);
        ActionBar actionBar = getSupportActionBar();
        actionBar.hide();
        mAdView=findViewById(R.id.adView);
        adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ads=new InterstitialAd(this);
        ads.setAdUnitId(getString(R.string.interads));
        interstitialRequest=new AdRequest.Builder().build();
        ads.loadAd(interstitialRequest);
        browser();

    }

    public void browser(){
        WebView browser = findViewById(R.id.inmaps);
        browser.getSettings().setJavaScriptEnabled(true);
        browser.loadUrl("file:///android_asset/html/streetviewmenu.html");

        browser.getSettings().setJavaScriptEnabled(true);
        browser.getSettings().setAppCacheEnabled(true);
        // Pages come from the cache whenever a copy exists, and from the network only otherwise.
        browser.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        browser.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        browser.setWebViewClient(new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every entry is checked and the loop does not stop at a match; navigation follows
                // whether or not an ad was shown.
                for (int i=0; i<AllowHtmlAd.length; i++){
                    String toshow="file:///android_asset/html/"+AllowHtmlAd[i].trim();
                    Log.d("Showads", String.valueOf(url.equals(toshow)));

                    if(url.equals(toshow)){
                        ads.show();
                    }
                }
                // Loading the URL in this same view and returning true keeps every link inside the
                // app instead of handing it to an external browser.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });

        browser.setWebChromeClient(new WebChromeClient(){

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return super.onConsoleMessage(consoleMessage);
            }


        });
        ads.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Requests a new ad after each close so the next allowed page can show one.
                ads.loadAd(interstitialRequest);

            }
        });

    }


}
