/*
 * Lists VOD categories through CategoriesFragment and opens the tapped category in MovieCategory.
 * onCreateView assigns grid before calling showCategories, which depends on it.
 */
package com.midevo.smartseyir.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.midevo.smartseyir.R;
import com.midevo.smartseyir.activities.MovieCategory;
import com.midevo.smartseyir.model.Userinfo;
import com.midevo.smartseyir.util.ServiceConnection;

/**
 * The VOD categories; a tap opens MovieCategory with that category's movies.
 */
public class MoviesFragment extends CategoriesFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category_grid, container, false);
        grid = view.findViewById(R.id.gv_category);
        showCategories();
        return view;
    }

    @Override
    void request(ServiceConnection service, Userinfo userinfo) {
        service.getVodCategorylist(userinfo.getUsername(), userinfo.getPassword());
    }

    @Override
    void open(String id, String name) {
        // The category id travels as the "id" extra and its name as "title"; MovieCategory must
        // read these same keys.
        Intent intent = new Intent(getActivity(), MovieCategory.class);
        intent.putExtra("id", id);
        intent.putExtra("title", name);
        startActivity(intent);
    }
}
