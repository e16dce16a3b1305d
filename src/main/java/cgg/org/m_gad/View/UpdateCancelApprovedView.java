/*
 * Contract for a screen receiving a GetCancelApprovedDetailsResponse and an
 * UpdateCancelApprovedResponse through separate methods. It also redeclares BaseView's int and
 * String showMessage forms, and the interface fixes no order between the two results.
 */
package cgg.org.m_gad.View;

import cgg.org.m_gad.base.BaseView;
import cgg.org.m_gad.models.cancelapprove.GetCancelApprovedDetailsResponse;
import cgg.org.m_gad.models.cancelapprove.UpdateCancelApprovedResponse;

public interface UpdateCancelApprovedView extends BaseView {
    void getCancelApprovedDetailsRes(GetCancelApprovedDetailsResponse getCancelApprovedDetailsResponse);

    @Override
    void showMessage(int messageResId);

    @Override
    void showMessage(String message);

    void updateCancelApprovedRes(UpdateCancelApprovedResponse updateCancelApprovedResponse);
}
