// Stand-in for Gson under its shrunk name: hands on to com.google.gson.Gson.
package b.b.c;

import com.google.gson.Gson;

public class j {
    private final Gson gson = new Gson();

    public String f(Object value) {
        return gson.toJson(value);
    }

    public <T> T b(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
