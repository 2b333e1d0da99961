/* Part of the backend stand-in (see Backend.java): the host list and the files under the PanelURL paths. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

final class Home {
    /** The files that the seed and the ad settings name ("images/neha.png"); no other name is served. */
    private static final Set<String> files = new HashSet<>();

    static {
        Matcher names = Pattern.compile("(images|videos|fake)/[^\"]+").matcher(Backend.resource("seed.json") + Backend.resource("addemo.json"));
        while (names.find()) {
            files.add(names.group());
        }
    }

    private Home() {
    }

    static void register() {
        Backend.routes.put("GET /api/users", request -> Backend.ok(hosts(request.get("role_id"), request.get("cat_id"))));
    }

    /** The seeded hosts of one role, of one category when cat_id is given. */
    private static JsonArray hosts(String role, String category) {
        JsonArray hosts = new JsonArray();
        for (JsonElement host : Backend.seed.getAsJsonArray("hosts")) {
            if (host.getAsJsonObject().get("role_id").getAsString().equals(role)
                    && (category == null || host.getAsJsonObject().get("cat_id").getAsString().equals(category))) {
                hosts.add(host);
            }
        }
        return hosts;
    }

    /** Images and videos the app loads from PanelURL + a stored path: a placeholder made for each known name. */
    static void serve(HttpServer rest) {
        for (String folder : new String[]{"/images/", "/videos/", "/fake/"}) {
            rest.createContext(folder, Home::file);
        }
    }

    private static void file(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath();
        if (!files.contains(name.replaceFirst("^/+", ""))) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        boolean video = name.endsWith(".mp4");
        byte[] body = video ? video() : image(name);
        exchange.getResponseHeaders().set("Content-Type", video ? "video/mp4" : "image/png");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A solid square whose colour follows the name, so that different files look different. */
    private static byte[] image(String name) throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.55f, 0.8f);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** An MP4 of one second with no tracks: the file type box and a movie header. */
    private static byte[] video() {
        ByteBuffer mp4 = ByteBuffer.allocate(24 + 8 + 108);
        mp4.putInt(24).put("ftypisom".getBytes()).putInt(0x200).put("isommp41".getBytes());
        mp4.putInt(8 + 108).put("moov".getBytes());
        mp4.putInt(108).put("mvhd".getBytes()).putInt(0).putInt(0).putInt(0).putInt(1000).putInt(1000);
        mp4.putInt(0x10000).putShort((short) 0x100).put(new byte[10]);
        for (int value : new int[]{0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000}) {
            mp4.putInt(value);
        }
        mp4.put(new byte[24]).putInt(1);
        return mp4.array();
    }
}
