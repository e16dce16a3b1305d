/*
 * Contract a screen implements to receive an AvailableLeaveResponse, alongside the int and String
 * showMessage methods redeclared from BaseView.
 */
package cgg.org.m_gad.View;

import cgg.org.m_gad.base.BaseView;
import cgg.org.m_gad.models.available.AvailableLeaveResponse;

public interface AvailablelLeaveView extends BaseView {
    void availableLeaveResponse(AvailableLeaveResponse availableLeaveResponse);

    @Override
    void showMessage(int messageResId);

    @Override
    void showMessage(String message);
}
