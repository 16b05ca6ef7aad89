/*
 * Looks up Login's button, two text fields and checkbox by id inside a root view and assigns them
 * to its fields. unbind clears all four fields and may run only once. A missing view, or one of
 * the wrong type, makes the constructor fail with the quoted field name.
 */
package com.midevo.smartseyir.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midevo.smartseyir.R;

public class Login_ViewBinding implements Unbinder {
  private Login target;

  @UiThread
  public Login_ViewBinding(Login target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Login_ViewBinding(Login target, View source) {
    this.target = target;

    target.bt_login = Utils.findRequiredViewAsType(source, R.id.bt_login, "field 'bt_login'", Button.class);
    target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.cb_remember = Utils.findRequiredViewAsType(source, R.id.cb_remember, "field 'cb_remember'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Login target = this.target;
    // Clearing target first means a second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bt_login = null;
    target.et_username = null;
    target.et_password = null;
    target.cb_remember = null;
  }
}
