/*
 * Shows the AI characters placed in the user's space as a reorderable list, with a list of space
 * templates from CustomServiceLoader above it. onCreate registers the picker launcher and reads
 * the arguments; onViewCreated wires the add buttons, loads the templates, attaches
 * SpacePersonAdapter and routes its row events (10 rename, 11 action menu, 12 move down, 13 move
 * up), then fetches the list from the server. Rename, delete and reorder change the adapter's list
 * first, then save the tab JSON through saveSpaceTabs, then post to the server with an
 * EmptyCallback. An invite reloads the whole list after the server succeeds.
 */
package com.selbedex.talkmaker.fragment.space;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selbedex.sdk.ui.dialog.ListDialogFragment;
import com.selbedex.sdk.ui.dialog.adapter.NormalDialogListAdapter;
import com.selbedex.sdk.ui.dialog.base.BaseDialogFragment;
import com.selbedex.sdk.ui.dialog.base.BaseListAdapter;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.SelectAllPersonActivity;
import com.selbedex.talkmaker.base.BaseRvAdapter;
import com.selbedex.talkmaker.base.BaseRvHolder;
import com.selbedex.talkmaker.bean.HttpPersonListBean;
import com.selbedex.talkmaker.bean.HttpSpacePersonListBean;
import com.selbedex.talkmaker.bean.MixClientRespBean;
import com.selbedex.talkmaker.bean.TabSpaceBean;
import com.selbedex.talkmaker.bean.UserTypeMenuBean;
import com.selbedex.talkmaker.databinding.FragmentSpaceBinding;
import com.selbedex.talkmaker.databinding.ItemSpacePersonBinding;
import com.selbedex.talkmaker.databinding.ItemSpaceTemplateBinding;
import com.selbedex.talkmaker.databinding.SpaceNameEditDialogBinding;
import com.selbedex.talkmaker.db.ItemUser;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.AnalyticsManager;
import unnamed.ApiClient;
import unnamed.AppHolder;
import unnamed.CustomServiceLoader;
import unnamed.DimensionUtils;
import unnamed.EmptyCallback;
import unnamed.GsonProvider;
import unnamed.HttpCallback;
import unnamed.ItemClickListener;
import unnamed.Logger;
import unnamed.ToastUtil;
import unnamed.UserSettings;
import unnamed.ViewEventListener;

/**
 * 空间页面
 */
public class SpaceFragment extends Fragment {


    /**
     * Inflated in onCreateView and read by every view update, including the network and loader
     * callbacks.
     */
    private FragmentSpaceBinding binding;
    /**
     * Created in onViewCreated; invitePerson and updateEmptyState check it for null because they
     * can run without it.
     */
    private SpacePersonAdapter personAdapter;
    /**
     * Read from the arguments; when true, onResume sets the status bar to color_FFEB33 and onPause
     * sets it back to BgColor.
     */
    private boolean autoUpdateStatusBar;
    /**
     * When false, onViewCreated installs applyWindowInsets so topView grows by the status bar
     * height.
     */
    private boolean inTab;
    /**
     * Has to be registered in onCreate, because registerForActivityResult must be called before
     * the fragment is created; launched from launchSelectPerson.
     */
    private ActivityResultLauncher<Intent> selectLauncher;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册activity result回调
        selectLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only the presence of a result Intent is checked, not the result code, so any
                // returned Intent that carries the extra leads to an invite.
                if (result.getData() != null) {
                    // The extra is cast to HttpPersonListBean and held as ItemUser; a missing
                    // extra yields null and is skipped below.
                    ItemUser selectData = (HttpPersonListBean) result.getData().getSerializableExtra("selectDataOneInfo");
                    if (selectData != null) {
                        invitePerson(selectData.chatId);
                    }
                }
            }
        });

        // Set by newInstance; if there are no arguments, both flags stay false, so the status bar
        // is left alone and the insets listener is installed.
        if (getArguments() != null) {
            autoUpdateStatusBar = getArguments().getBoolean("autoUpdateStatusBar");
            inTab = getArguments().getBoolean("inTab");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSpaceBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (autoUpdateStatusBar) setStatusBarLight(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (autoUpdateStatusBar) setStatusBarLight(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Inside a tab no listener is installed, so topView keeps the height from its layout.
        if (!inTab)
            ViewCompat.setOnApplyWindowInsetsListener(binding.topView, this::applyWindowInsets);

        // Both add buttons go through launchSelectPerson, which loads the config first to build
        // the picker's description.
        binding.addText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchSelectPerson();
            }
        });

        binding.addEmptyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchSelectPerson();
            }
        });

        //初始化入驻模板列表
        initSpaceConfigList();

        //初始化入驻列表
        personAdapter = new SpacePersonAdapter();
        // The person list uses the field adapter so the move, rename and remove helpers can change
        // it directly.
        binding.personList.setAdapter(personAdapter);
        binding.personList.setLayoutManager(new LinearLayoutManager(getContext()));

        //监听列表项事件
        personAdapter.setEventListener(new ViewEventListener() {
            @Override
            public void onViewEvent(View view, int position, int type, Object data) {
                // -1 is what getBindingAdapterPosition returns for a row that is no longer bound,
                // for example during a removal animation; such clicks are dropped.
                if (position == -1) {
                    return;
                }
                // Type 1, sent by an icon click, has no case here and so is ignored.
                switch (type) {
                    case 10: {
                        showRenameDialog(position, (HttpSpacePersonListBean.SpaceListBean) data);
                        break;
                    }
                    case 11: {
                        showActionMenu(position);
                        break;
                    }
                    case 12: {
                        moveSpacePerson(position, false);
                        break;
                    }
                    case 13: {
                        moveSpacePerson(position, true);
                        break;
                    }
                }
            }
        });

        //执行加载数据
        loadSpaceList();
    }

    /**
     * 操作列表
     */
    private void showActionMenu(int position) {
        // The menu holds a single entry with menuType 2, which deletes the row at the position
        // captured when the menu was opened.
        ArrayList<UserTypeMenuBean> menuBeans = new ArrayList<>();
        //删除
        menuBeans.add(new UserTypeMenuBean(2, AppHolder.getString2(R.string.chat_43)));

        // Title bar hidden; the adapter draws the label from name and colours only the delete
        // entry differently.
        createListDialog(getActivity(), getParentFragmentManager()).setShowTitleLayout(false).setData(menuBeans).setAdapter(new NormalDialogListAdapter<UserTypeMenuBean>() {

            @Override
            public CharSequence getTitle(UserTypeMenuBean item) {
                return item.name;
            }

            @Override
            public int getNormalColor(BaseListAdapter.BaseViewHolder holder, UserTypeMenuBean item) {
                // Entries with menuType 2 use color_FF5A5A; all other entries keep the adapter's
                // default colour.
                if (item.menuType == 2) {
                    return AppHolder.getContext().getColor(R.color.color_FF5A5A);
                } else {
                    return super.getNormalColor(holder, item);
                }
            }
        }).setItemClickListener(new ItemClickListener<UserTypeMenuBean>() {
            @Override
            public void onItemClick(BaseDialogFragment dialog, int index, UserTypeMenuBean item) {
                // dismissAllowingStateLoss avoids an exception if the click lands after the host's
                // state has been saved.
                dialog.dismissAllowingStateLoss();
                if (item.menuType == 2) {
                    removeSpacePerson(position);
                }
            }
        }).show();
    }

    /**
     * Pins the generic types of ListDialogFragment's builder so the chained calls in
     * showActionMenu type-check.
     */
    private ListDialogFragment.ListBuilder<UserTypeMenuBean, NormalDialogListAdapter<UserTypeMenuBean>> createListDialog(Context context, FragmentManager manager) {
        return ListDialogFragment.newBuilder(context, manager);
    }

    /**
     * 重命名入驻角色
     */
    private void showRenameDialog(int position, HttpSpacePersonListBean.SpaceListBean item) {
        // A plain Dialog that cannot be cancelled, so Back and outside taps do nothing and only
        // the two buttons close it.
        Dialog dialog = new Dialog(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.space_name_edit_dialog, null, false);
        dialog.setContentView(view);
        dialog.setCancelable(false);

        // This local binding shadows the fragment's field inside this method and its listeners.
        SpaceNameEditDialogBinding binding = SpaceNameEditDialogBinding.bind(view);

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // A null Editable, an empty input or one made only of spaces ends up empty
                    // after trim, shows the hint toast and keeps the dialog open.
                    String name = null;
                    if (binding.etMessage.getText() != null) {
                        name = binding.etMessage.getText().toString().trim();
                    }
                    if (TextUtils.isEmpty(name)) {
                        ToastUtil.show(R.string.可输入最多4个汉字或8个字母);
                        return;
                    }
                    // The dialog closes before the rename, so the list change shows up behind a
                    // dismissed dialog.
                    dialog.dismiss();
                    renameSpacePerson(position, item, name);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Replaces the window's default background so only the inflated layout's own drawing
        // shows.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
    }

    /**
     * 切换空布局与列表的显示
     */
    private void setLoadingVisible(boolean show) {
        // Despite the name, true shows the empty layout and hides the list, and false does the
        // reverse.
        if (show) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.personLayout.setVisibility(View.GONE);
        } else {
            binding.emptyLayout.setVisibility(View.GONE);
            binding.personLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 保存页卡启动项
     */
    private void saveSpaceTabs(List<HttpSpacePersonListBean.SpaceListBean> items) {
        // Turns the list into TabSpaceBean JSON in list order and compares it with the stored
        // string. Only a change writes it and calls onStop on the analytics composite listener, so
        // renaming a row to its current name writes nothing.
        Logger.log("savePersonTab");
        List<TabSpaceBean> tabSpaceBeans = TabSpaceBean.parseFromSpaceList(items);
        String tabs = GsonProvider.getGson().toJson(tabSpaceBeans);
        if (!TextUtils.equals(tabs, UserSettings.getInstance().getTabs())) {
            UserSettings.getInstance().setTabs(tabs);
            AnalyticsManager.getInstance().getCompositeListener().onStop();
        }
    }

    /**
     * 邀请AI入驻
     */
    private void invitePerson(String chatId) {
        HashMap<String, Object> params = new HashMap<>();
        // rank is the current row count, which places the new person after the last row; with 3
        // rows (ranks 0 to 2) it sends 3. A null adapter sends 0.
        params.put("action", 1);
        params.put("chatId", chatId);
        params.put("rank", personAdapter == null ? 0 : personAdapter.getItemCount());
        ApiClient.getJsonInstance().postWithParams(JsonElement.class, "talkmaker/relation/space/invite", params, new HttpCallback<JsonElement>() {
            @Override
            public void onError(@NonNull Throwable error) {
                ToastUtil.showDefaultError();
            }

            @Override
            public void onFailure(int code, @Nullable String msg, @Nullable JsonElement data, @Nullable String geeGt) {
                // Shows the server's message rather than the generic error.
                ToastUtil.show(msg);
            }

            @Override
            public void onSuccess(int code, @Nullable String msg, @Nullable JsonElement data, @Nullable String geeGt) {
                // The list is fetched again instead of inserted locally, so ranks, tabs and the
                // add-button state come from the server's answer.
                loadSpaceList();
            }
        });
    }


    /**
     * 初始化入驻模板列表
     */
    private void initSpaceConfigList() {
        // The template list only displays items; its adapter has no click handling.
        SpaceConfigAdapter adapter = new SpaceConfigAdapter();
        binding.templateList.setAdapter(adapter);
        binding.templateList.setLayoutManager(new LinearLayoutManager(getContext()));

        // Every template row, the last one included, gets a 12dp bottom offset.
        int padding = DimensionUtils.dpToPxInt(12);
        binding.templateList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = padding;
            }
        });

        // On failure the template list is hidden. On success with a null bean, or once the
        // fragment is detached, nothing changes; the isAdded check keeps getString from being
        // called without a context.
        CustomServiceLoader.getInstance().load(new CustomServiceLoader.MixClientCallback() {
            @Override
            public void onFailure() {
                binding.templateList.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(@Nullable MixClientRespBean bean) {
                if (bean != null && isAdded()) {
                    // spaceInt from the config is formatted into the hint shown above the list.
                    binding.spaceIntText.setText(getString(R.string.与Ta的亲密度大于x即可邀请入驻, bean.spaceInt));
                    List<MixClientRespBean.SpaceConfig> configs = bean.getSpaceConfig();
                    // An empty config list hides the template list instead of showing an empty
                    // one.
                    if (configs.isEmpty()) {
                        binding.templateList.setVisibility(View.GONE);
                    } else {
                        binding.templateList.setVisibility(View.VISIBLE);
                        adapter.setItems(configs);
                    }
                }
            }
        });
    }

    /**
     * 更新状态栏颜色
     *
     * @param light true使用color_FFEB33，否则使用BgColor
     */
    private void setStatusBarLight(boolean light) {
        if (getActivity() != null) {
            // Skipped when the fragment has no activity, for example after it has been detached.
            getActivity().getWindow().setStatusBarColor(getResources().getColor(light ? R.color.color_FFEB33 : R.color.BgColor));
        }
    }

    /**
     * 触发选择AI
     */
    private void launchSelectPerson() {
        // The config is loaded on every tap because the picker's description needs spaceInt; a
        // failure or a null bean shows the default error and does not open the picker.
        CustomServiceLoader.getInstance().load(new CustomServiceLoader.MixClientCallback() {
            @Override
            public void onFailure() {
                ToastUtil.showDefaultError();
            }

            @Override
            public void onSuccess(@Nullable MixClientRespBean bean) {
                if (bean == null) {
                    ToastUtil.showDefaultError();
                    return;
                }
                String description = getString(R.string.选择要入驻空间群聊的AI人物亲密度需大于x, bean.spaceInt);
                selectLauncher.launch(SelectAllPersonActivity.createIntentWithDescription(getActivity(), true, description));
            }
        });
    }

    /**
     * 加载空间列表
     */
    private void loadSpaceList() {
        // Reads with ApiClient.getInstance(), while every write in this class uses
        // getJsonInstance().
        ApiClient.getInstance().get(HttpSpacePersonListBean.class, "talkmaker/relation/space/list", new HttpCallback<HttpSpacePersonListBean>() {
            @Override
            public void onError(@NonNull Throwable error) {
                // Errors show the empty layout but leave the adapter's old rows and the stored
                // tabs unchanged.
                setLoadingVisible(true);
            }

            @Override
            public void onFailure(int code, @Nullable String msg, @Nullable HttpSpacePersonListBean data, @Nullable String geeGt) {
                setLoadingVisible(true);
            }

            @Override
            public void onSuccess(int code, @Nullable String msg, @Nullable HttpSpacePersonListBean data, @Nullable String geeGt) {
                // A null or empty result also leaves the adapter and the stored tabs as they were
                // and only switches to the empty layout.
                if (data == null || data.spaceList == null || data.spaceList.isEmpty()) {
                    setLoadingVisible(true);
                } else {
                    setLoadingVisible(false);
                    // Order matters: the items are set before the tabs are saved and before
                    // updateEmptyState reads the item count.
                    personAdapter.setItems(data.spaceList);
                    saveSpaceTabs(data.spaceList);
                    updateEmptyState();
                }
            }
        });
    }

    /**
     * 更新空列表提示显示状态
     */
    private void updateEmptyState() {
        // Caps the list at 10 people: 9 rows keep the add button, 10 or more hide it. A count of 0
        // switches to the empty layout, whose own add button stays available. This method never
        // hides the empty layout; loadSpaceList does that. With a null adapter the button is
        // shown.
        if (personAdapter != null) {
            int size = personAdapter.getItemCount();
            if (size == 0) {
                setLoadingVisible(true);
            }
            if (size >= 10) {
                binding.addText.setVisibility(View.GONE);
                return;
            }
        }
        binding.addText.setVisibility(View.VISIBLE);
    }


    /**
     * 重命名
     */
    private void renameSpacePerson(int position, HttpSpacePersonListBean.SpaceListBean item, String name) {
        // The bean is changed in place before notifyItemChanged, so the rebind shows the new name.
        // The list and tabs update before the server call, and the server's reply is not reflected
        // here.
        item.spaceName = name;
        List<HttpSpacePersonListBean.SpaceListBean> spaceListBeans = personAdapter.refreshItem(position);
        saveSpaceTabs(spaceListBeans);

        HashMap<String, Object> params = new HashMap<>();
        params.put("chatId", item.chatId);
        params.put("spaceName", name);
        ApiClient.getJsonInstance().postWithParams(JsonElement.class, "talkmaker/relation/space/updateName", params, new EmptyCallback());
    }


    /**
     * 触发删除
     */
    private void removeSpacePerson(int position) {
        // removeAt renumbers ranks to 0..n-1, and the whole list is then sent as rankList.
        // Removing index 1 from ranks 0,1,2,3 sends 0,1,2. updateEmptyState can show the empty
        // layout or bring back the add button.
        List<HttpSpacePersonListBean.SpaceListBean> spaceListBeans = personAdapter.removeAt(position);
        saveSpaceTabs(spaceListBeans);
        updateEmptyState();
        ApiClient.getJsonInstance().postWithParams(JsonElement.class, "talkmaker/relation/space/updateRank", ApiClient.toParamMap("rankList", spaceListBeans), new EmptyCallback());
    }

    /**
     * 触发排序
     */
    private void moveSpacePerson(int position, boolean up) {
        // moveItem reads the neighbour at pos-1 or pos+1. At the edges it depends on the up and
        // down buttons, which canMoveUp and canMoveDown disable.
        if (position < 0 || position >= personAdapter.getItemCount() || personAdapter.getItemCount() <= 1) {
            return;
        }
        List<HttpSpacePersonListBean.SpaceListBean> items = personAdapter.moveItem(position, up);
        saveSpaceTabs(items);
        ApiClient.getJsonInstance().postWithParams(JsonElement.class, "talkmaker/relation/space/updateRank", ApiClient.toParamMap("rankList", items), new EmptyCallback());
    }

    /**
     * The two flags go into the arguments so onCreate can read them back, including when the
     * fragment is recreated.
     */
    public static SpaceFragment newInstance(boolean autoUpdateStatusBar, boolean inTab) {
        SpaceFragment fragment = new SpaceFragment();
        Bundle args = new Bundle();
        args.putBoolean("autoUpdateStatusBar", autoUpdateStatusBar);
        args.putBoolean("inTab", inTab);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 界面窗口适配
     */
    @NonNull
    private WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        // topView height is the top system-bar inset plus 60dp. For example, a 72px inset with
        // 60dp at 180px gives 252px. The insets are returned unconsumed, so they still reach other
        // views.
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        ViewGroup.LayoutParams layoutParams = binding.topView.getLayoutParams();
        layoutParams.height = systemBars.top + DimensionUtils.dpToPxInt(60);
        binding.topView.setLayoutParams(layoutParams);
        return insets;
    }

    /**
     * Works on the items list and dataListener inherited from BaseRvAdapter. Row clicks are
     * reported as type codes 1, 10, 11, 12 and 13 to the fragment's listener.
     */
    public static class SpacePersonAdapter extends BaseRvAdapter<HttpSpacePersonListBean.SpaceListBean, SpacePersonAdapter.SpacePersonViewHolder> {

        @NonNull
        @Override
        public SpacePersonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SpacePersonViewHolder(ItemSpacePersonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull SpacePersonViewHolder holder, int position) {
            // The up and down buttons are enabled from the row's position, so the first row cannot
            // move up and the last cannot move down.
            HttpSpacePersonListBean.SpaceListBean item = items.get(position);
            holder.binding.up.setEnabled(canMoveUp(position));
            holder.binding.down.setEnabled(canMoveDown(position));

            Glide.with(holder.binding.icon).load(item.iconImageUrl).into(holder.binding.icon);
            holder.binding.name.setText(item.username);
            // The text is cleared when there is no spaceName, so a recycled row does not keep the
            // previous row's name.
            if (!TextUtils.isEmpty(item.spaceName)) {
                holder.binding.des.setText("(" + item.spaceName + ")");
            } else {
                holder.binding.des.setText("");
            }

            //头像选中回调
            holder.binding.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dataListener != null) {
                        dataListener.onViewEvent(v, holder.getBindingAdapterPosition(), 1, item);
                    }
                }
            });

            holder.binding.edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dataListener != null) {
                        dataListener.onViewEvent(v, holder.getBindingAdapterPosition(), 10, item);
                    }
                }
            });

            holder.binding.menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dataListener != null) {
                        dataListener.onViewEvent(v, holder.getBindingAdapterPosition(), 11, item);
                    }
                }
            });

            holder.binding.down.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dataListener != null) {
                        dataListener.onViewEvent(v, holder.getBindingAdapterPosition(), 12, item);
                    }
                }
            });

            holder.binding.up.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dataListener != null) {
                        dataListener.onViewEvent(v, holder.getBindingAdapterPosition(), 13, item);
                    }
                }
            });
        }

        /**
         * 是否可向下移动
         */
        public boolean canMoveDown(int pos) {
            // Compares with the last index; for a one-row list both this and canMoveUp return
            // false.
            return pos != items.size() - 1;
        }

        /**
         * 上移或下移
         */
        public List<HttpSpacePersonListBean.SpaceListBean> moveItem(int pos, boolean toUp) {
            // Ranks are shifted relative to their current values, not reassigned. If they start as
            // 0..n-1 in list order they stay so. For example, with ranks 0,1,2, moving index 2 up
            // sets it to 1, sets index 1 to 2, then swaps, giving 0,1,2 again.
            for (int i = 0; i < items.size(); i++) {
                HttpSpacePersonListBean.SpaceListBean item = items.get(i);
                if (i == pos) {
                    if (toUp) {
                        item.rank--;
                        if (item.rank < 0) item.rank = 0;
                        items.get(i - 1).rank++;
                        Collections.swap(items, i, i - 1);
                    } else {
                        item.rank++;
                        if (item.rank >= items.size() - 1) item.rank = items.size() - 1;
                        items.get(i + 1).rank--;
                        Collections.swap(items, i, i + 1);
                    }
                    break;
                }
            }

            // Rebinds the two swapped rows (pos-1 and pos when moving up, pos and pos+1 when
            // moving down) so their content and button states update. No move animation is
            // requested.
            notifyItemRangeChanged(toUp ? pos - 1 : pos, 2);
            return items;
        }

        /**
         * 是否可以向上移动
         */
        public boolean canMoveUp(int position) {
            // Only index 0 is barred; the index passed in is not checked for range.
            return position != 0;
        }

        /**
         * 移除指定位置的人物并刷新
         */
        public List<HttpSpacePersonListBean.SpaceListBean> removeAt(int pos) {
            // Removes by index, since pos is an int.
            items.remove(pos);
            // The remaining rows are rebound so the new first and last rows update their up/down
            // states.
            notifyItemRemoved(pos);
            notifyItemRangeChanged(0, items.size());

            // Renumbers ranks by list index after removal so the list sent to the server stays
            // 0..n-1 with no gaps.
            for (int i = 0; i < items.size(); i++) {
                items.get(i).rank = i;
            }
            return items;
        }

        /**
         * Rebinds one row and returns the adapter's live list, not a copy, which renameSpacePerson
         * then saves as tabs.
         */
        public List<HttpSpacePersonListBean.SpaceListBean> refreshItem(int position) {
            notifyItemChanged(position);
            return items;
        }

        /**
         * Only wraps the row binding so onBindViewHolder can reach its views.
         */
        public static class SpacePersonViewHolder extends BaseRvHolder<ItemSpacePersonBinding> {

            public SpacePersonViewHolder(@NonNull ItemSpacePersonBinding binding) {
                super(binding);
            }
        }
    }

    /**
     * Displays the space templates (title, description, icon) with no click handling; filled by
     * initSpaceConfigList.
     */
    public static class SpaceConfigAdapter extends BaseRvAdapter<MixClientRespBean.SpaceConfig, SpaceConfigAdapter.ConfigViewHolder> {

        @NonNull
        @Override
        public ConfigViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ConfigViewHolder(ItemSpaceTemplateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ConfigViewHolder holder, int position) {
            MixClientRespBean.SpaceConfig item = items.get(position);
            holder.binding.title.setText(item.title);
            holder.binding.des.setText(item.des);
            Glide.with(holder.binding.icon).load(item.icon).into(holder.binding.icon);
        }


        /**
         * Only wraps the template row binding.
         */
        public static class ConfigViewHolder extends BaseRvHolder<ItemSpaceTemplateBinding> {

            public ConfigViewHolder(@NonNull ItemSpaceTemplateBinding binding) {
                super(binding);
            }
        }
    }
}
