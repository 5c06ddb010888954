/*
 * A second two-way LiveData observer on the play screen, chosen by kind. Kind 0 takes a list of
 * episodes, installs it as the adapter's dramaList and redraws the whole list. Any other kind
 * takes an OrderModel. When that order reports itself usable, payment starts through the App
 * instance, and the returned value is kept in the activity's orderCheck.
 */
package app.playvideo.listener;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import adapter.DramaVideoAdapter;
import com.zaltadex.app.activity.PlayVideoActivity;
import com.zaltadex.app.app.App;
import com.zaltadex.app.model.OrderModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PlayVideoObserver implements Observer {

    public final int kind;
    public final PlayVideoActivity activity;

    public PlayVideoObserver(PlayVideoActivity playVideoActivity, int kind) {
        this.kind = kind;
        this.activity = playVideoActivity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                PlayVideoActivity playVideoActivity = activity;
                List list = (List) value;
                Intrinsics.checkNotNullParameter(playVideoActivity, "this$0");

                DramaVideoAdapter dramaVideoAdapter = playVideoActivity.adapter;
                if (dramaVideoAdapter != null) {
                    Intrinsics.checkNotNullExpressionValue(list, "it");
                    // The list reference is assigned directly, so the adapter holds the same list
                    // object the LiveData delivered.
                    dramaVideoAdapter.dramaList = list;
                    RecyclerView.Adapter<?> recyclerAdapter = playVideoActivity.adapter;
                    if (recyclerAdapter != null) {
                        // notifyDataSetChanged rebinds every row because no diff of old and new
                        // lists is made.
                        recyclerAdapter.notifyDataSetChanged();
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }
            default: {
                PlayVideoActivity orderActivity = activity;
                OrderModel orderModel = (OrderModel) value;
                Intrinsics.checkNotNullParameter(orderActivity, "this$0");

                // An order that is not usable is dropped without feedback, and orderCheck keeps
                // its previous value.
                if (orderModel.isUseful()) {
                    orderActivity.orderCheck = App.Companion.getInstance().pay(orderModel);
                }
                break;
            }
        }
    }
}
