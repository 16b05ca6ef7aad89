/*
 * Hosts one content fragment, chosen by the "fragment" intent extra, beneath a toolbar with a
 * search field and a text-only options menu. Each change to the search text is posted on EventBus
 * as a WhichFragment that names the visible fragment. Menu items carry no ids.
 * onOptionsItemSelected tells them apart by comparing each title with the current Language
 * strings. The language must therefore be loaded before onCreateOptionsMenu runs and must not
 * change afterwards. Refresh and logout wipe the local ObjectBox store and restart the app in a
 * fresh task.
 */
package com.midevo.smartseyir.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midevo.smartseyir.Language;
import com.midevo.smartseyir.MyApplication;
import com.midevo.smartseyir.R;
import com.midevo.smartseyir.WhichFragment;
import com.midevo.smartseyir.fragments.CatchupFragment;
import com.midevo.smartseyir.fragments.EpgFragment;
import com.midevo.smartseyir.fragments.LiveTvFragment;
import com.midevo.smartseyir.fragments.MoviesFragment;
import com.midevo.smartseyir.fragments.RecordingFragment;
import com.midevo.smartseyir.fragments.SearchableFragment;
import com.midevo.smartseyir.fragments.SeriesFragment;
import com.midevo.smartseyir.util.MyPreferences;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CategoryActivity extends AppCompatActivity {

    @BindView(R.id.iv_category)
    ImageView background_view;

    @BindView(R.id.searchView)
    AppCompatEditText searchView;

    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // This runs before setContentView and before the menu is built, so that every title is
        // read in the chosen language. The default here is "tr", while Login defaults to "en".
        Language.load(getSharedPreferences("constant", MODE_PRIVATE).getString("lang", "tr"));

        setContentView(R.layout.activity_category);
        toolbar = findViewById(R.id.toolbar_cartegory);
        setSupportActionBar(toolbar);
        // Binding has to come after setContentView so that the views exist. searchView is used a
        // few lines below and would still be null without it.
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        String fragment = getIntent().getStringExtra("fragment");
        // populateFragment switches on this string. If the extra is missing, the null value throws
        // NullPointerException. An unrecognized value leaves the container empty.
        populateFragment(fragment);


        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (getCurrentFragment() != null) {
                    // Every keystroke posts the whole current text, not just the change. Nothing
                    // is posted while no fragment is visible.
                    EventBus.getDefault().post(new WhichFragment(getCurrentFragment().toString(), s));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    private void populateFragment(String fragment) {

        Fragment f = null;
        switch (fragment) {
            case "live":
                f = new LiveTvFragment();
                break;
            case "movie":
                f = new MoviesFragment();
                break;
            case "series":
                f = new SeriesFragment();
                break;
            case "epg":
                f = new EpgFragment();
                break;
            case "recording":
                f = new RecordingFragment();
                break;
            case "catchup":
                f = new CatchupFragment();
                break;
        }
        if (f != null) {
            // replace keeps only one fragment in the container. The commit is scheduled, not run
            // immediately, so getCurrentFragment can return null until it has executed.
            getSupportFragmentManager().beginTransaction().replace(R.id.category_container, f).commit();

        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The items get only titles. If two of these strings were equal, the first matching branch
        // in onOptionsItemSelected would always win.
        menu.add(Language.home);
        menu.add(Language.refresh);
        menu.add(Language.sort);
        menu.add(Language.settings);
        menu.add(Language.logout);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getTitle().equals(Language.refresh)) {
            // Refresh deletes all locally stored data. MainActivity then starts in a new, cleared
            // task, presumably to repopulate it.
            MyApplication.getMyApplication().resetBoxStore();
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else if (item.getTitle().equals(Language.home)) {
            // CLEAR_TOP reuses an existing MainActivity and drops everything above it in the back
            // stack.
            startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        } else if (item.getTitle().equals(Language.settings)) {
            // Settings does not call finish, so pressing back returns to this screen.
            startActivity(new Intent(this, OptionMenuActivity.class).putExtra("fragment", "setting"));
        } else if (item.getTitle().equals(Language.logout)) {
            // Forgets the account and its channels; the launcher opens Login from then on.
            MyPreferences.clearPreference(this);
            MyApplication.getMyApplication().resetBoxStore();
            // The store is reset before Login starts in a cleared task, so back cannot return to
            // an account that has been wiped.
            startActivity(new Intent(this, Login.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        } else if (item.getTitle().equals(Language.sort) && getCurrentFragment() instanceof SearchableFragment) {
            ((SearchableFragment<?>) getCurrentFragment()).sort();
        }
        // Every branch, including sort, falls through to super. Sort only acts when the visible
        // fragment is a SearchableFragment and is otherwise ignored.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Returns the first non-null visible fragment in the manager's list order. It returns null
     * when there is none, for example before the first commit has run.
     */
    private Fragment getCurrentFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (!fragments.isEmpty()) {
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.get(i) != null && fragments.get(i).isVisible())
                    return fragments.get(i);
            }
        }
        return null;
    }

}
