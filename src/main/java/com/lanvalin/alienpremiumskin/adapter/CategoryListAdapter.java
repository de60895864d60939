/*
 * Shows Category items in a RecyclerView, each row with its name and an image loaded by Glide from
 * the web or from the app's assets. Tapping the image sends an ACTION_VIEW intent for the
 * category's url, so the system picks an app to open it. View type 0 gets a category row and any
 * other type gets a progress row, which binds nothing.
 */
package com.lanvalin.alienpremiumskin.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvalin.alienpremiumskin.model.Category;
import com.singkatnya.skinspreendmcformcpe.R;

import java.util.List;

public final class CategoryListAdapter extends RecyclerView.Adapter {
    /**
     * Static, so every adapter instance shares one list, and building a new adapter replaces it
     * for all of them.
     */
    public static List<Category> categories;
    public Context context;

    public CategoryListAdapter(List<Category> categories, Context context) {
        this.categories = categories;
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_more, parent, false);
            return new CategoryViewHolder(itemView);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_progressbar, parent, false);
            return new ProgressViewHolder(v);
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CategoryViewHolder) {
            final Category item = categories.get(position);
            ((CategoryViewHolder) holder).titleView.setText(item.name);
            if (item.image.startsWith("http")) {
                Glide.with(context).load(item.image).into(((CategoryViewHolder)holder).imageView);
            } else {
                Glide.with(context).load("file:///android_asset/" + item.image).into(((CategoryViewHolder)holder).imageView);
            }
            ((CategoryViewHolder) holder).imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    String url = item.url;
                    // If no installed app handles the URI, startActivity throws
                    // ActivityNotFoundException.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            });
        }
    }

    @Override
    public final int getItemCount() {
        // A null list shows as empty instead of throwing.
        return categories == null ? 0 : categories.size();
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView imageView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.txtCategory);
            imageView = itemView.findViewById(R.id.imgWall);
        }
    }

    public static final class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(View v) {
            super(v);
            // The progress bar is looked up but not kept; the layout alone shows it.
            ProgressBar progressBar = v.findViewById(R.id.progressBar);
        }
    }
}
