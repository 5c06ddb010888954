/*
 * Shows ConsumeModel rows in a RecyclerView, inflating each from item_consume_list via data
 * binding and passing the model to the layout's consume variable. The layout does all formatting,
 * and rows take no clicks.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltadex.app.R;
import com.zaltadex.app.model.ConsumeModel;

import app.databinding.ConsumeItemBaseBinding;

import java.util.ArrayList;
import java.util.List;

public final class ConsumeAdapter extends RecyclerView.Adapter {
   public final Context context;
   /**
    * Stays empty until a caller assigns or fills it. The row count comes straight from its size,
    * so changes need a matching notify call.
    */
   public List<ConsumeModel> items;

   public ConsumeAdapter(Context mContext) {
      this.context = mContext;
      this.items = new ArrayList<>();
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_consume_list, parent, false);
      // The cast holds only while item_consume_list generates ConsumeItemBaseBinding.
      return new ConsumeAdapter.ConsumeViewHolder((ConsumeItemBaseBinding) binding);
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ConsumeAdapter.ConsumeViewHolder consumeHolder = (ConsumeAdapter.ConsumeViewHolder) holder;
      ConsumeModel item = this.items.get(position);
      consumeHolder.binding.setConsume(item);
      // Flushes the binding now, so a recycled row shows its new item in the same frame.
      consumeHolder.binding.executePendingBindings();
   }

   public final class ConsumeViewHolder extends RecyclerView.ViewHolder {
      public final ConsumeItemBaseBinding binding;

      public ConsumeViewHolder(ConsumeItemBaseBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
