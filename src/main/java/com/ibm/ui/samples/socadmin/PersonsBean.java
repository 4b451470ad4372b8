/*
 * Serves a two-column Name and Phone list over an array snapshot of persons, and opens a property
 * sheet when exactly one row is selected. load() must run first: it creates the column structure,
 * an empty context menu and an initial selection of row 0, and the getters return null until then.
 * Each getPersonsRowAt call builds fresh descriptors holding "First Last" and the home phone.
 */
package com.ibm.ui.samples.socadmin;

import com.ibm.ui.framework.ItemDescriptor;
import com.ibm.ui.framework.TaskActionEvent;

import java.util.Collection;

public class PersonsBean extends UTMDataBean implements com.ibm.ui.framework.TaskActionListener
{
 private ItemDescriptor[] m_idPersons;
 private com.ibm.ui.framework.ColumnDescriptor[] m_idPersonsStructure;
 private int[]            m_iPersonsSelection;
 private DataBase         m_db;
 private Object[]         m_persons;
 private com.ibm.ui.framework.ActionDescriptor[] m_adPersonContextMenu;
 
 /**
  * Stays -1 until setPersonsSelection accepts a single-row selection.
  */
 private int m_selected = -1;

public PersonsBean(Collection persons)
{
 // toArray takes a snapshot, so persons later added to or removed from the collection are not
 // listed.
 m_persons=persons.toArray();
}

public com.ibm.ui.framework.ActionDescriptor[] getPersonContextMenuList()
{
 return m_adPersonContextMenu;
}

public void actionPerformed(TaskActionEvent e)
{
	Soccer.traceSoccer();
}

public com.ibm.ui.framework.ColumnDescriptor[] getPersonsRowStructure()
{
	Soccer.traceSoccer();
 return m_idPersonsStructure;
}

public int getPersonsRowStatus()
{
	Soccer.traceSoccer();
 return 3;
}

public int getPersonsRowCount()
{
	Soccer.traceSoccer();
 return m_persons.length;
}

public ItemDescriptor[] getPersonsRowAt(int rowNumber)
{
	Soccer.traceSoccer();
 m_idPersons=new ItemDescriptor[2];
 m_idPersons[0]=new ItemDescriptor();
 m_idPersons[1]=new ItemDescriptor();

 m_idPersons[0].setName(DataBaseBean.getName());
 m_idPersons[1].setName(DataBaseBean.getName());

 Person person=(Person)m_persons[rowNumber];

 String title0=person.getFirstName()+" "+person.getLastName();
 m_idPersons[0].setTitle(title0);
 m_idPersons[1].setTitle(person.getHome().getPhone());

 return m_idPersons;
}

public void setPersonsRowAt(int rowNumber, ItemDescriptor[] personsRowAt)
{
	Soccer.traceSoccer();
 // The stored array is replaced by the next getPersonsRowAt call, which does not read it.
 m_idPersons=personsRowAt;
}

public int[] getPersonsSelection()
{
	Soccer.traceSoccer();
 return m_iPersonsSelection;
}

/**
 * Opens the property sheet of the selected person.
 */
public void setPersonsSelection(int[] iPersonsSelection)
{
	Soccer.traceSoccer();
	
	// An empty or multi-row selection opens nothing.
	if (iPersonsSelection.length != 1) {
		return;
	}

	m_selected = iPersonsSelection[0];
	
	Person person = (Person)m_persons[m_selected];
	
	// Passes this bean's task manager as the invoker; PersonPropertySheet reads that manager's
	// first data object as the DataBaseBean.
	PersonPropertySheet propertySheet = new PersonPropertySheet(getUC(), person, getUTM());
	propertySheet.show();

}

public void load()
{
	Soccer.traceSoccer();
 m_adPersonContextMenu=new com.ibm.ui.framework.ActionDescriptor[0];

 // Initialization of persons
 m_idPersons=new ItemDescriptor[0];

 // Initialization of list structure
 m_idPersonsStructure=new com.ibm.ui.framework.ColumnDescriptor[2];
 m_idPersonsStructure[0]=new com.ibm.ui.framework.ColumnDescriptor();
 m_idPersonsStructure[0].setName(DataBaseBean.getName());
 m_idPersonsStructure[0].setTitle("Name");
 m_idPersonsStructure[1]=new com.ibm.ui.framework.ColumnDescriptor();
 m_idPersonsStructure[1].setName(DataBaseBean.getName());
 m_idPersonsStructure[1].setTitle("Phone");

 // Initialize persons selection with the first row
 m_iPersonsSelection=new int[1];
 // Row 0 is preselected even when the list is empty.
 m_iPersonsSelection[0]=0;
}
}
