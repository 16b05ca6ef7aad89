/*
 * Jackson binds a series' descriptive fields here and ignores unknown properties instead of
 * failing; getters expose the fields read-only. Any field whose key is absent stays null.
 */
package com.midevo.smartseyir.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * The "info" object of a series.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Pogo2SeriesInfo {
    @JsonProperty("name")
    String name;
    @JsonProperty("director")
    String director;
    @JsonProperty("cast")
    String cast;
    @JsonProperty("genre")
    String genre;
    @JsonProperty("plot")
    String plot;
    /**
     * The JSON key is releaseDate while the field is release, so the annotation alone decides the
     * mapping.
     */
    @JsonProperty("releaseDate")
    String release;
    @JsonProperty("cover")
    String cover;
    /**
     * backdrop_path is read as a list of strings into the field named array.
     */
    @JsonProperty("backdrop_path")
    List<String> array;

    public String getName() {
        return name;
    }

    public String getDirector() {
        return director;
    }

    public String getCast() {
        return cast;
    }

    public String getGenre() {
        return genre;
    }

    public String getPlot() {
        return plot;
    }

    public String getRelease() {
        return release;
    }

    public String getCover() {
        return cover;
    }

    public List<String> getArray() {
        return array;
    }
}
