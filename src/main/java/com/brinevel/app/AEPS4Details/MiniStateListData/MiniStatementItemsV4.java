/*
 * Holds one mini-statement row as raw strings. The activity's JSON parsing fills it, and the card
 * adapter receives it inside the list.
 */
package com.brinevel.app.AEPS4Details.MiniStateListData;

public class MiniStatementItemsV4 {

    /**
     * Each value is set from the matching getString call on a ministatement entry and is stored
     * unparsed.
     */
    private String date, amount, narration, txnType;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTxnType() {
        return txnType;
    }

    public void setTxnType(String txnType) {
        this.txnType = txnType;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getNarration() {
        return narration;
    }

    public void setNarration(String narration) {
        this.narration = narration;
    }
}
