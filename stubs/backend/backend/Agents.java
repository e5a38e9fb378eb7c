// Agents: part of the backend stand-in (a stand-in for the app's backend servers, used by tests and the run).
// The retailer agents with their passwords, session tokens and the two balances every module moves money on.
package backend;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Agents {

  /** One agent; balances in rupees. */
  public static final class Agent {
    public final String mobile;
    public String password;
    public final String firstName;
    public final String lastName;
    public final String email;
    public final int roleId;
    public BigDecimal wallet;
    public BigDecimal aepsWallet;
    /** "1": service 18 is the OTP-based bank transfer (NewV4); "1": V1Old's transfer asks for the transaction PIN. */
    public final String bankTransferOtpBased;
    public final String transactionPin;

    Agent(String mobile, String password, String firstName, String lastName, String email, int roleId,
        String wallet, String aepsWallet, String bankTransferOtpBased, String transactionPin) {
      this.mobile = mobile;
      this.password = password;
      this.firstName = firstName;
      this.lastName = lastName;
      this.email = email;
      this.roleId = roleId;
      this.wallet = new BigDecimal(wallet);
      this.aepsWallet = new BigDecimal(aepsWallet);
      this.bankTransferOtpBased = bankTransferOtpBased;
      this.transactionPin = transactionPin;
    }

    /** Takes amount from the wallet; false (and nothing taken) when the wallet holds less. */
    public synchronized boolean debit(BigDecimal amount) {
      if (amount.signum() <= 0 || wallet.compareTo(amount) < 0) return false;
      wallet = wallet.subtract(amount);
      return true;
    }
  }

  /** The demo agent that the run and the tests sign in with (its OTPs are random, in the SMS outbox). */
  public static final String DEMO_MOBILE = "9876543210";
  public static final String DEMO_PASSWORD = "demo@123";
  /** A second agent, with the OTP-based bank transfer (NewV4) and the transaction PIN switched on. */
  public static final String PIN_MOBILE = "9876543211";
  public static final String PIN_PASSWORD = "pin@1234";

  private final Map<String, Agent> byMobile = new ConcurrentHashMap<>();
  private final Map<String, Agent> byToken = new ConcurrentHashMap<>();
  private final SecureRandom random = new SecureRandom();

  private Agents() {
    add(new Agent(DEMO_MOBILE, DEMO_PASSWORD, "Asha", "Verma", "asha.verma@mail.example", 5, "25000.00", "1200.00",
        "0", "0"));
    add(new Agent(PIN_MOBILE, PIN_PASSWORD, "Ravi", "Menon", "ravi.menon@mail.example", 5, "25000.00", "1200.00",
        "1", "1"));
  }

  /** The agents of this backend (made anew after Backend.reset()). */
  public static Agents of(Backend b) {
    return (Agents) b.data.computeIfAbsent("agents", k -> new Agents());
  }

  public void add(Agent a) {
    byMobile.put(a.mobile, a);
  }

  public Agent byMobile(String mobile) {
    return mobile == null ? null : byMobile.get(mobile);
  }

  /** Opens a session for the agent and returns its new token. */
  public String newToken(Agent a) {
    byte[] bytes = new byte[24];
    random.nextBytes(bytes);
    StringBuilder token = new StringBuilder();
    for (byte x : bytes) token.append(String.format("%02x", x));
    byToken.put(token.toString(), a);
    return token.toString();
  }

  /** The agent whose token the request carries (Authorization header, with or without "Bearer ", or a token field). */
  public Agent byRequest(Backend.Request r) {
    String token = r.header("Authorization");
    if (token == null || token.isEmpty()) token = r.param("token");
    if (token == null || token.isEmpty()) token = r.param("api_token");
    if (token == null) return null;
    if (token.startsWith("Bearer ")) token = token.substring(7);
    return byToken.get(token.trim());
  }
}
