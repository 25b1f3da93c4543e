/*
 * Binds a vertical layout holding a radio group of three rounded radio buttons and a recycler view
 * to an ArtistCollectionViewModel. Setting the view model, or a change in any of its seven
 * observables, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits, re-reads only the observables whose bits are set, re-registers for their
 * changes, and pushes text, font family, checked colour and the checked-change listener to the
 * buttons. The constructor calls invalidateAll, so the first pass applies everything; the recycler
 * view is only located, never bound here.
 */
package com.dorrazo.dorrazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.base.ui.RoundedRadioButton;
import com.dorrazo.dorrazo.injection.provider.legacy.ArtistCollectionViewModel;

public class ModuleArtistCollectionListBodyBinding extends ViewDataBinding {

	private static final IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// The recycler view is looked up by id and lands at bindings[5]; the other views, indices
		// 0 to 4, are found through their layout tags instead.
		sViewsWithIds.put(R.id.artist_collection, 5);
	}

	public final RecyclerView artistCollection;
	public final RoundedRadioButton firstRadioButton;
	/**
	 * Kept across passes, so each rebind reuses one listener instance and only swaps the view
	 * model it forwards to.
	 */
	private OnCheckedChangeListenerImpl listener;
	private final LinearLayout rootLayout;
	public final RoundedRadioButton secondRadioButton;
	public final RoundedRadioButton thirdRadioButton;
	private final RadioGroup radioGroup;
	/**
	 * Starts with every bit set. Bit 0x1 is the colour, 0x2 to 0x40 are the six font observables
	 * in local field order 1 to 6, 0x80 is a new view model and 0x100 is invalidateAll; every
	 * access is under synchronized(this).
	 */
	private long mDirtyFlags = -1L;
	private ArtistCollectionViewModel viewModel;

	public ModuleArtistCollectionListBodyBinding(DataBindingComponent bindingComponent, View root) {
		// 7 is the number of observable slots, 0 to 6, used by updateRegistration and
		// onFieldChange.
		super(bindingComponent, root, 7);
		// 6 is the number of views mapped, indices 0 to 5.
		final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
		this.artistCollection = (RecyclerView) bindings[5];
		this.firstRadioButton = (RoundedRadioButton) bindings[2];
		// The tag is cleared once the view has been mapped, so it no longer carries the binding
		// marker.
		this.firstRadioButton.setTag(null);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.radioGroup = (RadioGroup) bindings[1];
		this.radioGroup.setTag(null);
		this.secondRadioButton = (RoundedRadioButton) bindings[3];
		this.secondRadioButton.setTag(null);
		this.thirdRadioButton = (RoundedRadioButton) bindings[4];
		this.thirdRadioButton.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces the flags with 0x100 instead of OR-ing. Every mask tested in
			// executeBindings contains 0x100, so the next pass re-reads every observable and
			// rebuilds the listener.
			this.mDirtyFlags = 0x100L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any set bit, including one left by a change that arrived during a pass, counts as
			// pending.
			if (this.mDirtyFlags != 0) {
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
			// 2 is the only variable id this layout knows, the view model; the cast throws if the
			// object is of another type.
			case 2:
				setViewModel((ArtistCollectionViewModel) variable);
				return true;
		}
		return false;
	}

	public static ModuleArtistCollectionListBodyBinding inflate(LayoutInflater inflater,
																ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static ModuleArtistCollectionListBodyBinding inflate(LayoutInflater inflater,
																ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		return (ModuleArtistCollectionListBodyBinding)
				DataBindingUtil.inflate(inflater, R.layout.module_artist_collection_list_body, root, attachToRoot, bindingComponent);
	}

	public static ModuleArtistCollectionListBodyBinding bind(View view, DataBindingComponent bindingComponent) {
		// The root must carry the layout tag; a view from any other layout makes bind throw rather
		// than mis-cast its children.
		if (!"layout/module_artist_collection_list_body_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ModuleArtistCollectionListBodyBinding(bindingComponent, view);
	}

	public void setViewModel(ArtistCollectionViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			// 0x80 is in every mask of executeBindings, so a new view model, null included,
			// re-reads all seven observables and re-installs the listener.
			this.mDirtyFlags |= 0x80L;
		}
		// Tells observers of this binding's own view-model property that it changed, before the
		// rebind is scheduled.
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object,
									int fieldId) {
		// localFieldId is the slot given to updateRegistration: 0 getButtonColor, 1 getTitle2Font,
		// 2 getTitle1Font, 3 getTab1Font, 4 getTab3Font, 5 getTab2Font, 6 getTitle3Font. Returning
		// true asks for a rebind.
		switch (localFieldId) {
			case 0:
				return onChangeViewModelColor((ObservableInt) object, fieldId);
			case 1:
				return onChangeViewModelFirstLabel((ObservableField<String>) object,
						fieldId);
			case 2:
				return onChangeViewModelSecondLabel((ObservableField<String>) object,
						fieldId);
			case 3:
				return onChangeViewModelThirdLabel((ObservableField<String>) object,
						fieldId);
			case 4:
				return onChangeViewModelFourthLabel(
						(ObservableField<String>) object, fieldId);
			case 5:
				return onChangeViewModelFifthLabel((ObservableField<String>) object,
						fieldId);
			case 6:
				return onChangeViewModelSixthLabel((ObservableField<String>) object,
						fieldId);
		}
		return false;
	}

	private boolean onChangeViewModelColor(ObservableInt ViewModelColor, int fieldId) {
		switch (fieldId) {
			// Only fieldId 0, a change of the whole value, marks the flag; any other id is ignored
			// and returns false.
			case 0: {
				synchronized (this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	private boolean onChangeViewModelFirstLabel(
			ObservableField<String> ViewModelFirstLabel, int fieldId) {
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

	private boolean onChangeViewModelSecondLabel(
			ObservableField<String> ViewModelSecondLabel, int fieldId) {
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

	private boolean onChangeViewModelThirdLabel(
			ObservableField<String> ViewModelThirdLabel, int fieldId) {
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

	private boolean onChangeViewModelFourthLabel(
			ObservableField<String> ViewModelFourthLabel, int fieldId) {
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

	private boolean onChangeViewModelFifthLabel(
			ObservableField<String> ViewModelFifthLabel, int fieldId) {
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

	private boolean onChangeViewModelSixthLabel(
			ObservableField<String> ViewModelSixthLabel, int fieldId) {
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

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Taking and clearing the flags under one lock means a change that arrives during this
		// pass sets fresh bits and triggers a later pass instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		int viewModelColor = 0;
		ObservableField<String> viewModelFirstLabel = null;
		String viewModelSecondLabelGet = null;
		OnCheckedChangeListenerImpl viewModelViewModelTabCheckedAndroidWidgetRadioGroupOnCheckedChangeListener = null;
		ObservableField<String> viewModelThirdLabel = null;
		ObservableField<String> viewModelSecondLabel = null;
		ObservableInt viewModelColor1 = null;
		String viewModelFirstLabelGet = null;
		ArtistCollectionViewModel viewModel = this.viewModel;
		String viewModelFifthLabelGet = null;
		String viewModelThirdLabelGet = null;
		ObservableField<String> viewModelFifthLabel = null;
		String viewModelSixthLabelGet = null;
		ObservableField<String> viewModelFourthLabel = null;
		ObservableField<String> viewModelSixthLabel = null;
		String viewModelFourthLabelGet = null;

		// 0x1ff covers all nine bits, so the whole read block is skipped when nothing is dirty.
		if ((dirtyFlags & 0x1ffL) != 0) {

			// Example: a colour change alone leaves dirtyFlags at 0x1; 0x1 & 0x181 is non-zero,
			// while 0x1 & 0x182 through 0x1c0 are zero, so only the colour is re-read and
			// re-applied.
			if ((dirtyFlags & 0x181L) != 0) {

				if (viewModel != null) {
					// read viewModel.color
					viewModelColor1 = viewModel.getButtonColor();
				}
				// Re-binds slot 0 to whatever observable the current view model returns, so later
				// changes to it reach onChangeViewModelColor.
				updateRegistration(0, viewModelColor1);

				// With no view model or no observable, the colour stays 0 and that 0 is what the
				// buttons receive.
				if (viewModelColor1 != null) {
					// read viewModel.color.get()
					viewModelColor = viewModelColor1.get();
				}
			}
			if ((dirtyFlags & 0x182L) != 0) {

				if (viewModel != null) {
					// read viewModel.firstLabel
					viewModelFirstLabel = viewModel.getTitle2Font();
				}
				// Each font observable below follows the same steps as the colour: read the
				// observable, re-register it in its own slot, then read its value, leaving null
				// when either is missing.
				updateRegistration(1, viewModelFirstLabel);

				if (viewModelFirstLabel != null) {
					// read viewModel.firstLabel.get()
					viewModelFirstLabelGet = viewModelFirstLabel.get();
				}
			}
			if ((dirtyFlags & 0x184L) != 0) {

				if (viewModel != null) {
					// read viewModel.secondLabel
					viewModelSecondLabel = viewModel.getTitle1Font();
				}
				updateRegistration(2, viewModelSecondLabel);

				if (viewModelSecondLabel != null) {
					// read viewModel.secondLabel.get()
					viewModelSecondLabelGet = viewModelSecondLabel.get();
				}
			}
			if ((dirtyFlags & 0x188L) != 0) {

				if (viewModel != null) {
					// read viewModel.thirdLabel
					viewModelThirdLabel = viewModel.getTab1Font();
				}
				updateRegistration(3, viewModelThirdLabel);

				if (viewModelThirdLabel != null) {
					// read viewModel.thirdLabel.get()
					viewModelThirdLabelGet = viewModelThirdLabel.get();
				}
			}
			if ((dirtyFlags & 0x190L) != 0) {

				if (viewModel != null) {
					// read viewModel.fourthLabel
					viewModelFourthLabel = viewModel.getTab3Font();
				}
				updateRegistration(4, viewModelFourthLabel);

				if (viewModelFourthLabel != null) {
					// read viewModel.fourthLabel.get()
					viewModelFourthLabelGet = viewModelFourthLabel.get();
				}
			}
			if ((dirtyFlags & 0x1a0L) != 0) {

				if (viewModel != null) {
					// read viewModel.fifthLabel
					viewModelFifthLabel = viewModel.getTab2Font();
				}
				updateRegistration(5, viewModelFifthLabel);

				if (viewModelFifthLabel != null) {
					// read viewModel.fifthLabel.get()
					viewModelFifthLabelGet = viewModelFifthLabel.get();
				}
			}
			if ((dirtyFlags & 0x1c0L) != 0) {

				if (viewModel != null) {
					// read viewModel.sixthLabel
					viewModelSixthLabel = viewModel.getTitle3Font();
				}
				updateRegistration(6, viewModelSixthLabel);

				if (viewModelSixthLabel != null) {
					// read viewModel.sixthLabel.get()
					viewModelSixthLabelGet = viewModelSixthLabel.get();
				}
			}
			// withViewModel is called only with a non-null view model; with none, the local stays
			// null and the radio group's listener is set to null below.
			if ((dirtyFlags & 0x180L) != 0) {

				if (viewModel != null) {
					// read viewModel::onTabChecked
					if (listener == null) {
						listener = new OnCheckedChangeListenerImpl();
					}
					viewModelViewModelTabCheckedAndroidWidgetRadioGroupOnCheckedChangeListener = listener
							.withViewModel(viewModel);
				}
			}
		}

		// The first button takes its text from getTitle1Font (slot 2) and its font family from
		// getTab1Font (slot 3).
		if ((dirtyFlags & 0x184L) != 0) {
			TextViewBindingAdapter.setText(this.firstRadioButton, viewModelSecondLabelGet);
		}
		if ((dirtyFlags & 0x188L) != 0) {
			TextViewBindings.setFontFamily(this.firstRadioButton, viewModelThirdLabelGet);
		}
		// One colour is shared by all three buttons, so a single colour change updates each of
		// them.
		if ((dirtyFlags & 0x181L) != 0) {
			this.firstRadioButton.setCheckedColor(viewModelColor);
			this.secondRadioButton.setCheckedColor(viewModelColor);
			this.thirdRadioButton.setCheckedColor(viewModelColor);
		}
		if ((dirtyFlags & 0x180L) != 0) {
			this.radioGroup
					.setOnCheckedChangeListener(viewModelViewModelTabCheckedAndroidWidgetRadioGroupOnCheckedChangeListener);
		}
		if ((dirtyFlags & 0x182L) != 0) {
			// The second button takes its text from getTitle2Font (slot 1) and its font family
			// from getTab2Font (slot 5).
			TextViewBindingAdapter.setText(this.secondRadioButton, viewModelFirstLabelGet);
		}
		if ((dirtyFlags & 0x1a0L) != 0) {
			TextViewBindings.setFontFamily(this.secondRadioButton, viewModelFifthLabelGet);
		}
		// The third button takes its text from getTitle3Font (slot 6) and its font family from
		// getTab3Font (slot 4).
		if ((dirtyFlags & 0x1c0L) != 0) {
			TextViewBindingAdapter.setText(this.thirdRadioButton, viewModelSixthLabelGet);
		}
		if ((dirtyFlags & 0x190L) != 0) {
			TextViewBindings.setFontFamily(this.thirdRadioButton, viewModelFourthLabelGet);
		}
	}

	/**
	 * Forwards radio-group check changes to the view model's onTabChecked; executeBindings
	 * installs it on radioGroup.
	 */
	public static class OnCheckedChangeListenerImpl
			implements RadioGroup.OnCheckedChangeListener {
		private ArtistCollectionViewModel value;

		public OnCheckedChangeListenerImpl withViewModel(
				ArtistCollectionViewModel value) {
			this.value = value;
			// Returns null for a null view model, so the caller can pass the result straight to
			// setOnCheckedChangeListener.
			return value == null ? null : this;
		}

		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			// When installed by executeBindings, value was set from a non-null view model in that
			// pass.
			this.value.onTabChecked(group, checkedId);
		}

	}
}
