// Stand-in for the data-binding runtime's ObservableArrayList: an ArrayList that tells its list
// callbacks of the additions and removals made through add, addAll and clear.
package androidx.databinding;

import java.util.ArrayList;
import java.util.Collection;

public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {

    private final ArrayList<OnListChangedCallback> callbacks = new ArrayList<OnListChangedCallback>();

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        callbacks.remove(callback);
    }

    @Override
    public boolean add(T item) {
        super.add(item);
        notifyInserted(size() - 1, 1);
        return true;
    }

    @Override
    public boolean addAll(Collection<? extends T> items) {
        int start = size();
        boolean added = super.addAll(items);
        if (added) {
            notifyInserted(start, size() - start);
        }
        return added;
    }

    @Override
    public void clear() {
        int count = size();
        super.clear();
        if (count != 0) {
            for (OnListChangedCallback callback : new ArrayList<OnListChangedCallback>(callbacks)) {
                callback.onItemRangeRemoved(this, 0, count);
            }
        }
    }

    private void notifyInserted(int start, int count) {
        for (OnListChangedCallback callback : new ArrayList<OnListChangedCallback>(callbacks)) {
            callback.onItemRangeInserted(this, start, count);
        }
    }
}
