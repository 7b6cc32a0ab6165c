/*
 * A class with no fields, whose constructor creates an ObservableArrayList of strings and keeps no
 * reference to it.
 */
package app.content.loader;

import androidx.databinding.ObservableArrayList;

public class ObservableListHolder {

	public ObservableListHolder() {
		new ObservableArrayList<String>();
	}

}
