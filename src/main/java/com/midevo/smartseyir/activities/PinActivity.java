/*
 * Sets the four-digit PIN kept under "code" in the "pin" preferences. When a PIN already exists,
 * askPin first blocks the screen until it is entered correctly; cancelling goes to MainActivity
 * instead. The text watcher enables the confirm button only when both fields hold the same four
 * characters, and pressing it saves the first field and leaves the screen.
 */
package com.midevo.smartseyir.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.snackbar.Snackbar;
import com.midevo.smartseyir.R;

public class PinActivity extends AppCompatActivity {

    private AppCompatEditText pass1, pass2;
    private AppCompatButton onayla;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin);
        onayla = findViewById(R.id.onaylaButton);
        pass1 = findViewById(R.id.pass1);
        pass2 = findViewById(R.id.pass2);

        SharedPreferences sharedPreferences = getSharedPreferences("pin", MODE_PRIVATE);

        String code = sharedPreferences.getString("code", null);

        // The PIN dialog shows over the form; the fields below are wired either way.
        if (code != null)
            askPin(code);

        pass1.addTextChangedListener(textWatcher);
        pass2.addTextChangedListener(textWatcher);
        onayla.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are equal here, since the button is enabled only then; apply writes
                // the preference in the background.
                sharedPreferences.edit().putString("code", pass1.getText().toString()).apply();
                Snackbar.make(getWindow().getDecorView().getRootView(), "Şifreniz başarıyla güncellendi!", Snackbar.LENGTH_LONG).show();

                // Calls the superclass back handling directly, which closes this screen.
                PinActivity.super.onBackPressed();
            }
        });
    }

    private void askPin(String pin) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        // Not cancelable, so back or an outside tap can't skip the check.
        alertDialog.setCancelable(false);
        alertDialog.setTitle("PIN");
        alertDialog.setMessage("Devam edebilmek için lütfen pin'i giriniz");

        AppCompatEditText editText = new AppCompatEditText(this);
        editText.setHint("1234");
        editText.setPadding(10, 10, 10, 10);

        alertDialog.setView(editText);

        // The positive button gets a null listener here and its real one after show, because a
        // builder listener would close the dialog even on a wrong PIN.
        AlertDialog shownDialog = alertDialog.setPositiveButton("ONAYLA", null).setNegativeButton("IPTAL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancelling doesn't stay on this screen: it opens MainActivity and finishes this
                // one.
                PinActivity.this.startActivity(new Intent(PinActivity.this, MainActivity.class));
                PinActivity.this.finish();
            }
        })
                .show();

        // getButton returns the button only once the dialog is shown, so this must follow show().
        shownDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Exact string match; on success the dialog closes and the PIN form becomes
                // usable.
                if (pin.equals(editText.getText().toString())) {
                    shownDialog.dismiss();
                } else {
                    Snackbar.make(PinActivity.this.getWindow().getDecorView().getRootView(), "PIN YANLIŞ",
                            Snackbar.LENGTH_LONG).show();
                }
            }
        });

    }

    /**
     * Field initializers run before onCreate, so this is already set when onCreate attaches it to
     * both fields.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // Both lengths must be 4 and the texts equal: for 1234 and 1234 the button is enabled,
            // while for 1234 and 1243, or 123 and 123, it stays off.
            if (pass1.getText().length() == 4 && pass2.getText().length() == 4) {

                if (pass1.getText().toString().equals(pass2.getText().toString())) {

                    onayla.setEnabled(true);

                } else {
                    onayla.setEnabled(false);
                }

            } else {
                onayla.setEnabled(false);
            }
        }
    };

}
