// SdkLoginApi: part of the backend stand-in (a stand-in for the app's backend servers, used by tests and the run).
// The SDK login (LoginV3): send-otp (api.paymentsapp.example) and login (erp.example) take the urlencoded
// json_data (the SDK's AES JSON {mobile_number, lat, long}) with mobile_number (and otp); the details call of
// app.login.ApiService (path chosen there) answers the agent of the login's token.
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SdkLoginApi {
  private SdkLoginApi() {}

  /** The agent that json_data and mobile_number both name; null when they differ or json_data is not the app's. */
  static Agents.Agent agent(Backend b, Backend.Request r) {
    String mobile = r.param("mobile_number");
    JSONObject json = r.param("json_data") == null ? null : JsonData.decrypt(r.param("json_data"));
    if (json == null || !json.optString("mobile_number").equals(mobile)) return null;
    return Agents.of(b).byMobile(mobile);
  }

  static void install(Backend b) {
    b.route("/api/v3/send-otp", r -> {
      String mobile = r.param("mobile_number");
      if (mobile == null || !mobile.matches("\\d{10}")) {
        return Backend.Response.json(422, new JSONObject().put("message", "The given data was invalid.")
            .put("errors", new JSONObject().put("mobile_number", new JSONArray().put("The mobile number must be 10 digits."))));
      }
      if (agent(b, r) == null) {
        return Backend.Response.json(200, new JSONObject().put("status", 0).put("message", "Mobile number is not registered"));
      }
      b.sendOtp(mobile);
      return Backend.Response.json(200, new JSONObject().put("status", 1).put("message", "OTP sent to " + mobile));
    });
    b.route("/api/v3/outlet/login", r -> {
      Agents.Agent a = agent(b, r);
      if (a == null) {
        return Backend.Response.json(200, new JSONObject().put("status", 0).put("message", "Mobile number is not registered"));
      }
      if (!b.checkOtp(a.mobile, r.param("otp"))) {
        return Backend.Response.json(200, new JSONObject().put("status", 0).put("message", "Invalid OTP"));
      }
      return Backend.Response.json(200, new JSONObject().put("status", 1).put("message", "Login successful")
          .put("token", Agents.of(b).newToken(a)));
    });
    b.route("/api/v3/outlet/details", r -> {
      Agents.Agent a = Agents.of(b).byRequest(r);
      if (a == null) {
        return Backend.Response.json(401, new JSONObject().put("status", 0).put("message", "Unauthenticated"));
      }
      return Backend.Response.json(200, new JSONObject().put("status", 1).put("data", new JSONObject()
          .put("mobile_number", a.mobile).put("first_name", a.firstName).put("last_name", a.lastName)
          .put("email", a.email)));
    });
  }
}
