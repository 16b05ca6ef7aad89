/*
 * Holds a season's number, name and cover; Jackson fills it from JSON, and it travels between
 * fragments as a Parcelable. season_number stays a string because SeriesSeasonsFragment uses it
 * directly as the key into the episodes object.
 */
package com.midevo.smartseyir.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One season of a series. Its episodes are keyed by season_number in the series' "episodes".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Pogo2SeriesSeasons implements Parcelable {
    @JsonProperty("season_number")
    String season_number;
    @JsonProperty("name")
    String name;
    @JsonProperty("cover")
    String cover;

    /**
     * Jackson needs this no-argument constructor to create an instance before filling the
     * annotated fields.
     */
    public Pogo2SeriesSeasons() {
    }

    /**
     * Reads the three strings in the order writeToParcel writes them; adding a field means
     * changing both methods in the same order.
     */
    protected Pogo2SeriesSeasons(Parcel in) {
        season_number = in.readString();
        name = in.readString();
        cover = in.readString();
    }

    public static final Creator<Pogo2SeriesSeasons> CREATOR = new Creator<Pogo2SeriesSeasons>() {
        @Override
        public Pogo2SeriesSeasons createFromParcel(Parcel in) {
            return new Pogo2SeriesSeasons(in);
        }

        @Override
        public Pogo2SeriesSeasons[] newArray(int size) {
            return new Pogo2SeriesSeasons[size];
        }
    };

    public String getSeason_number() {
        return season_number;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order must match the Parcel constructor, or the values come back in the wrong
        // fields.
        parcel.writeString(season_number);
        parcel.writeString(name);
        parcel.writeString(cover);
    }
}
