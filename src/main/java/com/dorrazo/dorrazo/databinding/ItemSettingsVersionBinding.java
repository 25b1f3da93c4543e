/*
 * Binds a settings row that shows an app version: a LinearLayout whose first TextView displays the
 * view model's observable title and whose second displays its observable version string.
 * setVersion(), setVariable(), invalidateAll() and a change to either observable each set a bit in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings() drains those bits
 * and tests them against two masks. The version text is re-read and re-registered in slot 0 only
 * for bits 0x1, 0x4 or 0x8, and the title in slot 1 only for 0x2, 0x4 or 0x8.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrazo.dhiraagu.R;

public class ItemSettingsVersionBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private com.dorrazo.dorrazo.settings.items.VersionViewModel mVersion;

    public ItemSettingsVersionBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the count of observable listener slots, and the 3 passed to mapBindings is the
        // number of views: the root and two TextViews.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is matched by both the 0xd and 0xe masks in executeBindings(), forcing both texts
            // to refresh.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a layout variable by its binding id, as ViewDataBinding callers do. Returns false for an
     * id this layout does not declare.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 2:
                setVersion((com.dorrazo.dorrazo.settings.items.VersionViewModel) variable);
                return true;
        }
        return false;
    }

    public void setVersion(com.dorrazo.dorrazo.settings.items.VersionViewModel Version) {
        // Marks model bit 0x4, which both masks include, so switching models rewrites both texts;
        // with a null model both become null.
        this.mVersion = Version;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds version and slot 1 holds title, in line with the registrations in
                // executeBindings().
                return onChangeVersionVersion((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVersionTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVersionVersion(ObservableField<String> VersionVersion, int fieldId) {
        // A whole-value change (field id 0) to the version observable sets bit 0x1; any other
        // field id returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVersionTitle(ObservableField<String> VersionTitle, int fieldId) {
        // Sets title bit 0x2 alone, so the version text is left as it is.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the bits and resetting them under one lock lets a change arriving mid-pass queue
        // another rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null unless their branch runs, and each is written to a view only
        // under the same mask, so a skipped side keeps its current text.
        ObservableField<String> VersionTitle = null;
        java.lang.String versionTitle = null;
        ObservableField<String> VersionVersion = null;
        java.lang.String versionVersion = null;
        com.dorrazo.dorrazo.settings.items.VersionViewModel Version = mVersion;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a version change sets only 0x1; 0x1 & 0xd is 1, so this branch runs, while
            // 0x1 & 0xe is 0 and the title branch is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (Version != null) {
                        // read version.version
                        VersionVersion = Version.getVersion();
                    }
                    // Passes the current observable, or null, so that slot 0 follows whichever
                    // model is bound now.
                    updateRegistration(0, VersionVersion);


                    if (VersionVersion != null) {
                        // read version.version.get()
                        versionVersion = VersionVersion.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (Version != null) {
                        // read version.title
                        VersionTitle = Version.getTitle();
                    }
                    updateRegistration(1, VersionTitle);


                    if (VersionTitle != null) {
                        // read version.title.get()
                        versionTitle = VersionTitle.get();
                    }
            }
        }
        // Title goes to the first TextView and version to the second, each gated by the mask under
        // which it was read.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, versionTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, versionVersion);
        }
    }

    public static ItemSettingsVersionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSettingsVersionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSettingsVersionBinding) DataBindingUtil.inflate(inflater, R.layout.item_settings_version, root, attachToRoot, bindingComponent);
    }

    public static ItemSettingsVersionBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException names the tag that
        // was found.
        if (!"layout/item_settings_version_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSettingsVersionBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): version.version
        flag 1 (0x2L): version.title
        flag 2 (0x4L): version
        flag 3 (0x8L): null
    flag mapping end*/
}
