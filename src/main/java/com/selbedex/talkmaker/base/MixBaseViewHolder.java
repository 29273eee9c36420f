/*
 * ViewHolder for MixBaseAdapter rows. It holds the adapter's Context and a map from integers to
 * soft-referenced views, which the constructor creates empty.
 */
package com.selbedex.talkmaker.base;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

public class MixBaseViewHolder extends RecyclerView.ViewHolder {

	public final Map<Integer, SoftReference<View>> views;
	public Context context;

	public MixBaseViewHolder(View itemView, Context context) {
		super(itemView);
		views = new HashMap<Integer, SoftReference<View>>();
		this.context = context;
	}
}
