package com.lanvalin.alienpremiumskin;

import android.app.ProgressDialog;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.lanvalin.alienpremiumskin.model.Skin;
import com.singkatnya.skinspreendmcformcpe.R;

import java.util.List;

/**
 * A skin's screen: its picture and name, and Install, Save and Share buttons that run the
 * subclass's task on a thread behind a progress dialog.
 */
public abstract class SkinScreenActivity extends AppCompatActivity implements View.OnClickListener {
    public int position;

    public abstract List<Skin> skins();

    public abstract Runnable installTask(String url, ProgressDialog progressDialog);

    public abstract Runnable saveTask(String url, String fileName, ProgressDialog progressDialog);

    public abstract Runnable shareTask(String url, String fileName, ProgressDialog progressDialog);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skin);
        position = getIntent().getIntExtra("position", 0);
        Skin skin = skins().get(position);
        ((TextView) findViewById(R.id.txtName)).setText(skin.name);
        Glide.with(this).load(skin.url).into((ImageView) findViewById(R.id.imgSkin));
        findViewById(R.id.btnInstall).setOnClickListener(this);
        findViewById(R.id.btnSave).setOnClickListener(this);
        findViewById(R.id.btnShare).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Skin skin = skins().get(position);
        // appDir has no trailing slash, so the file name carries it.
        String fileName = "/" + skin.name + ".png";
        ProgressDialog progressDialog = ProgressDialog.show(this, null, "Please wait...", true);
        int id = view.getId();
        new Thread(id == R.id.btnInstall ? installTask(skin.url, progressDialog)
                : id == R.id.btnSave ? saveTask(skin.url, fileName, progressDialog)
                : shareTask(skin.url, fileName, progressDialog)).start();
    }

    public void scanFile(Uri uri) {
        MediaScannerConnection.scanFile(this, new String[]{uri.getPath()}, null, null);
    }

    /** A task's failure, on the UI thread: its progress dialog goes and the message is shown. */
    public void taskFailed(final ProgressDialog progressDialog, final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
                Toast.makeText(SkinScreenActivity.this, message, Toast.LENGTH_LONG).show();
            }
        });
    }
}
