/*
 * Picks the first screen at launch from the "registered" flag in MyPreferences, starting
 * MainActivity or Login.
 */
package com.midevo.smartseyir.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.midevo.smartseyir.util.MyPreferences;

/**
 * The launcher. A remembered user ("registered", saved by Login) goes straight home, anyone else
 * to Login.
 */
public class Splash extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean registered = MyPreferences.getBooleanPreference(this, "registered");
        startActivity(new Intent(this, registered ? MainActivity.class : Login.class));
        // Finishing here drops the splash from the task, so Back from the next screen does not
        // return to it.
        finish();
    }
}
