/*
 * Loads the course's scorm rows once, at construction, ordered by sequence. Each row is bound with
 * its name and an arrow icon chosen by the status column: "1" a delete icon, "2" a
 * download-in-progress icon, any other value the download icon. An arrow click branches on the
 * same column: "1" asks before deleting, "0" starts a DownloadTask, and any other value does
 * nothing. The main-looper uiHandler hands its messages to ScormHandlerCallback.
 */
package app.recording.list;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.app.uilib.R;
import com.talbevel.app.util.ApplicationConstant;
import com.talbevel.app.util.ApplicationConstantBase;
import com.talbevel.app.util.ApplicationUtil;

import java.io.File;
import java.util.ArrayList;

import app.recording.download.DownloadTask;

/**
 * Lists a course's SCORM packages from the local scorm table. A row's arrow downloads a package,
 * or offers to delete one already downloaded.
 */
public class ScormCourseController extends RecyclerView.Adapter<ScormCourseController.ScormViewHolder> {

    // The views of one scorm_list_item row.
    public static class ScormItemBinding {
        public final View root;
        public final TextView scormName;
        public final View activtynxtarrow;

        /**
         * Each view is looked up once per inflated row and then reused on every bind.
         */
        public ScormItemBinding(View root) {
            this.root = root;
            scormName = root.findViewById(R.id.scormName);
            activtynxtarrow = root.findViewById(R.id.activtynxtarrow);
        }
    }

    public static class ScormViewHolder extends RecyclerView.ViewHolder {
        public final ScormItemBinding binding;

        public ScormViewHolder(ScormItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public Context context;
    public String courseId;
    public String userId;
    // The course's scorm rows, all columns: 0 id, 3 path on the server, 4 name, 15 local file, 16 status.
    public ArrayList<ArrayList<String>> scormRows;
    public Bundle positionBundle = new Bundle();
    public Handler uiHandler;

    public ScormCourseController(Context context, String courseId) {
        this.context = context;
        this.courseId = courseId;
        // userId is copied here, so a later change to ApplicationUtil.userId is not seen.
        this.userId = ApplicationUtil.userId;
        // The query runs on the constructing thread, and the list stays as loaded unless it is
        // replaced, so getItemCount is that query's row count.
        scormRows = ApplicationUtil.getInstance().selectListFromQuery("select * from scorm where course = ? order by sequence", new String[]{courseId});
        uiHandler = new Handler(Looper.getMainLooper(), new ScormHandlerCallback(this));
    }

    @Override
    public int getItemCount() {
        return scormRows.size();
    }

    @Override
    public ScormViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.scorm_list_item, parent, false);
        return new ScormViewHolder(new ScormItemBinding(root));
    }

    @Override
    public void onBindViewHolder(ScormViewHolder holder, int position) {
        ArrayList<String> row = scormRows.get(position);
        holder.binding.scormName.setText(row.get(4));
        // A downloaded package's arrow offers to delete it.
        if ("1".equals(row.get(16))) {
            holder.binding.activtynxtarrow.setBackgroundResource(android.R.drawable.ic_menu_delete);
        } else if ("2".equals(row.get(16))) {
            holder.binding.activtynxtarrow.setBackgroundResource(android.R.drawable.stat_sys_download);
        } else {
            holder.binding.activtynxtarrow.setBackgroundResource(R.drawable.download_icon);
        }
        // The lambda keeps the holder, not the position, so a click reads the row's position at
        // click time.
        holder.binding.activtynxtarrow.setOnClickListener(v -> onArrowClicked(holder));
    }

    // A package being downloaded ("2") is left alone.
    public void onArrowClicked(ScormViewHolder holder) {
        int position = holder.getAdapterPosition();
        ArrayList<String> row = scormRows.get(position);
        if ("1".equals(row.get(16))) {
            new AlertDialog.Builder(context)
                    .setMessage(R.string.scorm_delete)
                    .setPositiveButton(android.R.string.ok, new DownloadDeleteClickListener(this, position, holder))
                    .setNegativeButton(android.R.string.cancel, new DismissDialogClickListener(this))
                    .show();
        } else if ("0".equals(row.get(16))) {
            // For a row with id "42", the package goes to <storage>/<FOLDER_NAME>/scorm/42.zip.
            String folder = ApplicationUtil.getInternalStoragePath() + File.separator + ApplicationConstant.FOLDER_NAME
                    + File.separator + "scorm" + File.separator;
            String fileName = row.get(0) + ".zip";
            // The server path in column 3 is appended to SERVICE_URL as it stands. start() calls
            // the listener's onPreDownload on this thread before the download thread begins. The
            // listener is given the row id, folder, file name and position.
            new DownloadTask(ApplicationConstantBase.SERVICE_URL + row.get(3), new File(folder + fileName), position,
                    new ScormDownloadListener(this, row.get(0), folder, fileName, position)).start();
        }
    }
}
