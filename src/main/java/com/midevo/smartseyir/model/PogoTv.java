/*
 * Root of an XML TV guide read with Jackson's XML module. The tv element's generator-info-name and
 * generator-info-url values become two strings, and repeated channel and programme elements
 * collect into two lists.
 */
package com.midevo.smartseyir.model;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import java.util.ArrayList;
import java.util.List;

@JacksonXmlRootElement(localName = "tv")
public class PogoTv {


    @JacksonXmlProperty(localName = "generator-info-name")
    private String info_name;

    @JacksonXmlProperty(localName = "generator-info-url")
    private String info_url;

    /**
     * With useWrapping false, channel elements sit directly under tv with no wrapping element. The
     * list stays null when the document has no channel elements, unlike programme.
     */
    @JacksonXmlElementWrapper(localName = "channel", useWrapping = false)
    private List<PogoChannel> channel;

    /**
     * Starts as an empty list, so a guide with no programme elements still yields an empty list
     * unless setProgramme is handed null.
     */
    @JacksonXmlElementWrapper(localName = "programme", useWrapping = false)
    private List<PogoProgramme> programme = new ArrayList<>();

    public List<PogoProgramme> getProgramme() {
        return programme;
    }

    public void setProgramme(List<PogoProgramme> programme) {
        this.programme = programme;
    }


    public String getInfo_name() {
        return info_name;
    }

    public void setInfo_name(String info_name) {
        this.info_name = info_name;
    }

    public String getInfo_url() {
        return info_url;
    }

    public void setInfo_url(String info_url) {
        this.info_url = info_url;
    }

    public List<PogoChannel> getChannel() {
        return channel;
    }

    public void setChannel(List<PogoChannel> channel) {
        this.channel = channel;
    }



}
