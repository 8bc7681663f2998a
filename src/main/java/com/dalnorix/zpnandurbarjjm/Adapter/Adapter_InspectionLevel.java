/*
 * Shows each inspection level in a shared list_item row, with the level text and its description
 * on two lines. Row taps go to the listener along with the row's object and position. The list
 * passed in is kept by reference rather than copied, so the rows follow the caller's list, and the
 * screen changes only after the caller notifies the adapter.
 */
package com.dalnorix.zpnandurbarjjm.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnorix.zpnandurbarjjm.Pojo.Pojo_InspectionLevel;
import com.dalnorix.zpnandurbarjjm.R;

import java.util.List;

/**
 * RecyclerView adapter for inspection level rows: the level and its description.
 */
public class Adapter_InspectionLevel extends RecyclerView.Adapter< RecyclerView.ViewHolder> {

    private List< Pojo_InspectionLevel> Pojo_InspectionLevels;
    private Context ctx;
    /**
     * Optional; taps are ignored while it is null.
     */
    private Adapter_InspectionLevel.OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, Pojo_InspectionLevel obj, int pos);
    }

    public Adapter_InspectionLevel( Context ctx, List< Pojo_InspectionLevel> Pojo_InspectionLevels) {
        this.Pojo_InspectionLevels = Pojo_InspectionLevels;
        this.ctx = ctx;
    }

    public void setOnItemClickListener(final Adapter_InspectionLevel.OnItemClickListener mItemClickListener) {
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
        final Pojo_InspectionLevel pojo = Pojo_InspectionLevels.get(position);
        TextView list_txtview_name = holder.itemView.findViewById(R.id.list_txtview_name);
        // The two fields are joined with a newline so the level and the description sit on
        // separate lines; a null field prints as the text "null".
        list_txtview_name.setText(pojo.getInspectionLevel() + "\n" + pojo.getInspectionDesc());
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
        return Pojo_InspectionLevels.size();
    }
}
