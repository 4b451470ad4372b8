/*
 * Backs a contact list element: load sizes an array to the contact collection and fills it with
 * one ValueDescriptor per contact, each carrying the Contact as its user object. The selection is
 * a reference into that array, read and written by title through getContactList and
 * setContactList. actionPerformed routes toolbar events by the last segment of the element name.
 * After the properties panel completes, the list is rebuilt and the element refreshed.
 */
package com.ibm.ui.samples.socadmin;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.ValueDescriptor;

import java.util.Collection;
import java.util.Iterator;
import java.util.StringTokenizer;

public class ContactsBean extends UTMDataBean implements
	TaskActionListener
{
private Collection m_contacts;
private	ValueDescriptor[] m_cdContactList;
private	ValueDescriptor m_cdContactListSelection;

public ContactsBean(Collection contacts) {
	super();
	m_contacts = contacts;
}
public ValueDescriptor[] getContactListList() {
	Soccer.traceSoccer();
	return m_cdContactList;
}
/**
 * @see UTMDataBean#load()
 */
public void load() {
	Soccer.traceSoccer();
	
	// The array length is fixed here, so buildContactList assumes the collection size has not
	// changed since load.
	m_cdContactList = new ValueDescriptor[m_contacts.size()];
	buildContactList();
}
public String getContactList() {
	Soccer.traceSoccer();
	// With no selection the element gets an empty string rather than null.
	return m_cdContactListSelection == null ? "" : m_cdContactListSelection.getTitle();
}
public void setContactList(String value) {
	Soccer.traceSoccer();
	// Titles are compared case-insensitively and the first match wins; a value matching no entry
	// leaves the previous selection in place.
	for(int i=0; i<m_cdContactList.length; ++i) {
		if(m_cdContactList[i].getTitle().equalsIgnoreCase(value)) {
			m_cdContactListSelection = m_cdContactList[i];
			break;
		}
	}
}
public Contact getContact() {
	if(m_cdContactListSelection != null)
		return 
			(Contact)(m_cdContactListSelection.getUserObject());
	else
		return null;
}
/**
 * @see TaskActionListener#actionPerformed(TaskActionEvent)
 */
public void actionPerformed(TaskActionEvent e) {
	Soccer.traceSoccer();

	// the last part of the element name identifies the action
	String sEvent = null;
	// For "ContactsPage.ContactProperties" the loop leaves sEvent as "ContactProperties".
	StringTokenizer s = new StringTokenizer(e.getElementName(), ".");
	while(s.hasMoreTokens()) 
	{
		sEvent = s.nextToken();
	}
	
	if(sEvent.compareTo("AddContact") == 0) {
		Soccer.traceSoccerUTM();
		// Each branch stores the list element before acting, so the handler works from the list's
		// current state.
		m_utm.storeElement("ContactsPage.ContactList");
		doAddContact();
	}
	else if(sEvent.compareTo("RemoveContact") == 0) {
		Soccer.traceSoccerUTM();
		m_utm.storeElement("ContactsPage.ContactList");
		doRemoveContact();
	}
	else if(sEvent.compareTo("ContactProperties") == 0) {
		Soccer.traceSoccerUTM();
		m_utm.storeElement("ContactsPage.ContactList");
		doContactProperties();
	}
}
private void doAddContact()
{
}
private void doRemoveContact()
{
}
private void doContactProperties()
{
	// get the selected contact object
	Contact selectedContact = getContact();
		
	// invoke the panel for displaying the contact object
	if(new ContactPanel(getUC(), getUTM(), selectedContact).show()) {
		buildContactList();
		Soccer.traceSoccerUTM();
		m_utm.refreshElement("ContactsPage.ContactList");
	}
}
private ValueDescriptor buildListEntry(Contact con)
{
	String t;
	
	String sPhone = con.getHomePhone();

	// the title of the list entry is constructed of the last name,
	// first name and, if present, the home phone
	if(sPhone.compareTo("") == 0) {
		t = con.getLastName() + ", " + con.getFirstName();
	}
	else {
		t =
			con.getLastName() + 
			", " +
			con.getFirstName() + "  (" + con.getHomeAC() + ") " + sPhone;
	}
	
	ValueDescriptor vb = new ValueDescriptor(null, t);
	// Every entry gets a fresh serial name, so a rebuilt list never reuses an element name.
	vb.setName(DataBaseBean.getName());
	vb.setUserObject(con);
	return vb;
}
private void buildContactList()
{
	Iterator iter = m_contacts.iterator();
	for(int i=0; i<m_cdContactList.length; ++i) {
		m_cdContactList[i] =
			buildListEntry((Contact)(iter.next()));
		// Matching is by object identity: the old selection's Contact is carried over to its newly
		// built descriptor, keeping the selection across rebuilds.
		if(getContact() == m_cdContactList[i].getUserObject())
			m_cdContactListSelection = m_cdContactList[i];

	}
	
	// if there is at least one contact then make sure that there is
	// a selected contact in the list.
	if(m_cdContactList.length > 0) {
		if(m_cdContactListSelection == null) {
			m_cdContactListSelection = m_cdContactList[0];
		}
	}
}
public void refreshContactList()
{
	buildContactList();
	m_utm.refreshElement("ContactsPage.ContactList");
}
}
