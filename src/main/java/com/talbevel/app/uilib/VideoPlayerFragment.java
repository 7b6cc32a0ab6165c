package com.talbevel.app.uilib;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.talbevel.app.dragableview.DraggablePanel;

/**
 * The player shown in the recordings screen's draggable panel. Not written yet (recording
 * download and play): its members say so when called.
 */
public class VideoPlayerFragment extends Fragment {

    public static VideoPlayerFragment newInstance(String from, Bundle bundle) {
        throw notYet();
    }

    public void setDraggablePanel(DraggablePanel draggablePanel) {
        throw notYet();
    }

    public void onMaximizeDraggable() {
        throw notYet();
    }

    public void onMinimizeDraggable() {
        throw notYet();
    }

    public void onRightClose() {
        throw notYet();
    }

    public void onLeftClose() {
        throw notYet();
    }

    static UnsupportedOperationException notYet() {
        return new UnsupportedOperationException("not written yet: recording download and play");
    }
}
