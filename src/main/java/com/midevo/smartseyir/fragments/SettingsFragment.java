/*
 * Builds the settings screen from fragment_setting with three actions: choosing a language,
 * opening PinActivity for parental control, and rating the app in the store. The chosen language
 * is saved as a code under "lang" in the private "constant" preferences, and the app is restarted
 * from MainActivity. Labels on the screen come from static strings in Language.
 */
package com.midevo.smartseyir.fragments;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.midevo.smartseyir.Language;
import com.midevo.smartseyir.R;
import com.midevo.smartseyir.activities.MainActivity;
import com.midevo.smartseyir.activities.PinActivity;

public class SettingsFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);

        RelativeLayout rl_parental_control = view.findViewById(R.id.ebeveyn);

        view.findViewById(R.id.rl_change_language).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog index i points into this array, and the switch below compares the
                // picked label, so these strings must match the case labels exactly.
                String[] languages = {"English", "Türkçe", "Deutsch"};

                AlertDialog.Builder alert = new AlertDialog.Builder(getActivity()).setTitle(Language.select_language).setItems(languages, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        SharedPreferences.Editor editor = getActivity().getSharedPreferences("constant", Context.MODE_PRIVATE).edit();

                        // Example: picking the second entry, "Türkçe", stores "tr"; any label not
                        // listed falls to the default and stores "en".
                        switch (languages[i]) {
                            case "Deutsch" :
                                editor.putString("lang", "de");
                                break;
                            case "Türkçe" :
                                editor.putString("lang", "tr");
                                break;
                            case "English"  :
                                editor.putString("lang", "en");
                                break;
                            default:
                                editor.putString("lang", "en");
                                break;
                        }

                        // commit writes synchronously, so the new value is stored before the
                        // restart below begins.
                        editor.commit();

                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        // Clearing the task means no activity from before the language change
                        // remains in the back stack.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        getActivity().finish();

                    }
                });
                alert.show();
            }
        });

        rl_parental_control.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Parental control is handled in PinActivity; nothing is returned to this
                // fragment.
                startActivity(new Intent(getContext(), PinActivity.class));
            }
        });

        view.findViewById(R.id.rl_rate_us).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The package name serves as the app's id in the store links below.
                final String appId = getActivity().getPackageName();

                try {
                    // The market: link opens the store app; if no app handles it,
                    // ActivityNotFoundException leads to the same page over https in a browser.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId)));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appId)));
                }
            }
        });

        TextView tv_change_language = view.findViewById(R.id.settings_change_language);
        TextView tv_rate_us = view.findViewById(R.id.settings_rate_us);

        tv_change_language.setText(Language.change_language);
        tv_rate_us.setText(Language.rate_us);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
