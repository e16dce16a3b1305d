package cgg.org.m_gad.models.collectorapprove;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A leave with the officers who can be put in charge.
 */
public class CollectorEmpList {

    @SerializedName("inchargeList")
    @Expose
    private List<CollectorInchargeList> collectorInchargeLists = null;

    public List<CollectorInchargeList> getCollectorInchargeLists() {
        return collectorInchargeLists;
    }
}
