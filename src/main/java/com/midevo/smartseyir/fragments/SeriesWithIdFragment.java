/*
 * Shows, in a grid, the series of one category. The category id comes from the fragment arguments
 * under "id", a request is sent with the stored username and password, and the JSON array it
 * returns is mapped into the shared list that the adapter displays; the adapter is built in
 * onCreate. onCreateView binds the views and wires item clicks, then builds the callback before
 * starting the request, because ServiceConnection receives the callback when it is constructed.
 * Tapping an item opens SeriesInfoFragment for that series inside category_container and adds the
 * step to the back stack.
 */
package com.midevo.smartseyir.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.midevo.smartseyir.R;
import com.midevo.smartseyir.adapters.SeriedWithIdAdapter;
import com.midevo.smartseyir.model.PogoSeriesCategoryWithId;
import com.midevo.smartseyir.model.Userinfo;
import com.midevo.smartseyir.util.Helper;
import com.midevo.smartseyir.util.ServiceConnection;
import com.midevo.smartseyir.util.VolleyResult;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SeriesWithIdFragment extends SearchableFragment<PogoSeriesCategoryWithId> {
    @BindView(R.id.gv_serieswithcategoryid)
    GridView grid;

    /**
     * Backing list passed to the adapter in onCreate; the callback clears and refills this same
     * instance, so the adapter sees new items without being handed a new list.
     */
    ArrayList<PogoSeriesCategoryWithId> list = new ArrayList<>();

    VolleyResult callback = null;
    ServiceConnection service=null;

    @BindView(R.id.tv_series_nocontent)TextView tv_nocontent;

    Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before any view exists, so the adapter is ready when the click listener from
        // onCreateView and onActivityCreated use it.
        adapter = new SeriedWithIdAdapter(getActivity(), list);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, by which point ButterKnife has already bound grid.
        grid.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_series_with_id, container, false);
        // Fills grid and tv_nocontent; the lines below use grid, so binding must come first.
        unbinder = ButterKnife.bind(this,view);

        grid.setOnItemClickListener((adapterView, view1, i, l) -> {
            SeriesInfoFragment fragment = new SeriesInfoFragment();

            Bundle bundle =new Bundle();
            // The clicked position indexes the adapter's own list, and that item's id is passed
            // under the same "id" key this fragment reads from its own arguments.
            bundle.putString("id",adapter.getList().get(i).getId());

            fragment.setArguments(bundle);

            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.category_container,fragment).addToBackStack(null).commit();
        });

        // Order matters: populateList hands the current callback field to ServiceConnection, so
        // creating the callback afterwards would leave the service holding null.
        initializeCallback();
        populateList();

        return view;
    }

    private void initializeCallback(){
        // Parses the response as a JSON array and maps each object to PogoSeriesCategoryWithId,
        // replacing the contents of an earlier request (Back makes the view, and the request, anew).
        // On a parse or mapping error the exception is only
        // printed. Items added before the failure stay in the list, but the adapter is not
        // notified.
        callback = new VolleyResult() {
            @Override
            public void notifySuccess(String result) {
                Log.d("Hello<>",result);
                try {
                    JSONArray array = new JSONArray(result);
                    list.clear();

                    // An empty array hides the grid and shows the no-content text instead, while
                    // the view is there (it is unbound once the user has left).
                    if(array.length() > 0 ){
                        for ( int i = 0 ; i< array.length() ; i++){
                            JSONObject obj = array.getJSONObject(i);

                            ObjectMapper objectMapper = new ObjectMapper();

                            PogoSeriesCategoryWithId pogoSeriesCategoryWithId = objectMapper.readValue(obj.toString(), PogoSeriesCategoryWithId.class);

                            list.add(pogoSeriesCategoryWithId);
                        }

                        if(list != null && list.size() > 0)
                            adapter.notifyDataSetChanged();
                    }else if (grid != null) {
                        grid.setVisibility(View.GONE);
                        tv_nocontent.setVisibility(View.VISIBLE);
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

            @Override
            public void notifyError(Exception error) {

            }
        };
    }

    private void populateList(){
        Userinfo userinfo;

        // A new ServiceConnection is built on every onCreateView, so each return from the back
        // stack sends a fresh request.
        service = new ServiceConnection(getActivity(),callback);

        try {
            userinfo = Helper.getUserInfo(getActivity());
            service.getSeriedlistOfCategoryid(userinfo.getUsername(),userinfo.getPassword(),getArguments().getString("id"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets grid and tv_nocontent back to null, which is why the success callback checks grid
        // before touching the views.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, including when the user comes back to this fragment from the back
        // stack.
        getActivity().getWindow().getDecorView().setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.vod_backgound));
    }
}
