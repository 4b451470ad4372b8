package com.ibm.ui.samples.socadmin;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.TaskDefinitionException;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.ValueDescriptor;

import java.util.Calendar;

/**
 * Edits a working copy of the invoker's Payment; the invoker's object changes only in save.
 */
public class PaymentBean extends UTMDataBean
{
    // The Payment of our invoker.
    private Payment 		m_paymentOfInvoker;

    // The working copy of the Payment.
    private Payment 		m_payment;

    // Lists of types for the drop-down lists.
    private ValueDescriptor[] 		m_paymentTypeList;

    // Current selection lists for the drop-down lists.
    private ValueDescriptor 		m_paymentTypeSelection;

   // The constructor.
   public PaymentBean(Payment payment)
   {
       // Save the Payment of our invoker to a data member.
       m_paymentOfInvoker =	payment;

       // Initialize the list of Payment types.
	m_paymentTypeList = new ValueDescriptor[2];
        // Index 0 is Check, so the list opens with Check selected.
        m_paymentTypeList[0]	=  new ValueDescriptor(null,"Check");
        m_paymentTypeList[1]	=  new ValueDescriptor(null,"Cash");

	// Initialize the payment type selection.
        m_paymentTypeSelection	=  m_paymentTypeList[0];

   }


   /**
    * load must run before any getter or setter, because m_payment is null until then.
    */
   public int getCheckAmount()
   {

       Soccer.traceSoccer();
       return m_payment.getAmount();
   }

   public void setCheckAmount(int a)
   {
       Soccer.traceSoccer();
        // Amount, number and note reach the payment only when its type is already CHECK. A
        // type change must therefore arrive before them, or they are dropped without notice.
        if(m_payment.getType() != Payment.CHECK)
            return;                  // ignore if pymt not a check.
       try
       {
         m_payment.setAmount(a);
       } catch(BrokenRuleException bre)
         {
        	bre.printStackTrace();
        	TaskMessage tm = new TaskMessage(m_utm,"Invalid Check Amount",1);
        	tm.invoke();
         }

   }

  /**
   * An empty check number reads as 1 and "1234" reads as 1234; a non-numeric string throws
   * NumberFormatException.
   */
  public int getCheckNumber()
   {
       Soccer.traceSoccer();
	String checkNumber = m_payment.getCheckNumber();
       if(checkNumber.compareTo("") == 0)
       {
           return 1;
       }
       else
       {
   	return Integer.parseInt(checkNumber);
       }
   }
   public void setCheckNumber(int cn)
   {
   	Soccer.traceSoccer();
        if(m_payment.getType() != Payment.CHECK)
            return;                   // ignore if pymt not a check.

       try
       {
         m_payment.setCheckNumber(String.valueOf(cn));
       } catch(BrokenRuleException bre)
         {
        	bre.printStackTrace();
        	TaskMessage tm = new TaskMessage(m_utm,"Invalid Check Number",1);
        	tm.invoke();
         }

   }

  /**
   * The date is not gated by payment type.
   */
  public Calendar getDate()
   {
       Soccer.traceSoccer();
       return m_payment.getDate();
   }

    public void setDate(Calendar d)
   {
   	Soccer.traceSoccer();
        try
        {
                m_payment.setDate(d);
        } catch(BrokenRuleException bre)
          {
                bre.printStackTrace();
                TaskMessage tm = new TaskMessage(m_utm,"Invalid Date",1);
                tm.invoke();
          }
   }
  public String getNote()
   {
       Soccer.traceSoccer();
        return m_payment.getNote();
   }
   public void setNote(String n)
   {
   	Soccer.traceSoccer();
        if(m_payment.getType() != Payment.CHECK)
            return;                   // ignore if pymt not a check.
       try
       {
         m_payment.setNote(n);
       } catch(BrokenRuleException bre)
         {
        	bre.printStackTrace();
        	TaskMessage tm = new TaskMessage(m_utm,"Invalid Check Memo",1);
        	tm.invoke();
         }

   }

   /**
    * Cash and check amounts read the same field, so both show the current amount.
    */
   public int getCashAmount()
   {
         Soccer.traceSoccer();
        return m_payment.getAmount();
   }

   public void setCashAmount(int a)
   {
   	Soccer.traceSoccer();
        // Only a CASH payment accepts a cash amount.
        if(m_payment.getType() != Payment.CASH)
            return;                   // ignore if pymt not a cash.
       try
       {
         m_payment.setAmount(a);
       } catch(BrokenRuleException bre)
         {
               bre.printStackTrace();
               TaskMessage tm = new TaskMessage(m_utm,"Invalid Check Amount",1);
               tm.invoke();
         }

   }

   public ValueDescriptor[] getPaymentTypeList()
   {
   	Soccer.traceSoccer();
        return m_paymentTypeList;
   }

   /**
    * CASH shows "Cash"; every other type, including the default 0 and SCHOLARSHIP, shows
    * "Check".
    */
   public String[] getPaymentTypeSelection()
   {
       Soccer.traceSoccer();
	String[] selection = new String[1];

        if(m_payment.getType() == Payment.CASH){
            selection[0] = "Cash";
        }
        else{
            selection[0] = "Check";
        }

        return selection;
   }

   public void setPaymentTypeSelection(String[] selection)
   {
   	Soccer.traceSoccer();
        // Any selection other than "Cash", in any case, makes the payment a check; an empty array
        // throws ArrayIndexOutOfBoundsException.
        if(selection[0].equalsIgnoreCase("Cash")){
            try{
                Soccer.traceSoccerUTM();
            } catch(TaskDefinitionException tde){
                tde.printStackTrace();
            }
            try
            {
                m_payment.setType(Payment.CASH);
            }
            catch(BrokenRuleException bre)
            {
            	bre.printStackTrace();
            }
        }else{
            try{
                Soccer.traceSoccerUTM();
            } catch(TaskDefinitionException tde){
                tde.printStackTrace();
            }
            try
            {
                m_payment.setType(Payment.CHECK);
            }
            catch(BrokenRuleException bre)
            {
                bre.printStackTrace();
            }
        }
   }


   public void verifyChanges()
   {
   	Soccer.traceSoccer();
    try
    {
        m_payment.verifyChanges();
        return;
    }
    catch (BrokenRuleException bre)
    {
        // Report the broken rule to the framework as invalid user data.
        throw new IllegalUserDataException();
    }
   }

   /**
    * The invoker's Payment receives the working values only here, so until save runs it stays
    * unchanged.
    */
   public void save()
   {
   	Soccer.traceSoccer();

        // Copy the user's working changes to the actual Payment of
        // our invoker.
        m_payment.copy(m_paymentOfInvoker);

        // Ask the working copy to save itself.
        m_payment.save();

   }

   /**
    * Each load starts from a fresh copy, which discards earlier unsaved edits.
    */
   public void load()
   {
   	Soccer.traceSoccer();

        // Create a working copy of the Payment.
        m_payment = new Payment();

        // The PaymentBean always copies information from its
        // invoker before presenting it to the user and modifying
        // it.
        m_paymentOfInvoker.copy(m_payment);
   }

}
