/*
 * Gson data model for one "current song" record, with every field bound to a JSON key by
 * @SerializedName and marked @Expose. It matters if the Gson instance is built to skip fields
 * without @Expose. Beyond plain getters and setters, its only logic is identity. equals and
 * hashCode look at title alone, so two records with the same title count as one song whatever
 * their artist, album or ids.
 */
package com.welmeren.common.data.models.moovdigital;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class CurrentSongMetaData {

    @SerializedName("album")
    @Expose
    private String album;
    @SerializedName("artist")
    @Expose
    private String artist;
    @SerializedName("buy")
    @Expose
    private String buy;
    @SerializedName("cover")
    @Expose
    private Cover cover;
    @SerializedName("cover2")
    @Expose
    private Cover2 cover2;
    /**
     * Gson fills a missing JSON key for this field, and the other long fields, with 0 rather than
     * null.
     */
    @SerializedName("duration")
    @Expose
    private long duration;
    @SerializedName("gselector")
    @Expose
    private Gselector gselector;
    @SerializedName("listen")
    @Expose
    private String listen;
    @SerializedName("radioid")
    @Expose
    private long radioid;
    @SerializedName("song")
    @Expose
    private String song;
    @SerializedName("songID")
    @Expose
    private long songID;
    @SerializedName("timestamp")
    @Expose
    private long timestamp;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("zetta")
    @Expose
    private long zetta;

    /**
     * Compares only title. Two records whose titles are both null are equal. The getClass test
     * means an instance never equals an instance of a subclass.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CurrentSongMetaData song = (CurrentSongMetaData) o;
        return Objects.equals(title, song.title);
    }

    public String getAlbum() {
        return album;
    }

    public String getArtist() {
        return artist;
    }

    public String getBuy() {
        return buy;
    }

    public Cover getCover() {
        return cover;
    }

    public Cover2 getCover2() {
        return cover2;
    }

    public long getDuration() {
        return duration;
    }

    public Gselector getGselector() {
        return gselector;
    }

    public String getListen() {
        return listen;
    }

    public long getRadioid() {
        return radioid;
    }

    public String getSong() {
        return song;
    }

    public long getSongID() {
        return songID;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public long getZetta() {
        return zetta;
    }

    /**
     * Hashes title alone, to match equals. Objects.hash(null) gives 31, so every record with a
     * null title shares that bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(title);
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setBuy(String buy) {
        this.buy = buy;
    }

    public void setCover(Cover cover) {
        this.cover = cover;
    }

    public void setCover2(Cover2 cover2) {
        this.cover2 = cover2;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setGselector(Gselector gselector) {
        this.gselector = gselector;
    }

    public void setListen(String listen) {
        this.listen = listen;
    }

    public void setRadioid(long radioid) {
        this.radioid = radioid;
    }

    public void setSong(String song) {
        this.song = song;
    }

    public void setSongID(long songID) {
        this.songID = songID;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Changing the title of an instance already held in a HashSet or HashMap changes its hash, and
     * it can then no longer be found there.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setZetta(long zetta) {
        this.zetta = zetta;
    }
}
