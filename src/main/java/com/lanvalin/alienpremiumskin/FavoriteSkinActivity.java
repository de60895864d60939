/*
 * Fills in the shared skin screen for the Favorite list. The screen's position extra indexes
 * SkinListAdapter.skins, and Install, Save and Share each hand their work to a FavoriteSkin task
 * class built with this activity, the skin's url and the dialog.
 */
package com.lanvalin.alienpremiumskin;

import android.app.ProgressDialog;

import com.lanvalin.alienpremiumskin.adapter.SkinListAdapter;
import com.lanvalin.alienpremiumskin.model.Skin;

import java.util.List;

/**
 * A skin of the Favorite list.
 */
public class FavoriteSkinActivity extends SkinScreenActivity {
    @Override
    public List<Skin> skins() {
        // This must be the list the Favorite row was tapped in, or the position points at a
        // different skin.
        return SkinListAdapter.skins;
    }

    @Override
    public Runnable installTask(String url, ProgressDialog progressDialog) {
        return new FavoriteSkinInstallTask(this, url, progressDialog);
    }

    @Override
    public Runnable saveTask(String url, String fileName, ProgressDialog progressDialog) {
        return new FavoriteSkinSaveTask(this, url, fileName, progressDialog);
    }

    @Override
    public Runnable shareTask(String url, String fileName, ProgressDialog progressDialog) {
        return new FavoriteSkinShareTask(this, url, fileName, progressDialog);
    }
}
