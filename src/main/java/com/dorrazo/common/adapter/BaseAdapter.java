/*
 * Every mutator edits the one items list first and then sends the matching RecyclerView
 * notification, so the positions in each notification describe the list as it now stands. The many
 * same-purpose accessors all reach either that list or the single itemClicks subject. View models
 * follow their rows: each is created once, attached and detached as its row comes and goes, and
 * destroyed with the others when the adapter leaves its RecyclerView.
 */
package com.dorrazo.common.adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dorrazo.dorrazo.ui.base.BindingViewHolder;
import com.dorrazo.dorrazo.ui.base.ItemViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Adapter over a list of items whose rows are BindingViewHolders: each row is bound to its item
 * through the holder's view model, and a tap on a row emits the row's item on the click stream.
 * A subclass makes its holders by overriding onCreateViewHolder, createHolder or createItemHolder,
 * and can hook into binding through bindHolder, bindItemHolder, bindActionItem or bindAlbumItem
 * (one step under several names: each calls the next, the last binds).
 */
public abstract class BaseAdapter<M, VM extends ItemViewModel<? super M>, DB extends ViewDataBinding>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list given to the constructor is kept as it is, not copied, so edits made to it
     * elsewhere without a notify leave the rows out of step.
     */
    protected final List<M> items;

    /**
     * Never completed here, so subscribers stay until they unsubscribe themselves.
     */
    private final PublishSubject<M> itemClicks = PublishSubject.create();

    /**
     * Defaults to true and is only stored and read back here.
     */
    private boolean hasDividers = true;

    /** The rows' view models that have been created (onCreate), each once. */
    private final Set<ItemViewModel<?>> created = Collections.newSetFromMap(new IdentityHashMap<>());

    public BaseAdapter() {
        // The default list is growable, so add, addItems and removeRange work on it.
        this(new ArrayList<M>());
    }

    public BaseAdapter(List<M> items) {
        // A fixed-size or read-only list makes the mutators throw.
        this.items = items;
    }

    public List<M> getItems() {
        return items;
    }

    public List<M> items() {
        return items;
    }

    /**
     * Menu-named alias of the same list.
     */
    public List<M> getMenuItems() {
        return items;
    }

    /**
     * Same as setItems.
     */
    public void setMenuItems(List<? extends M> newItems) {
        setItems(newItems);
    }

    public void setItems(List<? extends M> newItems) {
        // All rows are redrawn through notifyDataSetChanged, so there are no per-row animations.
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public void updateItems(List<? extends M> newItems) {
        // Same as setItems.
        setItems(newItems);
    }

    public void updateList(List<? extends M> newItems) {
        // Same as setItems.
        setItems(newItems);
    }

    public void attach(List<? extends M> newItems) {
        // Same as setItems.
        setItems(newItems);
    }

    public void addItems(List<? extends M> newItems) {
        // The size is taken before adding. For example, 5 items plus 3 new ones notifies an insert
        // at 5 with count 3.
        int start = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    public void add(M item) {
        items.add(item);
        // After the add, the new item sits at size - 1.
        notifyItemInserted(items.size() - 1);
    }

    public void clear() {
        items.clear();
        // Like setItems with an empty list.
        notifyDataSetChanged();
    }

    public void clearItems() {
        // Same as clear.
        clear();
    }

    public void removeRange(int start, int count) {
        // Clearing the subList view removes the items from the backing list. For example, start 2
        // and count 3 removes 2, 3 and 4; a range past the end throws before any notify.
        items.subList(start, start + count).clear();
        notifyItemRangeRemoved(start, count);
    }

    public boolean getHasDividers() {
        return hasDividers;
    }

    public void setHasDividers(boolean hasDividers) {
        // Changing it does not redraw rows already shown.
        this.hasDividers = hasDividers;
    }

    /** The tapped rows' items. */
    public Observable<M> itemClicks() {
        return itemClicks;
    }

    /**
     * Every click accessor returns the same subject, so all of them see the same taps.
     */
    public Observable<M> getItemClicks() {
        return itemClicks;
    }

    public Observable<M> clicks() {
        return itemClicks;
    }

    public Observable<M> getClickObservable() {
        return itemClicks;
    }

    public Observable<M> observeClickedItem() {
        return itemClicks;
    }

    public Observable<M> observeClickedItems() {
        return itemClicks;
    }

    @Override
    public int getItemCount() {
        // The row count is always the size of the items list.
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder comes from this chain, which is what the cast in onBindViewHolder relies
        // on.
        return createHolder(parent, viewType);
    }

    public BindingViewHolder<M, VM, ?> createHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public BindingViewHolder<M, VM, ?> createItemHolder(ViewGroup parent, int viewType) {
        // A subclass that overrides none of the three creation methods fails on its first row.
        throw new IllegalStateException("no holder for view type " + viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Unchecked cast: every holder must be a BindingViewHolder, which the creation chain
        // returns.
        bindHolder((BindingViewHolder<M, VM, DB>) holder, position);
    }

    public void bindHolder(BindingViewHolder<M, VM, DB> holder, int position) {
        bindItemHolder(holder, position);
    }

    public void bindItemHolder(BindingViewHolder<M, VM, DB> holder, int position) {
        bindActionItem(holder, position);
    }

    public void bindActionItem(BindingViewHolder<M, VM, DB> holder, int position) {
        bindAlbumItem(holder, position);
    }

    /** Binds the row's item and makes a tap on the row emit it on the click stream. */
    public void bindAlbumItem(final BindingViewHolder<M, VM, DB> holder, int position) {
        // The holder receives the position it is bound at, which goes stale once rows move.
        holder.bind(items.get(position), position);
        // Rebinding replaces the previous listener, so a recycled row never emits its old item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at tap time because the position bound earlier goes stale after inserts or
                // removals; NO_POSITION, given for a row being removed, ignores the tap.
                int clicked = holder.getAdapterPosition();
                if (clicked != RecyclerView.NO_POSITION) itemClicks.onNext(items.get(clicked));
            }
        });
    }

    /**
     * A row shown: its view model binds and attaches, and is created the first time (rows subscribe
     * to their clicks or streams there; the now-playing card, for one, in onCreate).
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Other holders get none of the view-model lifecycle.
        if (!(holder instanceof BindingViewHolder)) return;
        BindingViewHolder<?, ?, ?> row = (BindingViewHolder<?, ?, ?>) holder;
        row.onBind();
        // The identity set's add returns true only the first time, so onCreate runs once per view
        // model object even if equal view models exist.
        if (created.add(row.getViewModel())) row.getViewModel().onCreate();
        row.getViewModel().onAttach();
    }

    /**
     * A row scrolled out or removed: its view model detaches only. Rows come and go with each list
     * change, and a view model's onDestroy ends the app's pending authorised action too (the
     * use cases' unsubscribe), so it is called once, with the list.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Detaching never destroys, so a row that comes back only attaches again.
        if (holder instanceof BindingViewHolder) ((BindingViewHolder<?, ?, ?>) holder).getViewModel().onDetach();
    }

    /** The list gone or given another adapter: the rows' view models are destroyed. */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Each view model that was created is destroyed exactly once here.
        for (ItemViewModel<?> viewModel : created) viewModel.onDestroy();
        // Cleared so that rows shown after the adapter is attached again are created anew.
        created.clear();
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Only BindingViewHolders are told they are recycled.
        if (holder instanceof BindingViewHolder) ((BindingViewHolder<?, ?, ?>) holder).onRecycle();
    }
}
