/*
 * Renders a board of step cells from a list of SpaceItemBean, picking one of three layouts per
 * cell by its stepIndex and passing taps on real steps to a listener. getItemViewType maps each
 * position to a type code, onCreateViewHolder turns that code into an empty, final or ordinary
 * step holder, and onBindViewHolder fills any step-style holder with a number and a Glide-loaded
 * background. There is no constructor, so the caller must assign items, context and typeface
 * before the RecyclerView first asks for a count or binds a cell.
 */
package com.selbedex.talkmaker.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.bean.SpaceItemBean;

import java.util.List;

import unnamed.OnItemClickListener;

public class ChessAdapterV2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Board cells in display order; getItemCount reads its size directly, so it must be non-null
     * once the adapter is attached.
     */
    public List<SpaceItemBean> items;



    public Context context;
    public Typeface typeface;
    public OnItemClickListener onStepClickListener;


    @Override
    public int getItemViewType(int position) {
        int stepIndex = items.get(position).stepIndex;

        // Type 3 (final layout) is for stepIndex 1 or 49, type 1 (empty cell) is for zero or
        // negative values, and type 2 is for every other step; for example stepIndex 0 gives 1, 1
        // gives 3 and 2 gives 2. onCreateViewHolder relies on these exact codes.
        if (stepIndex ==1 || stepIndex ==49) {
            return 3;
        } else if (stepIndex <=0) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SpaceItemBean itemBean = items.get(position);
        // FinalViewHolder extends StepViewHolder, so this branch also binds the two end cells,
        // while the empty holder has no views to fill.
        if(holder instanceof StepViewHolder){
            StepViewHolder stepViewHolder = (StepViewHolder) holder;
            stepViewHolder.stepText.setTypeface(typeface);
            // The shown number is one less than stepIndex, so stepIndex 1 displays "0" and
            // stepIndex 49 displays "48".
            stepViewHolder.stepText.setText(String.valueOf(itemBean.stepIndex -1));
            Glide.with(context)
                    .load(itemBean.imageUrl)
                    .into(stepViewHolder.bgImage);
        }else if(holder instanceof  EmptyViewHolder){
            EmptyViewHolder emptyHolder = (EmptyViewHolder) holder;
        }
        // Copied into a final local so the click listener keeps the value from this binding; a
        // recycled view gets a fresh listener on its next bind.
        final int stepIndex = itemBean.stepIndex;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Empty cells (stepIndex 0 or below) swallow taps; for real steps the listener
               // receives stepIndex itself, not the adapter position.
               if(stepIndex > 0){
                   if(onStepClickListener != null){
                       onStepClickListener.onItemClick(stepIndex);
                   }
               }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // These codes must match getItemViewType: 1 is an empty cell, 3 a final cell, and anything
        // else, in practice 2, an ordinary step.
        if (1 == viewType) {
            return new EmptyViewHolder(LayoutInflater.from(parent.getContext()),parent);
        }else if(3 ==viewType){
            return new FinalViewHolder(LayoutInflater.from(parent.getContext()),parent);
        } else {
            return new StepViewHolder(LayoutInflater.from(parent.getContext()),parent);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class StepViewHolder extends RecyclerView.ViewHolder {
        /**
         * Field initializers run after super(itemView) has set itemView, so these lookups work for
         * either constructor; the final layout must contain the same tv_step and iv_bg ids.
         */
        public TextView stepText = itemView.findViewById(R.id.tv_step);
        public ImageView bgImage = itemView.findViewById(R.id.iv_bg);
        public StepViewHolder(@NonNull View itemView) {
            super(itemView);
        }
        public StepViewHolder(@NonNull LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(
                    R.layout.item_chess_stepv2, parent, false));
        }
    }
    public static class FinalViewHolder extends StepViewHolder {

        public FinalViewHolder(@NonNull LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(
                    R.layout.item_chess_finalv2, parent, false));
        }
    }
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(@NonNull LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(
                    R.layout.item_chess_emptyv2, parent, false));
        }
    }
}
