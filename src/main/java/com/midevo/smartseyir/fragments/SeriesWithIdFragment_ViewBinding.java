/*
 * Connects SeriesWithIdFragment to its layout. The constructor finds the grid and the no-content
 * text by id in the inflated view and stores them in the fragment's fields, and unbind sets those
 * fields back to null. findRequiredViewAsType throws if a view is missing or has another type.
 */
package com.midevo.smartseyir.fragments;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midevo.smartseyir.R;

public class SeriesWithIdFragment_ViewBinding implements Unbinder {
  private SeriesWithIdFragment target;

  @UiThread
  public SeriesWithIdFragment_ViewBinding(SeriesWithIdFragment target, View source) {
    this.target = target;

    target.grid = Utils.findRequiredViewAsType(source, R.id.gv_serieswithcategoryid, "field 'grid'", GridView.class);
    target.tv_nocontent = Utils.findRequiredViewAsType(source, R.id.tv_series_nocontent, "field 'tv_nocontent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeriesWithIdFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grid = null;
    target.tv_nocontent = null;
  }
}
