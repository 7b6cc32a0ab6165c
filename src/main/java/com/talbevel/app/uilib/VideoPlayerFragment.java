/*
 * Builds a full-width VideoView on a black frame and starts it as soon as the view is created. It
 * picks a streamed source or a local file from its arguments. After that the panel's callbacks add
 * or remove the playback controls and stop playback on either close, and onDestroyView stops it
 * when the view goes away.
 */
package com.talbevel.app.uilib;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import com.google.android.exoplayer.framework.MelimuAudioVideoSampleSource;
import com.talbevel.app.dragableview.DraggablePanel;

import java.io.File;

/**
 * The player shown in the recordings screen's draggable panel: plays the stream of the bundle's
 * SAMPLE_SOURCE, or the local file at FILE_PATH.
 */
public class VideoPlayerFragment extends Fragment {
    public VideoView videoView;

    public static VideoPlayerFragment newInstance(String from, Bundle bundle) {
        VideoPlayerFragment fragment = new VideoPlayerFragment();
        // The arguments are a copy of the caller's bundle, so later changes to that bundle do not
        // reach the player.
        Bundle args = new Bundle(bundle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(getContext());
        frame.setBackgroundColor(Color.BLACK);
        videoView = new VideoView(getContext());
        frame.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // SAMPLE_SOURCE wins when present. The FILE_PATH branch runs only when it is absent, and
        // then FILE_PATH must be set, because a null path makes the File constructor throw.
        MelimuAudioVideoSampleSource source = (MelimuAudioVideoSampleSource) getArguments().getSerializable("SAMPLE_SOURCE");
        if (source != null) {
            videoView.setVideoURI(Uri.parse(source.url));
        } else {
            videoView.setVideoURI(Uri.fromFile(new File(getArguments().getString("FILE_PATH"))));
        }
        // Playback starts at once with no controller; controls are added only when the panel is
        // maximized.
        videoView.start();
        return frame;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        videoView.stopPlayback();
    }

    // The panel reaches the player through the screen's listener; the player keeps no link back.
    public void setDraggablePanel(DraggablePanel draggablePanel) {
    }

    // The playback controls show only on the full-size player.
    public void onMaximizeDraggable() {
        videoView.setMediaController(new MediaController(getContext()));
    }

    public void onMinimizeDraggable() {
        // Null removes the controller, so the minimized player shows no controls.
        videoView.setMediaController(null);
    }

    /**
     * Both close directions end playback the same way; the view itself stays until onDestroyView.
     */
    public void onRightClose() {
        videoView.stopPlayback();
    }

    public void onLeftClose() {
        videoView.stopPlayback();
    }
}
