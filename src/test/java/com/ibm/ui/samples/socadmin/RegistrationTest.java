/*
 * Runs the registration wizard for players, coaches and admins from the menu and the toolbar,
 * typing each page's fields and 'next', and checks the tables, the data base, and the fees and
 * payments. The person helper types the shared start, person and home pages of a coach or admin
 * wizard, and script joins such pieces in order. The last two tests drive RegWizard and RegWizBean
 * directly, checking the value that show returns and the fee queued for a player.
 */
package com.ibm.ui.samples.socadmin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.aui.UserContext;
import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.UserTaskManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import org.junit.jupiter.api.Test;

class RegistrationTest {
    /**
     * The columns that follow the name in a players or persons row for the home typed by these
     * scripts; the trailing separator lets the flag columns follow.
     */
    private static final String HOME = " | 555-0101 | 1 Elm St, Byron, MN, 55901 | ";

    /** The lines that open a coach or admin wizard and type a new person and home, up to its last page. */
    private static List<String> person(String open, String first, String last) {
        // Stops on the home page with no final next or ok, so each caller decides how the wizard
        // ends.
        return List.of(open, "next", "StartPage.RegType=StartPage.New", "next", "PersonPageWiz.First=" + first,
                "PersonPageWiz.Last=" + last, "next", "HomePageWiz.Phone=555-0101", "HomePageWiz.Address=1 Elm St",
                "HomePageWiz.City=Byron");
    }

    private static String[] script(List<?>... parts) {
        List<String> lines = new ArrayList<>();
        for (List<?> part : parts) {
            // The cast accepts List.of pieces of any element type, but every element must be a
            // String.
            part.forEach(line -> lines.add((String) line));
        }
        return lines.toArray(new String[0]);
    }

    private static Player player(Console console, String last) {
        // Returns the first player whose person has this last name, or null when none does.
        for (Player p : (Collection<Player>) console.db().getPlayers(null)) {
            if (p.getPerson().getLastName().equals(last)) {
                return p;
            }
        }
        return null;
    }

    @Test
    void registersAPlayerWithContactPaymentAndCoachVolunteer() {
        // Steps through the player wizard: new registration, player, home, one contact, fees with
        // one payment, the contact picked as a possible coach, then the remaining pages until it
        // closes and the tables are printed.
        Console console = Console.run("MainRegisterMenu.Player", "next", "StartPage.RegType=StartPage.New", "next",
                "PlayerPageWiz.First=Tim", "PlayerPageWiz.Last=Zzyzx", "PlayerPageWiz.Gender=PlayerPageWiz.Male",
                "PlayerPageWiz.Birth=2014-05-01", "next", "HomePageWiz.Phone=555-0101", "HomePageWiz.Address=1 Elm St",
                "HomePageWiz.City=Byron", "next", "ContactsPageWiz.AddContact", "ContactPage.First=Mary", "ok", "next",
                "next", "FeesPageWiz.AddPay", "PaymentPage.CheckNumber=1234", "PaymentPage.Date=2024-03-15", "ok", "next",
                "AskCoachPage.PossibleCoachList=Mary Zzyzx", "next", "next", "next", "next",
                "show MainDeckPane.PlayerListPane.Table", "show MainDeckPane.PersonListPane.Table", "show");
        String out = console.output;
        assertTrue(out.contains("== RegWizard closed"));
        assertTrue(out.contains(": Zzyzx, Tim" + HOME + "\n"), "players table");
        // In the persons table the first flag column is set for the player, and the second is set
        // for the contact in the next assertion.
        assertTrue(out.contains(": Zzyzx, Tim" + HOME + "yes |  |  | \n"), "persons table: player");
        assertTrue(out.contains(": Zzyzx, Mary" + HOME + " | yes |  | \n"), "persons table: coach");
        // One registration adds one coach (111 to 112) and one team (28 to 29).
        assertTrue(out.contains("MainDeckPane.CoachListPane.Table = 112 rows"));
        assertTrue(out.contains("MainDeckPane.TeamListPane.Table = 29 rows"));
        Player tim = player(console, "Zzyzx");
        // The new player got a team that did not exist before, and that team is now in getTeams.
        assertTrue(console.db().getTeams().contains(tim.getTeam()), "the new U6 team is registered");
        Home home = tim.getPerson().getHome();
        Coach mary = null;
        for (Coach c : (Collection<Coach>) console.db().getCoaches()) {
            mary = c.getPerson().getLastName().equals("Zzyzx") ? c : mary;
        }
        // The contact who volunteered as a coach holds the very same Home object as the player.
        assertSame(home, mary.getPerson().getHome(), "coach and player share one home");
        Payment payment = (Payment) home.getPayments().get(0);
        // The payment keeps the typed date and check number, and its amount is 40, the default fee
        // printed in ClubConfigTest.
        assertEquals("2024-03-15 1234 40", new SimpleDateFormat("yyyy-MM-dd").format(payment.getDate().getTime())
                + " " + payment.getCheckNumber() + " " + payment.getAmount());
    }

    @Test
    void registersCoachesFromMenuAndToolbarAndRefusesAnEmptyLastName() {
        // The first wizard gets an empty last name, so its first ok is refused; a last name and a
        // second ok finish it. The second wizard opens from the toolbar.
        String out = Console.run(script(person("MainRegisterMenu.Coach", "Cal", ""), List.of("ok",
                "PersonPageWiz.Last=Qqcoach", "ok"), person("MainToolBar.NewCoach", "Cory", "Qqtool"),
                List.of("ok", "show MainDeckPane.PersonListPane.Table", "show"))).output;
        // The refusal is printed, the wizard stays open for the new last name, and only then
        // closes.
        assertTrue(out.contains("Last name is missing\nPersonPageWiz.Last = Qqcoach\n== RegWizard closed"));
        assertTrue(out.contains(": Qqcoach, Cal" + HOME + " | yes |  | \n"));
        assertTrue(out.contains(": Qqtool, Cory" + HOME + " | yes |  | \n"));
        // Two coaches were added to the 111.
        assertTrue(out.contains("MainDeckPane.CoachListPane.Table = 113 rows"));
    }

    @Test
    void registersAdminsFromMenuAndToolbar() {
        // Admin wizards end with two 'next' after the home page instead of ok.
        String out = Console.run(script(person("MainRegisterMenu.Admin", "Ada", "Qqadmin"), List.of("next", "next"),
                person("MainToolBar.NewAdmin", "Abe", "Qqtool"), List.of("next", "next",
                "show MainDeckPane.PersonListPane.Table"))).output;
        assertTrue(out.contains(": Qqadmin, Ada" + HOME + " |  | yes | \n"));
        assertTrue(out.contains(": Qqtool, Abe" + HOME + " |  | yes | \n"));
        // 1100 persons plus the two admins.
        assertTrue(out.contains("MainDeckPane.PersonListPane.Table = 1102 rows"));
    }

    @Test
    void addLoopSavesEachPlayerAndTotalsFeesAndPaymentsOnce() {
        // Each player's home: next from the player page, the home fields, then two more 'next' to
        // reach the continue choice.
        List<String> home = List.of("next", "HomePageWiz.Phone=555-0101", "HomePageWiz.Address=1 Elm St",
                "HomePageWiz.City=Byron", "next", "next");
        // Sets the club fee to 55, then registers two players in one wizard run: Add on the
        // continue page starts another player and Done goes on to fees. The same check number is
        // entered twice, and the coach question is answered No.
        Console console = Console.run(script(List.of("MainClubConfigMenu.ClubFees", "Fee=55", "ok",
                "MainToolBar.NewPlayer", "next", "StartPage.RegType=StartPage.New", "next", "PlayerPageWiz.First=Ann",
                "PlayerPageWiz.Last=Qqfirst"),
                home, List.of("ContinuePage.AddContinue=ContinuePage.Add", "next", "next", "PlayerPageWiz.First=Bob",
                "PlayerPageWiz.Last=Qqsecond"),
                home, List.of("ContinuePage.AddContinue=ContinuePage.Done", "next", "FeesPageWiz.AddPay",
                "PaymentPage.CheckNumber=7", "ok", "FeesPageWiz.AddPay", "PaymentPage.CheckNumber=7", "ok",
                "AskCoachPage.CoachChoice=AskCoachPage.No", "ok")));
        String out = console.output;
        assertTrue(out.contains("FeesPageWiz.FeeList = Qqfirst, Ann  (2 choices: Qqfirst, Ann | Qqsecond, Bob)"));
        // Two players at a fee of 55 give a fee total of 110, and the first payment dialog offers
        // the whole 110.
        assertTrue(out.contains("FeesPageWiz.FeeTotal = 110"));
        assertTrue(out.contains("PaymentPage.CheckAmount = 110"));
        assertTrue(out.contains("FeesPageWiz.PaymentTotal = 110"));
        // After the first payment the second dialog offers 0, and reusing check number 7 is
        // refused as a duplicate.
        assertTrue(out.contains("PaymentPage.CheckAmount = 0"), "the balance is paid");
        assertTrue(out.contains("Duplicate Check Number"));
        // The second player's home holds a single payment, so the refused duplicate was not
        // stored, and its fee is the configured 55.
        assertEquals(1, player(console, "Qqsecond").getPerson().getHome().getPayments().size());
        assertEquals(55, ((Fee) player(console, "Qqsecond").getPerson().getHome().getFees().get(0)).getAmount());
        assertNotNull(player(console, "Qqfirst"), "the first player of the run is saved");
    }

    @Test
    void wizardReportsWhetherItWasCompleted() {
        Console console = Console.run("cancel");
        // Array slots let the lambdas, which can capture only effectively final locals, store each
        // show result.
        boolean[] shown = new boolean[2];
        // Both wizards start with the same arguments; the first is walked through a new person and
        // finished with ok, while the second is cancelled at once.
        Console.capture(() -> shown[0] = new RegWizard(null, console.panel.getUTM(), console.db(), 3).show(),
                script(person("next", "Ada", "Qqadmin"), List.of("ok")));
        Console.capture(() -> shown[1] = new RegWizard(null, console.panel.getUTM(), console.db(), 3).show(), "cancel");
        assertTrue(shown[0], "finished");
        assertFalse(shown[1], "cancelled");
    }

    @Test
    void queuedFeeIsAPlayerRegistrationAtTheClubFee() throws Exception {
        DataBase db = new DataBase();
        db.getClub().setFee(55);
        RegWizBean wiz = new RegWizBean(db, 1);
        // Gives the bean a UserTaskManager that holds only this bean before load is called.
        wiz.setUTM(new UserTaskManager("com.ibm.ui.samples.socadmin.SoccerAuiml", "RegWizard", new DataBean[] {wiz},
                null, (UserContext) null));
        wiz.load();
        wiz.getNextGroup(7);
        wiz.getNextGroup(8);
        Fee fee = (Fee) wiz.getFeeList().getUserObject();
        // The queued fee is of type PLAYER_REG and takes its amount from the club fee set to 55
        // above, not from the default.
        assertEquals(Fee.PLAYER_REG + " " + 55, fee.getType() + " " + fee.getAmount());
    }
}
