/*
 * Binds a small playlist row to a PlaylistHeaderViewModel: a cover image, two text views, and a
 * click on the whole row. Each of four observable fields has its own dirty bit. executeBindings
 * reads only the fields behind the set bits, then writes the affected views. The cover's stroke
 * color depends on two fields: the string loaded as the cover decides whether the stroke is
 * transparent or comes from getVisibility.
 */
package com.dorrazo.dorrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.injection.player.PlaylistHeaderViewModel;

public class PlaylistSingleSmallBodyBinding extends android.databinding.ViewDataBinding {

	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final android.util.SparseIntArray sViewsWithIds = null;
	public final com.dorrazo.dorrazo.base.ui.RectImageView coverImage;
	public final android.widget.TextView subtitleText;
	public final android.widget.TextView titleText;
	private final android.widget.RelativeLayout mRootView;
	// variables
	private PlaylistHeaderViewModel mViewModel;
	private PlaylistSingleSmallBodyBinding.OnClickListenerImpl mOnClickListener;
	/**
	 * Bit 0x1 is getTrackCountText, 0x2 getVisibility, 0x4 getTitle, 0x8 getSubtitle, 0x10 a new
	 * view model and 0x20 a full refresh. Starting at -1 sets them all.
	 */
	private long mDirtyFlags = -1L;

	public PlaylistSingleSmallBodyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 4);
		// With no id map, the four views are found by tags: root at slot 0, coverImage at 1,
		// subtitleText at 2 and titleText at 3.
		final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
		this.mRootView = (android.widget.RelativeLayout) bindings[0];
		this.mRootView.setTag(null);
		this.coverImage = (com.dorrazo.dorrazo.base.ui.RectImageView) bindings[1];
		this.coverImage.setTag(null);
		this.titleText = (android.widget.TextView) bindings[3];
		this.titleText.setTag(null);
		this.subtitleText = (android.widget.TextView) bindings[2];
		this.subtitleText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	public void invalidateAll() {
		synchronized (this) {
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
				setViewModel((PlaylistHeaderViewModel) variable);
				return true;
		}
		return false;
	}

	public void setViewModel(PlaylistHeaderViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The local ids match the updateRegistration calls: 0 is getTrackCountText, 1
		// getVisibility, 2 getTitle and 3 getSubtitle. Each handler sets its bit only for fieldId
		// 0.
		switch (localFieldId) {
			case 0:
				return onChangeItemSubtitle((android.databinding.ObservableField<String>) object, fieldId);
			case 1:
				return onChangeItemStrokeColor((android.databinding.ObservableInt) object, fieldId);
			case 2:
				return onChangeItemCover((android.databinding.ObservableField<String>) object, fieldId);
			case 3:
				return onChangeItemTitle((android.databinding.ObservableField<String>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeItemSubtitle(android.databinding.ObservableField<String> ItemSubtitle, int fieldId) {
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
	private boolean onChangeItemStrokeColor(android.databinding.ObservableInt ItemStrokeColor, int fieldId) {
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
	private boolean onChangeItemCover(android.databinding.ObservableField<String> ItemCover, int fieldId) {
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
	private boolean onChangeItemTitle(android.databinding.ObservableField<String> ItemTitle, int fieldId) {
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
			// The flags are copied and cleared under the lock, so a change during the pass is kept
			// for the next one.
			mDirtyFlags = 0;
		}
		java.lang.String itemSubtitleItemT = null;
		PlaylistHeaderViewModel itemViewModel = mViewModel;
		java.lang.String itemCoverItemT = null;
		java.lang.String itemTitleItemT = null;
		// True only when the cover string is non-null and empty.
		boolean itemCoverItemTEmpty = false;
		PlaylistSingleSmallBodyBinding.OnClickListenerImpl itemViewModelAndroidAOnClickListenerNullViewModelOnViewAllClickViewViewModel = null;
		int itemStrokeColorItemC = 0;
		android.databinding.ObservableField<java.lang.String> itemSubtitle = null;
		android.databinding.ObservableField<java.lang.String> itemCover = null;
		android.databinding.ObservableInt itemStrokeColor = null;
		android.databinding.ObservableField<java.lang.String> itemTitle = null;

		if ((dirtyFlags & 0x3fL) != 0) {

			if ((dirtyFlags & 0x31L) != 0) {
				if (itemViewModel != null) {
					// The text from getTrackCountText is shown in subtitleText further down.
					itemSubtitle = itemViewModel.getTrackCountText();
				}
				updateRegistration(0, itemSubtitle);

				if (itemSubtitle != null) {
					itemSubtitleItemT = itemSubtitle.get();
				}
			}
			if (((dirtyFlags & 0x30L) != 0) && (itemViewModel != null)) {

				if (mOnClickListener == null) {
					mOnClickListener = new PlaylistSingleSmallBodyBinding.OnClickListenerImpl();
				}
				// Skipped when there is no view model, which leaves the variable null and clears
				// the row's click listener.
				itemViewModelAndroidAOnClickListenerNullViewModelOnViewAllClickViewViewModel = mOnClickListener.setValue(itemViewModel);
			}
			// The mask includes the stroke-color bit 0x2, so a new stroke color also re-checks the
			// cover string. An empty string must still override that color.
			if ((dirtyFlags & 0x36L) != 0) {

				if (itemViewModel != null) {
					// The string from getTitle is both loaded into coverImage and tested for
					// emptiness.
					itemCover = itemViewModel.getTitle();
				}
				updateRegistration(2, itemCover);

				if (itemCover != null) {
					itemCoverItemT = itemCover.get();
				}


				// For example, "" gives true and sets local bit 0x80. "abc" or null gives false
				// and sets 0x40, which makes the block below read getVisibility.
				itemCoverItemTEmpty = ((itemCoverItemT) != null) ? itemCoverItemT.isEmpty() : false;
				if ((dirtyFlags & 0x36L) != 0) {
					if (itemCoverItemTEmpty) {
						dirtyFlags |= 0x80L;
					} else {
						dirtyFlags |= 0x40L;
					}
				}
			}
			if ((dirtyFlags & 0x38L) != 0) {

				if (itemViewModel != null) {
					// The string from getSubtitle is shown in titleText.
					itemTitle = itemViewModel.getSubtitle();
				}
				updateRegistration(3, itemTitle);

				if (itemTitle != null) {
					itemTitleItemT = itemTitle.get();
				}
			}
		}
		// the stroke color is only read while a cover is present
		if ((dirtyFlags & 0x40L) != 0) {

			if (itemViewModel != null) {
				// The int from getVisibility is used as the cover's stroke color.
				itemStrokeColor = itemViewModel.getVisibility();
			}
			updateRegistration(1, itemStrokeColor);

			if (itemStrokeColor != null) {
				itemStrokeColorItemC = itemStrokeColor.get();
			}
		}
		if ((dirtyFlags & 0x36L) != 0) {
			// An empty cover string replaces the stroke with android's transparent color resource.
			if (itemCoverItemTEmpty) {
				itemStrokeColorItemC = getColorFromResource(this.coverImage, android.R.color.transparent);
			}
		} else {
			// The reset to 0 never reaches the view, because the stroke write below uses the same
			// 0x36 mask.
			itemStrokeColorItemC = 0;
		}
		// batch finished
		if ((dirtyFlags & 0x30L) != 0) {

			this.mRootView.setOnClickListener(itemViewModelAndroidAOnClickListenerNullViewModelOnViewAllClickViewViewModel);
		}
		if ((dirtyFlags & 0x34L) != 0) {

			// The getTitle string is passed to ImageBindings.loadImage whenever that field, the
			// view model or everything changed.
			ImageBindings.loadImage(this.coverImage, itemCoverItemT);
		}
		if ((dirtyFlags & 0x36L) != 0) {

			this.coverImage.setStrokeColor(itemStrokeColorItemC);
		}
		if ((dirtyFlags & 0x38L) != 0) {

			android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitleItemT);
		}
		if ((dirtyFlags & 0x31L) != 0) {

			android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemSubtitleItemT);
		}
	}
	public static PlaylistSingleSmallBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	public static PlaylistSingleSmallBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
		return (PlaylistSingleSmallBodyBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.module_playlist_single_small_body, root, attachToRoot, bindingComponent);
	}
	public static PlaylistSingleSmallBodyBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
		// Accepts only a view tagged as this layout's root; any other view throws.
		if (!"layout/module_playlist_single_small_body_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new PlaylistSingleSmallBodyBinding(bindingComponent, view);
	}
	public static class OnClickListenerImpl implements android.view.View.OnClickListener{
		private PlaylistHeaderViewModel value;
		public PlaylistSingleSmallBodyBinding.OnClickListenerImpl setValue(PlaylistHeaderViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		public void onClick(android.view.View arg0) {
			// A click anywhere on the row is forwarded to onViewAllClick.
			this.value.onViewAllClick(arg0);
		}
	}
}
