/*
 * Stand-in for GiraffePlayer2's VideoInfo, which no registry serves: it holds the link to play and
 * accepts (and ignores) the display options that MoviePlayer sets.
 */
package tcking.github.com.giraffeplayer2;

public class VideoInfo {
    private final String uri;

    public VideoInfo(String uri) {
        this.uri = uri;
    }

    public VideoInfo setAspectRatio(int aspectRatio) {
        return this;
    }

    public VideoInfo setShowTopBar(boolean showTopBar) {
        return this;
    }

    public String getUri() {
        return uri;
    }
}
