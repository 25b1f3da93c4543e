// Generated-code stand-in (Dorrazo): the data-binding compiler writes this callback class in a real build.
package android.databinding.generated.callback;

import android.databinding.adapters.TextViewBindingAdapter;

/**
 * Forwards a text change to the binding that made it, together with the id the binding gave it,
 * so one binding method can serve several views.
 */
public final class OnTextChanged implements TextViewBindingAdapter.OnTextChanged {
    /**
     * Receives every change this instance forwards; it is set once in the constructor and never
     * replaced.
     */
    final Listener mListener;
    /**
     * Fixed for the life of the instance, so a binding needs one instance for each view it wants
     * to tell apart.
     */
    final int mSourceId;

    public OnTextChanged(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onTextChanged(CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // The four text-change arguments follow the id, in the order they arrived.
        mListener._internalCallbackOnTextChanged(mSourceId, callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
    }

    public interface Listener {
        void _internalCallbackOnTextChanged(int sourceId, CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3);
    }
}
