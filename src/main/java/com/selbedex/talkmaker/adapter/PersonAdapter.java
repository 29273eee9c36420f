/*
 * Shows a mixed list of HttpPersonListBean entries in a RecyclerView, where each entry's data type
 * picks the row layout. The types are 1 banner, 3 drama, 4 feedback, 5 fixed button row and 10
 * title. Any other type becomes a person row, whose layout depends on the adapter-wide personType.
 * Every holder extends BaseHolder and fills its views in bind(bean), which onBindViewHolder calls
 * after wiring the row click. The list is replaced by setItems or extended by addItems, and each
 * of them notifies RecyclerView so rows are created and bound again.
 */
package com.selbedex.talkmaker.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.bean.HttpPersonListBean;
import com.selbedex.talkmaker.bean.PersonListBean;
import com.selbedex.talkmaker.bean.TagVosBean;
import com.selbedex.talkmaker.databinding.ItemPersonBannerBinding;
import com.selbedex.talkmaker.databinding.ItemPersonDramaBinding;
import com.selbedex.talkmaker.databinding.ItemPersonFeedbackBinding;
import com.selbedex.talkmaker.databinding.ItemPersonFixedBinding;
import com.selbedex.talkmaker.databinding.ItemPersonMineBinding;
import com.selbedex.talkmaker.databinding.ItemPersonSysBinding;
import com.selbedex.talkmaker.databinding.ItemPersonTitleBinding;
import com.selbedex.talkmaker.util.GlideRoundTransform;
import com.selbedex.talkmaker.util.GlideSuperRoundTransform;
import com.selbedex.talkmaker.util.RouterManager;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class PersonAdapter extends RecyclerView.Adapter<PersonAdapter.BaseHolder> {
    public final Context context;
    /**
     * Backing list for every row; getItems returns this same instance, so callers that change it
     * directly must send the matching notify call themselves.
     */
    public final List<HttpPersonListBean> items = new ArrayList<>();
    /**
     * Fixed at construction: 2 makes fallback rows use the "mine" layout, and 10 turns off
     * highlighting on drama rows.
     */
    public final int personType;

    /**
     * Must be set before any row is clicked, because the row click handler calls it without
     * checking for null.
     */
    public AdapterView.OnItemClickListener onItemClickListener;

    public PersonAdapter(Context context, int personType) {
        this.context = context;
        this.personType = personType;
    }

    /**
     * Appends and announces only the new range, starting at the old size: with 5 items and 3
     * added, rows 5 to 7 are reported as inserted; the list must be non-null.
     */
    public void addItems(List<HttpPersonListBean> list) {
        int originSize = items.size();
        items.addAll(list);
        notifyItemRangeInserted(originSize, list.size());
    }

    public List<HttpPersonListBean> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        // The listener is attached again on every bind and reads getBindingAdapterPosition at
        // click time, so a row that has shifted since binding reports its current index; the
        // parent argument is null and the id is always 0.
        holder.itemView.setOnClickListener(v -> {
            onItemClickListener.onItemClick(null, holder.itemView, holder.getBindingAdapterPosition(), 0);
        });

        HttpPersonListBean bean = items.get(position);
        holder.bind(bean);
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // viewType comes from getItemViewType, which is the bean's data type, so these cases must
        // stay in step with the values the data can carry.
        switch (viewType) {
            case 1:
                return new BannerHolder(context, ItemPersonBannerBinding.inflate(layoutInflater, parent, false).getRoot());
            case 3:
                // Drama rows are highlighted unless personType is 10; the flag is fixed per holder
                // when it is created.
                return new DramaHolder(context, ItemPersonDramaBinding.inflate(layoutInflater, parent, false).getRoot(), personType != 10);
            case 4:
                return new FeedbackHolder(context, ItemPersonFeedbackBinding.inflate(layoutInflater, parent, false).getRoot());
            case 5:
                return new FixedAdHolder(context, ItemPersonFixedBinding.inflate(layoutInflater, parent, false));
            case 10:
                return new TitleHolder(context, ItemPersonTitleBinding.inflate(layoutInflater, parent, false).getRoot());
            default:
                break;
        }

        // Reached for every data type without a case above, for example 0 or 2, which become
        // person rows.
        if (personType == 2) {
            return new PersonMineHolder(context, ItemPersonMineBinding.inflate(layoutInflater, parent, false));
        }
        return new PersonSysHolder(context, ItemPersonSysBinding.inflate(layoutInflater, parent, false));
    }

    /**
     * Replaces the whole list; null or empty input leaves it empty, and a full refresh follows in
     * every case.
     */
    public void setItems(List<HttpPersonListBean> list) {
        items.clear();
        if (list != null && !list.isEmpty()) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's data type doubles as the RecyclerView view type, so rows of one type share
        // recycled holders.
        return items.get(position).getDataType();
    }

    /**
     * Common base whose bind does nothing; subclasses override it, and context is the adapter's
     * context, passed in at creation.
     */
    public static class BaseHolder extends RecyclerView.ViewHolder {
        public Context context;

        public BaseHolder(Context context, @NonNull View itemView) {
            super(itemView);
            this.context = context;
        }

        public void bind(HttpPersonListBean bean) {

        }
    }

    public static class PersonSysHolder extends BaseHolder {
        public final ItemPersonSysBinding binding;

        public PersonSysHolder(Context context, @NonNull ItemPersonSysBinding binding) {
            super(context, binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(HttpPersonListBean bean) {
            // Centre-crops the icon first and then rounds it with radius 15, so the corners are
            // cut from an image that already fills the view.
            Glide.with(context).load(bean.iconImage)
                    .transform(new CenterCrop(), new GlideRoundTransform(context, 15)).into(binding.avatar);
            List<TagVosBean> tagVosList = bean.tagVos;
            if (tagVosList == null || tagVosList.isEmpty()) {
                binding.tag0.setVisibility(View.GONE);
                binding.tag1.setVisibility(View.GONE);
            } else {
                // Only non-empty tag names are kept, and at most the first two are shown.
                List<String> tagList = new ArrayList<>();
                for (TagVosBean tagVosBean : bean.tagVos) {
                    if (!TextUtils.isEmpty(tagVosBean.getTagName())) {
                        tagList.add(tagVosBean.getTagName());
                    }
                }

                // Example: tags "", "A", "B", "C" give tagList A, B, C, so tag0 shows A and tag1
                // shows B; a list with only blank names hides both tags.
                if (tagList.isEmpty()) {
                    binding.tag0.setVisibility(View.GONE);
                    binding.tag1.setVisibility(View.GONE);
                } else if (tagList.size() == 1) {
                    binding.tag0.setVisibility(View.VISIBLE);
                    binding.tag1.setVisibility(View.GONE);
                    binding.tag0.setText(tagList.get(0));
                } else {
                    binding.tag0.setVisibility(View.VISIBLE);
                    binding.tag1.setVisibility(View.VISIBLE);
                    binding.tag0.setText(tagList.get(0));
                    binding.tag1.setText(tagList.get(1));
                }
            }
            binding.intro.setText(bean.intro);
            binding.name.setText(bean.username);
            int gender = bean.gender;
            // Every branch sets visibility explicitly so a recycled row does not keep the previous
            // person's icon: -1 hides it, 0 shows the male icon, and any other value shows the
            // female icon.
            switch (gender) {
                case -1:
                    binding.sex.setVisibility(View.GONE);
                    break;
                case 0:
                    binding.sex.setVisibility(View.VISIBLE);
                    binding.sex.setImageResource(R.drawable.ic_male);
                    break;
                default:
                    binding.sex.setVisibility(View.VISIBLE);
                    binding.sex.setImageResource(R.drawable.ic_female);
            }
        }
    }

    public static class PersonMineHolder extends BaseHolder {

        public final ItemPersonMineBinding binding;

        public PersonMineHolder(Context context, @NonNull ItemPersonMineBinding binding) {
            super(context, binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(HttpPersonListBean bean) {
            // Same data as the system row, but with the larger GlideSuperRoundTransform radius of
            // 40 and without tags.
            Glide.with(context).load(bean.iconImage)
                    .transform(new CenterCrop(), new GlideSuperRoundTransform(context, 40)).into(binding.icAvator);
            binding.tvUserIntro.setText(bean.intro);
            binding.tvUserName.setText(bean.username);
            int gender = bean.gender;
            // Same gender mapping as PersonSysHolder: -1 hidden, 0 male, anything else female.
            switch (gender) {
                case -1:
                    binding.ivUserSex.setVisibility(View.GONE);
                    break;
                case 0:
                    binding.ivUserSex.setVisibility(View.VISIBLE);
                    binding.ivUserSex.setImageResource(R.drawable.ic_male);
                    break;
                default:
                    binding.ivUserSex.setVisibility(View.VISIBLE);
                    binding.ivUserSex.setImageResource(R.drawable.ic_female);
                    break;
            }

        }
    }

    public static class BannerHolder extends BaseHolder {
        public final Banner banner;

        public BannerHolder(Context context, @NonNull View itemView) {
            super(context, itemView);

            banner = itemView.findViewById(R.id.banner);
        }

        @Override
        public void bind(HttpPersonListBean bean) {
            super.bind(bean);

            // Builds a new BannerAdapter over bean.bannerListLocal on every bind; each slide is
            // loaded with 30-pixel rounded corners, and the indicator and click listener are also
            // set again on each bind.
            banner.setAdapter(new BannerAdapter<PersonListBean.BannerListBean, BannerViewHolder>(bean.bannerListLocal) {

                @Override
                public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false);
                    return new BannerViewHolder(view);
                }

                @Override
                public void onBindView(BannerViewHolder holder, PersonListBean.BannerListBean data, int position, int size) {
                    Glide.with(BannerHolder.this.context).load(data.getImageUrl())
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(30))).into(holder.imageView);
                }
            }).setIndicator(new CircleIndicator(itemView.getContext()))
                    .setOnBannerListener((data, position) -> onBannerClick((PersonListBean.BannerListBean) data, position));
        }

        /**
         * Routes the clicked slide's opt value through RouterManager, passing this holder and its
         * context.
         */
        public final void onBannerClick(PersonListBean.BannerListBean data, int position) {
            RouterManager.handleUrlWithIdentify(this, context, data.getOpt());
        }
    }

    public static class FeedbackHolder extends BaseHolder {

        public final TextView descView;

        public FeedbackHolder(Context context, @NonNull View itemView) {
            super(context, itemView);
            this.descView = itemView.findViewById(R.id.tvDesc);
        }

        @Override
        public void bind(HttpPersonListBean bean) {
            super.bind(bean);

            // Shows the bean's desc text, and nothing else.
            descView.setText(bean.desc);
        }
    }

    public static class TitleHolder extends BaseHolder {
        public final TextView titleView;

        public TitleHolder(Context context, @NonNull View itemView) {
            super(context, itemView);

            this.titleView = itemView.findViewById(R.id.tv_person_title);
        }

        @Override
        public void bind(HttpPersonListBean bean) {
            super.bind(bean);

            // Shows the bean's title text.
            titleView.setText(bean.title);
        }
    }

    public static class DramaHolder extends BaseHolder {
        //item_person_drama.xml
        public final ImageView avatar;
        public final TextView userName;
        public final TextView userIntro;
        /**
         * Views from the layout's gpMore group, shown only for highlighted rows.
         */
        public final Group moreGroup;
        public final boolean highlight;

        public DramaHolder(Context context, @NonNull View itemView, boolean highlight) {
            super(context, itemView);

            moreGroup = itemView.findViewById(R.id.gpMore);
            avatar = itemView.findViewById(R.id.ivAvatar);
            userName = itemView.findViewById(R.id.tv_user_name);
            userIntro = itemView.findViewById(R.id.tv_user_intro);

            this.highlight = highlight;
        }

        @Override
        public void bind(HttpPersonListBean bean) {
            super.bind(bean);

            // highlight is the same for all drama rows of one adapter, because it comes from
            // personType.
            moreGroup.setVisibility(highlight ? View.VISIBLE : View.GONE);
            if (highlight) {
                // The background is set only when highlighting, so non-highlighted rows keep
                // whatever the layout gives them.
                itemView.setBackgroundResource(R.color.AlertBar);
            }

            // Type 3 rows need bean.drama to be non-null, since the cover, description and name
            // all come from it.
            Glide.with(context).load(bean.drama.getCoverImageUrl())
                    .transform(new CenterCrop(),
                            new GlideRoundTransform(context, 15)).into(avatar);
            userIntro.setText(bean.drama.getDramaDesc());
            userName.setText(bean.drama.getDramaName());
        }
    }

    public static class FixedAdHolder extends BaseHolder {

        public final ItemPersonFixedBinding binding;

        public FixedAdHolder(Context context, @NonNull ItemPersonFixedBinding binding) {
            super(context, binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(HttpPersonListBean bean) {
            super.bind(bean);

            // Two buttons fill left and right with the centre hidden, and three fill left, centre
            // and right; a null list or any other size leaves the views and listeners as they
            // were.
            if (bean.homeButtons != null) {
                if (bean.homeButtons.size() == 2) {
                    binding.ivCenter.setVisibility(View.GONE);
                    // Each click listener captures this bean and routes that button's opt value,
                    // passing the holder's context as both of the first two arguments.
                    Glide.with(context).load(bean.homeButtons.get(0).icon).into(binding.ivLeft);
                    binding.ivLeft.setOnClickListener(v -> {
                        RouterManager.handleUrlWithIdentify(context, context, bean.homeButtons.get(0).opt);
                    });

                    Glide.with(context).load(bean.homeButtons.get(1).icon).into(binding.ivRight);
                    binding.ivRight.setOnClickListener(v -> {
                        RouterManager.handleUrlWithIdentify(context, context, bean.homeButtons.get(1).opt);
                    });
                } else if (bean.homeButtons.size() == 3) {
                    binding.ivCenter.setVisibility(View.VISIBLE);
                    Glide.with(context).load(bean.homeButtons.get(0).icon).into(binding.ivLeft);
                    binding.ivLeft.setOnClickListener(v -> {
                        RouterManager.handleUrlWithIdentify(context, context, bean.homeButtons.get(0).opt);
                    });
                    Glide.with(context).load(bean.homeButtons.get(1).icon).into(binding.ivCenter);
                    binding.ivCenter.setOnClickListener(v -> {
                        RouterManager.handleUrlWithIdentify(context, context, bean.homeButtons.get(1).opt);
                    });
                    Glide.with(context).load(bean.homeButtons.get(2).icon).into(binding.ivRight);
                    binding.ivRight.setOnClickListener(v -> {
                        RouterManager.handleUrlWithIdentify(context, context, bean.homeButtons.get(2).opt);
                    });
                }
            }
        }
    }
}
