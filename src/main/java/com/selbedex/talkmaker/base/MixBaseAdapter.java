/*
 * RecyclerView adapter that lays out header views, then items, then footer views. When the list is
 * empty and an emptyView is set, one empty row replaces the items. View types 16, 17 and 18 stand
 * for header, empty and footer. Each distinct value from getItemType gets a new view type from 264
 * up. That value is then inflated as a layout resource, so it must be a layout id. Item rows get
 * throttled click handling and an optional entrance animation, and a GridLayoutManager gives
 * headers and footers a full row.
 */
package com.selbedex.talkmaker.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.sdk.utils.animation.AnimationType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.ViewClickObservable;
import unnamed.ValueCallback2;
import unnamed.AnimatorBuilder;

public abstract class MixBaseAdapter<T> extends RecyclerView.Adapter<MixBaseViewHolder> {

	public boolean animationEnabled = false;
	public boolean spanLookupDisabled;

	public Context context;
	public LayoutInflater inflater;

	/**
	 * linker between model and view
	 */
	public Map<Integer, Integer> viewTypeLayouts;

	/**
	 * linker between item type and viewType integer
	 */
	public Map<Integer, Integer> itemTypeIds;

	/**
	 * adapter item viewType
	 */
	public int nextViewType = 263;


	/**
	 * The constructor keeps the caller's list itself, not a copy.
	 */
	public List<T> items;


	public View emptyView;

	public ArrayList<View> headerViews;
	public ArrayList<View> footerViews;

	public AnimationType animationType;
	public int animationDuration = 300;
	public boolean animateAll = false;
	/**
	 * Adapter position of the last animated row. Unless animateAll is set, only rows past it
	 * animate, so scrolling back doesn't replay the animation.
	 */
	public int lastAnimatedPosition = -1;
	public Interpolator interpolator;
	public float animationStartScale = 0.5f;
	public boolean animateOnce = false;



	/**
	 * Header and footer views are handed out in order, one per created holder of type 16 or 18.
	 * These indices count how many have been used.
	 */
	public int headerIndex = 0;
	public int footerIndex = 0;

	public static interface OnItemClickListener<T> {
		public void onItemClick(View view, T item, int position);
	}

	public OnItemClickListener<T> itemClickListener;

	public MixBaseAdapter(final Context ctx) {
		this(ctx, null);
	}

	public MixBaseAdapter(final Context ctx, List<T> items) {
		this.items = items == null ? new ArrayList<T>() : items;
		this.viewTypeLayouts = new HashMap<Integer, Integer>();
		this.itemTypeIds = new HashMap<Integer, Integer>();
		this.context = ctx;
		inflater = LayoutInflater.from(ctx);
	}

	public final void recordItemCount(int count) {
	}


	public final void onExtraHolderCreated(MixBaseViewHolder holder) {

	}


	@Override
	public MixBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		MixBaseViewHolder h = null;
		switch (viewType) {

			case 16:
				// Only as many header holders are built as there are header views.
				if (headerIndex < headerViews.size()) {
					h = new MixBaseViewHolder(headerViews.get(headerIndex), context);
					onExtraHolderCreated(h);
					headerIndex++;
				}
				break;
			case 17:
				h = new MixBaseViewHolder(emptyView, context);
				break;
			case 18:
				if (footerIndex < footerViews.size()) {
					h = new MixBaseViewHolder(footerViews.get(footerIndex), context);
					onExtraHolderCreated(h);
					footerIndex++;
				}
				break;
			default:
				// viewTypeLayouts maps the view type back to the item type, which is inflated as
				// the layout. Example: getItemType returns a layout id L for the first time; it
				// gets view type 264 and viewTypeLayouts[264] = L.
				h = new MixBaseViewHolder(inflater.inflate(viewTypeLayouts.get(viewType), parent, false), context);
				// Only item rows get click handling; header, footer and empty rows don't.
				bindItemClick(h);
				break;
		}
		return h;
	}



	public final void bindItemClick(final MixBaseViewHolder holder) {

		// Only holders created after itemClickListener is set are subscribed.
		if (itemClickListener != null) {
			// throttleFirst drops any repeat clicks within 500 ms of an accepted click.
			ViewClickObservable.clicks(holder.itemView)
					.throttleFirst(500, TimeUnit.MILLISECONDS)
					.subscribe(new ValueCallback2<Void>() {
								 private MixBaseViewHolder holder;

								 // Stores the holder and returns the callback, so it can be built
								 // and passed inline.
								 private ValueCallback2<Void> init(MixBaseViewHolder holder) {
									 this.holder = holder;
									 return this;
								 }

								 @Override
								 public void call(Void aVoid) {
									 // Turns the adapter position into an index into items.
									 // Example: with 2 headers, adapter position 5 is item 3. A
									 // negative result is ignored.
									 int position = holder.getAdapterPosition() - getHeaderCount();
									 if (position < 0)
										 return;
									 itemClickListener.onItemClick(holder.itemView, items.get(position), position);
								 }
							 }.init(holder)
					);
		}
	}



	@Override
	public void onBindViewHolder(MixBaseViewHolder holder, int position) {
		int vt = getItemViewType(position);
		switch (vt) {
			case 17:
			case 16:
			case 18:
				break;
			default:
				// Subclasses get the index into items, with headers excluded.
				T item = getItem(position - getHeaderCount());
				bindItem(holder, item, position - getHeaderCount());
				animateItem(holder);
				break;
		}
	}

	public final void animateItem(MixBaseViewHolder holder) {
		// Runs only when an animation type is set.
		if (animationType != null && (animateAll || holder.getAdapterPosition() > lastAnimatedPosition)) {
			new AnimatorBuilder().setAnimationType(animationType).setView(holder.itemView).setDuration(animationDuration).setInterpolator(interpolator).start();
			lastAnimatedPosition = holder.getAdapterPosition();
		}
	}

	public abstract void bindItem(MixBaseViewHolder holder, T item, int position);


	public T getItem(int i) {
		return items.get(i);
	}

	@Override
	public int getItemCount() {

		// In the empty state the count is headers plus footers plus one empty row. Example: 2
		// headers, 1 footer and no items gives 4.
		if (items.size() == 0 && emptyView != null) {
			recordItemCount(getHeaderCount() + getFooterCount() + 1);
			return getHeaderCount() + getFooterCount() + 1;
		}
		recordItemCount(items.size() + getHeaderCount() + getFooterCount());
		return items.size() + getHeaderCount() + getFooterCount();
	}



	@Override
	public int getItemViewType(int position) {

		// The order matters: headers first, then the empty state, then footers. Example: with 2
		// headers and 5 items, positions 0–1 are headers, 2–6 are items, and 7 and up are footers.
		if (position < getHeaderCount())
			return 16;

		if (items.size() == 0 && emptyView != null)
			return 17;

		if (position >= items.size() + getHeaderCount())
			return 18;

		int i = position - getHeaderCount();
		int type = getItemType(i, items.get(i));

		// Each item type is registered the first time it is seen. nextViewType is increased first,
		// so the first type gets 264.
		if (!itemTypeIds.containsKey(type)) {
			nextViewType++;
			itemTypeIds.put(type, nextViewType);
			viewTypeLayouts.put(itemTypeIds.get(type), type);
		}
		return itemTypeIds.get(type);
	}

	public abstract int getItemType(int position, T item);

	public int getHeaderCount() {
		return headerViews == null ? 0 : headerViews.size();
	}

	public final int getFooterCount() {
		return footerViews == null ? 0 : footerViews.size();
	}

	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);

		RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
		// Setting spanLookupDisabled before attaching leaves the grid's existing span lookup in
		// place.
		if (manager instanceof GridLayoutManager && !spanLookupDisabled) {
			final GridLayoutManager gridManager = (GridLayoutManager) manager;
			gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
				@Override
				public int getSpanSize(int position) {
					// Headers and footers span every column; item and empty rows take one span.
					return (getItemViewType(position) == 16 || getItemViewType(position) == 18) ? gridManager.getSpanCount() : 1;
				}
			});
		}
	}
}
