/*
 * Fills the account screen once, in onCreateView, from the user info and server info that Helper
 * reads from storage: username, status, expiry and creation times, trial flag, connection counts
 * and time zone. An IOException while reading that info is printed, and the view is returned with
 * its layout's own texts.
 */
package com.midevo.smartseyir.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.midevo.smartseyir.Language;
import com.midevo.smartseyir.R;
import com.midevo.smartseyir.model.ServerInfo;
import com.midevo.smartseyir.model.Userinfo;
import com.midevo.smartseyir.util.Helper;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The saved account (user info and server info).
 */
public class AccountInfoFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_info, container, false);
        try {
            Userinfo userinfo = Helper.getUserInfo(getActivity());
            ServerInfo serverInfo = Helper.getServerinfo(getActivity());
            // exp_date and created_at are epoch seconds, as on the home screen.
            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy hh:mm");
            setText(view, R.id.tv_account_username, Language.logged_in + userinfo.getUsername());
            setText(view, R.id.tv_account_status, "Status: " + userinfo.getStatus());
            // Date takes milliseconds, so the seconds are multiplied by 1000: "3600" becomes
            // 3,600,000 ms. Long.parseLong keeps the product in long arithmetic, so it cannot
            // overflow an int.
            setText(view, R.id.tv_account_expiration, Language.expiration
                    + formatter.format(new Date(Long.parseLong(userinfo.getExpiration_date()) * 1000)));
            setText(view, R.id.tv_account_created, "Created: "
                    + formatter.format(new Date(Long.parseLong(userinfo.getCreated_at()) * 1000)));
            // Only the exact string "1" reads as Yes; "0", null or anything else reads as No, and
            // calling equals on the constant never throws on null.
            setText(view, R.id.tv_account_trial, "Trial: " + ("1".equals(userinfo.getIs_trial()) ? "Yes" : "No"));
            setText(view, R.id.tv_account_connections, "Connections: " + userinfo.getActive_cons() + " / " + userinfo.getMax_connections());
            setText(view, R.id.tv_account_timezone, "Time zone: " + serverInfo.getTimezone());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Every id passed here must name a TextView inside fragment_account_info.
     */
    private static void setText(View view, int id, String text) {
        ((TextView) view.findViewById(id)).setText(text);
    }
}
