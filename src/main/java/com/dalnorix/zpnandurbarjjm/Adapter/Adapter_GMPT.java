/*
 * Lists names with a work count and an initial letter in a RecyclerView, and lets a search text
 * narrow the list. The constructor keeps the caller's list for display and also copies it into a
 * full snapshot. Filtering always draws from that snapshot and writes the matches back into the
 * displayed list in place, so the caller's list object is changed too. Row taps go to one optional
 * OnItemClickListener.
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

import com.dalnorix.zpnandurbarjjm.Pojo.Pojo_GMPT;
import com.dalnorix.zpnandurbarjjm.R;

import java.util.ArrayList;
import java.util.List;

public class Adapter_GMPT extends RecyclerView.Adapter< RecyclerView.ViewHolder> {

    Typeface typeface;
    private List< Pojo_GMPT> Pojo_GMPTs = new ArrayList<>();
    private Context ctx;
    private Adapter_GMPT.OnItemClickListener mOnItemClickListener;
    /**
     * Copy taken at construction and never updated. It is the source for every filter pass, so
     * records added to the caller's list later cannot match.
     */
    private ArrayList<Pojo_GMPT> exampleListFull;


    /**
     * Has one callback for taps on the whole row, which receives the record at that position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, Pojo_GMPT obj, int pos);

    }

    public  class OriginalViewHolder extends RecyclerView.ViewHolder {
        public TextView list_txtview_gmptname;
        public TextView list_txtview_gmptinitialname;
        public TextView list_txtview_workcount;
        public View lyt_parent;

        public OriginalViewHolder( View v) {
            super(v);
            list_txtview_gmptname = v.findViewById(R.id.list_txtview_gmptname);
            list_txtview_gmptinitialname = v.findViewById(R.id.list_txtview_gmptinitialname);
            list_txtview_workcount = v.findViewById(R.id.list_txtview_workcount);
            lyt_parent = v.findViewById(R.id.lyt_parent);
        }
    }

    public void setOnItemClickListener(final Adapter_GMPT.OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public Adapter_GMPT( Context ctx, List< Pojo_GMPT> Pojo_GMPTs) {
        this.Pojo_GMPTs = Pojo_GMPTs;
        this.ctx = ctx;
        // A new ArrayList copies the elements, so clearing the displayed list during filtering
        // leaves this snapshot intact.
        this.exampleListFull = new ArrayList<>(Pojo_GMPTs);
        typeface = ResourcesCompat.getFont(ctx, R.font.poppins);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // attachToRoot is false because the RecyclerView attaches rows itself.
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_gmpt, parent, false);
        RecyclerView.ViewHolder vh = new Adapter_GMPT.OriginalViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof Adapter_GMPT.OriginalViewHolder) {
            Adapter_GMPT.OriginalViewHolder view = (Adapter_GMPT.OriginalViewHolder) holder;
            // The list is read at bind time. After a filter it holds only the matching records, so
            // positions refer to the filtered order.
            final Pojo_GMPT pojo  = Pojo_GMPTs.get(position);

            view.list_txtview_gmptname.setText(pojo.getGramName());
            view.list_txtview_workcount.setText(String.valueOf(pojo.getTotalWorkCount()));

            // The loaded font goes on the name and the count. The initial letter keeps the
            // layout's own font.
            view.list_txtview_gmptname.setTypeface(typeface);
            view.list_txtview_workcount.setTypeface(typeface);


            // The name must have at least one character, because charAt(0) on an empty string
            // throws. For a name beginning with "K", the circle shows "K".
            final char GMPT_Name_First_Letter = pojo.getGramName().charAt(0);
            String GMPT_Name_Initial = String.valueOf(GMPT_Name_First_Letter);
            view.list_txtview_gmptinitialname.setText(GMPT_Name_Initial);

            view.lyt_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Skips the callback when no listener is registered. The record is looked up
                    // again at click time.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, Pojo_GMPTs.get(position), position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return Pojo_GMPTs.size();
    }

    /**
     * Returns the same Filter instance on every call.
     */
    public Filter getFilter() {
        return  exampleFilter;
    }

    public Filter exampleFilter = new Filter() {

        @Override
        protected Filter.FilterResults performFiltering(CharSequence constraint) {

            // Each pass builds a new list, so the results never alias the snapshot or the
            // displayed list.
            ArrayList<Pojo_GMPT> filteredList = new ArrayList<>();

            // An empty or null search shows the whole snapshot. A search of only spaces is not
            // empty here, but it trims to "", and every name contains "", so it also shows
            // everything.
            if (constraint == null || constraint.length() == 0) {
                // if Search Box Null Then Show Full List
                filteredList.addAll(exampleListFull);
            } else {
                //If Not Null Then Filter
                String filterPattern = constraint.toString().toLowerCase().trim();
                // Loop For Add Objects
                for (Pojo_GMPT obj : exampleListFull) {
                    // Matching is a case-insensitive substring test. For example, "ra" matches any
                    // name that contains "ra" or "RA" anywhere.
                    if (obj.getGramName().toLowerCase().contains(filterPattern)) {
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
                // Clear then addAll overwrite the caller's list in place, and notifyDataSetChanged
                // then rebinds every visible row.
                Pojo_GMPTs.clear();
                Pojo_GMPTs.addAll((List) results.values);
                notifyDataSetChanged();
        }
    };
}
