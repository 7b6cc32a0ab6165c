/*
 * An Observable with no fields or methods beyond an empty constructor.
 */
package app.content.loader;

import java.util.Observable;

public class SimpleObservable extends Observable {

	public SimpleObservable() {

	}
}
