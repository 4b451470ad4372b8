package com.ibm.ui.samples.socadmin;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Objects of this type represent listeners for events on the
 * main screen File menu.
 */
public class MainFileMenuListener implements TaskActionListener
{
   UserTaskManager m_utm;
   DataBaseBean m_dbBean;
   public void actionPerformed(TaskActionEvent event)
   {
       UserTaskManager utm = (UserTaskManager)(event.getSource());
       Soccer.traceSoccerUTM();
       // New and Open return without taking any action.
       if(event.getElementName().compareTo("MainFileMenu.New") == 0)
       {
          return;
       }
       if(event.getElementName().compareTo("MainFileMenu.Open") == 0)
       {
          return;
       }


       // Close matches but does nothing and goes on to the Exit check, which cannot match.
       if(event.getElementName().compareTo("MainFileMenu.Close") == 0)
       {
       }


       if(event.getElementName().compareTo("MainFileMenu.Exit") == 0)
       {
           // MAIN mode runs standalone; otherwise only the task manager is released.
           if(Soccer.mode == Soccer.MAIN)
           {
               // Exit status 0 ends the whole JVM, including any other open panels.
               System.exit(0);
           }
           else
           {
          Soccer.traceSoccerUTM();
          System.out.println("disposing UserTaskManager");
           utm.dispose();
           }
       }

       return;
    }
}
