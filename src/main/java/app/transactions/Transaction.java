package app.transactions;

/**
 * One row of the transaction reports, as the reports answer gives it; the search box matches its fields.
 */
public final class Transaction {

    /**
     * Filled with optString, so a missing key gives "" rather than null.
     */
    public String txnId;

    public String created;

    public String openBal;

    public String balance;
}
