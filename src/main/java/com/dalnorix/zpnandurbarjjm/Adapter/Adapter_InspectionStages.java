/*
 * Shows each inspection stage's name in a shared list_item row and sends row taps to the listener
 * along with the stage and its position. The list is kept by reference, not copied, so it reflects
 * the caller's list, and the screen changes only after the caller notifies the adapter.
 */
package com.dalnorix.zpnandurbarjjm.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnorix.zpnandurbarjjm.Pojo.Pojo_InspectionStage;
import com.dalnorix.zpnandurbarjjm.R;

import java.util.List;

/**
 * RecyclerView adapter for inspection stage rows: the stage name.
 */
public class Adapter_InspectionStages extends RecyclerView.Adapter< RecyclerView.ViewHolder> {

    private List< Pojo_InspectionStage> Pojo_InspectionStages;
    private Context ctx;
    /**
     * Optional; taps are ignored while it is null.
     */
    private Adapter_InspectionStages.OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, Pojo_InspectionStage obj, int pos);
    }

    public Adapter_InspectionStages( Context ctx, List< Pojo_InspectionStage> Pojo_InspectionStages) {
        this.Pojo_InspectionStages = Pojo_InspectionStages;
        this.ctx = ctx;
    }

    public void setOnItemClickListener(final Adapter_InspectionStages.OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
        // An anonymous ViewHolder is enough because each bind looks up the text view again instead
        // of caching it.
        return new RecyclerView.ViewHolder(v) { };
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, final int position) {
        final Pojo_InspectionStage pojo = Pojo_InspectionStages.get(position);
        TextView list_txtview_name = holder.itemView.findViewById(R.id.list_txtview_name);
        // A null stage name is handed to setText unchanged.
        list_txtview_name.setText(pojo.getInspectionStage());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Passes the position captured at bind time, which can differ from the current
                    // one if rows move without a rebind.
                    mOnItemClickListener.onItemClick(v, pojo, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return Pojo_InspectionStages.size();
    }
}
