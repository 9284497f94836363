package ohc.app.bello.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
 * A stand-in for the connectivity probe host, for tests and local runs only. Before it starts
 * anything, the app asks https://clients3.google.com/generate_204 (BaseActivity
 * checkNetworkConnection) and counts only HTTP 204 as online; a machine without that route shows
 * the no-network dialog. start() serves /generate_204 on 127.0.0.1 (a free port) the way that
 * endpoint answers, 204 with no body, and sends the JVM's https requests for the probe host there;
 * requests for every other host keep Java's own https handler.
 */
public class ConnectivityCheck {

    static final String PROBE_HOST = "clients3.google.com";
    /** System property holding the running probe server's base URL; read on every probe request. */
    static final String TARGET = "ohc.app.bello.server.probe";

    private HttpServer http;

    public synchronized void start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/generate_204", exchange -> {
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        http.start();
        System.setProperty(TARGET, "http://127.0.0.1:" + http.getAddress().getPort());
        routeProbeHost();
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
        System.clearProperty(TARGET);
    }

    /**
     * A JVM takes one URLStreamHandlerFactory for its life, so a later start (another test, another
     * Robolectric sandbox) keeps the first one; it reads TARGET on each request.
     */
    private static void routeProbeHost() throws IOException {
        final URL javaHttps = new URL("https://" + PROBE_HOST + "/");
        try {
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL u) throws IOException {
                    String target = System.getProperty(TARGET);
                    if (target != null && PROBE_HOST.equalsIgnoreCase(u.getHost())) {
                        return new URL(target + u.getFile()).openConnection();
                    }
                    // a context URL of the same protocol lends its (Java's) handler to the new URL
                    return new URL(javaHttps, u.toExternalForm()).openConnection();
                }
            });
        } catch (Error alreadySet) {
            // installed by an earlier start in this JVM
        }
    }
}
