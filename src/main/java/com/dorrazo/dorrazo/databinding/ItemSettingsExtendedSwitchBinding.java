/*
 * Binds a settings row with an icon ImageView, a title TextView and a SwitchCompat to an
 * ExtendedSwitchViewModel, in both directions. From model to view, getChecked(), getTitle() and
 * getIcon() are watched in slots 0 to 2. Each change, a new item, or invalidateAll() sets a dirty
 * bit and requests a rebind, and executeBindings() refreshes only the views those bits select.
 * From view to model, a user toggle passes through the adapter installed on the switch. That
 * adapter calls item.onCheckedChanged through checkedListener and writes the new state into
 * item.getChecked() through checkedCallback. The listeners are installed only on a full
 * invalidate, which the constructor triggers.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnCheckedChangeListener;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.settings.items.ExtendedSwitchViewModel;

public class ItemSettingsExtendedSwitchBinding extends ViewDataBinding implements OnCheckedChangeListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView icon;
    private final RelativeLayout container;
    private ExtendedSwitchViewModel item;
    public final TextView title;
    /**
     * Forwards the switch's check changes to _internalCallbackOnCheckedChanged.
     */
    private final CompoundButton.OnCheckedChangeListener checkedListener;
    private final SwitchCompat toggle;
    /**
     * Dirty bits are 0x1 for the checked field, 0x2 for the title field, 0x4 for the icon field,
     * 0x8 for a replaced item and 0x10 for a full invalidate.
     */
    private long mDirtyFlags = -1L;
    
    public ItemSettingsExtendedSwitchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3);
        // There are three observable slots but four views: container at 0, toggle at 1, title at 2
        // and icon at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.icon = ((ImageView)bindings[3]);
        this.icon.setTag(null);
        this.container = ((RelativeLayout)bindings[0]);
        this.container.setTag(null);
        this.toggle = ((SwitchCompat)bindings[1]);
        this.toggle.setTag(null);
        this.title = ((TextView)bindings[2]);
        this.title.setTag(null);
        setRootTag(root);
        // Callback id 1 is passed back as _sourceId to _internalCallbackOnCheckedChanged(int,
        // CompoundButton, boolean).
        this.checkedListener = new OnCheckedChangeListener(this, 1);
        invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 is the only bit that installs the switch listeners, so this must run before
                // the first bind, as the constructor does.
                mDirtyFlags = 0x10L;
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
                setItem((ExtendedSwitchViewModel) variable);
                return true;
        }
        return false;
    }
    
    public void setItem(ExtendedSwitchViewModel item) {
        this.item = item;
        synchronized(this) {
            // Bit 0x8 is in the checked, title and icon masks, but the listener step tests only
            // 0x10. A new item therefore reloads all three values without reinstalling the
            // listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 is checked, 1 is title and 2 is icon. Other
        // ids return false without a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemChecked((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeItemIcon((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemChecked(ObservableBoolean ItemChecked, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableBoolean.set() reports, including the
        // write made by checkedCallback.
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
    private boolean onChangeItemTitle(ObservableField<String> ItemTitle, int fieldId) {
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
    private boolean onChangeItemIcon(ObservableField<Drawable> ItemIcon, int fieldId) {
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
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock, so a change that arrives during
        // this pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean itemChecked = null;
        java.lang.String itemTitleGet = null;
        com.dorrazo.dorrazo.settings.items.ExtendedSwitchViewModel item = this.item;
        boolean itemCheckedGet = false;
        ObservableField<String> itemTitle = null;
        ObservableField<Drawable> itemIcon = null;
        android.graphics.drawable.Drawable itemIconGet = null;
        
        if ((dirtyFlags & 0x1fL) != 0) {
            
            // 0x19 is 0x10 | 0x8 | 0x1 for the checked state, 0x1a swaps in 0x2 for the title, and
            // 0x1c swaps in 0x4 for the icon. Each value is re-read only when its own bit, a new
            // item, or a full invalidate is pending.
            if ((dirtyFlags & 0x19L) != 0) {
                    
                    if (item != null) {
                        // read item.checked
                        itemChecked = item.getChecked();
                    }
                    // With a null item the observable is null and the slot watches nothing, so
                    // itemCheckedGet stays false and the switch is set unchecked.
                    updateRegistration(0, itemChecked);
                if (itemChecked != null) {
                    // read item.checked.get()
                    itemCheckedGet = itemChecked.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    
                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                    }
                    updateRegistration(1, itemTitle);
                if (itemTitle != null) {
                    // read item.title.get()
                    itemTitleGet = itemTitle.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    
                    if (item != null) {
                        // read item.icon
                        itemIcon = item.getIcon();
                    }
                    updateRegistration(2, itemIcon);
                if (itemIcon != null) {
                    // read item.icon.get()
                    itemIconGet = itemIcon.get();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            
            ImageViewBindingAdapter.setImageDrawable(this.icon, itemIconGet);
        }
        // For example, when the user turns the switch on, checkedCallback sets item.getChecked()
        // to true and onChangeItemChecked adds 0x1. The next pass then gets here with 0x1 & 0x19
        // nonzero and sets the switch to the value it already shows.
        if ((dirtyFlags & 0x19L) != 0) {
            
            CompoundButtonBindingAdapter.setChecked(this.toggle, itemCheckedGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            
            // The adapter joins the plain check listener and the inverse callback on the toggle.
            // Running only on 0x10 keeps them from being replaced on every value change.
            CompoundButtonBindingAdapter.setListeners(this.toggle, this.checkedListener, checkedCallback);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            
            TextViewBindingAdapter.setText(this.title, itemTitleGet);
        }
    }
    /**
     * This is the inverse half of the two-way checked binding, copying the switch state into
     * item.getChecked(). Nothing is written when the item or its observable is null, and the
     * toggle then moves with no change to the model.
     */
    private InverseBindingListener checkedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // inverse of boolean:item.checked
            boolean callbackArg_0 = toggle.isChecked();
            // read item
            com.dorrazo.dorrazo.settings.items.ExtendedSwitchViewModel item = ItemSettingsExtendedSwitchBinding.this.item;
            // read item != null
            boolean itemJavaLangObjectNull = (item) != (null);
            // read item.checked
            ObservableBoolean itemChecked = null;
            // read item != null ? item.checked : null
            ObservableBoolean itemCheckedJavaLangObjectNull = null;
            
            if (itemJavaLangObjectNull) {
                itemChecked = item.getChecked();
            
                itemCheckedJavaLangObjectNull = itemChecked;
            }
            // read item != null ? item.checked != null : null
            boolean ifItemCheckedJavaLangObjectNull = false;
            ifItemCheckedJavaLangObjectNull = (itemCheckedJavaLangObjectNull) != (null);
            if (ifItemCheckedJavaLangObjectNull) {
                
                
                // read item.checked.set(inverse of boolean:item.checked)
                itemCheckedJavaLangObjectNull.set(callbackArg_0);
            }
        }
    };
    /**
     * Called through checkedListener on each check change. _sourceId is not tested because only
     * one such listener exists here. callbackArg_1 is the new checked state, and a null item drops
     * the event.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int _sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.dorrazo.dorrazo.settings.items.ExtendedSwitchViewModel item = ItemSettingsExtendedSwitchBinding.this.item;
        
        
        
        itemJavaLangObjectNull = (item) != (null);
        // item != null
        if (itemJavaLangObjectNull) {
            
            
            item.onCheckedChanged(callbackArg_1);
        }
    }

    
    public static ItemSettingsExtendedSwitchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSettingsExtendedSwitchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSettingsExtendedSwitchBinding)DataBindingUtil.inflate(inflater, R.layout.item_settings_extended_switch, root, attachToRoot, bindingComponent);
    }
    public static ItemSettingsExtendedSwitchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root not carrying this layout's marker tag, including an untagged one, throws a
        // RuntimeException.
        if (!"layout/item_settings_extended_switch_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSettingsExtendedSwitchBinding(bindingComponent, view);
    }
}
