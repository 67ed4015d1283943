// Stand-in for Firebase's JSON encoder context: a(value) writes it to b, c() flushes.
package e5;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds each value as an org.json tree before writing it, unlike Firebase's encoder, which
 * streams; strings, numbers, booleans and collections go straight in, and other classes go through
 * a value encoder, then an object encoder or the fallback.
 */
public final class e_2 {
    public final Writer b;
    private final Map<Class<?>, Function1<Object, Map<String, ?>>> objects;
    private final Map<Class<?>, Function1<Object, String>> values;
    private final Function1<Object, Map<String, ?>> fallback;
    private final boolean ignoreNulls;

    public e_2(Writer b, Map<Class<?>, Function1<Object, Map<String, ?>>> objects,
            Map<Class<?>, Function1<Object, String>> values, Function1<Object, Map<String, ?>> fallback,
            boolean ignoreNulls) {
        this.b = b;
        this.objects = objects;
        this.values = values;
        this.fallback = fallback;
        this.ignoreNulls = ignoreNulls;
    }

    public e_2 a(Object value) throws IOException {
        try {
            Object json = json(value);
            b.write(json instanceof String ? JSONObject.quote((String) json) : String.valueOf(json));
        } catch (JSONException e) {
            throw new c5.b_2(e.getMessage());
        }
        return this;
    }

    public void c() throws IOException {
        b.flush();
    }

    private Object json(Object v) throws JSONException {
        if (v == null) return JSONObject.NULL;
        if (v instanceof String || v instanceof Number || v instanceof Boolean) return v;
        if (v instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) v) array.put(json(item));
            return array;
        }
        Function1<Object, String> valueEncoder = values.get(v.getClass());
        if (valueEncoder != null) return valueEncoder.invoke(v);
        Function1<Object, Map<String, ?>> encoder = objects.getOrDefault(v.getClass(), fallback);
        if (encoder == null) throw new c5.b_2("Couldn't find encoder for type " + v.getClass().getCanonicalName());
        JSONObject object = new JSONObject();
        for (Map.Entry<String, ?> field : encoder.invoke(v).entrySet()) {
            if (field.getValue() != null || !ignoreNulls) object.put(field.getKey(), json(field.getValue()));
        }
        return object;
    }
}
