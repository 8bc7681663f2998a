/*
 * Lists works by scheme name in list_item_work rows; a tap on the row and a tap on the info view
 * each go to their own listener method. Search works on two lists. exampleListFull is a copy of
 * the starting rows, taken once in the constructor, and Pojo_Works is the shown list, which
 * publishResults clears and refills from the filtered result. Because every query starts from the
 * copy, clearing the query brings back all the original rows.
 */
package com.dalnorix.zpnandurbarjjm.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnorix.zpnandurbarjjm.Pojo.Pojo_Work;
import com.dalnorix.zpnandurbarjjm.R;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter for work rows with an info action and work-name search through getFilter.
 * A null list is taken as an empty one.
 */
public class Adapter_Work extends RecyclerView.Adapter< RecyclerView.ViewHolder> {

    /**
     * Loaded once in the constructor and applied to every work name on bind.
     */
    Typeface typeface;
    private List< Pojo_Work> Pojo_Works;
    private Context ctx;
    private Adapter_Work.OnItemClickListener mOnItemClickListener;
    /**
     * Snapshot taken at construction; rows added to the shown list later are never searched.
     */
    private ArrayList<Pojo_Work> exampleListFull;

    public interface OnItemClickListener {
        void onItemClick(View view, Pojo_Work obj, int pos);
        void onItemViewInfoClick(View view, Pojo_Work obj, int pos);
    }

    public  class OriginalViewHolder extends RecyclerView.ViewHolder {
        public TextView list_txtview_workname;
        public TextView list_txtview_info;
        public View lyt_parent;

        public OriginalViewHolder( View v) {
            super(v);
            list_txtview_workname = v.findViewById(R.id.list_txtview_workname);
            list_txtview_info = v.findViewById(R.id.list_txtview_info);
            lyt_parent = v.findViewById(R.id.lyt_parent);
        }
    }

    public void setOnItemClickListener(final Adapter_Work.OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public Adapter_Work( Context ctx, List< Pojo_Work> Pojo_Works) {
        // A null list becomes a new empty list, while a non-null one is kept by reference, so
        // filtering clears and refills the caller's own list.
        this.Pojo_Works = Pojo_Works == null ? new ArrayList<Pojo_Work>() : Pojo_Works;
        this.ctx = ctx;
        // Copied after the null check, because building an ArrayList from a null list would throw.
        this.exampleListFull = new ArrayList<>(this.Pojo_Works);
        typeface = ResourcesCompat.getFont(ctx, R.font.poppins);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_work, parent, false);
        return new Adapter_Work.OriginalViewHolder(v);
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only ever returns OriginalViewHolder, so this check passes for every
        // holder it makes.
        if (holder instanceof Adapter_Work.OriginalViewHolder) {
            Adapter_Work.OriginalViewHolder view = (Adapter_Work.OriginalViewHolder) holder;
            final Pojo_Work pojo  = Pojo_Works.get(position);

            view.list_txtview_workname.setText(pojo.getYojnaName());
            view.list_txtview_workname.setTypeface(typeface);

            view.lyt_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, pojo, position);
                    }
                }
            });
            // The info view reports to onItemViewInfoClick, separately from the row tap.
            view.list_txtview_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemViewInfoClick(v, pojo, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return Pojo_Works.size();
    }

    public Filter getFilter() {
        return  exampleFilter;
    }

    public Filter exampleFilter = new Filter() {

        @Override
        protected Filter.FilterResults performFiltering(CharSequence constraint) {
            ArrayList<Pojo_Work> filteredList = new ArrayList<>();
            // A null or empty query returns every original row.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(exampleListFull);
            } else {
                // Case-insensitive substring match on the scheme name: " Tank " becomes "tank" and
                // matches "Water Tank Repair", and a query of spaces trims to empty, which every
                // name contains.
                String filterPattern = constraint.toString().toLowerCase().trim();
                for (Pojo_Work obj : exampleListFull) {
                    if (obj.getYojnaName().toLowerCase().contains(filterPattern)) {
                        filteredList.add(obj);
                    }
                }
            }
            Filter.FilterResults results = new Filter.FilterResults();
            results.values = filteredList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
            // Cleared and refilled in place instead of being reassigned, so the caller's list
            // follows the filter.
            Pojo_Works.clear();
            Pojo_Works.addAll((List) results.values);
            // A full refresh, since any row may have changed.
            notifyDataSetChanged();
        }
    };
}
