/*
 * Draws a board of numbered squares from SpaceItemBean entries. getItemViewType sorts each bean by
 * stepIndex into an empty cell (zero or less), the final square (49) or a normal step, and
 * onCreateViewHolder inflates the matching layout. Step and final cells show the number on a
 * rounded background whose color cycles through six entries by step index. Taps on cells with a
 * positive step report that step to the listener. beans, typeface and cornerRadius are public
 * fields with no setter here, and beans must be non-null before the adapter is used.
 */
package com.selbedex.talkmaker.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.bean.SpaceItemBean;

import java.util.List;

import unnamed.OnItemClickListener;

public class ChessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<SpaceItemBean> beans;
    public static final String[] colors = new String[]{"#FFFE995E","#FFF9BB5B","#FFFFE490","#FFB7C6C7","#FF84D8FA","#FF6594F5"};
    public Typeface typeface;
    public int cornerRadius;
    public  OnItemClickListener listener;
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types come from getItemViewType: 1 is empty, 3 is final, and anything else is a
        // plain step.
        if (1==viewType){
            return new EmptyHolder(LayoutInflater.from(parent.getContext()),parent);
        }else if (3==viewType){
            return new FinalHolder(LayoutInflater.from(parent.getContext()),parent);
        }else {
            return new StepHolder(LayoutInflater.from(parent.getContext()),parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SpaceItemBean bean = beans.get(position);
        // FinalHolder extends StepHolder, so the final square also takes this branch and gets the
        // number and colored background.
        if (holder instanceof StepHolder){
            StepHolder stepHolder = (StepHolder) holder;
            stepHolder.stepView.setTypeface(typeface);
            stepHolder.stepView.setText(String.valueOf(bean.stepIndex));
            // stepIndex is positive here, since non-positive steps use EmptyHolder. For example,
            // step 7 gives 7 % 6 = 1, the second color.
            String color = colors[bean.stepIndex%colors.length];
            // Eight radii, an x and y pair for each of the four corners, all equal for uniform
            // rounding; the null inset gives a solid shape.
            RoundRectShape rects = new RoundRectShape(new float[] { cornerRadius, cornerRadius, cornerRadius, cornerRadius,cornerRadius, cornerRadius, cornerRadius,cornerRadius }, null, null);
            ShapeDrawable bg = new ShapeDrawable(rects);
            bg.getPaint().setColor(Color.parseColor(color));
            stepHolder.stepView.setBackground(bg);
        }else if (holder instanceof EmptyHolder){
            EmptyHolder emptyHolder = (EmptyHolder) holder;
        }
        // Captured at bind time so the click reports the bean's step, not the adapter position.
        final int step = bean.stepIndex;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty cells have a step of zero or less and ignore taps.
                if (step <= 0)return;
                if (listener!=null){
                    listener.onItemClick(step);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @Override
    public int getItemViewType(int position) {
        SpaceItemBean bean = beans.get(position);
        // step 49 is shown with the final-square layout
        if (bean.stepIndex == 49){
            return 3;
        }else if (bean.stepIndex <=0 ){
            return 1;
        }else {
            return 2;
        }
    }

    public static class EmptyHolder extends RecyclerView.ViewHolder{
        public EmptyHolder(@NonNull LayoutInflater inflater,ViewGroup parent) {
            super(inflater.inflate(R.layout.item_chess_empty,parent,false));
        }
    }

    public static class FinalHolder extends StepHolder{

        /**
         * Passes the final layout to StepHolder(View), so that layout must also contain tv_step.
         */
        public FinalHolder(@NonNull LayoutInflater inflater,ViewGroup parent) {
            super(inflater.inflate(R.layout.item_chess_final,parent,false));
        }
    }

    public static class StepHolder extends RecyclerView.ViewHolder{

        /**
         * Field initializers run after the superclass constructor, so itemView is already set;
         * both constructors look up tv_step in whichever layout they receive.
         */
        public TextView stepView = itemView.findViewById(R.id.tv_step);

        public StepHolder(@NonNull LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.item_chess_step,parent,false));
        }

        public StepHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
