/*
 * Shows the details of one series and lets the user open its episode list or its season list.
 * onCreateView binds the views, builds the VolleyResult callback, then asks ServiceConnection for
 * the series info of the "id" argument using the stored user's credentials. When the answer
 * arrives, the callback fills the text views and images from the "info" object, flattens the
 * "episodes" object into episodelist and maps "seasons" into seasonlist. The two buttons hand
 * those lists, and the raw episodes JSON, to SeriesEpisodesFragment or SeriesSeasonsFragment, so
 * what they pass depends on whether the answer has arrived yet.
 */
package com.midevo.smartseyir.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.midevo.smartseyir.R;
import com.midevo.smartseyir.model.Pogo2SeriesInfo;
import com.midevo.smartseyir.model.Pogo2SeriesSeasons;
import com.midevo.smartseyir.model.PogoEpisodes;
import com.midevo.smartseyir.model.PogoInfo;
import com.midevo.smartseyir.model.PogoSeriesInfo;
import com.midevo.smartseyir.model.Userinfo;
import com.midevo.smartseyir.util.Helper;
import com.midevo.smartseyir.util.ServiceConnection;
import com.midevo.smartseyir.util.VolleyResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SeriesInfoFragment extends Fragment {

    @BindView(R.id.iv_poster_seriesinfo)
    ImageView poster;
    @BindView(R.id.tv_name_seriesinfo)
    TextView tv_name;
    @BindView(R.id.tv_direct_seriesinfo)
    TextView tv_directed;
    @BindView(R.id.tv_release_seriesinfo)
    TextView tv_release;
    @BindView(R.id.tv_genre_seriesinfo)
    TextView tv_genre;
    @BindView(R.id.tv_cast_seriesinfo)
    TextView tv_cast;
    @BindView(R.id.tv_plot_seriesinfo)
    TextView tv_plot;
    @BindView(R.id.bt_favourite_seriesinfo)
    Button bt_favourite;
    @BindView(R.id.bt_episodes_seriesinfo)
    Button bt_episodes;
    @BindView(R.id.bt_seasons_seriesinfo)
    Button bt_seasons;


    Unbinder unbinder;
    ServiceConnection service = null;
    VolleyResult callback = null;
    List<PogoInfo> list = null;
    PogoSeriesInfo info = null;
    Pogo2SeriesInfo seriesinfo = null;
    /**
     * Starts empty and is replaced with a fresh list on each successful answer, so pressing a
     * button before the answer arrives passes an empty list.
     */
    List<PogoEpisodes> episodelist=new ArrayList<>();
    List<Pogo2SeriesSeasons> seasonlist = new ArrayList<>();

     /**
      * Holds the raw "episodes" object from the answer; until then it is empty and goes to the
      * seasons screen as {}.
      */
     JSONObject episodeobj = new JSONObject();
    List<String> araylist;

    public SeriesInfoFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View v = inflater.inflate(R.layout.fragment_series_info, container, false);
        unbinder = ButterKnife.bind(this, v);
        // Sets a default background on the whole activity window, not just this view; a loaded
        // backdrop replaces it later.
        getActivity().getWindow().getDecorView().setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.movie_info_bg));
        list = new ArrayList<>();
        araylist = new ArrayList<>();
        // initializeCallback must run before populateList, because populateList hands the callback
        // field to ServiceConnection; in the other order the service would receive null.
        initializeCallback();
        populateList();

        bt_episodes.setOnClickListener((View view) -> {
            Fragment fragment = new SeriesEpisodesFragment();
            Bundle bundle = new Bundle();
            if(episodelist!=null){
                // The cast holds because episodelist is always assigned a new ArrayList in this
                // class.
                bundle.putParcelableArrayList("data", (ArrayList<? extends Parcelable>)episodelist);
            }
            fragment.setArguments(bundle);
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            // Adding the replacement to the back stack lets Back return to this info screen.
            fragmentManager.beginTransaction().replace(R.id.category_container, fragment).addToBackStack(null).commit();

        });
        bt_seasons.setOnClickListener((View view) -> {
            Fragment fragment = new SeriesSeasonsFragment();
            Bundle bundle = new Bundle();
            if(seasonlist!=null){
                bundle.putParcelableArrayList("data", (ArrayList<? extends Parcelable>)seasonlist);
                // The episodes go along as the raw JSON text of episodeobj rather than as parsed
                // objects.
                bundle.putString("episode",episodeobj.toString());
            }
            fragment.setArguments(bundle);
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            fragmentManager.beginTransaction().replace(R.id.category_container, fragment).addToBackStack(null).commit();

        });

        return v;
    }


    /**
     * Sends the series-info request; the answer comes back later through callback's notifySuccess,
     * not as a return value.
     */
    private void populateList() {
        service = new ServiceConnection(getActivity(), callback);
        try {
            Userinfo userinfo =Helper.getUserInfo(getActivity());
            // The series id must be in the fragment arguments under "id"; the request uses the
            // username and password from Helper.getUserInfo.
            service.getSeriesInfo(userinfo.getUsername(), userinfo.getPassword(),getArguments().getString("id"));
        } catch (IOException e) {
            // An IOException from either call is only printed; nothing else reports it to the
            // user.
            e.printStackTrace();
        }
    }


    private void initializeCallback() {
        callback = new VolleyResult() {
            @Override
            public void notifySuccess(String result) {
                Log.d("Hello<><>", result);
                // The user may have left before the answer came: the fragment is detached then.
                if (getActivity() == null)
                    return;

                try {
                    // Fresh lists replace the old ones, so a second answer does not append
                    // duplicates; if parsing fails midway the lists keep only what was read before
                    // the failure.
                    episodelist = new ArrayList<>();
                    seasonlist = new ArrayList<>();

                    // The answer must be a JSON object holding an "episodes" object, an "info"
                    // object and a "seasons" array; a missing key throws JSONException before any
                    // view is touched.
                    JSONObject jsonObject = new JSONObject(result);
                     episodeobj = jsonObject.getJSONObject("episodes");
                    JSONObject jsoninfo = jsonObject.getJSONObject("info");
                    JSONArray jsonseasonarray= jsonObject.getJSONArray("seasons");
                    // Jackson maps the "info" object onto Pogo2SeriesInfo; a mapping failure lands
                    // in the Jackson catch blocks below.
                    seriesinfo=Helper.getMapperInstance().readValue(jsoninfo.toString(),Pogo2SeriesInfo.class);
                    tv_name.setText(seriesinfo.getName());
                    tv_directed.setText(seriesinfo.getDirector());
                    tv_cast.setText(seriesinfo.getCast());
                    tv_genre.setText(seriesinfo.getGenre());
                    tv_plot.setText(seriesinfo.getPlot());
                    tv_release.setText(seriesinfo.getRelease());
                    // The nopostrer drawable shows while the cover loads and stays if loading
                    // fails.
                    Glide.with(getActivity()).load(seriesinfo.getCover()).apply(new RequestOptions().placeholder(R.drawable.nopostrer).error(R.drawable.nopostrer)).into(poster);

                    // Use the first backdrop image, faded, as the window background
                    List<String> backdrops = seriesinfo.getArray();
                    // With no backdrops the window keeps the movie_info_bg background set in
                    // onCreateView.
                    if (backdrops != null && !backdrops.isEmpty()) {
                    Glide.with(SeriesInfoFragment.this).load(backdrops.get(0)).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            View decorView = getActivity().getWindow().getDecorView();
                            // Alpha runs from 0 to 255, so 40 draws the backdrop at about 16
                            // percent opacity, faint behind the text.
                            resource.setAlpha(40);
                            decorView.setBackground(resource);
                        }
                    });
                    }

                    // Each key of the episodes object maps to an array of episodes, and all arrays
                    // are joined into one flat list in the order keys() returns them; for example,
                    // key "1" with 10 items and key "2" with 8 give 18 episodes.
                    Iterator<String> iterator = episodeobj.keys();
                    while (iterator.hasNext()) {
                        String temp_key = iterator.next();
                        JSONArray tempjsonarray = episodeobj.getJSONArray(temp_key);
                        for (int i = 0; i < tempjsonarray.length(); i++) {
                            JSONObject tempobject = tempjsonarray.getJSONObject(i);
                            PogoEpisodes episodes = Helper.getMapperInstance().readValue(tempobject.toString(), PogoEpisodes.class);
                            episodelist.add(episodes);
                        }
                    }

                    // Seasons are mapped one by one in array order; an error on one stops the loop
                    // and leaves the earlier seasons in the list.
                    for(int i=0;i<jsonseasonarray.length();i++){
                        JSONObject seasonobject = jsonseasonarray.getJSONObject(i);
                        Pogo2SeriesSeasons seasons=Helper.getMapperInstance().readValue(seasonobject.toString(), Pogo2SeriesSeasons.class);
                        seasonlist.add(seasons);
                    }

                } catch (JSONException e) {
                    // All parse and mapping errors are only printed; the screen keeps whatever was
                    // filled in before the error.
                    e.printStackTrace();
                } catch (JsonParseException e) {
                    e.printStackTrace();
                } catch (JsonMappingException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void notifyError(Exception error) {

            }
        };
    }

}
