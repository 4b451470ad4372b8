/*
 * Holds one payment record, made up of a type code, amount, check number, date and note, with a
 * copy method that PaymentBean uses between its working copy and the original.
 */
package com.ibm.ui.samples.socadmin;

import java.io.Serializable;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class Payment  implements Serializable{

   /**
    * The default type 0 matches none of the CASH, CHECK or SCHOLARSHIP codes.
    */
   private   int 		m_type   = 0;
   private   int 		m_amount   = 0;
   private   String 	m_checkNumber = "";
   /**
    * A new payment is dated at the moment it is constructed.
    */
   private   Calendar m_date   	= new GregorianCalendar();
   private   String 	m_note   	= "";

   public static final int CASH = 1;
   public static final int CHECK = 2;
   public static final int SCHOLARSHIP = 3;


	/**
	 * Copies this payment into p, not the other way round; the strings are duplicated, but the
	 * Calendar is shared, so both payments then hold the same date object.
	 */
	public void copy(Payment p)
   {
		p.m_type = this.m_type;
		p.m_amount = this.m_amount;
		p.m_checkNumber = new String(this.m_checkNumber);
		p.m_date = this.m_date;
		p.m_note = new String(this.m_note);
	}

	public int getType()
   {
		return m_type;
	}

	public int getAmount()
   {
		return m_amount;
	}

	public String getCheckNumber()
   {
		return m_checkNumber;
	}


	public Calendar getDate()
   {
		return m_date;
	}

	public String getNote()
   {
		return m_note;
	}

	public void setType(int t) throws BrokenRuleException
   {
		m_type = t;
	}

	public void setAmount(int a) throws BrokenRuleException
   {
		m_amount = a;
	}

	public void setCheckNumber(String cn) throws BrokenRuleException
   {
		m_checkNumber = cn;
	}


	public void setDate(Calendar d) throws BrokenRuleException
   {
		m_date = d;
	}

	public void setNote(String n) throws BrokenRuleException
   {
		m_note = n;
	}


	public void verifyChanges() throws BrokenRuleException
   {
	}


	public void save()
   {
	}

}
