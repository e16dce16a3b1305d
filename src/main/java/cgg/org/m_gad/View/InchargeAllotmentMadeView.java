/*
 * Contract a screen implements to receive an InchargeAllotmentMadeResponse, together with the two
 * showMessage forms redeclared from BaseView.
 */
package cgg.org.m_gad.View;

import cgg.org.m_gad.base.BaseView;
import cgg.org.m_gad.models.InchargeAllotmentMadeResponse;

public interface InchargeAllotmentMadeView extends BaseView {
    void getInchargeAllotmentMadeView(InchargeAllotmentMadeResponse inchargeAllotmentMadeResponse);

    @Override
    void showMessage(int messageResId);

    @Override
    void showMessage(String message);
}
