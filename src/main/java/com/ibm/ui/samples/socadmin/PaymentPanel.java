/*
 * Shows the payment panel on a working copy of the invoker's payment, under the invoker's task
 * manager, and reports whether it was completed.
 */
package com.ibm.ui.samples.socadmin;

import com.ibm.aui.UserContext;
import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.UserTaskManager;

public class PaymentPanel implements TaskActionListener
{
   private UserTaskManager m_utm;
   private UserTaskManager m_utmOfInvoker;
   private UserContext m_uc;
   private Payment   m_payment;
   private boolean m_showCompleted;
   public PaymentPanel(UserContext	uc,
                    UserTaskManager utmOfInvoker, Payment payment)
   {
      m_uc = uc;
      m_utmOfInvoker = utmOfInvoker;
      m_payment = payment;
   }
   public boolean show()
   {
       // load builds the bean's working copy before the task manager reads it, and the reset flag
       // makes a failed or uncompleted run report false.
       PaymentBean databeanPayment = new PaymentBean(m_payment);
       databeanPayment.load();
       m_showCompleted = false;

       try
       {
           // The invoker's task manager goes in the last argument, where MainPanel passes a
           // UserContext instead.
           m_utm = new UserTaskManager("com.ibm.ui.samples.socadmin.SoccerAuiml",
                                     "PaymentPanel",
                                     new DataBean[] { databeanPayment},
                                     null,
                                     m_utmOfInvoker);

           databeanPayment.setUTM(m_utm);
	   databeanPayment.setUC(m_uc);
           Soccer.traceSoccerUTM();
           m_utm.addCommitListener  (this);
           m_utm.invoke();
      }
      catch(TaskManagerException tme)
      {
          tme.printStackTrace();
      }

      return(m_showCompleted);
   }

  public void actionPerformed(TaskActionEvent event)
   {

       // Only the COMPLETE command sets the flag that show returns after invoke comes back.
       if(event.getActionCommand().compareTo("COMPLETE")== 0)
       {
             m_showCompleted = true;
             return;
       }

   }

}
