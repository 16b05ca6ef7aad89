/*
 * Binds one series entry from JSON with Jackson and skips unknown keys. The field id is filled
 * from the JSON key series_id, so the Java name and the wire name differ.
 */
package com.midevo.smartseyir.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One series of a series category.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PogoSeriesCategoryWithId {
    @JsonProperty("series_id")
    String id;
    @JsonProperty("name")
    String name;
    @JsonProperty("cover")
    String cover;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }
}
