/*
 * Binds a contact's name, phone and area code fields to a form through a working copy. The
 * constructor copies the given contact into a new Contact, the getters and setters act only on
 * that copy, and save copies it back onto the original before saving it. Setters catch a
 * BrokenRuleException from Contact and show an error message instead of throwing, while
 * verifyChanges turns a rule failure into IllegalUserDataException. load must run before the area
 * code lists are read, or they are null.
 */
package com.ibm.ui.samples.socadmin;

import com.ibm.ui.framework.Capabilities;
import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.ValueDescriptor;

public class ContactBean extends UTMDataBean
	implements TaskActionListener
{
	private Contact m_contact;
	/**
	 * The caller's contact, which changes only when save runs.
	 */
	private Contact m_contactBackUp;

	private AreaCodeChoices m_homeACChoices;
	private AreaCodeChoices m_workACChoices;	

	private ValueDescriptor[] m_cdHomeAC;
	private ValueDescriptor[] m_cdWorkAC;

	public ContactBean(Contact _contact)
	{
		m_contactBackUp = _contact;
		m_contact = new Contact();

		// Contact.copy leaves the note out, so the working copy starts with an empty note.
		m_contactBackUp.copy(m_contact);
	}

	public String getFirst()
	{
		Soccer.traceSoccer();
		return m_contact.getFirstName();
	}

	/**
	 * Set the first name
	 */
	public void setFirst(String _sFirst)
	{
		Soccer.traceSoccer();

		try {
			// Contact trims the value. If it is rejected, the earlier name stays and a message
			// opens on this bean's task manager.
			m_contact.setFirstName(_sFirst);
		} catch (BrokenRuleException e) {
			e.printStackTrace();
			TaskMessage tm = new TaskMessage(super.getUTM(), "Invalid First Name", 1);
			tm.invoke();
		}
	}

    public String getLast()
	{
		Soccer.traceSoccer();
		return m_contact.getLastName();
	}

    public void setLast(String _sLast)
	{
		Soccer.traceSoccer();

		try {
			// Contact rejects a last name longer than 30 characters after trimming and keeps the
			// old one. For example, "  Smith  " is stored as "Smith".
			m_contact.setLastName(_sLast);
		} catch (BrokenRuleException e) {
			e.printStackTrace();
			TaskMessage tm = new TaskMessage(super.getUTM(), "Invalid Last Name", 1);
			tm.invoke();
		}
	}

    public ValueDescriptor[] getHomeACList()
	{
		Soccer.traceSoccer();
		// Null until load has run.
		return m_cdHomeAC;
	}

    public String getHomeAC()
	{
		Soccer.traceSoccer();
		return m_contact.getHomeAC();
	}

    public void setHomeAC(String _sHomeAC)
	{
		Soccer.traceSoccer();

		try {
			m_contact.setHomeAC(_sHomeAC);
		} catch (BrokenRuleException e) {
			e.printStackTrace();
			TaskMessage tm = new TaskMessage(super.getUTM(), "Invalid Home Area Code", 1);
			tm.invoke();
		}
	}

    public String getHomePhone()
	{
		Soccer.traceSoccer();
		return m_contact.getHomePhone();
	}

    public void setHomePhone(String _sHomePhone)


	{
		Soccer.traceSoccer();

		try {
			m_contact.setHomePhone(_sHomePhone);
		} catch (BrokenRuleException e) {
			e.printStackTrace();
			TaskMessage tm = new TaskMessage(super.getUTM(), "Invalid Home Phone Number", 1);
			tm.invoke();
		}
	}

    public ValueDescriptor[] getWorkACList()
	{
		Soccer.traceSoccer();
		return m_cdWorkAC;
	}

    public String getWorkAC()
	{
		Soccer.traceSoccer();
		return m_contact.getWorkAC();
	}

    public void setWorkAC(String _sWorkAC)
	{
		Soccer.traceSoccer();

		try {
			m_contact.setWorkAC(_sWorkAC);
		} catch (BrokenRuleException e) {
			e.printStackTrace();
			TaskMessage tm = new TaskMessage(super.getUTM(), "Invalid Wrk Area Code", 1);
			tm.invoke();
		}
	}

    public String getWorkPhone()
	{
		Soccer.traceSoccer();
		return m_contact.getWorkPhone();
	}

    /**
     * Sets the workPhone attribute of the ContactBean object
     *
     * @param  _sWorkPhone The new workPhone value
     */
    public void setWorkPhone(String _sWorkPhone)
	{
		Soccer.traceSoccer();

		try {
			m_contact.setWorkPhone(_sWorkPhone);
		} catch (BrokenRuleException e) {
			e.printStackTrace();
			TaskMessage tm = new TaskMessage(super.getUTM(), "Invalid Work Phone Number", 1);
			tm.invoke();
		}
	}

    /**
     * Gets the capabilities attribute of the ContactBean object
     *
     * @return		The capabilities value
     */
    public Capabilities getCapabilities()
	{
		// No capabilities are supplied.
		return null;
	}

    public void verifyChanges()
	{
		Soccer.traceSoccer();

		try {
			m_contact.verifyChanges();
		} catch (BrokenRuleException e) {
			// The rule's message is not passed on; the framework receives only the unchecked
			// exception.
			throw new IllegalUserDataException();
		}
	}

    public void save()
	{
		Soccer.traceSoccer();

		// The copy back must come first, so the original already holds the edits when its own save
		// runs.
		m_contact.copy(m_contactBackUp);
		m_contactBackUp.save();
	}

	public void load()
	{
		Soccer.traceSoccer();

		// Each list gets its own AreaCodeChoices instance.
		m_homeACChoices = new AreaCodeChoices();
		m_cdHomeAC = m_homeACChoices.getChoices();

		m_workACChoices = new AreaCodeChoices();		
		m_cdWorkAC = m_workACChoices.getChoices();
	}


	/***********************************************************
	 * Callbacks
	***********************************************************/

	/**
	 * Traces the action; no further handling.
	 */
	public void actionPerformed(TaskActionEvent _e)
	{
		// The action is only traced, so no button on this form changes the contact.
		Soccer.traceSoccer();

	}
}
