/*
 * Backs an AdapterView with name records and supports text search over them. The constructor keeps
 * the caller's list for display and copies a full snapshot for filtering. A filter pass collects
 * matches from the snapshot and replaces the displayed list's contents. getItemId turns each
 * record's id string into a number, and getView inflates a row showing the name in black.
 */
package com.dalnorix.zpnandurbarjjm.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnorix.zpnandurbarjjm.Pojo.Pojo_Hudda;
import com.dalnorix.zpnandurbarjjm.R;

import java.util.ArrayList;
import java.util.List;

public  class Adapter_Hudda extends BaseAdapter {

    private List< Pojo_Hudda> Pojo_Huddas;
    private Context context;
    /**
     * Snapshot copied once in the constructor, and every search starts from it.
     */
    private ArrayList<Pojo_Hudda> exampleListFull;

    public Adapter_Hudda( List< Pojo_Hudda> Pojo_Huddas, Context context){
        this.Pojo_Huddas = Pojo_Huddas;
        this.context = context;
        this.exampleListFull = new ArrayList<>(Pojo_Huddas);
    }

    @Override
    public int getCount() {
        return Pojo_Huddas.size();
    }

    @Override
    public Pojo_Hudda getItem(int position) {
        return Pojo_Huddas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id string must parse as a long. Long.parseLong throws NumberFormatException for text
        // such as "" or "12a".
        return Long.parseLong(Pojo_Huddas.get(position).getHudda_Id());
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, and convertView is not reused.
        View view = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);

        final Pojo_Hudda pojo  = Pojo_Huddas.get(position);
        TextView list_txtview_name = view.findViewById(R.id.list_txtview_name);
        list_txtview_name.setText(pojo.getHudda_Name());
        list_txtview_name.setTextColor(Color.BLACK);
        return view;
    }


    public Filter getFilter() {
        return exampleFilter;
    }

    public Filter exampleFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            //Search

                ArrayList<Pojo_Hudda> filteredList = new ArrayList<>();
                //If textbox is empty then show full list
                if (constraint == null || constraint.length() == 0) {
                    // A null or empty constraint restores the whole snapshot. Spaces only trim to
                    // "", which every name contains, so they do the same.
                    filteredList.addAll(exampleListFull);
                } else {
                    //If not empty then show search list
                    String filterPattern = constraint.toString().toLowerCase().trim();

                    for (Pojo_Hudda obj : exampleListFull) {
                        // Case-insensitive substring match on the name, so "ab" matches a name
                        // containing "AB", "Ab" or "ab".
                        if (obj.getHudda_Name().toLowerCase().contains(filterPattern)) {
                            filteredList.add(obj);
                        }
                    }
                }

                FilterResults results = new FilterResults();
                results.values = filteredList;

                return results;
            }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            try {

                    // This changes the caller's list in place, so the list has to support clear
                    // and addAll.
                    Pojo_Huddas.clear();
                    Pojo_Huddas.addAll((List) results.values);
                    notifyDataSetChanged();

            } catch (Exception ex) {
                // On any exception the message is shown as a short toast instead of being thrown.
                // The "" prefix prints a null message as "null".
                Toast.makeText(context,""+ex.getMessage(),Toast.LENGTH_SHORT).show();
            }
        }};
}
