/*
 * Looks up the approval list screen's views in the source and stores them in the target activity's
 * fields, then clears them again on request. The constructor does every lookup and wires the
 * reject and approve buttons to the activity's onViewClicked. unbind undoes both, so it runs once
 * after the constructor, and a second call throws.
 */
package cgg.org.m_gad.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cgg.org.m_gad.R;
import cgg.org.m_gad.custom.CustomFontTextView;

public class CsApprovalListActivity_ViewBinding<T extends CsApprovalListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the reject button.
   */
  private View view2131296732;

  private View view2131296307;

  public CsApprovalListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.titleID = finder.findRequiredViewAsType(source, R.id.titleID, "field 'titleID'", CustomFontTextView.class);
    target.rejectAllBtn = finder.findRequiredViewAsType(source, R.id.rejectAllBtn, "field 'rejectAllBtn'", Button.class);
    target.approveAllBtn = finder.findRequiredViewAsType(source, R.id.approveAllBtn, "field 'approveAllBtn'", Button.class);
    target.selectAllLL = finder.findRequiredViewAsType(source, R.id.selectAllLL, "field 'selectAllLL'", LinearLayout.class);
    // The plain lookup comes first because the same view is both cast into the field and given the
    // click listener; the message text names both uses if the lookup fails.
    view = finder.findRequiredView(source, R.id.rejectBtn, "field 'rejectBtn' and method 'onViewClicked'");
    target.rejectBtn = finder.castView(view, R.id.rejectBtn, "field 'rejectBtn'", CustomFontTextView.class);
    view2131296732 = view;
    // Both buttons forward to the same onViewClicked, which has to tell them apart by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.approveBtn, "field 'approveBtn' and method 'onViewClicked'");
    target.approveBtn = finder.castView(view, R.id.approveBtn, "field 'approveBtn'", CustomFontTextView.class);
    view2131296307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.approveListRV = finder.findRequiredViewAsType(source, R.id.approveListRV, "field 'approveListRV'", RecyclerView.class);
    target.emptyTV = finder.findRequiredViewAsType(source, R.id.emptyTV, "field 'emptyTV'", CustomFontTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails with a clear message instead
    // of a null dereference on the listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleID = null;
    target.rejectAllBtn = null;
    target.approveAllBtn = null;
    target.selectAllLL = null;
    target.rejectBtn = null;
    target.approveBtn = null;
    target.approveListRV = null;
    target.emptyTV = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listener that captures the target.
    view2131296732.setOnClickListener(null);
    view2131296732 = null;
    view2131296307.setOnClickListener(null);
    view2131296307 = null;

    this.target = null;
  }
}
