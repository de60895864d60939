package com.lanvalin.alienpremiumskin.config;

import android.graphics.PorterDuff;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * Gives the tabs their titles and icons and colours the selected one. Follows the pager as its
 * page change listener; while tabLayout is null (the activity is stopped) it changes nothing.
 */
public class TabConfigurator implements ViewPager.OnPageChangeListener {
    public TabLayout tabLayout;
    public int defaultColor;
    public ArrayList<Integer> colors = new ArrayList<>();

    public TabConfigurator(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    public void addTab(String title, int iconRes, int colorRes) {
        TabLayout.Tab tab = tabLayout.getTabAt(colors.size());
        tab.setText(title);
        tab.setIcon(iconRes);
        colors.add(ContextCompat.getColor(tabLayout.getContext(), colorRes));
    }

    public void selectTab(int position) {
        if (tabLayout == null) {
            return;
        }
        for (int i = 0; i < colors.size(); i++) {
            int color = i == position ? colors.get(i) : defaultColor;
            tabLayout.getTabAt(i).getIcon().mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        tabLayout.setTabTextColors(defaultColor, colors.get(position));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
