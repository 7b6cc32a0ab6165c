/*
 * Reads every survey row once when the view is built and shows the rows in a RecyclerView through
 * SurveyListAdapter, which is handed this fragment. A delete first shows a confirm dialog. On OK,
 * the row is removed from the database, then from the in-memory surveys list, and the adapter is
 * told the index that went.
 */
package com.talbevel.app.ui;

import android.app.AlertDialog;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.app.util.ApplicationUtil;

import java.util.ArrayList;

import app.recording.list.SurveyListAdapter;

/**
 * The surveys of the local survey table; deleting one asks first.
 */
public class TalbevelSurveyListFragment extends Fragment {

    // Rows of 0 id, 1 name.
    public ArrayList<ArrayList<String>> surveys;
    public SurveyListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Loaded only here, so a survey added elsewhere appears only after the view is rebuilt.
        surveys = ApplicationUtil.getInstance().selectListFromQuery("select id, survey_name from survey order by survey_name", null);
        adapter = new SurveyListAdapter(this);
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        return list;
    }

    /**
     * labelId is the question's string resource id as text. The survey is found by its id, so
     * the adapter's selected position is not needed.
     */
    public void displayDeleteAlert(String labelId, String surveyId, int selectedPosition) {
        new AlertDialog.Builder(getContext())
                .setMessage(getString(Integer.parseInt(labelId)))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> deleteSurvey(surveyId))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public void deleteSurvey(String surveyId) {
        SQLiteDatabase database = ApplicationUtil.openDatabase();
        // The finally block closes the database even when the delete throws.
        try {
            database.delete("survey", "id=?", new String[]{surveyId});
        } finally {
            database.close();
        }
        // Matches on column 0, the id, and removes only the first match. If no row matches, the
        // list and adapter are left unchanged.
        for (int i = 0; i < surveys.size(); i++) {
            if (surveys.get(i).get(0).equals(surveyId)) {
                surveys.remove(i);
                // Must follow the removal so that the adapter's positions line up with surveys
                // again.
                adapter.notifyItemRemoved(i);
                return;
            }
        }
    }
}
