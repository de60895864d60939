/*
 * Holds a link to another app with its name, image and url, and builds the More list from an asset
 * file. Parsing goes through Skin.read, so a missing or malformed asset surfaces as an
 * IllegalStateException that names the asset.
 */
package com.lanvalin.alienpremiumskin.model;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

public class Category {
    public String name;
    public String image;
    public String url;

    public Category(String name, String image, String url) {
        this.name = name;
        this.image = image;
        this.url = url;
    }

    /**
     * The other apps of an asset file of objects with name, image and url.
     */
    public static ArrayList<Category> list(Context context, String asset) {
        JSONArray items = Skin.read(context, asset);
        ArrayList<Category> categories = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            // Each element must be a JSON object; for anything else optJSONObject gives null and
            // the next line throws.
            JSONObject item = items.optJSONObject(i);
            // A missing key becomes an empty string, so an entry without "image" still yields a
            // Category.
            categories.add(new Category(item.optString("name"), item.optString("image"), item.optString("url")));
        }
        return categories;
    }
}
