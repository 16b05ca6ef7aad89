/*
 * Adapts a generic item list for grids and lists; subclasses supply each item's text and,
 * optionally, an image URL. It keeps a full list and a shown list, which are the same object until
 * a filter result replaces the shown one. getCount, getItem and getView read only the shown list,
 * so click positions index the filtered items, not the full list.
 */
package com.midevo.smartseyir.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.midevo.smartseyir.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Grid items that show a name and an image (nopostrer until it loads, or when it fails), or, with a
 * layout that is a TextView, the name alone. The filter keeps the items whose name contains the
 * text, ignoring case; sort orders them by name.
 */
public abstract class GridAdapter<T> extends BaseAdapter implements Filterable {
    private final Context context;
    private final List<T> list;
    private final int layout;
    /**
     * Only publishResults reassigns this, so comparing it with list by reference tells whether a
     * filter has run.
     */
    private List<T> shown;

    public GridAdapter(Context context, List<T> list) {
        this(context, list, R.layout.item_grid);
    }

    public GridAdapter(Context context, List<T> list, int layout) {
        this.context = context;
        this.list = list;
        this.layout = layout;
        this.shown = list;
    }

    protected abstract String getName(T item);

    /**
     * The image of an item; text rows have none.
     */
    protected String getImage(T item) {
        return null;
    }

    /**
     * Orders the items, all and shown, by name, A to Z.
     */
    public void sort() {
        // String.valueOf turns a null name into "null", so a nameless item sorts among the Ns
        // instead of throwing.
        Comparator<T> byName = (a, b) -> String.CASE_INSENSITIVE_ORDER.compare(String.valueOf(getName(a)), String.valueOf(getName(b)));
        // Sorts in place, so the caller's own list is reordered; when no filter has run, shown is
        // that same list and is not sorted a second time.
        Collections.sort(list, byName);
        if (shown != list)
            Collections.sort(shown, byName);
        notifyDataSetChanged();
    }

    /**
     * The items that the grid shows now.
     */
    public List<T> getList() {
        return shown;
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public T getItem(int position) {
        return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(layout, parent, false);
        // With a layout whose root is a TextView, such as android.R.layout.simple_list_item_1, the
        // root takes the name; any other layout must contain a tv_item TextView.
        T item = getItem(position);
        ((TextView) (view instanceof TextView ? view : view.findViewById(R.id.tv_item))).setText(getName(item));
        ImageView image = view.findViewById(R.id.iv_item);
        // Text-only layouts have no iv_item, so no image load starts for them.
        if (image != null)
            Glide.with(context).load(getImage(item))
                    .apply(new RequestOptions().placeholder(R.drawable.nopostrer).error(R.drawable.nopostrer)).into(image);
        return view;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // A case-insensitive substring test: "ma" keeps both "Matrix" and "Drama", an
                // empty text keeps every named item, and items whose name is null are always
                // dropped.
                String text = constraint.toString().toLowerCase();
                List<T> found = new ArrayList<>();
                // Scans the full list each time, not the shown subset, so deleting characters
                // widens the results again.
                for (T item : list) {
                    String name = getName(item);
                    if (name != null && name.toLowerCase().contains(text))
                        found.add(item);
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                shown = (List<T>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
