/*
 * ButterKnife binding for MainActivity: the constructor looks up each @BindView view by id in the
 * window's view tree and assigns it to the matching field, and unbind clears them again. The
 * one-argument constructor uses the decor view as the search root.
 */
package com.midevo.smartseyir.activities;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midevo.smartseyir.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, and the quoted field
    // name goes into that message.
    target.rl_movies = Utils.findRequiredViewAsType(source, R.id.rl_movie, "field 'rl_movies'", RelativeLayout.class);
    target.rl_series = Utils.findRequiredViewAsType(source, R.id.rl_series, "field 'rl_series'", RelativeLayout.class);
    target.rl_install = Utils.findRequiredViewAsType(source, R.id.rl_install, "field 'rl_install'", RelativeLayout.class);
    target.rl_recording = Utils.findRequiredViewAsType(source, R.id.rl_recording, "field 'rl_recording'", RelativeLayout.class);
    target.rl_catch = Utils.findRequiredViewAsType(source, R.id.rl_catch, "field 'rl_catch'", RelativeLayout.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.date, "field 'tv_date'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tc_time, "field 'tv_time'", TextClock.class);
    target.tv_expiration = Utils.findRequiredViewAsType(source, R.id.tv_expiration, "field 'tv_expiration'", TextView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_user_main, "field 'tv_username'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is dropped before the fields are nulled, so any later call sees the cleared state.
    this.target = null;

    target.rl_movies = null;
    target.rl_series = null;
    target.rl_install = null;
    target.rl_recording = null;
    target.rl_catch = null;
    target.tv_date = null;
    target.tv_time = null;
    target.tv_expiration = null;
    target.tv_username = null;
  }
}
