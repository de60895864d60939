/*
 * Lists skins in a RecyclerView and renders each one as a 3D model. Binding builds an HTML page
 * that paints the skin's texture URL over a set of face divs and loads it, URL-encoded, into the
 * row's web view. Tapping a row starts FavoriteSkinActivity with the row index as the "position"
 * extra, then calls one of the u methods chosen by the string in h.primaryNetwork. The skin list
 * and the last started intent are static and shared by every instance. SkinViewHolder configures
 * its web view once, so binding only loads content and sets the title.
 */
package com.lanvalin.alienpremiumskin.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.h;
import androidx.recyclerview.widget.RecyclerView;

import com.aliendroid.alienads.u;
import com.lanvalin.alienpremiumskin.FavoriteSkinActivity;
import com.lanvalin.alienpremiumskin.config.ScrollDisabledWebView;
import com.lanvalin.alienpremiumskin.model.Skin;
import com.singkatnya.skinspreendmcformcpe.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

public final class SkinListAdapter extends RecyclerView.Adapter {
    /**
     * Static, so every instance shares this list, and each new adapter replaces it for all of
     * them; a click's "position" extra is an index into it.
     */
    public static ArrayList<Skin> skins;
    /**
     * Overwritten on each row click with the intent just started.
     */
    public static Intent lastIntent;
    public Context context;

    public SkinListAdapter(ArrayList<Skin> skins, Context context) {
        this.skins = skins;
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 builds a skin row; any other type builds a progress row that binds nothing.
        if (viewType == 0) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.skin_list, parent, false);

            return new SkinViewHolder(itemView);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_progressbar, parent, false);
            return new ProgressViewHolder(v);
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (holder instanceof SkinViewHolder) {
            final Skin item = skins.get(position);

            // loadData takes encoded content, and URLEncoder writes spaces as '+', which would
            // stay a literal plus. Each '+' is therefore swapped for %20, so "<!doctype html>"
            // becomes %3C%21doctype+html%3E and then %3C%21doctype%20html%3E. The regex escapes
            // '+' because a bare plus is a quantifier.
            try {
                // The skin's url is pasted into a CSS url('...') that sets background-image on
                // every element under #skin-viewer, so each face div shows the texture. The page
                // gives those divs no layout of its own, so their placement comes from the linked
                // stylesheets. The viewport is fixed at 200 by 150.
                String str = "<!doctype html><html><head><meta charset=\"utf-8\"><title>Minecraft 3D and 2D Skin Viewer in pure CSS</title><meta name=\"author\" content=\"Alex Sample\"><meta name=\"viewport\" content=\"width=200, height=150, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\"/><link rel=\"stylesheet\" href=\"https://skins.example/uploads/demo/skinmincraft/view.css\"><link rel=\"stylesheet\" href=\"https://cdnjs.cloudflare.com/ajax/libs/highlight.js/9.12.0/styles/default.min.css\"><script src=\"https://cdnjs.cloudflare.com/ajax/libs/highlight.js/9.12.0/highlight.min.js\"></script><script>hljs.initHighlightingOnLoad();</script><style>body { max-width: 200px;margin: 0 auto;}</style></head><body><style>#skin-viewer *{ background-image: url('" + skins.get(position).url + "'); }</style><div id=\"skin-viewer\" class=\"mc-skin-viewer-11x spin\"><div class=\"player\"><div class=\"head\" ><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div><div class=\"body\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div><div class=\"left-arm\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div><div class=\"right-arm\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div><div class=\"left-leg\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div><div class=\"right-leg\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div></div></div></body></html>";
                ((SkinViewHolder) holder).webView.loadData(URLEncoder.encode(str, "utf-8").replaceAll("\\+", "%20"), "text/html", "utf-8");
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a charset every Java platform must support, so this branch is not
                // expected; if it runs, the view keeps whatever it last loaded.
                Log.e("webview", "", e);
            }


            ((SkinViewHolder) holder).titleView.setText(item.name);
            ((SkinViewHolder) holder).clickArea.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("ObsoleteSdkInt")
                @Override
                public final void onClick(View view) {
                    // Only the index travels in the intent, not the Skin object.
                    lastIntent = new Intent(context, FavoriteSkinActivity.class);
                    lastIntent.putExtra("position", position);
                    // The activity is started before the dispatch below. That String switch
                    // matches with equals, so MOPUB and any unlisted name do nothing, and a null
                    // primaryNetwork would throw NullPointerException.
                    context.startActivity(lastIntent);

                    // Dispatch to the configured ad network
                    switch (h.primaryNetwork) {
                        case "GOOGLE-ADS":
                            // Each branch casts context to Activity, so the adapter must be built
                            // with an Activity context, or a click throws ClassCastException.
                            u.m((Activity) context, h.secondaryNetwork, h.interstitialId, h.secondaryInterstitialId, h.interstitialInterval);
                            break;
                        case "IRON":
                            u.n((Activity) context, h.secondaryNetwork, h.interstitialId, h.secondaryInterstitialId, h.interstitialInterval);
                            break;
                        case "ADMOB":
                            // Only this branch passes the extra h.x, h.y, h.z, h.A and h.B values.
                            u.i((Activity) context, h.secondaryNetwork, h.interstitialId, h.secondaryInterstitialId, h.interstitialInterval, h.x, h.y, h.z, h.A, h.B);
                            break;
                        // Behaves the same as the default branch.
                        case "MOPUB":
                            break;
                        case "UNITY":
                            u.p((Activity) context, h.secondaryNetwork, h.interstitialId, h.secondaryInterstitialId, h.interstitialInterval);
                            break;
                        case "APPLOVIN-D":
                            u.j((Activity) context, h.secondaryNetwork, h.interstitialId, h.secondaryInterstitialId, h.interstitialInterval);
                            break;
                        case "APPLOVIN-M":
                            u.k((Activity) context, h.secondaryNetwork, h.interstitialId, h.secondaryInterstitialId, h.interstitialInterval);
                            break;
                        // The -NB names call the same methods as APPLOVIN-D and APPLOVIN-M.
                        case "APPLOVIN-D-NB":
                            u.j((Activity) context, h.secondaryNetwork, h.interstitialId, h.secondaryInterstitialId, h.interstitialInterval);
                            break;
                        case "APPLOVIN-M-NB":
                            u.k((Activity) context, h.secondaryNetwork, h.interstitialId, h.secondaryInterstitialId, h.interstitialInterval);
                            break;
                        case "FACEBOOK":
                            u.l((Activity) context, h.secondaryNetwork, h.interstitialId, h.secondaryInterstitialId, h.interstitialInterval);
                            break;
                        case "STARTAPP":
                            u.o((Activity) context, h.secondaryNetwork, h.interstitialId, h.secondaryInterstitialId, h.interstitialInterval);
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    @Override
    public final int getItemCount() {
        // A null list shows as empty.
        return skins == null ? 0 : skins.size();
    }

    /**
     * Web view setup happens once per holder here, so recycling a row only reloads its page.
     */
    public final class SkinViewHolder extends RecyclerView.ViewHolder {
        public ScrollDisabledWebView webView;
        public TextView titleView;
        public LinearLayout clickArea;

        public SkinViewHolder(View itemView) {
            super(itemView);
            webView = itemView.findViewById(R.id.imgWall);
            clickArea = itemView.findViewById(R.id.cdklik);
            // This is the same settings object that getSettings returns below, so both spellings
            // change one configuration.
            WebSettings webSettings = webView.getSettings();

            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            // JavaScript is needed for the page's inline script that runs after load.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setUseWideViewPort(true);
            // Allows cookies from hosts other than the page's own, which here are the hosts of the
            // linked stylesheets and script.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
            // Transparent so the row's own background shows around the model.
            webView.setBackgroundColor(Color.TRANSPARENT);
            webSettings.setLoadWithOverviewMode(true);
            // The page opens at 50 percent zoom, while wide viewport and overview mode let the
            // page's declared viewport set the layout width.
            webView.setInitialScale(50);
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
            titleView = itemView.findViewById(R.id.txtCategory);
        }
    }

    public static final class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(View v) {
            super(v);
            // Looked up but not kept; the layout alone shows the bar.
            ProgressBar progressBar = v.findViewById(R.id.progressBar);
        }
    }
}
