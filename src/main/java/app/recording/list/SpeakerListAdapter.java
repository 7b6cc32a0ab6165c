/*
 * Shows a list of speakers, each a list of strings read by index. Index 0 is the server id, used
 * in the picture file name and by the profile click. Index 1 is the picture name passed to
 * getFileNameWithExt, and index 2 is the display name. Binding sets the name, loads a profile
 * picture from the participant folder on storage or falls back to the default user image, and
 * attaches a click listener that opens that speaker's profile. The adapter's context,
 * previousFragment and courseId are read by SpeakerProfileClickListener when a row is clicked.
 */
package app.recording.list;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.app.animation.CustomAnimatedTextView;
import com.talbevel.app.database.DBAdapter;
import com.talbevel.app.ui.R;
import com.talbevel.app.util.ApplicationConstant;
import com.talbevel.app.util.ApplicationUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;

public class SpeakerListAdapter extends RecyclerView.Adapter {

    public Context context;
    public String previousFragment = null;
    public String courseId;
    /**
     * Shared by all rows and reset to null at each bind, so it holds only the picture of the row
     * bound last.
     */
    public Bitmap profileBitmap;
    public ArrayList<ArrayList<String>> speakers;

    public SpeakerListAdapter(Context context, ArrayList<ArrayList<String>> speakers, String previousFragment, String courseId) {
        this.context = context;
        this.speakers = speakers;
        this.previousFragment = previousFragment;
        this.courseId = courseId;
    }

    @Override
    public int getItemCount() {
        return speakers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SpeakerViewHolder speakerViewHolder = (SpeakerViewHolder) holder;
        if (speakers != null && speakers.size() > 0) {
            // A null or empty name leaves the text view as it was, so a recycled holder keeps
            // whatever name it showed before.
            if (speakers.get(position).get(2) != null && !speakers.get(position).get(2).equalsIgnoreCase(""))
                speakerViewHolder.nameView.setText(speakers.get(position).get(2));
            profileBitmap = null;
            if (speakers.get(position).get(1) != null && !speakers.get(position).get(1).equalsIgnoreCase("")) {
                try {
                    // The path joins storagePath, FOLDER_NAME and "participant" with separators,
                    // then appends the server id directly followed by the name from
                    // getFileNameWithExt, with no separator between them.
                    String profilePath = File.separator + DBAdapter.storagePath + File.separator +
                            ApplicationConstant.FOLDER_NAME + File.separator + "participant" + File.separator +
                            speakers.get(position).get(0) +
                            ApplicationUtil.getFileNameWithExt(speakers.get(position).get(1));
                    File profileFile = new File(profilePath);
                    // A missing file leaves profileBitmap null, which leads to the default image
                    // below.
                    if (profileFile.exists()) {
                        profileBitmap = ApplicationUtil.getProfileBitmap(profileFile);
                    }
                } catch (Exception e) {
                    ApplicationUtil.loggerInfo(e);
                    e.printStackTrace();
                    profileBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.user_default);
                }
                if (profileBitmap != null) {
                    speakerViewHolder.pictureView.setImageBitmap(profileBitmap);
                } else {
                    Bitmap defaultBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.user_default);
                    speakerViewHolder.pictureView.setImageBitmap(defaultBitmap);
                }
            } else {
                Bitmap defaultBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.user_default);
                speakerViewHolder.pictureView.setImageBitmap(defaultBitmap);
            }
            // A new listener is made at each bind and captures the position of this bind.
            speakerViewHolder.mainLayout.setOnClickListener(new SpeakerProfileClickListener(this, position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflation uses the adapter's context rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.speaker_recycler_item, parent, false);
        return new SpeakerViewHolder(view);
    }

    public class SpeakerViewHolder extends RecyclerView.ViewHolder
    {
        public LinearLayout mainLayout;
        public CircleImageView pictureView;
        public CustomAnimatedTextView nameView;

        public SpeakerViewHolder(View view) {
            super(view);
            pictureView = view.findViewById(R.id.sepaker_pic);
            nameView = view.findViewById(R.id.speaker);
            mainLayout = view.findViewById(R.id.main_layout);
        }
    }
}
