/*
 * Starts the registration wizard for a player, coach or administrator on the database from the
 * event's task manager; the team item does nothing.
 */
package com.ibm.ui.samples.socadmin;

import com.ibm.aui.UserContext;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Objects of this type represent listeners for events on the
 * main screen Register menu.
 */
public class MainRegisterMenuListener implements TaskActionListener
{
   public void actionPerformed(TaskActionEvent event)
   {
       UserTaskManager utm = (UserTaskManager)(event.getSource());
       Soccer.traceSoccerUTM();
       // Index 0 of the data objects is read as the DataBaseBean that supplies the user context
       // and the database.
       DataBaseBean dbBean = (DataBaseBean)(utm.getDataObjects()[0]);
       UserContext uc = dbBean.getUC();
       DataBase db = dbBean.getDataBase();
       // The last wizard argument selects the role being registered.
       if(event.getElementName().compareTo("MainRegisterMenu.Player") == 0)
       {
          // Each branch returns once its wizard's show call comes back, so at most one wizard
          // opens per event.
          RegWizard rw = new RegWizard(uc,utm,db,1);
          rw.show();
          return;
       }
       if(event.getElementName().compareTo("MainRegisterMenu.Coach") == 0)
       {
          RegWizard rw = new RegWizard(uc,utm,db,2);
          rw.show();
          return;
       }
       if(event.getElementName().compareTo("MainRegisterMenu.Admin") == 0)
       {
          RegWizard rw = new RegWizard(uc,utm,db,3);
          rw.show();
          return;
       }
       if(event.getElementName().compareTo("MainRegisterMenu.Team") == 0)
       {
          return;
       }
       return;
    }
}
