/*
 * Binds a charge guide layout that may span several root views. One 45-slot array is filled from
 * all roots, and its slots are cast into the base class fields for the header area and six
 * repeated steps. The first root becomes the binding's root, and every root is tagged with this
 * binding. No variable is bound: the constructor and invalidateAll set the dirty flag and
 * executeBindings clears it, so hasPendingBindings is true only between a request and the next
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import com.zaltadex.app.R;

public final class ChargeGuideBinding extends ChargeGuideBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 hold the header views. Each step n from 1 to 6 then takes six consecutive
        // slots starting at 3 + 6n, in the order layout, more-tip, price, gold detail, tip,
        // finger. For step 2 that gives slots 15, 16, 17, 18, 19 and 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_ll, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.video_num_tv, 3);
        sViewsWithIds.put(R.id.price_tv, 4);
        sViewsWithIds.put(R.id.close_charge_iv, 5);
        sViewsWithIds.put(R.id.tv_gold, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.center, 8);
        sViewsWithIds.put(R.id.cl_step1, 9);
        sViewsWithIds.put(R.id.tv_more_tip1, 10);
        sViewsWithIds.put(R.id.tv_price1, 11);
        sViewsWithIds.put(R.id.tv_gold_detail1, 12);
        sViewsWithIds.put(R.id.tv_tip1, 13);
        sViewsWithIds.put(R.id.iv_finger1, 14);
        sViewsWithIds.put(R.id.cl_step2, 15);
        sViewsWithIds.put(R.id.tv_more_tip2, 16);
        sViewsWithIds.put(R.id.tv_price2, 17);
        sViewsWithIds.put(R.id.tv_gold_detail2, 18);
        sViewsWithIds.put(R.id.tv_tip2, 19);
        sViewsWithIds.put(R.id.iv_finger2, 20);
        sViewsWithIds.put(R.id.cl_step3, 21);
        sViewsWithIds.put(R.id.tv_more_tip3, 22);
        sViewsWithIds.put(R.id.tv_price3, 23);
        sViewsWithIds.put(R.id.tv_gold_detail3, 24);
        sViewsWithIds.put(R.id.tv_tip3, 25);
        sViewsWithIds.put(R.id.iv_finger3, 26);
        sViewsWithIds.put(R.id.cl_step4, 27);
        sViewsWithIds.put(R.id.tv_more_tip4, 28);
        sViewsWithIds.put(R.id.tv_price4, 29);
        sViewsWithIds.put(R.id.tv_gold_detail4, 30);
        sViewsWithIds.put(R.id.tv_tip4, 31);
        sViewsWithIds.put(R.id.iv_finger4, 32);
        sViewsWithIds.put(R.id.cl_step5, 33);
        sViewsWithIds.put(R.id.tv_more_tip5, 34);
        sViewsWithIds.put(R.id.tv_price5, 35);
        sViewsWithIds.put(R.id.tv_gold_detail5, 36);
        sViewsWithIds.put(R.id.tv_tip5, 37);
        sViewsWithIds.put(R.id.iv_finger5, 38);
        sViewsWithIds.put(R.id.cl_step6, 39);
        sViewsWithIds.put(R.id.tv_more_tip6, 40);
        sViewsWithIds.put(R.id.tv_price6, 41);
        sViewsWithIds.put(R.id.tv_gold_detail6, 42);
        sViewsWithIds.put(R.id.tv_tip6, 43);
        sViewsWithIds.put(R.id.iv_finger6, 44);
    }

    /**
     * The roots must be mapped before the chained constructor runs, because this(...) takes the
     * mapped array as an argument. Only a static call is allowed in that position, hence the
     * static helper.
     */
    public ChargeGuideBinding(android.view.View[] roots) {
        this(roots, mapRootBindings(roots));
    }

    // collects the views of all roots into one array
    private static Object[] mapRootBindings(android.view.View[] roots) {
        // 45 slots cover indices 0 to 44; a higher slot in sViewsWithIds needs a larger array.
        // The same array is filled from every root; with no roots every slot stays null.
        Object[] bindings = ViewDataBinding.mapBindings(null, roots, 45, null, sViewsWithIds);
        return bindings;
    }

    private ChargeGuideBinding(android.view.View[] roots, Object[] bindings) {
        // roots[0] needs at least one root, or this throws ArrayIndexOutOfBoundsException after
        // mapping. The arguments are grouped by kind across the six steps, so each group walks the
        // slots in steps of six, such as 9, 15, 21, 27, 33 and 39 for the step layouts. A swapped
        // index throws ClassCastException only when the two types differ; otherwise it binds the
        // wrong view.
        super(roots[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[3]
            );
        // views bound to no field, their types are still checked
        android.view.View centerView = (android.view.View) bindings[8];
        android.view.View lineView = (android.view.View) bindings[7];
        // Clearing the tag on rootLayout removes the tag that mapBindings used to find that view.
        // Each root then carries this binding under R.id.dataBinding, so the binding can be found
        // from any of them.
        this.rootLayout.setTag(null);
        for (android.view.View root : roots) {
            root.setTag(R.id.dataBinding, this);
        }
        // 0x1L is the only flag this binding uses; it marks the first pass as pending until
        // executeBindings clears it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public final boolean setViewModel(Object variable) {
        // No variable is read or stored, so any object, including null, is accepted and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to write to the views, so the pass only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
