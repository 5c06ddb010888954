/*
 * Binds a feedback form layout with a toolbar, a back icon, a title, two input fields, three
 * divider lines, a count label and a commit label. The constructor looks each one up once and
 * keeps it only as a local, so no data is bound. executeBindings only clears the single pending
 * bit that the constructor and invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.zaltadex.app.R;

public final class FeedbackBinding extends BaseGridBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    
    static {
        // Ten ids fill slots 1 to 10 of the 11-slot array. Slot 0 is the tagged RelativeLayout
        // root, whose tag the constructor clears.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.iv_back, 2);
        viewIds.put(R.id.tv_title, 3);
        viewIds.put(R.id.v_line, 4);
        viewIds.put(R.id.et_title, 5);
        viewIds.put(R.id.v_line1, 6);
        viewIds.put(R.id.et_content, 7);
        viewIds.put(R.id.v_line2, 8);
        viewIds.put(R.id.tv_count, 9);
        viewIds.put(R.id.tv_commit, 10);
    }

    public FeedbackBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 11, null, viewIds));
    }

    private FeedbackBinding(View root, Object[] bindingObjects) {
        // The base gets only the root. Each cast below checks a view's type at construction and
        // throws ClassCastException if the layout holds another type at that slot.
        super(root);
        EditText contentInput = (EditText) bindingObjects[7];
        EditText titleInput = (EditText) bindingObjects[5];
        ImageView backIcon = (ImageView) bindingObjects[2];
        Toolbar toolbar = (Toolbar) bindingObjects[1];
        TextView commitView = (TextView) bindingObjects[10];
        TextView countView = (TextView) bindingObjects[9];
        TextView titleView = (TextView) bindingObjects[3];
        View line = (View) bindingObjects[4];
        View line1 = (View) bindingObjects[6];
        View line2 = (View) bindingObjects[8];
        this.dirtyFlags = -1;
        ((RelativeLayout) bindingObjects[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks the first pass pending. executeBindings clears it without writing any view, since nothing is
            // bound.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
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
        // Nothing observable is registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final boolean setViewModel(Object var) {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets the same bit as the constructor. A new pass stays pending until executeBindings
            // clears it, and no view is written.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
