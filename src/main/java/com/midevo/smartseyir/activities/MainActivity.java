/*
 * Home screen of the app: it loads the saved UI language and labels, shows the account's
 * expiration, username and today's date, and routes each tile to CategoryActivity and each menu
 * item to OptionMenuActivity through a "fragment" extra. onCreate fills userinfo first, then wires
 * the tiles, builds the Volley callback and calls isFirstInstall, which reads both. When the local
 * channel box is empty, isFirstInstall requests the full live stream list. The callback then
 * parses that list on a worker thread into the box behind a blocking dialog. Tapping a push
 * notification relaunches Splash.
 */
package com.midevo.smartseyir.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.midevo.smartseyir.Language;
import com.midevo.smartseyir.MyApplication;
import com.midevo.smartseyir.R;
import com.midevo.smartseyir.model.PogoLiveTvChannels;
import com.midevo.smartseyir.model.Userinfo;
import com.midevo.smartseyir.util.Helper;
import com.midevo.smartseyir.util.ServiceConnection;
import com.midevo.smartseyir.util.VolleyResult;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {
    RelativeLayout rl_livetv;
    Toolbar tb_main;
    /**
     * Used only to send the live stream request from isFirstInstall.
     */
    ServiceConnection service;
    Userinfo userinfo;
    /**
     * Local channel store: its count decides whether the live list is downloaded, and the download
     * callback fills it.
     */
    Box<PogoLiveTvChannels> box;
    BoxStore boxStore;
    /**
     * Set by initializeCallback; it must be assigned before ServiceConnection is constructed,
     * which receives it as an argument.
     */
    VolleyResult callback;
    @BindView(R.id.rl_movie)
    RelativeLayout rl_movies;
    @BindView(R.id.rl_series)
    RelativeLayout rl_series;
    @BindView(R.id.rl_install)
    RelativeLayout rl_install;
    @BindView(R.id.rl_recording)
    RelativeLayout rl_recording;
    @BindView(R.id.rl_catch)
    RelativeLayout rl_catch;
    @BindView(R.id.date)
    TextView tv_date;
    @BindView(R.id.tc_time)
    TextClock tv_time;
    @BindView(R.id.tv_expiration)
    TextView tv_expiration;
    @BindView(R.id.tv_user_main)
    TextView tv_username;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Loads the language saved in the "constant" preferences, "tr" by default, so the Language
        // fields read below hold the right strings; it has to run before any of the setText calls.
        Language.load(getSharedPreferences("constant", MODE_PRIVATE).getString("lang","tr"));
        // Binds the @BindView fields; it needs setContentView first, since the lookups run on the
        // inflated layout.
        ButterKnife.bind(this);
        // These labels have no @BindView, so each is looked up by hand and given its text from
        // Language.
        TextView main_livetv=findViewById(R.id.main_livetv); main_livetv.setText(Language.livetv);
        TextView main_movies=findViewById(R.id.main_movies); main_movies.setText(Language.movies);
        TextView main_ser=findViewById(R.id.main_series); main_ser.setText(Language.series);
        TextView main_rec=findViewById(R.id.tv_recordings);main_rec.setText(Language.records);
        TextView main_cup=findViewById(R.id.tv_catchup);main_cup.setText(Language.catchup);
        TextView main_epg=findViewById(R.id.tv_install_epg);main_epg.setText(Language.install_epg);TextView main_exp=findViewById(R.id.tv_expiration_left);
        main_exp.setText(Language.expiration);
        TextView main_username=findViewById(R.id.tv_user_main_left);main_username.setText(Language.logged_in);
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .setNotificationOpenedHandler(new OneSignal.NotificationOpenedHandler() {
                    @Override
                    public void notificationOpened(OSNotificationOpenResult result) {
                        Intent intent=new Intent(getApplicationContext(),Splash.class);
                        // NEW_TASK lets the start come from the application context, and
                        // REORDER_TO_FRONT brings an existing Splash to the top instead of
                        // stacking another.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(intent);
                    }
                })
                .init();
        tb_main = findViewById(R.id.tb_main);
        setSupportActionBar(tb_main);
        ActionBar tb = getSupportActionBar();
        // The toolbar shows its own custom views instead of the activity title.
        tb.setDisplayShowTitleEnabled(false);

        tb.setDisplayShowCustomEnabled(true);
        try {
            // An IOException here is logged and leaves an empty userinfo, which initializeView and
            // isFirstInstall read (the latter then asks to log in again).
            userinfo= Helper.getUserInfo(this);
            SimpleDateFormat formatter=new SimpleDateFormat("dd/MM/yyyy HH:mm");
            // The expiration is stored in seconds and Date takes milliseconds, so it is multiplied
            // by 1000; for example 86400 becomes 86400000.
            tv_expiration.setText(formatter.format(new Date(Long.parseLong(userinfo.getExpiration_date())*1000)));

        } catch (IOException e) {
            e.printStackTrace();
            userinfo = new Userinfo();
        }
        // Shared ObjectBox store owned by the application; the channel box is opened from it.
        boxStore= MyApplication.getMyApplication().getmBoxstore();
        box=boxStore.boxFor(PogoLiveTvChannels.class);
        // Order matters: initializeView reads userinfo, and isFirstInstall needs box and callback
        // to be set.
        initializeView();
        initializeCallback();
        isFirstInstall();
    }

    /**
     * Wires the six tiles to CategoryActivity, passing the section in "fragment" and a "theme" of
     * "one" for live, movies and series or "second" for EPG, recordings and catch-up, then fills
     * the date and username.
     */
    private void initializeView(){
        // The live TV tile has no @BindView, so it is found by hand.
        rl_livetv = findViewById(R.id.rl_livetv);
        rl_livetv.setOnClickListener((view)->{
            Intent intent=new Intent(this,CategoryActivity.class);
            intent.putExtra("fragment","live");
            intent.putExtra("theme","one");
            startActivity(intent);
        });
        rl_movies.setOnClickListener((view)->{
            Intent intent=new Intent(this,CategoryActivity.class);
            intent.putExtra("fragment","movie");
            intent.putExtra("theme","one");
            startActivity(intent);

        });
        rl_series.setOnClickListener((view)->{
            Intent intent=new Intent(this,CategoryActivity.class);
            intent.putExtra("fragment","series");
            intent.putExtra("theme","one");
            startActivity(intent);

        });
        rl_install.setOnClickListener((view)->{
            Intent intent=new Intent(this,CategoryActivity.class);
            intent.putExtra("fragment","epg");
            intent.putExtra("theme","second");
            startActivity(intent);

        });
        rl_recording.setOnClickListener((view)->{
            Intent intent=new Intent(this,CategoryActivity.class);
            intent.putExtra("fragment","recording");
            intent.putExtra("theme","second");
            startActivity(intent);

        });

        rl_catch.setOnClickListener((view)->{
            Intent intent=new Intent(this,CategoryActivity.class);
            intent.putExtra("fragment","catchup");
            intent.putExtra("theme","second");
            startActivity(intent);

        });

        Calendar calendar = Calendar.getInstance();
        // Date only, with a trailing space; the time is shown by the TextClock, which updates
        // itself.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy ");

        String date = dateFormat.format(calendar.getTime());
        tv_date.setText(date);
        tv_username.setText(userinfo.getUsername());

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Maps the two known menu ids to the names OptionMenuActivity.populateFragment checks; any
        // other item leaves it null and opens nothing, yet the method still returns true.
        String fragment = null;
        switch (item.getItemId()){
            case R.id.menu_user: {
                fragment = "userinfo";
                break;
            }
            case R.id.menu_setting: {
                fragment = "setting";
                break;
            }
        }

        if (fragment != null){
            Intent intent = new Intent(this, OptionMenuActivity.class);
            intent.putExtra("fragment", fragment);
            startActivity(intent);
        }
        return true;
    }
    /**
     * Downloads the live channel list only when the box holds no channels, as on first start.
     * Without a username and password nothing is requested, and a toast asks the user to log in
     * again.
     */
    private void isFirstInstall(){
        if(box.count()==0){
            // Rebuilds the callback right before it is passed to ServiceConnection.
            initializeCallback();
            service=new ServiceConnection(this,callback);
            if(userinfo.getUsername()!=null && userinfo.getPassword()!=null) {
                service.getLivestreamAll(userinfo.getUsername(), userinfo.getPassword());

            }else{
                Toast.makeText(this,"Internal error Login Again",Toast.LENGTH_LONG).show();
            }

        }
    }
    /**
     * Builds the handler for the live stream request. On success a non-cancelable dialog blocks
     * the screen while a worker thread maps each JSON element to PogoLiveTvChannels and puts it in
     * the box, so parsing and database writes stay off the UI thread.
     */
    private void initializeCallback(){
        callback=new VolleyResult() {
            @Override
            public void notifySuccess(final String response) {
                final AlertDialog progress_dialog=new AlertDialog.Builder(MainActivity.this).setTitle(Language.loading)
                        .setMessage(Language.please_wait_initaliation)
                        .setCancelable(false).create();
                progress_dialog.show();

                Thread thread=new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONArray jsonArray = new JSONArray(response);
                            // An element that fails to parse is skipped, and the loop goes on with
                            // the next, so every other channel is stored.
                            for(int i=0;i<jsonArray.length();i++){
                                try {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    ObjectMapper mapper = new ObjectMapper();
                                    PogoLiveTvChannels pogoLiveTvChannels = mapper.readValue(jsonObject.toString(), PogoLiveTvChannels.class);
                                    box.put(pogoLiveTvChannels);
                                } catch (JSONException | JsonMappingException e) {
                                    e.printStackTrace();
                                }

                            }
                            Log.d("OM",box.getAll().toString());

                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                        } catch (JsonMappingException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // Dismissal runs after the try on both success and failure, and it is
                        // posted to the UI thread because the dialog belongs to that thread.
                        MainActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progress_dialog.dismiss();

                            }
                        });
                    }
                });
                thread.start();
            }

            @Override
            public void notifyError(Exception error) {

                // A failed request only shows a closable dialog; the box stays empty, so the next
                // onCreate requests the list again.
                new AlertDialog.Builder(MainActivity.this).setTitle(Language.error).setMessage("playlists wasnt loaded")
                        .setPositiveButton("close", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();

            }
        };
    }
}
