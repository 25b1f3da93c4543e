/*
 * Binds the header_my_music layout to a MyMusicPresenter, which supplies the title, the subtitle,
 * the album art, the visibility of the more button, and the click handlers of the play and more
 * buttons. Setting the presenter, or a change in one of its four watched observables, sets a bit
 * in dirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the views whose mask overlaps them. The constructor must finish
 * mapBindings and fill every view field before invalidateAll, because the rebind it schedules
 * reads those fields.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.base.ui.RoundedImageView;
import com.dorrazo.dorrazo.mymusic.MyMusicPresenter;

public class HeaderMyMusicBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes2 = null;
    /**
     * Maps views found by resource id, not by binding tag, to their slot in the bindings array;
     * btn_alert goes to slot 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView btnAlert;
    public final ImageView moreButton;
    public final ImageView playButton;
    private final RelativeLayout rootLayout;
    public final RoundedImageView albumArt;
    private final TextView subtitleText;
    public final TextView titleText;
    /**
     * Read by executeBindings. When it is null, every bound value stays at its default: null text,
     * visibility 0 and null listeners. The title is the exception and falls back to
     * my_music_title.
     */
    private MyMusicPresenter viewModel;
    /**
     * Both listener objects are created on the first bind that has a presenter and reused after
     * that; each rebind only points them at the current presenter.
     */
    private UserClickListener clickListenerA;
    private AccountClickListener clickListenerB;
    /**
     * Starts with all bits set so a first executeBindings before invalidateAll still refreshes every
     * view; the constructor then replaces it with 0x20.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.btn_alert, 6);
    }

    public HeaderMyMusicBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots this binding can watch, matching the local ids 0
        // to 3 used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 4);
        // Collects the root and its descendants into 7 slots: tagged views by their binding index
        // and btn_alert by its id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes2, sViewsWithIds);
        this.btnAlert = (ImageView) bindings[6];
        this.playButton = (ImageView) bindings[2];
        // Binding tags are cleared once mapping has read them; btnAlert keeps its tag because it
        // was found by id.
        this.playButton.setTag(null);
        this.moreButton = (ImageView) bindings[3];
        this.moreButton.setTag(null);
        this.albumArt = (RoundedImageView) bindings[1];
        this.albumArt.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText = (TextView) bindings[5];
        this.subtitleText.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        setRootTag(root);
        // Must come after every view field is assigned, because the rebind it schedules reads
        // those fields.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x20, which every mask in executeBindings contains, so the
     * next pass re-registers every observable and rebinds every view.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means the views may still differ from the
            // presenter.
            return dirtyFlags != 0;
        }
    }

    /**
     * Sets a layout variable by its binding id, as ViewDataBinding callers do. Returns false for an
     * id this layout does not declare.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 2 is the viewModel variable and the same id setViewModel passes to
        // notifyPropertyChanged.
        switch (variableId) {
            case 2:
                setViewModel((MyMusicPresenter) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(MyMusicPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 sits in every executeBindings mask, so a new presenter refreshes the
            // listeners, texts, image and visibility together.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public MyMusicPresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration calls: 0 title, 1 subtitle, 2 visibility, 3
        // image. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelVisibility((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelImage((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        // Only fieldId 0, the whole-value change these observables report, sets bit 0x1. Returning
        // true tells the caller a rebind is needed; any other id changes nothing.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(ObservableField<String> viewModelSubtitle, int fieldId) {
        // Same pattern with bit 0x2, which reruns only the subtitle block.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisibility(ObservableInt viewModelVisibility, int fieldId) {
        // Bit 0x4 reruns only the visibility of moreButton.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelImage(ObservableField<String> viewModelImage, int fieldId) {
        // Bit 0x8 reruns only the album art load.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and zeroed in one locked step, so a change that arrives during this
        // pass sets fresh bits and is handled by the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String viewModelTitleGet = null;
        String viewModelSubtitleGet = null;
        int viewModelVisibilityGet = 0;
        String viewModelImageGet = null;
        ObservableField<String> viewModelTitle = null;
        ObservableField<String> viewModelSubtitle = null;
        AccountClickListener viewModelAccountClickJavaLangObjectObject = null;
        ObservableInt viewModelVisibility = null;
        UserClickListener viewModelUserClickJavaLangObjectObject = null;
        ObservableField<String> viewModelImage = null;
        MyMusicPresenter viewModel = this.viewModel;
        boolean viewModelTitleJavaLangObjectNull = false;
        String viewModelTitleViewTitleMyMusicTitle = null;
        // The 0x3f mask covers the four field bits, the presenter bit and the invalidate bit; each
        // inner block fires on its own field bit or on 0x30. Example: a title change alone gives
        // 0x1, so only the 0x31 blocks run, and the listeners, subtitle, visibility and image stay
        // untouched.
        if ((0x3fL & dirtyFlags) != 0) {


            if ((0x30L & dirtyFlags) != 0) {

                // Without a presenter both listener variables stay null, and the
                // setOnClickListener calls below then clear the click handlers.
                if (viewModel != null) {
                    // read viewModel::onAccountClick
                    viewModelAccountClickJavaLangObjectObject = (((clickListenerB == null) ? (clickListenerB = new AccountClickListener()) : clickListenerB).setViewModel(viewModel));
                    // read viewModel::onUserClick
                    viewModelUserClickJavaLangObjectObject = (((clickListenerA == null) ? (clickListenerA = new UserClickListener()) : clickListenerA).setViewModel(viewModel));
                }
            }
            if ((0x31L & dirtyFlags) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitleText();
                }
                // Replaces whatever was registered under local id 0 with the title observable of
                // the current presenter, dropping the earlier one. With a null presenter it
                // registers null, so no title change is heard.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }


                // read viewModel.title.get() == null
                viewModelTitleJavaLangObjectNull = (viewModelTitleGet) == (null);
                if ((0x31L & dirtyFlags) != 0) {
                    if (viewModelTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((0x32L & dirtyFlags) != 0) {


                // The subtitle comes from getRightText, and the image string further down comes
                // from getLeftText.
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getRightText();
                }
                updateRegistration(1, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            if ((0x34L & dirtyFlags) != 0) {


                if (viewModel != null) {
                    // read viewModel.visibility
                    viewModelVisibility = viewModel.getVisibility();
                }
                updateRegistration(2, viewModelVisibility);


                if (viewModelVisibility != null) {
                    // read viewModel.visibility.get()
                    viewModelVisibilityGet = viewModelVisibility.get();
                }
            }
            if ((0x38L & dirtyFlags) != 0) {


                if (viewModel != null) {
                    // read viewModel.image
                    viewModelImage = viewModel.getLeftText();
                }
                updateRegistration(3, viewModelImage);


                if (viewModelImage != null) {
                    // read viewModel.image.get()
                    viewModelImageGet = viewModelImage.get();
                }
            }
        }
        // A null title shows the my_music_title string resource. Example: a title observable
        // holding null gives the resource text, and one holding "Mix" gives "Mix".
        if ((0x31L & dirtyFlags) != 0) {

            // read viewModel.title.get() == null ? @string/my_music_title : viewModel.title.get()
            viewModelTitleViewTitleMyMusicTitle = ((viewModelTitleJavaLangObjectNull) ? (titleText.getResources().getString(R.string.my_music_title)) : (viewModelTitleGet));
        }
        // The listeners change only with the presenter bit or the invalidate bit, never with a
        // field bit.
        if ((0x30L & dirtyFlags) != 0) {

            this.playButton.setOnClickListener(viewModelUserClickJavaLangObjectObject);
            this.moreButton.setOnClickListener(viewModelAccountClickJavaLangObjectObject);
        }
        if ((0x34L & dirtyFlags) != 0) {

            // The raw int from the visibility observable goes straight to setVisibility, so it is
            // expected to hold View.VISIBLE, INVISIBLE or GONE.
            this.moreButton.setVisibility(viewModelVisibilityGet);
        }
        if ((0x38L & dirtyFlags) != 0) {

            // ImageBindings.loadImage receives the string from the image observable, which is null
            // when there is no presenter or no value.
            ImageBindings.loadImage(this.albumArt, viewModelImageGet);
        }
        if ((0x32L & dirtyFlags) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGet);
        }
        if ((0x31L & dirtyFlags) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelTitleViewTitleMyMusicTitle);
        }
    }

    public static HeaderMyMusicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderMyMusicBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds getRoot() to a
        // container itself.
        return bind(inflater.inflate(R.layout.header_my_music, null, false), bindingComponent);
    }

    public static HeaderMyMusicBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view that was not inflated from header_my_music, throwing RuntimeException
        // instead of binding the wrong layout.
        if (!"layout/header_my_music_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderMyMusicBinding(bindingComponent, view);
    }

    public static class UserClickListener implements View.OnClickListener {
        private MyMusicPresenter viewModel;

        public UserClickListener setViewModel(MyMusicPresenter viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null presenter lets executeBindings clear the handler instead
            // of installing one whose onClick would have no presenter.
            return ((viewModel) == (null)) ? (null) : (this);
        }

        @Override
        public void onClick(View arg0) {
            // Relies on a non-null presenter. executeBindings installs this listener only after
            // setViewModel has returned it for a non-null one.
            this.viewModel.onUserClick(arg0);
        }
    }

    public static class AccountClickListener implements View.OnClickListener {
        private MyMusicPresenter viewModel;

        public AccountClickListener setViewModel(MyMusicPresenter viewModel) {
            this.viewModel = viewModel;
            return ((viewModel) == (null)) ? (null) : (this);
        }

        @Override
        public void onClick(View arg0) {
            // Routes clicks on moreButton to onAccountClick, while clicks on playButton go to
            // onUserClick through UserClickListener.
            this.viewModel.onAccountClick(arg0);
        }
    }
}
