/*
 * Shows a username and password form and sends the trimmed values to ServiceConnection.login once
 * both are non-empty. The response comes back through the VolleyResult callback. The callback
 * parses the JSON into PogoUserinfo and treats any auth value other than "0" as success. On
 * success it stores the user and server info as JSON preferences, stores the "registered" flag if
 * the box is checked, and opens MainActivity in a new task. Rejected credentials produce an alert.
 * Parse and network failures are only printed.
 */
package com.midevo.smartseyir.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.midevo.smartseyir.Language;
import com.midevo.smartseyir.R;
import com.midevo.smartseyir.model.PogoUserinfo;
import com.midevo.smartseyir.util.MyPreferences;
import com.midevo.smartseyir.util.ServiceConnection;
import com.midevo.smartseyir.util.VolleyResult;

public class Login extends Activity {

    @BindView(R.id.bt_login)
    Button bt_login;
    @BindView(R.id.et_username)
    EditText et_username;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.cb_remember)
    CheckBox cb_remember;
    ServiceConnection service = null;
    VolleyResult callback = null;
    ObjectMapper mapper = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Defaults to "en" when no language has been saved yet.
        Language.load(getSharedPreferences("constant", MODE_PRIVATE).getString("lang", "en"));

        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        // The callback has to exist before ServiceConnection is constructed, because the
        // connection receives it at construction time. Reversing the two steps would hand it null.
        initializeCallback();

        // The callback reads this field when a response arrives, not when it is created. It
        // therefore only has to be set before a response can come in.
        mapper = new ObjectMapper();

        //this will init service connection
        service = new ServiceConnection(this, callback);

        bt_login.setOnClickListener(v -> getData());

        // Both fields are emptied every time the activity is created.
        et_username.setText("");
        et_password.setText("");
    }

    private void getData() {
        String username = et_username.getText().toString().trim();
        String password = et_password.getText().toString().trim();

        // Trimming turns input such as "   " into "", which shows the alert. Leading and trailing
        // spaces in a password are never sent.
        if (!username.equals("") && !password.equals(""))
            service.login(username, password);
        else
            new AlertDialog.Builder(this)
                    .setTitle("error")
                    .setMessage("you must fill all fields").setPositiveButton("close", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
    }

    private void initializeCallback() {

        callback = new VolleyResult() {
            @Override
            public void notifySuccess(String json) {
                try {
                    PogoUserinfo obj = mapper.readValue(json, PogoUserinfo.class);
                    // If userInfo is absent, getAuth throws. The catch below swallows that, and
                    // the user sees no dialog.
                    if (obj != null && !obj.getUserInfo().getAuth().equals("0")) {
                        // The flag is written only when the box is checked. An unchecked box
                        // leaves any earlier value in place.
                        if (cb_remember.isChecked())
                            MyPreferences.saveBooleanPreference(Login.this, "registered", true);

                        // User info and server info are serialized back to JSON separately, each
                        // under its own preference key.
                        MyPreferences.saveStringPreference(Login.this, "userinfo", mapper.writeValueAsString(obj.getUserInfo()));
                        MyPreferences.saveStringPreference(Login.this, "serverinfo", mapper.writeValueAsString(obj.getServerInfo()));
                        // There is no finish call here, but CLEAR_TASK removes this activity along
                        // with the rest of the old task.
                        startActivity(new Intent(Login.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    } else
                        new AlertDialog.Builder(Login.this)
                                .setTitle("error")
                                .setMessage("incorrect username/password").setPositiveButton("close", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
                }catch (Exception e){
                    // Malformed JSON and other failures end here, are only printed, and leave the
                    // form unchanged.
                    e.printStackTrace();
                }
            }

            @Override
            public void notifyError(Exception e) {
                // Network errors are only printed, and the user is not told anything.
                e.printStackTrace();
            }
        };

    }


}
