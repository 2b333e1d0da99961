/*
 * Fixed string names for socket event types, payload keys and status values, held as compile-time
 * constants.
 */
package com.dalrarel.socialchat.freechat.socket;

public class SocketConstant {


    public final static String ORDER_STATUS_COMPLETED = "completed";
    public final static String SOCKET_ORDER_STATUS_CHANGED = "order_status_changed";
    public final static String LOCATION_ID = "location_id";
    public final static String STATUS = "status";
    public final static String SOCKET_REF_ID_KEY = "ref_id";
    public final static String SOCKET_EVENT_SERVER_ACK_KEY = "server_ack";


    public final static String SOCKET_USER_ID_KEY = "id";
    public final static String SOCKET_TYPE = "type";

    public final static String SOCKET_REMOVEUSER = "removeUser";

    public final static String SOCKT_EVENT_USERARRIVED = "userArrived";
    public final static String SOCKET_RESETBOARD = "resetBoard";



}
