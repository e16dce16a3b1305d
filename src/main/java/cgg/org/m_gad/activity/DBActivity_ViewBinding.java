/*
 * Binds DBActivity's tiles, counts and officer header, and sends a tap on any tile or its icon to
 * onViewClicked.
 */
package cgg.org.m_gad.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cgg.org.m_gad.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Built with the target to fill and the root to search. It writes views straight into the target's
 * fields, so those fields must not be private and must have the types cast to here. unbind
 * reverses every field write and listener the constructor makes.
 */
public class DBActivity_ViewBinding<T extends DBActivity> implements Unbinder {
	/**
	 * Stays non-null from construction until unbind, which uses it as the only sign that the
	 * bindings are still live.
	 */
	protected T target;

	/**
	 * This field and the sixteen after it keep each clickable view apart from the target's fields.
	 * unbind nulls the target's fields first and still needs these references to remove the
	 * listeners.
	 */
	private View viewApproveLWRl;

	private View viewReportRL;

	private View viewApplyRl;

	private View viewApproveRlincharge;

	private View viewCancelApprovedRl;

	private View viewCancelRL;

	private View viewOnLeaveRL;

	private View viewApproveRl;

	private View viewAvailableRL;

	private View viewQueryLayout;

	private View viewImageApply;

	private View viewImageApproveLW;

	private View viewImageApprove;

	private View viewImageAvailable;

	private View viewImageCancelApprove;

	private View viewImageCancel;

	private View viewImageOnLeave;

	/**
	 * Looks up every view in source in one pass. Each clickable view goes through the same four
	 * steps: find it, cast it into the target field, remember it here, then give it a listener.
	 * target is final because every anonymous listener captures it.
	 */
	public DBActivity_ViewBinding(final T target, Finder finder, Object source) {
		this.target = target;

		View view;
		// Views with no click handler are found and cast in one call. Like findRequiredView, it
		// throws IllegalStateException quoting the description string when the id is missing from
		// source or the view has another type, so a layout that drops one of these ids fails at
		// bind time rather than on first use.
		target.officerIV = finder.findRequiredViewAsType(source, R.id.officerIV, "field 'officerIV'", CircleImageView.class);
		target.officerNameTV = finder.findRequiredViewAsType(source, R.id.officerNameTV, "field 'officerNameTV'", TextView.class);
		target.officerDesTV = finder.findRequiredViewAsType(source, R.id.officerDesTV, "field 'officerDesTV'", TextView.class);
		// The description names both the field and onViewClicked because this one view serves
		// both, and castView then checks that it really is a RelativeLayout.
		view = finder.findRequiredView(source, R.id.applyRl, "field 'applyRl' and method 'onViewClicked'");
		target.applyRl = finder.castView(view, R.id.applyRl, "field 'applyRl'", RelativeLayout.class);
		// Kept here rather than read back from target.applyRl, so unbind can still reach the view
		// after it has cleared the target's fields.
		viewApplyRl = view;
		// ButterKnife's debouncing listener shares one enabled flag among all its instances. A
		// click turns the flag off and posts a task that turns it on again, so a second click on
		// any of these views before that task runs is dropped, and onViewClicked runs once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				// The tapped view itself is passed on, so onViewClicked must tell a tile from its
				// icon, and one tile from another, by view id.
				target.onViewClicked(view);
			}
		});
		// The icon gets a listener of its own with the same handler, so a tap that the image
		// receives, rather than its tile, still reaches onViewClicked.
		view = finder.findRequiredView(source, R.id.imageApply, "field 'imageApply' and method 'onViewClicked'");
		target.imageApply = finder.castView(view, R.id.imageApply, "field 'imageApply'", ImageView.class);
		viewImageApply = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		view = finder.findRequiredView(source, R.id.approveRl, "field 'approveRl' and method 'onViewClicked'");
		target.approveRl = finder.castView(view, R.id.approveRl, "field 'approveRl'", RelativeLayout.class);
		viewApproveRl = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		view = finder.findRequiredView(source, R.id.imageApprove, "field 'imageApprove' and method 'onViewClicked'");
		target.imageApprove = finder.castView(view, R.id.imageApprove, "field 'imageApprove'", ImageView.class);
		viewImageApprove = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		view = finder.findRequiredView(source, R.id.availableRL, "field 'availableRL' and method 'onViewClicked'");
		target.availableRL = finder.castView(view, R.id.availableRL, "field 'availableRL'", RelativeLayout.class);
		viewAvailableRL = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		view = finder.findRequiredView(source, R.id.imageAvailable, "field 'imageAvailable' and method 'onViewClicked'");
		target.imageAvailable = finder.castView(view, R.id.imageAvailable, "field 'imageAvailable'", ImageView.class);
		viewImageAvailable = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		view = finder.findRequiredView(source, R.id.cancelApprovedRl, "field 'cancelApprovedRl' and method 'onViewClicked'");
		target.cancelApprovedRl = finder.castView(view, R.id.cancelApprovedRl, "field 'cancelApprovedRl'", RelativeLayout.class);
		viewCancelApprovedRl = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		view = finder.findRequiredView(source, R.id.imageCancelApprove, "field 'imageCancelApprove' and method 'onViewClicked'");
		target.imageCancelApprove = finder.castView(view, R.id.imageCancelApprove, "field 'imageCancelApprove'", ImageView.class);
		viewImageCancelApprove = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		view = finder.findRequiredView(source, R.id.cancelRL, "field 'cancelRL' and method 'onViewClicked'");
		target.cancelRL = finder.castView(view, R.id.cancelRL, "field 'cancelRL'", RelativeLayout.class);
		viewCancelRL = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		view = finder.findRequiredView(source, R.id.imageCancel, "field 'imageCancel' and method 'onViewClicked'");
		target.imageCancel = finder.castView(view, R.id.imageCancel, "field 'imageCancel'", ImageView.class);
		viewImageCancel = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		// applyLL is bound for the activity's own use with no listener. Its place among the
		// clickable lookups does not matter, since each lookup stands alone.
		target.applyLL = finder.findRequiredViewAsType(source, R.id.applyLL, "field 'applyLL'", LinearLayout.class);
		view = finder.findRequiredView(source, R.id.approveLWRl, "field 'approveLWRl' and method 'onViewClicked'");
		target.approveLWRl = finder.castView(view, R.id.approveLWRl, "field 'approveLWRl'", RelativeLayout.class);
		viewApproveLWRl = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		view = finder.findRequiredView(source, R.id.imageApproveLW, "field 'imageApproveLW' and method 'onViewClicked'");
		target.imageApproveLW = finder.castView(view, R.id.imageApproveLW, "field 'imageApproveLW'", ImageView.class);
		viewImageApproveLW = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		view = finder.findRequiredView(source, R.id.onLeaveRL, "field 'onLeaveRL' and method 'onViewClicked'");
		target.onLeaveRL = finder.castView(view, R.id.onLeaveRL, "field 'onLeaveRL'", RelativeLayout.class);
		viewOnLeaveRL = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		view = finder.findRequiredView(source, R.id.imageOnLeave, "field 'imageOnLeave' and method 'onViewClicked'");
		target.imageOnLeave = finder.castView(view, R.id.imageOnLeave, "field 'imageOnLeave'", ImageView.class);
		viewImageOnLeave = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		// queryLayout, reportRL and approveRlincharge are bound with no icon view beside them, so
		// only the layout itself carries the listener.
		view = finder.findRequiredView(source, R.id.queryLayout, "field 'queryLayout' and method 'onViewClicked'");
		target.queryLayout = finder.castView(view, R.id.queryLayout, "field 'queryLayout'", RelativeLayout.class);
		viewQueryLayout = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		view = finder.findRequiredView(source, R.id.reportRL, "field 'reportRL' and method 'onViewClicked'");
		target.reportRL = finder.castView(view, R.id.reportRL, "field 'reportRL'", RelativeLayout.class);
		viewReportRL = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		view = finder.findRequiredView(source, R.id.approveRlincharge, "field 'approveRlincharge' and method 'onViewClicked'");
		target.approveRlincharge = finder.castView(view, R.id.approveRlincharge, "field 'approveRlincharge'", RelativeLayout.class);
		viewApproveRlincharge = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		// The four count views are plain TextViews for DBActivity to write into; no click reaches
		// them through this binding.
		target.approveCntincharge = finder.findRequiredViewAsType(source, R.id.approveCntincharge, "field 'approveCntincharge'", TextView.class);
		target.officerLeaveCnt = finder.findRequiredViewAsType(source, R.id.officerLeaveCnt, "field 'officerLeaveCnt'", TextView.class);
		target.approveCnt = finder.findRequiredViewAsType(source, R.id.approveCnt, "field 'approveCnt'", TextView.class);
		target.cancelCnt = finder.findRequiredViewAsType(source, R.id.cancelCnt, "field 'cancelCnt'", TextView.class);
	}

	/**
	 * May run once only. Afterwards the target holds none of these views, and no view bound here
	 * keeps a listener that refers to the target.
	 */
	@Override
	public void unbind() {
		T target = this.target;
		// A second call finds target null and throws here, before touching the fields below.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		// Clears all twenty-five fields that the constructor set on the target, so later code in
		// DBActivity sees null rather than a view of the old layout.
		target.officerIV = null;
		target.officerNameTV = null;
		target.officerDesTV = null;
		target.applyRl = null;
		target.imageApply = null;
		target.approveRl = null;
		target.imageApprove = null;
		target.availableRL = null;
		target.imageAvailable = null;
		target.cancelApprovedRl = null;
		target.imageCancelApprove = null;
		target.cancelRL = null;
		target.imageCancel = null;
		target.applyLL = null;
		target.approveLWRl = null;
		target.imageApproveLW = null;
		target.onLeaveRL = null;
		target.imageOnLeave = null;
		target.queryLayout = null;
		target.reportRL = null;
		target.approveRlincharge = null;
		target.approveCntincharge = null;
		target.officerLeaveCnt = null;
		target.approveCnt = null;
		target.cancelCnt = null;

		// Each listener captures the target, so removing it breaks the link from the view back to
		// the activity. The order of these seventeen pairs does not matter.
		viewApproveLWRl.setOnClickListener(null);
		viewApproveLWRl = null;
		viewReportRL.setOnClickListener(null);
		viewReportRL = null;
		viewApplyRl.setOnClickListener(null);
		viewApplyRl = null;
		viewApproveRlincharge.setOnClickListener(null);
		viewApproveRlincharge = null;
		viewCancelApprovedRl.setOnClickListener(null);
		viewCancelApprovedRl = null;
		viewCancelRL.setOnClickListener(null);
		viewCancelRL = null;
		viewOnLeaveRL.setOnClickListener(null);
		viewOnLeaveRL = null;
		viewApproveRl.setOnClickListener(null);
		viewApproveRl = null;
		viewAvailableRL.setOnClickListener(null);
		viewAvailableRL = null;
		viewQueryLayout.setOnClickListener(null);
		viewQueryLayout = null;
		viewImageApply.setOnClickListener(null);
		viewImageApply = null;
		viewImageApproveLW.setOnClickListener(null);
		viewImageApproveLW = null;
		viewImageApprove.setOnClickListener(null);
		viewImageApprove = null;
		viewImageAvailable.setOnClickListener(null);
		viewImageAvailable = null;
		viewImageCancelApprove.setOnClickListener(null);
		viewImageCancelApprove = null;
		viewImageCancel.setOnClickListener(null);
		viewImageCancel = null;
		viewImageOnLeave.setOnClickListener(null);
		viewImageOnLeave = null;

		// Cleared last, after the work above has used the local copy, so any later call throws at
		// the check.
		this.target = null;
	}
}
