/*
 * Stand-in for the GiraffePlayer2 video player, which no registry serves. It renders nothing: play()
 * logs the link and keeps the last VideoInfo, so a run can read what was played.
 */
package tcking.github.com.giraffeplayer2;

import android.content.Context;
import android.util.Log;

public class GiraffePlayer {
    private static VideoInfo lastPlayed;

    public static void play(Context context, VideoInfo videoInfo) {
        lastPlayed = videoInfo;
        Log.i("GiraffePlayer", "play " + videoInfo.getUri());
    }

    public static VideoInfo getLastPlayed() {
        return lastPlayed;
    }
}
