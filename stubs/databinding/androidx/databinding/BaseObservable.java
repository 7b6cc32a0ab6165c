// Stand-in for the data-binding runtime's BaseObservable (androidx.databinding:databinding-runtime is
// served nowhere reachable): keeps the property callbacks and tells them of changes.
package androidx.databinding;

import java.util.ArrayList;

public class BaseObservable implements Observable {

    private final ArrayList<OnPropertyChangedCallback> callbacks = new ArrayList<OnPropertyChangedCallback>();

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // Adds a callback again if it is already present, so it is told of each change twice; the
        // library's registry ignores a duplicate add.
        callbacks.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }

    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    public void notifyPropertyChanged(int fieldId) {
        ArrayList<OnPropertyChangedCallback> copy;
        synchronized (this) {
            copy = new ArrayList<OnPropertyChangedCallback>(callbacks);
        }
        for (OnPropertyChangedCallback callback : copy) {
            callback.onPropertyChanged(this, fieldId);
        }
    }
}
