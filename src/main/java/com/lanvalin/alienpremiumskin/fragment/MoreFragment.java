/*
 * Shows the More list. The fragment's view is the RecyclerView inflated from fragment_list, given
 * a CategoryListAdapter over the entries in the more.json asset and using the host activity as its
 * context.
 */
package com.lanvalin.alienpremiumskin.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvalin.alienpremiumskin.adapter.CategoryListAdapter;
import com.lanvalin.alienpremiumskin.model.Category;
import com.singkatnya.skinspreendmcformcpe.R;

public class MoreFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_list, container, false);
        // A missing or malformed more.json throws here, through Skin.read, when the view is built.
        list.setAdapter(new CategoryListAdapter(Category.list(getContext(), "more.json"), getActivity()));
        return list;
    }
}
