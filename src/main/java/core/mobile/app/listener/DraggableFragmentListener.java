package core.mobile.app.listener;

// Told when the draggable player panel is maximized or minimized.
public interface DraggableFragmentListener {
    void onMaximize();

    void onMinimize();
}
