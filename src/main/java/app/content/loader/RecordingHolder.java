/*
 * Observable with no state; its constructor ignores the context and keeps nothing.
 */
package app.content.loader;

import android.content.Context;

import androidx.databinding.ObservableArrayList;

import java.util.Observable;

public class RecordingHolder extends Observable {

    public RecordingHolder(Context context) {
        new ObservableArrayList<>();
    }
}
