/*
 * Contract for a screen receiving three kinds of leave count result, CS, Collector and PS, each as
 * its own response type through its own method. Any concrete implementer must provide all three,
 * even if it only uses one.
 */
package cgg.org.m_gad.View;

import cgg.org.m_gad.base.BaseView;
import cgg.org.m_gad.models.balanceCount.collector.CollectorLeaveCountResponse;
import cgg.org.m_gad.models.balanceCount.cs.CSLeaveCountResponse;
import cgg.org.m_gad.models.balanceCount.ps.PSLeaveCountResponse;

public interface DBView extends BaseView {
    void getCSCountSuccess(CSLeaveCountResponse csLeaveCountResponse);

    void getCollectorCountSuccess(CollectorLeaveCountResponse collectorLeaveCountResponse);

    void getPSCountSuccess(PSLeaveCountResponse psLeaveCountResponse);

    @Override
    void showMessage(int messageResId);

    @Override
    void showMessage(String message);
}
