/*
 * Supplies ranking rows to a list view. setItems replaces the backing list and triggers a redraw.
 * getView builds each row: name, receive count and avatar when profile info exists, plus intimacy,
 * rank text and a medal for the top three.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.bean.HttpIntimateBean;
import com.selbedex.talkmaker.databinding.ItemRankOfPersonBinding;
import com.selbedex.talkmaker.util.GlideSuperRoundTransform;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class RankListAdapter2 extends BaseAdapter {
    public final List<HttpIntimateBean.RankListBean> items = new ArrayList<>();

    /**
     * The list is cleared before adding, so a null argument empties it instead of leaving old
     * rows. notifyDataSetChanged makes the view query getCount and getView again.
     */
    public void setItems(List<HttpIntimateBean.RankListBean> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) items.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new binding is inflated on every call, and convertView is not used.
        ItemRankOfPersonBinding binding = ItemRankOfPersonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        HttpIntimateBean.RankListBean data = items.get(position);
        // Without profile info, the name, count and avatar views keep their inflated defaults.
        if (data.getAiInfo() != null){
            binding.tvName1.setText(data.getAiInfo().getUsername());
            // The receive count is formatted into a string resource. The avatar is center-cropped
            // and then rounded with an argument of 40 before loading.
            binding.tvName2.setText(AppHolder.getFormattedString(R.string.chat_52,data.getReceiveCount()));
            ((RequestBuilder<?>) Glide.with(binding.icAvatar).load(data.getAiInfo().getIconImage())
                    .transform(new CenterCrop(), new GlideSuperRoundTransform(parent.getContext(),40))).into(binding.icAvatar);
        }
        binding.tvIntimate.setText(data.getIntimacy());
        binding.sequence.setText(data.getRank());
        // The rank is compared as a string: "1", "2" and "3" pick the three medal drawables. Any
        // other value, e.g. "4", leaves the image as inflated. A null rank makes the switch throw
        // NullPointerException.
        switch(data.getRank()){
            case "1":
                binding.ivSequence.setImageResource(R.drawable.gold1);
                break;
            case "2":
                binding.ivSequence.setImageResource(R.drawable.gold2);
                break;
            case "3":
                binding.ivSequence.setImageResource(R.drawable.gold3);
                break;
            default:
                break;
        }
        return binding.getRoot();
    }
}
