// AepsApi: part of the backend stand-in (a stand-in for the app's backend servers, used by tests and the run).
// The app's AEPS API (AEPS4ApiInterface): banks, states, company types, transactions on the accounts of
// AepsAccounts (balance enquiry, cash withdrawal, mini statement, Aadhaar Pay), agent onboarding, eKYC (OTP,
// then fingerprint) and the daily two-factor authentication.
package backend;

import backend.Backend.Request;
import backend.Backend.Response;
import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONArray;
import org.json.JSONObject;

public final class AepsApi {

  static final String[] STATES = {"Andhra Pradesh", "Assam", "Bihar", "Delhi", "Gujarat", "Haryana", "Karnataka",
      "Kerala", "Madhya Pradesh", "Maharashtra", "Odisha", "Punjab", "Rajasthan", "Tamil Nadu", "Telangana",
      "Uttar Pradesh", "West Bengal"};
  static final String[] COMPANY_TYPES = {"Proprietorship", "Partnership", "Private Limited", "LLP"};
  static final BigDecimal WITHDRAWAL_LIMIT = new BigDecimal("10000");

  /** An eKYC in progress, by its primaryKeyId. */
  static final class Ekyc {
    final String mobile, pan, aadhaar, txnId;
    boolean otpVerified;

    Ekyc(String mobile, String pan, String aadhaar, String txnId) {
      this.mobile = mobile;
      this.pan = pan;
      this.aadhaar = aadhaar;
      this.txnId = txnId;
    }
  }

  /** What the API keeps per agent mobile: onboarding form, eKYC done, 2FA (service type to date). */
  public static final class State {
    public final Map<String, Map<String, String>> onboarded = new ConcurrentHashMap<>();
    public final Map<String, Boolean> ekycDone = new ConcurrentHashMap<>();
    public final Map<String, String> twoFactor = new ConcurrentHashMap<>();
    final Map<String, Ekyc> ekyc = new ConcurrentHashMap<>();
  }

  private static final SecureRandom RANDOM = new SecureRandom();

  public static State state(Backend b) {
    return (State) b.data.computeIfAbsent("aeps4", k -> new State());
  }

  static void install(Backend b) {
    b.route("/api/aeps4/banks", r -> agent(b, r, a -> {
      JSONArray list = new JSONArray();
      for (AepsAccounts.Bank bank : AepsAccounts.of(b).banks()) list.put(item(bank.id, bank.name));
      return ok("Bank list").put("data", list);
    }));
    b.route("/api/aeps4/states", r -> agent(b, r, a -> ok("State list").put("data", names(STATES))));
    b.route("/api/aeps4/company-types", r -> agent(b, r, a -> ok("Company types").put("data", names(COMPANY_TYPES))));
    b.route("/api/aeps4/transaction", r -> agent(b, r, a -> transaction(b, r, a)));
    b.route("/api/aeps4/onboard", r -> agent(b, r, a -> onboard(b, r, a)));
    b.route("/api/aeps4/ekyc/otp", r -> agent(b, r, a -> ekycOtp(b, r)));
    b.route("/api/aeps4/ekyc/otp/verify", r -> agent(b, r, a -> ekycVerifyOtp(b, r)));
    b.route("/api/aeps4/ekyc/biometric", r -> agent(b, r, a -> ekycBiometric(b, r, a)));
    b.route("/api/aeps4/two-factor", r -> agent(b, r, a -> twoFactor(b, r, a)));
  }

  interface AgentHandler {
    JSONObject handle(Agents.Agent a) throws Exception;
  }

  /** Answers for a signed-in agent; 401 without a valid token. */
  private static Response agent(Backend b, Request r, AgentHandler h) throws Exception {
    Agents.Agent a = Agents.of(b).byRequest(r);
    if (a == null) return Response.json(401, fail("Unauthenticated"));
    return Response.json(200, h.handle(a));
  }

  private static JSONObject transaction(Backend b, Request r, Agents.Agent agent) throws Exception {
    AepsAccounts accounts = AepsAccounts.of(b);
    String type = String.valueOf(r.param("transaction_type"));
    String aadhaar = String.valueOf(r.param("aadhaar_number"));
    AepsAccounts.Bank bank = accounts.bank(r.param("bank_id"));
    JSONObject details = new JSONObject().put("status", "failure").put("aadhaar_number", AepsAccounts.mask(aadhaar))
        .put("bank_name", bank == null ? "" : bank.name).put("date", AepsAccounts.today());
    if (!String.valueOf(r.param("mobile_number")).matches("\\d{10}")) return fail("Enter a valid mobile number", details);
    if (bank == null) return fail("Select a valid bank", details);
    if (!AepsAccounts.isCapturedPid(String.valueOf(r.param("biometric_data")))) {
      return fail("Biometric data not valid, capture the fingerprint again", details);
    }
    AepsAccounts.Account account = accounts.account(aadhaar, bank.id);
    if (account == null) return fail("No account is linked to this Aadhaar at " + bank.name, details);
    String message;
    switch (type) {
      case "BE":
        message = "Balance enquiry successful";
        break;
      case "MS":
        message = "Mini statement successful";
        break;
      case "CW":
      case "APW":
        BigDecimal amount;
        try {
          amount = new BigDecimal(String.valueOf(r.param("amount")));
        } catch (NumberFormatException e) {
          return fail("Enter a valid amount", details);
        }
        if (amount.signum() <= 0 || amount.compareTo(WITHDRAWAL_LIMIT) > 0) {
          return fail("Amount must be between 1 and " + WITHDRAWAL_LIMIT, details);
        }
        String what = type.equals("CW") ? "AEPS cash withdrawal" : "Aadhaar Pay";
        if (!accounts.withdraw(account, amount, agent, what + " at " + agent.firstName + " " + agent.lastName)) {
          return fail("Insufficient balance in the customer's account", details);
        }
        details.put("amount", amount.toPlainString());
        message = what + " successful";
        break;
      default:
        return fail("Unknown transaction type", details);
    }
    details.put("status", "success").put("total_balance", account.balance.toPlainString())
        .put("utr", accounts.newUtr()).put("order_id", "AEPS" + System.currentTimeMillis());
    JSONObject res = ok(message).put("details", details);
    if (type.equals("MS")) {
      JSONArray rows = new JSONArray();
      for (AepsAccounts.Txn t : accounts.lastTxns(account, 10)) {
        rows.put(new JSONObject().put("date", t.date).put("txn_type", t.type)
            .put("amount", t.amount.toPlainString()).put("narration", t.narration));
      }
      res.put("ministatement", rows);
    }
    return res;
  }

  private static JSONObject onboard(Backend b, Request r, Agents.Agent agent) throws Exception {
    JSONObject errors = new JSONObject();
    String[] required = {"first_name", "last_name", "mobile_number", "email", "pan_number", "aadhaar_number",
        "bank_id", "account_number", "ifsc", "account_name", "branch_name", "shop_name", "pin_code", "address",
        "address2", "city", "district", "state_id", "company_type_id"};
    for (String f : required) {
      if (blank(r.param(f))) errors.put(f, new JSONArray().put("The " + f.replace('_', ' ') + " field is required."));
    }
    check(errors, r, "mobile_number", "\\d{10}", "The mobile number must be 10 digits.");
    check(errors, r, "email", "[^@\\s]+@[^@\\s]+\\.[^@\\s]+", "The email must be a valid email address.");
    check(errors, r, "pan_number", "[A-Z]{5}\\d{4}[A-Z]", "The PAN number format is invalid.");
    check(errors, r, "aadhaar_number", "\\d{12}", "The aadhaar number must be 12 digits.");
    check(errors, r, "ifsc", "[A-Z]{4}0[A-Z0-9]{6}", "The IFSC format is invalid.");
    check(errors, r, "pin_code", "\\d{6}", "The PIN code must be 6 digits.");
    check(errors, r, "gst_number", "\\d{2}[A-Z]{5}\\d{4}[A-Z][A-Z0-9]Z[A-Z0-9]", "The GST number format is invalid.");
    if (!blank(r.param("bank_id")) && AepsAccounts.of(b).bank(r.param("bank_id")) == null) {
      errors.put("bank_id", new JSONArray().put("The selected bank is invalid."));
    }
    if (!blank(r.param("state_id")) && index(r.param("state_id"), STATES) < 0) {
      errors.put("state_id", new JSONArray().put("The selected state is invalid."));
    }
    if (!blank(r.param("company_type_id")) && index(r.param("company_type_id"), COMPANY_TYPES) < 0) {
      errors.put("company_type_id", new JSONArray().put("The selected company type is invalid."));
    }
    if (errors.length() > 0) return fail("Please correct the highlighted fields").put("errors", errors);
    State s = state(b);
    if (s.onboarded.putIfAbsent(agent.mobile, r.params()) != null) return fail("Agent is already onboarded");
    return ok("Agent onboarded successfully, outlet id " + (100000 + Math.abs(agent.mobile.hashCode() % 900000)));
  }

  private static JSONObject ekycOtp(Backend b, Request r) throws Exception {
    JSONObject errors = identityErrors(r);
    if (errors.length() > 0) return fail("Please correct the highlighted fields").put("errors", errors);
    String primaryKeyId = String.valueOf(100000 + RANDOM.nextInt(900000));
    String txnId = Long.toHexString(RANDOM.nextLong());
    state(b).ekyc.put(primaryKeyId,
        new Ekyc(r.param("mobile_number"), r.param("pan_number"), r.param("aadhaar_number"), txnId));
    b.sendOtp(r.param("mobile_number"));
    return ok("OTP sent to your registered mobile number").put("primaryKeyId", primaryKeyId).put("encodeFPTxnId", txnId);
  }

  private static JSONObject ekycVerifyOtp(Backend b, Request r) throws Exception {
    Ekyc e = ekyc(b, r);
    if (e == null) return fail("eKYC request not found, request the OTP again");
    if (!b.checkOtp(e.mobile, r.param("otp"))) return fail("Invalid OTP");
    e.otpVerified = true;
    return ok("OTP verified, complete the fingerprint verification");
  }

  private static JSONObject ekycBiometric(Backend b, Request r, Agents.Agent agent) throws Exception {
    Ekyc e = ekyc(b, r);
    if (e == null) return fail("eKYC request not found, request the OTP again");
    if (!e.otpVerified) return fail("Verify the OTP first");
    if (!e.aadhaar.equals(r.param("aadhaar_number"))) {
      return fail("Aadhaar does not match").put("errors",
          new JSONObject().put("aadhaar_number", new JSONArray().put("The aadhaar number does not match the OTP request.")));
    }
    if (!AepsAccounts.isCapturedPid(String.valueOf(r.param("biometric_data")))) {
      return fail("Biometric data not valid, capture the fingerprint again");
    }
    state(b).ekyc.values().remove(e);
    state(b).ekycDone.put(agent.mobile, true);
    return ok("eKYC completed successfully");
  }

  private static JSONObject twoFactor(Backend b, Request r, Agents.Agent agent) throws Exception {
    JSONObject errors = new JSONObject();
    if (blank(r.param("name"))) errors.put("name", new JSONArray().put("The name field is required."));
    check(errors, r, "mobile_number", "\\d{10}", "The mobile number must be 10 digits.");
    check(errors, r, "aadhaar_number", "\\d{12}", "The aadhaar number must be 12 digits.");
    String type = String.valueOf(r.param("service_type"));
    if (!type.equals("AEPS") && !type.equals("AP")) {
      errors.put("service_type", new JSONArray().put("The service type must be AEPS or AP."));
    }
    if (errors.length() > 0) return fail("Please correct the highlighted fields").put("errors", errors);
    if (!AepsAccounts.isCapturedPid(String.valueOf(r.param("biometric_data")))) {
      return fail("Biometric data not valid, capture the fingerprint again");
    }
    state(b).twoFactor.put(agent.mobile + "/" + type, AepsAccounts.today());
    return ok("Two factor authentication completed for " + (type.equals("AP") ? "Aadhaar Pay" : "AEPS"));
  }

  private static Ekyc ekyc(Backend b, Request r) {
    Ekyc e = r.param("primaryKeyId") == null ? null : state(b).ekyc.get(r.param("primaryKeyId"));
    return e == null || !e.txnId.equals(r.param("encodeFPTxnId")) ? null : e;
  }

  private static JSONObject identityErrors(Request r) throws Exception {
    JSONObject errors = new JSONObject();
    check(errors, r, "mobile_number", "\\d{10}", "The mobile number must be 10 digits.");
    check(errors, r, "pan_number", "[A-Z]{5}\\d{4}[A-Z]", "The PAN number format is invalid.");
    check(errors, r, "aadhaar_number", "\\d{12}", "The aadhaar number must be 12 digits.");
    return errors;
  }

  /** Adds the message when the field is given and does not match. */
  private static void check(JSONObject errors, Request r, String field, String regex, String message) throws Exception {
    String v = r.param(field);
    if (!blank(v) && !v.matches(regex) && !errors.has(field)) errors.put(field, new JSONArray().put(message));
  }

  private static boolean blank(String s) {
    return s == null || s.trim().isEmpty();
  }

  private static int index(String id, String[] names) {
    try {
      int i = Integer.parseInt(id) - 1;
      return i >= 0 && i < names.length ? i : -1;
    } catch (NumberFormatException e) {
      return -1;
    }
  }

  private static JSONArray names(String[] names) throws Exception {
    JSONArray list = new JSONArray();
    for (int i = 0; i < names.length; i++) list.put(item(String.valueOf(i + 1), names[i]));
    return list;
  }

  private static JSONObject item(String id, String name) throws Exception {
    return new JSONObject().put("id", id).put("name", name);
  }

  private static JSONObject ok(String message) throws Exception {
    return new JSONObject().put("status", "success").put("message", message);
  }

  private static JSONObject fail(String message) throws Exception {
    return new JSONObject().put("status", "failure").put("message", message);
  }

  private static JSONObject fail(String message, JSONObject details) throws Exception {
    return fail(message).put("details", details);
  }
}
