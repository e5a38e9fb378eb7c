/*
 * Caches the four TextViews of one statement row, looked up once by id when the row is created.
 * StatementAdapter can then fill them on each bind without searching again.
 */
package statement;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rentetix.aeps.R;

public final class StatementViewHolder extends RecyclerView.ViewHolder {

    public final TextView amountView;
    public final TextView typeView;
    public final TextView dateView;
    public final TextView remarksView;

    public StatementViewHolder(View view) {
        super(view);
        amountView = view.findViewById(R.id.textview_amount);
        typeView = view.findViewById(R.id.textview_type);
        dateView = view.findViewById(R.id.textview_date);
        // The remarks text goes into the view with id textview_maration.
        remarksView = view.findViewById(R.id.textview_maration);
    }

}
