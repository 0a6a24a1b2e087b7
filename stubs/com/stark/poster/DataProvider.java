// Stand-in for the maker's poster library (com.stark.poster): reads the poster styles from
// assets/poster_style.json.
package com.stark.poster;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class DataProvider {

    /** The styles with exactly pictureCount slots, in file order. */
    public static List<PosterStyle> getPosterStyle(int pictureCount, Context context) {
        List<PosterStyle> list = new ArrayList<>();
        try (InputStream in = context.getAssets().open("poster_style.json")) {
            JSONArray styles = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < styles.length(); i++) {
                JSONObject style = styles.getJSONObject(i);
                JSONArray slots = style.getJSONArray("slots");
                if (slots.length() != pictureCount) {
                    continue;
                }
                List<PosterStyle.SubViewInfoBean.ImageViewInfoBean> infos = new ArrayList<>();
                for (int j = 0; j < slots.length(); j++) {
                    JSONObject slot = slots.getJSONObject(j);
                    JSONArray points = slot.getJSONArray("points");
                    List<String> pointList = new ArrayList<>();
                    for (int k = 0; k < points.length(); k++) {
                        pointList.add(points.getString(k));
                    }
                    infos.add(new PosterStyle.SubViewInfoBean.ImageViewInfoBean(slot.optInt("aboveMask"), pointList));
                }
                list.add(new PosterStyle(style.getString("show"), style.getString("bg"), style.optString("mask"),
                        new PosterStyle.SubViewInfoBean(infos)));
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        return list;
    }
}
