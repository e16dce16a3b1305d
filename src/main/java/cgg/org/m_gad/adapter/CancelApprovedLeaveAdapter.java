/*
 * Shows the user's approved leaves that can still be withdrawn in a RecyclerView, one row per
 * entry with leave name, from and to dates, and days availed. The constructor takes the response's
 * list as the bound list and requires the context to implement CancelApproveLeaveInterface, which
 * receives both the confirmed withdrawal and the row count after each filter. A row's button opens
 * a yes/no dialog, and "yes" hands that row's entry to the interface to move on to the withdrawal
 * dates. getFilter narrows the bound list to rows whose leave type equals the query, and an empty
 * query restores the full list from the stored response.
 */
package cgg.org.m_gad.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import cgg.org.m_gad.R;
import cgg.org.m_gad.custom.CustomFontTextView;
import cgg.org.m_gad.interfaces.CancelApproveLeaveInterface;
import cgg.org.m_gad.models.cancelapprove.CancelApprovedList;
import cgg.org.m_gad.models.cancelapprove.LeaveWithdrawalListResponse;
import cgg.org.m_gad.models.login.LoginResponse;

import java.util.ArrayList;
import java.util.List;

public class CancelApprovedLeaveAdapter extends RecyclerView.Adapter<CancelApprovedLeaveAdapter.MyViewHolder> implements Filterable {

    /**
     * Taken from the context in the constructor; every callback to the screen goes through it.
     */
    private CancelApproveLeaveInterface cancelApproveLeaveInterface;
    private LoginResponse loginResponse;
    /**
     * Kept whole so an empty filter query can restore every row after a filter has replaced the
     * bound list.
     */
    private LeaveWithdrawalListResponse leaveWithdrawalListResponse;
    /**
     * Rows are bound from this list. It starts as the response's list and is replaced by
     * publishResults on each filter.
     */
    List<CancelApprovedList> getCancelApprovedLeaveLists;
    String employeeId;

    private Context context;

    /**
     * Leaves every field null, so getItemCount returns 0 and no row is bound.
     */
    public CancelApprovedLeaveAdapter() {

    }

    public CancelApprovedLeaveAdapter(String employeeId, LeaveWithdrawalListResponse leaveWithdrawalListResponse, Context context) {
        this.leaveWithdrawalListResponse = leaveWithdrawalListResponse;
        this.employeeId = employeeId;
        this.context = context;
        // Reads the list from the response, so the response passed in must not be null.
        getCancelApprovedLeaveLists = leaveWithdrawalListResponse.getCancelApprovedList();

        // The cast fails when the context does not implement the callback, and that is rethrown
        // with a message, so the adapter cannot be built without a callback.
        try {
            cancelApproveLeaveInterface = (CancelApproveLeaveInterface) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    /**
     * Looks up the row's five views once per inflated layout, so each rebind only sets text and
     * the listener.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public CustomFontTextView leaveNameTV, fromDateTV, toDateTV, availmentDaysTV, leaveWithdrawalBtn;

        public MyViewHolder(View view) {
            super(view);
            leaveNameTV = view.findViewById(R.id.leaveNameTV);
            fromDateTV = view.findViewById(R.id.fromDateTV);
            toDateTV = view.findViewById(R.id.toDateTV);
            availmentDaysTV = view.findViewById(R.id.availmentDaysTV);
            leaveWithdrawalBtn = view.findViewById(R.id.leaveWithdrawalBtn);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cancel_approved_leave_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Any exception while binding is printed and skipped, and the row keeps whatever its
        // recycled views held.
        try {
            holder.leaveNameTV.setText(getCancelApprovedLeaveLists.get(position).getLeaveName());
            holder.fromDateTV.setText(getCancelApprovedLeaveLists.get(position).getFromDate());
            holder.toDateTV.setText(getCancelApprovedLeaveLists.get(position).getToDate());
            holder.availmentDaysTV.setText(getCancelApprovedLeaveLists.get(position).getDaysAvailed());

            // A new listener is set on every bind, so a recycled holder acts only for the position
            // it was last bound to.
            holder.leaveWithdrawalBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The click reads the list at the position captured when the row was bound; the
                    // filter swaps the list only on the main thread, together with a rebind.
                    if (getCancelApprovedLeaveLists.get(position).getLeaveId() != null && employeeId != null)
                        ShowCancelApprovedAlert(getCancelApprovedLeaveLists.get(position), employeeId);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancelling by touch outside or back is off, so the user must pick one of the two buttons.
     * The employeeId parameter is not read inside.
     */
    private void ShowCancelApprovedAlert(final CancelApprovedList cancelApprovedList, final String employeeId) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle(context.getResources().getString(R.string.leave_withdrawal));
        alertDialog.setMessage(context.getResources().getString(R.string.approve_leave_withdrawal));
        alertDialog.setCancelable(false);
        alertDialog.setIcon(R.mipmap.app_icon);
        // The positive slot carries the "no" label and only closes the dialog; "yes" sits in the
        // negative slot below.
        alertDialog.setPositiveButton(context.getResources().getString(R.string.no),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

        alertDialog.setNegativeButton(context.getResources().getString(R.string.yes),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Closes the dialog before the callback, so it does not stay on screen
                        // while the next screen opens.
                        dialog.cancel();
                        cancelApproveLeaveInterface.navigateToCancelApprovedDatesAct(cancelApprovedList);
                    }
                });
        alertDialog.show();
    }

    @Override
    public int getItemCount() {
        // A null list counts as 0 rows.
        return getCancelApprovedLeaveLists == null ? 0 : getCancelApprovedLeaveLists.size();
    }

    @Override
    public Filter getFilter() {
        // Each call builds a new Filter. The filters share nothing except the adapter's fields.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                // Runs on the filter's worker thread, so it only builds the result; publishResults
                // puts it in the adapter's list on the main thread.
                FilterResults filterResults = null;
                String charString = charSequence.toString();
                List<CancelApprovedList> resultList;
                // Filters always start from the response's full list, never the current filtered
                // one, so queries do not stack: filtering by "2" and then "3" searches all rows
                // both times.
                if (charString.isEmpty()) {
                    resultList = leaveWithdrawalListResponse.getCancelApprovedList();
                } else {
                    List<CancelApprovedList> filteredList = new ArrayList<>();
                    for (CancelApprovedList row : leaveWithdrawalListResponse.getCancelApprovedList()) {

                        // String.equals is true only when the query is a String with the same
                        // characters, so this is an exact, case-sensitive match on the row's leave
                        // type.
                        if (row.getLeaveType().equals(charSequence)) {
                            filteredList.add(row);
                        }
                    }

                    resultList = filteredList;
                }

                // Only values is set; publishResults does not read count.
                filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

                try {
                    // If values is not an ArrayList, the cast throws, the catch prints it, and the
                    // previous list stays bound.
                    getCancelApprovedLeaveLists = (ArrayList<CancelApprovedList>) filterResults.values;
                    // Runs after the swap so every row rebinds from the new list.
                    notifyDataSetChanged();
                    // Reports the new size to the screen; for example 0 when no row matched the
                    // query.
                    cancelApproveLeaveInterface.getFilteredCount(getCancelApprovedLeaveLists.size());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }
}
