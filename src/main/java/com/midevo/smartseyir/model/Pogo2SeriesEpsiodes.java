/*
 * Collects episode lists from a JSON object whose keys are not known in advance. Jackson passes
 * each top-level key to setDynamicProperty, which appends one EpisodeList per key in the order the
 * keys arrive.
 */
package com.midevo.smartseyir.model;

import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Pogo2SeriesEpsiodes {

    List<EpisodeList> episode = new ArrayList<>();

    @JsonAnySetter
    public void setDynamicProperty(String key, Map<String, List<PogoEpisodes>> epsodelist){
        EpisodeList list = new EpisodeList();

        // Only the first entry of the map is kept; its key and any further entries are dropped,
        // and an empty map makes next throw NoSuchElementException.
        list.epsodelist=epsodelist.values().iterator().next();
        episode.add(list);
    }

    public List<EpisodeList> getEpisodeList() {
        return episode;
    }

    public class EpisodeList{

        public List<PogoEpisodes> epsodelist;

    }
}
