/*
 * Hosts the account or settings screen chosen by the "fragment" extra, which MainActivity's
 * options menu sets to "userinfo" or "setting". populateFragment picks the fragment, the
 * background and the title, then places the fragment in the container.
 */
package com.midevo.smartseyir.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midevo.smartseyir.Language;
import com.midevo.smartseyir.R;
import com.midevo.smartseyir.fragments.AccountInfoFragment;
import com.midevo.smartseyir.fragments.SettingsFragment;

public class OptionMenuActivity extends AppCompatActivity {
    @BindView(R.id.home_container)
    FrameLayout container;
    @BindView(R.id.home_title)
    TextView title;
    @BindView(R.id.home_time)
    TextClock time;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        Language.load(getSharedPreferences("constant", MODE_PRIVATE).getString("lang","tr"));

        ButterKnife.bind(this);
        // The extra must be present, because populateFragment calls equals on it.
        final String fragment = getIntent().getStringExtra("fragment");
        populateFragment(fragment);
    }

    private void populateFragment(String string) {
        Fragment fragment = null;
        if (string.equals("userinfo")) {
            fragment = new AccountInfoFragment();
            changeTheme(R.drawable.account_background);
            title.setText(Language.account);
        } else if (string.equals("setting")) {
            fragment = new SettingsFragment();
            changeTheme(R.drawable.settings_screen_bg_tv);
            title.setText(Language.settings);
        }

        // Any other value adds no fragment, leaving the container empty and the default background
        // in place.
        if (fragment != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.home_container, fragment)
                    .commit();
        }
    }

    private void changeTheme(int background_id) {
        Drawable drawable = ContextCompat.getDrawable(this, background_id);
        // The background goes on the decor view so it spans the whole window.
        getWindow().getDecorView().setBackground(drawable);
    }
}
