/*
 * Builds the kids' course screen from one database query that gives each course's server id, full
 * name and topic count. Those rows become CourseListDTO items in a RecyclerView, and a ListView
 * beside it shows topic names through a plain ArrayAdapter. The course adapter is given this
 * fragment itself. loadTopicListOnCourseSelection refills topics and then topicNames in the same
 * order, so row i of the topic list is topics.get(i).
 */
package com.talbevel.app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.app.bean.CourseListDTO;
import com.talbevel.app.entities.TopicEntity;
import com.talbevel.app.util.ApplicationUtil;

import java.util.ArrayList;

import app.recording.list.CourseListAdapter;

// The kids' course list: the courses of the local course table, and the topics of the one chosen.
public class TalbevelKidsCourseListFragment extends Fragment {

    // Rows of TopicEntity.getTopicListOfCourse: server id, name.
    public ArrayList<ArrayList<String>> topics = new ArrayList<ArrayList<String>>();
    public RecyclerView courseListView;
    /**
     * Created in onCreateView, so loadTopicListOnCourseSelection can only run after the view
     * exists.
     */
    public ArrayAdapter<String> topicNames;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.talbevel_kids_course_list, container, false);
        courseListView = view.findViewById(R.id.kids_course_list);
        topicNames = new ArrayAdapter<String>(inflater.getContext(), android.R.layout.simple_list_item_1);
        ((ListView) view.findViewById(R.id.kids_topic_list)).setAdapter(topicNames);

        ArrayList<CourseListDTO> courses = new ArrayList<CourseListDTO>();
        // The correlated subquery counts topics per course, so a course with no topics still
        // appears with a count of 0.
        for (ArrayList<String> row : ApplicationUtil.getInstance().selectListFromQuery("select c.course_server_id, c.full_name,"
                + " (select count(*) from topic t where t.course_server_id = c.course_server_id) from course c order by c.full_name", null)) {
            // Columns come back as strings in select order: 0 server id, 1 full name, 2 topic
            // count.
            courses.add(new CourseListDTO(row.get(0), row.get(1), row.get(2)));
        }
        courseListView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // If building the adapter throws, the failure is logged and the list is left without an
        // adapter, empty.
        try {
            courseListView.setAdapter(new CourseListAdapter(inflater.getContext(), courses, null, this, null, courseListView));
        } catch (Exception e) {
            ApplicationUtil.loggerInfo(e);
        }
        // The topics of the course drawn selected.
        if (ApplicationUtil.currentCourseUserPosition < courses.size()) {
            loadTopicListOnCourseSelection(courses.get(ApplicationUtil.currentCourseUserPosition).getCourseId(),
                    ApplicationUtil.currentCourseUserPosition);
        }
        return view;
    }

    // Called when a course header is chosen: shows that course's topics.
    public void loadTopicListOnCourseSelection(String courseId, int position) {
        // Clearing first means an unknown course id leaves both lists empty rather than showing
        // the previous course's topics.
        topics.clear();
        topics.addAll(new TopicEntity().getTopicListOfCourse(courseId));
        topicNames.clear();
        // Column 1 is the topic name; by default each add on an ArrayAdapter notifies its
        // ListView.
        for (ArrayList<String> topic : topics) {
            topicNames.add(topic.get(1));
        }
    }
}
