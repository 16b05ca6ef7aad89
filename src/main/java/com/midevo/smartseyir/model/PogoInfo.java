/*
 * Maps a JSON response with an "info" object and a "movie_data" object into a PogoMovieInfo and a
 * PogoMovieData, exposed through getters and setters.
 */
package com.midevo.smartseyir.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class PogoInfo {

    @JsonProperty("info") PogoMovieInfo movieInfo;
    @JsonProperty("movie_data") PogoMovieData moviedata;

    public PogoMovieInfo getMovieInfo() {
        return movieInfo;
    }

    public void setMovieInfo(PogoMovieInfo movieInfo) {
        this.movieInfo = movieInfo;
    }

    public PogoMovieData getMoviedata() {
        return moviedata;
    }

    public void setMoviedata(PogoMovieData moviedata) {
        this.moviedata = moviedata;
    }
}
