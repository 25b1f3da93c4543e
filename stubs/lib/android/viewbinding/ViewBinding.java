// Stand-in for android.viewbinding.ViewBinding written for this project (Dorrazo): the data-binding
// runtime's ViewDataBinding implements it, and its artifact (com.android.databinding:viewbinding) is not served.
package android.viewbinding;

import android.view.View;

/** A binding of a layout: gives the outermost view of the layout it was made from. */
public interface ViewBinding {
    View getRoot();
}
