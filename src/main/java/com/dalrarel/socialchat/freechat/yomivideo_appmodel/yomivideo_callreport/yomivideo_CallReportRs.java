/*
 * Carries one user's call statistics as parsed from JSON: a user id, then count-and-coin pairs,
 * first as plain totals and then split into match, private and 1_and_1 groups. Each group gives
 * its pairs unwindowed and for keys marked 24h, 7d and 15d. Every field is bound to its JSON key
 * through @SerializedName. The class only holds this data, with one getter and one setter per
 * field, and computes nothing from one field to another.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_callreport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Extends only Object and does not implement Serializable, unlike the response models built on
 * yomivideo_Status.
 */
public class yomivideo_CallReportRs {

    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("total_call")
    @Expose
    private Integer totalCall;
    @SerializedName("total_call_coin")
    @Expose
    private Integer totalCallCoin;
    /**
     * Match group: each count is followed by its _coin partner, first unwindowed, then the 24h, 7d
     * and 15d pairs. The same eight-field layout repeats for the private and 1_and_1 groups.
     */
    @SerializedName("total_match_call")
    @Expose
    private Integer totalMatchCall;
    @SerializedName("total_match_call_coin")
    @Expose
    private Integer totalMatchCallCoin;
    @SerializedName("total_match_24h_call")
    @Expose
    private Integer totalMatch24hCall;
    @SerializedName("total_match_24h_call_coin")
    @Expose
    private Integer totalMatch24hCallCoin;
    @SerializedName("total_match_7d_call")
    @Expose
    private Integer totalMatch7dCall;
    @SerializedName("total_match_7d_call_coin")
    @Expose
    private Integer totalMatch7dCallCoin;
    @SerializedName("total_match_15d_call")
    @Expose
    private Integer totalMatch15dCall;
    @SerializedName("total_match_15d_call_coin")
    @Expose
    private Integer totalMatch15dCallCoin;
    @SerializedName("total_private_call")
    @Expose
    private Integer totalPrivateCall;
    @SerializedName("total_private_call_coin")
    @Expose
    private Integer totalPrivateCallCoin;
    @SerializedName("total_private_24h_call")
    @Expose
    private Integer totalPrivate24hCall;
    @SerializedName("total_private_24h_call_coin")
    @Expose
    private Integer totalPrivate24hCallCoin;
    @SerializedName("total_private_7d_call")
    @Expose
    private Integer totalPrivate7dCall;
    @SerializedName("total_private_7d_call_coin")
    @Expose
    private Integer totalPrivate7dCallCoin;
    @SerializedName("total_private_15d_call")
    @Expose
    private Integer totalPrivate15dCall;
    @SerializedName("total_private_15d_call_coin")
    @Expose
    private Integer totalPrivate15dCallCoin;

    @SerializedName("total_1_and_1_call")
    @Expose
    private Integer total1And1Call;
    @SerializedName("total_1_and_1_call_coin")
    @Expose
    private Integer total1And1CallCoin;
    @SerializedName("total_1_and_1_24h_call")
    @Expose
    private Integer total1And124hCall;
    @SerializedName("total_1_and_1_24h_call_coin")
    @Expose
    private Integer total1And124hCallCoin;
    @SerializedName("total_1_and_1_7d_call")
    @Expose
    private Integer total1And17dCall;
    @SerializedName("total_1_and_1_7d_call_coin")
    @Expose
    private Integer total1And17dCallCoin;
    @SerializedName("total_1_and_1_15d_call")
    @Expose
    private Integer total1And115dCall;
    @SerializedName("total_1_and_1_15d_call_coin")
    @Expose
    private Integer total1And115dCallCoin;

    /**
     * None of the accessors validate or convert, so a setter given null stores null and the
     * matching getter returns it.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns the stored Integer as is, so for example int n = report.getTotalCall() throws
     * NullPointerException when total_call was absent from the JSON.
     */
    public Integer getTotalCall() {
        return totalCall;
    }

    /**
     * Writes only this field: setting an overall total does not change any group or window field,
     * and no setter changes the others.
     */
    public void setTotalCall(Integer totalCall) {
        this.totalCall = totalCall;
    }

    public Integer getTotalCallCoin() {
        return totalCallCoin;
    }

    public void setTotalCallCoin(Integer totalCallCoin) {
        this.totalCallCoin = totalCallCoin;
    }

    public Integer getTotalMatchCall() {
        return totalMatchCall;
    }

    public void setTotalMatchCall(Integer totalMatchCall) {
        this.totalMatchCall = totalMatchCall;
    }

    public Integer getTotalMatchCallCoin() {
        return totalMatchCallCoin;
    }

    public void setTotalMatchCallCoin(Integer totalMatchCallCoin) {
        this.totalMatchCallCoin = totalMatchCallCoin;
    }

    public Integer getTotalMatch24hCall() {
        return totalMatch24hCall;
    }

    public void setTotalMatch24hCall(Integer totalMatch24hCall) {
        this.totalMatch24hCall = totalMatch24hCall;
    }

    public Integer getTotalMatch24hCallCoin() {
        return totalMatch24hCallCoin;
    }

    public void setTotalMatch24hCallCoin(Integer totalMatch24hCallCoin) {
        this.totalMatch24hCallCoin = totalMatch24hCallCoin;
    }

    public Integer getTotalMatch7dCall() {
        return totalMatch7dCall;
    }

    public void setTotalMatch7dCall(Integer totalMatch7dCall) {
        this.totalMatch7dCall = totalMatch7dCall;
    }

    public Integer getTotalMatch7dCallCoin() {
        return totalMatch7dCallCoin;
    }

    public void setTotalMatch7dCallCoin(Integer totalMatch7dCallCoin) {
        this.totalMatch7dCallCoin = totalMatch7dCallCoin;
    }

    public Integer getTotalMatch15dCall() {
        return totalMatch15dCall;
    }

    public void setTotalMatch15dCall(Integer totalMatch15dCall) {
        this.totalMatch15dCall = totalMatch15dCall;
    }

    public Integer getTotalMatch15dCallCoin() {
        return totalMatch15dCallCoin;
    }

    public void setTotalMatch15dCallCoin(Integer totalMatch15dCallCoin) {
        this.totalMatch15dCallCoin = totalMatch15dCallCoin;
    }

    /**
     * The private-group accessors mirror the match ones in the same order: count, coin, then the
     * 24h, 7d and 15d pairs.
     */
    public Integer getTotalPrivateCall() {
        return totalPrivateCall;
    }

    public void setTotalPrivateCall(Integer totalPrivateCall) {
        this.totalPrivateCall = totalPrivateCall;
    }

    public Integer getTotalPrivateCallCoin() {
        return totalPrivateCallCoin;
    }

    public void setTotalPrivateCallCoin(Integer totalPrivateCallCoin) {
        this.totalPrivateCallCoin = totalPrivateCallCoin;
    }

    public Integer getTotalPrivate24hCall() {
        return totalPrivate24hCall;
    }

    public void setTotalPrivate24hCall(Integer totalPrivate24hCall) {
        this.totalPrivate24hCall = totalPrivate24hCall;
    }

    public Integer getTotalPrivate24hCallCoin() {
        return totalPrivate24hCallCoin;
    }

    public void setTotalPrivate24hCallCoin(Integer totalPrivate24hCallCoin) {
        this.totalPrivate24hCallCoin = totalPrivate24hCallCoin;
    }

    public Integer getTotalPrivate7dCall() {
        return totalPrivate7dCall;
    }

    public void setTotalPrivate7dCall(Integer totalPrivate7dCall) {
        this.totalPrivate7dCall = totalPrivate7dCall;
    }

    public Integer getTotalPrivate7dCallCoin() {
        return totalPrivate7dCallCoin;
    }

    public void setTotalPrivate7dCallCoin(Integer totalPrivate7dCallCoin) {
        this.totalPrivate7dCallCoin = totalPrivate7dCallCoin;
    }

    public Integer getTotalPrivate15dCall() {
        return totalPrivate15dCall;
    }

    public void setTotalPrivate15dCall(Integer totalPrivate15dCall) {
        this.totalPrivate15dCall = totalPrivate15dCall;
    }

    public Integer getTotalPrivate15dCallCoin() {
        return totalPrivate15dCallCoin;
    }

    public void setTotalPrivate15dCallCoin(Integer totalPrivate15dCallCoin) {
        this.totalPrivate15dCallCoin = totalPrivate15dCallCoin;
    }

    /**
     * The 1_and_1 accessors follow their fields' names, so for example getTotal1And17dCall returns
     * the value parsed from the key total_1_and_1_7d_call.
     */
    public Integer getTotal1And1Call() {
        return total1And1Call;
    }

    public void setTotal1And1Call(Integer total1And1Call) {
        this.total1And1Call = total1And1Call;
    }

    public Integer getTotal1And1CallCoin() {
        return total1And1CallCoin;
    }

    public void setTotal1And1CallCoin(Integer total1And1CallCoin) {
        this.total1And1CallCoin = total1And1CallCoin;
    }

    public Integer getTotal1And124hCall() {
        return total1And124hCall;
    }

    public void setTotal1And124hCall(Integer total1And124hCall) {
        this.total1And124hCall = total1And124hCall;
    }

    public Integer getTotal1And124hCallCoin() {
        return total1And124hCallCoin;
    }

    public void setTotal1And124hCallCoin(Integer total1And124hCallCoin) {
        this.total1And124hCallCoin = total1And124hCallCoin;
    }

    public Integer getTotal1And17dCall() {
        return total1And17dCall;
    }

    public void setTotal1And17dCall(Integer total1And17dCall) {
        this.total1And17dCall = total1And17dCall;
    }

    public Integer getTotal1And17dCallCoin() {
        return total1And17dCallCoin;
    }

    public void setTotal1And17dCallCoin(Integer total1And17dCallCoin) {
        this.total1And17dCallCoin = total1And17dCallCoin;
    }

    public Integer getTotal1And115dCall() {
        return total1And115dCall;
    }

    public void setTotal1And115dCall(Integer total1And115dCall) {
        this.total1And115dCall = total1And115dCall;
    }

    public Integer getTotal1And115dCallCoin() {
        return total1And115dCallCoin;
    }

    /**
     * The last field pair ends here, and a new statistic follows the same pattern of a field with
     * a key annotation plus its getter and setter.
     */
    public void setTotal1And115dCallCoin(Integer total1And115dCallCoin) {
        this.total1And115dCallCoin = total1And115dCallCoin;
    }

}
