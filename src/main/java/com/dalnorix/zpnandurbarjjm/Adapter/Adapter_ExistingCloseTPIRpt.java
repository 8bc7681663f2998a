/*
 * Shows closed inspection-report records as cards in a RecyclerView and passes taps to one
 * registered OnItemClickListener. The constructor keeps the caller's list by reference, and both
 * binding and getItemCount read that list, so the caller owns it and must notify the adapter after
 * changing it. Each bind fills four labels and hides the delete control. It shows the view control
 * only when the record has an upload path. The view and update taps call the listener directly, so
 * a listener has to be registered before those controls are tapped.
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
import com.dalnorix.zpnandurbarjjm.Pojo.Pojo_ExistingCloseTPIRpt;
import com.dalnorix.zpnandurbarjjm.R;

import java.util.ArrayList;
import java.util.List;

public class Adapter_ExistingCloseTPIRpt extends RecyclerView.Adapter< RecyclerView.ViewHolder > {

    /**
     * The constructor replaces this empty list with the caller's list, so the adapter reads the
     * same instance the caller holds.
     */
    private List< Pojo_ExistingCloseTPIRpt > Pojo_ExistingCloseTPIRpts = new ArrayList<>();
    private Context ctx;
    Typeface typeface;
    private Adapter_ExistingCloseTPIRpt.OnItemClickListener mOnItemClickListener;

    public Adapter_ExistingCloseTPIRpt( Context ctx, List< Pojo_ExistingCloseTPIRpt > Pojo_ExistingCloseTPIRpts) {
        this.Pojo_ExistingCloseTPIRpts = Pojo_ExistingCloseTPIRpts;
        this.ctx = ctx;
        typeface = ResourcesCompat.getFont(ctx, R.font.poppins);
    }

    /**
     * Each callback gets the tapped view, the record and its adapter position: the view control,
     * the update control and the whole row each map to their own method. There is no delete
     * callback because this adapter never shows a delete control.
     */
    public interface OnItemClickListener {
        void onViewViewClick(View view, Pojo_ExistingCloseTPIRpt obj , int position);
        void onUpdateViewClick(View view, Pojo_ExistingCloseTPIRpt obj , int position);
        void onItemClick(View view, Pojo_ExistingCloseTPIRpt obj, int pos);
    }

    /**
     * Only one listener is held, and a later call replaces the earlier one.
     */
    public void setOnItemClickListener(final Adapter_ExistingCloseTPIRpt.OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    /**
     * Looks up the row's child views once per inflated layout, so rebinding a recycled row does
     * not search the view tree again.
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

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // Passing false for attachToRoot lets the RecyclerView attach the row itself, while the
        // parent still supplies layout params. The open-report adapter inflates this same layout.
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_existingworktpirpt, parent, false);
        RecyclerView.ViewHolder vh = new Adapter_ExistingCloseTPIRpt.OriginalViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only ever makes OriginalViewHolder, so this check guards the cast.
        if (holder instanceof Adapter_ExistingCloseTPIRpt.OriginalViewHolder) {
            Adapter_ExistingCloseTPIRpt.OriginalViewHolder view = (Adapter_ExistingCloseTPIRpt.OriginalViewHolder) holder;
            // The anonymous listeners below capture this record and this position as they were
            // when the row was bound.
            final Pojo_ExistingCloseTPIRpt pojo = Pojo_ExistingCloseTPIRpts.get(position);

            // Each label is a fixed prefix joined to a getter value, so a null value shows as the
            // text "null".
            view.list_txtview_workname.setText("कामाचे नाव - "+ pojo.getYojnaName());
            view.list_txtview_date.setText("दिनांक : " + pojo.getClosedInspectionReportDate());
            view.list_txtview_stage.setText("Inspection Stage - " + pojo.getInspectionStageText());
            view.list_txtview_level.setText("Inspection Level - " + pojo.getInspectionLevelText());

            //Hide Delete View
            view.list_txtview_delete.setVisibility(View.GONE);

            //Show View button only when a report path exists
            String PhotoPath = pojo.getCloseReportUploadPathUrl();
            // Only null hides the control, so an empty path string still shows it. Visibility is
            // set in both branches, so a recycled row never keeps the previous record's state.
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

            // Unlike the other handlers, this one reads the list again at click time and checks
            // the listener for null before calling it.
            view.lyt_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, Pojo_ExistingCloseTPIRpts.get(position), position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Follows the shared list's current size, so items the caller adds show up after the
        // caller notifies the adapter.
        return Pojo_ExistingCloseTPIRpts.size();
    }

}
