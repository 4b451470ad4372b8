/*
 * Supplies the rows of a three-column coach table (name, phone, address) from the coaches the tree
 * bean holds, and remembers one selected row index. refreshSelectedRow reads the table's current
 * selection, rebuilds that row from its coach, and writes it back into the table, so an edited
 * coach shows up without reloading the list.
 */
package com.ibm.ui.samples.socadmin;

import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.ItemDescriptor;

public class CoachListBean extends UTMDataBean implements DataBean
{
	private DBTreeBean m_dbTreeBean;
	private int m_selected;

	public CoachListBean(DBTreeBean _db)
	{
		m_dbTreeBean = _db;
	}

	public int getListRowStatus()
	{
		Soccer.traceSoccer();
		return 3;
	}

	public int getListRowCount()
	{
		Soccer.traceSoccer();
		return m_dbTreeBean.getCoaches().length;
	}

	public ItemDescriptor[] getListRowAt(int index)
	{
		Soccer.traceSoccer();
		// index must lie within getCoaches(), or the array access throws
		// ArrayIndexOutOfBoundsException.
		Coach coach        = m_dbTreeBean.getCoaches()[index];
		ItemDescriptor[] row = new ItemDescriptor[3];

		for(int i = 0; i < row.length; i++) {
			row[i] = new ItemDescriptor();
			row[i].setName(DataBaseBean.getName());
		}

		// Only the first column carries the coach, and refreshSelectedRow reads it back from
		// there.
		row[0].setUserObject(coach);
		Person person = coach.getPerson();
		Home   home   = person.getHome();
		// Example: last name "Smith" and first name "Ann" give "Smith, Ann".
		String name   = person.getLastName() + ", " + person.getFirstName();
		String addr   = home.getAddress() + ", " + home.getCity() + ", " + home.getState() + ", " + home.getZip(); 
 
		/**
		 * Set the name, phone and address columns
		 */
		row[0].setTitle(name);
		row[1].setTitle(home.getPhone());
		row[2].setTitle(addr);	

		return row;
	}

	public int[] getListSelection()
	{
		Soccer.traceSoccer();
		return new int[0]; 
	}

	public void setListSelection(int[] _selected)
	{
		Soccer.traceSoccer();
		// A selection of zero rows or of several rows is ignored, so the earlier index stays (0 if
		// none was ever set).
		if (_selected.length != 1)
			return;

		m_selected = _selected[0];
	}

	public void refreshSelectedRow()
	{
		// Get the selection from the list
		this.setListSelection(super.m_utm.getSelectedRows("MainDeckPane.CoachListPane.Table"));

		// Uses whichever index setListSelection kept, which may be an older row if the table had
		// no single selection.
		ItemDescriptor row[] = getListRowAt(m_selected);

		Coach coach   = (Coach)row[0].getUserObject();
		Person person = coach.getPerson();
		Home   home   = person.getHome();
		String name   = person.getLastName() + ", " + person.getFirstName();
		String addr   = home.getAddress() + ", " + home.getCity() + ", " + home.getState() + ", " + home.getZip();

		/**
		 * Rebuild the column titles from the coach
		 */
		row[0].setTitle(name);
		row[1].setTitle(home.getPhone());
		row[2].setTitle(addr);
	
		super.m_utm.setRow("MainDeckPane.CoachListPane.Table", m_selected, row);
	}


	public void load()
	{
		Soccer.traceSoccer();
	}

}
