/*
 * Binds each duel card: a cover image, a description, an optional task list and a pair of AI roles
 * of which one is shown as selected. A click on any of a role's three views calls setSelectedAi,
 * which writes the selected flags into the bean's AI list and then re-runs bindAiPair on the same
 * holder. Because the flags live in the bean, a recycled holder shows the same choice when it is
 * bound again. Report and chat clicks are handed to the base adapter's dataListener together with
 * the item.
 */
package com.selbedex.talkmaker.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.base.BaseRvAdapter;
import com.selbedex.talkmaker.base.BaseRvHolder;
import com.selbedex.talkmaker.bean.CharacterDuelBean;
import com.selbedex.talkmaker.bean.HttpAiInfoBean;
import com.selbedex.talkmaker.databinding.ItemCustomTaskBinding;
import com.selbedex.talkmaker.databinding.ItemPageAiRoleBinding;
import com.selbedex.talkmaker.util.GlideSuperRoundTransform;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class AIRoleAdapter
        extends BaseRvAdapter<CharacterDuelBean, AIRoleAdapter.AIRoleHolder> {

    public final Context context;
    public final LayoutInflater inflater;
    /**
     * Fixed at construction, so the chat button is either shown on every card or hidden on every
     * card.
     */
    public final boolean showSwitches;

    public AIRoleAdapter(Context context, boolean showSwitches) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.showSwitches = showSwitches;
    }

    @Override
    @NonNull
    public AIRoleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AIRoleHolder(ItemPageAiRoleBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AIRoleHolder holder, int position) {
        // The item is captured by the click listeners below, so every listener acts on this bean
        // even if the list later changes. The listeners still read the position at click time.
        CharacterDuelBean item = items.get(position);

        // Report button
        holder.binding.ivReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataListener != null) {
                    // Report clicks send event code 2 and chat clicks send 3, so one listener can
                    // tell them apart. With no listener set, the click does nothing.
                    dataListener.onViewEvent(v, holder.getBindingAdapterPosition(), 2, item);
                }
            }
        });

        // Chat button, shown only when enabled
        holder.binding.tvChat.setVisibility(showSwitches ? View.VISIBLE : View.GONE);
        // The listener is attached even when showSwitches hides the button. A GONE view gets no
        // clicks, so it is harmless.
        holder.binding.tvChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataListener != null) {
                    dataListener
                            .onViewEvent(v, holder.getBindingAdapterPosition(), 3, item);
                }
            }
        });

        // Bind background image
        Glide.with(holder.binding.ivBg)
                .load(item.getCoverImageUrl())
                .placeholder(R.drawable.bg_ai_role_story)
                .error(R.drawable.bg_ai_role_story)
                .into(holder.binding.ivBg);

        // Description
        holder.binding.tvDes.setText(item.getDrama());

        // Task list
        holder.binding.llTask.removeAllViews();
        // llTask was emptied just above because the holder may be recycled. Without that step,
        // task rows from earlier cards would pile up under this one.
        List<CharacterDuelBean.TaskListBean> taskList = item.getTaskList();
        if (taskList == null || taskList.isEmpty()) {
            // A null or empty task list hides the whole task frame, not only the inner list.
            holder.binding.flTask.setVisibility(View.GONE);
        } else {
            holder.binding.flTask.setVisibility(View.VISIBLE);
            for (CharacterDuelBean.TaskListBean task : taskList) {
                // One row is inflated for each task. Its text is built from the ai_role_role_task
                // string with task.task as the argument. Three tasks give three rows, added in
                // list order.
                ItemCustomTaskBinding taskBinding = ItemCustomTaskBinding.inflate(inflater);
                taskBinding.label.setText(
                        context.getString(R.string.ai_role_role_task, task.task)
                );
                holder.binding.llTask.addView(taskBinding.getRoot());
            }
        }

        // AI pair selection
        bindAiPair(holder, item);

        // Click listeners for role buttons
        holder.binding.ivRole1.setOnClickListener(v ->
                onFirstRoleIconClick(holder, item, v));
        holder.binding.tvRole1Name.setOnClickListener(v ->
                onFirstRoleNameClick(holder, item, v));
        holder.binding.tvRole1Choose.setOnClickListener(v ->
                onFirstRoleTagClick(holder, item, v));

        holder.binding.ivRole2.setOnClickListener(v ->
                onSecondRoleIconClick(holder, item, v));
        holder.binding.tvRole2Choose.setOnClickListener(v ->
                onSecondRoleTagClick(holder, item, v));
        holder.binding.tvRole2Name.setOnClickListener(v ->
                onSecondRoleNameClick(holder, item, v));
    }

    /**
     * The six handlers ignore the clicked view and differ only in selectFirst. The role 1 name,
     * icon and tag select index 0, and the role 2 ones select index 1.
     */
    public final void onFirstRoleNameClick(AIRoleHolder holder, CharacterDuelBean data, View v) {
        setSelectedAi(holder, data, true);
    }

    public final void onFirstRoleIconClick(AIRoleHolder holder, CharacterDuelBean data, View v) {
        setSelectedAi(holder, data, true);
    }

    public final void onFirstRoleTagClick(AIRoleHolder holder, CharacterDuelBean data, View v) {
        setSelectedAi(holder, data, true);
    }

    public final void onSecondRoleNameClick(AIRoleHolder holder, CharacterDuelBean data, View v) {
        setSelectedAi(holder, data, false);
    }

    public final void onSecondRoleTagClick(AIRoleHolder holder, CharacterDuelBean data, View v) {
        setSelectedAi(holder, data, false);
    }

    public final void onSecondRoleIconClick(AIRoleHolder holder, CharacterDuelBean data, View v) {
        setSelectedAi(holder, data, false);
    }

    /**
     * Dynamically update role display.
     */
    public final void bindAiPair(@NonNull final AIRoleHolder holder,
                                 CharacterDuelBean data) {
        // The card needs exactly two AIs. Null data, a null list, or one or three entries return
        // at once and leave the role views as they were last bound.
        if (data == null ||
                data.getAiList() == null ||
                data.getAiList().size() != 2) {
            return;
        }

        // Get AI data (fixed order)
        HttpAiInfoBean ai1 = data.getAiList().get(0);
        // Only ai2.selected decides what is shown. If both flags are false, AI1 is highlighted. If
        // both are true, AI2 is highlighted. ai1.selected is never read here.
        HttpAiInfoBean ai2 = data.getAiList().get(1);

        // Determine which one is selected
        boolean aiTwoSelected = ai2.selected;

        // selected state (only one can be selected)
        if (aiTwoSelected) {
            // AI2 is selected
            holder.binding.tvRole1Choose.setSelected(false);
            holder.binding.ivRole1Bg.setVisibility(View.INVISIBLE);

            holder.binding.tvRole2Choose.setSelected(true);
            holder.binding.ivRole2Bg.setVisibility(View.VISIBLE);

            // openingRemark
            if (data.getOpeningRemark() != null &&
                    data.getOpeningRemark().containsKey(ai1.chatId)) {
                // The remark shown belongs to the AI that is not selected, looked up by its
                // chatId. With ai2 selected, the key is ai1.chatId. If the map has no such key,
                // tvIntro keeps whatever it showed before.
                String openingRemark = data.getOpeningRemark().get(ai1.chatId);
                showOpeningRemark(holder, ai1.username, openingRemark);
            }

        } else {
            // AI1 is selected
            holder.binding.tvRole1Choose.setSelected(true);
            holder.binding.ivRole1Bg.setVisibility(View.VISIBLE);

            holder.binding.tvRole2Choose.setSelected(false);
            holder.binding.ivRole2Bg.setVisibility(View.INVISIBLE);

            // openingRemark
            if (data.getOpeningRemark() != null &&
                    data.getOpeningRemark().containsKey(ai2.chatId)) {
                String openingRemark = data.getOpeningRemark().get(ai2.chatId);
                showOpeningRemark(holder, ai2.username, openingRemark);
            }
        }

        // Update names and images
        holder.binding.tvRole1Name.setText(ai1.username);
        // Both background views load the same drawable, and only the visibility set above decides
        // which role looks highlighted. Each image is center-cropped and then rounded with the
        // value 50. These loads run again on every selection change, not only on bind.
        Glide.with(holder.binding.ivRole1Bg)
                .load(R.drawable.bg_fee500)
                .transform(new CenterCrop(),
                        new GlideSuperRoundTransform(context, 50))
                .into(holder.binding.ivRole1Bg);
        Glide.with(holder.binding.ivRole1)
                .load(ai1.iconImage)
                .transform(new CenterCrop(),
                        new GlideSuperRoundTransform(context, 50))
                .into(holder.binding.ivRole1);

        holder.binding.tvRole2Name.setText(ai2.username);
        Glide.with(holder.binding.ivRole2Bg)
                .load(R.drawable.bg_fee500)
                .transform(new CenterCrop(),
                        new GlideSuperRoundTransform(context, 50))
                .into(holder.binding.ivRole2Bg);
        Glide.with(holder.binding.ivRole2)
                .load(ai2.iconImage)
                .transform(new CenterCrop(),
                        new GlideSuperRoundTransform(context, 50))
                .into(holder.binding.ivRole2);
    }

    /**
     * Logic: selectFirst = true means select the first AI.
     */
    public final void setSelectedAi(@NonNull final AIRoleHolder holder,
                                    @NonNull CharacterDuelBean data,
                                    boolean selectFirst) {
        // Only the two flags in the list are changed, and the list belongs to the bean. This is
        // why the choice survives scrolling: onBindViewHolder calls bindAiPair again, which reads
        // the flags back.
        List<HttpAiInfoBean> ais = data.getAiList();
        if (ais == null || ais.size() != 2) return;

        // Update selected flags in data
        if (selectFirst) {
            ais.get(0).selected = true;
            ais.get(1).selected = false;
        } else {
            ais.get(0).selected = false;
            ais.get(1).selected = true;
        }

        // Refresh UI
        bindAiPair(holder, data);
    }

    /**
     * Display opening remark.
     */
    public final void showOpeningRemark(@NonNull final AIRoleHolder holder,
                                        @Nullable String senderName,
                                        @Nullable String openingRemark) {
        // A null or empty remark sets tvIntro to GONE, so it takes no space. Otherwise the sender
        // name and remark are formatted through ai_role_role_intro_str.
        if (TextUtils.isEmpty(openingRemark)) {
            holder.binding.tvIntro.setVisibility(View.GONE);
        } else {
            holder.binding.tvIntro.setVisibility(View.VISIBLE);
            holder.binding.tvIntro.setText(
                    context.getString(R.string.ai_role_role_intro_str,
                            senderName, openingRemark)
            );
        }
    }


    /**
     * The holder only passes the generated binding to BaseRvHolder, which the adapter reads
     * through holder.binding.
     */
    public static class AIRoleHolder extends BaseRvHolder<ItemPageAiRoleBinding> {
        public AIRoleHolder(@NonNull ItemPageAiRoleBinding binding) {
            super(binding);
        }
    }
}
