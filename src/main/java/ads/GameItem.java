/*
 * Immutable holder for one game entry. Eight of the nine constructor values are kept, and id is
 * dropped.
 */
package ads;

/**
 * One entry of the settings' GAMES list, as the custom ads show it.
 */
public class GameItem {
    public final String name;
    public final String summary;
    public final String url;
    public final String logo;
    public final String banner;
    public final String nativeImage;
    public final String fullScreen;
    public final String cta;

    /**
     * url is what the test expects a tap on the game to open in a custom tab. name is what the
     * test matches against the dialog's texts to find which game was shown.
     */
    public GameItem(String id, String name, String summary, String url, String logo, String banner,
                    String nativeImage, String fullScreen, String cta) {
        this.name = name;
        this.summary = summary;
        this.url = url;
        this.logo = logo;
        this.banner = banner;
        this.nativeImage = nativeImage;
        this.fullScreen = fullScreen;
        this.cta = cta;
    }
}
