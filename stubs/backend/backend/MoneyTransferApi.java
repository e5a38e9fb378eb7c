// MoneyTransferApi: part of the backend stand-in (a stand-in for the app's backend servers, used by tests and the run).
// The money-transfer (DMT) API of the app's NewV1 (api/dmt/v1/...), NewV2, V3 and NewV4 (api/dmt/v2/...) screens:
// senders (register with OTP, KYC with a fingerprint PID block), beneficiaries (account verification, add and
// delete with OTP, activation), banks, charges, and transfers with OTP that debit the agent's wallet.
package backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import org.json.JSONArray;
import org.json.JSONObject;

public final class MoneyTransferApi {
  /** Monthly limit of a sender, in rupees. */
  static final int SENDER_LIMIT = 25000;

  /** The banks the API offers: id, name, IFSC of the bank's main branch. */
  static final String[][] BANKS = {
    {"1", "State Bank of India", "SBIN0000001"},
    {"2", "HDFC Bank", "HDFC0000001"},
    {"3", "ICICI Bank", "ICIC0000001"},
    {"4", "Axis Bank", "UTIB0000001"},
  };

  /** Accounts the banks hold (number, bank id, holder): what account verification looks up. */
  static final String[][] ACCOUNTS = {
    {"30001234567", "1", "Ravi Kumar"},
    {"50100012345678", "2", "Meena Sharma"},
    {"000401234567", "3", "Arjun Singh"},
  };

  static final class Sender {
    String mobile, firstName, lastName, aadhaar, dob, address, state, pinCode, ekycId = "";
    boolean confirmed;
    int used;
    final List<Beneficiary> beneficiaries = new ArrayList<>();
  }

  static final class Beneficiary {
    int id;
    String bankId, bankName, ifsc, account, name;
    boolean verified, active;
  }

  /** A transfer whose OTP has been sent. */
  static final class PendingTransfer {
    String mobile;
    Beneficiary beneficiary;
    int amount;
  }

  static final class State {
    final Map<String, Sender> senders = new LinkedHashMap<>();
    final Map<String, PendingTransfer> transfers = new LinkedHashMap<>();
    final AtomicInteger ids = new AtomicInteger(100);
  }

  private MoneyTransferApi() {}

  static State state(Backend b) {
    return (State) b.data.computeIfAbsent("dmt", k -> new State());
  }

  static void install(Backend b) {
    for (String v : new String[] {"v1", "v2"}) {
      String p = "/api/dmt/" + v + "/";
      b.route(p + "sender-by-mobile", r -> authed(b, r, () -> senderByMobile(b, r)));
      b.route(p + "sender-by-account", r -> authed(b, r, () -> senderByAccount(b, r)));
      b.route(p + "add-sender", r -> authed(b, r, () -> addSender(b, r)));
      b.route(p + "resend-sender-otp", r -> authed(b, r, () -> resendSenderOtp(b, r)));
      b.route(p + "confirm-sender", r -> authed(b, r, () -> confirmSender(b, r)));
      b.route(p + "remitter-kyc", r -> authed(b, r, () -> kyc(b, r)));
      b.route(p + "beneficiaries", r -> authed(b, r, () -> beneficiaries(b, r)));
      b.route(p + "banks", r -> authed(b, r, MoneyTransferApi::banks));
      b.route(p + "verify-account", r -> authed(b, r, () -> verifyAccount(b, r)));
      b.route(p + "add-beneficiary", r -> authed(b, r, () -> addBeneficiary(b, r)));
      b.route(p + "confirm-beneficiary", r -> authed(b, r, () -> confirmBeneficiary(b, r)));
      b.route(p + "activate-beneficiary", r -> authed(b, r, () -> activateBeneficiary(b, r)));
      b.route(p + "delete-beneficiary", r -> authed(b, r, () -> deleteBeneficiary(b, r)));
      b.route(p + "confirm-delete-beneficiary", r -> authed(b, r, () -> confirmDelete(b, r)));
      b.route(p + "charges", r -> authed(b, r, () -> charges(r)));
      b.route(p + "transaction-otp", r -> authed(b, r, () -> transactionOtp(b, r)));
      b.route(p + "transaction", r -> authed(b, r, () -> transaction(b, r)));
    }
  }

  interface Answer {
    JSONObject get() throws Exception;
  }

  private static Backend.Response authed(Backend b, Backend.Request r, Answer a) throws Exception {
    if (Agents.of(b).byRequest(r) == null) {
      return Backend.Response.json(401, reply("failure", "Unauthenticated"));
    }
    synchronized (state(b)) {
      return Backend.Response.json(200, a.get());
    }
  }

  static JSONObject reply(String status, String message) throws Exception {
    return new JSONObject().put("status", status).put("message", message);
  }

  private static String p(Backend.Request r, String name) {
    String v = r.param(name);
    return v == null ? "" : v.trim();
  }

  private static JSONObject errors(String field, String message) throws Exception {
    return reply("failure", message).put("errors", new JSONObject().put(field, new JSONArray().put(message)));
  }

  /** The lookup answer for a registered sender. */
  private static JSONObject senderFound(Sender s) throws Exception {
    String name = s.firstName + " " + s.lastName;
    int remaining = SENDER_LIMIT - s.used;
    return reply("success", "Sender found").put("name", name).put("mobile_number", s.mobile)
        .put("total_limit", String.valueOf(remaining)).put("ekyc_id", s.ekycId)
        .put("data", new JSONObject().put("name", name).put("mobile_number", s.mobile)
            .put("total_limit", String.valueOf(remaining)).put("ekyc_id", s.ekycId).put("is_otp", "0"));
  }

  static JSONObject senderByMobile(Backend b, Backend.Request r) throws Exception {
    String mobile = p(r, "mobile_number");
    Sender s = state(b).senders.get(mobile);
    if (s == null) {
      return reply("failure", "Sender not registered").put("data", new JSONObject().put("is_otp", "0"));
    }
    if (!s.confirmed) {
      b.sendOtp(mobile);
      return reply("failure", "OTP sent to the sender's mobile").put("data", new JSONObject().put("is_otp", "1"));
    }
    return senderFound(s);
  }

  static JSONObject senderByAccount(Backend b, Backend.Request r) throws Exception {
    String account = p(r, "account_number");
    for (Sender s : state(b).senders.values()) {
      for (Beneficiary x : s.beneficiaries) {
        if (s.confirmed && x.account.equals(account)) return senderFound(s);
      }
    }
    return reply("failure", "No sender found for this account");
  }

  static JSONObject addSender(Backend b, Backend.Request r) throws Exception {
    String mobile = p(r, "mobile_number");
    if (!mobile.matches("[6-9][0-9]{9}")) return errors("mobile_number", "The mobile number is not valid");
    if (p(r, "first_name").isEmpty()) return errors("first_name", "The first name is required");
    if (p(r, "last_name").isEmpty()) return errors("last_name", "The last name is required");
    if (!p(r, "aadhaar_number").matches("[0-9]{12}")) return errors("aadhaar_number", "The Aadhaar number is not valid");
    if (!p(r, "pin_code").matches("[0-9]{6}")) return errors("pin_code", "The PIN code is not valid");
    Sender s = state(b).senders.get(mobile);
    if (s != null && s.confirmed) return reply("failure", "Sender already registered");
    if (s == null) s = new Sender();
    s.mobile = mobile;
    s.firstName = p(r, "first_name");
    s.lastName = p(r, "last_name");
    s.aadhaar = p(r, "aadhaar_number");
    s.dob = p(r, "dob");
    s.address = p(r, "address");
    s.state = p(r, "state");
    s.pinCode = p(r, "pin_code");
    state(b).senders.put(mobile, s);
    b.sendOtp(mobile);
    return reply("pending", "OTP sent to the sender's mobile").put("ad1", mobile).put("ad2", "");
  }

  static JSONObject resendSenderOtp(Backend b, Backend.Request r) throws Exception {
    Sender s = state(b).senders.get(p(r, "mobile_number"));
    if (s == null || s.confirmed) return reply("failure", "No registration is waiting for an OTP");
    b.sendOtp(s.mobile);
    return reply("pending", "OTP sent again");
  }

  static JSONObject confirmSender(Backend b, Backend.Request r) throws Exception {
    Sender s = state(b).senders.get(p(r, "mobile_number"));
    if (s == null) return reply("failure", "Sender not registered");
    if (!b.checkOtp(s.mobile, p(r, "otp"))) return reply("failure", "Invalid OTP");
    s.confirmed = true;
    return reply("success", "Sender registered");
  }

  /** Sender KYC: takes a captured fingerprint PID block (errCode 0 with encrypted data and session key). */
  static JSONObject kyc(Backend b, Backend.Request r) throws Exception {
    Sender s = state(b).senders.get(p(r, "mobile_number"));
    if (s == null || !s.confirmed) return errors("mobile_number", "Sender not registered");
    String pid = p(r, "BiometricData");
    if (!pid.contains("<PidData") || !pid.matches("(?s).*errCode=\"0\".*") || !pid.contains("<Data")
        || !pid.contains("<Skey")) {
      return errors("referenceKey", "Fingerprint data is not valid");
    }
    s.ekycId = "EKYC" + state(b).ids.incrementAndGet();
    return reply("success", "Sender KYC completed").put("ekyc_id", s.ekycId);
  }

  private static Sender confirmedSender(Backend b, Backend.Request r) {
    Sender s = state(b).senders.get(p(r, "mobile_number"));
    return s != null && s.confirmed ? s : null;
  }

  static JSONObject beneficiaries(Backend b, Backend.Request r) throws Exception {
    Sender s = confirmedSender(b, r);
    if (s == null) return reply("failure", "Sender not registered");
    JSONArray list = new JSONArray();
    for (Beneficiary x : s.beneficiaries) {
      list.put(new JSONObject().put("id", x.id).put("beneficiary_id", x.id).put("bank_name", x.bankName)
          .put("mobile_number", "").put("beneficiary_name", x.name).put("ifsc_code", x.ifsc)
          .put("account_number", x.account).put("is_verify", x.verified ? "Verified" : "Not Verified")
          .put("status_id", x.active ? 1 : 0));
    }
    return reply("success", list.length() + " beneficiaries").put("beneficiaries", list);
  }

  static JSONObject banks() throws Exception {
    JSONArray list = new JSONArray();
    for (String[] bank : BANKS) {
      list.put(new JSONObject().put("bank_id", bank[0]).put("bank_name", bank[1]).put("ifsc_code", bank[2]));
    }
    return reply("success", "Bank list").put("bank_list", list);
  }

  private static String[] bank(String id) {
    for (String[] bank : BANKS) if (bank[0].equals(id)) return bank;
    return null;
  }

  /** The holder's name of the account at the bank, or null. */
  private static String holder(String bankId, String account) {
    for (String[] a : ACCOUNTS) if (a[0].equals(account) && a[1].equals(bankId)) return a[2];
    return null;
  }

  static JSONObject verifyAccount(Backend b, Backend.Request r) throws Exception {
    if (confirmedSender(b, r) == null) return reply("failure", "Sender not registered");
    String name = holder(p(r, "bank_id"), p(r, "account_number"));
    if (name == null) return reply("failure", "Account not found at this bank");
    return reply("success", "Account verified").put("beneficiary_name", name);
  }

  private static Beneficiary find(Sender s, String account, String id) {
    for (Beneficiary x : s.beneficiaries) {
      if (x.account.equals(account) || String.valueOf(x.id).equals(id)) return x;
    }
    return null;
  }

  static JSONObject addBeneficiary(Backend b, Backend.Request r) throws Exception {
    Sender s = confirmedSender(b, r);
    if (s == null) return reply("failure", "Sender not registered");
    String[] bank = bank(p(r, "bank_id"));
    String account = p(r, "account_number");
    if (bank == null) return reply("failure", "Please select a bank");
    if (!account.matches("[0-9]{9,18}")) return reply("failure", "The account number is not valid");
    if (p(r, "beneficiary_name").isEmpty()) return reply("failure", "The beneficiary name is required");
    if (find(s, account, null) != null) return reply("failure", "Beneficiary already added");
    Beneficiary x = new Beneficiary();
    x.id = state(b).ids.incrementAndGet();
    x.bankId = bank[0];
    x.bankName = bank[1];
    x.ifsc = p(r, "ifsc_code");
    x.account = account;
    x.name = p(r, "beneficiary_name");
    x.verified = x.name.equalsIgnoreCase(String.valueOf(holder(x.bankId, account)));
    s.beneficiaries.add(x);
    b.sendOtp(s.mobile);
    return reply("pending", "OTP sent to the sender's mobile").put("ad1", account).put("ad2", String.valueOf(x.id))
        .put("dmtbeneficiary_id", String.valueOf(x.id));
  }

  /** Confirms an added or activated beneficiary: ad1 is its account number, ad2 its id (may be empty). */
  static JSONObject confirmBeneficiary(Backend b, Backend.Request r) throws Exception {
    Sender s = confirmedSender(b, r);
    if (s == null) return reply("failure", "Sender not registered");
    Beneficiary x = find(s, p(r, "ad1"), p(r, "ad2"));
    if (x == null) return reply("failure", "Beneficiary not found");
    if (!b.checkOtp(s.mobile, p(r, "otp"))) return reply("failure", "Invalid OTP");
    x.active = true;
    return reply("success", "Beneficiary added");
  }

  static JSONObject activateBeneficiary(Backend b, Backend.Request r) throws Exception {
    Sender s = confirmedSender(b, r);
    if (s == null) return reply("failure", "Sender not registered");
    Beneficiary x = find(s, p(r, "account_number"), p(r, "beneficiary_id"));
    if (x == null) return reply("failure", "Beneficiary not found");
    if (x.active) return reply("success", "Beneficiary is already active");
    b.sendOtp(s.mobile);
    return reply("pending", "OTP sent to the sender's mobile").put("ad1", x.account).put("ad2", String.valueOf(x.id))
        .put("dmtbeneficiary_id", String.valueOf(x.id));
  }

  static JSONObject deleteBeneficiary(Backend b, Backend.Request r) throws Exception {
    Sender s = confirmedSender(b, r);
    if (s == null) return reply("failure", "Sender not registered");
    Beneficiary x = find(s, null, p(r, "beneficiary_id"));
    if (x == null) return reply("failure", "Beneficiary not found");
    b.sendOtp(s.mobile);
    return reply("pending", "OTP sent to the sender's mobile").put("ad1", String.valueOf(x.id)).put("ad2", "");
  }

  static JSONObject confirmDelete(Backend b, Backend.Request r) throws Exception {
    Sender s = confirmedSender(b, r);
    if (s == null) return reply("failure", "Sender not registered");
    Beneficiary x = find(s, null, p(r, "ad1"));
    if (x == null) return reply("failure", "Beneficiary not found");
    if (!b.checkOtp(s.mobile, p(r, "otp"))) return reply("failure", "Invalid OTP");
    s.beneficiaries.remove(x);
    return reply("success", "Beneficiary deleted");
  }

  /** The charge on a transfer: 1% of the amount, at least 10 rupees. */
  static int charge(int amount) {
    return Math.max(10, Math.round(amount / 100f));
  }

  private static int amount(Backend.Request r) {
    try {
      return Integer.parseInt(p(r, "amount"));
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  static JSONObject charges(Backend.Request r) throws Exception {
    int amount = amount(r);
    if (amount <= 0) return reply("failure", "The amount is not valid");
    return reply("success", "Charges").put("list", new JSONArray().put(new JSONObject().put("amount", amount)
        .put("charges", charge(amount)).put("total_amount", amount + charge(amount))));
  }

  static JSONObject transactionOtp(Backend b, Backend.Request r) throws Exception {
    Sender s = confirmedSender(b, r);
    if (s == null) return reply("failure", "Sender not registered");
    Beneficiary x = find(s, null, p(r, "beneficiary_id"));
    if (x == null || !x.active) return reply("failure", "Beneficiary is not active");
    int amount = amount(r);
    if (amount <= 0) return errors("amount", "The amount is not valid");
    if (amount > SENDER_LIMIT - s.used) return errors("amount", "The amount is above the sender's remaining limit");
    if (p(r, "unique_hash").isEmpty()) return reply("failure", "Missing transaction reference");
    PendingTransfer t = new PendingTransfer();
    t.mobile = s.mobile;
    t.beneficiary = x;
    t.amount = amount;
    state(b).transfers.put(p(r, "unique_hash"), t);
    b.sendOtp(s.mobile);
    return reply("success", "OTP sent to the sender's mobile").put("ad1", p(r, "unique_hash")).put("ad2", "");
  }

  static JSONObject transaction(Backend b, Backend.Request r) throws Exception {
    PendingTransfer t = state(b).transfers.get(p(r, "unique_hash"));
    Sender s = confirmedSender(b, r);
    if (t == null || s == null || !t.mobile.equals(s.mobile)
        || !String.valueOf(t.beneficiary.id).equals(p(r, "beneficiary_id")) || t.amount != amount(r)) {
      return reply("failure", "No transfer is waiting for this OTP");
    }
    if (!b.checkOtp(s.mobile, p(r, "otp"))) return errors("otp", "Invalid OTP");
    state(b).transfers.remove(p(r, "unique_hash"));
    Agents.Agent agent = Agents.of(b).byRequest(r);
    if (!agent.debit(BigDecimal.valueOf(t.amount + charge(t.amount)))) {
      return reply("failure", "Insufficient wallet balance");
    }
    s.used += t.amount;
    String utr = String.valueOf(900000000000L + state(b).ids.incrementAndGet());
    return reply("success", "Transfer of Rs " + t.amount + " to " + t.beneficiary.name + " successful")
        .put("utr", utr).put("amount", t.amount).put("charges", charge(t.amount));
  }
}
