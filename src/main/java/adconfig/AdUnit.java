/*
 * Holds one ad unit id string as read from the config.
 */
package adconfig;

public class AdUnit {
    private final String id;

    AdUnit(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
