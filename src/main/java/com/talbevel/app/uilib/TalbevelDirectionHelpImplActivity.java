package com.talbevel.app.uilib;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.talbevel.app.ui.R;
import com.talbevel.app.ui.TalbevelMyRecordingListFragment;
import com.talbevel.app.util.ApplicationUtil;

import core.mobile.app.adapter.ContentToggleListener;
import core.mobile.app.adapter.CourseListAdapter;

// The launcher: toolbar, content frame and the right drawer with the course list.
public class TalbevelDirectionHelpImplActivity extends AppCompatActivity {

    // Tells the launcher which screen is shown (its id) and whether it opened as a child screen.
    public interface GetSelected {
        void getSelectedFragmentName(int fragmentId, boolean isChild);
    }

    // Java lets no class implement its own nested interface, so the manifest starts this subclass.
    public static class Home extends TalbevelDirectionHelpImplActivity implements GetSelected {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.talbevel_direction_help_layout);

        Toolbar toolbar = findViewById(R.id.toolbar);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ContentToggleListener toggle = new ContentToggleListener(drawer);
        findViewById(R.id.courseToggle).setOnClickListener(toggle);

        ListView courseListView = findViewById(R.id.course_list_view);
        try {
            courseListView.setAdapter(new CourseListAdapter(this, ApplicationUtil.getInstance()
                    .selectListFromQuery("select course_id, course_server_id, full_name from course order by full_name", null)));
        } catch (Exception e) {
            ApplicationUtil.loggerInfo(e);
        }

        ApplicationUtil.homeInstance = this;
        ApplicationUtil util = ApplicationUtil.getInstance();
        util.toolBar = toolbar;
        util.contentDrawer = drawer;
        util.drawer = drawer;
        util.contentToggle = toggle;

        // The first screen is My Recordings; after a restart the fragment manager restores it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new TalbevelMyRecordingListFragment()).commit();
        }
    }

    // The shown screen has the first say (a maximized player only minimizes).
    @Override
    public void onBackPressed() {
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (shown instanceof TalbevelModuleSearchImplActivity) {
            TalbevelModuleSearchImplActivity screen = (TalbevelModuleSearchImplActivity) shown;
            if (!screen.onBackPressedFragment() || !screen.isBackTrue()) {
                return;
            }
        }
        super.onBackPressed();
    }

    // The launcher has one screen and no menu marking the shown one, so there is nothing to mark.
    public void getSelectedFragmentName(int fragmentId, boolean isChild) {
    }
}
