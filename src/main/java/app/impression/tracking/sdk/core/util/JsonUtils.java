/*
 * Helpers that write the keys of one view's state object; put turns every JSONException into an
 * IllegalStateException. A state gains children through addChild as the walk records them, and
 * finalizeState closes one off.
 */
package app.impression.tracking.sdk.core.util;

import app.impression.tracking.ViewCollector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes the keys of a view state: "id", "info", "trackedIds" (a parent's status) and
 * "children".
 */
public final class JsonUtils {
    private static final String CHILDREN = "children";

    private JsonUtils() {
        super();
    }

    public static void putId(final JSONObject state, final String id) {
        put(state, "id", id);
    }

    public static void putInfo(final JSONObject state, final String info) {
        put(state, "info", info);
    }

    public static void putStatus(final JSONObject state, final ViewCollector.ViewStatus status) {
        put(state, "trackedIds", new JSONArray(status.getIds()));
    }

    /**
     * Appends child to the state's "children" array, making the array on the first child.
     */
    public static void addChild(final JSONObject state, final JSONObject child) {
        // optJSONArray gives null for a missing key and also for a value that is not an array,
        // which is then replaced: a state whose children key holds a string gets a new array.
        JSONArray children = state.optJSONArray(CHILDREN);
        if (children == null) {
            children = new JSONArray();
            put(state, CHILDREN, children);
        }
        children.put(child);
    }

    /**
     * Gives a finished state that has no children an empty "children" array, so every report
     * has one.
     */
    public static void finalizeState(final JSONObject state) {
        if (!state.has(CHILDREN)) {
            put(state, CHILDREN, new JSONArray());
        }
    }

    /**
     * JSONObject.put replaces any earlier value under the same key, so putting an id twice keeps
     * the last one.
     */
    private static void put(final JSONObject state, final String key, final Object value) {
        try {
            state.put(key, value);
        }
        catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
