// SdkOnboardApi: part of the backend stand-in (a stand-in for the app's backend servers, used by tests and the run).
// Outlet onboarding (Onboard: multipart json_data, the SDK's AES JSON, on erp.outlet-service.example and
// erp.aeps-gateway.example) and the Yes Bank onboarding (YesBankOnboard on api.onboarding.example: onboard sends
// an OTP to the number, onboard-confirm takes it with the otp_ref_id and token that onboard gave; both need the
// SDK session's Bearer token).
package backend;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONObject;

public final class SdkOnboardApi {
  private SdkOnboardApi() {}

  @SuppressWarnings("unchecked")
  private static Map<String, JSONObject> map(Backend b, String name) {
    return (Map<String, JSONObject>) b.data.computeIfAbsent(name, k -> new ConcurrentHashMap<>());
  }

  private static Backend.Response answer(String statusId, String message) throws Exception {
    return Backend.Response.json(200, new JSONObject().put("status_id", statusId).put("message", message));
  }

  static void install(Backend b) {
    b.route("/api/outlet/v1/outletapi", r -> {
      JSONObject j = r.param("json_data") == null ? null : JsonData.decrypt(r.param("json_data"));
      if (j == null) return answer("0", "Invalid request");
      Agents.Agent a = Agents.of(b).byMobile(j.optString("mobile_number"));
      if (a == null) return answer("0", "Mobile number is not registered");
      if (!j.optString("ifsc").matches("[A-Z]{4}0[A-Z0-9]{6}")) return answer("0", "Invalid IFSC");
      for (String field : new String[] {"bank_account_number", "district_id", "city_id", "address"}) {
        if (j.optString(field).isEmpty()) return answer("0", "The " + field + " field is required.");
      }
      if (map(b, "sdk.outlets").putIfAbsent(a.mobile, j) != null) return answer("2", "Outlet already onboarded");
      return answer("1", "Outlet onboarded for " + a.firstName + " " + a.lastName);
    });
    b.route("/api/outlet/onboard", r -> {
      if (Agents.of(b).byRequest(r) == null) return answer("0", "Unauthenticated");
      String mobile = r.param("mobile_number");
      if (mobile == null || !mobile.matches("\\d{10}")) return answer("0", "The mobile number must be 10 digits.");
      JSONObject pending = new JSONObject().put("otp_ref_id", UUID.randomUUID().toString())
          .put("token", UUID.randomUUID().toString());
      map(b, "sdk.yesbank.pending").put(mobile, pending);
      b.sendOtp(mobile);
      return Backend.Response.json(200, new JSONObject(pending.toString()).put("status_id", "1")
          .put("message", "OTP sent to " + mobile));
    });
    b.route("/api/outlet/onboard-confirm", r -> {
      Agents.Agent a = Agents.of(b).byRequest(r);
      if (a == null) return answer("0", "Unauthenticated");
      String mobile = r.param("mobile_number");
      JSONObject pending = mobile == null ? null : map(b, "sdk.yesbank.pending").get(mobile);
      if (pending == null || !pending.getString("otp_ref_id").equals(r.param("otp_ref_id"))
          || !pending.getString("token").equals(r.param("token"))) {
        return answer("0", "Onboarding request not found");
      }
      if (!b.checkOtp(mobile, r.param("otp"))) return answer("0", "Invalid OTP");
      map(b, "sdk.yesbank.pending").remove(mobile);
      return Backend.Response.json(200, new JSONObject().put("status_id", "1").put("message", "Onboarded with Yes Bank")
          .put("agent_code", "YB" + mobile).put("name", a.firstName + " " + a.lastName).put("dob", "")
          .put("address", ""));
    });
  }
}
