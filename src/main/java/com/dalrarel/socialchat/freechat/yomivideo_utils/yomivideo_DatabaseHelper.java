package com.dalrarel.socialchat.freechat.yomivideo_utils;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dalrarel.socialchat.freechat.yomivideo_App;
import com.dalrarel.socialchat.freechat.yomivideo_appinterface.ChatInsertCallBack;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_ChatList.yomivideo_ChatUser;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_ChatModel;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_User;
import com.dalrarel.socialchat.freechat.yomivideo_appscreen.AppSignatureHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class yomivideo_DatabaseHelper extends SQLiteOpenHelper {

    private static final String TAG = "DatabaseHelper";
    private static Context myContext;

    private static String DATABASE_NAME = "video.db";

    private static int DATABASE_VERSION = 1;
    private static SQLiteDatabase myDataBase;
    private static yomivideo_DatabaseHelper databaseHepler = null;

    public static yomivideo_DatabaseHelper getInstance(Context context) {
        if (databaseHepler == null) {
            databaseHepler = new yomivideo_DatabaseHelper(context);
        }
        return databaseHepler;
    }

    public void RemoveInstnace() {
        databaseHepler = null;
    }

    private yomivideo_DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        myContext = context;
        try {
            createDataBase();
        } catch (Exception ex) {
            Log.e(TAG, "DatabaseHelper_constuctor createDataBase :" + ex.fillInStackTrace());
        }
    }

    @Override
    public synchronized void close() {
        super.close();
        if (myDataBase != null) {
            myDataBase.close();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    private void createDataBase() throws IOException {
        if (checkDataBase()) {

            openDataBase();

            if (GetVersion() == true) {
                return;
            }
            myDataBase.close();


        }
        copyDataBase();
        openDataBase();
    }

    private boolean GetVersion() {
        if (myDataBase == null) {
            return false;
        }
        String sQuery = "SELECT * FROM d_version WHERE version=" + DATABASE_VERSION;
        try {
            Cursor cursor = myDataBase.rawQuery(sQuery, null);
            if (cursor != null) {
                cursor.moveToFirst();
                boolean current = cursor.getCount() > 0 && DATABASE_VERSION == cursor.getInt(cursor.getColumnIndex("version"));
                cursor.close();
                return current;
            }
        } catch (Exception ex) {

        }
        return false;
    }

    private boolean checkDataBase() {
        String myPath = myContext.getExternalFilesDir(null) + DATABASE_NAME;
        File checkFile = new File(myPath);
        return checkFile.exists(); // check the existence of database
    }

    private void copyDataBase() {
        try {
            InputStream myInput = myContext.getAssets().open(DATABASE_NAME);
            File outputFile = new File(myContext.getExternalFilesDir(null) + DATABASE_NAME);
            if (checkDataBase() == true) {
                outputFile.delete();
            }
            OutputStream myOutput = new FileOutputStream(outputFile);

            byte[] buffer = new byte[1024];
            int length;
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
            myOutput.flush();
            myOutput.close();
            myInput.close();
        } catch (IOException e) {
            throw new Error("Error copyDataBase().");
        }
    }

    private void openDataBase() throws SQLException {
        try {
            myDataBase = SQLiteDatabase.openDatabase(myContext.getExternalFilesDir(null) + DATABASE_NAME, null,
                    SQLiteDatabase.OPEN_READWRITE);
        } catch (SQLiteException e) {

            throw new Error("Error openDataBase().");
        }

    }

    public int GetTotalUnReadMessages() {
        if (myDataBase == null) {

            return 1;
        }
        String sQuery = "SELECT * FROM chat_list WHERE count>0";
        Cursor cursor = myDataBase.rawQuery(sQuery, null);
        if (cursor != null) {
            cursor.moveToFirst();
            int count = cursor.getCount();
            cursor.close();
            return count;
        }
        return 1;
    }

    public void InsertChat(JSONObject jsonObject, int type) {
        if (myDataBase == null) {
            return;
        }
        try {

            String otherUserId = new JSONObject(jsonObject.getString("userObj")).getString("userId");
            JSONObject chatData = jsonObject.getJSONObject("data");
            String insert = "INSERT INTO video (id,u_id,json,tick,time_stamp) values (?,?,?," + type + ",?)";
            myDataBase.execSQL(insert, new Object[]{chatData.getString("uniqueID"), otherUserId, chatData.toString(), String.valueOf(System.currentTimeMillis())});
            String sCheck = "SELECT * FROM chat_list WHERE u_id=?";
            Cursor cursor = myDataBase.rawQuery(sCheck, new String[]{otherUserId});
            if (cursor != null) {
                cursor.moveToFirst();
                boolean exists = cursor.getCount() > 0;
                cursor.close();
                if (exists) {
                    String sUpdate = "update chat_list set count = count + " + (type == 2 ? 1 : 0) + ", json=?,time_stamp=? where u_id=?";
                    myDataBase.execSQL(sUpdate, new Object[]{jsonObject.toString(), String.valueOf(System.currentTimeMillis()), otherUserId});
                } else {
                    String insertChatUsers = "INSERT INTO chat_list (u_id,json,time_stamp,count) values (?,?,?," + (type == 2 ? 1 : 0) + ")";
                    myDataBase.execSQL(insertChatUsers, new Object[]{otherUserId, jsonObject.toString(), String.valueOf(System.currentTimeMillis())});
                }
            }
        } catch (Exception ex) {
            Log.e(TAG, "InsertChat :" + ex);
        }
    }

    public void UpdateTick(JSONObject jsonObject) {
        if (myDataBase == null) {
            return;
        }
        try {
            String sCheck = "SELECT * FROM video WHERE id=?";
            Cursor cursor = myDataBase.rawQuery(sCheck, new String[]{jsonObject.getString("uniqueID")});
            if (cursor != null) {
                cursor.moveToFirst();
                String json = cursor.getCount() > 0 ? cursor.getString(cursor.getColumnIndex("json")) : null;
                cursor.close();
                if (json != null) {
                    JSONObject obj = new JSONObject(json);

                    obj.put("tickType", jsonObject.getInt("tickType"));

                    String update = "update video set json=?,tick=" + jsonObject.getInt("tickType") + " where id=?";
                    myDataBase.execSQL(update, new Object[]{obj.toString(), jsonObject.getString("uniqueID")});
                }
            }
        } catch (Exception ex) {

        }
    }

    public List<yomivideo_ChatUser> GetChatList() {
        if (myDataBase == null) {
            return null;
        }
        String sUpdate = "select * from chat_list order by time_stamp desc";
        Cursor cursor = myDataBase.rawQuery(sUpdate, null);
        cursor.moveToFirst();
        List<yomivideo_ChatUser> list = null;
        if (cursor.getCount() > 0) {
            do {
                if (list == null) {
                    list = new ArrayList<>();
                }
                try {
                    String json = cursor.getString(cursor.getColumnIndex("json"));
                    int count = cursor.getInt(cursor.getColumnIndex("count"));
                    JSONObject jsonObject = new JSONObject(json);
                    yomivideo_ChatUser chatUser = new yomivideo_ChatUser();
                    String text = jsonObject.getJSONObject("data").getString("text");
                    if (jsonObject.getJSONObject("data").getInt("type") == yomivideo_Constant.ChatMessageType.IMAGE.ordinal()) {
                        text = "Image received.";
                    }
                    if (jsonObject.getJSONObject("data").getInt("type") == yomivideo_Constant.ChatMessageType.GIFT.ordinal()) {
                        text = "Gift received.";
                    }
                    chatUser.setChat(text);
                    chatUser.setCount(count);
                    yomivideo_User user = (yomivideo_User) yomivideo_ConstantMethod.jsonToPojo(jsonObject.getString("userObj"), yomivideo_User.class);
                    chatUser.setUser(user);
                    list.add(chatUser);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    public boolean IsChatAvailable(String userId) {
        if (myDataBase == null) {
            return false;
        }
        boolean isExist = false;
        String sUpdate = "select * from video where u_id=?";
        Cursor cursor = myDataBase.rawQuery(sUpdate, new String[]{String.valueOf(userId)});
        cursor.moveToFirst();
        if (cursor.getCount() > 0) {
            isExist = true;
        }
        cursor.close();
        return isExist;
    }

    public void GetChatOffline(ChatInsertCallBack insertCallBack, String userId, String time) {
        if (myDataBase == null) {
            return;
        }
        if (time == null) {
            String sUpdate = "update chat_list set count=0 where u_id=?";
            myDataBase.execSQL(sUpdate, new Object[]{String.valueOf(userId)});
        }
        String s = "select * from video where u_id=?" + (time != null ? " and time_stamp<?" : "") + "  order by time_stamp desc limit 30";
        String[] args = time != null ? new String[]{String.valueOf(userId), time} : new String[]{String.valueOf(userId)};
        yomivideo_User user = yomivideo_App.GetUser(yomivideo_App.getAppContext());
        String userJson = yomivideo_ConstantMethod.PojoTojson(user);

        Cursor cursor = myDataBase.rawQuery(s, args);
        cursor.moveToFirst();
        if (cursor.getCount() > 0) {
            do {
                String json = cursor.getString(cursor.getColumnIndex("json"));
                try {
                    JSONObject object = new JSONObject(json);
                    yomivideo_ChatModel model = (yomivideo_ChatModel) yomivideo_ConstantMethod.jsonToPojo(object.toString(), yomivideo_ChatModel.class);
                    boolean isOwn = model.getUserId().equals(user.getUserId());
                    int tick = model.getTicktype();
                    JSONObject event = null;
                    if (isOwn && tick == -1) {
                        event = new JSONObject();
                        event.put("eventName", "Chatting");
                        event.put("data", object);
                        event.put("userObj", userJson);
                        event.put("app_secret", new AppSignatureHelper(yomivideo_App.getAppContext()).getAppSignatures());
                    } else if (isOwn && tick < 2) {
                        event = new JSONObject();
                        event.put("eventName", "SendAgain");
                        event.put("data", object);
                        event.put("app_secret", new AppSignatureHelper(yomivideo_App.getAppContext()).getAppSignatures());
                        event.put("userObj", userJson);
                    } else if (!isOwn && tick < 3) {
                        event = new JSONObject();
                        event.put("eventName", "TickUpdate");
                        event.put("userId", model.getOtherUserId());
                        event.put("tickType", 3);
                        event.put("app_secret", new AppSignatureHelper(yomivideo_App.getAppContext()).getAppSignatures());
                        event.put("uniqueID", model.getUniqueID());
                        event.put("OtherUserId", model.getUserId());
                    }
                    insertCallBack.AddChat(model, isOwn && model.getTicktype() < 3, event, cursor.getString(cursor.getColumnIndex("time_stamp")), false);

                } catch (JSONException e) {
                    e.printStackTrace();

                }


            } while (cursor.moveToNext());
        }
        cursor.close();

    }

    public void deleteChat(String userid) {
        if (myDataBase == null) {
            return;
        }
        String sUpdate = "delete from video where u_id=?";
        myDataBase.execSQL(sUpdate, new Object[]{String.valueOf(userid)});
    }

    public boolean UserChatExist(String userid) {
        if (myDataBase == null) {
            return false;
        }
        boolean exist = false;
        String sUpdate = "select * from chat_list where u_id=?";
        Cursor cursor = myDataBase.rawQuery(sUpdate, new String[]{String.valueOf(userid)});
        cursor.moveToFirst();
        if (cursor.getCount() > 0) {
            exist = true;
        }
        cursor.close();
        return exist;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
