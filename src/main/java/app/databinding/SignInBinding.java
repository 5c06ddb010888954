/*
 * Binds a sign-in and recommendation layout to a FollowViewModel and a RecommendAdapter. The
 * setters set a bit in dirtyFlags and request a rebind. onFieldChange() sets a bit and returns
 * true, which lets the library schedule the rebind. executeBindings() takes and clears the flags
 * under the lock, re-reads and re-observes only the LiveData whose bits are set, and then writes
 * just the views those bits feed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltadex.app.BR;
import com.zaltadex.app.R;
import adapter.RecommendAdapter;
import app.binding.adapter.ViewExtensions;
import com.zaltadex.app.model.LoadState;
import com.zaltadex.app.net.responseBean.SignInitRspBean;
import com.zaltadex.app.view.StateView;
import app.viewmodel.FollowViewModel;

/**
 * Bits of dirtyFlags: 1 signData, 2 remindVisible, 4 loadState, 8 adapter, 16 viewModel, and 32,
 * which only the constructor sets. Every mask tested in executeBindings() includes 32, so the first pass
 * computes and applies everything.
 */
public final class SignInBinding extends MainPageBinding {

    /**
     * Slots 6 to 46 come from these ids. Slots 0 to 5 are the root and the five views that carry
     * expressions; mapBindings() finds those by their binding tags, which is why those views get
     * setTag(null) below.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * The initial -1 is overwritten with 32 in the constructor.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.rl_title_bar, 6);
        VIEW_IDS.put(R.id.tv_follow_recommend, 7);
        VIEW_IDS.put(R.id.sr_refresh, 8);
        VIEW_IDS.put(R.id.rl_sign, 9);
        VIEW_IDS.put(R.id.sign_arrows, 10);
        VIEW_IDS.put(R.id.rl_day1, 11);
        VIEW_IDS.put(R.id.iv_day1, 12);
        VIEW_IDS.put(R.id.tv_day1, 13);
        VIEW_IDS.put(R.id.rl_day2, 14);
        VIEW_IDS.put(R.id.iv_day2, 15);
        VIEW_IDS.put(R.id.tv_day2, 16);
        VIEW_IDS.put(R.id.rl_day3, 17);
        VIEW_IDS.put(R.id.iv_day3, 18);
        VIEW_IDS.put(R.id.tv_day3, 19);
        VIEW_IDS.put(R.id.rl_day4, 20);
        VIEW_IDS.put(R.id.iv_day4, 21);
        VIEW_IDS.put(R.id.tv_day4, 22);
        VIEW_IDS.put(R.id.rl_day5, 23);
        VIEW_IDS.put(R.id.iv_day5, 24);
        VIEW_IDS.put(R.id.tv_day5, 25);
        VIEW_IDS.put(R.id.rl_day6, 26);
        VIEW_IDS.put(R.id.iv_day6, 27);
        VIEW_IDS.put(R.id.tv_day6, 28);
        VIEW_IDS.put(R.id.rl_day7, 29);
        VIEW_IDS.put(R.id.iv_day7, 30);
        VIEW_IDS.put(R.id.tv_day7, 31);
        VIEW_IDS.put(R.id.tv_history_label, 32);
        VIEW_IDS.put(R.id.tv_more_history, 33);
        VIEW_IDS.put(R.id.ll_history, 34);
        VIEW_IDS.put(R.id.rl_history1, 35);
        VIEW_IDS.put(R.id.iv_history1, 36);
        VIEW_IDS.put(R.id.tv_history1, 37);
        VIEW_IDS.put(R.id.rl_history2, 38);
        VIEW_IDS.put(R.id.iv_history2, 39);
        VIEW_IDS.put(R.id.tv_history2, 40);
        VIEW_IDS.put(R.id.rl_history3, 41);
        VIEW_IDS.put(R.id.iv_history3, 42);
        VIEW_IDS.put(R.id.tv_history3, 43);
        VIEW_IDS.put(R.id.rl_no_history, 44);
        VIEW_IDS.put(R.id.tv_recommend_label, 45);
        VIEW_IDS.put(R.id.sr_load_more, 46);
    }

    public SignInBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 47, null, VIEW_IDS));
    }

    private SignInBinding(View view, Object[] bindings) {
        super(view, (ImageView) bindings[36], (ImageView) bindings[39], (ImageView) bindings[42], (LinearLayout) bindings[3],
                (RecyclerView) bindings[4], (RelativeLayout) bindings[11], (RelativeLayout) bindings[14], (RelativeLayout) bindings[17],
                (RelativeLayout) bindings[20], (RelativeLayout) bindings[23], (RelativeLayout) bindings[26], (RelativeLayout) bindings[29],
                (ConstraintLayout) bindings[35], (ConstraintLayout) bindings[38], (ConstraintLayout) bindings[41],
                (RelativeLayout) bindings[44], (ImageView) bindings[10], (TextView) bindings[1], (TextView) bindings[2],
                (SmartRefreshLayout) bindings[46], (SmartRefreshLayout) bindings[8], (StateView) bindings[5], (TextView) bindings[13],
                (TextView) bindings[16], (TextView) bindings[19], (TextView) bindings[22], (TextView) bindings[25], (TextView) bindings[28],
                (TextView) bindings[31], (TextView) bindings[37], (TextView) bindings[40], (TextView) bindings[43], (TextView) bindings[33]);
        // Views the base binding keeps no field for are still type-checked
        ImageView ivDay1 = (ImageView) bindings[12];
        ImageView ivDay2 = (ImageView) bindings[15];
        ImageView ivDay3 = (ImageView) bindings[18];
        ImageView ivDay4 = (ImageView) bindings[21];
        ImageView ivDay5 = (ImageView) bindings[24];
        ImageView ivDay6 = (ImageView) bindings[27];
        ImageView ivDay7 = (ImageView) bindings[30];
        LinearLayout llHistory = (LinearLayout) bindings[34];
        RelativeLayout rlSign = (RelativeLayout) bindings[9];
        RelativeLayout rlTitleBar = (RelativeLayout) bindings[6];
        TextView tvFollowRecommend = (TextView) bindings[7];
        TextView tvHistoryLabel = (TextView) bindings[32];
        TextView tvRecommendLabel = (TextView) bindings[45];
        // Clears the tags that mapBindings() read to place the bound views in slots 0 to 5.
        llSignInfo.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        recycler.setTag(null);
        tvSignDays.setTag(null);
        tvSignRemind.setTag(null);
        stateView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        // dirtyFlags is only touched under this lock, the same one onFieldChange() and the setters use.
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Copying and clearing the flags under one lock keeps any change flagged while the views
        // are being written; it stays pending for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The fields are read after the lock is released. A setter that runs meanwhile sets its
        // bit again, so the next pass picks up the newer value.
        RecommendAdapter adapter = this.mHomeData;
        FollowViewModel followViewModel = this.mViewModel;
        LoadState loadState = null;
        String remindText;
        String signDaysText;
        int visibility;
        // 55 is 32|16|4|2|1. All LiveData reads are skipped when only the adapter bit 8 is set.
        if ((flags & 55) != 0) {
            // 49 is 32|16|1. The two texts are recomputed on the first pass, on a new view model,
            // or on a signInfo change.
            if ((flags & 49) != 0) {
                LiveData signData;
                if (followViewModel != null) {
                    signData = followViewModel.signInfo;
                } else {
                    signData = null;
                }
                // Observes signInfo under local id 0 and drops any earlier registration in that
                // slot. With a null view model the slot is cleared.
                updateLiveDataRegistration(0, signData);
                SignInitRspBean.Data data = signData != null ? (SignInitRspBean.Data) signData.getValue() : null;
                // Without data, the day count stays 0 and remind stays null.
                int signDay = 0;
                SignInitRspBean.Data.RemindBean remind = null;
                if (data != null) {
                    signDay = data.getSing_day();
                    remind = data.getRemind();
                }
                // Example: sing_day 5 gives the prefix followed by 5 and then 天 as the tvSignDays
                // text.
                String daysPrefix = "已经连续签到" + signDay;
                remindText = remind != null ? remind.getText() : null;
                signDaysText = daysPrefix + "天";
            } else {
                remindText = null;
                signDaysText = null;
            }
            // 50 is 32|16|2. Visibility is recomputed from signEnabled.
            if ((flags & 50) != 0) {
                LiveData remindVisible;
                if (followViewModel != null) {
                    remindVisible = followViewModel.signEnabled;
                } else {
                    remindVisible = null;
                }
                updateLiveDataRegistration(1, remindVisible);
                Boolean visible = remindVisible != null ? (Boolean) remindVisible.getValue() : null;
                // A null LiveData or a null value counts as false, which hides both views with
                // GONE.
                boolean booleanValue = visible != null && visible;
                if ((flags & 50) != 0) {
                    if (booleanValue) {
                        flags |= 128;
                    } else {
                        flags |= 64;
                    }
                }
                visibility = booleanValue ? View.VISIBLE : View.GONE;
            } else {
                // With bits 2, 16 and 32 all clear, this default is computed but not applied,
                // because the apply step below tests the same mask 50.
                visibility = View.VISIBLE;
            }
            // 52 is 32|16|4. loadState is re-read on the first pass, on a new view model, or on a
            // loadState change.
            if ((flags & 52) != 0) {
                LiveData loadStateData;
                if (followViewModel != null) {
                    loadStateData = followViewModel.loadState;
                } else {
                    loadStateData = null;
                }
                // Local id 2 matches the branch in onFieldChange() that sets bit 4.
                updateLiveDataRegistration(2, loadStateData);
                if (loadStateData != null) {
                    loadState = (LoadState) loadStateData.getValue();
                }
            }
        } else {
            visibility = View.VISIBLE;
            loadState = null;
            remindText = null;
            signDaysText = null;
        }
        // Both views share one visibility value, so the sign info and the remind text show or hide
        // together.
        if ((flags & 50) != 0) {
            this.llSignInfo.setVisibility(visibility);
            this.tvSignRemind.setVisibility(visibility);
        }
        // 40 is 32|8. Only a new adapter or the first pass resets the recycler's adapter; LiveData
        // changes never do.
        if ((flags & 40) != 0) {
            this.recycler.setAdapter(adapter);
        }
        if ((flags & 49) != 0) {
            // Both texts go through ViewExtensions.highlightDigits() with a color taken from
            // resources: font_red for the day count and font_yellow for the remind text.
            ViewExtensions.highlightDigits(this.tvSignDays, signDaysText, ViewDataBinding.getColorFromResource(this.tvSignDays, R.color.font_red));
            ViewExtensions.highlightDigits(this.tvSignRemind, remindText, ViewDataBinding.getColorFromResource(this.tvSignRemind, R.color.font_yellow));
        }
        if ((flags & 52) != 0) {
            // loadState is passed as null when the view model or its LiveData is missing.
            ViewExtensions.setLoadState(this.stateView, loadState);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports true from construction until a pass runs, and again after any setter call or
        // LiveData change.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * localFieldId 0, 1 and 2 match the ids executeBindings() uses for signData, remindVisible and loadState.
     * Any fieldId other than 0 returns false without marking anything.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                // The cast only checks the type; the value itself is read later in
                // executeBindings().
                androidx.lifecycle.MutableLiveData loadStateData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    // Only marks bit 4; the library schedules the rebind when this method returns
                    // true.
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            androidx.lifecycle.MutableLiveData remindVisible = (androidx.lifecycle.MutableLiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        androidx.lifecycle.MutableLiveData signData = (androidx.lifecycle.MutableLiveData) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Only the setAdapter step in executeBindings() reads bit 8.
     */
    @Override
    public final void setHomeData(RecommendAdapter adapter) {
        // Stores the adapter before setting bit 8, so the pass that clears that bit reads this
        // adapter.
        this.mHomeData = adapter;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        // Notifies observers of this binding that BR.homeData changed; requestRebind() then
        // schedules the pass.
        notifyPropertyChanged(BR.homeData);
        requestRebind();
    }

    @Override
    public final boolean setViewModel(Object object) {
        // The cast rejects anything but a FollowViewModel. Null is accepted and makes every
        // LiveData read in executeBindings() fall back to null.
        this.mViewModel = (FollowViewModel) object;
        synchronized (this) {
            // Bit 16 is in masks 49, 50 and 52, so a new view model re-reads all three LiveData
            // and re-registers their observers.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Resets the flags to the constructor's value, so a forced pass re-reads everything,
            // including the adapter.
            dirtyFlags = 32L;
        }
        requestRebind();
    }
}
