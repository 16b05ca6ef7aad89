/*
 * Builds the live channel grid from every PogoLiveTvChannels entity in the box that getmBoxstore
 * returns, read synchronously with no network request. Each cell shows the channel's name and its
 * c_stream_icon image. A tap passes the tapped channel's stream id to MoviePlayer.playStream with
 * LIVETV_STREAM_FORMAT and the "ts" extension.
 */
package com.midevo.smartseyir.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.midevo.smartseyir.MyApplication;
import com.midevo.smartseyir.R;
import com.midevo.smartseyir.activities.MoviePlayer;
import com.midevo.smartseyir.adapters.GridAdapter;
import com.midevo.smartseyir.model.PogoLiveTvChannels;
import com.midevo.smartseyir.util.ServiceConnection;

/**
 * The live channels that MainActivity stored in the box; a tap plays the channel.
 */
public class LiveTvFragment extends SearchableFragment<PogoLiveTvChannels> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category_grid, container, false);
        GridView grid = view.findViewById(R.id.gv_category);
        adapter = new GridAdapter<PogoLiveTvChannels>(getActivity(),
                MyApplication.getMyApplication().getmBoxstore().boxFor(PogoLiveTvChannels.class).getAll()) {
            @Override
            protected String getName(PogoLiveTvChannels item) {
                return item.getChanel_name();
            }

            @Override
            protected String getImage(PogoLiveTvChannels item) {
                return item.getC_stream_icon();
            }
        };
        grid.setAdapter(adapter);
        // The channel is taken from the adapter at tap time, so after a search the position points
        // into the filtered channels.
        grid.setOnItemClickListener((parent, v, position, id) -> MoviePlayer.playStream(getActivity(),
                ServiceConnection.LIVETV_STREAM_FORMAT, adapter.getItem(position).getC_streamid(), "ts"));
        return view;
    }
}
