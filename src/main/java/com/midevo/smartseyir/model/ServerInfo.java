/*
 * Server section of the account reply: three time values read from JSON as plain strings, with
 * unknown keys ignored.
 */
package com.midevo.smartseyir.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ServerInfo {

    @JsonProperty("timezone")
    String timezone;
    /**
     * The JSON key is timestamp_now, while the field and its accessors drop the _now part. The
     * value stays a string, so turning it into a number is left to the caller.
     */
    @JsonProperty("timestamp_now")
    String timestamp;
    @JsonProperty("time_now")
    String time_now;

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getTime_now() {
        return time_now;
    }

    public void setTime_now(String time_now) {
        this.time_now = time_now;
    }
}
