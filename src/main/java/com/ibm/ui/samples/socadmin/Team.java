/*
 * Holds one team's roster and identity data: age group, boys or girls, level, team number, name,
 * district, club, head coach, manager, assistant coaches, players and a note. A static table of
 * age-group end dates is built once when the class loads, and getDefaultAgeGroup uses it to map a
 * date to an age from 6 to 19. A second overload of getDefaultAgeGroup builds its own start-date
 * table on its first call. getTeamCode combines club code, age, gender letter, level and team
 * number into one string. copy fills another Team from this one, duplicating the two collections
 * but sharing the club, district and coach objects.
 */
package com.ibm.ui.samples.socadmin;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedList;

/**
 * Serializable covers instance fields only; the static id counter and the age-group tables belong
 * to the JVM and are not carried with a serialized team.
 */
public class Team implements Serializable
{
	//-----------------------------------------------------------------------------------------
	// Data
	private String	m_id;				// an id
	private int		m_age = 0;			// e.g. 12 for age 12 
	private int		m_BG = 0;			// BOYS_TEAM | GIRLS_TEAM
	private int		m_level = 0;		// PREMIER_LEVEL | CLASSIC_1_LEVEL ...
	private int		m_teamNumber = 0;	// e.g. 12 for team ..(girls team 12)

	private String		m_name = null;				// e.g. Platinum
	private District	m_district  = null;			// e.g. One
	private Club		m_club = null;				// owning club
	private Coach		m_headCoach  = null;		// reference to head coach
	private Coach		m_manager = null;			// reference to team manager

	/**
	 * Assistant coaches; the constructor starts this as an empty LinkedList, and setAsstCoach can
	 * replace it with any collection the caller still holds.
	 */
	private Collection m_asstCoaches;
	/**
	 * Players added through addPlayer; getPlayers hands out this same collection, so changes made
	 * through it change the team.
	 */
	private Collection m_players;
	private String m_note = null;

	/**
	 * Counter shared by every Team in the JVM; each constructor call increments it first, so ids
	 * run "1", "2", "3" and so on, and none gets "0".
	 */
	private static int m_count = 0;

	// Teams we support
	public final static int MAX_AGE_GROUPS	= 14;
	/**
	 * FIRST_AGE_GROUP through LAST_AGE_GROUP is 6 to 19, which is 14 groups and matches
	 * MAX_AGE_GROUPS.
	 */
	public final static int FIRST_AGE_GROUP = 6;
	public final static int LAST_AGE_GROUP	= 19;
	/**
	 * Values for m_BG; getTeamCode writes "B" only for BOYS_TEAM and "G" for every other value,
	 * including the default 0.
	 */
	public final static int BOYS_TEAM		= 1;
	public final static int GIRLS_TEAM		= 2;

	/**
	 * Values for m_level; getTeamCode maps them to PR, C1, C2 and C3, and maps anything else, such
	 * as the default 0, to XX.
	 */
	public final static int PREMIER_LEVEL		= 1;
	public final static int CLASSIC_1_LEVEL	= 2;
	public final static int CLASSIC_2_LEVEL	= 3;
	public final static int CLASSIC_3_LEVEL	= 4;

	//-----------------------------------------------------------------------------------------
	// static initialization

	/** Minimum and maximum age groups */
	public final static byte MIN_AGE_GROUP	= FIRST_AGE_GROUP;
	/**
	 * Both int constants fit in a byte, so these compile-time constant assignments need no cast.
	 */
	public final static byte MAX_AGE_GROUP	= LAST_AGE_GROUP;

	/** Number of age groups */
	public final static byte NUMBER_OF_AGE_GROUPS = MAX_AGE_GROUP - MIN_AGE_GROUP + 1; // 14

	/**
	 * Built on the first call of getDefaultAgeGroup(Calendar) and null until then.
	 */
	private static Calendar[] m_ageGroupStartDate;
	/**
	 * Entry i is 31 July of 1995 - i, filled by the static block below; index 0 pairs with age 6.
	 */
	private static Date [] m_ageGroupEnd = new Date[NUMBER_OF_AGE_GROUPS];
	
	static {
		int i;
		// GregorianCalendar starts at the current instant, and set() changes only year, month and
		// day, so every end date keeps the time of day at which the class was loaded.
		Calendar cal = new GregorianCalendar();
        // Months are zero-based, so 6 is July.
        cal.set(1995, 6, 31); // 31JUL1995
        i = 0;
        m_ageGroupEnd[i++] = cal.getTime();
    
        for (; i < NUMBER_OF_AGE_GROUPS; i++) {
            // Stepping back one year per entry gives 31 July 1994, 1993 and so on, down to 1982 at
            // index 13.
            cal.add(Calendar.YEAR, -1);
            m_ageGroupEnd[i] = cal.getTime();
        }
	}
	
	//-----------------------------------------------------------------------------------------
	
	public void copy( Team to )
	{
		// Club, district and both coaches are copied as references, so the target shares those
		// objects; only the two collections get fresh LinkedLists.
		to.m_BG = m_BG;
		to.m_age = m_age;
		to.m_asstCoaches = new LinkedList();
		to.m_asstCoaches.addAll(m_asstCoaches);
		to.m_club = m_club;
		to.m_district = m_district;
		to.m_headCoach = m_headCoach;
		to.m_id = m_id;
		to.m_level = m_level;
		to.m_manager = m_manager;
		// new String throws NullPointerException on a null name or note, so both must be non-null
		// before copying; the constructor sets them to empty strings.
		to.m_name = new String(m_name);
		to.m_note = new String(m_note);
		to.m_players = new LinkedList();
		to.m_players.addAll(m_players);
		to.m_teamNumber = m_teamNumber;
	}
	
	//-----------------------------------------------------------------------------------------
	public static int getDefaultAgeGroup( Date dt ) 
	{
	    // Returns FIRST_AGE_GROUP + i for the first end date that lies before dt. Returns -1 when
	    // dt is not after any of them. A null dt throws NullPointerException.
	    for ( int i=0; i<NUMBER_OF_AGE_GROUPS; i++ ) {
	    	// Entries run from most recent to oldest, so the first hit is the youngest matching
	    	// group. For example, a date in January 1990 is not after 31 July 1990 (index 5) but
	    	// is after 31 July 1989 (index 6), giving 12.
	    	if ( dt.after(m_ageGroupEnd[i]) ) {
	    		return FIRST_AGE_GROUP + i;
	    	}
	    }
	    
	    // Reached for dates on or before the oldest end date, 31 July 1982.
	    return -1;
	}
	
	//-----------------------------------------------------------------------------------------
	public static int getDefaultAgeGroup( Calendar cal )
    {
        if ( m_ageGroupStartDate == null ) {
            m_ageGroupStartDate = new Calendar[NUMBER_OF_AGE_GROUPS];
            for ( int i=0; i<NUMBER_OF_AGE_GROUPS; i++) {
                // Month 7 is August, so entry i is midnight on 1 August of 1995 - i.
                m_ageGroupStartDate[i] = new GregorianCalendar((1995-i), 7, 1);
            }
        }

        for ( int i=0; i<NUMBER_OF_AGE_GROUPS; i++ )
        {
            // Calendar.after compares instants. Noon on 1 August 1995 is after entry 0 and gives 0
            // + 6 = 6, while exactly midnight of that day is not after it, falls to entry 1 and
            // gives 7.
            if ( cal.after(m_ageGroupStartDate[i]) )
                return i + MIN_AGE_GROUP;
        }
        // Returned for times on or before midnight of 1 August 1982.
        return -1;
    }

	//-----------------------------------------------------------------------------------------
	// Construction

	public Team()
	{
		// Pre-increment gives the first team id "1"; setId or copy can overwrite it later.
		m_id = String.valueOf(++m_count);
		m_asstCoaches = new LinkedList();
		m_players = new LinkedList();
		// Name and note start empty rather than null, which copy relies on.
		m_note = "";
		// Empty club, district and coaches are created so that a new team never holds null ones.
		m_club = new Club();
		m_district = new District();
		m_headCoach = new Coach();
		m_manager = new Coach();
		m_name = "";
	}

	//-----------------------------------------------------------------------------------------
	// Access

	public String getId()
	{
		return m_id;
	}
	
	public void setId(String id)
	{
		m_id = id;
	}
	
	//-----------------------------------------------------------------------------------------
	public void		addPlayer( Player p ) 
	{
		// The player is pointed back at this team before it joins the collection.
		p.setTeam(this);
		//update collection
		m_players.add(p);
		
		return;		// Success
	}
	
	//-----------------------------------------------------------------------------------------
	public void		removePlayer( Player p )
	{
		//update collection
		m_players.remove(p);

		return;		// Success
	}

	//-----------------------------------------------------------------------------------------
	public boolean	isPlayerRostered( Player p )
	{
		return false;
	}

	//-----------------------------------------------------------------------------------------
	public int		playerCount( Player p )
	{
		//return member collection size
		return m_players.size();
	}
	
	//-----------------------------------------------------------------------------------------
	public void		addAsstCoach( Coach p )
	{
		return;
	}

	//-----------------------------------------------------------------------------------------
	public void		removeAsstCoach( Coach p )
	{
		return;
	}

	//-----------------------------------------------------------------------------------------
	public boolean	isAsstCoachRostered( Player p )
	{
		return false;
	}

	//-----------------------------------------------------------------------------------------
	public Club getClub()
	{
		return m_club;
	}

	//-----------------------------------------------------------------------------------------
	public String getTeamCode()
	{
		// Build the T-Code
		NumberFormat nf = NumberFormat.getInstance();
		// With at least two integer digits, age 9 becomes "09" and team 3 becomes "03"; the
		// default-locale NumberFormat may insert grouping separators for values of 1000 or more.
		nf.setMinimumIntegerDigits(2);
		String age = nf.format(getAge());
		String teamNo = nf.format(getTeamNumber());
		// m_club must not be null here, although setClub accepts null.
		String clubCode = m_club.getCode();
		String level;

		switch (getLevel()) 
		{
			case PREMIER_LEVEL:
				level = "PR";
				break;
			case CLASSIC_1_LEVEL:
				level = "C1";
				break;
			case CLASSIC_2_LEVEL:
				level = "C2";
				break;
			case CLASSIC_3_LEVEL:
				level = "C3";
				break;
			default:
				level = "XX";
		}

		// With club code X, age 12, girls, premier level and team 3, the result is X + "12" + "G"
		// + "PR" + "03", that is X12GPR03.
		if (m_BG == BOYS_TEAM) {
			return clubCode + age + "B" + level + teamNo;
		}

		return clubCode + age + "G" + level + teamNo;
	}

	//-----------------------------------------------------------------------------------------
	public int getAge()
	{
		return m_age;
	}

	//-----------------------------------------------------------------------------------------
	public int getLevel()
	{
		return m_level;
	}

	//-----------------------------------------------------------------------------------------
	public int getTeamNumber()
	{
		return m_teamNumber;
	}

	//-----------------------------------------------------------------------------------------
	public int getBG()
	{
		return m_BG;
	}

	//-----------------------------------------------------------------------------------------
	public String getName()
	{
		return m_name;
	}

	//-----------------------------------------------------------------------------------------
	public District getDistrict()
	{
		return m_district;
	}

	//-----------------------------------------------------------------------------------------
	public Coach getHeadCoach()
	{
		return m_headCoach;
	}

	//-----------------------------------------------------------------------------------------
	public Collection getAsstCoach()
	{
		return m_asstCoaches;
	}

	//-----------------------------------------------------------------------------------------
	public Coach getManager()
	{
		return m_manager;
	}

	//-----------------------------------------------------------------------------------------
	public Collection getPlayers()
	{
		return m_players;
	}

	//-----------------------------------------------------------------------------------------
	public int size()
	{
		// Gives the same count as playerCount, since both read m_players.size().
		return m_players.size();
	}

	//-----------------------------------------------------------------------------------------
	public int maxSize()
	{
		return 18;
	}

	//-----------------------------------------------------------------------------------------
	public String getNote()
	{
		return m_note;
	}

	//-----------------------------------------------------------------------------------------
	public void setClub( Club c )
	{
		m_club = c;
	}

	//-----------------------------------------------------------------------------------------
	public void setTeamCode( String s )
	{
	}

	//-----------------------------------------------------------------------------------------
	public void setAge( int age )
	{
		m_age = age;
	}

	//-----------------------------------------------------------------------------------------
	public void setLevel( int level )
	{
		m_level = level;
	}

	//-----------------------------------------------------------------------------------------
	public void setTeamNumber( int t )
	{
		m_teamNumber = t;
	}

	//-----------------------------------------------------------------------------------------
	public void setBG( int bg )
	{
		m_BG = bg;
	}

	//-----------------------------------------------------------------------------------------
	public void setName( String n )
	{
		m_name = n;
	}

	//-----------------------------------------------------------------------------------------
	public void setDistrict( District d )
	{
		m_district = d;
	}

	//-----------------------------------------------------------------------------------------
	public void setHeadCoach( Coach hc )
	{
		m_headCoach = hc;
	}

	//-----------------------------------------------------------------------------------------
	public void setAsstCoach( Collection ac )
	{
		// The caller's collection is stored as it is, not copied, so later changes to it show up
		// in the team.
		m_asstCoaches = ac;
	}

	//-----------------------------------------------------------------------------------------
	public void setManager( Coach manager )
	{
		m_manager = manager;
	}

	//-----------------------------------------------------------------------------------------
	public void setPlayers( Collection p )
	{
		// The caller's collection is stored as it is, not copied, so later changes to it show up
		// in the team.
		m_players = p;
	}

	//-----------------------------------------------------------------------------------------
	public void setNote( String n )
	{
		m_note = n;
	}

	public void verifyChanges() 
	{
	}

	public void save() 
	{
	}

	//-----------------------------------------------------------------------------------------
}
