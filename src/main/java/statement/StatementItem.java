/*
 * Plain holder for the four text fields of one mini statement row.
 */
package statement;

public final class StatementItem {

    public String amount;

    public String type;

    public String date;

    public String remarks;
}
