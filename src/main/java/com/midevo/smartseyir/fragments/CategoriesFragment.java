/*
 * Shared flow for category grids. A subclass assigns grid and calls showCategories, which wires
 * taps to open and sends the request that the subclass supplies. The JSON array reply becomes a
 * list of JSONObject rows, shown through a text-only GridAdapter keyed by category_name. That
 * adapter is also the one that search and sort act on.
 */
package com.midevo.smartseyir.fragments;

import android.widget.GridView;

import com.midevo.smartseyir.adapters.GridAdapter;
import com.midevo.smartseyir.model.Userinfo;
import com.midevo.smartseyir.util.Helper;
import com.midevo.smartseyir.util.ServiceConnection;
import com.midevo.smartseyir.util.VolleyResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows in grid the names of the categories that the server returns (category_id, category_name)
 * and opens the one that is tapped.
 */
public abstract class CategoriesFragment extends SearchableFragment<JSONObject> {
    /**
     * Must be set before showCategories runs, because that method sets the grid's click listener
     * and adapter.
     */
    GridView grid;

    /**
     * Asks the server for the categories.
     */
    abstract void request(ServiceConnection service, Userinfo userinfo);

    abstract void open(String id, String name);

    void showCategories() {
        // The adapter is read at tap time, so the position maps into the currently filtered list;
        // optString yields "" for a missing key.
        grid.setOnItemClickListener((parent, view, position, id) ->
                open(adapter.getItem(position).optString("category_id"), adapter.getItem(position).optString("category_name")));
        ServiceConnection service = new ServiceConnection(getActivity(), new VolleyResult() {
            @Override
            public void notifySuccess(String response) {
                try {
                    JSONArray array = new JSONArray(response);
                    List<JSONObject> categories = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++)
                        categories.add(array.getJSONObject(i));
                    // A fresh adapter replaces any earlier one, so the search box and sort act on
                    // the latest reply.
                    adapter = new GridAdapter<JSONObject>(getActivity(), categories, android.R.layout.simple_list_item_1) {
                        @Override
                        protected String getName(JSONObject item) {
                            return item.optString("category_name");
                        }
                    };
                    grid.setAdapter(adapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void notifyError(Exception error) {

            }
        });
        // The callback exists before the request is sent. If the saved account cannot be read,
        // nothing is requested and the grid stays empty.
        try {
            request(service, Helper.getUserInfo(getActivity()));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
