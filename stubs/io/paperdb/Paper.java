// Stand-in for PaperDB (io.paperdb): Paper.init and the default book, whose records are kept as files
// under the app's files dir.
package io.paperdb;

import android.content.Context;

import java.io.File;

public class Paper {
    private static File root;
    private static Book defaultBook;

    public static void init(Context context) {
        root = new File(context.getFilesDir(), "io.paperdb");
        defaultBook = null;
    }

    public static synchronized Book book() {
        if (root == null) {
            // Real Paper throws PaperDbException here, not IllegalStateException.
            throw new IllegalStateException("Paper.init is not called");
        }
        if (defaultBook == null) {
            defaultBook = new Book(root);
        }
        return defaultBook;
    }
}
