/*
 * App-wide compile-time settings: server addresses, MQTT topics and the numeric codes that
 * GlobalHttpHandlerImpl turns into strings and compares with the parsed response code.
 */
package com.tornerel.baseproject;

public interface Config {

    String BASE_URL = "http://203.0.113.1:8002/";
    String MQTT_SERVER = "tcp://203.0.113.1:1883";
    String MQTT_SERVER_BAK = "tcp://203.0.113.1:1883";

    /**
     * Built from BASE_URL and ends in '?', so query parameters are appended directly after it.
     */
    String toShelter = BASE_URL + "api/appRefugePlace/toShelter.json?";

    String APPNAME = "EqwSc";

    boolean isOnline = true;

    String TOPIC_EQR_NORMAL = "scea/eewproject/eqrmsg";
    String TOPIC_EQR_TEST = "test/eewproject/eqrmsg";
    /**
     * isOnline is the constant true, so this resolves to TOPIC_EQR_NORMAL; setting it false would
     * switch both this and TOPIC_EEW to the test topics.
     */
    String TOPIC_EQR = isOnline ? TOPIC_EQR_NORMAL : TOPIC_EQR_TEST;

    String TOPIC_EEW_NORMAL = "EEW/JSON/APP";
    String TOPIC_EEW_TEST = "EEW/JSON/TEST";
    String TOPIC_EEW = isOnline ? TOPIC_EEW_NORMAL : TOPIC_EEW_TEST;

    String TOPOC_ACK = "EEW/ACK";
    String TOPOC_EQR_ACK = "EQR/ACK";

    String TRAFFIC_SERVER = "traffic_server";

    int CODE_ERROR_TRAFFIC = 100;
    int CODE_TOKEN_TRAFFIC = 111;
    int CODE_SUCESS_TRAFFIC = 0;
    int CODE_SUCESS_TRAFFIC_1 = 1;

    int TOKEN_INVALID = 997;//token过期
    int TOKEN_INVALID2 = 995;

    int TOKEN_INVALIDI =998;
    int REPEAT_LOGIN = 20;//重复登录

    int CODE_SUCESS = 0;//请求成功
}
