/*
 * Binds a layout made of a single ImageView with no data expressions. The constructor maps one
 * slot, hands that view to EditTitleBaseBinding as titleEdit, registers itself on the view and
 * schedules a rebind that only clears dirtyFlags.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.zaltadex.app.R;

public final class ImageBinding extends EditTitleBaseBinding {
    public long dirtyFlags = -1L;

    public ImageBinding(View view) {
        // With no id map, mapBindings() fills its single slot with the root, so the root view
        // itself must be the ImageView.
        super(view, (ImageView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0]);
        ((ImageView) titleEdit).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setViewModel(Object object) {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
