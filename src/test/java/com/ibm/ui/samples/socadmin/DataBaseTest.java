/*
 * Checks team lookup by code and by gender, and the derivation of a default age group from a birth
 * date, on a freshly built DataBase with no console.
 */
package com.ibm.ui.samples.socadmin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.GregorianCalendar;
import org.junit.jupiter.api.Test;

class DataBaseTest {
    @Test
    void teamCodesAndGendersFindTheirOwnTeams() {
        DataBase db = new DataBase();
        for (Team team : (Iterable<Team>) db.getTeams()) {
            assertSame(team, db.getTeam(team.getTeamCode()), team.getTeamCode());
        }
        // ACM06BC101 is the code for an age with no existing team; getTeam still returns a team,
        // but one that is not in getTeams.
        assertFalse(db.getTeams().contains(db.getTeam("ACM06BC101")), "an age with no teams gives a new team");
        for (int gender = 1; gender <= 2; gender++) {
            for (Team team : (Iterable<Team>) db.getTeams(gender)) {
                assertEquals(gender, team.getBG(), team.getTeamCode());
            }
        }
        // The two gender lists together hold 28 teams, the same total that the data base dump
        // prints in StartTest.
        assertEquals(28, db.getTeams(1).size() + db.getTeams(2).size());
    }

    @Test
    void birthDateGivesTheSameAgeGroupAsItsCalendar() {
        for (int year : new int[] {1996, 1990, 1985}) {
            GregorianCalendar birth = new GregorianCalendar(year, 5, 15);
            // The Calendar and Date overloads must give the same group; month 5 is June, because
            // GregorianCalendar counts months from zero.
            assertEquals(Team.getDefaultAgeGroup(birth), Team.getDefaultAgeGroup(birth.getTime()), "born " + year);
        }
    }
}
