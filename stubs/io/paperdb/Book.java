// Stand-in for PaperDB's Book (io.paperdb): each key is one file of the book's folder, holding the value
// in Java serialization (the real library uses Kryo).
package io.paperdb;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class Book {
    private final File dir;

    Book(File dir) {
        this.dir = dir;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T read(String key, T defaultValue) {
        File f = new File(dir, key + ".pt");
        if (!f.exists()) {
            return defaultValue;
        }
        // Values must implement Serializable in this stub, which uses Java serialization, unlike
        // PaperDB, whose Kryo needs no such interface.
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
            return (T) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new RuntimeException("Couldn't read/deserialize file " + f, e);
        }
    }

    public synchronized <T> Book write(String key, T value) {
        if (value == null) {
            throw new RuntimeException("Paper doesn't support writing null root values");
        }
        dir.mkdirs();
        File f = new File(dir, key + ".pt");
        File tmp = new File(dir, key + ".pt.tmp");
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(tmp))) {
            out.writeObject(value);
        } catch (IOException e) {
            tmp.delete();
            throw new RuntimeException("Couldn't save table: " + key, e);
        }
        if (!tmp.renameTo(f)) {
            throw new RuntimeException("Couldn't save table: " + key);
        }
        return this;
    }
}
