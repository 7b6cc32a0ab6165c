package core.mobile.app.listener;

// Told when the draggable player panel is maximized or minimized, or swiped off to a side.
public interface DraggableFragmentListener {
    void onMaximize();

    void onMinimize();

    void onLeftClose();

    void onRightClose();
}
