/*
 * Shows the recordings of one course and plays a chosen one, either streamed into a draggable
 * video panel or opened from local storage. onAttach takes the context and the shared drawers and
 * toolbar, and onCreate reads the arguments. onResume creates a RecordingLoader for the course
 * named in the arguments (or "-1"), registers this fragment as its observer and wires the
 * right-drawer course list so each tap starts a new loader. update() rebuilds the list when the
 * current loader reports. A play tap from the adapter reaches onVideoPlay; both the streaming path
 * and the MediaFileOpener callback end in initializeDraggablePanel. Lifecycle, drawer and back
 * events remove the player fragment, and onDestroy resets unfinished downloads in the database on
 * a background thread.
 */
package com.talbevel.app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer.framework.MelimuAudioVideoSampleSource;
import com.google.android.material.navigation.NavigationView;
import com.talbevel.app.animation.CustomAnimatedImageButton;
import com.talbevel.app.animation.CustomAnimatedTextView;
import com.talbevel.app.animation.SimpleAlphaAnimatedTextView;
import com.talbevel.app.bean.NotesListDTO;
import com.talbevel.app.database.DBAdapter;
import com.talbevel.app.dragableview.DraggablePanel;
import com.talbevel.app.interfaces.GetMediaFilesReady;
import com.talbevel.app.interfaces.IOnVideoPlay;
import com.talbevel.app.ui.databinding.TalbevelRecordingListBinding;
import com.talbevel.app.uilib.ListDivider;
import com.talbevel.app.uilib.TalbevelDirectionHelpImplActivity;
import com.talbevel.app.uilib.TalbevelModuleSearchImplActivity;
import com.talbevel.app.uilib.VideoPlayerFragment;
import com.talbevel.app.util.ApplicationConstant;
import com.talbevel.app.util.ApplicationUtil;
import com.talbevel.app.util.TalbevelProgressDialog;
import com.talbevel.app.util.ModuleLabelSingleton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import core.mobile.app.adapter.ContentToggleListener;
import core.mobile.app.adapter.CourseListAdapter;
import core.mobile.app.adapter.MediaFileOpener;
import app.recording.list.RecordingListAdapter;
import core.mobile.app.listener.DraggableFragmentListener;
import app.recording.model.Recording;
import app.content.loader.RecordingLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

/**
 * Acts as play callback for the list adapter (IOnVideoPlay), as observer of the recording loader
 * (Observer) and as receiver of the prepared media bundle from MediaFileOpener
 * (GetMediaFilesReady).
 */
public class TalbevelMyRecordingListFragment extends TalbevelModuleSearchImplActivity implements IOnVideoPlay, Observer, GetMediaFilesReady {
    public Context context;
    public Handler progressHandler;
    public boolean online;
    /**
     * Index of the checked row in the right drawer's course list; set by makeSelectionRightDrawer
     * or a tap, and reset to 0 when there are no arguments.
     */
    public int listSelectedPostion;

    public DrawerLayout drawer;
    public DrawerLayout contentDrawerLayout;
    public DraggablePanel draggablePanel;
    public VideoPlayerFragment placeFragment;
    public LinearLayoutManager mLayoutManager;
    public TalbevelProgressDialog talbevelProgressDialog;
    public ListView listView;

    public ContentToggleListener myCustomToggleListener;

    public TalbevelDirectionHelpImplActivity.GetSelected getSelected;
    public ArrayList<ArrayList<String>> courseList = new ArrayList<ArrayList<String>>();
    public TalbevelRecordingListBinding mBinding;
    /**
     * Set when a back press only minimized the player; isBackTrue reads it once, returns false and
     * clears it.
     */
    public boolean backHandler=false;

    public RecordingListAdapter myRecordingListAdapter;

    /**
     * Current loader; replaced on every resume and every course tap, and update() ignores events
     * from any loader that is no longer this one.
     */
    public RecordingLoader myRecordingViewModel;

    public CustomAnimatedTextView conferenceliststatus;
    public RecyclerView conferenceListView;
    public SimpleAlphaAnimatedTextView topHeaderText;


    /**
     * KITKAT is API 19; the result picks which flag set setFullscreen applies.
     */
    public static boolean isImmersiveAvailable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }



    public TalbevelMyRecordingListFragment() {
    }

    /**
     * Builds a fresh layout manager and adapter over the loader's recordings list on each call,
     * with this fragment as play callback; update() calls it for every accepted event, so the list
     * always shows the latest loader's data.
     */
    private void initRecyclerView(RecordingLoader recordingViewModel) {
        mBinding.listrecording.setLayoutManager(new LinearLayoutManager(context));
        myRecordingListAdapter = new RecordingListAdapter(context,recordingViewModel.recordings,this);
        mBinding.listrecording.setAdapter(myRecordingListAdapter);


    }

    /**
     * Order matters: the fragment manager must be set before the top fragment, the scale and
     * margin settings before initializeView, and the player is linked back to the panel before it
     * is shown and maximized, so a new video always opens at full size.
     */
    private void initializeDraggablePanel(Bundle bundle) {
        draggablePanel.setFragmentManager(getActivity().getSupportFragmentManager());
        placeFragment = VideoPlayerFragment.newInstance("FROMded", bundle);
        draggablePanel.setTopFragment(placeFragment);
        // The same call is made with 179 when the panel closes and in onResume.
        ActivityContext.getSelectedFragmentName(80, false);


        draggablePanel.setDraggableToFragmentListner(new DraggableFragmentListener() {
            public void onRightClose() {
                if (placeFragment != null) {
                    placeFragment.onRightClose();
                }
                // The player fragment is removed here only if the panel was minimized when swiped
                // away; in every case the panel's views are then cleared.
                if (draggablePanel != null && draggablePanel.getDraggableView() != null && draggablePanel.isMinimized()) {
                    FragmentManager fm = draggablePanel.getFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.remove(placeFragment);
                    ft.commit();
                }
                ActivityContext.getSelectedFragmentName(179, false);

                // The panel itself is kept, only emptied, so a later play can set it up again.
                if (draggablePanel != null) {
                    draggablePanel.removeAllViews();
                }


            }

            public void onLeftClose() {

                if (placeFragment != null) {
                    placeFragment.onLeftClose();
                }
                if (draggablePanel != null && draggablePanel.getDraggableView() != null && draggablePanel.isMinimized()) {
                    FragmentManager fm = draggablePanel.getFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.remove(placeFragment);
                    ft.commit();
                }
                ActivityContext.getSelectedFragmentName(179, false);

                if (draggablePanel != null) {
                    draggablePanel.removeAllViews();
                }
            }

            @Override
            public void onMaximize() {
                // Maximizing hides the toolbar and system bars; onMinimize restores them, so
                // fullscreen follows the panel's size.
                if (placeFragment != null) {
                    placeFragment.onMaximizeDraggable();
                    setFullscreen(getActivity());
                }
            }

            @Override
            public void onMinimize() {
                if (placeFragment != null) {
                    placeFragment.onMinimizeDraggable();
                    exitFullscreen(getActivity());
                }
            }
        });

        // The scale factors are float values stored in dimen resources; TypedValue with
        // resolveRefs true follows references before getFloat reads them.
        TypedValue xScaleValue = new TypedValue();
        getResources().getValue(R.dimen.x_scale_factor, xScaleValue, true);
        float xScaleFactorDecimal = xScaleValue.getFloat();
        TypedValue yScaleValue = new TypedValue();
        getResources().getValue(R.dimen.y_scale_factor, yScaleValue, true);
        float yScaleFactorDecimal = yScaleValue.getFloat();
        draggablePanel.setXScaleFactor(xScaleFactorDecimal);
        draggablePanel.setYScaleFactor(yScaleFactorDecimal);
        // The same dimension serves as both right and bottom margin of the minimized player.
        draggablePanel.setTopFragmentMarginRight(getResources().getDimensionPixelSize(R.dimen.top_fragment_margin));
        draggablePanel.setTopFragmentMarginBottom(getResources().getDimensionPixelSize(R.dimen.top_fragment_margin));
        // A tap on the minimized player maximizes it, while a tap on the maximized one does not
        // minimize it; minimizing is left to dragging or the back key.
        draggablePanel.setClickToMaximizeEnabled(true);
        draggablePanel.setClickToMinimizeEnabled(false);
        draggablePanel.initializeView();

        placeFragment.setDraggablePanel(draggablePanel);
        draggablePanel.setVisibility(View.VISIBLE);
        draggablePanel.draggableView.maximize();


    }

    /**
     * Stores the name under "fragmentname" and the caller's bundle nested under "parameters";
     * onCreate reads both keys back.
     */
    public static TalbevelMyRecordingListFragment newInstance(String fragmentName, Bundle bundle) {
        TalbevelMyRecordingListFragment fragment = new TalbevelMyRecordingListFragment();
        Bundle args = new Bundle();
        args.putString("fragmentname", fragmentName);
        args.putBundle("parameters", bundle);
        fragment.setArguments(args);


        return fragment;
    }


    /**
     * The file path is storagePath/FOLDER_NAME/content/fileName. A failure while opening is only
     * logged, so the view entry below is written whether or not the file opened, using the current
     * unix time, the user id and the module id.
     */
    private void openFile(Recording recording, String fileName, String moduleId, String recordingId, String title, ArrayList<String> fileInfo) {
        MediaFileOpener mediaFileOpener = new MediaFileOpener(context,this);
        File file = new File(DBAdapter.storagePath + File.separator + ApplicationConstant.FOLDER_NAME + File.separator + "content" + File.separator + fileName);
        NotesListDTO notesListDTO = new NotesListDTO();
        notesListDTO.courseName = recording.courseName;
        notesListDTO.moduleName = recording.moduleName;
        try {
            mediaFileOpener.openMediaFile(file, context, recordingId,notesListDTO, moduleId, this, fileInfo);
        } catch (Exception e) {
            e.printStackTrace();
            ApplicationUtil.loggerInfo(e);
        }
        long currentunixtime = ApplicationUtil.getCurrentUnixTime();
        ApplicationUtil.getDevicesavedAllLogsinDB(context, currentunixtime, ApplicationUtil.userId, moduleId, "\\mod_resource\\event\\course_module_viewed", "view", moduleId);
    }

    /**
     * Called once from onCreateView rather than from initRecyclerView, since item decorations
     * accumulate and each list rebuild would otherwise add another divider.
     */
    private void setUpView() {
        mBinding.listrecording.addItemDecoration(
                new ListDivider(context));
    }

    /**
     * Earlier loaders stay registered after a new one is added; update() filters them out by
     * identity.
     */
    private void setupObserver(RecordingLoader recordingViewModel) {
        recordingViewModel.addObserver(this);
    }


    @SuppressLint("LongLogTag")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.talbevel_recording_list, container,false);
        draggablePanel=mBinding.draggablePanel;
        setUpView();

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Keeps this instance across configuration changes, so fields such as bundle and the
        // current loader survive a rotation.
        setRetainInstance(true);

    }

    @SuppressLint("LongLogTag")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When "parameters" is absent the whole argument bundle is used instead; "online" reads
        // false when the key is missing.
        if (getArguments() != null) {
            fragmnetName = getArguments().getString("fragmentname");
            bundle = getArguments().getBundle("parameters");
            if (bundle == null) {
                bundle = getArguments();
            }
            if (bundle != null) {
                online = bundle.getBoolean("online");
            }
        }


    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MLog.warn(" : Morrow Destroy : ");
        // Runs on its own thread; onDestroy does not wait for it.
        updateDbRecording();
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onResume() {
        super.onResume();
        try {
            // The whole setup runs in one try, so any failure, for example a drawer view that
            // cannot be found or an adapter of another type, is logged and the remaining steps are
            // skipped.
            NavigationView myNavigationViewRight = contentDrawerLayout.findViewById(R.id.nav_view_right);
            listView = myNavigationViewRight.findViewById(R.id.course_list_view);
            getSelected.getSelectedFragmentName(179, false);
            topHeaderText = ApplicationUtil.getInstance().getToolBar().findViewById(R.id.topHeaderText);
            topHeaderText.setText(ModuleLabelSingleton.getModuleLabelHashMap().get("myrecording"));
            sendAnalyticEventDataFireBase("My Recording","Left Menu","View Module","My Recording","view_screen");
            CustomAnimatedImageButton searchBtnmain = ApplicationUtil.getInstance().getToolBar().findViewById(R.id.searchbtnmain);
            searchBtnmain.setVisibility(View.VISIBLE);
            // courseList must be copied from the drawer's adapter before makeSelectionRightDrawer
            // scans it below.
            courseList = ((CourseListAdapter)listView.getAdapter()).courseList;

            if (bundle!=null){

                // Only a non-empty course id preselects a drawer row; the loader below is still
                // created from whatever the key holds.
                if(bundle.getString("liveClassCourseServerId")!=null && !bundle.getString("liveClassCourseServerId").isEmpty()){
                    makeSelectionRightDrawer(bundle.getString("liveClassCourseServerId"));
                }
                myRecordingViewModel = new RecordingLoader(bundle.getString("liveClassCourseServerId"));

            }else {
                // Without arguments the first drawer row is checked and "-1" is passed to the
                // loader.
                listSelectedPostion = 0;
                myRecordingViewModel = new RecordingLoader("-1");
            }

            setupObserver(myRecordingViewModel);

            // Checked after the position is chosen, so the drawer highlights the course whose
            // recordings are shown.
            listView.setItemChecked(listSelectedPostion, true);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    listSelectedPostion = position;
                    contentDrawerLayout.closeDrawers();

                    // Each row is a list of strings whose index 1 holds the course id; parseInt
                    // throws NumberFormatException for a non-numeric id.
                    ArrayList<String> info = (ArrayList<String>) parent.getItemAtPosition(position);
                    int selectedCourseid = Integer.parseInt(info.get(1));
                    ApplicationUtil.getInstance().setCourseSelected(String.valueOf(selectedCourseid));

                    // A new loader per tap; a late event from the previous course's loader no
                    // longer matches myRecordingViewModel and is dropped in update().
                    myRecordingViewModel = new RecordingLoader(info.get(1));
                    setupObserver(myRecordingViewModel);

                }
            });


        }catch(Exception e){
            ApplicationUtil.loggerInfo(e);
        }

    }

    @Override
    public void onPause() {
        super.onPause();

        // Removes the player fragment whenever the panel holds a view, so playback does not
        // continue while the screen is paused.
        if (draggablePanel != null && draggablePanel.getDraggableView() != null) {
            FragmentManager fm = draggablePanel.getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.remove(placeFragment);
            ft.commit();
        }
    }

    @Override
    public void onLeftDrawerClicked(boolean isOpened) {

        // Acts only when the drawer opens; closing it leaves the player untouched.
        if (isOpened) {
            if (draggablePanel != null && draggablePanel.getDraggableView() != null) {
                FragmentManager fm = draggablePanel.getFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.remove(placeFragment);
                ft.commit();
                // The panel is emptied, not dropped, so the next recording can still be played in
                // it; until then the checks in onPause, onDetach and back handling skip it.
                draggablePanel.removeAllViews();
            }
        }
    }

    /**
     * Streaming needs a connection; without one an alert is shown and nothing plays. Downloaded
     * files go through openFile and come back through onMediaFilesReady.
     */
    public void onVideoPlay(Recording recording,String thumbnail, String url, boolean downloaded) {

    // A downloaded recording is opened from local storage, otherwise it is streamed
    if (!downloaded){
        sendAnalyticEventDataFireBase("My Recording","","","Recording Played Online","action_performed");
        if(ApplicationUtil.checkInternetConn(context)){
            // The token is appended with "&", so the URL must already carry a query string:
            // "…/play?id=5" becomes "…/play?id=5&token=…".
            url = url + "&token=" + ApplicationUtil.accessToken;
            MelimuAudioVideoSampleSource source = new MelimuAudioVideoSampleSource();
            source.url = url;
            Bundle bundle = new Bundle();
            // SAMPLE_SOURCE and FROM_MESSAGE are the keys the player fragment receives through
            // initializeDraggablePanel.
            bundle.putSerializable("SAMPLE_SOURCE", source);
            bundle.putBoolean("FROM_MESSAGE", true);
            initializeDraggablePanel(bundle);
        }else{
            ApplicationUtil.showAlertDialog(context, context.getString(R.string.settings_dialog_msg)).show();
        }
    }
    else{
        // Positional list of 17 entries read by index: 0 title, 1 file name, 3 course name, 4
        // description, 6 recording id, 10 file type, 15 the literal "null", the rest empty; the
        // order must be kept.
        ArrayList<String> fileInfo=new ArrayList<>();
        fileInfo.add(recording.title);
        fileInfo.add(recording.fileName);
        fileInfo.add("");
        fileInfo.add(recording.courseName);
        fileInfo.add(recording.description);
        fileInfo.add("");
        fileInfo.add(String.valueOf(recording.recordingId));
        fileInfo.add("");
        fileInfo.add("");
        fileInfo.add("");
        fileInfo.add(recording.fileType);
        fileInfo.add("");
        fileInfo.add("");
        fileInfo.add("");
        fileInfo.add("");
        fileInfo.add("null");
        fileInfo.add("");
        openFile(recording,recording.fileName,recording.moduleId, String.valueOf(recording.recordingId),recording.title,fileInfo);
    }
    }

    @Override
    public void onMediaFilesReady(Bundle bundle) {
        // Clears SCROLL_DTO before handing the bundle to the same panel setup used for streaming.
        bundle.putSerializable("SCROLL_DTO", null);
        initializeDraggablePanel(bundle);
    }

    /**
     * On API 19 and above the layout flags keep content from jumping while immersive sticky mode
     * hides both status and navigation bars; older versions hide only the status bar.
     */
    public void setFullscreen(Activity activity) {
        ApplicationUtil.getInstance().getToolBar().setVisibility(View.GONE);
        activity.getWindow().getDecorView().setSystemUiVisibility(
                isImmersiveAvailable() ? View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);

    }

    /**
     * SYSTEM_UI_FLAG_VISIBLE is 0, so every flag set by setFullscreen is cleared and the toolbar
     * is shown again.
     */
    public void exitFullscreen(Activity activity) {
        ApplicationUtil.getInstance().getToolBar().setVisibility(View.VISIBLE);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

    }

    @Override
    public boolean isBackTrue() {

        // Returns false exactly once after a back press that only minimized the player, then
        // defers to the parent again.
        if(backHandler){
            backHandler=false;
            return false;
        }else{
            return super.isBackTrue();
        }


    }

    /**
     * First back on a maximized player: fullscreen is left, the player minimizes, backHandler is
     * set and false is returned. Second back with the player minimized: the fragment is removed
     * and handling passes to the parent.
     */
    @Override
    public boolean onBackPressedFragment() {
        exitFullscreen(getActivity());
        if (draggablePanel != null && draggablePanel.getDraggableView() != null && this.draggablePanel.isMaximized()) {

            draggablePanel.draggableView.minimize();
            backHandler = true;
            return false;
        }

        if (draggablePanel != null && draggablePanel.getDraggableView() != null && draggablePanel.isMinimized()) {
            FragmentManager fm = draggablePanel.getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.remove(placeFragment);
            ft.commit();
        }

        return super.onBackPressedFragment();

    }

    @Override
    public void update(Observable observable, Object arg) {
        // Only the latest loader fills the list; a late answer of an earlier course or resume is
        // dropped.
        if (arg != null && observable == myRecordingViewModel) {
            RecordingLoader recordingViewModel = (RecordingLoader) observable;
                // arg must be a Bundle, or the cast throws. The list is rebuilt in both branches;
                // only the empty-state text depends on whether the event is "recordingloaded".
                if ("recordingloaded".equals(((Bundle)arg).getString(ApplicationConstant.EVENT))) {
                       mBinding.noRecordingText.setVisibility(View.GONE);
                       initRecyclerView(recordingViewModel);
                }else{
                       initRecyclerView(recordingViewModel);
                       mBinding.noRecordingText.setVisibility(View.VISIBLE);
                }



        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context=context;

        getSelected = (TalbevelDirectionHelpImplActivity.GetSelected) context;
        this.contentDrawerLayout = ApplicationUtil.getInstance().getContentDrawer();
        this.myCustomToggleListener = ApplicationUtil.getInstance().getContentToggle();
        toolbar = ApplicationUtil.getInstance().getToolBar();
        drawer = ApplicationUtil.getInstance().getDrawer();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // A fragment commit after the activity has saved its state throws IllegalStateException;
        // here any exception is logged instead of ending the app.
        try{
            if (draggablePanel != null && draggablePanel.getDraggableView() != null) {
                FragmentManager fm = draggablePanel.getFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.remove(placeFragment);
                ft.commit();
            }
        }catch (Exception e){
            ApplicationUtil.loggerInfo(e);
        }
    }

    // Resets recordings whose download was still in progress
    private void updateDbRecording() {
        // The database write runs on a new thread, off the main thread, using the context captured
        // in onAttach.
        Thread updateThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                            Log.d("Dana Exception","7");
                            ContentValues values = new ContentValues();
                            // Every liveclass_recording row still marked 'inprogress', for example
                            // a download cut short by leaving the screen, is set back to 'no'.
                            values.put("is_downloaded", "no");
                            ApplicationUtil.getInstance().updateDataInDB("liveclass_recording", values, context, "is_downloaded='inprogress'", null);
                } catch (Exception e) {
                    MLog.error(" : Morrow Exception : " + e.getMessage());
                    ApplicationUtil.loggerInfo(e);
                }
            }
        });
        updateThread.start();
    }

    /**
     * Compares index 1 of each course row with the id; with duplicates the last match wins, and
     * with no match the previous position is kept.
     */
    public void makeSelectionRightDrawer(String liveClassCourseServerId){
        for(int i=0;i<courseList.size();i++){
            Log.e("courseList",courseList.get(i).toString());
            if(courseList.get(i).get(1).equals(liveClassCourseServerId)){
                listSelectedPostion=i;
            }
        }
    }


}
