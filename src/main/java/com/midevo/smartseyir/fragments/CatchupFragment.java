/*
 * Narrows the inherited programme guide to programmes whose XMLTV stop time is earlier than now,
 * reusing EpgFragment's download, parsing and display.
 */
package com.midevo.smartseyir.fragments;

import com.midevo.smartseyir.model.PogoProgramme;

import java.text.ParseException;
import java.util.Date;

/**
 * The programme guide's programmes that have already ended.
 */
public class CatchupFragment extends EpgFragment {

    @Override
    boolean shows(PogoProgramme programme) throws ParseException {
        return xmltvTime.parse(programme.getStop()).before(new Date());
    }
}
