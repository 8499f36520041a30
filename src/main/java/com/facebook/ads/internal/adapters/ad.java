/*
 * Read-only view over one ad's JSON object, parsed once in the constructor; each getter reads a
 * single key on demand. Missing string keys come back as empty strings, skip_seconds as 0, a
 * missing style as an empty object and missing screenshots as an empty list.
 */
package com.facebook.ads.internal.adapters;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ad {

    private final JSONObject json;

    public ad(String json) {
        try {
            this.json = new JSONObject(json);
        } catch (JSONException e) {
            // Parse failures surface as an unchecked IllegalArgumentException, so callers need not
            // handle JSONException.
            throw new IllegalArgumentException(e);
        }
    }

    public String a() {
        return json.optString("video_url");
    }

    public String s() {
        return json.optString("cached_video_url");
    }

    public String b() {
        return json.optString("token");
    }

    public String e() {
        return json.optString("advertiser_name");
    }

    public String f() {
        return json.optString("title");
    }

    public String h() {
        return json.optString("body");
    }

    public String i() {
        return json.optString("icon_url");
    }

    public String j() {
        return json.optString("image_url");
    }

    public int k() {
        return json.optInt("skip_seconds");
    }

    public String l() {
        return json.optString("reward_url");
    }

    public String g() {
        return json.optString("markup");
    }

    public j n() {
        JSONObject style = json.optJSONObject("style");
        // An empty object lets j fall back to its default colors.
        return new j(style == null ? new JSONObject() : style);
    }

    public List<String> o() {
        List<String> urls = new ArrayList<>();
        JSONArray screenshots = json.optJSONArray("screenshots");
        // The null check in the loop condition makes a missing or non-array screenshots key yield
        // an empty list; a new list is built on each call.
        for (int i = 0; screenshots != null && i < screenshots.length(); i++) {
            urls.add(screenshots.optString(i));
        }
        return urls;
    }

    public String p() {
        return json.optString("cta_url");
    }

    public String q() {
        return json.optString("cta_text");
    }

    public String r() {
        return json.optString("advertiser_url");
    }

    public String t() {
        return json.optString("subtitle");
    }

}
