/*
 * Checks the recent-file list kept by DataBaseBean: its order and length within one run, and that
 * a new program started as a separate process shows the same list. The child process is given this
 * JVM's java.util.prefs user root, so it reads the names stored here.
 */
package com.ibm.ui.samples.socadmin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.ui.framework.ActionDescriptor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

class RecentFilesTest {
    private static List<String> titles(ActionDescriptor[] list) {
        List<String> titles = new ArrayList<>();
        for (ActionDescriptor d : list) {
            titles.add(d.getTitle());
        }
        return titles;
    }

    @Test
    void fiveLatestNamesNewestFirstAndShownAtTheNextStart() throws Exception {
        DataBaseBean bean = new DataBaseBean();
        // b.soc is used twice: the repeat moves it to the front instead of listing it again, which
        // gives b, c, a.
        for (String name : new String[] {"a.soc", "b.soc", "c.soc", "b.soc"}) {
            bean.updateRecentFiles(name);
        }
        assertEquals(List.of("b.soc", "c.soc", "a.soc"), titles(bean.doRecentFiles()).subList(0, 3));
        for (String name : new String[] {"d.soc", "e.soc", "f.soc", "g.soc"}) {
            bean.updateRecentFiles(name);
        }
        // After seven distinct names only the five newest remain, newest first; a.soc dropped out
        // at f.soc and c.soc at g.soc.
        assertEquals(List.of("g.soc", "f.soc", "e.soc", "d.soc", "b.soc"), titles(bean.doRecentFiles()));

        Process p = new ProcessBuilder("java", "-Djava.util.prefs.userRoot=" + System.getProperty("java.util.prefs.userRoot"),
                "-cp", "target/classes", Soccer.class.getName()).redirectErrorStream(true).start();
        // Closing the child's standard input gives it no script lines, and it must still end
        // within 60 seconds.
        p.getOutputStream().close();
        assertTrue(p.waitFor(60, TimeUnit.SECONDS));
        String out = new String(p.getInputStream().readAllBytes());
        assertTrue(out.contains("MainFileMenu.RecentFiles =   (5 choices: g.soc | f.soc | e.soc | d.soc | b.soc)"), out);
    }
}
