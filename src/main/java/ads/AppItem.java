/*
 * Immutable holder for one app entry. The constructor takes eight values but keeps five of them.
 */
package ads;

/**
 * One entry of the settings' MORE_APP list, as the custom ads show it. The store id is the
 * package name.
 */
public class AppItem {
    public final String name;
    public final String packageName;
    public final String logo;
    public final String cover;
    public final String summary;

    /**
     * id, status and adsLogo are accepted but not stored, so no field exposes them after
     * construction.
     */
    public AppItem(String id, String name, String packageName, String logo, String status,
                   String adsLogo, String cover, String summary) {
        this.name = name;
        this.packageName = packageName;
        this.logo = logo;
        this.cover = cover;
        this.summary = summary;
    }
}
