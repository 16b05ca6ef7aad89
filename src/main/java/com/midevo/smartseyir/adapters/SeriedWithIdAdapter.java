/*
 * Binds PogoSeriesCategoryWithId items to the default item_grid layout, using each series' name as
 * the row text, the search key and the sort key, and its cover as the image URL.
 */
package com.midevo.smartseyir.adapters;

import android.content.Context;

import com.midevo.smartseyir.model.PogoSeriesCategoryWithId;

import java.util.ArrayList;

/**
 * The series of one category: name and cover, filtered by name.
 */
public class SeriedWithIdAdapter extends GridAdapter<PogoSeriesCategoryWithId> {

    public SeriedWithIdAdapter(Context context, ArrayList<PogoSeriesCategoryWithId> list) {
        super(context, list);
    }

    @Override
    protected String getName(PogoSeriesCategoryWithId item) {
        return item.getName();
    }

    @Override
    protected String getImage(PogoSeriesCategoryWithId item) {
        return item.getCover();
    }
}
