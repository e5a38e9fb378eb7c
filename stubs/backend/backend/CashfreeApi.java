// CashfreeApi: part of the backend stand-in (a stand-in for the app's backend servers, used by tests and the run).
// The payment-order endpoint that CFExecutorService posts its url-encoded form to (path chosen here, as the code
// names none): json_data is the SDK's encrypted JSON {order_id, order_amount}; an order id is taken once.
package backend;

import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONObject;

public final class CashfreeApi {
  public static final String ORDERS = "/pg/orders";

  private CashfreeApi() {}

  @SuppressWarnings("unchecked")
  static void install(Backend b) {
    b.route(ORDERS, r -> {
      Map<String, BigDecimal> orders =
          (Map<String, BigDecimal>) b.data.computeIfAbsent("pg.orders", k -> new ConcurrentHashMap<>());
      JSONObject order = r.param("json_data") == null ? null : JsonData.decrypt(r.param("json_data"));
      if (order == null || order.optString("order_id").isEmpty()) {
        return Backend.Response.json(400, new JSONObject().put("status", "ERROR").put("message", "bad json_data"));
      }
      BigDecimal amount;
      try {
        amount = new BigDecimal(order.optString("order_amount"));
      } catch (NumberFormatException e) {
        amount = BigDecimal.ZERO;
      }
      if (amount.signum() <= 0) {
        return Backend.Response.json(400, new JSONObject().put("status", "ERROR").put("message", "bad order_amount"));
      }
      String id = order.getString("order_id");
      if (orders.putIfAbsent(id, amount) != null) {
        return Backend.Response.json(409, new JSONObject().put("status", "ERROR").put("message", "order exists"));
      }
      return Backend.Response.json(200, new JSONObject().put("status", "OK").put("order_id", id)
          .put("order_amount", amount.toPlainString()).put("cf_order_id", orders.size()));
    });
  }
}
