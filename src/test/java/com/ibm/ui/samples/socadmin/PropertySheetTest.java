/*
 * Opens the property sheets of teams, players, persons and coaches from the context menus of the
 * main screen's tables, edits fields across their pages and nested sheets, and checks both the
 * reprinted table rows and the objects in the data base. A row is chosen by typing 'Table=n'
 * before the Properties action, and cancel shows that an edit is dropped. The last test builds a
 * TeamPropertySheet directly on a team whose lists were emptied, to check that the sheets open on
 * empty lists without printing an error.
 */
package com.ibm.ui.samples.socadmin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class PropertySheetTest {
    /**
     * Prefixes of the four list panes; each table or action name is a prefix followed by its own
     * name.
     */
    private static final String TEAMS = "MainDeckPane.TeamListPane.", PLAYERS = "MainDeckPane.PlayerListPane.",
            PERSONS = "MainDeckPane.PersonListPane.", COACHES = "MainDeckPane.CoachListPane.";

    /** The numbered table rows printed by each `show` of a table, in order. */
    private static List<String> rows(String out) {
        List<String> rows = new ArrayList<>();
        for (String line : out.split("\n")) {
            // Only lines made of two spaces, a number, a colon and a space count as rows, so
            // headers and other output are skipped.
            if (line.matches("  \\d+: .*")) {
                rows.add(line);
            }
        }
        return rows;
    }

    @Test
    void teamSheetKeepsItsEditsAndLeavesOtherTeamsAndCoachesAlone() {
        // Shows both tables, edits team 4 including one nested player sheet and one
        // assistant-coach sheet (each closed with ok), shows both tables again, then opens team 5
        // and cancels.
        Console c = Console.run("show " + TEAMS + "Table", "show " + COACHES + "Table",
                TEAMS + "Table=4", TEAMS + "TableContextMenu.Properties",
                "TeamPage.Name=Hornets", "TeamPage.HeadCoach=Randy Bartel", "TeamPage.District=North Boys",
                "TeamPage.Manager=Laurie Able",
                "PlayersPage.PlayerProperties", "PlayerPage.JerseyNumber=9", "ok",
                "CoachesPage.ListContextMenu.Properties", "PersonPage.Note=assistant", "ok", "ok",
                "show " + TEAMS + "Table", "show " + COACHES + "Table",
                TEAMS + "Table=5", TEAMS + "TableContextMenu.Properties", "TeamPage.Name=Lost", "cancel");
        // The expected row holds the code, name, district abbreviation, player count, head coach
        // and further columns, joined by ' | '.
        String row4 = "ACM11BC201 | Hornets | NB | 17 | Randy Bartel | 911-8924 | 964-6809 | Laurie Able | 928-8449";
        assertTrue(c.output.contains("== TeamPropertySheet: ACM11BC201\n"));
        // The head-coach field offers 111 choices, one per coach.
        assertTrue(c.output.contains("TeamPage.HeadCoach = Gary Able  (111 choices"));
        assertTrue(c.output.contains(TEAMS + "Table row 4: " + row4));
        // Cancelling on team 5 prints no changed-row line for it.
        assertFalse(c.output.contains("row 5:"), "cancel leaves the row");
        List<String> rows = rows(c.output);
        // Each pair of shows prints 28 team rows followed by 111 coach rows, so the two pairs give
        // 278 rows and the second pair starts at index 139.
        assertEquals(2 * (28 + 111), rows.size());
        // The first pair's rows, with team row 4 replaced by the second pair's row 4, must equal
        // the second pair; this proves that no other team row and no coach row changed.
        List<String> before = new ArrayList<>(rows.subList(0, 139));
        assertTrue(rows.get(139 + 4).startsWith("  4: " + row4));
        before.set(4, rows.get(139 + 4));
        assertEquals(before, rows.subList(139, 278), "only the edited team's row changed");
        DataBase db = c.db();
        // The test takes index 4 of getTeams to be the team shown in table row 4.
        Team team = (Team) db.getTeams().toArray()[4];
        assertEquals("Hornets", team.getName());
        assertEquals(District.NORTH_BOYS, team.getDistrict().getCode());
        // The team's district became North Boys while the club's boys district stays South, so the
        // team edit did not reach the club.
        assertEquals(District.SOUTH_BOYS, db.getClub().getBoysDist().getCode());
        // The nested player sheet opened on the team's first player, and the note went to the
        // person of the first assistant coach.
        assertEquals("9", ((Player) team.getPlayers().iterator().next()).getJerseyNumber());
        assertEquals("assistant", ((Coach) team.getAsstCoach().iterator().next()).getPerson().getNote());
    }

    @Test
    void playerSheetKeepsHomeEditsOfAHomeSharedWithTheHeadCoach() {
        // Kelsey Able (row 0) lives with Laurie Able, the head coach of her team.
        Console c = Console.run(PLAYERS + "Table=0", PLAYERS + "TableContextMenu.Properties",
                "PlayerPage.JerseyNumber=12", "PlayerPage.Note=fast", "HomePage.Phone=555-1234",
                "HomePage.Address=1 Elm St", "ContactsPage.ContactProperties", "ContactPage.First=Zoe", "ok", "ok");
        assertTrue(c.output.contains("== PlayerPropertySheet: Kelsey Able\n"));
        assertTrue(c.output.contains("PlayerPage.Team = ACM13GC101\n"));
        // The contact list shows the edited first name and two choices, so ok on the contact sheet
        // updates the list before the player sheet closes.
        assertTrue(c.output.contains("ContactsPage.ContactList = Able, Zoe  (507) 928-8449  (2 choices: Able, Zoe"));
        assertTrue(c.output.contains(PLAYERS + "Table row 0: Able, Kelsey | 555-1234 | 1 Elm St, Byron, MN, 55920"));
        Player player = (Player) c.db().getPlayers(null).toArray()[0];
        assertEquals("12", player.getJerseyNumber());
        assertEquals("fast", player.getNote());
        assertEquals("1 Elm St", player.getPerson().getHome().getAddress());
        // The player and the head coach share one Home object, so the address edit is also seen
        // through the coach.
        assertEquals("1 Elm St", player.getTeam().getHeadCoach().getPerson().getHome().getAddress());
    }

    @Test
    void personSheetRefusesAnEmptyLastNameAndKeepsTheEdits() {
        // The first ok, with an empty last name, is refused and the sheet stays open, so the next
        // lines still edit the same person before the second ok.
        Console c = Console.run(PERSONS + "Table=0", PERSONS + "TableContextMenu.Properties",
                "PersonPage.LastName=", "ok", "PersonPage.LastName=Abbot", "PersonPage.FirstName=Jo",
                "PersonPage.Note=new", "ok", PERSONS + "Table=1", PERSONS + "TableContextMenu.Properties",
                "PersonPage.FirstName=Lost", "cancel");
        assertTrue(c.output.contains("== PersonPropertySheet: Jess Abbott\n"));
        assertTrue(c.output.contains("Last name is missing"));
        // The row keeps its phone and address and shows three empty columns before the new note.
        assertTrue(c.output.contains(PERSONS + "Table row 0: Abbot, Jo | 912-6771 | 498 2 Ave, Kasson, MN, 55944 |  |  |  | new"));
        assertFalse(c.output.contains("row 1:"), "cancel leaves the row");
        Person[] persons = (Person[]) c.db().getPersons().toArray(new Person[0]);
        assertEquals("Jo Abbot new", persons[0].getFirstName() + " " + persons[0].getLastName() + " " + persons[0].getNote());
        // Person 1 keeps its first name because its edit was cancelled.
        assertEquals("Jeff", persons[1].getFirstName());
    }

    @Test
    void coachSheetKeepsPersonAndHomeEdits() {
        Console c = Console.run(COACHES + "Table=0", COACHES + "TableContextMenu.Properties",
                "PersonPage.FirstName=Gareth", "HomePage.Address=9 Oak St", "ok");
        assertTrue(c.output.contains("== CoachPropertySheet: Gary Able\n"));
        // The coach row shows the new first name and address, while its phone and city are
        // unchanged.
        assertTrue(c.output.contains(COACHES + "Table row 0: Able, Gareth | 928-0879 | 9 Oak St, Rochester, MN, 55903"));
        Coach coach = (Coach) c.db().getCoaches().toArray()[0];
        assertEquals("Gareth", coach.getPerson().getFirstName());
        assertEquals("9 Oak St", coach.getPerson().getHome().getAddress());
    }

    @Test
    void teamSheetListsShowTheEditedPlayerAndCoachAsSelected() {
        // Edits the first player and a coach through the Properties buttons of the Players and
        // Coaches pages, presses ok on each, then cancels the team sheet.
        String out = Console.run(TEAMS + "Table=0", TEAMS + "TableContextMenu.Properties",
                "PlayersPage.PlayerProperties", "PersonPage.FirstName=Kelly", "ok",
                "CoachesPage.CoachProperties", "PersonPage.FirstName=Coachy", "ok", "cancel").output;
        // After each nested ok, the list's selected entry is the edited one with its new first
        // name; seven players and two coaches are listed.
        assertTrue(out.contains("PlayersPage.PlayerList = Amundson, Kelly  (507) 944-7991  (7 choices"));
        assertTrue(out.contains("CoachesPage.CoachList = Cook, Coachy  (507) 944-4578  (2 choices"));
    }

    @Test
    void sheetsOpenWithEmptyContactAndCoachLists() {
        // A run that only cancels builds the main screen and its data base, which the test then
        // changes directly.
        Console c = Console.run("cancel");
        Team team = (Team) c.db().getTeams().toArray()[0];
        // Emptying the assistant coaches and the first player's contacts leaves lists with no
        // entries.
        team.getAsstCoach().clear();
        Player player = (Player) team.getPlayers().iterator().next();
        player.getPerson().getHome().getContacts().clear();
        // Opens the player sheet, tries both contact Properties actions on the empty list, then
        // cancels both sheets; no line may contain 'error:'.
        String out = Console.capture(() -> new TeamPropertySheet(null, team, c.panel.getUTM()).show(),
                "PlayersPage.PlayerProperties", "show", "ContactsPage.ContactProperties",
                "ContactsPage.ListContextMenu.Properties", "cancel", "cancel");
        assertTrue(out.contains("CoachesPage.CoachList =   (0 choices)"));
        assertTrue(out.contains("ContactsPage.ContactList =   (0 choices)"));
        assertFalse(out.contains("error:"), out);
    }
}
