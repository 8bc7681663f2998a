/*
 * Shows inspection-report records as cards in a RecyclerView and forwards taps on the view,
 * update, delete and whole-row areas to one registered OnItemClickListener. The caller's list is
 * kept by reference and read on every bind and count. Each bind sets four labels, hides the delete
 * control, and shows the view control only when a report upload path exists. The view, update and
 * delete handlers call the listener without checking it, so a listener must be registered before
 * those controls are tapped.
 */
package com.dalnorix.zpnandurbarjjm.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.dalnorix.zpnandurbarjjm.Pojo.Pojo_ExistingWorkTPIRpt;
import com.dalnorix.zpnandurbarjjm.R;

import java.util.ArrayList;
import java.util.List;

public class Adapter_ExistingWorkTPIRpt extends RecyclerView.Adapter< RecyclerView.ViewHolder > {

    /**
     * The constructor swaps this empty list for the caller's list, so the caller and the adapter
     * share one instance.
     */
    private List<Pojo_ExistingWorkTPIRpt> Pojo_ExistingWorkTPIRpts = new ArrayList<>();
    private Context ctx;
    Typeface typeface;
    private Adapter_ExistingWorkTPIRpt.OnItemClickListener mOnItemClickListener;

    public Adapter_ExistingWorkTPIRpt(Context ctx, List<Pojo_ExistingWorkTPIRpt> Pojo_ExistingWorkTPIRpts) {
        this.Pojo_ExistingWorkTPIRpts = Pojo_ExistingWorkTPIRpts;
        this.ctx = ctx;
        typeface = ResourcesCompat.getFont(ctx, R.font.poppins);
    }

    /**
     * Four callbacks, one for each tappable area. Each receives the tapped view, the bound record
     * and its position.
     */
    public interface OnItemClickListener {
        void onViewViewClick(View view, Pojo_ExistingWorkTPIRpt obj, int position);
        void onUpdateViewClick(View view, Pojo_ExistingWorkTPIRpt obj, int position);
        void onDeleteViewClick(View view, Pojo_ExistingWorkTPIRpt obj, int position);
        void onItemClick(View view, Pojo_ExistingWorkTPIRpt obj, int pos);
    }

    /**
     * Caches each row's child views once per inflated layout, so binding a recycled row skips the
     * view-tree lookups.
     */
    public  class OriginalViewHolder extends RecyclerView.ViewHolder {
        public MaterialRippleLayout lyt_cardview;
        public View lyt_parent;
        public TextView list_txtview_workname;
        public TextView list_txtview_date;
        public TextView list_txtview_namt;
        public TextView list_txtview_samt;
        public TextView list_txtview_stage;
        public TextView list_txtview_level;
        public TextView list_txtview_view;
        public TextView list_txtview_update;
        public TextView list_txtview_delete;

        public OriginalViewHolder( View v) {
            super(v);

            //MaterialRipple
            lyt_cardview = v.findViewById(R.id.lyt_cardview);
            list_txtview_workname = v.findViewById(R.id.list_txtview_workname);
            list_txtview_date = v.findViewById(R.id.list_txtview_date);
            list_txtview_stage = v.findViewById(R.id.list_txtview_stage);
            list_txtview_level = v.findViewById(R.id.list_txtview_level);
            list_txtview_view = v.findViewById(R.id.list_txtview_view);
            list_txtview_update = v.findViewById(R.id.list_txtview_update);
            list_txtview_delete = v.findViewById(R.id.list_txtview_delete);

            lyt_parent = v.findViewById(R.id.lyt_parent);
        }
    }

    /**
     * Holds a single listener, and each call replaces the previous one.
     */
    public void setOnItemClickListener(final Adapter_ExistingWorkTPIRpt.OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // This uses the same row layout as the closed-report adapter. attachToRoot is false
        // because the RecyclerView adds the row itself.
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_existingworktpirpt, parent, false);
        RecyclerView.ViewHolder vh = new Adapter_ExistingWorkTPIRpt.OriginalViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, final int position) {
        // Only OriginalViewHolder is ever created, so this check just protects the cast.
        if (holder instanceof Adapter_ExistingWorkTPIRpt.OriginalViewHolder) {
            Adapter_ExistingWorkTPIRpt.OriginalViewHolder view = (Adapter_ExistingWorkTPIRpt.OriginalViewHolder) holder;
            // The record and position are captured here for the click handlers, as they stood at
            // bind time.
            final Pojo_ExistingWorkTPIRpt pojo = Pojo_ExistingWorkTPIRpts.get(position);


            view.list_txtview_workname.setText("कामाचे नाव - "+ pojo.getYojnaName());
            // Shows the inspection report date, where the closed-report adapter shows the closed
            // report date. A null value prints as "null" through string concatenation.
            view.list_txtview_date.setText("दिनांक : " + pojo.getInspectionReportDate());
            view.list_txtview_stage.setText("Inspection Stage - " + pojo.getInspectionStageText());
            view.list_txtview_level.setText("Inspection Level - " + pojo.getInspectionLevelText());


            //Hide Delete View
            view.list_txtview_delete.setVisibility(View.GONE);


            //Show View button only when a report path exists
            String PhotoPath = pojo.getReportUploadPathUrl();
            // Only a null path hides the view control. An empty string counts as present. Both
            // branches set visibility, so a recycled row cannot carry over the last record's
            // state.
            if (PhotoPath == null){
                view.list_txtview_view.setVisibility(View.GONE);
            }else{
                view.list_txtview_view.setVisibility(View.VISIBLE);
                //OnClick View TextView (View Button)
                view.list_txtview_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onViewViewClick(v, pojo, position);
                    }
                });
            }
            //OnClick Update TextView
            view.list_txtview_update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onUpdateViewClick(v, pojo, position);
                }
            });

            // This handler is attached even though the control was hidden above, so it only takes
            // effect while the control is visible.
            view.list_txtview_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onDeleteViewClick(v, pojo, position);
                }
            });

            // Reads the record from the list again at click time and calls the listener only if
            // one is registered.
            view.lyt_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, Pojo_ExistingWorkTPIRpts.get(position), position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Reports the shared list's live size.
        return Pojo_ExistingWorkTPIRpts.size();
    }
}
