/*
 * Binds a TheaterListVideoModel to a list item: the model's thumb goes to
 * ViewExtensions.loadRoundedImage for the base's image view, and its name is set on labelView.
 * setVideoModel stores the model in the base's videoModel field and ORs in bit 0. The constructor
 * and invalidateAll set bit 1. executeBindings snapshots and clears the flags under the lock, then
 * writes both views when either bit is set.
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
import com.zaltadex.app.model.TheaterListVideoModel;

public final class TheaterListItemBinding extends TheaterListItemBindingBase {
    public final TextView labelView;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    static {
        viewIds = new SparseIntArray();
        // Only tv_label is found by id, at slot 3. Slots 0 to 2 are filled from binding tags,
        // which the constructor then clears.
        viewIds.put(R.id.tv_label, 3);
    }

    public TheaterListItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, viewIds));
    }

    private TheaterListItemBinding(View root, Object[] bindingObjects) {
        // tv_label in slot 3 goes to the base, while the tagged TextView in slot 2 becomes this
        // class's labelView and receives the name.
        super(root, (ConstraintLayout) bindingObjects[0], (ImageView) bindingObjects[1], (TextView) bindingObjects[3]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.labelView = (TextView) bindingObjects[2];
        this.labelView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
                // 0x2 is the full-rebind bit, so the first executeBindings writes the views even before any
                // model is set.
                this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0x0L;
        }
        // Read outside the lock. A setVideoModel call during this pass sets bit 0 again, so the
        // newer model is written on the next pass.
        TheaterListVideoModel model = this.videoModel;
        String thumb = null;
        // bit 0: model changed, bit 1: full rebind
        boolean changed = (flags & 0x3L) != 0;
        String name = null;
        // Example: flags are 0x3 when a model is set before the first pass, so one pass reads name
        // and thumb once. With a null model, both are passed as null.
        if (changed) {
            if (model != null) {
                name = model.getName();
                thumb = model.getThumb();
            }
        }
        if (changed) {
            ViewExtensions.loadRoundedImage(this.imageView, thumb, 0);
            TextViewBindingAdapter.setText(this.labelView, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setViewModel(Object var) {
        // The layout has no view model variable, so setVariable with BR.viewModel gets false and
        // the model goes in only through setVideoModel.
        return false;
    }

    @Override
    public final void setVideoModel(TheaterListVideoModel videoModel) {
        this.videoModel = videoModel;
        synchronized (this) {
            // OR-ed so a pending full-rebind bit is kept. Flags are reset only in executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
