/*
 * Chat message model filled by Gson from JSON and, being Serializable, also passed through Java
 * serialization. Besides plain fields it derives display values: GetTickImage and
 * GetTickWhiteImage map the tick status to drawable resources, and the time helpers chain lazily,
 * with getCurrentTime and getCurrentdate each splitting the device-zone string built by
 * getCurrentTimeZone from timestamp. Each derived string is cached in a field once computed and is
 * only replaced through its setter.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_ConstantMethod;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class yomivideo_ChatModel implements Serializable {

    @SerializedName("socket_id")
    @Expose
    private String socket_id;

    @SerializedName("File_name")
    @Expose
    private String File_name;

    @SerializedName("subtype")
    @Expose
    private int subtype;

    @SerializedName("frdindex")
    @Expose
    private int frdindex;

    @SerializedName("frdname")
    @Expose
    private String frdname;

    @SerializedName("frdchattxt")
    @Expose
    private String frdchattxt;

    /**
     * Receipt state read by both tick-image methods; the JSON key "tickType" differs in case from
     * the field name.
     */
    @SerializedName("tickType")
    @Expose
    private int ticktype;

    @SerializedName("uniqueID")
    @Expose
    private String uniqueID;

    private int ImageSaved;

    @SerializedName("name")
    @Expose
    private String name;


    private String Origanalpath;
    private String ImageName;

    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("OtherUserId")
    @Expose
    private String OtherUserId;
    @SerializedName("text")
    @Expose
    private String text;
    /**
     * Source string for all three time helpers; it must match the pattern of getUtcDateFormate()
     * or the derived values stay null.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    /**
     * Cached derived strings where null means not yet computed; setTimestamp does not clear them,
     * so reset them through their setters.
     */
    private String currentTime;
    private String currentdate;
    private String currentTimeZone;

    @SerializedName("type")
    @Expose
    private int type;

    public String getSocket_id() {
        return socket_id;
    }

    public void setSocket_id(String socket_id) {
        this.socket_id = socket_id;
    }

    public String getFile_name() {
        return File_name;
    }

    public void setFile_name(String file_name) {
        File_name = file_name;
    }

    public int getSubtype() {
        return subtype;
    }

    public void setSubtype(int subtype) {
        this.subtype = subtype;
    }

    public int getFrdindex() {
        return frdindex;
    }

    public String getFrdname() {
        return frdname;
    }

    public void setFrdname(String frdname) {
        this.frdname = frdname;
    }

    public void setFrdindex(int frdindex) {
        this.frdindex = frdindex;
    }

    public String getFrdchattxt() {
        return frdchattxt;
    }

    public void setFrdchattxt(String frdchattxt) {
        this.frdchattxt = frdchattxt;
    }

    public void setTicktype(int ticktype) {
        this.ticktype = ticktype;
    }

    /**
     * Maps ticktype to a status icon: 1, 2 and 3 each pick their own receipt drawable, and 0 (the
     * value when the key is absent) or any other number falls back to the unsent drawable.
     */
    public int GetTickImage() {

        switch (ticktype) {


            case 1:
                return R.drawable.message_got_receipt_from_server;
            case 2:
                return R.drawable.message_got_receipt_from_target;
            case 3:
                return R.drawable.message_got_read_receipt_from_target;


            default:
                return R.drawable.message_unsent;
        }
    }

    /**
     * Same mapping as GetTickImage but with white drawables, except that 3 returns the same
     * read-receipt drawable GetTickImage uses.
     */
    public int GetTickWhiteImage() {


        switch (ticktype) {


            case 1:
                return R.drawable.message_got_receipt_from_server_white;
            case 2:
                return R.drawable.message_got_receipt_from_target_white;
            case 3:
                return R.drawable.message_got_read_receipt_from_target;



            default:
                return R.drawable.message_unsent_white;
        }
    }


    public int getTicktype() {
        return ticktype;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }

    public int getImageSaved() {
        return ImageSaved;
    }

    public void setImageSaved(int imageSaved) {
        ImageSaved = imageSaved;
    }

    /**
     * Copies only the text from model; ids, type, timestamp and cached times keep their values,
     * and a null model throws NullPointerException.
     */
    public void updateChatModel(yomivideo_ChatModel model) {
        setText(model.getText());
    }

    public String getOriganalpath() {
        return Origanalpath;
    }

    public void setOriganalpath(String origanalpath) {
        Origanalpath = origanalpath;
    }

    public String getImageName() {
        return ImageName;
    }

    public void setImageName(String imageName) {
        ImageName = imageName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Takes the part after the space in getCurrentTimeZone's "dd-MM-yyyy HH:mm:ss" string, parses
     * it with getTimeFormate() and formats it as 12-hour "hh:mm aa"; for example the time part
     * "14:07:09" becomes "02:07 PM", provided getTimeFormate parses that shape.
     */
    public String getCurrentTime() {
        try {
            if (currentTime == null) {
                String mytime = getCurrentTimeZone();
                // If getCurrentTimeZone returned null, split throws NullPointerException, which
                // the outer catch turns into a null return with nothing cached.
                mytime = mytime.split(" ")[1];
                SimpleDateFormat fmtIn = yomivideo_ConstantMethod.getTimeFormate();
                try {
                    Date date = fmtIn.parse(mytime);
                    SimpleDateFormat fmtOut = new SimpleDateFormat("hh:mm aa", Locale.US);
                    currentTime = fmtOut.format(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    /**
     * Returns the "dd-MM-yyyy" part before the first space of getCurrentTimeZone's result and
     * caches it; a null zone string makes split throw, and the catch returns null.
     */
    public String getCurrentdate() {

        try {
            if (currentdate == null) {
                String mydate = getCurrentTimeZone();
                mydate = mydate.split(" ")[0];
                currentdate = mydate;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return currentdate;
    }

    public void setCurrentdate(String currentdate) {
        this.currentdate = currentdate;
    }

    /**
     * Parses timestamp with getUtcDateFormate() and formats it as "dd-MM-yyyy HH:mm:ss" in the device
     * zone.
     * The result is cached, so a later setTimestamp does not refresh it; a null or unparsable
     * timestamp returns null and is retried on the next call.
     */
    public String getCurrentTimeZone() {
        try {
            if (currentTimeZone == null) {
                SimpleDateFormat fmtIn = yomivideo_ConstantMethod.getUtcDateFormate();

                try {
                    // A null timestamp makes parse throw NullPointerException, which only the
                    // outer catch handles.
                    Date date = fmtIn.parse(timestamp);
                    SimpleDateFormat fmtOut = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US);
                    // The output zone is what turns the parsed instant into device-local time; the
                    // input zone comes from the format getUtcDateFormate returns.
                    fmtOut.setTimeZone(TimeZone.getDefault());
                    currentTimeZone = fmtOut.format(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }


        return currentTimeZone;
    }

    public void setCurrentTimeZone(String currentTimeZone) {
        this.currentTimeZone = currentTimeZone;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOtherUserId() {
        return OtherUserId;
    }

    public void setOtherUserId(String otherUserId) {
        OtherUserId = otherUserId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTimestamp() {

        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

}
