/*
 * Lists approved leaves awaiting withdrawal approval, each with a comment box and an approve
 * button. A click saves the typed comment into the row's model and then asks for confirmation in a
 * dialog. Only the confirming choice hands the row to the hosting screen through
 * LeaveWithdrawalApproveInterface, which the main constructor requires the Context to implement.
 * getFilter narrows the shown rows by leave type, starting each time from the full list in the
 * response, and reports the new count back through the same interface.
 */
package cgg.org.m_gad.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;

import cgg.org.m_gad.R;
import cgg.org.m_gad.custom.CustomFontTextView;
import cgg.org.m_gad.interfaces.LeaveWithdrawalApproveInterface;
import cgg.org.m_gad.models.login.LoginResponse;
import cgg.org.m_gad.models.lwapprove.CancelApprovedList;
import cgg.org.m_gad.models.lwapprove.GetLeaveWithdrawalApproveResponse;

import java.util.ArrayList;
import java.util.List;

public class LeaveWithdrawalApproveAdapter extends RecyclerView.Adapter<LeaveWithdrawalApproveAdapter.MyViewHolder> implements Filterable {


    /**
     * Holds the full list; both filter branches read from it, so an earlier filter never narrows a
     * later result.
     */
    private GetLeaveWithdrawalApproveResponse getLeaveWithdrawalApproveResponse;
    /**
     * Rows currently shown; publishResults replaces it with the filtered list.
     */
    List<CancelApprovedList> cancelApprovedLists;
    /**
     * Must be non-null for the approve button to do anything.
     */
    String employeeId;
    private Context context;
    private LeaveWithdrawalApproveInterface leaveWithdrawalApproveInterface;
    private LoginResponse loginResponse;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public CustomFontTextView empNameTV, rankTV, leaveNameTV, fromDateTV, toDateTV, availmentDaysTV, approveBtn;
        private EditText commentsET;


        public MyViewHolder(View view) {
            super(view);

            empNameTV = view.findViewById(R.id.empNameTV);
            rankTV = view.findViewById(R.id.rankTV);
            leaveNameTV = view.findViewById(R.id.leaveNameTV);
            fromDateTV = view.findViewById(R.id.fromDateTV);
            toDateTV = view.findViewById(R.id.toDateTV);
            availmentDaysTV = view.findViewById(R.id.availmentDaysTV);
            approveBtn = view.findViewById(R.id.approveBtn);
            commentsET = view.findViewById(R.id.commentsET);

        }

    }

    /**
     * Casting the context here makes a host that lacks the interface fail at construction rather
     * than at the first approval.
     */
    public LeaveWithdrawalApproveAdapter(String employeeId, GetLeaveWithdrawalApproveResponse getLeaveWithdrawalApproveResponse, Context context) {
        this.getLeaveWithdrawalApproveResponse = getLeaveWithdrawalApproveResponse;
        this.employeeId = employeeId;
        this.context = context;
        cancelApprovedLists = getLeaveWithdrawalApproveResponse.getCancelApprovedLists();
        try {
            leaveWithdrawalApproveInterface = (LeaveWithdrawalApproveInterface) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }

    }

    /**
     * Sets no fields, so the response, list, context and callback all stay null.
     */
    public LeaveWithdrawalApproveAdapter() {

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.leave_withdrawal_approve_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        try {
            holder.empNameTV.setText(cancelApprovedLists.get(position).getEmployeeFirstName());
            holder.rankTV.setText(cancelApprovedLists.get(position).getRankName());
            holder.leaveNameTV.setText(cancelApprovedLists.get(position).getLeaveName());
            holder.fromDateTV.setText(cancelApprovedLists.get(position).getFromDate());
            holder.toDateTV.setText(cancelApprovedLists.get(position).getToDate());
            holder.availmentDaysTV.setText(cancelApprovedLists.get(position).getNoOfDays());
            // Shows this row's own comment; a recycled holder would otherwise keep the one typed
            // on its previous row.
            holder.commentsET.setText(cancelApprovedLists.get(position).getComments());
            // Uses the bound position captured when the row was bound.
            holder.approveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click is ignored when the row has no leave id or no employee id was
                    // given.
                    if (cancelApprovedLists.get(position).getLeaveId() != null && employeeId != null) {
                        // The comment is stored before the dialog opens, so the row passed on
                        // approval carries it and a later rebind shows it.
                        cancelApprovedLists.get(position).setComments(holder.commentsET.getText().toString());
                        ShowApproveAlert(cancelApprovedLists.get(position), employeeId);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void ShowApproveAlert(final CancelApprovedList cancelApprovedList, String employeeId) {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle(context.getResources().getString(R.string.approve));
        alertDialog.setMessage(context.getResources().getString(R.string.approve_leave));
        // Not cancelable, so the dialog closes only through one of its two buttons.
        alertDialog.setCancelable(false);
        alertDialog.setIcon(R.mipmap.app_icon);

        // The button labelled with R.string.no is the positive one and only closes the dialog.
        alertDialog.setPositiveButton(context.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();

            }
        });
        // The button labelled with R.string.yes is the negative one; it closes the dialog and then
        // passes the row, with its saved comment, to the host.
        alertDialog.setNegativeButton(context.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                leaveWithdrawalApproveInterface.approveLeaveWithdrawal(cancelApprovedList);

            }
        });

        alertDialog.show();
    }

    @Override
    public int getItemCount() {
        // A null list, as after the no-argument constructor, gives zero rows.
        return (cancelApprovedLists == null) ? 0 : cancelApprovedLists.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<CancelApprovedList> resultList;

                // An empty constraint restores every row from the response.
                if (charString.isEmpty()) {
                    resultList = getLeaveWithdrawalApproveResponse.getCancelApprovedLists();
                } else {
                    List<CancelApprovedList> filteredList = new ArrayList<>();
                    for (CancelApprovedList row : getLeaveWithdrawalApproveResponse.getCancelApprovedLists()) {
                        // keep rows whose leave type equals the constraint
                        if (row.getLeaveType().equals(charSequence)) {
                            filteredList.add(row);
                        }
                    }
                    resultList = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                // Built on the filter's worker thread; publishResults puts it in
                // cancelApprovedLists on the main thread.
                filterResults.values = resultList;
                return filterResults;

            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                try {
                    // Any exception here is printed; if the cast itself fails, the shown list is
                    // left unchanged.
                    cancelApprovedLists = (ArrayList<CancelApprovedList>) filterResults.values;
                    notifyDataSetChanged();
                    // Tells the host how many rows remain; for example, 3 when three of ten rows
                    // match the constraint's leave type.
                    leaveWithdrawalApproveInterface.getFilteredCount(cancelApprovedLists.size());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }
}
