/*
 * Server status reply: ResBaseItem plus a CheckServer result holding banner, state and message
 * strings.
 */
package ohc.app.bello.net;

import lombok.Data;
import lombok.ToString;
import ohc.app.bello.net.model.ResBaseItem;

@Data
public class ResponseCheckServer extends ResBaseItem {

    /**
     * Lombok prints this field under the name "result" in toString.
     */
    @ToString.Include(name = "result")
    CheckServer checkServer;

    /**
     * Hand-written accessors, so Lombok does not generate these two.
     */
    public CheckServer getCheckServer() {
        return checkServer;
    }

    public void setCheckServer(CheckServer checkServer) {
        this.checkServer = checkServer;
    }

    @Data
    public static class CheckServer{
        String banner;
        String state;
        String message;
    }
}
