/*
 * Shows each leave entry that has a query raised against it and lets the user type and send a
 * reply for that row. The constructor takes the row list out of the response. onBindViewHolder
 * fills a row's text fields and wires its submit button. The holder's TextWatcher copies every
 * edit back into the row's editTextValue, so a recycled row is refilled from the model rather than
 * from stale view text. A reply goes to the presenter with the row's leave and employee ids, and
 * only when it is non-blank and a connection is detected.
 */
package cgg.org.m_gad.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cgg.org.m_gad.R;
import cgg.org.m_gad.models.SendReplyRequest;
import cgg.org.m_gad.models.ViewQueryResponse;
import cgg.org.m_gad.presenter.PSInchargePresenter;
import cgg.org.m_gad.utils.ConnectionDetector;
import cgg.org.m_gad.utils.Utilities;

import java.util.List;

public class CollectorReplyQueryLeaveAdapter extends RecyclerView.Adapter<CollectorReplyQueryLeaveAdapter.MyViewHolder> {

    /**
     * Activity used for string resources, the connectivity check and the no-connection alert.
     */
    private Activity context;
    private ViewQueryResponse viewQueryResponse;
    /**
     * Rows shown by this adapter; its size is the item count, and a null list gives zero rows.
     */
    List<ViewQueryResponse.ViewQueryResponseList> viewQueryResponseList;
    /**
     * Receives the reply request built when a row's submit button is pressed.
     */
    PSInchargePresenter pSInchargePresenter;
    /**
     * Id of the replying user, copied into each reply request as the sender.
     */
    String userID;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView empNameTV, rankTV, appliedDateTV, leaveTypeTV, fromDateTV, toDateTV,
                totalLeavesTV;
        EditText queryReplyET;
        TextView queryRaisedTV, noqueryTV;
        Button submitQueryBtn;
        LinearLayout queryLayout, replyLayout;

        public MyViewHolder(View view) {
            super(view);
            queryReplyET = view.findViewById(R.id.queryReplyET);
            queryRaisedTV = view.findViewById(R.id.queryRaisedTV);
            noqueryTV = view.findViewById(R.id.noqueryTV);
            submitQueryBtn = view.findViewById(R.id.submitQueryBtn);
            queryLayout = view.findViewById(R.id.queryLayout);
            replyLayout = view.findViewById(R.id.replyLayout);
            empNameTV = view.findViewById(R.id.empNameTV);
            rankTV = view.findViewById(R.id.rankTV);
            appliedDateTV = view.findViewById(R.id.appliedDateTV);
            leaveTypeTV = view.findViewById(R.id.leaveTypeTV);
            fromDateTV = view.findViewById(R.id.fromDateTV);
            toDateTV = view.findViewById(R.id.toDateTV);
            totalLeavesTV = view.findViewById(R.id.totalLeavesTV);

            // keep the typed reply in the row model so it survives view recycling
            queryReplyET.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Also runs for the setText done in onBindViewHolder, so the model follows
                    // whatever the field currently shows, whether typed or restored.
                    viewQueryResponseList.get(getAdapterPosition()).setEditTextValue(queryReplyET.getText().toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

        }

    }


    public CollectorReplyQueryLeaveAdapter(ViewQueryResponse viewQueryResponse, Activity context, PSInchargePresenter pSInchargePresenter, String userID) {
        this.viewQueryResponse = viewQueryResponse;
        this.context = context;
        this.userID = userID;
        // The list is read once here, so getItemCount and the bind reads use this reference.
        viewQueryResponseList = viewQueryResponse.getList();
        this.pSInchargePresenter = pSInchargePresenter;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_collector_reply_query_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
            holder.empNameTV.setText(viewQueryResponseList.get(position).getEmployeeName());
            holder.rankTV.setText(viewQueryResponseList.get(position).getRankName());
            holder.appliedDateTV.setText(viewQueryResponseList.get(position).getAppliedDate());
            holder.leaveTypeTV.setText(viewQueryResponseList.get(position).getLeaveName());
            holder.fromDateTV.setText(viewQueryResponseList.get(position).getFromDate());
            holder.toDateTV.setText(viewQueryResponseList.get(position).getToDate());
            holder.totalLeavesTV.setText(viewQueryResponseList.get(position).getTotalDays());
            // The saved reply restores what the user typed before the row scrolled away and its
            // holder was reused.
            holder.queryRaisedTV.setText(viewQueryResponse.getList().get(position).getQuerySent());
            holder.queryReplyET.setText(viewQueryResponse.getList().get(position).getEditTextValue());

        holder.submitQueryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means a reply of only spaces is rejected like an empty one; the
                // field shows an error and takes focus instead of sending.
                if (TextUtils.isEmpty(holder.queryReplyET.getText().toString().trim())) {
                    holder.queryReplyET.setError(context.getResources().getString(R.string.queryReply));
                    holder.queryReplyET.requestFocus();
                } else {
                    if (ConnectionDetector.isConnectedToInternet(context)) {
                        SendReplyRequest sendReplyRequest = new SendReplyRequest();
                        sendReplyRequest.setReplyMsg("" + holder.queryReplyET.getText().toString().trim());
                        // Concatenating with "" hands the request a String; a null userID becomes
                        // the text "null".
                        sendReplyRequest.setSentUser("" + userID);
                        // The position is read from the holder at click time rather than from the
                        // bound position, so the ids belong to the row this holder shows now.
                        pSInchargePresenter.getSendReply(viewQueryResponse.getList().get(holder.getAdapterPosition()).getLeaveId(), viewQueryResponse.getList().get(holder.getAdapterPosition()).getEmployeeId(), sendReplyRequest);

                        // Rebinds every row; the typed reply is still held in the row model, so
                        // the field is refilled with it.
                        notifyDataSetChanged();

                    } else {
                        // With no connection nothing is sent and the typed reply stays in the
                        // field.
                        Utilities.showAlertDialog(context, context.getResources().getString(R.string.app_name), context.getResources().getString(R.string.please_check_internet), false, false, true);
                    }
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return (viewQueryResponseList == null) ? 0 : viewQueryResponseList.size();

    }
}
