/*
 * Supplies the rows of the team table from the array that DBTreeBean.getTeams returns, fetched
 * again on every call, and keeps track of one selected row. getListRowAt turns a team into eleven
 * text cells: code, name, two-letter district, player count, head coach name with home and work
 * phones, manager name with home and work phones, and the note. Column 0 also carries the Team
 * itself as its user object. refreshSelectedRow reads the table's selection through the UTM,
 * rebuilds that row and pushes it back with setRow.
 */
package com.ibm.ui.samples.socadmin;

import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.ItemDescriptor;

/*
 * Team List Bean supplies the rows of the team table, one row per team of the DBTree bean.
 */


public class TeamListBean extends UTMDataBean implements DataBean
{
	//-----------------------------------------------------------------------------------------
	private DBTreeBean	m_dbTreeBean;	// DBTree Bean Info supporting the border collection
	/**
	 * Starts at 0 and keeps its last value whenever setListSelection is given anything but exactly
	 * one row.
	 */
	private	int			m_selected;		// Selected row

	//-----------------------------------------------------------------------------------------
	
	public TeamListBean( DBTreeBean dbTreeBean )
	{
		// Initialize the variables and lists
		m_dbTreeBean = dbTreeBean;
	}

	//-----------------------------------------------------------------------------------------
	// Implementation of the DataBeanInterface
	
	//-----------------------------------------------------------------------------------------
	public int getListRowStatus()
	{
		Soccer.traceSoccer();
		return 3;
	}

	//-----------------------------------------------------------------------------------------
	public int getListRowCount()
	{
		Soccer.traceSoccer();
		// Counts the array as returned right now, so the count follows teams added to or removed
		// from the DBTree bean.
		return m_dbTreeBean.getTeams().length;
	}

	//-----------------------------------------------------------------------------------------
	public ItemDescriptor[] getListRowAt( int row )
	{
		Soccer.traceSoccer();
		// row must lie within getTeams(), otherwise the array access throws
		// ArrayIndexOutOfBoundsException.
		Team t = m_dbTreeBean.getTeams()[row];

		// Build the row
		ItemDescriptor[] rd = new ItemDescriptor[11];
		for (int i = 0; i < rd.length; i++) {
			rd[i] = new ItemDescriptor();
			rd[i].setName(DataBaseBean.getName());
		}

		//return the row at specified row position
		rd[0].setUserObject(t);
		rd[0].setTitle(t.getTeamCode());
		rd[1].setTitle(t.getName());
		String dc;
		// District codes map to a two-letter column, for example NORTH_GIRLS gives NG; any code
		// outside the eight known ones shows XX.
		switch (t.getDistrict().getCode())
		{
			case District.SOUTH_BOYS:
				dc = "SB";
				break;
			case District.SOUTH_GIRLS:
				dc = "SG";
				break;
			case District.NORTH_BOYS:
				dc = "NB";
				break;
			case District.NORTH_GIRLS:
				dc = "NG";
				break;
			case District.WEST_BOYS:
				dc = "WB";
				break;
			case District.WEST_GIRLS:
				dc = "WG";
				break;
			case District.EAST_BOYS:
				dc = "EB";
				break;
			case District.EAST_GIRLS:
				dc = "EG";
				break;
			default:
				dc = "XX";
				break;
		}
		rd[2].setTitle(dc);
		// Head coach and manager must each have a Person with a Home, or the phone lookups throw
		// NullPointerException.
		Person headCoach = t.getHeadCoach().getPerson();
		Home headCoachHome = headCoach.getHome();
		rd[3].setTitle(String.valueOf(t.getPlayers().size()));
		rd[4].setTitle(headCoach.getFirstName() + " " + headCoach.getLastName());
		rd[5].setTitle(headCoachHome.getPhone());
		rd[6].setTitle(headCoach.getWorkPhone());
		Person manager = t.getManager().getPerson();
		Home managerHome = manager.getHome();
		rd[7].setTitle(manager.getFirstName() + " " + manager.getLastName());
		rd[8].setTitle(managerHome.getPhone());
		rd[9].setTitle(manager.getWorkPhone());
		rd[10].setTitle(t.getNote());
		return rd;
   }

	//-----------------------------------------------------------------------------------------
	public int[] getListSelection()
	{
		Soccer.traceSoccer();
		// An empty array tells the table that no row is selected, whatever m_selected holds.
		return new int[0];
	}

	//-----------------------------------------------------------------------------------------
	public void setListSelection( int[] selection )
	{
		Soccer.traceSoccer();
		
		// Make sure only one row is selected
		if ( selection.length != 1 ) {
			// Zero or several selected rows leave m_selected unchanged; a null array throws
			// NullPointerException.
			return;
		}
		
		m_selected = selection[0];
	}

	//-----------------------------------------------------------------------------------------
	public void refreshSelectedRow()
	{
		// If the UTM reports no row or several rows, the row refreshed is the previously kept
		// m_selected, which is row 0 at first.
		int selection[];
	
		// Get the table selection from the utm
		selection = super.m_utm.getSelectedRows("MainDeckPane.TeamListPane.Table");
		
		// Synchronize the model and the view, set the model from the view
		setListSelection(selection);
		
		// Refresh the team at row selection from the model to the view
		ItemDescriptor[] rd = getListRowAt(m_selected);
		
		Team t = (Team)rd[0].getUserObject();
		rd[0].setTitle(t.getTeamCode());
		rd[1].setTitle(t.getName());		

		String dc;
		switch (t.getDistrict().getCode())
		{
			case District.SOUTH_BOYS:
				dc = "SB";
				break;
			case District.SOUTH_GIRLS:
				dc = "SG";
				break;
			case District.NORTH_BOYS:
				dc = "NB";
				break;
			case District.NORTH_GIRLS:
				dc = "NG";
				break;
			case District.WEST_BOYS:
				dc = "WB";
				break;
			case District.WEST_GIRLS:
				dc = "WG";
				break;
			case District.EAST_BOYS:
				dc = "EB";
				break;
			case District.EAST_GIRLS:
				dc = "EG";
				break;
			default:
				dc = "XX";
				break;
		}
		rd[2].setTitle(dc);
		Person headCoach = t.getHeadCoach().getPerson();
		Home headCoachHome = headCoach.getHome();
		rd[3].setTitle(String.valueOf(t.getPlayers().size()));
		rd[4].setTitle(headCoach.getFirstName() + " " + headCoach.getLastName());
		rd[5].setTitle(headCoachHome.getPhone());
		rd[6].setTitle(headCoach.getWorkPhone());
		Person manager = t.getManager().getPerson();
		Home managerHome = manager.getHome();
		rd[7].setTitle(manager.getFirstName() + " " + manager.getLastName());
		rd[8].setTitle(managerHome.getPhone());
		rd[9].setTitle(manager.getWorkPhone());
		rd[10].setTitle(t.getNote());
		
		// Push the result into the view
		super.m_utm.setRow("MainDeckPane.TeamListPane.Table", m_selected, rd );
	}

	//-----------------------------------------------------------------------------------------
	public void load()
	{
		// Nothing is cached here; rows are read from the DBTree bean on demand, so loading only
		// traces.
		Soccer.traceSoccer();
	}
}
