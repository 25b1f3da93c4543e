/*
 * Keeps a search-results layout in step with a SearchListViewModel. The view model's
 * getEmptyStateView ObservableInt sets the wrapper's visibility, and a click on the wrapper goes
 * to the view model's onActionClick. setViewModel and changes to the watched field each OR a bit
 * into mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and
 * updates only the views they cover. The RecyclerView is found but not bound here, so callers fill
 * it through list.
 */
package com.dorrazo.dorrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.search.list.SearchListViewModel;

public class ModuleSearchTopListBinding extends android.databinding.ViewDataBinding {

	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Puts the list view's id at slot 2 of the array that mapBindings fills, so that view is found
	 * by its id and not by a binding tag.
	 */
	private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
	public final android.support.v7.widget.RecyclerView list;
	private final android.widget.LinearLayout container;
	private final android.widget.FrameLayout wrapper;
	// variables
	private SearchListViewModel mViewModel;
	/**
	 * Created once and reused on later rebinds; each rebind only changes which view model it
	 * forwards to.
	 */
	private ModuleSearchTopListBinding.OnClickListenerImpl mOnClickListener;
	/**
	 * Bit 0x1 means the empty-state field changed, 0x2 a new view model, and 0x4 a full refresh.
	 * Starting at -1 sets every bit, so no update is lost before the constructor calls
	 * invalidateAll.
	 */
	private long mDirtyFlags = -1L;

	static {
		sViewsWithIds.put(R.id.list, 2);
	}

	public ModuleSearchTopListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
		// The last argument is how many observable fields this binding can watch; here there is
		// one, the empty-state field, local id 0.
		super(bindingComponent, root, 1);
		// Three views: container at slot 0, wrapper at 1, and list at 2 from sViewsWithIds.
		final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
		this.list = (android.support.v7.widget.RecyclerView) bindings[2];
		this.container = (android.widget.LinearLayout) bindings[0];
		this.container.setTag(null);
		this.wrapper = (android.widget.FrameLayout) bindings[1];
		this.wrapper.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	public void invalidateAll() {
		synchronized (this) {
			// Assigns the bit rather than OR-ing it, because 0x4 alone already passes every mask
			// tested in executeBindings.
			mDirtyFlags = 0x4L;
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
				// Id 2 is the viewModel variable; a value of another type throws
				// ClassCastException here.
				setViewModel((SearchListViewModel) variable);
				return true;
		}
		return false;
	}

	public void setViewModel(SearchListViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized (this) {
			// OR keeps any field-change bits that are still waiting, so the next pass handles
			// both.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeItemVisibility((android.databinding.ObservableInt) object, fieldId);
		}
		return false;
	}
	private boolean onChangeItemVisibility(android.databinding.ObservableInt ItemVisibility, int fieldId) {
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

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// The flags are copied and cleared under the lock, so a change that arrives during
			// this pass sets fresh bits for the next pass instead of being wiped out.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		int itemVisibilityItemC = 0;
		android.databinding.ObservableInt itemVisibility = null;
		SearchListViewModel viewModel = mViewModel;
		ModuleSearchTopListBinding.OnClickListenerImpl viewModelAndroidAOnClickListenerNullViewModelOnActionClickViewViewModel = null;

		if ((dirtyFlags & 0x7L) != 0) {

			// The listener is rebuilt only for a new view model (0x2) or a full refresh (0x4), not
			// when only the visibility value moved. With a null view model the variable stays
			// null, which clears the wrapper's listener.
			if (((dirtyFlags & 0x6L) != 0) && (viewModel != null)) {

				if (mOnClickListener == null) {
					mOnClickListener = new ModuleSearchTopListBinding.OnClickListenerImpl();
				}
				viewModelAndroidAOnClickListenerNullViewModelOnActionClickViewViewModel = mOnClickListener.setValue(viewModel);
			}

			if (viewModel != null) {
				itemVisibility = viewModel.getEmptyStateView();
			}
			// Points local field 0 at the current ObservableInt. With null, nothing is watched, so
			// the field of a replaced view model no longer triggers rebinds.
			updateRegistration(0, itemVisibility);

			if (itemVisibility != null) {
				// Stays 0, which is View.VISIBLE, when there is no view model or no field. For
				// example, setViewModel(null) leaves the wrapper shown.
				itemVisibilityItemC = itemVisibility.get();
			}
		}
		// batch finished
		if ((dirtyFlags & 0x7L) != 0) {

			this.wrapper.setVisibility(itemVisibilityItemC);
		}
		if ((dirtyFlags & 0x6L) != 0) {

			this.wrapper.setOnClickListener(viewModelAndroidAOnClickListenerNullViewModelOnActionClickViewViewModel);
		}
	}
	public static ModuleSearchTopListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	public static ModuleSearchTopListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
		return (ModuleSearchTopListBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.module_search_top_list, root, attachToRoot, bindingComponent);
	}
	public static ModuleSearchTopListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
		// Accepts only a view whose tag marks it as this layout's root; any other view throws.
		if (!"layout/module_search_top_list_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ModuleSearchTopListBinding(bindingComponent, view);
	}
	public static class OnClickListenerImpl implements android.view.View.OnClickListener{
		private SearchListViewModel value;
		public ModuleSearchTopListBinding.OnClickListenerImpl setValue(SearchListViewModel value) {
			this.value = value;
			// Returns null for a null model, so the result can go straight to setOnClickListener
			// and clear it.
			return value == null ? null : this;
		}

		@Override
		public void onClick(android.view.View arg0) {
			// In this binding, setValue is only called with a non-null view model before the
			// listener is installed.
			this.value.onActionClick(arg0);
		}
	}
}
