/*
 * Builds the JSON body on the calling thread, then posts it to the URL from a new background
 * thread with the server key in the Authorization header. The constructor only stores values, and
 * each SendNotifications call starts its own thread, so several sends may run at once; the outcome
 * reaches only the log, never the caller.
 */
package com.example.userapp;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Sends a push message with a title and a body to one device token through the FCM HTTP endpoint.
 * The endpoint and the server key are the string resources fcm_send_url and fcm_server_key.
 */
public class FcmNotificationsSender {
    private final String userFcmToken, title, body;
    private final Context mContext;

    public FcmNotificationsSender(String userFcmToken, String title, String body, Context mContext, Activity mActivity) {
        this.userFcmToken = userFcmToken;
        this.title = title;
        this.body = body;
        this.mContext = mContext;
    }

    public void SendNotifications() {
        String url = mContext.getResources().getString(R.string.fcm_send_url);
        String serverKey = mContext.getResources().getString(R.string.fcm_server_key);
        // Resulting body: {"to": token, "notification": {"title": title, "body": body}}.
        JSONObject message = new JSONObject();
        try {
            JSONObject notification = new JSONObject();
            notification.put("title", title);
            notification.put("body", body);
            message.put("to", userFcmToken);
            message.put("notification", notification);
        } catch (JSONException e) {
            // The method declares no checked exceptions, so a JSON failure surfaces as an
            // unchecked error before any thread starts.
            throw new IllegalStateException(e);
        }
        // network calls can't run on the main thread
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                // Needed before getOutputStream, which is what writes the request body.
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setRequestProperty("Authorization", "key=" + serverKey);
                // Closing the stream ends the body before the response code is read.
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(message.toString().getBytes(StandardCharsets.UTF_8));
                }
                // getResponseCode waits for the server's status; any status, error codes included,
                // is only logged.
                Log.d("FcmNotificationsSender", "sent: " + connection.getResponseCode());
                connection.disconnect();
            } catch (IOException e) {
                Log.e("FcmNotificationsSender", "not sent", e);
            }
        }).start();
    }
}
