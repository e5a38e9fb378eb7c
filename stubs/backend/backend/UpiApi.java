// UpiApi: part of the backend stand-in (a stand-in for the app's backend servers, used by tests and the run).
// The UPI payout API of UPITransferAPIInterface: customers (senders) found or registered with an OTP,
// payee VPA verification against the VPAs it knows, and transfers that debit the agent's wallet.
package backend;

import java.math.BigDecimal;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONArray;
import org.json.JSONObject;

public final class UpiApi {

  /** Monthly UPI payout limit of one customer, in rupees. */
  static final BigDecimal LIMIT = new BigDecimal("25000.00");

  /** One registered sender. */
  public static final class Customer {
    public final String mobile;
    public final String name;
    public final String pinCode;
    public final String address;
    public BigDecimal used = BigDecimal.ZERO;

    public Customer(String mobile, String name, String pinCode, String address) {
      this.mobile = mobile;
      this.name = name;
      this.pinCode = pinCode;
      this.address = address;
    }
  }

  /** The state of this module in one backend (made anew after Backend.reset()). */
  public static final class State {
    public final Map<String, Customer> customers = new ConcurrentHashMap<>();
    /** Registrations waiting for their OTP, by the "state" reference handed out with it. */
    final Map<String, Customer> pending = new ConcurrentHashMap<>();
    /** Payee VPAs the UPI network knows, with the account holder's name. */
    public final Map<String, String> vpas = new ConcurrentHashMap<>();
    /** Answers of transfers already done, by their unique hash. */
    final Map<String, JSONObject> transfers = new ConcurrentHashMap<>();

    State() {
      vpas.put("ravi.kumar@okaxis", "Ravi Kumar");
      vpas.put("meera.stores@ybl", "Meera General Stores");
      vpas.put("9812345678@paytm", "Sunil Yadav");
    }
  }

  public static State of(Backend b) {
    return (State) b.data.computeIfAbsent("upi", k -> new State());
  }

  static void install(Backend b) {
    b.route("/api/upi/get-customer", r -> authed(b, r, () -> getCustomer(b, r)));
    b.route("/api/upi/add-customer", r -> authed(b, r, () -> addCustomer(b, r)));
    b.route("/api/upi/add-customer-confirm", r -> authed(b, r, () -> confirm(b, r)));
    b.route("/api/upi/verify-upi", r -> authed(b, r, () -> verify(b, r)));
    b.route("/api/upi/transfer", r -> authed(b, r, () -> transfer(b, r)));
  }

  interface Answer {
    JSONObject get() throws Exception;
  }

  private static Backend.Response authed(Backend b, Backend.Request r, Answer a) throws Exception {
    if (Agents.of(b).byRequest(r) == null) {
      return Backend.Response.json(401, fail("Unauthenticated"));
    }
    return Backend.Response.json(200, a.get());
  }

  private static JSONObject fail(String message) throws Exception {
    return new JSONObject().put("status", "failure").put("message", message);
  }

  private static String p(Backend.Request r, String name) {
    String v = r.param(name);
    return v == null ? "" : v.trim();
  }

  private static JSONObject getCustomer(Backend b, Backend.Request r) throws Exception {
    Customer c = of(b).customers.get(p(r, "mobile_number"));
    if (c == null) return fail("Customer not found, please register");
    return new JSONObject().put("status", "success").put("message", "Customer found")
        .put("name", c.name).put("mobile_number", c.mobile)
        .put("total_limit", LIMIT.toPlainString()).put("remaining_limit", LIMIT.subtract(c.used).toPlainString());
  }

  private static JSONObject addCustomer(Backend b, Backend.Request r) throws Exception {
    String mobile = p(r, "mobile_number");
    JSONObject errors = new JSONObject();
    if (!mobile.matches("[6-9][0-9]{9}")) errors.put("mobile_number", new JSONArray().put("The mobile number is invalid."));
    else if (of(b).customers.containsKey(mobile)) errors.put("mobile_number", new JSONArray().put("The mobile number is already registered."));
    if (p(r, "first_name").isEmpty()) errors.put("first_name", new JSONArray().put("The first name is required."));
    if (p(r, "last_name").isEmpty()) errors.put("last_name", new JSONArray().put("The last name is required."));
    if (!p(r, "pin_code").matches("[1-9][0-9]{5}")) errors.put("pin_code", new JSONArray().put("The PIN code is invalid."));
    if (p(r, "address").isEmpty()) errors.put("address", new JSONArray().put("The address is required."));
    if (errors.length() > 0) return fail("Validation failed").put("errors", errors);
    String state = UUID.randomUUID().toString();
    of(b).pending.put(state, new Customer(mobile, p(r, "first_name") + " " + p(r, "last_name"), p(r, "pin_code"), p(r, "address")));
    b.sendOtp(mobile);
    return new JSONObject().put("status", "success").put("message", "OTP sent to " + mobile).put("state", state);
  }

  private static JSONObject confirm(Backend b, Backend.Request r) throws Exception {
    Customer c = of(b).pending.get(p(r, "state"));
    if (c == null || !c.mobile.equals(p(r, "mobile_number"))) {
      return fail("Validation failed").put("errors", new JSONObject().put("state", new JSONArray().put("The registration reference is invalid.")));
    }
    if (!b.checkOtp(c.mobile, p(r, "otp"))) {
      return fail("Validation failed").put("errors", new JSONObject().put("otp", new JSONArray().put("The OTP is invalid.")));
    }
    of(b).pending.remove(p(r, "state"));
    of(b).customers.put(c.mobile, c);
    return new JSONObject().put("status", "success").put("message", "Customer registered");
  }

  private static JSONObject verify(Backend b, Backend.Request r) throws Exception {
    String vpa = p(r, "upi_id").toLowerCase();
    String name = of(b).vpas.get(vpa);
    if (name == null) return fail("Invalid UPI id " + vpa);
    return new JSONObject().put("status", "success").put("message", "UPI id verified").put("upi_id", vpa).put("name", name);
  }

  private static JSONObject transfer(Backend b, Backend.Request r) throws Exception {
    State s = of(b);
    String hash = p(r, "unique_hash");
    synchronized (s) {
      if (!hash.isEmpty() && s.transfers.containsKey(hash)) return s.transfers.get(hash);
      Customer c = s.customers.get(p(r, "mobile_number"));
      if (c == null) return fail("Customer not found");
      String vpa = p(r, "upi_id").toLowerCase();
      if (!s.vpas.containsKey(vpa)) return fail("Invalid UPI id " + vpa);
      BigDecimal amount;
      try {
        amount = new BigDecimal(p(r, "amount"));
      } catch (NumberFormatException e) {
        return fail("The amount is invalid");
      }
      if (amount.signum() <= 0) return fail("The amount is invalid");
      if (p(r, "transaction_pin").isEmpty()) return fail("The transaction PIN is required");
      if (c.used.add(amount).compareTo(LIMIT) > 0) return fail("The amount exceeds the remaining limit");
      Agents.Agent agent = Agents.of(b).byRequest(r);
      if (!agent.debit(amount)) return fail("Insufficient wallet balance");
      c.used = c.used.add(amount);
      JSONObject answer = new JSONObject().put("status", "success")
          .put("message", "Rs " + amount.toPlainString() + " sent to " + vpa)
          .put("utr", String.valueOf(100000000000L + (long) (Math.random() * 899999999999L)))
          .put("balance", agent.wallet.toPlainString());
      if (!hash.isEmpty()) s.transfers.put(hash, answer);
      return answer;
    }
  }
}
