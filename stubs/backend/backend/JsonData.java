// JsonData: part of the backend stand-in (a stand-in for the app's backend servers, used by tests and the run).
// The SDK's json_data protocol: Base64 (line-wrapped) of AES/ECB/PKCS5Padding over JSON, keyed by the same
// string resource the app uses (R.string.sjgcjsgfjhdgfh, read from src/main/res/values/strings_sdk.xml).
package backend;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import org.json.JSONObject;

public final class JsonData {
  private static SecretKeySpec key;

  private JsonData() {}

  /** The app's key: the resource's Base64 text decoded. */
  static synchronized SecretKeySpec key() throws Exception {
    if (key == null) {
      Path file = Path.of("src/main/res/values/strings_sdk.xml");
      if (!Files.exists(file)) file = Path.of("../src/main/res/values/strings_sdk.xml");
      Matcher m = Pattern.compile("name=\"sjgcjsgfjhdgfh\"[^>]*>([^<]+)<").matcher(Files.readString(file));
      if (!m.find()) throw new IllegalStateException("no key resource in " + file);
      key = new SecretKeySpec(Base64.getDecoder().decode(m.group(1).trim()), "AES");
    }
    return key;
  }

  /** The JSON object a json_data field carries; null when it does not decrypt to one. */
  public static JSONObject decrypt(String jsonData) {
    try {
      Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
      cipher.init(Cipher.DECRYPT_MODE, key());
      byte[] plain = cipher.doFinal(Base64.getMimeDecoder().decode(jsonData));
      return new JSONObject(new String(plain, StandardCharsets.UTF_8));
    } catch (Exception e) {
      return null;
    }
  }
}
