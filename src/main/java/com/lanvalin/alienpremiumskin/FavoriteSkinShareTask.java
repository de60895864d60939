/*
 * Saves the image at url to MainActivity.appDir + fileName, then offers it to other apps. The
 * saved file is wrapped in a content Uri from FileProvider and sent through an ACTION_SEND
 * chooser. The download and copy run inside run. The dismiss, toast, scan and share all happen, in
 * that order, in the one callback posted to the UI thread. Share Failed goes to taskFailed when
 * the download fails.
 */
package com.lanvalin.alienpremiumskin;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.singkatnya.skinspreendmcformcpe.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class FavoriteSkinShareTask implements Runnable {
    public final FavoriteSkinActivity activity;
    public final String url;
    public final String fileName;
    public final ProgressDialog progressDialog;

    public FavoriteSkinShareTask(FavoriteSkinActivity activity, String url, String fileName, ProgressDialog progressDialog) {
        this.activity = activity;
        this.url = url;
        this.fileName = fileName;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void run() {
        // Any exception skips the UI callback, so nothing is shared; the catch dismisses the
        // dialog and tells of the failure.
        try {
            URL url = new URL(this.url);
            URLConnection connection = url.openConnection();
            // Timeouts are in milliseconds: 15 s per read and 30 s to connect.
            connection.setReadTimeout(15 * 1000);
            connection.setConnectTimeout(30 * 1000);
            InputStream inputStream = connection.getInputStream();
            int buff_size = 5120;
            // Both streams are closed when the copy ends, also when it fails.
            try (BufferedInputStream inputStreamBuff = new BufferedInputStream(inputStream, buff_size);
                 FileOutputStream outputStream = new FileOutputStream(MainActivity.appDir + fileName)) {
                // appDir and fileName are joined with no separator, so one of them must carry the
                // slash. An existing file at that path is overwritten.
                byte[] data = new byte[buff_size];
                int read_byte;
                // A read may return fewer than 5120 bytes, so only read_byte bytes of the array
                // are written.
                while ((read_byte = inputStreamBuff.read(data)) != -1) {
                    outputStream.write(data, 0, read_byte);
                }
                outputStream.flush();
            }

            // This callback runs later on the UI thread, outside the try. An exception thrown
            // inside it, from FileProvider for example, is not caught by the catch below.
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    progressDialog.dismiss();
                    Toast.makeText(activity, "Save Success to Folder " + activity.getString(R.string.app_name), Toast.LENGTH_LONG).show();
                    activity.scanFile(Uri.fromFile(new File(MainActivity.appDir + fileName)));
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    // The authority is the package name plus .files. It must match a FileProvider
                    // declared for the app, and the file must lie under one of that provider's
                    // configured paths, or getUriForFile throws IllegalArgumentException.
                    Uri screenShotUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".files", new File(MainActivity.appDir + fileName));
                    shareIntent.setType("image/jpeg");
                    // The content Uri travels in EXTRA_STREAM, and the chooser lets the user pick
                    // the receiving app.
                    shareIntent.putExtra(Intent.EXTRA_STREAM, screenShotUri);
                    activity.startActivity(Intent.createChooser(shareIntent, "Share image using"));

                }
            });
        } catch (Exception e) {
            activity.taskFailed(progressDialog, "Share Failed");
        }
    }
}
