/*
 * Opens the club fees, club information or preferences panel for the club held by the database in
 * the event's task manager.
 */
package com.ibm.ui.samples.socadmin;

import com.ibm.aui.UserContext;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Objects of this type represent listeners for events on the
 * main screen Config menu.
 */
public class MainConfigMenuListener implements TaskActionListener
{
   UserTaskManager m_utm;
   DataBaseBean m_dbBean;
   public void actionPerformed(TaskActionEvent event)
   {
       UserTaskManager utm = (UserTaskManager)(event.getSource());
       Soccer.traceSoccerUTM();
       // Index 0 of the data objects must be the DataBaseBean, as MainPanel arranges, because it
       // supplies both the UserContext and the database.
       DataBaseBean dbBean = (DataBaseBean)(utm.getDataObjects()[0]);
       UserContext uc = dbBean.getUC();
       DataBase db = dbBean.getDataBase();
       // The three checks are not chained with returns, but their names differ, so at most one
       // panel opens per event, and the panel's result is ignored.
       if(event.getElementName().compareTo("MainClubConfigMenu.ClubFees") == 0)
       {
          Club club = db.getClub();
          ConfigFeePanel cfp = new ConfigFeePanel(uc,utm,club);
          cfp.show();
       }


       if(event.getElementName().compareTo("MainClubConfigMenu.ClubInfo") == 0)
       {
          Club club = db.getClub();
          ConfigClubPanel cfp = new ConfigClubPanel(uc,utm,club);
          cfp.show();
       }


       if(event.getElementName().compareTo("MainClubConfigMenu.ClubPreferences") == 0)
       {
          Club club = db.getClub();
          ConfigPreferencesPanel cpp = new ConfigPreferencesPanel(uc,utm,club);
          cpp.show();
       }

       return;
   }
}
