package com.talbevel.app.dragableview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import core.mobile.app.listener.DraggableFragmentListener;

/**
 * The panel the recordings screen plays a recording in. Only its place in the layout works yet:
 * it holds no draggable view until the player is written (recording download and play), and the
 * player's members below say so when called.
 */
public class DraggablePanel extends FrameLayout {
    public DraggableView draggableView;

    public DraggablePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Null while no player has been set up in the panel.
    public DraggableView getDraggableView() {
        return draggableView;
    }

    public FragmentManager getFragmentManager() {
        throw notYet();
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        throw notYet();
    }

    public void setTopFragment(Fragment fragment) {
        throw notYet();
    }

    public void setDraggableToFragmentListner(DraggableFragmentListener listener) {
        throw notYet();
    }

    public void setXScaleFactor(float scale) {
        throw notYet();
    }

    public void setYScaleFactor(float scale) {
        throw notYet();
    }

    public void setTopFragmentMarginRight(int margin) {
        throw notYet();
    }

    public void setTopFragmentMarginBottom(int margin) {
        throw notYet();
    }

    public void setClickToMaximizeEnabled(boolean enabled) {
        throw notYet();
    }

    public void setClickToMinimizeEnabled(boolean enabled) {
        throw notYet();
    }

    public void initializeView() {
        throw notYet();
    }

    public boolean isMaximized() {
        throw notYet();
    }

    public boolean isMinimized() {
        throw notYet();
    }

    static UnsupportedOperationException notYet() {
        return new UnsupportedOperationException("not written yet: recording download and play");
    }

    // The view that holds the player and is dragged between its two sizes.
    public static class DraggableView {
        public void maximize() {
            throw notYet();
        }

        public void minimize() {
            throw notYet();
        }
    }
}
