/*
 * Forwards every click on whatever view it is set on to mainActivity.appUpdateManager.a(), without
 * looking at which view was clicked.
 */
package com.lanvalin.alienpremiumskin;

import android.view.View;

public final class MainClickListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public MainClickListener(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        mainActivity.appUpdateManager.a();
    }
}
