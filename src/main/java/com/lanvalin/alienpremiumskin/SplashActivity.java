/*
 * Shows the splash layout, fetches the settings JSON in the background when a network is up, calls
 * AlienOpenAds.h and starts a seven-second timer. When the timer ends, MainActivity opens at once
 * if storage write permission is held. Otherwise the permission is requested, and
 * onRequestPermissionsResult opens MainActivity only on a grant. The timer is kept in a field so
 * that onDestroy can cancel it.
 */
package com.lanvalin.alienpremiumskin;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

import com.aliendroid.alienads.AlienOpenAds;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.singkatnya.skinspreendmcformcpe.R;

public class SplashActivity extends AppCompatActivity {
    public CountDownTimer timer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.splash_activity);
        ConnectivityManager cm = (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, hence the null check
        // before isConnected and isAvailable.
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        boolean isConnected = false;
        if (networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable()) {
            isConnected = true;
        }

        // With no connection, no settings are requested. The request runs asynchronously and the
        // timer does not wait for it, so a slow or failed reply never delays the next screen.
        if (isConnected) {
            SplashResponseListener responseListener = new SplashResponseListener();
            JsonObjectRequest request = new JsonObjectRequest(getString(R.string.settings_url), null, responseListener, new EmptyErrorListener());
            Volley.newRequestQueue(this).add(request);
        }

        try {
            // Any exception thrown here is printed, and the splash goes on to start the timer.
            AlienOpenAds.h("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // After seven seconds ask for storage permission or open the main screen
        timer = new CountDownTimer(7000L, 1000L) {
            // Ticks fire every second but do nothing; only onFinish acts.
            @Override
            public final void onTick(long millisUntilFinished) {
            }

            @Override
            public final void onFinish() {
                int permissionCheck = ContextCompat.checkSelfPermission(SplashActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // PERMISSION_GRANTED goes straight to the main screen. Any other result requests
                // permission with code 112, which onRequestPermissionsResult must match.
                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(SplashActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 112);
                } else {
                    Intent intent = new Intent(SplashActivity.this.getBaseContext(), MainActivity.class);
                    SplashActivity.this.startActivity(intent);
                    // finish removes the splash, so pressing Back from MainActivity does not
                    // return to it.
                    SplashActivity.this.finish();
                }
            }
        }.start();
    }

    @Override
    public final void onDestroy() {
        // A splash that is gone opens nothing when its seven seconds end.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 112 is handled. An empty or denied result leaves this screen open.
        if (requestCode == 112) {
            // Only the first result is checked, matching the single permission requested. Because
            // the timer has already run out, no other path opens MainActivity.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(this.getBaseContext(), MainActivity.class);
                this.startActivity(intent);
                this.finish();
            }
        }

    }
}
