/*
 * Shows one season's episodes, taken from the "data" parcelable list in the arguments, with titles
 * and images through SeriesEpisodesAdapter. An empty list swaps the grid for the no-content text.
 * A tap plays the episode by its id and container extension through MoviePlayer.playStream with
 * SERIES_STREAM_FORMAT.
 */
package com.midevo.smartseyir.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.midevo.smartseyir.R;
import com.midevo.smartseyir.activities.MoviePlayer;
import com.midevo.smartseyir.adapters.SeriesEpisodesAdapter;
import com.midevo.smartseyir.model.PogoEpisodes;
import com.midevo.smartseyir.util.ServiceConnection;

import java.util.List;

/**
 * The episodes of one season ("data"), or the no-content text when it has none; a tap plays the
 * episode.
 */
public class SeriesSeasonEpisodes extends SearchableFragment<PogoEpisodes> {
    @BindView(R.id.gv_series_season_episodes)
    GridView grid;
    @BindView(R.id.tv_series_season_episodesnocontent)
    TextView tv_nocontent;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_series_season_episodes, container, false);
        unbinder = ButterKnife.bind(this, view);
        // SeriesSeasonsFragment.openSeason always puts a list here, possibly an empty one.
        List<PogoEpisodes> episodes = getArguments().getParcelableArrayList("data");
        if (episodes.isEmpty()) {
            grid.setVisibility(View.GONE);
            tv_nocontent.setVisibility(View.VISIBLE);
        }
        // The adapter is set even for an empty season, so search events and sort still have an
        // adapter to act on.
        adapter = new SeriesEpisodesAdapter(getActivity(), episodes);
        grid.setAdapter(adapter);
        // Each episode supplies its own container extension, unlike live TV's fixed "ts".
        grid.setOnItemClickListener((parent, v, position, id) -> MoviePlayer.playStream(getActivity(),
                ServiceConnection.SERIES_STREAM_FORMAT, adapter.getItem(position).getEpisode_id(), adapter.getItem(position).getContainer_extension()));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
