/*
 * ButterKnife binding for OptionMenuActivity: the constructor finds the container, title and clock
 * by id under the given root, which defaults to the decor view, and unbind sets them back to null.
 */
package com.midevo.smartseyir.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midevo.smartseyir.R;

public class OptionMenuActivity_ViewBinding implements Unbinder {
  private OptionMenuActivity target;

  @UiThread
  public OptionMenuActivity_ViewBinding(OptionMenuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OptionMenuActivity_ViewBinding(OptionMenuActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the quoted
    // field.
    target.container = Utils.findRequiredViewAsType(source, R.id.home_container, "field 'container'", FrameLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.home_time, "field 'time'", TextClock.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OptionMenuActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so that a repeated call fails at the check above.
    this.target = null;

    target.container = null;
    target.title = null;
    target.time = null;
  }
}
