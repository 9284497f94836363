/*
 * Pairs a user name with an integer level.
 */
package ohc.app.bello.android.sdk.structs;

public class BelloUser {
    public String name;
    public int level;

    public BelloUser(String name, int level) {
        this.name = name;
        this.level = level;
    }
}
