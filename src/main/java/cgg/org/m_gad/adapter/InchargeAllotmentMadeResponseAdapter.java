/*
 * Shows a read-only list of leave entries for which incharge arrangements were made. Each row
 * shows the employee, rank, leave type and dates, status, day count, incharge person, arrangement
 * and contact address from one ListData item. The constructor takes the list from the response
 * once, and onBindViewHolder copies fields by position, with no click handlers or editable state.
 */
package cgg.org.m_gad.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cgg.org.m_gad.R;
import cgg.org.m_gad.models.InchargeAllotmentMadeResponse;

import java.util.List;

public class InchargeAllotmentMadeResponseAdapter extends RecyclerView.Adapter<InchargeAllotmentMadeResponseAdapter.MyViewHolder> {
    InchargeAllotmentMadeResponse inchargeAllotmentMadeResponse;
    /**
     * Backing rows; a null list makes getItemCount return zero, so no row is ever bound.
     */
    List<InchargeAllotmentMadeResponse.ListData> inchargeAllotmentMadeResponseList;

    public InchargeAllotmentMadeResponseAdapter(InchargeAllotmentMadeResponse inchargeAllotmentMadeResponse, Activity context) {
        this.inchargeAllotmentMadeResponse = inchargeAllotmentMadeResponse;
        this.inchargeAllotmentMadeResponseList = inchargeAllotmentMadeResponse.getList();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Each field maps to the view of the same id in incharge_allotment_made_layout_item.
         */
        public TextView empNameTV, rankTV, appliedDateTV, leaveTypeTV, fromDateTV, toDateTV, statusTV,noofdaysTV,inchargedToTV,inchargearrangementsTV,ContactAddressTV;


        public MyViewHolder(View view) {
            super(view);

            empNameTV = view.findViewById(R.id.empNameTV);
            rankTV = view.findViewById(R.id.rankTV);
            appliedDateTV = view.findViewById(R.id.appliedDateTV);
            leaveTypeTV = view.findViewById(R.id.leaveTypeTV);
            fromDateTV = view.findViewById(R.id.fromDateTV);
            toDateTV = view.findViewById(R.id.toDateTV);
            statusTV = view.findViewById(R.id.statusTV);
            noofdaysTV = view.findViewById(R.id.noofdaysTV);
            inchargedToTV = view.findViewById(R.id.inchargedToTV);
            inchargearrangementsTV = view.findViewById(R.id.inchargearrangementsTV);
            ContactAddressTV = view.findViewById(R.id.ContactAddressTV);
        }

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.incharge_allotment_made_layout_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // These six values are passed as returned, so a null leaves its field empty rather than
        // showing text.
        holder.empNameTV.setText(inchargeAllotmentMadeResponseList.get(position).getEmployeeFirstName());
        holder.rankTV.setText(inchargeAllotmentMadeResponseList.get(position).getRankName());
        holder.appliedDateTV.setText(inchargeAllotmentMadeResponseList.get(position).getAppliedDate());
        holder.leaveTypeTV.setText(inchargeAllotmentMadeResponseList.get(position).getLeaveName());
        holder.fromDateTV.setText(inchargeAllotmentMadeResponseList.get(position).getFromDate());
        holder.toDateTV.setText(inchargeAllotmentMadeResponseList.get(position).getToDate());
        // Prefixing "" turns the getter's result into a String whatever its type, so an int would
        // be shown as text rather than taken as a resource id by setText, and a null shows as
        // "null".
        holder.statusTV.setText(""+inchargeAllotmentMadeResponseList.get(position).getStatusMessage());
        holder.noofdaysTV.setText(""+inchargeAllotmentMadeResponseList.get(position).getNoOfDays());
        holder.inchargearrangementsTV.setText(""+inchargeAllotmentMadeResponseList.get(position).getInchargeArrangements());
        holder.inchargedToTV.setText(""+inchargeAllotmentMadeResponseList.get(position).getInchargeTo());
        holder.ContactAddressTV.setText(""+inchargeAllotmentMadeResponseList.get(position).getContactAddress());


    }


    @Override
    public int getItemCount() {
        // An empty or null list both give zero items.
        return (inchargeAllotmentMadeResponseList == null) ? 0 : inchargeAllotmentMadeResponseList.size();
    }

}
