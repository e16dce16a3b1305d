/*
 * Gson request body for a reply message and its sender; the reply key is snake-case reply_msg
 * while the user key is camel-case sentUser.
 */
package cgg.org.m_gad.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendReplyRequest {

    @SerializedName("reply_msg")
    @Expose
    private String replyMsg;
    @SerializedName("sentUser")
    @Expose
    private String sentUser;

    public String getSentUser() {
        return sentUser;
    }

    public void setSentUser(String sentUser) {
        this.sentUser = sentUser;
    }

    public String getReplyMsg() {
        return replyMsg;
    }

    public void setReplyMsg(String replyMsg) {
        this.replyMsg = replyMsg;
    }

}
