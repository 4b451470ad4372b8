/*
 * Serves a seven-column table of persons read from DBTreeBean on each call, so rows follow that
 * bean's current array. Each row holds "Last, First", the home phone, the address fields joined by
 * ", ", "yes" or blank for player, coach and admin, and the note. The Person is attached to the
 * first cell. refreshSelectedRow() reads the table's selected row, rebuilds that row and writes it
 * back through the task manager.
 */
package com.ibm.ui.samples.socadmin;

import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.ItemDescriptor;

public class PersonListBean extends UTMDataBean implements DataBean {
	
	private DBTreeBean m_dbTreeBean;
	private int m_selected;
	
public PersonListBean(DBTreeBean dbTreeBean) {
	super();
	
	m_dbTreeBean = dbTreeBean;
}
public int getListRowStatus() {
	
	Soccer.traceSoccer();
	
	return 3;
}
public int getListRowCount() {
	
	Soccer.traceSoccer();
	
	Person[] persons = m_dbTreeBean.getPersons();
	
	return persons.length;
}
public ItemDescriptor[] getListRowAt(int row) {
	
	Soccer.traceSoccer();
	
	// row must lie between 0 and getPersons().length - 1, or the array access throws.
	Person person = m_dbTreeBean.getPersons()[row];
	
	// Build a new ItemDescriptor array 
	ItemDescriptor[] lists = new ItemDescriptor[7];
	for(int i=0; i<lists.length; i++) {
		lists[i]= new ItemDescriptor();
		lists[i].setName(DataBaseBean.getName());
	}
	
	// Attaching the Person here lets refreshSelectedRow get it back from the row.
	lists[0].setUserObject(person);
	
	Home home = person.getHome();
	
	String name = person.getLastName() + ", " + person.getFirstName();
	String address = home.getAddress() + ", " +
	                 home.getCity() + ", " +
	                 home.getState() + ", " +
	                 home.getZip();
	
	lists[0].setTitle(name);
	lists[1].setTitle(home.getPhone());
	lists[2].setTitle(address);
	
	if (person.isPlayer()) {
		lists[3].setTitle("yes");		
	} else {
		lists[3].setTitle("");
	}

	if (person.isCoach()) {
		lists[4].setTitle("yes");		
	} else {
		lists[4].setTitle("");
	}
	
	if (person.isAdmin()) {
		lists[5].setTitle("yes");		
	} else {
		lists[5].setTitle("");
	}
	
	lists[6].setTitle(person.getNote());
		
	return lists;
}
public int[] getListSelection() {
	
	Soccer.traceSoccer();
	
	// Always reports no selection, whatever setListSelection stored.
	int[] selection = new int[0];
	
	return selection;
}
public void setListSelection(int[] selected) {
	
	Soccer.traceSoccer();
	
	// Zero or several selected rows leave m_selected unchanged; it starts at 0.
	if (selected.length!=1)
	  return;
	  
	m_selected = selected[0];
}
 public void refreshSelectedRow() {
	// This table name must match the one used in setRow below, or different tables are read and
	// updated.
	int selection[]=super.m_utm.getSelectedRows("MainDeckPane.PersonListPane.Table");
	
	setListSelection(selection);

  	// Rebuilds the row from the person now at m_selected in DBTreeBean. Without a single
  	// selection, this is the last selected row or row 0.
  	ItemDescriptor[] lists = getListRowAt(m_selected);

    Person person = (Person)lists[0].getUserObject();

	Home home = person.getHome();
	
	String name = person.getLastName() + ", " + person.getFirstName();
	String address = home.getAddress() + ", " +
	                 home.getCity() + ", " +
	                 home.getState() + ", " +
	                 home.getZip();
	
	lists[0].setTitle(name);
	lists[1].setTitle(home.getPhone());
	lists[2].setTitle(address);
	
	if (person.isPlayer()) {
		lists[3].setTitle("yes");		
	} else {
		lists[3].setTitle("");
	}

	if (person.isCoach()) {
		lists[4].setTitle("yes");		
	} else {
		lists[4].setTitle("");
	}
	
	if (person.isAdmin()) {
		lists[5].setTitle("yes");		
	} else {
		lists[5].setTitle("");
	}
	
	lists[6].setTitle(person.getNote());
		
	// Replace the list
	super.m_utm.setRow("MainDeckPane.PersonListPane.Table", m_selected, lists);
   } // refreshSelectedRow
   
public void load() {
		
		Soccer.traceSoccer();
		
} 
}
