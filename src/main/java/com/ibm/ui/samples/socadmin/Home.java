/*
 * Stores a household: contact details as strings, an id, and lists of contacts, fees and payments.
 * HomeBean edits a working copy filled by copy and, on save, writes the edits back through copy
 * into the original. Getters hand out the live lists, so changes through them bypass the add and
 * remove methods.
 */
package com.ibm.ui.samples.socadmin;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Home implements Serializable
{
private String m_id;
private String m_phone;
private String m_ac;
private String m_address;
private String m_city;
private String m_zip;
private String m_state;
private String m_email;

private ArrayList m_contacts;
private ArrayList m_fees;
private ArrayList m_payments;

public Home()
{
	// Every string field starts non-null, which copy depends on, since it builds each copy with
	// new String.
	m_id = "0";
	m_phone = "";
	m_ac = "";
	m_address = "";
	m_city = "";
	m_zip = "";
	m_state = "";
	m_email = "";
	
	// create the array lists
	m_contacts = new ArrayList(2);
	m_fees = new ArrayList(3);
	m_payments = new ArrayList(1);
}
public void copy(Home home) {
	// The target's fields are overwritten with this object's values.
	home.m_id = new String(m_id);
	home.m_phone = new String(m_phone);
	home.m_ac = new String(m_ac);
	home.m_address = new String(m_address);
	home.m_city = new String(m_city);
	home.m_zip = new String(m_zip);
	home.m_state = new String(m_state);
	home.m_email = new String(m_email);
	
	// The target gets new lists holding the same Contact, Fee and Payment objects, so edits to
	// list membership stay separate while shared elements are still shared.
	home.m_contacts = new ArrayList();
	home.m_contacts.addAll(m_contacts);

	home.m_fees = new ArrayList();
	home.m_fees.addAll(m_fees);

	home.m_payments = new ArrayList();
	home.m_payments.addAll(m_payments);
}
public String getAC()
{
	return m_ac;
}

public String getPhone()
{
	return m_phone;
}
public String getAddress()
{
	return m_address;
}
public String getCity()
{
	return m_city;
}
public String getZip()
{
	return m_zip;
}
public String getState()
{
	return m_state;
}
public String getEmail()
{
	return m_email;
}

public List getContacts()
{
	return m_contacts;
}
public List getFees()
{
	return m_fees;
}
public List getPayments()
{
	return m_payments;
}
public void setPhone(String phone) throws BrokenRuleException
{
	m_phone = phone;
}
public void setAC(String ac) throws BrokenRuleException
{
	m_ac = ac;
}
public void setAddress(String address) throws BrokenRuleException
{
	m_address =  address;
}
public void setCity(String city) throws BrokenRuleException
{
	m_city = city;
}
public void setZip(String zip) throws BrokenRuleException
{
	m_zip = zip;
}
public String getId()
{
	return m_id;
}

public void setId(String id) {
	m_id = id;
}
public void setState(String state) throws BrokenRuleException
{
	m_state = state;
}
public void setEmail(String email) throws BrokenRuleException
{
	m_email = email;
}

public void addContact(Contact contact) throws BrokenRuleException
{
	m_contacts.add(contact);
}
public void removeContact(Contact contact) throws BrokenRuleException
{
	// ArrayList.remove uses equals and drops only the first matching entry; a contact not present
	// leaves the list unchanged.
	m_contacts.remove(contact);
}
public void addFee(Fee fee) throws BrokenRuleException
{
	m_fees.add(fee);
}
public void addPayment(Payment payment) throws BrokenRuleException
{
	m_payments.add(payment);
}
public void removePayment(Payment payment) throws BrokenRuleException
{
	m_payments.remove(payment);
}
public void verifyChanges() throws BrokenRuleException { }
public void save()
{
}
}
