/*
 * Shows two single-choice lists, server regions and languages, filled from the "region/serverList"
 * request, and saves the chosen pair. Both lists use RegionLangAdapter, and the selection lives in
 * each item's checked flag rather than in a separate index. On load, the region list first checks
 * the entry whose name matches the stored region name, then any entry flagged defaultServer, then
 * the first entry. The language list checks the stored language, else the first entry. The save
 * button checks that both lists have a selection and asks for confirmation. saveSelection then
 * stores server name, URL and language through RegionChecker and calls SessionManager2.restartApp.
 */
package com.selbedex.talkmaker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selbedex.sdk.http.RegionHttpManager;
import com.selbedex.sdk.http.bean.HTTPRegionListBean;
import com.selbedex.sdk.http.bean.HTTPResponse;
import com.selbedex.sdk.ui.dialog.SystemDialogFragment;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.base.BaseRvAdapter;
import com.selbedex.talkmaker.base.BaseRvHolder;
import com.selbedex.talkmaker.databinding.ActivityRegionWithLangBinding;
import com.selbedex.talkmaker.databinding.ItemRegionLangBinding;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import unnamed.AppConfig;
import unnamed.RegionChecker;
import unnamed.SessionManager2;
import unnamed.ResponseCallback;
import unnamed.ToastUtil;
import unnamed.ViewEventListener;

public class RegionWithLangActivity extends BaseActivity {

    /**
     * Both adapters stay null until initViews runs, which is why the save handler checks them
     * first.
     */
    private ActivityRegionWithLangBinding binding;
    private RegionLangAdapter regionAdapter;
    private RegionLangAdapter languageAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, RegionWithLangActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegionWithLangBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        // Pads the root by the system bar insets so content is not drawn under the status or
        // navigation bar. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Runs after setContentView because initViews reads views through binding.
        initViews();
    }

    private void initViews() {
        binding.commonTitle.menuBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.commonTitle.menuTitle.setText(R.string.region_2);
        binding.commonTitle.rightText.setText(R.string.setting_save);
        binding.commonTitle.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (regionAdapter == null || languageAdapter == null) {
                    return;
                }

                // Each result is -1 when no item is checked, which includes an empty list before
                // the request returns or after it fails.
                int checkedRegion = RegionLangAdapter.getCheckedPosition(regionAdapter);
                int checkedLang = RegionLangAdapter.getCheckedPosition(languageAdapter);

                // Region is validated before language, so if both are missing only the region
                // toast appears.
                if (checkedRegion < 0) {
                    ToastUtil.show(R.string.region_2);
                    return;
                }

                if (checkedLang < 0) {
                    ToastUtil.show(R.string.region_3);
                    return;
                }

                // Ask for confirmation before applying the new region and language
                SystemDialogFragment.builder(RegionWithLangActivity.this, getSupportFragmentManager())
                        .setTitle(R.string.person_13)
                        .setContent(R.string.region_4)
                        .setLeftText(R.string.ui_system_dialog_cancel)
                        .setRightText(R.string.ui_system_dialog_ok)
                        .setRightColor(0xffff0000)
                        .setListeners(new SystemDialogFragment.OnButtonClickListener() {
                            // The cancel button does nothing, so the current selections stay as
                            // they are.
                            @Override
                            public void onButtonClick(SystemDialogFragment dialog, int witch) {

                            }
                        }, new SystemDialogFragment.OnButtonClickListener() {
                            @Override
                            public void onButtonClick(SystemDialogFragment dialog, int witch) {
                                // saveSelection reads the checked positions again at confirm time
                                // instead of reusing the values captured above.
                                saveSelection();
                            }
                        })
                        .show();
            }
        });

        // Passing false means the adapter never touches the icon view, so its visibility is
        // whatever the item layout sets.
        regionAdapter = new RegionLangAdapter(false);
        regionAdapter.setEventListener(new ViewEventListener() {
            @Override
            public void onViewEvent(View view, int position, int eventId, Object bean) {
                // Checks the tapped row and unchecks all others. Tapping the row that is already
                // checked keeps it checked.
                RegionLangAdapter.setCheckedPosition(regionAdapter, position);
            }
        });
        binding.rvRegion.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvRegion.setAdapter(regionAdapter);

        languageAdapter = new RegionLangAdapter(false);
        languageAdapter.setEventListener(new ViewEventListener() {
            @Override
            public void onViewEvent(View view, int position, int eventId, Object bean) {
                RegionLangAdapter.setCheckedPosition(languageAdapter, position);
            }
        });
        binding.rvLang.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvLang.setAdapter(languageAdapter);

        // Called last because onSuccess calls setItems on both adapters, which must already exist.
        loadRegionData();
    }

    /**
     * showLoading is balanced by dismissLoading on each of the three callback paths: error,
     * success and failure.
     */
    private void loadRegionData() {
        showLoading();
        RegionHttpManager.getInstance().get("region/serverList", new ResponseCallback<HTTPRegionListBean>() {
            @Override
            public void onError(@NonNull Throwable e) {
                ToastUtil.showDefaultError();
                dismissLoading();
            }

            @Override
            public Type getType() {
                // The TypeToken keeps the full generic type, so Gson can parse the response as an
                // HTTPResponse wrapping HTTPRegionListBean.
                return new TypeToken<HTTPResponse<HTTPRegionListBean>>() {
                }.getType();
            }

            @Override
            public void onSuccess(int statusCode, @Nullable String message, @Nullable HTTPRegionListBean v, @Nullable String extra) {
                // With a null body neither list is filled and only the loading indicator is
                // cleared.
                if (v != null) {
                    List<HTTPRegionListBean.ServerListBean> serverList = v.getServerList();
                    if (serverList != null && !serverList.isEmpty()) {
                        List<HTTPRegionListBean.WrapRegionLangBean> wrapReagions = HTTPRegionListBean.parseRegion(serverList);
                        boolean hasChecher = false;
                        // Regions are matched by display name. For example, with a stored name
                        // that matches no entry and one server flagged defaultServer, the second
                        // loop checks that server.
                        String localServer = AppConfig.getInstance().getRegionName();
                        for (HTTPRegionListBean.WrapRegionLangBean ele : wrapReagions) {
                            ele.checked = TextUtils.equals(localServer, ele.name);
                            if (ele.checked) {
                                hasChecher = true;
                            }
                        }
                        // Fall back to the server marked as default, then to the first entry
                        if (!hasChecher) {
                            for (HTTPRegionListBean.WrapRegionLangBean ele : wrapReagions) {
                                // wrap holds the ServerListBean that parseRegion built this
                                // wrapper from.
                                HTTPRegionListBean.ServerListBean origin = (HTTPRegionListBean.ServerListBean)ele.wrap;
                                ele.checked = origin.defaultServer;
                                if (ele.checked) {
                                    hasChecher = true;
                                }
                            }
                        }
                        if (!hasChecher) {
                            // The list was checked non-empty above, so index 0 always exists here.
                            wrapReagions.get(0).checked = true;
                        }
                        getRegionAdapter().setItems(wrapReagions);
                    }

                    // Languages are handled independently of regions. An empty or null language
                    // list leaves the language adapter without items, even if regions loaded.
                    List<HTTPRegionListBean.LanguageListBean> languageList = v.getLanguageList();
                    if (languageList != null && !languageList.isEmpty()) {
                        List<HTTPRegionListBean.WrapRegionLangBean> wrapLanguages = HTTPRegionListBean.parseLang(languageList);
                        boolean hasChecher = false;
                        // Unlike regions, languages are matched on the language field of the
                        // wrapped bean, not on the displayed name.
                        String localLang = AppConfig.getInstance().getUserChooseLang();
                        for (HTTPRegionListBean.WrapRegionLangBean ele : wrapLanguages) {
                            HTTPRegionListBean.LanguageListBean languageListBean = (HTTPRegionListBean.LanguageListBean)ele.wrap;
                            ele.checked = TextUtils.equals(localLang, languageListBean.language);
                            if (ele.checked) {
                                hasChecher = true;
                            }
                        }
                        if (!hasChecher) {
                            wrapLanguages.get(0).checked = true;
                        }
                        getLanguageAdapter().setItems(wrapLanguages);
                    }
                }
                dismissLoading();
            }

            @Override
            public void onFailure(int statusCode, @Nullable String message, @Nullable HTTPRegionListBean v, @Nullable String extra) {
                ToastUtil.show(message);
                dismissLoading();
            }
        });
    }

    private void saveSelection() {
        int regionIndex = RegionLangAdapter.getCheckedPosition(regionAdapter);
        int langIndex = RegionLangAdapter.getCheckedPosition(languageAdapter);

        // A -1 index from an empty or unchecked list reaches getItem. The null check below stops
        // the save if either item is missing.
        HTTPRegionListBean.WrapRegionLangBean region = regionAdapter.getItem(regionIndex);
        HTTPRegionListBean.WrapRegionLangBean lang = languageAdapter.getItem(langIndex);

        if (region == null || lang == null) return;

        HTTPRegionListBean.ServerListBean serverListBean = (HTTPRegionListBean.ServerListBean)region.wrap;
        HTTPRegionListBean.LanguageListBean languageListBean = (HTTPRegionListBean.LanguageListBean)lang.wrap;
        // Stores the server's name and URL together with the language code. restartApp is called
        // only after this call returns.
        RegionChecker.saveRegionAndLanguage(
                serverListBean.serverName,
                serverListBean.serverUrl,
                languageListBean.language);

        SessionManager2.restartApp();
    }

    private RegionLangAdapter getRegionAdapter() {
        return regionAdapter;
    }

    private RegionLangAdapter getLanguageAdapter() {
        return languageAdapter;
    }

    /**
     * Single-selection list adapter. Exactly which rows are checked depends only on the
     * WrapRegionLangBean.checked flags, and the activity reads and changes them through the static
     * helpers.
     */
    public static class RegionLangAdapter extends BaseRvAdapter<HTTPRegionListBean.WrapRegionLangBean, RegionLangAdapter.RegionLangHolder> {

        /**
         * When true, each bind makes the icon visible and loads iconUrl with Glide. When false,
         * the icon view is left untouched.
         */
        private final boolean showIcon;

        public RegionLangAdapter(boolean showIcon) {
            this.showIcon = showIcon;
        }

        @Override
        public void onBindViewHolder(@NonNull RegionLangHolder holder, int position) {
            HTTPRegionListBean.WrapRegionLangBean bean = items.get(position);
            holder.binding.checkBox.setChecked(bean.checked);
            holder.binding.name.setText(bean.name);
            if (showIcon) {
                holder.binding.icon.setVisibility(View.VISIBLE);
                Glide.with(holder.binding.icon).load(bean.iconUrl).into(holder.binding.icon);
            }
            // The listener is replaced on every bind. The position is read at click time, so a row
            // that has moved reports its current index. Event id 1 is the only id sent.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getClickListener and getItemClickListener both return dataListener, so this
                    // null check also guards the call below.
                    ViewEventListener listener = getClickListener();
                    if (listener != null) {
                        getItemClickListener().onViewEvent(v, holder.getBindingAdapterPosition(), 1, bean);
                    }
                }
            });
        }

        @NonNull
        @Override
        public RegionLangHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RegionLangHolder(ItemRegionLangBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        /**
         * Static wrappers give the activity access to the private selection helpers.
         */
        public static int getCheckedPosition(RegionLangAdapter adapter) {
            return adapter.findCheckedIndex();
        }

        public static void setCheckedPosition(RegionLangAdapter adapter, int position) {
            adapter.selectPosition(position);
        }

        /**
         * For example, with three items and targetPos 1, the flags become false, true, false. A
         * target outside the range, such as -1, unchecks every row. notifyDataSetChanged rebinds
         * all rows so the checkboxes match the flags.
         */
        private void selectPosition(int targetPos) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).checked = (i == targetPos);
            }
            notifyDataSetChanged();
        }

        /**
         * Returns the first checked index, or -1 when nothing is checked or the list is empty.
         */
        private int findCheckedIndex() {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).checked) return i;
            }
            return -1;
        }

        private ViewEventListener getClickListener() {
            return dataListener;
        }

        private ViewEventListener getItemClickListener() {
            return dataListener;
        }

        /**
         * Only passes the item binding to BaseRvHolder, and onBindViewHolder then reads it as
         * holder.binding.
         */
        public static class RegionLangHolder extends BaseRvHolder<ItemRegionLangBinding> {
            public RegionLangHolder(@NonNull ItemRegionLangBinding binding) {
                super(binding);
            }
        }
    }
}
