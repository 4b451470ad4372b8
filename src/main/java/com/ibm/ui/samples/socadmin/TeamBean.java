package com.ibm.ui.samples.socadmin;

import com.ibm.ui.framework.ValueDescriptor;

import java.util.Collection;
import java.util.Iterator;

/*
 * Team Bean
 * 
 * Team is composed of a Club, and a District, a Head Coach, the Team Manager as a Coach, a
 * collection of Players, a collection of Assistant Coaches and is identified by
 * a Team Code. The Team Code is made up of Club Code, Age, Boy or Girl, Level, Team Number.
 * 
 * The bean edits a copy of the team; save() copies the edits back to the original team.
 */

public class TeamBean extends UTMDataBean
{
	//-----------------------------------------------------------------------------------------
	private String				m_sTeamCode;					// Represents TeamCode a string object
	private String				m_sName;						// Represents TeamName a string object

	// Team District Drop Down List
	private ValueDescriptor[]	m_cdDistrict;					// Team District DDL
	private ValueDescriptor		m_cdDistrictSelection;

	// Practice Field Drop Down List
	private ValueDescriptor[]	m_cdPracticeField;				// Practice Field DDL
	private ValueDescriptor		m_cdPracticeFieldSelection;

	// HeadCoach Drop Down List
	private ValueDescriptor[]	m_cdHeadCoach;					// HeadCoach DDL
	private ValueDescriptor		m_cdHeadCoachSelection;

	// Manager Drop Down List
	private ValueDescriptor[]	m_cdManager;					// Manager DDL
	private ValueDescriptor		m_cdManagerSelection;

	/**
	 * m_team starts as a new Team; copy() gives it the original's club, district and coaches (the
	 * same objects). Creating it advances Team's id counter, but copy() then replaces its id with
	 * the original's.
	 */
	private Team				m_team = new Team();			// Existing domain model
	private Team				m_teamBackUp;
	
	//-----------------------------------------------------------------------------------------
	// Keeps the given team as backup and works on a copy of it.
	public TeamBean( Team team )
	{
		m_teamBackUp = team;
		// Edits go to m_team only. The original changes only when save() copies m_team back into
		// it.
		m_teamBackUp.copy(m_team);
	}

	
	//-----------------------------------------------------------------------------------------
	public void verifyChanges() 
	{
		Soccer.traceSoccer();
		m_team.verifyChanges();
	}

	
	//-----------------------------------------------------------------------------------------
	public void save()
	{
		Soccer.traceSoccer();
		// The working copy is written into the original before the original saves itself. m_team
		// stays in use, so later edits need another save().
		m_team.copy(m_teamBackUp);
		m_teamBackUp.save();
	}

	
	//-----------------------------------------------------------------------------------------
	public String getTeamCode()
	{
		Soccer.traceSoccer();
		return m_sTeamCode;
	}

	//-----------------------------------------------------------------------------------------
	public void setTeamCode( String str )
	{
		Soccer.traceSoccer();
		m_sTeamCode = str;
		// Team.setTeamCode has an empty body, so the typed code is kept only in m_sTeamCode.
		// Team.getTeamCode still builds the code from the team's fields.
		m_team.setTeamCode(str);
	}

	//-----------------------------------------------------------------------------------------

	
	public String getName()
	{
		Soccer.traceSoccer();
		return m_sName;
	}

	
	//-----------------------------------------------------------------------------------------
	public void setName( String str )
	{
		Soccer.traceSoccer();
		m_sName = str;
		m_team.setName(str);
	}

	
	//-----------------------------------------------------------------------------------------
	public ValueDescriptor[] getDistrictList()
	{
		Soccer.traceSoccer();
		return m_cdDistrict;
	}

	
	//-----------------------------------------------------------------------------------------
	public String getDistrict()
	{
		Soccer.traceSoccer();
		// load() must run first. When the team's district code is outside 1..8, the selection is
		// null and this throws NullPointerException.
		return m_cdDistrictSelection.getTitle();
	}

	//-----------------------------------------------------------------------------------------
	public void setDistrict( String str )
	{
		Soccer.traceSoccer();

		// Titles match case-insensitively. A string with no match leaves both the selection and
		// the team's district unchanged.
		for( int i = 0; i < m_cdDistrict.length; i++ ) {
			if( m_cdDistrict[i].getTitle().equalsIgnoreCase(str) ) {
				m_cdDistrictSelection = m_cdDistrict[i];
				m_team.setDistrict((District)m_cdDistrictSelection.getUserObject());
				break;
			}
		}
	}

	//-----------------------------------------------------------------------------------------
	public ValueDescriptor[] getPracticeFieldList()
	{
		Soccer.traceSoccer();
		return m_cdPracticeField;
	}

	
	//-----------------------------------------------------------------------------------------
	public String getPracticeField()
	{
		Soccer.traceSoccer();
		return m_cdPracticeFieldSelection.getTitle();
	}

	
	//-----------------------------------------------------------------------------------------
	public void setPracticeFieldSelection( String str )
	{
		Soccer.traceSoccer();

		for( int i = 0; i < m_cdPracticeField.length; i++ ) {
			if( m_cdPracticeField[i].getTitle().equalsIgnoreCase(str) ) {
				m_cdPracticeFieldSelection = m_cdPracticeField[i];
				break;
			}
		}
	}

	//-----------------------------------------------------------------------------------------
	public ValueDescriptor[] getHeadCoachList()
	{
		Soccer.traceSoccer();
		// The head coach and manager lists are built together, on the first call to either getter.
		if( m_cdHeadCoach == null ) {
			buildCoachManagerLists();
		}
		return m_cdHeadCoach;
	}

	//-----------------------------------------------------------------------------------------
	public String getHeadCoach()
	{
		Soccer.traceSoccer();
		return m_cdHeadCoachSelection.getTitle();
	}

	//-----------------------------------------------------------------------------------------
	public void setHeadCoach( String str )
	{
		Soccer.traceSoccer();
		// getHeadCoachList() or getManagerList() must run first, or m_cdHeadCoach is null here.
		// The same applies to m_cdManager in setManager.
		for( int i = 0; i < m_cdHeadCoach.length; i++ ) {
			if( m_cdHeadCoach[i].getTitle().equalsIgnoreCase(str) ) {
				m_cdHeadCoachSelection = m_cdHeadCoach[i];
				m_team.setHeadCoach((Coach)m_cdHeadCoachSelection.getUserObject());
				break;
			}
		}
	}

	
	//-----------------------------------------------------------------------------------------
	public ValueDescriptor[] getManagerList()
	{
		Soccer.traceSoccer();
		if( m_cdManager == null ) {
			buildCoachManagerLists();
		}
		return m_cdManager;
	}

	//-----------------------------------------------------------------------------------------
	public String getManager()
	{
		Soccer.traceSoccer();
		return m_cdManagerSelection.getTitle();
	}

	//-----------------------------------------------------------------------------------------
	public void setManager( String str )
	{
		Soccer.traceSoccer();

		for( int i = 0; i < m_cdManager.length; i++ ) {
			if( m_cdManager[i].getTitle().equalsIgnoreCase(str) ) {
				m_cdManagerSelection = m_cdManager[i];
				m_team.setManager((Coach)m_cdManager[i].getUserObject());
				break;
			}
		}
	}

	//-----------------------------------------------------------------------------------------
	public void load() 
	{
		Soccer.traceSoccer();

		// Get API objects for formated display
		m_sTeamCode = m_team.getTeamCode();
		m_sName = m_team.getName();

		// Build the District Dropdown List (DDL) using static data
		m_cdDistrict = new ValueDescriptor[8];
		m_cdDistrict[0] = new ValueDescriptor( null, "South Boys");
		m_cdDistrict[0].setUserObject( new District(District.SOUTH_BOYS) );
		m_cdDistrict[1] = new ValueDescriptor( null, "South Girls");
		m_cdDistrict[1].setUserObject( new District(District.SOUTH_GIRLS) );
		m_cdDistrict[2] = new ValueDescriptor( null, "North Boys");
		m_cdDistrict[2].setUserObject( new District(District.NORTH_BOYS) );
		m_cdDistrict[3] = new ValueDescriptor( null, "North Girls");
		m_cdDistrict[3].setUserObject( new District(District.NORTH_GIRLS) );
		m_cdDistrict[4] = new ValueDescriptor( null, "West Boys");
		m_cdDistrict[4].setUserObject( new District(District.WEST_BOYS) );
		m_cdDistrict[5] = new ValueDescriptor( null, "West Girls");
		m_cdDistrict[5].setUserObject( new District(District.WEST_GIRLS) );
		m_cdDistrict[6] = new ValueDescriptor( null, "East Boys");
		m_cdDistrict[6].setUserObject( new District(District.EAST_BOYS) );
		m_cdDistrict[7] = new ValueDescriptor( null, "East Girls");
		m_cdDistrict[7].setUserObject( new District(District.EAST_GIRLS) );
		for( int i = 0; i < m_cdDistrict.length; i++ ) {
			m_cdDistrict[i].setName(DataBaseBean.getName());
		}

		// District codes 1..8 follow the order of the list above
		switch (m_team.getDistrict().getCode())
		{
			// District code n selects entry n - 1. Any other code leaves the selection null.
			case District.SOUTH_BOYS:
				m_cdDistrictSelection = m_cdDistrict[0];
				break;
			case District.SOUTH_GIRLS:
				m_cdDistrictSelection = m_cdDistrict[1];
				break;
			case District.NORTH_BOYS:
				m_cdDistrictSelection = m_cdDistrict[2];
				break;
			case District.NORTH_GIRLS:
				m_cdDistrictSelection = m_cdDistrict[3];
				break;
			case District.WEST_BOYS:
				m_cdDistrictSelection = m_cdDistrict[4];
				break;
			case District.WEST_GIRLS:
				m_cdDistrictSelection = m_cdDistrict[5];
				break;
			case District.EAST_BOYS:
				m_cdDistrictSelection = m_cdDistrict[6];
				break;
			case District.EAST_GIRLS:
				m_cdDistrictSelection = m_cdDistrict[7];
				break;
			default:
				m_cdDistrictSelection = null;
				break;		
		}

		// The Practice Field Dropdown List (DDL) is left empty
		m_cdPracticeField = new ValueDescriptor[0];
		m_cdPracticeFieldSelection = new ValueDescriptor();
	}

	//-----------------------------------------------------------------------------------------
	private void buildCoachManagerLists()
	{
		Coach headCoach = m_team.getHeadCoach();
		Coach manager = m_team.getManager();
		
		Soccer.traceSoccerUTM();
		// Coaches are read from the first data object of the UTM, which must be a DataBaseBean.
		Collection col = ((DataBaseBean)super.m_utm.getDataObjects()[0]).getDataBase().getCoaches();
		m_cdHeadCoach = new ValueDescriptor[col.size()];
		m_cdManager = new ValueDescriptor[col.size()];

		int i = 0;
		
		
		Iterator iter = col.iterator();
        while( iter.hasNext() ) {
            // Both lists carry the same Coach object as their user object. When several coaches
            // match an id, the last match becomes the selection.
            Coach coach = (Coach)iter.next();
			Person p = coach.getPerson();
			m_cdHeadCoach[i] = new ValueDescriptor(null, p.getFirstName() + " " + p.getLastName());
			m_cdHeadCoach[i].setName(DataBaseBean.getName());
			m_cdHeadCoach[i].setUserObject(coach);
			m_cdManager[i] = new ValueDescriptor(null, p.getFirstName() + " " + p.getLastName());
			m_cdManager[i].setName(DataBaseBean.getName());
			m_cdManager[i].setUserObject(coach);
			if( coach.getId().equalsIgnoreCase(headCoach.getId()) ) {
				m_cdHeadCoachSelection = m_cdHeadCoach[i];
			}
			if( coach.getId().equalsIgnoreCase(manager.getId()) ) {
				m_cdManagerSelection = m_cdManager[i];
			}
			i++;
        }

		// Without a match, the selection falls back to the first coach. With an empty coach
		// collection, index 0 throws ArrayIndexOutOfBoundsException.
		if( m_cdHeadCoachSelection == null ) {
			m_cdHeadCoachSelection = m_cdManager[0];
		}
		if( m_cdManagerSelection == null ) {
			m_cdManagerSelection = m_cdManager[0];
		}
	}
}
