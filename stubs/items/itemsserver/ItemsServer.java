/*
 * Stand-in for the app's items server, which can't be had: serves the catalogue (category names
 * and item counts, the backgrounds' and the templates' name and count) at /items.json on this
 * machine, the address constant_value.server_url names. Start it from the project root with
 *   java stubs/items/itemsserver/ItemsServer.java [port]
 */
package itemsserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class ItemsServer {

    /** Serves the catalogue file on the given port (0: a free one) until stopped. */
    public static HttpServer start(int port, Path catalogue) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/items.json", exchange -> {
            byte[] body = Files.readAllBytes(catalogue);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        start(port, Path.of("stubs/items/catalogue.json"));
        System.out.println("Items server at http://localhost:" + port + "/items.json");
    }
}
