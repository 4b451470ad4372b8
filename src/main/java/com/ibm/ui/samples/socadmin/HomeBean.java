package com.ibm.ui.samples.socadmin;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.ValueDescriptor;

import java.util.List;

public class HomeBean extends UTMDataBean {
	private String m_sPhone;
	private String m_sAddress;
	private String m_sCity;
	private String m_sEmail;
	
	// these two objects encapsulate the data used to generate the list of
	// choices for the area code and zip code.
	private AreaCodeChoices m_ACChoices;
	private ZipCodeChoices m_ZipChoices;
	
	// the state, zip code and area code lists for a combobox.
	private	ValueDescriptor[] m_cdState;
	private	ValueDescriptor[] m_cdZIP;
	private	ValueDescriptor[] m_cdAC;
	
	private Home m_home;
	
	// a reference to the object that this bean represents
	private Home m_homeBackUp;
	
public HomeBean(Home home)
{
	m_homeBackUp = home;
	
	m_home = new Home();
	m_homeBackUp.copy(m_home);
}
public String getPhone()
{
	Soccer.traceSoccer();
	return m_sPhone != null ? m_sPhone : "";
}
public void setPhone(String phone)
{
	Soccer.traceSoccer();
	try
	{
		m_home.setPhone(UtilFunction.normalizePhone(phone));
		m_sPhone = phone;
	}
	catch(BrokenRuleException e)
	{
		e.printStackTrace();
	}
}
public List getContacts()
{
	Soccer.traceSoccer();
	return m_home.getContacts();
}
public String getAddress()
{
	Soccer.traceSoccer();
	return m_sAddress != null ? m_sAddress : "";
}
public void setAddress(String address)
{
	Soccer.traceSoccer();

	try
	{
		m_home.setAddress(address);
		m_sAddress = address;
	}
	catch(BrokenRuleException e)
	{
		e.printStackTrace();
	}
}
public String getCity()
{
	Soccer.traceSoccer();
	return m_sCity != null ? m_sCity : "";
}
public void setCity(String city)
{
	Soccer.traceSoccer();
	
	try
	{
		m_home.setCity(city);
		m_sCity = city;
	}
	catch(BrokenRuleException e)
	{
		e.printStackTrace();
	}
}
public ValueDescriptor[] getStateList() 
{
	Soccer.traceSoccer();
	return m_cdState;
}
public String getState()
{
	Soccer.traceSoccer();
	return m_home.getState();
}
public void setState(String state)
{
	Soccer.traceSoccer();
	try
	{
		m_home.setState(state);
	}
	catch(BrokenRuleException e)
	{
		e.printStackTrace();
	}
}
public ValueDescriptor[] getZIPList() 
{
	Soccer.traceSoccer();
	return m_cdZIP;
}
public String getZIP()
{
	Soccer.traceSoccer();
	return m_home.getZip();
}
public void setZIP(String zip)
{
	Soccer.traceSoccer();
	try
	{
		m_home.setZip(zip);
	}
	catch(BrokenRuleException e)
	{
		e.printStackTrace();
	}
}
public ValueDescriptor[] getACList() 
{
	Soccer.traceSoccer();
	return m_cdAC;
}
public String getAC()
{
	Soccer.traceSoccer();
	return m_home.getAC();
}
public void setAC(String ac)
{
	Soccer.traceSoccer();
	try
	{
		m_home.setAC(ac);
	}
	catch(BrokenRuleException e)
	{
		e.printStackTrace();
	}
}
public String getEmail()
{
	Soccer.traceSoccer();
	return m_sEmail != null ? m_sEmail : "";
}
public void setEmail(String email)
{
	Soccer.traceSoccer();
	try
	{
		m_home.setEmail(email);
		m_sEmail = email;
	}
	catch(BrokenRuleException e)
	{
		e.printStackTrace();
	}
}
public List getPayments()
{
	Soccer.traceSoccer();
	return m_home.getPayments();
}
public List getFees()
{
	Soccer.traceSoccer();
	return m_home.getFees();
}
public Home getHome() {
	Soccer.traceSoccer();
	return m_homeBackUp;
}
public void addContact(Contact contact)
{
	try
	{
		m_home.addContact(contact);
	}
	catch(BrokenRuleException e)
	{
		e.printStackTrace();
	}
}
public void removeContact(Contact contact)
{
	try
	{
		m_home.removeContact(contact);
	}
	catch(BrokenRuleException e)
	{
		e.printStackTrace();
	}
}
public void addPayment(Payment payment)
{
	try
	{
		m_home.addPayment(payment);
	}
	catch(BrokenRuleException e)
	{
		e.printStackTrace();
	}
}
public void removePayment(Payment payment)
{
	try
	{
		m_home.removePayment(payment);
	}
	catch(BrokenRuleException e)
	{
		e.printStackTrace();
	}
}
/**
 * @see UTMDataBean#load()
 */
public void load() {
	Soccer.traceSoccer();
	
	// retrieve the data from the business object and store it
	// in local variables.
	m_sPhone = m_home.getPhone();
	m_sAddress = m_home.getAddress();
	m_sCity = m_home.getCity();
	m_sEmail = m_home.getEmail();
	
	// generate the area code list
	m_ACChoices = new AreaCodeChoices();
	m_cdAC = m_ACChoices.getChoices();
	// if the saved area code is not one of the choices then it is
	// added to the list.
	if(m_home.getAC() != null) {
		try {
			if(!m_ACChoices.isChoice(Integer.parseInt(m_home.getAC()))) {
				m_cdAC = addChoice(m_cdAC, m_home.getAC());
			}
		}
		catch(NumberFormatException e) { }
	}
	
	m_ZipChoices = new ZipCodeChoices();
	m_cdZIP = m_ZipChoices.getChoices();
	if(m_home.getZip() != null) {
		try {
			// verify that the zip is one of the choices
			if(!m_ZipChoices.isChoice(Integer.parseInt(m_home.getZip()))) {
				// this value does not match a zip code in the list 
				// and therefore it must be forced into the list.
				m_cdZIP = addChoice(m_cdZIP, m_home.getZip());
			}
		}
		catch(NumberFormatException e) {
			// this value is not a number.  Reset the number to the first
			// zip code in the list.
			try {
				m_home.setZip(m_cdZIP[0].getTitle());
			} catch (BrokenRuleException ex) {
				ex.printStackTrace();
			}
		}
	}
	else {
		// there is no current zip code.
		try {
			m_home.setZip(m_cdZIP[0].getTitle());
		}
		catch(BrokenRuleException e) {
			e.printStackTrace();
		}
	}
	
	// create a list for the state; it holds only one value
	m_cdState = new ValueDescriptor[1];
	m_cdState[0] = new ValueDescriptor("MN", "MN");
	m_cdState[0].setName(DataBaseBean.getName());
	
	// force the state attribute of the home object to match the
	// only value in the combo box.
	try
	{
		m_home.setState(m_cdState[0].getTitle());
	}
	catch(BrokenRuleException e)
	{
		e.printStackTrace();
	}
}
public void verifyChanges() {
	Soccer.traceSoccer();
	
	// the 'verifyChanges' method throws a 'BrokenRuleException'
	// if any of the validation rules are broken.  The exception
	// is converted into an 'IllegalUserDataException'.
	try {
		m_home.verifyChanges();
	}
	catch(BrokenRuleException e) {
		throw new IllegalUserDataException(e.getMessage());
	}
}
public void save() {
	Soccer.traceSoccer();
	m_home.copy(m_homeBackUp);
	m_homeBackUp.save();
}
private ValueDescriptor[] addChoice(ValueDescriptor[] cd, String newChoice) {
	// expand the list of choices to accommodate the new choice
	ValueDescriptor[] cdNew = new ValueDescriptor[cd.length+1];
	
	for(int i=0; i<cd.length; ++i) {
		cdNew[i] = cd[i];
	}
	
	cdNew[cdNew.length-1] = new ValueDescriptor(DataBaseBean.getName(), newChoice);
	return cdNew;
}
}
