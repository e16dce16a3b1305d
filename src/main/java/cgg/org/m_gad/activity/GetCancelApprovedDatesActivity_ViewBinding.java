/*
 * Generated ButterKnife binding that looks up each view the activity annotates, checks its type
 * and stores it in the matching field. It also wires the submit button's click to onViewClicked.
 * unbind reverses all of this by nulling the fields and removing the click listener, and it may
 * run only once.
 */
package cgg.org.m_gad.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cgg.org.m_gad.R;
import cgg.org.m_gad.custom.CustomFontTextView;

public class GetCancelApprovedDatesActivity_ViewBinding<T extends GetCancelApprovedDatesActivity>
    implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can still detach the listener after the target's field has been nulled.
   */
  private View submitBtnView;

  public GetCancelApprovedDatesActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the layout lacks the id or the
    // view has a different type.
    target.leaveNameTV = finder.findRequiredViewAsType(source, R.id.leaveNameTV, "field 'leaveNameTV'", CustomFontTextView.class);
    target.fromDateTV = finder.findRequiredViewAsType(source, R.id.fromDateTV, "field 'fromDateTV'", CustomFontTextView.class);
    target.toDateTV = finder.findRequiredViewAsType(source, R.id.toDateTV, "field 'toDateTV'", CustomFontTextView.class);
    target.availmentTV = finder.findRequiredViewAsType(source, R.id.availmentTV, "field 'availmentTV'", CustomFontTextView.class);
    target.datesRV = finder.findRequiredViewAsType(source, R.id.datesRV, "field 'datesRV'", RecyclerView.class);
    target.commentsET = finder.findRequiredViewAsType(source, R.id.commentsET, "field 'commentsET'", EditText.class);
    view = finder.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = finder.castView(view, R.id.submitBtn, "field 'submitBtn'", CustomFontTextView.class);
    submitBtnView = view;
    // The debouncing listener suppresses repeat clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.emptyTV = finder.findRequiredViewAsType(source, R.id.emptyTV, "field 'emptyTV'", CustomFontTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.leaveNameTV = null;
    target.fromDateTV = null;
    target.toDateTV = null;
    target.availmentTV = null;
    target.datesRV = null;
    target.commentsET = null;
    target.submitBtn = null;
    target.emptyTV = null;

    submitBtnView.setOnClickListener(null);
    submitBtnView = null;

    this.target = null;
  }
}
