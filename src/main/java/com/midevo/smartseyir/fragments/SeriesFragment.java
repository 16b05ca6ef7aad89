/*
 * Lists series categories through CategoriesFragment. A tap replaces the fragment in
 * category_container with a SeriesWithIdFragment whose "id" argument is the category id, and adds
 * the step to the back stack so Back returns to the category grid.
 */
package com.midevo.smartseyir.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.midevo.smartseyir.R;
import com.midevo.smartseyir.model.Userinfo;
import com.midevo.smartseyir.util.ServiceConnection;

/**
 * The series categories; a tap shows that category's series (SeriesWithIdFragment).
 */
public class SeriesFragment extends CategoriesFragment {
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_series, container, false);
        unbinder = ButterKnife.bind(this, view);
        showCategories();
        return view;
    }

    @Override
    void request(ServiceConnection service, Userinfo userinfo) {
        service.getSeriesCategorylist(userinfo.getUsername(), userinfo.getPassword());
    }

    @Override
    void open(String id, String name) {
        SeriesWithIdFragment fragment = new SeriesWithIdFragment();
        Bundle bundle = new Bundle();
        // Only the id is passed; the category name is not forwarded to the next screen.
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        // replace destroys this fragment's view, which triggers onDestroyView and the unbind.
        // Popping the back stack runs onCreateView again, which requests the categories anew.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.category_container, fragment).addToBackStack(null).commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
