/*
 * Binds one XMLTV <channel> element through Jackson's XML module. id is read from the element's
 * attribute and displayName from its child display-name element; any other content is ignored.
 */
package com.midevo.smartseyir.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;

/**
 * A <channel> of the XMLTV guide.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PogoChannel {
    @JacksonXmlProperty(isAttribute = true, localName = "id")
    String id;
    @JacksonXmlProperty(localName = "display-name")
    String displayName;

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }
}
