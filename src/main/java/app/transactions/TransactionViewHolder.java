/*
 * Holds the nine text views of one transaction report row so binding code can fill id, amount,
 * transaction id, number, provider, balance, commission, date and status without looking them up
 * again.
 */
package app.transactions;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rentetix.aeps.R;

public final class TransactionViewHolder extends RecyclerView.ViewHolder{

    public final TextView idView;
    public final TextView amountView;
    public final TextView txnIdView;
    public final TextView numberView;
    public final TextView providerView;
    public final TextView totalBalanceView;
    public final TextView commissionView;
    public final TextView dateView;
    public final TextView statusView;

    /**
     * Each view is found once when the row is inflated; an id missing from the row layout leaves
     * its field null.
     */
    public TransactionViewHolder(View itemView) {

        super(itemView);

        idView = itemView.findViewById(R.id.textview_id);
        amountView = itemView.findViewById(R.id.textview_amount);
        txnIdView = itemView.findViewById(R.id.textview_txnid);
        numberView = itemView.findViewById(R.id.textview_number);
        providerView = itemView.findViewById(R.id.textview_provider);
        totalBalanceView = itemView.findViewById(R.id.textview_total_balance);
        commissionView = itemView.findViewById(R.id.textview_commisson);
        dateView = itemView.findViewById(R.id.textview_date);
        statusView = itemView.findViewById(R.id.textview_status);
    }
}
