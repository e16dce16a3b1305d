/*
 * Turns the leave types in a LeaveTypesResponse into a list of tappable labels, each coloured by a
 * background chosen from words in the leave name. Tapping a label opens the matching apply screen
 * and passes both the login response and the whole leave-types response as intent extras. The same
 * substring tests, in the same order, pick the colour in onBindViewHolder and the target screen in
 * navigateToLeaveTypeAct.
 */
package cgg.org.m_gad.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cgg.org.m_gad.R;
import cgg.org.m_gad.activity.ClApplyActivity;
import cgg.org.m_gad.activity.ELApplyActivity;
import cgg.org.m_gad.activity.OHApplyActivity;
import cgg.org.m_gad.activity.OfficialPerActivity;
import cgg.org.m_gad.custom.CustomFontTextView;
import cgg.org.m_gad.models.leaveType.LeaveTypeList;
import cgg.org.m_gad.models.leaveType.LeaveTypesResponse;
import cgg.org.m_gad.models.login.LoginResponse;

public class LeaveTypesAdapter extends RecyclerView.Adapter<LeaveTypesAdapter.MyViewHolder> {

    /**
     * Source of the rows; it must be non-null, since getItemCount reads its list directly.
     */
    private LeaveTypesResponse leaveTypesResponse;
    private Context context;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public CustomFontTextView leaveTypeTV;


        public MyViewHolder(View view) {
            super(view);

            leaveTypeTV = view.findViewById(R.id.leaveTypeTV);

        }

    }
    /**
     * Passed on to each apply screen as the "loginResponse" extra.
     */
    private LoginResponse loginResponse;

    public LeaveTypesAdapter(LoginResponse loginResponse, LeaveTypesResponse leaveTypesResponse, Context context) {

        this.leaveTypesResponse = leaveTypesResponse;
        this.loginResponse = loginResponse;
        this.context = context;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.leave_type_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        try {
            // The tests run in order and the first match wins, so a name containing both "Casual"
            // and "Earned" gets the casual background; a name matching none is shown without a
            // background being set here.
            if (leaveTypesResponse.getLeaveTypeList().get(position).getLeaveName().contains("Casual")) {

                holder.leaveTypeTV.setText(leaveTypesResponse.getLeaveTypeList().get(position).getLeaveName());
                holder.leaveTypeTV.setBackgroundResource(R.drawable.cl_btn_bg);
            } else if (leaveTypesResponse.getLeaveTypeList().get(position).getLeaveName().contains("Earned")) {
                holder.leaveTypeTV.setText(leaveTypesResponse.getLeaveTypeList().get(position).getLeaveName());
                holder.leaveTypeTV.setBackgroundResource(R.drawable.el_btn_bg);
            } else if (leaveTypesResponse.getLeaveTypeList().get(position).getLeaveName().contains("Official")) {
                holder.leaveTypeTV.setText(leaveTypesResponse.getLeaveTypeList().get(position).getLeaveName());
                holder.leaveTypeTV.setBackgroundResource(R.drawable.op_btn_bg);
            } else if (leaveTypesResponse.getLeaveTypeList().get(position).getLeaveName().contains("Optional")) {
                holder.leaveTypeTV.setText(leaveTypesResponse.getLeaveTypeList().get(position).getLeaveName());
                holder.leaveTypeTV.setBackgroundResource(R.drawable.oh_btn_bg);
            } else
                holder.leaveTypeTV.setText(leaveTypesResponse.getLeaveTypeList().get(position).getLeaveName());

            holder.leaveTypeTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position captured at bind time picks the name, and navigation tests the
                    // name again rather than reusing the background choice.
                    navigateToLeaveTypeAct(leaveTypesResponse.getLeaveTypeList().get(position).getLeaveName(), leaveTypesResponse);

                }
            });
        } catch (Exception e) {
            // Any failure while binding, such as a null leave name, is printed and the row keeps
            // whatever it showed before.
            e.printStackTrace();
        }
    }

    /**
     * Uses the same four words in the same order as binding; a name containing none of them does
     * nothing when tapped.
     */
    private void navigateToLeaveTypeAct(String typeOfLeave, LeaveTypesResponse leaveTypesResponse) {
        if (typeOfLeave.contains("Casual")) {
            context.startActivity(new Intent(context, ClApplyActivity.class).putExtra("loginResponse", loginResponse).putExtra("leaveTypesResponse", leaveTypesResponse));
        } else if (typeOfLeave.contains("Earned")) {
            context.startActivity(new Intent(context, ELApplyActivity.class).putExtra("loginResponse", loginResponse).putExtra("leaveTypesResponse", leaveTypesResponse));
        } else if (typeOfLeave.contains("Official")) {
             context.startActivity(new Intent(context, OfficialPerActivity.class).putExtra("loginResponse", loginResponse).putExtra("leaveTypesResponse", leaveTypesResponse));
        } else if (typeOfLeave.contains("Optional")) {
            context.startActivity(new Intent(context, OHApplyActivity.class).putExtra("loginResponse", loginResponse).putExtra("leaveTypesResponse", leaveTypesResponse));
        }


    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return (leaveTypesResponse.getLeaveTypeList() == null) ? 0 : leaveTypesResponse.getLeaveTypeList().size();
    }
}
