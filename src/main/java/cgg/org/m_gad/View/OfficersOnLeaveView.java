/*
 * Contract a screen implements to receive an OfficersOnLeaveResponse, alongside the int and String
 * showMessage methods redeclared from BaseView.
 */
package cgg.org.m_gad.View;

import cgg.org.m_gad.base.BaseView;
import cgg.org.m_gad.models.onleave.OfficersOnLeaveResponse;

public interface OfficersOnLeaveView extends BaseView {
    void getOfficersOnLeaveSuccess(OfficersOnLeaveResponse officersOnLeaveResponse);

    @Override
    void showMessage(int messageResId);

    @Override
    void showMessage(String message);
}
