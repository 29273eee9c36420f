/*
 * Shows a grid of icon-and-name menu entries in a popup near an anchor view and reports taps to a
 * caller-supplied listener. The constructor inflates the layout, attaches a MenuAdapter to a
 * 5-column grid and adds spacing below every row but the last. show then picks the column count,
 * loads the items, and places the popup above the anchor when the anchor sits in the lower half of
 * the screen, otherwise relative to it. The inner adapter reads the popup's current listener field
 * at click time.
 */
package com.selbedex.talkmaker.view.popup;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.bean.UserTypeMenuPopupBean;
import com.selbedex.talkmaker.databinding.ItemPopupMenuBinding;
import com.selbedex.talkmaker.databinding.PopupChatMessageMenuBinding;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

import unnamed.DimensionUtils;
import unnamed.ScreenUtils;

public class ChatMessageMenuPopupWindow extends BasePopupWindow {
    public final PopupChatMessageMenuBinding binding;

    public final MenuAdapter adapter = new MenuAdapter();
    /**
     * Replaced on every show call; when null, taps on items do nothing.
     */
    public ChatMessageMenuPopupWindow.ItemClickListener<UserTypeMenuPopupBean> listener;
    /**
     * Read once at construction and compared against the anchor's top in show.
     */
    public final int screenHeight;

    public ChatMessageMenuPopupWindow(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_chat_message_menu));

        binding = PopupChatMessageMenuBinding.bind(getContentView());

        binding.rvMenu.setLayoutManager(new GridLayoutManager(context, 5));
        binding.rvMenu.setAdapter(adapter);
        int spacing = DimensionUtils.dpToPxInt(14);
        binding.rvMenu.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                int position = parent.getChildAdapterPosition(view);  // 当前项的位置

                // The row count is the item count divided by 5, rounded up, and every row except
                // the last gets the spacing below it. With 7 items there are 2 rows: positions 0
                // to 4 get the spacing and 5 and 6 get none. With 5 or fewer items, no item gets
                // spacing.
                int rowCount = adapter.getItemCount() / 5 + (adapter.getItemCount() % 5 == 0 ? 0 : 1);
                if (rowCount < 2 || position >= (rowCount - 1) * 5) {
                    outRect.bottom = 0;
                } else {
                    outRect.bottom = spacing;
                }

            }
        });
        screenHeight = ScreenUtils.getScreenHeight();
    }

    public void show(@NonNull View anchorView, @NonNull ArrayList<UserTypeMenuPopupBean> items,
                     @Nullable ItemClickListener<UserTypeMenuPopupBean> listener) {
        this.listener = listener;
        // Fewer than 5 items get one column per item, so a short menu is a single row; 5 or more
        // use 5 columns, matching the row arithmetic in the item decoration.
        if (items.size() < 5) {
            binding.rvMenu.setLayoutManager(new GridLayoutManager(binding.rvMenu.getContext(), items.size()));
        } else {
            binding.rvMenu.setLayoutManager(new GridLayoutManager(binding.rvMenu.getContext(), 5));
        }
        adapter.setItems(items);
        Rect rect = new Rect();
        anchorView.getGlobalVisibleRect(rect);
        // In the lower half of the screen the menu is shown above the anchor
        if (rect.top > screenHeight / 2) {
            View content = getContentView();
            // Measuring with no limits gives the content's natural height, so the popup's bottom
            // edge meets the anchor's top. On a 2000 px screen an anchor top of 1400 is past 1000,
            // and a 300 px menu is shown at y 1100.
            content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int contentHeight = content.getMeasuredHeight();
            showPopupWindow(rect.left, rect.top - contentHeight);
        } else {
            // In the upper half, placement relative to the anchor is left to BasePopupWindow.
            showPopupWindow(anchorView);
        }
    }

    public interface ItemClickListener<DATA> {
        void onItemClick(int position, DATA data);
    }

    /**
     * Inner rather than static, so clicks see the popup's listener as it is when tapped.
     */
    public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {
        public final ArrayList<UserTypeMenuPopupBean> items = new ArrayList<>();

        @Override
        public void onBindViewHolder(@NonNull MenuViewHolder holder, int position) {
            UserTypeMenuPopupBean item = items.get(position);
            holder.binding.icon.setImageResource(item.resId);
            holder.binding.name.setText(item.name);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position is read when tapped rather than captured at bind time, so
                        // it reflects the current list; the item passed is the one bound.
                        listener.onItemClick(holder.getBindingAdapterPosition(), item);
                    }
                }
            });
        }

        @NonNull
        @Override
        public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MenuViewHolder(ItemPopupMenuBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public void setItems(ArrayList<UserTypeMenuPopupBean> items) {
            // Copies the caller's entries into the adapter's own list and rebinds every row.
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class MenuViewHolder extends RecyclerView.ViewHolder {
            public ItemPopupMenuBinding binding;

            public MenuViewHolder(@NonNull ItemPopupMenuBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
