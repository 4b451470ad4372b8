/*
 * Holds one person's record: name, gender, birth date, home, contacts, work and cell numbers, a
 * note and three role flags. The setters for gender and for the AC and phone fields check their
 * input and throw BrokenRuleException on a bad value. The other setters declare that exception but
 * simply assign. copy() and verifyChanges() support editing on a working copy: the editor copies
 * into a fresh instance, checks it with verifyChanges(), then copies back, and the target keeps
 * its own id.
 */
package com.ibm.ui.samples.socadmin;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Person implements Serializable {
	/**
	 * Defaults to "0", and copy() never transfers it, so a copy keeps whatever id it already had.
	 */
	private String m_id;

	private String m_firstName;
	private String m_lastName;
	private String m_middleInitial;
	/**
	 * Starts as FEMALE_PERSON; setGender accepts only MALE_PERSON (0) or FEMALE_PERSON (1).
	 */
	private int m_gender=FEMALE_PERSON;
	private Calendar m_birth;

	private Home m_home;
	/**
	 * Raw list filled by addContact; duplicates and null are accepted as given.
	 */
	private List m_contacts;

	private String m_workAC;
	private String m_workPhone;
	private String m_cellAC;
	private String m_cellPhone;

	private String m_note;

	private boolean isAdmin;
	private boolean isCoach;
	private boolean isPlayer;
	
	/**
	 * Constants
	 */
	public final static int MALE_PERSON=0;
	public final static int FEMALE_PERSON=1;

public Person() {
	super();

	m_firstName = "";
	m_lastName = "";
	m_id = "0";

	m_contacts = new java.util.ArrayList(0);
	// Birth defaults to the moment of construction, not to an unset date.
	m_birth = Calendar.getInstance();

	m_workAC = "";
	m_workPhone = "";
	m_middleInitial = "";
	m_cellAC = "";
	m_cellPhone = "";
	m_note = "";
	isAdmin = false;
	isCoach = false;
	isPlayer = false;
	// Every new person gets its own Home, so getHome() returns non-null unless setHome(null) is
	// called.
	m_home = new Home();
}
/**
 * Copies every field except m_id into the given person, so the target keeps its own id. The birth
 * Calendar and the Home are shared, not cloned. The contacts list is new but holds the same Contact
 * objects.
 * String.valueOf turns a null field into the text "null".
 */
public void copy(Person copy) {
	// After the copy, a change made to the Calendar or the Home through either person shows in
	// both.
	copy.m_birth     = this.m_birth;
	copy.m_cellAC    = String.valueOf(m_cellAC);
	copy.m_cellPhone = String.valueOf(m_cellPhone);
	copy.m_contacts  = new ArrayList();
	copy.m_contacts.addAll(m_contacts);
	copy.m_firstName = String.valueOf(m_firstName);
	copy.m_gender    = this.m_gender;
	copy.m_home = this.m_home;
	copy.m_lastName  = String.valueOf(m_lastName);
	copy.m_middleInitial = String.valueOf(m_middleInitial);
	copy.m_note = String.valueOf(m_note);
	copy.m_workAC = String.valueOf(m_workAC);
	copy.m_workPhone = String.valueOf(m_workPhone);
	copy.isAdmin = this.isAdmin;
	copy.isCoach = this.isCoach;
	copy.isPlayer = this.isPlayer;
}
public String getId() {
	return m_id;
}
public void setId(String id) {
	m_id = id;
}
public boolean isPlayer() {
	return isPlayer;
}
public boolean isCoach() {
	return isCoach;
}
public boolean isAdmin() {
	return isAdmin;
}
public String getFirstName() {
	return m_firstName;
}
public String getLastName() {
	return m_lastName;
}
public String getMiddleInitial() {
	return m_middleInitial;
}
public int getGender() {
	return m_gender;
}
public java.util.Calendar getBirth() {
	return m_birth;
}
public Home getHome() {
	return m_home;
}
public String getNote() {
	return m_note;
}
public List getContacts() {
	return m_contacts;
}
public String getWorkAC() {
	return m_workAC;
}
public String getWorkPhone() {
	return m_workPhone;
}
public String getCellAC() {
	return m_cellAC;
}
public String getCellPhone() {
	return m_cellPhone;
}
public void setFirstName(String firstName) throws BrokenRuleException {
	m_firstName = firstName;
}
public void setLastName(String lastName) throws BrokenRuleException {
	m_lastName = lastName;
}
public void setMiddleInitial(String middleInitial) throws BrokenRuleException {
	m_middleInitial = middleInitial;
}
public void setGender(int gender) throws BrokenRuleException {
	// Any other value, for example 2, throws and leaves the current gender unchanged.
	if(gender == MALE_PERSON || gender == FEMALE_PERSON )
     m_gender = gender;
    else
     throw new BrokenRuleException("Gender is not male or female");
}
public void setBirth(Calendar birth) throws BrokenRuleException {
	m_birth = birth;
}
public void setHome(Home home) throws BrokenRuleException {
	m_home = home;
}
public void setNote(String note) throws BrokenRuleException {
	m_note = note;
}
public void addContact(Contact contact) throws BrokenRuleException {
	m_contacts.add(contact);
}
public void setWorkAC(String workAC) throws BrokenRuleException {
	if(UtilFunction.validateAC(workAC))
     m_workAC = workAC;
    else
     throw new BrokenRuleException("Invalid work area code");
}
public void setWorkPhone(String workPhone) throws BrokenRuleException {
	// Validation runs on the raw input, but the stored value is the normalized form, not the text
	// passed in.
	if(UtilFunction.validatePhone(workPhone))
     m_workPhone = UtilFunction.normalizePhone(workPhone);
    else
     throw new BrokenRuleException("Invalid work phone number");
}
public void setCellAC(String cellAC) throws BrokenRuleException {
    if(UtilFunction.validateAC(cellAC))
     m_cellAC = cellAC;
    else
     throw new BrokenRuleException("Invalid cell area code");
}
public void setCellPhone(String cellPhone) throws BrokenRuleException {
    if(UtilFunction.validatePhone(cellPhone))
     m_cellPhone = UtilFunction.normalizePhone(cellPhone);
    else
     throw new BrokenRuleException("Invalid cell phone number");
}
public void verifyChanges() throws BrokenRuleException {
	
	// Home rules are checked first, so a home error is reported before a missing last name.
	m_home.verifyChanges();
	
	// Only the empty string counts as missing; a name made of spaces passes.
	if ("".equals(m_lastName))
	  throw new BrokenRuleException("Last name is missing");
  
}
public void save() {
}
public void setIsCoach(boolean setTo) {
	isCoach = setTo;
}
public void setIsAdmin(boolean setTo) {
	isAdmin = setTo;
}
public void setIsPlayer(boolean setTo) {
	isPlayer = setTo;
}
}
