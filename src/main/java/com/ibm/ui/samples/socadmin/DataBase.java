/*
 * Builds and holds an in-memory sample data set for a club: one club, 500 generated households
 * with contacts and persons, the players among them, and teams with levels and coaches, all
 * indexed by name, by id and by age group. The constructor fills fixed name, address, date and
 * phone tables, then runs buildClub, buildHouseholds and buildTeams in that order, with each step
 * reading what the one before it stored. One counter, m_count, hands out string ids to every
 * object added. A Random with a fixed seed and per-table rotating indexes make every build repeat
 * the same data. Getters expose the indexes, dump prints them, and the save methods add objects
 * whose id is still "0", placing a new player on a team for its age group.
 */
package com.ibm.ui.samples.socadmin;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.TreeMap;

/**
 * Because the class is Serializable, writing out a DataBase writes its whole object graph, so
 * every club, person, player, coach, team and home held in its maps must be serializable as well.
 */
public class DataBase implements Serializable {

    /**
     * Ids are the counter's value as a string after it is incremented, so the first id handed out
     * is "1"; the save methods treat an id of "0" as not yet stored.
     */
    private int m_count; // Id counter for all objects

    private Club m_club;

    /**
     * Keyed by the person's last name followed by the person's id, so the TreeMap iterates
     * alphabetically by last name and two players with the same last name still get distinct keys;
     * digits sort as text, so "Adams12" comes before "Adams3".
     */
    private TreeMap m_playersByName;

    /**
     * Uses the same last-name-plus-person-id key as the player map.
     */
    private TreeMap m_coachesByName;

    private TreeMap m_adminsByName;

    /**
     * Holds every stored person, including household members who are not players and the persons
     * created for coaches.
     */
    private TreeMap m_personsByName;

    private TreeMap m_teamsByName;

    /**
     * Keyed by the person's id string, the same id used as the suffix of the name keys.
     */
    private HashMap m_personsById;

    private HashMap m_teamsById;

    /**
     * Persons, coaches, teams and homes all land here, and they share one id space because each
     * add method draws from m_count.
     */
    private HashMap m_objectsById;

    /**
     * Index is the age group minus Team.FIRST_AGE_GROUP, plus Team.NUMBER_OF_AGE_GROUPS for girls;
     * each map uses the same keys as m_playersByName, so a group lists its players alphabetically.
     */
    private TreeMap m_playersByAge[];

    /**
     * Same index scheme as m_playersByAge; each list keeps teams in creation order, and
     * setTeamLevel relies on that order to give the first team created the top level.
     */
    private LinkedList m_teamsByAge[];

    /**
     * Seeded with rNumSeed, so each run draws the same sequence as long as the draws happen in the
     * same order; adding one draw anywhere shifts every later street number, phone suffix,
     * household size and check number.
     */
    private Random m_randomNum;

    /**
     * Changing the seed changes only the randomly drawn values, not the values taken from the
     * rotating tables.
     */
    private long rNumSeed = 122347;

    /**
     * Number of households buildHouseholds creates.
     */
    private static final int MAX_HOMES = 500;

    /**
     * Bounds household size: the draw modulo 3 plus one gives 1 to 3 persons per home, not
     * players; see buildHouseholds for how many of them become players.
     */
    private static final int MAX_PLAYERS_PER_HOME = 3;

    private static final int MAX_FIRST_MALE_NAMES = 40;

    private static final int MAX_FIRST_FEMALE_NAMES = 40;

    private static final int MAX_LAST_NAMES = 300;

    private static final int MAX_STREET_NAMES = 25;

    private static final int MAX_CITY_NAMES = 8;

    private static final int MAX_ZIP_NAMES = 8;

    private static final int MAX_BIRTH_DATES = 25;

    private static final int MAX_ADULT_BIRTH_DATES = 12;

    private static final int MAX_TEAM_NAMES = 24;

    /**
     * Used as the area code for the club, every home and every coach phone.
     */
    private static final int TELE_AREA_CODE = 507;

    private static final int MAX_TELE_PREFIXES = 5;

    /**
     * Set as the club's registration fee, and also added directly to a household's payment for
     * each player in buildHouseholds.
     */
    private static final int FEE = 40;

    /**
     * Only handed to the club here.
     */
    private static final int MAX_FEE = 50;

    /**
     * Each name or value table is read through its own index, which only grows; the index modulo
     * the array length picks the entry, so the 41st male name read (index 40) gets 40 % 40 = 0 and
     * repeats "John".
     */
    private String[] m_firstMaleName = new String[MAX_FIRST_MALE_NAMES];

    /**
     * Shared by household contacts and male household members, so both draw from one rotation.
     */
    private int m_firstMaleNameIndex = 0;

    private String[] m_firstFemaleName = new String[MAX_FIRST_FEMALE_NAMES];

    private int m_firstFemaleNameIndex = 0;

    private String[] m_lastName = new String[MAX_LAST_NAMES];

    private int m_lastNameIndex = 0;

    private String[] m_streetName = new String[MAX_STREET_NAMES];

    private int m_streetNameIndex = 0;

    private String[] m_cityName = new String[MAX_CITY_NAMES];

    private int m_cityNameIndex = 0;

    private String[] m_zipName = new String[MAX_ZIP_NAMES];

    private int m_zipNameIndex = 0;

    /**
     * Player birth dates; every household member, player or not, takes the next entry, so the nth
     * member gets entry n mod 25.
     */
    private Calendar[] m_birthDate = new Calendar[MAX_BIRTH_DATES];

    private int m_birthIndex = 0;

    /**
     * Birth dates given to the persons created for coaches, rotated the same way.
     */
    private Calendar[] m_adultBirthDate = new Calendar[MAX_ADULT_BIRTH_DATES];

    private int m_adultBirthIndex = 0;

    private String[] m_teamName = new String[MAX_TEAM_NAMES];

    private int m_teamNameIndex = 0;

    private String[] m_clubName = new String[MAX_TEAM_NAMES];

    private String[] m_telePrefix = new String[MAX_TELE_PREFIXES];

    private int m_telePrefixIndex = 0;

    /**
     * Alternates gender across all household members of the whole build, not per home, so a home's
     * first member can be a girl.
     */
    private int m_genderIndex = 0;

    /**
     * Short date style in the default locale, used only for dump output.
     */
    private DateFormat m_dateFormat;

    private DecimalFormat m_2NumbersFormat;

    /**
     * Pads to four digits, e.g. 7 becomes "0007"; used for phone suffixes and check numbers.
     */
    private DecimalFormat m_4NumbersFormat;

    public DataBase() {

        m_count = 0;
        // Must exist before any build step, since buildClub already draws a street number from it.
        m_randomNum = new Random(rNumSeed);

        m_2NumbersFormat = new DecimalFormat("00");
        m_4NumbersFormat = new DecimalFormat("0000");

        m_dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);

        // The capacities are only sizing hints; the maps grow past them as needed.
        m_personsById = new HashMap(1000);
        m_personsByName = new TreeMap();

        m_playersByName = new TreeMap();
        m_coachesByName = new TreeMap();
        m_adminsByName = new TreeMap();

        m_objectsById = new HashMap();
        m_teamsById = new HashMap(100);
        m_teamsByName = new TreeMap();

        // 14 age groups for boys followed by 14 for girls
        m_playersByAge = new TreeMap[28];
        // Each slot gets an empty map up front so later code can call isEmpty and put without null
        // checks; the hard-coded 28 must stay at least twice Team.NUMBER_OF_AGE_GROUPS, since
        // girls' slots sit that far after the boys'.
        for (int i=0; i<28; i++)
            m_playersByAge[i] = new TreeMap();

        m_teamsByAge = new LinkedList[28];
        for (int i=0; i<28; i++)
            m_teamsByAge[i] = new LinkedList();

        // The tables must be filled before buildClub, which already reads the street, city, zip
        // and phone prefix tables.
        initFirstMaleName();
        initFirstFemaleName();
        initLastName();
        initTelePrefix();
        initStreetName();
        initCityName();
        initZipName();
        initPlayerBirthDate();
        initAdultBirthDate();
        initTeamName();


        // buildClub must come first because addPlayer, reached from buildHouseholds, reads the
        // club's fee from m_club; buildTeams needs the players that buildHouseholds stored in
        // m_playersByName.
        buildClub();            // New club               ]
        buildHouseholds();      // Homes and players      ] -> This order	builds the whole tree
        buildTeams();           // Teams for all players  ]

        // The person count includes the persons made for coaches, since makeCoach stores each one
        // through addPerson.
        System.out.println("Total number of persons: " + m_personsByName.size());
        System.out.println("Total number of players: " + m_playersByName.size());
        System.out.println("Total number of coaches: " + m_coachesByName.size());
        System.out.println("Total number of admins: " + m_adminsByName.size());
        System.out.println("Total number of teams: " + m_teamsByName.size());

    }

    public Club getClub() {
        return m_club;
    }

    /**
     * Creates one district per gender, which buildTeam later picks by team gender, and gives the
     * club the first phone prefix in the rotation plus the first street, city and zip entries.
     */
    public void buildClub() {

        District boysDistrict = new District();
        boysDistrict.setCode(District.SOUTH_BOYS);
        District girlsDistrict = new District();
        girlsDistrict.setCode(District.SOUTH_GIRLS);

        m_club = new Club();
        try {
            m_club.setBoysDist(boysDistrict);
            m_club.setGirlsDist(girlsDistrict);
            m_club.setCode(Club.CLUB_ACME);
            m_club.setFee(FEE);
            m_club.setMaxFee(MAX_FEE);

            m_club.setAC(String.valueOf(TELE_AREA_CODE));
            m_club.setPhone(buildTeleNumber());

            // A draw of 123456 gives 123456 % 1000 = 456, so street numbers run from 0 to 999.
            String streetNumber = String.valueOf(Math.abs(m_randomNum.nextInt())%1000);
            m_club.setAddress(streetNumber + " " +
                    m_streetName[(m_streetNameIndex++)%m_streetName.length]);

            m_club.setCity(m_cityName[(m_cityNameIndex++)%m_cityName.length]);
            m_club.setZip(m_zipName[(m_zipNameIndex++)%m_zipName.length]);
            m_club.setState("MN");		// Default
        }
        catch (BrokenRuleException e) {
            // The exception is printed and swallowed, so the setters after the failing one are
            // skipped and construction goes on with a partly filled club.
            e.printStackTrace();
        }

    }

    public void buildTeams() {
        System.out.println("Building teams");
        // Group players by age/gender
        for (Player player : (Collection<Player>) m_playersByName.values()) {
            Person person = player.getPerson();
            int age = Team.getDefaultAgeGroup(person.getBirth());
            int bg = person.getGender();

            // Boys groups go from 0 to 13, girls from 14 to 27 (age - 6)
            int index = age - Team.FIRST_AGE_GROUP;
            if (bg == Person.FEMALE_PERSON) {
                index += Team.NUMBER_OF_AGE_GROUPS;
            }
            Team team = null;

            // The first player of an empty group creates that group's first team.
            if (m_teamsByAge[index].isEmpty()) {
                // First team
                team = buildTeam(age, bg);
                team.addPlayer(player);
                m_teamsByAge[index].add(team);
            }
            else {
                Iterator iter = m_teamsByAge[index].iterator();
                while (iter.hasNext()) {
                    team = (Team)iter.next();
                    if (team.size() < team.maxSize())
                        team.addPlayer(player);
                    else
                        team = null;
                }
                // After the loop, team holds the last team in the list, or null if that last team
                // was already at maxSize when checked; null leads to a new team appended to the
                // group's list.
                if (team == null) {
                    team = buildTeam(age, bg);
                    team.addPlayer(player);
                    m_teamsByAge[index].add(team);
                }
            }
        }
        // Set levels and coaches, then register each team
        for (int i=0; i<28; i++) {
            // Empty groups are skipped because setTeamLevel needs at least one team to read.
            if (!m_teamsByAge[i].isEmpty()) {
                setTeamLevel(m_teamsByAge[i]);
                setTeamCoaches(m_teamsByAge[i]);
                Iterator teamIter = m_teamsByAge[i].iterator();
                while (teamIter.hasNext()) {
                    addTeam((Team)teamIter.next());
                } // Teams
            }
        } // PlayerGroups
    }


    public Team buildTeam(int age, int gender) {
        // Builds an empty team for an age group and gender; the caller adds players and registers
        // it.
        Team team = new Team();

        // Set club, age and name
        team.setClub(m_club);
        team.setAge(age);
        // Team names rotate through 24 entries across all groups, so the 25th team built reuses
        // the first name.
        team.setName(m_teamName[(m_teamNameIndex++)%m_teamName.length]);

        // Gender and District
        if (gender == Person.MALE_PERSON) {
            team.setBG(Team.BOYS_TEAM);
            team.setDistrict(m_club.getBoysDist());
        }
        else {	// Girls
            team.setBG(Team.GIRLS_TEAM);
            team.setDistrict(m_club.getGirlsDist());
        }

        // The team code is taken from the club's code.
        team.setTeamCode(m_club.getCode()); // Team code
        return team;
    }

    /**
     * Sets levels by position in the list, so the first team created gets the highest level. One
     * team gets CLASSIC_2; three or four teams each get number 1 at their level; from five on a
     * second CLASSIC_1, and from six a second CLASSIC_2, get number 2. For 8 teams: PREMIER 1,
     * CLASSIC_1 1 and 2, CLASSIC_2 1 and 2, CLASSIC_3 1, 2 and 3. The list must not be empty: zero
     * teams falls to default and next() throws NoSuchElementException.
     */
    public void setTeamLevel(Collection teams) {
        Iterator iter = teams.iterator();
        switch (teams.size()) {
            case 1:
            {
                Team team = (Team)iter.next();
                team.setLevel(Team.CLASSIC_2_LEVEL);
                team.setTeamNumber(1);
                break;
            }
            case 2:
            {
                Team team = (Team)iter.next();
                team.setLevel(Team.CLASSIC_1_LEVEL);
                team.setTeamNumber(1);
                team = (Team)iter.next();
                team.setLevel(Team.CLASSIC_2_LEVEL);
                team.setTeamNumber(2);
                break;
            }
            case 3:
            {
                Team team = (Team)iter.next();
                team.setLevel(Team.CLASSIC_1_LEVEL);
                team.setTeamNumber(1);
                team = (Team)iter.next();
                team.setLevel(Team.CLASSIC_2_LEVEL);
                team.setTeamNumber(1);
                team = (Team)iter.next();
                team.setLevel(Team.CLASSIC_3_LEVEL);
                team.setTeamNumber(1);
                break;
            }
            case 4:
            {
                Team team = (Team)iter.next();
                team.setLevel(Team.PREMIER_LEVEL);
                team.setTeamNumber(1);
                team = (Team)iter.next();
                team.setLevel(Team.CLASSIC_1_LEVEL);
                team.setTeamNumber(1);
                team = (Team)iter.next();
                team.setLevel(Team.CLASSIC_2_LEVEL);
                team.setTeamNumber(1);
                team = (Team)iter.next();
                team.setLevel(Team.CLASSIC_3_LEVEL);
                team.setTeamNumber(1);
                break;
            }
            case 5:
            {
                Team team = (Team)iter.next();
                team.setLevel(Team.PREMIER_LEVEL);
                team.setTeamNumber(1);
                team = (Team)iter.next();
                team.setLevel(Team.CLASSIC_1_LEVEL);
                team.setTeamNumber(1);
                team = (Team)iter.next();
                team.setLevel(Team.CLASSIC_1_LEVEL);
                team.setTeamNumber(2);
                team = (Team)iter.next();
                team.setLevel(Team.CLASSIC_2_LEVEL);
                team.setTeamNumber(1);
                team = (Team)iter.next();
                team.setLevel(Team.CLASSIC_3_LEVEL);
                team.setTeamNumber(1);
                break;
            }
            case 6:
            {
                Team team = (Team)iter.next();
                team.setLevel(Team.PREMIER_LEVEL);
                team.setTeamNumber(1);
                team = (Team)iter.next();
                team.setLevel(Team.CLASSIC_1_LEVEL);
                team.setTeamNumber(1);
                team = (Team)iter.next();
                team.setLevel(Team.CLASSIC_1_LEVEL);
                team.setTeamNumber(2);
                team = (Team)iter.next();
                team.setLevel(Team.CLASSIC_2_LEVEL);
                team.setTeamNumber(1);
                team = (Team)iter.next();
                team.setLevel(Team.CLASSIC_2_LEVEL);
                team.setTeamNumber(2);
                team = (Team)iter.next();
                team.setLevel(Team.CLASSIC_3_LEVEL);
                team.setTeamNumber(1);
                break;
            }
            default:
            {
                Team team = (Team)iter.next();
                team.setLevel(Team.PREMIER_LEVEL);
                team.setTeamNumber(1);
                team = (Team)iter.next();
                team.setLevel(Team.CLASSIC_1_LEVEL);
                team.setTeamNumber(1);
                team = (Team)iter.next();
                team.setLevel(Team.CLASSIC_1_LEVEL);
                team.setTeamNumber(2);
                team = (Team)iter.next();
                team.setLevel(Team.CLASSIC_2_LEVEL);
                team.setTeamNumber(1);
                team = (Team)iter.next();
                team.setLevel(Team.CLASSIC_2_LEVEL);
                team.setTeamNumber(2);

                // All remaining teams share the lowest level
                int count = 1;
                while (iter.hasNext()) {
                    team = (Team)iter.next();
                    team.setLevel(Team.CLASSIC_3_LEVEL);
                    team.setTeamNumber(count++);
                }
                break;
            }
        }
    }

    //*******************************************************************************
    // Creates head coach, two assistants and a manager from the players' homes
    //*******************************************************************************
    public void setTeamCoaches(Collection teams) {
        // Each player in turn fills the next open role: the first makes the head coach, who is
        // also the manager; the second and third make the two assistants; the fourth makes a
        // separate manager; the fifth hits break. A team of 3 players therefore keeps its head
        // coach as manager.
        for (Team team : (Collection<Team>) teams) {
            for (Player p : (Collection<Player>)team.getPlayers()) {
                // The head coach counts as unset while its id parses to 0; coaches get ids of 1 or
                // more from addCoach, so this branch runs once per team. A non-numeric id would
                // throw NumberFormatException.
                if (Integer.parseInt(team.getHeadCoach().getId()) == 0) {
                    team.setHeadCoach(makeCoach(team, p));
                    team.setManager(team.getHeadCoach());
                } else if (team.getAsstCoach().size() == 0) {
                    team.getAsstCoach().add(makeCoach(team, p));
                } else if (team.getAsstCoach().size() == 1) {
                    team.getAsstCoach().add(makeCoach(team, p));
                } else if (team.getHeadCoach() == team.getManager()) {
                    team.setManager(makeCoach(team, p));
                } else {
                    break;
                }
            }
        }
    }

    private Coach makeCoach(Team team, Player player)
    {
        // The coach gets the player's Home object itself, so the coach shares the home's address,
        // phone and contacts.
        Home home = player.getPerson().getHome();

        try {
            Coach coach = new Coach();
            Person person = new Person();
            coach.setPerson(person);

            person.setHome(home);		// Set home for coach

            // Office phone
            person.setWorkAC(String.valueOf(TELE_AREA_CODE));
            // Each phone number advances both the prefix rotation and the random sequence.
            person.setWorkPhone(buildTeleNumber());

            // Cell phone
            person.setCellAC(String.valueOf(TELE_AREA_CODE));
            person.setCellPhone(buildTeleNumber());

            // Adult birthdays rotate through 12 entries, so the 13th coach gets the first date
            // again.
            person.setBirth(m_adultBirthDate[(m_adultBirthIndex++)%m_adultBirthDate.length]);

            List contacts = home.getContacts();

            // Boys' coaches copy contact 0 and girls' coaches contact 1; buildHouseholds adds the
            // male contact first and the female second, and a home with fewer contacts than the
            // index needed makes get throw IndexOutOfBoundsException.
            if (team.getBG() == Team.BOYS_TEAM) {
                Contact contact = (Contact)contacts.get(0);
                person.setFirstName(contact.getFirstName());
                person.setLastName(contact.getLastName());
                person.setGender(Person.MALE_PERSON);
            }
            else {
                Contact contact = (Contact)contacts.get(1);
                person.setFirstName(contact.getFirstName());
                person.setLastName(contact.getLastName());
                person.setGender(Person.FEMALE_PERSON);
            }
            // The person must be stored first so it has an id when addCoach builds the coach's
            // name key from it.
            addPerson(coach.getPerson());
            addCoach(coach);
            return coach;
        }
        catch (BrokenRuleException e) {
            // On a broken rule the coach is not stored and null is returned to setTeamCoaches.
            e.printStackTrace();
            return null;
        }
    }

    //*******************************************************************************
    // Returns age group indexes
    //*******************************************************************************
    public Collection getAgeGroups() {
        // Returns index positions 0 to NUMBER_OF_AGE_GROUPS - 1, not age numbers; add
        // Team.FIRST_AGE_GROUP to get the age group.
        ArrayList ages = new ArrayList(Team.NUMBER_OF_AGE_GROUPS);

        for (int i=0; i<Team.NUMBER_OF_AGE_GROUPS; i++) {
            // Add age if there is a boys or girls group
            if (!m_playersByAge[i].isEmpty() |
                    !m_playersByAge[Team.NUMBER_OF_AGE_GROUPS+i].isEmpty()) {
                ages.add(new Integer(i));
            }
        }
        // No players at all gives null, not an empty list.
        if (ages.isEmpty())
            return null;
        else
            return ages;
    }

    public Collection getTeams() {
        // Returns a view of the name map's values, ordered by team code, that reflects later
        // additions.
        return m_teamsByName.values();
    }

    /**
     * Counts teams per age group index for one gender; any value other than Team.BOYS_TEAM selects
     * girls. If the boys group at index 2 holds three teams, ages[2] is 3.
     */
    public int [] getTeamAges(int gender)
    {
        int []ages = new int[Team.NUMBER_OF_AGE_GROUPS];
        int offset;

        if (gender == Team.BOYS_TEAM) {
            offset = 0;
        }
        else {
            offset = Team.NUMBER_OF_AGE_GROUPS;
        }

        for (int i=0; i<Team.NUMBER_OF_AGE_GROUPS; i++) {
            ages[i] = m_teamsByAge[offset + i].size();
        }
        return ages;
    }

    public Collection getTeams(int gender) {
        // A fresh list, so callers can change it without touching the indexes; teams come ordered
        // by age group, then by creation.
        LinkedList teams = new LinkedList();
        // As in getTeamAges, 1 selects the boys slots and anything else the girls slots.
        int offset = (gender == Team.BOYS_TEAM) ? 0 : Team.NUMBER_OF_AGE_GROUPS;

        for (int i=0; i<Team.NUMBER_OF_AGE_GROUPS; i++) {
            if (!m_teamsByAge[offset + i].isEmpty()) {
                Iterator iter = m_teamsByAge[offset + i].iterator();
                while (iter.hasNext()) {
                    teams.add(iter.next());
                }
            }
        }
        return teams;
    }

    /**
     * The age argument is an age group number, not an index; it is remapped by subtracting
     * Team.FIRST_AGE_GROUP. There is no range check, so an age outside the groups throws
     * ArrayIndexOutOfBoundsException.
     */
    public Collection getTeams(int gender, int age) {

        LinkedList retTeams = new LinkedList();

        int index;
        if (gender == Team.BOYS_TEAM) {
            index = 0;
        } else {
            index = Team.NUMBER_OF_AGE_GROUPS;
        }

        index += age;

        // Remap index
        index -= Team.FIRST_AGE_GROUP;

        // An empty group gives null; otherwise the caller gets a copy of the group's list.
        if (m_teamsByAge[index].isEmpty()) {
            return null;
        } else {
            Iterator teamsIter = m_teamsByAge[index].iterator();
            while (teamsIter.hasNext())
                retTeams.add(teamsIter.next());
        }

        return retTeams;
    }

    /**
     * Reads the age group from characters 3 and 4 of the code and the gender from character 5 ('B'
     * for boys, anything else girls), then looks for a case-insensitive code match in that one
     * group. A code shorter than six characters throws StringIndexOutOfBoundsException, and
     * non-digits in the age throw NumberFormatException.
     */
    public Team getTeam(String teamCode) {

        int age = Integer.parseInt(teamCode.substring(3,5));
        int gender;
        if (teamCode.charAt(5) == 'B') {
            gender = Team.BOYS_TEAM;
        } else {
            gender = Team.GIRLS_TEAM;
        }

        Collection teams = getTeams(gender, age);
        // Callers get a new empty Team rather than null when the group has no teams or no code
        // matches.
        if (teams == null)
            return new Team();

        Iterator iter = teams.iterator();
        while (iter.hasNext()) {
            Team team = (Team)iter.next();
            if (team.getTeamCode().equalsIgnoreCase(teamCode))
                return team;
        }
        // No matching team
        return new Team();
    }

    /**
     * Returns null for an age outside FIRST_AGE_GROUP to LAST_AGE_GROUP or for a gender other than
     * the two team constants; otherwise a view of that group's map values in name-key order, which
     * reflects later additions.
     */
    public Collection getPlayers(int gender, int age) {

        if ((age < Team.FIRST_AGE_GROUP) || (age > Team.LAST_AGE_GROUP))
            return null;

        switch (gender) {
            case Team.BOYS_TEAM:
                return m_playersByAge[age - Team.FIRST_AGE_GROUP].values();
            case Team.GIRLS_TEAM:
                return m_playersByAge[age - Team.FIRST_AGE_GROUP + Team.NUMBER_OF_AGE_GROUPS].values();
            default:
                return null;
        }
    }

    /**
     * Returns every player in name-key order, as a view backed by m_playersByName.
     */
    public Collection getPlayers(String key) {
        return m_playersByName.values();
    }

    public Collection getPersons() {
        return m_personsByName.values();
    }

    /**
     * Returns the map itself, so changes made by the caller change this index.
     */
    public TreeMap getPersonsTree() {
        return m_personsByName;
    }

    /**
     * Replaces only the name index; m_personsById and m_objectsById keep their entries, so the two
     * can hold different persons afterwards.
     */
    public void setPersonsTree(TreeMap pbn) {
        m_personsByName = pbn;
    }

    /**
     * Coaches in last-name-plus-person-id order.
     */
    public Collection getCoaches() {
        return m_coachesByName.values();
    }

    public Collection getAdmins() {
        return m_adminsByName.values();
    }


    //*******************************************************************************
    // Data loading
    //*******************************************************************************

    public void addPlayer(Player player) {
        // The player gets its own id, but the name key below uses the person's id, so the person
        // must already have been stored by addPerson, as buildHouseholds and savePlayer do.
        player.setId(String.valueOf(++m_count));

        Person person = player.getPerson();
        person.setIsPlayer(true);

        String idStr = person.getLastName() + person.getId();

        m_playersByName.put(idStr, player);

        // Group players by age/gender
        int age = Team.getDefaultAgeGroup(person.getBirth());
        int bg = person.getGender();

        // Boys groups go from 0 to 13, girls from 14 to 27 (age - 6)
        int index = age - Team.FIRST_AGE_GROUP;
        if (bg == Person.FEMALE_PERSON) {
            index += Team.NUMBER_OF_AGE_GROUPS;
        }
        // Add player to list for correct category
        if (index >= 0) {
            m_playersByAge[index].put(idStr, player); // By Type (age)
        }
        // Generate fees for player
        try {
            Fee fee = new Fee();
            fee.setType(Fee.PLAYER_REG);
            // Reads the fee from m_club, so the club must be built before any player is added.
            fee.setAmount(m_club.getFee());
            fee.setUserObject(player); // Fee for player
            // Each player adds one fee at the club fee (FEE, 40, while the sample is built) to the
            // home, so the person's home must be set before this call.
            person.getHome().addFee(fee);
        } catch (BrokenRuleException e) {
            // A broken rule only skips the fee; the player stays registered in both indexes.
            e.printStackTrace();
        }
    }

    /**
     * The coach's person must already have an id, or the name key gets whatever id the person
     * still holds.
     */
    public void addCoach(Coach coach) {
        Person person = coach.getPerson();
        person.setIsCoach(true);
        coach.setId(String.valueOf(++m_count));
        m_objectsById.put(coach.getId(), coach);
        m_coachesByName.put(person.getLastName() + person.getId(), coach);
    }

    public void addAdmin(Admin admin) {
    }

    /**
     * Each call hands out a new id, so adding the same person twice stores it twice under two
     * different keys.
     */
    public void addPerson(Person person) {
        person.setId(String.valueOf(++m_count));
        m_objectsById.put(person.getId(), person);
        m_personsById.put(person.getId(), person);
        m_personsByName.put(person.getLastName() + person.getId(), person);
    }

    /**
     * The name map is keyed by team code, so a later team with the same code replaces the earlier
     * entry there but stays in the id maps.
     */
    public void addTeam(Team team) {
        team.setId(String.valueOf(++m_count));
        m_objectsById.put(team.getId(), team);
        m_teamsById.put(team.getId(), team);
        m_teamsByName.put(team.getTeamCode(), team);
    }

    /**
     * Homes are kept only in the shared object map.
     */
    public void addHome(Home home) {
        home.setId(String.valueOf(++m_count));
        m_objectsById.put(home.getId(), home);
    }

    /**
     * Cycles through the five prefixes and appends a random four-digit suffix: prefix "928" with a
     * draw of 123457 gives 123457 % 10000 = 3457, so "928-3457".
     */
    private String buildTeleNumber()
    {
        String prefix = m_telePrefix[(m_telePrefixIndex++)%m_telePrefix.length];
        prefix += "-";
        return prefix + m_4NumbersFormat.format(Math.abs(m_randomNum.nextInt())%10000);
    }

    /**
     * For each home: phone, address, city and zip, two contacts, then 1 to 3 members, of whom at
     * most one becomes a player. City and zip indexes advance together and both tables hold 8
     * entries, so each city stays paired with the zip at the same position.
     */
    private void buildHouseholds() {
        try {
            for (int i=1; i<=MAX_HOMES; i++) {
                Home home = new Home();

                home.setId(String.valueOf(++m_count));

                home.setAC(String.valueOf(TELE_AREA_CODE));
                home.setPhone(buildTeleNumber());

                String streetNumber = String.valueOf(Math.abs(m_randomNum.nextInt())%1000);
                home.setAddress(streetNumber + " " + m_streetName[(m_streetNameIndex++)%m_streetName.length]);

                home.setCity(m_cityName[(m_cityNameIndex++)%m_cityName.length]);
                home.setZip(m_zipName[(m_zipNameIndex++)%m_zipName.length]);
                home.setState("MN");	// Default

                // Both contacts and every member of the home share one last name.
                String lastName = m_lastName[(m_lastNameIndex++)%m_lastName.length];
                Contact contact = new Contact();
                contact.setFirstName(m_firstMaleName[(m_firstMaleNameIndex++)%m_firstMaleName.length]);
                contact.setLastName(lastName);

                contact.setHomeAC(home.getAC());
                contact.setHomePhone(home.getPhone());
                // The male contact must be added before the female one, because makeCoach picks
                // contact 0 for boys' teams and contact 1 for girls' teams.
                home.addContact(contact);

                contact = new Contact();
                contact.setFirstName(m_firstFemaleName[(m_firstFemaleNameIndex++)%m_firstFemaleName.length]);
                contact.setLastName(lastName);
                contact.setHomeAC(home.getAC());
                contact.setHomePhone(home.getPhone());
                home.addContact(contact);

                int fee=0;
                // The draw modulo 3 gives 0 to 2, so the increment yields a household of 1 to 3
                // members.
                int numPlay = (Math.abs(m_randomNum.nextInt())%MAX_PLAYERS_PER_HOME);
                numPlay++;	// Number from 1 to 3

                for (int j=0; j<numPlay; j++) {
                    Person person = new Person();

                    if (m_genderIndex++ % 2 == 0) {
                        person.setGender(Person.MALE_PERSON);
                        person.setFirstName(m_firstMaleName[(m_firstMaleNameIndex++)%m_firstMaleName.length]);
                    }
                    else {
                        person.setGender(Person.FEMALE_PERSON);
                        person.setFirstName(m_firstFemaleName[(m_firstFemaleNameIndex++)%m_firstFemaleName.length]);
                    }
                    person.setLastName(lastName);
                    person.setBirth(m_birthDate[(m_birthIndex++)%m_birthDate.length]);

                    // The home must be set before addPlayer, which adds the registration fee to
                    // the person's home.
                    person.setHome(home);	// Home first

                    // Positions 0 and 2 become plain persons and position 1 a player, so a
                    // household of 1 has no player and one of 2 or 3 has exactly one player; fee
                    // ends as 0 or 40.
                    if (j % 2 == 0) {
                        // Person
                        addPerson(person);
                    }
                    else {
                        Player p = new Player();
                        p.setPerson(person);
                        addPerson(person);
                        addPlayer(p);
                        fee += FEE;
                    }
                }
                // Homes without a player get no payment; a home with one gets a check for 40,
                // matching the one fee addPlayer added while the club fee is FEE.
                if (fee > 0) {
                    Payment payment = new Payment();
                    payment.setType(Payment.CHECK);
                    payment.setCheckNumber(m_4NumbersFormat.format(Math.abs(m_randomNum.nextInt())%10000));
                    payment.setAmount(fee);
                    home.addPayment(payment);
                }
                addHome(home);
            }
        }
        catch (BrokenRuleException e) {
            // The try wraps the whole loop, so one broken rule stops all remaining homes from
            // being built.
            e.printStackTrace();
        }
    }

    /**
     * Each init method fills its array in the order the rotation reads it; more assignments than
     * the array length would throw ArrayIndexOutOfBoundsException, and fewer would leave null
     * entries for the rotation to hand out.
     */
    private void initLastName() {
        int i = 0;
        m_lastName[i++] = "Abbott";
        m_lastName[i++] = "Able";
        m_lastName[i++] = "Ackman";
        m_lastName[i++] = "Adams";
        m_lastName[i++] = "Adler";
        m_lastName[i++] = "Alcott";
        m_lastName[i++] = "Allen";
        m_lastName[i++] = "Amundson";
        m_lastName[i++] = "Andersen";
        m_lastName[i++] = "Anderson";
        m_lastName[i++] = "Andrist";
        m_lastName[i++] = "Arndt";
        m_lastName[i++] = "Arnold";
        m_lastName[i++] = "Atkinson";
        m_lastName[i++] = "Austin";
        m_lastName[i++] = "Bailey";
        m_lastName[i++] = "Baker";
        m_lastName[i++] = "Bakken";
        m_lastName[i++] = "Barnes";
        m_lastName[i++] = "Bartel";
        m_lastName[i++] = "Bartz";
        m_lastName[i++] = "Bateman";
        m_lastName[i++] = "Beck";
        m_lastName[i++] = "Becker";
        m_lastName[i++] = "Bennett";
        m_lastName[i++] = "Benson";
        m_lastName[i++] = "Berg";
        m_lastName[i++] = "Berge";
        m_lastName[i++] = "Bernard";
        m_lastName[i++] = "Betcher";
        m_lastName[i++] = "Bigelow";
        m_lastName[i++] = "Blum";
        m_lastName[i++] = "Bowen";
        m_lastName[i++] = "Boysen";
        m_lastName[i++] = "Boyd";
        m_lastName[i++] = "Bradley";
        m_lastName[i++] = "Braun";
        m_lastName[i++] = "Brekke";
        m_lastName[i++] = "Brogan";
        m_lastName[i++] = "Brown";
        m_lastName[i++] = "Buck";
        m_lastName[i++] = "Burns";
        m_lastName[i++] = "Burt";
        m_lastName[i++] = "Campbell";
        m_lastName[i++] = "Carlson";
        m_lastName[i++] = "Carr";
        m_lastName[i++] = "Chase";
        m_lastName[i++] = "Chapman";
        m_lastName[i++] = "Clark";
        m_lastName[i++] = "Clement";
        m_lastName[i++] = "Cocker";
        m_lastName[i++] = "Collins";
        m_lastName[i++] = "Cook";
        m_lastName[i++] = "Cummings";
        m_lastName[i++] = "Daniels";
        m_lastName[i++] = "Danielson";
        m_lastName[i++] = "Davis";
        m_lastName[i++] = "Davidson";
        m_lastName[i++] = "Dean";
        m_lastName[i++] = "Delaney";
        m_lastName[i++] = "Drews";
        m_lastName[i++] = "Dunbar";
        m_lastName[i++] = "Duncan";
        m_lastName[i++] = "Driscoll";
        m_lastName[i++] = "Dunn";
        m_lastName[i++] = "Edgar";
        m_lastName[i++] = "Edwards";
        m_lastName[i++] = "Eide";
        m_lastName[i++] = "Elliot";
        m_lastName[i++] = "Ellis";
        m_lastName[i++] = "Ellringer";
        m_lastName[i++] = "Endicott";
        m_lastName[i++] = "Erickson";
        m_lastName[i++] = "Erdman";
        m_lastName[i++] = "Evans";
        m_lastName[i++] = "Evers";
        m_lastName[i++] = "Farr";
        m_lastName[i++] = "Farmer";
        m_lastName[i++] = "Ferguson";
        m_lastName[i++] = "Finley";
        m_lastName[i++] = "Fisher";
        m_lastName[i++] = "Fischer";
        m_lastName[i++] = "Fish";
        m_lastName[i++] = "Fitzgerald";
        m_lastName[i++] = "Fitzpatrick";
        m_lastName[i++] = "Fix";
        m_lastName[i++] = "Flynn";
        m_lastName[i++] = "Fogarty";
        m_lastName[i++] = "Ford";
        m_lastName[i++] = "Foster";
        m_lastName[i++] = "Fox";
        m_lastName[i++] = "Frank";
        m_lastName[i++] = "Frederickson";
        m_lastName[i++] = "Fuller";
        m_lastName[i++] = "Fairclough";
        m_lastName[i++] = "Garry";
        m_lastName[i++] = "Gathje";
        m_lastName[i++] = "Gibson";
        m_lastName[i++] = "Gifford";
        m_lastName[i++] = "Gilbertson";
        m_lastName[i++] = "Goodman";
        m_lastName[i++] = "Gray";
        m_lastName[i++] = "Green";
        m_lastName[i++] = "Greene";
        m_lastName[i++] = "Griffin";
        m_lastName[i++] = "Grimm";
        m_lastName[i++] = "Grossbach";
        m_lastName[i++] = "Gunderson";
        m_lastName[i++] = "Haack";
        m_lastName[i++] = "Haas";
        m_lastName[i++] = "Hager";
        m_lastName[i++] = "Hahn";
        m_lastName[i++] = "Hall";
        m_lastName[i++] = "Hale";
        m_lastName[i++] = "Hamm";
        m_lastName[i++] = "Hamilton";
        m_lastName[i++] = "Hammel";
        m_lastName[i++] = "Hammond";
        m_lastName[i++] = "Hansen";
        m_lastName[i++] = "Hanson";
        m_lastName[i++] = "Hare";
        m_lastName[i++] = "Harrington";
        m_lastName[i++] = "Harris";
        m_lastName[i++] = "Harrison";
        m_lastName[i++] = "Hart";
        m_lastName[i++] = "Harvey";
        m_lastName[i++] = "Haas";
        m_lastName[i++] = "Hawk";
        m_lastName[i++] = "Hawkins";
        m_lastName[i++] = "Head";
        m_lastName[i++] = "Hayes";
        m_lastName[i++] = "Heath";
        m_lastName[i++] = "Heim";
        m_lastName[i++] = "Heimer";
        m_lastName[i++] = "Hein";
        m_lastName[i++] = "Heins";
        m_lastName[i++] = "Henke";
        m_lastName[i++] = "Hennessey";
        m_lastName[i++] = "Henry";
        m_lastName[i++] = "Hensley";
        m_lastName[i++] = "Herman";
        m_lastName[i++] = "Hess";
        m_lastName[i++] = "Hesse";
        m_lastName[i++] = "Hickey";
        m_lastName[i++] = "Hickman";
        m_lastName[i++] = "Hicks";
        m_lastName[i++] = "Higgins";
        m_lastName[i++] = "Hill";
        m_lastName[i++] = "Hinrichs";
        m_lastName[i++] = "Hoffman";
        m_lastName[i++] = "Hoff";
        m_lastName[i++] = "Holland";
        m_lastName[i++] = "Holm";
        m_lastName[i++] = "Holmes";
        m_lastName[i++] = "Holst";
        m_lastName[i++] = "Holt";
        m_lastName[i++] = "Hoover";
        m_lastName[i++] = "Horm";
        m_lastName[i++] = "Horsman";
        m_lastName[i++] = "House";
        m_lastName[i++] = "Hovey";
        m_lastName[i++] = "Howard";
        m_lastName[i++] = "Howe";
        m_lastName[i++] = "Hoyer";
        m_lastName[i++] = "Hubbard";
        m_lastName[i++] = "Hudson";
        m_lastName[i++] = "Huber";
        m_lastName[i++] = "Hughes";
        m_lastName[i++] = "Hunt";
        m_lastName[i++] = "Hunter";
        m_lastName[i++] = "Ihrke";
        m_lastName[i++] = "Irish";
        m_lastName[i++] = "Iverson";
        m_lastName[i++] = "Jack";
        m_lastName[i++] = "Jackson";
        m_lastName[i++] = "Jacobs";
        m_lastName[i++] = "Jacobsen";
        m_lastName[i++] = "Jacobson";
        m_lastName[i++] = "Jahn";
        m_lastName[i++] = "James";
        m_lastName[i++] = "Jameson";
        m_lastName[i++] = "Janssen";
        m_lastName[i++] = "Jenkins";
        m_lastName[i++] = "Jensen";
        m_lastName[i++] = "Johnson";
        m_lastName[i++] = "John";
        m_lastName[i++] = "Johnston";
        m_lastName[i++] = "Jordan";
        m_lastName[i++] = "Jorgenson";
        m_lastName[i++] = "Kahn";
        m_lastName[i++] = "Kalmes";
        m_lastName[i++] = "Kasten";
        m_lastName[i++] = "Kautz";
        m_lastName[i++] = "Keefe";
        m_lastName[i++] = "Kelly";
        m_lastName[i++] = "Keller";
        m_lastName[i++] = "Kelsey";
        m_lastName[i++] = "Kendall";
        m_lastName[i++] = "Kennedy";
        m_lastName[i++] = "Kent";
        m_lastName[i++] = "Kern";
        m_lastName[i++] = "Kerr";
        m_lastName[i++] = "Kessler";
        m_lastName[i++] = "Kiefer";
        m_lastName[i++] = "Kieffer";
        m_lastName[i++] = "Kim";
        m_lastName[i++] = "Kimball";
        m_lastName[i++] = "King";
        m_lastName[i++] = "Klein";
        m_lastName[i++] = "Knutson";
        m_lastName[i++] = "Kline";
        m_lastName[i++] = "Koch";
        m_lastName[i++] = "Koehler";
        m_lastName[i++] = "Koenig";
        m_lastName[i++] = "Kihn";
        m_lastName[i++] = "Klepel";
        m_lastName[i++] = "Koster";
        m_lastName[i++] = "Kramer";
        m_lastName[i++] = "Kranz";
        m_lastName[i++] = "Krier";
        m_lastName[i++] = "Kroening";
        m_lastName[i++] = "Kruger";
        m_lastName[i++] = "Krueger";
        m_lastName[i++] = "Kuisle";
        m_lastName[i++] = "Kunz";
        m_lastName[i++] = "Kyllo";
        m_lastName[i++] = "Lange";
        m_lastName[i++] = "Larsen";
        m_lastName[i++] = "Larson";
        m_lastName[i++] = "Lane";
        m_lastName[i++] = "Lange";
        m_lastName[i++] = "Lang";
        m_lastName[i++] = "Lawrence";
        m_lastName[i++] = "Lawson";
        m_lastName[i++] = "Lecy";
        m_lastName[i++] = "Lee";
        m_lastName[i++] = "Lehman";
        m_lastName[i++] = "Lennox";
        m_lastName[i++] = "Lentz";
        m_lastName[i++] = "Leth";
        m_lastName[i++] = "Leonard";
        m_lastName[i++] = "Lewis";
        m_lastName[i++] = "Link";
        m_lastName[i++] = "Lindsey";
        m_lastName[i++] = "Little";
        m_lastName[i++] = "Livingston";
        m_lastName[i++] = "Long";
        m_lastName[i++] = "Lovejoy";
        m_lastName[i++] = "Love";
        m_lastName[i++] = "Lovelace";
        m_lastName[i++] = "Lucas";
        m_lastName[i++] = "Ludwig";
        m_lastName[i++] = "Lund";
        m_lastName[i++] = "Lynch";
        m_lastName[i++] = "Lyons";
        m_lastName[i++] = "Madden";
        m_lastName[i++] = "Mack";
        m_lastName[i++] = "Mahon";
        m_lastName[i++] = "Mahoney";
        m_lastName[i++] = "Mark";
        m_lastName[i++] = "Mahanna";
        m_lastName[i++] = "Mann";
        m_lastName[i++] = "Markee";
        m_lastName[i++] = "Marshall";
        m_lastName[i++] = "Martin";
        m_lastName[i++] = "Martinez";
        m_lastName[i++] = "Mason";
        m_lastName[i++] = "Mathews";
        m_lastName[i++] = "Mayo";
        m_lastName[i++] = "Mays";
        m_lastName[i++] = "Mayer";
        m_lastName[i++] = "McCoy";
        m_lastName[i++] = "McCarthy";
        m_lastName[i++] = "McCabe";
        m_lastName[i++] = "McGee";
        m_lastName[i++] = "McKean";
        m_lastName[i++] = "McNeil";
        m_lastName[i++] = "Meek";
        m_lastName[i++] = "Meeker";
        m_lastName[i++] = "Meier";
        m_lastName[i++] = "Melvin";
        m_lastName[i++] = "Mensink";
        m_lastName[i++] = "Merkel";
        m_lastName[i++] = "Meyer";
        m_lastName[i++] = "Meyers";
        m_lastName[i++] = "Mickow";
        m_lastName[i++] = "Mickelson";
        m_lastName[i++] = "Miland";
        m_lastName[i++] = "Miller";
        m_lastName[i++] = "Mills";
        m_lastName[i++] = "Mitchell";
        m_lastName[i++] = "Moe";
        m_lastName[i++] = "Moen";
        m_lastName[i++] = "Mohler";
        m_lastName[i++] = "Moore";
        m_lastName[i++] = "Morton";
        m_lastName[i++] = "Morris";
        m_lastName[i++] = "Moss";
        m_lastName[i++] = "Mueller";
        m_lastName[i++] = "Murphy";
    }

    /**
     * Forty names, read by both male contacts and male household members.
     */
    private void initFirstMaleName() {

        int i = 0;

        m_firstMaleName[i++] = "John";
        m_firstMaleName[i++] = "Jeff";
        m_firstMaleName[i++] = "Gary";
        m_firstMaleName[i++] = "Matt";
        m_firstMaleName[i++] = "Ben";
        m_firstMaleName[i++] = "James";
        m_firstMaleName[i++] = "Tim";
        m_firstMaleName[i++] = "Tom";
        m_firstMaleName[i++] = "Clarence";
        m_firstMaleName[i++] = "Mike";
        m_firstMaleName[i++] = "Terry";
        m_firstMaleName[i++] = "Steve";
        m_firstMaleName[i++] = "Stan";
        m_firstMaleName[i++] = "Dan";
        m_firstMaleName[i++] = "Richard";
        m_firstMaleName[i++] = "Don";
        m_firstMaleName[i++] = "Charles";
        m_firstMaleName[i++] = "Ken";
        m_firstMaleName[i++] = "Doug";
        m_firstMaleName[i++] = "Bill";
        m_firstMaleName[i++] = "George";
        m_firstMaleName[i++] = "Wayne";
        m_firstMaleName[i++] = "Scott";
        m_firstMaleName[i++] = "Darrel";
        m_firstMaleName[i++] = "Vince";
        m_firstMaleName[i++] = "Larry";
        m_firstMaleName[i++] = "Sean";
        m_firstMaleName[i++] = "Jason";
        m_firstMaleName[i++] = "Brad";
        m_firstMaleName[i++] = "Gene";
        m_firstMaleName[i++] = "Lyle";
        m_firstMaleName[i++] = "Ray";
        m_firstMaleName[i++] = "Randy";
        m_firstMaleName[i++] = "Fred";
        m_firstMaleName[i++] = "Joel";
        m_firstMaleName[i++] = "Todd";
        m_firstMaleName[i++] = "Chris";
        m_firstMaleName[i++] = "Al";
        m_firstMaleName[i++] = "Greg";
        m_firstMaleName[i++] = "Ross";
    }

    /**
     * Forty names, read by both female contacts and female household members.
     */
    private void initFirstFemaleName() {
        int i = 0;

        m_firstFemaleName[i++] = "Renee";
        m_firstFemaleName[i++] = "Cori";
        m_firstFemaleName[i++] = "Patty";
        m_firstFemaleName[i++] = "Heather";
        m_firstFemaleName[i++] = "Kari";
        m_firstFemaleName[i++] = "Stephanie";
        m_firstFemaleName[i++] = "Leslie";
        m_firstFemaleName[i++] = "Christy";
        m_firstFemaleName[i++] = "Rachel";
        m_firstFemaleName[i++] = "Megan";
        m_firstFemaleName[i++] = "Becky";
        m_firstFemaleName[i++] = "Emily";
        m_firstFemaleName[i++] = "Sara";
        m_firstFemaleName[i++] = "Kristine";
        m_firstFemaleName[i++] = "Carol";
        m_firstFemaleName[i++] = "Tina";
        m_firstFemaleName[i++] = "Katie";
        m_firstFemaleName[i++] = "Amanda";
        m_firstFemaleName[i++] = "Stacy";
        m_firstFemaleName[i++] = "Jacquie";
        m_firstFemaleName[i++] = "Melissa";
        m_firstFemaleName[i++] = "Jessica";
        m_firstFemaleName[i++] = "Jenna";
        m_firstFemaleName[i++] = "Cindy";
        m_firstFemaleName[i++] = "Lisa";
        m_firstFemaleName[i++] = "Lucy";
        m_firstFemaleName[i++] = "Emma";
        m_firstFemaleName[i++] = "Nicole";
        m_firstFemaleName[i++] = "Cristin";
        m_firstFemaleName[i++] = "Nancy";
        m_firstFemaleName[i++] = "Michelle";
        m_firstFemaleName[i++] = "Merrie";
        m_firstFemaleName[i++] = "Tori";
        m_firstFemaleName[i++] = "Joni";
        m_firstFemaleName[i++] = "Jess";
        m_firstFemaleName[i++] = "Laurie";
        m_firstFemaleName[i++] = "Kelsey";
        m_firstFemaleName[i++] = "Maria";
        m_firstFemaleName[i++] = "Lindsey";
        m_firstFemaleName[i++] = "Jill";
    }

    /**
     * Rochester takes four of the eight slots, so half of all addresses land there; each entry
     * pairs with the zip at the same position.
     */
    private void initCityName() {
        int i = 0;

        m_cityName[i++] = "Rochester";
        m_cityName[i++] = "Rochester";
        m_cityName[i++] = "Rochester";
        m_cityName[i++] = "Rochester";
        m_cityName[i++] = "Eyota";
        m_cityName[i++] = "Kasson";
        m_cityName[i++] = "Byron";
        m_cityName[i++] = "Dodge Center";

    }

    private void initZipName() {
        int i = 0;

        m_zipName[i++] = "55901";
        m_zipName[i++] = "55902";
        m_zipName[i++] = "55903";
        m_zipName[i++] = "55904";
        m_zipName[i++] = "55934";
        m_zipName[i++] = "55944";
        m_zipName[i++] = "55920";
        m_zipName[i++] = "55927";

    }

    /**
     * Five prefixes used for every generated phone number in turn.
     */
    private void initTelePrefix() {
        int i = 0;

        m_telePrefix[i++] = "911";
        m_telePrefix[i++] = "912";
        m_telePrefix[i++] = "928";
        m_telePrefix[i++] = "944";
        m_telePrefix[i++] = "964";
    }

    /**
     * Twenty-four names rotated across all teams of both genders.
     */
    private void initTeamName() {
        int i = 0;

        m_teamName[i++] = "Aces";
        m_teamName[i++] = "Arsenal";
        m_teamName[i++] = "Beavers";
        m_teamName[i++] = "Cosmos";
        m_teamName[i++] = "Dodgers";
        m_teamName[i++] = "Fantastics";
        m_teamName[i++] = "Thunder";
        m_teamName[i++] = "Firecrackers";
        m_teamName[i++] = "Shamrocks";
        m_teamName[i++] = "Daredevils";
        m_teamName[i++] = "Tornadoes";
        m_teamName[i++] = "Rhinos";
        m_teamName[i++] = "Revolution";
        m_teamName[i++] = "Giants";
        m_teamName[i++] = "Titanics";
        m_teamName[i++] = "Rockets";
        m_teamName[i++] = "Panthers";
        m_teamName[i++] = "Spartans";
        m_teamName[i++] = "Jets";
        m_teamName[i++] = "Sharks";
        m_teamName[i++] = "Wildcats";
        m_teamName[i++] = "Bulldogs";
        m_teamName[i++] = "Flames";
        m_teamName[i++] = "Vikings";
    }

    /**
     * Twenty-five street names, each joined to a random street number.
     */
    private void initStreetName() {

        int i = 0;

        m_streetName[i++] = "1 Ave";
        m_streetName[i++] = "2 Ave";
        m_streetName[i++] = "3 Ave";
        m_streetName[i++] = "4 Ave";
        m_streetName[i++] = "5 Ave";
        m_streetName[i++] = "6 Ave";
        m_streetName[i++] = "7 Ave";
        m_streetName[i++] = "8 Ave";
        m_streetName[i++] = "9 Ave";
        m_streetName[i++] = "1 St";
        m_streetName[i++] = "2 St";
        m_streetName[i++] = "3 St";
        m_streetName[i++] = "4 St";
        m_streetName[i++] = "5 St";
        m_streetName[i++] = "6 St";
        m_streetName[i++] = "7 St";
        m_streetName[i++] = "8 St";
        m_streetName[i++] = "9 St";
        m_streetName[i++] = "Main St";
        m_streetName[i++] = "Center St";
        m_streetName[i++] = "Broadway Ave";
        m_streetName[i++] = "North Ave";
        m_streetName[i++] = "South Ave";
        m_streetName[i++] = "East Ave";
        m_streetName[i++] = "West Ave";
    }

    /**
     * Twenty-five dates, each on the first of a month; the age group each one lands in is decided
     * by Team.getDefaultAgeGroup.
     */
    private void initPlayerBirthDate() {

        int i = 0;

        m_birthDate[i++] = new GregorianCalendar(1992, Calendar.SEPTEMBER, 1);
        m_birthDate[i++] = new GregorianCalendar(1991, Calendar.SEPTEMBER, 1);
        m_birthDate[i++] = new GregorianCalendar(1990, Calendar.SEPTEMBER, 1);
        m_birthDate[i++] = new GregorianCalendar(1989, Calendar.SEPTEMBER, 1);
        m_birthDate[i++] = new GregorianCalendar(1988, Calendar.SEPTEMBER, 1);
        m_birthDate[i++] = new GregorianCalendar(1987, Calendar.SEPTEMBER, 1);
        m_birthDate[i++] = new GregorianCalendar(1986, Calendar.SEPTEMBER, 1);
        m_birthDate[i++] = new GregorianCalendar(1985, Calendar.SEPTEMBER, 1);
        m_birthDate[i++] = new GregorianCalendar(1984, Calendar.SEPTEMBER, 1);
        m_birthDate[i++] = new GregorianCalendar(1983, Calendar.SEPTEMBER, 1);
        m_birthDate[i++] = new GregorianCalendar(1982, Calendar.SEPTEMBER, 1);

        m_birthDate[i++] = new GregorianCalendar(1991, Calendar.OCTOBER, 1);
        m_birthDate[i++] = new GregorianCalendar(1990, Calendar.OCTOBER, 1);
        m_birthDate[i++] = new GregorianCalendar(1989, Calendar.OCTOBER, 1);
        m_birthDate[i++] = new GregorianCalendar(1988, Calendar.OCTOBER, 1);
        m_birthDate[i++] = new GregorianCalendar(1987, Calendar.OCTOBER, 1);
        m_birthDate[i++] = new GregorianCalendar(1986, Calendar.OCTOBER, 1);
        m_birthDate[i++] = new GregorianCalendar(1985, Calendar.OCTOBER, 1);
        m_birthDate[i++] = new GregorianCalendar(1984, Calendar.OCTOBER, 1);

        m_birthDate[i++] = new GregorianCalendar(1989, Calendar.NOVEMBER, 1);
        m_birthDate[i++] = new GregorianCalendar(1988, Calendar.NOVEMBER, 1);
        m_birthDate[i++] = new GregorianCalendar(1987, Calendar.NOVEMBER, 1);
        m_birthDate[i++] = new GregorianCalendar(1986, Calendar.NOVEMBER, 1);

        m_birthDate[i++] = new GregorianCalendar(1988, Calendar.DECEMBER, 1);
        m_birthDate[i++] = new GregorianCalendar(1987, Calendar.DECEMBER, 1);
    }

    /**
     * Twelve dates for the persons created as coaches.
     */
    private void initAdultBirthDate() {
        int i = 0;

        m_adultBirthDate[i++] = new GregorianCalendar(1950, Calendar.FEBRUARY, 1);
        m_adultBirthDate[i++] = new GregorianCalendar(1955, Calendar.MARCH, 2);
        m_adultBirthDate[i++] = new GregorianCalendar(1960, Calendar.APRIL, 3);
        m_adultBirthDate[i++] = new GregorianCalendar(1965, Calendar.MAY, 4);
        m_adultBirthDate[i++] = new GregorianCalendar(1970, Calendar.JUNE, 5);
        m_adultBirthDate[i++] = new GregorianCalendar(1975, Calendar.JULY, 6);

        m_adultBirthDate[i++] = new GregorianCalendar(1953, Calendar.AUGUST, 7);
        m_adultBirthDate[i++] = new GregorianCalendar(1958, Calendar.SEPTEMBER, 8);
        m_adultBirthDate[i++] = new GregorianCalendar(1963, Calendar.OCTOBER, 9);
        m_adultBirthDate[i++] = new GregorianCalendar(1968, Calendar.NOVEMBER, 10);
        m_adultBirthDate[i++] = new GregorianCalendar(1974, Calendar.DECEMBER, 11);
        m_adultBirthDate[i++] = new GregorianCalendar(1978, 12, 12);

    }

    /**
     * Prints all players by name, then the players of each non-empty age group (boys, then girls,
     * labeled "U" plus the age group), then each team with its coaches and players.
     */
    public void dump() {
        Iterator iter;
        int count = 0;

        System.out.println("Starting data base dump");

        // Players by name
        System.out.println("Dumping players by name");
        iter = m_playersByName.values().iterator();

        System.out.println("Starting data base dump");
        while (iter.hasNext()) {
            dumpPlayer(((Player)iter.next()));
            count++;
        }

        System.out.println("Dumping players by age group");

        // Players by age boys
        for (int i=0; i<Team.NUMBER_OF_AGE_GROUPS; i++) {
            if (!m_playersByAge[i].isEmpty()) {
                System.out.println("Boys - U" + String.valueOf(Team.FIRST_AGE_GROUP + i));
                iter = m_playersByAge[i].values().iterator();
                while (iter.hasNext()) {
                    Player player = (Player)iter.next();
                    dumpPlayer(player);
                }
            }
        }

        // Players by age girls
        for (int i=0; i<Team.NUMBER_OF_AGE_GROUPS; i++) {
            if (!m_playersByAge[i + Team.NUMBER_OF_AGE_GROUPS].isEmpty()) {
                System.out.println("Girls - U" + String.valueOf(Team.FIRST_AGE_GROUP + i));
                iter = m_playersByAge[i + Team.NUMBER_OF_AGE_GROUPS].values().iterator();
                while (iter.hasNext()) {
                    Player player = (Player)iter.next();
                    dumpPlayer(player);
                }
            }
        }

        System.out.println("Dumping teams");

        // Boys teams
        for (int i=0; i<Team.NUMBER_OF_AGE_GROUPS; i++) {
            if (!m_teamsByAge[i].isEmpty()) {
                System.out.println("Boys - U" + String.valueOf(Team.FIRST_AGE_GROUP + i));
                iter = m_teamsByAge[i].iterator();
                while (iter.hasNext()) {
                    dumpTeam((Team)iter.next());
                }
            }
        }
        // Girls Teams
        for (int i=0; i<Team.NUMBER_OF_AGE_GROUPS; i++) {
            if (!m_teamsByAge[i + Team.NUMBER_OF_AGE_GROUPS].isEmpty()) {
                System.out.println("Girls - U" + String.valueOf(Team.FIRST_AGE_GROUP + i));
                iter = m_teamsByAge[i + Team.NUMBER_OF_AGE_GROUPS].iterator();
                while (iter.hasNext()) {
                    dumpTeam((Team)iter.next());
                }
            }
        }

        System.out.println("End of data base dump");
    }

    /**
     * Needs the person's home and birth date to be set; the age group is recomputed from the birth
     * date, not read from an index.
     */
    private void dumpPlayer(Player player)
    {
        Person person = player.getPerson();
        Home home = person.getHome();

        String bg;
        if (person.getGender() == Person.FEMALE_PERSON)
            bg = "girl";
        else
            bg = "boy";

        String birth = m_dateFormat.format(person.getBirth().getTime());

        System.out.println(person.getLastName() + ", " +
                person.getFirstName() + ", " +
                bg + ", " +
                birth + ", " +
                "U" + String.valueOf(Team.getDefaultAgeGroup(person.getBirth())) + ", " +
                "(" + home.getAC() + "), " +
                home.getPhone() + ", " +
                home.getAddress() + ", " +
                home.getCity() + ", " +
                home.getState() + ", " +
                home.getZip());
    }

    /**
     * Prints home details and the work phone; the cell phone set in makeCoach is not printed.
     */
    private void dumpCoach(Coach coach)
    {
        Person person = coach.getPerson();
        Home home = person.getHome();
        String birth = m_dateFormat.format(person.getBirth().getTime());

        System.out.println(person.getLastName() + ", " + person.getFirstName() + ", " +
                "(" + home.getAC() + "), " + home.getPhone() + ", " +
                home.getAddress() + ", " + home.getCity() + ", " +
                home.getState() + ", " + home.getZip() + ", " +
                "(" + person.getWorkAC() + "), " + person.getWorkPhone());

    }

    /**
     * Head coach and manager are printed separately, so a coach serving as both appears twice.
     */
    private void dumpTeam(Team team)
    {
        Iterator iter;
        System.out.println("Team: " + team.getTeamCode());
        System.out.println("Head Coach:");
        dumpCoach(team.getHeadCoach());
        System.out.println("Manager:");
        dumpCoach(team.getManager());
        if (team.getAsstCoach().size() > 0) {
            System.out.println("Assistant Coach:");
            iter = team.getAsstCoach().iterator();
            while (iter.hasNext()) {
                dumpCoach((Coach)iter.next());
            }
        }
        iter = team.getPlayers().iterator();
        while (iter.hasNext()) {
            dumpPlayer((Player)iter.next());
        }
    }

    /**
     * An id of "0" marks an object not yet stored; the home is stored before the person, and a
     * person or home that already has an id is left alone.
     */
    public void savePerson(Person person) {
        if (person.getHome().getId().equals("0")) {
            addHome(person.getHome());
        }
        if (person.getId().equals("0")) {
            addPerson(person);
        }
    }

    /**
     * The person is saved first so it has an id before addCoach builds the coach's name key from
     * it.
     */
    public void saveCoach(Coach coach) {
        coach.getPerson().setIsCoach(true);
        savePerson(coach.getPerson());
        if (coach.getId().equals("0")) {
            addCoach(coach);
        }
    }

    /**
     * Saves the person and home first, then, for a new player, registers it and places it on a
     * team of its age group, creating and registering a new team when needed.
     */
    public void savePlayer(Player player) {
        player.getPerson().setIsPlayer(true);

        savePerson(player.getPerson());

        // Only a player still at id "0" is registered and placed, so saving an existing player
        // again does not place it on a second team.
        if(player.getId().equals("0")) {
            addPlayer(player);

            // Find team and add player
            // Group players by age/gender
            int age = Team.getDefaultAgeGroup(player.getPerson().getBirth());
            int bg  = player.getPerson().getGender();

            // Boys groups go from 0 to 13, girls from 14 to 27 (age - 6)
            int index = age - Team.FIRST_AGE_GROUP;
            if (bg == Person.FEMALE_PERSON) {
                index += Team.NUMBER_OF_AGE_GROUPS;
            }
            Team team = null;

            // Unlike buildTeams, a team created here is registered through addTeam right away,
            // since no later pass registers teams.
            if (!m_teamsByAge[index].isEmpty()) {
                Iterator iter = m_teamsByAge[index].iterator();
                while (iter.hasNext()) {
                    team = (Team)iter.next();
                    if (team.size() < team.maxSize())
                        team.addPlayer(player);
                    else
                        team = null;
                }
                if (team == null) {
                    // A team built here gets no level or coaches.
                    team = buildTeam(age, bg);
                    team.addPlayer(player);
                    m_teamsByAge[index].add(team);
                    addTeam(team);
                }
            }
            else {
                team = buildTeam(age, bg);
                team.addPlayer(player);
                m_teamsByAge[index].add(team);
                addTeam(team);
            }
        }
    }

}
