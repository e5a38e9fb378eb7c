// SdkUpiApi: part of the backend stand-in (a stand-in for the app's backend servers, used by tests and the run).
// The SDK's UPI transfer (api.backend.example/api/v3/upi/*, the four paths app.upi.UpiViewModel posts its
// multipart forms to, on the SDK login's Bearer token): customers found, or added with an SMS OTP and
// confirmed with it, and transfers to a payee VPA that debit the outlet agent's wallet within the customer's
// limit. It keeps its customers, registrations and VPAs in UpiApi's state (one UPI network for both APIs).
package backend;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.UUID;
import org.json.JSONObject;

public final class SdkUpiApi {
  static final String P = "/api/v3/upi/";
  private static final SecureRandom RANDOM = new SecureRandom();

  private SdkUpiApi() {}

  interface Answer {
    JSONObject get(Agents.Agent agent, UpiApi.State s, Backend.Request r) throws Exception;
  }

  static void install(Backend b) {
    route(b, "get-customer", (a, s, r) -> {
      UpiApi.Customer c = s.customers.get(p(r, "mobile_number"));
      if (c == null) return reply("2", "Customer not found, please add the customer");
      return reply("1", "Customer found").put("name", c.name);
    });
    route(b, "add-customer", (a, s, r) -> {
      String mobile = p(r, "mobile_number");
      if (!mobile.matches("[6-9][0-9]{9}")) return reply("0", "The mobile number is invalid");
      if (s.customers.containsKey(mobile)) return reply("0", "The customer is already registered");
      if (p(r, "first_name").isEmpty() || p(r, "last_name").isEmpty() || p(r, "address").isEmpty()
          || !p(r, "pin_code").matches("[1-9][0-9]{5}")) {
        return reply("0", "Name, address and a valid PIN code are required");
      }
      String state = UUID.randomUUID().toString();
      s.pending.put(state, new UpiApi.Customer(mobile, p(r, "first_name") + " " + p(r, "last_name"), p(r, "pin_code"), p(r, "address")));
      b.sendOtp(mobile);
      return reply("1", "OTP sent to " + mobile).put("state", state);
    });
    route(b, "add-customer-confirm", (a, s, r) -> {
      UpiApi.Customer c = s.pending.get(p(r, "state"));
      if (c == null || !c.mobile.equals(p(r, "mobile_number"))) return reply("0", "No OTP was sent for this customer");
      if (!b.checkOtp(c.mobile, p(r, "otp"))) return reply("0", "Invalid OTP");
      s.pending.remove(p(r, "state"));
      s.customers.put(c.mobile, c);
      return reply("1", "Customer registered");
    });
    route(b, "transfer", (a, s, r) -> {
      String vpa = p(r, "upi").toLowerCase();
      BigDecimal amount;
      try {
        amount = new BigDecimal(p(r, "amount"));
      } catch (NumberFormatException e) {
        return reply("0", "The amount is invalid");
      }
      synchronized (s) {
        UpiApi.Customer c = s.customers.get(p(r, "mobile_number"));
        if (c == null) return reply("0", "Customer not found");
        if (!s.vpas.containsKey(vpa)) return reply("0", "Invalid UPI id " + vpa);
        if (amount.signum() <= 0) return reply("0", "The amount is invalid");
        if (c.used.add(amount).compareTo(UpiApi.LIMIT) > 0) return reply("0", "The amount exceeds the customer's limit");
        if (!a.debit(amount)) return reply("0", "Insufficient wallet balance");
        c.used = c.used.add(amount);
      }
      return reply("1", "Rs " + amount.toPlainString() + " sent to " + vpa).put("data", new JSONObject()
          .put("report_id", String.valueOf(10_000_000 + RANDOM.nextInt(90_000_000))).put("upi", vpa)
          .put("beneficiary_name", p(r, "beneficiary_name")).put("amount", amount.toPlainString())
          .put("utr", String.valueOf(100_000_000_000L + (long) (RANDOM.nextDouble() * 899_999_999_999L)))
          .put("transaction_date", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))));
    });
  }

  /** A route answered only for a request with an SDK session's token. */
  private static void route(Backend b, String path, Answer answer) {
    b.route(P + path, r -> {
      Agents.Agent agent = Agents.of(b).byRequest(r);
      if (agent == null) return Backend.Response.json(401, reply("0", "Unauthenticated"));
      return Backend.Response.json(200, answer.get(agent, UpiApi.of(b), r));
    });
  }

  private static JSONObject reply(String statusId, String message) throws Exception {
    return new JSONObject().put("status_id", statusId).put("message", message);
  }

  private static String p(Backend.Request r, String name) {
    String v = r.param(name);
    return v == null ? "" : v.trim();
  }
}
