/*
 * Copies the GridView and the no-content TextView of the season-episodes layout into
 * SeriesSeasonEpisodes, and nulls both on unbind. The constructor throws if either id is missing
 * or has another view type, and unbind throws if the bindings were already cleared.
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

public class SeriesSeasonEpisodes_ViewBinding implements Unbinder {
  private SeriesSeasonEpisodes target;

  @UiThread
  public SeriesSeasonEpisodes_ViewBinding(SeriesSeasonEpisodes target, View source) {
    this.target = target;

    target.grid = Utils.findRequiredViewAsType(source, R.id.gv_series_season_episodes, "field 'grid'", GridView.class);
    target.tv_nocontent = Utils.findRequiredViewAsType(source, R.id.tv_series_season_episodesnocontent, "field 'tv_nocontent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeriesSeasonEpisodes target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both fields go back to null so the target no longer refers to the destroyed views.
    target.grid = null;
    target.tv_nocontent = null;
  }
}
