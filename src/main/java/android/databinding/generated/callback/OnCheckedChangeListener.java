// Generated-code stand-in (Dorrazo): the data-binding compiler writes this callback class in a real build.
package android.databinding.generated.callback;

import android.widget.CompoundButton;

/**
 * Forwards a checked-state change to the binding that made it, together with the id the binding
 * gave it, so one binding method can serve several views.
 */
public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Set once in the constructor and never replaced, so every change from this listener goes to
     * the same binding.
     */
    final Listener mListener;
    final int mSourceId;

    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Passes the stored id first, then the button and its new checked state unchanged, with no
        // filtering of which changes reach the binding.
        mListener._internalCallbackOnCheckedChanged(mSourceId, callbackArg_0, callbackArg_1);
    }

    /**
     * One implementation may receive calls from several of these listeners, told apart only by the
     * sourceId argument.
     */
    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
