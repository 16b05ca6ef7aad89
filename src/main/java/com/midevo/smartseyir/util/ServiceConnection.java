/*
 * Formats player_api.php and xmltv.php request paths from the constants, prefixes
 * BuildConfig.BASE_URL and sends them as GET StringRequests through one static Volley queue. Each
 * public method only fills a template; makeRequest shows the progress dialog, logs the URL with
 * the password masked, and enqueues. The raw body or the VolleyError goes to the VolleyResult
 * given at construction, then the dialog is dismissed. All requests of one instance share that
 * dialog and callback.
 */
package com.midevo.smartseyir.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.midevo.smartseyir.BuildConfig;
import com.midevo.smartseyir.Language;

public class ServiceConnection {


    /**
     * Positional placeholders: %1$s is the encoded username and %2$s the encoded password, so one
     * format call fills the template.
     */
    public static final String LIVE_STREAM_ALL = "/player_api.php?username=%1$s&password=%2$s&action=get_live_streams";
    /**
     * Example: user "u", password "p", category "5" gives
     * /player_api.php?username=u&password=p&action=get_live_streams&category_id=5.
     */
    public static final String LIVE_STREAM_WITH_CATEGORYID = LIVE_STREAM_ALL+"&category_id=%3$s";
    /**
     * Takes four positional arguments, the fourth following a dot.
     */
    public static final String LIVETV_STREAM_FORMAT = "/live/%1$s/%2$s/%3$s.%4$s";
    public static final String SERIES_STREAM_FORMAT = "/series/%1$s/%2$s/%3$s.%4$s";
    public static final String VOD_STREAM_FORMAT = "/movie/%1$s/%2$s/%3$s.%4$s";
    private static final String AUTHENTICATION = "/player_api.php?username=%1$s&password=%2$s";
    private static final String LIVE_CATEGORIES = AUTHENTICATION + "&action=get_live_categories";
    private static final String VOD_CATEGORIES = AUTHENTICATION + "&action=get_vod_categories";
    private static final String EPG_CATEGORY = "/xmltv.php?username=%1$s&password=%2$s";
    private static final String VOD_WITH_CATEGORYID = AUTHENTICATION + "&action=get_vod_streams&category_id=%3$s";
    private static final String VOD_INFO = AUTHENTICATION + "&action=get_vod_info&vod_id=%3$s";
    private static final String SERIES_CATEGORIES = AUTHENTICATION + "&action=get_series_categories";
    private static final String SERIES_INFO = AUTHENTICATION + "&action=get_series_info&series_id=%3$s";
    private static final String SERIES_WITH_CATTEGORYID = AUTHENTICATION + "&action=get_series&category_id=%3$s";
    // One queue serves every request, so its worker threads are started once.
    private static RequestQueue requestQueue;
    Context ctx;
    VolleyResult callback;
    /**
     * Shown when any request of this instance starts and dismissed by either listener.
     */
    ProgressDialog dialog = null;

    /**
     * Both listeners report to this callback, so one instance serves one consumer of results.
     */
    public ServiceConnection(Context context, VolleyResult callback) {
        this.ctx = context;
        this.callback = callback;
        dialog = new ProgressDialog(ctx);
        dialog.setMessage(Language.please_wait);
    }


    public void login(String username, String password) {
        // Uri.encode percent-escapes the credentials, e.g. "a b&c" becomes a%20b%26c, so they
        // cannot split the query.
        makeRequest(Request.Method.GET, String.format(AUTHENTICATION, Uri.encode(username), Uri.encode(password)));
    }

    public void getLiveCategorylist(String username, String password) {
        makeRequest(Request.Method.GET, String.format(LIVE_CATEGORIES, Uri.encode(username), Uri.encode(password)));
    }

    public void getVodCategorylist(String username, String password) {
        makeRequest(Request.Method.GET, String.format(VOD_CATEGORIES, Uri.encode(username), Uri.encode(password)));
    }

    public void getSeriesCategorylist(String username, String password) {
        makeRequest(Request.Method.GET, String.format(SERIES_CATEGORIES, Uri.encode(username), Uri.encode(password)));
    }

    public void getEpgCategoryList(String username, String password) {
        makeRequest(Request.Method.GET, String.format(EPG_CATEGORY, Uri.encode(username), Uri.encode(password)));
    }

    public void getVodlistOfCategoryid(String username, String password, String categoryID) {
        makeRequest(Request.Method.GET, String.format(VOD_WITH_CATEGORYID, Uri.encode(username), Uri.encode(password), categoryID));
    }

    public void getSeriedlistOfCategoryid(String username, String password, String categoryID) {
        makeRequest(Request.Method.GET, String.format(SERIES_WITH_CATTEGORYID, Uri.encode(username), Uri.encode(password), categoryID));
    }

    public void getVodInfo(String username, String password, String vodId) {
        makeRequest(Request.Method.GET, String.format(VOD_INFO, Uri.encode(username), Uri.encode(password), vodId));
    }

    public void getSeriesInfo(String username, String password, String vodId) {
        makeRequest(Request.Method.GET, String.format(SERIES_INFO, Uri.encode(username), Uri.encode(password), vodId));
    }

    public void getLivestreamOfCategoryid(String username, String password, String categoryID) {
        makeRequest(Request.Method.GET, String.format(LIVE_STREAM_WITH_CATEGORYID, Uri.encode(username), Uri.encode(password), categoryID));
    }

    public void getLivestreamAll(String username, String password) {
        makeRequest(Request.Method.GET, String.format(LIVE_STREAM_ALL, Uri.encode(username), Uri.encode(password)));
    }

    private void makeRequest(int method, String url) {
        // Shown before enqueueing so it stays visible while Volley works; the log below turns
        // password=p%40ss&x=1 into password=***&x=1, masking up to the next &.
        dialog.show();
        // the password is masked so it does not end up in the log
        Log.d("Linl", BuildConfig.BASE_URL + url.replaceAll("password=[^&]*", "password=***"));
        // Created lazily on the first request from the application context, so the static queue
        // holds no activity.
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(ctx.getApplicationContext());
        // BASE_URL is prefixed here, so every template must begin with a slash.
        StringRequest stringRequest = new StringRequest(method, BuildConfig.BASE_URL + url,
                new Response.Listener<String>() {
                    // The regex steps over escaped quotes in the value, e.g. "password":"a\"b"
                    // becomes "password":"***".
                    @Override
                    public void onResponse(String result) {
                        // the password in the answer (the login's user info) is masked as well
                        Log.d("Hello<>", result.replaceAll("\"password\"\\s*:\\s*\"(\\\\.|[^\"\\\\])*\"", "\"password\":\"***\""));
                        // Volley delivers both listeners on the main thread, so callback and
                        // dismiss may touch the UI.
                        callback.notifySuccess(result);
                        dialog.dismiss();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Any VolleyError, from a network failure or a non-2xx status, reaches
                        // notifyError as an Exception.
                        callback.notifyError(error);
                        dialog.dismiss();
                    }
                });


        // Only enqueueing happens synchronously; results arrive later through the listeners above.
        requestQueue.add(stringRequest);
    }
}
