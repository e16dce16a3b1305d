/*
 * Fills the activity's @BindView fields from the inflated layout and clears them again on unbind.
 * The constructor resolves each id against source through the Finder and assigns it straight into
 * the activity's package-visible fields, so it must run after setContentView. unbind reverses that
 * and may be called only once.
 */
package cgg.org.m_gad.activity;

import android.support.v7.widget.CardView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cgg.org.m_gad.R;
import cgg.org.m_gad.custom.CustomFontTextView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

/**
 * Keeps the activity as target until unbind; a null target marks the bindings as released.
 */
public class AvailableLeavesActivity_ViewBinding<T extends AvailableLeavesActivity> implements Unbinder {
  protected T target;

  public AvailableLeavesActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view is not of the
    // given class. The quoted field name is used only in that error message.
    target.clTotalTV = finder.findRequiredViewAsType(source, R.id.clTotalTV, "field 'clTotalTV'", CustomFontTextView.class);
    target.progressCL = finder.findRequiredViewAsType(source, R.id.progressCL, "field 'progressCL'", RoundCornerProgressBar.class);
    target.clUsedTV = finder.findRequiredViewAsType(source, R.id.clUsedTV, "field 'clUsedTV'", CustomFontTextView.class);
    target.clBalanceTV = finder.findRequiredViewAsType(source, R.id.clBalanceTV, "field 'clBalanceTV'", CustomFontTextView.class);
    target.clReportLL = finder.findRequiredViewAsType(source, R.id.clReportLL, "field 'clReportLL'", LinearLayout.class);
    target.cardSectionA = finder.findRequiredViewAsType(source, R.id.cardSectionA, "field 'cardSectionA'", CardView.class);
    target.ohTotalTV = finder.findRequiredViewAsType(source, R.id.ohTotalTV, "field 'ohTotalTV'", CustomFontTextView.class);
    target.progressOH = finder.findRequiredViewAsType(source, R.id.progressOH, "field 'progressOH'", RoundCornerProgressBar.class);
    target.ohUsedTV = finder.findRequiredViewAsType(source, R.id.ohUsedTV, "field 'ohUsedTV'", CustomFontTextView.class);
    target.ohBalanceTV = finder.findRequiredViewAsType(source, R.id.ohBalanceTV, "field 'ohBalanceTV'", CustomFontTextView.class);
    target.ohReportLL = finder.findRequiredViewAsType(source, R.id.ohReportLL, "field 'ohReportLL'", LinearLayout.class);
    target.cardSectionB = finder.findRequiredViewAsType(source, R.id.cardSectionB, "field 'cardSectionB'", CardView.class);
    target.progressEL = finder.findRequiredViewAsType(source, R.id.progressEL, "field 'progressEL'", RoundCornerProgressBar.class);
    target.elBalanceTV = finder.findRequiredViewAsType(source, R.id.elBalanceTV, "field 'elBalanceTV'", CustomFontTextView.class);
    target.elReportLL = finder.findRequiredViewAsType(source, R.id.elReportLL, "field 'elReportLL'", LinearLayout.class);
    target.cardSectionC = finder.findRequiredViewAsType(source, R.id.cardSectionC, "field 'cardSectionC'", CardView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind fails fast here instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field drops the activity's references to the view tree; code reading these
    // fields afterwards gets null.
    target.clTotalTV = null;
    target.progressCL = null;
    target.clUsedTV = null;
    target.clBalanceTV = null;
    target.clReportLL = null;
    target.cardSectionA = null;
    target.ohTotalTV = null;
    target.progressOH = null;
    target.ohUsedTV = null;
    target.ohBalanceTV = null;
    target.ohReportLL = null;
    target.cardSectionB = null;
    target.progressEL = null;
    target.elBalanceTV = null;
    target.elReportLL = null;
    target.cardSectionC = null;

    // Cleared last, so the guard above trips on the next call.
    this.target = null;
  }
}
