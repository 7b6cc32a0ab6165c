package app.content.loader;

// A screen's model that ScreenRefreshCallback asks to load its data again.
public interface ScreenModel {

    void refresh();
}
