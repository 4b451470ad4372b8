package com.ibm.ui.samples.socadmin;

import com.ibm.aui.shared.CmUser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

/** Runs the program the way a host does, with a typed script on standard input. */
final class Console {
    final MainPanel panel = new MainPanel(new CmUser());
    String output;

    /** Shows the main screen, types the lines, and keeps what was printed. */
    static Console run(String... lines) {
        Console console = new Console();
        console.output = capture(console.panel::show, lines);
        return console;
    }

    static String capture(Runnable start, String... lines) {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            System.setIn(new ByteArrayInputStream((String.join("\n", lines) + "\n").getBytes()));
            System.setOut(new PrintStream(bytes, true));
            start.run();
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return bytes.toString();
    }

    DataBase db() {
        return ((DataBaseBean) panel.getUTM().getDataObjects()[0]).getDataBase();
    }
}
