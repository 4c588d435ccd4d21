/*
 * Stand-in for the remote background-removal service that ClipApi.kt calls, for runs on this
 * machine: `java stubs/BackgroundRemovalServer.java PORT`, then point the app at it with
 * -Dclip.api.url=http://127.0.0.1:PORT/remove-background/v1.
 *
 * It takes what ClipApi sends: a POST with a non-empty x-api-key header (else 401) and a multipart
 * body whose image_file part is an image (else 400). It answers the image as a PNG in which the
 * background, the pixels joined to the border whose colour is close to the border's mean colour,
 * is transparent.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Arrays;

public class BackgroundRemovalServer {
    /** Summed channel difference up to which a pixel counts as background. */
    static final int TOLERANCE = 60;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8099;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", BackgroundRemovalServer::handle);
        server.start();
        System.out.println("background removal stand-in on http://127.0.0.1:" + port + "/");
    }

    static void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String key = exchange.getRequestHeaders().getFirst("x-api-key");
            if (!"POST".equals(exchange.getRequestMethod())) {
                reply(exchange, 405, "POST only");
                return;
            }
            if (key == null || key.isBlank()) {
                reply(exchange, 401, "missing x-api-key");
                return;
            }
            byte[] part = imagePart(exchange.getRequestHeaders().getFirst("Content-Type"),
                    exchange.getRequestBody().readAllBytes());
            BufferedImage image = part == null ? null : ImageIO.read(new ByteArrayInputStream(part));
            if (image == null) {
                reply(exchange, 400, "image_file is missing or not an image");
                return;
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(removeBackground(image), "png", png);
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
        }
    }

    static void reply(HttpExchange exchange, int status, String message) throws IOException {
        byte[] body = message.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The content of the multipart/form-data part named image_file, or null. */
    static byte[] imagePart(String contentType, byte[] body) {
        if (contentType == null || !contentType.contains("boundary=")) return null;
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), at);
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), at + delimiter.length);
            if (headersEnd < 0 || next < 0) return null;
            String headers = new String(body, at, headersEnd - at, StandardCharsets.ISO_8859_1);
            if (headers.contains("name=\"image_file\"")) return Arrays.copyOfRange(body, headersEnd + 4, next);
            at = next + 2;
        }
        return null;
    }

    static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    /** Floods from the border through pixels close to the border's mean colour, clearing them. */
    static BufferedImage removeBackground(BufferedImage image) {
        int w = image.getWidth(), h = image.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        long r = 0, g = 0, b = 0, n = 0;
        ArrayDeque<int[]> queue = new ArrayDeque<>();
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                int rgb = image.getRGB(x, y);
                out.setRGB(x, y, rgb | 0xff000000);
                if (x == 0 || y == 0 || x == w - 1 || y == h - 1) {
                    r += (rgb >> 16) & 0xff; g += (rgb >> 8) & 0xff; b += rgb & 0xff; n++;
                    queue.add(new int[]{x, y});
                }
            }
        }
        int mean = (int) (r / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
        boolean[] seen = new boolean[w * h];
        while (!queue.isEmpty()) {
            int[] p = queue.poll();
            int x = p[0], y = p[1];
            if (x < 0 || y < 0 || x >= w || y >= h || seen[y * w + x]) continue;
            seen[y * w + x] = true;
            if (distance(image.getRGB(x, y), mean) > TOLERANCE) continue;
            out.setRGB(x, y, 0);
            queue.add(new int[]{x + 1, y});
            queue.add(new int[]{x - 1, y});
            queue.add(new int[]{x, y + 1});
            queue.add(new int[]{x, y - 1});
        }
        return out;
    }

    static int distance(int a, int b) {
        return Math.abs(((a >> 16) & 0xff) - ((b >> 16) & 0xff))
                + Math.abs(((a >> 8) & 0xff) - ((b >> 8) & 0xff))
                + Math.abs((a & 0xff) - (b & 0xff));
    }
}
