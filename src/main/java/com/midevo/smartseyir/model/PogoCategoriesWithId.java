/*
 * Holds one VOD stream entry that Jackson binds from JSON. Each field takes the snake_case key
 * named in its @JsonProperty, and unknown keys are skipped instead of failing the bind. There are
 * getters only, so the values come only from deserialization.
 */
package com.midevo.smartseyir.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One movie of a VOD category.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PogoCategoriesWithId {
    @JsonProperty("name")
    String name;
    @JsonProperty("stream_id")
    String stream_id;
    @JsonProperty("stream_icon")
    String stream_icon;
    @JsonProperty("container_extension")
    String container_extension;

    public String getName() {
        return name;
    }

    public String getStream_id() {
        return stream_id;
    }

    public String getStream_icon() {
        return stream_icon;
    }

    public String getContainer_extension() {
        return container_extension;
    }
}
