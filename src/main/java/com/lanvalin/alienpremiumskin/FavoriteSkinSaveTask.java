/*
 * Downloads url into MainActivity.appDir + fileName. On the UI thread it then dismisses the
 * dialog, toasts the folder named by the app_name string and passes the saved file's Uri to
 * activity.scanFile. The download and copy block inside run, and views are touched only in the
 * posted callback. On failure, activity.taskFailed receives the same dialog with the text Save
 * Failed.
 */
package com.lanvalin.alienpremiumskin;

import android.app.ProgressDialog;
import android.net.Uri;
import android.widget.Toast;

import com.singkatnya.skinspreendmcformcpe.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class FavoriteSkinSaveTask implements Runnable {
    public final FavoriteSkinActivity activity;
    public final String url;
    public final String fileName;
    public final ProgressDialog progressDialog;

    public FavoriteSkinSaveTask(FavoriteSkinActivity activity, String url, String fileName, ProgressDialog progressDialog) {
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
                // end appDir or begin fileName. FileOutputStream overwrites any file already at
                // that path.
                byte[] data = new byte[buff_size];
                int read_byte;
                // Only read_byte bytes are written on each pass, since a read can fill just part
                // of the 5120-byte array.
                while ((read_byte = inputStreamBuff.read(data)) != -1) {
                    outputStream.write(data, 0, read_byte);
                }
                outputStream.flush();
            }

            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    // The output file was closed before this callback was posted, so the scan sees
                    // the whole image.
                    progressDialog.dismiss();
                    Toast.makeText(activity, "Save Success to Folder " + activity.getString(R.string.app_name), Toast.LENGTH_LONG).show();
                    activity.scanFile(Uri.fromFile(new File(MainActivity.appDir + fileName)));

                }
            });
        } catch (Exception e) {
            activity.taskFailed(progressDialog, "Save Failed");
        }
    }
}
