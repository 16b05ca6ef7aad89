/*
 * Lists the regular files in the app's external "recordings" directory as text rows named by file
 * name, sorted by path. A tap turns the chosen File into a file URI string and passes it to
 * MoviePlayer.play.
 */
package com.midevo.smartseyir.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.midevo.smartseyir.R;
import com.midevo.smartseyir.activities.MoviePlayer;
import com.midevo.smartseyir.adapters.GridAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The video files in the app's recordings folder; a tap plays the file.
 */
public class RecordingFragment extends SearchableFragment<File> {
    @BindView(R.id.gv_recording)
    GridView grid;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recording, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The File::isFile filter leaves out subdirectories, and listFiles returns null when the
        // directory cannot be listed.
        File[] files = getActivity().getExternalFilesDir("recordings").listFiles(File::isFile);
        // Arrays.asList gives a fixed-size list that still allows set, so sorting here and in
        // GridAdapter.sort works on it.
        List<File> recordings = files != null ? Arrays.asList(files) : new ArrayList<>();
        // A null comparator means File's natural order, which compares pathnames; since every file
        // shares one folder, this is file-name order.
        recordings.sort(null);
        adapter = new GridAdapter<File>(getActivity(), recordings, android.R.layout.simple_list_item_1) {
            @Override
            protected String getName(File item) {
                return item.getName();
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, v, position, id) ->
                MoviePlayer.play(getActivity(), Uri.fromFile(adapter.getItem(position)).toString()));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
