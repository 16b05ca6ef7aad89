/*
 * Top-level JSON wrapper for a series lookup: Jackson fills the "episodes" and "info" objects into
 * their typed fields and drops any other keys.
 */
package com.midevo.smartseyir.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PogoSeriesInfo {
    @JsonProperty("episodes")
    private Pogo2SeriesEpsiodes episodes;

    @JsonProperty("info")
    private Pogo2SeriesInfo info;

    public Pogo2SeriesEpsiodes getEpisodes() {
        return episodes;
    }

    public void setEpisodes(Pogo2SeriesEpsiodes episodes) {
        this.episodes = episodes;
    }

    public Pogo2SeriesInfo getInfo() {
        return info;
    }

    public void setInfo(Pogo2SeriesInfo info) {
        this.info = info;
    }
}
