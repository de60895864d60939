/*
 * Shows the Favorite list. The fragment's view is the RecyclerView inflated from fragment_list,
 * given a SkinListAdapter over the skins in the favorite.json asset and using the host activity as
 * its context.
 */
package com.lanvalin.alienpremiumskin.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvalin.alienpremiumskin.adapter.SkinListAdapter;
import com.lanvalin.alienpremiumskin.model.Skin;
import com.singkatnya.skinspreendmcformcpe.R;

public class FavoriteFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_list, container, false);
        // The asset is read and parsed on the calling thread every time the view is created.
        list.setAdapter(new SkinListAdapter(Skin.list(getContext(), "favorite.json"), getActivity()));
        return list;
    }
}
