// HomeApi: part of the backend stand-in (a stand-in for the app's backend servers, used by tests and the run).
// The home page's call: the signed-in agent's wallet and AEPS balances and the banners; and the SDK dashboard's
// outlet-id call (MainActivitySingle): the agent's outlet id and ICICI agent id, given once per agent; and the
// banner pictures themselves, each a plain image of its own colour.
package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.imageio.ImageIO;
import org.json.JSONArray;
import org.json.JSONObject;

public final class HomeApi {
  public static final String BALANCE = "/api/home/balance";
  public static final String OUTLET_ID = "/api/outlet-id";
  private static final String BANNER_HOST = "https://api.backend.example";
  /** The banner pictures by path, each a plain colour. */
  private static final Map<String, Integer> BANNERS = new LinkedHashMap<>();

  static {
    BANNERS.put("/banners/offers.png", 0xE57373);
    BANNERS.put("/banners/aeps.png", 0x4DB6AC);
    BANNERS.put("/banners/money-transfer.png", 0xFFD54F);
  }

  private HomeApi() {}

  static void install(Backend b) {
    for (Map.Entry<String, Integer> banner : BANNERS.entrySet()) {
      byte[] png = png(banner.getValue());
      b.route(banner.getKey(), r -> Backend.Response.png(png));
    }
    b.route(BALANCE, r -> {
      Agents.Agent agent = Agents.of(b).byRequest(r);
      if (agent == null) {
        return Backend.Response.json(200, new JSONObject().put("status", "failure").put("message", "Unauthenticated"));
      }
      return Backend.Response.json(200, new JSONObject()
          .put("status", "success")
          .put("message", "Balance fetched")
          .put("balance", agent.wallet.toPlainString())
          .put("aeps_balance", agent.aepsWallet.toPlainString())
          .put("banners", banners(b)));
    });
    b.route(OUTLET_ID, r -> {
      Agents.Agent agent = Agents.of(b).byRequest(r);
      if (agent == null) {
        return Backend.Response.json(200, new JSONObject().put("status", "failure").put("message", "Unauthenticated"));
      }
      @SuppressWarnings("unchecked")
      java.util.Map<String, Integer> outlets =
          (java.util.Map<String, Integer>) b.data.computeIfAbsent("outlets", k -> new java.util.concurrent.ConcurrentHashMap<String, Integer>());
      int outlet = outlets.computeIfAbsent(agent.mobile, k -> 100001 + outlets.size());
      return Backend.Response.json(200, new JSONObject()
          .put("status", "success")
          .put("outlet_id", String.valueOf(outlet))
          .put("icici_agent_id", "ICA" + outlet));
    });
  }

  /** The banner image URLs shown on the home page (kept in the backend's state so a test or the run can change them). */
  public static JSONArray banners(Backend b) {
    return (JSONArray) b.data.computeIfAbsent("banners", k -> {
      JSONArray urls = new JSONArray();
      for (String path : BANNERS.keySet()) urls.put(BANNER_HOST + path);
      return urls;
    });
  }

  /** A small PNG of one plain colour. */
  private static byte[] png(int rgb) {
    BufferedImage image = new BufferedImage(320, 100, BufferedImage.TYPE_INT_RGB);
    for (int y = 0; y < 100; y++) {
      for (int x = 0; x < 320; x++) image.setRGB(x, y, rgb);
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try {
      ImageIO.write(image, "png", out);
    } catch (java.io.IOException e) {
      throw new IllegalStateException(e);
    }
    return out.toByteArray();
  }
}
