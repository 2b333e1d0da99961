/*
 * Gson model of a transaction response: a status string and message, cr, dr and balance totals,
 * the same cr and dr totals for 24-hour and 7-day windows, and a "data" list of
 * yomivideo_Transaction entries. Every total is a boxed Integer and stays null when the key is
 * missing. The class does no arithmetic; the balance is taken from "total_balance" as sent, not
 * computed from the cr and dr totals.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_AgentTranscation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class yomivideo_TransactionRs {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("total_cr")
    @Expose
    private Integer totalCr;
    @SerializedName("total_dr")
    @Expose
    private Integer totalDr;
    /**
     * Field name balance maps to the key "total_balance", with getBalance and setBalance as its
     * accessors.
     */
    @SerializedName("total_balance")
    @Expose
    private Integer balance;


    @SerializedName("total_24h_cr")
    @Expose
    private Integer total_24h_cr;

    @SerializedName("total_24h_dr")
    @Expose
    private Integer total_24h_dr;

    @SerializedName("total_7d_cr")
    @Expose
    private Integer total_7d_cr;

    @SerializedName("total_7d_dr")
    @Expose
    private Integer total_7d_dr;

    /**
     * Starts null and Gson assigns a list only when "data" holds an array, so an absent or null
     * key leaves getData() returning null and callers must check before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<yomivideo_Transaction> data = null;


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getTotalCr() {
        return totalCr;
    }

    public void setTotalCr(Integer totalCr) {
        this.totalCr = totalCr;
    }

    public Integer getTotalDr() {
        return totalDr;
    }

    public void setTotalDr(Integer totalDr) {
        this.totalDr = totalDr;
    }

    public Integer getBalance() {
        return balance;
    }

    public void setBalance(Integer balance) {
        this.balance = balance;
    }


    public List<yomivideo_Transaction> getData() {
        return data;
    }

    public void setData(List<yomivideo_Transaction> data) {
        this.data = data;
    }


    public Integer getTotal_24h_cr() {
        return total_24h_cr;
    }

    public void setTotal_24h_cr(Integer total_24h_cr) {
        this.total_24h_cr = total_24h_cr;
    }

    public Integer getTotal_24h_dr() {
        return total_24h_dr;
    }

    public void setTotal_24h_dr(Integer total_24h_dr) {
        this.total_24h_dr = total_24h_dr;
    }

    public Integer getTotal_7d_cr() {
        return total_7d_cr;
    }

    public void setTotal_7d_cr(Integer total_7d_cr) {
        this.total_7d_cr = total_7d_cr;
    }

    public Integer getTotal_7d_dr() {
        return total_7d_dr;
    }

    public void setTotal_7d_dr(Integer total_7d_dr) {
        this.total_7d_dr = total_7d_dr;
    }
}
