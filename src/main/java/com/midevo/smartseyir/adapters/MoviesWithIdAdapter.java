/*
 * Binds PogoCategoriesWithId items to the default item_grid layout, using each item's name as the
 * row text and filter key and its stream_icon as the image URL.
 */
package com.midevo.smartseyir.adapters;

import android.content.Context;

import com.midevo.smartseyir.model.PogoCategoriesWithId;

import java.util.List;

/**
 * The movies of one VOD category: name and poster.
 */
public class MoviesWithIdAdapter extends GridAdapter<PogoCategoriesWithId> {

    public MoviesWithIdAdapter(Context context, List<PogoCategoriesWithId> list) {
        super(context, list);
    }

    @Override
    protected String getName(PogoCategoriesWithId item) {
        return item.getName();
    }

    @Override
    protected String getImage(PogoCategoriesWithId item) {
        return item.getStream_icon();
    }
}
