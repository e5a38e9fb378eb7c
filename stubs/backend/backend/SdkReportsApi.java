// SdkReportsApi: part of the backend stand-in (a stand-in for the app's backend servers, used by tests and the run).
// The SDK's transaction reports (TransactionReports posts json_data, the SDK's AES JSON {outlet_id, mobile_number,
// payment_id, page}, to /outlet/v1/outletreports, a path chosen here) and the record they are read from: every
// transaction the SDK modules complete (SdkAepsApi, SdkDmtApi) is recorded for its outlet agent with the balance
// before and after. Pages of PAGE_SIZE rows, newest first, page 0 the first.
package backend;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONArray;
import org.json.JSONObject;

public final class SdkReportsApi {
  public static final int PAGE_SIZE = 10;

  private SdkReportsApi() {}

  static void install(Backend b) {
    b.route("/outlet/v1/outletreports", r -> {
      JSONObject q = r.param("json_data") == null ? null : JsonData.decrypt(r.param("json_data"));
      if (q == null) return answer("0", "Invalid request");
      Agents.Agent agent = Agents.of(b).byMobile(q.optString("mobile_number"));
      if (agent == null || q.optString("outlet_id").isEmpty()) return answer("0", "Unknown outlet");
      int page;
      try {
        page = Integer.parseInt(q.optString("page"));
      } catch (NumberFormatException e) {
        return answer("0", "Invalid page");
      }
      List<JSONObject> all = rows(b, agent.mobile);
      JSONArray out = new JSONArray();
      synchronized (all) {
        for (int i = all.size() - 1 - page * PAGE_SIZE; i >= 0 && page >= 0 && out.length() < PAGE_SIZE; i--) {
          out.put(all.get(i));
        }
      }
      String message = out.length() > 0 ? "Transactions" : page == 0 ? "No transactions yet" : "No more transactions";
      return Backend.Response.json(200, new JSONObject().put("status_id", "1").put("message", message)
          .put("page", page).put("reports", out));
    });
  }

  /** Records a transaction the outlet agent completed: its id and the agent's balance before and after. */
  public static void record(Backend b, Agents.Agent agent, String txnId, BigDecimal openBal, BigDecimal balance)
      throws Exception {
    List<JSONObject> all = rows(b, agent.mobile);
    synchronized (all) {
      all.add(new JSONObject().put("txnid", txnId)
          .put("created", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))
          .put("open_bal", openBal.toPlainString()).put("balance", balance.toPlainString()));
    }
  }

  /** The agent's recorded transactions, oldest first. */
  @SuppressWarnings("unchecked")
  private static List<JSONObject> rows(Backend b, String mobile) {
    Map<String, List<JSONObject>> byAgent =
        (Map<String, List<JSONObject>>) b.data.computeIfAbsent("sdk.reports", k -> new ConcurrentHashMap<>());
    return byAgent.computeIfAbsent(mobile, k -> new ArrayList<>());
  }

  private static Backend.Response answer(String statusId, String message) throws Exception {
    return Backend.Response.json(200, new JSONObject().put("status_id", statusId).put("message", message));
  }
}
