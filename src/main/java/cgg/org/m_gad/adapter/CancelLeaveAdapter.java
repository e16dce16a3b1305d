/*
 * Lists the user's leaves that can still be cancelled in a RecyclerView, with leave name, dates
 * and a days figure that has a CL/OH/PH breakdown for one leave type. The constructor binds the
 * response's list and requires the context to implement CancelLeaveInterface. A row's cancel
 * button opens a yes/no dialog, and "yes" sends the employee id and the leave id to that interface
 * to cancel the leave. getFilter keeps rows whose leave type equals the query, an empty query
 * restores the full list, and publishResults swaps the bound list and reports the new count
 * through the same interface.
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
import cgg.org.m_gad.interfaces.CancelLeaveInterface;
import cgg.org.m_gad.models.cancel.GetCancelLeaveList;
import cgg.org.m_gad.models.cancel.GetCancelLeaveResponse;
import cgg.org.m_gad.models.login.LoginResponse;

import java.util.ArrayList;
import java.util.List;

public class CancelLeaveAdapter extends RecyclerView.Adapter<CancelLeaveAdapter.MyViewHolder> implements Filterable {

    /**
     * Set from the context in the constructor. It receives both the cancel request and the
     * filtered count.
     */
    private CancelLeaveInterface cancelLeaveInterface;
    private LoginResponse loginResponse;
    /**
     * Kept so an empty query can rebuild the full list after filtering has replaced
     * getCancelLeaveLists.
     */
    private GetCancelLeaveResponse getCancelLeaveResponse;
    /**
     * Rows are bound from this list; publishResults replaces it on each filter.
     */
    List<GetCancelLeaveList> getCancelLeaveLists;
    String employeeId;

    private Context context;

    /**
     * Every field stays null, so getItemCount returns 0.
     */
    public CancelLeaveAdapter() {

    }

    public CancelLeaveAdapter(String employeeId, GetCancelLeaveResponse getCancelLeaveResponse, Context context) {
        this.getCancelLeaveResponse = getCancelLeaveResponse;
        this.employeeId = employeeId;
        this.context = context;
        // The response must not be null, since its list is read right away.
        getCancelLeaveLists = getCancelLeaveResponse.getGetCancelLeaveList();

        // A context without the callback makes the cast fail, and that is rethrown, so the adapter
        // cannot exist without a callback.
        try {
            cancelLeaveInterface = (CancelLeaveInterface) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    /**
     * Holds the views found once per inflated row, so rebinding only updates text and the
     * listener.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public CustomFontTextView leaveNameTV, fromDateTV, toDateTV, availmentDaysTV, cancelBtn;

        public MyViewHolder(View view) {
            super(view);
            leaveNameTV = view.findViewById(R.id.leaveNameTV);
            fromDateTV = view.findViewById(R.id.fromDateTV);
            toDateTV = view.findViewById(R.id.toDateTV);
            availmentDaysTV = view.findViewById(R.id.availmentDaysTV);
            cancelBtn = view.findViewById(R.id.cancelBtn);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching because RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cancel_leave_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Any exception while binding a row is printed and the row keeps its earlier content.
        try {
            holder.leaveNameTV.setText(getCancelLeaveLists.get(position).getLeaveName());
            holder.fromDateTV.setText(getCancelLeaveLists.get(position).getLeaveFromDate());
            holder.toDateTV.setText(getCancelLeaveLists.get(position).getLeaveToDate());
            // Leave type "1" shows a breakdown, e.g. total 3 with CL 1, OH 1, PH 1 renders "3( CL:
            // 1, OH: 1, PH: 1 )". A null leave type shows the total alone.
            if ("1".equalsIgnoreCase(getCancelLeaveLists.get(position).getLeaveType())) {
                holder.availmentDaysTV.setText(getCancelLeaveLists.get(position).getTotalDays() + "( CL: " + getCancelLeaveLists.get(position).getNoOfDays() + ", OH: " + getCancelLeaveLists.get(position).getOh() + ", PH: " + getCancelLeaveLists.get(position).getPh() + " )");
            } else {
                holder.availmentDaysTV.setText(getCancelLeaveLists.get(position).getTotalDays());
            }


            // Replaced on every bind, so a recycled holder only acts for its current position.
            holder.cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Uses the position captured at bind time; the filter changes the list only on
                    // the main thread, together with a rebind.
                    if (getCancelLeaveLists.get(position).getLeaveId() != null && employeeId != null)
                        ShowCancelAlert(getCancelLeaveLists.get(position), employeeId);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Not cancelable, so back or a touch outside cannot dismiss it; the user must answer.
     */
    private void ShowCancelAlert(final GetCancelLeaveList getCancelLeaveList, final String employeeId) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle(context.getResources().getString(R.string.cancel));
        alertDialog.setMessage(context.getResources().getString(R.string.cancel_leave));
        alertDialog.setCancelable(false);
        alertDialog.setIcon(R.mipmap.app_icon);
        // The "no" label sits in the positive slot and just closes; "yes" is in the negative slot.
        alertDialog.setPositiveButton(context.getResources().getString(R.string.no),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

        alertDialog.setNegativeButton(context.getResources().getString(R.string.yes),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is closed before the cancel request is sent.
                        dialog.cancel();
                        // String.valueOf turns the leave id into text, e.g. 42 becomes "42",
                        // before it goes to the interface with the employee id.
                        cancelLeaveInterface.cancelLeave(employeeId, String.valueOf(getCancelLeaveList.getLeaveId()));
                    }
                });
        alertDialog.show();
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows.
        return getCancelLeaveLists == null ? 0 : getCancelLeaveLists.size();
    }

    @Override
    public Filter getFilter() {
        // A fresh Filter each call; its state lives in the adapter's fields.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                // Runs off the main thread, so it only builds the result; publishResults puts it
                // in the adapter's list on the main thread.
                FilterResults filterResults = null;
                String charString = charSequence.toString();
                List<GetCancelLeaveList> resultList;
                if (charString.isEmpty()) {
                    // Starts from the response's full list, so successive queries never narrow an
                    // already filtered list.
                    resultList = getCancelLeaveResponse.getGetCancelLeaveList();
                } else {
                    List<GetCancelLeaveList> filteredList = new ArrayList<>();
                    for (GetCancelLeaveList row : getCancelLeaveResponse.getGetCancelLeaveList()) {

                        // Matches only a String with identical characters: an exact,
                        // case-sensitive match. A row with a null leave type matches nothing.
                        if (charSequence.equals(row.getLeaveType())) {
                            filteredList.add(row);
                        }
                    }

                    resultList = filteredList;
                }

                // Only values is filled; count is left unset because publishResults does not read
                // it.
                filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

                try {
                    // A values object that is not an ArrayList makes the cast throw; the catch
                    // prints it and the old list stays.
                    getCancelLeaveLists = (ArrayList<GetCancelLeaveList>) filterResults.values;
                    // Comes after the swap so rows rebind from the new list.
                    notifyDataSetChanged();
                    // Tells the screen how many rows matched, e.g. 0 for an unknown leave type.
                    cancelLeaveInterface.getFilteredCount(getCancelLeaveLists.size());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }
}
