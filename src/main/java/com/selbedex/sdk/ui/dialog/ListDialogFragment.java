/*
 * Shows a full-width list dialog at the bottom of the screen, with an optional title bar and an
 * optional cancel row. ListBuilder keeps the adapter and the item listener and copies them into a
 * new fragment; its other setters write display options into ListParams. createContentView
 * attaches the adapter to a RecyclerView. onViewCreated wires the close, more and cancel clicks,
 * adds drag-to-dismiss on the space view, gives params.data to the adapter, registers itself for
 * item clicks and sets each title-bar element's visibility. In check mode, an item tap toggles the
 * item in selectedItems; otherwise it goes to the item listener.
 */
package com.selbedex.sdk.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.sdk.ui.R;
import com.selbedex.sdk.ui.dialog.base.BaseDialogFragment;
import com.selbedex.sdk.ui.dialog.base.BaseListAdapter;
import com.selbedex.sdk.ui.dialog.base.BaseParams;
import com.selbedex.sdk.ui.dialog.base.DialogBuilder;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemClickListener;
import unnamed.OnCancelListener;
import unnamed.OnItemLongClickListener;

/**
 * 底部列表dialog
 */
public class ListDialogFragment<DATA, Adapter extends BaseListAdapter<DATA>> extends BaseDialogFragment<ListDialogFragment.ListParams<DATA>> implements View.OnClickListener, BaseListAdapter.OnItemClickListener<DATA> {

    public View titleLayout;
    public TextView titleView, subtitleView, moreTextView, closeTextView, cancelView;
    public ImageView moreImage, closeImage;
    public RecyclerView recyclerView;
    public Adapter adapter;
    public ItemClickListener<DATA> itemClickListener;
    public View spaceView;
    public View rootView;
    /**
     * Raw screen Y of the last ACTION_DOWN on the space view; later MOVE events measure the drag
     * from here.
     */
    public float sy;

    //多选item暂存选中列表
    public ArrayList<DATA> selectedItems = new ArrayList<>();

    /**
     * 构造器
     */
    public static <DATA, Adapter extends BaseListAdapter<DATA>> ListBuilder<DATA, Adapter> newBuilder(Context context, FragmentManager fm) {
        return new ListBuilder<>(context, fm);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }

    public void setItemClickListener(ItemClickListener<DATA> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once the dialog exists. It sets the window to full width and content height, which
        // together with the BOTTOM gravity makes a bottom sheet.
        getDialog().getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View v) {
        // Cancel and close views always dismiss. The "more" views dismiss only when clickDismiss
        // is set.
        if (v == cancelView) {
            dismiss();
        } else if (v == closeImage || v == closeTextView) {
            dismiss();
        } else if (v == moreImage || v == moreTextView) {
            if (params != null && params.clickDismiss) {
                dismiss();
            }
            if (params != null && params.isCheck) {
            }
        }
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.ui_dialog_list_layout, container, false);
        titleLayout = rootView.findViewById(R.id.layout_title);
        titleView = rootView.findViewById(R.id.tv_title);
        subtitleView = rootView.findViewById(R.id.tv_subtitle);
        moreTextView = rootView.findViewById(R.id.tv_more);
        moreImage = rootView.findViewById(R.id.iv_more);
        closeImage = rootView.findViewById(R.id.iv_close);
        closeTextView = rootView.findViewById(R.id.tv_close);
        cancelView = rootView.findViewById(R.id.tv_cancel);
        spaceView = rootView.findViewById(R.id.space);
        recyclerView = rootView.findViewById(R.id.grid);
        // Item views that have no layout params of their own get full width and wrap-content
        // height, instead of the wrap-both default of LinearLayoutManager.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
        // The adapter is the one set before the view was created; if none was set, the list shows
        // nothing.
        recyclerView.setAdapter(adapter);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cancelView.setOnClickListener(this);
        closeImage.setOnClickListener(this);
        moreImage.setOnClickListener(this);
        moreTextView.setOnClickListener(this);
        closeTextView.setOnClickListener(this);
        // Drags on the space view move the whole sheet down and never up. For example, down at
        // rawY 800 and move to 860 gives translationY 60; a move to 780 gives -20, which is
        // clamped to 0. On ACTION_UP any positive translation dismisses, and only a drag back to
        // exactly 0 keeps the sheet. Returning true consumes the gesture, so the MOVE and UP
        // events keep coming here.
        spaceView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    sy = event.getRawY();
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    float distance = event.getRawY() - sy;
                    if (distance < 0) {
                        distance = 0;
                    }
                    rootView.setTranslationY(distance);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (rootView.getTranslationY() > 0) {
                        dismiss();
                    }
                }
                return true;
            }
        });

        // With no params, only the click and touch wiring above applies, and the data and
        // visibility steps are skipped.
        if (params != null) {
            if (adapter != null) {
                // The adapter gets the list from params, not from the builder, and reports taps
                // back to onItemClick here.
                adapter.setData(params.data);
                adapter.setOnItemClickListener(this);
            }
            // Either the title bar or the space view is shown, never both, so the drag handle
            // exists only when the title bar is hidden.
            if (params.showTitleLayout) {
                spaceView.setVisibility(View.GONE);
                titleLayout.setVisibility(View.VISIBLE);
                titleView.setText(params.titleText);
                if (!isStringEmpty(params.subtitleText)) {
                    subtitleView.setVisibility(View.VISIBLE);
                    subtitleView.setText(params.subtitleText);
                } else {
                    subtitleView.setVisibility(View.GONE);
                }

                if (params.showClose) {
                    // closeIcon -1 is the default and keeps the close icon from the layout.
                    if (params.closeIcon != -1) {
                        closeImage.setImageResource(params.closeIcon);
                    }
                    closeImage.setVisibility(View.VISIBLE);
                } else {
                    closeImage.setVisibility(View.GONE);
                }

                if (params.showCloseText) {
                    closeTextView.setText(params.closeText);
                    closeTextView.setVisibility(View.VISIBLE);
                } else {
                    closeTextView.setVisibility(View.GONE);
                }

                if (params.showMoreIcon) {
                    moreImage.setImageResource(params.moreIcon);
                    moreImage.setVisibility(View.VISIBLE);
                } else {
                    moreImage.setVisibility(View.GONE);
                }

                if (params.showMoreText) {
                    moreTextView.setText(params.moreText);
                    moreTextView.setVisibility(View.VISIBLE);
                } else {
                    moreTextView.setVisibility(View.GONE);
                }

            } else {
                titleLayout.setVisibility(View.GONE);
                spaceView.setVisibility(View.VISIBLE);

            }
            if (params.showCancel) {
                cancelView.setVisibility(View.VISIBLE);
                // An empty or null cancelText keeps the text from the layout.
                if (!isStringEmpty(params.cancelText)) {
                    cancelView.setText(params.cancelText);
                }
            } else {
                cancelView.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public int getAnimStyle() {
        return R.style.ui_dialog_anim_bottom;
    }

    @Override
    public void onItemClick(View v, int position, DATA data) {
        // Outside check mode, the dialog dismisses before the listener is called, so the listener
        // runs after dismiss().
        if (params.clickDismiss && !params.isCheck) {
            dismiss();
        }
        if (itemClickListener != null && !params.isCheck) {
            itemClickListener.onItemClick(this, position, data);
        } else if (params.isCheck) {
            // Each tap toggles membership: tapping A gives [A], then B gives [A, B], then A again
            // gives [B]. In check mode the dialog stays open and itemClickListener is not called.
            if (selectedItems.contains(data)) {
                selectedItems.remove(data);
            } else {
                selectedItems.add(data);
            }
        }
    }


    public void setOnItemLongClickListener(OnItemLongClickListener<DATA> itemLongClickListener) {
    }

    public void setOnCancelListener(OnCancelListener onCancelListener) {
    }

    /**
     * Display options for the list dialog. Every visibility flag defaults to hidden except
     * showTitleLayout.
     */
    public static class ListParams<DATA> extends BaseParams {
        //数据
        public List<DATA> data;
        //标题区域
        public String titleText;
        public String subtitleText;
        public String moreText;
        public int moreIcon;
        public String closeText;
        /**
         * Sentinel for "no custom icon": onViewCreated calls setImageResource only when the value
         * is not -1.
         */
        public int closeIcon = -1;
        public String cancelText;
        //Cancel Visible
        public boolean showCancel = false;
        //Close Visible
        public boolean showClose = false;
        //More Icon Visible
        public boolean showMoreIcon = false;
        //More Text Visible
        public boolean showMoreText = false;
        //Close Text Visible
        public boolean showCloseText = false;
        //显示标题区域
        public boolean showTitleLayout = true;
        //开启多选功能
        public boolean isCheck = false;

    }

    /**
     * The self type is the raw ListBuilder, so self() returns it raw. The setters declared here
     * return the typed ListBuilder<DATA, Adapter>.
     */
    public static class ListBuilder<DATA, Adapter extends BaseListAdapter<DATA>> extends DialogBuilder<ListDialogFragment<DATA, Adapter>, ListBuilder, ListParams<DATA>> {


        public ItemClickListener<DATA> itemClickListener;
        public Adapter adapter;

        public ListBuilder(Context context, FragmentManager fm) {
            super(context, fm);
        }

        @Override
        public ListDialogFragment<DATA, Adapter> createFragment() {
            // Only the adapter and the item listener travel through fragment setters. Data, titles
            // and flags stay in ListParams, which onViewCreated reads as params.
            ListDialogFragment<DATA, Adapter> fragment = new ListDialogFragment<>();
            fragment.setAdapter(adapter);
            fragment.setItemClickListener(itemClickListener);
            fragment.setOnItemLongClickListener(null);
            fragment.setOnCancelListener(null);
            return fragment;
        }

        @Override
        public ListBuilder self() {
            return this;
        }

        @Override
        public ListParams<DATA> createParams() {
            return new ListParams<>();
        }

        /**
         * Stores the list reference itself; the adapter receives it in onViewCreated.
         */
        public ListBuilder<DATA, Adapter> setData(List<DATA> dataList) {
            params.data = dataList;
            return this;
        }

        public ListBuilder<DATA, Adapter> setAdapter(Adapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public ListBuilder<DATA, Adapter> setShowCancel(boolean showCancel) {
            params.showCancel = showCancel;
            return this;
        }

        public ListBuilder<DATA, Adapter> setItemClickListener(ItemClickListener<DATA> itemClickListener) {
            this.itemClickListener = itemClickListener;
            return this;
        }

        public ListBuilder<DATA, Adapter> setShowTitleLayout(boolean showTitleLayout) {
            params.showTitleLayout = showTitleLayout;
            return this;
        }

        public ListBuilder<DATA, Adapter> setTitleText(String titleText) {
            params.titleText = titleText;
            return this;
        }
    }
}
