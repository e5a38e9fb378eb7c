// SdkInsuranceApi: part of the backend stand-in (a stand-in for the app's backend servers, used by tests and the run).
// The insurance portal of the SDK's Insurance screen: /api/insurance/portal takes a multipart form {mobile_number,
// json_data: the SDK's AES JSON {mobile_number}}; for a known outlet agent it opens a portal session and answers its
// redirect_url, a page this server serves (/insurance/portal?session=...); otherwise a message.
package backend;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONObject;

public final class SdkInsuranceApi {
  public static final String PORTAL = "https://api.backend.example/insurance/portal";

  private SdkInsuranceApi() {}

  @SuppressWarnings("unchecked")
  private static Map<String, Agents.Agent> sessions(Backend b) {
    return (Map<String, Agents.Agent>) b.data.computeIfAbsent("sdk.insurance", k -> new ConcurrentHashMap<>());
  }

  static void install(Backend b) {
    b.route("/api/insurance/portal", r -> {
      JSONObject q = r.param("json_data") == null ? null : JsonData.decrypt(r.param("json_data"));
      if (q == null) return answer("Invalid request");
      Agents.Agent agent = Agents.of(b).byMobile(q.optString("mobile_number"));
      if (agent == null || !agent.mobile.equals(r.param("mobile_number"))) {
        return answer("This mobile number is not a registered outlet");
      }
      String session = UUID.randomUUID().toString();
      sessions(b).put(session, agent);
      return Backend.Response.json(200, new JSONObject().put("status_id", "1").put("redirect_url", PORTAL + "?session=" + session));
    });
    b.route("/insurance/portal", r -> {
      Agents.Agent agent = r.query("session") == null ? null : sessions(b).get(r.query("session"));
      if (agent == null) return Backend.Response.html(404, "<html><body><p>Session expired</p></body></html>");
      return Backend.Response.html(200, "<html><head><title>Insurance</title></head><body><h1>Insurance portal</h1>"
          + "<p>Outlet: " + agent.firstName + " " + agent.lastName + " (" + agent.mobile + ")</p>"
          + "<p>Motor, health and life cover for your customers.</p></body></html>");
    });
  }

  private static Backend.Response answer(String message) throws Exception {
    return Backend.Response.json(200, new JSONObject().put("status_id", "0").put("message", message));
  }
}
