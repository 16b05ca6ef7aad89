package com.midevo.smartseyir.fragments;

import android.content.Context;
import android.content.Intent;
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

import com.midevo.smartseyir.BuildConfig;
import com.midevo.smartseyir.R;
import com.midevo.smartseyir.activities.MoviePlayer;
import com.midevo.smartseyir.adapters.SeriesEpisodesAdapter;
import com.midevo.smartseyir.model.PogoEpisodes;
import com.midevo.smartseyir.model.Userinfo;
import com.midevo.smartseyir.util.Helper;

import java.io.IOException;
import java.util.List;

public class SeriesEpisodesFragment extends SearchableFragment<PogoEpisodes> {
    @BindView(R.id.gv_seriesepisodes)
    GridView grid;
    @BindView(R.id.tv_seriesepisodesnocontent)
    TextView tv_nocontent;
    Unbinder unbinder = null;
    private Userinfo userinfo;
@Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v= inflater.inflate(R.layout.fragment_series_episodes, container, false);
        unbinder = ButterKnife.bind(this, v);
        final List<PogoEpisodes> episodeslist = getArguments().getParcelableArrayList("data");
        adapter = new SeriesEpisodesAdapter(getActivity(),episodeslist);

        try {
            userinfo = Helper.getUserInfo(getActivity());
        } catch (IOException e) {
            e.printStackTrace();
        }
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String link =BuildConfig.BASE_URL.concat(String.format("/series/%1$s/%2$s/%3$s.%4$s",userinfo.getUsername(),
                        userinfo.getPassword(),adapter.getItem(position).getEpisode_id(),adapter.getItem(position).getContainer_extension()));
                Intent i = new Intent(getActivity(), MoviePlayer.class);
                i.putExtra("link", link);
                startActivity(i);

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
        unbinder.unbind();
    }

}
