/*
 * Shows the seasons of one series, from the "data" argument, as a grid of names and covers. The
 * arguments also carry "episode", the text of a JSON object whose keys are season numbers and
 * whose values are arrays of episode objects. A tap looks up the tapped season's array, converts
 * each element to PogoEpisodes through the shared Jackson mapper, and puts a SeriesSeasonEpisodes
 * fragment with that list into category_container, on the back stack.
 */
package com.midevo.smartseyir.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.midevo.smartseyir.R;
import com.midevo.smartseyir.adapters.GridAdapter;
import com.midevo.smartseyir.model.Pogo2SeriesSeasons;
import com.midevo.smartseyir.model.PogoEpisodes;
import com.midevo.smartseyir.util.Helper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The seasons of a series ("data"); a tap shows that season's episodes, taken from "episode", the
 * series' episodes keyed by season number.
 */
public class SeriesSeasonsFragment extends SearchableFragment<Pogo2SeriesSeasons> {
    @BindView(R.id.gv_series_season)
    GridView grid;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_series_seasons, container, false);
        unbinder = ButterKnife.bind(this, view);
        List<Pogo2SeriesSeasons> seasons = getArguments().getParcelableArrayList("data");
        adapter = new GridAdapter<Pogo2SeriesSeasons>(getActivity(), seasons) {
            @Override
            protected String getName(Pogo2SeriesSeasons item) {
                return item.getName();
            }

            @Override
            protected String getImage(Pogo2SeriesSeasons item) {
                return item.getCover();
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, v, position, id) -> openSeason(adapter.getItem(position)));
        return view;
    }

    private void openSeason(Pogo2SeriesSeasons season) {
        // Starting from an empty list means a parse failure or a season missing from "episode"
        // still opens the episode screen, which then shows its no-content text.
        ArrayList<PogoEpisodes> episodes = new ArrayList<>();
        try {
            // The JSON text is parsed again on every tap. optJSONArray returns null when the key
            // is absent or is not an array, for example season "3" when only "1" and "2" exist.
            JSONArray array = new JSONObject(getArguments().getString("episode")).optJSONArray(season.getSeason_number());
            // The null check in the loop condition turns an absent season into zero passes. Each
            // element goes back to text because the mapper reads JSON strings, and one bad element
            // ends the loop but keeps the episodes already parsed.
            for (int i = 0; array != null && i < array.length(); i++)
                episodes.add(Helper.getMapperInstance().readValue(array.getJSONObject(i).toString(), PogoEpisodes.class));
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
        Fragment fragment = new SeriesSeasonEpisodes();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data", episodes);
        fragment.setArguments(bundle);
        // Back returns to the season grid, which rebuilds its view from the same arguments.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.category_container, fragment).addToBackStack(null).commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
