/*
 * Contract a screen implements to receive a VersionTypesResponse, a type imported from the network
 * package rather than models.
 */
package cgg.org.m_gad.View;

import cgg.org.m_gad.base.BaseView;
import cgg.org.m_gad.network.VersionTypesResponse;

public interface SplashView extends BaseView {
    void getVersionResponseSuccess(VersionTypesResponse versionTypesResponse);

    @Override
    void showMessage(int messageResId);

    @Override
    void showMessage(String message);
}
