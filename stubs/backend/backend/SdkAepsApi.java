// SdkAepsApi: part of the backend stand-in (a stand-in for the app's backend servers, used by tests and the run).
// The SDK's AEPS: the ICICI screens post to /outlet/v1/outletaeps and the new AEPS to
// /api/aeps/outlet/transaction, each a multipart form {json_data: the SDK's encrypted JSON, biometric_data: PID
// XML}. provider_id picks the service: 159 balance enquiry, 172 mini statement, 174 cash withdrawal (chosen
// here, as no present code names it), 175 Aadhaar Pay. Money moves on the customers' AEPS accounts
// (AepsAccounts, shared with the app's AEPS) into the agent's AEPS wallet (agent = mobile_number).
package backend;

import java.math.BigDecimal;
import org.json.JSONArray;
import org.json.JSONObject;

public final class SdkAepsApi {
  private SdkAepsApi() {}

  static void install(Backend b) {
    b.route("/outlet/v1/outletaeps", r -> transaction(b, r));
    b.route("/api/aeps/outlet/transaction", r -> transaction(b, r));
  }

  private static Backend.Response transaction(Backend b, Backend.Request r) throws Exception {
    JSONObject q = r.param("json_data") == null ? null : JsonData.decrypt(r.param("json_data"));
    if (q == null) return fail("Invalid request");
    Agents.Agent agent = Agents.of(b).byMobile(q.optString("mobile_number"));
    if (agent == null || q.optString("outlet_id").isEmpty()) return fail("Unknown outlet");
    if (!AepsAccounts.isCapturedPid(r.param("biometric_data") == null ? "" : r.param("biometric_data"))) {
      return fail("Biometric data not captured");
    }
    AepsAccounts accounts = AepsAccounts.of(b);
    AepsAccounts.Bank bank = accounts.bank(q.optString("bank_id"));
    AepsAccounts.Account account = accounts.account(q.optString("aadhar_number"), q.optString("bank_id"));
    if (bank == null || account == null) return fail("No account of this Aadhaar number at the bank");
    String provider = q.optString("provider_id");
    JSONObject out = new JSONObject().put("status", "1").put("status_id", "1")
        .put("bank_name", bank.name).put("customer_name", account.holder)
        .put("aadhar_number", AepsAccounts.mask(account.aadhaar))
        .put("customer_mobile_number", q.optString("customer_mobile_number"))
        .put("utr", accounts.newUtr()).put("report_id", String.valueOf(System.nanoTime() % 1_000_000_000L))
        .put("transaction_date", AepsAccounts.today()).put("provider_id", provider);
    switch (provider) {
      case "159":
        out.put("message", "Balance enquiry successful").put("amount", "0");
        break;
      case "172": {
        JSONArray list = new JSONArray();
        for (AepsAccounts.Txn t : accounts.lastTxns(account, 10)) {
          list.put(new JSONObject().put("date", t.date).put("txnType", t.type)
              .put("amount", t.amount.toPlainString()).put("narration", t.narration));
        }
        out.put("message", "Mini statement").put("amount", "0").put("ministatement", list);
        break;
      }
      case "174":
      case "175": {
        BigDecimal amount;
        try {
          amount = new BigDecimal(q.optString("amount"));
        } catch (NumberFormatException e) {
          return fail("Invalid amount");
        }
        String what = "174".equals(provider) ? "AEPS cash withdrawal" : "Aadhaar Pay";
        BigDecimal open = agent.aepsWallet;
        if (!accounts.withdraw(account, amount, agent, what)) return fail("Insufficient balance");
        SdkReportsApi.record(b, agent, out.getString("report_id"), open, agent.aepsWallet);
        out.put("message", what + " successful").put("amount", amount.toPlainString());
        break;
      }
      default:
        return fail("Unknown provider");
    }
    return Backend.Response.json(200, out.put("balance", account.balance.toPlainString()));
  }

  private static Backend.Response fail(String message) throws Exception {
    return Backend.Response.json(200, new JSONObject().put("status", "0").put("status_id", "2").put("message", message));
  }
}
