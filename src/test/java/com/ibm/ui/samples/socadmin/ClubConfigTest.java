/*
 * Drives the three club configuration dialogs through Console scripts of typed lines, then checks
 * both the printed dialog text and the Club left in the data base. Each dialog test opens its
 * dialog three times: it edits and presses ok, edits again and cancels, then opens it once more
 * and cancels just to print the values that were kept. The last test calls ClubInfoBean, ClubInfo
 * and UtilFunction.normalizePhone directly rather than through the console.
 */
package com.ibm.ui.samples.socadmin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ClubConfigTest {
    /**
     * Menu action names; typing one as a script line opens that dialog from the main screen.
     */
    private static final String FEES = "MainClubConfigMenu.ClubFees";
    private static final String INFO = "MainClubConfigMenu.ClubInfo";
    private static final String PREFS = "MainClubConfigMenu.ClubPreferences";

    @Test
    void feesDialogKeepsOkAndDropsCancel() {
        // Sets both fees and presses ok, retypes them and cancels, then reopens and cancels only
        // to print the kept values before Exit ends the run.
        Console c = Console.run(FEES, "Fee=55", "MaxFee=150", "ok", FEES, "Fee=1", "MaxFee=2", "cancel",
                FEES, "cancel", "MainFileMenu.Exit");
        Club club = c.db().getClub();
        assertEquals(55, club.getFee());
        assertEquals(150, club.getMaxFee());
        // The first opening prints the starting fees, 40 and 50, before any edit.
        assertTrue(c.output.contains("== ConfigFeePanel: Club Fees\nFee = 40\nMaxFee = 50\n"));
        // The last printed fee panel comes from the third opening and shows 55 and 150, so the
        // cancelled 1 and 2 never reached the Club.
        assertTrue(c.output.substring(c.output.lastIndexOf("== ConfigFeePanel: ")).startsWith(
                "== ConfigFeePanel: Club Fees\nFee = 55\nMaxFee = 150\n== ConfigFeePanel closed"));
    }

    @Test
    void infoDialogNamesTheClubAtOnceAndKeepsOk() {
        // The first opening picks TBT, both districts and a phone typed with a space, then presses
        // ok; the second picks ACM and other values and cancels.
        Console c = Console.run(INFO, "Code=TBT", "BoysDist=North", "GirlsDist=East", "Phone=555 7777", "ok",
                INFO, "Code=ACM", "BoysDist=West", "Phone=555 1111", "cancel", INFO, "cancel", "MainFileMenu.Exit");
        String out = c.output;
        // Before any edit the code is ACM with two choices, and both district lists start at South
        // with four choices each.
        assertTrue(out.contains("== ConfigClubPanel: Club Information\nCode = ACM  (2 choices: ACM | TBT)\n"
                + "Name = Acme Youth Soccer Association\nBoysDist = South  (4 choices: North | South | East | West)\n"
                + "GirlsDist = South  (4 choices: North | South | East | West)\n"));
        // The name for TBT is printed before the first dialog closes, so choosing a code names the
        // club at once, without waiting for ok.
        assertTrue(out.indexOf("Name = Timbuktu Youth Soccer Association") < out.indexOf("== ConfigClubPanel closed"));
        // The text from the first panel header after the first close belongs to the second
        // opening, where picking ACM shows its name even though that run is cancelled.
        String second = out.substring(out.indexOf("== ConfigClubPanel: ", out.indexOf("== ConfigClubPanel closed")));
        assertTrue(second.contains("Name = Acme Youth Soccer Association"), "picking ACM names Acme");
        Club club = c.db().getClub();
        assertEquals("TBT", club.getCode());
        assertEquals("Timbuktu Youth Soccer Association", club.getName());
        assertEquals(District.NORTH_BOYS, club.getBoysDist().getCode());
        assertEquals(District.EAST_GIRLS, club.getGirlsDist().getCode());
        // The space-separated seven-digit phone is stored in hyphenated form.
        assertEquals("555-7777", club.getPhone());
        String last = out.substring(out.lastIndexOf("== ConfigClubPanel: "));
        assertTrue(last.contains("Code = TBT  (2 choices: ACM | TBT)\nName = Timbuktu Youth Soccer Association\n"
                + "BoysDist = North  (4 choices: North | South | East | West)\n"
                + "GirlsDist = East  (4 choices: North | South | East | West)\nPhone = 555-7777\n"));
    }

    @Test
    void preferencesDialogOffersTheChoicesAndKeepsOk() {
        // 'show AC' and 'show Zip' print each choice list one entry per indented line before any
        // value is set.
        Console c = Console.run(PREFS, "show AC", "show Zip", "AC=612", "City=Kasson", "State=IA", "Zip=55944",
                "ok", PREFS, "AC=319", "City=Byron", "cancel", PREFS, "cancel", "MainFileMenu.Exit");
        String out = c.output;
        // The area code starts at 507 and offers nine codes in ascending order.
        assertTrue(out.contains("AC = 507\n  319\n  507\n  515\n  563\n  608\n  612\n  641\n  651\n  952\n"));
        // Zip starts at 55901 and likewise offers nine codes.
        assertTrue(out.contains("Zip = 55901\n  55901\n  55902\n  55903\n  55904\n  55906\n  55920\n  55927\n"
                + "  55934\n  55944\n"));
        Club club = c.db().getClub();
        // Only the values from the ok run are kept; the AC and City typed in the cancelled run are
        // not.
        assertEquals("612 Kasson IA 55944", club.getAC() + " " + club.getCity() + " " + club.getState() + " "
                + club.getZip());
        assertTrue(out.substring(out.lastIndexOf("== ConfigPreferencesPanel: ")).contains("AC = 612  (9 choices: "));
    }

    @Test
    void districtCodesClubNamesAndPhoneForm() throws BrokenRuleException {
        // For each district name, saving through one fresh bean must store the matching boys and
        // girls codes, and loading into a second bean must give the same name back.
        String[] names = {"North", "South", "East", "West"};
        int[] boys = {District.NORTH_BOYS, District.SOUTH_BOYS, District.EAST_BOYS, District.WEST_BOYS};
        int[] girls = {District.NORTH_GIRLS, District.SOUTH_GIRLS, District.EAST_GIRLS, District.WEST_GIRLS};
        for (int i = 0; i < names.length; i++) {
            ClubInfo info = new ClubInfo();
            ClubInfoBean bean = new ClubInfoBean(info);
            bean.setBoysDist(names[i]);
            bean.setGirlsDist(names[i]);
            bean.save();
            assertEquals(boys[i], info.getBoysDist().getCode(), names[i]);
            assertEquals(girls[i], info.getGirlsDist().getCode(), names[i]);
            ClubInfoBean again = new ClubInfoBean(info);
            again.load();
            assertEquals(names[i], again.getBoysDist());
            assertEquals(names[i], again.getGirlsDist());
        }
        // A new ClubInfo defaults to code ACM, and setting the code also changes the name.
        ClubInfo info = new ClubInfo();
        assertEquals("ACM Acme Youth Soccer Association", info.getCode() + " " + info.getName());
        info.setCode(ClubInfo.CLUB_TIMBUKTU);
        assertEquals("TBT Timbuktu Youth Soccer Association", info.getCode() + " " + info.getName());
        // Seven digits, with or without one space, come back hyphenated; six digits, or a form
        // with an area code, give an empty string.
        assertEquals("555-7777", UtilFunction.normalizePhone("555 7777"));
        assertEquals("555-7777", UtilFunction.normalizePhone("5557777"));
        assertEquals("", UtilFunction.normalizePhone("555 777"));
        assertEquals("", UtilFunction.normalizePhone("(507) 555-1234"));
    }
}
