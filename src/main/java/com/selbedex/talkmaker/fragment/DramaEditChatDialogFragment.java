/*
 * Lets the user edit a drama's chat lines in a centred dialog that is 60% of the screen tall and
 * cannot be dismissed by back presses or outside taps. The lines come from the DramaListBean in
 * the arguments and are loaded into chatList, which the adapter and its row holders share. Rows
 * write their bean's content in place, delete buttons remove entries, and the two add buttons
 * append typed entries through addChat. Close passes the non-empty lines to the host activity's
 * onSave and complete passes them to onSend; both then dismiss. addChat needs the adapter, which
 * is created in onViewCreated.
 */
package com.selbedex.talkmaker.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.bean.DramaChatListBean;
import com.selbedex.talkmaker.bean.DramaListBean;
import com.selbedex.talkmaker.databinding.FragmentDramaEditChatDialogBinding;
import com.selbedex.talkmaker.databinding.ItemDramaEditChatLeftBinding;
import com.selbedex.talkmaker.databinding.ItemDramaEditChatRightBinding;
import com.selbedex.talkmaker.util.Utils;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppHolder;
import unnamed.DensityUtil;
import unnamed.ScreenUtils;
import unnamed.ToastUtil;

public class DramaEditChatDialogFragment extends DialogFragment {
    public static final String TAG = "DramaEditChatDialogFragment";
    /**
     * Single source of rows for the adapter. Holders edit these beans in place and delete entries
     * by adapter position, so each index here matches a row position.
     */
    public final List<DramaChatListBean> chatList = new ArrayList<>();
    public FragmentDramaEditChatDialogBinding binding;
    public EditDramaChatAdapter adapter;
    public OnChatEditListener listener;
    /**
     * Time in ms of the last accepted add. It starts at 0, so the first tap always passes the
     * one-second check.
     */
    public long lastClickTime = 0;

    /**
     * Puts the whole bean into the arguments as a Serializable. onCreate reads back only its chat
     * list, under the same key.
     */
    public static DramaEditChatDialogFragment newInstance(DramaListBean dramaListBean) {
        DramaEditChatDialogFragment fragment = new DramaEditChatDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("dramaChatList", dramaListBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds a new list holding the same bean objects whose content is neither null nor empty;
     * whitespace-only lines are kept. For contents ["hi", "", null] the result holds only the "hi"
     * bean, and chatList itself is left unchanged.
     */
    public final List<DramaChatListBean> filterEmptyChats(List<DramaChatListBean> list) {
        List<DramaChatListBean> newList = new ArrayList<>();
        for (DramaChatListBean bean : list) {
            if (!TextUtils.isEmpty(bean.getContent())) {
                newList.add(bean);
            }
        }
        return newList;
    }

    /**
     * Appends an empty chat of the given type (1 for left/other, 2 for right/self, matching the
     * view types the adapter inflates) and then focuses it. The time stamp is taken before the
     * size check, so a refused add still starts a new one-second window.
     */
    public final void addChat(int type) {
        // Ignore taps that come within a second of the previous add
        if ((System.currentTimeMillis() - lastClickTime) < 1000) {
            ToastUtil.show(R.string.plot_15);
            return;
        }
        lastClickTime = System.currentTimeMillis();
        // The check runs before the add, so a list of 20 can still grow to 21, and at 21 or more
        // the add is refused. A list loaded from the arguments with more than 20 lines refuses
        // every add.
        if (chatList.size() > 20) {
            ToastUtil.show(AppHolder.getFormattedString(R.string.plot_16, 20));
            return;
        }
        DramaChatListBean bean = new DramaChatListBean();
        bean.setType(type);
        chatList.add(bean);
        // The new item is the last one. Its position is captured here for the delayed lookup
        // below.
        int position = chatList.size() - 1;
        adapter.notifyItemInserted(position);
        // Focus the new item once the list has laid it out
        binding.rvChat.postDelayed(new Runnable() {
            @Override
            public void run() {
                RecyclerView.ViewHolder viewHolder =
                        binding.rvChat.findViewHolderForAdapterPosition(position);
                // The holder is null if the row has not been laid out after 500 ms. The instanceof
                // check then skips the keyboard instead of failing.
                if (viewHolder instanceof EditDramaChatAdapter.EditChatBashHolder) {
                    ((EditDramaChatAdapter.EditChatBashHolder) viewHolder).showKeyboard();
                }
            }
        }, 500);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Items from the arguments go straight into chatList. Without arguments or a chat list,
        // the dialog opens empty.
        if (getArguments() != null) {
            DramaListBean bean = (DramaListBean) getArguments().getSerializable("dramaChatList");
            if (bean != null && bean.getDramaChatList() != null) {
                chatList.addAll(bean.getDramaChatList());
            }
        }
        // The listener is taken only from the activity. When the host does not implement the
        // interface, close and complete just dismiss without passing the lines on.
        if (getActivity() instanceof OnChatEditListener) {
            listener = (OnChatEditListener) getActivity();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDramaEditChatDialogBinding.inflate(inflater, container, false);
        if (getDialog() != null) {
            // Back presses and outside taps do not dismiss the dialog, so the close and complete
            // buttons are the ways out.
            getDialog().setCancelable(false);
            Window window = getDialog().getWindow();
            if (window != null) {
                // 40dp of padding on each side of the decor view, combined with MATCH_PARENT
                // width, insets the dialog from both screen edges.
                int left = DensityUtil.dp2px(40.0F);
                window.setBackgroundDrawableResource(R.color.transparent);
                View decorView = window.getDecorView();
                decorView.setPadding(left, 0, left, 0);
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.gravity = Gravity.CENTER;
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                // Height is 60% of the screen, truncated to int; for example, a 2000px screen
                // gives 1200px.
                attributes.height = (int) (ScreenUtils.getScreenHeight() * 0.6d);
                window.setAttributes(attributes);
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Close saves and complete sends. Both filter out empty lines first, and both use
        // dismissAllowingStateLoss so dismissal does not throw if state is already saved.
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSave(filterEmptyChats(chatList));
                }
                dismissAllowingStateLoss();
            }
        });
        binding.tvCompleteStoryCardEditChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSend(filterEmptyChats(chatList));
                }
                dismissAllowingStateLoss();
            }
        });
        // Self messages are type 2 and drawn on the right; other-party messages are type 1 and
        // drawn on the left.
        binding.tvAddSelfMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addChat(2);
            }
        });
        binding.tvAddOtherMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addChat(1);
            }
        });

        binding.rvChat.setLayoutManager(new LinearLayoutManager(getContext()));
        // The decoration adds 8dp below every row, including the last one.
        int space = DensityUtil.dp2pxByContext(getContext(), 8.0F);
        binding.rvChat.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = space;
            }
        });
        // The adapter reads chatList directly, so it sees every add and remove without holding its
        // own list.
        adapter = new EditDramaChatAdapter();
        binding.rvChat.setAdapter(adapter);
    }


    /**
     * Implemented by the host activity. Both callbacks receive a new list with empty-content lines
     * removed.
     */
    public interface OnChatEditListener {
        void onSend(List<DramaChatListBean> chatList);

        void onSave(List<DramaChatListBean> chatList);
    }

    /**
     * This is an inner class, so it and its holders can reach chatList, adapter and the fragment's
     * activity and context.
     */
    public class EditDramaChatAdapter extends RecyclerView.Adapter<EditDramaChatAdapter.EditChatBashHolder> {

        @NonNull
        @Override
        public EditDramaChatAdapter.EditChatBashHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            EditChatBashHolder holder;
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            switch (viewType) {
                // default shares the right layout with type 2, so any type other than 1 renders as
                // a self message.
                default:
                case 2:
                    holder = new ChatTypeTextRightHolder(ItemDramaEditChatRightBinding.inflate(inflater, parent, false));
                    break;
                case 1:
                    holder = new ChatTypeTextLeftHolder(ItemDramaEditChatLeftBinding.inflate(inflater, parent, false));
                    break;
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull EditDramaChatAdapter.EditChatBashHolder holder, int position) {
            holder.bind(position, chatList.get(position));
        }

        @Override
        public int getItemCount() {
            return chatList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The bean's type doubles as the view type, which picks the left or right layout in
            // onCreateViewHolder.
            return chatList.get(position).getType();
        }

        //region ViewHolder
        public abstract class EditChatBashHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {
            /**
             * The row's view binding, typed by each subclass so it can reach its own etContent and
             * flDelete.
             */
            public T binding;

            public EditChatBashHolder(@NonNull T binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            /**
             * Loads the bean's content into the row and wires its listeners. Position is passed
             * in, but the delete handler looks up the current position instead.
             */
            public abstract void bind(int position, DramaChatListBean bean);

            /**
             * Focuses the row's text field and opens the soft keyboard. addChat calls it for a
             * newly inserted row.
             */
            public abstract void showKeyboard();
        }


        /**
         * Row for type 2 messages, drawn on the right. The left holder below repeats this logic
         * against its own binding.
         */
        public class ChatTypeTextRightHolder extends EditDramaChatAdapter.EditChatBashHolder<ItemDramaEditChatRightBinding> {
            /**
             * Watcher from the last bind, kept so that a rebind can detach it from the recycled
             * EditText.
             */
            private TextWatcher watcher;

            public ChatTypeTextRightHolder(@NonNull ItemDramaEditChatRightBinding binding) {
                super(binding);
            }

            @Override
            public void bind(int position, DramaChatListBean bean) {
                // Detaching before setText matters: otherwise setText would fire the old watcher
                // and write this bean's text into the bean the row showed before.
                if (watcher != null) binding.etContent.removeTextChangedListener(watcher);
                binding.etContent.setText(bean.getContent());
                binding.etContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.etContent.requestFocus();
                    }
                });
                binding.etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // On Done, both helpers hide the keyboard and focus is cleared; returning
                        // true consumes the action. Other actions fall through to default
                        // handling.
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            Utils.forceHideKeyboard(getActivity());
                            Utils.hideKeyboard(v, getContext());
                            binding.etContent.clearFocus();
                            return true;
                        }
                        return false;
                    }
                });
                // A new watcher is added on every bind and the previous one is removed above, so
                // edits only reach the bean this row now shows.
                binding.etContent.addTextChangedListener(watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        bean.setContent(s.toString());
                    }
                });
                binding.flDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The current adapter position is read at click time because earlier
                        // removals shift rows. The range check drops NO_POSITION (-1) and stale
                        // indices.
                        int position = getBindingAdapterPosition();
                        if (position >= 0 && position < chatList.size()) {
                            chatList.remove(position);
                            // Only the removal is notified. Rows below move up without rebinding,
                            // which works because nothing in them depends on the bound position.
                            adapter.notifyItemRemoved(position);
                        }
                    }
                });
            }

            @Override
            public void showKeyboard() {
                binding.etContent.requestFocus();
                Utils.showKeyboard(binding.etContent, binding.etContent.getContext());
            }
        }

        /**
         * Row for type 1 messages, drawn on the left, with the same behaviour as the right holder.
         */
        public class ChatTypeTextLeftHolder extends EditDramaChatAdapter.EditChatBashHolder<ItemDramaEditChatLeftBinding> {
            private TextWatcher watcher;

            public ChatTypeTextLeftHolder(@NonNull ItemDramaEditChatLeftBinding binding) {
                super(binding);
            }

            @Override
            public void bind(int position, DramaChatListBean bean) {
                // Same detach-before-setText order as the right holder, for the same reason.
                if (watcher != null) binding.etContent.removeTextChangedListener(watcher);
                binding.etContent.setText(bean.getContent());
                binding.etContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.etContent.requestFocus();
                    }
                });
                binding.etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            Utils.forceHideKeyboard(getActivity());
                            Utils.hideKeyboard(v, getContext());
                            binding.etContent.clearFocus();
                            return true;
                        }
                        return false;
                    }
                });
                binding.etContent.addTextChangedListener(watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        bean.setContent(s.toString());
                    }
                });
                binding.flDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same click-time position lookup and range guard as the right holder's
                        // delete.
                        int position = getBindingAdapterPosition();
                        if (position >= 0 && position < chatList.size()) {
                            chatList.remove(position);
                            adapter.notifyItemRemoved(position);
                        }
                    }
                });
            }

            @Override
            public void showKeyboard() {
                binding.etContent.requestFocus();
                Utils.showKeyboard(binding.etContent, binding.etContent.getContext());
            }
        }
        //endregion
    }


}
