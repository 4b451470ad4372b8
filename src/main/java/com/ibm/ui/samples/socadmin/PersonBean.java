/*
 * Adapts one Person to a form. The constructor copies the given person into a working copy, every
 * getter and setter goes to that copy, and save() copies the edits back into the original and
 * calls its save(). The name, note and phone setters turn a BrokenRuleException into
 * IllegalUserDataException. The birth, gender, AC and home setters only print the exception and
 * keep the old value. load() builds the AC choice lists, and getWorkACList and getCellACList
 * return null until it has run; verifyChanges() checks the working copy before save().
 */
package com.ibm.ui.samples.socadmin;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.ValueDescriptor;

import java.util.Calendar;

public class PersonBean extends UTMDataBean
{
 private Person         m_person;
 private Person         m_personBackUp;
 private AreaCodeChoices m_cellACChoices;
 private AreaCodeChoices m_workACChoices;
 private Calendar       m_cBirth;
 private ValueDescriptor         m_cdCellAC[];
 private ValueDescriptor         m_cdWorkAC[];

public PersonBean(Person person)
{
 super();
 // The caller's object stays untouched until save(); getPerson() returns it, so it reflects edits
 // only after save.
 m_personBackUp=person;
 // The working copy must exist before copy() runs, because copy() writes into the target's fields.
 m_person=new Person();
 // The working copy keeps id "0" from the Person constructor, since copy() skips the id. Its Home
 // is shared with the original, so home edits reach the original without save().
 m_personBackUp.copy(m_person);
}

public String getFirstName()
{
	Soccer.traceSoccer();
 return m_person.getFirstName();
}

public void setFirstName(String firstName) 
{
	Soccer.traceSoccer();
 try
 {
  m_person.setFirstName(firstName);
 }
 catch(BrokenRuleException e)
 {
  throw new IllegalUserDataException(e.getMessage());
 }
}

public String getLastName()
{
	Soccer.traceSoccer();
 return m_person.getLastName();
}

public void setLastName(String lastName) 
{
	Soccer.traceSoccer();
 try
 {
  m_person.setLastName(lastName);
 }
 catch(BrokenRuleException e)
 {
  throw new IllegalUserDataException(e.getMessage());
 }
}

public Calendar getBirth()
{
	Soccer.traceSoccer();
 return m_person.getBirth();
}

public void setBirth(Calendar birth)
{
	Soccer.traceSoccer();
 try
 {
  m_person.setBirth(birth);
 }
 catch(BrokenRuleException e)
 {
  // A rejected birth date is only printed; the form gets no error and the previous date stays.
  e.printStackTrace();
 }
}

public void setGenderSelection(String[] sGenderSelection)
{
	Soccer.traceSoccer();
 try
 {
  // Only the first element is read. A key ending in ".Male", such as "PersonPage.Male", selects
  // male, and any other key selects female. An empty array throws ArrayIndexOutOfBoundsException,
  // which is not caught here.
  if(sGenderSelection[0].endsWith(".Male"))
   m_person.setGender(Person.MALE_PERSON);
  else
   m_person.setGender(Person.FEMALE_PERSON);
 }
 catch(BrokenRuleException e)
 {
  e.printStackTrace();
 }
}

public String getNote()
{
	Soccer.traceSoccer();
 return m_person.getNote();
}

public void setNote(String note)
{
	Soccer.traceSoccer();
 try
 {
  m_person.setNote(note);
 }
 catch(BrokenRuleException e)
 {
  throw new IllegalUserDataException(e.getMessage());
 }
}

public String getMiddleInitial()
{
	Soccer.traceSoccer();
 return m_person.getMiddleInitial();
}

public void setMiddleInitial(String mi)
{
	Soccer.traceSoccer();
 try
 {
  m_person.setMiddleInitial(mi);
 }
 catch(BrokenRuleException e)
 {
  throw new IllegalUserDataException(e.getMessage());
 }
}

public void setCellAC(String cellAC)
{
	Soccer.traceSoccer();
    try {
    	m_person.setCellAC(cellAC);
    } catch(BrokenRuleException e) {
    	e.printStackTrace();
    }
}

public ValueDescriptor[] getCellACList()
{
	Soccer.traceSoccer();
 return m_cdCellAC;
}

public String getCellAC()
{
	Soccer.traceSoccer();
 return m_person.getCellAC();
}

public ValueDescriptor[] getWorkACList()
{
	Soccer.traceSoccer();
 return m_cdWorkAC;
}

public String getWorkAC()
{
	Soccer.traceSoccer();
 return m_person.getWorkAC();
}

public void setWorkAC(String workAC)
{
	Soccer.traceSoccer();
 try
 {
  m_person.setWorkAC(workAC);
 }
 catch(BrokenRuleException e)
 {
  e.printStackTrace();
 }
}

public String getCellPhone()
{
	Soccer.traceSoccer();
 return m_person.getCellPhone();
}

public void setCellPhone(String cellPhone)
{
	Soccer.traceSoccer();
 try
 {
  // Person.setCellPhone runs its validation on this normalized text, not on the raw input.
  m_person.setCellPhone(UtilFunction.normalizePhone(cellPhone));
 }
 catch(BrokenRuleException e)
 {
  throw new IllegalUserDataException(e.getMessage());
 }
}

public String getWorkPhone()
{
	Soccer.traceSoccer();
 return m_person.getWorkPhone();
}

public void setWorkPhone(String workPhone)
{
	Soccer.traceSoccer();
 try
 {
  m_person.setWorkPhone(UtilFunction.normalizePhone(workPhone));
 }
 catch(BrokenRuleException e)
 {
  throw new IllegalUserDataException(e.getMessage());
 }
}

public Home getHome()
{
 return m_person.getHome();
}

public void setIsAdmin(boolean setTo)
{
	m_person.setIsAdmin(setTo);
}

public void setIsCoach(boolean setTo)
{
	m_person.setIsCoach(setTo);
}
public void setIsPlayer(boolean setTo)
{
	m_person.setIsPlayer(setTo);
}
public void setHome(Home home)
{
 try
 {
  m_person.setHome(home);
 }
 catch(BrokenRuleException e)
 {
  e.printStackTrace();
 }
}

public Person getPerson()
{
 return m_personBackUp;
}

public void load()
{
	Soccer.traceSoccer();
 m_workACChoices=new AreaCodeChoices();
 m_cdWorkAC=m_workACChoices.getChoices();

 // A new Person holds "" here, so parseInt throws NumberFormatException and the AC becomes the
 // first choice's title. A numeric AC missing from the choices, such as "999", is appended so the
 // list can show it.
 if(m_person.getWorkAC()!=null)
 {
  try
  {
   if( ! m_workACChoices.isChoice(Integer.parseInt(m_person.getWorkAC())))
    m_cdWorkAC=addChoice(m_cdWorkAC, m_person.getWorkAC());
  }
  catch(NumberFormatException n)
  {
   try
   {
    m_person.setWorkAC(m_cdWorkAC[0].getTitle());
   }
   catch(BrokenRuleException b)
   {
    b.printStackTrace();
   }
  }
 }
 else
 {
  try
  {
   m_person.setWorkAC(m_cdWorkAC[0].getTitle());
  }
  catch(BrokenRuleException b)
  {
   b.printStackTrace();
  }
 }

 m_cellACChoices=new AreaCodeChoices();
 m_cdCellAC=m_cellACChoices.getChoices();

 // Same rules as the work AC above, with its own AreaCodeChoices and array.
 if(m_person.getCellAC()!=null)
 {
  try
  {
   if( ! m_cellACChoices.isChoice(Integer.parseInt(m_person.getCellAC())))
    m_cdCellAC=addChoice(m_cdCellAC, m_person.getCellAC());
  }
  catch(NumberFormatException n)
  {
   try
   {
    m_person.setCellAC(m_cdCellAC[0].getTitle());
   }
   catch(BrokenRuleException b)
   {
    b.printStackTrace();
   }
  }
 }
 else
 {
  try
  {
   m_person.setCellAC(m_cdCellAC[0].getTitle());
  }
  catch(BrokenRuleException b)
  {
   b.printStackTrace();
  }
 }
}

public void verifyChanges()
{
	Soccer.traceSoccer();
 try
 {
  m_person.verifyChanges();
 }
 catch(BrokenRuleException b)
 {
  throw new IllegalUserDataException(b.getMessage());
 }
}

public void save()
{
	Soccer.traceSoccer();
 // copy() leaves the original's id intact, so the saved person keeps its identity.
 m_person.copy(m_personBackUp);
 m_personBackUp.save();
}

public String[] getGenderSelection()
{
	Soccer.traceSoccer();
 String selection[]=new String[1];
 // Returns the keys that setGenderSelection recognises, so a round trip keeps the gender.
 if(m_person.getGender()==Person.MALE_PERSON)
  selection[0]="PersonPage.Male";
 else
  selection[0]="PersonPage.Female";
 return selection;
}

// ValueDescriptor[] utilities

 /**
  * Returns a copy of the given choices with one more choice appended.
  */
 private ValueDescriptor[] addChoice(ValueDescriptor[] cds, String title)
 {
  ValueDescriptor[] rslt=new ValueDescriptor[cds.length+1];
  for(int i=0; i<cds.length; i++)
   rslt[i]=cds[i];

  // Example: three choices give a four-element array, with the old ones at 0 to 2 and the new
  // title at 3.
  rslt[rslt.length-1]=new ValueDescriptor(DataBaseBean.getName(), title);
  return rslt;
 }
}
