// HomeApi: part of the backend stand-in (a stand-in for the app's backend servers, used by tests and the run).
// The home page's call: the signed-in agent's wallet and AEPS balances and the banners; and the SDK dashboard's
// outlet-id call (MainActivitySingle): the agent's outlet id and ICICI agent id, given once per agent.
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HomeApi {
  public static final String BALANCE = "/api/home/balance";
  public static final String OUTLET_ID = "/api/outlet-id";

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
    return (JSONArray) b.data.computeIfAbsent("banners", k -> new JSONArray()
        .put("https://api.backend.example/banners/offers.png")
        .put("https://api.backend.example/banners/aeps.png")
        .put("https://api.backend.example/banners/money-transfer.png"));
  }
}
