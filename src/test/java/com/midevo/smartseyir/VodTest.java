/*
 * Checks the movie and series screens. Movie categories open MovieCategory and play a movie.
 * Series go from category to series, info, episodes and seasons and back through
 * CategoryActivity's fragments. Search filters each grid, and leaving or tapping during a pending
 * request ends with no dialog left showing. The helpers wait on the main looper through
 * StartApp.idleUntil: tap waits for a grid count, showing waits for a resumed fragment, and search
 * waits for the filtered count.
 */
package com.midevo.smartseyir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.volley.NetworkDispatcher;
import com.midevo.smartseyir.activities.CategoryActivity;
import com.midevo.smartseyir.activities.MovieCategory;
import com.midevo.smartseyir.fragments.SeriesEpisodesFragment;
import com.midevo.smartseyir.fragments.SeriesFragment;
import com.midevo.smartseyir.fragments.SeriesInfoFragment;
import com.midevo.smartseyir.fragments.SeriesSeasonEpisodes;
import com.midevo.smartseyir.fragments.SeriesSeasonsFragment;
import com.midevo.smartseyir.fragments.SeriesWithIdFragment;

import iptv.StartApp;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class VodTest extends AppTestBase {
    /**
     * Prefix of episode play links. Tests append the episode id and its container extension.
     */
    private static final String SERIES = BuildConfig.BASE_URL + "/series/demo/demo123/";

    @Test
    public void moviesOpenACategoryAndPlayAMovie() {
        Activity movies = tile(home(), R.id.rl_movie);
        tap(movies, R.id.gv_category, 0, 2);
        // A movie category opens as a new activity, not as a fragment inside CategoryActivity.
        Activity category = StartApp.next(movies);
        assertTrue(category instanceof MovieCategory);
        assertEquals("Action", HomeTest.text(category, R.id.tv_title_moviecategory));
        // The second movie plays with its mkv extension in the link.
        tap(category, R.id.gv_moviecategory, 1, 2);
        assertEquals(BuildConfig.BASE_URL + "/movie/demo/demo123/7002.mkv", played(category));
    }

    @Test
    public void seriesGoFromCategoryToEpisodesAndBack() {
        CategoryActivity series = tile(home(), R.id.rl_series);
        tap(series, R.id.gv_series, 1, 2);
        showing(series, SeriesWithIdFragment.class);
        assertTrue(StartApp.idleUntil(() -> series.findViewById(R.id.tv_series_nocontent).getVisibility() == View.VISIBLE));
        // The second series category has no series, so the no-content text shows and the grid is
        // gone.
        assertEquals(View.GONE, series.findViewById(R.id.gv_serieswithcategoryid).getVisibility());
        back(series, SeriesFragment.class);

        tap(series, R.id.gv_series, 0, 2);
        showing(series, SeriesWithIdFragment.class);
        tap(series, R.id.gv_serieswithcategoryid, 0, 2);
        showing(series, SeriesInfoFragment.class);
        // The info text fills in only once the request is answered, so the name is awaited and the
        // other fields are then read directly.
        assertTrue(StartApp.idleUntil(() -> HomeTest.text(series, R.id.tv_name_seriesinfo).equals("Harbour Lights")));
        assertEquals("Selin Kaya", HomeTest.text(series, R.id.tv_direct_seriesinfo));
        assertEquals("Ayla Demir, Can Yilmaz", HomeTest.text(series, R.id.tv_cast_seriesinfo));
        assertEquals("Drama", HomeTest.text(series, R.id.tv_genre_seriesinfo));
        assertEquals("A fishing town keeps its secrets.", HomeTest.text(series, R.id.tv_plot_seriesinfo));
        assertEquals("2021-09-14", HomeTest.text(series, R.id.tv_release_seriesinfo));

        series.findViewById(R.id.bt_episodes_seriesinfo).performClick();
        showing(series, SeriesEpisodesFragment.class);
        tap(series, R.id.gv_seriesepisodes, 2, 3);
        assertEquals(SERIES + "9201.mp4", played(series));
        back(series, SeriesInfoFragment.class);

        series.findViewById(R.id.bt_seasons_seriesinfo).performClick();
        showing(series, SeriesSeasonsFragment.class);
        // The first of three seasons has two episodes. The third, opened below, has none and shows
        // the no-content text.
        tap(series, R.id.gv_series_season, 0, 3);
        showing(series, SeriesSeasonEpisodes.class);
        tap(series, R.id.gv_series_season_episodes, 1, 2);
        assertEquals(SERIES + "9102.mkv", played(series));
        back(series, SeriesSeasonsFragment.class);
        tap(series, R.id.gv_series_season, 2, 3);
        showing(series, SeriesSeasonEpisodes.class);
        assertEquals(View.VISIBLE, series.findViewById(R.id.tv_series_season_episodesnocontent).getVisibility());

        back(series, SeriesSeasonsFragment.class);
        back(series, SeriesInfoFragment.class);
        back(series, SeriesWithIdFragment.class);
        // Back on the series list, the two series of the category come back.
        assertTrue(StartApp.idleUntil(() -> count(series, R.id.gv_serieswithcategoryid) == 2));
        back(series, SeriesFragment.class);
        // every request went through one queue, with one set of worker threads
        assertEquals(4, Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count());
    }

    @Test
    public void leavingOrTappingBeforeTheAnswerComes() {
        CategoryActivity series = tile(home(), R.id.rl_series);
        FragmentManager screens = series.getSupportFragmentManager();
        // Opens a category and pops back before its request is answered. answered() then needs
        // every shown dialog closed.
        tap(series, R.id.gv_series, 1, 2);
        screens.executePendingTransactions();
        screens.popBackStackImmediate();
        answered();

        tap(series, R.id.gv_series, 0, 2);
        showing(series, SeriesWithIdFragment.class);
        tap(series, R.id.gv_serieswithcategoryid, 0, 2);
        screens.executePendingTransactions();
        // Opens the seasons before the info request is answered.
        series.findViewById(R.id.bt_seasons_seriesinfo).performClick();
        screens.executePendingTransactions();
        // 0 rather than -1 means the grid and its adapter exist but hold no seasons yet.
        assertEquals(0, count(series, R.id.gv_series_season));
        // Two pops leave both screens while their requests may still be pending.
        screens.popBackStackImmediate();
        screens.popBackStackImmediate();
        answered();
    }

    @Test
    public void searchFiltersSeriesAndEpisodesAndTapsTheShownItem() {
        CategoryActivity series = tile(home(), R.id.rl_series);
        tap(series, R.id.gv_series, 0, 2);
        showing(series, SeriesWithIdFragment.class);
        assertTrue(StartApp.idleUntil(() -> count(series, R.id.gv_serieswithcategoryid) == 2));
        // The capitalised query still matches one series, so the filter ignores case.
        search(series, "MOUNTAIN", R.id.gv_serieswithcategoryid, 1);
        // The tap after filtering opens the series shown at position 0, not the first one of the
        // full list.
        tap(series, R.id.gv_serieswithcategoryid, 0, 1);
        showing(series, SeriesInfoFragment.class);
        assertTrue(StartApp.idleUntil(() -> HomeTest.text(series, R.id.tv_name_seriesinfo).equals("Mountain Road")));

        back(series, SeriesWithIdFragment.class);
        // An empty query brings back both series.
        search(series, "", R.id.gv_serieswithcategoryid, 2);
        tap(series, R.id.gv_serieswithcategoryid, 0, 2);
        assertTrue(StartApp.idleUntil(() -> HomeTest.text(series, R.id.tv_name_seriesinfo).equals("Harbour Lights")));
        series.findViewById(R.id.bt_episodes_seriesinfo).performClick();
        showing(series, SeriesEpisodesFragment.class);
        // The lowercase query keeps a single episode, and tapping it plays 9201.
        search(series, "storm", R.id.gv_seriesepisodes, 1);
        tap(series, R.id.gv_seriesepisodes, 0, 1);
        assertEquals(SERIES + "9201.mp4", played(series));
    }

    @Test
    public void searchFiltersTheMovieCategoriesAndOpensTheShownOne() {
        CategoryActivity movies = tile(home(), R.id.rl_movie);
        assertTrue(StartApp.idleUntil(() -> count(movies, R.id.gv_category) == 2));
        search(movies, "COM", R.id.gv_category, 1);
        tap(movies, R.id.gv_category, 0, 1);
        // The filtered category list opens the category it shows.
        assertEquals("Comedy", HomeTest.text(StartApp.next(movies), R.id.tv_title_moviecategory));
        search(movies, "", R.id.gv_category, 2);
    }

    /** Taps an item of a grid once it holds the given number of items. */
    private static void tap(Activity activity, int grid, int position, int count) {
        // If the grid never reaches count, idleUntil returns false and the test fails before any
        // click.
        assertTrue(StartApp.idleUntil(() -> count(activity, grid) == count));
        ((AdapterView<?>) activity.findViewById(grid)).performItemClick(null, position, position);
    }

    /** Runs the main looper until every request has been answered (none left in progress). */
    private static void answered() {
        // A request counts as answered once no shown dialog is still showing, which takes a
        // showing dialog as the sign of a request in flight.
        assertTrue(StartApp.idleUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing)));
    }

    private static int count(Activity activity, int grid) {
        AdapterView<?> view = activity.findViewById(grid);
        // -1 marks a grid missing from the layout or without an adapter, so a wait for 0 is never
        // met by a missing grid.
        return view == null || view.getAdapter() == null ? -1 : view.getAdapter().getCount();
    }

    private static void showing(CategoryActivity activity, Class<? extends Fragment> fragment) {
        // The fragment must be resumed and not just attached, so its views are in place before the
        // next step.
        assertTrue(StartApp.idleUntil(() -> fragment.isInstance(shown(activity)) && shown(activity).isResumed()));
    }

    private static void back(CategoryActivity activity, Class<? extends Fragment> fragment) {
        // Back has to return to the given fragment within the same activity.
        activity.onBackPressed();
        showing(activity, fragment);
    }

    private static void search(CategoryActivity activity, String text, int grid, int count) {
        ((EditText) activity.findViewById(R.id.searchView)).setText(text);
        // Setting the text is what triggers the filter, so the grid count is awaited afterwards.
        assertTrue(StartApp.idleUntil(() -> count(activity, grid) == count));
    }
}
