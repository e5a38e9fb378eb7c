// Services: part of the backend stand-in (a stand-in for the app's backend servers, used by tests and the run).
// The services list that the login confirmation hands the app (stored by SharePrefManager.mSaveLogin and read
// by the home page and AllServices): groups {id, title, data:[{service_id, service_name, service_image, bbps,
// report_title, report_url, report_is_static}]}. Groups 1 and 2 are recharge and bills, 4 to 6 banking, the
// others "other services".
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Services {
  private Services() {}

  /** The services list as the app reads it. */
  public static JSONArray list() throws JSONException {
    return new JSONArray()
        .put(group("1", "Recharge",
            service("1", "Mobile Recharge", "0", "Recharge Report"),
            service("2", "DTH Recharge", "0", "Recharge Report")))
        .put(group("2", "Bill Payments",
            service("3", "Electricity Bill", "0", "Bill Report"),
            service("5", "Water Bill", "1", "Bill Report")))
        .put(group("4", "Money Transfer",
            service("17", "Money Transfer", "0", "Money Transfer Report"),
            service("18", "Bank Transfer", "0", "Money Transfer Report"),
            service("35", "Money Transfer 3", "0", "Money Transfer Report")))
        .put(group("5", "AEPS",
            service("19", "AEPS", "0", "AEPS Report"),
            service("31", "AEPS 4", "0", "AEPS Report")))
        .put(group("6", "Payout",
            service("20", "Payout to Wallet", "0", "Payout Report"),
            service("21", "Payout", "0", "Payout Report")))
        .put(group("3", "Other Services",
            service("22", "PAN Card", "0", "PAN Card Report"),
            service("24", "UPI Transfer", "0", "UPI Report"),
            service("28", "Wallet to Wallet", "0", "Wallet Report")));
  }

  private static JSONObject group(String id, String title, JSONObject... services) throws JSONException {
    JSONArray data = new JSONArray();
    for (JSONObject s : services) data.put(s);
    return new JSONObject().put("id", id).put("title", title).put("data", data);
  }

  // service_image is empty: the tiles show their placeholder icon.
  private static JSONObject service(String id, String name, String bbps, String reportTitle) throws JSONException {
    return new JSONObject()
        .put("service_id", id)
        .put("service_name", name)
        .put("service_image", "")
        .put("bbps", bbps)
        .put("report_title", reportTitle)
        .put("report_url", "api/reports/service-" + id)
        .put("report_is_static", "0");
  }
}
