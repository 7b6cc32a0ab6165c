/*
 * Opens the profile screen of the speaker in a fixed row. The speaker's server id is read from
 * index 0 of the adapter's row and parsed as an int. It goes into the arguments together with the
 * adapter's previous-fragment name and course id, and the new fragment is opened from the home
 * instance.
 */
package app.recording.list;

import android.os.Bundle;
import android.view.View;

import com.talbevel.app.ui.ConferenceSpeakerProfile;
import com.talbevel.app.ui.R;
import com.talbevel.app.util.ApplicationUtil;

/**
 * Click Listeners For Loading Participant Profile
 */

public class SpeakerProfileClickListener implements View.OnClickListener {
    public final SpeakerListAdapter adapter;
    public final int position;

    public SpeakerProfileClickListener(SpeakerListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // parseInt throws NumberFormatException when index 0 is not a plain integer, and nothing
        // here catches it.
        int speakerServerId = Integer.parseInt(adapter.speakers.get(position).get(0));
        Bundle args = new Bundle();
        args.putInt("speakerServerId", speakerServerId);
        // The key for the previous fragment is read from a string resource, while the other two
        // keys are literals.
        args.putString(adapter.context.getResources().getString(R.string.previous_fragment), adapter.previousFragment);
        args.putString("courseId", adapter.courseId);
        ConferenceSpeakerProfile speakerProfile = ConferenceSpeakerProfile.newInstance(ConferenceSpeakerProfile.class.getName(), args);
        ApplicationUtil.openClass(speakerProfile, ApplicationUtil.getHomeInstance());
    }
}
