/*
 * Fills in the shared skin screen for the Recent list. Positions index SkinAdapter.skins, while
 * Install and Save run SkinInstallTask and SkinSaveTask and Share runs ImageDownloader.
 */
package com.lanvalin.alienpremiumskin;

import android.app.ProgressDialog;

import com.lanvalin.alienpremiumskin.adapter.SkinAdapter;
import com.lanvalin.alienpremiumskin.model.Skin;

import java.util.List;

/**
 * A skin of the Recent list.
 */
public class SkinActivity extends SkinScreenActivity {
    @Override
    public List<Skin> skins() {
        // This list is set by SkinAdapter's constructor, so a SkinAdapter must have been built
        // before this screen opens.
        return SkinAdapter.skins;
    }

    @Override
    public Runnable installTask(String url, ProgressDialog progressDialog) {
        return new SkinInstallTask(this, url, progressDialog);
    }

    @Override
    public Runnable saveTask(String url, String fileName, ProgressDialog progressDialog) {
        return new SkinSaveTask(this, url, fileName, progressDialog);
    }

    @Override
    public Runnable shareTask(String url, String fileName, ProgressDialog progressDialog) {
        return new ImageDownloader(this, url, fileName, progressDialog);
    }
}
