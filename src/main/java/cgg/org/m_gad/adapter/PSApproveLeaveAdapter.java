/*
 * Lists leave requests awaiting approval, one card per request showing the officer's name with
 * rank, the leave name and the from and to dates. The hosting context must implement
 * PSApproveLeaveInterface. Tapping a card's submit view hands that card's request back to the host
 * through navigateToPSApproveAct, so the next step is taken by the host and not by the adapter.
 * The list passed in is used directly as the row data.
 */
package cgg.org.m_gad.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import cgg.org.m_gad.R;
import cgg.org.m_gad.custom.CustomFontTextView;
import cgg.org.m_gad.interfaces.PSApproveLeaveInterface;
import cgg.org.m_gad.models.approve.ps.LeaveDetailsForPSResponseList;
import cgg.org.m_gad.models.psapprove.PSApproveLeaveListResponse;

import java.util.ArrayList;

public class PSApproveLeaveAdapter extends RecyclerView.Adapter<PSApproveLeaveAdapter.MyViewHolder> {

    ArrayList<LeaveDetailsForPSResponseList> leaveDetailsForPSResponseLists;
    private Context context;
    private PSApproveLeaveListResponse psApproveLeaveListResponse;
    private PSApproveLeaveInterface psApproveLeaveInterface;
    private String inchargeArrangement;

    /**
     * Leaves the list and the callback null, so zero rows are shown and no click can reach the
     * host.
     */
    public PSApproveLeaveAdapter() {
    }

    public PSApproveLeaveAdapter(ArrayList<LeaveDetailsForPSResponseList> leaveDetailsForPSResponseLists, Context context) {
        this.leaveDetailsForPSResponseLists = leaveDetailsForPSResponseLists;
        this.context = context;
        try {
            // The cast makes a host that lacks the interface fail here, with a message, instead of
            // on the first tap.
            psApproveLeaveInterface = (PSApproveLeaveInterface) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ps_leave_approve_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        try {
            // Name and rank are joined by one space, so name X with rank Y shows as "X Y".
            holder.officerNameTV.setText(leaveDetailsForPSResponseLists.get(position).getEmployeeName() + " " +
                    leaveDetailsForPSResponseLists.get(position).getRankName());
            holder.leaveNameTV.setText(leaveDetailsForPSResponseLists.get(position).getLeaveName());
            holder.fromDateTV.setText(leaveDetailsForPSResponseLists.get(position).getFromDate());
            holder.toDateTV.setText(leaveDetailsForPSResponseLists.get(position).getToDate());

            // A new listener is set on every bind, replacing the one a recycled holder carried. It
            // captures the bind-time position and passes the request found there.
            holder.submitBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    psApproveLeaveInterface.navigateToPSApproveAct(leaveDetailsForPSResponseLists.get(position));

                }
            });

        } catch (Exception e) {
            // A failure is printed only, so a row can be left partly filled and without a tap
            // listener.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return leaveDetailsForPSResponseLists == null ? 0 : leaveDetailsForPSResponseLists.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * submitBtn is a text view used as the tap target for the whole request.
         */
        public CustomFontTextView officerNameTV, leaveNameTV, fromDateTV, toDateTV, submitBtn;
        public EditText remarksET;

        public MyViewHolder(View view) {
            super(view);
            officerNameTV = view.findViewById(R.id.officerNameTV);
            leaveNameTV = view.findViewById(R.id.leaveNameTV);
            fromDateTV = view.findViewById(R.id.fromDateTV);
            toDateTV = view.findViewById(R.id.toDateTV);
            submitBtn = view.findViewById(R.id.submitBtn);
            remarksET = view.findViewById(R.id.remarksET);
        }
    }


}
