// Stand-in for the app's backend (JPBackendApi): answers its endpoints under /api/v1/ from
// data.json and keeps the devices, notification preferences and tracked notifications it is sent.
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class BackendStandIn {
  private static final String API = "/api/v1/";
  /** the field of a posted device that holds its push token */
  private static final String TOKEN = "pushToken";

  /** A device the app created, by its current push token. */
  public static final class Device {
    public volatile JsonObject data;
    public volatile int pings;
    public final Map<Long, JsonObject> preferences = new ConcurrentHashMap<>();
  }

  public final Map<String, Device> devices = new ConcurrentHashMap<>();
  public final List<String> trackedNotifications = new CopyOnWriteArrayList<>();
  private final AtomicLong nextPreferenceId = new AtomicLong(1);
  private HttpServer server;
  private JsonObject data;

  public static void main(String[] args) throws IOException {
    String base = new BackendStandIn().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    System.out.println("Backend stand-in at " + base);
  }

  /** Starts on the port (0: a free one) of this machine; returns the base URL ending in api/v1/. */
  public String start(int port) throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    String base = "http://localhost:" + server.getAddress().getPort() + API;
    try (Scanner in = new Scanner(resource("data.json"), "UTF-8")) {
      data = new JsonParser().parse(in.useDelimiter("\\A").next().replace("{base}", base)).getAsJsonObject();
    }
    server.createContext(API, this::handle);
    server.start();
    return base;
  }

  public void stop() {
    server.stop(0);
  }

  private void handle(HttpExchange exchange) throws IOException {
    try {
      String[] path = exchange.getRequestURI().getPath().substring(API.length()).split("/");
      JsonElement body = hasBody(exchange)
          ? new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) : null;
      Object answer;
      int status = 200;
      try {
        answer = route(exchange.getRequestMethod(), path, body);
        if (answer == null) status = 404;
      } catch (RuntimeException e) {
        answer = null;
        status = 400;
      }
      byte[] bytes = answer instanceof byte[] ? (byte[]) answer
          : answer == null ? new byte[0] : new Gson().toJson((JsonElement) answer).getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", answer instanceof byte[] ? "image/png" : "application/json");
      exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(bytes);
      }
    } finally {
      exchange.close();
    }
  }

  private static boolean hasBody(HttpExchange exchange) {
    String length = exchange.getRequestHeaders().getFirst("Content-Length");
    return length != null && !length.equals("0");
  }

  /** The answer: JSON, PNG bytes, or null for 404; an exception for 400. */
  private Object route(String method, String[] p, JsonElement body) throws IOException {
    switch (method + " " + p[0] + "/" + p.length) {
      case "GET videos/2":
        return find(data.getAsJsonArray("videos"), "id", Long.parseLong(p[1]));
      case "GET images/3":
        JsonObject image = find(data.getAsJsonArray("images"), "id", Long.parseLong(p[1]));
        InputStream png = image == null || !p[2].equals("file") ? null : resource("image" + p[1] + ".png");
        return png == null ? null : png.readAllBytes();
      case "POST devices/1": {
        Device device = new Device();
        device.data = body.getAsJsonObject();
        devices.put(device.data.get(TOKEN).getAsString(), device);
        return device.data;
      }
      case "PATCH devices/2": {
        Device device = devices.remove(p[1]);
        if (device == null) return null;
        device.data = body.getAsJsonObject();
        devices.put(device.data.get(TOKEN).getAsString(), device);
        return device.data;
      }
      case "POST devices/3": {
        Device device = devices.get(p[1]);
        if (device == null) return null;
        if (p[2].equals("ping")) {
          device.pings++;
          return device.data;
        }
        JsonObject preference = body.getAsJsonObject().deepCopy();
        long id = nextPreferenceId.getAndIncrement();
        preference.addProperty("id", id);
        device.preferences.put(id, preference);
        return preference;
      }
      case "DELETE devices/4": {
        Device device = devices.get(p[1]);
        return device == null ? null : device.preferences.remove(Long.parseLong(p[3]));
      }
      case "POST notifications/3":
        trackedNotifications.add(p[2]);
        return new JsonPrimitive(p[2]);
      default:
        return method.equals("GET") && p.length == 1 ? data.get(p[0]) : null;
    }
  }

  private static JsonObject find(JsonArray items, String field, long id) {
    for (JsonElement item : items) {
      if (item.getAsJsonObject().get(field).getAsLong() == id) return item.getAsJsonObject();
    }
    return null;
  }

  private static InputStream resource(String name) {
    return BackendStandIn.class.getResourceAsStream(name);
  }
}
