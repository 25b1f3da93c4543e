/*
 * Binds an expandable body-text view and a toggle button to a ModuleTextSingleBodyViewModel. The
 * view model has four observable fields: getVisibility, getExpanded, getCollapsed and getBodyText.
 * Each has its own dirty bit, and executeBindings re-reads a field only when its bit, the
 * view-model bit or the full-refresh bit is set. Values also flow back the other way: three small
 * listener classes pass the text view's can-expand and expand-change callbacks, and the button
 * click, to the view model.
 */
package com.dorrazo.dorrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.ui.module.text.ModuleTextSingleBodyViewModel;

public class ModuleTextSingleBodyBinding extends android.databinding.ViewDataBinding {

	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final android.util.SparseIntArray sViewsWithIds = null;
	public final com.dorrazo.dorrazo.base.ui.RoundedButton button;
	public final com.dorrazo.dorrazo.base.ui.ExpandableTextView text;
	private final android.widget.LinearLayout container;
	// variables
	private ModuleTextSingleBodyViewModel mViewModel;
	private ModuleTextSingleBodyBinding.OnClickListenerImpl mOnClickListener;
	private ModuleTextSingleBodyBinding.ExpandChangeListenerImpl mExpandChangeListener;
	private ModuleTextSingleBodyBinding.CanExpandedListenerImpl mCanExpandedListener;
	/**
	 * Bit 0x1 is getVisibility, 0x2 getExpanded, 0x4 getCollapsed, 0x8 getBodyText, 0x10 a new
	 * view model and 0x20 a full refresh. Starting at -1 sets them all.
	 */
	private long mDirtyFlags = -1L;

	public ModuleTextSingleBodyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
		// Four fields can be watched, with local ids 0 to 3 as registered in executeBindings.
		super(bindingComponent, root, 4);
		// With no id map, all three views are found by binding tags: container at slot 0, text at
		// 1 and button at 2.
		final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
		this.container = (android.widget.LinearLayout) bindings[0];
		this.container.setTag(null);
		this.button = (com.dorrazo.dorrazo.base.ui.RoundedButton) bindings[2];
		this.button.setTag(null);
		this.text = (com.dorrazo.dorrazo.base.ui.ExpandableTextView) bindings[1];
		this.text.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	public void invalidateAll() {
		synchronized (this) {
			// 0x20 alone is enough, because every mask tested in executeBindings includes it.
			mDirtyFlags = 0x20L;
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
				setViewModel((ModuleTextSingleBodyViewModel) variable);
				return true;
		}
		return false;
	}

	public ModuleTextSingleBodyViewModel getViewModel() {
		return mViewModel;
	}

	public void setViewModel(ModuleTextSingleBodyViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized (this) {
			// OR keeps field-change bits that have not been handled yet.
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The local ids match the updateRegistration calls: 0 is getVisibility, 1 getExpanded, 2
		// getCollapsed and 3 getBodyText. Each handler sets its field's bit only for fieldId 0 and
		// returns true to ask for a rebind.
		switch (localFieldId) {
			case 0:
				return onChangeItemIndex((android.databinding.ObservableInt) object, fieldId);
			case 1:
				return onChangeExpanded((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
			case 2:
				return onChangeClickable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
			case 3:
				return onChangeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeItemIndex(android.databinding.ObservableInt ItemIndex, int fieldId) {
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
	private boolean onChangeExpanded(android.databinding.ObservableField<java.lang.Boolean> Expanded, int fieldId) {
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
	private boolean onChangeClickable(android.databinding.ObservableField<java.lang.Boolean> Clickable, int fieldId) {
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
	private boolean onChangeTitle(android.databinding.ObservableField<java.lang.String> Title, int fieldId) {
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

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			// The flags are copied and cleared under the lock, so changes during the pass are kept
			// for the next one.
			mDirtyFlags = 0;
		}
		java.lang.Boolean screw = null;
		com.dorrazo.dorrazo.base.ui.ExpandableTextView.CanExpandListener viewModelAndroidAExpandCanExpandedListenerNullViewModelOnCanExpandChangedBooleanTrueViewModelSetCollapsedBooleanTrueViewModel = null;
		java.lang.Boolean powerGrip = null;
		android.databinding.ObservableField<java.lang.Boolean> expanded = null;
		int itemIndexItemC = 0;
		android.databinding.ObservableInt itemIndex = null;
		ModuleTextSingleBodyViewModel viewModel = mViewModel;
		android.databinding.ObservableField<java.lang.Boolean> clickable = null;
		android.databinding.ObservableField<java.lang.String> title = null;
		android.graphics.drawable.Drawable expandedArmorARopedOverlappedRghtR = null;
		int clickableCollapsedGONEVISIBLE = 0;
		java.lang.String titleItemT = null;
		ModuleTextSingleBodyBinding.OnClickListenerImpl viewModelAndroidAOnClickListenerNullViewModelOnToggleClickViewViewModel = null;
		com.dorrazo.dorrazo.base.ui.ExpandableTextView.ExpandChangeListener viewModelAndroidAExpandExpandChangeListenerNullViewModelOnExpandChangedBooleanTrueViewModelSetExpandedBooleanTrueViewModel1 = null;

		// 0x3f is any of the six bits; with none set, no field is read.
		if ((dirtyFlags & 0x3fL) != 0) {

			// The three listeners are rebuilt only for a new view model or a full refresh, and
			// only when the view model is non-null. Otherwise their variables stay null and the
			// views' listeners are cleared.
			if (((dirtyFlags & 0x30L) != 0) && (viewModel != null)) {

				if (mCanExpandedListener == null) {
					mCanExpandedListener = new ModuleTextSingleBodyBinding.CanExpandedListenerImpl();
				}
				viewModelAndroidAExpandCanExpandedListenerNullViewModelOnCanExpandChangedBooleanTrueViewModelSetCollapsedBooleanTrueViewModel = mCanExpandedListener.setValue(viewModel);

				if (mOnClickListener == null) {
					mOnClickListener = new ModuleTextSingleBodyBinding.OnClickListenerImpl();
				}
				viewModelAndroidAOnClickListenerNullViewModelOnToggleClickViewViewModel = mOnClickListener.setValue(viewModel);

				if (mExpandChangeListener == null) {
					mExpandChangeListener = new ModuleTextSingleBodyBinding.ExpandChangeListenerImpl();
				}
				viewModelAndroidAExpandExpandChangeListenerNullViewModelOnExpandChangedBooleanTrueViewModelSetExpandedBooleanTrueViewModel1 = mExpandChangeListener.setValue(viewModel);
			}
			if ((dirtyFlags & 0x32L) != 0) {

				if (viewModel != null) {
					// read viewModel.expanded
					expanded = viewModel.getExpanded();
				}
				// Watches the current expanded field under local id 1; with null, nothing is
				// watched.
				updateRegistration(1, expanded);



				// For example, expanded holding true gives the up-small drawable at the button's
				// end. False, null, or no view model gives down-small, because safeUnbox turns
				// null into false.
				powerGrip = (expanded != null) ? expanded.get() : null;


				powerGrip = safeUnbox(powerGrip);
				if ((dirtyFlags & 0x32L) != 0) {
					if (powerGrip) {
						dirtyFlags |= 0x200L;
					} else {
						dirtyFlags |= 0x100L;
					}
				}


				// read viewModel.expanded ? R.drawable.wrapper_ic_button_up_small : R.drawable.wrapper_ic_button_down_small
				expandedArmorARopedOverlappedRghtR = (powerGrip) ? getDrawableFromResource(this.button, R.drawable.wrapper_ic_button_up_small) : getDrawableFromResource(this.button, R.drawable.wrapper_ic_button_down_small);
			}
			if ((dirtyFlags & 0x31L) != 0) {

				if (viewModel != null) {
					// This int from getVisibility is passed to button.setColorScheme, not to
					// setVisibility.
					itemIndex = viewModel.getVisibility();
				}
				updateRegistration(0, itemIndex);

				if (itemIndex != null) {
					// Stays 0 when there is no view model or no field.
					itemIndexItemC = itemIndex.get();
				}
			}
			if ((dirtyFlags & 0x34L) != 0) {

				if (viewModel != null) {
					// getCollapsed holding true shows the button (VISIBLE). False, or null after
					// safeUnbox, hides it with GONE, so the button is gone when there is no view
					// model.
					clickable = viewModel.getCollapsed();
				}
				updateRegistration(2, clickable);



				screw = (clickable != null) ? clickable.get() : null;


				screw = safeUnbox(screw);
				if ((dirtyFlags & 0x34L) != 0) {
					if (screw) {
						dirtyFlags |= 0x80L;
					} else {
						dirtyFlags |= 0x40L;
					}
				}


				// read screw ? View.VISIBLE : View.GONE
				clickableCollapsedGONEVISIBLE = ((screw) ? ((int)(android.view.View.VISIBLE)) : ((int)(android.view.View.GONE)));
			}
			if ((dirtyFlags & 0x38L) != 0) {

				if (viewModel != null) {
					title = viewModel.getBodyText();
				}
				updateRegistration(3, title);

				if (title != null) {
					// A missing field leaves the text null.
					titleItemT = title.get();
				}
			}
		}
		// batch finished
		if ((dirtyFlags & 0x30L) != 0) {

			// These three run only under 0x30 and receive null when there is no view model, which
			// removes the old listeners.
			this.button.setOnClickListener(viewModelAndroidAOnClickListenerNullViewModelOnToggleClickViewViewModel);
			this.text.setCanExpandedListener(viewModelAndroidAExpandCanExpandedListenerNullViewModelOnCanExpandChangedBooleanTrueViewModelSetCollapsedBooleanTrueViewModel);
			this.text.setExpandChangeListener(viewModelAndroidAExpandExpandChangeListenerNullViewModelOnExpandChangedBooleanTrueViewModelSetExpandedBooleanTrueViewModel1);
		}
		if ((dirtyFlags & 0x34L) != 0) {

			this.button.setVisibility(clickableCollapsedGONEVISIBLE);
		}
		if ((dirtyFlags & 0x31L) != 0) {

			this.button.setColorScheme(itemIndexItemC);
		}
		if ((dirtyFlags & 0x32L) != 0) {
			// The drawable chosen from the expanded flag is passed to
			// ButtonBindings.setDrawableEnd.
			ButtonBindings.setDrawableEnd(this.button, expandedArmorARopedOverlappedRghtR);
		}
		if ((dirtyFlags & 0x38L) != 0) {

			android.databinding.adapters.TextViewBindingAdapter.setText(this.text, titleItemT);
		}
	}
	public static ModuleTextSingleBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	public static ModuleTextSingleBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
		return (ModuleTextSingleBodyBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.module_text_single_body, root, attachToRoot, bindingComponent);
	}
	public static ModuleTextSingleBodyBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
		// Accepts only a view tagged as this layout's root; any other view throws.
		if (!"layout/module_text_single_body_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ModuleTextSingleBodyBinding(bindingComponent, view);
	}
	public static class OnClickListenerImpl implements android.view.View.OnClickListener{
		private ModuleTextSingleBodyViewModel value;
		public ModuleTextSingleBodyBinding.OnClickListenerImpl setValue(ModuleTextSingleBodyViewModel value) {
			this.value = value;
			// Returns null for a null model, so the view's listener is cleared.
			return value == null ? null : this;
		}

		@Override
		public void onClick(android.view.View arg0) {
			this.value.onToggleClick(arg0);
		}
	}
	public static class ExpandChangeListenerImpl implements com.dorrazo.dorrazo.base.ui.ExpandableTextView.ExpandChangeListener {
		private ModuleTextSingleBodyViewModel value;

		public ModuleTextSingleBodyBinding.ExpandChangeListenerImpl setValue(ModuleTextSingleBodyViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		public void onExpandChanged(boolean arg0) {
			// The text view's expand state is passed to the view model through setExpanded.
			this.value.setExpanded(arg0);
		}
	}
	public static class CanExpandedListenerImpl implements com.dorrazo.dorrazo.base.ui.ExpandableTextView.CanExpandListener{
		private ModuleTextSingleBodyViewModel value;

		public ModuleTextSingleBodyBinding.CanExpandedListenerImpl setValue(ModuleTextSingleBodyViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		public void onCanExpandChanged(boolean arg0) {
			// The text view's can-expand flag is passed to the view model's setCollapsed.
			this.value.setCollapsed(arg0);

		}
	}
}
