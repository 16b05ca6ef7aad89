/*
 * Binds PogoEpisodes to the default item_grid layout, using the episode title as the text and the
 * filter key.
 */
package com.midevo.smartseyir.adapters;

import android.content.Context;

import com.midevo.smartseyir.model.PogoEpisodes;

import java.util.List;

/**
 * Episodes of a series: title and image, filtered by title.
 */
public class SeriesEpisodesAdapter extends GridAdapter<PogoEpisodes> {

    public SeriesEpisodesAdapter(Context context, List<PogoEpisodes> list) {
        super(context, list);
    }

    @Override
    protected String getName(PogoEpisodes item) {
        return item.getTitle();
    }

    @Override
    protected String getImage(PogoEpisodes item) {
        // An episode without an info object gets a null image URL instead of a
        // NullPointerException.
        return item.getInfo() != null ? item.getInfo().getImage() : null;
    }
}
