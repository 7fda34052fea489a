/*
 * Shows an entry screen whose button leads to the mapsec screen, with an interstitial ad shown in
 * between once one has loaded. onCreate requests the ad. The click handler and the ad's close
 * listener can both start mapsec, and the close listener also requests a fresh ad for later taps.
 */
package com.lantavel.mapview.livemapsguide;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class mapfirst extends AppCompatActivity {
    ImageView go;
    InterstitialAd ads;
    AdRequest interstitialRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mapfirst);
        ActionBar actionBar = getSupportActionBar();
        actionBar.hide();
        // The click and close listeners below capture this local ad object, so it is the one they
        // check, show and reload.
        InterstitialAd ads=new InterstitialAd(this);
        ads.setAdUnitId(getString(R.string.interads));
        interstitialRequest=new AdRequest.Builder().build();
        ads.loadAd(interstitialRequest);
        go=findViewById(R.id.push);
        go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // With no ad ready yet, the tap opens mapsec directly instead of waiting for the
               // close callback.
               if(!ads.isLoaded()){
                   Intent intent=new Intent(mapfirst.this,mapsec.class);
                   startActivity(intent);
               }
               ads.show();
            }
        });
        ads.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                ads.loadAd(interstitialRequest);
                Intent intent=new Intent(mapfirst.this,mapsec.class);
                startActivity(intent);

            }
        });
    }
}
