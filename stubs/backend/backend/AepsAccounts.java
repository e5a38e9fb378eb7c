// AepsAccounts: part of the backend stand-in (a stand-in for the app's backend servers, used by tests and the run).
// The customers' bank accounts that AEPS reaches by Aadhaar number and bank, with their balances and
// transactions; one place for every AEPS API of the app and the SDK.
package backend;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;

public final class AepsAccounts {

  public static final class Bank {
    public final String id;
    public final String name;

    Bank(String id, String name) {
      this.id = id;
      this.name = name;
    }
  }

  /** One bank transaction; type "Cr" or "Dr". */
  public static final class Txn {
    public final String date;
    public final String type;
    public final BigDecimal amount;
    public final String narration;

    Txn(String date, String type, BigDecimal amount, String narration) {
      this.date = date;
      this.type = type;
      this.amount = amount;
      this.narration = narration;
    }
  }

  public static final class Account {
    public final String aadhaar;
    public final Bank bank;
    public final String holder;
    public BigDecimal balance = BigDecimal.ZERO;
    /** Oldest first. */
    public final List<Txn> txns = new ArrayList<>();

    Account(String aadhaar, Bank bank, String holder) {
      this.aadhaar = aadhaar;
      this.bank = bank;
      this.holder = holder;
    }
  }

  private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");
  private final Map<String, Bank> banks = new LinkedHashMap<>();
  private final Map<String, Account> accounts = new LinkedHashMap<>();
  private final SecureRandom random = new SecureRandom();

  private AepsAccounts() {
    String[] names = {"State Bank of India", "Punjab National Bank", "Bank of Baroda", "Canara Bank",
        "HDFC Bank", "ICICI Bank", "Axis Bank", "Union Bank of India"};
    for (int i = 0; i < names.length; i++) banks.put(String.valueOf(i + 1), new Bank(String.valueOf(i + 1), names[i]));
    Account a = open(DEMO_AADHAAR, "1", "Ravi Kumar");
    post(a, 40, "Cr", "12000.00", "NEFT salary credit");
    post(a, 21, "Dr", "3500.00", "ATM cash withdrawal");
    post(a, 9, "Dr", "640.00", "UPI bill payment");
    Account b = open(DEMO_AADHAAR, "2", "Ravi Kumar");
    post(b, 30, "Cr", "2300.00", "Cash deposit");
    Account c = open("345678901236", "3", "Meena Devi");
    post(c, 12, "Cr", "900.00", "PM-KISAN benefit");
  }

  /** A customer with accounts at banks 1 and 2. */
  public static final String DEMO_AADHAAR = "234567890124";

  /** The accounts of this backend (made anew after Backend.reset()). */
  public static AepsAccounts of(Backend b) {
    return (AepsAccounts) b.data.computeIfAbsent("aepsAccounts", k -> new AepsAccounts());
  }

  public Collection<Bank> banks() {
    return banks.values();
  }

  public Bank bank(String id) {
    return id == null ? null : banks.get(id);
  }

  public synchronized Account account(String aadhaar, String bankId) {
    return accounts.get(aadhaar + "/" + bankId);
  }

  private Account open(String aadhaar, String bankId, String holder) {
    Account a = new Account(aadhaar, banks.get(bankId), holder);
    accounts.put(aadhaar + "/" + bankId, a);
    return a;
  }

  private void post(Account a, int daysAgo, String type, String amount, String narration) {
    BigDecimal v = new BigDecimal(amount);
    a.balance = "Cr".equals(type) ? a.balance.add(v) : a.balance.subtract(v);
    a.txns.add(new Txn(LocalDate.now().minusDays(daysAgo).format(DATE), type, v, narration));
  }

  /**
   * Pays amount out of the customer's account into the agent's AEPS wallet; false (nothing moved) when
   * the account holds less.
   */
  public synchronized boolean withdraw(Account a, BigDecimal amount, Agents.Agent agent, String narration) {
    if (amount.signum() <= 0 || a.balance.compareTo(amount) < 0) return false;
    post(a, 0, "Dr", amount.toPlainString(), narration);
    synchronized (agent) {
      agent.aepsWallet = agent.aepsWallet.add(amount);
    }
    return true;
  }

  /** The newest n transactions, newest first. */
  public synchronized List<Txn> lastTxns(Account a, int n) {
    List<Txn> out = new ArrayList<>();
    for (int i = a.txns.size() - 1; i >= 0 && out.size() < n; i--) out.add(a.txns.get(i));
    return out;
  }

  /** A 12-digit bank reference number. */
  public String newUtr() {
    return String.format("%012d", Math.abs(random.nextLong()) % 1_000_000_000_000L);
  }

  public static String today() {
    return LocalDate.now().format(DATE);
  }

  /** "XXXXXXXX" and the last four digits. */
  public static String mask(String aadhaar) {
    return aadhaar == null || aadhaar.length() < 4 ? "" : "XXXXXXXX" + aadhaar.substring(aadhaar.length() - 4);
  }

  /** True for a PID block of a good capture: Resp errCode 0, with session key and encrypted data. */
  public static boolean isCapturedPid(String xml) {
    try {
      Element pid = DocumentBuilderFactory.newInstance().newDocumentBuilder()
          .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
      Element resp = (Element) pid.getElementsByTagName("Resp").item(0);
      Element skey = (Element) pid.getElementsByTagName("Skey").item(0);
      Element data = (Element) pid.getElementsByTagName("Data").item(0);
      return "PidData".equals(pid.getTagName()) && resp != null && "0".equals(resp.getAttribute("errCode"))
          && skey != null && !skey.getTextContent().isBlank() && data != null && !data.getTextContent().isBlank();
    } catch (Exception e) {
      return false;
    }
  }
}
