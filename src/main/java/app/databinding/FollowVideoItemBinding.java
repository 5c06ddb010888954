/*
 * Fills a list item's cover image and three text views from a FollowVideoModel.
 * setFollowVideoModel stores the model and marks it dirty. executeBindings later reads its thumb,
 * name, drama number and publish count and writes them out, adding fixed text to the two numbers.
 * The layout takes no view model, so setViewModel always refuses. Nothing is observed, so
 * onFieldChange never asks for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaltadex.app.BR;
import com.zaltadex.app.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.adapter.ViewExtensions;
import com.zaltadex.app.model.FollowVideoModel;

public final class FollowVideoItemBinding extends FollowVideoBaseBinding {
    /**
     * Slots 5 to 7 are found by view id; slots 0 to 4 are the tagged container, cover and three
     * text views.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tv_progress_label, 5);
        sViewIds.put(R.id.tv_update_label, 6);
        sViewIds.put(R.id.iv_more, 7);
    }

    public FollowVideoItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewIds));
    }
    private FollowVideoItemBinding(View root, Object[] bindings) {
        super(root
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.containerLayout.setTag(null);
        this.coverImage.setTag(null);
        this.titleView.setTag(null);
        this.timeView.setTag(null);
        this.countView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Only the invalidate bit 0x2 is set, which mask 0x3 catches, so the first pass
                // fills all four views even before a model is given.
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

    @Override
    public final boolean setViewModel(Object variable)  {
        return false;
    }

    @Override
    public final void setFollowVideoModel(FollowVideoModel followVideoModel) {
        // Null is accepted; the next pass then passes a null thumb and title and shows the fixed
        // texts around the word null.
        this.mFollowVideoModel = followVideoModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a model set during the pass flagged for the next one.
            mDirtyFlags = 0;
        }
        FollowVideoModel followVideoModel = mFollowVideoModel;
        String followVideoModelDramaNum = null;
        String followVideoModelPublishCount = null;
        String followVideoModelThumb = null;
        String followVideoModelName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all four strings null.
                if (followVideoModel != null) {
                    // read followVideoModel.dramaNum
                    followVideoModelDramaNum = followVideoModel.getDramaNum();
                    // read followVideoModel.thumb
                    followVideoModelThumb = followVideoModel.getThumb();
                    // read followVideoModel.name
                    followVideoModelName = followVideoModel.getName();
                    // read followVideoModel.publishCount
                    followVideoModelPublishCount = followVideoModel.getPublishCount();
                }


                // read (followVideoModel.publishCount) + ("集")
                followVideoModelPublishCount = (followVideoModelPublishCount) + ("集");
                // read (("第")) + (followVideoModel.dramaNum)
                followVideoModelDramaNum = (("第")) + (followVideoModelDramaNum);
                // read ((("第")) + (followVideoModel.dramaNum)) + ("集")
                followVideoModelDramaNum = (followVideoModelDramaNum) + ("集");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only these four views are written; the labels and the more icon are left as the
            // layout defines them.
            ViewExtensions.loadRoundedImage(this.coverImage, followVideoModelThumb, 8);
            TextViewBindingAdapter.setText(this.titleView, followVideoModelName);
            TextViewBindingAdapter.setText(this.timeView, followVideoModelDramaNum);
            TextViewBindingAdapter.setText(this.countView, followVideoModelPublishCount);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): followVideoModel
        flag 1 (0x2L): null
    flag mapping end
    */

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
