/*
 * Base class for the fragments in this flow. It retains the instance across configuration changes
 * and falls back to a cached child fragment manager when retaining throws. It also records at each
 * pause whether the host activity was changing configurations, so subclasses can skip work in
 * onStop and the next onStart. Subclasses returning true from shouldTrackScreen are added to the
 * enclosing SupportFragment's visible list in onStart and removed in onStop. It adds helpers for
 * the toolbar title, clipboard copying and an exit animation that holds the view on screen.
 */
package com.helpshift.support.flow;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Toast;

import com.helpshift.R;
import com.helpshift.model.InfoModelFactory;
import com.helpshift.support.util.FragmentUtil;
import com.helpshift.util.ContextUtil;
import com.helpshift.util.HSLogger;
import com.helpshift.util.HelpshiftContext;
import com.helpshift.views.HSToast;

import java.lang.reflect.Field;

public abstract class BaseFragment extends Fragment {

    private static final String TAG = SupportFragment.class.getSimpleName();
    /*
     *  Set when setRetainInstance fails; the child fragment manager is then
     *  cached and reused.
     */
    private static boolean useCachedChildFragmentManager = false;

    /**
     * Filled lazily by getChildFragmentManagerCompat and written back into the Fragment superclass
     * by onAttach, so a reattached instance keeps the same child manager.
     */
    private FragmentManager cachedChildFragmentManager;
    private boolean isScreenLarge;
    private boolean changingConfigurations;

    /**
     * Runtime class name used as the tracking key, so instances of the same subclass register
     * under the same name.
     */
    protected String fragmentName = getClass().getName();

    /**
     * Returns the plain child manager unless the static fallback is on; then the first call caches
     * it and later calls return that same object.
     */
    public FragmentManager getChildFragmentManagerCompat() {
        if(useCachedChildFragmentManager) {
            if (cachedChildFragmentManager == null) {
                cachedChildFragmentManager = getChildFragmentManager();
            }
            return cachedChildFragmentManager;
        } else {
            return getChildFragmentManager();
        }
    }

    /**
     * Whether the hosting activity was changing configurations when this
     * fragment was last paused.
     */
    public boolean isChangingConfigurations2() {
        return changingConfigurations;
    }

    @Override
    public Context getContext() {
        Context context = super.getContext();
        if (context == null) {
            context = HelpshiftContext.getApplicationContext();
        }
        return context;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(ContextUtil.wrapContext(context));
        /*
         *  setRetainInstance may throw; if it does, fall back to caching
         *  the child fragment manager.
         */
        try {
            setRetainInstance(true);
        } catch (Exception e) {
            useCachedChildFragmentManager = true;
        }
        if (HelpshiftContext.getApplicationContext() == null) {
            HelpshiftContext.setApplicationContext(context.getApplicationContext());
        }
        isScreenLarge = getResources().getBoolean(R.bool.is_screen_large);

        // Need to explicitly set the child fragment manager if using cached version
        if (useCachedChildFragmentManager && cachedChildFragmentManager != null) {
            // Reflection targets the private superclass field by name; if the field is absent or
            // inaccessible the error is only logged and the fragment keeps the manager the
            // superclass made.
            try {
                Field mChildFragmentManagerField = Fragment.class.getDeclaredField("mChildFragmentManager");
                mChildFragmentManagerField.setAccessible(true);
                mChildFragmentManagerField.set(this, cachedChildFragmentManager);
            } catch (NoSuchFieldException e) {
                HSLogger.log(TAG, "NoSuchFieldException", e);
            } catch (IllegalAccessException e) {
                HSLogger.log(TAG, "IllegalAccessException", e);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (shouldTrackScreen()) {
            SupportFragment host = FragmentUtil.getSupportFragment(this);
            if (host != null) {
                host.addVisibleFragment(fragmentName);
            }
        }
    }

    // Remember whether the hosting activity is changing configurations
    @Override
    public void onPause() {
        // getActivityOf walks up to the root fragment, so the flag reflects the host activity even
        // for nested fragments; subclasses read it in onStop and the following onStart.
        changingConfigurations = getActivityOf(this).isChangingConfigurations();
        super.onPause();
    }

    /**
     * Climbs parent links to the topmost fragment and returns its activity; a null fragment gives
     * null.
     */
    public Activity getActivityOf(Fragment fragment) {
        if(fragment == null) {
            return null;
        }
        while(fragment.getParentFragment() != null) {
            fragment = fragment.getParentFragment();
        }
        return fragment.getActivity();
    }

    public boolean isScreenLargeDevice() {
        return isScreenLarge;
    }

    public void setFlowTitle(String title) {
        SupportFragment host = FragmentUtil.getSupportFragment(this);
        if (host != null) {
            host.setToolbarTitle(title);
        }
    }

    public abstract boolean shouldTrackScreen();

    @Override
    public void onStop() {
        if (shouldTrackScreen()) {
            SupportFragment host = FragmentUtil.getSupportFragment(this);
            if (host != null) {
                host.removeVisibleFragment(fragmentName);
            }
        }
        super.onStop();
    }

    /**
     * Replaces the primary clip with content as plain text labelled Copy Text, then shows a short
     * confirmation toast.
     */
    protected void copyToClipboard(String content) {
        ClipboardManager clipboard = (ClipboardManager)getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copy Text", content);
        clipboard.setPrimaryClip(clip);
        HSToast.makeText(getContext(), getString(R.string.hs__copied_to_clipboard), Toast.LENGTH_SHORT).show();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Keep an exiting fragment visible for the animation duration
        if (InfoModelFactory.getInstance().appInfoModel.disableAnimations || enter || isRemoving()) {
            return super.onCreateAnimation(transit, enter, nextAnim);
        } else {
            // Alpha stays 1.0 from start to end, so the view neither fades nor disappears until
            // hs_animation_duration elapses.
            Animation anim = new AlphaAnimation(1.0f, 1.0f);
            anim.setDuration(getResources().getInteger(R.integer.hs_animation_duration));
            return anim;
        }
    }
}
