/*
 * Binds one module row layout to a RecyclerModuleViewModel presenter: it holds the layout's views,
 * listens to ten observable slots on the presenter and copies their values into those views.
 * Setting the presenter, or a change in any observed slot, only sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears those bits, then handles each
 * group of bits: it re-reads the matching observable, re-registers it in its slot 0 to 9 and
 * updates the views that depend on it. Clicks on the click area and the action text go through two
 * reusable listener objects that forward to the current presenter.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.base.ui.AutoFitImageView;
import com.dorrazo.dorrazo.injection.client.RecyclerModuleViewModel;

public class ModuleViewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their index in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // rvModule takes index 10, after the ten bound views at indices 0 to 9.
        sViewsWithIds.put(R.id.rv_module, 10);
    }

    private final LinearLayout headerLayout;
    private final View topDivider;
    private final FrameLayout clickArea;
    private final TextView titleText;
    private final TextView subtitleText;
    private final TextView actionText;
    private final View bottomDivider;
    public final AutoFitImageView albumArt;
    public final LinearLayout listContainer;
    public final ImageView icon;
    public final RecyclerView rvModule;
    /**
     * May be null, in which case every bound value falls back to its default (0, false or null)
     * and both click listeners are cleared.
     */
    private RecyclerModuleViewModel mPresenter;
    /**
     * Created on the first bind that has a non-null presenter, then kept and rebound to each later
     * presenter.
     */
    private ActionClickListener mActionListener;
    private AltClickListener mAltListener;
    // bits 0x1-0x200 mark the observed fields, 0x400 the presenter, 0x800 the initial bind
    private long mDirtyFlags = -1L;

    public ModuleViewBinding(DataBindingComponent bindingComponent, View root) {
        // The 10 is the number of observable slots, local ids 0 to 9, that onFieldChange and
        // updateRegistration use.
        super(bindingComponent, root, 10);
        // The 11 is the size of the bindings array, indices 0 to 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.headerLayout = (LinearLayout) bindings[0];
        // Clears the marker tag data binding places on each bound view to find it, which leaves
        // the tag free. rvModule was found by id and has no such tag, so it is left as it is.
        this.headerLayout.setTag(null);
        this.topDivider = (View) bindings[1];
        this.topDivider.setTag(null);
        this.clickArea = (FrameLayout) bindings[2];
        this.clickArea.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[7];
        this.subtitleText.setTag(null);
        this.actionText = (TextView) bindings[8];
        this.actionText.setTag(null);
        this.bottomDivider = (View) bindings[9];
        this.bottomDivider.setTag(null);
        this.albumArt = (AutoFitImageView) bindings[3];
        this.albumArt.setTag(null);
        this.listContainer = (LinearLayout) bindings[5];
        this.listContainer.setTag(null);
        this.icon = (ImageView) bindings[6];
        this.icon.setTag(null);
        this.rvModule = (RecyclerView) bindings[10];
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: every mask tested in executeBindings includes 0x800, so
            // this one bit already forces every group to refresh.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any change or invalidateAll until the next executeBindings clears the
            // flags.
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
        // A value that is not a RecyclerModuleViewModel fails the cast with a ClassCastException.
        switch (variableId) {
            case 2:
                setPresenter((RecyclerModuleViewModel) variable);
                return true;
        }
        return false;
    }

    public RecyclerModuleViewModel getPresenter() {
        return mPresenter;
    }

    /**
     * Reads no observables here. The 0x400 bit is in every group mask except the 0x800-only one,
     * so the next pass re-reads all of the new presenter's observables and moves each slot's
     * listener off the old presenter.
     */
    public void setPresenter(RecyclerModuleViewModel presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        // BR id of the presenter variable
        notifyPropertyChanged(2);
        // Schedules the pass instead of running it now, so several changes made before it runs are
        // applied together.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n. For example, slot 3 sets 0x8 and slot 9 sets 0x200.
        switch (localFieldId) {
            case 0:
                return onChangeVisibilityObservable((ObservableInt) object, fieldId);
            case 1:
                return onChangeListVisibility((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeHeaderVisibility((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeTitleObservable((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeTextColor((ObservableInt) object, fieldId);
            case 5:
                return onChangeDividerVisibility((ObservableInt) object, fieldId);
            case 6:
                return onChangeIconColor((ObservableInt) object, fieldId);
            case 7:
                return onChangeIconUrl((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeLabelText((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeSubtitleText((ObservableField<String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }

    private boolean onChangeVisibilityObservable(ObservableInt VisibilityObservable, int fieldId) {
        switch (fieldId) {
            // Field id 0 is what ObservableInt, ObservableBoolean and ObservableField report when
            // their whole value is set. Any other id is ignored and returns false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true makes the base class request a rebind.
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 (getLoadingVisibility) drives listContainer's visibility.
     */
    private boolean onChangeListVisibility(ObservableBoolean ListVisibility, int fieldId) {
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

    /**
     * Slot 2 (getContentVisibility) drives actionText's visibility.
     */
    private boolean onChangeHeaderVisibility(ObservableBoolean HeaderVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 (getLinkTitle) supplies subtitleText's text.
     */
    private boolean onChangeTitleObservable(ObservableField<String> TitleObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4 (getBackgroundColor) supplies headerLayout's background color.
     */
    private boolean onChangeTextColor(ObservableInt TextColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5 (getLinkVisibility) sets the visibility of both dividers.
     */
    private boolean onChangeDividerVisibility(ObservableInt DividerVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6 (getItemCount) supplies actionText's color and the icon's tint.
     */
    private boolean onChangeIconColor(ObservableInt IconColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7 (getSubtitle) supplies the albumArt image URL.
     */
    private boolean onChangeIconUrl(ObservableField<String> IconUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8 (getLinkSubtitle) supplies the icon image URL.
     */
    private boolean onChangeLabelText(ObservableField<String> LabelText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 9 (getTitle) supplies titleText's text.
     */
    private boolean onChangeSubtitleText(ObservableField<String> SubtitleText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the same lock the handlers use. A change that arrives during
        // the pass therefore sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the presenter or an observable is null.
        ObservableInt presenterVisibilityObservable = null;
        int presenterVisibilityObservableGetValue = 0;
        ObservableBoolean presenterListVisibility = null;
        boolean presenterListVisibilityGetValue = false;
        int listContainerListVisibilityAndroidObjectBooleanVisibilityListVisibilityVisible = 0;
        ObservableBoolean presenterHeaderVisibility = null;
        boolean presenterHeaderVisibilityGetValue = false;
        int presenterHeaderVisibilityHeaderVisibility = 0;
        ObservableField<String> presenterTitleObservable = null;
        String presenterTitleObservableGetValue = null;
        ObservableInt presenterTextColor = null;
        int presenterTextColorGetValue = 0;
        ObservableInt presenterDividerVisibility = null;
        int presenterDividerVisibilityGetValue = 0;
        ObservableInt presenterIconColor = null;
        int presenterIconColorGetValue = 0;
        ObservableField<String> presenterIconUrlObservable = null;
        String presenterIconUrlObservableGetValue = null;
        ObservableField<String> presenterAlbumArtUrlObservable = null;
        String presenterAlbumArtUrlObservableGetValue = null;
        ObservableField<String> presenterSubtitleObservable = null;
        String presenterSubtitleObservableGetValue = null;
        ActionClickListener presenterOnSeeAllClickAndroidViewView1 = null;
        AltClickListener presenterOnLinkClickAndroidViewView = null;
        // Read once, so the whole pass works against a single presenter.
        RecyclerModuleViewModel presenter = mPresenter;

        if ((dirtyFlags & 0xfffL) != 0) {

            // 0xc01 is 0x800 (full bind), 0x400 (presenter set) and 0x1 (slot 0 changed). Each
            // group below follows this pattern with its own slot bit.
            if ((dirtyFlags & 0xc01L) != 0) {

                if (presenter != null) {
                    presenterVisibilityObservable = presenter.getLinkVisibility();
                }
                // Registers even a null observable: null drops any listener left in slot 0 from an
                // earlier presenter. A non-null observable is listened to, so its later set calls
                // reach onFieldChange.
                updateRegistration(0, presenterVisibilityObservable);

                if (presenterVisibilityObservable != null) {
                    // The int is used directly as a View visibility constant.
                    presenterVisibilityObservableGetValue = presenterVisibilityObservable.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                if (presenter != null) {
                    presenterListVisibility = presenter.getLoadingVisibility();
                }
                updateRegistration(1, presenterListVisibility);

                if (presenterListVisibility != null) {
                    presenterListVisibilityGetValue = presenterListVisibility.get();
                }
                if ((dirtyFlags & 0xc02L) != 0) {
                    if (presenterListVisibilityGetValue) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }

                // True maps to VISIBLE and false to GONE, so a hidden list takes no space. A null
                // observable gives false and therefore GONE.
                listContainerListVisibilityAndroidObjectBooleanVisibilityListVisibilityVisible = ((presenterListVisibilityGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                if (presenter != null) {
                    presenterHeaderVisibility = presenter.getContentVisibility();
                }
                updateRegistration(2, presenterHeaderVisibility);

                if (presenterHeaderVisibility != null) {
                    presenterHeaderVisibilityGetValue = presenterHeaderVisibility.get();
                }
                if ((dirtyFlags & 0xc04L) != 0) {
                    if (presenterHeaderVisibilityGetValue) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }

                // Same mapping for actionText: a null or false content visibility hides it with
                // GONE.
                presenterHeaderVisibilityHeaderVisibility = ((presenterHeaderVisibilityGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                if (presenter != null) {
                    presenterTitleObservable = presenter.getLinkTitle();
                }
                updateRegistration(3, presenterTitleObservable);

                if (presenterTitleObservable != null) {
                    presenterTitleObservableGetValue = presenterTitleObservable.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                if (presenter != null) {
                    presenterTextColor = presenter.getBackgroundColor();
                }
                updateRegistration(4, presenterTextColor);

                if (presenterTextColor != null) {
                    presenterTextColorGetValue = presenterTextColor.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                if (presenter != null) {
                    // Slot 5 reads the same observable as slot 0. Because both slots listen to it,
                    // one set on it marks both 0x1 and 0x20, and clickArea and the dividers update
                    // together.
                    presenterDividerVisibility = presenter.getLinkVisibility();
                }
                updateRegistration(5, presenterDividerVisibility);

                if (presenterDividerVisibility != null) {
                    presenterDividerVisibilityGetValue = presenterDividerVisibility.get();
                }
            }
            // 0xd40 adds 0x100 (slot 8) to slot 6's mask because the icon call needs both values.
            // A change in the icon URL alone still re-reads the current tint.
            if ((dirtyFlags & 0xd40L) != 0) {

                if (presenter != null) {
                    presenterIconColor = presenter.getItemCount();
                    presenterIconUrlObservable = presenter.getLinkSubtitle();
                }
                updateRegistration(6, presenterIconColor);
                updateRegistration(8, presenterIconUrlObservable);

                if (presenterIconColor != null) {
                    presenterIconColorGetValue = presenterIconColor.get();
                }
                if (presenterIconUrlObservable != null) {
                    presenterIconUrlObservableGetValue = presenterIconUrlObservable.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                if (presenter != null) {
                    presenterAlbumArtUrlObservable = presenter.getSubtitle();
                }
                updateRegistration(7, presenterAlbumArtUrlObservable);

                if (presenterAlbumArtUrlObservable != null) {
                    presenterAlbumArtUrlObservableGetValue = presenterAlbumArtUrlObservable.get();
                }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                if (presenter != null) {
                    presenterSubtitleObservable = presenter.getTitle();
                }
                updateRegistration(9, presenterSubtitleObservable);

                if (presenterSubtitleObservable != null) {
                    presenterSubtitleObservableGetValue = presenterSubtitleObservable.get();
                }
            }
            // The listeners depend only on the presenter, so they are rebuilt only on 0x800 or
            // 0x400. With a null presenter both stay null and the views' listeners are cleared
            // below.
            if ((dirtyFlags & 0xc00L) != 0) {
                if (presenter != null) {
                    // bindPresenter returns the same listener object, now pointing at this
                    // presenter, and that object is what the view receives.
                    presenterOnSeeAllClickAndroidViewView1 = (((mActionListener == null) ? (mActionListener = new ActionClickListener()) : mActionListener).bindPresenter(presenter));
                    presenterOnLinkClickAndroidViewView = (((mAltListener == null) ? (mAltListener = new AltClickListener()) : mAltListener).bindPresenter(presenter));
                }
            }
        }

        if ((dirtyFlags & 0xc10L) != 0) {

            // The int color becomes a ColorDrawable used as the header background.
            ViewBindingAdapter.setBackground(this.headerLayout, Converters.convertColorToDrawable(presenterTextColorGetValue));
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.topDivider.setVisibility(presenterDividerVisibilityGetValue);
            this.bottomDivider.setVisibility(presenterDividerVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            this.clickArea.setOnClickListener(presenterOnLinkClickAndroidViewView);
            this.actionText.setOnClickListener(presenterOnSeeAllClickAndroidViewView1);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // Applied after the listener assignment, using the slot 0 visibility value.
            this.clickArea.setVisibility(presenterVisibilityObservableGetValue);
        }
        // Bit 0x800 alone, not 0x400, so these fixed settings run only on a full invalidate, not
        // on a presenter change.
        if ((dirtyFlags & 0x800L) != 0) {

            this.titleText.setSelected(true);
            this.albumArt.setLayoutByWidth(false);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // titleText shows slot 9 (getTitle), and the assignment runs even when the value is
            // null.
            TextViewBindingAdapter.setText(this.titleText, presenterSubtitleObservableGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, presenterTitleObservableGetValue);
        }
        // Uses 0xc40 without 0x100, so the text color is not reapplied when only the icon URL
        // changes.
        if ((dirtyFlags & 0xc40L) != 0) {

            this.actionText.setTextColor(presenterIconColorGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.actionText.setVisibility(presenterHeaderVisibilityHeaderVisibility);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // Passes the slot 7 URL even when it is null.
            ImageBindings.loadAutoFitImage(this.albumArt, presenterAlbumArtUrlObservableGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.listContainer.setVisibility(listContainerListVisibilityAndroidObjectBooleanVisibilityListVisibilityVisible);
        }
        if ((dirtyFlags & 0xd40L) != 0) {

            // Receives both the icon URL and the slot 6 color, hence the wider 0xd40 mask.
            ImageBindings.loadTintedImage(this.icon, presenterIconUrlObservableGetValue, presenterIconColorGetValue);
        }
    }

    public static ModuleViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses whatever component was set as the DataBindingUtil default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ModuleViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates module_view_layout and constructs the binding. The cast holds
        // because that layout maps to this class.
        return (ModuleViewBinding) DataBindingUtil.inflate(inflater, R.layout.module_view_layout, root, attachToRoot, bindingComponent);
    }

    public static ModuleViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag identifies the layout that produced the view. Any other tag, including
        // null, throws; calling equals on the literal avoids a null dereference.
        if (!"layout/module_view_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModuleViewBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks on clickArea to the presenter's onLinkClick.
     */
    public static class AltClickListener implements View.OnClickListener {
        private RecyclerModuleViewModel presenter;

        public AltClickListener bindPresenter(RecyclerModuleViewModel presenter) {
            this.presenter = presenter;
            // Returns null for a null presenter, so the view ends up with no listener.
            // executeBindings only calls this with a non-null presenter.
            return (presenter == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.presenter.onLinkClick(view);
        }
    }

    /**
     * Forwards clicks on actionText to the presenter's onSeeAllClick.
     */
    public static class ActionClickListener implements View.OnClickListener {
        private RecyclerModuleViewModel presenter;

        public ActionClickListener bindPresenter(RecyclerModuleViewModel presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.presenter.onSeeAllClick(view);
        }
    }

}
