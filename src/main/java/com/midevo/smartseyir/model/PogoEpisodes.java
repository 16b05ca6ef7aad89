/*
 * Holds one episode as mapped by Jackson from JSON, ignoring unknown fields, and can be passed
 * between Android components as a Parcelable. Only title, season, episode_id and
 * container_extension travel in a parcel. info, which carries the series name and image, is null
 * in a copy rebuilt from a parcel.
 */
package com.midevo.smartseyir.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PogoEpisodes implements Parcelable {
    @JsonProperty("title")String title;
    @JsonProperty("season")String season;
    /**
     * The JSON key "id" is stored here as episode_id.
     */
    @JsonProperty("id")String episode_id;
    @JsonProperty("container_extension")String container_extension;

    public String getTitle() {
        return title;
    }

    public String getEpisode_id() {
        return episode_id;
    }

    public void setEpisode_id(String episode_id) {
        this.episode_id = episode_id;
    }

    public String getContainer_extension() {
        return container_extension;
    }

    public void setContainer_extension(String container_extension) {
        this.container_extension = container_extension;
    }

    @JsonProperty("info") SeriesInfo info;

    /**
     * Reads in the same order writeToParcel writes; swapping two reads would put each value in the
     * wrong field.
     */
    protected PogoEpisodes(Parcel in) {
        title = in.readString();
        season = in.readString();
        episode_id = in.readString();
        container_extension = in.readString();
    }

    /**
     * Android uses this to rebuild instances and arrays from a parcel.
     */
    public static final Creator<PogoEpisodes> CREATOR = new Creator<PogoEpisodes>() {
        @Override
        public PogoEpisodes createFromParcel(Parcel in) {
            return new PogoEpisodes(in);
        }

        @Override
        public PogoEpisodes[] newArray(int size) {
            return new PogoEpisodes[size];
        }
    };

    /**
     * Jackson creates the object with this constructor and then sets the annotated fields.
     */
    public PogoEpisodes (){

    }

    public SeriesInfo getInfo() {
        return info;
    }

    public void setInfo(SeriesInfo info) {
        this.info = info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order here defines the parcel layout that the Parcel constructor reads back.
        parcel.writeString(title);
        parcel.writeString(season);
        parcel.writeString(episode_id);
        parcel.writeString(container_extension);
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public class SeriesInfo{
        @JsonProperty("name") String name;
        @JsonProperty("movie_image") String image;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
