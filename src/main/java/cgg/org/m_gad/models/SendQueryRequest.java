/*
 * Gson request body that carries a query message and the sending user under the keys queryMsg and
 * sentUser.
 */
package cgg.org.m_gad.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Under Gson's default settings a null field is left out of the JSON, so an unset value is omitted
 * rather than sent as null.
 */
public class SendQueryRequest {
    @SerializedName("queryMsg")
    @Expose
    private String queryMsg;
    @SerializedName("sentUser")
    @Expose
    private String sentUser;

    public String getQueryMsg() {
        return queryMsg;
    }

    public void setQueryMsg(String queryMsg) {
        this.queryMsg = queryMsg;
    }

    public String getSentUser() {
        return sentUser;
    }

    public void setSentUser(String sentUser) {
        this.sentUser = sentUser;
    }
}
