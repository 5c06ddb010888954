/*
 * Lists history entries from the histories field, binding each entry to an inflated row and making
 * the whole row clickable. The click goes through DispatchClickListener with type 2. That class
 * acts only when listener is non-null and, by its casts, only when listener is a
 * CallbackDispatcher whose target is a VideoHistoryActivity.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.VideoHistoryItemBaseBinding;
import com.zaltadex.app.R;
import com.zaltadex.app.net.responseBean.VideoHistoryRspBean;

import java.util.ArrayList;
import java.util.List;

public final class VideoHistoryAdapter extends RecyclerView.Adapter {
    public HistoryListener listener;
    public final Context context;
    public List<VideoHistoryRspBean.Data.ListBean> histories;

    /**
     * Declares no methods; DispatchClickListener reaches the screen through the object that
     * implements it rather than by calling it.
     */
    public interface HistoryListener {
    }

    public VideoHistoryAdapter(Context mContext) {
        this.context = mContext;
        this.histories = new ArrayList<>();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this.context),
                R.layout.item_video_history,
                parent,
                false);
        return new HistoryViewHolder((VideoHistoryItemBaseBinding) viewDataBinding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistoryViewHolder historyHolder = (HistoryViewHolder) holder;
        VideoHistoryRspBean.Data.ListBean item = histories.get(position);
        historyHolder.binding.setVideoHistory(item);
        // A new listener is attached on every bind, so a recycled row opens the entry now at this
        // position, not a previous one.
        historyHolder.binding.rootLayout.setOnClickListener(
                new DispatchClickListener(this, item, 2));
        historyHolder.binding.executePendingBindings();
    }

    @Override
    public final int getItemCount() {
        return histories.size();
    }

    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final VideoHistoryItemBaseBinding binding;

        public HistoryViewHolder(VideoHistoryItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
