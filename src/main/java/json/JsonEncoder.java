package json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The app's JSON helper, on Gson: JSON keys are the beans' field names.
 */
public final class JsonEncoder {
    private static final Gson GSON = new Gson();

    /**
     * The argument is kept for the callers, which all pass 4; Gson needs no option from it.
     */
    public JsonEncoder(int mode) {
    }

    public String toJson(Object obj) {
        return GSON.toJson(obj);
    }

    /**
     * Parses a JSON array into an ArrayList of itemClass. Null or empty text gives null.
     */
    public <T> List<T> fromJsonList(String json, Class<T> itemClass) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return GSON.fromJson(json, TypeToken.getParameterized(java.util.ArrayList.class, itemClass).getType());
    }
}
