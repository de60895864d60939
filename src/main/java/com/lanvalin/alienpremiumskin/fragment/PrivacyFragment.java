/*
 * Shows the privacy screen by inflating fragment_privacy without attaching it to the container,
 * because the fragment manager attaches the returned view itself.
 */
package com.lanvalin.alienpremiumskin.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.singkatnya.skinspreendmcformcpe.R;

public class PrivacyFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_privacy, container, false);
    }
}
