/*
 * Binds the Recent list and shares its data with the detail screen. The constructor stores the
 * list in a static field, and SkinActivity later reads that same field by the index a row click
 * puts in the "position" extra. Because of this, building another SkinAdapter replaces the list
 * that every Recent skin screen reads from.
 */
package com.lanvalin.alienpremiumskin.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvalin.alienpremiumskin.SkinActivity;
import com.lanvalin.alienpremiumskin.model.Skin;
import com.singkatnya.skinspreendmcformcpe.R;

import java.util.ArrayList;

/**
 * The Recent list: name and picture per row; a row opens SkinActivity at its position.
 */
public final class SkinAdapter extends RecyclerView.Adapter<SkinAdapter.SkinViewHolder> {
    /**
     * This field is static so SkinActivity can look up a skin without the list being passed in the
     * intent. Each new adapter overwrites it.
     */
    public static ArrayList<Skin> skins;
    public Context context;

    public SkinAdapter(ArrayList<Skin> skins, Context context) {
        SkinAdapter.skins = skins;
        this.context = context;
    }

    @Override
    public final SkinViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SkinViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_more, parent, false));
    }

    @Override
    public final void onBindViewHolder(SkinViewHolder holder, final int position) {
        Skin item = skins.get(position);
        holder.titleView.setText(item.name);
        // The image load is tied to the adapter's context, which is the activity RecentFragment
        // passed.
        Glide.with(context).load(item.url).into(holder.imageView);
        // The listener captures the position of this bind. A recycled row gets rebound with a
        // fresh listener, so a tap always sends the row's current index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(context, SkinActivity.class);
                intent.putExtra("position", position);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public final int getItemCount() {
        // A null list gives zero rows, so the view draws empty instead of failing.
        return skins == null ? 0 : skins.size();
    }

    public static final class SkinViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView imageView;

        public SkinViewHolder(View itemView) {
            super(itemView);
            // txtCategory and imgWall are the view ids inside the list_more row layout.
            titleView = itemView.findViewById(R.id.txtCategory);
            imageView = itemView.findViewById(R.id.imgWall);
        }
    }
}
