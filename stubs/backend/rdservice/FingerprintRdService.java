// FingerprintRdService: a stand-in for the fingerprint RD (registered device) service app that answers the
// intent in.gov.uidai.rdservice.fp.CAPTURE: from the PID_OPTIONS it is sent it builds the PID_DATA XML it
// returns (UIDAI RD API form: Resp, DeviceInfo, Skey, Hmac, Data), with random bytes for the encrypted parts.
package rdservice;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.UUID;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;

public final class FingerprintRdService {
  public static final String ACTION = "in.gov.uidai.rdservice.fp.CAPTURE";
  private static final SecureRandom RANDOM = new SecureRandom();

  private FingerprintRdService() {}

  /**
   * The PID_DATA for a capture with these PID options: errCode 0 when a finger was placed, 700 (capture
   * timed out) when none was, 710 when the options are not PID options XML.
   */
  public static String capture(String pidOptions, boolean fingerPlaced) {
    Element opts;
    try {
      Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
          .parse(new ByteArrayInputStream(pidOptions.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
      opts = (Element) root.getElementsByTagName("Opts").item(0);
      if (!"PidOptions".equals(root.getTagName()) || opts == null) return error("710", "Invalid PID options");
    } catch (Exception e) {
      return error("710", "Invalid PID options");
    }
    if (!fingerPlaced) return error("700", "Capture timed out");
    String fCount = opts.getAttribute("fCount").isEmpty() ? "1" : opts.getAttribute("fCount");
    String dataType = "1".equals(opts.getAttribute("format")) ? "P" : "X";
    return "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>"
        + "<PidData>"
        + "<Resp errCode=\"0\" errInfo=\"Capture Success\" fCount=\"" + fCount + "\" fType=\""
        + opts.getAttribute("fType") + "\" nmPoints=\"" + (30 + RANDOM.nextInt(20)) + "\" qScore=\""
        + (60 + RANDOM.nextInt(35)) + "\"/>"
        + "<DeviceInfo dpId=\"STANDIN.RD\" rdsId=\"STANDIN.RD.001\" rdsVer=\"1.0.0\" mi=\"FP-STANDIN\" mc=\""
        + random(64) + "\" dc=\"" + UUID.randomUUID() + "\"/>"
        + "<Skey ci=\"20301231\">" + random(256) + "</Skey>"
        + "<Hmac>" + random(48) + "</Hmac>"
        + "<Data type=\"" + dataType + "\">" + random(512) + "</Data>"
        + "</PidData>";
  }

  private static String error(String code, String info) {
    return "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>"
        + "<PidData><Resp errCode=\"" + code + "\" errInfo=\"" + info + "\" fCount=\"0\" fType=\"0\" nmPoints=\"0\""
        + " qScore=\"0\"/><DeviceInfo/><Skey ci=\"\"/><Hmac/><Data type=\"X\"/></PidData>";
  }

  private static String random(int bytes) {
    byte[] b = new byte[bytes];
    RANDOM.nextBytes(b);
    return Base64.getEncoder().encodeToString(b);
  }
}
