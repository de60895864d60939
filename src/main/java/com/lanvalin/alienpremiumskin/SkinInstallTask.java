/*
 * The body of run fetches url with the same timeouts and 5120-byte copy as the favorite tasks, and
 * posts its UI work only once the file is fully written. That UI work reads shared static state at
 * the moment it runs: SkinAdapter.skins with activity.position, MainActivity.minecraftDir, and the
 * fields of h. All of these must hold usable values by then. A failed download goes to
 * activity.taskFailed, and the toast, scan and switch never run.
 */
package com.lanvalin.alienpremiumskin;

import android.app.ProgressDialog;
import android.net.Uri;
import android.widget.Toast;

import androidx.constraintlayout.widget.h;

import com.aliendroid.alienads.u;
import com.lanvalin.alienpremiumskin.adapter.SkinAdapter;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Downloads url over custom.png under minecraftDir. On the UI thread it dismisses the dialog,
 * toasts the skin name, scans the file, then calls the u method chosen by h.primaryNetwork.
 */
public final class SkinInstallTask implements Runnable {
    public final SkinActivity activity;
    public final String url;
    public final ProgressDialog progressDialog;

    public SkinInstallTask(SkinActivity activity, String url, ProgressDialog progressDialog) {
        this.activity = activity;
        this.url = url;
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
                 FileOutputStream outputStream = new FileOutputStream(MainActivity.minecraftDir + "/custom.png")) {
                // custom.png is overwritten on every install, since FileOutputStream truncates an
                // existing file.
                byte[] data = new byte[buff_size];
                int read_byte;
                // Each pass writes only the read_byte bytes it got. A 12000-byte skin read in full
                // chunks is written as 5120, 5120 and 1760 bytes.
                while ((read_byte = inputStreamBuff.read(data)) != -1) {
                    outputStream.write(data, 0, read_byte);
                }
                outputStream.flush();
            }

            // This is posted after both streams are closed, so the scan and the switch follow a
            // complete file.
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    progressDialog.dismiss();
                    // activity.position is read when this runs, not when the task was created.
                    Toast.makeText(activity, "Install Success skin " + SkinAdapter.skins.get(activity.position).name, Toast.LENGTH_LONG).show();
                    activity.scanFile(Uri.fromFile(new File(MainActivity.minecraftDir + "/custom.png")));
                    // Switching on a String throws NullPointerException when h.primaryNetwork is
                    // null. A value matching no case, like "MOPUB", calls nothing.
                    switch (h.primaryNetwork) {
                        // Every case that calls u passes activity, h.secondaryNetwork,
                        // h.interstitialId, h.secondaryInterstitialId and h.interstitialInterval.
                        case "IRON":
                            u.n(activity, h.secondaryNetwork, h.interstitialId, h.secondaryInterstitialId, h.interstitialInterval);
                            break;
                        case "GOOGLE-ADS":
                            u.m(activity, h.secondaryNetwork, h.interstitialId, h.secondaryInterstitialId, h.interstitialInterval);
                            break;
                        case "MOPUB":
                            break;
                        case "UNITY":
                            u.p(activity, h.secondaryNetwork, h.interstitialId, h.secondaryInterstitialId, h.interstitialInterval);
                            break;
                        // APPLOVIN-D and APPLOVIN-D-NB both reach u.j with the same arguments, so
                        // the two values act alike here.
                        case "APPLOVIN-D":
                            u.j(activity, h.secondaryNetwork, h.interstitialId, h.secondaryInterstitialId, h.interstitialInterval);
                            break;
                        case "ADMOB":
                            // Only this case uses u.i, and only it also passes h.x, h.y, h.z, h.A
                            // and h.B.
                            u.i(activity, h.secondaryNetwork, h.interstitialId, h.secondaryInterstitialId, h.interstitialInterval,
                                    h.x, h.y, h.z, h.A, h.B);
                            break;
                        case "APPLOVIN-M":
                            // APPLOVIN-M and APPLOVIN-M-NB both reach u.k.
                            u.k(activity, h.secondaryNetwork, h.interstitialId, h.secondaryInterstitialId, h.interstitialInterval);
                            break;
                        case "APPLOVIN-D-NB":
                            u.j(activity, h.secondaryNetwork, h.interstitialId, h.secondaryInterstitialId, h.interstitialInterval);
                            break;
                        case "APPLOVIN-M-NB":
                            u.k(activity, h.secondaryNetwork, h.interstitialId, h.secondaryInterstitialId, h.interstitialInterval);
                            break;
                        case "FACEBOOK":
                            u.l(activity, h.secondaryNetwork, h.interstitialId, h.secondaryInterstitialId, h.interstitialInterval);
                            break;
                        case "STARTAPP":
                            u.o(activity, h.secondaryNetwork, h.interstitialId, h.secondaryInterstitialId, h.interstitialInterval);
                            break;
                    }

                }
            });
        } catch (Exception e) {
            // A malformed URL, a refused or timed-out connection and a file write error all land
            // here as Exception, with the same Install Failed text.
            activity.taskFailed(progressDialog, "Install Failed");
        }
    }
}
