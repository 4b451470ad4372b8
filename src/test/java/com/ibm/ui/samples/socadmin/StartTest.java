/*
 * Checks start-up three ways: the printed data base dump, a start through Soccer.init as a host
 * would do it with Exit typed, and a separate java process ended by Exit or cancel. The trace test
 * switches Soccer.soccerTrace on to see the traced method names and resets it in finally, so later
 * tests in the same JVM print no trace.
 */
package com.ibm.ui.samples.socadmin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.aui.shared.CmUser;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void databaseDumpPairsEachCityWithItsZip() {
        // Even with no script lines, capture feeds one empty line on standard input.
        String out = Console.capture(() -> TestDataBaseBuild.main(new String[0]));
        assertTrue(out.contains("Total number of persons: 1100"));
        assertTrue(out.contains("Total number of players: 332"));
        assertTrue(out.contains("Total number of coaches: 111"));
        assertTrue(out.contains("Total number of teams: 28"));
        Map<String, TreeSet<String>> zips = new TreeMap<>();
        // Each printed address ends with a city, MN and a five-digit zip; every zip seen is
        // collected under its city.
        Matcher m = Pattern.compile(", ([A-Za-z ]+), MN, (\\d{5})").matcher(out);
        while (m.find()) {
            zips.computeIfAbsent(m.group(1), k -> new TreeSet<>()).add(m.group(2));
        }
        // Each small town has one zip and the largest city has four, so no city is paired with
        // another city's zip.
        assertEquals("{Byron=[55920], Dodge Center=[55927], Eyota=[55934], Kasson=[55944], "
                + "Rochester=[55901, 55902, 55903, 55904]}", zips.toString());
    }

    @Test
    void hostStartShowsTheTablesAndExitReturnsToTheHost() {
        Soccer app = new Soccer();
        app.setUserContext(new CmUser());
        // The show typed after Exit must not be read; the last assertion checks this by counting a
        // single main screen.
        String out = Console.capture(app::init, "show MainDeckPane.TeamListPane.Table",
                "show MainDeckPane.CoachListPane.Table", "MainFileMenu.Exit", "show");
        assertTrue(out.contains("MainDeckPane.PlayerListPane.Table = 332 rows"));
        assertTrue(out.contains("MainDeckPane.PersonListPane.Table = 1100 rows"));
        assertTrue(out.contains("  #: Team | Name | District | Players | Head coach"));
        // Rows count from zero, so 27 is the last of 28 teams and 110 the last of 111 coaches.
        assertTrue(out.contains("  27: ACM19GC201 | "));
        assertTrue(out.contains("  110: "));
        // Exit disposes the task manager before the main panel reports that it closed.
        assertTrue(out.contains("disposing UserTaskManager\n== MainPanel closed"));
        assertEquals(1, out.split("== MainPanel: ").length - 1, "the typed show after Exit is not read");
    }

    @Test
    void commandLineExitAndCancelEndTheProgram() throws Exception {
        for (String command : new String[] {"MainFileMenu.Exit", "cancel"}) {
            Process p = new ProcessBuilder("java", "-cp", "target/classes", Soccer.class.getName())
                    .redirectErrorStream(true).start();
            // A show follows each command, which a program still running would answer with a
            // second main screen; one screen and exit code 0 mean the command ended the program.
            p.getOutputStream().write((command + "\nshow\n").getBytes());
            p.getOutputStream().flush();
            assertTrue(p.waitFor(60, TimeUnit.SECONDS));
            String out = new String(p.getInputStream().readAllBytes());
            assertEquals(0, p.exitValue());
            assertEquals(1, out.split("== MainPanel: ").length - 1, command);
        }
    }

    @Test
    void traceNamesTheTracedMethods() {
        Soccer.soccerTrace = true;
        try {
            String out = Console.run("cancel").output;
            // With trace on, each traced method prints its class-qualified name; MainPanel.show is
            // followed by UTM_MESSAGE rather than a newline.
            assertTrue(out.contains("com.ibm.ui.samples.socadmin.DataBaseBean.load\n"));
            assertTrue(out.contains("com.ibm.ui.samples.socadmin.MainPanel.show" + Soccer.UTM_MESSAGE));
            assertTrue(out.contains("com.ibm.ui.samples.socadmin.TeamListBean.getListRowCount\n"));
        } finally {
            Soccer.soccerTrace = false;
        }
    }
}
