/*
 * Asks the survey list's host to show a delete alert for one survey. It passes the sequence id
 * fixed at construction and the adapter's selected position read at click time.
 */
package app.recording.list;

import android.view.View;

import com.talbevel.app.uilib.R;

public class SurveyDeleteClickListener implements View.OnClickListener {
    public final SurveyListAdapter adapter;
    public final String sequenceId;

    public SurveyDeleteClickListener(SurveyListAdapter adapter, String sequenceId) {
        this.adapter = adapter;
        this.sequenceId = sequenceId;
    }

    @Override
    public void onClick(View v) {
        System.out.println("survey deleted sequence id is---->" + sequenceId);
        // R.string.archieve + "" passes the resource id as decimal text, not the string that
        // resource holds.
        adapter.host.displayDeleteAlert(R.string.archieve + "", sequenceId, adapter.selectedPosition);
    }
}
