/*
 * Binds a web page layout with a toolbar, title, finish text, refresh image, WebView, progress bar
 * and error text, and no binding expressions. The constructor finds the views, hands seven of them
 * to ActivityWebViewBinding and schedules one pass, which only clears the flags. A WebViewModel
 * can be passed to setViewModel but is not kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.zaltadex.app.R;
import app.viewmodel.WebViewModel;

public final class WebPageBinding extends ActivityWebViewBinding {
    public static final SparseIntArray sViewIds;
    static {
        // Every child view is found by id; only slot 0, the root layout, comes from its tag.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.toolbar, 1);
        sViewIds.put(R.id.tv_finish, 2);
        sViewIds.put(R.id.refresh, 3);
        sViewIds.put(R.id.tv_title, 4);
        sViewIds.put(R.id.line, 5);
        sViewIds.put(R.id.webView, 6);
        sViewIds.put(R.id.progressbar, 7);
        sViewIds.put(R.id.tv_error, 8);
    }

    public WebPageBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, sViewIds));
    }
    private WebPageBinding(View root, Object[] bindings) {
        super(root
            , (ProgressBar) bindings[7]
            , (ImageView) bindings[3]
            , (Toolbar) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (WebView) bindings[6]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // The only bit in use is 0x2; flag 0 is not assigned in this layout.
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
        // the view model is accepted but not bound to any view
        WebViewModel viewModel = (WebViewModel) variable;
        return true;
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
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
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
