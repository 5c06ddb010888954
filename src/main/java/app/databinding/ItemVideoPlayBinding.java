/*
 * Finds the 22 player views by id, passes 20 of them to the base binding and keeps the like count
 * view itself. On each rebind pass it writes the bound episode's number into the count text, along
 * with a selected state taken from the praise status and the like count. bindDramaVideo stores the
 * model and sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings takes and clears both
 * under the lock before reading mModel. Either bit makes a pass rewrite all three views, so a pass
 * after invalidateAll with no model yet writes null text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaltadex.app.BR;
import com.zaltadex.app.R;
import com.zaltadex.app.model.DramaVideoModel;
import com.zaltadex.app.view.CoverStateView;
import com.zaltadex.app.view.MyPlayerView;
import com.zaltadex.app.view.PayView;

/**
 * Binding for item_video_play, the player layout PlayVideoActivity moves into the current page.
 * bindDramaVideo shows the episode number of the bound episode in the count text ("第N集").
 */
public final class ItemVideoPlayBinding extends VideoPlayerBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_view, 1);
        sViewsWithIds.put(R.id.iv_video_cover, 2);
        sViewsWithIds.put(R.id.cover_state, 3);
        sViewsWithIds.put(R.id.cl_gesture, 4);
        sViewsWithIds.put(R.id.iv_play_pause, 5);
        sViewsWithIds.put(R.id.cl_top, 6);
        sViewsWithIds.put(R.id.tv_video_tip, 7);
        sViewsWithIds.put(R.id.ll_speed, 8);
        sViewsWithIds.put(R.id.cl_controls, 9);
        sViewsWithIds.put(R.id.tv_video_title, 10);
        sViewsWithIds.put(R.id.tv_video_count, 11);
        sViewsWithIds.put(R.id.tv_video_subtitle, 12);
        sViewsWithIds.put(R.id.tv_video_price, 13);
        sViewsWithIds.put(R.id.ll_video_bar, 14);
        sViewsWithIds.put(R.id.iv_rewind, 15);
        sViewsWithIds.put(R.id.iv_forward, 16);
        sViewsWithIds.put(R.id.seek_bar, 17);
        sViewsWithIds.put(R.id.tv_video_time, 18);
        sViewsWithIds.put(R.id.iv_mute, 19);
        sViewsWithIds.put(R.id.iv_fullscreen, 20);
        sViewsWithIds.put(R.id.pay_view, 21);
        sViewsWithIds.put(R.id.tv_like_count, 22);
    }

    public ItemVideoPlayBinding(View root) {
        // 23 slots: the root at 0 plus ids mapped to 1 through 22, so every value in sViewsWithIds
        // must stay below this count.
        this(root, ViewDataBinding.mapBindings(null, root, 23, null, sViewsWithIds));
    }
    private ItemVideoPlayBinding(View root, Object[] bindings) {
        super(root
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (ImageView) bindings[5]
            , (ImageView) bindings[19]
            , (LinearLayout) bindings[8]
            , (PayView) bindings[21]
            , (ImageView) bindings[20]
            , (MyPlayerView) bindings[1]
            , (ConstraintLayout) bindings[4]
            , (SeekBar) bindings[17]
            , (CoverStateView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[18]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            );
        // views bound to no field, their types are still checked
        LinearLayout videoBar = (LinearLayout) bindings[14];
        // This view is held by this class rather than the base, and since the field is final it
        // must be assigned here in the constructor.
        this.likeText = (TextView) bindings[22];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 has no variable behind it; it only sends the next pass through the 0x3 mask
            // so every view is rewritten from the current mModel.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // the player layout has no view model
    @Override
    public final boolean setViewModel(Object variable) {
        // Returns false for any value, so setVariable with BR.viewModel is refused; the episode
        // arrives only through bindDramaVideo.
        return false;
    }

    @Override
    public final void bindDramaVideo(DramaVideoModel model) {
        // The model is stored before its bit is set, so a pass that sees 0x1 reads the new value;
        // null is accepted and clears the texts.
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a bit set by bindDramaVideo during the
            // pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DramaVideoModel model = mModel;
        String countText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // For example, a getDramaNum() of 12 gives "第12集"; with a null model countText
                // stays null.
                countText = "第" + model.getDramaNum() + "集";
            }
            TextViewBindingAdapter.setText(this.countText, countText);
            // the like button is selected while the episode is liked; its count stands beside it
            this.muteButton.setSelected(model != null && model.isPraiseStatus());
            TextViewBindingAdapter.setText(this.likeText, model != null ? model.getPraiseCnt() : null);
        }
    }
    // the bound episode
    public DramaVideoModel mModel;
    // like count beside the like button (tv_like_count)
    public final TextView likeText;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
