// Backend: a stand-in for the app's backend servers, used by tests and the run.
// One small HTTPS server on 127.0.0.1 with in-memory state; every backend host name maps here.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import org.json.JSONObject;

public class Backend {

  /** Answers one request. */
  public interface Handler {
    Response handle(Request r) throws Exception;
  }

  // API modules register here: each is a class in package backend with e.g.
  // `static void install(Backend b) { b.route("/path", r -> ...); }`, listed as Foo::install.
  private static final List<Consumer<Backend>> MODULES = List.of(
      UpiApi::install,
      LoginApi::install,
      HomeApi::install,
      MoneyV1Api::install,
      AepsApi::install,
      CashfreeApi::install,
      MoneyTransferApi::install,
      SdkAepsApi::install,
      SdkReportsApi::install,
      SdkInsuranceApi::install,
      SdkLoginApi::install,
      SdkOnboardApi::install,
      SdkDmtApi::install,
      SdkUpiApi::install);

  private static Backend instance;

  private final Map<String, Handler> routes = new ConcurrentHashMap<>();
  private final Map<String, String> otps = new HashMap<>();
  private final Map<String, List<String>> outbox = new HashMap<>();
  private final SecureRandom random = new SecureRandom();
  /** Free-form in-memory state for modules; cleared by reset(). */
  public final Map<String, Object> data = new ConcurrentHashMap<>();
  private final HttpHandler httpHandler = this::serve;

  /** Starts the server once per JVM and returns the running instance. */
  public static synchronized Backend start() throws Exception {
    if (instance == null) {
      instance = new Backend();
      for (Consumer<Backend> m : MODULES) m.accept(instance);
    }
    // Robolectric may load this class again in another class loader; the JDK server object is
    // kept in the system properties so the port is bound once, and it serves the newest caller.
    synchronized (System.getProperties()) {
      HttpsServer server = (HttpsServer) System.getProperties().get("backend.server");
      if (server == null) {
        server = instance.newServer();
        System.getProperties().put("backend.server", server);
      } else if (System.getProperties().get("backend.handler") != instance.httpHandler) {
        server.removeContext("/");
        server.createContext("/", instance.httpHandler);
      }
      System.getProperties().put("backend.handler", instance.httpHandler);
    }
    return instance;
  }

  public static void main(String[] args) throws Exception {
    start();
  }

  private HttpsServer newServer() throws Exception {
    int port = Integer.parseInt(System.getProperty("backend.port", "443"));
    char[] pass = "changeit".toCharArray();
    KeyStore ks = KeyStore.getInstance("PKCS12");
    try (InputStream in = new FileInputStream(System.getProperty("backend.keystore"))) {
      ks.load(in, pass);
    }
    KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    kmf.init(ks, pass);
    SSLContext ssl = SSLContext.getInstance("TLS");
    ssl.init(kmf.getKeyManagers(), null, null);
    HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.setHttpsConfigurator(new HttpsConfigurator(ssl));
    server.setExecutor(Executors.newCachedThreadPool());
    server.createContext("/", httpHandler);
    server.start();
    System.err.println("backend: listening on https://127.0.0.1:" + port);
    return server;
  }

  /** Registers a handler for an exact path (any host). */
  public void route(String path, Handler h) {
    routes.put(path, h);
  }

  /** Clears in-memory state between tests; routes stay. */
  public synchronized void reset() {
    otps.clear();
    outbox.clear();
    data.clear();
  }

  /** Makes a 6-digit OTP for the mobile, remembers it and sends it by SMS to the outbox. */
  public synchronized String sendOtp(String mobile) {
    String otp = String.format("%06d", random.nextInt(1_000_000));
    otps.put(mobile, otp);
    sendSms(mobile, "Your OTP is " + otp);
    return otp;
  }

  /** Sends an SMS text to the mobile's outbox (e.g. a new password). */
  public synchronized void sendSms(String mobile, String text) {
    outbox.computeIfAbsent(mobile, k -> new ArrayList<>()).add(text);
  }

  /** True if otp is the current OTP for mobile; a correct OTP is consumed. */
  public synchronized boolean checkOtp(String mobile, String otp) {
    if (otp == null || !otp.equals(otps.get(mobile))) return false;
    otps.remove(mobile);
    return true;
  }

  /** The last SMS text sent to mobile, or null. */
  public synchronized String lastSms(String mobile) {
    List<String> l = outbox.get(mobile);
    return l == null || l.isEmpty() ? null : l.get(l.size() - 1);
  }

  private void serve(HttpExchange ex) {
    Response res;
    try {
      Request req = new Request(ex);
      System.err.println("backend: " + req.method() + " " + req.host() + req.path());
      Handler h = routes.get(req.path());
      res = h == null
          ? Response.json(404, new JSONObject().put("error", "not found").put("path", req.path()))
          : h.handle(req);
    } catch (Exception e) {
      e.printStackTrace();
      res = Response.json(500, "{\"error\":\"server error\"}");
    }
    try {
      byte[] b = res.body;
      ex.getResponseHeaders().set("Content-Type", res.contentType);
      for (Map.Entry<String, String> e : res.headers.entrySet()) {
        ex.getResponseHeaders().add(e.getKey(), e.getValue());
      }
      ex.sendResponseHeaders(res.status, b.length == 0 ? -1 : b.length);
      try (OutputStream out = ex.getResponseBody()) {
        out.write(b);
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      ex.close();
    }
  }

  /** One incoming request. */
  public static class Request {
    private final HttpExchange ex;
    private final String body;
    private final Map<String, String> query = new LinkedHashMap<>();
    private final Map<String, String> params = new LinkedHashMap<>();

    Request(HttpExchange ex) throws Exception {
      this.ex = ex;
      byte[] raw = ex.getRequestBody().readAllBytes();
      body = new String(raw, StandardCharsets.UTF_8);
      parseForm(ex.getRequestURI().getRawQuery(), query);
      String type = header("Content-Type") == null ? "" : header("Content-Type").toLowerCase();
      if (type.startsWith("application/x-www-form-urlencoded")) {
        parseForm(body, params);
      } else if (type.startsWith("multipart/form-data")) {
        parseMultipart(header("Content-Type"), new String(raw, StandardCharsets.ISO_8859_1));
      } else {
        JSONObject o = json();
        for (Iterator<String> it = o == null ? null : o.keys(); it != null && it.hasNext(); ) {
          String k = it.next();
          Object v = o.opt(k);
          if (v instanceof String || v instanceof Number) params.put(k, v.toString());
        }
      }
      params.putAll(query);
    }

    private static void parseForm(String s, Map<String, String> into) {
      if (s == null || s.isEmpty()) return;
      for (String pair : s.split("&")) {
        int i = pair.indexOf('=');
        String k = i < 0 ? pair : pair.substring(0, i);
        String v = i < 0 ? "" : pair.substring(i + 1);
        into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
      }
    }

    // raw is the body as ISO-8859-1 so bytes map 1:1 to chars; text parts are decoded as UTF-8.
    private void parseMultipart(String contentType, String raw) {
      Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
      if (!m.find()) return;
      String delim = "--" + m.group(1);
      Pattern name = Pattern.compile("[; ]name=\"([^\"]*)\"");
      for (String part : raw.split(Pattern.quote(delim))) {
        if (part.startsWith("--")) break; // closing delimiter
        int split = part.indexOf("\r\n\r\n");
        if (split < 0) continue; // preamble
        String headers = part.substring(0, split);
        String content = part.substring(split + 4);
        if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
        String disposition = "";
        for (String line : headers.split("\r\n")) {
          if (line.toLowerCase().startsWith("content-disposition:")) disposition = line;
        }
        Matcher n = name.matcher(disposition);
        if (disposition.contains("filename=") || !n.find()) continue; // only text parts
        byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
        params.put(n.group(1), new String(bytes, StandardCharsets.UTF_8));
      }
    }

    public String method() { return ex.getRequestMethod(); }
    public String path() { return ex.getRequestURI().getPath(); }
    public String header(String name) { return ex.getRequestHeaders().getFirst(name); }
    public String body() { return body; }
    public String query(String name) { return query.get(name); }
    public Map<String, String> queryParams() { return Collections.unmodifiableMap(query); }

    /** Host header without the port. */
    public String host() {
      String h = header("Host");
      if (h == null) return "";
      int i = h.lastIndexOf(':');
      return i < 0 ? h : h.substring(0, i);
    }

    /** From the query string, a form body, a JSON object body or multipart text parts. */
    public String param(String name) { return params.get(name); }
    public Map<String, String> params() { return Collections.unmodifiableMap(params); }

    /** The body as a JSON object, or null if it is not one. */
    public JSONObject json() {
      if (!body.trim().startsWith("{")) return null;
      try {
        return new JSONObject(body);
      } catch (Exception e) {
        return null;
      }
    }
  }

  /** One answer. */
  public static class Response {
    final int status;
    final byte[] body;
    final String contentType;
    final Map<String, String> headers = new LinkedHashMap<>();

    private Response(int status, String body, String contentType) {
      this(status, (body == null ? "" : body).getBytes(StandardCharsets.UTF_8), contentType);
    }

    private Response(int status, byte[] body, String contentType) {
      this.status = status;
      this.body = body;
      this.contentType = contentType;
    }

    /** jsonOrString: a JSON string, or an object whose toString() is JSON (JSONObject, JSONArray...). */
    public static Response json(int status, Object jsonOrString) {
      return new Response(status, String.valueOf(jsonOrString), "application/json; charset=utf-8");
    }

    public static Response text(int status, String text) {
      return new Response(status, text, "text/plain; charset=utf-8");
    }

    public static Response html(int status, String html) {
      return new Response(status, html, "text/html; charset=utf-8");
    }

    public static Response png(byte[] png) {
      return new Response(200, png, "image/png");
    }

    /** Adds a response header. */
    public Response header(String name, String value) {
      headers.put(name, value);
      return this;
    }
  }
}
