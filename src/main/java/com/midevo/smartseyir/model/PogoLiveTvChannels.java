/*
 * Holds one live TV channel as read from JSON by Jackson and as stored by ObjectBox, with unknown
 * JSON keys skipped. The JSON "num" value doubles as the database id. Only four fields have
 * accessors, so the cursor reads category_id, channel_id and type directly through package access.
 */
package com.midevo.smartseyir.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
@JsonIgnoreProperties(ignoreUnknown = true)
public class PogoLiveTvChannels {

    /**
     * Because the id is assignable, the row is stored under the channel number taken from JSON
     * instead of a generated one, so a put with a number already stored replaces that row, while 0
     * lets ObjectBox pick a new id.
     */
    @Id(assignable = true)
    @JsonProperty("num")
    long c_number;

    @JsonProperty("name")
    String chanel_name;

    @JsonProperty("stream_id")
    String c_streamid;

    @JsonProperty("stream_icon")
    String c_stream_icon;

    @JsonProperty("category_id")
    String category_id;

    /**
     * The JSON key epg_channel_id lands in channel_id, which, like category_id and type, has no
     * getter or setter here.
     */
    @JsonProperty("epg_channel_id")
    String channel_id;

    @JsonProperty("stream_type")
    String type;

    public long getC_number() {
        return c_number;
    }

    public void setC_number(long c_number) {
        this.c_number = c_number;
    }

    public String getChanel_name() {
        return chanel_name;
    }

    public void setChanel_name(String chanel_name) {
        this.chanel_name = chanel_name;
    }

    public String getC_streamid() {
        return c_streamid;
    }

    public void setC_streamid(String c_streamid) {
        this.c_streamid = c_streamid;
    }

    public String getC_stream_icon() {
        return c_stream_icon;
    }

    public void setC_stream_icon(String c_stream_icon) {
        this.c_stream_icon = c_stream_icon;
    }

}
