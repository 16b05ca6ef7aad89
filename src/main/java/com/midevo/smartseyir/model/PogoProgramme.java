/*
 * Binds one XMLTV <programme> element through Jackson's XML module. start, stop and channel come
 * from attributes, title comes from the child element, and everything else is ignored. Times stay
 * raw strings, so callers parse them. In XMLTV the channel attribute names a <channel> id, which
 * is what PogoChannel reads as id.
 */
package com.midevo.smartseyir.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;

/**
 * A <programme> of the XMLTV guide. Times are XMLTV's "yyyyMMddHHmmss Z".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PogoProgramme {
    @JacksonXmlProperty(isAttribute = true, localName = "start")
    String start;
    @JacksonXmlProperty(isAttribute = true, localName = "stop")
    String stop;
    @JacksonXmlProperty(isAttribute = true, localName = "channel")
    String channel;
    @JacksonXmlProperty(localName = "title")
    String title;

    public String getStart() {
        return start;
    }

    public String getStop() {
        return stop;
    }

    public String getChannel() {
        return channel;
    }

    public String getTitle() {
        return title;
    }
}
