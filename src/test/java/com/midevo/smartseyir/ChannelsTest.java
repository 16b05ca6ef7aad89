/*
 * Checks the live, guide, catch-up and recording screens reached from home tiles. Each test logs
 * in through home, opens a tile and reads the grid or list it shows. The guide helper waits for
 * the list adapter, because guide rows arrive after the screen opens.
 */
package com.midevo.smartseyir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.TextView;

import iptv.StartApp;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

public class ChannelsTest extends AppTestBase {

    @Test
    public void liveTvListsTheStoredChannelsAndPlaysOne() {
        Activity live = tile(home(), R.id.rl_livetv);
        AdapterView<?> grid = live.findViewById(R.id.gv_category);
        // Position 2 is the third channel in grid order.
        assertEquals("Sport Live", ((TextView) grid.getChildAt(2).findViewById(R.id.tv_item)).getText().toString());
        // Clicks position 2 with id 2. The played link then ends in that channel's stream id, 601.
        grid.performItemClick(null, 2, 2);
        assertEquals(BuildConfig.BASE_URL + "/live/demo/demo123/601.ts", played(live));
    }

    @Test
    public void guideListsEveryProgramme() {
        ListAdapter rows = guide(R.id.rl_install, 4);
        // Truncates the current time to the whole hour, so 10:47 becomes 10:00. The first guide
        // row is expected to start three hours earlier and to be printed in the same
        // day/month/year hour:minute pattern.
        long hour = System.currentTimeMillis() / 3600000 * 3600000;
        assertEquals(new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date(hour - 3 * 3600000))
                + "  News One  Morning News", rows.getItem(0));
        assertTrue(rows.getItem(3).toString().endsWith("  News One  Evening News"));
    }

    @Test
    public void catchupListsOnlyEndedProgrammes() {
        // The guide holds four rows but only two have ended, so catch-up must hold exactly those
        // two.
        ListAdapter rows = guide(R.id.rl_catch, 2);
        assertTrue(rows.getItem(0).toString().endsWith("  News One  Morning News"));
        assertTrue(rows.getItem(1).toString().endsWith("  Sport Live  Match Review"));
    }

    @Test
    public void recordingsListsTheFolderAndPlaysAFile() throws Exception {
        Activity home = home();
        // Before any file is created, the recordings folder is empty and the grid shows no items.
        assertEquals(0, ((AdapterView<?>) tile(home, R.id.rl_recording).findViewById(R.id.gv_recording)).getCount());

        File folder = home.getExternalFilesDir("recordings");
        assertTrue(new File(folder, "match.ts").createNewFile());
        assertTrue(new File(folder, "film.mp4").createNewFile());
        Activity recordings = tile(home, R.id.rl_recording);
        AdapterView<?> grid = recordings.findViewById(R.id.gv_recording);
        // film.mp4 is expected at position 0 even though match.ts was created first.
        assertEquals("film.mp4", ((File) grid.getItemAtPosition(0)).getName());
        grid.performItemClick(null, 1, 1);
        assertEquals("file://" + new File(folder, "match.ts").getAbsolutePath(), played(recordings));
    }

    /** The guide rows that a home tile shows, once the expected number has come. */
    private static ListAdapter guide(int tile, int count) {
        Activity guide = tile(home(), tile);
        AdapterView<ListAdapter> list = guide.findViewById(R.id.lv_epg);
        // Rows load after the screen opens, so the adapter is awaited before its count is checked.
        assertTrue(StartApp.idleUntil(() -> list.getAdapter() != null));
        assertEquals(count, list.getAdapter().getCount());
        return list.getAdapter();
    }
}
