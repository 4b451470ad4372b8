/*
 * Records a charge against a home: a type code, an integer amount, a note and an attached user
 * object; a new Fee starts with type 0, amount 0 and an empty note.
 */
package com.ibm.ui.samples.socadmin;

import java.io.Serializable;

public class Fee implements Serializable
{
private int m_type;
private int m_amount;
private Object m_userObject;
private String m_note;
public static final int PLAYER_REG = 1;
public static final int PLAYER_FEE = 40;

public Fee()
{
	m_type = 0;
	m_amount = 0;
	m_note = "";
}
public int getType()
{
	return m_type;
}
public int getAmount()
{
	return m_amount;
}
public Object getUserObject()
{
	return m_userObject;
}
public String getNote()
{
	return m_note;
}

public void setType(int type) throws BrokenRuleException
{
	// No rule is checked here, so any value is accepted despite the declared exception.
	m_type = type;
}
public void setAmount(int amount) throws BrokenRuleException
{
	m_amount =  amount;
}
public void setUserObject(Object userObject) throws BrokenRuleException
{
	m_userObject = userObject;
}
public void setNote(String note) throws BrokenRuleException
{
	m_note = note;
}
}
