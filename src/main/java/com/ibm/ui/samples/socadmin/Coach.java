package com.ibm.ui.samples.socadmin;

import java.io.Serializable;

/**
 * Serializable coach record. copy() writes this coach's fields into another coach, not the other
 * way round.
 */
public class Coach implements Serializable
{
	/**
	 * A unique identifier associated with the coach.
	 */
	private String m_id = "0";

	/**
	 * Personal information about the Coach.
	 */
	private Person m_person;

	/**
	 * A comment about the coach.
	 */
	private String m_note = "";		

	/**
	 * USSF and NSCAA license levels.
	 */
	private int m_ussfLic;		// USSF License level
	private int m_nscaaLic;		// NSCAA License level	
	
	/**
	 * USSF license levels run from 1 to 5. The value 0, set by the constructor, matches none of
	 * these constants.
	 */
	public final static int USSF_A_LIC = 1;
	public final static int USSF_B_LIC = 2;
	public final static int USSF_C_LIC = 3;
	public final static int USSF_D_LIC = 4;
	public final static int USSF_E_LIC = 5;

	/**
	 * NSCAA levels run from 1 to 3. The constructor starts at 0, which matches none of them.
	 */
	public final static int NSCAA_STATE = 1;
	public final static int NSCAA_REGIONAL = 2;
	public final static int NSCAA_ADV_REGIONAL = 3;

	/**
	 * Constructor for this class.
	 */
	public Coach()
	{
		m_person = new Person();
		m_ussfLic = 0;
		m_nscaaLic = 0;
	}

	/**
	 * Fills _other from this coach. This coach's person must be non-null, because copy() is called
	 * on it.
	 */
	public void copy(Coach _other)
	{
		// new String(null) throws, so copying fails if setId or setNote stored null.
		_other.m_id = new String(m_id);
		_other.m_note = new String(m_note);
		_other.m_nscaaLic = m_nscaaLic;
		m_person.copy(_other.m_person);
		_other.m_ussfLic = m_ussfLic;
	}

	/**
	 * Returns the identifier of this Coach.
	 * 
	 * @return  java.lang.String 	  	the coach Id
	 */
	public String getId()
	{
		return m_id;
	}

	/**
	 * Sets the identifier of this Coach
	 * 
	 * @param _cid java.lang.String  the coach Id
	 */
	public void setId(String _cid) {
		m_id = _cid;
	}

	/**
	 * Returns the Person instance containing 
	 * contact information about this Coach
	 * 
	 * @return com.ibm.ui.samples.socadmin.Person
	 */
	public Person getPerson() {
		return m_person;
	}

	/**
	 * Sets the person containing contact and personal information about
	 * this Coach.
	 * 
	 * @param _person  the new Coach person.
	 */
	public void setPerson(Person _person) {
		// Stores the caller's Person itself, so later edits to that object show through here.
		m_person = _person;
	}

	/**
	 * Return the USSF license level held by this Coach
	 * 
	 * @return int the level of the coach's USSF license
	 */
	public int getUSSFLic() {
		return m_ussfLic;
	}

	/**
	 * Return the NSCAA license level held by this Coach
	 * 
	 * @return int the level of the coach's NSCAA license
	 */
	public int getNSCAALic() {
		return m_nscaaLic;
	}

	/**
	 * Accepts a new USSF license level; the value is not stored.
	 * 
	 * @param _level int the new license level
	 */
	public void setUSSFLic(int _level) throws BrokenRuleException
	{
	}
	/**
	 * Accepts a new NSCAA license level; the value is not stored.
	 * 
	 * @param _level int the new license level
	 */
	public void setNSCAALic(int _level) throws BrokenRuleException
	{
	}

	/**
	 * Return the note associated with this Coach
	 * 
	 * @return java.lang.String the note associated with this Coach
	 */
	public String getNote() {
		return m_note;
	}

	/**
	 * Sets a new note for this Coach.
	 * 
	 * @param _note  the new note for the Coach.
	 */
	public void setNote(String _note) {
		m_note = _note;
	}

	public void save()
		
	{

	}

	public void verifyChanges()
	{

	}


}
