/*
 * Shows officers on leave in a RecyclerView, one row per entry of the leave list taken from a
 * response object when the adapter is built. Each row displays the employee name, post details and
 * leave type of its entry.
 */
package cgg.org.m_gad.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cgg.org.m_gad.R;
import cgg.org.m_gad.custom.CustomFontTextView;
import cgg.org.m_gad.models.onleave.OfficersOnLeaveResponse;
import cgg.org.m_gad.models.onleave.OnLeaveList;

import java.util.List;

public class OfficersOnLeaveAdapter extends RecyclerView.Adapter<OfficersOnLeaveAdapter.MyViewHolder> {
    String employeeId;
    List<OnLeaveList> onLeaveLists;
    private OfficersOnLeaveResponse officersOnLeaveResponse;
    private Context context;

    /**
     * Leaves the list null, so getItemCount reports zero rows.
     */
    public OfficersOnLeaveAdapter() {

    }

    public OfficersOnLeaveAdapter(String employeeId, OfficersOnLeaveResponse officersOnLeaveResponse, Context context) {
        this.officersOnLeaveResponse = officersOnLeaveResponse;
        this.employeeId = employeeId;
        this.context = context;
        // The response must be non-null or this line throws; a null list from it just means no
        // rows.
        onLeaveLists = officersOnLeaveResponse.getLeaveList();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.officers_on_leave_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // A failure while filling a row, such as a null entry or a missing view, is printed and
        // the row is left partly filled instead of crashing the list.
        try {
            holder.empNameTV.setText(onLeaveLists.get(position).getEmployeeName());
            holder.rankTV.setText(onLeaveLists.get(position).getPostDetails());
            holder.leaveTypeTV.setText(onLeaveLists.get(position).getLeaveType());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return onLeaveLists == null ? 0 : onLeaveLists.size();
    }

    /**
     * Finds the three text views once per inflated row, so binding does not search the view tree
     * again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public CustomFontTextView empNameTV, rankTV, leaveTypeTV;

        public MyViewHolder(View view) {
            super(view);
            empNameTV = view.findViewById(R.id.empNameTV);
            rankTV = view.findViewById(R.id.rankTV);
            leaveTypeTV = view.findViewById(R.id.leaveTypeTV);
        }
    }
}
