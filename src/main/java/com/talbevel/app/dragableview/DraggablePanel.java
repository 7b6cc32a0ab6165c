package com.talbevel.app.dragableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import core.mobile.app.listener.DraggableFragmentListener;

/**
 * The panel the recordings screen plays a recording in: it holds the player fragment in a
 * draggable view that is either maximized (the whole panel) or minimized (scaled down into the
 * bottom right corner, where a click maximizes it and a swipe to either side closes it).
 */
public class DraggablePanel extends FrameLayout {
    public DraggableView draggableView;
    public FragmentManager fragmentManager;
    public Fragment topFragment;
    public DraggableFragmentListener listener;
    public float xScaleFactor = 2;
    public float yScaleFactor = 2;
    public int topFragmentMarginRight;
    public int topFragmentMarginBottom;
    public boolean clickToMaximizeEnabled;
    public boolean clickToMinimizeEnabled;

    public DraggablePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Null while no player is set up in the panel, or once its views are removed.
    public DraggableView getDraggableView() {
        return draggableView;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setTopFragment(Fragment fragment) {
        topFragment = fragment;
    }

    public void setDraggableToFragmentListner(DraggableFragmentListener listener) {
        this.listener = listener;
    }

    // How many times smaller the minimized player is, across and down.
    public void setXScaleFactor(float scale) {
        xScaleFactor = scale;
    }

    public void setYScaleFactor(float scale) {
        yScaleFactor = scale;
    }

    public void setTopFragmentMarginRight(int margin) {
        topFragmentMarginRight = margin;
    }

    public void setTopFragmentMarginBottom(int margin) {
        topFragmentMarginBottom = margin;
    }

    public void setClickToMaximizeEnabled(boolean enabled) {
        clickToMaximizeEnabled = enabled;
    }

    public void setClickToMinimizeEnabled(boolean enabled) {
        clickToMinimizeEnabled = enabled;
    }

    // Puts the top fragment into the draggable view, made once; replace there removes a player
    // played before, so none is left behind.
    public void initializeView() {
        if (draggableView == null) {
            draggableView = new DraggableView(getContext());
            draggableView.setId(View.generateViewId());
            addView(draggableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        fragmentManager.beginTransaction().replace(draggableView.getId(), topFragment).commitNow();
    }

    public boolean isMaximized() {
        return draggableView != null && draggableView.maximized;
    }

    public boolean isMinimized() {
        return draggableView != null && !draggableView.maximized;
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == draggableView) {
            draggableView = null;
        }
    }

    // The view that holds the player and is dragged between its two sizes.
    public class DraggableView extends FrameLayout {
        public boolean maximized = true;
        public float downX;

        public DraggableView(Context context) {
            super(context);
        }

        public void maximize() {
            setPivotX(getWidth());
            setPivotY(getHeight());
            setScaleX(1);
            setScaleY(1);
            setTranslationX(0);
            setTranslationY(0);
            maximized = true;
            if (listener != null) {
                listener.onMaximize();
            }
        }

        public void minimize() {
            setPivotX(getWidth());
            setPivotY(getHeight());
            setScaleX(1 / xScaleFactor);
            setScaleY(1 / yScaleFactor);
            setTranslationX(-topFragmentMarginRight);
            setTranslationY(-topFragmentMarginBottom);
            maximized = false;
            if (listener != null) {
                listener.onMinimize();
            }
        }

        @Override
        public boolean performClick() {
            super.performClick();
            if (!maximized && clickToMaximizeEnabled) {
                maximize();
            } else if (maximized && clickToMinimizeEnabled) {
                minimize();
            }
            return true;
        }

        // A maximized player gets its own touches unless a click minimizes it.
        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            return !maximized || clickToMinimizeEnabled;
        }

        // A minimized player follows a sideways drag; dropped past half its shown width it closes
        // to that side, otherwise it goes back. A drag shorter than the touch slop is a click.
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Once its player is removed (back on a minimized one) the empty view lets touches through.
            if (getChildCount() == 0) {
                return false;
            }
            float dx = event.getRawX() - downX;
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downX = event.getRawX();
            } else if (event.getAction() == MotionEvent.ACTION_MOVE && !maximized) {
                setTranslationX(-topFragmentMarginRight + dx);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                if (Math.abs(dx) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    performClick();
                } else if (!maximized && Math.abs(dx) > getWidth() / xScaleFactor / 2 && listener != null) {
                    if (dx < 0) {
                        listener.onLeftClose();
                    } else {
                        listener.onRightClose();
                    }
                } else if (!maximized) {
                    setTranslationX(-topFragmentMarginRight);
                }
            }
            return true;
        }
    }
}
