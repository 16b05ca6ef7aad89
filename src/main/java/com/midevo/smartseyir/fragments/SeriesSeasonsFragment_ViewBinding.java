/*
 * Copies the GridView with id gv_series_season from an inflated layout into
 * SeriesSeasonsFragment.grid, and nulls it on unbind; SeriesInfoFragment's seasons button opens
 * that fragment.
 */
package com.midevo.smartseyir.fragments;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midevo.smartseyir.R;

public class SeriesSeasonsFragment_ViewBinding implements Unbinder {
  private SeriesSeasonsFragment target;

  @UiThread
  public SeriesSeasonsFragment_ViewBinding(SeriesSeasonsFragment target, View source) {
    this.target = target;

    target.grid = Utils.findRequiredViewAsType(source, R.id.gv_series_season, "field 'grid'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeriesSeasonsFragment target = this.target;
    // Reaching here with target already null means unbind ran before, which is treated as an
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grid = null;
  }
}
