/*
 * Holds one bank entry parsed from JSON and shown in the list.
 */
package adapter;

public final class BankInfo {

    public String id;

    public String name;
    public String icon;
}
