/*
 * Downloads the XMLTV guide for the saved account, parses it with Jackson's XmlMapper into PogoTv,
 * and lists one text row per programme. showGuide maps channel ids to display names, keeps the
 * programmes that shows accepts, and formats each start time. Subclasses override shows to narrow
 * the guide, as CatchupFragment does. The rows feed a text-only GridAdapter so the search box can
 * filter them, while sort is overridden to keep the guide's order.
 */
package com.midevo.smartseyir.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.fasterxml.jackson.dataformat.xml.XmlMapper;
import com.midevo.smartseyir.R;
import com.midevo.smartseyir.adapters.GridAdapter;
import com.midevo.smartseyir.model.PogoChannel;
import com.midevo.smartseyir.model.PogoProgramme;
import com.midevo.smartseyir.model.PogoTv;
import com.midevo.smartseyir.model.Userinfo;
import com.midevo.smartseyir.util.Helper;
import com.midevo.smartseyir.util.ServiceConnection;
import com.midevo.smartseyir.util.VolleyResult;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The programme guide (XMLTV): start time, channel and title of every programme.
 */
public class EpgFragment extends SearchableFragment<String> {
    /**
     * XMLTV times are the digits from year to second, a space, then a numeric offset such as
     * +0100. Locale.US keeps parsing independent of the device locale, and package access lets
     * subclasses reuse this format.
     */
    final SimpleDateFormat xmltvTime = new SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US);
    /**
     * Has no time zone of its own, so offset-aware start times are printed in the device's default
     * zone.
     */
    private final SimpleDateFormat startTime = new SimpleDateFormat("dd/MM/yyyy HH:mm");
    private ListView list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_epg, container, false);
        list = view.findViewById(R.id.lv_epg);
        ServiceConnection service = new ServiceConnection(getActivity(), new VolleyResult() {
            @Override
            public void notifySuccess(String response) {
                try {
                    showGuide(new XmlMapper().readValue(response, PogoTv.class));
                } catch (IOException | ParseException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void notifyError(Exception error) {

            }
        });
        try {
            Userinfo userinfo = Helper.getUserInfo(getActivity());
            service.getEpgCategoryList(userinfo.getUsername(), userinfo.getPassword());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return view;
    }

    private void showGuide(PogoTv tv) throws ParseException {
        // When the guide lists no channels, the map stays empty and every row shows the
        // programme's raw channel id instead of a display name.
        Map<String, String> channels = new HashMap<>();
        if (tv.getChannel() != null)
            for (PogoChannel channel : tv.getChannel())
                channels.put(channel.getId(), channel.getDisplayName());
        List<String> rows = new ArrayList<>();
        for (PogoProgramme programme : tv.getProgramme()) {
            if (shows(programme)) {
                String channel = channels.containsKey(programme.getChannel()) ? channels.get(programme.getChannel()) : programme.getChannel();
                // Row text is the start, two spaces, the channel, two spaces, then the title. One
                // unparsable start time throws ParseException out of showGuide, which
                // notifySuccess prints, and the list gets no adapter.
                rows.add(startTime.format(xmltvTime.parse(programme.getStart())) + "  " + channel + "  " + programme.getTitle());
            }
        }
        // Each row is its own name, so searching matches the time, the channel and the title at
        // once.
        adapter = new GridAdapter<String>(getActivity(), rows, android.R.layout.simple_list_item_1) {
            @Override
            protected String getName(String item) {
                return item;
            }
        };
        list.setAdapter(adapter);
    }

    /**
     * The guide stays in time order.
     */
    @Override
    public void sort() {
    }

    /**
     * Whether this guide lists the programme: the full guide lists every one.
     */
    boolean shows(PogoProgramme programme) throws ParseException {
        return true;
    }
}
