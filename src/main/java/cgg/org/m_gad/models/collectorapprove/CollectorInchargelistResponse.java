/*
 * Wraps the in-charge reply as a status and a "list" of CollectorEmpList items. Each item holds
 * its own "inchargeList" of officers, so the officers sit two levels deep.
 */
package cgg.org.m_gad.models.collectorapprove;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the Collector's in-charge call.
 */
public class CollectorInchargelistResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null when "list" is absent.
     */
    @SerializedName("list")
    @Expose
    private List<CollectorEmpList> collectorEmpLists = null;

    public String getStatus() {
        return status;
    }

    public List<CollectorEmpList> getCollectorEmpLists() {
        return collectorEmpLists;
    }
}
