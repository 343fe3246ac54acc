/*
 * Stand-in for the file logger library com.bosphere.filelogger, which no reachable registry
 * serves: only what the app calls, written from its callers.
 */
package com.bosphere.filelogger;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * Appends each line, as the formatter makes it, to the formatter's file in the folder given to
 * init. Before init the calls write nothing.
 */
public final class FL {

    private static File dir;
    private static FileFormatter formatter;

    private FL() {
    }

    public static synchronized void init(File logDir, FileFormatter fileFormatter) {
        dir = logDir;
        formatter = fileFormatter;
        dir.mkdirs();
    }

    public static void d(String msg) {
        write("D", msg);
    }

    public static void e(String msg) {
        write("E", msg);
    }

    public static void i(String msg) {
        write("I", msg);
    }

    public static void v(String msg) {
        write("V", msg);
    }

    public static void w(String msg) {
        write("W", msg);
    }

    private static synchronized void write(String level, String msg) {
        if (formatter == null) {
            return;
        }
        long now = System.currentTimeMillis();
        try (Writer out = new FileWriter(new File(dir, formatter.formatFileName(now)), true)) {
            out.write(formatter.formatLine(now, level, "FL", msg) + "\n");
        } catch (IOException ignored) {
            // a log line that can't be written is dropped
        }
    }
}
