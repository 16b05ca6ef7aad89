/*
 * Copies the episodes GridView and the no-content TextView from an inflated layout into
 * SeriesEpisodesFragment, which creates this through ButterKnife.bind in onCreateView and unbinds
 * it in onDestroyView. unbind nulls both fields and throws if called a second time.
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

public class SeriesEpisodesFragment_ViewBinding implements Unbinder {
  private SeriesEpisodesFragment target;

  @UiThread
  public SeriesEpisodesFragment_ViewBinding(SeriesEpisodesFragment target, View source) {
    this.target = target;

    target.grid = Utils.findRequiredViewAsType(source, R.id.gv_seriesepisodes, "field 'grid'", GridView.class);
    // Both views are required; a missing id or a wrong view type makes the constructor throw.
    target.tv_nocontent = Utils.findRequiredViewAsType(source, R.id.tv_seriesepisodesnocontent, "field 'tv_nocontent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeriesEpisodesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grid = null;
    target.tv_nocontent = null;
  }
}
