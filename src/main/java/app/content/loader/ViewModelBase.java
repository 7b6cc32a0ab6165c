/*
 * An empty BaseObservable subclass, so subclasses get its data-binding property-change callback
 * support.
 */
package app.content.loader;

import androidx.databinding.BaseObservable;

public class ViewModelBase extends BaseObservable {
}
