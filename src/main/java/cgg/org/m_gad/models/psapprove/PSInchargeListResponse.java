/*
 * Wraps the PS in-charge reply as a status and a "list" of PSEmpList items, which Gson fills from
 * the JSON.
 */
package cgg.org.m_gad.models.psapprove;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the PS in-charge call.
 */
public class PSInchargeListResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null when "list" is absent.
     */
    @SerializedName("list")
    @Expose
    private List<PSEmpList> psEmpList = null;

    public String getStatus() {
        return status;
    }

    public List<PSEmpList> getPsEmpList() {
        return psEmpList;
    }
}
