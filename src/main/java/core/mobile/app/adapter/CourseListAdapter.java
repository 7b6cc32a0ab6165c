/*
 * Feeds the drawer's course rows to a ListView, showing only each course's full name in the
 * platform's single-line activated layout, so the selected course can stay highlighted.
 */
package core.mobile.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

// The right drawer's course list. Each row is one course: 0 local id, 1 course server id, 2 full name.
public class CourseListAdapter extends BaseAdapter {

    public Context context;
    public ArrayList<ArrayList<String>> courseList;

    public CourseListAdapter(Context context, ArrayList<ArrayList<String>> courseList) {
        this.context = context;
        this.courseList = courseList;
    }

    @Override
    public int getCount() {
        return courseList.size();
    }

    @Override
    public Object getItem(int position) {
        return courseList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id; the local and server ids stay in the row for callers
        // reading getItem.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are; the inflated layout is a single TextView, which
        // the cast below relies on.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_activated_1, parent, false);
        }
        ((TextView) convertView).setText(courseList.get(position).get(2));
        return convertView;
    }
}
