/*
 * Downloads a URL into MainActivity.appDir plus the given file name on whatever thread runs it. It
 * then posts the follow-up to the UI thread: dismiss the dialog, show a toast, pass the file to
 * activity.scanFile and open a share chooser with a FileProvider URI for it. Any exception during
 * the download is reported through activity.taskFailed with the same dialog.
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

public final class ImageDownloader implements Runnable {
    public final SkinActivity activity;

    public final String url;

    public final String fileName;

    public final ProgressDialog progressDialog;

    public ImageDownloader(SkinActivity activity, String url, String fileName, ProgressDialog progressDialog) {
        this.activity = activity;
        this.url = url;
        this.fileName = fileName;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void run() {
        try {
            URL link = new URL(url);
            URLConnection ucon = link.openConnection();
            // A read stalling over 15 s or a connect taking over 30 s throws, and the catch turns
            // that into taskFailed.
            ucon.setReadTimeout(15000);
            ucon.setConnectTimeout(30000);

            InputStream is = ucon.getInputStream();
            // both streams are closed when the copy ends, also when it fails
            try (BufferedInputStream bis = new BufferedInputStream(is, 20 * 256);
                 FileOutputStream fos = new FileOutputStream(MainActivity.appDir + fileName)) {

                // 20 * 256 = 5120 bytes, the same size as the BufferedInputStream's internal
                // buffer.
                byte[] buffer = new byte[20 * 256]; //that is 5KB
                int bufferLength;
                // read returns -1 at end of stream, and only the bufferLength bytes actually read
                // are written, since the last chunk is usually shorter than the buffer.
                while ((bufferLength = bis.read(buffer)) != -1) {
                    fos.write(buffer, 0, bufferLength);
                }
                fos.flush();
            }

            // The dialog, toast and activity start touch UI objects, so they are posted to the UI
            // thread instead of running here.
            activity.runOnUiThread(
                new Runnable() {
                    @Override
                    public final void run() {
                        progressDialog.dismiss();
                        Toast.makeText(
                            activity,
                            "Save Success to Folder " + activity.getString(R.string.app_name),
                            Toast.LENGTH_LONG).show();
                        activity.scanFile(Uri.fromFile(new File(MainActivity.appDir + fileName)));

                        // Share Image
                        Intent share = new Intent(Intent.ACTION_SEND);
                        // The authority is the package name plus ".files"; getUriForFile throws
                        // IllegalArgumentException if no FileProvider with that authority covers
                        // the file's folder.
                        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".files", new File(MainActivity.appDir + fileName));
                        // The MIME type is fixed to image/jpeg whatever the file name says.
                        share.setType("image/jpeg");
                        share.putExtra(Intent.EXTRA_STREAM, uri);
                        activity.startActivity(Intent.createChooser(share, "Share image using"));
                    }
                }
            );
        } catch (Exception e) {
            activity.taskFailed(progressDialog, "Share Failed");
        }
    }

}
