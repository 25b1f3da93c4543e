/*
 * Binds one view model to a layout of three radio buttons in a radio group. It reads seven
 * observables from the view model and writes them into the buttons' text, font family and checked
 * colour, and it forwards the group's checked changes back to the view model. Each observable has
 * its own dirty bit, which onFieldChange sets when the observable fires; one more bit marks a new
 * view model and another a full refresh. executeBindings takes and clears these bits under the
 * lock and recomputes only the values whose masks match. A pass with no view model passes null
 * strings and colour 0 to the buttons, and the recycler view is exposed but never bound.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;

import com.dorrazo.dhiraagu.R;

public class TrackCollectionListBodyBinding extends ViewDataBinding {
    
    
    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the recycler view is found by its view id, at index 5. The other five views are found
     * through binding tags, which is why the constructor clears their tags but not the recycler
     * view's.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.track_collection, 5);
    }
    /**
     * Left button: text from getTitle1Font(), font family from getTab1Font(), checked colour from
     * getVisibility().
     */
    public final com.dorrazo.dorrazo.base.ui.RoundedRadioButton radioButtonLeft;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.RadioGroup radioGroup;
    /**
     * Middle button: text from getTitle2Font(), font family from getTab2Font(), and the same
     * checked colour as the left button.
     */
    public final com.dorrazo.dorrazo.base.ui.RoundedRadioButton radioButtonMiddle;
    /**
     * Right button: text from getTitle3Font(), font family from getTab3Font(), and the same
     * checked colour as the left button.
     */
    public final com.dorrazo.dorrazo.base.ui.RoundedRadioButton radioButtonRight;
    public final android.support.v7.widget.RecyclerView trackCollectionList;
    /**
     * Read once per pass into a local and may be null, in which case every view model getter is
     * skipped.
     */
    private com.dorrazo.dorrazo.di.search.TrackCollectionViewModel mViewModel;
    /**
     * Created on the first pass that has a view model, then reused and pointed at each later view
     * model.
     */
    private CheckedChangeListener mCheckedListener;
    /**
     * Bits 0x1 to 0x40 belong to observable slots 0 to 6, 0x80 marks a new view model and 0x100 a
     * full refresh. The field starts with every bit set, but the constructor's invalidateAll
     * replaces that with 0x100. It is read and written only under the lock on this.
     */
    private long mDirtyFlags = -1L;

    public TrackCollectionListBodyBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the number of observable slots (0 to 6) and 6 the number of views mapped. Both
        // counts must grow if the layout gains an observable or a bound view.
        super(bindingComponent, root, 7);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, sViewsWithIds);
        this.radioButtonLeft = (com.dorrazo.dorrazo.base.ui.RoundedRadioButton) bindings[2];
        // The tag was only the lookup key for mapBindings and is cleared once the view is found.
        this.radioButtonLeft.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioGroup = (android.widget.RadioGroup) bindings[1];
        this.radioGroup.setTag(null);
        this.radioButtonMiddle = (com.dorrazo.dorrazo.base.ui.RoundedRadioButton) bindings[3];
        this.radioButtonMiddle.setTag(null);
        this.radioButtonRight = (com.dorrazo.dorrazo.base.ui.RoundedRadioButton) bindings[4];
        this.radioButtonRight.setTag(null);
        this.trackCollectionList = (android.support.v7.widget.RecyclerView) bindings[5];
        // setRootTag lets the library find this binding from the root view; invalidateAll then
        // schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x100. Every mask in executeBindings() includes 0x100, so this one
                // bit forces every expression to recompute.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings rather than running it now, so several changes made before the
        // pass runs are handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since the layout has no included
            // bindings.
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
                // The cast throws ClassCastException if id 2 is given an object of another type.
                setViewModel((com.dorrazo.dorrazo.di.search.TrackCollectionViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Bit 0x80 is in every mask in executeBindings(), so a new view model, including null,
     * recomputes every value. Every observable field is then registered again.
     */
    public com.dorrazo.dorrazo.di.search.TrackCollectionViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Until the next pass runs, the old model's observables keep their listeners, because
     * registrations move only inside executeBindings.
     */
    public void setViewModel(com.dorrazo.dorrazo.di.search.TrackCollectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies callbacks on this binding that variable 2 changed; no view is updated here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, and
        // these cases must match those calls. Returning true makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelArtist((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAlbum((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDuration((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCount((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelStatus((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id an ObservableInt or ObservableField reports when its value is set. Any
     * other id returns false and marks nothing. This only sets bit 0x1, and the new colour is read
     * in the next pass.
     */
    private boolean onChangeViewModelLoading(ObservableInt ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 holds getTitle2Font(), and its bit 0x2 is read only by the middle button's text.
     */
    private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 holds getTitle1Font(), and its bit 0x4 is read only by the left button's text.
     */
    private boolean onChangeViewModelArtist(ObservableField<java.lang.String> ViewModelArtist, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 holds getTab1Font(), and its bit 0x8 is read only by the left button's font family.
     */
    private boolean onChangeViewModelAlbum(ObservableField<java.lang.String> ViewModelAlbum, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4 holds getTab3Font(), and its bit 0x10 is read only by the right button's font family.
     */
    private boolean onChangeViewModelDuration(ObservableField<java.lang.String> ViewModelDuration, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5 holds getTab2Font(), and its bit 0x20 is read only by the middle button's font
     * family.
     */
    private boolean onChangeViewModelCount(ObservableField<java.lang.String> ViewModelCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6 holds getTitle3Font(), and its bit 0x40 is read only by the right button's text.
     */
    private boolean onChangeViewModelStatus(ObservableField<java.lang.String> ViewModelStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Works in two phases: it first reads values and moves registrations for every matching mask,
     * then writes only to the views whose mask matched. Each mask is one slot bit plus 0x180, so a
     * new model or a full refresh redoes everything. Example: setting the title field fires slot 1
     * and the flags become 0x2. Only the 0x182 block reads getTitle2Font() and re-registers slot
     * 1, then the middle button's text is set, while every other write is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock means a change that arrives during this pass
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        int viewModelDataBaseCheckedColor = 0;
        java.lang.String viewModelArtist = null;
        ObservableInt viewModelLoading = null;
        java.lang.String viewModelCount = null;
        com.dorrazo.dorrazo.di.search.TrackCollectionViewModel viewModel = mViewModel;
        java.lang.String viewModelStatus = null;
        java.lang.String viewModelDuration = null;
        // Stays null unless a 0x180 pass has a view model; a null value below removes the group's
        // listener.
        CheckedChangeListener androidDatabindingEventHandlersTrackCollectionListBodyBindingOnCheckedChangeAndroidWidgetRadioGroupOnCheckedChangeListenerViewModelOnRadioGroupCheckedAndroidWidgetRadioGroupInt = null;
        java.lang.String viewModelAlbum = null;

        if (((0x1ffL & dirtyFlags) != 0)) {


            if (((dirtyFlags & 0x181L) != 0)) {

                    if (viewModel != null) {
                        viewModelLoading = viewModel.getVisibility();
                    }
                // Runs even when the model is null, so a missing or replaced observable drops the
                // old slot 0 listener.
                updateRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // This int becomes the checked colour of all three buttons.
                    viewModelDataBaseCheckedColor = viewModelLoading.get();
                }
            }
            if (((dirtyFlags & 0x182L) != 0)) {
                ObservableField<java.lang.String> viewModelTitleField = null;

                    if (viewModel != null) {
                        viewModelTitleField = viewModel.getTitle2Font();
                    }
                updateRegistration(1, viewModelTitleField);

                if (viewModelTitleField != null) {
                    viewModelTitle = viewModelTitleField.get();
                }
            }
            if (((dirtyFlags & 0x184L) != 0)) {
                ObservableField<java.lang.String> viewModelArtistField = null;

                    if (viewModel != null) {
                        viewModelArtistField = viewModel.getTitle1Font();
                    }
                updateRegistration(2, viewModelArtistField);

                if (viewModelArtistField != null) {
                    viewModelArtist = viewModelArtistField.get();
                }
            }
            if (((dirtyFlags & 0x188L) != 0)) {
                ObservableField<java.lang.String> viewModelAlbumField = null;

                    if (viewModel != null) {
                        viewModelAlbumField = viewModel.getTab1Font();
                    }
                updateRegistration(3, viewModelAlbumField);

                if (viewModelAlbumField != null) {
                    viewModelAlbum = viewModelAlbumField.get();
                }
            }
            if (((dirtyFlags & 0x190L) != 0)) {
                ObservableField<java.lang.String> viewModelDurationField = null;

                    if (viewModel != null) {
                        viewModelDurationField = viewModel.getTab3Font();
                    }
                updateRegistration(4, viewModelDurationField);

                if (viewModelDurationField != null) {
                    viewModelDuration = viewModelDurationField.get();
                }
            }
            if (((dirtyFlags & 0x1a0L) != 0)) {
                ObservableField<java.lang.String> viewModelCountField = null;

                    if (viewModel != null) {
                        viewModelCountField = viewModel.getTab2Font();
                    }
                updateRegistration(5, viewModelCountField);

                if (viewModelCountField != null) {
                    viewModelCount = viewModelCountField.get();
                }
            }
            if (((dirtyFlags & 0x1c0L) != 0)) {
                ObservableField<java.lang.String> viewModelStatusField = null;

                    if (viewModel != null) {
                        viewModelStatusField = viewModel.getTitle3Font();
                    }
                updateRegistration(6, viewModelStatusField);

                if (viewModelStatusField != null) {
                    viewModelStatus = viewModelStatusField.get();
                }
            }
        if (((dirtyFlags & 0x180L) != 0)
                    && (viewModel != null)) {
                // Reuses one listener instance and points it at the current model, so the binding
                // holds only one listener.
                androidDatabindingEventHandlersTrackCollectionListBodyBindingOnCheckedChangeAndroidWidgetRadioGroupOnCheckedChangeListenerViewModelOnRadioGroupCheckedAndroidWidgetRadioGroupInt = (((mCheckedListener == null) ? (mCheckedListener = new CheckedChangeListener()) : mCheckedListener).withViewModel(viewModel));
        }
        }
        // A default null or 0 reaches a view only when its mask matched and the value was
        // recomputed, for example when no model is set.
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.radioButtonLeft, viewModelArtist);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindings.setFontFamily(this.radioButtonLeft, viewModelAlbum);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            int colorViewModelDataBaseCheckedColor = viewModelDataBaseCheckedColor;
            this.radioButtonLeft.setCheckedColor(colorViewModelDataBaseCheckedColor);
            this.radioButtonMiddle.setCheckedColor(colorViewModelDataBaseCheckedColor);
            this.radioButtonRight.setCheckedColor(colorViewModelDataBaseCheckedColor);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // With no model this passes null, which detaches the group from the previous model.
            this.radioGroup.setOnCheckedChangeListener((android.widget.RadioGroup.OnCheckedChangeListener)androidDatabindingEventHandlersTrackCollectionListBodyBindingOnCheckedChangeAndroidWidgetRadioGroupOnCheckedChangeListenerViewModelOnRadioGroupCheckedAndroidWidgetRadioGroupInt);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.radioButtonMiddle, viewModelTitle);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindings.setFontFamily(this.radioButtonMiddle, viewModelCount);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.radioButtonRight, viewModelStatus);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindings.setFontFamily(this.radioButtonRight, viewModelDuration);
        }
    }

    /**
     * Forwards the group and the checked button's id to the view model's onRadioGroupChecked.
     */
    public static class CheckedChangeListener implements android.widget.RadioGroup.OnCheckedChangeListener{
        private com.dorrazo.dorrazo.di.search.TrackCollectionViewModel value;
        /**
         * Returns null for a null model so that no listener is installed; executeBindings calls it
         * only with a non-null model.
         */
        public CheckedChangeListener withViewModel(com.dorrazo.dorrazo.di.search.TrackCollectionViewModel value) {
        this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup group,int checkedId) {
        // value is non-null whenever this listener is installed, because it is installed only
        // after withViewModel received a non-null model.
        this.value.onRadioGroupChecked(group, checkedId); 
        }
    }
    /**
     * Uses the app-wide default DataBindingComponent.
     */
    public static TrackCollectionListBodyBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static TrackCollectionListBodyBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (TrackCollectionListBodyBinding)DataBindingUtil.inflate(inflater, com.dorrazo.dhiraagu.R.layout.module_track_collection_list_body, root, attachToRoot, bindingComponent);
    }
    public static TrackCollectionListBodyBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view is accepted only if its tag equals this layout's root tag; any other tag,
        // including null, throws a RuntimeException that names the tag found.
        if (!"layout/module_track_collection_list_body_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TrackCollectionListBodyBinding(bindingComponent, view);
    }
}
