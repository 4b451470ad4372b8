package com.ibm.ui.samples.socadmin;

import java.io.Serializable;

/**
 * Every field starts as "", so getters return null only if a setter stored null.
 */
public class Contact implements Serializable
{
	private String m_firstName = "";
	private String m_lastName = "";
	private String m_homeAC = "";
	private String m_homePhone = "";
	private String m_workAC = "";
	private String m_workPhone = "";
	private String m_note = "";

	/**
	 * Copies the name and phone fields into another Contact; the note is not copied.
	 */
	public void copy(Contact _other)
	{
		// new String(null) throws, so a null stored by any phone or area code setter makes copy
		// fail.
		_other.m_firstName   = new String(m_firstName);
		_other.m_lastName    = new String(m_lastName);
		_other.m_homeAC      = new String(m_homeAC);
		_other.m_homePhone   = new String(m_homePhone);	
		_other.m_workAC      = new String(m_workAC);
		_other.m_workPhone   = new String(m_workPhone);	
	}

	/**
	 * Gets the firstName attribute of the Contact object
	 *
	 * @return		The firstName value
	 */
	public String getFirstName()
	{
		return m_firstName;
	}

    /**
     * Gets the lastName attribute of the Contact object
     *
     * @return		The lastName value
     */
    public String getLastName()
	{
		return m_lastName;
	}

    /**
     * Gets the homeAC attribute of the Contact object
     *
     * @return		The homeAC value
     */
    public String getHomeAC()
	{
		return m_homeAC;
	}

    /**
     * Gets the homePhone attribute of the Contact object
     *
     * @return		The homePhone value
     */
    public String getHomePhone()
	{
		return m_homePhone;
	}

    /**
     *
     * @return		The workAC value
     */
    public String getWorkAC()
	{
		return m_workAC;
	}

    /**
     *
     * @return		The workPhone value
     */
    public String getWorkPhone()
	{
		return m_workPhone;
	}

    /**
     * Gets the note attribute of the Contact object
     *
     * @return		The note value
     */
    public String getNote()
	{
		return m_note;
	}

    /**
     * Sets the firstName attribute of the Contact object
     *
     * @param  _first The new firstName value
     */
    public void setFirstName(String _first) throws BrokenRuleException
	{
		// Trimmed, so "  Ann " is stored as "Ann". A null argument throws NullPointerException.
		m_firstName = _first.trim();
	}

    /**
     * Sets the lastName attribute of the Contact object
     *
     * @param  _last The new lastName value
     */
    public void setLastName(String _last) throws BrokenRuleException
	{
		// The length is checked after trimming, so spaces don't count: 30 characters pass, 31
		// throw. On a throw the old name stays.
		_last = _last.trim(); // Drop leading/trailing spaces

		// Check the length of the last name
		if(_last.length() > 30)
			throw new BrokenRuleException("Length of last name exceeds 30");

		m_lastName = _last;
	}

	/**
	 * Set the home area code
	 */
	public void setHomeAC(String _homeAC) throws BrokenRuleException
	{
		// Stored as given, with no trim or check.
		m_homeAC = _homeAC;
	}

    /**
     * Sets the homePhone attribute of the Contact object
     *
     * @param  _phone The new homePhone value
     */
    public void setHomePhone(String _phone) throws BrokenRuleException
	{
		m_homePhone = _phone;
	}

	/**
	 * Set the work area code
	 */
	public void setWorkAC(String _workAC) throws BrokenRuleException
	{
		m_workAC = _workAC;
	}

	/**
	 * Sets the workPhone attribute of the Contact object
	 *
	 * @param  _workPhone The new workPhone value
	 */
	public void setWorkPhone(String _workPhone) throws BrokenRuleException
	{
		m_workPhone = _workPhone;
	}

	/**
	 * Sets the note attribute of the Contact object
	 *
	 * @param  _note The new note value
	 */
	public void setNote(String _note)
	{
		m_note = _note;
	}

    /**
     * May throw BrokenRuleException, which ContactBean.verifyChanges turns into
     * IllegalUserDataException.
     */
    public void verifyChanges() throws BrokenRuleException
	{

	}

    public void save()
	{

	}
}
