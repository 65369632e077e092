/*
 * Holds one video's id, title, video id and thumbnail, and tracks whether it is stored in the
 * "bookmark" string set of the "pref" shared preferences. Stored entries are the text toString
 * produces, and membership is found by a substring match on the video_id field. The constructor
 * and isBookmarked set the cached flag, and toggleBookmark adds or removes this entry according to
 * that flag before committing the set back.
 */
package com.zenvaro.gtatv.b;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

public class Bookmark {

    private long id;
    private String title;
    private String videoId;
    private String picture;
    private SharedPreferences preferences;

    private boolean bookmarked = false;

    public Bookmark(Context context, long id, String title, String videoId, String picture){
        this.id = id;
        this.title = title;
        this.videoId = videoId;
        this.picture = picture;

        preferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
        // A bookmark counts as set when a stored entry has this video id as its video_id, in the
        // shape toString writes.
        Set<String> bookmarks = preferences.getStringSet("bookmark", new ConcurrentSkipListSet<String>());
        for(String bookmark : bookmarks){
            if(bookmark.contains("\"video_id\": \"" + videoId + "\""))
            {
                bookmarked = true;
                break;
            }
        }
    }

    /**
     * Backslashes are escaped first so the escapes added by later replaces are not doubled. CRLF
     * is handled before LF so a Windows line break becomes a single \n, e.g. a"b becomes a\"b.
     */
    private String escape(String text) {
        String newString = text.replace("\\","\\\\");
        newString = newString.replace("'","\\'");
        newString = newString.replace("\"","\\\"");
        newString = newString.replace("\r\n","\\n");
        newString = newString.replace("\n","\\n");
        return newString;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getPicture() {
        return picture;
    }

    /**
     * Re-reads the stored set on every call and refreshes the cached flag that toggleBookmark
     * relies on.
     */
    public boolean isBookmarked() {
        Set<String> bookmarks = preferences.getStringSet("bookmark", new ConcurrentSkipListSet<String>());
        for(String bookmark : bookmarks){
            if(bookmark.contains("\"video_id\": \"" + videoId + "\""))
            {
                return bookmarked = true;
            }
        }
        return bookmarked = false;
    }

    public void toggleBookmark() {
        // Works on a copy because the set returned by getStringSet must not be modified; the copy
        // is then written back with commit, which writes synchronously.
        Set<String> bookmarks = new ConcurrentSkipListSet<>();
        bookmarks.addAll(preferences.getStringSet("bookmark", new ConcurrentSkipListSet<String>()));

        // Picks add or remove from the cached flag, not from a fresh read of the stored set.
        if(bookmarked) {
            // Removes only the first stored entry with this video id, then stops
            // iterating, so the loop never continues over a set it has just changed.
            for (String bookmark : bookmarks) {
                if (bookmark.contains("\"video_id\": \"" + videoId + "\"")) {
                    bookmarks.remove(bookmark);
                    break;
                }
            }
            bookmarked = false;
        }
        else {
            bookmarks.add(toString());
            bookmarked = true;
        }
        preferences.edit().putStringSet("bookmark", bookmarks).commit();
    }

    /**
     * The video_id line must keep exactly this form, because every lookup matches stored entries
     * by that substring. Only the title passes through escape.
     */
    @Override
    public String toString(){
        String result =
                "{\n" +
                    "\"id\": " + id + ",\n" +
                    "\"title\": \"" + escape(title) + "\",\n" +
                    "\"picture\": \"" + picture + "\",\n" +
                    "\"video_id\": \"" + videoId + "\"\n" +
                "}";
        return result;
    }
}
