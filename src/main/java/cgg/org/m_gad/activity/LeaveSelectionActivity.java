/*
 * Shows four leave choices and opens the matching apply screen when one is tapped. onCreate
 * inflates the layout and binds the views. One click handler then maps each tapped id to a
 * navigation helper; the id can be an entry's image or its surrounding row. Each helper starts its
 * activity with an explicit Intent that carries no extras. This screen stays on the back stack
 * underneath.
 */
package cgg.org.m_gad.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cgg.org.m_gad.R;

public class LeaveSelectionActivity extends AppCompatActivity {

    /**
     * Each bound field is filled by ButterKnife.bind in onCreate, so every id must exist in
     * leave_type_layout.
     */
    @BindView(R.id.mainLayout)
    LinearLayout mainLayout;
    @BindView(R.id.casualLL)
    LinearLayout casualLL;
    @BindView(R.id.casualRL)
    RelativeLayout casualRL;
    @BindView(R.id.earnedLL)
    LinearLayout earnedLL;
    @BindView(R.id.earnedRL)
    RelativeLayout earnedRL;
    @BindView(R.id.officialRL)
    RelativeLayout officialRL;
    @BindView(R.id.optionalRL)
    RelativeLayout optionalRL;
    @BindView(R.id.imageCasual)
    ImageView imageCasual;
    @BindView(R.id.imageOptional)
    ImageView imageOptional;
    @BindView(R.id.imageOfficial)
    ImageView imageOfficial;
    @BindView(R.id.imageEarned)
    ImageView imageEarned;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.leave_type_layout);
        // Binding must come after setContentView, because views are looked up in the inflated
        // layout; until then every bound field is null.
        ButterKnife.bind(this);
    }

    /**
     * Both the image and its row are wired to the same target, so a tap anywhere on an entry
     * works. Views whose ids are not listed here never reach this handler.
     */
    @OnClick({R.id.imageCasual, R.id.casualRL, R.id.imageOptional, R.id.optionalRL, R.id.imageEarned, R.id.earnedRL, R.id.imageOfficial, R.id.officialRL})
    public void onViewClicked(View view) {
        // There is no default case, so an id added to the @OnClick list but not to this switch
        // does nothing.
        switch (view.getId()) {
            case R.id.casualRL:
                navigateToCL();
                break;
            case R.id.imageCasual:
                navigateToCL();
                break;
            case R.id.earnedRL:
                navigateToEL();
                break;
            case R.id.imageEarned:
                navigateToEL();
                break;
            case R.id.officialRL:
                navigateToOP();
                break;
            case R.id.imageOfficial:
                navigateToOP();
                break;
            case R.id.optionalRL:
                navigateToOH();
                break;
            case R.id.imageOptional:
                navigateToOH();
                break;
        }
    }

    /**
     * The Intent carries no extras, so no login or user data is forwarded to the next screen.
     */
    private void navigateToCL(){
        startActivity(new Intent(this,ClApplyActivity.class));
    }

    private void navigateToOH(){
        startActivity(new Intent(this,OHApplyActivity.class));
    }

    private void navigateToEL(){
        startActivity(new Intent(this,ELApplyActivity.class));
    }

    private void navigateToOP(){
        startActivity(new Intent(this,OfficialPerActivity.class));
    }

}
