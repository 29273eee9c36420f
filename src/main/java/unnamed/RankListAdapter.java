/*
 * Adapts a list of intimacy-rank entries to rows that show a user name and an AI name with rounded
 * avatars, an intimacy value and a rank. setItems replaces the backing list and refreshes the
 * view, and getView reads entries from that list by position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.bean.HttpIntimateBean;
import com.selbedex.talkmaker.databinding.ItemRankOfIntimateBinding;
import com.selbedex.talkmaker.util.GlideSuperRoundTransform;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class RankListAdapter extends BaseAdapter {

    public final List<HttpIntimateBean.RankListBean> items = new ArrayList<>();

    public void setItems(List<HttpIntimateBean.RankListBean> rankList) {
        // Replaces the contents rather than appending to them; a null list leaves the adapter
        // empty.
        items.clear();
        if (rankList != null)
            items.addAll(rankList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh binding is inflated on each call; convertView is not read.
        ItemRankOfIntimateBinding binding = ItemRankOfIntimateBinding.inflate(LayoutInflater.from(parent.getContext()),
                                                                              parent,
                                                                              false);
        HttpIntimateBean.RankListBean rankBean = items.get(position);
        // Without user info, the first name and avatar stay as inflated from the layout; the AI
        // side below works the same way.
        if (rankBean.getUserInfo() != null) {
            binding.tvName1.setText(rankBean.getUserInfo().getUsername());
            // Center-crop is applied first, then the rounding transform with argument 40.
            Glide.with(binding.avatar1)
                 .load(rankBean.getUserInfo().getIconImage())
                 .transform(new CenterCrop(),
                            new GlideSuperRoundTransform(parent.getContext(), 40))
                 .into(binding.avatar1);
        }
        if (rankBean.getAiInfo() != null) {
            binding.tvName2.setText(rankBean.getAiInfo().getUsername());
            Glide.with(binding.avatar2)
                 .load(rankBean.getAiInfo().getIconImage())
                 .transform(new CenterCrop(),
                            new GlideSuperRoundTransform(parent.getContext(), 40))
                 .into(binding.avatar2);
        }
        // Intimacy is prefixed with a plus sign, so 25 shows as "+25".
        binding.tvIntimate.setText("+" + rankBean.getIntimacy());
        binding.sequence.setText(rankBean.getRank());
        // Only ranks "1" to "3" get a medal icon; any other rank keeps the icon from the layout.
        switch (rankBean.getRank()) {
            case "1": {
                binding.sequenceIcon.setImageResource(R.drawable.gold1);
            }
            break;
            case "2": {
                binding.sequenceIcon.setImageResource(R.drawable.gold2);
            }
            break;
            case "3": {
                binding.sequenceIcon.setImageResource(R.drawable.gold3);
            }
            break;
        }
        return binding.getRoot();
    }
}
