package com.zennerel.baselib.utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Makes HTTP log lines readable: JSON bodies are indented, other text is left as it is.
 */
public class LogTextUtils {

    public static String format(String message) {
        String text = message == null ? "" : message.trim();
        try {
            if (text.startsWith("{")) {
                // Indented by two spaces. Malformed JSON falls through and the message is returned
                // as given.
                return new JSONObject(text).toString(2);
            }
            if (text.startsWith("[")) {
                return new JSONArray(text).toString(2);
            }
        } catch (Exception ignored) {
        }
        return message;
    }
}
