/*
 * Filters the transaction report list as the search query changes. It keeps transactions whose id,
 * date, opening balance or balance contain the query text and gives the result to the report's
 * adapter.
 */
package app.transactions;

import androidx.appcompat.widget.SearchView;

import com.rentetix.aeps.Reports.TransactionReports;

import java.util.ArrayList;
import java.util.List;

public final class ReportsQueryListener implements SearchView.OnQueryTextListener {

    public final TransactionReports reports;

    public ReportsQueryListener(TransactionReports reports) {

        this.reports = reports;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView's default behaviour.
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {

        if (reports.transactions != null) {

            List<Transaction> list = new ArrayList<>();

            for (Transaction transaction : (ArrayList<Transaction>) reports.transactions) {

                // Matching is case-sensitive except the third check, which lowercases only the id:
                // id "AB12" matches "ab" but not "Ab".
                if (transaction.txnId.contains(newText) ||
                        transaction.created.contains(newText) ||
                        transaction.txnId.toLowerCase().contains(newText) ||
                        transaction.openBal.contains(newText) ||
                        transaction.balance.contains(newText))

                    list.add(transaction);
            }

            // The adapter gets a new list; reports.transactions keeps the full set, so later
            // queries filter from all rows.
            TransactionsAdapter adapter = reports.adapter;
            adapter.items = list;
            adapter.notifyDataSetChanged();
        }

        // Returning true marks each query change as handled here.
        return true;
    }
}
