/*
 * Shows one row of four buttons, one per leave kind, each labelled with that kind's pending count
 * from the response. A tap runs two checks in order: the number Utilities.pendingCount gives for
 * that kind's count must be above zero, and the device must be online according to
 * ConnectionDetector. Only then is the hosting activity's getPSFilteredList called with the whole
 * response and a keyword for the kind. If a check fails, an alert shows the no-leave or the
 * check-internet message. The activity must implement ApproveLeaveInterface.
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
import cgg.org.m_gad.models.approve.ps.LeaveDetailsForPSResponse;
import cgg.org.m_gad.models.approve.ps.LeaveDetailsForPSResponseList;
import cgg.org.m_gad.utils.ConnectionDetector;
import cgg.org.m_gad.utils.Utilities;

import java.util.List;

public class PSDBApproveAdapter extends RecyclerView.Adapter<PSDBApproveAdapter.MyViewHolder> {

    /**
     * The response supplies both the counts on the buttons and the object passed to the filter
     * callback.
     */
    private LeaveDetailsForPSResponse leaveDetailsForPSResponse;
    /**
     * Entry list read from the response; rows are counted from the response itself, not from this
     * field.
     */
    private List<LeaveDetailsForPSResponseList> approvalLists;
    private Activity context;
    private ApproveLeaveInterface approveLeaveInterface;

    public PSDBApproveAdapter() {
    }

    public PSDBApproveAdapter(LeaveDetailsForPSResponse leaveDetailsForPSResponse, Activity context) {
        // Errors while reading the response are printed, not thrown, so construction always goes
        // on to the interface cast.
        try {
            this.leaveDetailsForPSResponse = leaveDetailsForPSResponse;
            this.context = context;

            approvalLists = leaveDetailsForPSResponse.getLeaveDetailsForPSResponseLists();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The cast makes an activity without ApproveLeaveInterface fail at construction, with
            // a message, rather than on the first tap.
            approveLeaveInterface = (ApproveLeaveInterface) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cs_db_approve_list_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Counts are concatenated as given, so a casual count of 3 gives the label "Casual Leave
        // (3)".
        try {

            //cl button
            holder.casualBtn.setText("Casual Leave (" + leaveDetailsForPSResponse.getClCount() + ")");

            //oh button
            holder.optionalBtn.setText("Optional Holiday (" + leaveDetailsForPSResponse.getOhCount() + ")");

            //el button
            holder.earnedBtn.setText("Earned Leave (" + leaveDetailsForPSResponse.getElCount() + ")");

            //op button
            holder.officialBtn.setText("Official Permission (" + leaveDetailsForPSResponse.getOpCount() + ")");

            //cl on click
            holder.casualBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    //condition for checking the count
                    if (Utilities.pendingCount(leaveDetailsForPSResponse.getClCount()) > 0) {

                        if (ConnectionDetector.isConnectedToInternet(context)) {

                            //interface for leave filter
                            approveLeaveInterface.getPSFilteredList(leaveDetailsForPSResponse, "Casual");
                        } else {
                            Utilities.showAlertDialog(context, context.getResources().getString(R.string.app_name),
                                    context.getResources().getString(R.string.please_check_internet), false, false, true);
                        }

                    } else {
                        Utilities.showAlertDialog(context, context.getResources().getString(R.string.app_name),
                                context.getResources().getString(R.string.no_leave), false, false, true);
                    }

                }
            });

            //oh on click
            holder.optionalBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Same two checks as the casual button, applied to the optional-holiday count,
                    // with "Optional" as the keyword.
                    if (Utilities.pendingCount(leaveDetailsForPSResponse.getOhCount()) > 0) {

                        if (ConnectionDetector.isConnectedToInternet(context)) {

                            approveLeaveInterface.getPSFilteredList(leaveDetailsForPSResponse, "Optional");

                        } else {
                            Utilities.showAlertDialog(context, context.getResources().getString(R.string.app_name),
                                    context.getResources().getString(R.string.please_check_internet), false, false, true);
                        }

                    } else {
                        Utilities.showAlertDialog(context, context.getResources().getString(R.string.app_name),
                                context.getResources().getString(R.string.no_leave), false, false, true);
                    }

                }
            });

            //el on click
            holder.earnedBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Same two checks, applied to the earned-leave count, with "Earned" as the
                    // keyword.
                    if (Utilities.pendingCount(leaveDetailsForPSResponse.getElCount()) > 0) {

                        if (ConnectionDetector.isConnectedToInternet(context)) {

                            approveLeaveInterface.getPSFilteredList(leaveDetailsForPSResponse, "Earned");

                        } else {
                            Utilities.showAlertDialog(context, context.getResources().getString(R.string.app_name),
                                    context.getResources().getString(R.string.please_check_internet), false, false, true);
                        }

                    } else {

                        Utilities.showAlertDialog(context, context.getResources().getString(R.string.app_name),
                                context.getResources().getString(R.string.no_leave), false, false, true);

                    }

                }
            });

            //op on click
            holder.officialBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Same two checks, applied to the official-permission count, with "Official"
                    // as the keyword.
                    if (Utilities.pendingCount(leaveDetailsForPSResponse.getOpCount()) > 0) {

                        if (ConnectionDetector.isConnectedToInternet(context)) {

                            approveLeaveInterface.getPSFilteredList(leaveDetailsForPSResponse, "Official");

                        } else {
                            Utilities.showAlertDialog(context, context.getResources().getString(R.string.app_name),
                                    context.getResources().getString(R.string.please_check_internet), false, false, true);
                        }

                    } else {

                        Utilities.showAlertDialog(context, context.getResources().getString(R.string.app_name),
                                context.getResources().getString(R.string.no_leave), false, false, true);


                    }

                }
            });


        } catch (Exception e) {
            // A failure is printed only, so buttons can be left without labels or listeners.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Every path returns 1, whether the list is null, empty or filled, so exactly one button
        // row is shown; the response must be non-null here.
        if (leaveDetailsForPSResponse.getLeaveDetailsForPSResponseLists() != null) {
            if (leaveDetailsForPSResponse.getLeaveDetailsForPSResponseLists().size() == 0) {
                return 1;
            }
        }
        return 1;
    }

    /**
     * Holds the four leave-kind buttons of the single row.
     */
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

}
