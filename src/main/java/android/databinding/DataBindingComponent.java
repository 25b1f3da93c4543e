// Generated-code stand-in (Dorrazo): the data-binding compiler writes this interface in a real build.
package android.databinding;

/**
 * The component passed to bindings for instance binding adapters. The app declares no instance
 * binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
