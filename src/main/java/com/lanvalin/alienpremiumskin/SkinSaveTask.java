/*
 * Saves a skin to appDir + fileName, then follows a successful save with the same h.primaryNetwork
 * switch that SkinInstallTask uses. The download blocks inside run and is posted to the UI only
 * once the output file is closed. The callback rebuilds the path for the scan, so
 * MainActivity.appDir and fileName are read twice, once for writing and once for the Uri. When the
 * save fails, the switch never runs, so no u method is called.
 */
package com.lanvalin.alienpremiumskin;

import android.app.ProgressDialog;
import android.net.Uri;
import android.widget.Toast;

import androidx.constraintlayout.widget.h;

import com.aliendroid.alienads.u;
import com.singkatnya.skinspreendmcformcpe.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Downloads url to appDir + fileName. On the UI thread it dismisses the dialog, toasts, scans the
 * file, then calls the u method chosen by h.primaryNetwork.
 */
public final class SkinSaveTask implements Runnable {
    public final SkinActivity activity;
    public final String url;
    public final String fileName;
    public final ProgressDialog progressDialog;

    public SkinSaveTask(SkinActivity activity, String url, String fileName, ProgressDialog progressDialog) {
        this.activity = activity;
        this.url = url;
        this.fileName = fileName;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void run() {
        // Any exception skips the UI callback below; the catch dismisses the dialog and tells of
        // the failure.
        try {
            URL url = new URL(this.url);
            URLConnection connection = url.openConnection();
            // Both timeouts are in milliseconds: 15 s per read and 30 s to connect.
            connection.setReadTimeout(15 * 1000);
            connection.setConnectTimeout(30 * 1000);
            InputStream inputStream = connection.getInputStream();
            int buff_size = 5120;
            // Both streams are closed when the copy ends, also when it fails.
            try (BufferedInputStream inputStreamBuff = new BufferedInputStream(inputStream, buff_size);
                 FileOutputStream outputStream = new FileOutputStream(MainActivity.appDir + fileName)) {
                // The path joins appDir and fileName with no separator, so a slash must already
                // end appDir or begin fileName. An existing file at that path is overwritten.
                byte[] data = new byte[buff_size];
                int read_byte;
                // read returns -1 only at end of stream. Writing read_byte bytes rather than the
                // array length keeps a short final chunk, such as 1760 of a 12000-byte file, from
                // carrying stale bytes.
                while ((read_byte = inputStreamBuff.read(data)) != -1) {
                    outputStream.write(data, 0, read_byte);
                }
                outputStream.flush();
            }

            // This is posted only after the try-with-resources has closed both streams.
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    progressDialog.dismiss();
                    // The toast names the folder by the app_name string resource, not by the value
                    // of appDir.
                    Toast.makeText(activity, "Save Success to Folder " + activity.getString(R.string.app_name), Toast.LENGTH_LONG).show();
                    activity.scanFile(Uri.fromFile(new File(MainActivity.appDir + fileName)));
                    // Same case-to-method mapping as SkinInstallTask, in another order, which a
                    // String switch ignores. A null h.primaryNetwork throws NullPointerException.
                    // Unmatched values call nothing.
                    switch (h.primaryNetwork) {
                        // APPLOVIN-D and APPLOVIN-D-NB both go to u.j, with the same five
                        // arguments as most cases.
                        case "APPLOVIN-D":
                            u.j(activity, h.secondaryNetwork, h.interstitialId, h.secondaryInterstitialId, h.interstitialInterval);
                            break;
                        case "STARTAPP":
                            u.o(activity, h.secondaryNetwork, h.interstitialId, h.secondaryInterstitialId, h.interstitialInterval);
                            break;
                        // This is the only case that calls u.i and adds h.x, h.y, h.z, h.A and
                        // h.B.
                        case "ADMOB":
                            u.i(activity, h.secondaryNetwork, h.interstitialId, h.secondaryInterstitialId, h.interstitialInterval,
                                    h.x, h.y, h.z, h.A, h.B);
                            break;
                        // APPLOVIN-M and APPLOVIN-M-NB both go to u.k.
                        case "APPLOVIN-M":
                            u.k(activity, h.secondaryNetwork, h.interstitialId, h.secondaryInterstitialId, h.interstitialInterval);
                            break;
                        case "APPLOVIN-M-NB":
                            u.k(activity, h.secondaryNetwork, h.interstitialId, h.secondaryInterstitialId, h.interstitialInterval);
                            break;
                        case "APPLOVIN-D-NB":
                            u.j(activity, h.secondaryNetwork, h.interstitialId, h.secondaryInterstitialId, h.interstitialInterval);
                            break;
                        case "MOPUB":
                            break;
                        case "IRON":
                            u.n(activity, h.secondaryNetwork, h.interstitialId, h.secondaryInterstitialId, h.interstitialInterval);
                            break;
                        case "GOOGLE-ADS":
                            u.m(activity, h.secondaryNetwork, h.interstitialId, h.secondaryInterstitialId, h.interstitialInterval);
                            break;
                        case "UNITY":
                            u.p(activity, h.secondaryNetwork, h.interstitialId, h.secondaryInterstitialId, h.interstitialInterval);
                            break;
                        case "FACEBOOK":
                            u.l(activity, h.secondaryNetwork, h.interstitialId, h.secondaryInterstitialId, h.interstitialInterval);
                            break;
                    }
                }
            });
        } catch (Exception e) {
            // Bad URLs, connection or read timeouts and write errors all end here with the same
            // Save Failed text.
            activity.taskFailed(progressDialog, "Save Failed");
        }
    }
}
