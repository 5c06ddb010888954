/*
 * Shows a list of ChargeHistoryModel rows in a RecyclerView. Each row is inflated from
 * item_charge_list through data binding. Binding a row only hands the model to the layout's
 * chargeHistory variable, so all display logic lives in the layout, and rows take no clicks.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltadex.app.R;
import com.zaltadex.app.model.ChargeHistoryModel;

import app.databinding.ChargeHistoryItemBaseBinding;

import java.util.ArrayList;
import java.util.List;

public final class ChargeHistoryAdapter extends RecyclerView.Adapter {
   public final Context context;
   /**
    * Starts empty. getItemCount reads its size directly, so whoever replaces or edits it must also
    * notify the adapter.
    */
   public List<ChargeHistoryModel> items;

   public ChargeHistoryAdapter(Context mContext) {
      this.context = mContext;
      this.items = new ArrayList<>();
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_charge_list, parent, false);
      return new ChargeHistoryAdapter.ChargeViewHolder((ChargeHistoryItemBaseBinding) binding);
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ChargeHistoryAdapter.ChargeViewHolder chargeHolder = (ChargeHistoryAdapter.ChargeViewHolder) holder;
      ChargeHistoryModel item = this.items.get(position);
      chargeHolder.binding.setChargeHistory(item);
      // Applies the new model at once rather than on the next frame, so a recycled row never shows
      // the previous item.
      chargeHolder.binding.executePendingBindings();
   }

   public final class ChargeViewHolder extends RecyclerView.ViewHolder {
      public final ChargeHistoryItemBaseBinding binding;

      public ChargeViewHolder(ChargeHistoryItemBaseBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
