/*
 * Holds a skin entry with its name and image url, and the asset JSON loading that Category also
 * uses. read pulls the whole asset into one string and parses it as a JSON array, and list turns
 * each array element into a Skin.
 */
package com.lanvalin.alienpremiumskin.model;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

public class Skin {
    public String name;
    public String url;

    public Skin(String name, String url) {
        this.name = name;
        this.url = url;
    }

    /**
     * Reads a JSON array that ships as an asset file.
     */
    public static JSONArray read(Context context, String asset) {
        try (InputStream in = context.getAssets().open(asset)) {
            // The \A delimiter matches only at the start of the input, so next() returns the
            // entire stream as one token. An empty file makes next() throw, and that also ends in
            // the IllegalStateException below.
            return new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } catch (Exception e) {
            // Any failure, whether the asset is missing or the JSON is bad, is rethrown as
            // unchecked with the asset name as its message.
            throw new IllegalStateException(asset, e);
        }
    }

    /**
     * The skins of an asset file of objects with name and url.
     */
    public static ArrayList<Skin> list(Context context, String asset) {
        JSONArray items = read(context, asset);
        ArrayList<Skin> skins = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            // Absent keys become empty strings, and a non-object element gives null and throws
            // here.
            skins.add(new Skin(item.optString("name"), item.optString("url")));
        }
        return skins;
    }
}
