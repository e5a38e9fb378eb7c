// HomeApi: part of the backend stand-in (a stand-in for the app's backend servers, used by tests and the run).
// The home page's call: the signed-in agent's wallet and AEPS balances and the banners.
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HomeApi {
  public static final String BALANCE = "/api/home/balance";

  private HomeApi() {}

  static void install(Backend b) {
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
  }

  /** The banner image URLs shown on the home page (kept in the backend's state so a test or the run can change them). */
  public static JSONArray banners(Backend b) {
    return (JSONArray) b.data.computeIfAbsent("banners", k -> new JSONArray()
        .put("https://api.backend.example/banners/offers.png")
        .put("https://api.backend.example/banners/aeps.png")
        .put("https://api.backend.example/banners/money-transfer.png"));
  }
}
