/*
 * Binds a PlaylistCarouselViewModel to a layout with a title, a subtitle, two image buttons, a
 * clickable footer and a RecyclerView. Four observables feed the two texts and the enabled state
 * of the two buttons. A change in any of them, or a model swap, sets its bit in dirtyFlags and
 * requests a rebind. executeBindings() takes and clears the bits, re-reads only the selected
 * observables, and applies their values. Three small listener classes, each reused across passes,
 * forward footer, playButton and shuffleButton clicks to onOpenClicked, onPreviousClicked and
 * onNextClicked.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.injection.download.PlaylistCarouselViewModel;

public class PlaylistListBodyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The list is found by id at slot 6, so the constructor does not clear its tag.
        sViewsWithIds.put(R.id.playlist_list, 6);
    }

    private final LinearLayout rootLayout;
    public final ImageButton playButton;
    public final ImageButton shuffleButton;
    public final RecyclerView playlistList;
    private final LinearLayout footerLayout;
    private final TextView titleView;
    public final TextView subtitleView;

    private PlaylistCarouselViewModel viewModel;
    private ListClickListener listListener;
    private PlayClickListener playListener;
    private ButtonClickListener buttonListener;
    /**
     * Bits: 0x1 getTitle(), 0x2 getHasPrevious(), 0x4 getDetails(), 0x8 getHasNext(), 0x10 new
     * model, 0x20 full refresh. They are read and written only under synchronized(this).
     */
    private long dirtyFlags = -1L;

    public PlaylistListBodyBinding(DataBindingComponent bindingComponent, View root) {
        // There are 4 observable slots, ids 0 to 3 in onFieldChange(); the layout has 7 views, and
        // slot 0 is the root.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.playButton = (ImageButton)bindings[1];
        this.playButton.setTag(null);
        this.shuffleButton = (ImageButton)bindings[2];
        this.shuffleButton.setTag(null);
        this.playlistList = (RecyclerView)bindings[6];
        this.footerLayout = (LinearLayout)bindings[3];
        this.footerLayout.setTag(null);
        // titleView sits at slot 5 and subtitleView at slot 4.
        this.titleView = (TextView)bindings[5];
        this.titleView.setTag(null);
        this.subtitleView = (TextView)bindings[4];
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone triggers every branch, because each mask in executeBindings() contains
                // it.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Sets a layout variable by its binding id, as ViewDataBinding callers do. Returns false for an
     * id this layout does not declare.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 2:
                setViewModel((PlaylistCarouselViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * A null model is allowed: the next pass clears all three click listeners, sets both texts to
     * null and disables both buttons.
     */
    public void setViewModel(PlaylistCarouselViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration() calls: 0 getTitle(), 1 getHasPrevious(), 2
        // getDetails(), 3 getHasNext(). Only field id 0, sent when an observable's own value
        // changes, sets a bit and returns true to ask for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFlag(ObservableBoolean ViewModelFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed in one locked step, so a change made while views are
        // being set triggers its own later pass instead of being cleared here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }        boolean viewModelEnabledGet = false;
        boolean viewModelFlagGet = false;
        PlaylistCarouselViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitleGet = null;
        android.view.View.OnClickListener viewModelOnPreviousClickedAndroid0 = null;
        android.view.View.OnClickListener viewModelOnOpenClickedAndroid1 = null;
        ObservableBoolean viewModelEnabled = null;
        java.lang.String viewModelSubtitleGet = null;
        ObservableBoolean viewModelFlag = null;
        android.view.View.OnClickListener viewModelOnNextClickedAndroid0 = null;
        ObservableField<java.lang.String> viewModelSubtitle = null;
        ObservableField<java.lang.String> viewModelTitle = null;

        // 0x3f covers all six bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // All three click listeners depend only on the model, so they are rebuilt only for
            // bits 0x10 and 0x20, never for a plain value change.
            if ((dirtyFlags & 0x30L) != 0) {


                    if (viewModel != null) {
                        // read viewModel::onPreviousClicked
                        viewModelOnPreviousClickedAndroid0 = (((buttonListener == null) ? (buttonListener = new ButtonClickListener()) : buttonListener).withViewModel(viewModel));
                        // read viewModel::onOpenClicked
                        viewModelOnOpenClickedAndroid1 = (((listListener == null) ? (listListener = new ListClickListener()) : listListener).withViewModel(viewModel));
                        // read viewModel::onNextClicked
                        viewModelOnNextClickedAndroid0 = (((playListener == null) ? (playListener = new PlayClickListener()) : playListener).withViewModel(viewModel));
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Registration runs even for a null model, so slot 0's observer follows the
                    // current observable or is dropped.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // Example: after getHasPrevious() changes, the flags are 0x2. That hits only 0x32,
            // since 0x2 masked with 0x30, 0x31, 0x34 and 0x38 gives 0. So the pass just re-reads
            // that boolean and calls playButton.setEnabled().
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.getHasPrevious();
                    }
                    updateRegistration(1, viewModelEnabled);


                    // A missing model or observable leaves the value false, which disables the
                    // button.
                    if (viewModelEnabled != null) {
                        // read viewModel.enabled.get()
                        viewModelEnabledGet = viewModelEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getDetails();
                    }
                    updateRegistration(2, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.flag
                        viewModelFlag = viewModel.getHasNext();
                    }
                    updateRegistration(3, viewModelFlag);


                    if (viewModelFlag != null) {
                        // read viewModel.flag.get()
                        viewModelFlagGet = viewModelFlag.get();
                    }
            }
        }
        // Each listener goes to a different view: the footer calls onOpenClicked, playButton
        // onPreviousClicked and shuffleButton onNextClicked. A null model passes null to all
        // three.
        if ((dirtyFlags & 0x30L) != 0) {

            this.footerLayout.setOnClickListener(viewModelOnOpenClickedAndroid1);
            this.playButton.setOnClickListener(viewModelOnPreviousClickedAndroid0);
            this.shuffleButton.setOnClickListener(viewModelOnNextClickedAndroid0);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null title observable leaves the text null.
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // playButton's enabled state follows getHasPrevious(); shuffleButton's, below, follows
            // getHasNext().
            this.playButton.setEnabled(viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.shuffleButton.setEnabled(viewModelFlagGet);
        }
    }
    // Listener Stub Implementations
    public static class ButtonClickListener implements android.view.View.OnClickListener{
        /**
         * Model the listener calls; it is re-pointed whenever the model or refresh bit triggers a
         * rebuild.
         */
        private PlaylistCarouselViewModel value;
        public ButtonClickListener withViewModel(PlaylistCarouselViewModel value) {
            this.value = value;
            // Returns null for a null model, so the result clears the view's listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // playButton clicks arrive here and go to onPreviousClicked().
            this.value.onPreviousClicked(arg0) ;        }
    }
    public static class PlayClickListener implements android.view.View.OnClickListener{
        private PlaylistCarouselViewModel value;
        public PlayClickListener withViewModel(PlaylistCarouselViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // shuffleButton clicks go to onNextClicked().
            this.value.onNextClicked(arg0) ;        }
    }
    public static class ListClickListener implements android.view.View.OnClickListener{
        private PlaylistCarouselViewModel value;
        public ListClickListener withViewModel(PlaylistCarouselViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // footerLayout clicks go to onOpenClicked().
            this.value.onOpenClicked(arg0) ;        }
    }
    public static PlaylistListBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PlaylistListBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PlaylistListBodyBinding)DataBindingUtil.inflate(inflater, R.layout.module_playlist_list_body, root, attachToRoot, bindingComponent);
    }
    public static PlaylistListBodyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view throws before binding.
        if (!"layout/module_playlist_list_body_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PlaylistListBodyBinding(bindingComponent, view);
    }
}
