/*
 * Copies ten views of the series-info layout, the poster, six text views and three buttons, into
 * SeriesInfoFragment, and nulls them all on unbind. SeriesInfoFragment creates it through
 * ButterKnife.bind in onCreateView, so the fields are set before the request callback writes to
 * the text views.
 */
package com.midevo.smartseyir.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midevo.smartseyir.R;

public class SeriesInfoFragment_ViewBinding implements Unbinder {
  private SeriesInfoFragment target;

  @UiThread
  public SeriesInfoFragment_ViewBinding(SeriesInfoFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type, and the quoted field
    // name appears in that message.
    target.poster = Utils.findRequiredViewAsType(source, R.id.iv_poster_seriesinfo, "field 'poster'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name_seriesinfo, "field 'tv_name'", TextView.class);
    target.tv_directed = Utils.findRequiredViewAsType(source, R.id.tv_direct_seriesinfo, "field 'tv_directed'", TextView.class);
    target.tv_release = Utils.findRequiredViewAsType(source, R.id.tv_release_seriesinfo, "field 'tv_release'", TextView.class);
    target.tv_genre = Utils.findRequiredViewAsType(source, R.id.tv_genre_seriesinfo, "field 'tv_genre'", TextView.class);
    target.tv_cast = Utils.findRequiredViewAsType(source, R.id.tv_cast_seriesinfo, "field 'tv_cast'", TextView.class);
    target.tv_plot = Utils.findRequiredViewAsType(source, R.id.tv_plot_seriesinfo, "field 'tv_plot'", TextView.class);
    target.bt_favourite = Utils.findRequiredViewAsType(source, R.id.bt_favourite_seriesinfo, "field 'bt_favourite'", Button.class);
    target.bt_episodes = Utils.findRequiredViewAsType(source, R.id.bt_episodes_seriesinfo, "field 'bt_episodes'", Button.class);
    target.bt_seasons = Utils.findRequiredViewAsType(source, R.id.bt_seasons_seriesinfo, "field 'bt_seasons'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeriesInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a second unbind always throws at the check above.
    this.target = null;

    // Every field set in the constructor is cleared here, so a view added to one list must be
    // added to the other.
    target.poster = null;
    target.tv_name = null;
    target.tv_directed = null;
    target.tv_release = null;
    target.tv_genre = null;
    target.tv_cast = null;
    target.tv_plot = null;
    target.bt_favourite = null;
    target.bt_episodes = null;
    target.bt_seasons = null;
  }
}
