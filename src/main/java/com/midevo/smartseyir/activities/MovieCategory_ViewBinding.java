/*
 * ButterKnife binding for MovieCategory: the constructor finds the title view and the grid by id
 * under the given root, the decor view by default, and unbind clears them.
 */
package com.midevo.smartseyir.activities;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midevo.smartseyir.R;

public class MovieCategory_ViewBinding implements Unbinder {
  private MovieCategory target;

  @UiThread
  public MovieCategory_ViewBinding(MovieCategory target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MovieCategory_ViewBinding(MovieCategory target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_moviecategory, "field 'title'", TextView.class);
    target.grid = Utils.findRequiredViewAsType(source, R.id.gv_moviecategory, "field 'grid'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieCategory target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.grid = null;
  }
}
