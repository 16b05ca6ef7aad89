/*
 * Copies the PlayerView with id video_view from an inflated layout into PlayerFrag.playerView, and
 * nulls that field on unbind.
 */
package com.midevo.smartseyir.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.midevo.smartseyir.R;

public class PlayerFrag_ViewBinding implements Unbinder {
  private PlayerFrag target;

  @UiThread
  public PlayerFrag_ViewBinding(PlayerFrag target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a PlayerView; the
    // quoted field name goes into that error message.
    target.playerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'playerView'", PlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerView = null;
  }
}
