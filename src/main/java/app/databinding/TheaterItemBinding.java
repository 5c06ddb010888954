/*
 * Binds a TheaterListVideoModel to an item's thumbnail, name and count views. setVariable with
 * BR.viewModel reaches setViewModel, which casts and forwards to setModel. setModel stores the
 * model, sets bit 0x1 and requests a rebind. executeBindings then reads thumb, name and publish
 * count and writes them out.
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
import com.zaltadex.app.model.TheaterListVideoModel;

public final class TheaterItemBinding extends TheaterItemBaseBinding {
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // Only the label is found by id, as slot 4; slots 0 to 3 are the tagged root, thumbnail,
        // name and count.
        sViewIds.put(R.id.tv_label, 4);
    }

    public TheaterItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewIds));
    }
    private TheaterItemBinding(View root, Object[] bindings) {
        super(root
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.ivThumb.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvCount.setTag(null);
        this.tvName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // The invalidate bit 0x2 alone satisfies mask 0x3, so the first pass runs even
                // with no model.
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
        // An object that is not a TheaterListVideoModel makes the cast throw.
        setModel((TheaterListVideoModel) variable);
        return true;
    }

    @Override
    public final void setModel(TheaterListVideoModel model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Snapshot and clear under the lock, so a setModel during the pass is kept for the
            // next one.
            mDirtyFlags = 0;
        }
        TheaterListVideoModel model = mModel;
        String modelThumb = null;
        String modelPublishCount = null;
        String modelName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.thumb
                    modelThumb = model.getThumb();
                    // read model.publishCount
                    modelPublishCount = model.getPublishCount();
                    // read model.name
                    modelName = model.getName();
                }


                // read (modelPublishCount) + ("集")
                modelPublishCount = (modelPublishCount) + ("集");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewExtensions.loadRoundedImage(this.ivThumb, modelThumb, 8);
            TextViewBindingAdapter.setText(this.tvCount, modelPublishCount);
            TextViewBindingAdapter.setText(this.tvName, modelName);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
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
