/*
 * Shows an approver's pending leave counts as one RecyclerView row of four buttons: casual,
 * optional, earned and official. Each button is labelled with its count from a single
 * GetApproveEmployeeLeaveDetailsResponse. On a click, the button checks that its count is above
 * zero and that the device is online. If both hold, it passes the whole response and a leave type
 * word to the host activity through ApproveLeaveInterface.getFilteredList; otherwise it shows an
 * alert. The Activity passed in must therefore implement that interface, and the response is read
 * again at bind time and on every click.
 */
package cgg.org.m_gad.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import cgg.org.m_gad.R;
import cgg.org.m_gad.interfaces.ApproveLeaveInterface;
import cgg.org.m_gad.models.approve.cs.ApprovalList;
import cgg.org.m_gad.models.approve.cs.GetApproveEmployeeLeaveDetailsResponse;
import cgg.org.m_gad.utils.ConnectionDetector;
import cgg.org.m_gad.utils.Utilities;

import java.util.List;

public class CSDBApproveAdapter extends RecyclerView.Adapter<CSDBApproveAdapter.MyViewHolder> {
    /**
     * Serves as the source of resources and alerts, and, once cast, as the callback target; the
     * same object fills both roles.
     */
    private Activity context;
    private ApproveLeaveInterface approveLeaveInterface;
    /**
     * Supplies both the counts shown on the buttons and the counts checked on each click, so the
     * two always come from this one object.
     */
    private GetApproveEmployeeLeaveDetailsResponse getApproveEmployeeLeaveDetailsResponse;
    private List<ApprovalList> approvalLists;

    public CSDBApproveAdapter() {
    }

    public CSDBApproveAdapter(GetApproveEmployeeLeaveDetailsResponse getApproveEmployeeLeaveDetailsResponse, Activity context) {
        // If the response is null, getApprovalLists() throws after the response and context fields
        // are already stored. The exception is only printed, approvalLists stays null, and
        // construction continues to the cast below.
        try {
            this.getApproveEmployeeLeaveDetailsResponse = getApproveEmployeeLeaveDetailsResponse;
            this.context = context;
            approvalLists = getApproveEmployeeLeaveDetailsResponse.getApprovalLists();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Casting here makes a host without ApproveLeaveInterface fail during construction,
            // with its own message, rather than on the first click.
            this.approveLeaveInterface = (ApproveLeaveInterface) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public Button casualBtn, optionalBtn, earnedBtn, officialBtn;

        public MyViewHolder(View view) {
            super(view);
            casualBtn = view.findViewById(R.id.casualBtn);
            optionalBtn = view.findViewById(R.id.optionalBtn);
            earnedBtn = view.findViewById(R.id.earnedBtn);
            officialBtn = view.findViewById(R.id.officialBtn);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, because RecyclerView adds the item view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cs_db_approve_list_item, parent, false);

        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        try {
            // Each count is joined into the label exactly as returned, e.g. a clCount of "3" gives
            // "Casual Leave (3)".
            holder.casualBtn.setText("Casual Leave (" + getApproveEmployeeLeaveDetailsResponse.getClCount() + ")");
            holder.optionalBtn.setText("Optional Holiday (" + getApproveEmployeeLeaveDetailsResponse.getOhCount() + ")");
            holder.earnedBtn.setText("Earned Leave (" + getApproveEmployeeLeaveDetailsResponse.getElCount() + ")");
            holder.officialBtn.setText("Official Permission (" + getApproveEmployeeLeaveDetailsResponse.getOpCount() + ")");
            // The four listeners differ only in which count they test and which type word they
            // pass on. For example, a clCount of 3 while online leads to getFilteredList(response,
            // "Casual").
            holder.casualBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The count is parsed as a number, so "0" and "0.0" both count as nothing
                    // pending and show the no leave alert, as does a count that is missing or
                    // does not parse.
                    if (Utilities.pendingCount(getApproveEmployeeLeaveDetailsResponse.getClCount()) > 0) {
                        // The network is checked only after the count, so a zero count shows the
                        // no leave alert even when the device is offline.
                        if (ConnectionDetector.isConnectedToInternet(context))
                            approveLeaveInterface.getFilteredList(getApproveEmployeeLeaveDetailsResponse, "Casual");
                        else
                            Utilities.showAlertDialog(context, context.getResources().getString(R.string.app_name),
                                    context.getResources().getString(R.string.please_check_internet), false, false, true);
                    } else
                        Utilities.showAlertDialog(context, context.getResources().getString(R.string.app_name),
                                context.getResources().getString(R.string.no_leave), false, false, true);
                }
            });
            holder.optionalBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same flow as the casual button, but it tests ohCount and passes "Optional".
                    if (Utilities.pendingCount(getApproveEmployeeLeaveDetailsResponse.getOhCount()) > 0) {
                        if (ConnectionDetector.isConnectedToInternet(context))
                            approveLeaveInterface.getFilteredList(getApproveEmployeeLeaveDetailsResponse, "Optional");
                        else
                            Utilities.showAlertDialog(context, context.getResources().getString(R.string.app_name),
                                    context.getResources().getString(R.string.please_check_internet), false, false, true);
                    } else
                        Utilities.showAlertDialog(context, context.getResources().getString(R.string.app_name),
                                context.getResources().getString(R.string.no_leave), false, false, true);
                }
            });
            holder.earnedBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same flow, but it tests elCount and passes "Earned".
                    if (Utilities.pendingCount(getApproveEmployeeLeaveDetailsResponse.getElCount()) > 0) {
                        if (ConnectionDetector.isConnectedToInternet(context))
                            approveLeaveInterface.getFilteredList(getApproveEmployeeLeaveDetailsResponse, "Earned");
                        else
                            Utilities.showAlertDialog(context, context.getResources().getString(R.string.app_name),
                                    context.getResources().getString(R.string.please_check_internet), false, false, true);
                    } else
                        Utilities.showAlertDialog(context, context.getResources().getString(R.string.app_name),
                                context.getResources().getString(R.string.no_leave), false, false, true);
                }
            });
            holder.officialBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same flow, but it tests opCount and passes "Official".
                    if (Utilities.pendingCount(getApproveEmployeeLeaveDetailsResponse.getOpCount()) > 0) {
                        if (ConnectionDetector.isConnectedToInternet(context))
                            approveLeaveInterface.getFilteredList(getApproveEmployeeLeaveDetailsResponse, "Official");
                        else
                            Utilities.showAlertDialog(context, context.getResources().getString(R.string.app_name),
                                    context.getResources().getString(R.string.please_check_internet), false, false, true);
                    } else
                        Utilities.showAlertDialog(context, context.getResources().getString(R.string.app_name),
                                context.getResources().getString(R.string.no_leave), false, false, true);
                }
            });
        } catch (Exception e) {
            // Any failure while labelling or wiring the buttons is only printed. The row can then
            // be left with some buttons unlabelled or without listeners.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Both branches return 1, so the adapter always reports a single row whatever the list
        // holds. Only the list is tested for null, so the response itself must be non-null when
        // this runs.
        if (getApproveEmployeeLeaveDetailsResponse.getApprovalLists() != null) {
            if (getApproveEmployeeLeaveDetailsResponse.getApprovalLists().size() == 0) {
            }
            return 1;
        }

        return 1;
    }
}
