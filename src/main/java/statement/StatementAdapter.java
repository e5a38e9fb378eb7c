/*
 * RecyclerView adapter that renders each StatementItem as one mini_statement_list_item row. It
 * creates a StatementViewHolder for each row and fills the holder's four text views from the
 * item's fields.
 */
package statement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rentetix.aeps.R;

import java.util.ArrayList;
import java.util.List;

public final class StatementAdapter extends RecyclerView.Adapter {

    public final List statements;
    public final Context context;

    @Override
    public final int getItemCount() {
        // A null list gives zero rows instead of an exception.
        return statements == null ? 0 : statements.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        StatementViewHolder statementViewHolder = (StatementViewHolder) holder;
        // The raw list must hold only StatementItem objects, or this cast fails.
        StatementItem statementItem = (StatementItem) statements.get(i);

        // Amount and date get fixed prefixes, so amount "250" shows as "Rs 250"; a null amount
        // would show as "Rs null". Type and remarks are shown unchanged.
        statementViewHolder.amountView.setText("Rs " + statementItem.amount);
        statementViewHolder.typeView.setText(statementItem.type);
        statementViewHolder.dateView.setText("Date " + statementItem.date);
        statementViewHolder.remarksView.setText(statementItem.remarks);

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view =
                LayoutInflater.from(context).inflate(R.layout.mini_statement_list_item, parent, false);

        return new StatementViewHolder(view);
    }

    public StatementAdapter(Context context, ArrayList statements) {
        this.context = context;
        this.statements = statements;
    }


}
