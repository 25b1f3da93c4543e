/*
 * Binds a three-tab radio layout to a KaraokeCollectionViewModel. One integer and six string
 * observables from the view model drive the tab texts, the tab font families, and a shared color.
 * That color is applied to all three tabs, the divider and the dashed line. Each observable owns
 * one dirty bit (1 through 0x40), the view model reference owns 0x80 and a full invalidation owns
 * 0x100. onFieldChange and setViewModel set these bits under the object lock, and executeBindings
 * takes and clears them, re-reads only the observables whose mask matches, and pushes the values
 * to the views. Check events on the tab group go back to the view model through a single reused
 * CheckedChangeListener.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.base.ui.DashedLineView;
import com.dorrazo.dorrazo.base.ui.RoundedRadioButton;
import com.dorrazo.dorrazo.ui.module.karaoke.collection.KaraokeCollectionViewModel;

public class KaraokeCollectionListBodyBinding extends ViewDataBinding {

    /**
     * No included layouts are mapped, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the RecyclerView's id to slot 7 so mapBindings finds it by id; the other seven views
     * (slots 0 to 6) are found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    public final RecyclerView karaokeCollection;
    public final RoundedRadioButton tabOne;
    public final RoundedRadioButton tabTwo;
    public final RoundedRadioButton tabThree;
    private final LinearLayout container;
    private final View divider;
    private final RadioGroup tabGroup;
    private final DashedLineView dashedLine;
    private KaraokeCollectionViewModel viewModel;
    private KaraokeCollectionListBodyBinding.CheckedChangeListener checkListener;
    /**
     * Bitmask of pending work, starting with every bit set until the constructor's invalidateAll
     * replaces it with 0x100.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.karaoke_collection, 7);
    }

    public KaraokeCollectionListBodyBinding(DataBindingComponent component, View view) {
        // 7 is the number of observable slots this binding can register, matching local field ids
        // 0 to 6 in onFieldChange and updateRegistration.
        super(component, view, 7);
        // Fills an 8-entry array indexed by view slot; the casts below depend on that slot order.
        Object[] os =
            mapBindings(component, view, 8, sIncludes, sViewsWithIds);
        this.karaokeCollection = (RecyclerView) os[7];
        this.tabOne = (RoundedRadioButton) os[3];
        // Clears the binding tag that mapBindings used to locate this view; the same is done for
        // every tagged view.
        this.tabOne.setTag(null);
        this.tabTwo = (RoundedRadioButton) os[4];
        this.tabTwo.setTag(null);
        this.tabThree = (RoundedRadioButton) os[5];
        this.tabThree.setTag((Object) null);
        this.container = (LinearLayout) os[0];
        this.container.setTag(null);
        this.divider = (View) os[1];
        this.divider.setTag(null);
        this.tabGroup = (RadioGroup) os[2];
        this.tabGroup.setTag(null);
        this.dashedLine = (DashedLineView) os[6];
        this.dashedLine.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil can look it up from the view
        // later.
        setRootTag(view);
        // Schedules the first full bind before any variable is set.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 256 is 0x100, the full-invalidate bit, and it is part of every mask that
            // executeBindings tests, so the next pass sets every view.
            this.dirtyFlags = 256;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any change or invalidation until executeBindings clears the flags.
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Sets a layout variable by its binding id, as ViewDataBinding callers do. Returns false for an
     * id this layout does not declare.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only binding id 2 is declared; a value of the wrong type fails the cast with
        // ClassCastException.
        switch (variableId) {
            case 2:
                setViewModel((KaraokeCollectionViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(KaraokeCollectionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 128 is 0x80, the view-model bit; every per-observable mask includes it, so a new
            // model makes each observable be fetched again and re-registered, and the listener be
            // rebound.
            this.dirtyFlags |= 128;
        }
        // Reports property id 2, the same id that setVariable accepts.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, mapped to a dirty bit as 0 to 1, 1
        // to 2, 2 to 4, 3 to 8, 4 to 0x10, 5 to 0x20 and 6 to 0x40. Returning true makes the base
        // class request a rebind.
        switch (localFieldId) {
            case 0:
                return this.onChangeCheckedColor((ObservableInt) object, fieldId);
            case 1:
                return this.onChangeTitle((ObservableField<String>) object, fieldId);
            case 2:
                return this.onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 3:
                return this.onChangeCount((ObservableField<String>) object, fieldId);
            case 4:
                return this.onChangeDescription((ObservableField<String>) object, fieldId);
            case 5:
                return this.onChangeLabel((ObservableField<String>) object, fieldId);
            case 6:
                return this.onChangeIcon((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Slot 0, the color from getColorTarget, sets bit 1, but only when fieldId is 0; any other
     * fieldId is ignored and returns false.
     */
    private boolean onChangeCheckedColor(ObservableInt CheckedColor, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 1, from getTitle2Font, sets bit 2 on fieldId 0.
     */
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 2, from getTitle1Font, sets bit 4 on fieldId 0.
     */
    private boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 3, from getTab1Font, sets bit 8 on fieldId 0.
     */
    private boolean onChangeCount(ObservableField<String> Count, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 4, from getTab3Font, sets bit 0x10 on fieldId 0.
     */
    private boolean onChangeDescription(ObservableField<String> Description, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 5, from getTab2Font, sets bit 0x20 on fieldId 0.
     */
    private boolean onChangeLabel(ObservableField<String> Label, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x20L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 6, from getTitle3Font, sets bit 0x40 on fieldId 0.
     */
    private boolean onChangeIcon(ObservableField<String> Icon, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x40L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen under the lock, so a change that arrives during this pass sets
        // fresh bits and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleText = null;
        int checkedColor = 0;
        String subtitleText = null;
        ObservableInt CheckedColor = null;
        KaraokeCollectionViewModel viewModel = this.viewModel;
        String countText = null;
        String descriptionText = null;
        String labelText = null;
        String iconText = null;
        KaraokeCollectionListBodyBinding.CheckedChangeListener tabGroupCheckedChangeListenerAndroidWidgetRadioGroupOnCheckedChangeListener = null;
        // 0x1ff covers all nine bits; when none is set, the locals keep their null or 0 defaults
        // and each later test, which uses a subset of these bits, also fails.
        if ((0x1ffL & dirtyFlags) != 0) {

            // 0x181 combines the color bit, the view-model bit and the full bit. After
            // setViewModel the flags are 0x80, and 0x181 & 0x80 is nonzero, so the color is
            // fetched again.
            if ((0x181L & dirtyFlags) != 0) {

                if (viewModel != null) {
                    CheckedColor = viewModel.getColorTarget();
                }
                // Registers even when the result is null, which moves slot 0's listener to the new
                // observable or drops it when there is none.
                updateRegistration(0, CheckedColor);

                // A null model or observable leaves checkedColor at 0.
                if (CheckedColor != null) {
                    checkedColor = CheckedColor.get();
                }
            }
            // Mask 0x182 uses bit 2; the value from getTitle2Font becomes tabTwo's text.
            if ((0x182L & dirtyFlags) != 0) {

                ObservableField<String> Title = null;
                if (viewModel != null) {
                    Title = viewModel.getTitle2Font();
                }
                updateRegistration(1, Title);

                if (Title != null) {
                    titleText = Title.get();
                }
            }
            // Mask 0x184 uses bit 4; the value from getTitle1Font becomes tabOne's text.
            if ((0x184L & dirtyFlags) != 0) {

                ObservableField<String> Subtitle = null;
                if (viewModel != null) {
                    Subtitle = viewModel.getTitle1Font();
                }
                updateRegistration(2, Subtitle);

                if (Subtitle != null) {
                    subtitleText = Subtitle.get();
                }
            }
            // Mask 0x188 uses bit 8; the value from getTab1Font goes to tabOne's font family.
            if ((0x188L & dirtyFlags) != 0) {

                ObservableField<String> Count = null;
                if (viewModel != null) {
                    Count = viewModel.getTab1Font();
                }
                updateRegistration(3, Count);

                if (Count != null) {
                    countText = Count.get();
                }
            }
            // Mask 0x190 uses bit 0x10; the value from getTab3Font goes to tabThree's font family.
            if ((0x190L & dirtyFlags) != 0) {

                ObservableField<String> Description = null;
                if (viewModel != null) {
                    Description = viewModel.getTab3Font();
                }
                updateRegistration(4, Description);

                if (Description != null) {
                    descriptionText = Description.get();
                }
            }
            // Mask 0x1a0 uses bit 0x20; the value from getTab2Font goes to tabTwo's font family.
            if ((0x1a0L & dirtyFlags) != 0) {

                ObservableField<String> Label = null;
                if (viewModel != null) {
                    Label = viewModel.getTab2Font();
                }
                updateRegistration(5, Label);

                if (Label != null) {
                    labelText = Label.get();
                }
            }
            // Mask 0x1c0 uses bit 0x40; the value from getTitle3Font becomes tabThree's text.
            if ((0x1c0L & dirtyFlags) != 0) {

                ObservableField<String> Icon = null;
                if (viewModel != null) {
                    Icon = viewModel.getTitle3Font();
                }
                updateRegistration(6, Icon);

                if (Icon != null) {
                    iconText = Icon.get();
                }
            }
            // The listener depends only on the view model, so only the 0x80 and 0x100 bits matter
            // here.
            if ((0x180L & dirtyFlags) != 0) {

                if (viewModel != null) {

                    // One listener instance is kept for the binding's lifetime and only pointed at
                    // the current model.
                    if (checkListener == null) {
                        tabGroupCheckedChangeListenerAndroidWidgetRadioGroupOnCheckedChangeListener = checkListener = new KaraokeCollectionListBodyBinding.CheckedChangeListener();

                    } else {
                        tabGroupCheckedChangeListenerAndroidWidgetRadioGroupOnCheckedChangeListener = checkListener;

                    }

                    // The model is non-null here, so withViewModel returns the listener itself.
                    // With a null model the local stays null and the group's listener is cleared
                    // below.
                    tabGroupCheckedChangeListenerAndroidWidgetRadioGroupOnCheckedChangeListener = tabGroupCheckedChangeListenerAndroidWidgetRadioGroupOnCheckedChangeListener.withViewModel(viewModel);
                }
            }

        }
        if ((0x184L & dirtyFlags) != 0) {

            TextViewBindingAdapter.setText(this.tabOne, subtitleText);
        }
        // A single color value is shared by the three tabs' checked state, the divider background
        // (converted to a drawable) and the dash color.
        if ((0x181L & dirtyFlags) != 0) {

            this.tabOne.setCheckedColor(checkedColor);
            this.tabTwo.setCheckedColor(checkedColor);
            this.tabThree.setCheckedColor(checkedColor);
            ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(checkedColor));
            this.dashedLine.setDashColor(checkedColor);
        }
        if ((0x188L & dirtyFlags) != 0) {

            TextViewBindings.setFontFamily(this.tabOne, countText);
        }
        if ((0x182L & dirtyFlags) != 0) {

            TextViewBindingAdapter.setText(this.tabTwo, titleText);
        }
        if ((0x1a0L & dirtyFlags) != 0) {

            TextViewBindings.setFontFamily(this.tabTwo, labelText);
        }
        if ((0x1c0L & dirtyFlags) != 0) {

            TextViewBindingAdapter.setText(this.tabThree, iconText);
        }
        if ((0x190L & dirtyFlags) != 0) {

            TextViewBindings.setFontFamily(this.tabThree, descriptionText);
        }
        if ((0x180L & dirtyFlags) != 0) {

            // Passing null removes any earlier listener, so check events stop reaching a view
            // model that was cleared.
            this.tabGroup.setOnCheckedChangeListener(tabGroupCheckedChangeListenerAndroidWidgetRadioGroupOnCheckedChangeListener);
        }
    }
    public static KaraokeCollectionListBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static KaraokeCollectionListBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (KaraokeCollectionListBodyBinding)DataBindingUtil.inflate(inflater, R.layout.module_karaoke_collection_list_body, root, attachToRoot, bindingComponent);
    }
    public static KaraokeCollectionListBodyBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; a view inflated from any other layout fails
        // with RuntimeException.
        if (!"layout/module_karaoke_collection_list_body_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new KaraokeCollectionListBodyBinding(bindingComponent, view);
    }

    /**
     * Forwards RadioGroup check events to the view model's onCheckedChanged.
     */
    public static class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

        private KaraokeCollectionViewModel viewModel;

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId){
            // Relies on withViewModel having received a non-null model, which is the only way
            // executeBindings installs this listener.
            this.viewModel.onCheckedChanged(group, checkedId);
        }

        public KaraokeCollectionListBodyBinding.CheckedChangeListener withViewModel(KaraokeCollectionViewModel viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null model leaves the group with no listener.
            return (viewModel == null) ? null : this;
        }
    }

}
