/*
 * Turns org.json arrays into lists of Bookmark or Channel objects, one per array element, in the
 * same order. parseBookmarks and parseChannels read flat objects with the keys that
 * Bookmark.toString and Channel.toString write. parseVideos reads items whose title sits under
 * "snippet" and whose video id sits under "id". A required key that is missing or of the wrong
 * type throws JSONException, and then no list is returned.
 */
package com.zenvaro.gtatv.c;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.zenvaro.gtatv.R;
import com.zenvaro.gtatv.b.Bookmark;
import com.zenvaro.gtatv.b.Channel;

public class JsonParser {

    /**
     * Each Bookmark built here reads the shared preferences to set its bookmarked flag, which is
     * why the context is passed in.
     */
    public static ArrayList parseBookmarks(Context context, JSONArray response) throws JSONException {
        ArrayList<Bookmark> array = new ArrayList<>();
        for(int i=0; i<response.length(); i++) {
            JSONObject object = response.getJSONObject(i);
            long id = object.getLong("id");
            String title = object.getString("title");
            String videoId = object.getString("video_id");
            String picture = object.getString("picture");

            array.add(new Bookmark(context, id, title, videoId, picture));
        }
        return array;
    }

    public static ArrayList parseChannels(JSONArray response) throws JSONException {
        ArrayList<Channel> array = new ArrayList<>();
        for(int i=0; i<response.length(); i++) {
            JSONObject object = response.getJSONObject(i);
            long id = object.getLong("id");
            String name = object.getString("name");
            String picture = object.getString("picture");
            String channelId = object.getString("channel_id");
            int kind = object.getInt("kind");

            array.add(new Channel(id, name, picture, channelId, kind));
        }
        return array;
    }

    public static ArrayList parseVideos(Context context, JSONArray items) throws JSONException {
        ArrayList<Bookmark> array = new ArrayList<>();
        for(int i=0; i<items.length(); i++) {
            JSONObject jsonObject = items.getJSONObject(i);
            JSONObject snippetObject = jsonObject.getJSONObject("snippet");
            String title = snippetObject.getString("title");
            JSONObject idObject = jsonObject.getJSONObject("id");
            // optString yields an empty string when videoId is absent, so the check below filters
            // those items instead of an exception being thrown.
            String videoId = idObject.optString("videoId");
            // Items without a video id (e.g. channels or playlists) are skipped
            if(!videoId.isEmpty()) {
                // E.g. video id abc gives the thumbnail_url resource text followed by
                // "abc/hqdefault.jpg".
                String picture = context.getString(R.string.thumbnail_url) + videoId + "/hqdefault.jpg";
                // The id comes from the video id's hash code, widened from int to long, so the
                // same video id always yields the same id.
                array.add(new Bookmark(context, videoId.hashCode(), title, videoId, picture));
            }
        }
        return array;
    }

}
