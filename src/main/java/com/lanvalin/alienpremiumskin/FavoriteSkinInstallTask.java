/*
 * Downloads the skin at url over custom.png in MainActivity.minecraftDir. Then, on the UI thread,
 * it dismisses the progress dialog, toasts the name of the skin at activity.position in
 * SkinListAdapter.skins and passes the file's Uri to activity.scanFile. The network and disk work
 * blocks inside run, and only the posted callback touches views. The same dialog given at
 * construction is handed to taskFailed when the download fails.
 */
package com.lanvalin.alienpremiumskin;

import android.app.ProgressDialog;
import android.net.Uri;
import android.widget.Toast;

import com.lanvalin.alienpremiumskin.adapter.SkinListAdapter;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class FavoriteSkinInstallTask implements Runnable {
    public final FavoriteSkinActivity activity;
    public final String url;
    public final ProgressDialog progressDialog;

    public FavoriteSkinInstallTask(FavoriteSkinActivity activity, String url, ProgressDialog progressDialog) {
        this.activity = activity;
        this.url = url;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void run() {
        // Any exception, from the URL through the copy, skips the UI callback below; the catch
        // dismisses the dialog and tells of the failure.
        try {
            URL url = new URL(this.url);
            URLConnection connection = url.openConnection();
            // Both timeouts are in milliseconds: 15 s for each read and 30 s to connect. Hitting
            // either throws into the catch.
            connection.setReadTimeout(15 * 1000);
            connection.setConnectTimeout(30 * 1000);
            InputStream inputStream = connection.getInputStream();
            int buff_size = 5120;
            // Both streams are closed when the copy ends, also when it fails.
            try (BufferedInputStream inputStreamBuff = new BufferedInputStream(inputStream, buff_size);
                 FileOutputStream outputStream = new FileOutputStream(MainActivity.minecraftDir + "/custom.png")) {
                byte[] data = new byte[buff_size];
                int read_byte;
                // read returns -1 only at end of stream. Each pass writes just the read_byte bytes
                // it got, so a 12000-byte file read in full chunks goes out as 5120, 5120 and 1760
                // bytes.
                while ((read_byte = inputStreamBuff.read(data)) != -1) {
                    outputStream.write(data, 0, read_byte);
                }
                outputStream.flush();
            }

            // This is posted only after the try-with-resources has closed both streams, so the
            // file is complete when it is scanned.
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    progressDialog.dismiss();
                    // The name is looked up when this callback runs, using activity.position as it
                    // is then, not as it was when the task was built.
                    Toast.makeText(activity, "Install Success skin " + SkinListAdapter.skins.get(activity.position).name, Toast.LENGTH_LONG).show();
                    activity.scanFile(Uri.fromFile(new File(MainActivity.minecraftDir + "/custom.png")));

                }
            });
        } catch (Exception e) {
            activity.taskFailed(progressDialog, "Install Failed");
        }
    }
}
