// SdkDmtApi: part of the backend stand-in (a stand-in for the app's backend servers, used by tests and the run).
// The SDK's money-transfer API (host api.remit-portal.example, the 11 paths app.dmt.DmtViewModel posts its
// multipart forms to): senders (remitters) added with an OTP and a fingerprint KYC, their beneficiaries (bank
// accounts verified against the bank registry below, added and deleted with an OTP) and transfers (an OTP with a
// reference id, then the transfer, which debits the outlet agent's wallet and the sender's monthly limit).
// A beneficiary row's mobile_number is the sender it belongs to (the add request sends no other number).
package backend;

import java.io.StringReader;
import java.math.BigDecimal;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;
import org.json.JSONArray;
import org.json.JSONObject;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public final class SdkDmtApi {
  static final String P = "/api/dmt/outlet/";
  static final BigDecimal MONTHLY_LIMIT = new BigDecimal("25000");

  static final class Sender {
    final String mobile, aadhaar, firstName, lastName, address, pin;
    boolean confirmed, kyc;
    BigDecimal limit = MONTHLY_LIMIT;
    final Map<Integer, Beneficiary> beneficiaries = new LinkedHashMap<>();

    Sender(Backend.Request r) {
      mobile = r.param("mobile_number");
      aadhaar = r.param("aadhaar_number");
      firstName = r.param("first_name");
      lastName = r.param("last_name");
      address = r.param("address");
      pin = r.param("pin_code");
    }
  }

  static final class Beneficiary {
    int id;
    String sender, name, account, ifsc, bank;
    boolean active, verified;

    JSONObject json() throws Exception {
      return new JSONObject().put("dmtbeneficiary_id", id).put("beneficiary_name", name).put("bank", bank)
          .put("mobile_number", sender).put("ifsc", ifsc).put("active", active ? "1" : "0")
          .put("is_verify", verified ? "1" : "0").put("bank_account_number", account);
    }
  }

  static final class Pending {
    final String sender, amount;
    final int beneficiaryId;

    Pending(String sender, int beneficiaryId, String amount) {
      this.sender = sender;
      this.beneficiaryId = beneficiaryId;
      this.amount = amount;
    }
  }

  /** The DMT state of one backend run. */
  static final class State {
    final Map<String, Sender> senders = new LinkedHashMap<>();
    final Map<Integer, Beneficiary> beneficiaries = new LinkedHashMap<>();
    /** Reference id of an OTP sent for a transfer, to what it was sent for. */
    final Map<String, Pending> transfers = new LinkedHashMap<>();
    /** Account holders the banks know: account number + IFSC to {holder name, bank}. */
    final Map<String, String[]> bankAccounts = new LinkedHashMap<>();
    int nextId = 101;

    State() {
      bankAccounts.put("50100012345678/HDFC0001234", new String[] {"Ravi Kumar", "HDFC Bank"});
      bankAccounts.put("30211234567/SBIN0000456", new String[] {"Meena Devi", "State Bank of India"});
    }
  }

  private static final SecureRandom RANDOM = new SecureRandom();

  private SdkDmtApi() {}

  static State state(Backend b) {
    return (State) b.data.computeIfAbsent("dmt", k -> new State());
  }

  static Backend.Response answer(String statusId, String message) throws Exception {
    return Backend.Response.json(200, reply(statusId, message));
  }

  static JSONObject reply(String statusId, String message) throws Exception {
    return new JSONObject().put("status_id", statusId).put("message", message);
  }

  static String digits(int n) {
    StringBuilder s = new StringBuilder();
    for (int i = 0; i < n; i++) s.append(RANDOM.nextInt(10));
    return s.toString();
  }

  static BigDecimal amount(String s) {
    try {
      return new BigDecimal(s);
    } catch (RuntimeException e) {
      return BigDecimal.ZERO;
    }
  }

  /** The beneficiary the request's dmtbeneficiary_id names, or null. */
  static Beneficiary beneficiary(State s, Backend.Request r) {
    synchronized (s) {
      return s.beneficiaries.get((int) amount(r.param("dmtbeneficiary_id")).intValue());
    }
  }

  /** The outlet agent named by the request, or null. */
  static Agents.Agent outlet(Backend b, Backend.Request r) {
    return Agents.of(b).byMobile(r.param("outlet_mobile_number"));
  }

  /** errCode of the PID XML's Resp element ("0" is a good capture), or null when it is no PID XML. */
  static String pidErrCode(String xml) {
    try {
      Element resp = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
          .parse(new InputSource(new StringReader(xml))).getElementsByTagName("Resp").item(0);
      return resp == null ? null : resp.getAttribute("errCode");
    } catch (Exception e) {
      return null;
    }
  }

  static void install(Backend b) {
    b.route(P + "verification", r -> {
      State s = state(b);
      if (outlet(b, r) == null) return answer("0", "Outlet not registered");
      String json = r.param("json_data");
      if (json != null && !json.isEmpty() && JsonData.decrypt(json) == null) return answer("0", "Invalid json_data");
      synchronized (s) {
        Sender sender = s.senders.get(r.param("mobile_number"));
        if (sender == null || !sender.confirmed) return answer("2", "Sender not registered, please add the sender");
        JSONArray list = new JSONArray();
        for (Beneficiary x : sender.beneficiaries.values()) if (x.active) list.put(x.json());
        return Backend.Response.json(200, reply("1", "Sender found").put("data", new JSONObject()
            .put("first_name", sender.firstName).put("last_name", sender.lastName).put("mobile_number", sender.mobile)
            .put("limit", sender.limit.toPlainString()).put("kyc", sender.kyc ? "1" : "0").put("beneficiaries", list)));
      }
    });
    b.route(P + "add-remitter", r -> {
      State s = state(b);
      if (outlet(b, r) == null) return answer("0", "Outlet not registered");
      Sender sender = new Sender(r);
      if (sender.mobile == null || sender.mobile.length() != 10) return answer("0", "Invalid mobile number");
      if (sender.aadhaar == null || sender.aadhaar.length() != 12) return answer("0", "Invalid aadhaar number");
      synchronized (s) {
        Sender old = s.senders.get(sender.mobile);
        if (old != null && old.confirmed) return answer("0", "Sender already registered");
        s.senders.put(sender.mobile, sender);
      }
      b.sendOtp(sender.mobile);
      return Backend.Response.json(200, reply("1", "OTP sent to the sender").put("otp", "1"));
    });
    b.route(P + "submit-remitter-otp", r -> {
      State s = state(b);
      if (outlet(b, r) == null) return answer("0", "Outlet not registered");
      Sender sender;
      synchronized (s) {
        sender = s.senders.get(r.param("mobile_number"));
      }
      if (sender == null) return answer("0", "Sender not found");
      if (!b.checkOtp(sender.mobile, r.param("otp"))) return answer("0", "Invalid OTP");
      sender.confirmed = true;
      return answer("1", "Sender registered, please complete the KYC");
    });
    b.route(P + "sender_kyc", r -> {
      State s = state(b);
      if (outlet(b, r) == null) return answer("0", "Outlet not registered");
      Sender sender;
      synchronized (s) {
        sender = s.senders.get(r.param("mobile_number"));
      }
      if (sender == null || !sender.confirmed) return answer("0", "Sender not registered");
      String err = pidErrCode(r.param("biometric_data") == null ? "" : r.param("biometric_data"));
      if (!"0".equals(err)) return answer("0", "Biometric capture not valid");
      sender.kyc = true;
      return answer("1", "Sender KYC completed");
    });
    b.route(P + "verify-beneficiary", r -> {
      State s = state(b);
      if (outlet(b, r) == null) return answer("0", "Outlet not registered");
      synchronized (s) {
        Sender sender = s.senders.get(r.param("mobile_number"));
        if (sender == null || !sender.confirmed) return answer("0", "Sender not registered");
        String[] holder = s.bankAccounts.get(r.param("bank_account_number") + "/" + r.param("ifsc"));
        if (holder == null) return answer("0", "Account not found at the bank");
        return Backend.Response.json(200, reply("1", "Account verified").put("name", holder[0]));
      }
    });
    b.route(P + "add-beneficiary", r -> {
      State s = state(b);
      if (outlet(b, r) == null) return answer("0", "Outlet not registered");
      Beneficiary x = new Beneficiary();
      synchronized (s) {
        Sender sender = s.senders.get(r.param("mobile_number"));
        if (sender == null || !sender.confirmed) return answer("0", "Sender not registered");
        x.id = s.nextId++;
        x.sender = sender.mobile;
        x.name = r.param("beneficiary_name");
        x.account = r.param("bank_account_number");
        x.ifsc = r.param("ifsc");
        String[] holder = s.bankAccounts.get(x.account + "/" + x.ifsc);
        x.bank = holder != null ? holder[1] : x.ifsc.length() >= 4 ? x.ifsc.substring(0, 4) + " Bank" : "Bank";
        x.verified = holder != null && holder[0].equalsIgnoreCase(x.name);
        s.beneficiaries.put(x.id, x);
        sender.beneficiaries.put(x.id, x);
      }
      b.sendOtp(x.sender);
      return Backend.Response.json(200, reply("1", "OTP sent to the sender").put("otp", "1")
          .put("dmtbeneficiary_id", String.valueOf(x.id)));
    });
    b.route(P + "submit-beneficiary", r -> {
      State s = state(b);
      Beneficiary x = beneficiary(s, r);
      if (x == null || !x.account.equals(r.param("bank_account_number"))) return answer("0", "Beneficiary not found");
      if (!b.checkOtp(x.sender, r.param("otp"))) return answer("0", "Invalid OTP");
      x.active = true;
      return answer("1", "Beneficiary added");
    });
    b.route(P + "delete-beneficiary", r -> {
      State s = state(b);
      if (outlet(b, r) == null) return answer("0", "Outlet not registered");
      Beneficiary x = beneficiary(s, r);
      if (x == null || !x.active || !x.sender.equals(r.param("mobile_number"))) return answer("0", "Beneficiary not found");
      b.sendOtp(x.sender);
      return answer("1", "OTP sent to the sender");
    });
    b.route(P + "delete-beneficiary-confirm", r -> {
      State s = state(b);
      if (outlet(b, r) == null) return answer("0", "Outlet not registered");
      Beneficiary x = beneficiary(s, r);
      if (x == null || !x.active || !x.sender.equals(r.param("mobile_number"))) return answer("0", "Beneficiary not found");
      if (!b.checkOtp(x.sender, r.param("otp"))) return answer("0", "Invalid OTP");
      synchronized (s) {
        x.active = false;
        s.senders.get(x.sender).beneficiaries.remove(x.id);
      }
      return answer("1", "Beneficiary deleted");
    });
    b.route(P + "send-otp", r -> {
      State s = state(b);
      if (outlet(b, r) == null) return answer("0", "Outlet not registered");
      String reference;
      synchronized (s) {
        Sender sender = s.senders.get(r.param("mobile_number"));
        if (sender == null || !sender.confirmed) return answer("0", "Sender not registered");
        Beneficiary x = sender.beneficiaries.get((int) amount(r.param("beneficiary_id")).intValue());
        if (x == null || !x.active) return answer("0", "Beneficiary not found");
        BigDecimal amount = amount(r.param("amount"));
        if (amount.signum() <= 0) return answer("0", "Invalid amount");
        if (amount.compareTo(sender.limit) > 0) return answer("0", "Amount exceeds the sender's limit");
        reference = "REF" + digits(10);
        s.transfers.put(reference, new Pending(sender.mobile, x.id, amount.toPlainString()));
      }
      b.sendOtp(r.param("mobile_number"));
      return Backend.Response.json(200, reply("1", "OTP sent to the sender").put("reference_id", reference));
    });
    b.route(P + "transfer-fund", r -> {
      State s = state(b);
      Agents.Agent agent = outlet(b, r);
      if (agent == null) return answer("0", "Outlet not registered");
      Pending p;
      synchronized (s) {
        p = s.transfers.get(r.param("reference_id"));
      }
      BigDecimal amount = amount(r.param("amount"));
      if (p == null || !p.sender.equals(r.param("mobile_number"))
          || p.beneficiaryId != amount(r.param("dmtbeneficiary_id")).intValue()
          || amount.compareTo(new BigDecimal(p.amount)) != 0) {
        return answer("0", "No OTP was sent for this transfer");
      }
      if (!b.checkOtp(p.sender, r.param("otp"))) return answer("0", "Invalid OTP");
      Beneficiary x;
      Sender sender;
      BigDecimal open;
      synchronized (s) {
        s.transfers.remove(r.param("reference_id"));
        sender = s.senders.get(p.sender);
        x = s.beneficiaries.get(p.beneficiaryId);
        if (amount.compareTo(sender.limit) > 0) return answer("0", "Amount exceeds the sender's limit");
        open = agent.wallet;
        if (!agent.debit(amount)) return answer("0", "Insufficient wallet balance");
        sender.limit = sender.limit.subtract(amount);
      }
      String reportId = digits(8);
      SdkReportsApi.record(b, agent, reportId, open, agent.wallet);
      return Backend.Response.json(200, reply("1", "Transfer successful").put("data", new JSONObject()
          .put("report_id", reportId).put("bank_account_number", x.account).put("ifsc", x.ifsc)
          .put("amount", amount.toPlainString()).put("utr", digits(12)).put("api_id", "41")
          .put("transaction_date", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))));
    });
  }
}
