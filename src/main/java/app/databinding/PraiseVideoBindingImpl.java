/*
 * Binds a PraiseVideoModel to a three-view layout with no id map: mapBindings() finds the root,
 * cover and title by their binding tags, which the constructor then clears. setVideo() stores the
 * model, sets bit 0x1 and requests a rebind; executeBindings() snapshots and clears the flags,
 * reads the thumb, name and drama number, and pushes a rounded image to cover and a composed title
 * to tvTitle. setViewModel() always returns false, so setVariable() never binds anything here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaltadex.app.BR;
import com.zaltadex.app.R;
import com.zaltadex.app.model.PraiseVideoModel;

import app.binding.adapter.ViewExtensions;
import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings("unchecked")
public final class PraiseVideoBindingImpl extends PraiseVideoBinding {

  // views
  public final TextView tvTitle;

  public PraiseVideoBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
  }
  private PraiseVideoBindingImpl(View root, Object[] bindings) {
    super(root
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[1]
        );
    this.rootLayout.setTag(null);
    this.cover.setTag(null);
    this.tvTitle = (TextView) bindings[2];
    this.tvTitle.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Starts at 0x2, the mapping's null bit; every check below uses mask 0x3, so the first
        // pass runs even before any video is set.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean setViewModel(Object variable)  {
    return false;
  }

  @Override
  public void setVideo(PraiseVideoModel video) {
    // The field is set before its dirty bit, so any executeBindings() pass that sees 0x1 reads this model.
    this.mVideo = video;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Read and clear happen under one lock, so a bit that setVideo() sets during a pass is kept
    // for the next pass rather than lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String videoGetDramaNum = null;
    java.lang.String videoGetName = null;
    java.lang.String videoGetThumb = null;
    java.lang.String nameWithParen = null;
    java.lang.String title = null;
    PraiseVideoModel video = mVideo;

    if ((dirtyFlags & 0x3L) != 0) {

                // With no video, all three strings stay null.
                if (video != null) {
                    // read video.getDramaNum()
                    videoGetDramaNum = video.getDramaNum();
                    // read video.getName()
                    videoGetName = video.getName();
                    // read video.getThumb()
                    videoGetThumb = video.getThumb();
                }

        if((dirtyFlags & 0x3L) != 0) {

                    // read (videoGetName) + ("(")
                    nameWithParen = videoGetName + "(";
        }
    }

    // The title is the name followed by the drama number in parentheses: a name Ab and a drama
    // number 12 give Ab(12).
    if ((dirtyFlags & 0x3L) != 0) {

            // read (((videoGetName) + ("(")) + (videoGetDramaNum)) + (")")
            title = nameWithParen + videoGetDramaNum + ")";
    }
    if ((dirtyFlags & 0x3L) != 0) {

        ViewExtensions.loadRoundedImage(this.cover, videoGetThumb, 0);
        TextViewBindingAdapter.setText(this.tvTitle, title);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): video
      flag 1 (0x2L): null
    flag mapping end*/

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
