/*
 * Observer for two FollowViewModel streams, selected by kind: kind 0 puts the video list into the
 * fragment's RecommendAdapter, and any other kind renders sign-in data. For usable sign data it
 * first credits any pending gold to the current user's account and shows a reward dialog, then
 * marks and labels seven day slots from the sign list. The dialog is created lazily on the
 * fragment and reused.
 */
package app.follow;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.zaltadex.app.json.User;
import com.zaltadex.app.model.AccountModel;
import com.zaltadex.app.net.responseBean.SignInitRspBean;

import java.util.List;

import app.dialog.SignGoldDialog;
import adapter.RecommendAdapter;

public final class SignInitObserver implements Observer {
public final FollowFragment owner;
public final int kind;

public SignInitObserver(FollowFragment owner, int kind) {
    this.kind = kind;
    this.owner = owner;
}

@Override
public final void onChanged(Object item) {
    switch (this.kind) {
        case 0: {
            FollowFragment fragment = this.owner;
            List videos = (List) item;
            RecommendAdapter recommendAdapter = fragment.adapter;
            // The adapter holds the delivered list reference, and notifyDataSetChanged rebinds
            // every row.
            recommendAdapter.items = videos;
            recommendAdapter.notifyDataSetChanged();
            return;
        }
        default: {
            FollowFragment fragment = this.owner;
            SignInitRspBean.Data signData = (SignInitRspBean.Data) item;
            // Null or unusable data leaves the day slots as they were.
            if (signData != null && signData.isUseful()) {
                // Gold is credited only when give_gold is positive.
                if (signData.getGive_gold() > 0) {
                    SignGoldDialog signGoldDialog = fragment.goldDialog;
                    // Created on the first reward and kept on the fragment for later rewards.
                    if (signGoldDialog == null) {
                        Context requireContext = fragment.requireContext();
                        fragment.goldDialog = new SignGoldDialog(requireContext);
                    }
                    User user = User.HOLDER.get();
                    int giveGold = signData.getGive_gold();
                    AccountModel accountModel = user.account;
                    // Example: a balance of 100 and a give_gold of 20 leave the account at 120 and
                    // the dialog showing 20.
                    accountModel.setGold(accountModel.getGold() + giveGold);
                    SignGoldDialog shownGoldDialog = fragment.goldDialog;
                    if (shownGoldDialog != null) {
                        shownGoldDialog.coinAmount = signData.getGive_gold();
                        // If the dialog is already showing, only coinAmount is reassigned and show
                        // is not called again.
                        if (!shownGoldDialog.isShowing()) {
                            shownGoldDialog.show();
                        }
                    }
                    // Zeroing give_gold means a redelivery of the same object, such as LiveData's
                    // latest value reaching a new observer after the view is recreated, does not
                    // credit the gold twice.
                    signData.setGive_gold(0);
                }
                // Indices 0 to 6 map to days one to seven, so the list needs at least seven
                // entries, and a shorter one throws from get. Each day's status sets selected on
                // both its container and its text, and its getGold result is passed to setText.
                fragment.getBinding().rlDay1.setSelected(((SignInitRspBean.Data.SignStatus) signData.getList().get(0)).getStatus());
                fragment.getBinding().tvDay1.setSelected(((SignInitRspBean.Data.SignStatus) signData.getList().get(0)).getStatus());
                fragment.getBinding().tvDay1.setText(((SignInitRspBean.Data.SignStatus) signData.getList().get(0)).getGold());
                fragment.getBinding().rlDay2.setSelected(((SignInitRspBean.Data.SignStatus) signData.getList().get(1)).getStatus());
                fragment.getBinding().tvDay2.setSelected(((SignInitRspBean.Data.SignStatus) signData.getList().get(1)).getStatus());
                fragment.getBinding().tvDay2.setText(((SignInitRspBean.Data.SignStatus) signData.getList().get(1)).getGold());
                fragment.getBinding().rlDay3.setSelected(((SignInitRspBean.Data.SignStatus) signData.getList().get(2)).getStatus());
                fragment.getBinding().tvDay3.setSelected(((SignInitRspBean.Data.SignStatus) signData.getList().get(2)).getStatus());
                fragment.getBinding().tvDay3.setText(((SignInitRspBean.Data.SignStatus) signData.getList().get(2)).getGold());
                fragment.getBinding().rlDay4.setSelected(((SignInitRspBean.Data.SignStatus) signData.getList().get(3)).getStatus());
                fragment.getBinding().tvDay4.setSelected(((SignInitRspBean.Data.SignStatus) signData.getList().get(3)).getStatus());
                fragment.getBinding().tvDay4.setText(((SignInitRspBean.Data.SignStatus) signData.getList().get(3)).getGold());
                fragment.getBinding().rlDay5.setSelected(((SignInitRspBean.Data.SignStatus) signData.getList().get(4)).getStatus());
                fragment.getBinding().tvDay5.setSelected(((SignInitRspBean.Data.SignStatus) signData.getList().get(4)).getStatus());
                fragment.getBinding().tvDay5.setText(((SignInitRspBean.Data.SignStatus) signData.getList().get(4)).getGold());
                fragment.getBinding().rlDay6.setSelected(((SignInitRspBean.Data.SignStatus) signData.getList().get(5)).getStatus());
                fragment.getBinding().tvDay6.setSelected(((SignInitRspBean.Data.SignStatus) signData.getList().get(5)).getStatus());
                fragment.getBinding().tvDay6.setText(((SignInitRspBean.Data.SignStatus) signData.getList().get(5)).getGold());
                fragment.getBinding().rlDay7.setSelected(((SignInitRspBean.Data.SignStatus) signData.getList().get(6)).getStatus());
                fragment.getBinding().tvDay7.setSelected(((SignInitRspBean.Data.SignStatus) signData.getList().get(6)).getStatus());
                fragment.getBinding().tvDay7.setText(((SignInitRspBean.Data.SignStatus) signData.getList().get(6)).getGold());
            }
            return;
        }
    }
}
}
