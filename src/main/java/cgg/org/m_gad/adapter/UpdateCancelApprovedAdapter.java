/*
 * Lets the user pick which dates of an approved leave to cancel, with one checkbox row per date,
 * and keeps a list of cancel requests in step with the ticks. A tick adds a request carrying that
 * date and its leave type with empty comments and address. An untick removes the first request
 * with the same date. After each change the whole request list is handed to the hosting context
 * through getSelectedDates. The selected flag is stored on each DatesList entry, so ticks survive
 * row recycling, and official-leave rows are selected automatically when they are bound.
 */
package cgg.org.m_gad.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import cgg.org.m_gad.R;
import cgg.org.m_gad.custom.CustomFontTextView;
import cgg.org.m_gad.interfaces.CancelApproveLeaveInterface;
import cgg.org.m_gad.models.cancelapprove.CancelApprovedList;
import cgg.org.m_gad.models.cancelapprove.DatesList;
import cgg.org.m_gad.models.cancelapprove.UpdateCancelApprovedReq;
import cgg.org.m_gad.models.login.LoginResponse;

import java.util.ArrayList;
import java.util.List;

public class UpdateCancelApprovedAdapter extends RecyclerView.Adapter<UpdateCancelApprovedAdapter.MyViewHolder> {

    /**
     * Matched with a case-sensitive contains("Official") to decide whether dates are forced and
     * locked.
     */
    String leaveName;
    String employeeId;
    private Context context;
    /**
     * Grows and shrinks with the ticks; the host is passed this same list object on every change.
     */
    private ArrayList<UpdateCancelApprovedReq> updateCancelApprovedReqs;
    private List<DatesList> datesList;
    private CancelApproveLeaveInterface cancelApproveLeaveInterface;
    private LoginResponse loginResponse;

    public UpdateCancelApprovedAdapter() {

    }

    public UpdateCancelApprovedAdapter(String employeeId, String leaveName, List<DatesList> datesList, Context context) {
        this.datesList = datesList;
        this.employeeId = employeeId;
        this.leaveName = leaveName;
        this.context = context;
        // Starts empty even if some dates arrive already selected; only ticks and the official
        // auto-select add requests.
        updateCancelApprovedReqs = new ArrayList<>();

        try {
            // The cast makes a host without CancelApproveLeaveInterface fail at construction, with
            // a message.
            cancelApproveLeaveInterface = (CancelApproveLeaveInterface) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.date_cancel_approved_leave_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        try {
            holder.dateTV.setText(datesList.get(position).getLeaveDate());
            // The previous row's listener is detached before the box shows this date's state, so
            // a recycled holder neither keeps the old tick nor changes the old row's request.
            holder.chkDate.setOnCheckedChangeListener(null);
            holder.chkDate.setChecked(datesList.get(position).isSelected());

            // Official leave dates are forced to selected and locked, so they are always all
            // cancelled together. The first branch below can never run; a date already selected
            // got its request on an earlier bind.
            if (leaveName.contains("Official")) {
                boolean requested = datesList.get(position).isSelected();
                datesList.get(position).setSelected(true);
                holder.chkDate.setChecked(datesList.get(position).isSelected());
                // Disabling the box means a user tap can never untick an official date, so its
                // request stays in the list.
                holder.chkDate.setEnabled(false);

                if (!datesList.get(position).isSelected()) {

                    for (int z = 0; z < updateCancelApprovedReqs.size(); z++) {
                        if (updateCancelApprovedReqs.get(z).getLeaveType().equalsIgnoreCase(datesList.get(position).getLeaveType())) {
                            updateCancelApprovedReqs.remove(updateCancelApprovedReqs.get(z));
                            break;
                        }
                    }
                } else if (!requested) {
                    // The request copies type and date from the entry; comments and IP address are
                    // sent as empty strings.
                    UpdateCancelApprovedReq updateCancelApprovedReq = new UpdateCancelApprovedReq();
                    updateCancelApprovedReq.setLeaveType(datesList.get(position).getLeaveType());
                    updateCancelApprovedReq.setLeaveDate(datesList.get(position).getLeaveDate());
                    updateCancelApprovedReq.setComments("");
                    updateCancelApprovedReq.setIpAddress("");
                    updateCancelApprovedReqs.add(updateCancelApprovedReq);
                }

                // The host is told on every bind of an official row, even when this bind added
                // nothing.
                cancelApproveLeaveInterface.getSelectedDates(updateCancelApprovedReqs);

            }
            // Set after setChecked, so the forced check above does not fire it.
            holder.chkDate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The flag is written to the data entry first, so a later rebind shows the
                    // same tick state.
                    datesList.get(position).setSelected(isChecked);

                    if (!datesList.get(position).isSelected()) {
                        // Removes the request for this row's date.
                        for (int z = 0; z < updateCancelApprovedReqs.size(); z++) {
                            // Dates are compared ignoring case, and only the first match is
                            // removed, so two equal dates need two unticks to clear both.
                            if (updateCancelApprovedReqs.get(z).getLeaveDate().equalsIgnoreCase(datesList.get(position).getLeaveDate())) {
                                updateCancelApprovedReqs.remove(updateCancelApprovedReqs.get(z));
                                break;
                            }
                        }

                    } else {
                        // Each tick adds one new request; untick then tick removes the old request
                        // and adds a fresh one.
                        UpdateCancelApprovedReq updateCancelApprovedReq = new UpdateCancelApprovedReq();
                        updateCancelApprovedReq.setLeaveType(datesList.get(position).getLeaveType());
                        updateCancelApprovedReq.setLeaveDate(datesList.get(position).getLeaveDate());
                        updateCancelApprovedReq.setComments("");
                        updateCancelApprovedReq.setIpAddress("");
                        updateCancelApprovedReqs.add(updateCancelApprovedReq);
                    }
                    // The host gets the full current list after each change, not just the changed
                    // date.
                    cancelApproveLeaveInterface.getSelectedDates(updateCancelApprovedReqs);


                }
            });

        } catch (Exception e) {
            // A failure is printed only, which can leave a row without its listener.
            e.printStackTrace();
        }
    }

    /**
     * With setCancelable(false), back presses and outside taps do not close the dialog; only the
     * two buttons do. "No" sits in the positive slot and "Yes" in the negative slot.
     */
    private void ShowCancelApprovedAlert(final CancelApprovedList cancelApprovedList, String employeeId) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle("Cancel");
        alertDialog.setMessage("Are you sure you want to withdrawal leave?");
        alertDialog.setCancelable(false);

        //setting icon
        alertDialog.setIcon(R.mipmap.app_icon);

        //"No" just closes the dialog
        alertDialog.setPositiveButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        //"Yes" goes on to the cancel dates screen
        alertDialog.setNegativeButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                cancelApproveLeaveInterface.navigateToCancelApprovedDatesAct(cancelApprovedList);
            }
        });
        //alert dialog show
        alertDialog.show();
    }

    @Override
    public int getItemCount() {
        // A null date list counts as zero rows.
        return datesList == null ? 0 : datesList.size();
    }

    /**
     * Finds the date text and its checkbox once per inflated row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public CustomFontTextView dateTV;
        public CheckBox chkDate;

        public MyViewHolder(View view) {
            super(view);
            dateTV = view.findViewById(R.id.dateTV);
            chkDate = view.findViewById(R.id.chkDate);
        }
    }


}
