/*
 * Binds the provider-files layout, a LinearLayout holding one button, to a ProviderFilesViewModel
 * whose only role here is to receive that button's clicks. setProvider sets bit 0x1 and a full
 * invalidate sets 0x2. executeBindings clears the mask and, when either bit is set, points a
 * reused listener at the current view model and installs it on the button. No observables are
 * tracked, so only those two calls cause a rebind.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dorrazo.dorrazo.settings.provider.ProviderFilesViewModel;

public class ProviderFilesBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    static {
        // Both views are found by their binding tags, so no id table is needed.
        viewsWithIds = null;
    }

    private final LinearLayout container;
    private final Button actionButton;
    // fields
    private ProviderFilesClickListener listener;
    private ProviderFilesViewModel provider;
    // runtime
    private long dirtyFlags = -1;

    /**
     * Declares zero observable slots, matching onFieldChange, which never asks for a rebind; the
     * two tagged views sit at slots 0 (root) and 1 (button).
     */
    public ProviderFilesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.actionButton = (Button) bindings[1];
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit 0x2, which the 0x3 mask in executeBindings includes.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 2:
                setProvider((ProviderFilesViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Bit 0x1 alone is enough for the next pass to rebind the button's listener.
     */
    public void setProvider(ProviderFilesViewModel provider) {
        this.provider = provider;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProviderFilesClickListener providerSendRealmFileAndroidViewViewOnClickListener = null;
        ProviderFilesViewModel provider = this.provider;

        // 0x3 means a new provider or a full invalidate. With a null provider the listener stays
        // null, and the button's click listener is cleared.
        if ((dirtyFlags & 0x3L) != 0) {

            if (provider != null) {
                // read provider::sendRealmFile
                providerSendRealmFileAndroidViewViewOnClickListener = ((listener == null) ? (listener = new ProviderFilesClickListener()) : listener).setViewModel(provider);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionButton.setOnClickListener(providerSendRealmFileAndroidViewViewOnClickListener);
        }
    }

    /**
     * Throws RuntimeException unless the root carries this layout's binding tag, which includes a
     * root with no tag at all.
     */
    public static ProviderFilesBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_provider_files_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProviderFilesBinding(bindingComponent, view);
    }

    /**
     * setViewModel returns null for a null view model; onClick passes the clicked view to
     * sendRealmFile on the last view model set.
     */
    public static class ProviderFilesClickListener implements View.OnClickListener {
        private ProviderFilesViewModel viewModel;

        public ProviderFilesClickListener setViewModel(ProviderFilesViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.sendRealmFile(arg0);
        }
    }
}
