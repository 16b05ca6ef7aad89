/*
 * Shows the movies of one category in a grid and plays the one tapped. onCreate sets the title
 * from the "title" extra and builds the callback. populateList then reads the saved account and
 * asks the server for the VOD list of the "id" extra. The callback maps each element into the
 * shared list and attaches the adapter, and a grid click plays the item at that position with the
 * VOD stream format.
 */
package com.midevo.smartseyir.activities;

import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.midevo.smartseyir.Language;
import com.midevo.smartseyir.R;
import com.midevo.smartseyir.adapters.MoviesWithIdAdapter;
import com.midevo.smartseyir.model.PogoCategoriesWithId;
import com.midevo.smartseyir.model.Userinfo;
import com.midevo.smartseyir.util.MyPreferences;
import com.midevo.smartseyir.util.ServiceConnection;
import com.midevo.smartseyir.util.VolleyResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MovieCategory extends AppCompatActivity {

    ServiceConnection service=null;
    /**
     * Filled by the callback and read by the click listener; grid positions index it directly,
     * because the adapter is built on this same list.
     */
    List<PogoCategoriesWithId> list=null;
    VolleyResult callback;
    Toolbar toolbar;
    @BindView(R.id.tv_title_moviecategory)
    TextView title;
    @BindView(R.id.gv_moviecategory)
    GridView grid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_category);
        Language.load(getSharedPreferences("constant", MODE_PRIVATE).getString("lang","tr"));

        ButterKnife.bind(this);
        toolbar=findViewById(R.id.toolbar_moviecategory);
        setSupportActionBar(toolbar);
        // Created before the request so the callback always has a list to append to.
        list=new ArrayList<PogoCategoriesWithId>();
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        title.setText(getIntent().getStringExtra("title"));
        // Must run before populateList, which passes callback to the ServiceConnection it creates.
        initializeCallback();
        populateList();
        grid.setOnItemClickListener((parent, view, position, id) -> MoviePlayer.playStream(this,
                ServiceConnection.VOD_STREAM_FORMAT, list.get(position).getStream_id(), list.get(position).getContainer_extension()));
    }
    private void populateList(){

        service=new ServiceConnection(this,callback);
        try {
            // The account is stored as JSON under "userinfo"; if it can't be read, the error is
            // logged and no request is made.
            Userinfo userinfo= new ObjectMapper().readValue(MyPreferences.getStringPrefernce(this,"userinfo"),Userinfo.class);
            service.getVodlistOfCategoryid(userinfo.getUsername(),userinfo.getPassword(),getIntent().getStringExtra("id"));
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
    private void initializeCallback(){

        callback=new VolleyResult() {
            @Override
            public void notifySuccess(String response) {
                Log.d("Hello<>",response);
                try {
                    JSONArray jsonArray=new JSONArray(response);
                    for(int i=0;i<jsonArray.length();i++){
                        JSONObject jsobj=jsonArray.getJSONObject(i);
                        ObjectMapper mapper=new ObjectMapper();
                        PogoCategoriesWithId categoriesWithId=mapper.readValue(jsobj.toString(),PogoCategoriesWithId.class);
                        list.add(categoriesWithId);
                    }
                    // Any exception in the loop jumps past this check, so a single bad element
                    // leaves the grid without an adapter.
                    if(list.size()>0) {

                        MoviesWithIdAdapter adapter = new MoviesWithIdAdapter(MovieCategory.this, list);
                        grid.setAdapter(adapter);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (JsonParseException e) {
                    e.printStackTrace();
                } catch (JsonMappingException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Errors are ignored, which leaves the grid empty.
            @Override
            public void notifyError(Exception error) {

            }
        };
    }
}
