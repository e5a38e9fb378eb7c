package app.transactions;

import androidx.recyclerview.widget.RecyclerView;

import com.rentetix.aeps.Reports.TransactionReports;

/**
 * Asks for the next page when the list is scrolled to its end, unless a request is already on its way.
 */
public final class ReportsScrollListener extends RecyclerView.OnScrollListener {

    public final TransactionReports reports;

    public ReportsScrollListener(TransactionReports reports) {
        this.reports = reports;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // dy > 0 skips layout passes and upward scrolls. canScrollVertically(1) is false once the
        // last row is fully shown.
        if (dy > 0 && !reports.isLoading && !recyclerView.canScrollVertically(1)) {
            // Set before the request so further scroll events don't ask for the same page twice.
            reports.isLoading = true;
            reports.loadNextPage();
        }
    }
}
