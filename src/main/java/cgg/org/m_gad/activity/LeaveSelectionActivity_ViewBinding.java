/*
 * Binds LeaveSelectionActivity's four leave entries and sends a tap on an entry or its image to
 * onViewClicked.
 */
package cgg.org.m_gad.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cgg.org.m_gad.R;

/**
 * Built with the LeaveSelectionActivity to fill and the root to search. It writes views straight
 * into the target's fields and undoes each write and each listener in unbind, which may run only
 * once.
 */
public class LeaveSelectionActivity_ViewBinding<T extends LeaveSelectionActivity> implements Unbinder {
	/**
	 * Stays non-null until unbind, which uses it to detect a second call.
	 */
	protected T target;

	/**
	 * This field and the seven after it keep the eight clickable views apart from the target's
	 * fields, because unbind nulls those fields before it removes the listeners.
	 */
	private View viewImageCasual;

	private View viewCasualRL;

	private View viewImageOptional;

	private View viewOptionalRL;

	private View viewImageEarned;

	private View viewEarnedRL;

	private View viewImageOfficial;

	private View viewOfficialRL;

	/**
	 * Each lookup throws IllegalStateException quoting its description when the id is absent from
	 * source or the view has another type, so every id here must exist in the layout. target is
	 * final because the listeners capture it.
	 */
	public LeaveSelectionActivity_ViewBinding(final T target, Finder finder, Object source) {
		this.target = target;

		View view;
		// mainLayout, casualLL and earnedLL get no listener; each is found and cast in one call.
		target.mainLayout = finder.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
		target.casualLL = finder.findRequiredViewAsType(source, R.id.casualLL, "field 'casualLL'", LinearLayout.class);
		// Find, cast into the target field, remember, then listen: the same four steps run for
		// each of the eight clickable views.
		view = finder.findRequiredView(source, R.id.casualRL, "field 'casualRL' and method 'onViewClicked'");
		target.casualRL = finder.castView(view, R.id.casualRL, "field 'casualRL'", RelativeLayout.class);
		viewCasualRL = view;
		// The debouncing listeners share one enabled flag. After a tap on any entry, further taps
		// are dropped until the posted re-enable task has run.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				// The handler receives the tapped view and must branch on its id, since an entry
				// and its image arrive as different views.
				target.onViewClicked(view);
			}
		});
		target.earnedLL = finder.findRequiredViewAsType(source, R.id.earnedLL, "field 'earnedLL'", LinearLayout.class);
		view = finder.findRequiredView(source, R.id.earnedRL, "field 'earnedRL' and method 'onViewClicked'");
		target.earnedRL = finder.castView(view, R.id.earnedRL, "field 'earnedRL'", RelativeLayout.class);
		viewEarnedRL = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		view = finder.findRequiredView(source, R.id.officialRL, "field 'officialRL' and method 'onViewClicked'");
		target.officialRL = finder.castView(view, R.id.officialRL, "field 'officialRL'", RelativeLayout.class);
		viewOfficialRL = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		view = finder.findRequiredView(source, R.id.optionalRL, "field 'optionalRL' and method 'onViewClicked'");
		target.optionalRL = finder.castView(view, R.id.optionalRL, "field 'optionalRL'", RelativeLayout.class);
		viewOptionalRL = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		// Each image has its own listener, so the handler runs even when the image, not its entry,
		// receives the touch.
		view = finder.findRequiredView(source, R.id.imageCasual, "field 'imageCasual' and method 'onViewClicked'");
		target.imageCasual = finder.castView(view, R.id.imageCasual, "field 'imageCasual'", ImageView.class);
		viewImageCasual = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		view = finder.findRequiredView(source, R.id.imageOptional, "field 'imageOptional' and method 'onViewClicked'");
		target.imageOptional = finder.castView(view, R.id.imageOptional, "field 'imageOptional'", ImageView.class);
		viewImageOptional = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		view = finder.findRequiredView(source, R.id.imageOfficial, "field 'imageOfficial' and method 'onViewClicked'");
		target.imageOfficial = finder.castView(view, R.id.imageOfficial, "field 'imageOfficial'", ImageView.class);
		viewImageOfficial = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		view = finder.findRequiredView(source, R.id.imageEarned, "field 'imageEarned' and method 'onViewClicked'");
		target.imageEarned = finder.castView(view, R.id.imageEarned, "field 'imageEarned'", ImageView.class);
		viewImageEarned = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
	}

	@Override
	public void unbind() {
		T target = this.target;
		// A second call throws here, before touching the fields below.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		// Clears all eleven target fields set in the constructor, so the activity keeps no view of
		// the old layout.
		target.mainLayout = null;
		target.casualLL = null;
		target.casualRL = null;
		target.earnedLL = null;
		target.earnedRL = null;
		target.officialRL = null;
		target.optionalRL = null;
		target.imageCasual = null;
		target.imageOptional = null;
		target.imageOfficial = null;
		target.imageEarned = null;

		// Removing each listener drops the view's reference to the target. The order of the pairs
		// does not matter.
		viewImageCasual.setOnClickListener(null);
		viewImageCasual = null;
		viewCasualRL.setOnClickListener(null);
		viewCasualRL = null;
		viewImageOptional.setOnClickListener(null);
		viewImageOptional = null;
		viewOptionalRL.setOnClickListener(null);
		viewOptionalRL = null;
		viewImageEarned.setOnClickListener(null);
		viewImageEarned = null;
		viewEarnedRL.setOnClickListener(null);
		viewEarnedRL = null;
		viewImageOfficial.setOnClickListener(null);
		viewImageOfficial = null;
		viewOfficialRL.setOnClickListener(null);
		viewOfficialRL = null;

		// Cleared last, so the check above catches any later call.
		this.target = null;
	}
}
