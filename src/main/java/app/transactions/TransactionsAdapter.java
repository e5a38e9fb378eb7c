package app.transactions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rentetix.aeps.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the reports' Transaction rows; the search box swaps items for the matching rows.
 */
public final class TransactionsAdapter extends RecyclerView.Adapter {

    /**
     * A raw List holding Transaction rows. Call notifyDataSetChanged after swapping it.
     */
    public List items;
    public final Context context;

    public TransactionsAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.transaction_reports_items, parent, false);
        return new TransactionViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TransactionViewHolder row = (TransactionViewHolder) holder;
        // Any item that isn't a Transaction throws ClassCastException here.
        Transaction transaction = (Transaction) items.get(i);
        row.txnIdView.setText(transaction.txnId);
        row.dateView.setText(transaction.created);
        row.totalBalanceView.setText(transaction.balance);
    }
}
