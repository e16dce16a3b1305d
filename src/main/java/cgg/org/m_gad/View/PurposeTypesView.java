/*
 * Contract for a screen receiving an OHDatesResponse and a PurposeTypesResponse through separate
 * methods. It also restates BaseView's two showMessage forms.
 */
package cgg.org.m_gad.View;

import cgg.org.m_gad.base.BaseView;
import cgg.org.m_gad.models.ohDates.OHDatesResponse;
import cgg.org.m_gad.models.purpose.PurposeTypesResponse;

public interface PurposeTypesView extends BaseView {
    void getOHDatesResponseSuccess(OHDatesResponse ohDatesResponse);

    void getPurposeTypesResponseSuccess(PurposeTypesResponse purposeTypesResponse);

    @Override
    void showMessage(int messageResId);

    @Override
    void showMessage(String message);
}
