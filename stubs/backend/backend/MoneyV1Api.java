// MoneyV1Api: part of the backend stand-in (a stand-in for the app's backend servers, used by tests and the run).
// The V1Old money-transfer API (api/money/v1/..., MoneyTransferV1Old.APIInterface): senders registered with an
// OTP, their beneficiaries (bank list, account verification, add and delete with an OTP), charges, and IMPS/NEFT
// transfers that debit the agent's wallet (with the transaction PIN for an agent that has one).
package backend;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

public final class MoneyV1Api {
  static final String P = "/api/money/v1/";
  /** A sender may send this much in all. */
  static final BigDecimal SENDER_LIMIT = new BigDecimal("25000.00");
  /** A transfer goes to the bank in slabs of this size, each charged separately. */
  static final int SLAB = 5000;

  public static final class Sender {
    public final String mobile;
    public String firstName, lastName, address, state, pincode;
    public boolean active;
    public BigDecimal sent = BigDecimal.ZERO;
    public final Map<Integer, Beneficiary> beneficiaries = new LinkedHashMap<>();

    public Sender(String mobile) { this.mobile = mobile; }

    String name() { return firstName + " " + lastName; }
  }

  public static final class Beneficiary {
    public final int id;
    public final String account, ifsc, bankName, name;
    public int statusId; // 1 once confirmed with the OTP
    public boolean verified;

    Beneficiary(int id, String account, String ifsc, String bankName, String name) {
      this.id = id; this.account = account; this.ifsc = ifsc; this.bankName = bankName; this.name = name;
    }
  }

  /** bank id -> {name, IFSC of its first branch}; an IFSC's first four letters name its bank. */
  final Map<String, String[]> banks = new LinkedHashMap<>();
  /** The accounts the banks hold (account -> {IFSC, holder}), which verification looks up. */
  public final Map<String, String[]> accounts = new LinkedHashMap<>();
  public final Map<String, Sender> senders = new LinkedHashMap<>();
  private int nextId = 1;

  private MoneyV1Api() {
    banks.put("1", new String[] {"State Bank of India", "SBIN0001234"});
    banks.put("2", new String[] {"HDFC Bank", "HDFC0000123"});
    banks.put("3", new String[] {"Punjab National Bank", "PUNB0012300"});
    accounts.put("30012345678", new String[] {"SBIN0001234", "Ravi Kumar"});
    accounts.put("50100123456789", new String[] {"HDFC0000123", "Meena Iyer"});
  }

  public static MoneyV1Api of(Backend b) {
    return (MoneyV1Api) b.data.computeIfAbsent("moneyV1", k -> new MoneyV1Api());
  }

  /** Adds an unconfirmed beneficiary to the sender (bank found from the IFSC). */
  public synchronized Beneficiary newBeneficiary(Sender s, String account, String ifsc, String name) {
    String bank = "";
    for (String[] b : banks.values()) if (b[1].regionMatches(true, 0, ifsc, 0, 4)) bank = b[0];
    Beneficiary ben = new Beneficiary(nextId++, account, ifsc.toUpperCase(), bank, name);
    s.beneficiaries.put(ben.id, ben);
    return ben;
  }

  static void install(Backend b) {
    b.route(P + "sender-by-mobile", r -> auth(b, r, () -> of(b).byMobile(b, r.param("mobile_number"))));
    b.route(P + "sender-by-account", r -> auth(b, r, () -> of(b).byAccount(r.param("account_number"))));
    b.route(P + "add-sender", r -> auth(b, r, () -> of(b).addSender(b, r)));
    b.route(P + "add-sender-resend-otp", r -> auth(b, r, () -> of(b).addSender(b, r)));
    b.route(P + "confirm-sender", r -> auth(b, r, () -> of(b).confirmSender(b, r)));
    b.route(P + "beneficiaries", r -> auth(b, r, () -> of(b).beneficiaries(r.param("mobile_number"))));
    b.route(P + "banks", r -> auth(b, r, () -> of(b).banks()));
    b.route(P + "verify-account", r -> auth(b, r, () -> of(b).verify(r)));
    b.route(P + "add-beneficiary", r -> auth(b, r, () -> of(b).addBeneficiary(b, r)));
    b.route(P + "confirm-beneficiary", r -> auth(b, r, () -> of(b).confirmBeneficiary(b, r, false)));
    b.route(P + "delete-beneficiary", r -> auth(b, r, () -> of(b).deleteBeneficiary(b, r)));
    b.route(P + "confirm-delete-beneficiary", r -> auth(b, r, () -> of(b).confirmBeneficiary(b, r, true)));
    b.route(P + "charges", r -> auth(b, r, () -> of(b).charges(r.param("amount"))));
    b.route(P + "transaction", r -> {
      Agents.Agent agent = Agents.of(b).byRequest(r);
      return agent == null ? unauthenticated() : Backend.Response.json(200, of(b).transfer(agent, r));
    });
  }

  interface Answer { JSONObject get() throws Exception; }

  static Backend.Response auth(Backend b, Backend.Request r, Answer a) throws Exception {
    if (Agents.of(b).byRequest(r) == null) return unauthenticated();
    synchronized (of(b)) {
      return Backend.Response.json(200, a.get());
    }
  }

  static Backend.Response unauthenticated() throws Exception {
    return Backend.Response.json(401, new JSONObject().put("status", "failure").put("message", "Unauthenticated"));
  }

  static JSONObject answer(String status, String message) throws Exception {
    return new JSONObject().put("status", status).put("message", message);
  }

  JSONObject byMobile(Backend b, String mobile) throws Exception {
    Sender s = senders.get(mobile);
    if (mobile == null || !mobile.matches("\\d{10}")) return answer("failure", "Invalid mobile number");
    if (s == null) return answer("pending", "Sender not registered").put("data", new JSONObject().put("is_otp", "0"));
    if (!s.active) {
      b.sendOtp(mobile);
      return answer("pending", "OTP sent to the sender's mobile").put("ad1", mobile).put("ad2", "")
          .put("data", new JSONObject().put("is_otp", "1").put("mobile_number", mobile));
    }
    return answer("success", "Sender found").put("data", new JSONObject().put("name", s.name())
        .put("mobile_number", mobile).put("total_limit", SENDER_LIMIT.subtract(s.sent).toPlainString())
        .put("is_otp", "0"));
  }

  JSONObject byAccount(String account) throws Exception {
    JSONArray list = new JSONArray();
    for (Sender s : senders.values()) {
      for (Beneficiary ben : s.beneficiaries.values()) {
        if (s.active && ben.account.equals(account)) {
          list.put(new JSONObject().put("remiter_number", s.mobile).put("account_number", ben.account)
              .put("ifsc", ben.ifsc).put("bank_name", ben.bankName).put("name", s.name()));
        }
      }
    }
    return answer("success", list.length() + " remitter(s) found").put("beneficiaries", list);
  }

  JSONObject addSender(Backend b, Backend.Request r) throws Exception {
    String mobile = r.param("mobile_number");
    if (mobile == null || !mobile.matches("\\d{10}")) return answer("failure", "Invalid mobile number");
    for (String f : new String[] {"first_name", "last_name", "address", "state", "pincode"}) {
      if (r.param(f) == null || r.param(f).trim().isEmpty()) return answer("failure", "The " + f + " field is required.");
    }
    Sender s = senders.computeIfAbsent(mobile, Sender::new);
    if (s.active) return answer("failure", "Sender already registered");
    s.firstName = r.param("first_name");
    s.lastName = r.param("last_name");
    s.address = r.param("address");
    s.state = r.param("state");
    s.pincode = r.param("pincode");
    b.sendOtp(mobile);
    return answer("pending", "OTP sent to the sender's mobile").put("ad1", mobile).put("ad2", "");
  }

  JSONObject confirmSender(Backend b, Backend.Request r) throws Exception {
    Sender s = senders.get(r.param("mobile_number"));
    if (s == null || s.active) return answer("failure", "No registration waits for an OTP");
    if (!b.checkOtp(s.mobile, r.param("otp"))) return answer("failure", "Invalid OTP");
    s.active = true;
    return answer("success", "Sender registered");
  }

  JSONObject beneficiaries(String mobile) throws Exception {
    Sender s = senders.get(mobile);
    if (s == null || !s.active) return answer("failure", "Sender not registered");
    JSONArray list = new JSONArray();
    for (Beneficiary ben : s.beneficiaries.values()) {
      list.put(new JSONObject().put("id", ben.id).put("beneficiary_id", ben.id).put("bank_name", ben.bankName)
          .put("mobile_number", s.mobile).put("beneficiary_name", ben.name).put("ifsc_code", ben.ifsc)
          .put("account_number", ben.account).put("is_verify", ben.verified ? 1 : 0).put("status_id", ben.statusId));
    }
    return answer("success", "Beneficiary list").put("beneficiaries", list);
  }

  JSONObject banks() throws Exception {
    JSONArray list = new JSONArray();
    for (Map.Entry<String, String[]> b : banks.entrySet()) {
      list.put(new JSONObject().put("bank_id", b.getKey()).put("bank_name", b.getValue()[0]).put("ifsc_code", b.getValue()[1]));
    }
    return answer("success", "Bank list").put("bank_list", list);
  }

  JSONObject verify(Backend.Request r) throws Exception {
    String[] held = accounts.get(r.param("account_number"));
    String ifsc = r.param("ifsc_code") == null ? "" : r.param("ifsc_code");
    if (held == null || !held[0].equalsIgnoreCase(ifsc)) return answer("failure", "Account not found at this branch");
    return answer("success", "Account verified").put("beneficiary_name", held[1]);
  }

  JSONObject addBeneficiary(Backend b, Backend.Request r) throws Exception {
    Sender s = senders.get(r.param("mobile_number"));
    String account = r.param("account_number"), ifsc = r.param("ifsc_code"), name = r.param("beneficiary_name");
    if (s == null || !s.active) return answer("failure", "Sender not registered");
    if (account == null || !account.matches("\\d{9,18}")) return answer("failure", "Invalid account number");
    if (ifsc == null || !ifsc.matches("[A-Za-z]{4}0\\w{6}")) return answer("failure", "Invalid IFSC code");
    if (name == null || name.trim().isEmpty()) return answer("failure", "The beneficiary name is required.");
    Beneficiary ben = null;
    for (Beneficiary x : s.beneficiaries.values()) if (x.account.equals(account)) ben = x;
    if (ben != null && ben.statusId == 1) return answer("failure", "Beneficiary already added");
    if (ben == null) ben = newBeneficiary(s, account, ifsc, name);
    String[] held = accounts.get(account);
    ben.verified = held != null && held[0].equalsIgnoreCase(ifsc) && held[1].equalsIgnoreCase(name.trim());
    b.sendOtp(s.mobile);
    return answer("pending", "OTP sent to the sender's mobile").put("ad1", String.valueOf(ben.id)).put("ad2", "");
  }

  JSONObject deleteBeneficiary(Backend b, Backend.Request r) throws Exception {
    Sender s = senders.get(r.param("mobile_number"));
    Beneficiary ben = s == null ? null : s.beneficiaries.get(toInt(r.param("beneficiary_id")));
    if (ben == null) return answer("failure", "Beneficiary not found");
    b.sendOtp(s.mobile);
    return answer("pending", "OTP sent to the sender's mobile").put("ad1", String.valueOf(ben.id)).put("ad2", "");
  }

  /** Confirms the add (or delete) of beneficiary ad1 with the OTP sent to the sender. */
  JSONObject confirmBeneficiary(Backend b, Backend.Request r, boolean delete) throws Exception {
    Sender s = senders.get(r.param("mobile_number"));
    Beneficiary ben = s == null ? null : s.beneficiaries.get(toInt(r.param("ad1")));
    if (ben == null) return answer("failure", "Beneficiary not found");
    if (!b.checkOtp(s.mobile, r.param("otp"))) return answer("failure", "Invalid OTP");
    if (delete) s.beneficiaries.remove(ben.id);
    else ben.statusId = 1;
    return answer("success", delete ? "Beneficiary deleted" : "Beneficiary added");
  }

  /** The slabs of a transfer: {amount, charges, total_amount} each; charges 1%, at least 10. */
  static List<int[]> slabs(int amount) {
    List<int[]> list = new ArrayList<>();
    for (int left = amount; left > 0; left -= SLAB) {
      int part = Math.min(SLAB, left), charge = Math.max(10, part / 100);
      list.add(new int[] {part, charge, part + charge});
    }
    return list;
  }

  static String amountError(String amount) {
    int a = toInt(amount);
    return a >= 100 && a <= SENDER_LIMIT.intValue() ? null : "The amount must be a whole number from 100 to 25000.";
  }

  JSONObject charges(String amount) throws Exception {
    if (amountError(amount) != null) return answer("failure", amountError(amount));
    JSONArray list = new JSONArray();
    for (int[] s : slabs(toInt(amount))) {
      list.put(new JSONObject().put("amount", s[0]).put("charges", s[1]).put("total_amount", s[2]));
    }
    return answer("success", "Charges").put("list", list);
  }

  JSONObject transfer(Agents.Agent agent, Backend.Request r) throws Exception {
    String error = amountError(r.param("amount"));
    if (error != null) {
      return new JSONObject().put("status", "failure").put("errors", new JSONObject().put("amount", new JSONArray().put(error)));
    }
    if ("1".equals(agent.transactionPin) && (r.param("transaction_pin") == null || r.param("transaction_pin").isEmpty())) {
      return new JSONObject().put("status", "failure")
          .put("errors", new JSONObject().put("transaction_pin", new JSONArray().put("The transaction PIN is required")));
    }
    synchronized (this) {
      Sender s = senders.get(r.param("mobile_number"));
      Beneficiary ben = s == null ? null : s.beneficiaries.get(toInt(r.param("beneficiary_id")));
      if (ben == null || ben.statusId != 1 || !ben.account.equals(r.param("account_number"))) {
        return answer("failure", "Beneficiary not found");
      }
      BigDecimal amount = new BigDecimal(toInt(r.param("amount")));
      if (s.sent.add(amount).compareTo(SENDER_LIMIT) > 0) return answer("failure", "The sender's limit is exceeded");
      int charges = 0;
      for (int[] slab : slabs(amount.intValue())) charges += slab[1];
      BigDecimal total = amount.add(new BigDecimal(charges));
      if (!agent.debit(total)) return answer("failure", "Insufficient wallet balance");
      s.sent = s.sent.add(amount);
      int id = nextId++;
      return answer("success", "Transaction successful").put("data", new JSONObject()
          .put("transaction_id", id).put("bank_reference", String.format("%012d", 400000000000L + id))
          .put("mobile_number", s.mobile).put("beneficiary_name", ben.name).put("account_number", ben.account)
          .put("ifsc_code", ben.ifsc).put("bank_name", ben.bankName)
          .put("mode", "1".equals(r.param("channel_id")) ? "NEFT" : "IMPS")
          .put("amount", amount.toPlainString()).put("charges", charges).put("total_amount", total.toPlainString())
          .put("balance", agent.wallet.toPlainString())
          .put("date", new SimpleDateFormat("dd-MM-yyyy HH:mm").format(new Date())));
    }
  }

  static int toInt(String s) {
    try {
      return Integer.parseInt(s == null ? "" : s.trim());
    } catch (NumberFormatException e) {
      return -1;
    }
  }
}
