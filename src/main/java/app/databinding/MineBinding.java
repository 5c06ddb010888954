/*
 * Binds a 26-view layout whose views are reached only through fields. The constructor looks up
 * every view by slot and passes thirteen of them up to MineBindingBase: eight ConstraintLayouts,
 * one ImageView and four TextViews. It casts the remaining views only to check their types. It
 * then registers itself on the root and schedules a first pass, and the view model passed in is
 * only type-checked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zaltadex.app.R;
import app.viewmodel.MineViewModel;

/**
 * Has no bound expressions: executeBindings() only clears dirtyFlags, so nothing on screen changes through this
 * binding.
 */
public final class MineBinding extends MineBindingBase {

    /**
     * Maps the 25 view ids to slots 1 to 25. The root takes slot 0, which gives mapBindings() its
     * size of 26.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * The initial -1 is overwritten with 2 in the constructor before anything reads it.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.rl_title_bar, 1);
        VIEW_IDS.put(R.id.tv_follow_recommend, 2);
        VIEW_IDS.put(R.id.cl_user, 3);
        VIEW_IDS.put(R.id.center, 4);
        VIEW_IDS.put(R.id.img_head, 5);
        VIEW_IDS.put(R.id.tv_name, 6);
        VIEW_IDS.put(R.id.tv_id, 7);
        VIEW_IDS.put(R.id.ll_setting, 8);
        VIEW_IDS.put(R.id.gl_center, 9);
        VIEW_IDS.put(R.id.tv_gold, 10);
        VIEW_IDS.put(R.id.tv_go_charge, 11);
        VIEW_IDS.put(R.id.cl_follow, 12);
        VIEW_IDS.put(R.id.img_follow, 13);
        VIEW_IDS.put(R.id.cl_like, 14);
        VIEW_IDS.put(R.id.img_like, 15);
        VIEW_IDS.put(R.id.cl_record, 16);
        VIEW_IDS.put(R.id.img_record, 17);
        VIEW_IDS.put(R.id.cl_charge, 18);
        VIEW_IDS.put(R.id.img_charge, 19);
        VIEW_IDS.put(R.id.cl_consume, 20);
        VIEW_IDS.put(R.id.img_consume, 21);
        VIEW_IDS.put(R.id.cl_contact, 22);
        VIEW_IDS.put(R.id.img_contact, 23);
        VIEW_IDS.put(R.id.cl_setting, 24);
        VIEW_IDS.put(R.id.img_setting, 25);
    }

    public MineBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 26, null, VIEW_IDS));
    }

    private MineBinding(View view, Object[] bindings) {
        // The argument order follows the MineBindingBase parameters, which are sorted by type and
        // then by name, not by slot. For example, clCharge comes from slot 18 and clUser from slot
        // 3.
        super(view, (ConstraintLayout) bindings[18], (ConstraintLayout) bindings[20], (ConstraintLayout) bindings[22],
                (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[16],
                (ConstraintLayout) bindings[24], (ConstraintLayout) bindings[3], (ImageView) bindings[5], (TextView) bindings[11],
                (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[6]);
        // Views the base binding keeps no field for are still type-checked
        View center = (View) bindings[4];
        Guideline glCenter = (Guideline) bindings[9];
        ImageView imgCharge = (ImageView) bindings[19];
        ImageView imgConsume = (ImageView) bindings[21];
        ImageView imgContact = (ImageView) bindings[23];
        ImageView imgFollow = (ImageView) bindings[13];
        ImageView imgLike = (ImageView) bindings[15];
        ImageView imgRecord = (ImageView) bindings[17];
        ImageView imgSetting = (ImageView) bindings[25];
        LinearLayout llSetting = (LinearLayout) bindings[8];
        RelativeLayout rlTitleBar = (RelativeLayout) bindings[1];
        TextView tvFollowRecommend = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // This single bit is cleared by executeBindings() without ever being read.
            this.dirtyFlags = 2L;
        }
        // Schedules the first executeBindings() pass.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Reports true from construction, or from invalidateAll(), until the next executeBindings()
     * resets the flags to 0.
     */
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
        // The cast rejects any object that is not a MineViewModel with a ClassCastException. Null
        // passes the cast, and each accepted call returns true.
        MineViewModel viewModel = (MineViewModel) object;
        return true;
    }

    /**
     * Resets the flags to the constructor's value of 2, so a forced rebind repeats the first pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
