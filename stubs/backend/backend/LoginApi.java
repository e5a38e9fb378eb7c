// LoginApi: part of the backend stand-in (a stand-in for the app's backend servers, used by tests and the run).
// Sign-in (password, then an OTP by SMS) and forgot password (OTP by SMS, then a new password by SMS)
// for the agents of Agents; the paths are those of LoginDetails.APIInterfaceLogin.
package backend;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONException;
import org.json.JSONObject;

public final class LoginApi {
  private LoginApi() {}

  private static final SecureRandom RANDOM = new SecureRandom();

  static void install(Backend b) {
    // body: data = {"mobile_number", "password"}
    b.route("/api/login", r -> {
      JSONObject data = new JSONObject(r.param("data"));
      Agents.Agent agent = Agents.of(b).byMobile(data.optString("mobile_number"));
      if (agent == null || !agent.password.equals(data.optString("password"))) {
        return failure("Invalid mobile number or password");
      }
      pending(b, "login").add(agent.mobile);
      b.sendOtp(agent.mobile);
      return success("OTP sent to your mobile number");
    });

    // body: data = {"mobile_number", "otp"}
    b.route("/api/login/confirm", r -> {
      JSONObject data = new JSONObject(r.param("data"));
      Agents agents = Agents.of(b);
      Agents.Agent agent = agents.byMobile(data.optString("mobile_number"));
      if (agent == null || !pending(b, "login").contains(agent.mobile)
          || !b.checkOtp(agent.mobile, data.optString("otp"))) {
        return failure("Invalid OTP");
      }
      pending(b, "login").remove(agent.mobile);
      JSONObject user = new JSONObject()
          .put("mobile", agent.mobile)
          .put("first_name", agent.firstName)
          .put("last_name", agent.lastName)
          .put("email", agent.email)
          .put("role_id", agent.roleId)
          .put("bank_transfer_otp_based", agent.bankTransferOtpBased)
          .put("transaction_pin", agent.transactionPin);
      return Backend.Response.json(200, new JSONObject()
          .put("status", "success")
          .put("message", "Login successful")
          .put("api_token", agents.newToken(agent))
          .put("user", user)
          .put("services", Services.list()));
    });

    b.route("/api/forgot-password", r -> {
      Agents.Agent agent = Agents.of(b).byMobile(r.param("mobile_number"));
      if (agent == null) return failure("Mobile number is not registered");
      pending(b, "forgot").add(agent.mobile);
      b.sendOtp(agent.mobile);
      return success("OTP sent to your mobile number");
    });

    b.route("/api/forgot-password/confirm", r -> {
      Agents.Agent agent = Agents.of(b).byMobile(r.param("mobile_number"));
      if (agent == null || !pending(b, "forgot").contains(agent.mobile)
          || !b.checkOtp(agent.mobile, r.param("otp"))) {
        return failure("Invalid OTP");
      }
      pending(b, "forgot").remove(agent.mobile);
      StringBuilder password = new StringBuilder();
      for (int i = 0; i < 8; i++) password.append("abcdefghjkmnpqrstuvwxyz23456789".charAt(RANDOM.nextInt(31)));
      agent.password = password.toString();
      b.sendSms(agent.mobile, "Your new password is " + agent.password);
      return success("A new password has been sent to your mobile number");
    });
  }

  /** Mobiles that passed the first step of "login" or "forgot" and wait for their OTP. */
  @SuppressWarnings("unchecked")
  private static Set<String> pending(Backend b, String step) {
    return (Set<String>) b.data.computeIfAbsent("login.pending." + step,
        k -> Collections.newSetFromMap(new ConcurrentHashMap<>()));
  }

  private static Backend.Response success(String message) throws JSONException {
    return Backend.Response.json(200, new JSONObject().put("status", "success").put("message", message));
  }

  private static Backend.Response failure(String message) throws JSONException {
    return Backend.Response.json(200, new JSONObject().put("status", "failure").put("message", message));
  }
}
