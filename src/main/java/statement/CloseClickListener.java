/*
 * Click handler that finishes the mini statement list activity it was built with, closing that
 * screen.
 */
package statement;

import android.view.View;

import com.rentetix.aeps.AEPSICICI.MiniStateListData.MiniStatementLIst;

public final class CloseClickListener implements View.OnClickListener {
    public final MiniStatementLIst activity;

    public CloseClickListener(MiniStatementLIst activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
