package ohc.app.bello.net.model.init;

/**
 * App initialize data, stored as JSON in the preferences.
 */
@lombok.Data
public class AppIntializeData {
    Object banner;
    UserInfo userinfo;

    @lombok.Data
    public static class UserInfo {
        /**
         * "NO" when empty on save.
         */
        String isDeveloper;
        int ticketCount;
    }
}
