/*
 * Inflates fragment_movies_with_id and binds its grid with ButterKnife, but fills no data and sets
 * no adapter. The Unbinder kept from bind is released in onDestroyView, so the bound field is
 * cleared once the view is gone.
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

/**
 * A grid of a movie category. Nothing in the app opens it.
 */
public class MoviesWithIdFragment extends Fragment {
    @BindView(R.id.gv_moviecategorywithid)
    GridView grid;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_movies_with_id, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
