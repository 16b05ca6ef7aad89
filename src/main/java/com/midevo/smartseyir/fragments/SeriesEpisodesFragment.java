/*
 * Shows a list of series episodes, passed in through the fragment arguments, in a grid and plays
 * the tapped one. onCreateView binds the views, puts a SeriesEpisodesAdapter over the "data" list
 * into the inherited adapter field, and wires clicks to MoviePlayer.playStream; onDestroyView
 * releases the bindings.
 */
package com.midevo.smartseyir.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.midevo.smartseyir.R;
import com.midevo.smartseyir.activities.MoviePlayer;
import com.midevo.smartseyir.adapters.SeriesEpisodesAdapter;
import com.midevo.smartseyir.model.PogoEpisodes;
import com.midevo.smartseyir.util.ServiceConnection;

import java.util.List;

public class SeriesEpisodesFragment extends SearchableFragment<PogoEpisodes> {
    @BindView(R.id.gv_seriesepisodes)
    GridView grid;
    @BindView(R.id.tv_seriesepisodesnocontent)
    TextView tv_nocontent;
    Unbinder unbinder = null;
@Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v= inflater.inflate(R.layout.fragment_series_episodes, container, false);
        unbinder = ButterKnife.bind(this, v);
        // The caller must set arguments holding a "data" list; SeriesInfoFragment always sets a
        // bundle, but with no arguments at all getArguments() returns null and this line throws.
        final List<PogoEpisodes> episodeslist = getArguments().getParcelableArrayList("data");
        adapter = new SeriesEpisodesAdapter(getActivity(),episodeslist);

        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position indexes the same adapter, so the episode id and container
                // extension come from the tapped cell and are played with the series stream
                // format.
                MoviePlayer.playStream(getActivity(), ServiceConnection.SERIES_STREAM_FORMAT,
                        adapter.getItem(position).getEpisode_id(), adapter.getItem(position).getContainer_extension());

            }
        });
        return v;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound grid and text view so the fragment does not keep the destroyed view.
        unbinder.unbind();
    }

}
