/*
 * Shows leave requests awaiting a decision, with employee, rank, applied date, leave type, dates
 * and purpose, plus approve and not-approve buttons. The list is set once in the constructor, and
 * there is no filter. Each button first checks the internet connection. If connected, it passes
 * the row's entry, postType and "Y" or "N" to the CollectorApproveLeaveInterface the activity must
 * implement. Offline, it shows an alert instead and no callback runs.
 */
package cgg.org.m_gad.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cgg.org.m_gad.R;
import cgg.org.m_gad.custom.CustomFontTextView;
import cgg.org.m_gad.interfaces.CollectorApproveLeaveInterface;
import cgg.org.m_gad.models.collectorapprove.CollApproveList;
import cgg.org.m_gad.models.collectorapprove.CollectorApproveLeaveListResponse;
import cgg.org.m_gad.utils.ConnectionDetector;
import cgg.org.m_gad.utils.Utilities;

import java.util.List;

public class CollectorApproveLeaveAdapter extends RecyclerView.Adapter<CollectorApproveLeaveAdapter.MyViewHolder> {


    /**
     * Filled by casting the activity in the constructor; both buttons report through it.
     */
    CollectorApproveLeaveInterface collectorApproveLeaveInterface;
    private CollectorApproveLeaveListResponse collectorApproveLeaveListResponse;
    /**
     * The list rows are bound from; it is never replaced after construction.
     */
    List<CollApproveList> collectorApproveLeaveLists;
    /**
     * Passed unchanged to every approve or not-approve callback.
     */
    private String postType;

    /**
     * An Activity, because it serves as the callback, the connection check's context and the
     * alert's owner.
     */
    private Activity context;

    /**
     * Leaves every field null; getItemCount then returns 0.
     */
    public CollectorApproveLeaveAdapter() {

    }

    public CollectorApproveLeaveAdapter(CollectorApproveLeaveListResponse collectorApproveLeaveListResponse, String postType, Activity context) {
        this.collectorApproveLeaveListResponse = collectorApproveLeaveListResponse;
        this.postType = postType;
        this.context = context;
        // The response must not be null, because its list is read here.
        collectorApproveLeaveLists = collectorApproveLeaveListResponse.getCollApproveLists();

        // A context without the callback makes the cast fail, and that is rethrown, so the adapter
        // is never built without one.
        try {
            collectorApproveLeaveInterface = (CollectorApproveLeaveInterface) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    /**
     * Caches the row's seven text views and two button views so each rebind skips the lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView empNameTV, rankTV, appliedDateTV, leaveTypeTV, fromDateTV, toDateTV, purposeTV;
        public CustomFontTextView notApprove, approve;

        public MyViewHolder(View view) {
            super(view);
            empNameTV = view.findViewById(R.id.empNameTV);
            rankTV = view.findViewById(R.id.rankTV);
            appliedDateTV = view.findViewById(R.id.appliedDateTV);
            leaveTypeTV = view.findViewById(R.id.leaveTypeTV);
            fromDateTV = view.findViewById(R.id.fromDateTV);
            toDateTV = view.findViewById(R.id.toDateTV);
            purposeTV = view.findViewById(R.id.purposeTV);
            notApprove = view.findViewById(R.id.notApproveBtn);
            approve = view.findViewById(R.id.approveBtn);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView attaches the row itself, so the layout is inflated with attachToRoot false.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.collector_approval_list_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {


        // Unlike the click handlers, binding reads collectorApproveLeaveLists. An index beyond
        // that list throws here, since there is no catch.
        holder.empNameTV.setText(collectorApproveLeaveLists.get(position).getEmployeeName());
        holder.rankTV.setText(collectorApproveLeaveLists.get(position).getRankName());
        holder.appliedDateTV.setText(collectorApproveLeaveLists.get(position).getAppliedDate());
        holder.leaveTypeTV.setText(collectorApproveLeaveLists.get(position).getLeaveName());
        holder.fromDateTV.setText(collectorApproveLeaveLists.get(position).getFromDate());
        holder.toDateTV.setText(collectorApproveLeaveLists.get(position).getToDate());
        holder.purposeTV.setText(collectorApproveLeaveLists.get(position).getLeavePurpose());

        // A new listener on each bind ties a recycled holder to its latest position.
        holder.notApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ConnectionDetector.isConnectedToInternet(context)) {
                    // Reads the entry from the response's list at the bound position and sends "N"
                    // for not approved.
                    collectorApproveLeaveInterface.navigateToCollectorApproveAct(collectorApproveLeaveListResponse.getCollApproveLists().get(position), postType, "N");
                } else {
                    // Offline, no callback runs; the user only sees the check-internet message.
                    Utilities.showAlertDialog(context, context.getResources().getString(R.string.app_name), context.getResources().getString(R.string.please_check_internet), false, false, true);
                }
            }
        });

        holder.approve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ConnectionDetector.isConnectedToInternet(context)) {
                    // Same route as the other button, with "Y" marking approval.
                    collectorApproveLeaveInterface.navigateToCollectorApproveAct(collectorApproveLeaveListResponse.getCollApproveLists().get(position), postType, "Y");
                } else {
                    Utilities.showAlertDialog(context, context.getResources().getString(R.string.app_name), context.getResources().getString(R.string.please_check_internet), false, false, true);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return collectorApproveLeaveLists == null ? 0 : collectorApproveLeaveLists.size();
    }

}
