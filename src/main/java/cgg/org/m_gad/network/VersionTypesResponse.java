package cgg.org.m_gad.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the version check; the current version is the first entry of "list".
 */
public class VersionTypesResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("list")
    @Expose
    private List<VersionList> versionList = null;

    public String getStatus() {
        return status;
    }

    public List<VersionList> getVersionList() {
        return versionList;
    }
}
