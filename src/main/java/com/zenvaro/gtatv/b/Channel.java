/*
 * Holds one channel's fields, set once in the constructor, and renders them with toString as a
 * JSON-like object whose keys match those parseChannels reads. id has no getter and appears only
 * in that text.
 */
package com.zenvaro.gtatv.b;

public class Channel {

    private long id;
    private String name;
    private String picture;
    private String channelId;
    private int kind;

    public Channel(long id, String name, String picture, String channelId, int kind) {
        this.id = id;
        this.name = name;
        this.picture = picture;
        this.channelId = channelId;
        this.kind = kind;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public String getChannelId() {
        return channelId;
    }

    public int getKind() {
        return kind;
    }

    /**
     * id and kind are written as bare numbers; name, picture and channel_id are quoted as given,
     * without escaping.
     */
    @Override
    public String toString() {
        String result =
                "{\n" +
                    "\"id\": " + id + ",\n" +
                    "\"name\": \"" + name + "\",\n" +
                    "\"picture\": \"" + picture + "\",\n" +
                    "\"channel_id\": \"" + channelId + "\",\n" +
                    "\"kind\": " + kind + "\n" +
                "}";
        return result;
    }
}
