// Stand-in for the data-binding runtime's DataBindingComponent: the app's bindings use no binding
// adapters of their own, so the component declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
