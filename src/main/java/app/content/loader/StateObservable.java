/*
 * Behaves exactly like java.util.Observable and adds only an empty constructor.
 */
package app.content.loader;

import java.util.Observable;

public class StateObservable extends Observable {

	public StateObservable() {

	}
}
