/*
 * Inflates fragment_player and binds its ExoPlayer PlayerView through ButterKnife, with no player
 * attached, so the view shows no media. The binding made in onCreateView is undone in
 * onDestroyView, and the two stay paired each time the view is recreated.
 */
package com.midevo.smartseyir.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.exoplayer2.ui.PlayerView;
import com.midevo.smartseyir.R;

/**
 * An ExoPlayer view. Nothing in the app opens it.
 */
public class PlayerFrag extends Fragment {
    @BindView(R.id.video_view)
    PlayerView playerView;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_player, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
