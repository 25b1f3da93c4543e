/*
 * Binds the track-collection body layout, which holds a container and a RecyclerView. It stores
 * the view model and returns it, but no view reads it and no observable field is watched. So
 * executeBindings only clears the dirty flags, and callers must fill the list through trackList.
 */
package com.dorrazo.dorrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.ui.module.track.TrackCollectionViewModel;

public class ModuleTrackCollectionBodyBinding extends android.databinding.ViewDataBinding {

	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
	private final android.widget.LinearLayout container;
	public final android.support.v7.widget.RecyclerView trackList;
	// variables
	private TrackCollectionViewModel mViewModel;
	/**
	 * Only bit 0x2, a full refresh, is ever set; starting at -1 reports pending work until the
	 * first pass.
	 */
	private long mDirtyFlags = -1L;

	static {
		// The track_collection id puts the RecyclerView at slot 1 of the binding array, so it is
		// found by its id.
		sViewsWithIds.put(R.id.track_collection, 1);
	}

	public ModuleTrackCollectionBodyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
		// Zero watched fields, which matches onFieldChange always returning false.
		super(bindingComponent, root, 0);
		final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
		this.container = (android.widget.LinearLayout) bindings[0];
		this.container.setTag(null);
		// Unlike the container, its tag is not cleared, since it was found by id.
		this.trackList = (android.support.v7.widget.RecyclerView) bindings[1];
		setRootTag(root);
		invalidateAll();
	}

	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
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
				setViewModel((TrackCollectionViewModel) variable);
				return true;
		}
		return false;
	}

	public TrackCollectionViewModel getViewModel() {
		return mViewModel;
	}

	public void setViewModel(TrackCollectionViewModel ViewModel) {
		// Only stores the reference. No dirty bit is set and no rebind is requested, since no view
		// in this layout reads the view model.
		this.mViewModel = ViewModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			// Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
			mDirtyFlags = 0;
		}
		// batch finished
	}
	public static ModuleTrackCollectionBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	public static ModuleTrackCollectionBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
		return (ModuleTrackCollectionBodyBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.module_track_collection_body, root, attachToRoot, bindingComponent);
	}
	public static ModuleTrackCollectionBodyBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
		// Accepts only a view tagged as this layout's root; any other view throws.
		if (!"layout/module_track_collection_body_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ModuleTrackCollectionBodyBinding(bindingComponent, view);
	}
}
