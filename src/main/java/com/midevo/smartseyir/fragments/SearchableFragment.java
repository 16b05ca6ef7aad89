/*
 * Base for searchable screens. It holds the GridAdapter that a subclass creates, filters that
 * adapter when a WhichFragment event arrives from the EventBus, and hands sort to it. Until a
 * subclass assigns the adapter, search events and sort calls do nothing.
 */
package com.midevo.smartseyir.fragments;

import androidx.fragment.app.Fragment;

import com.midevo.smartseyir.WhichFragment;
import com.midevo.smartseyir.adapters.GridAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * A CategoryActivity screen whose list, adapter, the search box filters: CategoryActivity posts the
 * typed text in a WhichFragment event addressed to the fragment that it shows. Its menu's sort
 * orders the list by name.
 */
public abstract class SearchableFragment<T> extends Fragment {
    /**
     * Assigned by each subclass once its data is ready; every filter and sort call goes through
     * whichever adapter is here at that moment.
     */
    GridAdapter<T> adapter;

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and unregistered in onStop, so the fragment receives events only
        // while started and is never registered twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe
    public void onWho(WhichFragment whichFragment) {
        // Events are addressed by the target fragment's toString(), so only the matching instance
        // applies the filter text from getText(); a list still loading has no adapter yet.
        if (adapter != null && whichFragment.getFragmentName().equals(this.toString()))
            adapter.getFilter().filter(whichFragment.getText());
    }

    /**
     * Orders the list by name, A to Z.
     */
    public void sort() {
        if (adapter != null)
            adapter.sort();
    }
}
