/*
 * Runs one of two heartbeat jobs against the controller's storage, holding the controller's lock
 * and then the storage's lock. Kind 0 reads every stored heartbeat and clears storage. It then
 * returns them as JSON with a heartbeats array of agent and dates entries plus version "2",
 * gzip-compressed and encoded as URL-safe Base64 without padding or line breaks. Any other kind
 * records the current date against the current user agent, under the key that KeyFactory.keyFor
 * gives for that agent, and returns null.
 */
package app.heartbeat;

import app.task.KeyFactory;

import app.core.UserAgentPublisher;

import android.util.Base64;
import android.util.Base64OutputStream;

import cleanup.ClearAction;

import datastore.PreferenceKey;

import record.RecordAction;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartBeatFlushTask implements Callable {
    public final int kind;
    public final HeartBeatController controller;

    public HeartBeatFlushTask(HeartBeatController heartBeatController, int kind) {
        this.kind = kind;
        this.controller = heartBeatController;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        int taskKind = this.kind;
        HeartBeatController heartBeatController = this.controller;
        switch (taskKind) {
            case 0:
                synchronized (heartBeatController) {
                    HeartBeatStorage storage = (HeartBeatStorage) heartBeatController.storage.get();
                    // Stored heartbeats are read before the clear is submitted, so the payload
                    // holds what was stored when the flush began.
                    ArrayList heartBeats = storage.getAllHeartBeats();
                    synchronized (storage) {
                        storage.dataStore.edit(new ClearAction(storage));
                    }
                    JSONArray heartBeatArray = new JSONArray();
                    for (int i = 0; i < heartBeats.size(); i++) {
                        HeartBeatResult heartBeatResult = (HeartBeatResult) heartBeats.get(i);
                        JSONObject entry = new JSONObject();
                        entry.put("agent", heartBeatResult.userAgent);
                        // An agent "a" with dates [d1, d2] becomes
                        // {"agent":"a","dates":["d1","d2"]}.
                        entry.put("dates", new JSONArray(heartBeatResult.usedDates));
                        heartBeatArray.put(entry);
                    }
                    JSONObject payload = new JSONObject();
                    payload.put("heartbeats", heartBeatArray);
                    payload.put("version", "2");
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Gzip writes into the Base64 stream, so bytes are compressed first and
                    // encoded second. Closing the inner gzip stream first flushes its trailer
                    // through to the encoder before the encoder closes.
                    try (Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP)) {
                        try (GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(base64OutputStream)) {
                            gZIPOutputStream.write(payload.toString().getBytes("UTF-8"));
                        }
                    }
                    // The encoded output is plain ASCII, so reading the bytes back as UTF-8 is
                    // lossless.
                    return byteArrayOutputStream.toString("UTF-8");
                }
            default:
                synchronized (heartBeatController) {
                    HeartBeatStorage storage = (HeartBeatStorage) heartBeatController.storage.get();
                    long currentTimeMillis = System.currentTimeMillis();
                    // The user agent is fetched before the storage lock is taken.
                    String userAgent = ((UserAgentPublisher) heartBeatController.userAgentProvider.get()).getUserAgent();
                    synchronized (storage) {
                        String date = HeartBeatStorage.formatDate(currentTimeMillis);
                        PreferenceKey key = KeyFactory.keyFor(userAgent);
                        storage.dataStore.edit(new RecordAction(storage, date, userAgent, key));
                    }
                }
                return null;
        }
    }
}
