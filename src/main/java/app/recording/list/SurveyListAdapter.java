/*
 * Fills survey_list_item rows straight from the host fragment's surveys list, where each survey is
 * a list of strings with the id at index 0 and the name at index 1. The count and the row contents
 * are read live from the host, so the host must notify the adapter after it changes that list.
 * Each row's delete view gets a SurveyDeleteClickListener that carries the survey's id.
 */
package app.recording.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.app.ui.TalbevelSurveyListFragment;
import com.talbevel.app.uilib.R;

import java.util.ArrayList;

/**
 * Shows the host's surveys, each with a delete button that asks the host to confirm.
 */
public class SurveyListAdapter extends RecyclerView.Adapter<SurveyListAdapter.SurveyViewHolder> {

    /**
     * Both views are found once per inflated row, so binding a recycled row needs no new search of
     * the view tree.
     */
    public static class SurveyViewHolder extends RecyclerView.ViewHolder {
        public final TextView surveyName;
        public final View surveyDelete;

        public SurveyViewHolder(View root) {
            super(root);
            surveyName = root.findViewById(R.id.surveyName);
            surveyDelete = root.findViewById(R.id.surveyDelete);
        }
    }

    public final TalbevelSurveyListFragment host;
    // Passed on by SurveyDeleteClickListener; the host finds the survey by its id, so no job sets it.
    public int selectedPosition = -1;

    public SurveyListAdapter(TalbevelSurveyListFragment host) {
        this.host = host;
    }

    @Override
    public int getItemCount() {
        return host.surveys.size();
    }

    @Override
    public SurveyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SurveyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.survey_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SurveyViewHolder holder, int position) {
        ArrayList<String> survey = host.surveys.get(position);
        holder.surveyName.setText(survey.get(1));
        // A new listener is set on every bind because a recycled holder may now show a different
        // survey.
        holder.surveyDelete.setOnClickListener(new SurveyDeleteClickListener(this, survey.get(0)));
    }
}
