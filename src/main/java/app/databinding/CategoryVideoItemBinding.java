/*
 * Binds a CategoryVideoModel to a list item, taking the thumbnail from the model's thumb and the
 * title text from its name. setCategoryVideo stores the model, ORs in bit 0 and asks for a rebind,
 * while the constructor and invalidateAll set bit 1 instead. executeBindings takes and clears the
 * flags under the object lock and writes both views when either bit was set. The flags field is
 * the only state shared by the setter, the rebind pass and hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.adapter.ViewExtensions;

import com.zaltadex.app.BR;
import com.zaltadex.app.R;
import com.zaltadex.app.model.CategoryVideoModel;

public final class CategoryVideoItemBinding extends CategoryVideoItemBaseBinding {

    /**
     * Maps layout ids to slots in the array from mapBindings. Slots 0 to 2 are not listed, so
     * mapBindings fills them from the views' binding tags, and the constructor clears those tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_label, 3);
        sViewsWithIds.put(R.id.tv_rank, 4);
    }
    public long mDirtyFlags;
    public final TextView titleView;

    public CategoryVideoItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private CategoryVideoItemBinding(View root, Object[] bindings) {
        // Slot order differs from parameter order: tv_label (3) goes to nameView and tv_rank (4)
        // to rankView, while the tagged TextView in slot 2 stays in this class as titleView and
        // receives the name.
        super(root, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        this.thumbView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 replaces the initial -1, so the first pass runs as a full rebind even if no
            // model is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read after the lock is released. A setCategoryVideo call during this pass sets bit 0
        // again, so the next pass writes the newer model.
        CategoryVideoModel model = this.mCategoryVideo;
        String thumb = null;
        // bit 0: model changed, bit 1: full rebind
        boolean changed = (flags & 0x3L) != 0;
        String name = null;
        // Example: the constructor leaves 0x2, then setCategoryVideo ORs it to 0x3, and one pass
        // reads name and thumb once and writes both views. With a null model, null goes to both
        // views.
        if (changed) {
            if (model != null) {
                name = model.getName();
                thumb = model.getThumb();
            }
        }
        if (changed) {
            ViewExtensions.loadRoundedImage(this.thumbView, thumb, 0);
            TextViewBindingAdapter.setText(this.titleView, name);
        }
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered with this binding, so there is no field change to
        // handle.
        return false;
    }

    @Override
    public final boolean setViewModel(Object var) {
        // The item layout has no view model variable, so setVariable with BR.viewModel gets false
        // and the model arrives only through setCategoryVideo.
        return false;
    }

    @Override
    public final void setCategoryVideo(CategoryVideoModel categoryVideo) {
        this.mCategoryVideo = categoryVideo;
        synchronized(this) {
            // OR keeps any pending full-rebind bit. Only executeBindings resets the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which drops a pending bit 0. Bit 1 alone still rewrites
            // both views from the current model.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
