package app.onboard.list;

/**
 * One selectable entry; type records which list it came from.
 */
public final class BankItem {

    public String name;
    public String id;
    public String type;
    public String stateId;
}
