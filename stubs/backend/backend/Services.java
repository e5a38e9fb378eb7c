// Services: part of the backend stand-in (a stand-in for the app's backend servers, used by tests and the run).
// The services list that the login confirmation hands the app (stored by SharePrefManager.mSaveLogin).
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Services {
  private Services() {}

  /** Groups of services: [{id, title, data: [{service_id, service_name, service_image, bbps, report_title, report_url, report_is_static}]}]. */
  public static JSONArray list() throws JSONException {
    return new JSONArray()
        .put(group("1", "Banking",
            service("31", "AEPS"),
            service("17", "Money Transfer"),
            service("18", "Money Transfer 2"),
            service("35", "Money Transfer 3")))
        .put(group("2", "Payments",
            service("24", "UPI Payout"),
            service("28", "Wallet to Wallet")));
  }

  private static JSONObject group(String id, String title, JSONObject... services) throws JSONException {
    JSONArray data = new JSONArray();
    for (JSONObject s : services) data.put(s);
    return new JSONObject().put("id", id).put("title", title).put("data", data);
  }

  private static JSONObject service(String id, String name) throws JSONException {
    return new JSONObject()
        .put("service_id", id)
        .put("service_name", name)
        .put("service_image", "")
        .put("bbps", "0")
        .put("report_title", name)
        .put("report_url", "")
        .put("report_is_static", "0");
  }
}
