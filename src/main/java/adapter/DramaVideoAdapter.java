/*
 * Backs a list of video frames, one per drama entry, where each bound row carries its data only as
 * tags on frameView rather than as binding variables. Every row is tagged with the same shared
 * videoInfo object, its own drama model and its binding position, for code that reads those tags
 * from the view.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FrameBaseBinding;
import com.zaltadex.app.R;
import com.zaltadex.app.model.DramaVideoModel;
import com.zaltadex.app.model.VideoInfoModel;

import java.util.ArrayList;
import java.util.List;

public final class DramaVideoAdapter extends RecyclerView.Adapter {
    public final Context context;
    public List<DramaVideoModel> dramaList;
    public VideoInfoModel videoInfo;

    public DramaVideoAdapter(Context mContext) {
        this.context = mContext;
        this.dramaList = new ArrayList<>();
        // Starts as an empty model, so rows bound before a real one is assigned are tagged with
        // that empty instance.
        this.videoInfo = new VideoInfoModel();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_video_frame, viewGroup, false);
        return new DramaViewHolder((FrameBaseBinding) viewDataBinding);
    }

    @Override
    public final int getItemCount() {
        return this.dramaList.size();
    }

    @Override
    public final long getItemId(int position) {
        // Item ids equal positions; for example, the third row has id 2.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DramaViewHolder dramaHolder = (DramaViewHolder) holder;
        DramaVideoModel item = this.dramaList.get(position);
        dramaHolder.binding.frameView.setTag(R.id.video_info, this.videoInfo);
        dramaHolder.binding.frameView.setTag(R.id.drama_info, item);
        // Boxed binding position taken at bind time; it is not updated if rows move later without
        // a rebind.
        dramaHolder.binding.frameView.setTag(R.id.position, Integer.valueOf(dramaHolder.getBindingAdapterPosition()));
        dramaHolder.binding.executePendingBindings();
    }

    public final class DramaViewHolder extends RecyclerView.ViewHolder {
        public final FrameBaseBinding binding;

        public DramaViewHolder(FrameBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
