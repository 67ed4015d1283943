// Stand-in for androidx DataStore<Preferences>: a edits a copy of the data, writes it to the file and keeps it as the next
// version; b reads, loading the file on first use (a corrupt file is replaced by the corruption handler's data).
package s1;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class h {
    private final File file;
    private final r.n_2 corruptionHandler;
    public d_2 state;

    public h(File file, r.n_2 corruptionHandler) {
        this.file = file;
        this.corruptionHandler = corruptionHandler;
    }

    public synchronized w1.b_2 a(x7.p_2 transform, n7.c_2 cont) {
        w1.b_2 copy = new w1.b_2(b().a);
        transform.e(copy, cont);
        // Writes even when the transform changed nothing, while DataStore skips the write when the
        // new data equals the current data.
        write(copy);
        state = new d_2(frozen(copy), state.a + 1);
        return copy;
    }

    public synchronized w1.b_2 b() {
        if (state == null) {
            state = new d_2(frozen(read()), 0);
        }
        return (w1.b_2) state.b;
    }

    private static w1.b_2 frozen(w1.b_2 preferences) {
        preferences.frozen = true;
        return preferences;
    }

    // The file holds a serialized map of key names to values (String, Long, Integer, Boolean, Float, Double, Set<String>).
    @SuppressWarnings("unchecked")
    private w1.b_2 read() {
        Map<w1.d_2, Object> values = new LinkedHashMap<>();
        if (!file.exists()) {
            return new w1.b_2(values);
        }
        // The file is read with Java serialization, while DataStore keeps a protocol buffer, and
        // any read error here goes to the handler, not only corruption.
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            ((Map<String, Object>) in.readObject()).forEach((name, value) -> values.put(new w1.d_2(name), value));
            return new w1.b_2(values);
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            w1.b_2 data = (w1.b_2) corruptionHandler.produceNewData.invoke(e);
            write(data);
            return data;
        }
    }

    private void write(w1.b_2 preferences) {
        Map<String, Object> values = new LinkedHashMap<>();
        preferences.a.forEach((key, value) -> values.put(key.a, value));
        File scratch = new File(file.getPath() + ".tmp");
        file.getParentFile().mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(scratch))) {
            out.writeObject(values);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (!scratch.renameTo(file)) {
            throw new UncheckedIOException(new IOException("Unable to rename " + scratch + " to " + file));
        }
    }
}
