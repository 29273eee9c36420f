/*
 * Lists AI models as rows with a name, a description and a switch, where the switch shows whether
 * the model is in use. The model in use has its switch disabled, so the only action is clicking an
 * unused model's switch, which reports the row position to the listener. New data comes in through
 * updateModels, which refills the list and redraws every row. The models list is created empty and
 * only changed in place, so getModels returns the same list instance the adapter draws from.
 */
package com.selbedex.talkmaker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.bean.LargeModelBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.OnItemClickListener;

public class LargeModelSwitchAdapter extends RecyclerView.Adapter<LargeModelSwitchAdapter.LargeModelViewHolder> {
    public Context context;
    public OnItemClickListener listener;
    public List<LargeModelBean.AiModelListDTO> models = new ArrayList<>();

    public LargeModelSwitchAdapter(Context context) {
        this.context = context;
    }

    public List<LargeModelBean.AiModelListDTO> getModels() {
        return models;
    }

    @NonNull
    @Override
    public LargeModelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_large_model_switch, parent, false);
        return new LargeModelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LargeModelViewHolder holder, int position) {
        LargeModelBean.AiModelListDTO model = models.get(position);
        holder.title.setText(model.getModelName());
        holder.subtitle.setText(model.getDescription());
        // The checked state comes straight from isUse; the bean is not changed here when the
        // switch is clicked, only when new data is bound.
        holder.switchButton.setChecked(model.isUse());

        if (model.isUse()) {
            // Disabling the switch keeps the in-use model from being switched off from this list.
            holder.switchButton.setEnabled(false);
        } else {
            holder.switchButton.setEnabled(true);
            holder.switchButton.setOnClickListener(v ->  {
                if (listener != null) {
                    // The lambda captures the position at bind time, so it stays in step with the
                    // list only because updateModels rebinds every row.
                    listener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public static class LargeModelViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView subtitle;
        public Switch switchButton;

        public LargeModelViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tvTitleItemLargeModelSwitch);
            subtitle = view.findViewById(R.id.tvSubtitleItemLargeModelSwitch);
            switchButton = view.findViewById(R.id.scSwitchItemLargeModelSwitch);
        }
    }

    /**
     * Replaces the contents in place.
     */
    public void updateModels(@NonNull List<LargeModelBean.AiModelListDTO> list) {
        // Clearing and then adding keeps the same list object, so a reference obtained from
        // getModels sees the new contents; notifyDataSetChanged rebinds every row because no
        // per-item diff is computed.
        models.clear();
        models.addAll(list);
        notifyDataSetChanged();
    }
}
