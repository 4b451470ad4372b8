package com.ibm.ui.samples.socadmin;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.ValueDescriptor;

import java.util.Collection;
import java.util.Iterator;
import java.util.StringTokenizer;

/**
 * Coach list as value descriptors. The selection is held as one of these descriptors.
 */
public class CoachesBean extends UTMDataBean
	implements TaskActionListener
{
	private Collection m_coaches;
	private ValueDescriptor[] m_cdCoachList;
	private ValueDescriptor m_cdCoachListSelection;

	/**
	 *   The coaches to list.
	 */
	public CoachesBean(Collection _coaches)
	{
		m_coaches = _coaches;
	}

	public ValueDescriptor[] getCoachListList()
	{
		Soccer.traceSoccer();
		return m_cdCoachList;
	}

	public void load()
	{
		Soccer.traceSoccer();

		// Later builds reuse this length. If the collection shrinks afterwards, it.next() runs
		// past its end.
		m_cdCoachList = new ValueDescriptor[m_coaches.size()];
		buildCoachList();
	}

 	/**
 	 * Gives an empty title while nothing is selected, for example when the list is empty.
 	 */
 	public String getCoachList()
	{
		Soccer.traceSoccer();
		return m_cdCoachListSelection == null ? "" : m_cdCoachListSelection.getTitle();
	}

	/**
	 * Titles match ignoring case and the first match wins. If nothing matches, the earlier
	 * selection stays. load() must have run first.
	 */
	public void setCoachList(String _selected)
	{
		Soccer.traceSoccer();
		for(int i = 0; i < m_cdCoachList.length; i++) {
			String title = m_cdCoachList[i].getTitle(); 
			if(title.equalsIgnoreCase(_selected)) {
				m_cdCoachListSelection = m_cdCoachList[i];
				break;
			}
		}
	}

	/**
	 * Dispatches on the last part of the element name
	 */
	public void actionPerformed(TaskActionEvent _e)
	{
		Soccer.traceSoccer();
		// Only the last dot-separated part counts: "CoachesPage.AddCoach" gives "AddCoach". A name
		// with no parts leaves tok null.
		StringTokenizer tokenizer = new StringTokenizer(_e.getElementName(), ".");

		String tok    = null;

		while(tokenizer.hasMoreTokens()) {
			tok = tokenizer.nextToken();
		}

		if(tok.compareTo("AddCoach") == 0) {
			Soccer.traceSoccerUTM();
			// The list element is stored before the handler runs, so the handler sees the
			// selection currently shown.
			super.m_utm.storeElement("CoachesPage.CoachList");
			doAddCoach();
			return;	
		} else if(tok.compareTo("RemoveCoach") == 0) {
			Soccer.traceSoccerUTM();
			super.m_utm.storeElement("CoachesPage.CoachList");
			doRemoveCoach();
			return;	
		} else if(tok.compareTo("CoachProperties") == 0) {
			Soccer.traceSoccerUTM();
			super.m_utm.storeElement("CoachesPage.CoachList");
			doCoachProperties();
			return;	
		}
	}

	/**
	 * This is a convenience method called from actionPerformed
	 */
	private void doAddCoach()
	{

	}

	/**
	 * This is a convenience method called from actionPerformed
	 */
	private void doRemoveCoach()
	{

	}

	/**
	 * This is a convenience method called from actionPerformed
	 */
	private void doCoachProperties()
	{

		// Needs a selection, otherwise this throws NullPointerException.
		Coach        coach    = (Coach)m_cdCoachListSelection.getUserObject();
		PersonPropertySheet pps = new PersonPropertySheet(super.getUC(), coach.getPerson(), super.getUTM());

		// The list is rebuilt and redrawn only when the sheet completed.
		if(pps.show() == true) {
			buildCoachList();
			super.getUTM().refreshElement("CoachesPage.CoachList");
		}
	}

	private ValueDescriptor buildListEntry(Coach _coach)
	{
		Person person = _coach.getPerson();
		Home   home   = person.getHome();
		String label;

		// With no phone the label is "Smith, Ann". Otherwise it is "Smith, Ann  (555) 1234567",
		// with two spaces before the parenthesis.
		if(home.getPhone().compareTo("") == 0)
			label = person.getLastName() + ", " + person.getFirstName();
		else
			label = person.getLastName() + ", " + person.getFirstName() +
				"  (" + home.getAC() + ") " + home.getPhone();


		ValueDescriptor vd = new ValueDescriptor(null, label);
		vd.setName(DataBaseBean.getName());
		vd.setUserObject(_coach);

		return vd;

	}

	private void buildCoachList()
	{
		Iterator it  = m_coaches.iterator();

		for(int j = 0; j < m_cdCoachList.length; j++) {
			Coach coach = (Coach)it.next();
			m_cdCoachList[j] = buildListEntry(coach);
			if(getCoach() == coach)
				m_cdCoachListSelection = m_cdCoachList[j];
		}

		// The first entry is chosen only when nothing is selected. An earlier selection moves to
		// the new entry of the same coach.
		if(m_cdCoachList.length > 0 && m_cdCoachListSelection == null)
			m_cdCoachListSelection = m_cdCoachList[0];
	}

	public void refreshCoachList()
	{
		buildCoachList();
		super.m_utm.refreshElement("CoachesPage.CoachList");
	}

	/**
	 * Returns null while nothing is selected.
	 */
	public Coach getCoach()
	{
		if(this.m_cdCoachListSelection != null)
			return (Coach)this.m_cdCoachListSelection.getUserObject();
		else
			return null;
	}

}
